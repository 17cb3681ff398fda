package com.galsanix.ballerburgfree;

/**
 * Walks a c_List5 from the first node until it is back at the head.
 */
class c_Enumerator7{
	c_List5 m__list=null;
	c_Node6 m__curr=null;
	public final c_Enumerator7 m_Enumerator_new(c_List5 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return m__curr!=m__list.m__head;
	}
	public final c_Erfahrung p_NextObject(){
		c_Erfahrung t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
