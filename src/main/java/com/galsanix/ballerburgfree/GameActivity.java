/*
 * Sets up a full-screen Activity with an empty View, creates the BBGame engine, resets the game's
 * globals, builds the game and starts it. After that it passes touches and the back key to the
 * engine's delegate, and passes pause and resume to the engine.
 */
package com.galsanix.ballerburgfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Starts the game and hands it touches, the back key, pause and resume.
 */
public class GameActivity extends Activity{
	@Override
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		// Android accepts window features only before setContentView, so this call must stay above
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(new View(this));
		// The engine is created first because bbInit stores BBGame.Game() for the bb_app helpers.
		new BBGame(this);
		// Resets every global before bbMain builds the c_Game that uses them.
		bb_.bbInit();
		bb_.bbMain();
		BBGame.Game().StartGame();
	}
	/**
	 * Touch events go down 1, move 2, up 3, with the pointer id and the position in device pixels.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent t_e){
		BBGameDelegate t_delegate=BBGame.Game().Delegate();
		// The action index names the pointer that went down or up; move and cancel events use
		// every pointer instead.
		int t_index=t_e.getActionIndex();
		switch(t_e.getActionMasked()){
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			t_delegate.TouchEvent(1,t_e.getPointerId(t_index),t_e.getX(t_index),t_e.getY(t_index));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			t_delegate.TouchEvent(3,t_e.getPointerId(t_index),t_e.getX(t_index),t_e.getY(t_index));
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_CANCEL:
			// A cancel ends every pointer as an up (3), so no touch stays held.
			int t_event=t_e.getActionMasked()==MotionEvent.ACTION_MOVE ? 2 : 3;
			// One move event carries all active pointers, so each one is reported.
			for(int t_i=0;t_i<t_e.getPointerCount();t_i=t_i+1){
				t_delegate.TouchEvent(t_event,t_e.getPointerId(t_i),t_e.getX(t_i),t_e.getY(t_i));
			}
			break;
		}
		// The event is always consumed.
		return true;
	}
	/**
	 * Back is key 416 for the game; the Activity stays open.
	 */
	@Override
	public boolean onKeyDown(int t_keyCode,KeyEvent t_event){
		// A press sends event 1 for key 416.
		if(t_keyCode==KeyEvent.KEYCODE_BACK){
			BBGame.Game().Delegate().KeyEvent(1,416);
			return true;
		}
		return super.onKeyDown(t_keyCode,t_event);
	}
	@Override
	public boolean onKeyUp(int t_keyCode,KeyEvent t_event){
		// A release sends event 2, so the game sees a full press and release.
		if(t_keyCode==KeyEvent.KEYCODE_BACK){
			BBGame.Game().Delegate().KeyEvent(2,416);
			return true;
		}
		return super.onKeyUp(t_keyCode,t_event);
	}
	@Override
	public void onBackPressed(){
		// Sends only the press (1); because super is not called, the Activity does not finish.
		BBGame.Game().Delegate().KeyEvent(1,416);
	}
	@Override
	protected void onPause(){
		super.onPause();
		// super runs first, then the game is suspended.
		BBGame.Game().SuspendGame();
	}
	@Override
	protected void onResume(){
		super.onResume();
		BBGame.Game().ResumeGame();
	}
}
