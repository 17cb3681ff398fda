/*
 * Drives a started game only through taps, Back presses and dialog button clicks, then asserts
 * fields of m_game and the static c_Game state. p_NextUrl reads the intent the game last started,
 * and p_Dialog fills in and confirms the latest dialog. Tests that set the static bb_.g_IstDemo to
 * 0 put it back to 1 in finally, so later tests still see the free edition. The news test starts
 * MeinServer on port 80 and stops it in finally, even when an assertion fails.
 */
package com.galsanix.ballerburgfree;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The menus, help lessons and two players on one device, tapped as a player taps them. */
public class ScreensTest extends GameTestBase{
	/**
	 * Takes the next Activity start that Robolectric recorded, so each call uses up one start; it
	 * needs a preceding tap that opened something and fails unless the intent is ACTION_VIEW. It
	 * returns the intent's data URI as a string.
	 */
	String p_NextUrl(){
		Intent t_i=Shadows.shadowOf(m_activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,t_i.getAction());
		return t_i.getDataString();
	}
	/**
	 * Needs a showing AlertDialog whose view is an EditText. It types the text, presses the
	 * positive button, then runs three frames before the caller asserts the result.
	 */
	void p_Dialog(String t_text){
		AlertDialog t_d=(AlertDialog)ShadowDialog.getLatestDialog();
		assertTrue(t_d.isShowing());
		((EditText)Shadows.shadowOf(t_d).getView()).setText(t_text);
		t_d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		p_Frames(3);
	}

	@Test
	public void menuButtonsOpenTheirScreensAndTheCornersReturnOrEnd(){
		p_Start();
		// Each row holds the x and y of a menu button and the mode it must open; the corner tap at
		// (900,100) must then bring back mode 0.
		float[][] t_Wege={{150,400,1},{500,400,2},{850,400,4}};
		for(float[] t_w:t_Wege){
			p_Tap(t_w[0],t_w[1]);
			assertEquals((int)t_w[2],m_game.m_SpielMode);
			p_Tap(900,100);
			assertEquals(0,m_game.m_SpielMode);
		}
		p_Tap(500,800);
		assertEquals(10,m_game.m_SpielMode);
		// After (500,800) opens mode 10, the test waits within the limit of 5 until start-up is 0
		// and Treffer is 6.
		p_Until(()->m_game.m_StartUp==0 && c_Game.m_Treffer==6,5);
		// Back during play and then (500,800) lead to mode 0, but the activity finishes only on
		// the corner tap made from that menu.
		p_Back();
		p_Tap(500,800);
		assertEquals(0,m_game.m_SpielMode);
		assertFalse(m_activity.isFinishing());
		p_Tap(900,100);
		assertTrue(m_activity.isFinishing());
	}

	@Test
	public void backKeyChangesModesAsOnBackSays(){
		p_Start();
		// Back in the menu keeps mode 0 and does not finish the activity.
		p_Back();
		assertEquals(0,m_game.m_SpielMode);
		assertFalse(m_activity.isFinishing());
		p_Tap(150,400);
		p_Tap(500,800);
		assertEquals(7,m_game.m_SpielMode);
		// Half a second of frames runs before each Back, and the outcome can depend on it: two
		// Backs in a row keep mode 5, while one after the pause returns to 10.
		p_Seconds(0.5f);
		p_Back();
		assertEquals(0,m_game.m_SpielMode);
		p_Tap(850,400);
		p_Seconds(0.5f);
		p_Back();
		assertEquals(0,m_game.m_SpielMode);
		p_Tap(500,800);
		p_Seconds(0.5f);
		p_Back();
		assertEquals(5,m_game.m_SpielMode);
		p_Back();
		assertEquals(5,m_game.m_SpielMode);
		p_Seconds(0.5f);
		p_Back();
		assertEquals(10,m_game.m_SpielMode);
		// With m_GameOver set to 1, Back from play goes straight to the menu instead of to mode 5.
		m_game.m_GameOver=1;
		p_Seconds(0.5f);
		p_Back();
		assertEquals(0,m_game.m_SpielMode);
		p_Tap(850,400);
		// In mode 4, the tap at (150,400) sets help mode 1; Back then clears help mode but stays
		// in mode 4.
		p_Tap(150,400);
		assertEquals(1,m_game.m_HelpMode);
		p_Seconds(0.5f);
		p_Back();
		assertEquals(4,m_game.m_SpielMode);
		assertEquals(0,m_game.m_HelpMode);
	}

	@Test
	public void playerScreenChoosesComputerOrTwoPlayersAndOnlineStaysShut(){
		p_Start();
		p_Tap(150,400);
		// Choosing two players sets opponent 1, the blue king picture and the name "- - -".
		p_Tap(500,400);
		assertEquals(1,m_game.m_SpielGegner);
		assertSame(m_game.m_BlauKoenig,m_game.m_GegnerFoto);
		assertEquals("- - -",m_game.m_GegnerName);
		// The online button leaves opponent 1 and requests no edit dialog while g_IstDemo is 1.
		p_Tap(850,400);
		assertEquals(1,m_game.m_SpielGegner);
		assertEquals(0,m_game.m_CallEditNow);
		// Going back to the computer restores the name "Boor" and the Ruepel picture.
		p_Tap(150,400);
		assertEquals(0,m_game.m_SpielGegner);
		assertEquals("Boor",m_game.m_GegnerName);
		assertSame(m_game.m_Ruepel,m_game.m_GegnerFoto);
		p_Tap(900,100);
		assertEquals(0,m_game.m_SpielMode);
	}

	@Test
	public void opponentScreenOffersOnlyTheBoorInTheFreeEdition(){
		p_Start();
		p_Tap(150,400);
		p_Tap(500,800);
		// With g_IstDemo at 1, this tap leaves the opponent type at 0.
		p_Tap(500,400);
		assertEquals(0,m_game.m_SpielGegnerTyp);
		bb_.g_IstDemo=0;
		try{
			// Once g_IstDemo is 0, (850,400) selects type 2 with Merlin's name and picture.
			p_Tap(850,400);
			assertEquals(2,m_game.m_SpielGegnerTyp);
			assertEquals("Merlin",m_game.m_GegnerName);
			assertSame(m_game.m_Merlin,m_game.m_GegnerFoto);
			p_Tap(150,400);
			assertEquals(0,m_game.m_SpielGegnerTyp);
			assertSame(m_game.m_Ruepel,m_game.m_GegnerFoto);
		}finally{
			bb_.g_IstDemo=1;
		}
		p_Tap(900,100);
		assertEquals(0,m_game.m_SpielMode);
	}

	@Test
	public void portraitsAndNameDialog(){
		p_Start();
		p_Tap(150,400);
		// (150,800) on the player screen opens mode 3, where (850,400) sets portrait type 1 and
		// (150,400) opens the name dialog.
		p_Tap(150,800);
		assertEquals(3,m_game.m_SpielMode);
		p_Tap(850,400);
		assertEquals(1,m_game.m_SpielerFotoTyp);
		p_Tap(150,400);
		p_Dialog("Anna");
		assertEquals("Anna",m_game.m_SpielerName);
		p_Tap(150,400);
		// An empty name is replaced by the default "PlayerA".
		p_Dialog("");
		assertEquals("PlayerA",m_game.m_SpielerName);
		p_Tap(900,100);
		assertEquals(1,m_game.m_SpielMode);
		// the second player takes the red king, so the first gets the blue one
		p_Tap(500,400);
		p_Tap(500,800);
		assertEquals(2,m_game.m_WerWaehltFoto);
		p_Tap(500,400);
		assertSame(m_game.m_RotKoenig,m_game.m_GegnerFoto);
		assertSame(m_game.m_BlauKoenig,m_game.m_SpielerFoto);
		p_Tap(150,400);
		// The second player's empty name becomes "PlayerB".
		p_Dialog("");
		assertEquals("PlayerB",m_game.m_GegnerName);
	}

	@Test
	public void settingsKeepThePaidOnesShutAndOpenRegisterAndNewsPages(){
		p_Start();
		// All five taps hit settings buttons, yet time 20, zoom 0 and the winter and night flags
		// keep these values.
		p_Tap(500,400);
		p_Tap(150,400);
		p_Tap(500,400);
		p_Tap(150,800);
		p_Tap(500,800);
		assertEquals(20,m_game.m_MaxZeit);
		assertEquals(0,m_game.m_Zoom);
		assertEquals(0,bb_.g_IstWinter);
		assertEquals(0,bb_.g_Nacht);
		p_Tap(850,400);
		assertEquals("http://www.games-maker.example/registerapp.html",p_NextUrl());
		// The news page name is c_Werbung.m_Url, then "News_EN", the code 10000 and ".html".
		p_Tap(850,800);
		assertEquals(c_Werbung.m_Url+"News_EN10000.html",p_NextUrl());
	}

	@Test
	public void newsReadAtStartOpensItsPageOnExitAndIsSaved() throws Exception{
		MeinServer.m_Start(80);
		try{
			p_Start();
			// The server answers the news request made at start; the wait ends once m_NeueWerbung
			// is not empty.
			p_Until(()->m_game.m_NeueWerbung.length()>0,10);
			assertEquals("20001-91000",m_game.m_NeueWerbung);
			// Tapping (200,800) opens the page for 20001, the first new code, and the saved WERB
			// line holds the known and new codes merged in ascending order: 10000, 20001, 90000,
			// 91000.
			p_Tap(200,800);
			assertEquals(c_Werbung.m_Url+"News_EN20001.html",p_NextUrl());
			assertTrue(bb_app.g_LoadState().contains("\nWERB=10000-20001-90000-91000\n"));
		}finally{
			MeinServer.m_Stop();
		}
	}

	@Test
	public void eachHelpLessonPlaysItselfAndTheCornerClosesIt(){
		p_Start();
		// 1: the helper fires for the left castle by itself
		p_Tap(850,400);
		p_Tap(150,400);
		p_Until(()->c_Game.m_SchussAb==1 && c_Game.m_Spieler==0,12);
		assertTrue(m_game.m_HelpY<820);
		assertTrue(m_game.m_ClickTimer>0);
		// The corner at (900,900) closes any lesson, back to mode 4 with help mode 0.
		p_Tap(900,900);
		assertEquals(4,m_game.m_SpielMode);
		assertEquals(0,m_game.m_HelpMode);
		// 2: it opens the cannon window and turns the barrel up
		p_Tap(500,400);
		p_Until(()->m_game.m_SpielMode==12 && m_game.m_BurgenL.m_Kanone.m_Winkel>160.0f,15);
		p_Tap(900,900);
		// 3: after the computer's shot it opens the market and buys a cannon
		p_Tap(850,400);
		p_Until(()->m_game.m_SpielMode==13 && m_game.m_BurgenL.m_GeldVorrat==416,30);
		p_Tap(900,900);
		// 4: after the computer's shot it buys stones for the walls
		p_Tap(150,800);
		p_Until(()->m_game.m_SpielMode==13 && m_game.m_BurgenL.m_Steine>=101,30);
		p_Tap(900,900);
		// 5: it passes the turn
		p_Tap(500,800);
		p_Until(()->c_Game.m_Spieler==0 && c_Game.m_Treffer==5,10);
		p_Tap(900,900);
		// 6: the player shoots, with the path drawn in advance
		p_Tap(850,800);
		assertEquals(5,m_game.m_Help);
		// The shot is tapped only after Treffer is 6 and c_BahnClass has path points to draw.
		p_Until(()->c_Game.m_Treffer==6 && c_BahnClass.m_Liste.p_Count()>0,5);
		p_Tap(75,90);
		assertEquals(1,c_Game.m_SchussAb);
		p_Tap(900,900);
		assertEquals(4,m_game.m_SpielMode);
		assertEquals(0,m_game.m_Help);
	}

	@Test
	public void twoPlayersShareTheButtonsMirroredForTheRightCastle(){
		p_Start();
		p_Tap(150,400);
		p_Tap(500,400);
		p_Tap(900,100);
		p_Tap(500,800);
		p_Until(()->c_Game.m_Treffer==6 && c_Game.m_Spieler==1,5);
		// While Spieler is 1, the left fire button at (75,90) does nothing and its mirror at
		// (925,90) fires, leaving the right castle with one ball.
		p_Tap(75,90);
		assertEquals(0,c_Game.m_SchussAb);
		p_Tap(925,90);
		assertEquals(1,c_Game.m_SchussAb);
		assertEquals(1,m_game.m_BurgenR.m_KugelVorrat);
		p_Until(()->c_Game.m_Treffer==6 && c_Game.m_Spieler==0,15);
		// Each player's own button, (470,90) for the left and (545,90) for the right, sets Treffer
		// to 5 on their turn.
		p_Tap(470,90);
		assertEquals(5,c_Game.m_Treffer);
		p_Until(()->c_Game.m_Treffer==6 && c_Game.m_Spieler==1,5);
		p_Tap(545,90);
		assertEquals(5,c_Game.m_Treffer);
	}

	@Test
	@Config(qualifiers="+de-rDE")
	public void germanLocaleReadsGermanTextAndImages(){
		p_Start();
		// With the Robolectric de-rDE qualifier, start picks language id 1, the "_DE" suffix for
		// files, German names and German limitation text.
		assertEquals(1,c_Trans.m_LanguageId);
		assertEquals("_DE",m_game.m_SprachKuerzel);
		assertNotNull(m_game.m_Headline[0]);
		assertEquals("Ruepel",m_game.m_GegnerName);
		assertTrue(m_game.m_Limitation.startsWith("Dies"));
	}
}
