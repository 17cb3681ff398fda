/*
 * Holds c_ButtonClass references in a ring of c_Node8 nodes around a sentinel head. m_List_new2
 * adds an array's items in index order, and p_ObjectEnumerator gives the list to a new
 * c_Enumerator5.
 */
package com.galsanix.ballerburgfree;

class c_List7 {
    c_Node8 m__head = new c_HeadNode7().m_HeadNode_new();

    public final c_List7 m_List_new() {
        return this;
    }

    public final c_Node8 p_AddLast7(c_ButtonClass t_data) {
        return new c_Node8().m_Node_new(m__head, m__head.m__pred, t_data);
    }

    public final c_List7 m_List_new2(c_ButtonClass[] t_data) {
        c_ButtonClass[] t_ = t_data;
        int t_2 = 0;
        while (t_2 < bb_std_lang.length(t_)) {
            c_ButtonClass t_t = t_[t_2];
            t_2 = t_2 + 1;
            p_AddLast7(t_t);
        }
        return this;
    }

    public final c_Enumerator5 p_ObjectEnumerator() {
        return new c_Enumerator5().m_Enumerator_new(this);
    }
}
