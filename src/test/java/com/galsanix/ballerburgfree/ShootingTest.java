package com.galsanix.ballerburgfree;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import org.junit.Test;

/** New game against the computer (Boor), aiming and firing, as a player taps them. */
public class ShootingTest extends GameTestBase{
	/** Menu button 4 (New game); Boor opens, then waits until the buttons have slid in for the player. */
	void p_NewGameBisIchDran(){
		p_NewGame();
		p_BisIchDran();
	}
	void p_BisIchDran(){
		for(int t_i=0;t_i<60 && !(c_Game.m_Spieler==0 && c_Game.m_Treffer==6 && c_ButtonClass.m_SchieberMove==0);t_i++){
			p_Seconds(0.5f);
		}
		assertEquals(0,c_Game.m_Spieler);
		assertEquals(6,c_Game.m_Treffer);
	}
	/** A drag in the aiming window, in layout units. */
	void p_Drag(float t_x,float t_y0,float t_y1){
		float t_sx=m_game.m_ScaleX,t_sy=m_game.m_ScaleY;
		p_Touch(MotionEvent.ACTION_DOWN,t_x*t_sx,t_y0*t_sy);
		p_Frames(2);
		for(int t_i=1;t_i<=20;t_i++){
			p_Touch(MotionEvent.ACTION_MOVE,t_x*t_sx,(t_y0+(t_y1-t_y0)*t_i/20)*t_sy);
			p_Frames(1);
		}
		p_Touch(MotionEvent.ACTION_UP,t_x*t_sx,t_y1*t_sy);
		p_Frames(3);
	}
	/**
	 * Button 2 opens the aiming window, a touch sets the angle, a drag the powder. The buttons are
	 * added at x 30, 160, 290, 420, y 30, 120 wide; slid in they show about 5 right and 55 down of
	 * that, and m_CheckAll adds 15 to x: (75,125) is Fire, (205,125) Aim.
	 */
	void p_Zielen(float t_x,float t_y,float t_dragVon,float t_dragBis){
		p_Tap(205,125);
		assertEquals(12,m_game.m_SpielMode);
		assertEquals(1,m_game.m_SecondWindow);
		p_Tap(t_x,t_y);
		p_Drag(200,t_dragVon,t_dragBis);
	}

	@Test
	public void newGameBuildsFieldAndCastles(){
		p_NewGame();
		assertEquals(10,m_game.m_SpielMode);
		assertEquals(0,m_game.m_StartUp);
		assertEquals(-615,c_ButtonClass.m_SchieberX);
		assertEquals("Boor",m_game.m_GegnerName);
		assertEquals(6,m_game.m_BurgenR.m_ActorImage);
		// sky and land were drawn and grabbed into the ground picture
		assertEquals(bb_graphics.g_DeviceWidth(),m_game.m_Erde.p_Width());
		c_BurgenClass t_l=m_game.m_BurgenL,t_r=m_game.m_BurgenR;
		assertEquals(800-m_game.m_TiefenFeld[0]-240,t_l.m_Y);
		assertEquals(760,t_r.m_X);
		assertEquals(800-m_game.m_TiefenFeld[190]-240,t_r.m_Y);
		// the castle pictures were read back into their pixel arrays, 15 rows down
		for(c_BurgenClass t_b:new c_BurgenClass[]{t_l,t_r}){
			assertEquals(0,t_b.m_BurgArray[14*240+120]);
			assertNotEquals(0,t_b.m_BurgArray[15*240+120]);
			assertNotEquals(0,t_b.m_BurgArray[200*240+5]);
			assertArrayEquals(t_b.m_BurgArray,t_b.Original);
		}
		// Boor opens; then the buttons slide in for the player
		p_BisIchDran();
		assertTrue(c_ButtonClass.m_SchieberX>-20);
		assertEquals(m_game.m_BurgenL,m_game.m_AktBurg);
	}
	@Test
	public void aimSetsAngleAndPowder(){
		p_NewGameBisIchDran();
		c_KanonenClass t_k=m_game.m_BurgenL.m_Kanone;
		// 143 degrees snaps to 145 with the old cannon; dragging up 400 units adds 2 powder
		p_Zielen(580,460,700,300);
		assertEquals(145,t_k.m_Winkel,0);
		assertEquals(11,t_k.m_Pulver,0.01f);
		// flat touches stop at 120; powder stops at 13.5
		p_Tap(790,650);
		p_Drag(200,800,250);
		assertEquals(120,t_k.m_Winkel,0);
		assertEquals(13.5f,t_k.m_Pulver,0);
		// the close corner returns to play
		p_Tap(900,100);
		assertEquals(10,m_game.m_SpielMode);
		assertEquals(0,m_game.m_SecondWindow);
	}

	@Test
	public void fireLandsOnTheHill(){
		p_NewGameBisIchDran();
		c_BurgenClass t_l=m_game.m_BurgenL;
		// 140 degrees, least powder: the ball comes down on the hill between the castles
		p_Zielen(593,470,250,700);
		assertEquals(140,t_l.m_Kanone.m_Winkel,0);
		assertEquals(7,t_l.m_Kanone.m_Pulver,0);
		p_Tap(900,100);
		int t_kugeln=t_l.m_KugelVorrat;
		p_Tap(75,125);
		assertEquals(1,c_Game.m_SchussAb);
		assertEquals(t_kugeln-1,t_l.m_KugelVorrat);
		assertEquals(23,t_l.m_PulverVorrat,0.001f);
		float t_x=m_game.m_SchussX,t_y=m_game.m_SchussY,t_hoch=t_y;
		boolean t_rauch=false;
		for(int t_i=0;t_i<900 && c_Game.m_Treffer<3;t_i++){
			p_Frames(1);
			t_hoch=Math.min(t_hoch,m_game.m_SchussY);
			t_rauch|=c_Rauch.m_Liste.p_Count()>0;
		}
		// it flew right, rose and fell, landed on the ground and rolled out
		assertTrue(t_hoch<t_y-50);
		assertEquals(3,c_Game.m_Treffer);
		assertTrue(m_game.m_WoGelandet>=2 && m_game.m_WoGelandet<=4);
		assertTrue(m_game.m_TrefferX>t_x && m_game.m_TrefferX>=230 && m_game.m_TrefferX<=770);
		assertEquals(1111,m_game.m_SchussX,0);
		assertTrue(t_rauch);
		assertEquals(0,m_game.m_BurgenR.m_Defekte);
		// then it is Boor's turn
		for(int t_i=0;t_i<40 && c_Game.m_Spieler==0;t_i++){
			p_Seconds(0.5f);
		}
		assertEquals(1,c_Game.m_Spieler);
	}
}
