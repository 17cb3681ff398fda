/*
 * Runs the game's Activity under Robolectric for the number of seconds given on the command line,
 * replaying taps and back presses at chosen seconds and printing each change of play mode. main
 * passes its arguments to the test through a system property, because JUnitCore creates the test
 * itself. run then advances the main looper one sixtieth of a second per frame and stops early
 * once the Activity is finishing.
 */
package com.galsanix.ballerburgfree;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game through its Activity under Robolectric and runs its frames.
 * Arguments: seconds to run, then taps as x,y@second (device pixels) or back@second.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher{
	public static void main(String[] args){
		// With no arguments the run lasts 10 seconds.
		System.setProperty("launch.args",args.length>0?String.join(" ",args):"10");
		System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful()?0:1);
	}

	@Test
	public void run(){
		String[] t_args=System.getProperty("launch.args").trim().split("\\s+");
		ActivityController<GameActivity> t_controller=Robolectric.buildActivity(GameActivity.class).setup();
		GameActivity t_activity=t_controller.get();
		int t_mode=-1;
		// Seconds become frames at 60 per second: 2.5 gives 150, and the loop runs frames 0
		// through 150 inclusive.
		int t_frames=(int)(Float.parseFloat(t_args[0])*60);
		for(int t_i=0;t_i<=t_frames;t_i++){
			for(int t_a=1;t_a<t_args.length;t_a++){
				String[] t_at=t_args[t_a].split("@");
				// An event fires on the frame its second truncates to, so 0.51 gives 30.6 and
				// fires on frame 30.
				if((int)(Float.parseFloat(t_at[1])*60)!=t_i) continue;
				System.out.println("LAUNCHER: "+t_args[t_a]);
				if(t_at[0].equals("back")){
					// Only the key-down of back is dispatched here.
					t_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
				}else{
					String[] t_xy=t_at[0].split(",");
					float t_x=Float.parseFloat(t_xy[0]),t_y=Float.parseFloat(t_xy[1]);
					long t_now=SystemClock.uptimeMillis();
					t_activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,MotionEvent.ACTION_DOWN,t_x,t_y,0));
					// The finger stays down for 100 ms of looper time before the lift.
					ShadowLooper.idleMainLooper(100,TimeUnit.MILLISECONDS);
					t_activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t_now,t_now+100,MotionEvent.ACTION_UP,t_x,t_y,0));
				}
			}
			ShadowLooper.idleMainLooper(1000/60,TimeUnit.MILLISECONDS);
			if(bb_.g_MyGame.m_SpielMode!=t_mode){
				// Starting t_mode at -1 makes the first frame print the mode.
				t_mode=bb_.g_MyGame.m_SpielMode;
				System.out.println("LAUNCHER: SpielMode="+t_mode+" at "+t_i/60.0f+" s");
			}
			if(t_activity.isFinishing()){
				System.out.println("LAUNCHER: the game ended");
				break;
			}
		}
		System.out.println("LAUNCHER: SpielMode="+bb_.g_MyGame.m_SpielMode);
	}
}
