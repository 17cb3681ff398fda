/*
 * Starting the game must leave the load step at 9, the mode at 0 and the demo flag at 1, with a
 * limitation text that holds a carriage return.
 */
package com.galsanix.ballerburgfree;

import static org.junit.Assert.*;

import org.junit.Test;

public class MenuTest extends GameTestBase{
	@Test
	public void startLoadsEverythingAndShowsTheMenu(){
		p_Start();
		assertEquals(9,m_game.m_LadeStufe);
		// the font measures text by its glyphs
		assertTrue(m_game.m_Verdana.p_TextWidth("Wind")>m_game.m_Verdana.p_TextWidth("W"));
		assertEquals(0,m_game.m_SpielMode);
		assertEquals(1,bb_.g_IstDemo);
		assertTrue(m_game.m_Limitation.contains("\r"));
	}
}
