// Stand-in for the engine's native layer: a sound sample, known by the file it came from.
package com.galsanix.ballerburgfree;

class gxtkSample{
	String _path;

	gxtkSample(String path){
		_path=path;
	}
}
