// Stand-in for the engine's native layer: a thread that runs Run__UNSAFE__ once.
package com.galsanix.ballerburgfree;

class BBThread{
	volatile boolean _running;

	public void Start(){
		_running=true;
		new Thread(){
			public void run(){
				try{
					Run__UNSAFE__();
				}finally{
					_running=false;
				}
			}
		}.start();
	}
	public boolean IsRunning(){
		return _running;
	}
	public void Run__UNSAFE__(){
	}
}
