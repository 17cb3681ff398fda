package com.galsanix.ballerburgfree;

/**
 * Link of a c_List10 ring.
 */
class c_Node11{
	c_Node11 m__succ=null;
	c_Node11 m__pred=null;
	c_Flamme m__data=null;
	/**
	 * Links itself in between t_pred and t_succ.
	 */
	public final c_Node11 m_Node_new(c_Node11 t_succ,c_Node11 t_pred,c_Flamme t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node11 m_Node_new2(){
		return this;
	}
}
