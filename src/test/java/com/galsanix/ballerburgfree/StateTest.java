/*
 * Checks that game settings survive a restart through the saved state string, that saving and
 * loading follow their line rules, and that c_Trans translates by text or number. The restart test
 * exits through the menu, tears the activity down with the Robolectric controller and starts it
 * again. translationRules changes the default Locale and restores it in finally.
 */
package com.galsanix.ballerburgfree;

import static org.junit.Assert.*;

import java.util.Locale;
import org.junit.Test;

/** Saved state across a restart, its line rules, and the translation rules. */
public class StateTest extends GameTestBase{
	@Test
	public void exitSavesTheStateAndARestartReadsItBack(){
		p_Start();
		String t_Id=m_game.m_DeviceId;
		assertEquals(4,t_Id.length());
		m_game.m_SpielerName="Anna";
		m_game.m_LebendeGegner="023123";
		m_game.m_MaxZeit=40;
		p_Tap(150,800);
		assertTrue(m_activity.isFinishing());
		m_controller.pause().stop().destroy();
		p_Start();
		assertEquals(t_Id,m_game.m_DeviceId);
		assertEquals("Anna",m_game.m_SpielerName);
		assertEquals("023123",m_game.m_LebendeGegner);
		assertEquals(40,m_game.m_MaxZeit);
	}

	@Test
	public void savedStateLineRules(){
		p_Start();
		// Saving replaces a device id that is not 4 long with a 4-character one, and writes the
		// wish id "AB" as a MYID line.
		m_game.m_DeviceId="TOOLONG";
		m_game.m_WunschId="AB";
		m_game.p_SaveStates();
		String t_Text=bb_app.g_LoadState();
		assertTrue(t_Text.startsWith("DVID="));
		assertEquals(4,m_game.m_DeviceId.length());
		assertTrue(t_Text.contains("\nMYID=AB\n"));
		m_game.m_WunschId="ABCD";
		// With the wish id set to "ABCD", no MYID line is saved.
		m_game.p_SaveStates();
		assertFalse(bb_app.g_LoadState().contains("MYID="));
		// Loading keeps the wish id, skips the line without '=', splits NAME only at its first '='
		// and leaves the opponent type at 0 for GEGN=5.
		m_game.p_LoadStates("MYID=QQQQ\nGEGN=5\nXY\nNAME=Bo=b\nZEIT=30\nWERB=10001-20000\n");
		assertEquals("ABCD",m_game.m_WunschId);
		assertEquals("Bo=b",m_game.m_SpielerName);
		assertEquals(30,m_game.m_MaxZeit);
		assertEquals("10001-20000",m_game.m_BekannteWerbung);
		assertEquals(0,m_game.m_SpielGegnerTyp);
	}

	@Test
	public void translationRules(){
		c_Trans.m_Liste=new c_List2().m_List_new();
		// Lines starting with ' and blank lines are skipped; each ID= line starts a language, and
		// its number=text lines follow.
		c_Trans.m_ReadLanguages("'comment\nID=0\n4=Player\n\n7=Wind\nID=1\n4=Spieler\n8=ruft\n");
		Locale t_Alt=Locale.getDefault();
		try{
			Locale.setDefault(Locale.GERMANY);
			c_Trans.m_Start();
			// German finds a word by its English text or by its number. A number missing in German
			// falls back to English, unknown text comes back unchanged and " " gives "".
			assertEquals("Spieler",c_Trans.m_late("Player"));
			assertEquals("Spieler",c_Trans.m_late("4"));
			assertEquals("Wind",c_Trans.m_late("Wind"));
			assertEquals("ruft",c_Trans.m_late("8"));
			assertEquals("Dracula",c_Trans.m_late("Dracula"));
			assertEquals("",c_Trans.m_late(" "));
			// A locale with no table falls back to ID 0.
			Locale.setDefault(Locale.FRANCE);
			c_Trans.m_Start();
			assertEquals("Player",c_Trans.m_late("4"));
		}finally{
			Locale.setDefault(t_Alt);
		}
	}
}
