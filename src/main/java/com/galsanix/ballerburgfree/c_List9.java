/*
 * Holds c_Particle references in a ring of c_Node10 nodes around a sentinel head. Besides adding
 * and iterating, p_Remove4 removes entries by walking the ring and testing each with p_Equals4.
 */
package com.galsanix.ballerburgfree;

class c_List9 {
    c_Node10 m__head = new c_HeadNode9().m_HeadNode_new();

    public final c_List9 m_List_new() {
        return this;
    }

    public final c_Node10 p_AddLast9(c_Particle t_data) {
        return new c_Node10().m_Node_new(m__head, m__head.m__pred, t_data);
    }

    public final c_List9 m_List_new2(c_Particle[] t_data) {
        c_Particle[] t_ = t_data;
        int t_2 = 0;
        while (t_2 < bb_std_lang.length(t_)) {
            c_Particle t_t = t_[t_2];
            t_2 = t_2 + 1;
            p_AddLast9(t_t);
        }
        return this;
    }

    public final c_Enumerator11 p_ObjectEnumerator() {
        return new c_Enumerator11().m_Enumerator_new(this);
    }

    public final boolean p_Equals4(c_Particle t_lhs, c_Particle t_rhs) {
        return t_lhs == t_rhs;
    }

    public final int p_RemoveEach4(c_Particle t_value) {
        c_Node10 t_succ = null;
        c_Node10 t_node = this.m__head.m__succ;
        // The next node is read before the current one may be unlinked. Equality is ==, so only
        // entries holding this exact object match, and all of them are removed.
        while (t_node != this.m__head) {
            t_succ = t_node.m__succ;
            if (p_Equals4(t_node.m__data, t_value)) {
                t_node.p_Remove2();
            }
            t_node = t_succ;
        }
        return 0;
    }

    public final void p_Remove4(c_Particle t_value) {
        p_RemoveEach4(t_value);
    }
}
