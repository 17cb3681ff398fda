/*
 * Wraps the platform byte buffer. Allocating by length reports an error on failure, while m_Load
 * returns null when the path cannot be loaded.
 */
package com.galsanix.ballerburgfree;

class c_DataBuffer extends BBDataBuffer{
	public c_DataBuffer m_DataBuffer_new(int t_length){
		if(!super._New(t_length)) {
			bb_std_lang.error("Allocate DataBuffer failed");
		}
		return this;
	}
	public c_DataBuffer m_DataBuffer_new2(){
		return this;
	}
	static public c_DataBuffer m_Load(String t_path){
		c_DataBuffer t_buf=(new c_DataBuffer()).m_DataBuffer_new2();
		if(!t_buf._Load(t_path)){
			t_buf=null;
		}
		return t_buf;
	}
}
