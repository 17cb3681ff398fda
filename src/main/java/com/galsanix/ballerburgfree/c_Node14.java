/*
 * A tree node pairing an int key with a c_KernPair value and two child links.
 */
package com.galsanix.ballerburgfree;

class c_Node14 {
    int m_key = 0;
    c_Node14 m_right = null;
    c_Node14 m_left = null;
    c_KernPair m_value = null;
}
