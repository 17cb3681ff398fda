/*
 * Builds a shared palette from channel levels 0, 127 and 254 and sets the drawing colour by
 * palette index.
 */
package com.galsanix.ballerburgfree;

class c_ColorClass {
	int m_R=0;
	int m_G=0;
	int m_B=0;
	
	// Statische Member
	static c_ColorClass[] m_Color;
	
	public c_ColorClass m_ColorClass_new(){
		return this;
	}
	static public void m_StartUp(){
		int t_Nr=0;
		for(int t_R=0;t_R<=2;t_R=t_R+1){
			for(int t_G=0;t_G<=2;t_G=t_G+1){
				for(int t_B=0;t_B<=2;t_B=t_B+1){
					// Only combinations with some channel at 254 are kept, 27 minus 8 gives 19, so
					// m_Color needs room for 19 entries.
					if(t_R==2 || t_G==2 || t_B==2){
						m_Color[t_Nr]=(new c_ColorClass()).m_ColorClass_new();
						m_Color[t_Nr].m_R=t_R*127;
						m_Color[t_Nr].m_G=t_G*127;
						m_Color[t_Nr].m_B=t_B*127;
						t_Nr=t_Nr+1;
					}
				}
			}
		}
	}
	public void p_Set(){
		bb_graphics.g_SetColor((float)(m_R),(float)(m_G),(float)(m_B));
	}
	static public void m_Set(int t_Nr){
		m_Color[t_Nr].p_Set();
	}
}
