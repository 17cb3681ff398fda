/*
 * Connects the platform game callbacks to the app object in bb_app.g__app. StartGame creates the
 * graphics, audio and input devices and registers each with its module. Only then does it call
 * p_OnCreate, so the app starts with working devices. Each update is bracketed by the input
 * device's p_BeginUpdate and p_EndUpdate, and each render by the graphics device's BeginRender and
 * EndRender.
 */
package com.galsanix.ballerburgfree;

class c_GameDelegate extends BBGameDelegate{
	gxtkGraphics m__graphics=null;
	gxtkAudio m__audio=null;
	c_InputDevice m__input=null;
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public final void StartGame(){
		m__graphics=new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(m__graphics);
		bb_graphics.g_SetFont(null,32);
		m__audio=new gxtkAudio();
		bb_audio.g_SetAudioDevice(m__audio);
		m__input=new c_InputDevice().m_InputDevice_new();
		bb_input.g_SetInputDevice(m__input);
		bb_app.g__app.p_OnCreate();
	}
	public final void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
		// The app is told first and audio is suspended after; ResumeGame reverses this order.
		m__audio.Suspend();
	}
	public final void ResumeGame(){
		m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	public final void UpdateGame(){
		m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		m__input.p_EndUpdate();
	}
	public final void RenderGame(){
		// Mode 0 skips bb_graphics begin and end but still calls p_OnRender. Mode 2 calls
		// p_OnLoading instead. Any other nonzero mode renders normally.
		int t_mode=m__graphics.BeginRender();
		if((t_mode)!=0){
			bb_graphics.g_BeginRender();
		}
		if(t_mode==2){
			bb_app.g__app.p_OnLoading();
		}else{
			bb_app.g__app.p_OnRender();
		}
		if((t_mode)!=0){
			bb_graphics.g_EndRender();
		}
		m__graphics.EndRender();
	}
	public final void KeyEvent(int t_event,int t_data){
		m__input.p_KeyEvent(t_event,t_data);
		// The input device records the key first; then, for event type 1, two fixed key codes are
		// also routed to p_OnClose or p_OnBack.
		if(t_event==1){
			int t_1=t_data;
			if(t_1==432){
				bb_app.g__app.p_OnClose();
			}else{
				if(t_1==416){
					bb_app.g__app.p_OnBack();
				}
			}
		}
	}
	public final void MouseEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.p_MouseEvent(t_event,t_data,t_x,t_y);
	}
	public final void TouchEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
	}
	public final void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
	}
	public final void DiscardGraphics(){
		m__graphics.DiscardGraphics();
	}
}
