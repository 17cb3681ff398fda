/*
 * Holds one integer amount, starting at zero.
 */
package com.galsanix.ballerburgfree;

class c_KernPair
{
	int m_amount=0;
}
