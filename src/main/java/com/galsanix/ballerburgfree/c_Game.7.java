package com.galsanix.ballerburgfree;

class c_Game extends c_App{
static int m_Spieler;
	c_Server m_Server=(new c_Server().m_Server_new());
	
	c_Image m_Pfeil=null;
	c_AngelFont m_Verdana=null;
	String m_GegnerName="Boor";
	float m_ScaleX=0.0f;
	float m_ScaleY=0.0f;
	String m_SpielerName="Player";
	int m_HelpMode=0,m_Help=0;
	int m_SpielMode=0;
	int m_GameOver=0;
	c_Image m_GegnerFoto=null;
	c_BurgenClass m_BurgenL=null,m_AktBurg=null;
	String m_Meinung="";
	int m_KommentarTimer=0;
	int m_WerMeint=0;
	int m_SpielGegner=0;
	int m_Touched=0;
	c_BurgenClass m_BurgenR=null;
	int m_Money=0;
	float m_Wind=0.0f,m_Winkel=155.0f;
	int m_SecondWindow=0;
	int m_GegnerFotoTyp=2, m_SpielerFotoTyp=1;
	c_Image m_SpielerFoto=null;
	int m_WechselTimer=0;
	c_Image m_KanoneMenu=null;
	c_Image[] m_Headline = new c_Image[9];
	c_Image m_SpielerWechsel=null;
	c_Image m_Gesten=null;
	int m_DeltaMausY=0;
	c_Image m_Pulverhaufen=null;
	c_Image m_GoldRohr=null;
	c_Image m_Rohr=null;
	c_Image m_GutWagen=null;
	c_Image m_Wagen=null;
	c_Image m_RostRohr=null;
	c_Image m_RostWagen=null;
	// Draws the gesture frame that fits the figure type, offset by the figure's frame block
	public final void p_RichtigeGeste(int t_Figur,int t_Blick) {
		int t_G=t_Figur;
		// Figure types 1 and 2 use frames from 3 and type 4 uses frames from 6; other types keep
		// frames 0..2.
		if(t_G==1 || t_G==2){
			m_Gesten.p_SetHandle(62.0f,261.0f);
			t_Blick=t_Blick+3;
		}else{
			if(t_G==5){
				m_Gesten.p_SetHandle(46.0f,253.0f);
			}else{
				if(t_G==4){
					m_Gesten.p_SetHandle(80.0f,228.0f);
					t_Blick=t_Blick+6;
				}
			}
		}
		bb_graphics.g_DrawImage(m_Gesten,0.0f,0.0f,t_Blick);
	}
	public final void p_KoenigWechselMalen() {
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(m_GameOver>0){
			p_WinnerMalen();
		}else{
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(500.0f,500.0f);
			bb_graphics.g_Scale(1.4f,1.2f);
			bb_graphics.g_DrawImage(m_SpielerWechsel,0.0f,0.0f,0);
			bb_graphics.g_PopMatrix();
			if(m_GameOver<=0){
				// Remaining switch time is clamped to 500..2000 ms and mapped to 0..3; e.g. 1400
				// ms left gives (1400-500)/500 = 1.8, so t_Scale = 0.5 + 0.6 = 1.1.
				float t_Wechsel=(float)(m_WechselTimer-bb_app.g_Millisecs());
				if(t_Wechsel>2000.0f){
					t_Wechsel=2000.0f;
				}
				if(t_Wechsel<500.0f){
					t_Wechsel=500.0f;
				}
				t_Wechsel=(t_Wechsel-500.0f)/500.0f;
				float t_Scale2=t_Wechsel/6.0f;
				float t_Scale=0.5f+t_Wechsel/3.0f;
				bb_graphics.g_SetColor(1.0f,1.0f,1.0f);
				if(m_Spieler==1){
					// For player 1 the sizes swap, so the active side's portrait is the large one.
					t_Scale=1.7f-t_Scale;
				}
				if(m_Spieler==1-m_Server.m_IAmPlayer){
					p_ScaledText(m_SpielerName,500,650,1);
				}else{
					p_ScaledText(m_GegnerName,500,650,1);
				}
				int t_BonusX=-1;
				if(m_Spieler==1-m_Server.m_IAmPlayer){
					// The bonus shows only above 7, and on the opponent's side only when
					// m_SpielGegner is 1.
					if(m_SpielGegner==1 && m_Money>7){
						t_BonusX=650;
					}
				}else{
					if(m_Money>7){
						t_BonusX=350;
					}
				}
				if(t_BonusX>0){
					p_ScaledText("+"+String.valueOf(m_Money)+"$",t_BonusX,550,1);
					// Drawn twice, the second copy colored and offset by 2, giving a shadow.
					bb_graphics.g_SetColor(231.0f,191.0f,1.0f);
					p_ScaledText("+"+String.valueOf(m_Money)+"$",t_BonusX-2,548,1);
				}
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(370.0f,580.0f-(1.2f-t_Scale)*150.0f);
				bb_graphics.g_Scale(-t_Scale,t_Scale);
				bb_graphics.g_DrawImage(m_SpielerFoto,0.0f,0.0f,0);
				// Situation above 10 picks gesture 2, above 1 gesture 1, otherwise 0.
				if(m_BurgenL.m_Situation>10){
					p_RichtigeGeste(m_SpielerFotoTyp,2);
				}else{
					if(m_BurgenL.m_Situation>1){
						p_RichtigeGeste(m_SpielerFotoTyp,1);
					}else{
						p_RichtigeGeste(m_SpielerFotoTyp,0);
					}
				}
				bb_graphics.g_PopMatrix();
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(630.0f,580.0f-(t_Scale-0.5f)*150.0f);
				bb_graphics.g_Scale(1.7f-t_Scale,1.7f-t_Scale);
				bb_graphics.g_DrawImage(m_GegnerFoto,0.0f,0.0f,0);
				if(m_SpielGegner!=0){
					if(m_BurgenR.m_Situation>10){
						p_RichtigeGeste(m_GegnerFotoTyp,2);
					}else{
						if(m_BurgenR.m_Situation>1){
							p_RichtigeGeste(m_GegnerFotoTyp,1);
						}else{
							p_RichtigeGeste(m_GegnerFotoTyp,0);
						}
					}
				}
				bb_graphics.g_PopMatrix();
			}
		}
	}
	public final void p_KommentarMalen() {
		if(m_KommentarTimer<bb_app.g_Millisecs()){
			// "999" marks that no comment is shown; it is set once the display time has passed.
			m_Meinung="999";
		}
		if(m_HelpMode!=1 && m_Help!=5 && m_Meinung.compareTo("999")!=0){
			String t_Whoiam="";
			float t_Smaly=0.0f;
			int t_Xi=0;
			c_Image t_Image=null;
			int t_WM=m_WerMeint;
			if(t_WM==0){
				t_Whoiam=m_SpielerName;
				t_Image=m_SpielerFoto;
				t_Smaly=1.3f;
				t_Xi=10;
			}else{
				if(t_WM==1){
					t_Whoiam=m_GegnerName;
					t_Image=m_GegnerFoto;
					t_Smaly=-1.3f;
					t_Xi=310;
				}
			}
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(500.0f,800.0f);
			bb_graphics.g_Scale(t_Smaly,1.5f);
			bb_graphics.g_DrawImage(t_Image,-250.0f,100.0f,0);
			bb_graphics.g_DrawImage(c_ButtonClass.m_Schieber,-400.0f,0.0f,0);
			bb_graphics.g_PopMatrix();
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate((float)t_Xi,820.0f);
			bb_graphics.g_SetColor(1.0f,1.0f,1.0f);
			bb_graphics.g_Scale(0.75f,1.0f);
			if(m_Meinung.indexOf("!")!=-1){
				t_Whoiam=t_Whoiam+" "+c_Trans.m_late("trows")+":  ";
			}else{
				if(m_Meinung.indexOf("?")!=-1){
					t_Whoiam=t_Whoiam+" "+c_Trans.m_late("asks")+":  ";
				}else{
					t_Whoiam=t_Whoiam+" "+c_Trans.m_late("trows")+":  ";
				}
			}
			int t_Cut=m_Meinung.indexOf(" ",20);
			String t_Text2=m_Meinung;
			if(m_Verdana.p_TextWidth(m_Meinung)>860){
				// Over 860 units wide, the text up to the first space at or after index 20 joins
				// the header line and the rest moves to the second line.
				t_Whoiam=t_Whoiam+bb_std_lang.slice(m_Meinung,0,t_Cut);
				t_Text2=bb_std_lang.slice(m_Meinung,t_Cut+1);
			}
			p_ScaledText(t_Whoiam,0,0,0);
			p_ScaledText(t_Text2,0,70,0);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_PopMatrix();
		}
	}
	public final void p_CheckSetKanone() {
		m_Winkel=m_AktBurg.m_Kanone.m_Winkel*(float)m_AktBurg.m_Richtung;
		if(bb_input.g_TouchDown(0)!=0){
			// Touch coordinates are divided by the screen scale to get layout coordinates.
			int t_TX=(int)((float)bb_input.g_TouchX(0)/m_ScaleX);
			int t_XY=(int)((float)bb_input.g_TouchY(0)/m_ScaleY);
			// m_Touched keeps a held touch on the top-right button from triggering repeatedly.
			if(t_TX>760 && t_XY<220 && m_Touched==0){
				m_Touched=1;
				m_SpielMode=10;
				m_SecondWindow=0;
			}else{
				if(m_AktBurg.m_Richtung==-1){
					// Mirror x for the left-facing castle so the same touch zones apply.
					t_TX=1000-t_TX;
				}
				if(t_TX>400 && t_TX<800 && t_XY>230 && t_XY<700){
					float t_AX=(float)(t_TX-400);
					float t_AY=(float)(t_XY-700);
					// Touch lies above the pivot (400,700), so t_AY is negative and atan2 gives 90
					// (right) up to 180 (straight up).
					m_Winkel=(float) ((Math.atan2((double)(t_AX), (double)(t_AY)) * bb_std_lang.R2D));
					if(m_Winkel>170.0f){
						m_Winkel=170.0f;
					}
					if(m_Winkel<120.0f){
						m_Winkel=120.0f;
					}
					if(m_AktBurg.m_KanoneNeu==0){
						// Without the new cannon the angle snaps to the nearest 5 degrees, e.g.
						// 143 gives (145.5/5) = 29, so 145.
						m_Winkel=(float)( ((int)((m_Winkel+2.5f)/5.0f)) * 5 );
					}
					// Stored with the castle's direction sign, matching how it is read back at the
					// start of this method.
					m_AktBurg.m_Kanone.m_Winkel=m_Winkel*(float)m_AktBurg.m_Richtung;
				}else{
					if(t_TX<400){
						// 0 means no drag is in progress; the first touch only sets the anchor.
						if(m_DeltaMausY==0){
							m_DeltaMausY=t_XY;
						}
						float t_DeltaY=(float)(t_XY-m_DeltaMausY);
						m_DeltaMausY=t_XY;
						// Dragging up adds powder: 200 units of movement change it by 1.
						m_AktBurg.m_Kanone.m_Pulver=m_AktBurg.m_Kanone.m_Pulver-t_DeltaY/200.0f;//Pulver: 7.0 - 13.5
						if(m_AktBurg.m_Kanone.m_Pulver<7.0f){
							m_AktBurg.m_Kanone.m_Pulver=7.0f;
						}
						if(m_AktBurg.m_Kanone.m_Pulver>13.5f){
							m_AktBurg.m_Kanone.m_Pulver=13.5f;
						}
					}
				}
			}
		}else{
			// Releasing the touch ends the drag, so the next touch starts a new anchor.
			if(m_DeltaMausY>0){
				m_DeltaMausY=0;
			}
		}
	}
	public final void p_SetKanoneMalen() {
		if(m_AktBurg.m_KanoneLebt==0){
			// With a destroyed cannon the aiming screen is skipped and mode 10 follows.
			p_PflichtKommentar(91);
			m_SpielMode=10;
			m_SecondWindow=0;
		}else{
			p_CheckSetKanone();
			bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(60.0f,60.0f);
			bb_graphics.g_Scale(1.2f,1.2f);
			bb_graphics.g_DrawImage(m_KanoneMenu,0.0f,0.0f,0);
			bb_graphics.g_Translate(370.0f,50.0f);
			bb_graphics.g_DrawImage(m_Headline[4],0.0f,0.0f,0);
			bb_graphics.g_PopMatrix();
			bb_graphics.g_SetColor(1.0f,1.0f,1.0f);
			float t_Pulver=m_AktBurg.m_Kanone.m_Pulver;
			if(m_AktBurg.m_KanoneLebt!=0){
				bb_graphics.g_SetColor(1.0f,1.0f,1.0f);
				p_ScaledText(c_Trans.m_late("Wind")+":",160,260,0);
				// Without the flag the wind is hidden.
				if(m_AktBurg.m_FahneLebt==0){
					if(m_Spieler==0){
						p_ScaledText("? ? ?",100,330,0);
					}else{
						if(m_Spieler==1){
							p_ScaledText("? ? ?",100,330,0);
						}
					}
				}else{
					// One arrow per 40 units, Abs2(wind*330)+1 arrows; frame 1 points the other
					// way.
					for(int t_i=0;t_i<=bb_math.g_Abs2(m_Wind*330.0f);t_i=t_i+1){
						if(m_Wind>0.0f){
							bb_graphics.g_DrawImage(m_Pfeil,t_i*40+100,330.0f,0);
						}else{
							bb_graphics.g_DrawImage(m_Pfeil,t_i*40+100,330.0f,1);
						}
					}
				}
				bb_graphics.g_Translate(500.0f,700.0f);
				if(m_Spieler==0){
					bb_graphics.g_Scale(-3.0f,3.0f);
				}else{
					bb_graphics.g_Scale(3.0f,3.0f);
				}
				bb_graphics.g_PushMatrix();
					bb_graphics.g_Translate(100.0f,50.0f);
				m_Pulverhaufen.p_SetHandle(58.0f,60.0f);
				//Linien
				bb_graphics.g_SetColor(255.0f,1.0f,1.0f);
				for(int t_i2=0;t_i2<=10;t_i2=t_i2+1){
					bb_graphics.g_DrawLine(-5.0f,0-t_i2*6,5.0f,0-t_i2*6);
				}
				//Haufen
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				// The heap grows with the powder: 7 gives 0.18 x 0.25, 13.5 gives 0.765 x 1.0625.
				bb_graphics.g_Scale(0.09f*(t_Pulver-5.0f),0.125f*(t_Pulver-5.0f));
				bb_graphics.g_DrawImage(m_Pulverhaufen,0.0f,5.0f,0);
				bb_graphics.g_PopMatrix();
				if(m_AktBurg.m_KanoneNeu==1){
					m_Rohr=m_GoldRohr;
					m_Wagen=m_GutWagen;
				}else{
					m_Rohr=m_RostRohr;
					m_Wagen=m_RostWagen;
				}
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(40.0f,10.0f);
				bb_graphics.g_SetColor(255.0f,0.0f,0.0f);
				bb_graphics.g_Rotate(-90.0f-m_Winkel);
				bb_graphics.g_DrawRect(0.0f,-1.0f,150.0f,3.0f);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				bb_graphics.g_Rotate(180.0f);
				//Rohr
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Scale(0.5f,0.5f);
				m_Rohr.p_SetHandle(120.0f,30.0f);
				bb_graphics.g_DrawImage(m_Rohr,0.0f,0.0f,0);
				bb_graphics.g_PopMatrix();
				bb_graphics.g_PopMatrix();
				//Winkelmesser
				bb_graphics.g_PushMatrix();
				bb_graphics.g_SetColor(1.0f,1.0f,1.0f);
				bb_graphics.g_Translate(40.0f,10.0f);
				bb_graphics.g_Rotate(90.0f);
				// Ticks every 2 degrees from 180 down to 90, longer ones every 10; the highlighted
				// span 120..170 matches the angle clamp.
				for(int t_i3=180;t_i3>=90;t_i3=t_i3+-2){
					if(t_i3>119 && t_i3<171){
						bb_graphics.g_SetColor(1.0f,111.0f,1.0f);
					}else{
						bb_graphics.g_SetColor(1.0f,1.0f,1.0f);
					}
					if(t_i3%10==0){
						bb_graphics.g_DrawLine(100.0f,0.0f,150.0f,0.0f);
					}else{
						bb_graphics.g_DrawLine(170.0f,0.0f,150.0f,0.0f);
					}
					bb_graphics.g_Rotate(2.0f);
				}
				bb_graphics.g_PopMatrix();
				//Wagen
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(40.0f,10.0f);
				bb_graphics.g_Scale(0.5f,0.5f);
				m_Wagen.p_SetHandle(90.0f,30.0f);
				bb_graphics.g_DrawImage(m_Wagen,0.0f,0.0f,0);
				bb_graphics.g_PopMatrix();
			}
		}
	}
}
