package com.galsanix.ballerburgfree;

/**
 * Link of a c_List7 ring.
 */
class c_Node8{
	c_Node8 m__succ=null;
	c_Node8 m__pred=null;
	c_ButtonClass m__data=null;
	/**
	 * Links itself in between t_pred and t_succ.
	 */
	public final c_Node8 m_Node_new(c_Node8 t_succ,c_Node8 t_pred,c_ButtonClass t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node8 m_Node_new2(){
		return this;
	}
}
