package com.galsanix.ballerburgfree;

class c_Game extends c_App
{
	public final void p_SplashScreen()
	{
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_ScaleX * 2.0f, m_ScaleY * 2.0f);
		bb_graphics.g_DrawImage(m_Splash, 0.00f, 0.00f, 0);
		if (bb_.g_IstDemo == 0)
		{
			bb_graphics.g_DrawImage(m_Deluxe, 260.00f, 100.00f, 0);
		}
		bb_graphics.g_SetColor(100.00f, 150.00f, 10.00f);
		bb_graphics.g_Scale(0.50f, 0.50f);
		p_ScaledText(m_Version, 800, 930, 0);
		bb_graphics.g_Scale(5.0f, 5.0f);
		bb_graphics.g_SetColor(255.00f, 0.00f, 0.00f);
		// loading progress bar
		bb_graphics.g_DrawRect(0.00f, 170.00f, (float)(m_BilderZahl * 200) / 65.00f, 5.00f);
		// Restores the transform saved above, undoing all three Scale calls.
		bb_graphics.g_PopMatrix();
	}
	c_Image m_Splash = null;
	String m_BekannteWerbung = "10000-20000-90000-91000";
	c_Image m_Deluxe = null;
	// Demo only: draws the text line by line and highlights a daily chosen feature line.
	public final int p_WrapText(String t_t)
	{
		// Returns 1 without drawing in the full version, or once a feature has been picked and its
		// 5000 ms display time has passed.
		if (m_DemoFeatureTimer < bb_app.g_Millisecs() && m_FreeDemoFeature > 0 || bb_.g_IstDemo == 0)
		{
			return 1;
		}
		int t_X = 20;
		int t_Y = 20;
		int t_b = 70;
		int t_i = 0;
		String t_CrLf = String.valueOf((char)(13));
		bb_graphics.g_Scale(m_ScaleX, m_ScaleY);
		// A feature is picked only while m_FreeDemoFeature is 0, so any nonzero value, as set by
		// p_LessonStarts, skips the pick.
		if (m_FreeDemoFeature == 0)
		{
			int[] t_date = bb_app.g_GetDate2();
			// The seed is built only from t_date[2] and t_date[3], so calls with equal values
			// there pick the same feature.
			bb_random.g_Seed = ((t_date[2]) * 24 + t_date[3]) * 1000;
			int g_Seed = bb_random.g_Seed;
			// The result is truncated to int. The folds below turn 2, 5, 9 and anything above 10
			// into 1, leaving only 1, 3, 4, 6, 7, 8 or 10.
			m_FreeDemoFeature = (int)bb_random.g_Rnd2(1.00f, 18.00f);
			if (m_FreeDemoFeature == 5)
			{
				m_FreeDemoFeature = 1;
			}
			if (m_FreeDemoFeature == 9)
			{
				m_FreeDemoFeature = 1;
			}
			if (m_FreeDemoFeature == 2)
			{
				m_FreeDemoFeature = 1;
			}
			if (m_FreeDemoFeature > 10)
			{
				m_FreeDemoFeature = 1;
			}
			m_DemoFeatureTimer = bb_app.g_Millisecs() + 5000;
		}
		// Demo text is drawn only during the 5000 ms set above.
		bb_graphics.g_Cls(111.00f, 131.00f, 231.00f);
		bb_graphics.g_Scale(0.90f, 1.20f);
		do
		{
			bb_graphics.g_SetColor(1.00f, 21.00f, 111.00f);
			t_i += 1;
			// Lines are split on CR (char 13) alone. The loop ends once no CR remains, so text
			// after the last CR is never drawn.
			int t_da = t_t.indexOf(t_CrLf, 0);
			String t_tt = bb_std_lang.slice(t_t, 0, t_da);
			if (m_FreeDemoFeature == t_i && t_i > 2)
			{
				t_tt = t_tt + (". " + c_Trans.m_late("Test it!"));
			}
			p_ScaledText(t_tt, t_X, t_i * t_b + t_Y, 0);
			if (m_FreeDemoFeature == t_i)
			{
				bb_graphics.g_SetColor(231.00f, 191.00f, 1.00f);
				// The highlight is a second copy drawn 2 units up and left in gold, on top of the
				// first.
				p_ScaledText(t_tt, 18, t_i * t_b + t_Y - 2, 0);
			}
			t_t = bb_std_lang.slice(t_t, t_da + 1);
		} while (!!(t_t.indexOf(t_CrLf) != -1));
		return 0;
	}
	c_Server m_Server = new c_Server().m_Server_new();
	c_Sound m_SelectSound = null;
	c_Sound m_ZwischenSpiel = null;
	String m_GegnerName = "Boor";
	float m_ScaleX = 0.0f;
	float m_ScaleY = 0.0f;
	String m_SpielerName = "Player";
	int m_MaxZeit = 20;
	int m_HelpMode = 0;
	int m_Help = 0;
	int m_SpielMode = 0;
	int m_SpielGegnerTyp = 0;
	c_Image m_GegnerFoto = null;
	c_Image m_Einstein = null;
	public final void p_BackGround(int t_Nr)
	{
		bb_graphics.g_Cls(0.00f, 0.00f, 255.00f);
		bb_graphics.g_Scale(m_ScaleX, m_ScaleY);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(10.00f, 10.00f);
		bb_graphics.g_Scale(1.30f, 1.30f);
		bb_graphics.g_DrawImage(m_KanoneMenu, 0.00f, 0.00f, 0);
		bb_graphics.g_Translate(370.00f, 60.00f);
		bb_graphics.g_DrawImage(m_Headline[t_Nr], 0.00f, 0.00f, 0);
		bb_graphics.g_PopMatrix();
	}
	static int m_Spieler;
	c_Image m_KanoneMenu = null;
	// Draws one of six menu buttons (two rows of three) and reports a touch on it;
	// number 99 is the close area in the upper right corner.
	public final int p_CheckSixButtonElement(int t_Nr, c_Image t_Bild, int t_Aktiv, String t_Text)
	{
		int t_Y = 0;
		int t_X = 0;
		int t_Entscheidung = 0;
		// Touch positions are divided by the scale so they compare with the layout units used for
		// drawing.
		int t_MausX = (int)((float)(bb_input.g_TouchX(0)) / m_ScaleX);
		int t_MausY = (int)((float)(bb_input.g_TouchY(0)) / m_ScaleY);
		if (t_Nr == 99)
		{
			// m_Touched blocks any further element from firing until it is reset to 0.
			if (bb_input.g_TouchDown(0) != 0 && m_Touched == 0 && t_MausX > 800 && t_MausY < 200)
			{
				bb_audio.g_PlaySound(m_SelectSound, 4, 0);
				if (m_TextEingabeMode > 0)
				{
					bb_input.g_DisableKeyboard();
					m_TextEingabeMode = 0;
				}
				m_Touched = 1;
				return 1;
			}
			return 0;
		}
		if (t_Nr < 3)
		{
			t_Y = 400;
		}
		else
		{
			t_Y = 800;
		}
		// The columns sit at x 200, 500 and 800, and the rows at y 400 (0-2) and 800 (3-5).
		t_X = t_Nr % 3 * 300 + 200;
		// Inactive buttons are drawn grey at half alpha and never report a touch.
		if (t_Aktiv == 0)
		{
			bb_graphics.g_SetColor(155.00f, 155.00f, 155.00f);
			bb_graphics.g_SetAlpha(0.50f);
		}
		if (t_Bild != null)
		{
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate((float)(t_X), (float)(t_Y));
			float t_Height = t_Bild.p_Height();
			if (t_Height > 230.00f)
			{
				bb_graphics.g_Scale(230.00f / t_Height, 230.00f / t_Height);
			}
			bb_graphics.g_DrawImage(t_Bild, 0.00f, 0.00f, 0);
			bb_graphics.g_PopMatrix();
		}
		if ((t_Text).compareTo("") != 0)
		{
			bb_graphics.g_SetColor(1.00f, 1.00f, 1.00f);
			p_ScaledText(t_Text, t_X, t_Y + 100, 1);
		}
		// Color and alpha are reset here so later drawing is not left grey or translucent.
		bb_graphics.g_SetColor(255.00f, 255.00f, 255.00f);
		bb_graphics.g_SetAlpha(1.00f);
		if (t_Aktiv == 1 && bb_input.g_TouchDown(0) != 0 && m_Touched == 0)
		{
			// Touches inside the close area never count for a button.
			if (t_MausX <= 800 || t_MausY >= 200)
			{
				// Integer division maps the touch to a button number. At (550, 700) this gives
				// (500/400)*3 = 3 plus 550/333 = 1, so button 4. For y below 200 the division
				// truncates to row 0.
				t_Entscheidung = (t_MausY - 200) / 400 * 3;
				if (t_Entscheidung + t_MausX / 333 == t_Nr)
				{
					bb_audio.g_PlaySound(m_SelectSound, 4, 0);
					m_Touched = 1;
					return 1;
				}
			}
		}
		return 0;
	}
	c_Image[] m_Headline = new c_Image[9];
	c_Image m_RotBlau = null;
	c_Image m_RotComputer = null;
	c_Image m_RotInter = null;
	c_Image m_Zahnrad = null;
	c_Image m_Manual = null;
	c_Image m_NewGameIcon = null;
	c_Image m_ExitButton = null;
	c_Image m_ReturnButton = null;
	c_Image m_Check = null;
	public final void p_NewGame()
	{
		p_SaveStates();
		m_StartUp = 1;
	}
	public final void p_StartScreen()
	{
		c_Image t_Bild0 = null;
		p_BackGround(0);
		bb_graphics.g_SetColor(255.00f, 255.00f, 255.00f);
		if (m_SpielGegner == 1)
		{
			t_Bild0 = m_RotBlau;
		}
		else
		{
			if (m_SpielGegner == 0)
			{
				t_Bild0 = m_RotComputer;
			}
			else
			{
				if (m_SpielGegner == 2)
				{
					t_Bild0 = m_RotInter;
				}
			}
		}
		if (p_CheckSixButtonElement(99, null, 1, "") != 0)
		{
			bb_app.g_EndApp();
		}
		if (p_CheckSixButtonElement(0, t_Bild0, 1, "") != 0)
		{
			m_SpielMode = 1;
		}
		if (p_CheckSixButtonElement(1, m_Zahnrad, 1, "") != 0)
		{
			m_SpielMode = 2;
		}
		if (p_CheckSixButtonElement(2, m_Manual, !!(m_Server.m_IAmPlayer != 0 && m_TiefenSeed == 0)?0:1, "") != 0)
		{
			m_SpielMode = 4;
		}
		if (p_CheckSixButtonElement(4, m_NewGameIcon, !!(m_Server.m_IAmPlayer != 0 && m_TiefenSeed == 0)?0:1, "") != 0)
		{
			m_HelpMode = 0;
			m_Help = 0;
			p_NewGame();
			bb_audio.g_PlaySound(m_ZwischenSpiel, 3, 0);
			m_SpielMode = 10;
		}
		if (p_CheckSixButtonElement(3, m_ExitButton, 1, "") != 0)
		{
			// The ad list is updated and saved before the ad is shown and the app ends.
			m_BekannteWerbung = c_Werbung.m_CheckWerbung(m_NeueWerbung, m_BekannteWerbung, bb_.g_IstDemo);
			p_SaveStates();
			c_Werbung.m_DisplayWerbung();
			bb_app.g_EndApp();
		}
		if (p_CheckSixButtonElement(5, m_ReturnButton, 0, "") != 0)
		{
		}
		bb_graphics.g_SetColor(1.00f, 1.00f, 1.00f);
	}
	int m_TiefenSeed = 0;
	int m_Touched = 0;
	c_Image m_BlauKoenig = null;
	c_Image m_SpielerFoto = null;
	int m_OnlineTotZeit = 0;
	public final void p_PlayerScreen()
	{
		p_BackGround(1);
		if (p_CheckSixButtonElement(99, null, 1, "") != 0)
		{
			m_SpielMode = 0;
		}
		else
		{
			bb_graphics.g_PushMatrix();
			bb_graphics.g_SetColor(211.00f, 111.00f, 0.00f);
			bb_graphics.g_SetAlpha(0.24f);
			if (m_SpielGegner == 0)
			{
				bb_graphics.g_DrawRect(190.00f, 400.00f, 30.00f, 400.00f);
				bb_graphics.g_Translate(190.00f, 400.00f);
				bb_graphics.g_Rotate(-45.00f);
				bb_graphics.g_DrawRect(0.00f, 0.00f, 500.00f, 30.00f);
			}
			else
			{
				if (m_SpielGegner == 1)
				{
					bb_graphics.g_DrawRect(190.00f, 400.00f, 30.00f, 400.00f);
					bb_graphics.g_DrawRect(490.00f, 400.00f, 30.00f, 400.00f);
				}
				else
				{
					if (m_SpielGegner == 2)
					{
						bb_graphics.g_DrawRect(190.00f, 400.00f, 30.00f, 400.00f);
						bb_graphics.g_Translate(840.00f, 400.00f);
						bb_graphics.g_Rotate(-135.00f);
						bb_graphics.g_DrawRect(0.00f, 0.00f, 500.00f, 30.00f);
					}
				}
			}
			bb_graphics.g_SetColor(255.00f, 255.00f, 255.00f);
			bb_graphics.g_SetAlpha(1.00f);
			bb_graphics.g_PopMatrix();
			if (p_CheckSixButtonElement(0, m_RotComputer, 1, "1 " + c_Trans.m_late("Player")) != 0)
			{
				m_SpielGegner = 0;
				p_WechselGegner(m_SpielGegnerTyp);
				m_Server.m_IAmPlayer = 0;
			}
			if (p_CheckSixButtonElement(1, m_RotBlau, 1, "2 " + c_Trans.m_late("Player")) != 0)
			{
				m_SpielGegner = 1;
				m_Server.m_IAmPlayer = 0;
				m_GegnerFoto = m_BlauKoenig;
				m_GegnerName = "- - -";
			}
			// Online play is offered only in the full version and at least 5000 ms after the last
			// press, which is set just below.
			if (p_CheckSixButtonElement(2, m_RotInter, !!(bb_.g_IstDemo == 0 && m_OnlineTotZeit < bb_app.g_Millisecs())?1:0, "Online-" + c_Trans.m_late("Player")) != 0)
			{
				m_OnlineTotZeit = bb_app.g_Millisecs() + 5000;
				m_GegnerName = "- - -";
				m_GegnerFoto = m_BlauKoenig;
				m_SpielGegner = 2;
				m_Server.p_StartUp(m_SpielerName);
				m_CallEditNow = 1;
				m_TextEingabeMode = 3;
				m_Input = "";
			}
			// The check mark x matches the column of the chosen opponent button, 200, 500 or 800.
			bb_graphics.g_DrawImage(m_Check, (float)(m_SpielGegner * 300 + 200), 400.00f, 0);
			if (p_CheckSixButtonElement(3, m_SpielerFoto, 1, m_SpielerName) != 0)
			{
				m_WerWaehltFoto = 1;
				m_SpielMode = 3;
			}
			if (m_SpielGegner == 1)
			{
				if (p_CheckSixButtonElement(4, m_GegnerFoto, 1, m_GegnerName) != 0)
				{
					m_WerWaehltFoto = 2;
					m_SpielMode = 3;
				}
			}
			else
			{
				if (p_CheckSixButtonElement(4, m_GegnerFoto, 1, m_GegnerName) != 0)
				{
					m_SpielMode = 7;
				}
			}
		}
	}
	int m_WerWaehltFoto = 1;
	int m_CallEditNow = 0;
	int m_StartUp = 0;
	String m_Input = "";
	int m_TextEingabeMode = 0;
	public final void p_SettingScreen()
	{
		p_BackGround(2);
		if (p_CheckSixButtonElement(99, null, 1, "") != 0)
		{
			m_SpielMode = 0;
		}
		else
		{
			if (p_CheckSixButtonElement(0, m_MenuSanduhr, !!(bb_.g_IstDemo == 0)?1:0, "") != 0)
			{
				// From 20 this steps 30, 40, 50, 60, 70, then wraps to 30, so 20 never comes back.
				m_MaxZeit = (m_MaxZeit - 10) % 50 + 20;
			}
			if (p_CheckSixButtonElement(1, m_Lupe, !!(bb_.g_IstDemo == 0)?1:0, "") != 0)
			{
				// This toggles between 0 and 1 only while m_Zoom holds 0 or 1.
				m_Zoom = 1 - m_Zoom;
			}
			if (p_CheckSixButtonElement(2, m_Email, 1, "") != 0)
			{
				c_Werbung.m_ShowPage("http://www.games-maker.example/registerapp.html");
			}
			if (m_Zoom == 1)
			{
				// The check marks sit on the Zoom button (500, 400) and the Winter button (200,
				// 800).
				bb_graphics.g_DrawImage(m_Check, 500.00f, 400.00f, 0);
			}
			if (p_CheckSixButtonElement(3, m_WinterIcon, !!(bb_.g_IstDemo == 0)?1:0, "") != 0)
			{
				bb_.g_IstWinter = 1 - bb_.g_IstWinter;
			}
			if (bb_.g_IstWinter == 1)
			{
				bb_graphics.g_DrawImage(m_Check, 200.00f, 800.00f, 0);
			}
			c_Image t_TagNacht = null;
			if (bb_.g_Nacht == 1)
			{
				t_TagNacht = m_MondSonne;
			}
			else
			{
				t_TagNacht = m_SonneMond;
			}
			if (p_CheckSixButtonElement(4, t_TagNacht, !!(bb_.g_IstDemo == 0)?1:0, "") != 0)
			{
				bb_.g_Nacht = 1 - bb_.g_Nacht;
			}
			if (p_CheckSixButtonElement(5, m_News, 1, "") != 0)
			{
				c_Werbung.m_DisplayLastWerbung(m_BekannteWerbung);
			}
			bb_graphics.g_SetColor(1.00f, 1.00f, 1.00f);
			p_ScaledText(String.valueOf(m_MaxZeit), 200, 400, 0);
		}
	}
	c_Image m_MenuSanduhr = null;
	c_Image m_Lupe = null;
	c_Image m_Email = null;
	c_Image m_WinterIcon = null;
	c_Image m_MondSonne = null;
	c_Image m_SonneMond = null;
	c_Image m_News = null;
	public final void p_LessonStarts(int t_Lesson)
	{
		// Each lesson first forces fixed settings so it always starts from the same state.
		m_HelpMode = 1;
		m_Help = t_Lesson;
		bb_.g_IstWinter = 0;
		bb_.g_Nacht = 0;
		m_Zoom = 0;
		m_FreeDemoFeature = 1;
		m_MaxZeit = 22;
		m_SpielGegner = 0;
		m_GegnerFoto = m_Einstein;
		if (m_Help == 0)
		{
			m_Spieler = 1;
			p_WartenBisDran(1);
		}
		else
		{
			if (m_Help == 1)
			{
				m_Spieler = 1;
				p_WartenBisDran(11);
			}
			else
			{
				if (m_Help == 2)
				{
					m_Spieler = 0;
					m_HelpAchtungX = 1;
					m_HelpAchtungY = 550;
					m_HelpAchtungColor = 3;
					p_SetHelpStep(21, 3000, 1300, 500, 1300, 500);
				}
				else
				{
					if (m_Help == 3)
					{
						m_Spieler = 0;
						m_HelpAchtungX = 1;
						m_HelpAchtungY = 650;
						m_HelpAchtungColor = 3;
						p_SetHelpStep(31, 3000, 1300, 500, 1300, 500);
					}
					else
					{
						if (m_Help == 4)
						{
							m_Spieler = 1;
							p_WartenBisDran(41);
						}
						else
						{
							if (m_Help == 5)
							{
								// Lesson 5 turns help mode off again and moves both help markers
								// to x -500.
								m_HelpMode = 0;
								m_HelpX = -500;
								m_HelpAchtungX = -500;
								m_HelpAchtungY = 75;
								m_HelpAchtungColor = 1;
							}
						}
					}
				}
			}
		}
		p_NewGame();
		m_SpielMode = 10;
		if (m_Help != 0 && m_Help != 1)
		{
			// For lessons 2 and 3 these values are assigned after p_NewGame has run.
			if (m_Help == 2)
			{
				m_HelpSpeed = 10.50f;
				m_HelpWinkel = -153.00f;
				m_Spieler = 0;
				m_Treffer = 4;
			}
			else
			{
				if (m_Help == 3)
				{
					m_HelpSpeed = 10.50f;
					m_HelpWinkel = -155.00f;
					m_Spieler = 0;
					m_Treffer = 4;
				}
			}
		}
	}
	float m_HelpSpeed = 10.0f;
	float m_HelpWinkel = -145.0f;
	int m_HelpX = 0;
	String m_NeueWerbung = "";
	int m_DemoFeatureTimer = 0;
	int m_FreeDemoFeature = 0;
	int m_BilderZahl = 0;
	String m_Version = "V0.91";
	static int m_Treffer;
	int m_Zoom = 0;
	int m_SpielGegner = 0;
	c_Image m_Buch = null;
	public final void p_HelpScreen()
	{
		p_BackGround(6);
		// This does not return, but m_Touched set here keeps every lesson button below from firing
		// in the same frame.
		if (p_CheckSixButtonElement(99, null, 1, "") != 0)
		{
			m_SpielMode = 0;
			m_HelpMode = 0;
			p_WechselGegner(0);
		}
		c_Trans.m_late("Lesson");
		m_LessonText = c_Trans.m_late("101");
		// Buttons are checked in an else chain, so once one fires the later ones are not drawn
		// this frame. Each label is the first 10 characters of the text plus "..".
		if (p_CheckSixButtonElement(0, m_Buch, 1, bb_std_lang.slice(m_LessonText, 0, 10) + "..") != 0)
		{
			p_LessonStarts(0);
		}
		else
		{
			m_LessonText = c_Trans.m_late("102");
			if (p_CheckSixButtonElement(1, m_Buch, 1, bb_std_lang.slice(m_LessonText, 0, 10) + "..") != 0)
			{
				p_LessonStarts(1);
			}
			else
			{
				m_LessonText = c_Trans.m_late("103");
				if (p_CheckSixButtonElement(2, m_Buch, 1, bb_std_lang.slice(m_LessonText, 0, 10) + "..") != 0)
				{
					p_LessonStarts(2);
				}
				else
				{
					m_LessonText = c_Trans.m_late("104");
					if (p_CheckSixButtonElement(3, m_Buch, 1, bb_std_lang.slice(m_LessonText, 0, 10) + "..") != 0)
					{
						p_LessonStarts(3);
					}
					else
					{
						m_LessonText = c_Trans.m_late("105");
						if (p_CheckSixButtonElement(4, m_Buch, 1, bb_std_lang.slice(m_LessonText, 0, 10) + "..") != 0)
						{
							p_LessonStarts(4);
						}
						else
						{
							m_LessonText = c_Trans.m_late("90");
							if (p_CheckSixButtonElement(5, m_FahneKanonePulver, 1, bb_std_lang.slice(m_LessonText, 0, 10) + "..") != 0)
							{
								p_LessonStarts(5);
							}
							else
							{
								// The lesson numbers are drawn only when no button fired.
								bb_graphics.g_SetColor(255.00f, 200.00f, 1.00f);
								p_ScaledText("1", 225, 380, 0);
								p_ScaledText("2", 525, 380, 0);
								p_ScaledText("3", 825, 380, 0);
								p_ScaledText("4", 225, 770, 0);
								p_ScaledText("5", 525, 770, 0);
							}
						}
					}
				}
			}
		}
	}
	c_Image m_FahneKanonePulver = null;
	String m_LessonText = "";
	int m_HelpAchtungY = 0;
	int m_HelpAchtungX = 0;
	int m_HelpAchtungColor = 0;
}
