package com.galsanix.ballerburgfree;

class c_Game extends c_App{
	static int m_SchussAb;
	static int m_Treffer;
	c_Server m_Server=(new c_Server().m_Server_new());
	String m_GegnerName="Boor";
	int m_HelpMode=0;
	int m_SpielMode=0;
	int m_SpielGegnerTyp=0;
	c_Image m_GegnerFoto=null;
	int m_HelpX=0;
	int m_HelpXZiel=0;
	int m_HelpY=0;
	int m_HelpYZiel=0;
	int m_HelpTimer=0;
	int m_HelpStep=0;
	c_BurgenClass m_BurgenL=null;
	float m_HelpWinkel=-145.0f;
	c_BurgenClass m_AktBurg=null;
	int m_SpielGegner=0;
	c_BurgenClass m_BurgenR=null;
	float m_SchussX=0.0f;
	float m_SchussY=0.0f;
	float m_SchussWind=0.0f;
	float m_HelpSpeed=10.0f;
	float m_SpeedX=0.0f;
	float m_SpeedY=0.0f;
	int m_KugelTimer=0;
	int m_SecondWindow=0;
	int m_HelpAchtungX=0;
	int m_HelpAchtungY=0;
	int m_HelpAchtungColor=0;
	public final void p_MoveHelper(){
		if(m_HelpMode==1){
			float t_addX=.0f;
			float t_addY=.0f;
			// The axis with the longer distance always moves 5 units per call. Movement on an axis
			// stops once it is within 5 units, because a 5-unit step could overshoot a closer
			// target.
			if(bb_math.g_Abs(m_HelpX-m_HelpXZiel)>bb_math.g_Abs(m_HelpY-m_HelpYZiel)){
				t_addX=5.0f;
				t_addY=bb_.g_Dividiere(5*bb_math.g_Abs(m_HelpY-m_HelpYZiel),bb_math.g_Abs(m_HelpX-m_HelpXZiel));
			}else{
				t_addY=5.0f;
				t_addX=bb_.g_Dividiere(5*bb_math.g_Abs(m_HelpX-m_HelpXZiel),bb_math.g_Abs(m_HelpY-m_HelpYZiel));
			}
			if(bb_math.g_Abs(m_HelpX-m_HelpXZiel)>5){
				m_HelpX=(int)(m_HelpX+bb_math.g_Sgn(m_HelpXZiel-m_HelpX)*t_addX);
			}
			if(bb_math.g_Abs(m_HelpY-m_HelpYZiel)>5){
				m_HelpY=(int)(m_HelpY+bb_math.g_Sgn(m_HelpYZiel-m_HelpY)*t_addY);
			}
			// Steps 13, 14 and 34 set m_HelpTimer to now, so they run again on every call until
			// their end condition is met.
			if(m_HelpTimer<bb_app.g_Millisecs()){
				switch(m_HelpStep){
					case -1:{
						p_WartenBisDran(0);
						break;
					}
					case 0:{
						p_WartenBisDran(0);
						break;
					}
					case 1:{
						m_BurgenL.m_GeldVorrat=666;
						m_BurgenL.m_KugelVorrat=5;
						m_BurgenL.m_PulverVorrat=50.0f;
						p_SetHelpStep(2,4000,100,820,50,100);
						break;
					}
					case 2:{
						m_HelpWinkel=130.0f;
						p_SchussLos();
						p_WartenBisDran(1);
						m_HelpWinkel=-130.0f;
						break;
					}
					case 11:{
						m_BurgenL.m_GeldVorrat=666;
						m_BurgenL.m_KugelVorrat=5;
						m_BurgenL.m_PulverVorrat=50.0f;
						p_SetHelpStep(12,3000,100,820,200,100);
						break;
					}
					case 12:{
						p_WinkelStellen();
						m_BurgenL.m_Kanone.m_Winkel=120.0f;
						m_BurgenL.m_Kanone.m_Pulver=8.0f;
						p_SetHelpStep(13,2500,0,0,750,500);
						break;
					}
					case 13:{
						if(m_BurgenL.m_Kanone.m_Winkel>160.0f){
							p_SetHelpStep(14,2000,0,0,200,750);
						}else{
							m_BurgenL.m_Kanone.m_Winkel=m_BurgenL.m_Kanone.m_Winkel+1.0f;
							// Keeps the helper on a circle of radius 440 around (350,700) that
							// follows the cannon angle. For example, at 120 degrees it sits near
							// (731,480).
							m_HelpYZiel=(int)(700.0f+440.0f*(float)Math.cos(m_BurgenL.m_Kanone.m_Winkel*bb_std_lang.D2R));
							m_HelpXZiel=(int)(350.0f+440.0f*(float)Math.sin(m_BurgenL.m_Kanone.m_Winkel*bb_std_lang.D2R));
							m_HelpX=m_HelpXZiel;
							m_HelpY=m_HelpYZiel;
							m_HelpTimer=bb_app.g_Millisecs();
						}
						break;
					}
					case 14:{
						// Starting from 8.0 at 0.05 per call, this takes 70 calls, with the helper
						// rising 3 units each time.
						if(m_BurgenL.m_Kanone.m_Pulver>11.5f){
							p_SetHelpStep(15,3000,0,0,850,100);
						}else{
							m_BurgenL.m_Kanone.m_Pulver=m_BurgenL.m_Kanone.m_Pulver+0.05f;
							m_HelpYZiel=m_HelpYZiel-3;
							m_HelpTimer=bb_app.g_Millisecs();
							m_HelpX=m_HelpXZiel;
							m_HelpY=m_HelpYZiel;
						}
						break;
					}
					case 15:{
						m_SpielMode=10;
						m_SecondWindow=0;
						p_SetHelpStep(16,4000,0,0,50,100);
						break;
					}
					case 16:{
						m_HelpSpeed=12.0f;
						m_HelpWinkel=150.0f;
						p_SchussLos();
						p_WartenBisDran(11);
						m_HelpWinkel=-130.0f;
						break;
					}
					case 21:{
						m_HelpAchtungX=1;
						m_HelpAchtungY=550;
						m_HelpAchtungColor=2;
						m_BurgenL.m_GeldVorrat=666;
						m_BurgenL.m_KugelVorrat=1;
						m_BurgenL.m_PulverVorrat=0.0f;
						p_WartenBisDran(29);
						break;
					}
					case 29:{
						m_HelpAchtungColor=2;
						p_SetHelpStep(22,3000,200,820,330,100);
						break;
					}
					case 22:{
						p_WerteStellen();
						p_SetHelpStep(23,3500,0,0,250,800);
						break;
					}
					case 23:{
						m_HelpAchtungColor=1;
						m_BurgenL.m_KanoneLebt=1;
						m_BurgenL.m_GeldVorrat=m_BurgenL.m_GeldVorrat-250;
						m_AktBurg.p_Restauriere(2);
						p_SetHelpStep(24,2000,0,0,550,800);
						break;
					}
					case 24:{
						m_HelpAchtungColor=3;
						m_HelpAchtungX=690;
						m_HelpAchtungY=850;
						m_BurgenL.m_KugelVorrat=m_BurgenL.m_KugelVorrat+3;
						m_BurgenL.m_GeldVorrat=m_BurgenL.m_GeldVorrat-50;
						p_SetHelpStep(25,2000,0,0,850,800);
						break;
					}
					case 25:{
						m_HelpAchtungColor=0;
						m_BurgenL.m_PulverVorrat=m_BurgenL.m_PulverVorrat+50.0f;
						m_BurgenL.m_GeldVorrat=m_BurgenL.m_GeldVorrat-50;
						p_SetHelpStep(26,3000,0,0,850,100);
						break;
					}
					case 26:{
						m_SpielMode=10;
						m_SecondWindow=0;
						p_SetHelpStep(27,4000,0,0,50,100);
						break;
					}
					case 27:{
						m_HelpAchtungColor=0;
						m_HelpWinkel=130.0f;
						p_SchussLos();
						// After 13 seconds the demo starts again at step 21.
						p_SetHelpStep(21,13000,1300,500,1300,500);
						m_HelpWinkel=-153.0f;
						break;
					}
					case 31:{
						m_HelpAchtungX=1;
						m_HelpAchtungY=650;
						m_BurgenL.m_GeldVorrat=666;
						p_WartenBisDran(39);
						break;
					}
					case 39:{
						m_HelpAchtungColor=2;
						p_SetHelpStep(32,3000,200,820,330,100);
						break;
					}
					case 32:{
						p_WerteStellen();
						p_SetHelpStep(33,3000,0,0,250,500);
						break;
					}
					case 33:{
						m_BurgenL.m_Steine+=101;
						m_BurgenL.m_GeldVorrat=m_BurgenL.m_GeldVorrat-35;
						p_SetHelpStep(33,1000,0,0,250,500);
						// This second p_SetHelpStep overrides the repeat set just above. The step
						// keeps adding 101 stones and taking 35 money each second until m_Steine
						// exceeds m_Defekte-100.
						if(m_BurgenL.m_Steine>m_BurgenL.m_Defekte-100){
							p_SetHelpStep(36,3000,0,0,850,100);
						}
						break;
					}
					case 34:{
						if(m_BurgenL.m_Steine<10){
							m_HelpAchtungColor=0;
							p_SetHelpStep(37,3000,0,0,900,60);
						}else{
							m_HelpAchtungColor=1;
							// Converts helper screen coordinates to castle cells. For example,
							// (250,500) becomes (43,100).
							int t_MausY=(m_HelpY-200)/3;
							int t_MausX=(m_HelpX-120)/3;
							m_BurgenL.p_RestauriereKreis(t_MausX,t_MausY,15,1);
							m_HelpYZiel=m_HelpYZiel-3;
							m_HelpXZiel+=1;
							m_HelpX=m_HelpXZiel;
							m_HelpY=m_HelpYZiel;
							m_HelpTimer=bb_app.g_Millisecs();
						}
						break;
					}
					case 36:{
						m_SpielMode=14;
						p_SetHelpStep(34,4000,0,0,200,700);
						m_HelpAchtungColor=3;
						m_HelpAchtungX=200;
						m_HelpAchtungY=700;
						break;
					}
					case 37:{
						m_SpielMode=10;
						m_SecondWindow=0;
						m_HelpAchtungX=1;
						m_HelpAchtungY=650;
						m_BurgenL.m_GeldVorrat=666;
						p_WartenBisDran(39);
						break;
					}
					case 41:{
						p_SetHelpStep(42,3000,100,820,450,100);
						break;
					}
					case 42:{
						p_Weitergeben();
						p_WartenBisDran(41);
						break;
					}
				}
			}
		}
	}
	public final void p_EmpfangeFlugBahn(String t_Nachricht){
		m_Treffer=0;
		// g_StringValue yields an int, so speeds arrive as thousandths and wind as
		// hundred-thousandths. For example, x=2500 gives 2.5.
		m_SpeedX=(float)bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'x','='}))/1000.0f;
		m_SpeedY=(float)bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'y','='}))/1000.0f;
		m_SchussWind=(float)bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'w','='}))/100000.0f;
		m_SchussAb=1;
		m_SchussX=(float)bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'X','='}));
		m_SchussY=(float)bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'Y','='}));
		m_KugelTimer=bb_app.g_Millisecs()+200;
	}
	public final void p_EmpfangeRestaurierung(String t_Nachricht){
		int t_Was=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'W','='}));
		// 99 means a circular repair at X,Y. Any other value is passed on as the repair kind.
		if(t_Was==99){
			int t_X=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'X','='}));
			int t_Y=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'Y','='}));
			m_AktBurg.p_RestauriereKreis(t_X,t_Y,15,1);
		}else{
			m_AktBurg.p_Restauriere(t_Was);
		}
	}
	int m_TiefenSeed=0;
	public final void p_EmpfangeTiefenSeed(String t_Nachricht){
		// Skips the 4-character header. Integer.parseInt throws on a non-numeric rest.
		int t_Wert=Integer.parseInt(bb_std_lang.slice(t_Nachricht,4).trim());
		m_TiefenSeed=t_Wert;
	}
	public final void p_EmpfangeWerte(String t_Nachricht){
		int t_Geld=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'G','='}));
		int t_Kugel=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'K','='}));
		int t_Pulver=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'P','='}));
		int t_Defekte=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'D','='}));
		int t_Steine=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'S','='}));
		int t_Kanone=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'O','='}));
		int t_Fahne=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'F','='}));
		// Received values always describe the other side's castle. Player 0 updates the right
		// castle and the other player updates the left one.
		if(m_Server.m_IAmPlayer==0){
			m_BurgenR.p_SetWerte(t_Geld,t_Kugel,t_Pulver,t_Defekte,t_Steine,t_Kanone,t_Fahne);
		}else{
			m_BurgenL.p_SetWerte(t_Geld,t_Kugel,t_Pulver,t_Defekte,t_Steine,t_Kanone,t_Fahne);
		}
	}
	int m_OnlineTotZeit=0;
	String m_NeueWerbung="";
	public final void p_CheckNachricht(String t_Nachricht){
		// An empty message is ignored. Any other message resets m_OnlineTotZeit.
		if(t_Nachricht.compareTo("")!=0){
			m_OnlineTotZeit=0;
			String t_Header=bb_std_lang.slice(t_Nachricht,0,4);
			if(t_Header.compareTo("NAM=")==0){
				m_GegnerName=bb_std_lang.slice(t_Nachricht,4);
			}else{
				if(t_Header.compareTo("EXC=")==0){
					m_Treffer=4;
					c_ButtonClass.m_SchieberMove=-20;
				}else{
					if(t_Header.compareTo("KUG=")==0){
						p_EmpfangeFlugBahn(t_Nachricht);
					}else{
						if(t_Header.compareTo("RST=")==0){
							p_EmpfangeRestaurierung(t_Nachricht);
						}else{
							if(t_Header.compareTo("TIF=")==0){
								p_EmpfangeTiefenSeed(t_Nachricht);
							}else{
								if(t_Header.compareTo("WRT=")==0){
									p_EmpfangeWerte(t_Nachricht);
								}else{
									if(t_Header.compareTo("NEW=")==0){
										m_NeueWerbung=bb_std_lang.slice(t_Nachricht,4);
									}else{
										if(t_Header.compareTo("ERR=")==0){
											String t_1=t_Nachricht;
											if(t_1.compareTo("ERR=NO SERVER")==0){
												m_SpielGegner=0;
												p_WechselGegner(m_SpielGegnerTyp);
												m_OnlineTotZeit=bb_app.g_Millisecs()+20000;
												m_Server.m_IAmPlayer=0;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	public final void p_CheckServerGet(){
		if(m_Server.m_VerbindungDa>0){
			m_Server.p_Sende("GET","","");
		}
		// Drains every queued message. An empty string means the queue is empty.
		do{
			String t_n=m_Server.p_GetNachricht();
			if(t_n.compareTo("")==0){
				break;
			}
			p_CheckNachricht(t_n);
		}while(!(false));
	}
	public final void p_SendeTiefenSeed(int t_Wert){
		m_Server.p_Sende("PUT","","TIF="+String.valueOf(t_Wert));
	}
	int[] m_TiefenFeld=new int[251];
	/**
	 * Builds the 251-column terrain from m_TiefenSeed alone. Only the seed is sent to the other
	 * side, so the same seed must always yield the same field. The outer loop repeats with a new
	 * seed until every column lies within -100..700.
	 */
	public final void p_CreateTiefenFeld(){
		do{
			int t_Problem=0;
			int t_Versatz=0;
			bb_random.g_Seed=m_TiefenSeed;
			float t_Berg=.8f+(float)bb_random.g_Rnd()*.8f;
			m_TiefenFeld[0]=(int)bb_random.g_Rnd3(100.0f);
			for(int t_i=0;t_i<=59;t_i=t_i+1){
				m_TiefenFeld[t_i]=(int)((float)m_TiefenFeld[0]-bb_random.g_Rnd3(35.0f));
			}
			// Sgn(125-i) is +1 before index 125, 0 at it and -1 after it, so the walk turns round
			// at index 125. t_Berg (0.8 to 1.6) scales every step.
			for(int t_i2=60;t_i2<=189;t_i2=t_i2+1){
				m_TiefenFeld[t_i2]=(int)((float)m_TiefenFeld[t_i2-1]+(bb_random.g_Rnd3(32.0f)-10.0f)*(float)bb_math.g_Sgn(125-t_i2)*t_Berg);
			}
			for(int t_i3=190;t_i3<=250;t_i3=t_i3+1){
				m_TiefenFeld[t_i3]=(int)((float)m_TiefenFeld[189]-bb_random.g_Rnd3(35.0f)+35.0f);
			}
			// This pass runs left to right, so each column is clamped against its already clamped
			// neighbour. No two neighbours differ by more than 49, e.g. 100 followed by 200
			// becomes 149.
			for(int t_i4=1;t_i4<=250;t_i4=t_i4+1){
				if(m_TiefenFeld[t_i4]>m_TiefenFeld[t_i4-1]+49){
					m_TiefenFeld[t_i4]=m_TiefenFeld[t_i4-1]+49;
				}else{
					if(m_TiefenFeld[t_i4]<m_TiefenFeld[t_i4-1]-49){
						m_TiefenFeld[t_i4]=m_TiefenFeld[t_i4-1]-49;
					}
				}
			}
			// Shifts the field so that the lower of the two end columns sits at 0. Inner columns
			// can still go negative.
			if(m_TiefenFeld[0]<m_TiefenFeld[250]){
				t_Versatz=m_TiefenFeld[0];
			}else{
				t_Versatz=m_TiefenFeld[250];
			}
			for(int t_i5=0;t_i5<=250;t_i5=t_i5+1){
				m_TiefenFeld[t_i5]=m_TiefenFeld[t_i5]-t_Versatz;
			}
			int t_TiefenMax=0;
			int t_TiefenMin=1000;
			for(int t_i6=0;t_i6<=250;t_i6=t_i6+1){
				if(m_TiefenFeld[t_i6]<t_TiefenMin){
					t_TiefenMin=m_TiefenFeld[t_i6];
				}
				if(m_TiefenFeld[t_i6]>t_TiefenMax){
					t_TiefenMax=m_TiefenFeld[t_i6];
				}
				if(m_TiefenFeld[t_i6]<-100 || m_TiefenFeld[t_i6]>700){
					t_Problem=1;
					int[] t_date=bb_app.g_GetDate2();
					m_TiefenSeed=t_date[5]*100+t_date[6];
				}
			}
			if(t_Problem==0){
				break;
			}
		}while(!(false));
		// The seed is sent only after the loop ends, so the other side gets the final seed rather
		// than one that was rejected. Only player 0 sends it, and only when m_SpielGegner is 2.
		if(m_SpielGegner==2 && m_Server.m_IAmPlayer==0){
			p_SendeTiefenSeed(m_TiefenSeed);
		}
	}
	int m_WerWaehltFoto=1;
	int m_GegnerFotoTyp=2;
	c_Image m_BlauKoenig=null;
	c_Image m_RotKoenig=null;
	int m_SpielerFotoTyp=1;
	c_Image m_SpielerFoto=null;
	c_Image m_Princess=null;
	c_Image m_Eduard=null;
	public final void p_WechselSpielerFoto(int t_Was){
		// If the chosen picture matches the other side's type, the other side is switched to the
		// opposite king.
		if(t_Was==m_GegnerFotoTyp && m_WerWaehltFoto==1){
			if(t_Was!=2){
				m_GegnerFotoTyp=2;
				m_GegnerFoto=m_BlauKoenig;
			}else{
				m_GegnerFotoTyp=1;
				m_GegnerFoto=m_RotKoenig;
			}
		}else{
			if(t_Was==m_SpielerFotoTyp && m_WerWaehltFoto==2){
				if(t_Was!=1){
					m_SpielerFotoTyp=1;
					m_SpielerFoto=m_RotKoenig;
				}else{
					m_SpielerFotoTyp=2;
					m_SpielerFoto=m_BlauKoenig;
				}
			}
		}
		c_Image t_Foto=null;
		switch(t_Was){
			case 1:{
				t_Foto=m_RotKoenig;
				break;
			}
			case 2:{
				t_Foto=m_BlauKoenig;
				break;
			}
			case 4:{
				t_Foto=m_Princess;
				break;
			}
			case 5:{
				t_Foto=m_Eduard;
				break;
			}
			default:{
				t_Foto=m_RotKoenig;
				break;
			}
		}
		switch(m_WerWaehltFoto){
			case 1:{
				m_SpielerFoto=t_Foto;
				m_SpielerFotoTyp=t_Was;
				break;
			}
			case 2:{
				m_GegnerFoto=t_Foto;
				m_GegnerFotoTyp=t_Was;
				break;
			}
		}
	}
	/**
	 * Maps 1, 2, 5 and 4 to 0..3. Any other value is returned unchanged.
	 */
	public static int m_ActorImageNr(int t_In){
		switch(t_In){
			case 1:{
				t_In=0;
				break;
			}
			case 2:{
				t_In=1;
				break;
			}
			case 5:{
				t_In=2;
				break;
			}
			case 4:{
				t_In=3;
				break;
			}
		}
		return t_In;
	}
}
