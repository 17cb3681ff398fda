package com.galsanix.ballerburgfree;

//***** ---- CLASS c_AsyncImageLoader ---- ******************
class c_AsyncImageLoader extends c_Thread implements c_IAsyncEventSource{
String m__path="";
int m__frames=0;
int m__flags=0;
c_IOnLoadImageComplete m__onComplete=null;
c_Image m__result=null;
public final c_AsyncImageLoader m_AsyncImageLoader_new(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete){
	super.m_Thread_new();
	m__path=t_path;
	m__frames=t_frames;
	m__flags=t_flags;
	m__onComplete=t_onComplete;
	return this;
}
public final void p_Start(){
	bb_asyncevent.g_AddAsyncEventSource(this);
	Start();
}
/**
 * Runs on the loader's own thread; the image (null when it could not be loaded) waits there for
 * p_UpdateAsyncEvents.
 */
@Override
public final void Run__UNSAFE__(){
	m__result=bb_graphics.g_LoadImage(m__path,m__frames,m__flags);
}
public final void p_UpdateAsyncEvents(){
	if(IsRunning()){
		return;
	}
	bb_asyncevent.g_RemoveAsyncEventSource(this);
	m__onComplete.p_OnLoadImageComplete(m__result,m__path,this);
}
}
