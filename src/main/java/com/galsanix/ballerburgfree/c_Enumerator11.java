package com.galsanix.ballerburgfree;

/**
 * Walks a c_List9 from the first node until it is back at the head.
 */
class c_Enumerator11{
	c_List9 m__list=null;
	c_Node10 m__curr=null;
	public final c_Enumerator11 m_Enumerator_new(c_List9 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return m__curr!=m__list.m__head;
	}
	public final c_Particle p_NextObject(){
		c_Particle t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
