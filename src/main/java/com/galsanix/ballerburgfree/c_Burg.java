/*
 * Holds one shared set of fixed x/y pairs, one pair per named element. m_CreateOne replaces
 * m_DieBurg with a fresh instance that carries these defaults.
 */
package com.galsanix.ballerburgfree;

class c_Burg {
	int m_KoenigX=115;
	int m_KoenigY=145;
	
	int m_GeldX=208;
	int m_GeldY=180;
	
	int m_FahnenX=110;
	int m_FahnenY=70;
	
	int m_KanoneX=30;
	int m_KanoneY=45;
	
	int m_KugelnX=160;
	int m_KugelnY=195;
	
	int m_PulverX=67;
	int m_PulverY=213;
	
	// Statische Member
	static c_Burg m_DieBurg;
	
	// Statische Methoden
	static public void m_CreateOne(){
		m_DieBurg=(new c_Burg()).m_Burg_new();
	}
	public c_Burg m_Burg_new(){
		return this;
	}
}
