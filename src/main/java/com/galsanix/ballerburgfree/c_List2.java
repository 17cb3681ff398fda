/*
 * Holds c_Trans references in a ring of c_Node2 nodes around a sentinel head. m_List_new2 adds an
 * array's items in index order, and p_ObjectEnumerator gives the list to a new c_Enumerator.
 */
package com.galsanix.ballerburgfree;

class c_List2 {
    c_Node2 m__head = new c_HeadNode2().m_HeadNode_new();

    public final c_List2 m_List_new() {
        return this;
    }

    public final c_Node2 p_AddLast2(c_Trans t_data) {
        return new c_Node2().m_Node_new(m__head, m__head.m__pred, t_data);
    }

    public final c_List2 m_List_new2(c_Trans[] t_data) {
        c_Trans[] t_ = t_data;
        int t_2 = 0;
        while (t_2 < bb_std_lang.length(t_)) {
            c_Trans t_t = t_[t_2];
            t_2 = t_2 + 1;
            p_AddLast2(t_t);
        }
        return this;
    }

    public final c_Enumerator p_ObjectEnumerator() {
        return new c_Enumerator().m_Enumerator_new(this);
    }
}
