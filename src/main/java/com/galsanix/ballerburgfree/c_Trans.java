/*
 * Holds a translation table. m_Start chooses word slot 1 for a German default locale and slot 0
 * otherwise. m_ReadLanguages parses "key=value" lines into entries in the static m_Liste, and
 * m_late maps a text or ID to the chosen slot. Lookups find nothing until m_ReadLanguages has
 * filled m_Liste.
 */
package com.galsanix.ballerburgfree;

//***** ---- CLASS c_Trans ---- ******************
class c_Trans{// Extends Object
public final c_Trans m_Trans_new(){
	return this;
}
int m_Id=0;
static int m_LanguageId;
public static void m_Start(){
	String t_ID=c_SystemInfo.m_GetLanguageID();
	String t_Kopie=t_ID;
	if(t_Kopie.compareTo("de")==0){
		m_LanguageId=1;
	}else{
		m_LanguageId=0;
	}
}
String[] m_Wort=bb_std_lang.stringArray(3);
static c_List2 m_Liste;
/**
 * An "ID=n" line selects the slot that the following entries fill. Lines starting with an
 * apostrophe are ignored, and only keys starting with a digit become entries.
 */
public static void m_ReadLanguages(String t_Text){
	int t_LangId=0;
	String[] t_Lines=bb_std_lang.split(t_Text,"\n");
	String[] t_Zeilen=t_Lines;
	int t_Index=0;
	while(t_Index<bb_std_lang.length(t_Zeilen)){
		String t_Line=t_Zeilen[t_Index];
		t_Index=t_Index+1;
		String[] t_Seite=bb_std_lang.split(t_Line,"=");
		String t_Such=t_Seite[0];
		// Lines without an '=', such as empty ones, are skipped too.
		if(bb_std_lang.length(t_Seite)>1 && bb_std_lang.slice(t_Such,0,1).compareTo("'")!=0){
			String t_Neu=t_Seite[1];
			if(t_Such.compareTo("ID")==0){
				t_LangId=Integer.parseInt(t_Neu.trim());
			}else{
				if("1234567890".indexOf(bb_std_lang.slice(t_Such,0,1))!=-1){
					String t_Neu2=t_Seite[1];
					boolean t_Erfolg=false;
					c_Enumerator t_Enum=m_Liste.p_ObjectEnumerator();
					while(t_Enum.p_HasNext()){
						c_Trans t_Trans=t_Enum.p_NextObject();
						// The key is compared as text with the decimal ID, and the first matching
						// entry takes the value.
						if(String.valueOf(t_Trans.m_Id).compareTo(t_Such)==0){
							t_Trans.m_Wort[t_LangId]=t_Neu2;
							t_Erfolg=true;
							break;
						}
					}
					// A new entry copies the value into all three slots, so a missing translation
					// falls back to it. For example, "ID=0", "5=Fire", "ID=1", "5=Feuer" give
					// entry 5 the slots Fire, Feuer, Fire.
					if(!t_Erfolg){
						c_Trans t_Eintrag=new c_Trans().m_Trans_new();
						t_Eintrag.m_Wort[t_LangId]=t_Neu2;
						for(int t_i=0;t_i<=2;t_i=t_i+1){
							t_Eintrag.m_Wort[t_i]=t_Neu2;
						}
						t_Eintrag.m_Id=Integer.parseInt(t_Such.trim());
						m_Liste.p_AddLast2(t_Eintrag);
					}
				}
			}
		}
	}
}
/**
 * Matches slot 0 or the ID text, and the first match wins. It returns the chosen-language word if
 * that word is non-empty, and otherwise the input unchanged. Blank input returns "".
 */
public static String m_late(String t_Such){
	if(t_Such.trim().length()!=0){
		c_Enumerator t_Enum=m_Liste.p_ObjectEnumerator();
		while(t_Enum.p_HasNext()){
			c_Trans t_Trans=t_Enum.p_NextObject();
			if(t_Such.compareTo(t_Trans.m_Wort[0])==0 || t_Such.compareTo(String.valueOf(t_Trans.m_Id))==0){
				if(t_Trans.m_Wort[m_LanguageId].compareTo("")!=0){
					t_Such=t_Trans.m_Wort[m_LanguageId];
				}
				return t_Such;
			}
		}
		return t_Such;
	}else{
		t_Such="";
	}
	return t_Such;
}
}
