/*
 * Holds one gxtkSample, which m_Sound_new stores and m_Sound_new2 leaves null.
 */
package com.galsanix.ballerburgfree;

//***** ---- CLASS c_Sound ---- ******************
class c_Sound{// Extends Object
gxtkSample m_sample=null;
public final c_Sound m_Sound_new(gxtkSample t_sample){
	this.m_sample=t_sample;
	return this;
}
public final c_Sound m_Sound_new2(){
	return this;
}
}
