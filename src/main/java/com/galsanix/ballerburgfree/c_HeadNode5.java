/*
 * Builds the sentinel node of a circular list, linked to itself when empty.
 */
package com.galsanix.ballerburgfree;

class c_HeadNode5 extends c_Node6{
	public final c_HeadNode5 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
