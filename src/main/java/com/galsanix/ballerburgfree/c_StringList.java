/*
 * Builds a c_List6, either filled from a string array or empty, through the parent constructors.
 */
package com.galsanix.ballerburgfree;

//***** ---- CLASS c_StringList ---- ******************
class c_StringList extends c_List6{
public final c_StringList m_StringList_new(String[] t_data){
	super.m_List_new2(t_data);
	return this;
}
public final c_StringList m_StringList_new2(){
	super.m_List_new();
	return this;
}
}
