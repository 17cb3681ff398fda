/*
 * Keeps c_Vogel values in a circular list around a sentinel head. It supports appending, counting,
 * enumeration through c_Enumerator10, and removal of every node holding a given reference.
 */
package com.galsanix.ballerburgfree;

class c_List11
{
	c_Node12 m__head=new c_HeadNode11().m_HeadNode_new();
	public final c_List11 m_List_new(){
		return this;
	}
	public final c_Node12 p_AddLast11(c_Vogel t_data){
		return new c_Node12().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List11 m_List_new2(c_Vogel[] t_data){
		c_Vogel[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_Vogel t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast11(t_t);
		}
		return this;
	}
	/**
	 * Walks the whole list on each call; an empty list returns 0 because the head's successor is
	 * the head.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node12 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator10 p_ObjectEnumerator(){
		return new c_Enumerator10().m_Enumerator_new(this);
	}
	public final boolean p_Equals5(c_Vogel t_lhs,c_Vogel t_rhs){
		boolean t_2;
		if(t_lhs==t_rhs){
			t_2=true;
		}else{
			t_2=false;
		}
		return t_2;
	}
	/**
	 * Removes all duplicates of the value, not just the first, and always returns 0.
	 */
	public final int p_RemoveEach5(c_Vogel t_value){
		c_Node12 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is saved first so that unlinking the current node does not end the
			// walk.
			c_Node12 t_succ=t_node.m__succ;
			if(p_Equals5(t_node.m__data,t_value)){
				t_node.p_Remove2();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove5(c_Vogel t_value){
		p_RemoveEach5(t_value);
	}
}
