/*
 * Orders int keys for c_Map3 by subtraction; the constructor chains to m_Map_new.
 */
package com.galsanix.ballerburgfree;

class c_IntMap2 extends c_Map3{
	public final c_IntMap2 m_IntMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare2(int t_lhs,int t_rhs){
		return t_lhs-t_rhs;
	}
}
