/*
 * Keeps c_RocketClass references in a ring of c_Node16 nodes around a sentinel head, where an
 * empty list is the head linked to itself. Counting and removal walk m__succ from the head until
 * they come back to it, and c_Enumerator9 is handed the list for iteration.
 */
package com.galsanix.ballerburgfree;

class c_List13 {
    c_Node16 m__head = new c_HeadNode13().m_HeadNode_new();

    public final c_List13 m_List_new() {
        return this;
    }

    public final c_Node16 p_AddLast13(c_RocketClass t_data) {
        // The new node gets the head and the head's predecessor, the current last node, as its
        // neighbours, so each call places its value after the earlier ones.
        return new c_Node16().m_Node_new(m__head, m__head.m__pred, t_data);
    }

    public final c_List13 m_List_new2(c_RocketClass[] t_data) {
        c_RocketClass[] t_ = t_data;
        int t_2 = 0;
        while (t_2 < bb_std_lang.length(t_)) {
            c_RocketClass t_t = t_[t_2];
            t_2 = t_2 + 1;
            p_AddLast13(t_t);
        }
        return this;
    }

    public final c_Enumerator9 p_ObjectEnumerator() {
        return new c_Enumerator9().m_Enumerator_new(this);
    }

    public final boolean p_Equals7(c_RocketClass t_lhs, c_RocketClass t_rhs) {
        return t_lhs == t_rhs;
    }

    public final int p_RemoveEach7(c_RocketClass t_value) {
        c_Node16 t_succ = null;
        c_Node16 t_node = this.m__head.m__succ;
        // The successor is saved before a removal, so the walk can go on after the current node is
        // unlinked. Matching is by reference identity, so every entry holding that same object is
        // removed, and the result is always 0.
        while (t_node != this.m__head) {
            t_succ = t_node.m__succ;
            if (p_Equals7(t_node.m__data, t_value)) {
                t_node.p_Remove2();
            }
            t_node = t_succ;
        }
        return 0;
    }

    public final void p_Remove7(c_RocketClass t_value) {
        p_RemoveEach7(t_value);
    }

    public final int p_Count() {
        int t_n = 0;
        c_Node16 t_node = this.m__head.m__succ;
        while (t_node != this.m__head) {
            t_node = t_node.m__succ;
            t_n += 1;
        }
        return t_n;
    }
}
