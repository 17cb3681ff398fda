package com.galsanix.ballerburgfree;

class c_Game extends c_App
{
	// Global Static Objects
	static int m_SchussAb;
	static int m_Spieler;
	static int m_Treffer;

	c_Server m_Server=new c_Server().m_Server_new();
	c_Sound m_Applaus=null;
	c_Sound m_ImpactW=null;
	/**
	 * One digit per opponent type, starting at the maximum given in "123123".
	 */
	String m_LebendeGegner="123123";
	int m_MaxZeit=20;
	int m_HelpMode=0;
	int m_Help=0;
	int m_GameOver=0;
	int m_SpielGegnerTyp=0;
	c_Image m_Merlin=null;
	c_Image m_Einstein=null;
	c_Image m_Ruepel=null;
	c_BurgenClass m_BurgenL=null;
	c_BurgenClass m_AktBurg=null;
	String m_Meinung="";
	int m_KommentarTimer=0;
	int m_WerMeint=0;
	int m_SpielGegner=0;
	int m_SpielerTimer=0;
	c_BurgenClass m_BurgenR=null;
	int m_FreeDemoFeature=0;
	int m_Money=0;
	float m_SchussX=0.0f;
	float m_SchussY=0.0f;
	float m_Wind=0.0f;
	float m_SpeedX=0.0f;
	float m_SpeedY=0.0f;
	int m_SecondWindow=0;
	int m_TiefenSeed=0;
	int m_StartUp=0;
	c_Image m_Winter=null;
	c_Image m_BergWinter=null;
	c_Image m_OriginalBerg=null;
	c_Image m_Sommer=null;
	c_Image m_BergSommer=null;
	/**
	 * Ground heights in 4-pixel steps, so 251 entries cover x from 0 to 1000.
	 */
	int[] m_TiefenFeld=new int[251];
	int m_WerWaehltFoto=1;
	int m_GegnerFotoTyp=2;
	c_Image m_BlauKoenig=null;
	c_Image m_RotKoenig=null;
	int m_SpielerFotoTyp=1;
	c_Image m_Princess=null;
	c_Image m_Eduard=null;
	int m_Zoom=0;
	int m_ErdeNoetig=1;
	int m_WechselTimer=0;
	int m_GegnerTimer=0;
	float m_WirdNacht=0.0f;
	int m_ReiterTimer=0;
	int m_ReiterPhase=1;
	int m_ReiterX=400;
	int m_ReiterAdd=-10;
	int m_ReiterWem=0;
	int m_ReiterStep=0;
	int m_WoGelandet=0;
	int m_GegnerHatReagiert=0;
	int m_SandUhrBiep=0;
	int m_VogelTimer=0;
	float m_WindTimer=0.0f;
	float m_NextWind=0.0f;
	float m_NextFalscherWind=0.0f;
	float m_FalscherWind=0.0f;
	int m_TrefferX=0;
	// Method Definitions
	public final void p_ReiterStept(){
		// Steps the rider at most once every 100 ms. Phases run 2, 3, 4, 5, 0 and back to 1, which
		// is idle. X moves by m_ReiterAdd after each phase test.
		if(m_ReiterTimer<bb_app.g_Millisecs()){
			if(m_ReiterPhase==2){
				bb_audio.g_PlayMusic("Ritter.ogg",0);
				m_ReiterPhase=3;
				m_ReiterX=-380;
				m_ReiterAdd=10;
				m_ReiterWem=m_AktBurg.m_Wem;
			}else if(m_ReiterPhase==3){
				if(m_ReiterX>-270){
					m_ReiterAdd=-10;
					m_ReiterPhase=4;
				}
			}else if(m_ReiterPhase==4){
				if(m_ReiterX<-600){
					m_ReiterPhase=5;
					m_ReiterAdd=10;
				}
			}else if(m_ReiterPhase==5){
				if(m_ReiterX>-270){
					m_ReiterAdd=-10;
					m_ReiterPhase=0;
				}
			}else if(m_ReiterPhase==0){
				// When the ride ends, the castle other than the one on turn when the ride began
				// gets one extra ball.
				if(m_ReiterX<-380){
					m_ReiterPhase=1;
					m_ReiterAdd=0;
					if(m_ReiterWem==m_BurgenR.m_Wem){
						m_BurgenL.m_KugelVorrat=m_BurgenL.m_KugelVorrat+1;
					}else{
						m_BurgenR.m_KugelVorrat=m_BurgenR.m_KugelVorrat+1;
					}
				}
			}
			m_ReiterTimer=bb_app.g_Millisecs()+100;
			m_ReiterStep=1-m_ReiterStep;
			m_ReiterX=m_ReiterX+m_ReiterAdd;
		}
	}
	public final void p_WasFehltDemAnderen(){
		c_BurgenClass t_locBurg=null;
		if(m_AktBurg==m_BurgenR){
			t_locBurg=m_BurgenL;
		}else{
			t_locBurg=m_BurgenR;
		}
		if(t_locBurg.m_KugelVorrat==0){
			// Adds "D" once for each missing supply, so it can be added twice.
			c_Ereignis.m_Add("D");
		}
		if(t_locBurg.m_PulverVorrat<9.0f){
			c_Ereignis.m_Add("D");
		}
	}
	public final void p_WappenWechsel(){
		if(m_GameOver>0){
			m_Zoom=0;
			if(m_SpielGegner==0){
				// m_LebendeGegner keeps one digit per opponent type and "123123" the maximum for
				// each. The slice must parse as one digit, so m_SpielGegnerTyp must be 0 to 5.
				int t_wieviele=Integer.parseInt(bb_std_lang.slice(m_LebendeGegner,m_SpielGegnerTyp,m_SpielGegnerTyp+1).trim());
				int t_sum=Integer.parseInt(bb_std_lang.slice("123123",m_SpielGegnerTyp,m_SpielGegnerTyp+1).trim());
				// Game over 1 lowers the count and 2 raises it. It is clamped to 0 and the
				// maximum, so the rebuilt string keeps one digit per type.
				if(m_GameOver==1){
					if(t_wieviele>0){
						t_wieviele=t_wieviele-1;
					}
				}else if(m_GameOver==2){
					if(t_wieviele<t_sum){
						t_wieviele=t_wieviele+1;
					}
				}
				m_LebendeGegner=bb_std_lang.slice(m_LebendeGegner,0,m_SpielGegnerTyp)+String.valueOf(t_wieviele)+bb_std_lang.slice(m_LebendeGegner,m_SpielGegnerTyp+1);
				p_SaveStates();
			}
		}
	}
	public final void p_EreignisKommentar(){
		c_Ereignis t_E=c_Ereignis.m_Meinung(m_Spieler);
		m_Meinung=c_Trans.m_late(String.valueOf(t_E.m_Satz));
		// A "999" translation means no comment, and timers and melody stay unchanged.
		if(m_Meinung.compareTo("999")==0){
			return;
		}
		m_WechselTimer=m_WechselTimer+2000;
		m_KommentarTimer=bb_app.g_Millisecs()+4000;
		if(t_E.m_Wer.indexOf("A")!=-1){
			m_WerMeint=m_Spieler;
		}else{
			m_WerMeint=1-m_Spieler;
		}
		p_WaehleSiegerMelodie(m_WerMeint);
		p_WappenWechsel();
	}
	public final void p_SpielerWechseln(){
		// m_Treffer 4 queues comments and a 2.5 s pause, 5 waits for the pause to end, and the
		// swap leaves 6.
		if(m_Treffer==5 && m_WechselTimer<bb_app.g_Millisecs()){
			m_WoGelandet=0;
			m_GegnerHatReagiert=0;
			m_SpielerTimer=bb_app.g_Millisecs()+m_MaxZeit*1000;
			m_Money=0;
			m_WechselTimer=0;
			c_ButtonClass.m_SchieberMove=20;
			m_Treffer=6;
			// This is cleared on the castle that just shot, before m_AktBurg switches.
			m_AktBurg.m_LeichteTreffer=0;
			m_Spieler=1-m_Spieler;
			if(m_Spieler==0){
				m_AktBurg=m_BurgenL;
			}else if(m_Spieler==1){
				m_AktBurg=m_BurgenR;
			}
			m_SandUhrBiep=0;
			c_Ereignis.m_Reset();
			m_Meinung="";
		}else if(m_Treffer==4 && m_WechselTimer==0 && m_VogelTimer<bb_app.g_Millisecs()){
			this.p_WasFehltDemAnderen();
			m_GegnerTimer=0;
			m_WechselTimer=bb_app.g_Millisecs()+2500;
			if(m_SpielGegner==2 && m_Spieler==m_Server.m_IAmPlayer){
				m_Server.p_Sende("PUT", "", "WRT="+m_AktBurg.p_ReportWerte()+"X");
				m_Server.p_SendeSpaeter("PUT", "", "EXC=");
			}
			// This is called after the timer is set, so a comment extends the pause by another 2
			// seconds.
			this.p_EreignisKommentar();
			m_Treffer=5;
		}
	}
	public final void p_MakeWind(){
		if(m_WindTimer<bb_app.g_Millisecs()){
			// A new target is chosen every 15 to 30 seconds, each within -0.02 to 0.02.
			m_WindTimer=bb_app.g_Millisecs()+(bb_random.g_Rnd3(15.0f)+15.0f)*1000.0f;
			m_NextWind=bb_random.g_Rnd2(-0.02f,0.02f);
			m_NextFalscherWind=bb_random.g_Rnd2(-0.02f,0.02f);
		}
		// Each call moves 1/500 of the way toward the target, so a change comes in gradually; from
		// 0 toward 0.02 the wind is 0.00004 after one call.
		m_Wind=(m_Wind*499+m_NextWind)/500.0f;
		m_FalscherWind=(m_FalscherWind*499+m_NextFalscherWind)/500.0f;
	}
	public final void p_CheckBurgen(){
		// Only level or falling shots are tested, and only while m_SchussAb is nonzero.
		if(!(m_SpeedY<0.0f) && m_SchussAb!=0){
			// Leaving the field on either side without a light hit on that castle calls the rider,
			// unless it is already riding.
			if(m_SchussX>=1010.0f){
				if(m_BurgenR.m_LeichteTreffer==0){
					if(m_ReiterPhase==1){
						m_ReiterPhase=2;
					}
					c_Ereignis.m_Add("M");
				}
				if(m_Treffer<3){
					m_Treffer=3;
				}
				m_SpeedX=0.0f;
				m_SpeedY=0.0f;
			}else if(m_SchussX<-10.0f){
				if(m_BurgenL.m_LeichteTreffer==0){
					if(m_ReiterPhase==1){
						m_ReiterPhase=2;
					}
					c_Ereignis.m_Add("M");
				}
				m_Treffer=3;
				m_SpeedX=0.0f;
				m_SpeedY=0.0f;
				m_WoGelandet=1;
				m_TrefferX=(int)(800.0f-m_SchussY);
			}else{
				// shot position in the local coordinates of the castle it is over
				int t_Burg;
				int t_X;
				int t_Y;
				if(m_SchussX>500.0f){
					t_Burg=2;
					// The right castle starts at x 760, which is ground entry 190 at 4 pixels per
					// entry; 560 is 800 minus the castle height of 240.
					t_X=(int)(m_SchussX-760.0f);
					t_Y=(int)(m_SchussY-560.0f+m_TiefenFeld[190]);
				}else{
					t_Burg=1;
					t_X=(int)m_SchussX;
					t_Y=(int)(m_SchussY-560.0f+m_TiefenFeld[0]);
				}
				// These bounds keep t_Y*240+t_X inside the 240-pixel-wide castle array. A point
				// below row 220 counts as reaching the castle base and ends the shot.
				if(t_X>=10 && t_X<=230 && t_Y>=10){
					if(t_Y>220){
						if(t_Burg==2){
							m_BurgenR.p_SammleAlleEinzelnen();
						}else{
							m_BurgenL.p_SammleAlleEinzelnen();
						}
						m_Treffer=3;
						m_SpeedX=0.0f;
						m_SpeedY=0.0f;
					}else if(t_Burg==2 ? m_BurgenR.m_BurgArray[t_Y*240+t_X]!=0 : m_BurgenL.m_BurgArray[t_Y*240+t_X]!=0){
						m_WoGelandet=5;
						c_Ereignis.m_Add("A");
						m_TrefferX=(int)m_SchussX;
						int t_anzahlTreffer;
						int t_SchwererTreffer;
						if(t_Burg==2){
							t_anzahlTreffer=m_BurgenR.p_Check(t_X,t_Y,m_SpeedX,m_SpeedY);
							t_SchwererTreffer=m_BurgenR.m_SchwererTreffer;
							m_BurgenL.m_HatGetroffen=1;
							m_BurgenR.m_WurdeGetroffen=1;
						}else{
							t_anzahlTreffer=m_BurgenL.p_Check(t_X,t_Y,m_SpeedX,m_SpeedY);
							t_SchwererTreffer=m_BurgenL.m_SchwererTreffer;
							m_BurgenR.m_HatGetroffen=1;
							m_BurgenL.m_WurdeGetroffen=1;
						}
						if(t_SchwererTreffer>0){
							m_WoGelandet=6;
							m_TrefferX=(int)m_SchussX;
						}
						m_Treffer=2;
						// the ball loses speed with every destroyed piece of wall
						float t_faktor=1.0f-0.0015f*t_anzahlTreffer;
						m_SpeedX=m_SpeedX*t_faktor*1.0f*0.9f;
						m_SpeedY=m_SpeedY*t_faktor*1.15f*0.9f;
						if(bb_math.g_Abs2(m_SpeedY)+bb_math.g_Abs2(m_SpeedX)<0.2f || t_SchwererTreffer>0){
							if(t_SchwererTreffer>0 || bb_random.g_Rnd3(5.0f)<1.0f){
								bb_audio.g_PlaySound(m_Applaus,2,0);
							}
							m_Treffer=2;
							if(t_SchwererTreffer==2){
								c_Ereignis.m_Add("E");
							}else if(t_SchwererTreffer==3){
								c_Ereignis.m_Add("F");
							}else if(t_SchwererTreffer==4){
								c_Ereignis.m_Add("G");
							}else if(t_SchwererTreffer==5){
								c_Ereignis.m_Add("H");
							}
							if(t_Burg==2){
								m_BurgenR.p_SammleAlleEinzelnen();
								if(m_BurgenR.m_Defekte>4000){
									c_Ereignis.m_Add("C");
								}
								if(m_BurgenR.m_Defekte>3000){
									c_Ereignis.m_Add("K");
								}
								t_anzahlTreffer=m_BurgenR.p_SammleAlleEinzelnen();
								if(t_anzahlTreffer>5000 || t_SchwererTreffer==1){
									m_GameOver=1;
									c_Ereignis.m_Add("I");
								}
							}else{
								if(m_BurgenL.m_Defekte>4000){
									c_Ereignis.m_Add("C");
								}
								if(m_BurgenL.m_Defekte>3000){
									c_Ereignis.m_Add("K");
								}
								t_anzahlTreffer=m_BurgenL.p_SammleAlleEinzelnen();
								if(t_anzahlTreffer>5000 || t_SchwererTreffer==1){
									m_GameOver=2;
									c_Ereignis.m_Add("J");
								}
							}
							if(t_anzahlTreffer>1000){
								c_Ereignis.m_Add("K");
							}
							m_Treffer=3;
							m_SpeedX=0.0f;
							m_SpeedY=0.0f;
						}
					}
				}
			}
		}
	}
	public final void p_CheckTiefenFeld(){
		if(m_Treffer<=1){
			if(!(m_SchussX<-20.0f) && !(m_SchussX>1020.0f) && !(m_SchussY>1000.0f)){
				if(!(m_SchussX<230.0f) && !(m_SchussX>770.0f)){
					// the ground height is stored in steps of 4 pixels
					int t_i=(int)(m_SchussX/4.0f);
					// Once the ball has touched ground (m_Treffer 1) it keeps moving on each call,
					// losing 30 percent of its speed, until |vx|+|vy| falls below 0.2.
					if(800-m_TiefenFeld[t_i]<m_SchussY || m_Treffer==1){
						c_Ereignis.m_Add("L");
						m_Treffer=1;
						if(m_SchussY<500.0f){
							c_Vogel.m_CreateSchwarm((int)m_SchussX,(int)m_SchussY);
							m_VogelTimer=bb_app.g_Millisecs()+4000;
						}
						c_Rauch.m_Add((int)(m_SchussX+3.0f*m_SpeedX),(int)(m_SchussY+50.0f),0);
						// Only the first ground contact sets m_WoGelandet and m_TrefferX. Landing
						// in the shooter's own half also adds "P".
						if(m_SchussX>500.0f && m_SpeedY>0.0f && m_WoGelandet==0){
							if(m_Spieler==1){
								c_Ereignis.m_Add("P");
							}
							m_WoGelandet=4;
							m_TrefferX=(int)m_SchussX;
						}else if(m_SchussX<500.0f && m_WoGelandet==0){
							if(m_Spieler==0){
								c_Ereignis.m_Add("P");
							}
							m_WoGelandet=3;
							m_TrefferX=(int)m_SchussX;
						}else if(m_WoGelandet==0){
							if(m_Spieler==1){
								c_Ereignis.m_Add("P");
							}
							m_WoGelandet=2;
							m_TrefferX=(int)m_SchussX;
						}
						m_SpeedX=m_SpeedX*0.7f;
						m_SpeedY=m_SpeedY*0.7f;
						if(bb_math.g_Abs2(m_SpeedX)+bb_math.g_Abs2(m_SpeedY)<0.2f){
							bb_audio.g_PlaySound(m_ImpactW,0,0);
							// Puts the ball beyond the field so later checks ignore it.
							m_SchussX=1111.0f;
							m_Treffer=3;
						}
					}
				}
			}else{
				m_Treffer=3;
				m_WoGelandet=1;
				c_Ereignis.m_Add("M");
				m_TrefferX=(int)(800.0f-m_SchussY);
			}
		}
	}
	public final int p_BurgReparatur(int t_Geld,int t_AbDefekte,int t_AbGeld,int t_Wieviel){
		// Returns the money left, and nothing changes unless both thresholds are exceeded. A
		// t_Wieviel of 3 adds 303 stones and costs 105.
		if(m_AktBurg.m_Defekte>t_AbDefekte && t_Geld>t_AbGeld){
			m_AktBurg.m_Steine=m_AktBurg.m_Steine+t_Wieviel*101;
			t_Geld=t_Geld-t_Wieviel*35;
			m_GegnerTimer=m_GegnerTimer+2000;
			// rebuild outwards from three columns until the stones run out
			for(int t_Distanz=0;t_Distanz<=40;t_Distanz=t_Distanz+5){
				for(int t_Y=200;t_Y>=0;t_Y=t_Y-5){
					m_AktBurg.p_RestauriereKreis(t_Distanz+210,t_Y,5,0);
					m_AktBurg.p_RestauriereKreis(t_Distanz+140,t_Y,5,0);
					m_AktBurg.p_RestauriereKreis(t_Distanz+35,t_Y,5,0);
					// This break ends only the inner column sweep. The check after both sweeps
					// stops the outer loop.
					if(m_AktBurg.m_Steine<1){
						break;
					}
				}
				for(int t_Y2=200;t_Y2>=0;t_Y2=t_Y2-5){
					m_AktBurg.p_RestauriereKreis(210-t_Distanz,t_Y2,5,0);
					m_AktBurg.p_RestauriereKreis(140-t_Distanz,t_Y2,5,0);
					m_AktBurg.p_RestauriereKreis(35-t_Distanz,t_Y2,5,0);
					if(m_AktBurg.m_Steine<1){
						break;
					}
				}
				if(m_AktBurg.m_Steine<1){
					break;
				}
			}
			m_AktBurg.p_RestauriereKreis(200,200,5,1);
			return t_Geld;
		}
		return t_Geld;
	}

	public final void p_DoNewGame(){
		if(bb_.g_IstWinter==1){
			bb_.g_Himmel=m_Winter;
			m_OriginalBerg=m_BergWinter;
		}else{
			bb_.g_Himmel=m_Sommer;
			m_OriginalBerg=m_BergSommer;
		}
		int[] t_date=bb_app.g_GetDate2();
		// The second online player keeps the m_TiefenSeed it already has instead of one taken from
		// the date.
		if(m_SpielGegner!=2 || m_Server.m_IAmPlayer!=1){
			m_TiefenSeed=t_date[5]*1000+t_date[6];
		}
		if(m_HelpMode==1){
			m_TiefenSeed=3456789;
		}
		// The ground field must exist before the castles are created, since they are placed so
		// their 240-pixel base sits on ground entries 0 and 190.
		this.p_CreateTiefenFeld();
		m_BurgenL=null;
		m_BurgenR=null;
		m_AktBurg=null;
		m_BurgenL=c_BurgenClass.m_CreateOne(0,0,800-m_TiefenFeld[0]-240,1);
		m_BurgenR=c_BurgenClass.m_CreateOne(1,760,800-m_TiefenFeld[190]-240,-1);
		if(bb_.g_IstDemo==1){
			if(m_FreeDemoFeature==3){
				m_WerWaehltFoto=1;
				this.p_WechselSpielerFoto((int)bb_random.g_Rnd2(4.0f,6.0f));
			}else if(m_FreeDemoFeature==4){
				this.p_WechselGegner((int)bb_random.g_Rnd2(0.0f,6.0f));
			}else if(m_FreeDemoFeature==5){
			}else if(m_FreeDemoFeature==6){
				int t_3=(int)bb_random.g_Rnd2(0.0f,3.0f);
				if(t_3==0){
					bb_.g_IstWinter=1;
				}else if(t_3==1){
					bb_.g_IstWinter=1;
					bb_.g_Nacht=1;
				}else if(t_3==2){
					bb_.g_Nacht=1;
				}
			}else if(m_FreeDemoFeature==7){
				m_Zoom=1;
			}else if(m_FreeDemoFeature==8){
				m_BurgenL.m_KanoneNeu=1;
				m_BurgenR.m_KanoneNeu=1;
			}
		}else{
			m_BurgenL.m_KanoneNeu=1;
			m_BurgenR.m_KanoneNeu=1;
		}
		if(m_Help==5){
			m_BurgenL.m_KanoneNeu=1;
			m_BurgenR.m_KanoneNeu=1;
		}
		m_AktBurg=m_BurgenL;
		m_Wind=bb_random.g_Rnd()*0.03f-0.015f;
		m_AktBurg=m_BurgenL;
		m_ErdeNoetig=1;
		m_WechselTimer=0;
		m_GegnerTimer=0;
		m_SecondWindow=0;
		m_SpielerTimer=0;
		m_GameOver=0;
		m_WirdNacht=0.0f;
		m_SchussAb=0;
		// In an online game the side not on turn starts at m_Treffer 0, and the other side starts
		// at 4.
		if(m_SpielGegner==2 && m_Spieler!=m_Server.m_IAmPlayer){
			m_Treffer=0;
			c_ButtonClass.m_SchieberX=-595;
		}else{
			m_Treffer=4;
			c_ButtonClass.m_SchieberX=-615;
		}
		c_ButtonClass.m_SchieberMove=0;
		m_RotKoenig.p_SetHandle(120.0f,330.0f);
		m_BlauKoenig.p_SetHandle(120.0f,330.0f);
		m_Ruepel.p_SetHandle(120.0f,330.0f);
		m_Einstein.p_SetHandle(120.0f,330.0f);
		m_Merlin.p_SetHandle(120.0f,330.0f);
		m_Princess.p_SetHandle(120.0f,330.0f);
		m_Eduard.p_SetHandle(120.0f,330.0f);
		m_BurgenL.m_ActorImage=m_ActorImageNr(m_SpielerFotoTyp);
		if(m_HelpMode==1 || m_Help==5){
			p_WechselGegner(9);
			m_BurgenR.m_ActorImage=12;
		}else if(m_SpielGegner==0){
			m_Server.m_IAmPlayer=0;
			// Computer opponents use actor images from 6 upward, one per opponent type.
			m_BurgenR.m_ActorImage=m_SpielGegnerTyp+6;
		}else if(m_SpielGegner==1){
			m_Server.m_IAmPlayer=0;
			m_BurgenR.m_ActorImage=m_ActorImageNr(m_GegnerFotoTyp);
		}else if(m_SpielGegner==2){
			m_BurgenR.m_ActorImage=m_ActorImageNr(m_GegnerFotoTyp);
		}
		m_StartUp=4;
		c_Erfahrung.m_KillAll();
		c_Ereignis.m_Reset();
		m_Meinung="";
	}
}
