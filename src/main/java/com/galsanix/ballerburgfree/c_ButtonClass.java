/*
 * Keeps a shared bar of square image buttons on a sliding panel. m_StartUp must run first to set
 * the button size and panel image and to add four buttons. m_CheckAll shifts the mouse position by
 * player and double mode, then returns the action of the first button it hits, or 0. m_PaintAll
 * advances the slide and draws the panel and buttons.
 */
package com.galsanix.ballerburgfree;

class c_ButtonClass {
	int m_X=0;
	int m_B=0;
	int m_Y=0;
	int m_H=0;
	int m_Action=0;
	c_Image m_ButtonImage=null;
	
	// Statische Member
	static c_List7 m_Liste;
	static c_Image m_Schieber;
	static int m_SchieberX;
	static int m_SchieberMove;
	static int m_ButtonBreit;
	
	public int p_Check2(int t_MausX,int t_MausY){
		// Edges are inclusive, so a button at X=30 with width 120 accepts x from 30 to 150.
		if(t_MausX>=m_X && t_MausX<=m_X + m_B && t_MausY>=m_Y && t_MausY<=m_Y + m_H){
			return 1;
		}
		return 0;
	}
	static public int m_CheckAll(int t_MausX,int t_MausY,int t_Spieler,int t_Doppelt){
		int t_=t_Spieler;
		if(t_==0){
			t_MausX+=15;
		}else if(t_==1){
			// Player 1 sees the bar mirrored, so x is flipped around 1000: a click at 900 tests as
			// 1000-900+15=115.
			t_MausX=1000-t_MausX+15;
		}
		if(t_Doppelt==2){
			// Double mode undoes the 1.5 draw scale: a point at (180, 90) tests as (120, 60).
			t_MausX=(int)((float)(t_MausX)/1.5f);
			t_MausY=(int)((float)(t_MausY)/1.5f);
		}
		c_Enumerator5 t_2=m_Liste.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_ButtonClass t_loc=t_2.p_NextObject();
			if(t_loc.p_Check2(t_MausX,t_MausY)==1){
				return t_loc.m_Action;
			}
		}
		return 0;
	}
	public void p_Paint(int t_Farbe){
		int t_offsetx=0;
		int t_=t_Farbe;
		if(t_==0){
			t_offsetx=m_X;
		}else if(t_==2){
			t_offsetx=-m_X-m_B;
		}else if(t_==1){
			t_offsetx=m_X;
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_DrawImage(m_ButtonImage,(float)(m_X+m_ButtonBreit/2),(float)(m_Y+m_ButtonBreit/2),0);
	}
	static public void m_PaintAll(int t_Doppelt,int t_Spieler){
		bb_graphics.g_PushMatrix();
		int t_offsetx=0;
		// Each paint call moves the panel by m_SchieberMove. It stops once x leaves -600..-20,
		// keeping the position that crossed the limit.
		if(m_SchieberMove!=0){
			c_ButtonClass.m_SchieberX+=m_SchieberMove;
			if(c_ButtonClass.m_SchieberX<-600 || c_ButtonClass.m_SchieberX>-20){
				m_SchieberMove=0;
			}
		}
		int t_s=t_Spieler;
		if(t_s==0){
			bb_graphics.g_Translate(0.0f,35.0f);
			t_offsetx=c_ButtonClass.m_SchieberX;
		}else if(t_s==1){
			bb_graphics.g_Translate(1000.0f,35.0f);
			bb_graphics.g_Scale(-1.0f,1.0f);
			t_offsetx=1000-c_ButtonClass.m_SchieberX;
		}
		if(t_Doppelt==2){
			bb_graphics.g_Scale(1.5f,1.5f);
		}
		bb_graphics.g_Translate((float)(c_ButtonClass.m_SchieberX),0.0f);
		bb_graphics.g_DrawImage(m_Schieber,-80.0f,35.0f,0);
		c_Enumerator5 t_3=m_Liste.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_ButtonClass t_loc=t_3.p_NextObject();
			t_loc.p_Paint(0);
		}
		bb_graphics.g_PopMatrix();
	}
	public c_ButtonClass m_ButtonClass_new(){
		return this;
	}
	static public c_ButtonClass m_AddOne(int t_X,int t_Y,int t_Action,String t_Bild){
		c_ButtonClass t_loc=(new c_ButtonClass()).m_ButtonClass_new();
		t_loc.m_X=t_X;
		t_loc.m_Y=t_Y;
		t_loc.m_ButtonImage=bb_graphics.g_LoadImage(t_Bild,1,c_Image.m_DefaultFlags);
		t_loc.m_ButtonImage.p_SetHandle(40.0f,40.0f);
		// m_ButtonBreit comes from m_StartUp; before that it is 0, and the hit box shrinks to a
		// single point.
		t_loc.m_B=m_ButtonBreit;
		t_loc.m_H=m_ButtonBreit;
		t_loc.m_Action=t_Action;
		m_Liste.p_AddLast7(t_loc);
		return t_loc;
	}
	static public void m_StartUp(int t_Doppelt){
		int t_offX=30;
		int t_b=120;
		m_ButtonBreit=t_b;
		m_Schieber=bb_graphics.g_LoadImage("Schieber.png",1,c_Image.m_DefaultFlags);
		// Buttons are spaced by width plus 10, giving x = 30, 160, 290, 420 with actions 1 to 4.
		m_AddOne(t_offX,30,1,"Bang.png");
		m_AddOne(t_offX+t_b+10,30,2,"Kanone.png");
		m_AddOne(t_offX+t_b*2+20,30,3,"Krone.png");
		m_AddOne(t_offX+t_b*3+30,30,4,"Wechsel.png");
	}
}
