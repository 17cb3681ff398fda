/*
 * Looks up c_KernPair values by int key in a binary tree, with the ordering left to subclasses
 * through p_Compare2.
 */
package com.galsanix.ballerburgfree;

abstract class c_Map2 {
    c_Node14 m_root = null;

    public final c_Node14 p_FindNode(int t_key) {
        c_Node14 t_node = this.m_root;
        while (t_node != null) {
            int t_cmp = p_Compare2(t_key, t_node.m_key);
            // A positive comparison goes right and a negative one goes left. Zero ends the search
            // at the matching node, and running off the tree gives null.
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

    public final c_KernPair p_Get(int t_key) {
        c_Node14 t_node = p_FindNode(t_key);
        if (t_node != null) {
            return t_node.m_value;
        }
        return null;
    }

    public abstract int p_Compare2(int t_lhs, int t_rhs);
}
