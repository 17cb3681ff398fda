/*
 * Implements an array-backed stack of c_IAsyncEventSource values, with m_length counting the used
 * slots. Entries are compared by reference. Slots that fall out of use are reset to m_NIL.
 */
package com.galsanix.ballerburgfree;

//***** ---- CLASS c_Stack ---- ******************
class c_Stack{// Extends Object
public final c_Stack m_Stack_new(){
	return this;
}
c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[0];
int m_length=0;
public final c_Stack m_Stack_new2(c_IAsyncEventSource[] t_data){
	this.m_data=(c_IAsyncEventSource[])bb_std_lang.sliceArray(t_data,0);
	this.m_length=bb_std_lang.length(t_data);
	return this;
}
public final boolean p_Equals(c_IAsyncEventSource t_lhs,c_IAsyncEventSource t_rhs){
	return t_lhs==t_rhs;
}
public final boolean p_Contains(c_IAsyncEventSource t_value){
	for(int t_i=0;t_i<m_length;t_i=t_i+1){
		if(p_Equals(m_data[t_i],t_value)){
			return true;
		}
	}
	return false;
}
public final void p_Push(c_IAsyncEventSource t_value){
	// When full, capacity grows to 2n+10, so from 0 to 10 and then from 10 to 30.
	if(m_length==bb_std_lang.length(m_data)){
		m_data=(c_IAsyncEventSource[])bb_std_lang.resize(m_data,m_length*2+10,c_IAsyncEventSource.class);
	}
	m_data[m_length]=t_value;
	m_length+=1;
}
public final void p_Push2(c_IAsyncEventSource[] t_values,int t_offset,int t_count){
	for(int t_i=0;t_i<t_count;t_i=t_i+1){
		p_Push(t_values[t_offset+t_i]);
	}
}
public final void p_Push3(c_IAsyncEventSource[] t_values,int t_offset){
	p_Push2(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
}
static c_IAsyncEventSource m_NIL;
/**
 * Shrinking resets the dropped slots. Growing enlarges capacity to the larger of 2n+10 and the new
 * length, and the newly counted slots keep whatever the array held.
 */
public final void p_Length(int t_newlength){
	if(t_newlength<m_length){
		for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
			m_data[t_i]=m_NIL;
		}
	}else{
		if(t_newlength>bb_std_lang.length(m_data)){
			m_data=(c_IAsyncEventSource[])bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,t_newlength),c_IAsyncEventSource.class);
		}
	}
	m_length=t_newlength;
}
public final int p_Length2(){
	return m_length;
}
public final c_IAsyncEventSource p_Get(int t_index){
	return m_data[t_index];
}
/**
 * Each match starts a run of equal values, and everything after the run shifts down over it. For
 * example, [A,X,X,B,X] with X becomes [A,B,X] with length 3 at the first match, and then [A,B] at
 * the second. The loop below clears the vacated slots.
 */
public final void p_RemoveEach(c_IAsyncEventSource t_value){
	int t_i=0;
	int t_j=m_length;
	while(t_i<m_length){
		if(p_Equals(m_data[t_i],t_value)){
			int t_b=t_i;
			int t_e=t_i+1;
			while(t_e<m_length && p_Equals(m_data[t_e],t_value)){
				t_e+=1;
			}
			while(t_e<m_length){
				m_data[t_b]=m_data[t_e];
				t_b+=1;
				t_e+=1;
			}
			m_length-=t_e-t_b;
			t_i+=1;
		}else{
			t_i+=1;
		}
	}
	for(t_i=m_length;t_i<t_j;t_i=t_i+1){
		m_data[t_i]=m_NIL;
	}
}
}
