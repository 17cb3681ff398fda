package com.galsanix.ballerburgfree;

import static org.junit.Assert.*;

import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

public class ComputerGameTest extends GameTestBase{
	/** Taps the in-game button with this action where c_ButtonClass placed it for player 0. */
	void p_TapButton(int t_action){
		c_Enumerator5 t_e=c_ButtonClass.m_Liste.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_ButtonClass t_b=t_e.p_NextObject();
			if(t_b.m_Action==t_action){
				p_Tap((t_b.m_X+t_b.m_B/2)*m_game.m_Doppelt-15,(t_b.m_Y+t_b.m_H/2)*m_game.m_Doppelt);
				return;
			}
		}
		fail("no button "+t_action);
	}
	@Test
	public void marketBuysBallsAndPowder(){
		p_NewGame();
		p_WaitTurn(0);
		c_BurgenClass t_b=m_game.m_BurgenL;
		int t_geld=t_b.m_GeldVorrat,t_kugel=t_b.m_KugelVorrat;
		float t_pulver=t_b.m_PulverVorrat;
		p_TapButton(3);
		assertEquals(13,m_game.m_SpielMode);
		p_Tap(535,790);
		p_Tap(760,790);
		assertEquals(t_kugel+3,t_b.m_KugelVorrat);
		assertEquals(t_pulver+50,t_b.m_PulverVorrat,0.01f);
		assertEquals(t_geld-80,t_b.m_GeldVorrat);
		// the buy marks show what the money pays for: a flag for 150, not a cannon for 250
		t_b.m_GeldVorrat=200;
		t_b.m_KanoneLebt=0;
		t_b.m_FahneLebt=0;
		p_Frames(1);
		assertEquals(0xFF28C828,p_Pixel(60+480+60,60+430+60));
		assertNotEquals(0xFF28C828,p_Pixel(60+200+60,60+720+60));
		p_Tap(535,490);
		assertEquals(1,t_b.m_FahneLebt);
		assertEquals(50,t_b.m_GeldVorrat);
		p_Tap(900,100);
		assertEquals(10,m_game.m_SpielMode);
		assertEquals(0,m_game.m_SecondWindow);
	}
	int p_Pixel(float t_x,float t_y){
		gxtkGraphics t_d=bb_graphics.g_renderDevice;
		return t_d.pixels[(int)(t_y*m_game.m_ScaleY)*t_d.width+(int)(t_x*m_game.m_ScaleX)];
	}
	@Test
	public void boughtStonesArePlacedOnTheCastle(){
		p_NewGame();
		p_WaitTurn(0);
		c_BurgenClass t_b=m_game.m_BurgenL;
		// a hit through the castle's own hit test leaves damage to rebuild
		t_b.p_Check(100,100,0,10);
		int t_defekte=t_b.m_Defekte;
		assertTrue(t_defekte>0);
		// taps wait until the hit's smoke has gone
		p_Seconds(3);
		p_TapButton(3);
		p_Tap(245,490);
		assertEquals(101,t_b.m_Steine);
		p_Tap(900,100);
		assertEquals(14,m_game.m_SpielMode);
		// castle pixel (100,100) drawn three times as large from (120,200)
		p_Tap(120+301,200+301);
		assertEquals(100,m_game.m_VorMausY);
		assertTrue(t_b.m_Steine<101);
		assertEquals(t_defekte-(101-t_b.m_Steine),t_b.m_Defekte);
		p_Tap(950,100);
		assertEquals(10,m_game.m_SpielMode);
	}
	@Test
	public void passingHandsTheTurnToTheComputer(){
		p_NewGame();
		p_WaitTurn(0);
		int t_geld=m_game.m_BurgenL.m_GeldVorrat;
		p_TapButton(4);
		assertTrue(c_Game.m_Treffer>=4);
		assertEquals(t_geld+m_game.m_Money,m_game.m_BurgenL.m_GeldVorrat);
		assertTrue(m_game.m_Money>0);
		p_WaitTurn(1);
		assertSame(m_game.m_BurgenR,m_game.m_AktBurg);
	}
	@Test
	public void theMoveTimerPassesTheTurn(){
		p_NewGame();
		p_WaitTurn(0);
		p_Seconds(m_game.m_MaxZeit-3);
		assertEquals(6,c_Game.m_Treffer);
		p_Seconds(4);
		assertTrue(c_Game.m_Treffer>=4);
		p_WaitTurn(1);
	}
	@Test
	public void theComputerFiresLearnsAndHandsBack(){
		p_NewGame();
		p_WaitTurn(1);
		c_BurgenClass t_b=m_game.m_BurgenR;
		int t_kugel=t_b.m_KugelVorrat;
		p_Seconds(1.5f);
		assertEquals(1,c_Game.m_SchussAb);
		assertEquals(t_kugel-1,t_b.m_KugelVorrat);
		assertTrue(t_b.m_Kanone.m_Winkel<=-120 && t_b.m_Kanone.m_Winkel>=-170);
		p_WaitTurn(0);
		assertEquals(1,c_Erfahrung.m_Liste.p_Count());
		assertTrue(c_Erfahrung.m_TakeLast().m_Ergebnis>0);
		assertSame(m_game.m_BurgenL,m_game.m_AktBurg);
	}
	@Test
	public void aTurnEndsWithATranslatedComment(){
		p_Start();
		// the first two minutes after the last remark allow only comments on hits
		ShadowSystemClock.advanceBy(Duration.ofMinutes(3));
		p_Tap(500,800);
		String t_seen="";
		for(int t_turn=0;t_turn<6 && t_seen.isEmpty();t_turn++){
			p_WaitTurn(t_turn%2==0 ? 1 : 0);
			if(c_Game.m_Spieler==0){
				p_TapButton(1);
			}
			for(int t_i=0;t_i<60 && c_Game.m_Treffer!=5;t_i++){
				p_Seconds(0.25f);
			}
			if(m_game.m_KommentarTimer>bb_app.g_Millisecs() && !m_game.m_Meinung.equals("999")){
				t_seen=m_game.m_Meinung;
			}
		}
		assertFalse(t_seen.isEmpty());
		assertFalse(t_seen.matches("[0-9]+"));
	}
	@Test
	public void backPausesAndReturnResumes(){
		p_NewGame();
		p_Back();
		assertEquals(5,m_game.m_SpielMode);
		p_Tap(800,800);
		assertEquals(10,m_game.m_SpielMode);
	}
	/** The angle (layout units) and powder that the game's own flight rules carry into the computer's castle. */
	float[] p_Aim(){
		c_BurgenClass t_l=m_game.m_BurgenL,t_r=m_game.m_BurgenR;
		float[] t_best=null;
		for(float t_p=7;t_p<=13.5f;t_p+=0.5f){
			for(int t_w=120;t_w<=170;t_w+=5){
				float t_sx=(float)Math.sin(t_w*bb_std_lang.D2R)*t_p,t_sy=(float)Math.cos(t_w*bb_std_lang.D2R)*t_p;
				float t_x=t_l.m_Kanone.m_X+t_l.m_X+t_sx*3,t_y=t_l.m_Kanone.m_Y+t_l.m_Y+t_sy*3;
				for(int t_s=0;t_s<2000 && t_x<1010 && t_y<1000;t_s++){
					t_sy+=.1f;
					t_sx+=m_game.m_Wind;
					t_x+=t_sx;
					t_y+=t_sy;
					if(t_x>=230 && t_x<=770 && 800-m_game.m_TiefenFeld[(int)(t_x/4)]<t_y){
						break;
					}
					int t_cx=(int)(t_x-760),t_cy=(int)(t_y-560+m_game.m_TiefenFeld[190]);
					if(t_sy>=0 && t_cx>=10 && t_cx<=230 && t_cy>=10 && t_cy<=220 && t_r.m_BurgArray[t_cy*240+t_cx]!=0){
						if(t_best==null || Math.abs(t_cx-40)<Math.abs(t_best[2]-40)){
							t_best=new float[]{t_w,t_p,t_cx};
						}
						break;
					}
				}
			}
		}
		return t_best;
	}
	@Test
	public void aBrokenCastleEndsTheGameAndIsSaved(){
		p_NewGame();
		p_WaitTurn(0);
		// Set-up: the back of the computer's castle is shot near to breaking through its own hit test.
		c_BurgenClass t_r=m_game.m_BurgenR;
		for(int t_y=30;t_y<=200 && t_r.m_Defekte<4950;t_y+=6){
			for(int t_x=120;t_x<=220 && t_r.m_Defekte<4950;t_x+=14){
				t_r.p_Check(t_x,t_y,0,3);
			}
		}
		assertTrue(t_r.m_Defekte<=5000);
		// as at the end of the computer's own turn, its count of light hits starts afresh
		t_r.m_LeichteTreffer=0;
		for(int t_turn=0;t_turn<6 && m_game.m_GameOver==0;t_turn++){
			p_WaitTurn(0);
			float[] t_aim=p_Aim();
			assertNotNull(t_aim);
			c_BurgenClass t_l=m_game.m_BurgenL;
			if(t_l.m_KanoneLebt==0 || t_l.m_KugelVorrat==0 || t_l.m_PulverVorrat<20){
				// restock in the market: cannon, balls, powder
				p_TapButton(3);
				p_Tap(245,790);
				p_Tap(535,790);
				p_Tap(760,790);
				p_Tap(900,100);
			}
			p_TapButton(2);
			assertEquals(12,m_game.m_SpielMode);
			// the angle follows the finger around the pivot (400,700); powder follows an upward drag left of it
			p_Tap(400+300*(float)Math.sin(t_aim[0]*bb_std_lang.D2R),700+300*(float)Math.cos(t_aim[0]*bb_std_lang.D2R));
			float t_dy=(m_game.m_BurgenL.m_Kanone.m_Pulver-t_aim[1])*200;
			p_Touch(android.view.MotionEvent.ACTION_DOWN,200*m_game.m_ScaleX,500*m_game.m_ScaleY);
			p_Frames(2);
			p_Touch(android.view.MotionEvent.ACTION_MOVE,200*m_game.m_ScaleX,(500+t_dy)*m_game.m_ScaleY);
			p_Frames(2);
			p_Touch(android.view.MotionEvent.ACTION_UP,200*m_game.m_ScaleX,(500+t_dy)*m_game.m_ScaleY);
			p_Frames(2);
			p_Tap(900,100);
			assertEquals(10,m_game.m_SpielMode);
			p_TapButton(1);
			for(int t_i=0;t_i<60 && c_Game.m_Treffer<4 && m_game.m_GameOver==0;t_i++){
				p_Seconds(0.25f);
			}
		}
		assertTrue(m_game.m_GameOver>0);
		p_Seconds(3);
		String t_lebt=m_game.m_GameOver==1 ? "023123" : "123123";
		assertEquals(t_lebt,m_game.m_LebendeGegner);
		assertTrue(bb_app.g_LoadState().contains("LEBT="+t_lebt));
		if(m_game.m_GameOver==1){
			assertTrue(c_FireClass.m_Rockets.p_Count()>0);
		}
		p_Tap(500,500);
		assertEquals(0,m_game.m_SpielMode);
	}
}
