/*
 * A tree node pairing an int key with a c_IntMap value and two child links.
 */
package com.galsanix.ballerburgfree;

class c_Node13 {
    int m_key = 0;
    c_Node13 m_right = null;
    c_Node13 m_left = null;
    c_IntMap m_value = null;
}
