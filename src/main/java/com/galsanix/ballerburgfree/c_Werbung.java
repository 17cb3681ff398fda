/*
 * Chooses which news page to open. m_CheckWerbung compares a new "-" list of numeric codes with
 * the known list, returns the updated known list and sets m_WerbungJetzt. m_DisplayWerbung opens
 * that page under m_Url, using the infix that c_Trans.m_late gives for "_EN".
 */
package com.galsanix.ballerburgfree;

//***** ---- CLASS c_Werbung ---- ******************
class c_Werbung{// Extends Object
static String m_Url;
static String m_WerbungJetzt;
public static String m_ReFresh(){
	return m_Url+"callinfo.html";
}
public static String m_CheckWerbung(String t_Neu,String t_BekannteWerbung,int t_IstDemo){
	if(t_Neu.compareTo("")!=0){
		m_WerbungJetzt="";
		String[] t_Trenn=bb_std_lang.split(t_Neu,"-");
		String[] t_Ist=bb_std_lang.split(t_BekannteWerbung,"-");
		for(int t_i=0;t_i<=bb_std_lang.length(t_Ist)-1;t_i=t_i+1){
			for(int t_j=0;t_j<=bb_std_lang.length(t_Trenn)-1;t_j=t_j+1){
				// Entries pair by their first two characters, and the first differing pair
				// decides. A known value divisible by 1000 is replaced by the new one, while any
				// other is raised by 1. For example, known "12000" and new "12001" give "12001",
				// and known "13005" and new "13007" give "13006".
				if(bb_std_lang.slice(t_Ist[t_i],0,2).compareTo(bb_std_lang.slice(t_Trenn[t_j],0,2))==0){
					if(t_Ist[t_i].compareTo(t_Trenn[t_j])!=0){
						if(Integer.parseInt(t_Ist[t_i].trim())%1000==0){
							t_Ist[t_i]=t_Trenn[t_j];
						}else{
							t_Ist[t_i]=String.valueOf(Integer.parseInt(t_Ist[t_i].trim())+1);
						}
						t_BekannteWerbung=bb_std_lang.join("-",t_Ist);
						m_WerbungJetzt=t_Ist[t_i];
						return t_BekannteWerbung;
					}
				}
			}
		}
		// If nothing differs, a draw from 0 to 11 picks a page for values 0 to 3 in demo mode and
		// only for 0 in the full version. The drawn number also serves as the index into the known
		// list.
		int t_Zufall=(int)(bb_random.g_Rnd3(12.0f));
		if(t_IstDemo==1 && t_Zufall<4 || t_IstDemo==0 && t_Zufall==0){
		//Wenn Demo oefter Werbung, Bei Vollversion fast keine mehr
			m_WerbungJetzt=t_Ist[t_Zufall];
		}
	}
	return t_BekannteWerbung;
}
public static void m_ShowPage(String t_Seite){
	bb_std_lang.print("OPEN URL "+t_Seite);
	bb_app.g_OpenUrl(t_Seite);
}
public static void m_ShowNews(String t_Seite){
	m_ShowPage(m_Url+t_Seite);
}
public static void m_DisplayWerbung(){
	if(m_WerbungJetzt.compareTo("")!=0){
		m_ShowNews("News"+c_Trans.m_late("_EN")+m_WerbungJetzt+".html");
	}
}
/**
 * Opens the page for the first known entry.
 */
public static void m_DisplayLastWerbung(String t_BekannteWerbung){
	String[] t_Ist=bb_std_lang.split(t_BekannteWerbung,"-");
	m_ShowNews("News"+c_Trans.m_late("_EN")+t_Ist[0]+".html");
}
}
