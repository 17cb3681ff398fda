package com.galsanix.ballerburgfree;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Online play from the Player screen against a scripted peer on the server stand-in. */
public class OnlineTest extends GameTestBase{
	String m_Peer="";

	/** Sends one line to the server as c_Server does and returns the reply. */
	static String m_Post(String t_text) throws Exception{
		HttpURLConnection t_c=(HttpURLConnection)new URL("http://localhost/MeinServer/hallo.php").openConnection();
		t_c.setRequestMethod("POST");
		t_c.setDoOutput(true);
		try(OutputStream t_out=t_c.getOutputStream()){
			t_out.write(t_text.getBytes(StandardCharsets.UTF_8));
		}
		try(InputStream t_in=t_c.getInputStream()){
			return new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}
	}
	/** The peer polls now and then until its received text holds the key. */
	void p_PeerWarte(String t_key) throws Exception{
		for(int t_i=0;t_i<100 && !m_Peer.contains(t_key);t_i++){
			m_Peer+=m_Post("GET 1 ABCD ").substring(6);
			p_Frames(6);
		}
		assertTrue(m_Peer.contains(t_key));
	}
	/** The ball positions of one flight until it hits something. */
	List<String> p_Flug(){
		List<String> t_bahn=new ArrayList<String>();
		while(c_Game.m_SchussAb==1 && c_Game.m_Treffer==0 && t_bahn.size()<2000){
			String t_p=m_game.m_SchussX+","+m_game.m_SchussY;
			if(t_bahn.isEmpty() || !t_bahn.get(t_bahn.size()-1).equals(t_p)){
				t_bahn.add(t_p);
			}
			p_Frames(1);
		}
		return t_bahn;
	}
	static EditText m_Edit(View t_v){
		if(t_v instanceof EditText){
			return (EditText)t_v;
		}
		for(int t_i=0;t_v instanceof ViewGroup && t_i<((ViewGroup)t_v).getChildCount();t_i++){
			EditText t_e=m_Edit(((ViewGroup)t_v).getChildAt(t_i));
			if(t_e!=null){
				return t_e;
			}
		}
		return null;
	}
	/** The start's news request has failed (no news server runs) and shut online for 20 s: the clock moves past that. */
	void p_NewsVorbei() throws Exception{
		SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis()+20000);
	}
	/** From the menu: Player screen, Online button, id typed into the dialog. */
	void p_Online(String t_id) throws Exception{
		p_NewsVorbei();
		p_Tap(200,400);
		p_Tap(800,400);
		AlertDialog t_d=(AlertDialog)ShadowDialog.getLatestDialog();
		m_Edit(t_d.getWindow().getDecorView()).setText(t_id);
		t_d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void twoPlayersPlayATurnEachThroughTheServer() throws Exception{
		p_Start();
		bb_.g_IstDemo=0;
		m_game.m_Deluxe=bb_graphics.g_LoadImage("Deluxe.png",1,c_Image.m_DefaultFlags);
		MeinServer.m_Start(80);
		try{
			p_Online("abcd");
			p_Until(()->m_game.m_Server.m_VerbindungDa>0,20);
			assertEquals(0,m_game.m_Server.m_IAmPlayer);
			assertEquals("ASK=ABCD1",m_Post("ASK 9 ABCD PEER"));
			assertEquals("GET=0 ",m_Post("PUT 1 ABCD NAM=Peer#"));
			p_Until(()->m_game.m_GegnerName.equals("Peer"),20);
			// menu, new game: player 0 sends the seed and hands the first turn over
			p_Tap(900,100);
			p_Tap(500,800);
			p_Until(()->c_Game.m_Spieler==1 && c_Game.m_Treffer==6,20);
			p_PeerWarte("EXC=");
			assertTrue(m_Peer.contains("NAM="+m_game.m_SpielerName+"#"));
			assertTrue(m_Peer.contains("TIF="+m_game.m_TiefenSeed+"#"));
			m_Peer="";
			// the peer ends its turn with its castle values
			m_Post("PUT 1 ABCD WRT=G=77K=5P=40D=10S=5000F=1O=1X#EXC=#");
			p_Until(()->c_Game.m_Spieler==0 && c_Game.m_Treffer==6,20);
			assertEquals("G=77K=5P=40D=10S=5000F=1O=1",m_game.m_BurgenR.p_ReportWerte());
			// the game's turn: fire
			p_Touch(MotionEvent.ACTION_DOWN,60*m_game.m_ScaleX,80*m_game.m_ScaleY);
			p_Frames(1);
			p_Touch(MotionEvent.ACTION_UP,60*m_game.m_ScaleX,80*m_game.m_ScaleY);
			List<String> t_hier=p_Flug();
			p_PeerWarte("EXC=");
			String t_kug=m_Peer.substring(m_Peer.indexOf("KUG="));
			t_kug=t_kug.substring(0,t_kug.indexOf("#"));
			String t_wrt=m_Peer.substring(m_Peer.lastIndexOf("WRT="));
			assertEquals(m_game.m_BurgenL.m_KugelVorrat,bb_.g_StringValue(t_wrt,"K="));
			p_Until(()->c_Game.m_Spieler==1 && c_Game.m_Treffer==6,20);
			// the peer's turn: the same shot flies the same path here
			m_Post("PUT 1 ABCD "+t_kug+"#");
			p_Until(()->c_Game.m_SchussAb==1,20);
			List<String> t_dort=p_Flug();
			int t_n=Math.min(t_hier.size(),t_dort.size());
			assertTrue(t_n>10);
			assertTrue(t_hier.subList(0,t_n).equals(t_dort.subList(0,t_n)));
			// when the ball has come to rest, a repair of the peer's castle arrives
			p_Until(()->c_Game.m_Treffer==3,20);
			c_BurgenClass t_r=m_game.m_BurgenR;
			int t_stelle=140*240+120;
			assertNotEquals(0,t_r.Original[t_stelle]);
			t_r.m_BurgArray[t_stelle]=0;
			int t_steine=t_r.m_Steine;
			m_Post("PUT 1 ABCD RST=W=99X=120Y=140A#EXC=#");
			p_Until(()->c_Game.m_Spieler==0,20);
			assertEquals(t_r.Original[t_stelle],t_r.m_BurgArray[t_stelle]);
			assertTrue(t_r.m_Steine<t_steine);
		}finally{
			MeinServer.m_Stop();
			bb_.g_IstDemo=1;
		}
	}

	@Test
	public void onlineIsShutInTheFreeEditionAndFallsBackWithoutServer() throws Exception{
		p_Start();
		p_NewsVorbei();
		p_Tap(200,400);
		p_Tap(800,400);
		assertEquals(0,m_game.m_SpielGegner);
		assertEquals(0,m_game.m_CallEditNow);
		p_Tap(900,100);
		bb_.g_IstDemo=0;
		m_game.m_Deluxe=bb_graphics.g_LoadImage("Deluxe.png",1,c_Image.m_DefaultFlags);
		try{
			p_Online("wxyz");
			assertEquals(2,m_game.m_SpielGegner);
			p_Until(()->m_game.m_SpielGegner==0,20);
			assertEquals(0,m_game.m_Server.m_VerbindungDa);
			assertEquals(0,m_game.m_Server.m_IAmPlayer);
			assertTrue(m_game.m_OnlineTotZeit>bb_app.g_Millisecs());
		}finally{
			bb_.g_IstDemo=1;
		}
	}
}
