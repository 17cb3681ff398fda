package com.galsanix.ballerburgfree;

/**
 * Link of a c_List13 ring.
 */
class c_Node16{
	c_Node16 m__succ=null;
	c_Node16 m__pred=null;
	c_RocketClass m__data=null;
	/**
	 * Links itself in between t_pred and t_succ.
	 */
	public final c_Node16 m_Node_new(c_Node16 t_succ,c_Node16 t_pred,c_RocketClass t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node16 m_Node_new2(){
		return this;
	}
	/**
	 * Unlinks the node; its own links stay, so a walk standing on it can go on.
	 */
	public final int p_Remove2(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
}
