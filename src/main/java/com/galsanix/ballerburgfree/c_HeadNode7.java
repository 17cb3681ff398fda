/*
 * Builds the sentinel node of a circular list, linked to itself when empty.
 */
package com.galsanix.ballerburgfree;

class c_HeadNode7 extends c_Node8{
	public final c_HeadNode7 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
