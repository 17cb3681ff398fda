/*
 * Stores an integer x,y pair, set by m_Frame_new or left zero by m_Frame_new2.
 */
package com.galsanix.ballerburgfree;

class c_Frame
{
	int m_x;
	int m_y;
	public final c_Frame m_Frame_new(int t_x,int t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	public final c_Frame m_Frame_new2(){
		return this;
	}
}
