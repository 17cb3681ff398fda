/*
 * Keeps a shared list of path points and draws each one as a red dot with a faint halo. The list
 * is cleared only when m_Reset sees a new horizontal speed.
 */
package com.galsanix.ballerburgfree;

class c_BahnClass {
	int m_X=0;
	int m_Y=0;
	
	// Statische Member
	static c_List14 m_Liste;
	static int m_SpeedX;
	
	// Statische Methoden
	static public int m_Reset(float t_speedx){
		if(m_Liste.p_Count()==0){
			return 1;
		}
		// Speed is compared in thousandths, so 0.0123 and 0.0129 both become 12; an unchanged
		// speed returns 0. An empty list returns 1 without storing the speed.
		if(m_SpeedX!=(int)(1000.0f*t_speedx)){
			m_Liste.p_Clear();
			m_SpeedX=(int)(1000.0f*t_speedx);
		}else{
			return 0;
		}
		return 1;
	}
	public c_BahnClass m_BahnClass_new(){
		return this;
	}
	static public void m_AddOne(int t_X,int t_Y){
		if(t_X<-10 || t_X>1010 || t_Y<-10 || t_Y>800){
			return;
		}
		c_BahnClass t_loc=(new c_BahnClass()).m_BahnClass_new();
		t_loc.m_X=t_X;
		t_loc.m_Y=t_Y;
		m_Liste.p_AddLast14(t_loc);
	}
	static public void m_DrawAll(){
		float t_i=5.0f;
		bb_graphics.g_SetColor(255.0f,0.0f,0.0f);
		c_Enumerator13 t_=m_Liste.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_BahnClass t_loc=t_.p_NextObject();
			bb_graphics.g_SetAlpha(0.1f);
			// Halo diameters grow by 2 per point in list order (7, 9, 11…) and are centred on the
			// point.
			t_i=t_i+2.0f;
			bb_graphics.g_DrawOval((float)(t_loc.m_X)-t_i/2.0f,(float)(t_loc.m_Y)-t_i/2.0f,t_i,t_i);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_DrawOval((float)(t_loc.m_X),(float)(t_loc.m_Y),5.0f,5.0f);
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}
