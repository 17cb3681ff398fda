/*
 * Represents one cannon with an owner, position, angle and powder charge. m_CreateKanone builds
 * it, p_Fuell resets the angle and powder, and p_Schuss turns the powder into a shot strength.
 */
package com.galsanix.ballerburgfree;

class c_KanonenClass
{
	int m_X=0;
	int m_Y=0;
	float m_Pulver=0.0f;
	int m_KanoneLebt=1;
	float m_Winkel=0.0f;
	int m_Wem=0;
	public final float p_Schuss(){
		float t_r;
		// A cannon whose m_KanoneLebt is 0 always returns a zero shot.
		if(!((m_KanoneLebt)!=0)){
			t_r=0.0f;
			return t_r;
		}
		// Powder is scaled by 0.95 plus a random amount from g_Rnd3(0.1); for example, 9 powder
		// with a 0.05 draw gives 9.
		t_r=m_Pulver*(0.95f+bb_random.g_Rnd3(0.1f));
		return t_r;
	}
	public final c_KanonenClass m_KanonenClass_new(){
		return this;
	}
	public static c_KanonenClass m_CreateKanone(int t_Wem,int t_X,int t_Y){
		c_KanonenClass t_can=new c_KanonenClass().m_KanonenClass_new();
		t_can.m_Wem=t_Wem;
		t_can.m_X=t_X;
		t_can.m_Y=t_Y;
		// Owner 1 starts at -130 degrees and any other owner at 130, both with 9 powder.
		if(t_Wem==1){
			t_can.m_Winkel=-130.0f;
		}else{
			t_can.m_Winkel=130.0f;
		}
		t_can.m_Pulver=9.0f;
		return t_can;
	}
	public final void p_Fuell(float t_winkel,float t_pulver){
		m_Winkel=t_winkel;
		m_Pulver=t_pulver;
	}
}
