package com.galsanix.ballerburgfree;

class c_Game extends c_App{

	c_LoaderClass m_Loader = null;
	c_Image m_Splash = null;
	String m_BekannteWerbung = "10000-20000-90000-91000";
	c_Image m_Deluxe = null;
	c_Server m_Server = new c_Server().m_Server_new();
	c_Image m_Explo = null;
	c_Image m_Pfeil = null;
	c_Image m_ReiterL = null;
	c_Image m_ReiterR = null;
	c_Sound m_SelectSound = null;
	c_Sound m_Biep = null;
	c_Sound m_FeuerWerkSound = null;
	c_Sound m_ZwischenSpiel = null;
	c_Sound m_Applaus = null;
	c_Sound m_ImpactW = null;
	String m_SprachKuerzel = "";
	c_AngelFont m_Verdana = null;
	float m_FontScale = .0f;
	String m_GegnerName = "Boor";
	float m_ScaleX = .0f;
	float m_ScaleY = .0f;
	int m_Doppelt = 1;
	String m_DeviceId = "";
	String m_WunschId = "AAAA";
	String m_SpielerName = "Player";
	String m_LebendeGegner = "123123";
	int m_MaxZeit = 20;
	int m_OnBackTimer = 0;
	int m_HelpMode = 0;
	int m_Help = 0;
	int m_SpielMode = 0;
	int m_GameOver = 0;
	int m_SpielGegnerTyp = 0;
	c_Image m_Dracula = null;
	c_Image m_GegnerFoto = null;
	c_Image m_Merlin = null;
	c_Image m_Wiking = null;
	c_Image m_Einstein = null;
	c_Image m_QueenMum = null;
	c_Image m_Abt = null;
	c_Image m_Ruepel = null;
	int m_TextEingabeMode = 0;
	int m_LastChar = 0;
	String m_Input = "";
	int m_HelpX = 0;
	int m_HelpXZiel = 0;
	int m_HelpY = 0;
	int m_HelpYZiel = 0;
	int m_HelpTimer = 0;
	int m_HelpStep = 0;
	int m_NextHelpStep = 0;
	c_BurgenClass m_BurgenL = null;
	float m_HelpWinkel = -145;
	c_BurgenClass m_AktBurg = null;
	String m_Meinung = "";
	int m_KommentarTimer = 0;
	int m_WerMeint = 0;
	int m_SpielGegner = 0;
	int m_Touched = 0;
	int m_SpielerTimer = 0;
	c_BurgenClass m_BurgenR = null;
	int m_FreeDemoFeature = 0;
	int m_Money = 0;
	float m_SchussX = .0f;
	float m_SchussY = .0f;
	float m_Wind = .0f;
	float m_SchussWind = .0f;
	float m_Winkel = 155;
	float m_HelpSpeed = 10.0f;
	float m_SpeedX = .0f;
	float m_SpeedY = .0f;
	int m_ExploTimer = 0;
	int m_KugelTimer = 0;
	int m_SecondWindow = 0;
	int m_HelpAchtungX = 0;
	int m_HelpAchtungY = 0;
	int m_HelpAchtungColor = 0;
	int m_OnlineTotZeit = 0;
	int m_TiefenSeed = 0;
	String m_NeueWerbung = "";
	int m_CallEditNow = 0;
	int m_WasVisible = 0;
	int m_StartUp = 0;
	c_Image m_Winter = null;
	c_Image m_BergWinter = null;
	c_Image m_OriginalBerg = null;
	c_Image m_Sommer = null;
	c_Image m_BergSommer = null;
	int[] m_TiefenFeld = new int[251];
	int m_WerWaehltFoto = 1;
	int m_GegnerFotoTyp = 2;
	c_Image m_BlauKoenig = null;
	c_Image m_RotKoenig = null;
	int m_SpielerFotoTyp = 1;
	c_Image m_SpielerFoto = null;
	c_Image m_Princess = null;
	c_Image m_Eduard = null;
	int m_Zoom = 0;
	int m_ErdeNoetig = 1;
	int m_WechselTimer = 0;
	int m_GegnerTimer = 0;
	float m_WirdNacht = .0f;
	int m_LadeStufe = 0;
	int m_MinutenTimer = 0;
	int m_ReiterTimer = 0;
	int m_ReiterPhase = 1;
	int m_ReiterX = 400;
	int m_ReiterAdd = -10;
	int m_ReiterWem = 0;
	int m_ReiterStep = 0;
	int m_RauchTimer = 0;
	int m_WoGelandet = 0;
	int m_GegnerHatReagiert = 0;
	int m_SandUhrBiep = 0;
	int m_VogelTimer = 0;
	float m_WindTimer = .0f;
	float m_NextWind = .0f;
	float m_NextFalscherWind = .0f;
	float m_FalscherWind = .0f;
	int m_TrefferX = 0;
	String m_Version = "V0.91";
	int m_BilderZahl = 0;
	String m_Limitation = "";
	int m_DemoFeatureTimer = 0;
	c_Image m_KanoneMenu = null;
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
	c_Image m_MenuSanduhr = null;
	c_Image m_Lupe = null;
	c_Image m_Email = null;
	c_Image m_WinterIcon = null;
	c_Image m_MondSonne = null;
	c_Image m_SonneMond = null;
	c_Image m_News = null;
	String m_LessonText = "";
	c_Image m_Buch = null;
	c_Image m_FahneKanonePulver = null;
	c_Image m_NameStift = null;
	c_Image m_Wappen = null;
	c_Image m_ResetButton = null;
	c_Image m_Galsanix = null;
	c_Image m_SpielerWechsel = null;
	c_Image m_Berg = null;
	c_Image m_Erde = null;
	int m_TransX = 0;
	int m_TransY = 0;
	int m_SternSchnuppeTimer = 0;
	int m_SternRichtung = 0;
	int m_FeuerWerksTimer = 0;
	int m_FeuerWerksChannel = 0;
	int m_ExploCount = 0;
	c_Image m_SandUhrEnde = null;
	c_Image m_UhrStrip = null;
	c_Image m_YouWin = null;
	c_Image m_GameOverImage = null;
	c_Image m_Gesten = null;
	int m_DeltaMausY = 0;
	c_Image m_Pulverhaufen = null;
	c_Image m_GoldRohr = null;
	c_Image m_Rohr = null;
	c_Image m_GutWagen = null;
	c_Image m_Wagen = null;
	c_Image m_RostRohr = null;
	c_Image m_RostWagen = null;
	c_Image m_Markt = null;
	c_Image m_Einkauf = null;
	int m_VorMausX = 0;
	int m_VorMausY = 0;
	int m_ClickTimer = 0;
	c_Image m_Ring = null;
	c_Image m_LeerKnopf = null;
	c_Image m_ExitKnopf = null;
	c_Image m_Traurig = null;
	c_Image m_Angst = null;
	static int m_SchussAb;
	static int m_Spieler;
	static int m_Treffer;

	public final c_Game m_Game_new(){
		super.m_App_new();
		return this;
	}

	public final void p_SaveStates(){
		String zumSchreiben="";
		// A device id is created once and kept afterwards. Any id that is not four characters long
		// is replaced.
		if(m_DeviceId.length()!=4){
			m_DeviceId=bb_.g_CreateId();
		}
		zumSchreiben=zumSchreiben+("DVID="+m_DeviceId)+"\n";
		// The default "AAAA" has four characters and is never written. p_LoadStates also ignores
		// MYID.
		if(m_WunschId.length()!=4){
			zumSchreiben=zumSchreiben+("MYID="+m_WunschId)+"\n";
		}
		zumSchreiben=zumSchreiben+("NAME="+m_SpielerName)+"\n";
		zumSchreiben=zumSchreiben+("LEBT="+m_LebendeGegner)+"\n";
		// This must stay a plain integer, because p_LoadStates parses it with Integer.parseInt,
		// which throws on other text.
		zumSchreiben=zumSchreiben+("ZEIT="+String.valueOf(m_MaxZeit))+"\n";
		zumSchreiben=zumSchreiben+("WERB="+m_BekannteWerbung)+"\n";
		bb_app.g_SaveState(zumSchreiben);
		return;
	}

	public final void p_LoadStates(String zumLesen){
		String value="";
		String s="";
		// Keys that are unknown or ignored are skipped. A value containing a newline would split
		// into a broken extra line.
		String[] s_iter = bb_std_lang.split(zumLesen,"\n");
		for(int s_index=0;s_index<bb_std_lang.length(s_iter);s_index=s_index+1){
			s=s_iter[s_index];
			value=bb_std_lang.slice(s,5);
			// each line is a five-character key followed by its value
			if(bb_std_lang.slice(s,0,5).compareTo("DVID=")==0){
				m_DeviceId=value;
			}else if(bb_std_lang.slice(s,0,5).compareTo("MYID=")==0){
			}else if(bb_std_lang.slice(s,0,5).compareTo("NAME=")==0){
				m_SpielerName=value;
			}else if(bb_std_lang.slice(s,0,5).compareTo("GEGN=")==0){
			}else if(bb_std_lang.slice(s,0,5).compareTo("LEBT=")==0){
				m_LebendeGegner=value;
			}else if(bb_std_lang.slice(s,0,5).compareTo("ZEIT=")==0){
				m_MaxZeit=(Integer.parseInt(value.trim()));
			}else if(bb_std_lang.slice(s,0,5).compareTo("WERB=")==0){
				m_BekannteWerbung=value;
			}
		}
		return;
	}

	@Override
	public final int p_OnCreate(){
		bb_app.g_SetUpdateRate(60);
		c_ColorClass.m_StartUp();
		m_Loader=new c_LoaderClass().m_LoaderClass_new();
		if(bb_.g_Heute()>737140){
		}
		m_Splash=bb_graphics.g_LoadImage("Titel.png",1,c_Image.m_DefaultFlags);
		if(bb_.g_IstDemo==0){
			m_BekannteWerbung="10000-90000-91000";
			m_Deluxe=bb_graphics.g_LoadImage("Deluxe.png",1,c_Image.m_DefaultFlags);
		}
		m_Server.p_SendeAnything(" ",c_Werbung.m_ReFresh());
		m_Explo=bb_graphics.g_LoadImage2("explo.png",67,74,9,c_Image.m_DefaultFlags);
		m_Explo.p_SetHandle((float)(26),(float)(60));
		m_Pfeil=bb_graphics.g_LoadImage2("Pfeil.png",40,56,2,c_Image.m_DefaultFlags);
		m_ReiterL=bb_graphics.g_LoadImage2("ReiterL.png",60,70,2,c_Image.m_DefaultFlags);
		m_ReiterL.p_SetHandle((float)(30),(float)(60));
		m_ReiterR=bb_graphics.g_LoadImage2("ReiterR.png",60,70,2,c_Image.m_DefaultFlags);
		m_ReiterR.p_SetHandle((float)(30),(float)(60));
		c_Rauch.m_StartUp();
		c_BurgenClass.m_StartUp();
		c_Vogel.m_StartUp();
		m_SelectSound=bb_audio.g_LoadSound("Select.ogg");
		m_Biep=bb_audio.g_LoadSound("klack.ogg");
		m_FeuerWerkSound=bb_audio.g_LoadSound("FireWorks10b.ogg");
		m_ZwischenSpiel=bb_audio.g_LoadSound("ZwischenSpiel.ogg");
		m_Applaus=bb_audio.g_LoadSound("Applaus.ogg");
		m_ImpactW=bb_audio.g_LoadSound("ImpactW.ogg");
		c_Trans.m_Start();
		// Translations must be loaded before the c_Trans.m_late calls below.
		c_Trans.m_ReadLanguages(bb_app.g_LoadString("Translation.txt"));
		c_Ereignis.m_ReadAlle(bb_app.g_LoadString("Ereignis.txt"));
		m_SprachKuerzel=c_Trans.m_late("_EN");
		m_Verdana=new c_AngelFont().m_AngelFont_new("");
		m_FontScale=1;
		m_GegnerName=c_Trans.m_late("Boor");
		// Positions use a 1000-unit virtual screen on each axis.
		m_ScaleX=(float)(bb_graphics.g_DeviceWidth())/1000.0f;
		m_ScaleY=(float)(bb_graphics.g_DeviceHeight())/1000.0f;
		// small screens (under three inches high) get doubled sizes
		int dpi=SystemAndroid.GetAndroid_Dpi();
		// This is integer division. 800 px at 320 dpi gives 2, so sizes are doubled.
		if(bb_graphics.g_DeviceHeight()/dpi<3){
			m_Doppelt=2;
		}
		String zumLesen=bb_app.g_LoadState();
		// On first start the defaults are saved at once, which also creates the device id.
		if(zumLesen.compareTo("")==0){
			p_SaveStates();
		}else{
			p_LoadStates(zumLesen);
		}
		return 0;
	}

	public final void p_WechselGegner(int wer){
		m_SpielGegnerTyp=wer;
		if(m_SpielGegnerTyp==1){
			m_GegnerName="Dracula";
			m_GegnerFoto=m_Dracula;
		}else if(m_SpielGegnerTyp==2){
			m_GegnerName="Merlin";
			m_GegnerFoto=m_Merlin;
		}else if(m_SpielGegnerTyp==4){
			m_GegnerName="Wiking";
			m_GegnerFoto=m_Wiking;
		}else if(m_SpielGegnerTyp==9){
			m_GegnerName=c_Trans.m_late("Teacher");
			m_GegnerFoto=m_Einstein;
			// Only the teacher opponent clears m_IAmPlayer.
			m_Server.m_IAmPlayer=0;
		}else if(m_SpielGegnerTyp==3){
			m_GegnerName="Queen Mum";
			m_GegnerFoto=m_QueenMum;
		}else if(m_SpielGegnerTyp==5){
			m_GegnerName="Dark Monk";
			m_GegnerFoto=m_Abt;
		}else{
			m_GegnerName=c_Trans.m_late("Boor");
			m_GegnerFoto=m_Ruepel;
			m_SpielGegnerTyp=0;
		}
		return;
	}

	@Override
	public final int p_OnBack(){
		// ignore repeated back presses within 500 ms
		if(m_OnBackTimer<bb_app.g_Millisecs()){
			m_OnBackTimer=bb_app.g_Millisecs()+500;
			if(m_HelpMode==1 || m_Help==5){
				m_HelpMode=0;
				m_Help=0;
				m_SpielMode=4;
			}else if(m_SpielMode==5){
				m_SpielMode=10;
			}else if(m_SpielMode==10){
				// Backing out of a finished game returns to mode 0. Otherwise mode 5 is restored.
				if(m_GameOver!=0){
					bb_audio.g_PlaySound(m_ZwischenSpiel,3,0);
					m_SpielMode=0;
				}else{
					m_SpielMode=5;
				}
			}else if(m_SpielMode>10){
				m_SpielMode=10;
			}else if(m_SpielMode==4){
				m_SpielMode=0;
				// Leaving mode 4 also resets the opponent to type 0.
				p_WechselGegner(0);
			}else if(m_SpielMode>0){
				m_SpielMode=0;
			}
		}
		return 0;
	}

	public final void p_TextEingabe(){
		return;
	}

	public final void p_WartenBisDran(int naechsterStep){
		// A positive step starts the wait. The help then waits until m_Spieler becomes 1, and
		// afterwards until it returns to 0, before resuming the stored step.
		if(naechsterStep>0){
			m_NextHelpStep=naechsterStep;
			m_HelpStep=-1;
			// At 1300 the arrow sits past the 1000-unit width, out of view while waiting.
			m_HelpX=1300;
			m_HelpXZiel=1300;
		}else if(m_HelpStep==-1){
			bb_.g_Report("warte, dass gegner drankommt ");
			if(m_Spieler==1){
				m_HelpStep=0;
			}
		}else if(m_HelpStep==0 && m_NextHelpStep>0){
			bb_.g_Report("warte, dass ICH  drankomme");
			if(m_Spieler==0){
				m_HelpStep=m_NextHelpStep;
				m_NextHelpStep=0;
			}
		}
		return;
	}

	public final void p_SetHelpStep(int step,int warte,int pfeilStartX,int pfeilstartY,int pfeilZielX,int pfeilZielY){
		m_HelpStep=step;
		m_HelpTimer=bb_app.g_Millisecs()+warte;
		// A start coordinate of 0 or below keeps the arrow where it is.
		if(pfeilStartX>0){
			m_HelpX=pfeilStartX;
		}
		if(pfeilstartY>0){
			m_HelpY=pfeilstartY;
		}
		m_HelpXZiel=pfeilZielX;
		m_HelpYZiel=pfeilZielY;
		return;
	}

	public final void p_WaehleSiegerMelodie(int werMeint){
		if(m_GameOver==1){
			bb_audio.g_PlayMusic("SiegerSong.ogg",0);
		}else if(m_GameOver==2){
			if(m_SpielGegner==1){
				bb_audio.g_PlayMusic("SiegerSong.ogg",0);
			}else{
				bb_audio.g_PlayMusic("Amen.ogg",0);
			}
		}else if(werMeint==0){
			bb_audio.g_PlayMusic("Fanfare.ogg",0);
		}else{
			bb_audio.g_PlayMusic("Fanfare.ogg",0);
		}
		return;
	}

	public final void p_PflichtKommentar(int k){
		// The comment text is looked up by its number as a translation key and shown for 4
		// seconds.
		m_Meinung=c_Trans.m_late(String.valueOf(k));
		m_KommentarTimer=bb_app.g_Millisecs()+4000;
		m_WerMeint=m_Spieler;
		p_WaehleSiegerMelodie(m_WerMeint);
		return;
	}

	public final void p_GibWechselGeld(){
		// money for the time left on the player's clock
		int Wechselgeld=20*(m_SpielerTimer-bb_app.g_Millisecs())/m_MaxZeit/1000;
		// The value is squared and divided by 15 to favour fast moves. 10 gives 100/15, stored as
		// 6. 20 gives 400/15, stored as 26.
		Wechselgeld=(int)((float)Math.pow((float)Wechselgeld,2.0)/15.0f);
		// The payout is halved for the right castle against the computer once it holds over 200
		// gold. In the demo it is halved unless m_FreeDemoFeature is 10.
		if(m_AktBurg==m_BurgenR && m_SpielGegner==0 && m_BurgenR.m_GeldVorrat>200){
			Wechselgeld=Wechselgeld/2;
		}else if(bb_.g_IstDemo==1 && !(m_FreeDemoFeature==10)){
			Wechselgeld=Wechselgeld/2;
		}
		// Only payouts above 20 record the "O" event. With 20 seconds allowed, only a move made
		// within the first few seconds reaches that.
		if(Wechselgeld>20){
			c_Ereignis.m_Add("O");
		}
		m_AktBurg.m_GeldVorrat=m_AktBurg.m_GeldVorrat+Wechselgeld;
		m_Money=Wechselgeld;
		return;
	}

	public final void p_SchussLos(){
		// Firing is only allowed while m_Treffer is 6. Setting it to 0 below blocks a second shot
		// until it is reset.
		if(m_Treffer==6){
			if(m_AktBurg.m_KanoneLebt==0){
				p_PflichtKommentar(91);
			}else if(m_AktBurg.m_KugelVorrat==0 || m_AktBurg.m_PulverVorrat<7.0f){
				p_PflichtKommentar(92);
			}else{
				m_AktBurg.m_KugelVorrat=m_AktBurg.m_KugelVorrat-1;
				c_ButtonClass.m_SchieberMove=-20;
				// Change money is paid before m_SchussAb is set, so only the first shot of a turn
				// pays.
				if(m_Touched==0 && m_SchussAb==0 && m_SpielMode==10){
					p_GibWechselGeld();
				}
				m_SchussAb=1;
				m_SchussX=m_AktBurg.m_Kanone.m_X+m_AktBurg.m_X;
				m_SchussY=m_AktBurg.m_Kanone.m_Y+m_AktBurg.m_Y;
				// The charge is capped at the remaining powder, so the stock never goes negative.
				if(m_AktBurg.m_PulverVorrat<m_AktBurg.m_Kanone.m_Pulver){
					m_AktBurg.m_Kanone.m_Pulver=m_AktBurg.m_PulverVorrat;
				}
				m_AktBurg.m_PulverVorrat=m_AktBurg.m_PulverVorrat-m_AktBurg.m_Kanone.m_Pulver;
				float Speed=m_AktBurg.p_Schuss();
				// wind rounded to the precision sent to the other side
				int windWert=(int)(m_Wind*100000.0f);
				m_SchussWind=windWert/100000.0f;
				m_Winkel=m_AktBurg.m_Kanone.m_Winkel;
				// The demo spreads the angle by ±3 degrees and the speed over 95–105%. The full
				// game uses ±1 degree and 98–102%.
				if(bb_.g_IstDemo==1){
					m_Winkel=m_Winkel+bb_random.g_Rnd3(6.0f)-3.0f;
					Speed=Speed*(0.95f+bb_random.g_Rnd3(0.1f));
				}else{
					m_Winkel=m_Winkel+bb_random.g_Rnd3(2.0f)-1.0f;
					Speed=Speed*(0.98f+bb_random.g_Rnd3(0.04f));
				}
				// Help mode replaces the random shot with fixed values and no wind, so every run
				// of the lesson flies the same.
				if(m_HelpMode==1){
					m_SchussWind=0.0f;
					Speed=m_HelpSpeed;
					m_Winkel=m_HelpWinkel;
				}else if(m_Help==5){
					m_BurgenL.m_KugelVorrat=2;
					m_BurgenL.m_PulverVorrat=30.0f;
				}
				m_SpeedX=(float)(Math.sin(m_Winkel*bb_std_lang.D2R))*Speed;
				m_SpeedY=(float)(Math.cos(m_Winkel*bb_std_lang.D2R))*Speed;
				m_Treffer=0;
				// The cannon keeps the spread angle, so the drawn barrel matches the actual shot.
				m_AktBurg.m_Kanone.m_Winkel=m_Winkel;
				m_ExploTimer=bb_app.g_Millisecs()+100;
				m_KugelTimer=bb_app.g_Millisecs()+200;
				// The ball starts three velocity steps ahead of the muzzle. The shifted position
				// is the one that gets sent.
				m_SchussX+=m_SpeedX*3;
				m_SchussY+=m_SpeedY*3;
				// Speeds are sent as thousandths. A speed of 7.4567 is sent as 7456 and continues
				// locally as 7.456.
				int speedXWert=(int)(m_SpeedX*1000.0f);
				int speedYWert=(int)(m_SpeedY*1000.0f);
				m_Server.p_Sende("PUT","","KUG=X="+String.valueOf((int)m_SchussX)+"Y="+String.valueOf((int)m_SchussY)+"x="+String.valueOf(speedXWert)+"y="+String.valueOf(speedYWert)+"w="+String.valueOf(windWert)+"A");
				// use the same rounded speeds as sent, so both sides compute the same flight
				m_SpeedX=(float)(speedXWert)/1000.0f;
				m_SpeedY=(float)(speedYWert)/1000.0f;
			}
		}
		return;
	}

	public final void p_WinkelStellen(){
		m_SecondWindow=1;
		m_SpielMode=12;
		return;
	}

	public final void p_WerteStellen(){
		m_SecondWindow=1;
		m_SpielMode=13;
		return;
	}

	public final void p_Weitergeben(){
		// Passing the turn pays change money once. m_Touched blocks a repeat, and m_Treffer 4
		// prevents firing.
		if(m_Touched==0 && m_SchussAb==0 && m_SpielMode==10){
			p_GibWechselGeld();
			m_Treffer=4;
			m_Touched=1;
			c_ButtonClass.m_SchieberMove=-20;
		}
		return;
	}
}
