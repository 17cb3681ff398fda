/*
 * Runs a text protocol over HTTP as a client. Outgoing lines have the form "TYPE player userID
 * text" and are sent as POST requests by p_SendeSofort, while PUT texts are buffered in m_OutText
 * and sent in batches by p_SendeNun. Replies come back through p_OnHttpRequestComplete, which
 * stores them in m_InText and lets p_Reaktionen dispatch on the four-character code. p_StartUp
 * must run first, because nothing is sent while m_HeuteMitServer is 0. The static m_Requests list,
 * shared by all instances, holds each request until it completes.
 */
package com.galsanix.ballerburgfree;

//***** ---- CLASS c_Server ---- ******************
class c_Server implements c_IOnHttpRequestComplete{
static c_List m_Requests;
public final c_Server m_Server_new(){
	return this;
}
int m_IAmPlayer=0;
String m_UserID="";
String m_OutText="";
int m_SendeTimer=0;
String m_Verzoegertes="";
int m_ZoegerZeit=0;
int m_HeuteMitServer=0;

int m_Zeit=0;
int m_VerbindungDa=0;
String m_Nachricht="";
public final void p_SendeAnything(String t_Text,String t_Url){
c_HttpRequest t_post_req=new c_HttpRequest().m_HttpRequest_new2("GET","http://www.news-server.example/AppNews/callinfo.html",this);
t_post_req.p_Send();
m_Requests.p_AddLast(t_post_req);
}
/**
 * Stores the send time in m_Zeit and sets m_SendeTimer 300 ms ahead. p_Sende and p_SendeNun wait
 * for that gap before sending again.
 */
public final void p_SendeSofort(String t_Text){
	if(m_HeuteMitServer==1){
		m_Zeit=bb_app.g_Millisecs();
		c_HttpRequest t_post_req=new c_HttpRequest().m_HttpRequest_new2("POST","http://localhost/MeinServer/hallo.php",this);
		t_post_req.p_Send2(t_Text,"text/plain;charset=UTF-8","utf8");
		m_Requests.p_AddLast(t_post_req);
	m_SendeTimer=bb_app.g_Millisecs()+300;
	}
}
public final void p_Sende(String t_Typ,String t__UserID,String t_Nachricht){
	// A four-character ID replaces the stored user ID and sets the player number to 9. Any other
	// length, including "", keeps the current values.
	if(t__UserID.length()==4){
		m_UserID=t__UserID;
		m_IAmPlayer=9;
	}
	if(t_Typ.compareTo("GET")==0){
		if(m_OutText.compareTo("")==0){
			// A delayed text from p_SendeSpaeter goes out once its 2000 ms wait has passed. That
			// send moves m_SendeTimer forward, so the GET below is skipped on that call.
			if(m_SendeTimer<bb_app.g_Millisecs() && m_Verzoegertes.compareTo("")!=0 && m_ZoegerZeit<bb_app.g_Millisecs()){
				p_SendeSofort("PUT "+String.valueOf(m_IAmPlayer)+" "+m_UserID+" "+m_Verzoegertes);
				m_Verzoegertes="";
			}
			if(m_SendeTimer<bb_app.g_Millisecs()){
				p_SendeSofort("GET "+String.valueOf(m_IAmPlayer)+" "+m_UserID+" "+t_Nachricht);
			}
		}
	}else{
		if(t_Typ.compareTo("PUT")==0){
			// PUT texts are joined with "#". For example, "NAM=Ann" then "X" gives "NAM=Ann#X#",
			// which p_SendeNun sends in one line.
			m_OutText=m_OutText+t_Nachricht+"#";
		}else{
			p_SendeSofort(t_Typ+" "+String.valueOf(m_IAmPlayer)+" "+m_UserID+" "+t_Nachricht);
		}
	}
}
/**
 * Takes one "#"-terminated message off m_Nachricht. "A#B#" returns "A" and leaves "B#", and it
 * returns "" once no "#" remains.
 */
public final String p_GetNachricht(){
	String t_n="";
	int t_da=m_Nachricht.indexOf("#",0);
	if(t_da==-1){
		t_n="";
	}else{
		t_n=bb_std_lang.slice(m_Nachricht,0,t_da);
		m_Nachricht=bb_std_lang.slice(m_Nachricht,t_da+1);
	}
	return t_n;
}
public final void p_SendeNun(){
	if(m_SendeTimer<bb_app.g_Millisecs() && m_OutText.compareTo("")!=0){
		p_SendeSofort("PUT "+String.valueOf(m_IAmPlayer)+" "+m_UserID+" "+m_OutText);
		m_OutText="";
	}
}
public final void p_SendeSpaeter(String t_Typ,String t_Id,String t_Text){
	m_ZoegerZeit=bb_app.g_Millisecs()+2000;
	m_Verzoegertes=t_Text;
}
public final void p_StartUp(String t__SpielerName){
	m_HeuteMitServer=1;
	m_SpielerName=t__SpielerName;
}
String m_SpielerName="";
public final void p_Reaktionen(){
	String t_Antwort=m_InText;
	if(t_Antwort.compareTo("")!=0){
		String t_Kennung=bb_std_lang.slice(t_Antwort,0,4);
		if(t_Kennung.compareTo("ASK=")==0){
			// The ASK reply carries the user ID in characters 4 to 7 and the player digit at index
			// 8. For example, "ASK=ab123" gives ID "ab12" and player 3.
			m_UserID=bb_std_lang.slice(t_Antwort,4,8);
			m_IAmPlayer=Integer.parseInt(bb_std_lang.slice(t_Antwort,8,9).trim());
			m_VerbindungDa=1;
			p_Sende("PUT","","NAM="+m_SpielerName);
		}else{
			if(t_Kennung.compareTo("GET=")==0){
				// The digit at index 4 is the answer count and the messages start at index 6. A
				// count of 0 leaves m_Nachricht unchanged.
				int t_ZahlAntworten=Integer.parseInt(bb_std_lang.slice(t_Antwort,4,5).trim());
				if(t_ZahlAntworten!=0){
					m_VerbindungDa=2;
					m_Nachricht=bb_std_lang.slice(t_Antwort,6);
				}
			}else{
				if(t_Kennung.compareTo("ERR=")==0){
					m_VerbindungDa=0;
					// The error text starts at index 9, so the local reply "ERR=XXXX ERR=NO
					// SERVER" yields "ERR=NO SERVER".
					m_Nachricht=bb_std_lang.slice(t_Antwort,9);
					bb_std_lang.print("error reaktion:"+m_Nachricht);
				}else{
					bb_std_lang.print("unbekannter Antwort-Code: ---"+bb_std_lang.slice(t_Antwort,0,4)+"---");
				}
			}
		}
	}
}
@Override
public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
	String t_Antwort=t_req.p_ResponseText();
	// Status 0 is treated as no server and replaced by an ERR reply, so p_Reaktionen resets
	// m_VerbindungDa to 0.
	if(t_req.p_Status()==0){
		t_Antwort="ERR=XXXX ERR=NO SERVER";
	}
	m_InText=t_Antwort+"#";
	p_Reaktionen();
	m_Requests.p_Remove(t_req);
}
String m_InText="";
}
