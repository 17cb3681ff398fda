/*
 * Holds c_BahnClass references in a ring of c_Node17 nodes around a sentinel head. Entries are
 * added from an array or one at a time, counted by walking m__succ back to the head, and iterated
 * through c_Enumerator13.
 */
package com.galsanix.ballerburgfree;

class c_List14 {
    c_Node17 m__head = new c_HeadNode14().m_HeadNode_new();

    public final c_List14 m_List_new() {
        return this;
    }

    public final c_Node17 p_AddLast14(c_BahnClass t_data) {
        return new c_Node17().m_Node_new(m__head, m__head.m__pred, t_data);
    }

    public final c_List14 m_List_new2(c_BahnClass[] t_data) {
        c_BahnClass[] t_ = t_data;
        int t_2 = 0;
        while (t_2 < bb_std_lang.length(t_)) {
            c_BahnClass t_t = t_[t_2];
            t_2 = t_2 + 1;
            p_AddLast14(t_t);
        }
        return this;
    }

    public final int p_Count() {
        int t_n = 0;
        c_Node17 t_node = this.m__head.m__succ;
        while (t_node != this.m__head) {
            t_node = t_node.m__succ;
            t_n += 1;
        }
        return t_n;
    }

    public final int p_Clear() {
        // Pointing both head links back at the head makes the empty ring that p_Count reports as
        // 0; the old nodes are not walked or unlinked one by one.
        this.m__head.m__succ = this.m__head;
        this.m__head.m__pred = this.m__head;
        return 0;
    }

    public final c_Enumerator13 p_ObjectEnumerator() {
        return new c_Enumerator13().m_Enumerator_new(this);
    }
}
