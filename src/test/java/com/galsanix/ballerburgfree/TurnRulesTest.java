package com.galsanix.ballerburgfree;

import static org.junit.Assert.*;

import org.junit.Test;

public class TurnRulesTest extends GameTestBase{
	@Test
	public void theMarketRefusesWhatWouldOverdraw(){
		p_NewGame();
		p_WaitTurn(0);
		c_BurgenClass t_b=m_game.m_BurgenL;
		t_b.m_GeldVorrat=40;
		int t_kugel=t_b.m_KugelVorrat;
		p_Tap(335,90);
		assertEquals(13,m_game.m_SpielMode);
		p_Tap(760,790);
		assertEquals(40,t_b.m_GeldVorrat);
		// flag and cannon still stand: nothing to buy
		p_Tap(535,490);
		p_Tap(245,790);
		assertEquals(40,t_b.m_GeldVorrat);
		p_Tap(535,790);
		assertEquals(10,t_b.m_GeldVorrat);
		assertEquals(t_kugel+3,t_b.m_KugelVorrat);
		p_Tap(535,790);
		assertEquals(10,t_b.m_GeldVorrat);
		assertEquals(t_kugel+3,t_b.m_KugelVorrat);
	}
	@Test
	public void changeMoneyRewardsTimeLeft(){
		p_NewGame();
		c_BurgenClass t_l=m_game.m_BurgenL,t_r=m_game.m_BurgenR;
		m_game.m_AktBurg=t_l;
		t_l.m_GeldVorrat=0;
		m_game.m_SpielerTimer=bb_app.g_Millisecs()+20000;
		m_game.p_GibWechselGeld();
		// 20 s of 20 left: 20*20/15 = 26, halved in the Free edition
		assertEquals(13,t_l.m_GeldVorrat);
		assertEquals(13,m_game.m_Money);
		m_game.m_SpielerTimer=bb_app.g_Millisecs()+10000;
		m_game.p_GibWechselGeld();
		assertEquals(16,t_l.m_GeldVorrat);
		// the computer's castle with over 200 gold gets half
		m_game.m_AktBurg=t_r;
		t_r.m_GeldVorrat=300;
		m_game.m_SpielerTimer=bb_app.g_Millisecs()+20000;
		m_game.p_GibWechselGeld();
		assertEquals(313,t_r.m_GeldVorrat);
		assertEquals(-1,c_Ereignis.m_DiesmalDabei.indexOf("O"));
		// the unlocked change-money feature pays in full and a big payout is remarked on
		m_game.m_FreeDemoFeature=10;
		m_game.m_AktBurg=t_l;
		m_game.p_GibWechselGeld();
		assertEquals(26,m_game.m_Money);
		assertTrue(c_Ereignis.m_DiesmalDabei.contains("O"));
	}
	@Test
	public void theComputerRepairsAndAimsFromExperience(){
		p_NewGame();
		c_BurgenClass t_r=m_game.m_BurgenR;
		m_game.m_AktBurg=t_r;
		// repairs: strictly more money than the cost, cannon first
		t_r.m_KanoneLebt=0;
		t_r.m_PulverVorrat=5;
		t_r.m_GeldVorrat=300;
		m_game.m_GegnerTimer=0;
		assertEquals(0,m_game.p_GegnerRepariertJetzt());
		assertEquals(1,t_r.m_KanoneLebt);
		assertEquals(5,t_r.m_PulverVorrat,0.01f);
		assertEquals(50,t_r.m_GeldVorrat);
		assertEquals(2000,m_game.m_GegnerTimer);
		// the Viking keeps his money below 150
		m_game.p_WechselGegner(4);
		t_r.m_GeldVorrat=100;
		t_r.m_KugelVorrat=0;
		assertEquals(2,m_game.p_GegnerRepariertJetzt());
		assertEquals(0,t_r.m_KugelVorrat);
		assertEquals(100,t_r.m_GeldVorrat);
		// Merlin rebuilds a badly broken castle with stones
		m_game.p_WechselGegner(2);
		t_r.m_GeldVorrat=400;
		t_r.p_Check(120,100,0,10);
		t_r.m_Defekte=3100;
		m_game.p_GegnerRepariertJetzt();
		assertEquals(400-50-30-105,t_r.m_GeldVorrat);
		assertTrue(t_r.m_Defekte<3100);
		// aim of the boor: too far makes the barrel steeper, too short flatter
		m_game.p_WechselGegner(0);
		c_Erfahrung.m_KillAll();
		t_r.m_Kanone.m_Winkel=-150;
		c_Erfahrung.m_AddOne(-150,11,0,1,0);
		m_game.p_GegnerBereitSichVor();
		assertTrue(t_r.m_Kanone.m_Winkel<=-153 && t_r.m_Kanone.m_Winkel>=-157);
		t_r.m_Kanone.m_Winkel=-150;
		c_Erfahrung.m_AddOne(-150,11,0,3,0);
		m_game.p_GegnerBereitSichVor();
		assertTrue(t_r.m_Kanone.m_Winkel>=-147 && t_r.m_Kanone.m_Winkel<=-145);
		// Merlin repeats a full hit made in a wind within 0.01
		m_game.p_WechselGegner(2);
		m_game.m_Wind=0.005f;
		c_Erfahrung.m_AddOne(-140,12,0.004f,6,0);
		m_game.p_GegnerBereitSichVor();
		assertEquals(-140,t_r.m_Kanone.m_Winkel,0.01f);
		assertEquals(12,t_r.m_Kanone.m_Pulver,0.01f);
		// a shot out on the left lowers the shallowest angle for this and weaker winds
		c_Erfahrung.m_KillAll();
		c_Erfahrung.m_AddOne(-140,12,0.0f,1,0);
		assertEquals(-140,c_Erfahrung.m_GetMinWinkel(0.0f));
		assertEquals(-140,c_Erfahrung.m_GetMinWinkel(-0.01f));
		assertTrue(c_Erfahrung.m_GetMinWinkel(0.01f)>-140);
	}
	@Test
	public void commentsAreChosenFromTheTurnsEvents(){
		p_NewGame();
		p_Frames(5);
		// a weight-3 event is listed three times, and only once however often it happens
		c_Ereignis.m_Reset();
		c_Ereignis.m_Add("D");
		c_Ereignis.m_Add("D");
		c_Ereignis.m_Add("L");
		assertEquals("DDDL",c_Ereignis.m_DiesmalDabei);
		// a heavy hit silences the minor events
		c_Ereignis.m_Add("E");
		c_Ereignis t_e=c_Ereignis.m_Meinung(0);
		assertTrue(t_e.m_Wann.contains("E"));
		// the player's comment is a translated sentence, said by the player or the opponent
		c_Ereignis.m_Reset();
		c_Game.m_Spieler=0;
		c_Ereignis.m_Add("I");
		m_game.m_GameOver=1;
		m_game.m_WechselTimer=0;
		m_game.p_EreignisKommentar();
		assertTrue(m_game.m_Meinung.equals(c_Trans.m_late("215")) || m_game.m_Meinung.equals(c_Trans.m_late("216")));
		assertEquals(2000,m_game.m_WechselTimer);
		assertEquals("023123",m_game.m_LebendeGegner);
		// once both game-over sentences are used up there is no comment, but the result still counts
		c_Ereignis.m_Reset();
		c_Ereignis.m_Add("I");
		c_Ereignis.m_Meinung(0);
		c_Ereignis.m_Reset();
		c_Ereignis.m_Add("I");
		m_game.m_WechselTimer=0;
		m_game.p_EreignisKommentar();
		assertEquals("999",m_game.m_Meinung);
		assertEquals(0,m_game.m_WechselTimer);
		assertEquals("023123",m_game.m_LebendeGegner);
		m_game.m_GameOver=2;
		m_game.p_EreignisKommentar();
		assertEquals("123123",m_game.m_LebendeGegner);
		assertTrue(bb_app.g_LoadState().contains("LEBT=123123"));
	}
}
