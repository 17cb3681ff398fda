/*
 * Holds c_Erfahrung references in a ring of c_Node6 nodes around a sentinel head. p_AddLast5
 * places items just before the head, so the head's predecessor is always the newest, and that is
 * what p_Last reads.
 */
package com.galsanix.ballerburgfree;

class c_List5 {
    c_Node6 m__head = new c_HeadNode5().m_HeadNode_new();

    public final c_List5 m_List_new() {
        return this;
    }

    public final c_Node6 p_AddLast5(c_Erfahrung t_data) {
        return new c_Node6().m_Node_new(m__head, m__head.m__pred, t_data);
    }

    public final c_List5 m_List_new2(c_Erfahrung[] t_data) {
        c_Erfahrung[] t_ = t_data;
        int t_2 = 0;
        while (t_2 < bb_std_lang.length(t_)) {
            c_Erfahrung t_t = t_[t_2];
            t_2 = t_2 + 1;
            p_AddLast5(t_t);
        }
        return this;
    }

    public final int p_Clear() {
        this.m__head.m__succ = this.m__head;
        this.m__head.m__pred = this.m__head;
        return 0;
    }

    public final int p_Count() {
        int t_n = 0;
        c_Node6 t_node = this.m__head.m__succ;
        while (t_node != this.m__head) {
            t_node = t_node.m__succ;
            t_n += 1;
        }
        return t_n;
    }

    public final c_Erfahrung p_Last() {
        // On an empty list m__pred points at the head, so the result is the head node's own
        // m__data instead of an element.
        return this.m__head.m__pred.m__data;
    }

    public final c_Enumerator7 p_ObjectEnumerator() {
        return new c_Enumerator7().m_Enumerator_new(this);
    }
}
