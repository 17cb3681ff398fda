/*
 * Animates birds. m_StartUp loads a two-frame sprite, and m_CreateSchwarm sometimes adds a flock
 * near a point. m_PaintAll draws and moves each bird in the static m_Liste on every call, and each
 * bird removes itself once it leaves the area or shrinks below size 1.
 */
package com.galsanix.ballerburgfree;

//***** ---- CLASS c_Vogel ---- ******************
class c_Vogel{// Extends Object
public final c_Vogel m_Vogel_new(){
	return this;
}
float m_X=0.0f;
float m_Y=0.0f;
float m_Winkel=0.0f;
static c_Image m_VogelFlug;
float m_DirZ=0f;
float m_DirX=0f;
int m_TimerDiff=0;
public static void m_StartUp(){
	m_VogelFlug=bb_graphics.g_LoadImage2("VogelFlug.png",32,51,2,c_Image.m_DefaultFlags);
	m_VogelFlug.p_SetHandle(0f,7f);
}
public static void m_AddOne(int t_X,int t_Y){
	c_Vogel t_loc=new c_Vogel().m_Vogel_new();
	t_loc.m_X=t_X+bb_random.g_Rnd2(-15.0f,15.0f);
	t_loc.m_Y=t_Y+bb_random.g_Rnd2(-15.0f,15.0f);
	// Angles from 160 to 200 are drawn again, which keeps m_DirZ = cos above about -0.94.
	do{
		t_loc.m_Winkel=bb_random.g_Rnd2(40.0f,320.0f);
	}while(!(t_loc.m_Winkel<160.0f || t_loc.m_Winkel>200.0f));
	bb_random.g_Rnd2(3.0f,5.0f);
	t_loc.m_DirZ=(float)(Math.cos(t_loc.m_Winkel*bb_std_lang.D2R));
	t_loc.m_DirX=(float)(Math.sin(t_loc.m_Winkel*bb_std_lang.D2R));
	t_loc.m_TimerDiff=(int)(bb_random.g_Rnd2(90.0f,250.0f));
	t_loc.m_DirY=bb_random.g_Rnd2(-3.0f,-1.0f);
	t_loc.m_Size=5.0f;
	// The start is delayed by 1000 ms plus up to 300 ms for each bird already listed. With 4
	// birds, for example, a bird appears 1.0 to 2.2 s later.
	t_loc.m_Timer=(int)(bb_app.g_Millisecs()+bb_random.g_Rnd2(0f,m_Liste.p_Count()*300)+1000f);
	m_Liste.p_AddLast11(t_loc);
}
public static void m_CreateSchwarm(int t_X,int t_Y){
	m_LastFlugTimer=bb_app.g_Millisecs()+2000;
	// Truncation gives 0 only for draws below 1, about one chance in 15. The loop bound is drawn
	// anew on each pass.
	int t_Zufall=(int)(bb_random.g_Rnd2(0f,15.0f));
	if(t_Zufall<=0){
		for(int t_i=0;t_i<=bb_random.g_Rnd2(0f,15.0f);t_i=t_i+1){
			m_AddOne(t_X,t_Y);
		}
	}
}
float m_DirY=0f;
float m_Size=0f;
int m_Timer=0;
static int m_LastFlugTimer;
int m_ImageStep=0;
float m_Z=0f;
int m_SchonMalGedreht=0;
static c_List11 m_Liste;
public final void p_Paint(int t_Doppelt){
	// A bird is drawn once its start time is within 2*m_TimerDiff ms.
	if(m_Timer<=bb_app.g_Millisecs()+m_TimerDiff*2){
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PushMatrix();
		float t_w=m_Size/20.0f;
		bb_graphics.g_Translate(m_X,m_Y);
		// The image mirrors by the sign of m_DirX and scales by m_Size/20, so the starting size 5
		// draws at a quarter.
		bb_graphics.g_Scale(-bb_math.g_Sgn2(m_DirX)*t_w,t_w);
		bb_graphics.g_DrawImage(m_VogelFlug,0.0f,0.0f,m_ImageStep);
		if(m_Timer<bb_app.g_Millisecs()){
			m_Timer=bb_app.g_Millisecs()+m_TimerDiff;
			m_ImageStep=(m_ImageStep+1)%2;
		}
		bb_graphics.g_PopMatrix();
		m_X+=m_DirX*m_Size/2.0f;
		m_Y+=m_DirY*m_Size/5.0f;
		m_Z+=m_DirZ*m_Size/2.0f;
		// A positive m_DirZ grows the bird, for example by a factor of 1.025 per call at 0.5, and
		// a negative one shrinks it.
		m_Size*=1.0f+m_DirZ/20.0f;
		// Draws 0 and 1 out of 190 reverse the depth direction, a 2/190 chance.
		if(m_DirZ<2.0f && (int)(bb_random.g_Rnd3(190.0f))<2){
			m_DirZ=-m_DirZ;
		}
		if(m_DirZ<2222.0f){
			// Values 0 to 2 damp m_DirZ by 5% and values 7 to 9 raise it by 5%.
			int t_Zufall2=(int)(bb_random.g_Rnd3(10.0f));
			if(t_Zufall2<3){
				m_DirZ*=0.95f;
			}
			if(t_Zufall2>6){
				m_DirZ*=1.05f;
			}
		}
		if(m_Z<50.0f && m_SchonMalGedreht==0 && (int)(bb_random.g_Rnd3(190.0f))<2){
			m_SchonMalGedreht=1;
			m_DirX=-m_DirX;
		}
		// The bird is removed once x leaves -10..1010, y goes above -10, or the size falls below
		// 1.
		if(m_X<-10.0f || m_X>1010.0f || m_Y<-10.0f || m_Size<1.0f){
			m_Liste.p_Remove5(this);
		}
	}
}
public static void m_PaintAll(int t_Doppelt){
	c_Enumerator10 t_Enum=m_Liste.p_ObjectEnumerator();
	while(t_Enum.p_HasNext()){
		c_Vogel t_loc=t_Enum.p_NextObject();
		t_loc.p_Paint(t_Doppelt);
	}
}
}
