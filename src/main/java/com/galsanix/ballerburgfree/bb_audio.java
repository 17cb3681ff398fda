/*
 * Wraps the gxtkAudio device that g_SetAudioDevice stores. Every call here needs that device set
 * first.
 */
package com.galsanix.ballerburgfree;

class bb_audio{
	static gxtkAudio g_device;
	public static int g_SetAudioDevice(gxtkAudio t_dev){
		g_device=t_dev;
		return 0;
	}
	/**
	 * Null when the sound's file is missing.
	 */
	public static c_Sound g_LoadSound(String t_path){
		gxtkSample t_sample=g_device.LoadSample(t_path);
		if(t_sample==null){
			return null;
		}
		return new c_Sound().m_Sound_new(t_sample);
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		// A sound without a sample plays nothing.
		if(t_sound.m_sample!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_flags){
		// Returns the device's result unchanged.
		return g_device.PlayMusic(t_path,t_flags);
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_device.SetVolume(t_channel,t_volume);
		return 0;
	}
}
