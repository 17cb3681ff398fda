/*
 * Static front for the running BBGame: each helper forwards to g__game, which bbInit sets. The
 * helpers that return int return 0.
 */
package com.galsanix.ballerburgfree;

class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static int g_SetUpdateRate(int t_hertz){
		g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	public static String g_LoadString(String t_path){
		return g__game.LoadString(t_path);
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static int g_SaveState(String t_state){
		g__game.SaveState(t_state);
		return 0;
	}
	public static int g_OpenUrl(String t_url){
		g__game.OpenUrl(t_url);
		return 0;
	}
	public static int g_EndApp(){
		g__game.EndApp();
		return 0;
	}
	/**
	 * Year, month, day, hour, minute, second, millisecond.
	 */
	public static int[] g_GetDate2(){
		// GetDate fills the seven slots of this new array in place.
		int[] t_date=new int[7];
		g__game.GetDate(t_date);
		return t_date;
	}
}
