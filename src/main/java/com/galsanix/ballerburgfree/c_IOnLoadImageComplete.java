/*
 * Declares one callback receiving a c_Image, its path and the event source.
 */
package com.galsanix.ballerburgfree;

interface c_IOnLoadImageComplete
{
	void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source);
}
