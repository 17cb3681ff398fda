/*
 * A tree node keyed by String that holds a c_AngelFont value, child links, a color int and a
 * parent link.
 */
package com.galsanix.ballerburgfree;

class c_Node4 {
    String m_key = "";
    c_Node4 m_right = null;
    c_Node4 m_left = null;
    c_AngelFont m_value = null;
    int m_color = 0;
    c_Node4 m_parent = null;

    public final c_Node4 m_Node_new(String t_key, c_AngelFont t_value, int t_color, c_Node4 t_parent) {
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }

    /**
     * Leaves every field at its default: empty key, null links and value, color 0.
     */
    public final c_Node4 m_Node_new2() {
        return this;
    }
}
