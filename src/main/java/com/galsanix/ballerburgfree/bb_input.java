/*
 * Reads keys and touches through the c_InputDevice set by g_SetInputDevice, and can hide the soft
 * keyboard of the running Activity.
 */
package com.galsanix.ballerburgfree;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class bb_input{
	static c_InputDevice g_device;
	public static int g_SetInputDevice(c_InputDevice t_dev){
		g_device=t_dev;
		return 0;
	}
	public static int g_KeyHit(int t_key){
		return g_device.p_KeyHit(t_key);
	}
	public static int g_TouchDown(int t_index){
		return g_device.p_TouchDown(t_index);
	}
	public static float g_TouchX(int t_index){
		return g_device.p_TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return g_device.p_TouchY(t_index);
	}
	/**
	 * Hides the on-screen keyboard.
	 */
	public static int g_DisableKeyboard(){
		Activity t_activity=BBGame.Game().GetActivity();
		InputMethodManager t_imm=(InputMethodManager)t_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The decor view's token names the game window. Flag 0 hides the keyboard however it was
		// shown.
		t_imm.hideSoftInputFromWindow(t_activity.getWindow().getDecorView().getWindowToken(),0);
		return 0;
	}
}
