/*
 * Holds c_Rauch references in a ring of c_Node9 nodes around a sentinel head. c_Rauch adds entries
 * through p_AddLast8, counts them, iterates with c_Enumerator12, and drops finished ones through
 * p_Remove3, which compares by reference.
 */
package com.galsanix.ballerburgfree;

class c_List8 {
    c_Node9 m__head = new c_HeadNode8().m_HeadNode_new();

    public final c_List8 m_List_new() {
        return this;
    }

    public final c_Node9 p_AddLast8(c_Rauch t_data) {
        return new c_Node9().m_Node_new(m__head, m__head.m__pred, t_data);
    }

    public final c_List8 m_List_new2(c_Rauch[] t_data) {
        c_Rauch[] t_ = t_data;
        int t_2 = 0;
        while (t_2 < bb_std_lang.length(t_)) {
            c_Rauch t_t = t_[t_2];
            t_2 = t_2 + 1;
            p_AddLast8(t_t);
        }
        return this;
    }

    public final int p_Count() {
        int t_n = 0;
        c_Node9 t_node = this.m__head.m__succ;
        while (t_node != this.m__head) {
            t_node = t_node.m__succ;
            t_n += 1;
        }
        return t_n;
    }

    public final c_Enumerator12 p_ObjectEnumerator() {
        return new c_Enumerator12().m_Enumerator_new(this);
    }

    public final boolean p_Equals3(c_Rauch t_lhs, c_Rauch t_rhs) {
        return t_lhs == t_rhs;
    }

    public final int p_RemoveEach3(c_Rauch t_value) {
        c_Node9 t_succ = null;
        c_Node9 t_node = this.m__head.m__succ;
        // m__succ is saved before p_Remove2 runs, so the loop goes on from the right node after
        // unlinking. If the same object was added twice, both entries are removed.
        while (t_node != this.m__head) {
            t_succ = t_node.m__succ;
            if (p_Equals3(t_node.m__data, t_value)) {
                t_node.p_Remove2();
            }
            t_node = t_succ;
        }
        return 0;
    }

    public final void p_Remove3(c_Rauch t_value) {
        p_RemoveEach3(t_value);
    }
}
