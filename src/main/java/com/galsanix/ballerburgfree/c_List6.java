/*
 * Holds String values in a ring of c_Node7 nodes around a sentinel head. It can be filled from an
 * array in index order, emptied, and iterated through c_Enumerator4.
 */
package com.galsanix.ballerburgfree;

class c_List6 {
    c_Node7 m__head = new c_HeadNode6().m_HeadNode_new();

    public final c_List6 m_List_new() {
        return this;
    }

    public final c_Node7 p_AddLast6(String t_data) {
        return new c_Node7().m_Node_new(m__head, m__head.m__pred, t_data);
    }

    public final c_List6 m_List_new2(String[] t_data) {
        String[] t_ = t_data;
        int t_2 = 0;
        while (t_2 < bb_std_lang.length(t_)) {
            String t_t = t_[t_2];
            t_2 = t_2 + 1;
            p_AddLast6(t_t);
        }
        return this;
    }

    public final int p_Clear() {
        // Relinking the head to itself drops every entry at once, whatever the list's length.
        this.m__head.m__succ = this.m__head;
        this.m__head.m__pred = this.m__head;
        return 0;
    }

    public final c_Enumerator4 p_ObjectEnumerator() {
        return new c_Enumerator4().m_Enumerator_new(this);
    }
}
