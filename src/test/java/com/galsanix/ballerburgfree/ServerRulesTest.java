/*
 * Tests c_Server, bb_.g_StringValue and c_Werbung.m_CheckWerbung directly, without an activity or
 * network. Replies are fed in through hand-built c_HttpRequest objects whose status and response
 * are set by hand. c_Server.m_Requests is static, so the reply test gives it a new list before
 * p_StartUp.
 */
package com.galsanix.ballerburgfree;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** The rules online play rests on: server replies, message values, news codes. */
public class ServerRulesTest{
	c_Server m_server=new c_Server().m_Server_new();

	/** A finished request with this status and text reaches the server object. */
	void p_Antwort(int t_status,String t_text){
		c_HttpRequest t_req=new c_HttpRequest().m_HttpRequest_new2("POST","http://localhost/MeinServer/hallo.php",m_server);
		t_req.m__req._status=t_status;
		t_req.m__req._response=t_text;
		c_Server.m_Requests.p_AddLast(t_req);
		m_server.p_OnHttpRequestComplete(t_req);
		assertSame(c_Server.m_Requests.m__head,c_Server.m_Requests.m__head.m__succ);
	}

	@Test
	public void repliesSetPlayerConnectionAndMessages(){
		c_Server.m_Requests=new c_List().m_List_new();
		m_server.p_StartUp("Anna");
		// "ASK=ABCD1" splits into the user id ABCD and player number 1, sets connection 1, and
		// queues the name given to p_StartUp as "NAM=Anna#".
		p_Antwort(200,"ASK=ABCD1");
		assertEquals("ABCD",m_server.m_UserID);
		assertEquals(1,m_server.m_IAmPlayer);
		assertEquals(1,m_server.m_VerbindungDa);
		assertEquals("NAM=Anna#",m_server.m_OutText);
		// A GET reply sets connection 2. Its messages are split at '#' and returned one per call;
		// once all are read, each further call returns "".
		p_Antwort(200,"GET=2 KUG=X=5A#EXC=#");
		assertEquals(2,m_server.m_VerbindungDa);
		assertEquals("KUG=X=5A",m_server.p_GetNachricht());
		assertEquals("EXC=",m_server.p_GetNachricht());
		assertEquals("",m_server.p_GetNachricht());
		assertEquals("",m_server.p_GetNachricht());
		// the last message may come without its '#'
		p_Antwort(200,"GET=1 EXC=");
		assertEquals("EXC=",m_server.p_GetNachricht());
		// An empty GET and an unknown reply leave the connection at 2 and add no message.
		p_Antwort(200,"GET=0 ");
		p_Antwort(200,"HUH=what");
		assertEquals(2,m_server.m_VerbindungDa);
		assertEquals("",m_server.p_GetNachricht());
		// An ERR reply drops the connection to 0 and gives the text after the id as a message.
		p_Antwort(200,"ERR=ABCD GAME FULL");
		assertEquals(0,m_server.m_VerbindungDa);
		assertEquals("GAME FULL",m_server.p_GetNachricht());
		// Status 0 turns into the message "ERR=NO SERVER".
		p_Antwort(0,"");
		assertEquals("ERR=NO SERVER",m_server.p_GetNachricht());
	}

	@Test
	public void messageValuesAsTheGameWritesThem(){
		// g_StringValue reads the signed integer right after the key. Keys are case-sensitive, so
		// "X=" gives 50 and "x=" gives 6974; a missing key or a key with no digits after it gives
		// 0.
		String t_kug="KUG=X=50Y=-3x=6974y=-5948w=-1383A";
		assertEquals(50,bb_.g_StringValue(t_kug,"X="));
		assertEquals(-3,bb_.g_StringValue(t_kug,"Y="));
		assertEquals(6974,bb_.g_StringValue(t_kug,"x="));
		assertEquals(-5948,bb_.g_StringValue(t_kug,"y="));
		assertEquals(-1383,bb_.g_StringValue(t_kug,"w="));
		String t_wrt="WRT=G=668K=2P=30D=1250S=0F=1O=0X";
		assertEquals(668,bb_.g_StringValue(t_wrt,"G="));
		assertEquals(1250,bb_.g_StringValue(t_wrt,"D="));
		assertEquals(0,bb_.g_StringValue(t_wrt,"O="));
		assertEquals(1,bb_.g_StringValue(t_wrt,"F="));
		assertEquals(99,bb_.g_StringValue("RST=W=99X=120Y=140A","W="));
		assertEquals(140,bb_.g_StringValue("RST=W=99X=120Y=140A","Y="));
		assertEquals(0,bb_.g_StringValue("RST=W=3A","X="));
		assertEquals(0,bb_.g_StringValue("RST=W=A","W="));
	}

	@Test
	public void newsCodesAdvanceOrArePicked(){
		// The read code 10005 is merged into the known list in order and becomes m_WerbungJetzt.
		assertEquals("10005-90000-91000",c_Werbung.m_CheckWerbung("10005-90000","10000-90000-91000",1));
		assertEquals("10005",c_Werbung.m_WerbungJetzt);
		assertEquals("10006-90000",c_Werbung.m_CheckWerbung("10009","10005-90000",0));
		assertEquals("10006",c_Werbung.m_WerbungJetzt);
		// An empty read returns the known list unchanged and leaves m_WerbungJetzt as it was.
		assertEquals("10005-90000",c_Werbung.m_CheckWerbung("","10005-90000",1));
		assertEquals("10006",c_Werbung.m_WerbungJetzt);
		// nothing new: the Free edition picks any of the first four, the full one only the first
		Set<String> t_demo=new HashSet<String>(),t_voll=new HashSet<String>();
		for(int t_i=0;t_i<100;t_i++){
			assertEquals("10000-20000-90000-91000",c_Werbung.m_CheckWerbung("10000","10000-20000-90000-91000",1));
			t_demo.add(c_Werbung.m_WerbungJetzt);
			c_Werbung.m_CheckWerbung("10000","10000-20000-90000-91000",0);
			t_voll.add(c_Werbung.m_WerbungJetzt);
		}
		// "" is among the picks, so a run can choose no news at all.
		assertEquals(Set.of("","10000","20000","90000","91000"),t_demo);
		assertEquals(Set.of("","10000"),t_voll);
	}
}
