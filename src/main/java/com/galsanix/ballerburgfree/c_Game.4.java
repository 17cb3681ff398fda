package com.galsanix.ballerburgfree;

class c_Game extends c_App{
	
	static int m_SchussAb;
	static int m_Spieler;
	static int m_Treffer;
	c_Server m_Server=(new c_Server().m_Server_new());
	c_Sound m_SelectSound=null;
	c_Sound m_ZwischenSpiel=null;
	c_AngelFont m_Verdana=null;
	float m_FontScale=.0f;
	String m_GegnerName="Boor";
	float m_ScaleX=.0f;
	float m_ScaleY=.0f;
	int m_Doppelt=1;
	String m_DeviceId="";
	String m_WunschId="AAAA";
	String m_SpielerName="Player";
	String m_LebendeGegner="123123";
	int m_MaxZeit=20;
	int m_HelpMode=0;
	int m_Help=0;
	int m_SpielMode=0;
	int m_GameOver=0;
	int m_SpielGegnerTyp=0;
	int m_TextEingabeMode=0;
	String m_Input="";
	c_BurgenClass m_BurgenL=null;
	c_BurgenClass m_AktBurg=null;
	int m_SpielGegner=0;
	int m_Touched=0;
	int m_SpielerTimer=0;
	c_BurgenClass m_BurgenR=null;
	float m_SchussX=.0f;
	float m_SchussY=.0f;
	float m_Wind=.0f;
	float m_SchussWind=.0f;
	float m_SpeedX=.0f;
	float m_SpeedY=.0f;
	int m_ExploTimer=0;
	int m_KugelTimer=0;
	int m_CallEditNow=0;
	int m_WasVisible=0;
	int m_StartUp=0;
	int m_WechselTimer=0;
	int m_GegnerTimer=0;
	int m_LadeStufe=0;
	int m_MinutenTimer=0;
	int m_RauchTimer=0;
	int m_WoGelandet=0;
	int m_GegnerHatReagiert=0;
	int m_TrefferX=0;
	
	public final int p_GegnerRepariertJetzt(){
		int t_Rueck=2;
		int t_Geld=m_AktBurg.m_GeldVorrat;
		// Opponent types 1, 2, 4 and 5 only repair above a minimum amount of money
		boolean t_GenugGeld=true;
		if(m_SpielGegnerTyp==4){
			t_GenugGeld=t_Geld>=150;
		}else{
			if(m_SpielGegnerTyp==1 || m_SpielGegnerTyp==2 || m_SpielGegnerTyp==5){
				t_GenugGeld=t_Geld>=30;
			}
		}
		// Every purchase needs strictly more money than its cost, so the stock never goes
		// negative. With exactly 250 the cannon is not rebuilt. The order sets priority: cannon,
		// powder, balls, flag, repairs, then extra stock. Each purchase delays the shot through
		// m_GegnerTimer.
		if(t_GenugGeld){
			t_Rueck=0;
			if(m_AktBurg.m_KanoneLebt==0 && t_Geld>250){
				m_AktBurg.m_KanoneLebt=1;
				t_Geld-=250;
				m_AktBurg.p_Restauriere(2);
				m_GegnerTimer+=2000;
			}
			if(m_AktBurg.m_PulverVorrat<10.0f && t_Geld>50){
				m_AktBurg.m_PulverVorrat+=50.0f;
				t_Geld-=50;
				m_GegnerTimer+=1000;
			}
			if(m_AktBurg.m_KugelVorrat==0 && t_Geld>30){
				m_AktBurg.m_KugelVorrat+=3;
				t_Geld-=30;
				m_GegnerTimer+=1000;
			}
			if(m_SpielGegnerTyp>0 && m_AktBurg.m_FahneLebt==0 && t_Geld>150){
				m_AktBurg.m_FahneLebt=1;
				t_Geld-=150;
				m_AktBurg.p_Restauriere(1);
				m_GegnerTimer+=2000;
			}
			if(m_SpielGegnerTyp==1 || m_SpielGegnerTyp==5){
				t_Geld=p_BurgReparatur(t_Geld,3000,175,5);
			}else{
				if(m_SpielGegnerTyp==2 || m_SpielGegnerTyp==3){
					t_Geld=p_BurgReparatur(t_Geld,3000,175,3);
					t_Geld=p_BurgReparatur(t_Geld,1000,300,3);
				}
			}
			if(m_SpielGegnerTyp==3 || m_SpielGegnerTyp==5){
				if(m_AktBurg.m_PulverVorrat<60.0f && t_Geld>50){
					m_AktBurg.m_PulverVorrat+=50.0f;
					t_Geld-=50;
					m_GegnerTimer+=1000;
				}
				if(m_AktBurg.m_KugelVorrat<6 && t_Geld>30){
					m_AktBurg.m_KugelVorrat+=3;
					t_Geld-=30;
					m_GegnerTimer+=1000;
				}
			}
			// Money is written back only when repairs were allowed. Types 0 and 3 always pass the
			// money check.
			m_AktBurg.m_GeldVorrat=t_Geld;
		}
		return t_Rueck;
	}
	public final void p_GegnerBereitSichVor(){
		float t_Winkel=m_AktBurg.m_Kanone.m_Winkel;
		float t_Pulver=m_AktBurg.m_Kanone.m_Pulver;
		c_Erfahrung t_Erf=null;
		if(m_SpielGegnerTyp==0){
			t_Erf=c_Erfahrung.m_TakeLast();
			if(t_Erf!=null){
				if(t_Erf.m_Ergebnis==1){
					t_Winkel-=bb_random.g_Rnd2(3.0f,7.0f);
					t_Pulver-=bb_random.g_Rnd3(1.0f);
				}else{
					if(t_Erf.m_Ergebnis==4 || t_Erf.m_Ergebnis==3){
						t_Winkel+=bb_random.g_Rnd2(3.0f,5.0f);
						t_Pulver+=bb_random.g_Rnd3(1.0f);
					}else{
						if(t_Erf.m_Ergebnis==2){
							t_Winkel-=10.0f;
						}else{
							t_Winkel+=bb_random.g_Rnd2(-1.0f,1.0f);
							t_Pulver-=bb_random.g_Rnd2(.0f,.3f);
						}
					}
				}
			}
			if(t_Winkel>-122.0f || t_Winkel<-168.0f){
				t_Winkel=bb_random.g_Rnd2(-155.0f,-145.0f);
				t_Pulver=bb_random.g_Rnd2(10.0f,13.0f);
			}
		}else{
			if(m_SpielGegnerTyp==1){
				t_Erf=c_Erfahrung.m_GleicherWind(m_Wind);
				if(t_Erf!=null){
					if(t_Erf.m_Ergebnis>=5){
						t_Winkel=t_Erf.m_Winkel+bb_random.g_Rnd2(-4.0f,4.0f);
						t_Pulver=t_Erf.m_Pulver-bb_random.g_Rnd2(-.4f,.4f);
					}else{
						t_Winkel=t_Erf.m_Winkel;
						t_Pulver=t_Erf.m_Pulver;
						if(t_Erf.m_Ergebnis==1){
							t_Winkel-=bb_random.g_Rnd2(3.0f,7.0f);
						}else{
							if(t_Erf.m_Ergebnis==4 || t_Erf.m_Ergebnis==3){
								t_Pulver+=bb_random.g_Rnd2(.0f,.5f);
							}else{
								if(t_Erf.m_Ergebnis==2){
									t_Winkel-=10.0f;
								}
							}
						}
					}
				}else{
					t_Winkel=bb_random.g_Rnd2(-165.0f,-145.0f);
					t_Pulver=bb_random.g_Rnd2(9.0f,13.0f);
				}
			}else{
				if(m_SpielGegnerTyp==2){
					// Powder for type 2 never starts below 10. A hit record is reused only when
					// its wind is within 0.01 of the current wind. Otherwise the angle shifts by
					// 2.
					if(t_Pulver<10.0f){
						t_Pulver=10.0f;
					}
					t_Erf=c_Erfahrung.m_AufVolltreffer(m_Wind);
					if(t_Erf!=null){
						t_Winkel=t_Erf.m_Winkel;
						t_Pulver=t_Erf.m_Pulver;
						if(t_Erf.m_Wind<m_Wind-.01f){
							t_Winkel+=2.0f;
						}else{
							if(t_Erf.m_Wind>m_Wind+.01f){
								t_Winkel-=2.0f;
							}
						}
					}else{
						t_Erf=c_Erfahrung.m_TakeLast();
						if(t_Erf!=null){
							if(t_Erf.m_Ergebnis==4 || t_Erf.m_Ergebnis==3){
								t_Pulver=t_Pulver+1.0f;
							}
						}
						int t_Wink1=c_Erfahrung.m_GetMinWinkel(m_Wind);
						t_Winkel=(c_Erfahrung.m_GetMaxWinkel(m_Wind)+t_Wink1)/2+bb_random.g_Rnd2(-3.0f,3.0f);
					}
				}else{
					if(m_SpielGegnerTyp==4){
						t_Erf=c_Erfahrung.m_TakeLast();
						if(t_Erf!=null){
							if(t_Erf.m_Ergebnis>=5){
								t_Winkel=t_Erf.m_Winkel+bb_random.g_Rnd2(-2.0f,2.0f);
								t_Pulver=t_Erf.m_Pulver;
							}else{
								t_Erf=c_Erfahrung.m_GleicherWind(m_Wind);
								if(t_Erf==null){
									t_Winkel=bb_random.g_Rnd2(-165.0f,-150.0f);
									t_Pulver=12.5f;
								}else{
									if(t_Erf.m_Ergebnis>=5){
										t_Winkel=t_Erf.m_Winkel+bb_random.g_Rnd2(-2.0f,2.0f);
										t_Pulver=t_Erf.m_Pulver+bb_random.g_Rnd2(-.2f,.2f);
									}else{
										t_Winkel=bb_random.g_Rnd2(-165.0f,-150.0f);
										t_Pulver=12.5f;
									}
								}
							}
						}
						if(t_Winkel>-150.0f || t_Winkel<-165.0f){
							t_Winkel=bb_random.g_Rnd2(-165.0f,-150.0f);
							t_Pulver=12.5f;
						}
					}else{
						if(m_SpielGegnerTyp==3){
							t_Erf=c_Erfahrung.m_TakeLast();
							if(t_Erf!=null){
								if(t_Erf.m_Ergebnis>=5){
									t_Winkel=t_Erf.m_Winkel;
									t_Pulver=t_Erf.m_Pulver;
								}else{
									if(t_Erf.m_Ergebnis==1){
										t_Winkel=bb_random.g_Rnd2(-145.0f,-165.0f);
									}else{
										t_Winkel=bb_random.g_Rnd2(-130.0f,-150.0f);
									}
								}
							}
							// Type 3 always fires with powder 10, whatever the record held.
							t_Pulver=10.0f;
						}else{
							if(m_SpielGegnerTyp==5){
								t_Erf=c_Erfahrung.m_GleicherWind(m_Wind);
								if(t_Erf!=null){
									if(t_Erf.m_Ergebnis>=5){
										t_Winkel=t_Erf.m_Winkel+bb_random.g_Rnd2(-3.0f,1.0f);
										t_Pulver=t_Erf.m_Pulver-.5f;
									}else{
										int t_Wink2=c_Erfahrung.m_GetMinWinkel(m_Wind);
										t_Winkel=bb_random.g_Rnd2((float)c_Erfahrung.m_GetMaxWinkel(m_Wind),(float)t_Wink2);
									}
								}else{
									t_Erf=c_Erfahrung.m_TakeLast();
									if(t_Erf!=null){
										if(t_Erf.m_Ergebnis==4 || t_Erf.m_Ergebnis==3){
											t_Pulver=t_Pulver+1.0f;
										}
									}
									int t_Wink3=c_Erfahrung.m_GetMinWinkel(m_Wind);
									t_Winkel=bb_random.g_Rnd2((float)c_Erfahrung.m_GetMaxWinkel(m_Wind),(float)t_Wink3);
								}
							}
						}
					}
				}
			}
		}
		// Every type ends clamped to [-170, -120]. Type 0 already re-rolls outside [-168, -122]
		// and type 4 outside [-165, -150].
		if(t_Winkel>-120.0f){
			t_Winkel=-120.0f;
		}
		if(t_Winkel<-170.0f){
			t_Winkel=-170.0f;
		}
		m_AktBurg.m_Kanone.m_Winkel=t_Winkel;
		m_AktBurg.m_Kanone.m_Pulver=t_Pulver;
	}
	public final void p_GegnerReagiertAbschliessend(){
		// The record uses m_SchussWind, the wind when the shot was fired, not the current m_Wind.
		c_Erfahrung.m_Addone(m_AktBurg.m_Kanone.m_Winkel,m_AktBurg.m_Kanone.m_Pulver,m_SchussWind,m_WoGelandet,m_TrefferX);
	}
	public final int p_GegnerSpieltJetzt(int t_SchussAb,int t_Treffer){
		int t_Rueck=0;
		// Returns 0 to do nothing, 1 to fire and 2 to pass the turn. It waits while players
		// change, after it has reacted this turn, and while t_Treffer is 0.
		if(m_WechselTimer>0 || m_GegnerHatReagiert==1 || t_Treffer==0){
		}else{
			if(m_GegnerTimer==0){
				m_GegnerTimer=bb_app.g_Millisecs()+5000;
				// A 2 from the repair step (types 1, 2, 4 and 5 below their money floor) goes back
				// to p_OnUpdate, which passes the turn at once.
				t_Rueck=p_GegnerRepariertJetzt();
			}else{
				// The timer was set to start + 5000 plus any repair time, so aiming starts at
				// least 1 s after the start, later if the opponent repaired. With no cannon, no
				// balls or powder of 7 or less, it passes instead.
				if(m_GegnerTimer<bb_app.g_Millisecs()+4000 && t_Treffer==6){
					if(m_AktBurg.m_KanoneLebt==1 && m_AktBurg.m_KugelVorrat>0 && m_AktBurg.m_PulverVorrat>7.0f){
						p_GegnerBereitSichVor();
						t_Rueck=1;
					}else{
						m_GegnerHatReagiert=1;
						t_Rueck=2;
					}
				}else{
					// This records the landed shot once, because m_GegnerHatReagiert then blocks
					// further calls.
					if(m_WoGelandet>0 && t_Treffer==3){
						m_GegnerHatReagiert=1;
						p_GegnerReagiertAbschliessend();
					}
				}
			}
		}
		return t_Rueck;
	}
	@Override
	public final int p_OnUpdate(){
		int t_Gesamt=0;
		p_TextEingabe();
		p_MoveHelper();
		if(bb_input.g_KeyHit(51)!=0){
			bb_std_lang.error("");
		}
		if(bb_input.g_KeyHit(27)!=0){
			p_OnBack();
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		p_CheckServerGet();
		m_Server.p_SendeNun();
		if(m_CallEditNow==1){
			m_CallEditNow=2;
			SystemAndroid.showEditDialog(m_Input);
		}else{
			if(m_CallEditNow==2){
				// The dialog may not be visible yet on the first frames after it opens.
				// m_WasVisible keeps an input-less close from being read as finished.
				if(m_WasVisible==1 && !SystemAndroid.inputIsVisible()){
					m_CallEditNow=0;
					m_Input=SystemAndroid.getInputString();
					if(m_TextEingabeMode==1){
						m_SpielerName=m_Input;
						if(m_SpielerName.compareTo("")==0){
							// An empty name falls back to the translated "Player" plus A or B.
							m_SpielerName=c_Trans.m_late("Player")+"A";
						}
					}else{
						if(m_TextEingabeMode==2){
							m_GegnerName=m_Input;
							if(m_GegnerName.compareTo("")==0){
								m_GegnerName=c_Trans.m_late("Player")+"B";
							}
						}else{
							if(m_TextEingabeMode==3){
								m_WunschId=m_Input.toUpperCase();
								// Input shorter than 4 characters is dropped silently. Longer
								// input is cut to 4 characters before it is sent.
								if(m_WunschId.length()>3){
									m_WunschId=bb_std_lang.slice(m_WunschId,0,4);
									m_Server.p_Sende("ASK",m_WunschId,m_DeviceId);
								}
							}
						}
					}
					m_TextEingabeMode=0;
				}else{
					if(SystemAndroid.inputIsVisible()){
						m_WasVisible=1;
					}
				}
			}
		}
		if(m_StartUp==3){
			p_DoNewGame();
		}
		if(m_StartUp>0 || m_LadeStufe<9){
		}else{
			if(bb_input.g_KeyHit(49)!=0){
				m_SpielerName="Sample";
				m_DeviceId=bb_.g_CreateId();
			}else{
				if(bb_input.g_KeyHit(50)!=0){
					// The actor image cycles through 0 to 12.
					m_BurgenL.m_ActorImage=(m_BurgenL.m_ActorImage+1)%13;
				}
			}
			if(m_SpielMode<10){
				if(bb_input.g_TouchDown(0)==0){
					m_Touched=0;
				}
			}else{
				// Income every 10 s, paused while help is shown. m_LebendeGegner holds one digit
				// per opponent type. Against the computer the right castle gets digit*2+2,
				// otherwise 2.
				if(m_MinutenTimer<bb_app.g_Millisecs() && m_HelpMode==0 && m_Help==0){
					int t_Woviel=2;
					m_MinutenTimer=bb_app.g_Millisecs()+10000;
					if(m_SpielGegner==0){
						t_Woviel=Integer.parseInt(bb_std_lang.slice(m_LebendeGegner,m_SpielGegnerTyp,m_SpielGegnerTyp+1).trim())*2+2;
					}
					m_BurgenR.m_GeldVorrat=m_BurgenR.m_GeldVorrat+t_Woviel;
					t_Gesamt=0;
					for(int t_i=0;t_i<=5;t_i=t_i+1){
						t_Gesamt+=Integer.parseInt(bb_std_lang.slice(m_LebendeGegner,t_i,t_i+1).trim());
					}
					// The left castle gets 26 minus twice the digit sum. With "123123" the sum is
					// 12, which gives 2. Any non-digit character makes parseInt throw.
					t_Woviel=26-t_Gesamt*2;
					m_BurgenL.m_GeldVorrat=m_BurgenL.m_GeldVorrat+t_Woviel;
				}
				p_ReiterStept();
				if(m_Treffer==3){
					m_SchussAb=0;
					if(m_ExploTimer==0){
						if(m_RauchTimer==0){
							// In a network game only the device of the player whose turn it is
							// moves m_Treffer on to 4.
							if(m_SpielGegner!=2 || m_Spieler==m_Server.m_IAmPlayer){
								m_Treffer=4;
							}
						}
					}
				}
				// When the m_MaxZeit seconds run out (20 gives 20000 ms), the turn is forced on
				// and "N" is logged.
				if(m_SpielerTimer<bb_app.g_Millisecs() && m_SchussAb==0){
					if(m_SpielMode==10 && (m_Treffer<4 || m_Treffer==6)){
						if(m_SpielGegner!=2 || m_Spieler==m_Server.m_IAmPlayer){
							if(m_ExploTimer==0){
								if(m_RauchTimer==0){
									m_Treffer=4;
									c_Ereignis.m_Add("N");
									c_ButtonClass.m_SchieberMove=-20;
								}
							}
						}
					}
				}
				p_SpielerWechseln();
				p_MakeWind();
				if(bb_input.g_TouchDown(0)!=0 && m_HelpMode==1){
					int t_MausY=(int)(bb_input.g_TouchY(0)/m_ScaleY);
					int t_MausX=(int)(bb_input.g_TouchX(0)/m_ScaleX);
					// Touch is divided by the scale into virtual coordinates. Both above 850 is
					// the corner that closes help.
					if(t_MausY>850 && t_MausX>850){
						m_SpielMode=4;
						m_HelpMode=0;
						m_Touched=1;
					}
				}else{
					if(bb_input.g_TouchDown(0)!=0 && (m_SpielGegner==0 || m_SpielGegner==1 || m_GameOver!=0)){
						if(m_SpielMode==10 && m_SchussAb==0 && m_ExploTimer==0 && m_RauchTimer==0 && m_Touched==0 && m_WechselTimer==0){
							int t_MausX2=(int)(bb_input.g_TouchX(0)/m_ScaleX);
							int t_MausY2=(int)(bb_input.g_TouchY(0)/m_ScaleY);
							int t_Aktion=c_ButtonClass.m_CheckAll(t_MausX2,t_MausY2,m_Spieler,m_Doppelt);
							if(t_Aktion==1){
								p_SchussLos();
							}else{
								if(t_Aktion==2){
									bb_audio.g_PlaySound(m_SelectSound,4,0);
									p_WinkelStellen();
								}else{
									if(t_Aktion==3){
										bb_audio.g_PlaySound(m_SelectSound,4,0);
										p_WerteStellen();
									}else{
										if(t_Aktion==4){
											bb_audio.g_PlaySound(m_SelectSound,4,0);
											p_Weitergeben();
										}
									}
								}
							}
							// m_Touched makes a held touch trigger only one action until it is
							// released.
							m_Touched=1;
						}else{
							// Taps only count while more than 1 s of the change pause remains.
							// Against the computer a tap cuts the rest of the pause to 500 ms.
							if(m_WechselTimer>bb_app.g_Millisecs()+1000){
								if(m_Touched==0){
									if(m_GameOver!=0){
										bb_audio.g_PlaySound(m_ZwischenSpiel,3,0);
										m_SpielMode=0;
									}
									if(m_SpielGegner==0){
										m_WechselTimer=bb_app.g_Millisecs()+500;
									}
									m_Touched=1;
								}
							}
						}
					}else{
						m_Touched=0;
					}
					if(m_SchussAb==1 && m_KugelTimer<bb_app.g_Millisecs()){
						// While the ball flies, gravity adds 0.1 and wind is added each step.
						// After a hit only 0.03 is added and there is no wind.
						if(m_Treffer==0){
							m_SpeedY+=.1f;
							m_SpeedX+=m_SchussWind;
						}else{
							m_SpeedY+=.03f;
						}
						m_SchussX+=m_SpeedX;
						m_SchussY+=m_SpeedY;
						if(m_SpielGegner==2 && m_Server.m_IAmPlayer==m_Spieler){
						}
					}
					if(bb_input.g_TouchDown(0)!=0 && m_Help==5){
						int t_MausY3=(int)(bb_input.g_TouchY(0)/m_ScaleY);
						int t_MausX3=(int)(bb_input.g_TouchX(0)/m_ScaleX);
						if(t_MausY3>850 && t_MausX3>850){
							m_Help=0;
							m_SpielMode=4;
							m_HelpMode=0;
							m_Touched=1;
						}
					}else{
						p_CheckBurgen();
						p_CheckTiefenFeld();
						if(m_Help==5){
							m_SpielerTimer=bb_app.g_Millisecs()+m_MaxZeit*1000;
							if(m_GameOver>0){
								m_Help=0;
								m_GameOver=0;
								m_SpielMode=4;
							}
							if(m_WechselTimer>0 && m_Spieler==0){
								m_Spieler=1;
							}
						}
						if(m_Spieler==1){
							if(m_SpielGegner==0){
								t_Gesamt=p_GegnerSpieltJetzt(m_SchussAb,m_Treffer);
								if(t_Gesamt==1){
									p_SchussLos();
								}else{
									if(t_Gesamt==2){
										p_Weitergeben();
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final void p_ScaledText(String t_txt,int t_x,int t_y,int t_center){
		// Push and pop keep the translate and scale from reaching later drawing.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate((float)t_x,(float)t_y);
		bb_graphics.g_Scale(m_FontScale,m_FontScale);
		m_Verdana.p_DrawText2(t_txt,0,0,t_center);
		bb_graphics.g_PopMatrix();
	}
}
