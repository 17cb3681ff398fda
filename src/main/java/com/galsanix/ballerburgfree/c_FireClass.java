/*
 * Builds one firework burst up front and then replays it for many rockets at once. m_Prepare seeds
 * 99 particles into m_Liste and steps them for 40 frames, drawing each frame at half scale on a
 * cleared screen. It grabs a 100 by 100 region per frame into m_FireFrames. On each call, m_Draw
 * walks m_Rockets, starts each rocket once its m_Time has passed, and has m_DrawOne layer a fading
 * trail of recent cached frames at that rocket's position. The shared m_StepZeit clock advances
 * all rockets together.
 */
package com.galsanix.ballerburgfree;

/**
 * Firework particles. m_Prepare renders them once into 40 cached frames, and m_Draw replays those
 * frames for each rocket.
 */
class c_FireClass
{
	/**
	 * Must already hold at least 40 slots before m_Prepare runs, since it writes indexes 0 to 39.
	 */
	static c_Image m_FireFrames[];
	float m_xSpeed = 0.0f;
	float m_ySpeed = 0.0f;
	int m_Zeit = 0;
	float m_x = 0.0f;
	float m_y = 0.0f;
	public final c_FireClass m_FireClass_new(){
		return this;
	}
	static c_List12 m_Liste;
	static c_List13 m_Rockets;
	public static void m_AddFire(float t_w1,float t_w2){
		c_FireClass t_loc=new c_FireClass().m_FireClass_new();
		// cos(w1) scales a circle picked by w2, so the particles spread over a disc; the +0.5 and
		// -1.0 offsets give the whole burst a rightward and upward drift.
		t_loc.m_xSpeed=0.5f+(float)Math.cos(bb_std_lang.D2R*t_w1)*(float)Math.cos(bb_std_lang.D2R*t_w2);
		t_loc.m_ySpeed=-1.0f+(float)Math.cos(bb_std_lang.D2R*t_w1)*(float)Math.sin(bb_std_lang.D2R*t_w2);
		// Lifetime is 75 plus a random extra; p_Move spends 2 per step, so a 75 particle starts
		// fading at step 31 (m_Zeit 13) and drops below 1 at step 38.
		t_loc.m_Zeit=(int)(75.0f+bb_random.g_Rnd3(10.0f));
		c_FireClass.m_Liste.p_AddLast12(t_loc);
		return;
	}
	/**
	 * Moves and draws in one call, so it must run while drawing is active; gravity 0.08 is added
	 * before the position moves by twice the speed.
	 */
	public final void p_Move(){
		m_ySpeed+=0.08f;
		m_xSpeed=m_xSpeed*0.995f*0.995f;
		m_Zeit=m_Zeit-2;
		m_x+=m_xSpeed*2.0f;
		m_y+=m_ySpeed*2.0f;
		// Below 15 the alpha falls linearly, for example m_Zeit 9 draws at 0.6.
		if(m_Zeit<15){
			float t_alpha=(float)m_Zeit/15.0f;
			bb_graphics.g_SetAlpha(t_alpha);
		}else{
			bb_graphics.g_SetAlpha(1.0f);
		}
		bb_graphics.g_DrawOval((int)(m_x),(int)(m_y),3.0f,3.0f);
		return;
	}
	static int m_StepZeit;
	public static void m_Prepare(){
		bb_graphics.g_PushMatrix();
		for(int t_i=1;t_i<=99;t_i=t_i+1){
			m_AddFire(bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(0.0f,360.0f));
		}
		bb_graphics.g_SetBlend(1);
		// Half scale with offset 35,40 puts the burst origin inside the 100 by 100 area grabbed
		// below.
		bb_graphics.g_SetMatrix(0.5f,0.0f,0.0f,0.5f,35.0f,40.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		for(int t_frame=0;t_frame<=39;t_frame=t_frame+1){
			// Clearing before every frame makes each grab hold only that step's dots.
			bb_graphics.g_Cls(0.0f,0.0f,0.0f);
			c_Enumerator8 t_=c_FireClass.m_Liste.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_FireClass t_loc=t_.p_NextObject();
				t_loc.p_Move();
				// A spent particle is dropped from m_Liste right after its last draw.
				if(t_loc.m_Zeit<1){
					c_FireClass.m_Liste.p_Remove6(t_loc);
				}
			}
			// The handle at 50,50 makes g_DrawImage at 0,0 centre the frame on the current origin.
			c_FireClass.m_FireFrames[t_frame]=bb_.g_ScreenGrab(0,0,100,100);
			c_FireClass.m_FireFrames[t_frame].p_SetHandle(50.0f,50.0f);
		}
		bb_graphics.g_PopMatrix();
		// Set low so that the first m_Draw call advances rockets at once.
		m_StepZeit=1;
		bb_graphics.g_SetBlend(0);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
	}
	public static void m_DrawOne(int t_aktFrame,int t_NextColor){
		c_ColorClass.m_Set(t_NextColor);
		// The trail covers up to eight frames ending at aktFrame; early on it starts at half of
		// aktFrame, for example frame 3 draws frames 3 down to 1.
		int t_von=t_aktFrame-7;
		if(t_von<0){
			t_von=t_aktFrame/2;
		}
		float t_alpha=1.0f;
		float t_bis=(float)t_aktFrame;
		// Past frame 39, the last cached frame repeats at alpha (45 - aktFrame)/7. For example, 42
		// gives about 0.43 over frames 39 to 35, and 45 gives 0.
		if(t_bis>39.0f){
			t_bis=39.0f;
			t_alpha=(float)(45-t_aktFrame)/7.0f;
		}
		// The newest frame is drawn first, and each older one gets 0.8 times the previous alpha:
		// 1, 0.8, 0.64.
		for(int t_i=(int)(t_bis);t_i>=t_von;t_i=t_i+-1){
			bb_graphics.g_SetAlpha(t_alpha);
			t_alpha*=0.8f;
			bb_graphics.g_DrawImage(c_FireClass.m_FireFrames[t_i],0.0f,0.0f,0);
		}
	}
	public static void m_AddRocket(int t_add){
		c_RocketClass t_loc=new c_RocketClass().m_RocketClass_new();
		t_loc.p_Create(t_add);
		c_FireClass.m_Rockets.p_AddLast13(t_loc);
	}
	public static void m_Draw(){
		boolean t_WithStepping=false;
		// Only one call per 33 ms window sets t_WithStepping, so rockets advance about 30 frames a
		// second however often m_Draw runs.
		if(c_FireClass.m_StepZeit<bb_app.g_Millisecs()){
			m_StepZeit=bb_app.g_Millisecs()+33;
			t_WithStepping=true;
		}
		bb_graphics.g_SetBlend(1);
		c_Enumerator9 t_=c_FireClass.m_Rockets.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_RocketClass t_loc=t_.p_NextObject();
			// FrameStep 0 means waiting: nothing is drawn until the clock passes m_Time.
			if(t_loc.m_FrameStep==0){
				if(t_loc.m_Time<bb_app.g_Millisecs()){
					t_loc.m_FrameStep=1;
				}
			}else{
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(t_loc.m_X,t_loc.m_Y);
				// Dir 0 mirrors the burst horizontally around the rocket position.
				if(t_loc.m_Dir==0){
					bb_graphics.g_Scale(-1.0f,1.0f);
				}
				c_FireClass.m_DrawOne(t_loc.m_FrameStep,t_loc.m_Color);
				bb_graphics.g_PopMatrix();
				if(t_WithStepping==true){
					t_loc.m_FrameStep=t_loc.m_FrameStep+1;
				}
			}
			// This check comes after the step, so frame 45 is drawn once at zero alpha before
			// removal.
			if(t_loc.m_FrameStep==46){
				c_FireClass.m_Rockets.p_Remove7(t_loc);
			}
		}
		// When fewer than three rockets remain, three more are added, passing 0, 600 and 1200 to
		// p_Create.
		if(c_FireClass.m_Rockets.p_Count()<3){
			c_FireClass.m_AddRocket(0);
			c_FireClass.m_AddRocket(600);
			c_FireClass.m_AddRocket(1200);
		}
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetBlend(0);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}
