/*
 * Starts a background image load. The callback runs later, when the async events are updated.
 */
package com.galsanix.ballerburgfree;

class bb_asyncloaders{
	public static int g_LoadImageAsync(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete){
		new c_AsyncImageLoader().m_AsyncImageLoader_new(t_path,t_frames,t_flags,t_onComplete).p_Start();
		return 0;
	}
}
