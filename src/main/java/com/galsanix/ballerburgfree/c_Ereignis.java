/*
 * Chooses one event entry for the current situation. m_ReadAlle fills m_Moegliche from lines of
 * four '='-separated fields. During play, m_Add gathers situation letters into m_DiesmalDabei.
 * m_Meinung filters those letters by recency, adds player-specific allowed pairs, collects
 * matching events whose cooldown has passed into m_Diesmal and picks one at random. m_Reset must
 * run before each choice, since m_Meinung only appends to m_Diesmal and m_DarfSein.
 */
package com.galsanix.ballerburgfree;

class c_Ereignis {
	int m_Satz=0;
	int m_Id=0;
	String m_Wer="";
	String m_Wann="";
	int m_WarHeuteSchon=0;

	// Statische Member
	static c_List3 m_Moegliche;
	static c_List3 m_Diesmal;
	static c_StringList m_DarfSein;
	static String m_DiesmalDabei;
	static int m_LastZeit;
	
	public c_Ereignis m_Ereignis_new(){
		return this;
	}
	static public void m_ReadAlle(String t_Text){
		String[] t_Lines=bb_std_lang.split(t_Text,"\n");
		String t_[]=t_Lines;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			String t_Line=t_[t_2];
			t_2=t_2+1;
			String t_Seite[]=bb_std_lang.split(t_Line,"=");
			String t_Satz=t_Seite[0];
			// Zeilen, die mit ' beginnen, sind Kommentare
			String t_Erstes=bb_std_lang.slice(t_Satz,0,1);
			if(t_Erstes.compareTo("'")!=0){
				c_Ereignis t_loc=(new c_Ereignis()).m_Ereignis_new();
				// A line needs four fields and the first two must be integers, or parsing throws.
				t_loc.m_Satz=Integer.parseInt(t_Satz.trim());
				t_loc.m_Id=Integer.parseInt(t_Seite[1].trim());
				t_loc.m_Wer=t_Seite[2];
				t_loc.m_Wann=t_Seite[3];
				m_Moegliche.p_AddLast3(t_loc);
			}
		}
	}
	static public int m_WichtigKeit(String t_E){
		String t_=t_E;
		// Weights: A and C count 2, D to H and K count 3, any other letter counts 1.
		if(t_.compareTo("A")==0 || t_.compareTo("C")==0){
			return 2;
		}
		if(t_.compareTo("D")==0 || t_.compareTo("E")==0 || t_.compareTo("F")==0 || t_.compareTo("G")==0 || t_.compareTo("H")==0 || t_.compareTo("K")==0){
			return 3;
		}
		return 1;
	}
	static public void m_Add(String t_Situation){
		// A new letter is appended once per unit of weight, so adding E gives EEE; a letter
		// already present is ignored.
		if(m_DiesmalDabei.indexOf(t_Situation)==-1){
			for(int t_i=1;t_i<=m_WichtigKeit(t_Situation);t_i=t_i+1){
				m_DiesmalDabei=m_DiesmalDabei+t_Situation;
			}
		}
	}
	static public void m_Reset(){
		m_DiesmalDabei="";
		m_Diesmal.p_Clear();
		m_DarfSein.p_Clear();
	}
	static public int m_IstEsDabei(String t_TestKette){
		String t_=t_TestKette;
		int t_2=0;
		while(t_2<t_.length()){
			int t_c=(int)t_.charAt(t_2);
			t_2=t_2+1;
			String t_Zeichen=String.valueOf((char)(t_c));
			if(m_DiesmalDabei.indexOf(t_Zeichen)!=-1){
				return 1;
			}
		}
		return 0;
	}
	static public void m_DannEntferne(String t_DieseZeichen){
		String t_=t_DieseZeichen;
		int t_2=0;
		while(t_2<t_.length()){
			int t_c=(int)t_.charAt(t_2);
			t_2=t_2+1;
			m_DiesmalDabei=bb_std_lang.replace(m_DiesmalDabei,String.valueOf((char)(t_c)),"");
		}
	}
	public int p_DarfEsSein(){
		c_Enumerator4 t_=m_DarfSein.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_Darf=t_.p_NextObject();
			int t_Erfolg=1;
			for(int t_i=0;t_i<=t_Darf.length()-1;t_i=t_i+1){
				// An event is allowed if Wer contains every letter of any one allowed string, in
				// any order.
				if(!(m_Wer.indexOf(bb_std_lang.slice(t_Darf,t_i,t_i+1))!=-1)){
					t_Erfolg=0;
					break;
				}
			}
			if(t_Erfolg==1){
				return 1;
			}
		}
		return 0;
	}
	static public c_Ereignis m_Meinung(int t_Spieler){
		// Any of E, F, G, H or K drops the letters A to D and L to P.
		if(m_IstEsDabei("EFGHK")!=0){
			m_DannEntferne("ABCDLMNOP");
		}
		if(!(m_DiesmalDabei.indexOf("I")!=-1) && !(m_DiesmalDabei.indexOf("J")!=-1)){
			if(m_LastZeit>bb_app.g_Millisecs()-30000){
				m_DannEntferne("ABCDLMNOP");
			}else{
				if(m_LastZeit>bb_app.g_Millisecs()-120000){
					m_DannEntferne("BDLMNOP");
				}
			}
		}else{
			m_DiesmalDabei="I";
		}
		if(t_Spieler==0){
			m_DarfSein.p_AddLast6("AE");
			m_DarfSein.p_AddLast6("BF");
		}else{
			m_DarfSein.p_AddLast6("AF");
			m_DarfSein.p_AddLast6("BE");
		}
		c_Enumerator3 t_2=m_Moegliche.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Ereignis t_loc=t_2.p_NextObject();
			// An event is added once per matching letter, so weighted letters raise its chance of
			// being drawn.
			for(int t_i=0;t_i<=m_DiesmalDabei.length()-1;t_i=t_i+1){
				String t_e=bb_std_lang.slice(m_DiesmalDabei,t_i,t_i+1);
				if(t_loc.m_Wann.indexOf(t_e)!=-1){
					if(t_loc.p_DarfEsSein()!=0){
						if(t_loc.m_WarHeuteSchon<=bb_app.g_Millisecs()){
							m_Diesmal.p_AddLast3(t_loc);
						}
					}
				}
			}
		}
		if(m_Diesmal.p_Count()>0){
			int t_Zufall=(int)(bb_random.g_Rnd2(0.0f,(float)(m_Diesmal.p_Count())));
			String t_z="";
			c_Enumerator3 t_3=m_Diesmal.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_Ereignis t_loc2=t_3.p_NextObject();
				t_z=t_z+" "+String.valueOf(t_loc2.m_Satz);
			}
			int t_Nr=0;
			c_Enumerator3 t_5=m_Diesmal.p_ObjectEnumerator();
			while(t_5.p_HasNext()){
				c_Ereignis t_loc3=t_5.p_NextObject();
				if(t_Nr==t_Zufall){
					// Drawing an entry with Id 0 falls through to the first parsed event.
					if(t_loc3.m_Id==0){
						break;
					}
					// The cooldown is 600000 ms divided by the square root of the weight of the
					// whole Wann string, so Wann E gives about 346410 ms.
					t_loc3.m_WarHeuteSchon=(int)(600000.0f/(float)(Math.sqrt((float)(m_WichtigKeit(t_loc3.m_Wann))))+(float)(bb_app.g_Millisecs()));
					m_LastZeit=bb_app.g_Millisecs();
					return t_loc3;
				}
				t_Nr=t_Nr+1;
			}
		}
		return m_Moegliche.p_First();
	}
}
