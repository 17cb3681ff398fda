/*
 * Runs a two-castle artillery game on a 1000 by 1000 logical screen. p_OnCreate sets it up,
 * p_OnUpdate advances input, physics, turns and the computer opponent at the rate set there, and
 * p_OnRender draws whichever menu or battlefield view m_SpielMode selects. Each shot walks through
 * the shared static m_Treffer phases, while p_CheckBurgen and p_CheckTiefenFeld test the ball
 * against the castle bitmaps and a 251-entry ground profile. Online games exchange shots, repairs,
 * stock values and the ground seed as short header-tagged strings through m_Server, so both
 * devices compute the same flight. Images arrive one at a time through p_ReceivedImage, and play
 * is locked until that chain sets m_LadeStufe to 9.
 */
package com.galsanix.ballerburgfree;

class c_Game extends c_App{

	c_LoaderClass m_Loader = null;
	c_Image m_Splash = null;
	/**
	 * Dash-separated list saved under the WERB key and handed to c_Werbung when news is checked or
	 * shown; p_OnCreate replaces it with a shorter list in the full version.
	 */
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
	/**
	 * Suffix appended to language-dependent file names such as TextMenu…png and Limitation…txt;
	 * p_OnCreate takes it from the translation of "_EN".
	 */
	String m_SprachKuerzel = "";
	c_AngelFont m_Verdana = null;
	float m_FontScale = .0f;
	String m_GegnerName = "Boor";
	/**
	 * Device pixels per logical unit on each axis. Drawing is scaled by these so the game always
	 * works in 0..1000 on both axes, and touch positions are divided by them to get back into that
	 * space.
	 */
	float m_ScaleX = .0f;
	float m_ScaleY = .0f;
	/**
	 * Either 1 or 2. It becomes 2 on short screens and doubles the ball radius; it is also passed
	 * to button, bird and flag drawing.
	 */
	int m_Doppelt = 1;
	/**
	 * Four-character id stored under DVID. p_SaveStates makes a new one whenever the current value
	 * is not exactly four characters, so the first save on a fresh install creates it.
	 */
	String m_DeviceId = "";
	String m_WunschId = "AAAA";
	String m_SpielerName = "Player";
	/**
	 * One digit per computer opponent type 0 to 5, counting that type's coats of arms still left.
	 * A slot can hold at most the matching digit of "123123", and every reader parses single
	 * characters, so the string must stay six digits long.
	 */
	String m_LebendeGegner = "123123";
	/**
	 * Seconds per turn. p_GibWechselGeld divides by it in integer arithmetic, so a zero here would
	 * throw.
	 */
	int m_MaxZeit = 20;
	int m_OnBackTimer = 0;
	/**
	 * 1 while a scripted lesson runs. m_Help holds the lesson number 0 to 5; lesson 5 is free
	 * practice and keeps m_HelpMode at 0.
	 */
	int m_HelpMode = 0;
	int m_Help = 0;
	/**
	 * Screen selector. Values below 10 are menus (0 start, 1 players, 2 settings, 3 portraits, 4
	 * lessons, 5 pause, 7 opponents), 10 is the battlefield, and 12, 13 and 14 are the cannon,
	 * market and wall windows drawn over it.
	 */
	int m_SpielMode = 0;
	/**
	 * 0 while playing, 1 once the right castle has fallen, 2 once the left one has.
	 */
	int m_GameOver = 0;
	/**
	 * Computer opponent type 0 to 5, or 9 for the lesson teacher; types 0 to 5 also index
	 * m_LebendeGegner.
	 */
	int m_SpielGegnerTyp = 0;
	c_Image m_Dracula = null;
	c_Image m_GegnerFoto = null;
	c_Image m_Merlin = null;
	c_Image m_Wiking = null;
	c_Image m_Einstein = null;
	c_Image m_QueenMum = null;
	c_Image m_Abt = null;
	c_Image m_Ruepel = null;
	/**
	 * Says which value the edit dialog result goes to: 1 the player name, 2 the second player's
	 * name, 3 the four-character online id.
	 */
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
	/**
	 * Left castle; p_DoNewGame builds it fresh every game. m_BurgenR is the right castle and
	 * m_AktBurg always points at the castle whose turn it is.
	 */
	c_BurgenClass m_BurgenL = null;
	/**
	 * Fixed angle used by p_SchussLos while m_HelpMode is 1, together with m_HelpSpeed, in place
	 * of the cannon's own values, with no wind and no random spread.
	 */
	float m_HelpWinkel = -145;
	c_BurgenClass m_AktBurg = null;
	String m_Meinung = "";
	/**
	 * Time in ms after which the current comment is hidden; p_KommentarMalen then sets m_Meinung
	 * to "999", which it treats as "no comment".
	 */
	int m_KommentarTimer = 0;
	int m_WerMeint = 0;
	/**
	 * Opponent mode: 0 computer, 1 two players on one device, 2 online.
	 */
	int m_SpielGegner = 0;
	/**
	 * Latch so that a held finger triggers only one action. Handlers set it, and p_OnUpdate clears
	 * it on any frame with no touch down.
	 */
	int m_Touched = 0;
	/**
	 * Time in ms at which the current turn runs out. p_GibWechselGeld pays for the time left
	 * before it.
	 */
	int m_SpielerTimer = 0;
	c_BurgenClass m_BurgenR = null;
	/**
	 * Demo-only daily feature number picked in p_WrapText; 0 means not chosen yet. Some values
	 * unlock one full-version option for the next game in p_DoNewGame.
	 */
	int m_FreeDemoFeature = 0;
	int m_Money = 0;
	float m_SchussX = .0f;
	float m_SchussY = .0f;
	/**
	 * Wind that p_MakeWind eases toward a random target. m_SchussWind is the copy frozen and
	 * rounded when a shot is fired, and that copy is what the flight adds to the horizontal speed
	 * every frame.
	 */
	float m_Wind = .0f;
	float m_SchussWind = .0f;
	float m_Winkel = 155;
	float m_HelpSpeed = 10.0f;
	float m_SpeedX = .0f;
	float m_SpeedY = .0f;
	/**
	 * Non-zero while the nine-frame muzzle flash plays. p_OnRender advances it and sets it back to
	 * 0 after the last frame; turn changes wait for that.
	 */
	int m_ExploTimer = 0;
	/**
	 * Time before which a fired ball does not move yet, giving the muzzle flash a head start.
	 */
	int m_KugelTimer = 0;
	int m_SecondWindow = 0;
	int m_HelpAchtungX = 0;
	int m_HelpAchtungY = 0;
	int m_HelpAchtungColor = 0;
	/**
	 * While later than now, the online button on the player screen stays disabled. Any received
	 * message resets it to 0.
	 */
	int m_OnlineTotZeit = 0;
	/**
	 * Seed for the ground profile. Online, the host sends it to the guest, so both build the same
	 * landscape.
	 */
	int m_TiefenSeed = 0;
	String m_NeueWerbung = "";
	/**
	 * Edit dialog handshake: 1 asks p_OnUpdate to open the dialog, 2 waits for it to appear and
	 * close again, 0 is idle.
	 */
	int m_CallEditNow = 0;
	int m_WasVisible = 0;
	/**
	 * New-game handshake between update and render: 1 requested, 3 wait screen shown, 4 game built
	 * and castle images need grabbing, 0 ready.
	 */
	int m_StartUp = 0;
	c_Image m_Winter = null;
	c_Image m_BergWinter = null;
	c_Image m_OriginalBerg = null;
	c_Image m_Sommer = null;
	c_Image m_BergSommer = null;
	/**
	 * Ground height at every 4 logical units, 251 entries covering x 0 to 1000. The ground's
	 * screen y is 800 minus the entry.
	 */
	int[] m_TiefenFeld = new int[251];
	/**
	 * Whose portrait the portrait screen edits: 1 the player, 2 the second player.
	 */
	int m_WerWaehltFoto = 1;
	int m_GegnerFotoTyp = 2;
	c_Image m_BlauKoenig = null;
	c_Image m_RotKoenig = null;
	int m_SpielerFotoTyp = 1;
	c_Image m_SpielerFoto = null;
	c_Image m_Princess = null;
	c_Image m_Eduard = null;
	/**
	 * 1 enables the 1.5 times zoomed camera driven by m_TransX and m_TransY in p_OnRender.
	 */
	int m_Zoom = 0;
	/**
	 * Set when the cached background image m_Erde must be rebuilt before the next battlefield
	 * frame.
	 */
	int m_ErdeNoetig = 1;
	/**
	 * 0 outside a turn change. During a change it holds the time at which the next player takes
	 * over, and the portrait overlay is drawn while it is above 0.
	 */
	int m_WechselTimer = 0;
	/**
	 * Timing of the computer's turn. It is set 5 s ahead when the turn starts, and every repair or
	 * purchase pushes it further out, so the computer fires later after buying things.
	 */
	int m_GegnerTimer = 0;
	/**
	 * Dusk fade from 0 to 1 after a game ends; fireworks start once it passes 0.9.
	 */
	float m_WirdNacht = .0f;
	/**
	 * Loading progress: 0 before the first frame, 1 to 8 while images stream in, 9 when everything
	 * is loaded.
	 */
	int m_LadeStufe = 0;
	int m_MinutenTimer = 0;
	int m_ReiterTimer = 0;
	/**
	 * Rider animation state: 1 idle, 2 requested, then 3, 4, 5 and 0 step through the ride in
	 * p_ReiterStept.
	 */
	int m_ReiterPhase = 1;
	int m_ReiterX = 400;
	int m_ReiterAdd = -10;
	int m_ReiterWem = 0;
	int m_ReiterStep = 0;
	int m_RauchTimer = 0;
	/**
	 * Outcome of the current shot, recorded for the computer's experience list: 1 off the field, 2
	 * to 4 ground hits by position and direction, 5 castle hit, 6 heavy castle hit, 0 none yet.
	 */
	int m_WoGelandet = 0;
	int m_GegnerHatReagiert = 0;
	/**
	 * Makes the sand clock beep only once per turn; it is reset in p_SpielerWechseln.
	 */
	int m_SandUhrBiep = 0;
	/**
	 * The turn cannot end before this time, so a bird flock started by a ground hit can finish
	 * flying.
	 */
	int m_VogelTimer = 0;
	float m_WindTimer = .0f;
	float m_NextWind = .0f;
	float m_NextFalscherWind = .0f;
	float m_FalscherWind = .0f;
	int m_TrefferX = 0;
	String m_Version = "V0.91";
	/**
	 * Number of images received so far; it drives the length of the splash progress bar.
	 */
	int m_BilderZahl = 0;
	String m_Limitation = "";
	int m_DemoFeatureTimer = 0;
	c_Image m_KanoneMenu = null;
	/**
	 * Headline images per screen, filled by index in p_ReceivedImage. Only 0 to 7 are ever set.
	 */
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
	/**
	 * Zoom camera offset in logical units, kept between 0 and 333 on each axis.
	 */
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
	/**
	 * Last touch y while dragging the powder strip in the cannon window; 0 means no drag is in
	 * progress.
	 */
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
	/**
	 * Last castle pixel painted in the wall window, so a finger that rests in one place does not
	 * repeat the message.
	 */
	int m_VorMausX = 0;
	int m_VorMausY = 0;
	int m_ClickTimer = 0;
	c_Image m_Ring = null;
	c_Image m_LeerKnopf = null;
	c_Image m_ExitKnopf = null;
	c_Image m_Traurig = null;
	c_Image m_Angst = null;
	// Global Static Objects
	static int m_SchussAb;
	/**
	 * Side whose turn it is: 0 the left castle, 1 the right. Like m_SchussAb (1 while a ball
	 * flies) it is static, so every c_Game instance shares it.
	 */
	static int m_Spieler;
	/**
	 * Shot phase: 6 ready to fire, 0 ball in flight, 1 touching the ground, 2 inside a castle
	 * wall, 3 ball stopped or gone, 4 turn over, 5 turn change running. p_SpielerWechseln moves 4
	 * to 5 and 5 back to 6.
	 */
	static int m_Treffer;

	public final c_Game m_Game_new(){
		super.m_App_new();
		return this;
	}

	/**
	 * Builds the settings as KEY=value lines separated by newlines and stores them with
	 * g_SaveState; p_LoadStates reads the same five-character keys back.
	 */
	public final void p_SaveStates(){
		String zumSchreiben="";
		// A missing or damaged id is replaced before writing, so the saved DVID always has four
		// characters.
		if(m_DeviceId.length()!=4){
			m_DeviceId=bb_.g_CreateId();
		}
		zumSchreiben=zumSchreiben+("DVID="+m_DeviceId)+"\n";
		if(m_WunschId.length()!=4){
			zumSchreiben=zumSchreiben+("MYID="+m_WunschId)+"\n";
		}
		zumSchreiben=zumSchreiben+("NAME="+m_SpielerName)+"\n";
		zumSchreiben=zumSchreiben+("LEBT="+m_LebendeGegner)+"\n";
		zumSchreiben=zumSchreiben+("ZEIT="+String.valueOf(m_MaxZeit))+"\n";
		zumSchreiben=zumSchreiben+("WERB="+m_BekannteWerbung)+"\n";
		bb_app.g_SaveState(zumSchreiben);
		return;
	}

	/**
	 * Lines with unknown keys are skipped, and keys that are absent leave the field as it was.
	 * ZEIT goes through Integer.parseInt, so a non-numeric value throws NumberFormatException.
	 */
	public final void p_LoadStates(String zumLesen){
		String value="";
		String s="";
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
		// Sixty updates a second. The per-frame speeds, gravity and fades elsewhere in this class
		// are tuned to that rate.
		bb_app.g_SetUpdateRate(60);
		c_ColorClass.m_StartUp();
		m_Loader=new c_LoaderClass().m_LoaderClass_new();
		if(bb_.g_Heute()>737140){
		}
		m_Splash=bb_graphics.g_LoadImage("Titel.png",1,c_Image.m_DefaultFlags);
		// The full version gets a shorter news list and the extra title image that the splash and
		// wait screens draw.
		if(bb_.g_IstDemo==0){
			m_BekannteWerbung="10000-90000-91000";
			m_Deluxe=bb_graphics.g_LoadImage("Deluxe.png",1,c_Image.m_DefaultFlags);
		}
		m_Server.p_SendeAnything(" ",c_Werbung.m_ReFresh());
		m_Explo=bb_graphics.g_LoadImage2("explo.png",67,74,9,c_Image.m_DefaultFlags);
		// The handle is the point placed at the draw position and the centre of any rotation, so
		// the muzzle flash turns around this point in p_OnRender.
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
		c_Trans.m_ReadLanguages(bb_app.g_LoadString("Translation.txt"));
		c_Ereignis.m_ReadAlle(bb_app.g_LoadString("Ereignis.txt"));
		// The language suffix has to be known before any language-dependent file name is built in
		// p_ReceivedImage.
		m_SprachKuerzel=c_Trans.m_late("_EN");
		m_Verdana=new c_AngelFont().m_AngelFont_new("");
		m_FontScale=1;
		m_GegnerName=c_Trans.m_late("Boor");
		// Example: a 1920 pixel wide screen gives 1.92 pixels per logical unit, so x = 500 is
		// drawn at pixel 960.
		m_ScaleX=(float)(bb_graphics.g_DeviceWidth())/1000.0f;
		m_ScaleY=(float)(bb_graphics.g_DeviceHeight())/1000.0f;
		// small screens (under three inches high) get doubled sizes
		int dpi=SystemAndroid.GetAndroid_Dpi();
		if(bb_graphics.g_DeviceHeight()/dpi<3){
			m_Doppelt=2;
		}
		String zumLesen=bb_app.g_LoadState();
		// An empty stored state means a first start. Saving at once writes the defaults and
		// creates the device id.
		if(zumLesen.compareTo("")==0){
			p_SaveStates();
		}else{
			p_LoadStates(zumLesen);
		}
		return 0;
	}

	/**
	 * Sets the computer opponent's type, name and portrait. Any type not listed falls back to type
	 * 0, which keeps m_SpielGegnerTyp a valid index into m_LebendeGegner; type 9, the lesson
	 * teacher, also resets m_IAmPlayer. The portrait fields must already be loaded, otherwise null
	 * is stored.
	 */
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
			// Checked first, so back during a lesson always leaves the lesson, even though the
			// lesson is in battlefield mode 10.
			if(m_HelpMode==1 || m_Help==5){
				m_HelpMode=0;
				m_Help=0;
				m_SpielMode=4;
			}else if(m_SpielMode==5){
				m_SpielMode=10;
			}else if(m_SpielMode==10){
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

	/**
	 * Lesson gate across a turn. A positive argument stores the step to resume with, hides the
	 * pointer off-screen at x 1300 and sets step -1. Later calls with 0 first wait for the
	 * teacher's turn (step 0), then for the player's turn, and only then switch to the stored
	 * step.
	 */
	public final void p_WartenBisDran(int naechsterStep){
		if(naechsterStep>0){
			m_NextHelpStep=naechsterStep;
			m_HelpStep=-1;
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

	/**
	 * Schedules lesson step "step" to run warte ms from now and sets the pointer's start and
	 * target. A start of 0 or less keeps the pointer where it is, so a step can glide on from the
	 * previous target.
	 */
	public final void p_SetHelpStep(int step,int warte,int pfeilStartX,int pfeilStartY,int pfeilZielX,int pfeilZielY){
		m_HelpStep=step;
		m_HelpTimer=bb_app.g_Millisecs()+warte;
		if(pfeilStartX>0){
			m_HelpX=pfeilStartX;
		}
		if(pfeilStartY>0){
			m_HelpY=pfeilStartY;
		}
		m_HelpXZiel=pfeilZielX;
		m_HelpYZiel=pfeilZielY;
		return;
	}

	/**
	 * The last two branches play the same piece, so outside a game over werMeint makes no
	 * difference to the music.
	 */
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

	/**
	 * Shows the translated text stored under number k for four seconds, spoken by the side on
	 * turn. p_SchussLos passes 91 when the cannon is gone and 92 when balls or powder are missing.
	 */
	public final void p_PflichtKommentar(int k){
		m_Meinung=c_Trans.m_late(String.valueOf(k));
		m_KommentarTimer=bb_app.g_Millisecs()+4000;
		m_WerMeint=m_Spieler;
		p_WaehleSiegerMelodie(m_WerMeint);
		return;
	}

	public final void p_GibWechselGeld(){
		// money for the time left on the player's clock
		int Wechselgeld=20*(m_SpielerTimer-bb_app.g_Millisecs())/m_MaxZeit/1000;
		Wechselgeld=(int)((float)Math.pow((float)Wechselgeld,2.0)/15.0f);
		// Halved when the computer's castle is already rich, and halved for the demo unless its
		// daily feature 10 is active.
		if(m_AktBurg==m_BurgenR && m_SpielGegner==0 && m_BurgenR.m_GeldVorrat>200){
			Wechselgeld=Wechselgeld/2;
		}else if(bb_.g_IstDemo==1 && !(m_FreeDemoFeature==10)){
			Wechselgeld=Wechselgeld/2;
		}
		// A bonus above 20 queues event "O" for the next comment.
		if(Wechselgeld>20){
			c_Ereignis.m_Add("O");
		}
		m_AktBurg.m_GeldVorrat=m_AktBurg.m_GeldVorrat+Wechselgeld;
		// Kept so p_KoenigWechselMalen can show the bonus during the turn change.
		m_Money=Wechselgeld;
		return;
	}

	/**
	 * Fires the active castle's cannon. The result is the state of an initial ball flight;
	 * p_OnUpdate then moves the ball and the check methods end the flight. In online games the
	 * flight is also sent to the other device.
	 */
	public final void p_SchussLos(){
		// Ignored unless the turn is ready, so repeated calls during a flight do nothing.
		if(m_Treffer==6){
			if(m_AktBurg.m_KanoneLebt==0){
				p_PflichtKommentar(91);
			}else if(m_AktBurg.m_KugelVorrat==0 || m_AktBurg.m_PulverVorrat<7.0f){
				p_PflichtKommentar(92);
			}else{
				m_AktBurg.m_KugelVorrat=m_AktBurg.m_KugelVorrat-1;
				c_ButtonClass.m_SchieberMove=-20;
				// Time money is paid only for the first action of a turn, before m_SchussAb is
				// set.
				if(m_Touched==0 && m_SchussAb==0 && m_SpielMode==10){
					p_GibWechselGeld();
				}
				m_SchussAb=1;
				m_SchussX=m_AktBurg.m_Kanone.m_X+m_AktBurg.m_X;
				m_SchussY=m_AktBurg.m_Kanone.m_Y+m_AktBurg.m_Y;
				// The charge is cut to the stock that remains, and the stock never goes below
				// zero.
				if(m_AktBurg.m_PulverVorrat<m_AktBurg.m_Kanone.m_Pulver){
					m_AktBurg.m_Kanone.m_Pulver=m_AktBurg.m_PulverVorrat;
				}
				m_AktBurg.m_PulverVorrat=m_AktBurg.m_PulverVorrat-m_AktBurg.m_Kanone.m_Pulver;
				float Speed=m_AktBurg.p_Schuss();
				// wind rounded to the precision sent to the other side
				int windWert=(int)(m_Wind*100000.0f);
				m_SchussWind=windWert/100000.0f;
				m_Winkel=m_AktBurg.m_Kanone.m_Winkel;
				// Random spread: the demo adds up to ±3 degrees and ±5 % speed, the full version
				// up to ±1 degree and ±2 %.
				if(bb_.g_IstDemo==1){
					m_Winkel=m_Winkel+bb_random.g_Rnd3(6.0f)-3.0f;
					Speed=Speed*(0.95f+bb_random.g_Rnd3(0.1f));
				}else{
					m_Winkel=m_Winkel+bb_random.g_Rnd3(2.0f)-1.0f;
					Speed=Speed*(0.98f+bb_random.g_Rnd3(0.04f));
				}
				// Lesson shots are fully repeatable: fixed speed and angle with no wind, for both
				// sides.
				if(m_HelpMode==1){
					m_SchussWind=0.0f;
					Speed=m_HelpSpeed;
					m_Winkel=m_HelpWinkel;
				}else if(m_Help==5){
					m_BurgenL.m_KugelVorrat=2;
					m_BurgenL.m_PulverVorrat=30.0f;
				}
				// The angle is measured from straight down, with y growing downwards. Example: 135
				// degrees gives x = 0.71·v and y = -0.71·v, a rise to the right; the right castle
				// uses negative angles, so its balls fly to the left.
				m_SpeedX=(float)(Math.sin(m_Winkel*bb_std_lang.D2R))*Speed;
				m_SpeedY=(float)(Math.cos(m_Winkel*bb_std_lang.D2R))*Speed;
				// Phase 0 tells p_OnUpdate to apply full gravity and wind to the ball.
				m_Treffer=0;
				m_AktBurg.m_Kanone.m_Winkel=m_Winkel;
				// The muzzle flash starts after 100 ms and the ball starts moving after 200 ms.
				m_ExploTimer=bb_app.g_Millisecs()+100;
				m_KugelTimer=bb_app.g_Millisecs()+200;
				// The ball starts three speed steps ahead of the muzzle, the same offset
				// p_OnRender uses for the flash.
				m_SchussX+=m_SpeedX*3;
				m_SchussY+=m_SpeedY*3;
				// Speeds are sent as thousandths and wind as hundred-thousandths, for example
				// x=7071y=-7071w=1234. The key letters are case-sensitive, so X and x are
				// different fields.
				int speedXWert=(int)(m_SpeedX*1000.0f);
				int speedYWert=(int)(m_SpeedY*1000.0f);
				m_Server.p_Sende("PUT","","KUG=X="+String.valueOf((int)m_SchussX)+"Y="+String.valueOf((int)m_SchussY)+"x="+String.valueOf(speedXWert)+"y="+String.valueOf(speedYWert)+"w="+String.valueOf(windWert)+"A");
				// use the same rounded speeds as sent, so both sides compute the same flight
				m_SpeedX=(float)(speedXWert)/1000.0f;
				m_SpeedY=(float)(speedYWert)/1000.0f;
				// and the whole-number start that was sent
				m_SchussX=(int)m_SchussX;
				m_SchussY=(int)m_SchussY;
			}
		}
		return;
	}

	/**
	 * Opens the cannon window over the battlefield; p_PaintSecondWindow draws it while
	 * m_SecondWindow is set.
	 */
	public final void p_WinkelStellen(){
		m_SecondWindow=1;
		m_SpielMode=12;
		return;
	}

	/**
	 * Opens the market window.
	 */
	public final void p_WerteStellen(){
		m_SecondWindow=1;
		m_SpielMode=13;
		return;
	}

	/**
	 * Ends the turn without a shot and pays the time money. It only acts on the battlefield when
	 * no shot is flying and the current touch has not been used yet.
	 */
	public final void p_Weitergeben(){
		if(m_Touched==0 && m_SchussAb==0 && m_SpielMode==10){
			p_GibWechselGeld();
			m_Treffer=4;
			m_Touched=1;
			c_ButtonClass.m_SchieberMove=-20;
		}
		return;
	}
	/**
	 * Lesson script, run once per update. The pointer glides toward its target, and when the step
	 * timer expires the current step runs. Steps 1 to 2, 11 to 16, 21 to 29, 31 to 39 and 41 to 42
	 * belong to lessons 0 to 4 and loop through p_WartenBisDran so the teacher's turns can pass.
	 */
	public final void p_MoveHelper(){
		if(m_HelpMode==1){
			float t_addX=.0f;
			float t_addY=.0f;
			// The longer axis moves 5 units a frame and the other moves proportionally. Example:
			// 100 units off in x and 40 in y gives steps of 5 and 2, so both arrive together.
			if(bb_math.g_Abs(m_HelpX-m_HelpXZiel)>bb_math.g_Abs(m_HelpY-m_HelpYZiel)){
				t_addX=5.0f;
				t_addY=bb_.g_Dividiere(5*bb_math.g_Abs(m_HelpY-m_HelpYZiel),bb_math.g_Abs(m_HelpX-m_HelpXZiel));
			}else{
				t_addY=5.0f;
				t_addX=bb_.g_Dividiere(5*bb_math.g_Abs(m_HelpX-m_HelpXZiel),bb_math.g_Abs(m_HelpY-m_HelpYZiel));
			}
			// Within 5 units the pointer stops, which keeps it from overshooting back and forth.
			if(bb_math.g_Abs(m_HelpX-m_HelpXZiel)>5){
				m_HelpX=(int)(m_HelpX+bb_math.g_Sgn(m_HelpXZiel-m_HelpX)*t_addX);
			}
			if(bb_math.g_Abs(m_HelpY-m_HelpYZiel)>5){
				m_HelpY=(int)(m_HelpY+bb_math.g_Sgn(m_HelpYZiel-m_HelpY)*t_addY);
			}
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
					// Lesson 0: refill stocks, point at the fire button, then shoot.
					case 1:{
						m_BurgenL.m_GeldVorrat=666;
						m_BurgenL.m_KugelVorrat=5;
						m_BurgenL.m_PulverVorrat=50.0f;
						p_SetHelpStep(2,4000,100,820,50,100);
						break;
					}
					// The teacher's shots from the right castle also go through p_SchussLos with
					// m_HelpMode 1, so the negative angle set after the shot is what the right
					// side fires with.
					case 2:{
						m_HelpWinkel=130.0f;
						p_SchussLos();
						p_WartenBisDran(1);
						m_HelpWinkel=-130.0f;
						break;
					}
					// Lesson 1: refill stocks and point at the cannon button.
					case 11:{
						m_BurgenL.m_GeldVorrat=666;
						m_BurgenL.m_KugelVorrat=5;
						m_BurgenL.m_PulverVorrat=50.0f;
						p_SetHelpStep(12,3000,100,820,200,100);
						break;
					}
					// Opens the cannon window and sets a known starting angle and charge so the
					// demonstration always looks the same.
					case 12:{
						p_WinkelStellen();
						m_BurgenL.m_Kanone.m_Winkel=120.0f;
						m_BurgenL.m_Kanone.m_Pulver=8.0f;
						p_SetHelpStep(13,2500,0,0,750,500);
						break;
					}
					// Setting the timer to now makes this step run again on the next frame. Each
					// pass raises the angle by one degree and puts the pointer on a circle of
					// radius 440 around (350, 700); at 120 degrees that is x 731, y 480.
					case 13:{
						if(m_BurgenL.m_Kanone.m_Winkel>160.0f){
							p_SetHelpStep(14,2000,0,0,200,750);
						}else{
							m_BurgenL.m_Kanone.m_Winkel=m_BurgenL.m_Kanone.m_Winkel+1.0f;
							m_HelpYZiel=(int)(700.0f+440.0f*(float)Math.cos(m_BurgenL.m_Kanone.m_Winkel*bb_std_lang.D2R));
							m_HelpXZiel=(int)(350.0f+440.0f*(float)Math.sin(m_BurgenL.m_Kanone.m_Winkel*bb_std_lang.D2R));
							m_HelpX=m_HelpXZiel;
							m_HelpY=m_HelpYZiel;
							m_HelpTimer=bb_app.g_Millisecs();
						}
						break;
					}
					// Raises the charge by 0.05 a frame from 8 to above 11.5, about 70 frames,
					// while the pointer climbs 3 units each frame.
					case 14:{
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
					// Closes the window again before the demonstration shot.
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
					// Lesson 2: one ball and no powder, so the player has to visit the market. The
					// blinking ring marks the empty stock.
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
					// Opens the market window with the pointer on it.
					case 22:{
						p_WerteStellen();
						p_SetHelpStep(23,3500,0,0,250,800);
						break;
					}
					// Buys the cannon back for 250 and rebuilds its pixels, as the market does.
					case 23:{
						m_HelpAchtungColor=1;
						m_BurgenL.m_KanoneLebt=1;
						m_BurgenL.m_GeldVorrat=m_BurgenL.m_GeldVorrat-250;
						m_AktBurg.p_Restauriere(2);
						p_SetHelpStep(24,2000,0,0,550,800);
						break;
					}
					// Buys three balls for 50 while the ring points at the ball counter.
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
					// Closes the market, then the demonstration shot follows.
					case 26:{
						m_SpielMode=10;
						m_SecondWindow=0;
						p_SetHelpStep(27,4000,0,0,50,100);
						break;
					}
					// After the shot the lesson restarts at step 21 after 13 s.
					case 27:{
						m_HelpAchtungColor=0;
						m_HelpWinkel=130.0f;
						p_SchussLos();
						p_SetHelpStep(21,13000,1300,500,1300,500);
						m_HelpWinkel=-153.0f;
						break;
					}
					// Lesson 3: wall repair. Money is reset and the lesson waits for the player's
					// turn.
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
					// Buys 101 stones for 35 once per second until the stones come within 100 of
					// the damage, then moves on to the wall window.
					case 33:{
						m_BurgenL.m_Steine+=101;
						m_BurgenL.m_GeldVorrat=m_BurgenL.m_GeldVorrat-35;
						p_SetHelpStep(33,1000,0,0,250,500);
						if(m_BurgenL.m_Steine>m_BurgenL.m_Defekte-100){
							p_SetHelpStep(36,3000,0,0,850,100);
						}
						break;
					}
					// Paints along the pointer's path, converting screen to castle pixels with the
					// same formula as p_SetSteineMalen, until fewer than 10 stones are left.
					case 34:{
						if(m_BurgenL.m_Steine<10){
							m_HelpAchtungColor=0;
							p_SetHelpStep(37,3000,0,0,900,60);
						}else{
							m_HelpAchtungColor=1;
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
					// Opens the wall window and sends the pointer to the castle.
					case 36:{
						m_SpielMode=14;
						p_SetHelpStep(34,4000,0,0,200,700);
						m_HelpAchtungColor=3;
						m_HelpAchtungX=200;
						m_HelpAchtungY=700;
						break;
					}
					// Closes the window and waits for the next turn of the same lesson.
					case 37:{
						m_SpielMode=10;
						m_SecondWindow=0;
						m_HelpAchtungX=1;
						m_HelpAchtungY=650;
						m_BurgenL.m_GeldVorrat=666;
						p_WartenBisDran(39);
						break;
					}
					// Lesson 4: point at the pass button.
					case 41:{
						p_SetHelpStep(42,3000,100,820,450,100);
						break;
					}
					// Passes the turn and waits, so the lesson repeats every turn.
					case 42:{
						p_Weitergeben();
						p_WartenBisDran(41);
						break;
					}
				}
			}
		}
	}
	/**
	 * Starts the other side's ball from a KUG message written by p_SchussLos. It uses the same
	 * scaling (speeds divided by 1000, wind by 100 000) and the same 200 ms start delay, so both
	 * devices fly it identically.
	 */
	public final void p_EmpfangeFlugBahn(String t_Nachricht){
		m_Treffer=0;
		m_SpeedX=(float)bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'x','='}))/1000.0f;
		m_SpeedY=(float)bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'y','='}))/1000.0f;
		m_SchussWind=(float)bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'w','='}))/100000.0f;
		m_SchussAb=1;
		m_SchussX=(float)bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'X','='}));
		m_SchussY=(float)bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'Y','='}));
		m_KugelTimer=bb_app.g_Millisecs()+200;
	}
	/**
	 * W=99 carries one painted wall point at X,Y, exactly as p_SetSteineMalen sends it. Any other
	 * W is passed to p_Restauriere, for example 2 for the cannon and 3 for the flag from the
	 * market.
	 */
	public final void p_EmpfangeRestaurierung(String t_Nachricht){
		int t_Was=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'W','='}));
		if(t_Was==99){
			int t_X=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'X','='}));
			int t_Y=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'Y','='}));
			m_AktBurg.p_RestauriereKreis(t_X,t_Y,15,1);
		}else{
			m_AktBurg.p_Restauriere(t_Was);
		}
	}
	/**
	 * The number follows the four-character TIF= header; a non-numeric rest makes Integer.parseInt
	 * throw.
	 */
	public final void p_EmpfangeTiefenSeed(String t_Nachricht){
		int t_Wert=Integer.parseInt(bb_std_lang.slice(t_Nachricht,4).trim());
		m_TiefenSeed=t_Wert;
	}
	/**
	 * Stock values always describe the other device's castle: the host (m_IAmPlayer 0) applies
	 * them to the right castle, the guest to the left one.
	 */
	public final void p_EmpfangeWerte(String t_Nachricht){
		int t_Geld=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'G','='}));
		int t_Kugel=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'K','='}));
		int t_Pulver=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'P','='}));
		int t_Defekte=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'D','='}));
		int t_Steine=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'S','='}));
		int t_Kanone=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'O','='}));
		int t_Fahne=bb_.g_StringValue(t_Nachricht,String.valueOf(new char[]{'F','='}));
		if(m_Server.m_IAmPlayer==0){
			m_BurgenR.p_SetWerte(t_Geld,t_Kugel,t_Pulver,t_Defekte,t_Steine,t_Kanone,t_Fahne);
		}else{
			m_BurgenL.p_SetWerte(t_Geld,t_Kugel,t_Pulver,t_Defekte,t_Steine,t_Kanone,t_Fahne);
		}
	}
	/**
	 * Dispatches one message by its four-character header. Unknown headers are ignored, and any
	 * non-empty message counts as a sign of life and clears m_OnlineTotZeit.
	 */
	public final void p_CheckNachricht(String t_Nachricht){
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
											// With no server the game falls back to the computer
											// opponent and keeps the online button locked for 20
											// s.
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
	/**
	 * Requests new messages when a connection exists, then drains every queued message this frame
	 * until the queue returns an empty string.
	 */
	public final void p_CheckServerGet(){
		if(m_Server.m_VerbindungDa>0){
			m_Server.p_Sende("GET","","");
		}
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
	/**
	 * Builds the ground profile from m_TiefenSeed alone, so equal seeds give equal landscapes on
	 * both devices. It makes a plateau, a hill and a second plateau, limits the slope, shifts the
	 * lower end to height 0 and retries with a new seed until every height lies between -100 and
	 * 700.
	 */
	public final void p_CreateTiefenFeld(){
		do{
			int t_Problem=0;
			int t_Versatz=0;
			// Seeding the shared generator also fixes every random number drawn afterwards in this
			// pass.
			bb_random.g_Seed=m_TiefenSeed;
			// Hill steepness factor between 0.8 and 1.6.
			float t_Berg=.8f+bb_random.g_Rnd()*.8f;
			m_TiefenFeld[0]=(int)bb_random.g_Rnd3(100.0f);
			// The left plateau, under the left castle, lies up to 35 below a random start height.
			for(int t_i=0;t_i<=59;t_i=t_i+1){
				m_TiefenFeld[t_i]=(int)((float)m_TiefenFeld[0]-bb_random.g_Rnd3(35.0f));
			}
			// Random walk with steps from -10 to 22, times the steepness. Sgn(125 - i) makes it
			// climb before index 125, stay flat at 125 and fall after it, which forms the hill
			// between the castles.
			for(int t_i2=60;t_i2<=189;t_i2=t_i2+1){
				m_TiefenFeld[t_i2]=(int)((float)m_TiefenFeld[t_i2-1]+(bb_random.g_Rnd3(32.0f)-10.0f)*(float)bb_math.g_Sgn(125-t_i2)*t_Berg);
			}
			for(int t_i3=190;t_i3<=250;t_i3=t_i3+1){
				// The right plateau, under the right castle, starting at index 190 (x 760), sits
				// near the hill's last height.
				m_TiefenFeld[t_i3]=(int)((float)m_TiefenFeld[189]-bb_random.g_Rnd3(35.0f)+35.0f);
			}
			// Neighbouring entries may differ by at most 49. Example: 100 followed by 170 becomes
			// 149.
			for(int t_i4=1;t_i4<=250;t_i4=t_i4+1){
				if(m_TiefenFeld[t_i4]>m_TiefenFeld[t_i4-1]+49){
					m_TiefenFeld[t_i4]=m_TiefenFeld[t_i4-1]+49;
				}else{
					if(m_TiefenFeld[t_i4]<m_TiefenFeld[t_i4-1]-49){
						m_TiefenFeld[t_i4]=m_TiefenFeld[t_i4-1]-49;
					}
				}
			}
			// Shifting by the lower end makes that end exactly 0 and the other end 0 or higher.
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
					// A new seed from the clock, then the loop tries again.
					int[] t_date=bb_app.g_GetDate2();
					m_TiefenSeed=t_date[5]*100+t_date[6];
				}
			}
			if(t_Problem==0){
				break;
			}
		}while(!(false));
		// Sent only after the loop, so the guest receives the seed that passed the range check.
		if(m_SpielGegner==2 && m_Server.m_IAmPlayer==0){
			p_SendeTiefenSeed(m_TiefenSeed);
		}
	}
	/**
	 * Gives the side chosen by m_WerWaehltFoto the portrait t_Was. If the other side already uses
	 * that portrait, the other side first gets whichever king portrait t_Was is not, so both sides
	 * never show the same picture. Unknown types fall back to the red king's picture but keep
	 * their own type number.
	 */
	public final void p_WechselSpielerFoto(int t_Was){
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
	 * Maps a portrait type to the actor frame the castle uses: 1→0, 2→1, 5→2, 4→3. Any other
	 * value, such as 3, is returned unchanged.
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
	// Method Definitions
	public final void p_ReiterStept(){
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
	/**
	 * Queues event "D" once for a missing ball and once for low powder on the castle that moves
	 * next, so it can get up to two.
	 */
	public final void p_WasFehltDemAnderen(){
		c_BurgenClass t_locBurg=null;
		if(m_AktBurg==m_BurgenR){
			t_locBurg=m_BurgenL;
		}else{
			t_locBurg=m_BurgenR;
		}
		if(t_locBurg.m_KugelVorrat==0){
			c_Ereignis.m_Add("D");
		}
		if(t_locBurg.m_PulverVorrat<9.0f){
			c_Ereignis.m_Add("D");
		}
	}
	/**
	 * Only for games against the computer that have ended. A win removes one of the current
	 * opponent's coats of arms, a loss gives one back up to that type's maximum, and the result is
	 * saved at once.
	 */
	public final void p_WappenWechsel(){
		if(m_GameOver>0){
			m_Zoom=0;
			if(m_SpielGegner==0){
				// Example: "123123" with type 2 and a win reads 3, writes 2 and gives "122123".
				int t_wieviele=Integer.parseInt(bb_std_lang.slice(m_LebendeGegner,m_SpielGegnerTyp,m_SpielGegnerTyp+1).trim());
				int t_sum=Integer.parseInt(bb_std_lang.slice("123123",m_SpielGegnerTyp,m_SpielGegnerTyp+1).trim());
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
	/**
	 * Turns the events gathered this turn into a comment. If the event's m_Wer contains "A" the
	 * side on turn speaks, otherwise the other side. A comment adds 2 s to the turn change; "999"
	 * means no comment.
	 */
	public final void p_EreignisKommentar(){
		c_Ereignis t_E=c_Ereignis.m_Meinung(m_Spieler);
		m_Meinung=c_Trans.m_late(String.valueOf(t_E.m_Satz));
		// Called before the early return, so the coat-of-arms record is updated even when no
		// comment is shown.
		p_WappenWechsel();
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
	}
	/**
	 * Two-step turn change. Phase 4 (after the bird timer) sends online values, comments and
	 * starts a 2.5 s change as phase 5. Once that time has passed, phase 5 hands the turn over
	 * with a fresh clock and sets phase 6.
	 */
	public final void p_SpielerWechseln(){
		if(m_Treffer==5 && m_WechselTimer<bb_app.g_Millisecs()){
			m_WoGelandet=0;
			m_GegnerHatReagiert=0;
			m_SpielerTimer=bb_app.g_Millisecs()+m_MaxZeit*1000;
			m_Money=0;
			m_WechselTimer=0;
			c_ButtonClass.m_SchieberMove=20;
			m_Treffer=6;
			m_AktBurg.m_LeichteTreffer=0;
			// Only this line flips m_Spieler, so forcing m_Spieler before a change decides who
			// moves next.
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
			// Online, only the side that owns the turn sends its stock values and the later EXC,
			// which moves the other device to phase 4.
			if(m_SpielGegner==2 && m_Spieler==m_Server.m_IAmPlayer){
				m_Server.p_Sende("PUT", "", "WRT="+m_AktBurg.p_ReportWerte()+"X");
				m_Server.p_SendeSpaeter("PUT", "", "EXC=");
			}
			this.p_EreignisKommentar();
			m_Treffer=5;
		}
	}
	/**
	 * Every 15 to 30 s it picks new targets within ±0.02 for the real wind and for the separate
	 * m_FalscherWind.
	 */
	public final void p_MakeWind(){
		if(m_WindTimer<bb_app.g_Millisecs()){
			m_WindTimer=bb_app.g_Millisecs()+(bb_random.g_Rnd3(15.0f)+15.0f)*1000.0f;
			m_NextWind=bb_random.g_Rnd2(-0.02f,0.02f);
			m_NextFalscherWind=bb_random.g_Rnd2(-0.02f,0.02f);
		}
		// Moves 1/500 of the distance per update, so the wind follows a new target with a time
		// constant of 500 updates.
		m_Wind=(m_Wind*499+m_NextWind)/500.0f;
		m_FalscherWind=(m_FalscherWind*499+m_NextFalscherWind)/500.0f;
	}
	/**
	 * Tests a falling ball against the field edges and the castle bitmaps. A wall pixel slows the
	 * ball and damages the castle through p_Check; a stopped ball or a heavy hit ends the shot and
	 * may end the game.
	 */
	public final void p_CheckBurgen(){
		// Only while the ball is not rising.
		if(!(m_SpeedY<0.0f) && m_SchussAb!=0){
			// Leaving the right edge starts the rider if the right castle has taken no light hits,
			// and queues "M".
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
				// The screen halves decide which castle bitmap is tested; the 560 is 800 minus the
				// 240 castle height used in p_DoNewGame.
				if(m_SchussX>500.0f){
					t_Burg=2;
					t_X=(int)(m_SchussX-760.0f);
					t_Y=(int)(m_SchussY-560.0f+m_TiefenFeld[190]);
				}else{
					t_Burg=1;
					t_X=(int)m_SchussX;
					t_Y=(int)(m_SchussY-560.0f+m_TiefenFeld[0]);
				}
				// Only points at least 10 pixels inside the 240-wide bitmap are tested. Below row
				// 220 the ball has reached the castle's bottom and stops.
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
						// Example: 100 destroyed pieces give a factor of 0.85. The horizontal
						// speed keeps 0.9 of that and the vertical 1.035, so the ball sinks
						// further into the wall.
						m_SpeedX=m_SpeedX*t_faktor*1.0f*0.9f;
						m_SpeedY=m_SpeedY*t_faktor*1.15f*0.9f;
						// The shot ends when |vx|+|vy| falls below 0.2 or on any heavy hit.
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
								// A castle falls when p_SammleAlleEinzelnen reports more than 5000
								// or the heavy hit was of type 1; GameOver 1 means the right
								// castle fell, 2 the left.
								if(t_anzahlTreffer>5000 || t_SchwererTreffer==1){
									m_GameOver=1;
									c_Ereignis.m_Add("I");
								}
							}else{
								m_BurgenL.p_SammleAlleEinzelnen();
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
							// Every path through this block ends the shot and stops the ball.
							m_Treffer=3;
							m_SpeedX=0.0f;
							m_SpeedY=0.0f;
						}
					}
				}
			}
		}
	}
	/**
	 * Handles the ground between the castles while the ball flies or is already in the ground.
	 * Outside the field it ends the shot as off-field.
	 */
	public final void p_CheckTiefenFeld(){
		if(m_Treffer<=1){
			if(!(m_SchussX<-20.0f) && !(m_SchussX>1020.0f) && !(m_SchussY>1000.0f)){
				// Only between x 230 and 770; outside that range the castles handle contact.
				if(!(m_SchussX<230.0f) && !(m_SchussX>770.0f)){
					// the ground height is stored in steps of 4 pixels
					int t_i=(int)(m_SchussX/4.0f);
					// Once phase 1 is reached the ball keeps being handled here every frame, even
					// after it has moved above the ground line.
					if(800-m_TiefenFeld[t_i]<m_SchussY || m_Treffer==1){
						c_Ereignis.m_Add("L");
						m_Treffer=1;
						if(m_SchussY<500.0f){
							c_Vogel.m_CreateSchwarm((int)m_SchussX,(int)m_SchussY);
							m_VogelTimer=bb_app.g_Millisecs()+4000;
						}
						c_Rauch.m_Add((int)(m_SchussX+3.0f*m_SpeedX),(int)(m_SchussY+50.0f),0);
						// Only the first contact sets the outcome. "P" is queued when the ball
						// lands in the shooter's own half.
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
						// Each frame in the ground keeps 70 % of the speed; below 0.2 in total the
						// ball is moved off-screen and the shot ends.
						m_SpeedX=m_SpeedX*0.7f;
						m_SpeedY=m_SpeedY*0.7f;
						if(bb_math.g_Abs2(m_SpeedX)+bb_math.g_Abs2(m_SpeedY)<0.2f){
							bb_audio.g_PlaySound(m_ImpactW,0,0);
							m_SchussX=1111.0f;
							m_Treffer=3;
						}
					}
				}
			}else{
				// Reached when the ball is off the sides or below y 1000.
				m_Treffer=3;
				m_WoGelandet=1;
				c_Ereignis.m_Add("M");
				m_TrefferX=(int)(800.0f-m_SchussY);
			}
		}
	}
	/**
	 * Computer wall repair. If the damage is above t_AbDefekte and the money above t_AbGeld, it
	 * buys t_Wieviel lots of 101 stones at 35 each and paints circles outwards from columns 35,
	 * 140 and 210, from row 200 upward, until the stones run out. It returns the money left,
	 * unchanged if nothing was bought.
	 */
	public final int p_BurgReparatur(int t_Geld,int t_AbDefekte,int t_AbGeld,int t_Wieviel){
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
			// One last circle at (200, 200) with mode 1; the loops above use mode 0.
			m_AktBurg.p_RestauriereKreis(200,200,5,1);
			return t_Geld;
		}
		return t_Geld;
	}

	/**
	 * Builds a new game: season images, a ground seed and profile, both castles on their plateaus,
	 * demo and lesson options, and a reset of all turn state. m_Spieler is left as it was; the
	 * opening phase (4, or 0 for the waiting online side) lets the first change flip it. Finally
	 * m_StartUp becomes 4 so p_OnRender grabs the castle images.
	 */
	public final void p_DoNewGame(){
		if(bb_.g_IstWinter==1){
			bb_.g_Himmel=m_Winter;
			m_OriginalBerg=m_BergWinter;
		}else{
			bb_.g_Himmel=m_Sommer;
			m_OriginalBerg=m_BergSommer;
		}
		int[] t_date=bb_app.g_GetDate2();
		// The online guest keeps the seed received from the host.
		if(m_SpielGegner!=2 || m_Server.m_IAmPlayer!=1){
			m_TiefenSeed=t_date[5]*1000+t_date[6];
		}
		// Lessons always use the same landscape, which the scripted shots rely on.
		if(m_HelpMode==1){
			m_TiefenSeed=3456789;
		}
		this.p_CreateTiefenFeld();
		m_BurgenL=null;
		m_BurgenR=null;
		m_AktBurg=null;
		// Each castle's top is 240 above the ground at its left edge, index 0 for the left and
		// index 190 (x 760) for the right.
		m_BurgenL=c_BurgenClass.m_CreateOne(0,0,800-m_TiefenFeld[0]-240,1);
		m_BurgenR=c_BurgenClass.m_CreateOne(1,760,800-m_TiefenFeld[190]-240,-1);
		// In the demo at most one option from the daily feature applies; the full version and
		// practice mode always get the new cannons.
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
		m_ErdeNoetig=1;
		m_WechselTimer=0;
		m_GegnerTimer=0;
		m_SecondWindow=0;
		m_SpielerTimer=0;
		m_GameOver=0;
		m_WirdNacht=0.0f;
		m_SchussAb=0;
		// The online side that does not own the first turn starts in flight phase 0 and waits for
		// the other device's EXC; the slider starts at a different offset.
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
		// The right castle's actor: frame 12 for lessons, type+6 for computer opponents, otherwise
		// the portrait mapping.
		m_BurgenL.m_ActorImage=m_ActorImageNr(m_SpielerFotoTyp);
		if(m_HelpMode==1 || m_Help==5){
			p_WechselGegner(9);
			m_BurgenR.m_ActorImage=12;
		}else if(m_SpielGegner==0){
			m_Server.m_IAmPlayer=0;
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
	
	/**
	 * Computer shopping at the start of its turn. If types 1, 2, 4 or 5 lack their minimum money
	 * it returns 2, which makes the caller pass the turn. Otherwise it returns 0 after buying in a
	 * fixed order: cannon, powder, balls, flag, wall repair by type, extra stock for types 3 and
	 * 5. Each purchase pushes m_GegnerTimer further out.
	 */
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
			// Types 1 and 5 repair five lots once damage passes 3000; types 2 and 3 repair three
			// lots at that level and three more from 1000 if money is above 300.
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
			m_AktBurg.m_GeldVorrat=t_Geld;
		}
		return t_Rueck;
	}
	/**
	 * Sets the computer cannon's angle and charge from its current settings and c_Erfahrung. The
	 * type decides which past shot is used and how much random spread is added. The result is
	 * clamped to -170..-120 degrees.
	 */
	public final void p_GegnerBereitSichVor(){
		float t_Winkel=m_AktBurg.m_Kanone.m_Winkel;
		float t_Pulver=m_AktBurg.m_Kanone.m_Pulver;
		c_Erfahrung t_Erf=null;
		// Type 0 nudges its last shot by that shot's outcome and falls back to a random aim
		// outside -168..-122.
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
			// Type 1 uses a past shot made under similar wind.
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
				// Type 2 repeats a past full hit, correcting 2 degrees per 0.01 of wind
				// difference; otherwise it aims at the middle of the angle range returned for the
				// current wind.
				if(m_SpielGegnerTyp==2){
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
					// Type 4 repeats a good last shot, then tries one with similar wind, and
					// otherwise picks -165..-150 with charge 12.5.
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
						// Type 3 always uses charge 10 and only changes the angle.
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
							t_Pulver=10.0f;
						}else{
							// Type 5 follows a good similar-wind shot, slightly lower and weaker,
							// or else picks within the angle range returned for the current wind.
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
		c_Erfahrung.m_AddOne(m_AktBurg.m_Kanone.m_Winkel,m_AktBurg.m_Kanone.m_Pulver,m_SchussWind,m_WoGelandet,m_TrefferX);
	}
	/**
	 * Computer turn controller, called every update while the computer's side is on turn. It
	 * returns 1 to fire, 2 to pass and 0 to wait. It waits while a turn change runs, after it has
	 * reacted and during flight; it shops on the first call and aims once at least a second, plus
	 * purchase delays, has passed.
	 */
	public final int p_GegnerSpieltJetzt(int t_SchussAb,int t_Treffer){
		int t_Rueck=0;
		if(m_WechselTimer>0 || m_GegnerHatReagiert==1 || t_Treffer==0){
		}else{
			if(m_GegnerTimer==0){
				m_GegnerTimer=bb_app.g_Millisecs()+5000;
				t_Rueck=p_GegnerRepariertJetzt();
			}else{
				// Example: the first call at time T sets the timer to T+5000; with no purchases
				// the condition holds from T+1000, and each 2000 ms purchase moves that 2 s later.
				if(m_GegnerTimer<bb_app.g_Millisecs()+4000 && t_Treffer==6){
					if(m_AktBurg.m_KanoneLebt==1 && m_AktBurg.m_KugelVorrat>0 && m_AktBurg.m_PulverVorrat>7.0f){
						p_GegnerBereitSichVor();
						t_Rueck=1;
					}else{
						m_GegnerHatReagiert=1;
						t_Rueck=2;
					}
				}else{
					// After the shot ends, the outcome is recorded once for later aiming.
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
		// Key code 27 is handled like the back key.
		if(bb_input.g_KeyHit(27)!=0){
			p_OnBack();
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		p_CheckServerGet();
		m_Server.p_SendeNun();
		// The dialog is opened on one frame and its result is read only after it has been seen
		// visible and then hidden again, so an early read cannot pick up an empty result.
		if(m_CallEditNow==1){
			m_CallEditNow=2;
			SystemAndroid.showEditDialog(m_Input);
		}else{
			if(m_CallEditNow==2){
				if(m_WasVisible==1 && !SystemAndroid.inputIsVisible()){
					m_CallEditNow=0;
					m_Input=SystemAndroid.getInputString();
					if(m_TextEingabeMode==1){
						m_SpielerName=m_Input;
						if(m_SpielerName.compareTo("")==0){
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
								// The id is upper-cased and, if at least four characters long, cut
								// to four and sent to the server with the device id.
								m_WunschId=m_Input.toUpperCase();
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
		// The game is built one frame after p_OnRender has shown the wait screen (m_StartUp 1 to
		// 3).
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
					m_BurgenL.m_ActorImage=(m_BurgenL.m_ActorImage+1)%13;
				}
			}
			if(m_SpielMode<10){
				if(bb_input.g_TouchDown(0)==0){
					m_Touched=0;
				}
			}else{
				// Every 10 s outside lessons the castles get income. The right one gets 2, or
				// against the computer 2 more than twice the digit of that opponent's type.
				if(m_MinutenTimer<bb_app.g_Millisecs() && m_HelpMode==0 && m_Help==0){
					int t_Wieviel=2;
					m_MinutenTimer=bb_app.g_Millisecs()+10000;
					if(m_SpielGegner==0){
						t_Wieviel=Integer.parseInt(bb_std_lang.slice(m_LebendeGegner,m_SpielGegnerTyp,m_SpielGegnerTyp+1).trim())*2+2;
					}
					m_BurgenR.m_GeldVorrat=m_BurgenR.m_GeldVorrat+t_Wieviel;
					t_Gesamt=0;
					for(int t_i=0;t_i<=5;t_i=t_i+1){
						t_Gesamt+=Integer.parseInt(bb_std_lang.slice(m_LebendeGegner,t_i,t_i+1).trim());
					}
					// The left castle gets 26 minus twice the sum of all digits: 2 with "123123",
					// 26 with "000000".
					t_Wieviel=26-t_Gesamt*2;
					m_BurgenL.m_GeldVorrat=m_BurgenL.m_GeldVorrat+t_Wieviel;
				}
				p_ReiterStept();
				// After a shot ends, the turn is closed only once the flash and smoke are done
				// and, online, only by the side that owns the turn.
				if(m_Treffer==3){
					m_SchussAb=0;
					if(m_ExploTimer==0){
						if(m_RauchTimer==0){
							if(m_SpielGegner!=2 || m_Spieler==m_Server.m_IAmPlayer){
								m_Treffer=4;
							}
						}
					}
				}
				// The turn clock has run out with no ball flying, so the turn ends with event "N".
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
				// During a lesson a touch in the bottom right corner returns to the lesson menu.
				if(bb_input.g_TouchDown(0)!=0 && m_HelpMode==1){
					int t_MausY=(int)(bb_input.g_TouchY(0)/m_ScaleY);
					int t_MausX=(int)(bb_input.g_TouchX(0)/m_ScaleX);
					if(t_MausY>850 && t_MausX>850){
						m_SpielMode=4;
						m_HelpMode=0;
						m_Touched=1;
					}
				}else{
					// Touches count in local games, on one's own online turn, or after a game
					// over.
					if(bb_input.g_TouchDown(0)!=0 && (m_SpielGegner==0 || m_SpielGegner==1 || m_Spieler==m_Server.m_IAmPlayer || m_GameOver!=0)){
						if(m_SpielMode==10 && m_SchussAb==0 && m_ExploTimer==0 && m_RauchTimer==0 && m_Touched==0 && m_WechselTimer==0){
							int t_MausX2=(int)(bb_input.g_TouchX(0)/m_ScaleX);
							int t_MausY2=(int)(bb_input.g_TouchY(0)/m_ScaleY);
							// The button bar decides the action: 1 fire, 2 cannon window, 3
							// market, 4 pass.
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
							m_Touched=1;
						}else{
							// A tap during a turn change more than 1 s before its end leaves a
							// finished game. Against the computer it shortens the change to 0.5 s.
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
					// Flight physics, after the start delay. In free flight gravity is 0.1 per
					// frame plus the frozen wind; in ground or wall contact the gravity is 0.03
					// and there is no wind.
					if(m_SchussAb==1 && m_KugelTimer<bb_app.g_Millisecs()){
						if(m_Treffer==0){
							m_SpeedY+=.1f;
							m_SpeedX+=m_SchussWind;
						}else{
							m_SpeedY+=.03f;
						}
						m_SchussX+=m_SpeedX;
						m_SchussY+=m_SpeedY;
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
						// Practice keeps the clock full. Forcing m_Spieler to 1 during a change
						// makes the flip hand the turn back to the left castle, so the player
						// always shoots.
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
						// The computer only acts for the right castle in computer games; its
						// return code maps to fire or pass.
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
	/**
	 * Draws text at (t_x, t_y) in the current scale times m_FontScale, restoring the matrix
	 * afterwards.
	 */
	public final void p_ScaledText(String t_txt,int t_x,int t_y,int t_center){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate((float)t_x,(float)t_y);
		bb_graphics.g_Scale(m_FontScale,m_FontScale);
		m_Verdana.p_DrawText2(t_txt,0,0,t_center);
		bb_graphics.g_PopMatrix();
	}
	public final void p_SplashScreen()
	{
		bb_graphics.g_PushMatrix();
		// Drawn at twice the logical scale, so the splash artwork is laid out in 500 by 500 units.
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
		bb_graphics.g_PopMatrix();
	}
	// Demo only: draws the text line by line and highlights a daily chosen feature line.
	public final int p_WrapText(String t_t)
	{
		// Returns 1 so p_OnRender draws the normal screens in the full version, or in the demo
		// once the feature is chosen and its 5 s notice has passed. Otherwise it draws the notice
		// and returns 0.
		if (m_DemoFeatureTimer < bb_app.g_Millisecs() && m_FreeDemoFeature > 0 || bb_.g_IstDemo == 0)
		{
			return 1;
		}
		int t_X = 20;
		int t_Y = 20;
		int t_b = 70;
		int t_i = 0;
		String t_Cr = String.valueOf((char)(13));
		bb_graphics.g_Scale(m_ScaleX, m_ScaleY);
		if (m_FreeDemoFeature == 0)
		{
			int[] t_date = bb_app.g_GetDate2();
			// Seeded from two fields of the current date, so every call with the same two values
			// picks the same feature.
			bb_random.g_Seed = ((t_date[2]) * 24 + t_date[3]) * 1000;
			// The values 2, 5 and 9 and anything above 10 become 1, so only 1, 3, 4, 6, 7, 8 and
			// 10 remain.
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
		bb_graphics.g_Cls(111.00f, 131.00f, 231.00f);
		bb_graphics.g_Scale(0.90f, 1.20f);
		do
		{
			bb_graphics.g_SetColor(1.00f, 21.00f, 111.00f);
			t_i += 1;
			// Splits at carriage returns. Line n is drawn 70 units below line n-1 and is
			// highlighted in gold when n equals the feature number.
			int t_da = t_t.indexOf(t_Cr, 0);
			String t_tt = bb_std_lang.slice(t_t, 0, t_da);
			if (m_FreeDemoFeature == t_i && t_i > 2)
			{
				t_tt = t_tt + (". " + c_Trans.m_late("Test it!"));
			}
			p_ScaledText(t_tt, t_X, t_i * t_b + t_Y, 0);
			if (m_FreeDemoFeature == t_i)
			{
				bb_graphics.g_SetColor(231.00f, 191.00f, 1.00f);
				p_ScaledText(t_tt, 18, t_i * t_b + t_Y - 2, 0);
			}
			t_t = bb_std_lang.slice(t_t, t_da + 1);
		} while (t_t.indexOf(t_Cr) != -1);
		return 0;
	}
	/**
	 * Clears to blue and sets the logical scale without a push, so everything drawn afterwards
	 * this frame, including the menu buttons, uses 0..1000 coordinates.
	 */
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
	// Draws one of six menu buttons (two rows of three) and reports a touch on it;
	// number 99 is the close area in the upper right corner.
	public final int p_CheckSixButtonElement(int t_Nr, c_Image t_Bild, int t_Aktiv, String t_Text)
	{
		int t_Y = 0;
		int t_X = 0;
		int t_Entscheidung = 0;
		// The touch is read even with no finger down; it is only acted on together with TouchDown.
		int t_MausX = (int)(bb_input.g_TouchX(0) / m_ScaleX);
		int t_MausY = (int)(bb_input.g_TouchY(0) / m_ScaleY);
		// Slot 99 is only a touch area, x above 800 and y below 200, and closes any open keyboard.
		if (t_Nr == 99)
		{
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
		// Example: slot 4 is drawn at x 4%3*300+200 = 500, y 800; slots 0 to 2 form the upper row.
		t_X = t_Nr % 3 * 300 + 200;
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
			// Images taller than 230 are scaled down to that height so they fit the slot.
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
		bb_graphics.g_SetColor(255.00f, 255.00f, 255.00f);
		bb_graphics.g_SetAlpha(1.00f);
		if (t_Aktiv == 1 && bb_input.g_TouchDown(0) != 0 && m_Touched == 0)
		{
			if (t_MausX <= 800 || t_MausY >= 200)
			{
				// Row index times 3 plus column gives the slot. Example: a touch at (550, 700)
				// gives (500/400)*3 = 3 plus 550/333 = 1, so slot 4.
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
	/**
	 * Saves the settings and only requests a new game; p_OnRender and p_OnUpdate build it over the
	 * next frames through m_StartUp.
	 */
	public final void p_NewGame()
	{
		p_SaveStates();
		m_StartUp = 1;
	}
	/**
	 * Start menu. Slot 0 shows the current opponent mode, slots 1 and 2 lead to settings and
	 * lessons, slot 4 starts a game and slot 3 saves and quits.
	 */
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
		// An online guest that has not received a ground seed yet cannot open lessons or start a
		// game.
		if (p_CheckSixButtonElement(2, m_Manual, (m_Server.m_IAmPlayer != 0 && m_TiefenSeed == 0)?0:1, "") != 0)
		{
			m_SpielMode = 4;
		}
		if (p_CheckSixButtonElement(4, m_NewGameIcon, (m_Server.m_IAmPlayer != 0 && m_TiefenSeed == 0)?0:1, "") != 0)
		{
			m_HelpMode = 0;
			m_Help = 0;
			p_NewGame();
			bb_audio.g_PlaySound(m_ZwischenSpiel, 3, 0);
			m_SpielMode = 10;
		}
		if (p_CheckSixButtonElement(3, m_ExitButton, 1, "") != 0)
		{
			// The news list is updated and saved before showing news and quitting.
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
	/**
	 * Opponent mode and portrait menu. The translucent bars connect the chosen mode to the
	 * portrait slots it uses, and slot 4 opens the portrait screen for a second player or the
	 * opponent list otherwise.
	 */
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
			// Online play needs the full version and no recent server failure.
			if (p_CheckSixButtonElement(2, m_RotInter, !!(bb_.g_IstDemo == 0 && m_OnlineTotZeit < bb_app.g_Millisecs())?1:0, "Online-" + c_Trans.m_late("Player")) != 0)
			{
				m_OnlineTotZeit = bb_app.g_Millisecs() + 5000;
				m_GegnerName = "- - -";
				m_GegnerFoto = m_BlauKoenig;
				m_SpielGegner = 2;
				// Connecting also opens the dialog that asks for the four-character id.
				m_Server.p_StartUp(m_SpielerName);
				m_CallEditNow = 1;
				m_TextEingabeMode = 3;
				m_Input = "";
			}
			// The check mark sits on the slot of the chosen mode, slot 0, 1 or 2.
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
	/**
	 * Settings menu. Time, zoom, winter and night can only be changed in the full version; the
	 * current turn time is written over slot 0.
	 */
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
				// Cycles 20, 30, 40, 50, 60 and back to 20: for example (60-10)%50+20 = 20.
				m_MaxZeit = (m_MaxZeit - 10) % 50 + 20;
			}
			if (p_CheckSixButtonElement(1, m_Lupe, !!(bb_.g_IstDemo == 0)?1:0, "") != 0)
			{
				m_Zoom = 1 - m_Zoom;
			}
			if (p_CheckSixButtonElement(2, m_Email, 1, "") != 0)
			{
				c_Werbung.m_ShowPage("http://www.games-maker.example/registerapp.html");
			}
			if (m_Zoom == 1)
			{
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
	/**
	 * Prepares lesson t_Lesson: clears season, night and zoom, sets a 22 s turn and the teacher as
	 * opponent, chooses who starts and the first script step, then requests the game.
	 */
	public final void p_LessonStarts(int t_Lesson)
	{
		m_HelpMode = 1;
		m_Help = t_Lesson;
		bb_.g_IstWinter = 0;
		bb_.g_Nacht = 0;
		m_Zoom = 0;
		// A non-zero feature value lets p_WrapText pass in the demo and selects no extra demo
		// option in p_DoNewGame.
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
							// Practice mode uses no script and moves the pointer off-screen.
							if (m_Help == 5)
							{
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
		// The game itself is built later by p_DoNewGame, which reads m_HelpMode and m_Help as set
		// above.
		p_NewGame();
		m_SpielMode = 10;
		if (m_Help != 0 && m_Help != 1)
		{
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
	/**
	 * Lesson menu. Each button shows the first 10 characters of its translated title; once a
	 * lesson starts, the remaining buttons are not drawn or checked this frame.
	 */
	public final void p_HelpScreen()
	{
		p_BackGround(6);
		if (p_CheckSixButtonElement(99, null, 1, "") != 0)
		{
			m_SpielMode = 0;
			m_HelpMode = 0;
			p_WechselGegner(0);
		}
		m_LessonText = c_Trans.m_late("101");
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
	/**
	 * Portrait and name screen for the side chosen by m_WerWaehltFoto. In the demo only the red
	 * king can be picked. Slot 0 opens the name dialog; the shields show the coats of arms won.
	 */
	public final void p_PersoScreen(){
		p_BackGround(1);
		int t_IsItAllowed=0;
		if(bb_.g_IstDemo==0){
			t_IsItAllowed=1;
		}
		if(p_CheckSixButtonElement(99,null,1,"")!=0){
			m_SpielMode=1;
		}else{
			if(p_CheckSixButtonElement(1,m_RotKoenig,1,"")!=0){
				p_WechselSpielerFoto(1);
			}
			if(p_CheckSixButtonElement(2,m_BlauKoenig,t_IsItAllowed,"")!=0){
				p_WechselSpielerFoto(2);
			}
			if(p_CheckSixButtonElement(4,m_Princess,t_IsItAllowed,"")!=0){
				p_WechselSpielerFoto(4);
			}
			if(p_CheckSixButtonElement(5,m_Eduard,t_IsItAllowed,"")!=0){
				p_WechselSpielerFoto(5);
			}
			if(p_CheckSixButtonElement(3,null,1,c_Trans.m_late("Victories"))!=0){
			}
			if(m_WerWaehltFoto==2){
				if(p_CheckSixButtonElement(0,m_NameStift,1,m_GegnerName)!=0){
					m_CallEditNow=1;
					m_TextEingabeMode=2;
					m_Input=m_GegnerName;
					return;
				}
			}else{
				if(p_CheckSixButtonElement(0,m_NameStift,1,m_SpielerName)!=0){
					m_CallEditNow=1;
					m_Input=m_SpielerName;
					m_TextEingabeMode=1;
					return;
				}
			}
			int t_Wahl=m_WerWaehltFoto;
			if(t_Wahl==1){
				// Portrait types double as slot numbers, so type 4 puts the check at (500, 800).
				bb_graphics.g_DrawImage(m_Check,(float)(m_SpielerFotoTyp%3*300+200),(float)(400+m_SpielerFotoTyp/3*400),0);
			}else{
				if(t_Wahl==2){
					bb_graphics.g_DrawImage(m_Check,(float)(m_GegnerFotoTyp%3*300+200),(float)(400+m_GegnerFotoTyp/3*400),0);
				}
			}
			// Twelve empty shields first, using frame 6.
			for(int t_j=0;t_j<=11;t_j=t_j+1){
				bb_graphics.g_DrawImage(m_Wappen,(float)(60+t_j%3*70+t_j/3*25),(float)(t_j/3*50+600),6);
			}
			// each opponent type fills its beaten coats of arms starting at its own slot from "013679"
			for(int t_slot=0;t_slot<=5;t_slot=t_slot+1){
				// The start offsets 0,1,3,6,7,9 together with maxima 1,2,3,1,2,3 give each
				// opponent its own run of the 12 shields; type 2, for example, fills positions 3
				// to 5.
				int t_i=Integer.parseInt((bb_std_lang.slice("013679",t_slot,t_slot+1)).trim());
				int t_sonst=Integer.parseInt((bb_std_lang.slice("123123",t_slot,t_slot+1)).trim());
				int t_wieviele=t_sonst-Integer.parseInt((bb_std_lang.slice(m_LebendeGegner,t_slot,t_slot+1)).trim());
				for(int t_k=1;t_k<=t_wieviele;t_k=t_k+1){
					bb_graphics.g_DrawImage(m_Wappen,(float)(60+t_i%3*70+t_i/3*25),(float)(t_i/3*50+600),t_slot);
					t_i=t_i+1;
				}
			}
		}
	}
	/**
	 * Opponent choice. Each slot shows its maximum shields empty and the remaining ones coloured,
	 * greyed out for locked types in the demo.
	 */
	public final void p_GegnerScreen(){
		p_BackGround(1);
		int t_IsItAllowed=0;
		if(bb_.g_IstDemo==0){
			t_IsItAllowed=1;
		}
		if(p_CheckSixButtonElement(99,null,1,"")!=0){
			m_SpielMode=0;
		}else{
			if(p_CheckSixButtonElement(0,m_Ruepel,1,c_Trans.m_late("Boor"))!=0){
				p_WechselGegner(0);
			}
			if(p_CheckSixButtonElement(1,m_Dracula,t_IsItAllowed,"Dracula")!=0){
				p_WechselGegner(1);
			}
			if(p_CheckSixButtonElement(2,m_Merlin,t_IsItAllowed,"Merlin")!=0){
				p_WechselGegner(2);
			}
			if(p_CheckSixButtonElement(4,m_Wiking,t_IsItAllowed,"Wiking")!=0){
				p_WechselGegner(4);
			}
			if(p_CheckSixButtonElement(3,m_QueenMum,t_IsItAllowed,"Queen Mum")!=0){
				p_WechselGegner(3);
			}
			if(p_CheckSixButtonElement(5,m_Abt,t_IsItAllowed,"Dark Monk")!=0){
				p_WechselGegner(5);
			}
			for(int t_i=0;t_i<=5;t_i=t_i+1){
				bb_graphics.g_SetAlpha(1.0f);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				int t_wieviele=Integer.parseInt((bb_std_lang.slice(m_LebendeGegner,t_i,t_i+1)).trim());
				int t_sum=Integer.parseInt((bb_std_lang.slice("123123",t_i,t_i+1)).trim());
				for(int t_k=1;t_k<=t_sum;t_k=t_k+1){
					bb_graphics.g_DrawImage(m_Wappen,(float)(250+t_i%3*300-t_k*20),(float)(280+t_i/3*400+t_k*20),6);
				}
				for(int t_k2=t_sum-t_wieviele+1;t_k2<=t_sum;t_k2=t_k2+1){
					if(t_i>0 && t_IsItAllowed==0){
						bb_graphics.g_SetColor(155.0f,155.0f,155.0f);
						bb_graphics.g_SetAlpha(0.5f);
					}
					bb_graphics.g_DrawImage(m_Wappen,(float)(250+t_i%3*300-t_k2*20),(float)(280+t_i/3*400+t_k2*20),t_i);
				}
			}
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			// Opponent types equal slot numbers, so the check lands on the chosen portrait.
			bb_graphics.g_DrawImage(m_Check,(float)(200+m_SpielGegnerTyp%3*300),(float)(400+m_SpielGegnerTyp/3*400),0);
		}
	}
	/**
	 * Pause menu. Only quit, back to the start menu and return to the game are active.
	 */
	public final void p_PauseScreen(){
		p_BackGround(7);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		c_Image t_Bild0=null;
		int t_gegner=m_SpielGegner;
		if(t_gegner==1){
			t_Bild0=m_RotBlau;
		}else{
			if(t_gegner==0){
				t_Bild0=m_RotComputer;
			}else{
				if(t_gegner==2){
					t_Bild0=m_RotInter;
				}
			}
		}
		if(p_CheckSixButtonElement(99,null,1,"")!=0){
			m_SpielMode=10;
		}
		if(p_CheckSixButtonElement(0,t_Bild0,0,"")!=0){
		}
		if(p_CheckSixButtonElement(1,m_Zahnrad,0,"")!=0){
		}
		if(p_CheckSixButtonElement(2,m_Manual,0,"")!=0){
		}
		if(p_CheckSixButtonElement(3,m_ExitButton,1,"")!=0){
			bb_app.g_EndApp();
		}
		if(p_CheckSixButtonElement(4,m_ResetButton,1,"")!=0){
			bb_audio.g_PlaySound(m_ZwischenSpiel,3,0);
			m_SpielMode=0;
		}
		if(p_CheckSixButtonElement(5,m_ReturnButton,1,"")!=0){
			m_SpielMode=10;
		}
		bb_graphics.g_SetColor(1.0f,1.0f,1.0f);
	}
	/**
	 * Shown for one frame before the game is built, so the slow setup has something on screen.
	 */
	public final void p_WaitScreen(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_ScaleX*2.0f,m_ScaleY*2.0f);
		bb_graphics.g_DrawImage(m_Splash,0.0f,0.0f,0);
		if(bb_.g_IstDemo==0){
			bb_graphics.g_DrawImage(m_Deluxe,260.0f,100.0f,0);
		}
		bb_graphics.g_SetColor(44.0f,44.0f,44.0f);
		bb_graphics.g_DrawImage(m_Galsanix,253.0f,453.0f,0);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_DrawImage(m_Galsanix,250.0f,450.0f,0);
		bb_graphics.g_Scale(0.5f,0.5f);
		bb_graphics.g_Translate(500.0f,500.0f);
		bb_graphics.g_Scale(1.5f,1.0f);
		bb_graphics.g_DrawImage(m_SpielerWechsel,0.0f,0.0f,0);
		bb_graphics.g_Scale(1.0f,1.5f);
		bb_graphics.g_SetColor(1.0f,1.0f,1.0f);
		p_ScaledText(c_Trans.m_late("Please wait..."),0,-35,1);
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Called once a new game exists; clearing m_StartUp ends the handshake.
	 */
	public final void p_GrabBurg(){
		m_BurgenR.p_GrabBurg();
		m_BurgenL.p_GrabBurg();
		m_StartUp=0;
	}
	/**
	 * Draws the season's mountain image at twice the logical scale and keeps a screen-sized copy
	 * for p_BergMalen.
	 */
	public final void p_BergSkalieren(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_ScaleX,m_ScaleY);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_Scale(2.0f,2.0f);
		bb_graphics.g_DrawImage(m_OriginalBerg,0.0f,0.0f,0);
		m_Berg=bb_.g_ScreenGrab(0,0,bb_graphics.g_DeviceWidth(),bb_graphics.g_DeviceHeight());
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Copies 5-pixel-wide vertical strips of the grabbed mountain, each as tall as the ground
	 * height plus 200, working in raw device pixels.
	 */
	public final void p_BergMalen(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(bb_.g_Nacht==1){
			bb_graphics.g_SetColor(75.0f,85.0f,95.0f);
		}
		bb_graphics.g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		for(int t_j=0;t_j<=bb_graphics.g_DeviceWidth()-5;t_j=t_j+5){
			float t_x=(float)t_j;
			// Converts a device column to a profile index: at 2 pixels per unit, pixel 1000 is
			// unit 500 and index 125.
			t_x=(float)((int)((float)t_j/m_ScaleX/4.0f));
			int t_Hoehe=((int)((float)(m_TiefenFeld[(int)t_x]+200)*m_ScaleY));
			bb_graphics.g_DrawImageRect(m_Berg,(float)t_j,(float)(bb_graphics.g_DeviceHeight()-t_Hoehe),t_j,bb_graphics.g_DeviceHeight()-t_Hoehe,5,t_Hoehe,0);
		}
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Renders sky, mountain and land into one image that p_ErdeMalen draws every frame, so it is
	 * rebuilt only when m_ErdeNoetig is set.
	 */
	public final c_Image p_ErdeErstellen(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_ScaleX,m_ScaleY);
		bb_.g_HimmelMalen(bb_.g_Nacht);
		// A fixed seed gives the same land texture each time, and restoring the old seed keeps the
		// game's own random sequence, which online play depends on, untouched.
		int t_Seed=bb_random.g_Seed;
		bb_random.g_Seed=12345;
		p_BergMalen();
		for(int t_i=0;t_i<=250;t_i=t_i+1){
			int t_Hoehe=m_TiefenFeld[t_i];
			bb_.g_LandMalen(t_i*4,800-t_Hoehe+5,5,t_Hoehe+200,bb_.g_Nacht);
		}
		bb_random.g_Seed=t_Seed;
		bb_graphics.g_PopMatrix();
		return bb_.g_ScreenGrab(0,0,bb_graphics.g_DeviceWidth(),bb_graphics.g_DeviceHeight());
	}
	/**
	 * Every 200 s a shooting star crosses during the last 1.5 s before the timer. It goes from x
	 * -300 to 1000, falls a quarter of its x, is brightest at x 500 and runs in a random direction
	 * with a fading six-dot trail.
	 */
	public final void p_SternSchnuppe(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_ScaleX,m_ScaleY);
		if(m_SternSchnuppeTimer<bb_app.g_Millisecs()){
			m_SternSchnuppeTimer=bb_app.g_Millisecs()+200000;
			m_SternRichtung=(int)bb_random.g_Rnd2(0.0f,2.0f);
			if(m_SternRichtung==0){
				m_SternRichtung=-1;
			}
		}else{
			if(m_SternSchnuppeTimer<=bb_app.g_Millisecs()+1500 && m_SternSchnuppeTimer>bb_app.g_Millisecs()){
				// t_f runs from 1 to 0, so x = -300 + (1-t_f)*1300 and the size grows with the
				// square root of the elapsed part.
				float t_f=(float)(m_SternSchnuppeTimer-bb_app.g_Millisecs())/1500.0f;
				int t_x=(int)((-300.0f+(1.0f-t_f)*1300.0f));
				int t_StartY=0;
				int t_y=t_StartY+t_x/4;
				float t_Groesse=(float)(Math.sqrt(1.0f-t_f))*6.0f;
				float t_SternAlfa=1.0f-(float)(bb_math.g_Abs(500-t_x))/500.0f;
				if(m_SternRichtung==1){
					t_x=1000-t_x;
				}
				for(int t_i=0;t_i<=5;t_i=t_i+1){
					bb_graphics.g_SetAlpha(t_SternAlfa);
					t_x=t_x+m_SternRichtung*4*t_i;
					bb_graphics.g_DrawOval((float)t_x,(float)(t_y-t_i*2),t_Groesse,t_Groesse);
					t_SternAlfa=t_SternAlfa*0.7f;
				}
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		bb_graphics.g_PopMatrix();
	}
	/**
	 * After a game ends, it plays firework sounds every 0.5 to 5 s on channels 0 to 2 in turn.
	 * Fireworks are drawn only for a win against the computer or online (left side), or for either
	 * winner in two-player games (x 200 left, 850 right).
	 */
	public final void p_FeuerWerk(){
		if(m_GameOver>0 && m_HelpMode!=1){
			if(m_FeuerWerksTimer<bb_app.g_Millisecs()){
				m_FeuerWerksTimer=(int)((float)bb_app.g_Millisecs()+bb_random.g_Rnd2(500.0f,5000.0f));
				m_FeuerWerksChannel=(m_FeuerWerksChannel+1)%3;
				bb_audio.g_SetChannelVolume(m_FeuerWerksChannel,bb_random.g_Rnd2(0.2f,0.4f));
				bb_audio.g_PlaySound(m_FeuerWerkSound,m_FeuerWerksChannel,0);
			}
			int t_Was=0;
			int t_Wo=0;
			int t_gegner=m_SpielGegner;
			if(t_gegner==0 || t_gegner==2){
				t_Wo=200;
				int t_over=m_GameOver;
				if(t_over==1){
					t_Was=1;
				}else{
					if(t_over==2){
						t_Was=2;
					}
				}
			}else{
				if(t_gegner==1){
					t_Was=1;
					int t_over2=m_GameOver;
					if(t_over2==1){
						t_Wo=200;
					}else{
						if(t_over2==2){
							t_Wo=850;
						}
					}
				}
			}
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Scale(m_ScaleX,m_ScaleY);
			bb_graphics.g_Translate((float)t_Wo,250.0f);
			bb_graphics.g_Scale(4.0f,4.0f);
			int t_Art=t_Was;
			if(t_Art==1){
				c_FireClass.m_Draw();
			}
			bb_graphics.g_PopMatrix();
		}
	}
	/**
	 * After a game ends by day, the picture darkens over 100 frames (0.01 a frame); at night the
	 * fade is complete at once.
	 */
	public final void p_ErdeMalen(){
		if(m_GameOver>0 && bb_.g_Nacht==0){
			m_WirdNacht+=0.01f;
			if(m_WirdNacht>1.0f){
				m_WirdNacht=1.0f;
			}
			bb_graphics.g_SetColor(255.0f-m_WirdNacht*210.0f,255.0f-m_WirdNacht*190.0f,255.0f-m_WirdNacht*140.0f);
		}else{
			if(m_GameOver>0){
				m_WirdNacht=1.0f;
			}
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		bb_graphics.g_DrawImage(m_Erde,0.0f,0.0f,0);
		if(bb_.g_Nacht==1){
			p_SternSchnuppe();
		}
		if(m_WirdNacht>0.9f){
			p_FeuerWerk();
		}
	}
	/**
	 * The ball is a circle of radius 7 logical units, 14 on doubled screens.
	 */
	public final void p_KugelMalen(){
		if(m_SchussAb==1){
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_SetColor(111.0f,111.0f,111.0f);
			if(bb_.g_Nacht==1){
				bb_graphics.g_SetColor(160.0f,160.0f,160.0f);
			}
			bb_graphics.g_DrawCircle(m_SchussX,m_SchussY,(float)(m_Doppelt*7));
		}
	}
	/**
	 * Rides on the ground of the side opposite the one stored in m_ReiterWem, mirrored for that
	 * side, and is flipped while moving outward.
	 */
	public final void p_Reitet(){
		if(m_ReiterPhase!=1){
			int t_t=0;
			int t_s=1;
			c_Image t_Reiter=m_ReiterL;
			if(m_ReiterWem==0){
				t_t=190;
				t_s=-1;
				t_Reiter=m_ReiterR;
			}
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(500.0f,(float)(790-m_TiefenFeld[t_t]));
			bb_graphics.g_Scale((float)t_s,1.0f);
			bb_graphics.g_Translate((float)m_ReiterX,0.0f);
			if(m_ReiterAdd==10){
				bb_graphics.g_Scale(-1.0f,1.0f);
			}
			bb_graphics.g_DrawImage(t_Reiter,0.0f,0.0f,m_ReiterStep);
			bb_graphics.g_PopMatrix();
		}
	}
	/**
	 * Sand clock for a local turn that is ready to fire, outside lessons. It beeps once under 4.5
	 * s and shakes during the last 5 s.
	 */
	public final void p_MaleSandUhr(int t_Zeit,int t_Max){
		if(m_SchussAb!=1 && m_Treffer==6 && m_HelpMode!=1 && m_Help!=5){
			// Example: 10 000 ms left of 20 s gives 10000/20*20/1000 = 10, so frame 9; a full
			// clock gives -1 and is clamped to frame 0.
			int t_wert=19-t_Zeit/t_Max*20/1000;
			if(m_WechselTimer<=0 && m_SpielerTimer-bb_app.g_Millisecs()>=0){
				if(m_SandUhrBiep==0 && m_SpielerTimer-bb_app.g_Millisecs()<4500){
					m_SandUhrBiep=1;
					bb_audio.g_PlaySound(m_Biep,4,0);
				}
				if(t_wert<0){
					t_wert=0;
				}
				if(t_wert>19){
					t_wert=19;
				}
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(450.0f,770.0f);
				// The shake offset is (ms left % 500)/40 - 10, so it runs from -10 to 2 twice a
				// second.
				if(m_SpielerTimer-bb_app.g_Millisecs()<5000){
					bb_graphics.g_Translate(0.0f,(float)((m_SpielerTimer-bb_app.g_Millisecs())%500/40-10));
				}
				bb_graphics.g_DrawImage(m_SandUhrEnde,0.0f,0.0f,0);
				bb_graphics.g_DrawImage(m_UhrStrip,17.0f,42.0f,t_wert);
				bb_graphics.g_PopMatrix();
			}
		}
	}
	/**
	 * Game-over overlay: the frame and either the win or the game-over image.
	 */
	public final void p_WinnerMalen(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(500.0f,500.0f);
		bb_graphics.g_Scale(0.8f,0.7f);
		bb_graphics.g_DrawImage(m_SpielerWechsel,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		// Both timers are pushed ahead on every frame, so they cannot run out while this
		// screen is shown; the change timer by over 1000 ms, so a tap still counts.
		m_WechselTimer=bb_app.g_Millisecs()+1500;
		m_KommentarTimer=bb_app.g_Millisecs()+500;
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(500.0f,500.0f);
		if(m_GameOver==1){
			bb_graphics.g_DrawImage(m_YouWin,0.0f,0.0f,0);
		}else{
			if(m_GameOver==2){
				// In a two-player game (m_SpielGegner 1), a GameOver of 2 still shows the win image.
				if(m_SpielGegner==1){
					bb_graphics.g_DrawImage(m_YouWin,0.0f,0.0f,0);
				}else{
					bb_graphics.g_DrawImage(m_GameOverImage,0.0f,0.0f,0);
				}
			}
		}
		bb_graphics.g_PopMatrix();
	}
	// Draws the gesture frame that fits the figure type, offset by the figure's frame block
	public final void p_RichtigeGeste(int t_Figur,int t_Blick) {
		int t_G=t_Figur;
		// The figure type chooses the handle and the first frame of its three-frame block; types 1
		// and 2 start at 3, type 4 at 6, type 5 at 0, and other types keep the handle from the
		// previous call.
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
	/**
	 * Turn change overlay while m_WechselTimer runs, showing both portraits growing and shrinking,
	 * the name of the side that moves next and any time bonus.
	 */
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
				float t_Wechsel=(float)(m_WechselTimer-bb_app.g_Millisecs());
				if(t_Wechsel>2000.0f){
					t_Wechsel=2000.0f;
				}
				if(t_Wechsel<500.0f){
					t_Wechsel=500.0f;
				}
				// The remaining time is clamped to 500..2000 ms and mapped to 0..3. Example: 1250
				// ms gives 1.5 and a scale of 1.0; when m_Spieler is 1 it becomes 1.7 - 1.0 = 0.7.
				t_Wechsel=(t_Wechsel-500.0f)/500.0f;
				float t_Scale=0.5f+t_Wechsel/3.0f;
				bb_graphics.g_SetColor(1.0f,1.0f,1.0f);
				if(m_Spieler==1){
					t_Scale=1.7f-t_Scale;
				}
				// m_Spieler has not flipped yet here, so the name shown is that of the side about
				// to move.
				if(m_Spieler==1-m_Server.m_IAmPlayer){
					p_ScaledText(m_SpielerName,500,650,1);
				}else{
					p_ScaledText(m_GegnerName,500,650,1);
				}
				// The bonus of the side that just finished is shown over its half once above 7.
				// The right side's bonus appears only in two-player games.
				int t_BonusX=-1;
				if(m_Spieler==1-m_Server.m_IAmPlayer){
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
					bb_graphics.g_SetColor(231.0f,191.0f,1.0f);
					p_ScaledText("+"+String.valueOf(m_Money)+"$",t_BonusX-2,548,1);
				}
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(370.0f,580.0f-(1.2f-t_Scale)*150.0f);
				bb_graphics.g_Scale(-t_Scale,t_Scale);
				bb_graphics.g_DrawImage(m_SpielerFoto,0.0f,0.0f,0);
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
	/**
	 * Draws the current comment over the bottom bar with the speaker's portrait, mirrored for the
	 * right side. Text wider than 860 is split at the first space from character 20 onwards.
	 */
	public final void p_KommentarMalen() {
		if(m_KommentarTimer<bb_app.g_Millisecs()){
			m_Meinung="999";
		}
		if(m_HelpMode!=1 && m_Help!=5 && m_Meinung.compareTo("999")!=0){
			String t_Whoiam="";
			float t_ScaleX=0.0f;
			int t_Xi=0;
			c_Image t_Image=null;
			int t_WM=m_WerMeint;
			if(t_WM==0){
				t_Whoiam=m_SpielerName;
				t_Image=m_SpielerFoto;
				t_ScaleX=1.3f;
				t_Xi=10;
			}else{
				if(t_WM==1){
					t_Whoiam=m_GegnerName;
					t_Image=m_GegnerFoto;
					t_ScaleX=-1.3f;
					t_Xi=310;
				}
			}
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(500.0f,800.0f);
			bb_graphics.g_Scale(t_ScaleX,1.5f);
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
				t_Whoiam=t_Whoiam+bb_std_lang.slice(m_Meinung,0,t_Cut);
				t_Text2=bb_std_lang.slice(m_Meinung,t_Cut+1);
			}
			p_ScaledText(t_Whoiam,0,0,0);
			p_ScaledText(t_Text2,0,70,0);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_PopMatrix();
		}
	}
	/**
	 * Cannon window input. The top right closes it. The right half, mirrored for the right castle,
	 * sets the angle toward the touch from the pivot (400, 700), clamped to 120..170. The left
	 * strip drags the charge, and releasing the finger ends the drag.
	 */
	public final void p_CheckSetKanone() {
		m_Winkel=m_AktBurg.m_Kanone.m_Winkel*(float)m_AktBurg.m_Richtung;
		if(bb_input.g_TouchDown(0)!=0){
			int t_TX=(int)(bb_input.g_TouchX(0)/m_ScaleX);
			int t_TY=(int)(bb_input.g_TouchY(0)/m_ScaleY);
			if(t_TX>760 && t_TY<220 && m_Touched==0){
				m_Touched=1;
				m_SpielMode=10;
				m_SecondWindow=0;
			}else{
				if(m_AktBurg.m_Richtung==-1){
					t_TX=1000-t_TX;
				}
				if(t_TX>400 && t_TX<800 && t_TY>230 && t_TY<700){
					float t_AX=(float)(t_TX-400);
					float t_AY=(float)(t_TY-700);
					// atan2 of the offset from the pivot: a touch at (700, 400) gives atan2(300,
					// -300) = 135 degrees.
					m_Winkel=(float) ((Math.atan2((double)(t_AX), (double)(t_AY)) * bb_std_lang.R2D));
					if(m_Winkel>170.0f){
						m_Winkel=170.0f;
					}
					if(m_Winkel<120.0f){
						m_Winkel=120.0f;
					}
					if(m_AktBurg.m_KanoneNeu==0){
						// Old cannons snap to 5 degrees: 137 becomes (int)(139.5/5)*5 = 135.
						m_Winkel=(float)( ((int)((m_Winkel+2.5f)/5.0f)) * 5 );
					}
					m_AktBurg.m_Kanone.m_Winkel=m_Winkel*(float)m_AktBurg.m_Richtung;
				}else{
					if(t_TX<400){
						if(m_DeltaMausY==0){
							m_DeltaMausY=t_TY;
						}
						float t_DeltaY=(float)(t_TY-m_DeltaMausY);
						m_DeltaMausY=t_TY;
						// Dragging 200 units upward adds one unit of charge.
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
			if(m_DeltaMausY>0){
				m_DeltaMausY=0;
			}
		}
	}
	/**
	 * Cannon window. If the cannon is gone, it shows comment 91 and closes; otherwise it draws
	 * wind, charge heap, barrel, protractor and carriage, mirrored for the left castle.
	 */
	public final void p_SetKanoneMalen() {
		if(m_AktBurg.m_KanoneLebt==0){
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
				if(m_AktBurg.m_FahneLebt==0){
					if(m_Spieler==0){
						p_ScaledText("? ? ?",100,330,0);
					}else{
						if(m_Spieler==1){
							p_ScaledText("? ? ?",100,330,0);
						}
					}
				}else{
					// Arrows from 0 to |wind*330|, so wind 0.02 gives 6.6 and draws 7 arrows.
					// Without a flag the wind is shown as question marks.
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
				// The heap grows with the charge above 5: 0.18 by 0.25 at charge 7 and 0.765 by
				// 1.06 at 13.5.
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
				// Ticks every 2 degrees from 180 down to 90, green for 120 to 170, the same range
				// the touch input is clamped to.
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

	/**
	 * Market window for the active castle. Buying changes local copies of the stock first and
	 * writes them back only when the money stays at 0 or more and has changed. Closing sends the
	 * stock values and moves on to the wall window if stones are available.
	 */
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
		float t_Pulver=this.m_AktBurg.m_PulverVorrat;
		int t_Defekte=this.m_AktBurg.m_Defekte;
		int t_Steine=this.m_AktBurg.m_Steine;
		int t_Kanone=this.m_AktBurg.m_KanoneLebt;
		int t_Fahne=this.m_AktBurg.m_FahneLebt;
		// Buy marks appear only where the item can be afforded and is needed.
		if(t_Geld>35 && t_Steine<t_Defekte){
			bb_graphics.g_DrawImage(this.m_Einkauf,200.0f,430.0f,0);
		}
		if(t_Geld>250 && t_Kanone==0){
			bb_graphics.g_DrawImage(this.m_Einkauf,200.0f,720.0f,0);
		}
		if(t_Geld>150 && t_Fahne==0){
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
		p_ScaledText(String.valueOf((int)(t_Pulver))+"kg",650,800,0);
		p_ScaledText("-"+String.valueOf((int)(((float)(t_Defekte))/100.0f))+"% ("+String.valueOf(t_Steine/100)+")",100,520,0);
		p_ScaledText(String.valueOf(t_Kanone),100,800,0);
		p_ScaledText(String.valueOf(t_Fahne),400,520,0);
		if(bb_input.g_TouchDown(0)!=0 && this.m_Touched==0){
			// Touches are shifted by 60 to match the window's translation.
			int t_MausY=(int)(bb_input.g_TouchY(0)/this.m_ScaleY-60.0f);
			int t_MausX=(int)(bb_input.g_TouchX(0)/this.m_ScaleX-60.0f);
			int t_Z=0;
			if(t_MausX>760 && t_MausY<140){
				this.m_Server.p_Sende("PUT","","WRT="+this.m_AktBurg.p_ReportWerte()+"X");
				if(this.m_AktBurg.m_Steine>0){
					this.m_SpielMode=14;
				}else{
					this.m_SpielMode=10;
					this.m_SecondWindow=0;
				}
			}else{
				// Two rows (bases 1 and 5) and three columns (+1, +2, +3) give the actions: 2
				// stones for 35, 3 flag for 150, 6 cannon for 250, 7 three balls for 30, 8 fifty
				// powder for 50. Gaps between columns do nothing.
				if(t_MausY>330 && t_MausY<530){
					t_Z=1;
				}else{
					if(t_MausY>630 && t_MausY<830){
						t_Z=5;
					}
				}
			}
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
			if(t_Geld>-1 && t_Geld!=this.m_AktBurg.m_GeldVorrat){
				bb_audio.g_PlaySound(this.m_SelectSound,4,0);
				this.m_AktBurg.m_GeldVorrat=t_Geld;
				this.m_AktBurg.m_KugelVorrat=t_Kugel;
				this.m_AktBurg.m_PulverVorrat=t_Pulver;
				if(this.m_AktBurg.m_Steine!=t_Steine){
					this.m_AktBurg.m_Steine=t_Steine;
				}
				// A rebuilt cannon is new, gets default settings and is sent as RST=W=2; a rebuilt
				// flag is sent as RST=W=3.
				if(this.m_AktBurg.m_KanoneLebt!=t_Kanone){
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
			this.m_Touched=1;
		}
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Wall painting window. Touches are converted to castle pixels (the image is drawn at 3 times
	 * size at (120, 200)), and each new pixel is painted and sent as RST=W=99 so the other device
	 * paints the same circle. The top right closes the window.
	 */
	public final void p_SetSteineMalen(){
		if(bb_input.g_TouchDown(0)!=0 && this.m_Touched==0){
			int t_MausY=(int)((bb_input.g_TouchY(0)/this.m_ScaleY-200.0f)/3.0f);
			int t_MausX=(int)((bb_input.g_TouchX(0)/this.m_ScaleX-120.0f)/3.0f);
			if(t_MausX>250 && t_MausY<30){
				this.m_SpielMode=10;
				this.m_SecondWindow=0;
				return;
			}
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
	/**
	 * Draws the overlay window for modes 12, 13 and 14 while m_SecondWindow is set.
	 */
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
	/**
	 * Practice mode only: shows the expected path of the player's next shot, using the same order
	 * of steps as the real flight (wind, move, gravity, move) but without the random spread.
	 */
	public final void p_MaleBahn(){
		if(c_Game.m_SchussAb<=0 && c_Game.m_Spieler!=1 && c_Game.m_Treffer==6 && this.m_Help==5){
			float t_x=this.m_AktBurg.m_Kanone.m_X+this.m_AktBurg.m_X;
			float t_y=this.m_AktBurg.m_Kanone.m_Y+this.m_AktBurg.m_Y;
			float t_winkel=this.m_AktBurg.m_Kanone.m_Winkel;
			float t_speed=this.m_AktBurg.m_Kanone.m_Pulver;
			float t_speedx=(float)Math.sin(bb_std_lang.D2R*t_winkel)*t_speed;
			float t_speedy=(float)Math.cos(bb_std_lang.D2R*t_winkel)*t_speed;
			float t_wind=this.m_Wind;
			// The 271 steps are recomputed only when c_BahnClass.m_Reset returns 1; every third
			// point is kept and the stored points are drawn either way.
			if(c_BahnClass.m_Reset(t_speedx+t_wind)==1){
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
	/**
	 * Lesson overlay. The pointer turns red with a click sound from 100 ms before to 400 ms after
	 * its step time. The coloured ring blinks every half second, and the bottom bar shows the
	 * lesson number and text.
	 */
	public final void p_RenderHelp(){
		if(this.m_HelpMode==1 || this.m_Help==5){
			bb_.g_Report("Hilfe an!  Player="+String.valueOf(c_Game.m_Spieler)+"    STEP="+String.valueOf(this.m_HelpStep)+"     TIMER="+String.valueOf(this.m_HelpTimer)+"     MILLI="+String.valueOf(bb_app.g_Millisecs())+"   X= "+String.valueOf(this.m_HelpX));
			if(this.m_HelpTimer>bb_app.g_Millisecs()+400 || this.m_HelpTimer<bb_app.g_Millisecs()-100){
				bb_graphics.g_SetColor(0.0f,255.0f,0.0f);
				bb_graphics.g_SetAlpha(0.5f);
			}else{
				if(this.m_ClickTimer<bb_app.g_Millisecs() && this.m_HelpX<1200){
					this.m_ClickTimer=bb_app.g_Millisecs()+500;
					bb_audio.g_PlaySound(this.m_SelectSound,4,0);
				}
				bb_graphics.g_SetColor(255.0f,0.0f,0.0f);
				bb_graphics.g_SetAlpha(1.0f);
			}
			bb_graphics.g_DrawOval((float)(this.m_HelpX),(float)(this.m_HelpY),50.0f,50.0f);
			bb_graphics.g_SetAlpha(1.0f);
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
		// The first frame starts the image chain that p_ReceivedImage continues.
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
					}else{
						// Showing the wait screen here and moving to 3 lets p_OnUpdate build the
						// game on the next update.
						if(this.m_StartUp==1){
							p_WaitScreen();
							this.m_StartUp=3;
						}else{
							// The castles exist now, so their images and the scaled mountain are
							// grabbed; fireworks are prepared once.
							if(this.m_StartUp==4){
								p_GrabBurg();
								p_BergSkalieren();
								if(c_FireClass.m_StepZeit==0){
									c_FireClass.m_Prepare();
								}
							}
							if(this.m_ErdeNoetig==1){
								this.m_Erde=p_ErdeErstellen();
								this.m_ErdeNoetig=0;
							}
							bb_graphics.g_PushMatrix();
							// At 1.5 times zoom 667 of the 1000 units are visible, so offsets run
							// from 0 to 333.
							if(this.m_Zoom==1){
								bb_graphics.g_SetMatrix(1.5f,0.0f,0.0f,1.5f,0.0f,0.0f);
								if(c_Game.m_SchussAb!=0){
									// While a ball flies, the camera keeps it between 300 and 500
									// units from the left edge and then eases it to 400, 5 units a
									// frame; vertically it aims 200 above the ball.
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
										// Between shots the camera drifts toward the active
										// castle.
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
								// The lower edge of the view is kept above the ground under
								// whichever castle the camera is near.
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
								bb_graphics.g_Translate(-((float)(this.m_TransX))*this.m_ScaleX,-((float)(this.m_TransY))*this.m_ScaleY);
							}
							// World layers in order: background, ball, birds, flags, rider behind
							// the castles, castles, rider in front, smoke, muzzle flash.
							p_ErdeMalen();
							bb_graphics.g_Scale(this.m_ScaleX,this.m_ScaleY);
							p_KugelMalen();
							c_Vogel.m_PaintAll(this.m_Doppelt);
							this.m_BurgenL.p_MalFahne(this.m_Wind,this.m_FalscherWind,this.m_Doppelt);
							this.m_BurgenR.p_MalFahne(this.m_Wind,this.m_FalscherWind,this.m_Doppelt);
							bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
							if(this.m_ReiterPhase<4){
								p_Reitet();
							}
							this.m_BurgenL.p_MalBurg();
							this.m_BurgenR.p_MalBurg();
							if(this.m_ReiterPhase>3){
								p_Reitet();
							}
							c_Rauch.m_MaleAlle();
							// The flash plays 9 frames, 100 ms each, at the ball's start offset,
							// rotated with the barrel.
							if(this.m_ExploTimer>0){
								bb_graphics.g_PushMatrix();
								bb_graphics.g_Translate(this.m_AktBurg.m_Kanone.m_X+this.m_AktBurg.m_X+this.m_SpeedX*3.0f,this.m_AktBurg.m_Kanone.m_Y+this.m_AktBurg.m_Y+this.m_SpeedY*3.0f);
								bb_graphics.g_Rotate(this.m_Winkel+180.0f);
								bb_graphics.g_DrawImage(this.m_Explo,0.0f,0.0f,this.m_ExploCount);
								bb_graphics.g_PopMatrix();
								if(this.m_ExploTimer<bb_app.g_Millisecs()){
									this.m_ExploTimer+=100;
									this.m_ExploCount=(this.m_ExploCount+1)%9;
									if(this.m_ExploCount==0){
										this.m_ExploTimer=0;
									}
								}
							}
							bb_graphics.g_PopMatrix();
							// Plain logical scale again, so the screen overlay ignores the zoom.
							bb_graphics.g_SetMatrix(this.m_ScaleX,0.0f,0.0f,this.m_ScaleY,0.0f,0.0f);
							// Buttons and clock are drawn only in two-player games or when the
							// local side owns the turn.
							if(this.m_SpielGegner==1 || c_Game.m_Spieler==this.m_Server.m_IAmPlayer){
								c_ButtonClass.m_PaintAll(this.m_Doppelt,c_Game.m_Spieler);
								bb_graphics.g_PushMatrix();
								p_MaleSandUhr(this.m_SpielerTimer-bb_app.g_Millisecs(),this.m_MaxZeit);
								bb_graphics.g_PopMatrix();
							}
							if(this.m_WechselTimer>0){
								p_KoenigWechselMalen();
							}
							p_KommentarMalen();
							bb_graphics.g_SetAlpha(1.0f);
							bb_graphics.g_PushMatrix();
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

    // Stores each loaded image by its file name and asks the loader for the next file in the chain.
    public final void p_ReceivedImage(c_Image m_Image1, String m_ImageName) {
        String m_Image = m_ImageName;
        // Each branch stores one image under its file name and requests the next file, so the
        // order of the chain is fixed by these branches and each file arrives only after the
        // previous one.
        if (m_Image.compareTo("Check.png") == 0) {
            m_Check = m_Image1;
            m_Loader.p_Load("ExitKnopf.png", 1);
        } else if (m_Image.compareTo("ExitKnopf.png") == 0) {
            m_ExitKnopf = m_Image1;
            m_Loader.p_Load("ExitButton.png", 1);
        } else if (m_Image.compareTo("ExitButton.png") == 0) {
            m_ExitButton = m_Image1;
            bb_.g_CenterImage(this.m_ExitButton);
            m_Loader.p_Load("ReturnButton.png", 1);
        } else if (m_Image.compareTo("ReturnButton.png") == 0) {
            m_ReturnButton = m_Image1;
            bb_.g_CenterImage(this.m_ReturnButton);
            m_Loader.p_Load("ResetButton.png", 1);
        } else if (m_Image.compareTo("ResetButton.png") == 0) {
            m_ResetButton = m_Image1;
            bb_.g_CenterImage(this.m_ResetButton);
            m_Loader.p_Load("unicode_64.png", 1);
        } else if (m_Image.compareTo("unicode_64.png") == 0) {
            // This image is the font's glyph sheet, passed to m_Verdana.
            m_Verdana.p_LoadFontFast("unicode_64", m_Image1);
            m_Loader.p_Load("Buch.png", 1);
        } else if (m_Image.compareTo("Buch.png") == 0) {
            m_Buch = m_Image1;
            bb_.g_CenterImage(this.m_Buch);
            m_Loader.p_Load("LeerKnopf.png", 1);
        } else if (m_Image.compareTo("LeerKnopf.png") == 0) {
            m_LeerKnopf = m_Image1;
            m_Loader.p_Load("Wappen.png", 7);
        } else if (m_Image.compareTo("Wappen.png") == 0) {
            m_Wappen = m_Image1;
            m_Loader.p_Load("NameStift.png", 1);
        } else if (m_Image.compareTo("NameStift.png") == 0) {
            m_NameStift = m_Image1;
            m_NameStift.p_SetHandle(100.0f, 100.0f);
            m_Loader.p_Load("Ring.png", 1);
        } else if (m_Image.compareTo("Ring.png") == 0) {
            m_Ring = m_Image1;
            m_Loader.p_Load("SonneMond.png", 1);
            // The demo notice text is read here, well before loading ends and p_WrapText first
            // needs it.
            this.m_Limitation = bb_app.g_LoadString(c_Trans.m_late("Limitation" + m_SprachKuerzel + ".txt"));
        } else if (m_Image.compareTo("SonneMond.png") == 0) {
            m_SonneMond = m_Image1;
            bb_.g_CenterImage(this.m_SonneMond);
            m_Loader.p_Load("MondSonne.png", 1);
        } else if (m_Image.compareTo("MondSonne.png") == 0) {
            m_MondSonne = m_Image1;
            bb_.g_CenterImage(this.m_MondSonne);
            m_Loader.p_Load("WinterIcon.png", 1);
        } else if (m_Image.compareTo("WinterIcon.png") == 0) {
            m_WinterIcon = m_Image1;
            bb_.g_CenterImage(this.m_WinterIcon);
            m_Loader.p_Load("Lupe.png", 1);
        } else if (m_Image.compareTo("Lupe.png") == 0) {
            m_Lupe = m_Image1;
            bb_.g_CenterImage(this.m_Lupe);
            m_Loader.p_Load("Email.png", 1);
        } else if (m_Image.compareTo("Email.png") == 0) {
            m_Email = m_Image1;
            bb_.g_CenterImage(this.m_Email);
            m_Loader.p_Load("News.png", 1);
        } else if (m_Image.compareTo("News.png") == 0) {
            m_News = m_Image1;
            bb_.g_CenterImage(this.m_News);
            m_Loader.p_Load("Manual.png", 1);
        } else if (m_Image.compareTo("Manual.png") == 0) {
            m_Manual = m_Image1;
            bb_.g_CenterImage(this.m_Manual);
            m_Loader.p_Load("MenuSanduhr.png", 1);
        } else if (m_Image.compareTo("MenuSanduhr.png") == 0) {
            m_MenuSanduhr = m_Image1;
            bb_.g_CenterImage(this.m_MenuSanduhr);
            m_Loader.p_Load("Zahnrad.png", 1);
        } else if (m_Image.compareTo("Zahnrad.png") == 0) {
            m_Zahnrad = m_Image1;
            bb_.g_CenterImage(this.m_Zahnrad);
            m_Loader.p_Load("NewGameIcon.png", 1);
        } else if (m_Image.compareTo("NewGameIcon.png") == 0) {
            m_NewGameIcon = m_Image1;
            bb_.g_CenterImage(this.m_NewGameIcon);
            // Language-dependent headlines are stored by screen index and not in load order
            // (cannon arrives last as index 4).
            m_Loader.p_Load("TextMenu" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextMenu" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[0] = m_Image1;
            m_Loader.p_Load("TextPlayer" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextPlayer" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[1] = m_Image1;
            m_Loader.p_Load("TextSettings" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextSettings" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[2] = m_Image1;
            m_Loader.p_Load("TextCastle" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextCastle" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[3] = m_Image1;
            m_Loader.p_Load("TextMarket" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextMarket" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[5] = m_Image1;
            m_Loader.p_Load("TextHilfe" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextHilfe" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[6] = m_Image1;
            m_Loader.p_Load("TextPause.png", 1);
        } else if (m_Image.compareTo("TextPause.png") == 0) {
            this.m_Headline[7] = m_Image1;
            m_Loader.p_Load("TextCannon" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextCannon" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[4] = m_Image1;
            // All eight headlines exist only now, so they are centred together.
            for (int t_img = 0; t_img <= 7; t_img = t_img + 1) {
                bb_.g_CenterImage(this.m_Headline[t_img]);
            }
            m_Loader.p_Load("Galsanix.png", 1);
        } else if (m_Image.compareTo("Galsanix.png") == 0) {
            m_Galsanix = m_Image1;
            bb_.g_CenterImage(this.m_Galsanix);
            m_Loader.p_Load("KanoneMenu.png", 1);
        } else if (m_Image.compareTo("KanoneMenu.png") == 0) {
            m_KanoneMenu = m_Image1;
            m_Loader.p_Load("RotBlau.png", 1);
        } else if (m_Image.compareTo("RotBlau.png") == 0) {
            m_RotBlau = m_Image1;
            bb_.g_CenterImage(this.m_RotBlau);
            m_Loader.p_Load("RotComputer.png", 1);
        } else if (m_Image.compareTo("RotComputer.png") == 0) {
            m_RotComputer = m_Image1;
            bb_.g_CenterImage(this.m_RotComputer);
            m_Loader.p_Load("RotInter.png", 1);
        } else if (m_Image.compareTo("RotInter.png") == 0) {
            m_RotInter = m_Image1;
            bb_.g_CenterImage(this.m_RotInter);
            m_Loader.p_Load("FahneKanonePulver.png", 1);
        } else if (m_Image.compareTo("FahneKanonePulver.png") == 0) {
            m_FahneKanonePulver = m_Image1;
            bb_.g_CenterImage(this.m_FahneKanonePulver);
            m_Loader.p_Load("Sommer.png", 1);
        } else if (m_Image.compareTo("Sommer.png") == 0) {
            bb_.g_Himmel = m_Image1;
            m_Sommer = m_Image1;
            m_Loader.p_Load("Winter.png", 1);
        } else if (m_Image.compareTo("Winter.png") == 0) {
            m_Winter = m_Image1;
            m_Loader.p_Load("Marktplatz.png", 1);
        } else if (m_Image.compareTo("Marktplatz.png") == 0) {
            m_Markt = m_Image1;
            this.m_Markt.p_SetHandle(-61.0f, -141.0f);
            m_Loader.p_Load("Einkauf.png", 1);
        } else if (m_Image.compareTo("Einkauf.png") == 0) {
            m_Einkauf = m_Image1;
            m_Loader.p_Load("BergSommer.png", 1);
        } else if (m_Image.compareTo("BergSommer.png") == 0) {
            m_BergSommer = m_Image1;
            m_OriginalBerg = m_Image1;
            m_Loader.p_Load("BergWinter.png", 1);
        } else if (m_Image.compareTo("BergWinter.png") == 0) {
            m_BergWinter = m_Image1;
            m_Loader.p_Load("SandUhrLeer.png", 1);
        } else if (m_Image.compareTo("SandUhrLeer.png") == 0) {
            m_SandUhrEnde = m_Image1;
            m_Loader.p_Load("SandUhrStrip.png", 20);
        } else if (m_Image.compareTo("SandUhrStrip.png") == 0) {
            m_UhrStrip = m_Image1;
            m_Loader.p_Load("RotKoenig.png", 1);
        } else if (m_Image.compareTo("RotKoenig.png") == 0) {
            m_RotKoenig = m_Image1;
            this.m_RotKoenig.p_SetHandle(120.0f, 330.0f);
            m_SpielerFoto = this.m_RotKoenig;
            this.m_SpielerFoto.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Ruepel.png", 1);
        } else if (m_Image.compareTo("Ruepel.png") == 0) {
            m_Ruepel = m_Image1;
            this.m_Ruepel.p_SetHandle(120.0f, 330.0f);
            m_GegnerFoto = this.m_Ruepel;
            this.m_GegnerFoto.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Einstein.png", 1);
        } else if (m_Image.compareTo("Einstein.png") == 0) {
            m_Einstein = m_Image1;
            this.m_Einstein.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Eduard.png", 1);
        } else if (m_Image.compareTo("Eduard.png") == 0) {
            m_Eduard = m_Image1;
            this.m_Eduard.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Gesten.png", 9);
        } else if (m_Image.compareTo("Gesten.png") == 0) {
            m_Gesten = m_Image1;
            m_Loader.p_Load("QueenMum.png", 1);
        } else if (m_Image.compareTo("QueenMum.png") == 0) {
            m_QueenMum = m_Image1;
            this.m_QueenMum.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Dracula.png", 1);
        } else if (m_Image.compareTo("Dracula.png") == 0) {
            m_Dracula = m_Image1;
            this.m_Dracula.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Abt.png", 1);
        } else if (m_Image.compareTo("Abt.png") == 0) {
            m_Abt = m_Image1;
            this.m_Abt.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Princess.png", 1);
        } else if (m_Image.compareTo("Princess.png") == 0) {
            m_Princess = m_Image1;
            this.m_Princess.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Merlin.png", 1);
        } else if (m_Image.compareTo("Merlin.png") == 0) {
            m_Merlin = m_Image1;
            this.m_Merlin.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Wiking.png", 1);
        } else if (m_Image.compareTo("Wiking.png") == 0) {
            m_Wiking = m_Image1;
            this.m_Wiking.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("BlauKoenig.png", 1);
        } else if (m_Image.compareTo("BlauKoenig.png") == 0) {
            m_BlauKoenig = m_Image1;
            this.m_BlauKoenig.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("SpielerWechsel.png", 1);
        } else if (m_Image.compareTo("SpielerWechsel.png") == 0) {
            m_SpielerWechsel = m_Image1;
            this.m_SpielerWechsel.p_SetHandle(214.0f, 214.0f);
            m_Loader.p_Load("RostigRohr.png", 1);
        } else if (m_Image.compareTo("RostigRohr.png") == 0) {
            m_RostRohr = m_Image1;
            m_Rohr = m_Image1;
            m_Loader.p_Load("GoldRohr.png", 1);
        } else if (m_Image.compareTo("GoldRohr.png") == 0) {
            m_GoldRohr = m_Image1;
            m_Loader.p_Load("RostigWagen.png", 1);
        } else if (m_Image.compareTo("RostigWagen.png") == 0) {
            m_RostWagen = m_Image1;
            m_Wagen = m_Image1;
            m_Loader.p_Load("NurWagen.png", 1);
        } else if (m_Image.compareTo("NurWagen.png") == 0) {
            m_GutWagen = m_Image1;
            m_Loader.p_Load("Pulverhaufen.png", 1);
        } else if (m_Image.compareTo("Pulverhaufen.png") == 0) {
            m_Pulverhaufen = m_Image1;
            // The button bar is set up with the doubling factor once its images are available.
            c_ButtonClass.m_StartUp(m_Doppelt);
            m_Loader.p_Load("GameOver.png", 1);
        } else if (m_Image.compareTo("GameOver.png") == 0) {
            m_GameOverImage = m_Image1;
            this.m_GameOverImage.p_SetHandle(136.0f, 90.0f);
            m_Loader.p_Load("YouWin.png", 1);
        } else if (m_Image.compareTo("YouWin.png") == 0) {
            m_YouWin = m_Image1;
            this.m_YouWin.p_SetHandle(136.0f, 90.0f);
            m_Loader.p_Load("Traurig.png", 1);
        } else if (m_Image.compareTo("Traurig.png") == 0) {
            m_Traurig = m_Image1;
            c_BurgenClass.m_StartUp();
            m_Loader.p_Load("Angst.png", 1);
        } else if (m_Image.compareTo("Angst.png") == 0) {
            m_Angst = m_Image1;
            // The last file unlocks p_OnUpdate and the normal p_OnRender screens.
            this.m_LadeStufe = 9;
        }
        // Counted for every call, including unknown names, so the splash bar follows the number of
        // images received.
        m_BilderZahl = m_BilderZahl + 1;
    }
}
