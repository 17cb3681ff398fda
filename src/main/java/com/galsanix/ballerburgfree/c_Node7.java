package com.galsanix.ballerburgfree;

/**
 * Link of a c_List6 ring.
 */
class c_Node7{
	c_Node7 m__succ=null;
	c_Node7 m__pred=null;
	String m__data="";
	/**
	 * Links itself in between t_pred and t_succ.
	 */
	public final c_Node7 m_Node_new(c_Node7 t_succ,c_Node7 t_pred,String t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node7 m_Node_new2(){
		return this;
	}
}
