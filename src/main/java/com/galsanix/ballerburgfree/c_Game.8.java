package com.galsanix.ballerburgfree;

class c_Game extends c_App{
	static int m_SchussAb;
	static int m_Spieler;
	static int m_Treffer;
	c_LoaderClass m_Loader=null;
	c_Server m_Server=(new c_Server()).m_Server_new();
	c_Image m_Explo=null;
	c_Sound m_SelectSound=null;
	float m_ScaleX=.0f;
	float m_ScaleY=.0f;
	int m_Doppelt=1;
	int m_MaxZeit=20;
	int m_HelpMode=0;
	int m_Help=0;
	int m_SpielMode=0;
	c_Image m_GegnerFoto=null;
	int m_TextEingabeMode=0;
	int m_HelpX=0;
	int m_HelpY=0;
	int m_HelpTimer=0;
	int m_HelpStep=0;
	c_BurgenClass m_BurgenL=null;
	c_BurgenClass m_AktBurg=null;
	int m_SpielGegner=0;
	int m_Touched=0;
	int m_SpielerTimer=0;
	c_BurgenClass m_BurgenR=null;
	float m_SchussX=.0f;
	float m_SchussY=.0f;
	float m_Wind=.0f;
	float m_Winkel=155.0f;
	float m_SpeedX=.0f;
	float m_SpeedY=.0f;
	int m_ExploTimer=0;
	int m_SecondWindow=0;
	int m_HelpAchtungX=0;
	int m_HelpAchtungY=0;
	int m_HelpAchtungColor=0;
	int m_StartUp=0;
	int[] m_TiefenFeld=new int[251];
	int m_GegnerFotoTyp=2;
	int m_SpielerFotoTyp=1;
	c_Image m_SpielerFoto=null;
	int m_Zoom=0;
	int m_ErdeNoetig=1;
	int m_WechselTimer=0;
	int m_LadeStufe=0;
	int m_ReiterPhase=1;
	int m_RauchTimer=0;
	float m_FalscherWind=.0f;
	String m_Limitation="";
	c_Image m_KanoneMenu=null;
	c_Image[] m_Headline=new c_Image[9];
	String m_LessonText="";
	c_Image m_Erde=null;
	int m_TransX=0;
	int m_TransY=0;
	int m_ExploCount=0;
	c_Image m_Markt=null;
	c_Image m_Einkauf=null;
	int m_VorMausX=0;
	int m_VorMausY=0;
	int m_ClickTimer=0;
	c_Image m_Ring=null;
	c_Image m_LeerKnopf=null;
	c_Image m_ExitKnopf=null;

	public final void p_SetWerteMalen(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(60.0f,60.0f);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(1.2f,1.2f);
		bb_graphics.g_DrawImage(this.m_KanoneMenu,0.0f,0.0f,0);
		bb_graphics.g_DrawImage(this.m_Markt,0.0f,0.0f,0);
		bb_graphics.g_Translate(370.0f,50.0f);
		bb_graphics.g_DrawImage(this.m_Headline[5],0.0f,0.0f,0);
		if(this.m_BurgenL.m_Situation>10){
			p_RichtigeGeste(this.m_SpielerFotoTyp,2);
		}else{
			if(this.m_BurgenL.m_Situation>1){
				p_RichtigeGeste(this.m_SpielerFotoTyp,1);
			}else{
				p_RichtigeGeste(this.m_SpielerFotoTyp,0);
			}
		}
		int t_locFotoTyp;
		if(this.m_Spieler==1){
			bb_graphics.g_DrawImage(this.m_GegnerFoto,250.0f,400.0f,0);
			t_locFotoTyp=this.m_GegnerFotoTyp;
		}else{
			bb_graphics.g_DrawImage(this.m_SpielerFoto,250.0f,400.0f,0);
			t_locFotoTyp=this.m_SpielerFotoTyp;
		}
		if(this.m_AktBurg.m_Situation>10){
			p_RichtigeGeste(t_locFotoTyp,2);
		}else{
			if(this.m_AktBurg.m_Situation>1){
				p_RichtigeGeste(t_locFotoTyp,1);
			}else{
				p_RichtigeGeste(t_locFotoTyp,0);
			}
		}
		bb_graphics.g_PopMatrix();
		int t_Geld=this.m_AktBurg.m_GeldVorrat;
		int t_Kugel=this.m_AktBurg.m_KugelVorrat;
		int t_Pulver=(int)(this.m_AktBurg.m_PulverVorrat);
		int t_Defekte=this.m_AktBurg.m_Defekte;
		int t_Steine=this.m_AktBurg.m_Steine;
		int t_Kanone=this.m_AktBurg.m_KanoneLebt;
		int t_Fahne=this.m_AktBurg.m_FahneLebt;
		if(t_Geld>35 && t_Steine<t_Defekte){
			bb_graphics.g_DrawImage(this.m_Einkauf,200.0f,430.0f,0);
		}
		if(t_Geld>150 && t_Kanone==0){
			bb_graphics.g_DrawImage(this.m_Einkauf,200.0f,720.0f,0);
		}
		if(t_Geld>250 && t_Fahne==0){
			bb_graphics.g_DrawImage(this.m_Einkauf,480.0f,430.0f,0);
		}
		if(t_Geld>30){
			bb_graphics.g_DrawImage(this.m_Einkauf,480.0f,720.0f,0);
		}
		if(t_Geld>50){
			bb_graphics.g_DrawImage(this.m_Einkauf,800.0f,720.0f,0);
		}
		bb_graphics.g_SetColor(1.0f,1.0f,1.0f);
		p_ScaledText(String.valueOf(t_Geld)+".oo$",300,200,0);
		p_ScaledText(String.valueOf(t_Kugel),400,800,0);
		p_ScaledText(String.valueOf(t_Pulver)+"kg",650,800,0);
		// Damage and stones are shown in hundredths. For example, Defekte 2550 and Steine 303 read
		// "-25% (3)".
		p_ScaledText("-"+String.valueOf((int)(((float)(t_Defekte))/100.0f))+"% ("+String.valueOf(t_Steine/100)+")",100,520,0);
		p_ScaledText(String.valueOf(t_Kanone),100,800,0);
		p_ScaledText(String.valueOf(t_Fahne),400,520,0);
		if(bb_input.g_TouchDown(0)!=0 && this.m_Touched==0){
			// Touch points are divided by the screen scale and shifted by the 60,60 translation,
			// giving the same frame as the layout numbers below.
			int t_MausY=(int)(bb_input.g_TouchY(0)/this.m_ScaleY-60.0f);
			int t_MausX=(int)(bb_input.g_TouchX(0)/this.m_ScaleX-60.0f);
			int t_Z=0;
			// Exit tap sends the castle values to the server. If stones are in stock it goes on to
			// stone placing (mode 14); otherwise it returns to play and closes the second window.
			if(t_MausX>760 && t_MausY<140){
				this.m_Server.p_Sende("PUT","","WRT="+this.m_AktBurg.p_ReportWerte()+"X");
				if(this.m_AktBurg.m_Steine>0){
					this.m_SpielMode=14;
				}else{
					this.m_SpielMode=10;
					this.m_SecondWindow=0;
				}
			}else{
				if(t_MausY>330 && t_MausY<530){
					t_Z=1;
				}else{
					if(t_MausY>630 && t_MausY<830){
						t_Z=5;
					}
				}
			}
			// Rows and columns map a tap to an action code: rows give 1 (Y 331 to 529) or 5 (Y 631
			// to 829), and columns add 1 (X 70 to 299), 2 (X 370 to 579) or 3 (X 630 and up). For
			// example, a tap at X 500, Y 700 gives 5+2 = 7, which buys 3 balls for 30. Taps in the
			// gaps keep the bare row value and buy nothing.
			if(t_Z!=0 && t_MausX>=70){
				if(t_MausX<300){
					t_Z+=1;
				}else{
					if(t_MausX>=370){
						if(t_MausX<580){
							t_Z+=2;
						}else{
							if(t_MausX>=630){
								t_Z+=3;
							}
						}
					}
				}
			}
			int t_Aktion=t_Z;
			if(t_Aktion==2){
				if(t_Defekte>t_Steine){
					// 101/100 = 1, so each purchase raises the shown stone count by one.
					t_Steine+=101;
					t_Geld-=35;
				}
			}else{
				if(t_Aktion==3){
					if(t_Fahne==0){
						t_Fahne+=1;
						t_Geld-=150;
					}
				}else{
					if(t_Aktion==6){
						if(t_Kanone==0){
							t_Kanone+=1;
							t_Geld-=250;
						}
					}else{
						if(t_Aktion==7){
							t_Kugel+=3;
							t_Geld-=30;
						}else{
							if(t_Aktion==8){
								t_Pulver+=50;
								t_Geld-=50;
							}
						}
					}
				}
			}
			// A purchase is written back only if the money stays at zero or above and actually
			// changed, so a tap that would overdraw is dropped as a whole. Non-buying taps change
			// nothing here.
			if(t_Geld>-1 && t_Geld!=this.m_AktBurg.m_GeldVorrat){
				bb_audio.g_PlaySound(this.m_SelectSound,4,0);
				this.m_AktBurg.m_GeldVorrat=t_Geld;
				this.m_AktBurg.m_KugelVorrat=t_Kugel;
				this.m_AktBurg.m_PulverVorrat=(float)(t_Pulver);
				if(this.m_AktBurg.m_Steine!=t_Steine){
					this.m_AktBurg.m_Steine=t_Steine;
				}
				if(this.m_AktBurg.m_KanoneLebt!=t_Kanone){
					// A bought cannon is restored, refilled and announced to the other side with
					// RST=W=2A. A bought flag below uses RST=W=3A.
					this.m_AktBurg.m_KanoneNeu=1;
					this.m_AktBurg.m_KanoneLebt=t_Kanone;
					this.m_AktBurg.p_Restauriere(2);
					this.m_AktBurg.m_Kanone.p_Fuell(120.0f*bb_math.g_Sgn2(this.m_AktBurg.m_Kanone.m_Winkel),7.0f);
					this.m_Server.p_Sende("PUT","","RST=W=2A");
				}
				if(this.m_AktBurg.m_FahneLebt!=t_Fahne){
					this.m_AktBurg.m_FahneLebt=t_Fahne;
					this.m_AktBurg.p_Restauriere(3);
					this.m_Server.p_Sende("PUT","","RST=W=3A");
				}
			}
			// Marks the touch as handled, so a held finger does not trigger a second action while
			// m_Touched stays 1.
			this.m_Touched=1;
		}
		bb_graphics.g_PopMatrix();
	}
	public final void p_SetSteineMalen(){
		if(bb_input.g_TouchDown(0)!=0 && this.m_Touched==0){
			// Touch is mapped into castle image pixels by removing the offset and dividing by the
			// 3x zoom used to draw the image.
			int t_MausY=(int)((bb_input.g_TouchY(0)/this.m_ScaleY-240.0f)/3.0f);
			int t_MausX=(int)((bb_input.g_TouchX(0)/this.m_ScaleX-120.0f)/3.0f);
			if(t_MausX>250 && t_MausY<30){
				this.m_SpielMode=10;
				this.m_SecondWindow=0;
				return;
			}
			// Repairs and sends only when the pixel changes, so a finger held still adds no
			// circles and no messages.
			if(t_MausX!=this.m_VorMausX || t_MausY!=this.m_VorMausY){
				this.m_VorMausX=t_MausX;
				this.m_VorMausY=t_MausY;
				this.m_Server.p_Sende("PUT","","RST=W=99X="+String.valueOf(t_MausX)+"Y="+String.valueOf(t_MausY)+"A");
				this.m_AktBurg.p_RestauriereKreis(t_MausX,t_MausY,15,1);
			}
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(10.0f,10.0f);
		bb_graphics.g_Scale(1.3f,1.3f);
		bb_graphics.g_DrawImage(this.m_KanoneMenu,0.0f,0.0f,0);
		bb_graphics.g_Translate(370.0f,50.0f);
		bb_graphics.g_DrawImage(this.m_Headline[3],0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(120.0f,200.0f);
		bb_graphics.g_Scale(3.0f,3.0f);
		bb_graphics.g_DrawImage(this.m_AktBurg.m_BurgImage,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
	}
	public final void p_PaintSecondWindow(){
		if(this.m_SecondWindow>0){
			int t_Modus=this.m_SpielMode;
			if(t_Modus==12){
				p_SetKanoneMalen();
			}else{
				if(t_Modus==13){
					p_SetWerteMalen();
				}else{
					if(t_Modus==14){
						p_SetSteineMalen();
					}
				}
			}
		}
	}
	public final void p_MaleBahn(){
		if(c_Game.m_SchussAb<=0 && c_Game.m_Spieler!=1 && c_Game.m_Treffer==6 && this.m_Help==5){
			float t_x=this.m_AktBurg.m_Kanone.m_X+this.m_AktBurg.m_X;
			float t_y=this.m_AktBurg.m_Kanone.m_Y+this.m_AktBurg.m_Y;
			float t_winkel=this.m_AktBurg.m_Kanone.m_Winkel;
			float t_speed=this.m_AktBurg.m_Kanone.m_Pulver;
			// Sine gives x and cosine gives y. At the default 155 degrees, sin is about 0.42 and
			// cos about -0.91, so the shot starts upward, since y grows downward.
			float t_speedx=(float)Math.sin(bb_std_lang.D2R*t_winkel)*t_speed;
			float t_speedy=(float)Math.cos(bb_std_lang.D2R*t_winkel)*t_speed;
			float t_wind=this.m_Wind;
			// The path is recomputed only when m_Reset returns 1; otherwise the stored points are
			// drawn again.
			if(c_BahnClass.m_Reset(t_speedx+t_wind)==1){
				// 271 steps add wind to the horizontal speed and 0.1 gravity to the vertical
				// speed. Every third step is stored, giving 91 points.
				for(int t_i=0;t_i<=270;t_i=t_i+1){
					t_speedx+=t_wind;
					t_x+=t_speedx;
					t_speedy+=0.1f;
					t_y+=t_speedy;
					if(t_i%3==0){
						c_BahnClass.m_AddOne((int)(t_x),(int)(t_y));
					}
				}
			}
			c_BahnClass.m_DrawAll();
		}
	}
	public final void p_RenderHelp(){
		if(this.m_HelpMode==1 || this.m_Help==5){
			bb_.g_Report("Hilfe an!  Player="+String.valueOf(c_Game.m_Spieler)+"    STEP="+String.valueOf(this.m_HelpStep)+"     TIMER="+String.valueOf(this.m_HelpTimer)+"     MILLI="+String.valueOf(bb_app.g_Millisecs())+"   X= "+String.valueOf(this.m_HelpX));
			// The marker turns red and clicks only from 400 ms before to 100 ms after m_HelpTimer.
			// Outside that window it is half-transparent green.
			if(this.m_HelpTimer>bb_app.g_Millisecs()+400 || this.m_HelpTimer<bb_app.g_Millisecs()-100){
				bb_graphics.g_SetColor(0.0f,255.0f,0.0f);
				bb_graphics.g_SetAlpha(0.5f);
			}else{
				// Clicks at most every 500 ms, and not while the marker sits at X 1200 or beyond.
				if(this.m_ClickTimer<bb_app.g_Millisecs() && this.m_HelpX<1200){
					this.m_ClickTimer=bb_app.g_Millisecs()+500;
					bb_audio.g_PlaySound(this.m_SelectSound,4,0);
				}
				bb_graphics.g_SetColor(255.0f,0.0f,0.0f);
				bb_graphics.g_SetAlpha(1.0f);
			}
			bb_graphics.g_DrawOval((float)(this.m_HelpX),(float)(this.m_HelpY),50.0f,50.0f);
			bb_graphics.g_SetAlpha(1.0f);
			// The attention ring blinks, visible for the first half of each second.
			if(bb_app.g_Millisecs()%1000<500 && this.m_HelpAchtungColor>0){
				int t_Farbe=this.m_HelpAchtungColor;
				if(t_Farbe==1){
					bb_graphics.g_SetColor(0.0f,255.0f,0.0f);
				}else{
					if(t_Farbe==2){
						bb_graphics.g_SetColor(255.0f,0.0f,0.0f);
					}else{
						if(t_Farbe==3){
							bb_graphics.g_SetColor(255.0f,255.0f,0.0f);
						}
					}
				}
				bb_graphics.g_DrawImage(this.m_Ring,(float)(this.m_HelpAchtungX),(float)(this.m_HelpAchtungY),0);
			}
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			if(this.m_SecondWindow==1){
				bb_graphics.g_SetAlpha(0.5f);
			}
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Scale(1.25f,1.0f);
			bb_graphics.g_DrawImage(c_ButtonClass.m_Schieber,-10.0f,880.0f,0);
			bb_graphics.g_DrawImage(this.m_LeerKnopf,560.0f,855.0f,0);
			bb_graphics.g_PopMatrix();
			bb_graphics.g_DrawImage(this.m_ExitKnopf,890.0f,855.0f,0);
			bb_graphics.g_SetColor(1.0f,1.0f,1.0f);
			p_ScaledText(String.valueOf(this.m_Help+1),765,897,1);
			bb_graphics.g_Scale(0.75f,1.0f);
			p_ScaledText(this.m_LessonText,30,905,0);
		}
	}
	@Override
	public final int p_OnRender(){
		bb_app.g_Millisecs();
		// The first frame starts loading and shows the splash. Splash stays up until m_LadeStufe
		// reaches 9.
		if(this.m_LadeStufe==0){
			this.m_Loader.p_Load("Check.png",1);
			p_SplashScreen();
			this.m_LadeStufe=1;
		}else{
			if(this.m_LadeStufe<9){
				p_SplashScreen();
			}else{
				if(p_WrapText(this.m_Limitation)!=0){
					if(this.m_SpielMode<10){
						int t_Modus=this.m_SpielMode;
						if(t_Modus==0){
							p_StartScreen();
						}else{
							if(t_Modus==1){
								p_PlayerScreen();
							}else{
								if(t_Modus==2){
									p_SettingScreen();
								}else{
									if(t_Modus==4){
										p_HelpScreen();
									}else{
										if(t_Modus==3){
											p_PersoScreen();
										}else{
											if(t_Modus==7){
												p_GegnerScreen();
											}else{
												if(t_Modus==5){
													p_PauseScreen();
												}
											}
										}
									}
								}
							}
						}
						if(this.m_TextEingabeMode>0){
						}
					}else{
						// Wait screen is shown once and then m_StartUp moves to 3.
						if(this.m_StartUp==1){
							p_WaitScreen();
							this.m_StartUp=3;
						}else{
							if(this.m_StartUp==4){
								p_GrabBurg();
								p_BergSkalieren();
								if(c_FireClass.m_StepZeit==0){
									c_FireClass.m_Prepair();
								}
							}
							// The ground image is rebuilt only when m_ErdeNoetig is set back to 1.
							if(this.m_ErdeNoetig==1){
								this.m_Erde=p_ErdeErstellen();
								this.m_ErdeNoetig=0;
							}
							bb_graphics.g_PushMatrix();
							if(this.m_Zoom==1){
								bb_graphics.g_SetMatrix(1.5f,0.0f,0.0f,1.5f,0.0f,0.0f);
								// While a shot flies, the camera steps 5 per frame toward the
								// shot. X aims at 400 left of the shot with a 5 dead band, and Y
								// aims at 200 above it. Far from the shot, X can move 10 in one
								// frame.
								if(c_Game.m_SchussAb!=0){
									if((float)(this.m_TransX)<this.m_SchussX-500.0f){
										this.m_TransX+=5;
									}else{
										if((float)(this.m_TransX)>this.m_SchussX-300.0f){
											this.m_TransX-=5;
										}
									}
									if((float)(this.m_TransX)<this.m_SchussX-400.0f-5.0f){
										this.m_TransX+=5;
									}else{
										if((float)(this.m_TransX)>this.m_SchussX-400.0f+5.0f){
											this.m_TransX-=5;
										}
									}
								}else{
									if(this.m_WechselTimer>0){
										if(this.m_TransX<160){
										}else{
											if(this.m_TransX>170){
											}
										}
									}else{
										// With no shot in flight, the camera drifts to the side of
										// the castle whose turn it is.
										if(c_Game.m_Treffer>4){
											if(this.m_AktBurg.m_Wem==0 && this.m_TransX>0){
												this.m_TransX-=5;
											}
											if(this.m_AktBurg.m_Wem==1 && this.m_TransX<333){
												this.m_TransX+=5;
											}
										}
									}
								}
								if(c_Game.m_SchussAb!=0){
									if((float)(this.m_TransY)<this.m_SchussY-200.0f-5.0f){
										this.m_TransY+=5;
									}else{
										if((float)(this.m_TransY)>this.m_SchussY-200.0f+5.0f){
											this.m_TransY-=5;
										}
									}
								}else{
									if(this.m_WechselTimer>0){
										if(this.m_TransY<160){
										}else{
											if(this.m_TransY>170){
											}
										}
									}else{
										if(this.m_AktBurg.m_Wem==0){
											if(this.m_TransY<800-this.m_TiefenFeld[0]-255-350){
												this.m_TransY+=5;
											}
										}else{
											if(this.m_AktBurg.m_Wem==1){
												if(this.m_TransY<800-this.m_TiefenFeld[190]-255-350){
													this.m_TransY+=5;
												}
											}
										}
									}
								}
								// Keeps the view above the ground line, using the terrain depth at
								// column 0 for the left side and 190 for the right. It snaps at
								// the edges and eases in the middle.
								if(this.m_TransX<85){
									if(this.m_TransY>800-this.m_TiefenFeld[0]-600){
										this.m_TransY=800-this.m_TiefenFeld[0]-600;
									}
								}else{
									if(this.m_TransX<170){
										if(this.m_TransY>800-this.m_TiefenFeld[0]-600){
											this.m_TransY-=5;
										}
									}else{
										if(this.m_TransX<255){
											if(this.m_TransY>800-this.m_TiefenFeld[190]-600){
												this.m_TransY-=5;
											}
										}else{
											if(this.m_TransY>800-this.m_TiefenFeld[190]-600){
												this.m_TransY=800-this.m_TiefenFeld[190]-600;
											}
										}
									}
								}
								// The pan is clamped to 0..333 in both axes.
								if(this.m_TransX<0){
									this.m_TransX=0;
								}
								if(this.m_TransX>333){
									this.m_TransX=333;
								}
								if(this.m_TransY<0){
									this.m_TransY=0;
								}
								if(this.m_TransY>333){
									this.m_TransY=333;
								}
								// The offset is multiplied by the screen scale because g_Scale is
								// applied only after this translate.
								bb_graphics.g_Translate(-((float)(this.m_TransX))*this.m_ScaleX,-((float)(this.m_TransY))*this.m_ScaleY);
							}
							p_ErdeMalen();
							bb_graphics.g_Scale(this.m_ScaleX,this.m_ScaleY);
							p_KugelMalen();
							c_Vogel.m_PaintAll(this.m_Doppelt);
							this.m_BurgenL.p_MalFahne(this.m_Wind,this.m_FalscherWind,this.m_Doppelt);
							this.m_BurgenR.p_MalFahne(this.m_Wind,this.m_FalscherWind,this.m_Doppelt);
							bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
							// Rider phases below 4 are drawn behind the castles; later phases are
							// drawn in front.
							if(this.m_ReiterPhase<4){
								p_Reitet();
							}
							this.m_BurgenL.p_MalBurg();
							this.m_BurgenR.p_MalBurg();
							if(this.m_ReiterPhase>3){
								p_Reitet();
							}
							c_Rauch.m_MaleAlle();
							if(this.m_ExploTimer>0){
								bb_graphics.g_PushMatrix();
								bb_graphics.g_Translate(this.m_AktBurg.m_Kanone.m_X+this.m_AktBurg.m_X+this.m_SpeedX*3.0f,this.m_AktBurg.m_Kanone.m_Y+this.m_AktBurg.m_Y+this.m_SpeedY*3.0f);
								bb_graphics.g_Rotate(this.m_Winkel+180.0f);
								bb_graphics.g_DrawImage(this.m_Explo,0.0f,0.0f,this.m_ExploCount);
								bb_graphics.g_PopMatrix();
								// The explosion advances one of 9 frames every 100 ms. It stops
								// when the count wraps back to 0, after about 900 ms.
								if(this.m_ExploTimer<bb_app.g_Millisecs()){
									this.m_ExploTimer+=100;
									this.m_ExploCount=(this.m_ExploCount+1)%9;
									if(this.m_ExploCount==0){
										this.m_ExploTimer=0;
									}
								}
							}
							bb_graphics.g_PopMatrix();
							// Resets to plain screen scale so the controls and overlays ignore the
							// zoom.
							bb_graphics.g_SetMatrix(this.m_ScaleX,0.0f,0.0f,this.m_ScaleY,0.0f,0.0f);
							int t_AnzeigeSpieler=c_Game.m_Spieler+1;
							if(c_Game.m_SchussAb!=1 && this.m_ExploTimer==0 && this.m_RauchTimer==0 && this.m_WechselTimer>0){
							}
							// Buttons and the hourglass appear only for the local player, or when
							// m_SpielGegner is 1.
							if(this.m_SpielGegner==1 || c_Game.m_Spieler==this.m_Server.m_IAmPlayer){
								c_ButtonClass.m_PaintAll(this.m_Doppelt,c_Game.m_Spieler);
								bb_graphics.g_PushMatrix();
								p_MaleSandUhr_II(this.m_SpielerTimer-bb_app.g_Millisecs(),this.m_MaxZeit);
								bb_graphics.g_PopMatrix();
							}
							if(this.m_WechselTimer>0){
								p_KoenigWechselMalen();
							}
							p_KommentarMalen();
							bb_graphics.g_SetAlpha(1.0f);
							bb_graphics.g_PushMatrix();
							// The second window, the trajectory and the help are drawn last, so
							// they sit above the game scene.
							p_PaintSecondWindow();
							bb_graphics.g_PopMatrix();
							p_MaleBahn();
							p_RenderHelp();
						}
					}
				}
			}
		}
		return 0;
	}
}
