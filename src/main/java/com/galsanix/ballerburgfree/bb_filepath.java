package com.galsanix.ballerburgfree;

class bb_filepath{
	/**
	 * The text after the last '.' of the file name, "" when the name has none.
	 */
	public static String g_ExtractExt(String t_path){
		int t_i=t_path.lastIndexOf('.');
		if(t_i!=-1 && t_i>t_path.lastIndexOf('/')){
			return t_path.substring(t_i+1);
		}
		return "";
	}
}
