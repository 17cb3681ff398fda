/*
 * Keeps c_Flamme values in a circular list around a sentinel head, filled by p_AddLast10 or from
 * an array in order, and walked through c_Enumerator6.
 */
package com.galsanix.ballerburgfree;

class c_List10
{
	c_Node11 m__head=new c_HeadNode10().m_HeadNode_new();
	public final c_List10 m_List_new(){
		return this;
	}
	public final c_Node11 p_AddLast10(c_Flamme t_data){
		return new c_Node11().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Elements are appended in array order; an empty array leaves only the head.
	 */
	public final c_List10 m_List_new2(c_Flamme[] t_data){
		c_Flamme[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_Flamme t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast10(t_t);
		}
		return this;
	}
	public final c_Enumerator6 p_ObjectEnumerator(){
		return new c_Enumerator6().m_Enumerator_new(this);
	}
}
