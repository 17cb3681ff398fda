/*
 * Models one player's castle in an artillery duel as a 240x260 pixel array that shots carve away,
 * with the supplies, cannon, flag and king drawn over it. m_CreateOne sets supplies and sounds and
 * has liesRichtung read the layout from c_Burg.m_DieBurg, mirror it for direction -1 and register
 * the hit regions in Werte. p_GrabBurg then renders the loaded image and reads it back into
 * Original and m_BurgArray, so it must run before any method that indexes those arrays. A ball hit
 * goes through p_Check, which cuts pixels along the path and applies any region hit, and
 * p_SammleAlleEinzelnen drops pixels no longer joined to the ground, turning some into particles,
 * flames and rubble. p_MalBurg draws everything each frame, advances particles and recomputes
 * threat and score, all of which depend on the lost-pixel count m_Defekte.
 */
package com.galsanix.ballerburgfree;

class c_BurgenClass
{
	static c_Image Bang; //Boom-Effekt beim Zerstörungstreffer.
	static c_Image AlleActors; //13 Bilder der Figuren.
	static c_Image NurWagen;
	static c_Image NurRohr;
	static c_Image Brennt; //Bitmap Flamme in 12 Positionen.

	//Koordinaten des Boom-Effektes beim Zerstörungstreffer der Burg.
	static int BangX;
	/**
	 * BangX and BangY are static, so they hold the centre of the last region hit on either castle.
	 */
	static int BangY; //Im Burgenkoordinatensystem
	/**
	 * MaskeArray is rebuilt by each p_SammleAlleEinzelnen call; it is static, so both castles
	 * share it.
	 */
	static int[] MaskeArray;
	static c_Image MaskeImage;
	/**
	 * Static, so it holds the highest m_Defekte seen on any castle.
	 */
	static int SchlechtereSteine = 0; //Wieviele Steine sind im schlechtesten Case kaputt gewesen.
	int m_GeldVorrat = 0;
	int m_KugelVorrat = 0;
	float m_PulverVorrat = 0.0f;
	/**
	 * 1 while standing, 0 once lost; p_Check and sindWerteWeggekommen only set these flags to 0,
	 * p_SetWerte can set any value.
	 */
	int m_KanoneLebt = 1;
	c_KanonenClass m_Kanone = null;
	//Bildschirmkoordinaten der Burg.
	int m_X = 0;
	int m_Y = 0;
	c_Sound Shoot = null;
	//Wurde mit der letzten Kugel getroffen.
	int m_HatGetroffen = 0;
	int m_WurdeGetroffen = 0; //Wurde mich getroffen?
	c_List4 Werte = new c_List4();
	/**
	 * Castle pixels as grabbed, kept unchanged as the source for restoring.
	 */
	int[] Original = bb_std_lang.emptyIntArray;
	/**
	 * Current castle pixels, row-major with index y*240+x; 0 means empty.
	 */
	int[] m_BurgArray = bb_std_lang.emptyIntArray;
	c_Image m_BurgImage = null; //Bild der Burg mit den aktuellen Löchern.
	/**
	 * Restore budget that p_RestauriereKreis consumes.
	 */
	int m_Steine = 0;
	/**
	 * Count of destroyed pixels; it drives flames from 3300, the threat level, the score and the
	 * 99999 return above 5000.
	 */
	int m_Defekte = 0;
	int m_FahneLebt = 1;
	/**
	 * Side: 0 is the left player; 1 gets swapped colours, mirrored pixels and a mirrored cannon.
	 */
	int m_Wem = 0;
	/**
	 * 1 or -1; -1 mirrors the layout coordinates in liesRichtung and the ball pile offsets.
	 */
	int m_Richtung = 0;
	//Relative Koordinaten aller wissenswerten Werte und der Kanone.
	int GeldX = 0;
	int GeldY = 0;
	int FahnenX = 0;
	int FahnenY = 0;
	int KugelX = 0;
	int KugelY = 0;
	int PulverX = 0;
	int PulverY = 0;
	//Ein kleines bitmap, was unten den Schutt der Burg anzeigt.
	int[] SchuttArray = bb_std_lang.emptyIntArray;
	c_Image SchuttImage = null;
	c_Sound Flug = null;
	c_Sound Impact = null;
	int m_KanoneNeu = 0;
	//Welches der 13 Bilder des Actors wird gezeigt.
	int m_ActorImage = 0;
	//Summe der zerstörten Pixel.
	int m_LeichteTreffer = 0;
	c_List9 Particles = new c_List9();
	//Flammen auf der Burg.
	c_List10 Flammen = new c_List10();
	/**
	 * x chosen by the last suchFlammenBasis call, read back by mehrFlammen.
	 */
	int LastFlammenX = 0;
	//Bis dahin wird der Impact-Sound nicht erneut gespielt.
	int SoundTimer = 0;
	//Zeitpunkt, bis zu dem der Bang wächst. 0 = kein Bang.
	int BangTimer = 0;
	//Art des Wertes, der mit der letzten Kugel getroffen wurde.
	int m_SchwererTreffer = 0;
	//Nächste Änderung des Fahnenflatterns.
	int FahnenTimer = 0;
	//Aktuell geflatterte Werte. FahnenWind ist Faktor zum korrekten Wind.
	float FahnenXadd = 0.0f;
	float FahnenWind = 0.0f;
	//Nächster Bildwechsel der Flammen-Animation.
	int BrenntTimer = 0;
	//Bedrohlichkeit der Lage der Burg.
	int m_Situation = 0;
	int GesamtPunktZahl = 0;
	/**
	 * Loads the images shared by all castles. Brennt holds 12 frames of 30x48 with its handle at
	 * the bottom centre, so a flame drawn at a base point rises from it; NurRohr's handle at 38,8
	 * is the pivot malKanone turns the barrel about.
	 */
	public static void m_StartUp()
	{
		//Bitmaps werden einmal geladen.
		Bang = bb_graphics.g_LoadImage("Bang.png",1,c_Image.m_DefaultFlags);
		Bang.p_SetHandle((float)80 /2,(float)80 /2);
		Brennt = bb_graphics.g_LoadImage2("Brennt.png",30,48,12,c_Image.m_DefaultFlags);
		AlleActors = bb_graphics.g_LoadImage2("AlleActorsKlein.png",50,70,13,c_Image.m_DefaultFlags);
		bb_.g_CenterImage(AlleActors);
		NurWagen = bb_graphics.g_LoadImage("NurWagenKlein.png",1,c_Image.m_DefaultFlags);
		NurRohr = bb_graphics.g_LoadImage("NurRohrKlein.png",1,c_Image.m_DefaultFlags);
		NurRohr.p_SetHandle(38,8);
		Brennt.p_SetHandle((float)30/2,(float)45-1);
		c_Burg.m_CreateOne();
	}
	/**
	 * Returns 0 without sound when the cannon is lost or its own p_Schuss yields 0; otherwise
	 * plays Shoot and clears both hit flags so checkSituation judges only the new shot.
	 */
	public final float p_Schuss()
	{
		float pulver = 0.0f;
		if(m_KanoneLebt==0){
			return 0.0f;
		}
		pulver = m_Kanone.p_Schuss();
		if(pulver==0){
			return 0.0f;
		}
		bb_audio.g_PlaySound(Shoot,0,0);
		m_HatGetroffen = 0;
		m_WurdeGetroffen = 0;
		return pulver;
	}
	public final void p_Restauriere(int was)
	{
		c_WertFeld wert = null;
		c_Enumerator2 it = Werte.p_ObjectEnumerator();
		while(it.p_HasNext()){
			wert = it.p_NextObject();
			if(wert.m_Was==was){
				break;
			}
			
		}
		
		// Both bounds are inclusive, so a (RestauB+1) by (RestauH+1) block is copied back from
		// Original; the image is rebuilt because drawing uses m_BurgImage, not the array.
		for(int j = 0;j<=wert.m_RestauH;j = j + 1){
			for(int i = 0;i<=wert.m_RestauB;i = i + 1){
				m_BurgArray[(wert.m_RestauY+j)*240+(wert.m_RestauX+i)] = Original[(wert.m_RestauY+j)*240+(wert.m_RestauX+i)];
			}
		}
		
		m_BurgImage = bb_graphics.g_CreateImage(240,260,1,c_Image.m_DefaultFlags);
		m_BurgImage.p_WritePixels(m_BurgArray,0,0,240,260,0,0);
	}
	public final int p_RestauriereKreis(int x,int y,int wert,int mitGrab)
	{
		/*
		Restauriert den Bereich um x/y im Abstand wert, höchstens Steine Pixel.
		mitGrab gibt an, ob das Bild sofort neu erstellt wird.
		*/
		int anzahl = 0;
		int mode = 0;
		// Scans a (2*wert+1)-wide square from the bottom row up. A pixel counts only if it is
		// inside x 2..238, y 2..219, is non-empty in Original and differs now. At most Steine
		// pixels are restored.
		for(int y2 = y+wert;y2>=y-wert&&anzahl<m_Steine;y2 -= 1){
			for(int x2 = x-wert;x2<=x+wert&&anzahl<m_Steine;x2 = x2 + 1){
				//Den Rand des Bildes nicht übermalen.
				if(x2>1&&x2<239&&y2>1&&y2<220&&Original[y2*240+x2]!=0){
					int aktuellerModus = mode;
					if(aktuellerModus==0){
						if(m_BurgArray[y2*240+x2]!=Original[y2*240+x2]){
							m_BurgArray[y2*240+x2] = Original[y2*240+x2];
							anzahl += 1;
							if(anzahl>m_Steine){
								break;
							}
						}
						
					}
					
				}
				
			}
			
		}
		
		// Example: with Steine 100 and 40 pixels restored, Steine drops to 60 and Defekte falls by
		// 40.
		m_Steine -= anzahl;
		m_Defekte -= anzahl;
		// With mitGrab 0 the image rebuild is skipped while more than 1 of the budget remains, so
		// calls can be batched. Returns 0 once the budget is used up, else 1.
		if(mitGrab==0&&m_Steine>1){
			return 1;
		}
		m_BurgImage = bb_graphics.g_CreateImage(240,260,1,c_Image.m_DefaultFlags);
		m_BurgImage.p_WritePixels(m_BurgArray,0,0,240,260,0,0);
		if(m_Steine<1){
			return 0;
		}
		else{
			return 1;
		}
		
	}
	/**
	 * Overwrites supplies and flags in one step; pulver arrives as int and is stored as float.
	 */
	public final void p_SetWerte(int geld,int kugel,int pulver,int defekte,int steine,int kanone,int fahne)
	{
		m_KanoneLebt = kanone;
		m_FahneLebt = fahne;
		m_KugelVorrat = kugel;
		m_GeldVorrat = geld;
		m_PulverVorrat = pulver;
		m_Defekte = defekte;
		m_Steine = steine;
	}
	public final void createSchuttBild()
	{
		//Neues Schuttbild.
		SchuttImage = bb_graphics.g_CreateImage(240,60,1,c_Image.m_DefaultFlags);
		SchuttImage.p_WritePixels(SchuttArray,0,0,240,60,0,0);
	}
	public final void liesRichtung()
	{
		int koenigX = c_Burg.m_DieBurg.m_KoenigX;
		int koenigY = c_Burg.m_DieBurg.m_KoenigY;
		GeldX = c_Burg.m_DieBurg.m_GeldX;
		GeldY = c_Burg.m_DieBurg.m_GeldY;
		FahnenX = c_Burg.m_DieBurg.m_FahnenX;
		FahnenY = c_Burg.m_DieBurg.m_FahnenY;
		m_Kanone.m_X = c_Burg.m_DieBurg.m_KanoneX;
		m_Kanone.m_Y = c_Burg.m_DieBurg.m_KanoneY;
		KugelX = c_Burg.m_DieBurg.m_KugelnX;
		KugelY = c_Burg.m_DieBurg.m_KugelnY;
		PulverX = c_Burg.m_DieBurg.m_PulverX;
		PulverY = c_Burg.m_DieBurg.m_PulverY;
		// Ball pile x is KugelX+8 for direction 1 and recomputed as KugelX-8 after mirroring for
		// -1.
		int locKugelX = KugelX-7 + 15;
		String file = "BurgN.png";
		int richtung = m_Richtung;
		// The two cannon regions, codes 2 and 6, get fixed coordinates for direction 1 or -1 only.
		if(richtung==1){
			Werte.p_AddLast4(c_WertFeld.m_Create(2,23,40,37,15,1,8,20,55,45));
			Werte.p_AddLast4(c_WertFeld.m_Create(6,20,55,20,10,0,8,20,55,45));
		}
		else if(richtung==-1){
			//Richtung ist -1
			koenigX = 240-koenigX;
			FahnenX = 240-FahnenX;
			m_Kanone.m_X = 240-m_Kanone.m_X;
			GeldX = 240-GeldX;
			KugelX = 240-KugelX;
			PulverX = 240-PulverX;
			locKugelX = KugelX+7-15;
			Werte.p_AddLast4(c_WertFeld.m_Create(2,184,30,15,37,1,177,20,55,45));
			Werte.p_AddLast4(c_WertFeld.m_Create(6,195,55,20,10,0,8,20,55,45));
		}
		
		m_BurgImage = bb_graphics.g_LoadImage(file,1,c_Image.m_DefaultFlags);
		// Codes 4, 5 and 3 are handled in p_Check as money, balls and flag; code 1 at the king
		// only sets m_SchwererTreffer, which keeps the bang drawn in p_MalBurg.
		Werte.p_AddLast4(c_WertFeld.m_Create(4,GeldX-8,GeldY,15,20,0,0,0,0,0));
		Werte.p_AddLast4(c_WertFeld.m_Create(1,koenigX-10,koenigY,20,50,0,0,0,0,0));
		Werte.p_AddLast4(c_WertFeld.m_Create(5,locKugelX-20,KugelY-20 + 15,40,30,0,0,0,0,0));
		Werte.p_AddLast4(c_WertFeld.m_Create(3,FahnenX-5 + 1,FahnenY-10,10,20,0,FahnenX,FahnenY,18,31));
		// Rubble starts as a fresh all-zero 240x60 array, drawn 200 pixels below the castle's top.
		SchuttArray = new int[240 * 60];
		createSchuttBild();
	}
	/**
	 * wem 0 loads left-side sounds, any other value the right-side ones. m_Kanone must exist
	 * before liesRichtung, which writes its position. Steine and Defekte stay 0 until p_SetWerte
	 * or play changes them.
	 */
	public static c_BurgenClass m_CreateOne(int wem,int x,int y,int richtung)
	{
		c_BurgenClass burg=new c_BurgenClass();
		burg.m_Wem = wem;
		burg.m_X = x;
		burg.m_Y = y;
		burg.m_Richtung = richtung;
		burg.m_Kanone = c_KanonenClass.m_CreateKanone(wem,0,0);
		burg.liesRichtung();
		burg.m_KugelVorrat = 2;
		burg.m_GeldVorrat = 666;
		burg.m_PulverVorrat = 30.0f;
		if(wem==0){
			burg.Shoot = bb_audio.g_LoadSound("ShootL.ogg");
			burg.Flug = bb_audio.g_LoadSound("FlugLR.ogg");
			burg.Impact = bb_audio.g_LoadSound("ImpactL.ogg");
		}
		else{
			
			burg.Shoot = bb_audio.g_LoadSound("ShootR.ogg");
			burg.Flug = bb_audio.g_LoadSound("FlugRL.ogg");
			burg.Impact = bb_audio.g_LoadSound("ImpactR.ogg");
		}
		
		return burg;
	}
	/**
	 * Values are joined without separators and powder is truncated; a new castle reports
	 * G=666K=2P=30D=0S=0F=1O=1.
	 */
	public final String p_ReportWerte()
{
		String ret;
		//Gibt alle Werte der Burg als Text zurück.
		ret = "G="+String.valueOf(m_GeldVorrat)+"K="+String.valueOf(m_KugelVorrat)+"P="+
			String.valueOf((int)m_PulverVorrat)+"D="+String.valueOf(m_Defekte)+"S="+
			String.valueOf(m_Steine)+"F="+String.valueOf(m_FahneLebt)+"O="+String.valueOf(m_KanoneLebt);
		return ret;
	}
	public final void kleineEckenWeg()
	{
		int sum = 0;
		int v = 0;
		/*
		Entfernt waagrechte Reste, die schmaler als 5 Pixel sind.
		*/
		// Only rows 70..190 are checked. A run of fewer than 5 set pixels that ends at an empty
		// pixel is cleared, and each pixel counts toward Defekte. For example, 3 pixels then a gap
		// gives Defekte += 3.
		for(int j = 70;j<=190;j = j + 1){
			sum = 0;
			for(int i = 0;i<=240;i = i + 1){
				if(m_BurgArray[j*240+i]!=0){
					v = 1;
				}
				else{
					
					v = 0;
				}
				
				if(v==0){
					if(sum>0){
						//Zurück
						if(sum<5){
							// Walking back from i-1 clears exactly the short run, stopping at the
							// empty pixel before it.
							for(int k = i-1;k>=0;k -= 1){
								if(m_BurgArray[j*240+k]==0){
									break;
								}
								m_BurgArray[j*240+k] = 0;
								m_Defekte += 1;
							}
							
						}
						
					}
					
					sum = 0;
				}
				
				sum = sum + v;
			}
			
		}
		
	}
	/**
	 * x and y are castle-local; the smoke gets screen coordinates by adding m_X and m_Y.
	 * Horizontal speed is drawn between a bound in -1.5..0 and one in 0..1.5, and every particle
	 * starts falling at speed 1.
	 */
	public final void addParticle(int x,int y)
	{
		c_Particle loc=new c_Particle();
		loc.m_X = x;
		loc.m_Y = y;
		c_Rauch.m_Add(m_X+x,m_Y+y,0);
		loc.m_speedX = bb_random.g_Rnd2(bb_random.g_Rnd2(-1.5f,0.0f),bb_random.g_Rnd2(0.0f,1.5f));
		loc.m_speedY = 1.0f;
		Particles.p_AddLast9(loc);
	}
	/**
	 * Returns the first filled row at or below y in column x whose horizontal run is at least b
	 * wide, passing the flame x back through LastFlammenX. Each side is measured up to b+1 pixels.
	 * Example with b 10 and x 100: a run from 92 to 103 fails the centre test, the right side k is
	 * 3, under 5, so the flame moves left to 98.
	 */
	public final int suchFlammenBasis(int x,int y,int b)
	{
		int k = 0;
		int rechts = 0;
		//Sucht ab y abwärts eine Stelle, die mindestens b Pixel breit ist.
		for(int j = y;j<= 220;++j){
			if(m_BurgArray[j*240+x]==0){
				continue;
			}
			
			k = 0;
			while(k<=b){
				if(m_BurgArray[j*240+x-k]==0){
					break;
				}
				k = k + 1;
			}
			
			int links = x-k;
			k = 0;
			while(k<=b){
				if(m_BurgArray[j*240+x+k]==0){
					break;
				}
				k = k + 1;
			}
			
			rechts = x+k;
			if(rechts-links>=b){
				if(x-b/2>links){
					if(b/2+x<rechts){
						//Links und rechts breit genug.
						LastFlammenX = x;
						return j;
					}
					
				}
				
				if(k<b/2){
					//Rechts nicht breit genug-> Nach links.
					LastFlammenX = rechts-b/2;
					return j;
				}
				else{
					
					//Links nicht breit genug-> nach rechts.
					LastFlammenX = b/2+links;
					return j;
				}
				
			}
			
		}
		
		// No spot wide enough down to row 220: the flame stays in its column at row 220.
		LastFlammenX = x;
		return 220;
	}
	/**
	 * Below 3300 destroyed pixels nothing happens. Otherwise the target count is 2, 3 or 4 above
	 * 3300, 3900 and 4500, and each call adds at most one flame. Every flame is then set on solid
	 * ground with base width 15*locScale; Defekte 4000 gives 3 flames, locScale 0.5+1200/1500=1.3
	 * and width 19.
	 */
	public final void mehrFlammen(int x,int y)
	{
		int i = 0;
		int anz = 0;
		if(m_Defekte<3300){
			return;
		}
		if(m_Defekte>4500){
			anz = 4;
		}
		else if(m_Defekte>3900){
			anz = 3;
		}
		else if(m_Defekte>3300){
			anz = 2;
		}
		else if(m_Defekte>2700){
			anz = 1;
		}
		
		c_Enumerator6 it = Flammen.p_ObjectEnumerator();
		i = 0;
		while(it.p_HasNext()){
			it.p_NextObject();
			i = i + 1;
		}
		
		if(i<anz){
			Flammen.p_AddLast10(c_Flamme.m_CreateOne(x,y));
		}
		
		float locScale = 0.5f + (float)(m_Defekte-2800) / 1500.0f;
		it = Flammen.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c_Flamme loc2 = it.p_NextObject();
			// The search scans downward from the flame's current row; the chosen x is copied from
			// LastFlammenX right after.
			loc2.m_Y = suchFlammenBasis(loc2.m_X,loc2.m_Y,(int)(15.0f * locScale));
			loc2.m_X = LastFlammenX;
		}
		
	}
	/**
	 * Returns the first region with this code, or null if none was registered.
	 */
	public final c_WertFeld getWertFeld(int nr)
	{
		c_WertFeld feld = null;
		c_Enumerator2 it = Werte.p_ObjectEnumerator();
		while(it.p_HasNext()){
			feld = it.p_NextObject();
			if(feld.m_Was==nr){
				return feld;
			}
			
		}
		
		return null;
	}
	public final void sindWerteWeggekommen()
	{
		//Prüft, ob Kanone oder Fahne keinen Boden mehr haben.
		c_WertFeld wert;
		if(m_KanoneLebt==1){
			wert = getWertFeld(6);
			// The ground test reads the single pixel 5 right of and 10 below the region's origin;
			// once it is empty the cannon (field 6) or flag (field 3) is lost.
			if(m_BurgArray[(wert.m_Y+10)*240+wert.m_X+5]==0){
				m_KanoneLebt = 0;
			}
			
		}
		
		if(m_FahneLebt==1){
			wert = getWertFeld(3);
			if(m_BurgArray[(wert.m_Y+10)*240+wert.m_X+5]==0){
				m_FahneLebt = 0;
			}
			
		}
		
	}
	public final int p_SammleAlleEinzelnen()
	{
		int erfolg = 0;
		int einzelne = 0;
		int schonPartikelt = 0;
		int zeile = 0;
		int da = 0;
		/*
		Entfernt alle Pixel, die nicht mit dem Boden verbunden sind.
		*/
		kleineEckenWeg();
		// MaskeArray starts as a copy of the castle; joined pixels are overwritten with the marker
		// 0xFFFF0000, starting from rows 230..259, which are marked as ground.
		MaskeArray = new int[240*260];
		for(int i = 0;i<240*260;i = i + 1){
			MaskeArray[i] = m_BurgArray[i];
		}
		//Unten Abschluß
		for(int y2 = 230;y2<=259;y2 = y2 + 1){
			for(int x = 1;x<=238;x = x + 1){
				MaskeArray[y2*240+x] = 0xFFFF0000;
			}
			
		}
		
		// ist[y] turns 0 once a row has no unmarked filled pixel left, so later passes skip it;
		// marks are never removed, so a row never needs rechecking.
		int ist[] = new int[231];
		for(int i = 0;i<=230;i = i + 1){
			ist[i] = 1;
		}
		
		// Repeats bottom-up passes until one marks nothing. One upward pass carries marks up a
		// column and rightward along a row at once; spread leftward or downward needs further
		// passes.
		do{
			erfolg = 0;
			for(int y = 230;y>=1;y -= 1){
				if(ist[y]==1){
					zeile = 0;
					for(int x = 1;x<=238;x = x + 1){
						da = y*240+x;
						if(MaskeArray[da]==0){
							continue;
						}
						
						if(MaskeArray[da]==0xFFFF0000){
							continue;
						}
						
						zeile += 1;
						if(MaskeArray[da+240]==0xFFFF0000){
							MaskeArray[da] = 0xFFFF0000;
							erfolg += 1;
							continue;
						}
						
						if(MaskeArray[da-240]==0xFFFF0000){
							MaskeArray[da] = 0xFFFF0000;
							erfolg += 1;
							continue;
						}
						
						if(MaskeArray[da-1]==0xFFFF0000){
							MaskeArray[da] = 0xFFFF0000;
							erfolg += 1;
							continue;
						}
						
						if(MaskeArray[da+1]==0xFFFF0000){
							MaskeArray[da] = 0xFFFF0000;
							erfolg += 1;
							continue;
						}
						
					}
					
					if(zeile==0){
						ist[y] = 0;
					}
					
				}
				
			}
			
		} while(!(erfolg==0));
		
		// Filled pixels in rows 1..229, columns 1..238 left unmarked are cleared. After each
		// further 50, one particle and a flame check fire: the 51st pixel triggers the first, the
		// 101st the second.
		for(int y4 = 1;y4<=229;y4 = y4 + 1){
			for(int x3 = 1;x3<=238;x3 = x3 + 1){
				if(m_BurgArray[y4*240+x3]==0){
					continue;
				}
				
				if(MaskeArray[y4*240+x3]==0xFFFF0000){
					continue;
				}
				
				m_BurgArray[y4*240+x3] = 0;
				einzelne += 1;
				if(einzelne-schonPartikelt>50){
					schonPartikelt += 50;
					addParticle(x3,y4);
					mehrFlammen(x3,y4);
				}
				
			}
			
		}
		
		// More than 30 loose pixels plays Impact and restarts the 3-second SoundTimer that p_Check
		// also uses.
		if(einzelne>30){
			bb_audio.g_PlaySound(Impact,0,0);
			SoundTimer = bb_app.g_Millisecs() + 3000;
		}
		
		MaskeImage = bb_graphics.g_CreateImage(240,260,1,c_Image.m_DefaultFlags);
		MaskeImage.p_WritePixels(MaskeArray,0,0,240,260,0,0);
		m_BurgImage = bb_graphics.g_CreateImage(240,260,1,c_Image.m_DefaultFlags);
		m_BurgImage.p_WritePixels(m_BurgArray,0,0,240,260,0,0);
		m_LeichteTreffer += einzelne;
		m_Defekte += einzelne;
		sindWerteWeggekommen();
		// Once LeichteTreffer passes 1000, every later call posts event K again.
		if(m_LeichteTreffer>1000){
			c_Ereignis.m_Add("K");
		}
		
		// Above 5000 destroyed pixels the return is 99999 instead of the loose-pixel count.
		if(m_Defekte>5000){
			einzelne = 99999;
		}
		
		return einzelne;
	}
	/**
	 * Type 0 clears the inclusive (B+1) by (H+1) rectangle at X/Y. Any other type clears a slanted
	 * band: each step in i moves one right and one up, each step in j one right and one down,
	 * clearing two stacked pixels per point so the diagonal leaves no gaps.
	 */
	public final void entferneArea(c_WertFeld wert)
	{
		if(wert.m_Typ==0){
			for(int j = 0;j<=wert.m_H;j = j + 1){
				for(int i = 0;i<=wert.m_B;i = i + 1){
					m_BurgArray[(wert.m_Y+j)*240+(wert.m_X+i)] = 0;
				}
				
			}
			
		}
		else{
			
			for(int j2 = 0;j2<=wert.m_H;j2 = j2 + 1){
				for(int i2 = 0;i2<=wert.m_B;i2 = i2 + 1){
					m_BurgArray[(wert.m_Y+j2-i2)*240+(wert.m_X+i2+j2)] = 0;
					m_BurgArray[(wert.m_Y+j2-i2+1)*240+(wert.m_X+i2+j2)] = 0;
				}
				
			}
			
		}
		
	}
	public final int p_Check(float x,float y,float speedX,float speedY)
	{
		int i = 0;
		int versatz = 0;
		//Wie breit ausgestanzt wird.
		int breite = 0;
		float dj = 0.0f;
		int arrayX = 0;
		int arrayY = 0;
		float da2 = 0.0f;
		int treffer = 0;
		int anzahlTreffer = 0;
		// Returns 0 when the ball point is empty.
		if(m_BurgArray[(int)(y)*240+(int)(x)]==0){
			return 0;
		}
		// Impact plays at most once per 3 seconds per castle.
		if(SoundTimer<bb_app.g_Millisecs()){
			bb_audio.g_PlaySound(Impact,0,0);
			SoundTimer = bb_app.g_Millisecs() + 3000;
		}
		
		dj = 0.0f;
		arrayX = (int)(x);
		arrayY = (int)(y);
		while(!(m_BurgArray[arrayY*240+arrayX]==0)){
			dj += 1.0f;
			arrayX = (int)(x-speedX * dj / 10.0f);
			arrayY = (int)(y-speedY * dj / 10.0f);
		}
		
		// Measures depth by stepping up the path one row at a time, shifting x by speedX/speedY
		// per row, until an empty pixel or speedY rows. With speedY below 0 the loop never runs,
		// depth stays 0 and only one row is cut.
		for(da2 = 0.0f;da2<=speedY;da2 += 1.0f){
			arrayX = (int)(x-bb_.g_Dividiere(speedX,speedY) * da2);
			arrayY = (int)(y-da2);
			if(m_BurgArray[arrayY*240+arrayX]==0){
				break;
			}
		}
		
		// Each row follows the ball's path back from the hit, up to depth da2. Width is clamped
		// to 3..6 per side: row 0 clears 7 pixels, rows 6 and up clear 13.
		for(versatz = 0;versatz<=da2;versatz += 1){
			arrayX = (int)(x-bb_.g_Dividiere(speedX,speedY) * versatz);
			arrayY = (int)(y-versatz);
			breite = versatz;
			if(breite>6){
				breite = 6;
			}
			
			if(breite<3){
				breite = 3;
			}
			
			for(i = -breite;i<=breite;i = i + 1){
				if(m_BurgArray[arrayY*240+arrayX+i]==0){
					continue;
				}
				
				m_Defekte += 1;
				anzahlTreffer += 1;
				m_BurgArray[arrayY*240+arrayX+i] = 0;
			}
			
		}
		
		// Only the first region whose p_Check2 is positive counts, and that value is used as the
		// region code.
		c_WertFeld wert = null;
		c_Enumerator2 it = Werte.p_ObjectEnumerator();
		while(it.p_HasNext()){
			wert = it.p_NextObject();
			treffer = wert.p_Check2((int)(x),(int)(y));
			if(treffer>0){
				break;
			}
			
		}
		
		if(treffer>0){
			int type = treffer;
			if(type==5){
				m_KugelVorrat = 0;
			}
			else if(type==4){
				m_GeldVorrat = 0;
			}
			else if(type==3){
				m_FahneLebt = 0;
				addParticle((int)(x),(int)(y));
				addParticle((int)(x),(int)(y));
				addParticle((int)(x),(int)(y));
			}
			else if(type==2||type==6){
				m_KanoneLebt = 0;
				entferneArea(wert);
				addParticle((int)(x),(int)(y));
				addParticle((int)(x),(int)(y));
				addParticle((int)(x),(int)(y));
				addParticle((int)(x),(int)(y));
				addParticle((int)(x),(int)(y));
			}
			
			// Any region hit starts a 500 ms bang centred on that region.
			BangTimer = bb_app.g_Millisecs() + 500;
			BangX = wert.m_X+wert.m_B/2;
			BangY = wert.m_Y+wert.m_H/2;
		}
		
		// After cutting: short slivers are stripped, a flame may be added, one particle is emitted
		// and the image is rebuilt from the array.
		kleineEckenWeg();
		mehrFlammen((int)(x),(int)(y));
		addParticle((int)(x),(int)(y));
		m_LeichteTreffer += anzahlTreffer;
		m_SchwererTreffer = treffer;
		m_BurgImage = bb_graphics.g_CreateImage(240,260,1,c_Image.m_DefaultFlags);
		m_BurgImage.p_WritePixels(m_BurgArray,0,0,240,260,0,0);
		// The pixels this hit cut out; the ball slows by them.
		return anzahlTreffer;
	}
	public final void p_GrabBurg()
	{
		//Liest die Burg als Pixel ein. Für Spieler 1 wird rot zu blau und das Bild gespiegelt.
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		// Drawing 15 pixels up and reading into offset 3600, 15 rows of 240, makes array row r
		// hold image row r for rows 15..254; rows 0..14 and 255..259 stay 0. The screen is cleared
		// and drawn over.
		bb_graphics.g_DrawImage(m_BurgImage,0.0f,-15.0f,0);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		m_BurgArray = new int[240*260];
		Original = new int[240*260];
		bb_graphics.g_ReadPixels(Original,0,0,240,240,3600,0);
		// MaskeImage receives the raw grab before the background is turned into 0.
		MaskeImage = bb_graphics.g_CreateImage(240,260,1,c_Image.m_DefaultFlags);
		MaskeImage.p_WritePixels(Original,0,0,240,260,0,0);
		for(int i = 0;i<240*260;i = i + 1){
			// Opaque black is the cleared background, so it becomes 0, the value every method
			// treats as empty.
			if(Original[i]==0xFF000000){
				Original[i] = 0;
			}
			
		}
		
		if(m_Wem==1){
			for(int i2 = 0;i2<240*260;i2 = i2 + 1){
				int w = Original[i2];
				if(w==0){
					continue;
				}
				
				// Pixels with any blue are kept; in the rest red moves into the blue byte, keeping
				// alpha and green: 0xFFC04000 becomes 0xFF0040C0.
				if((w&0xFF)!=0){
					continue;
				}
				
				int r = (w&0xFF0000)/0x10000;
				Original[i2] = r+(w&0xFF00FF00);
			}
			
			// Swapping columns x and 239-x for the left half mirrors the whole 240-wide array.
			for(int x = 0;x<=119;x = x + 1){
				for(int y = 0;y<=259;y = y + 1){
					int w = Original[y*240+239-x];
					Original[y*240+239-x] = Original[y*240+x];
					Original[y*240+x] = w;
				}
				
			}
			
		}
		
		// m_BurgArray starts as a copy; Original is kept unchanged for restoring.
		for(int i3 = 0;i3<240*260;i3 = i3 + 1){
			m_BurgArray[i3] = Original[i3];
		}
		
		m_BurgImage = bb_graphics.g_CreateImage(240,260,1,c_Image.m_DefaultFlags);
		m_BurgImage.p_WritePixels(Original,0,0,240,260,0,0);
	}
	/**
	 * doppelt scales the whole drawing. Every 200 ms a new random vertical offset and a wind
	 * factor of 0.85 plus a random amount are picked, so the flag flutters. The castle of the
	 * player whose turn it is (c_Game.m_Spieler) shows wind, the other falscherWind.
	 */
	public final void p_MalFahne(float wind,float falscherWind,int doppelt)
	{
		if(m_FahneLebt==0){
			return;
		}
		
		if(bb_.g_IstWinter==1){
			bb_graphics.g_SetColor(111.0f,111.0f,111.0f);
		}
		else{
			
			bb_graphics.g_SetColor(222.0f,255.0f,222.0f);
		}
		
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_X+FahnenX,m_Y+FahnenY);
		bb_graphics.g_Scale((float)(doppelt),(float)(doppelt));
		bb_graphics.g_DrawRect(0.0f,-45.0f,3.0f,100.0f);
		if(FahnenTimer<bb_app.g_Millisecs()){
			FahnenTimer = bb_app.g_Millisecs() + 200;
			FahnenXadd = bb_random.g_Rnd3(2.0f);
			FahnenWind = 0.85f+bb_random.g_Rnd3(0.3f);
		}
		
		if(c_Game.m_Spieler==m_Wem){
			wind = wind * FahnenWind;
		}
		else{
			
			wind = falscherWind * FahnenWind;
		}
		
		int z = (int)(FahnenXadd);
		// Even stripes take the side colour, red for direction 1 and blue otherwise, odd ones
		// white; each is 4 pixels high and 2000*wind long.
		for(int i = 0;i<=4;i = i + 1){
			if(0==i%2){
				if(m_Richtung==1){
					bb_graphics.g_SetColor(255.0f,0.0f,0.0f);
				}
				else{
					
					bb_graphics.g_SetColor(0.0f,0.0f,255.0f);
				}
				
			}
			else{
				
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
			
			bb_graphics.g_DrawRect(0.0f,i*4-45+z,2000.0f * wind,4.0f);
		}
		
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Flames show from 3300 destroyed pixels. add = (Defekte-2800)/500, capped at 5, is the
	 * vertical scale and 0.5+add/3 the horizontal; Defekte 3800 gives scales 1.17 and 2. Every 160
	 * ms each flame advances one frame plus a random amount, wrapped into Brennt's 12 frames.
	 */
	public final void malFlammen()
	{
		float add = 0.0f;
		if(m_Defekte<3300){
			return;
		}
		
		add = (m_Defekte-2800) / 500.0f;
		bb_graphics.g_SetAlpha(1.0f);
		if(add>5){
			add = 5;
		}
		
		float locScale = 0.5f+add/3.0f;
		c_Enumerator6 it = Flammen.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c_Flamme loc = it.p_NextObject();
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(m_X+loc.m_X,m_Y+loc.m_Y);
			bb_graphics.g_Scale(locScale,add);
			bb_graphics.g_DrawImage(Brennt,0.0f,0.0f,loc.m_ImageStep);
			bb_graphics.g_PopMatrix();
		}
		
		if(BrenntTimer<bb_app.g_Millisecs()){
			BrenntTimer = bb_app.g_Millisecs() + 160;
			it = Flammen.p_ObjectEnumerator();
			while(it.p_HasNext()){
				c_Flamme loc2 = it.p_NextObject();
				loc2.m_ImageStep = (int)((loc2.m_ImageStep+1+bb_random.g_Rnd3(3.0f)) % 12);
			}
			
		}
		
		bb_graphics.g_SetAlpha(1.0f);
	}
	/**
	 * The cannon sits at offset 30,50 from the castle's left or, for wem 1, mirrored 30 from the
	 * right. The barrel turns by |Winkel|+90 about its handle; the turn is undone before the
	 * carriage is drawn 15 left and 10 up, so only the barrel rotates.
	 */
	public final void malKanone()
{
		if(m_KanoneLebt==0){
			return;
		}
		
		bb_graphics.g_PushMatrix();
		int seite = m_Wem;
		if(seite==0){
			bb_graphics.g_Translate(m_X+30,m_Y+50);
			bb_graphics.g_Scale(1.0f,1.0f);
		}
		else{
			
			if(seite==1){
				//Gespiegelt.
				bb_graphics.g_Translate(m_X+240-30,m_Y+50);
				bb_graphics.g_Scale(-1.0f,1.0f);
			}
			
		}
		
		bb_graphics.g_Rotate(bb_math.g_Abs2(m_Kanone.m_Winkel)+90.0f);
		bb_graphics.g_DrawImage(NurRohr,0.0f,0.0f,0);
		bb_graphics.g_Rotate(-bb_math.g_Abs2(m_Kanone.m_Winkel)-90.0f);
		bb_graphics.g_Translate(-15.0f,-10.0f);
		bb_graphics.g_DrawImage(NurWagen,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Up to three balls show: one when any are left, a second above 2, a third above 5; offsets
	 * use m_Richtung so the pile mirrors with direction.
	 */
	public final void malKugelVorrat()
	{
		if(bb_.g_Nacht!=0){
			bb_graphics.g_SetColor(60.0f,110.0f,150.0f);
		}
		else{
			
			bb_graphics.g_SetColor(40.0f,60.0f,80.0f);
		}
		
		if(m_KugelVorrat>0){
			bb_graphics.g_DrawCircle(m_X+KugelX,m_Y+KugelY,7.0f);
		}
		
		if(m_KugelVorrat>2){
			bb_graphics.g_DrawCircle(m_X+KugelX+m_Richtung * 13,m_Y+KugelY,7.0f);
		}
		
		if(m_KugelVorrat>5){
			bb_graphics.g_DrawCircle(m_X+KugelX+m_Richtung * 8,m_Y+KugelY-12,7.0f);
		}
		
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
	public final void malGeldVorrat()
	{
		// Bar height is sqrt(money)/2, capped at 25 from 2500 up; 666 gives about 12.9. The bottom
		// stays at GeldY+20 and the bar grows upward.
		float w = (float)Math.sqrt((float)(m_GeldVorrat)) / 2.0f;
		bb_graphics.g_SetColor(255.0f,195.0f,0.0f);
		if(w>25){
			w = 25;
		}
		
		bb_graphics.g_DrawRect(m_X+GeldX-6,m_Y+GeldY-w+20,12.0f,w);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
	public final void malPulverVorrat()
	{
		// Height is sqrt(powder)*2, capped at 22 from 121 up; 30 gives about 11. Width is two
		// thirds of the height plus 2, bottom at PulverY+10.
		float w = (float)Math.sqrt(m_PulverVorrat) * 2.0f;
		bb_graphics.g_SetColor(0.0f,0.0f,55.0f);
		if(w>22){
			w = 22;
		}
		
		bb_graphics.g_DrawRect(m_X+PulverX-w / 3.0f,m_Y+PulverY-w+10.0f,w * 2.0f / 3.0f+2.0f,w);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
	public final void addSchuttHier(int x,int anzahl,int color)
	{
		int i = 0;
		int j = 0;
		//60*240 Schuttbild, unten an der Burg. Meist in die obere, sonst in die untere Hälfte.
		if(bb_random.g_Rnd2(0.0f,3.0f)>1.0f){
			//Belegte Pixel von unten her überspringen.
			i = 29;
			while(i>=0){
				if(SchuttArray[i*240+x]==0){
					break;
				}
				i -= 1;
			}
			
			// Nothing is added when the lowest empty row is 4 or less or the column is full (i is
			// -1).
			if(i<5){
				return;
			}
			
			while(i>=0){
				j = j + 1;
				// At most anzahl pixels are set, each made opaque by OR-ing 0xFF000000.
				if(j>anzahl){
					break;
				}
				
				SchuttArray[i*240+x] = color|0xFF000000;
				i -= 1;
			}
			
			return;
		}
		
		// Lower half: fill downward from the first empty row at or below 30; skipped when that row
		// is past 52 or the column is full (i ends at 60).
		for(i = 30;i<=59;i = i + 1){
			if(SchuttArray[i*240+x]==0){
				break;
			}
			
		}
		
		if(i>52){
			return;
		}
		
		while(i<=59){
			j = j + 1;
			if(j>anzahl){
				break;
			}
			
			SchuttArray[i*240+x] = color|0xFF000000;
			i = i + 1;
		}
		
	}
	/**
	 * About 2 in 19 calls use the side colour, 0x903030 for wem 0 and 0x303090 otherwise; else a
	 * grey with channels near a level of 4..7. Each channel is its level times 16, so 6,5,7 give
	 * 0x605070. The colour goes 3 pixels deep into the 5 columns on each side of x, then the
	 * rubble image is rebuilt.
	 */
	public final void addSchuttII(int x)
	{
		int color = 0;
		int rot = 0;
		int gruen = 0;
		int blau = 0;
		//Selten in der Farbe des Spielers, sonst ein zufälliges Grau.
		if((int)bb_random.g_Rnd2(0.0f,19.0f)<2){
			if(m_Wem==0){
				rot = 9;
				gruen = 3;
				blau = 3;
			}
			else{
				
				rot = 3;
				gruen = 3;
				blau = 9;
			}
			
		}
		else{
			
			rot = (int)bb_random.g_Rnd2(4.0f,8.0f);
			gruen = rot+(int)bb_random.g_Rnd2(-2.0f,2.0f);
			blau = rot+(int)bb_random.g_Rnd2(-2.0f,2.0f);
		}
		
		color = rot * 16 * 65536 + gruen * 16 * 256 + blau * 16;
		for(int i = 1;i<=5;i = i + 1){
			addSchuttHier(x-i,3,color);
			addSchuttHier(x+i,3,color);
		}
		
		createSchuttBild();
	}
	public final void moveParticles()
	{
		c_Enumerator11 it = Particles.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c_Particle loc = it.p_NextObject();
			// A positive result means the particle has landed: it leaves rubble at its column, a
			// smoke puff 50 lower on screen, and is removed during the enumeration.
			if(loc.p_MoveParticle(m_X,m_Y)>0){
				addSchuttII((int)(loc.m_X));
				c_Rauch.m_Add((int)(m_X+loc.m_X),(int)(m_Y+loc.m_Y+50.0f),1);
				Particles.p_Remove4(loc);
			}
			
		}
		
	}
	public final void checkSituation()
	{
		//Bedrohlichkeit der Lage und Gesamtpunktzahl berechnen.
		m_Situation = 0;
		if(m_GeldVorrat<100){
			m_Situation = m_Situation + 1;
		}
		
		// Fewer than 3 balls adds 1 whether or not any are left.
		if(m_KugelVorrat<1){
			m_Situation = m_Situation + 1;
		}
		else if(m_KugelVorrat<3){
			m_Situation = m_Situation + 1;
		}
		
		if(m_PulverVorrat<10.0f){
			m_Situation = m_Situation + 2;
		}
		
		if(m_Kanone.m_Pulver<8.0f){
			m_Situation = m_Situation + 3;
		}
		
		// Barrel angle magnitude under 130 adds 10, as much as heavy damage.
		if(bb_math.g_Abs2(m_Kanone.m_Winkel)<130.0f){
			m_Situation = m_Situation + 10;
		}
		
		if(m_Defekte>4000){
			m_Situation = m_Situation + 10;
		}
		else if(m_Defekte>3000){
			m_Situation = m_Situation + 2;
		}
		
		// The last shot overrides the sum: scoring a hit sets 0, being hit sets 10, and being hit
		// wins when both apply.
		if(m_HatGetroffen==1){
			m_Situation = 0;
		}
		
		if(m_WurdeGetroffen==1){
			m_Situation = 10;
		}
		
		if(m_Defekte>SchlechtereSteine){
			SchlechtereSteine = m_Defekte;
		}
		
		// Score is money + (10000-D)^2/100000 + 2*balls^2 + powder^2/10, plus 250 with cannon and
		// 120 with flag, truncated after each step, then scaled by SchlechtereSteine/5000. A new
		// castle sums 666+1000+8+90+250+120 = 2134; SchlechtereSteine 2500 gives 1067, and 0 gives
		// 0.
		GesamtPunktZahl = m_GeldVorrat;
		float loc = (float)Math.pow((float)(10000-m_Defekte),2.0) / 100000.0f;
		GesamtPunktZahl = (int)(GesamtPunktZahl+loc);
		loc = (float)Math.pow((float)(m_KugelVorrat),2.0) * 2.0f;
		GesamtPunktZahl = (int)(GesamtPunktZahl+loc);
		loc = (float)Math.pow(m_PulverVorrat,2.0) / 10.0f;
		GesamtPunktZahl = (int)(GesamtPunktZahl+loc);
		if(m_KanoneLebt==1){
			GesamtPunktZahl = GesamtPunktZahl + 250;
		}
		
		if(m_FahneLebt==1){
			GesamtPunktZahl = GesamtPunktZahl + 120;
		}
		
		loc = SchlechtereSteine / 5000.0f;
		GesamtPunktZahl = (int)(GesamtPunktZahl * loc);
	}
	/**
	 * Drawn back to front: flames and cannon behind the castle image, then bang, supplies, rubble
	 * and king. Particles and threat are also updated here, once per drawn frame.
	 */
	public final void p_MalBurg()
	{
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		malFlammen();
		malKanone();
		bb_graphics.g_DrawImage(m_BurgImage,m_X,m_Y,0);
		if(BangTimer>0){
			bb_graphics.g_PushMatrix();
			// w grows from 0 to 1 over 500 ms. Afterwards a king hit (code 1) keeps the bang at
			// full size; any other hit clears BangTimer, but the bang still draws once this frame
			// at a scale above 1.
			float w = 1.0f-(BangTimer-bb_app.g_Millisecs()) / 500.0f;
			if(BangTimer<bb_app.g_Millisecs()){
				if(m_SchwererTreffer==1){
					w = 1.0f;
				}
				else{
					
					BangTimer = 0;
				}
				
			}
			
			bb_graphics.g_Translate(m_X+BangX,m_Y+BangY);
			bb_graphics.g_Scale(w,w);
			bb_graphics.g_DrawImage(Bang,0.0f,0.0f,0);
			bb_graphics.g_PopMatrix();
		}
		
		malKugelVorrat();
		malGeldVorrat();
		malPulverVorrat();
		bb_graphics.g_DrawImage(SchuttImage,m_X,m_Y+200,0);
		// The king's x comes from the shared layout and is mirrored for wem 1; m_ActorImage picks
		// one of the 13 actor frames.
		int koenigX = c_Burg.m_DieBurg.m_KoenigX;
		if(m_Wem==1){
			koenigX = 240-koenigX;
		}
		
		bb_graphics.g_DrawImage(AlleActors,m_X+koenigX,m_Y+177,m_ActorImage);
		moveParticles();
		checkSituation();
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}
