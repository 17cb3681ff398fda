/*
 * Stores each shot's wind, angle, powder and result, and keeps a per-wind table of angle bounds
 * learned from those shots. By result code, m_AddOne appends the shot and then either lowers the
 * low bounds at that wind and below (1), lowers the shared cap m_AmBergRechtsWinkel (2), or raises
 * the high bounds at that wind and above (3). The lookups return a past shot whose wind differs by
 * under 0.003, or null. m_KillAll resets the list, the table and the cap.
 */
package com.galsanix.ballerburgfree;

class c_Erfahrung {
	int m_Ergebnis=0;// Ergebnis des Schusses, 6=Volltreffer
	float m_Wind=.0f;// Wind beim Schuss
	float m_Winkel=.0f;// Winkel, unter dem ausgeschossen wurde
	float m_Pulver=.0f;// Pulver, das verschossen wurde
	int m_Nr=0;
	float m_TrefferX=.0f;// x-Koordinate des Treffers
	
	// Statische Member
	static c_List5 m_Liste;
	static int m_Lfd;
	static int[] m_WindTabelle;
	static int m_AmBergRechtsWinkel;
	
	// Statische Methoden
	static public void m_ResetWindTabelle(){
		float t_j=0.0f;
		// Even slots hold low bounds and odd slots hold high bounds for 50 wind steps, all
		// starting negative: slot 0 is -131, slot 1 is -171, slot 98 is -119.
		for(int t_i=0;t_i<=98;t_i=t_i+2){
			t_j=t_j+0.25f;
			m_WindTabelle[t_i]=(int)(t_j-132.0f);
			m_WindTabelle[t_i+1]=(int)(t_j-172.0f);
		}
	}
	static public void m_KillAll(){
		m_Liste.p_Clear();
		m_ResetWindTabelle();
		m_AmBergRechtsWinkel=120;
	}
	static public c_Erfahrung m_TakeLast(){
		if(m_Liste.p_Count()>0){
			return m_Liste.p_Last();
		}
		return null;
	}
	public void p_PrintErfahrung(String t_t){
	}
	static public c_Erfahrung m_GleicherWind(float t_Wind){
		float t_Min=1.0f;
		c_Erfahrung t_Best=null;
		c_Enumerator7 t_=m_Liste.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Erfahrung t_loc=t_.p_NextObject();
			// Shots scoring 5 or more are tried first; if none lies within 0.003 of the wind, all
			// shots are searched again.
			if(t_loc.m_Ergebnis>=5){
				if(bb_math.g_Abs2(t_loc.m_Wind-t_Wind)<t_Min){
					t_Min=bb_math.g_Abs2(t_loc.m_Wind-t_Wind);
					t_Best=t_loc;
				}
			}
		}
		if(t_Min<0.003f && t_Best!=null){
			t_Best.p_PrintErfahrung("W\u00e4hle Erfahrung Treffer");
		}else{
			t_Min=1.0f;
			c_Enumerator7 t_2=m_Liste.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Erfahrung t_loc2=t_2.p_NextObject();
				if(bb_math.g_Abs2(t_loc2.m_Wind-t_Wind)<t_Min){
					t_Min=bb_math.g_Abs2(t_loc2.m_Wind-t_Wind);
					t_Best=t_loc2;
				}
			}
			if(t_Min<0.003f && t_Best!=null){
				t_Best.p_PrintErfahrung("W\u00e4hle Erfahrung Fehlschuss");
			}else{
				t_Best=null;
			}
		}
		return t_Best;
	}
	static public c_Erfahrung m_AufVolltreffer(float t_Wind){
		float t_Min=1.0f;
		c_Erfahrung t_Best=null;
		c_Enumerator7 t_=m_Liste.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Erfahrung t_loc=t_.p_NextObject();
			if(t_loc.m_Ergebnis==6){
				if(bb_math.g_Abs2(t_loc.m_Wind-t_Wind)<t_Min){
					t_Min=bb_math.g_Abs2(t_loc.m_Wind-t_Wind);
					t_Best=t_loc;
				}
			}
		}
		if(t_Min<0.003f && t_Best!=null){
			t_Best.p_PrintErfahrung("W\u00e4hle Erfahrung Volltreffer");
		}else{
			t_Best=null;
		}
		return t_Best;
	}
	static public int m_IntWind(float t_Wind){
		// Wind 0 maps to (0+25)*2=50 and wind 0.0124 maps to 37*2=74; only winds from about -0.025
		// to 0.025 land in 0..98.
		return (int)(1000.0f*t_Wind+25.0f)*2;
	}
	static public int m_GetMinWinkel(float t_Wind){
		int t_w=m_WindTabelle[m_IntWind(t_Wind)];
		// Both bounds are capped by m_AmBergRechtsWinkel, which is 120 after m_KillAll.
		if(t_w>m_AmBergRechtsWinkel){
			t_w=m_AmBergRechtsWinkel;
		}
		return t_w;
	}
	static public int m_GetMaxWinkel(float t_Wind){
		int t_w=m_WindTabelle[m_IntWind(t_Wind)+1];
		if(t_w>m_AmBergRechtsWinkel){
			t_w=m_AmBergRechtsWinkel;
		}
		return t_w;
	}
	public c_Erfahrung m_Erfahrung_new(){
		return this;
	}
	static public void m_AddOne(float t_Winkel,float t_Pulver,float t_Wind,int t_Ergebnis,float t_TrefferX){
		c_Erfahrung t_Neu=(new c_Erfahrung()).m_Erfahrung_new();
		// m_KillAll does not reset m_Lfd, so shot numbers keep rising across its calls.
		m_Lfd=m_Lfd+1;
		t_Neu.m_Nr=m_Lfd;
		t_Neu.m_Winkel=t_Winkel;
		t_Neu.m_Pulver=t_Pulver;
		t_Neu.m_Wind=t_Wind;
		t_Neu.m_Ergebnis=t_Ergebnis;
		t_Neu.m_TrefferX=t_TrefferX;
		t_Neu.p_PrintErfahrung("Liste");
		m_Liste.p_AddLast5(t_Neu);
		int t_=t_Ergebnis;
		if(t_==1){
			m_SetWindLinksRaus(t_Wind,t_Winkel);
		}else if(t_==2){
			if(m_AmBergRechtsWinkel>t_Winkel){
				m_AmBergRechtsWinkel=(int)(t_Winkel);
			}
		}else if(t_==3){
			m_SetWindBerg(t_Wind,t_Winkel);
		}
	}
	static public void m_SetWindLinksRaus(float t_Wind,float t_Winkel){
		// Lowers every low-bound slot from this wind down to 0 that exceeds the angle.
		for(int t_i=m_IntWind(t_Wind);t_i>=0;t_i=t_i-2){
			if(m_WindTabelle[t_i]>t_Winkel){
				m_WindTabelle[t_i]=(int)(t_Winkel);
			}
		}
	}
	static public void m_SetWindBerg(float t_Wind,float t_Winkel){
		// Raises every high-bound slot from this wind up to 99 that is below the angle.
		for(int t_i=m_IntWind(t_Wind)+1;t_i<=99;t_i=t_i+2){
			if(m_WindTabelle[t_i]<t_Winkel){
				m_WindTabelle[t_i]=(int)(t_Winkel);
			}
		}
	}
}
