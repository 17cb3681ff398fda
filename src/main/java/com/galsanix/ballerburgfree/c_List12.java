/*
 * Stores c_FireClass particles in a circular list around a sentinel head. Nodes are appended with
 * p_AddLast12 and removed by reference through p_Remove6.
 */
package com.galsanix.ballerburgfree;

/**
 * Holds the live c_FireClass particles. c_FireClass.m_Prepare removes from it while enumerating.
 */
class c_List12
{
	c_Node15 m__head=new c_HeadNode12().m_HeadNode_new();
	public final c_List12 m_List_new(){
		return this;
	}
	public final c_Node15 p_AddLast12(c_FireClass t_data){
		return new c_Node15().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List12 m_List_new2(c_FireClass[] t_data){
		c_FireClass[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_FireClass t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast12(t_t);
		}
		return this;
	}
	public final c_Enumerator8 p_ObjectEnumerator(){
		return new c_Enumerator8().m_Enumerator_new(this);
	}
	public final boolean p_Equals6(c_FireClass t_lhs,c_FireClass t_rhs){
		boolean t_2;
		if(t_lhs==t_rhs){
			t_2=true;
		}else{
			t_2=false;
		}
		return t_2;
	}
	/**
	 * Removes every node holding this exact reference and always returns 0; a value not in the
	 * list leaves it unchanged.
	 */
	public final int p_RemoveEach6(c_FireClass t_value){
		c_Node15 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is read before p_Remove2 so the loop can still advance after the node
			// is unlinked.
			c_Node15 t_succ=t_node.m__succ;
			if(p_Equals6(t_node.m__data,t_value)){
				t_node.p_Remove2();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove6(c_FireClass t_value){
		p_RemoveEach6(t_value);
	}
}
