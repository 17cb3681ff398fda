package com.galsanix.ballerburgfree;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game through its Activity and plays it as a user: frames, taps in device pixels, back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase{
	ActivityController<GameActivity> m_controller;
	GameActivity m_activity;
	c_Game m_game;

	/** Starts the Activity and runs frames until the Free notice has gone and the menu shows. */
	void p_Start(){
		m_controller=Robolectric.buildActivity(GameActivity.class).setup();
		m_activity=m_controller.get();
		m_game=bb_.g_MyGame;
		for(int t_i=0;t_i<1200 && !(m_game.m_LadeStufe>=9 && m_game.m_FreeDemoFeature>0 && m_game.m_DemoFeatureTimer<bb_app.g_Millisecs());t_i++){
			p_Frames(1);
		}
		p_Frames(2);
	}
	/** Each frame first waits for the running loaders and HTTP requests, so their results come in the same frame in every run. */
	void p_Frames(int t_n){
		for(int t_i=0;t_i<t_n && !m_activity.isFinishing();t_i++){
			for(int t_s=0;t_s<bb_asyncevent.g__sources.p_Length2();t_s++){
				c_IAsyncEventSource t_q=bb_asyncevent.g__sources.p_Get(t_s);
				BBThread t_thread=t_q instanceof c_HttpRequest ? ((c_HttpRequest)t_q).m__req : (BBThread)t_q;
				while(t_thread.IsRunning()){
					Thread.yield();
				}
			}
			ShadowLooper.idleMainLooper(1000/60,TimeUnit.MILLISECONDS);
		}
	}
	/** Runs frames until the condition holds, at most t_s seconds of game time. */
	void p_Until(BooleanSupplier t_c,float t_s){
		for(int t_i=0;t_i<t_s*60 && !t_c.getAsBoolean();t_i++){
			p_Frames(1);
		}
		org.junit.Assert.assertTrue(t_c.getAsBoolean());
	}
	void p_Touch(int t_action,float t_x,float t_y){
		long t_now=SystemClock.uptimeMillis();
		m_activity.dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,t_action,t_x,t_y,0));
	}
	/** A tap at a point of the game's 1000x1000 layout, held for a few frames. */
	void p_Tap(float t_x,float t_y){
		float t_dx=t_x*m_game.m_ScaleX,t_dy=t_y*m_game.m_ScaleY;
		p_Touch(MotionEvent.ACTION_DOWN,t_dx,t_dy);
		p_Frames(3);
		p_Touch(MotionEvent.ACTION_UP,t_dx,t_dy);
		p_Frames(10);
	}
	void p_Back(){
		m_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		m_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		p_Frames(5);
	}
	void p_Seconds(float t_s){
		p_Frames((int)(t_s*60));
	}
	/** Starts a game against the computer (Boor) from the menu; the Free notice's pick of the day is none. */
	void p_NewGame(){
		p_Start();
		m_game.m_FreeDemoFeature=1;
		p_Tap(500,800);
	}
	/** Runs frames until it is this player's turn and the change pause is over. */
	void p_WaitTurn(int t_spieler){
		for(int t_i=0;t_i<80 && !(c_Game.m_Spieler==t_spieler && c_Game.m_Treffer==6 && m_game.m_WechselTimer==0 && m_game.m_RauchTimer==0);t_i++){
			p_Seconds(0.25f);
		}
		org.junit.Assert.assertEquals(t_spieler,c_Game.m_Spieler);
	}
}
