/*
 * Holds c_Ereignis references in a ring of c_Node3 nodes around a sentinel head. Items are added
 * at the end, counted by walking m__succ back to the head, and cleared by linking the head to
 * itself.
 */
package com.galsanix.ballerburgfree;

class c_List3 {
    c_Node3 m__head = new c_HeadNode3().m_HeadNode_new();

    public final c_List3 m_List_new() {
        return this;
    }

    public final c_Node3 p_AddLast3(c_Ereignis t_data) {
        return new c_Node3().m_Node_new(m__head, m__head.m__pred, t_data);
    }

    public final c_List3 m_List_new2(c_Ereignis[] t_data) {
        c_Ereignis[] t_ = t_data;
        int t_2 = 0;
        while (t_2 < bb_std_lang.length(t_)) {
            c_Ereignis t_t = t_[t_2];
            t_2 = t_2 + 1;
            p_AddLast3(t_t);
        }
        return this;
    }

    public final int p_Clear() {
        this.m__head.m__succ = this.m__head;
        this.m__head.m__pred = this.m__head;
        return 0;
    }

    public final c_Enumerator3 p_ObjectEnumerator() {
        return new c_Enumerator3().m_Enumerator_new(this);
    }

    public final int p_Count() {
        int t_n = 0;
        c_Node3 t_node = this.m__head.m__succ;
        while (t_node != this.m__head) {
            t_node = t_node.m__succ;
            t_n += 1;
        }
        return t_n;
    }

    public final c_Ereignis p_First() {
        // The first element is the head's successor. On an empty list that successor is the head
        // itself, so the result is the head node's own m__data rather than an element.
        return this.m__head.m__succ.m__data;
    }
}
