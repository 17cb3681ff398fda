/*
 * Integer and float absolute value and sign, plus integer max.
 */
package com.galsanix.ballerburgfree;

class bb_math{
	public static int g_Abs(int t_x){
		// Negating Integer.MIN_VALUE overflows to itself, so that input stays negative.
		return t_x>=0 ? t_x : -t_x;
	}
	public static float g_Abs2(float t_x){
		return t_x>=0.0f ? t_x : -t_x;
	}
	public static int g_Sgn(int t_x){
		return t_x<0 ? -1 : (t_x>0 ? 1 : 0);
	}
	public static float g_Sgn2(float t_x){
		return t_x<0.0f ? -1.0f : (t_x>0.0f ? 1.0f : 0.0f);
	}
	public static int g_Max(int t_x,int t_y){
		return t_x>t_y ? t_x : t_y;
	}
}
