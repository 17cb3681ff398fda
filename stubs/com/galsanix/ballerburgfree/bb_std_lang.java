// Stand-in for the engine's native layer: the language runtime (strings, arrays, print, error).
package com.galsanix.ballerburgfree;

import java.lang.reflect.Array;

class bb_std_lang{
	static final float D2R=0.017453292519943295f;
	static final float R2D=57.29577951308232f;
	static final int[] emptyIntArray=new int[0];

	static void print(String t_str){
		System.out.println(t_str);
	}
	static void error(String t_err){
		throw new RuntimeException(t_err);
	}
	static int length(Object[] t_arr){
		return t_arr.length;
	}
	/**
	 * Negative indices count from the end; both ends are clamped to the string.
	 */
	static String slice(String t_str,int t_from,int t_to){
		int t_len=t_str.length();
		if(t_from<0){
			t_from=Math.max(t_from+t_len,0);
		}else if(t_from>t_len){
			t_from=t_len;
		}
		if(t_to<0){
			t_to=Math.max(t_to+t_len,0);
		}else if(t_to>t_len){
			t_to=t_len;
		}
		if(t_from>=t_to){
			return "";
		}
		return t_str.substring(t_from,t_to);
	}
	static String slice(String t_str,int t_from){
		return slice(t_str,t_from,t_str.length());
	}
	/**
	 * Every separator starts a new piece, so empty pieces (also at the ends) are kept.
	 */
	static String[] split(String t_str,String t_sep){
		java.util.ArrayList<String> t_bits=new java.util.ArrayList<String>();
		int t_i=0;
		int t_e;
		while((t_e=t_str.indexOf(t_sep,t_i))!=-1){
			t_bits.add(t_str.substring(t_i,t_e));
			t_i=t_e+t_sep.length();
		}
		t_bits.add(t_str.substring(t_i));
		return t_bits.toArray(new String[0]);
	}
	static String join(String t_sep,String[] t_bits){
		return String.join(t_sep,t_bits);
	}
	static String replace(String t_str,String t_find,String t_rep){
		return t_str.replace(t_find,t_rep);
	}
	/**
	 * Strings are never null, so a new array holds empty strings.
	 */
	static String[] stringArray(int t_n){
		String[] t_arr=new String[t_n];
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
	static Object[] sliceArray(Object[] t_arr,int t_from){
		return java.util.Arrays.copyOfRange(t_arr,t_from,t_arr.length);
	}
	/**
	 * A new array of t_n elements of t_type holding the old elements that fit.
	 */
	static Object[] resize(Object[] t_arr,int t_n,Class<?> t_type){
		Object[] t_res=(Object[])Array.newInstance(t_type,t_n);
		System.arraycopy(t_arr,0,t_res,0,Math.min(t_arr.length,t_n));
		return t_res;
	}
}
