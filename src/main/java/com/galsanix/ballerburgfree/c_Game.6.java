package com.galsanix.ballerburgfree;

class c_Game extends c_App{
	c_Image m_Splash=null;
	c_Image m_Deluxe=null;
	c_Image m_ReiterL=null;
	c_Image m_ReiterR=null;
	c_Sound m_Biep=null;
	c_Sound m_FeuerWerkSound=null;
	c_Sound m_ZwischenSpiel=null;
	String m_GegnerName="Boor";
	float m_ScaleX=0.0f,m_ScaleY=0.0f;
	int m_Doppelt=1;
	String m_SpielerName="Player";
	String m_LebendeGegner="123123";
	int m_HelpMode=0;
	int m_Help=0;
	int m_SpielMode=0;
	int m_GameOver=0;
	int m_SpielGegnerTyp=0;
	c_Image m_Dracula=null;
	c_Image m_Merlin=null;
	c_Image m_Wiking=null;
	c_Image m_QueenMum=null;
	c_Image m_Abt=null;
	c_Image m_Ruepel=null;
	int m_TextEingabeMode=0;
	String m_Input="";
	c_BurgenClass m_BurgenL=null;
	int m_KommentarTimer=0;
	int m_SpielGegner=0;
	int m_SpielerTimer=0;
	c_BurgenClass m_BurgenR=null;
	float m_SchussX=0.0f,m_SchussY=0.0f;
	static int m_SchussAb=0;
	int m_CallEditNow=0;
	int m_StartUp=0;
	c_Image m_OriginalBerg=null;
	static int m_Treffer=0;
	int[] m_TiefenFeld=new int[251];
	int m_WerWaehltFoto=1;
	int m_GegnerFotoTyp=2;
	c_Image m_BlauKoenig=null;
	c_Image m_RotKoenig=null;
	int m_SpielerFotoTyp=1;
	c_Image m_Princess=null;
	c_Image m_Eduard=null;
	int m_WechselTimer=0;
	float m_WirdNacht=0.0f;
	int m_ReiterPhase=1;
	int m_ReiterX=400;
	int m_ReiterAdd=-10;
	int m_ReiterWem=0;
	int m_ReiterStep=0;
	int m_SandUhrBiep=0;
	c_Image m_RotBlau=null;
	c_Image m_RotComputer=null;
	c_Image m_RotInter=null;
	c_Image m_Zahnrad=null;
	c_Image m_Manual=null;
	c_Image m_ExitButton=null;
	c_Image m_ReturnButton=null;
	c_Image m_Check=null;
	c_Image m_NameStift=null;
	c_Image m_Wappen=null;
	c_Image m_ResetButton=null;
	c_Image m_Galsanix=null;
	c_Image m_SpielerWechsel=null;
	c_Image m_Berg=null;
	c_Image m_Erde=null;
	int m_SternSchnuppeTimer=0;
	int m_SternRichtung=0;
	int m_FeuerWerksTimer=0;
	int m_FeuerWerksChannel=0;
	c_Image m_SandUhrEnde=null;
	c_Image m_UhrStrip=null;
	c_Image m_YouWin=null;
	c_Image m_GameOverImage=null;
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
					// Returning here skips the check marks and shields for this frame while name
					// editing starts.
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
				// The photo grid is 3 columns by 2 rows. For example type 4 gives
				// x=4%3*300+200=500 and y=400+1*400=800.
				bb_graphics.g_DrawImage(m_Check,(float)(m_SpielerFotoTyp%3*300+200),(float)(400+m_SpielerFotoTyp/3*400),0);
			}else{
				if(t_Wahl==2){
					bb_graphics.g_DrawImage(m_Check,(float)(m_GegnerFotoTyp%3*300+200),(float)(400+m_GegnerFotoTyp/3*400),0);
				}
			}
			for(int t_j=0;t_j<=11;t_j=t_j+1){
				// Shields sit in rows of three, each row shifted 25 right. For example t_j=4 gives
				// x=60+70+25=155 and y=650.
				bb_graphics.g_DrawImage(m_Wappen,(float)(60+t_j%3*70+t_j/3*25),(float)(t_j/3*50+600),6);
			}
			// each opponent type fills its beaten coats of arms starting at its own slot from "013679"
			for(int t_slot=0;t_slot<=5;t_slot=t_slot+1){
				// Slot digits and the per-type totals in "123123" chain exactly: type 0 fills slot
				// 0, type 1 slots 1–2, type 2 slots 3–5, type 3 slot 6, type 4 slots 7–8, type 5
				// slots 9–11. That is all 12 drawn above.
				int t_i=Integer.parseInt((bb_std_lang.slice("013679",t_slot,t_slot+1)).trim());
				int t_sonst=Integer.parseInt((bb_std_lang.slice("123123",t_slot,t_slot+1)).trim());
				// m_LebendeGegner needs at least six single-digit characters, or slice/parseInt
				// throws. A digit above the type's total makes the count negative, and nothing is
				// drawn for that type.
				int t_wieviele=t_sonst-Integer.parseInt((bb_std_lang.slice(m_LebendeGegner,t_slot,t_slot+1)).trim());
				for(int t_k=1;t_k<=t_wieviele;t_k=t_k+1){
					bb_graphics.g_DrawImage(m_Wappen,(float)(60+t_i%3*70+t_i/3*25),(float)(t_i/3*50+600),t_slot);
					t_i=t_i+1;
				}
			}
		}
	}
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
				// Color and alpha are reset for each type because the dimming below would
				// otherwise carry into the next one.
				bb_graphics.g_SetAlpha(1.0f);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				int t_wieviele=Integer.parseInt((bb_std_lang.slice(m_LebendeGegner,t_i,t_i+1)).trim());
				int t_sum=Integer.parseInt((bb_std_lang.slice("123123",t_i,t_i+1)).trim());
				for(int t_k=1;t_k<=t_sum;t_k=t_k+1){
					bb_graphics.g_DrawImage(m_Wappen,(float)(250+t_i%3*300-t_k*20),(float)(280+t_i/3*400+t_k*20),6);
				}
				// Every shield is first drawn in frame 6. Then the last t_wieviele positions are
				// redrawn in the type's own frame, so remaining opponents stand out.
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
			bb_graphics.g_DrawImage(m_Check,(float)(200+m_SpielGegnerTyp%3*300),(float)(400+m_SpielGegnerTyp/3*400),0);
		}
	}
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
	public final void p_WaitScreen(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_ScaleX*2.0f,m_ScaleY*2.0f);
		bb_graphics.g_DrawImage(m_Splash,0.0f,0.0f,0);
		if(bb_.g_IstDemo==0){
			bb_graphics.g_DrawImage(m_Deluxe,260.0f,100.0f,0);
		}
		bb_graphics.g_SetColor(44.0f,44.0f,44.0f);
		// The dark copy 3 units down and right draws a shadow under the white logo.
		bb_graphics.g_DrawImage(m_Galsanix,253.0f,453.0f,0);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_DrawImage(m_Galsanix,250.0f,450.0f,0);
		bb_graphics.g_Scale(0.5f,0.5f);
		bb_graphics.g_Translate(500.0f,500.0f);
		// Scaling 1.5×1 for the panel and then 1×1.5 leaves the text at 1.5×1.5.
		bb_graphics.g_Scale(1.5f,1.0f);
		bb_graphics.g_DrawImage(m_SpielerWechsel,0.0f,0.0f,0);
		bb_graphics.g_Scale(1.0f,1.5f);
		bb_graphics.g_SetColor(1.0f,1.0f,1.0f);
		p_ScaledText(c_Trans.m_late("Please wait..."),0,-35,1);
		bb_graphics.g_PopMatrix();
	}
	public final void p_GrabBurg(){
		m_BurgenR.p_GrabBurg();
		m_BurgenL.p_GrabBurg();
		// m_StartUp is cleared only after both castles are grabbed.
		m_StartUp=0;
	}
	public final void p_BergSkalieren(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_ScaleX,m_ScaleY);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_Scale(2.0f,2.0f);
		bb_graphics.g_DrawImage(m_OriginalBerg,0.0f,0.0f,0);
		// The whole device screen is captured, so the mountain must be the only thing drawn before
		// this grab.
		m_Berg=bb_.g_ScreenGrab(0,0,bb_graphics.g_DeviceWidth(),bb_graphics.g_DeviceHeight());
		bb_graphics.g_PopMatrix();
	}
	public final void p_BergMalen(){
		bb_app.g_Millisecs();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(bb_.g_Nacht==1){
			bb_graphics.g_SetColor(75.0f,85.0f,95.0f);
		}
		bb_graphics.g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		// The identity matrix copies device pixels of m_Berg 1:1 in 5-pixel strips. The depth
		// index is j/ScaleX/4 because land is laid out 4 logical units per entry. For example
		// ScaleX=0.8 and j=400 give 125. The index stays within 0..250 only while DeviceWidth-5 is
		// at most 1000*ScaleX.
		for(int t_j=0;t_j<=bb_graphics.g_DeviceWidth()-5;t_j=t_j+5){
			float t_x=(float)t_j;
			t_x=(float)((int)((float)t_j/m_ScaleX/4.0f));
			int t_Zufall=((int)((float)(m_TiefenFeld[(int)t_x]+200)*m_ScaleY));
			bb_graphics.g_DrawImageRect(m_Berg,(float)t_j,(float)(bb_graphics.g_DeviceHeight()-t_Zufall),t_j,bb_graphics.g_DeviceHeight()-t_Zufall,5,t_Zufall,0);
		}
		bb_graphics.g_PopMatrix();
	}
	public final c_Image p_ErdeErstellen(){
		bb_app.g_Millisecs();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_ScaleX,m_ScaleY);
		bb_.g_HimmelMalen(bb_.g_Nacht);
		int g_Seed=bb_random.g_Seed;
		// A fixed seed makes every Rnd call that follows return the same sequence on each rebuild
		// of the ground.
		bb_random.g_Seed=12345;
		p_BergMalen();
		for(int t_i=0;t_i<=250;t_i=t_i+1){
			int t_Zufall=m_TiefenFeld[t_i];
			// Strips are 5 wide at a 4-unit pitch, so neighbours overlap by one unit and leave no
			// gaps.
			bb_.g_LandMalen(t_i*4,800-t_Zufall+5,5,t_Zufall+200,bb_.g_Nacht);
		}
		bb_graphics.g_PopMatrix();
		return bb_.g_ScreenGrab(0,0,bb_graphics.g_DeviceWidth(),bb_graphics.g_DeviceHeight());
	}
	public final void p_SternSchnuppe(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_ScaleX,m_ScaleY);
		if(m_SternSchnuppeTimer<bb_app.g_Millisecs()){
			// The next shooting star is due 200 s later. It is drawn only during the last 1500 ms
			// before that deadline.
			m_SternSchnuppeTimer=bb_app.g_Millisecs()+200000;
			m_SternRichtung=(int)bb_random.g_Rnd2(0.0f,2.0f);
			if(m_SternRichtung==0){
				// Rnd2(0,2) truncates to 0 or 1; mapping 0 to -1 makes the direction a sign for
				// the tail offset.
				m_SternRichtung=-1;
			}
		}else{
			if(m_SternSchnuppeTimer<=bb_app.g_Millisecs()+1500 && m_SternSchnuppeTimer>bb_app.g_Millisecs()){
				float t_f=(float)(m_SternSchnuppeTimer-bb_app.g_Millisecs())/1500.0f;
				// t_f runs from 1 to 0, moving x from -300 to 1000. Halfway, x=350, y=87 and
				// alpha=1-150/500=0.7.
				int t_x=(int)((-300.0f+(1.0f-t_f)*1300.0f));
				int t_StartY=0;
				int t_y=t_StartY+t_x/4;
				float t_alf=(float)(Math.sqrt(1.0f-t_f))*6.0f;
				float t_SternAlfa=1.0f-(float)(bb_math.g_Abs(500-t_x))/500.0f;
				if(m_SternRichtung==1){
					t_x=1000-t_x;
				}
				for(int t_i=0;t_i<=5;t_i=t_i+1){
					bb_graphics.g_SetAlpha(t_SternAlfa);
					t_x=t_x+m_SternRichtung*4*t_i;
					bb_graphics.g_DrawOval((float)t_x,(float)(t_y-t_i*2),t_alf,t_alf);
					t_SternAlfa=t_SternAlfa*0.7f;
				}
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		bb_graphics.g_PopMatrix();
	}
	public final void p_FeuerWerk(){
		if(m_GameOver==1 && m_HelpMode!=1){
			if(m_FeuerWerksTimer<bb_app.g_Millisecs()){
				m_FeuerWerksTimer=(int)((float)bb_app.g_Millisecs()+bb_random.g_Rnd2(500.0f,5000.0f));
				// Bangs rotate over channels 0–2, so a new one does not cut off one still playing.
				m_FeuerWerksChannel=(m_FeuerWerksChannel+1)%3;
				bb_audio.g_SetChannelVolume(m_FeuerWerksChannel,bb_random.g_Rnd2(0.2f,0.4f));
				bb_audio.g_PlaySound(m_FeuerWerkSound,m_FeuerWerksChannel,0);
			}
			int t_Was=0;
			int t_Wo=0;
			int t_gegnerTyp=m_SpielGegner;
			if(t_gegnerTyp==0 || t_gegnerTyp==2){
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
				if(t_gegnerTyp==1){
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
	public final void p_ErdeMalen(){
		if(m_GameOver>0 && bb_.g_Nacht==0){
			// Each call darkens by 0.01, so about 100 frames reach the full tint (45,65,115).
			// Fireworks start above 0.9.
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
			// The ground height comes from depth entry 190 for the right rider and 0 otherwise.
			// Scale -1 mirrors the right rider's path about the centre.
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
	public final void p_MaleSandUhr_II(int t_Zeit,int t_Max){
		if(m_SchussAb!=1 && m_Treffer==6 && m_HelpMode!=1 && m_Help!=5){
			// t_Max must not be zero, or the integer division throws. The frame is clamped to
			// 0..19 below.
			int t_wert=19-t_Zeit/t_Max*20/1000;
			if(m_WechselTimer<=0 && m_SpielerTimer-bb_app.g_Millisecs()>=0){
				// The warning beep plays once, when under 4.5 s remain, and is held by
				// m_SandUhrBiep.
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
				if(m_SpielerTimer-bb_app.g_Millisecs()<5000){
					// In the last 5 s the hourglass shakes by (remaining%500)/40-10, between -10
					// and 2. For example, 4730 ms remaining gives 230/40-10=-5.
					bb_graphics.g_Translate(0.0f,(float)((m_SpielerTimer-bb_app.g_Millisecs())%500/40-10));
				}
				bb_graphics.g_DrawImage(m_SandUhrEnde,0.0f,0.0f,0);
				bb_graphics.g_DrawImage(m_UhrStrip,17.0f,42.0f,t_wert);
				bb_graphics.g_PopMatrix();
			}
		}
	}
	public final void p_WinnerMalen(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(500.0f,500.0f);
		bb_graphics.g_Scale(0.8f,0.7f);
		bb_graphics.g_DrawImage(m_SpielerWechsel,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		// Both timers are pushed 500 ms ahead on every frame, so they cannot run out while this
		// screen is shown.
		m_WechselTimer=bb_app.g_Millisecs()+500;
		m_KommentarTimer=bb_app.g_Millisecs()+500;
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(500.0f,500.0f);
		if(m_GameOver==1){
			bb_graphics.g_DrawImage(m_YouWin,0.0f,0.0f,0);
		}else{
			if(m_GameOver==2){
				// Against opponent type 1, a GameOver of 2 still shows the win image.
				if(m_SpielGegner==1){
					bb_graphics.g_DrawImage(m_YouWin,0.0f,0.0f,0);
				}else{
					bb_graphics.g_DrawImage(m_GameOverImage,0.0f,0.0f,0);
				}
			}
		}
		bb_graphics.g_PopMatrix();
	}
}
