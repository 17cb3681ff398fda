/*
 * Holds c_WertFeld references in a ring of c_Node5 nodes around a sentinel head. m_List_new2 adds
 * the items of an array in index order, and p_ObjectEnumerator gives the list to a new
 * c_Enumerator2.
 */
package com.galsanix.ballerburgfree;

class c_List4 {
    c_Node5 m__head = new c_HeadNode4().m_HeadNode_new();

    public final c_List4 m_List_new() {
        return this;
    }

    public final c_Node5 p_AddLast4(c_WertFeld t_data) {
        return new c_Node5().m_Node_new(m__head, m__head.m__pred, t_data);
    }

    public final c_List4 m_List_new2(c_WertFeld[] t_data) {
        c_WertFeld[] t_ = t_data;
        int t_2 = 0;
        while (t_2 < bb_std_lang.length(t_)) {
            c_WertFeld t_t = t_[t_2];
            t_2 = t_2 + 1;
            p_AddLast4(t_t);
        }
        return this;
    }

    public final c_Enumerator2 p_ObjectEnumerator() {
        return new c_Enumerator2().m_Enumerator_new(this);
    }
}
