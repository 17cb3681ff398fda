/*
 * Finds c_IntMap values by int key in a binary tree of c_Node13 nodes, with the key ordering left
 * to subclasses through p_Compare2.
 */
package com.galsanix.ballerburgfree;

abstract class c_Map3 {
    c_Node13 m_root = null;

    public final c_Map3 m_Map_new() {
        return this;
    }

    public final c_Node13 p_FindNode(int t_key) {
        c_Node13 t_node = this.m_root;
        while (t_node != null) {
            int t_cmp = p_Compare2(t_key, t_node.m_key);
            if (t_cmp > 0) {
                t_node = t_node.m_right;
            } else if (t_cmp >= 0) {
                break;
            } else {
                t_node = t_node.m_left;
            }
        }
        return t_node;
    }

    public final c_IntMap p_Get(int t_key) {
        c_Node13 t_node = p_FindNode(t_key);
        if (t_node != null) {
            return t_node.m_value;
        }
        // Returns null for a key that is not found. A key stored with a null value gives the same
        // result.
        return null;
    }

    public abstract int p_Compare2(int t_lhs, int t_rhs);
}
