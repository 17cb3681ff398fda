package com.galsanix.ballerburgfree;

class bb_asyncevent{
	static c_Stack g__sources;
	public static int g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_Push(t_source);
		return 0;
	}
	public static int g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_RemoveEach(t_source);
		return 0;
	}
	/**
	 * Every source present at the call is updated once, unless an earlier one has removed it.
	 * Sources added meanwhile wait for the next call.
	 */
	public static int g_UpdateAsyncEvents(){
		int t_n=g__sources.p_Length2();
		c_IAsyncEventSource[] t_sources=new c_IAsyncEventSource[t_n];
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			t_sources[t_i]=g__sources.p_Get(t_i);
		}
		for(int t_i2=0;t_i2<t_n;t_i2=t_i2+1){
			if(g__sources.p_Contains(t_sources[t_i2])){
				t_sources[t_i2].p_UpdateAsyncEvents();
			}
		}
		return 0;
	}
}
