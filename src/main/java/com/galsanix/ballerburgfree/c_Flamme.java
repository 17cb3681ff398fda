/*
 * Holds a flame position and an image step; m_CreateOne sets only the position.
 */
package com.galsanix.ballerburgfree;

class c_Flamme
{
	int m_X=0;
	int m_Y=0;
	int m_ImageStep=0;
	public final c_Flamme m_Flamme_new(){
		return this;
	}
	public static c_Flamme m_CreateOne(int t_X,int t_Y){
		c_Flamme t_loc=new c_Flamme().m_Flamme_new();
		t_loc.m_X=t_X;
		t_loc.m_Y=t_Y;
		return t_loc;
	}
}
