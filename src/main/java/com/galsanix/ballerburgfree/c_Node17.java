package com.galsanix.ballerburgfree;

/**
 * Link of a c_List14 ring.
 */
class c_Node17{
	c_Node17 m__succ=null;
	c_Node17 m__pred=null;
	c_BahnClass m__data=null;
	/**
	 * Links itself in between t_pred and t_succ.
	 */
	public final c_Node17 m_Node_new(c_Node17 t_succ,c_Node17 t_pred,c_BahnClass t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node17 m_Node_new2(){
		return this;
	}
}
