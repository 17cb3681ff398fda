// Stand-in for the engine's native layer: the game core (delegate, frame loop, clock, data files, state, URLs, date, end).
package com.galsanix.ballerburgfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

class BBGame{
	static BBGame _game;

	Activity _activity;
	BBGameDelegate _delegate;
	int _updateRate;
	boolean _started;
	boolean _suspended;
	boolean _looping;
	double _nextFrame;
	Handler _handler=new Handler(Looper.getMainLooper());
	Runnable _frame=new Runnable(){
		public void run(){
			Frame();
		}
	};

	BBGame(Activity activity){
		_activity=activity;
		_game=this;
	}
	static BBGame Game(){
		return _game;
	}
	Activity GetActivity(){
		return _activity;
	}
	BBGameDelegate Delegate(){
		return _delegate;
	}
	void SetDelegate(BBGameDelegate delegate){
		_delegate=delegate;
	}

	// The frame loop: one UpdateGame and one RenderGame per 1/hertz seconds on the main looper.
	void SetUpdateRate(int hertz){
		_updateRate=hertz;
		if(_started && !_suspended && !_looping) StartLoop();
	}
	void StartGame(){
		_delegate.StartGame();
		_started=true;
		StartLoop();
	}
	void SuspendGame(){
		if(!_started || _suspended) return;
		_suspended=true;
		StopLoop();
		_delegate.SuspendGame();
	}
	void ResumeGame(){
		if(!_suspended) return;
		_suspended=false;
		_delegate.ResumeGame();
		StartLoop();
	}
	void StartLoop(){
		if(_updateRate<=0) return;
		_looping=true;
		_nextFrame=SystemClock.uptimeMillis();
		_handler.post(_frame);
	}
	void StopLoop(){
		_looping=false;
		_handler.removeCallbacks(_frame);
	}
	void Frame(){
		if(!_looping) return;
		_delegate.UpdateGame();
		if(!_looping) return;
		_delegate.RenderGame();
		if(!_looping || _updateRate<=0){
			_looping=false;
			return;
		}
		// A late frame moves the schedule on instead of running the missed frames at once.
		_nextFrame=Math.max(_nextFrame+1000.0/_updateRate,SystemClock.uptimeMillis());
		_handler.postAtTime(_frame,(long)_nextFrame);
	}

	int Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}

	// Game data files: the class path first (src/main/assets is a resource root), then the Activity's assets.
	InputStream OpenInputStream(String path){
		InputStream in=BBGame.class.getClassLoader().getResourceAsStream(path);
		if(in!=null) return in;
		try{
			return _activity.getAssets().open(path);
		}catch(IOException e){
			return null;
		}
	}
	byte[] LoadBytes(String path){
		InputStream in=OpenInputStream(path);
		if(in==null) return null;
		try{
			return ReadAll(in);
		}catch(IOException e){
			return null;
		}
	}
	static byte[] ReadAll(InputStream in) throws IOException{
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		byte[] buf=new byte[8192];
		try{
			for(int n;(n=in.read(buf))>0;) out.write(buf,0,n);
		}finally{
			in.close();
		}
		return out.toByteArray();
	}
	String LoadString(String path){
		byte[] data=LoadBytes(path);
		return data!=null ? new String(data,StandardCharsets.UTF_8) : "";
	}

	// The state string is kept in the Activity's shared preferences.
	String LoadState(){
		return _activity.getSharedPreferences("gamestate",Context.MODE_PRIVATE).getString("state","");
	}
	void SaveState(String state){
		_activity.getSharedPreferences("gamestate",Context.MODE_PRIVATE).edit().putString("state",state).commit();
	}

	void OpenUrl(String url){
		_activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
	}

	// year, month (1-12), day, hour, minute, second, millisecond, from the Android clock
	void GetDate(int[] date){
		Calendar c=Calendar.getInstance();
		date[0]=c.get(Calendar.YEAR);
		date[1]=c.get(Calendar.MONTH)+1;
		date[2]=c.get(Calendar.DAY_OF_MONTH);
		date[3]=c.get(Calendar.HOUR_OF_DAY);
		date[4]=c.get(Calendar.MINUTE);
		date[5]=c.get(Calendar.SECOND);
		date[6]=c.get(Calendar.MILLISECOND);
	}

	void EndApp(){
		StopLoop();
		_activity.finish();
	}
}
