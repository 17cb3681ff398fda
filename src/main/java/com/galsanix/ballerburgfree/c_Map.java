package com.galsanix.ballerburgfree;

/**
 * Map with string keys. The order of the keys comes from the subclass's p_Compare.
 */
abstract class c_Map{
	public final c_Map m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
