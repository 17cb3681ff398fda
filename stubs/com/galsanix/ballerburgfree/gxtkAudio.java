// Stand-in for the engine's native layer: a sound device that finds the sound files and plays nothing.
package com.galsanix.ballerburgfree;

import java.io.IOException;
import java.io.InputStream;

class gxtkAudio{
	// A sample exists when its file does; a missing file gives null.
	gxtkSample LoadSample(String path){
		InputStream in=BBGame.Game().OpenInputStream(path);
		if(in==null) return null;
		try{
			in.close();
		}catch(IOException e){
		}
		return new gxtkSample(path);
	}
	int PlaySample(gxtkSample sample,int channel,int flags){
		return 0;
	}
	// 0 when the music file is there, -1 when not.
	int PlayMusic(String path,int flags){
		gxtkSample music=LoadSample(path);
		return music!=null ? 0 : -1;
	}
	int SetVolume(int channel,float volume){
		return 0;
	}
	void Suspend(){
	}
	void Resume(){
	}
}
