package com.galsanix.ballerburgfree;

//***** ---- CLASS c_App ---- ******************
class c_App{// Extends Object
/**
 * The new app becomes the running one, with a c_GameDelegate as the engine's delegate.
 */
public final c_App m_App_new(){
	bb_app.g__app=this;
	bb_app.g__delegate=new c_GameDelegate().m_GameDelegate_new();
	bb_app.g__game.SetDelegate(bb_app.g__delegate);
	return this;
}
public int p_OnCreate(){
	return 0;
}
public int p_OnUpdate(){
	return 0;
}
public int p_OnRender(){
	return 0;
}
public int p_OnLoading(){
	return 0;
}
public int p_OnSuspend(){
	return 0;
}
public int p_OnResume(){
	return 0;
}
public int p_OnClose(){
	bb_app.g_EndApp();
	return 0;
}
public int p_OnBack(){
	return 0;
}
}
