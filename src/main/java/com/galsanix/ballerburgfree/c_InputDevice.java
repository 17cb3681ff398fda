package com.galsanix.ballerburgfree;

//***** ---- CLASS c_InputDevice ---- ******************
class c_InputDevice{// Extends Object
/**
 * Key hits are counted per key code until the end of the update that can read them.
 */
int[] m__keyHit=new int[512];
int[] m__touchDown=new int[32];
float[] m__touchX=new float[32];
float[] m__touchY=new float[32];
/**
 * A touch that went down since the last update stays down for that update even when it has been
 * lifted already; m__touchUp holds such a lift until p_EndUpdate.
 */
int[] m__touchHit=new int[32];
int[] m__touchUp=new int[32];
public final c_InputDevice m_InputDevice_new(){
	return this;
}
public final void p_KeyEvent(int t_event,int t_data){
	if(t_event==1){
		m__keyHit[t_data]+=1;
	}
}
public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
	if(t_event==1){
		m__touchDown[t_data]=1;
		m__touchHit[t_data]=1;
	}else{
		if(t_event==3){
			if((m__touchHit[t_data])!=0){
				m__touchUp[t_data]=1;
			}else{
				m__touchDown[t_data]=0;
			}
		}
	}
	m__touchX[t_data]=t_x;
	m__touchY[t_data]=t_y;
}
/**
 * The mouse is touch 0, with the same event codes.
 */
public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
	p_TouchEvent(t_event,0,t_x,t_y);
}
/**
 * Nothing in the game reads the motion sensors.
 */
public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
}
public final void p_BeginUpdate(){
}
public final void p_EndUpdate(){
	for(int t_i=0;t_i<512;t_i=t_i+1){
		m__keyHit[t_i]=0;
	}
	for(int t_i2=0;t_i2<32;t_i2=t_i2+1){
		if((m__touchUp[t_i2])!=0){
			m__touchDown[t_i2]=0;
			m__touchUp[t_i2]=0;
		}
		m__touchHit[t_i2]=0;
	}
}
public final int p_KeyHit(int t_key){
	return m__keyHit[t_key];
}
public final int p_TouchDown(int t_index){
	return m__touchDown[t_index];
}
public final float p_TouchX(int t_index){
	return m__touchX[t_index];
}
public final float p_TouchY(int t_index){
	return m__touchY[t_index];
}
}
