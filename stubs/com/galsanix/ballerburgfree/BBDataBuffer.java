// Stand-in for the engine's native layer: a block of bytes, new or read from a game data file.
package com.galsanix.ballerburgfree;

class BBDataBuffer{
	byte[] _data;

	boolean _New(int length){
		_data=new byte[length];
		return true;
	}
	boolean _Load(String path){
		_data=BBGame.Game().LoadBytes(path);
		return _data!=null;
	}
}
