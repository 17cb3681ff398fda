/*
 * Adds to BBThread only a constructor that returns this.
 */
package com.galsanix.ballerburgfree;

//***** ---- CLASS c_Thread ---- ******************
class c_Thread extends BBThread{
public final c_Thread m_Thread_new(){
	return this;
}
}
