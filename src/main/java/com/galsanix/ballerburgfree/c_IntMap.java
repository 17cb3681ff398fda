/*
 * Orders int keys for c_Map2 by subtraction, negative when lhs is smaller.
 */
package com.galsanix.ballerburgfree;

class c_IntMap extends c_Map2{
	public final int p_Compare2(int t_lhs,int t_rhs){
		return t_lhs-t_rhs;
	}
}
