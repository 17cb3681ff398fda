/*
 * Keeps c_HttpRequest values in a circular doubly linked list around a sentinel head. p_AddLast
 * links a new node between the last node and the head, and m_List_new2 appends an array in order.
 * Removal compares by reference and drops every matching node.
 */
package com.galsanix.ballerburgfree;

class c_List
{
	c_Node m__head=new c_HeadNode().m_HeadNode_new();
	public final c_List m_List_new(){
		return this;
	}
	public final c_Node p_AddLast(c_HttpRequest t_data){
		return new c_Node().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List m_List_new2(c_HttpRequest[] t_data){
		c_HttpRequest[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_HttpRequest t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast(t_t);
		}
		return this;
	}
	public final boolean p_Equals2(c_HttpRequest t_lhs,c_HttpRequest t_rhs){
		boolean t_2;
		if(t_lhs==t_rhs){
			t_2=true;
		}else{
			t_2=false;
		}
		return t_2;
	}
	public final int p_RemoveEach2(c_HttpRequest t_value){
		c_Node t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is read before p_Remove2, so the walk continues after the node is
			// unlinked.
			c_Node t_succ=t_node.m__succ;
			if(p_Equals2(t_node.m__data,t_value)){
				t_node.p_Remove2();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove(c_HttpRequest t_value){
		p_RemoveEach2(t_value);
	}
}
