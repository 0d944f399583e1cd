/*
 * Runs a timed workout session: onCreate reads exercise names, rep counts, per-rep durations and
 * video resource ids from the launching intent, then wires three buttons. The start button shows
 * the first exercise with a looping video and starts the chronometer, while a 10-second get-ready
 * timer hands off to a per-rep timer that rings a ding for each rep and plays a praise clip after
 * the last. The next button cancels both timers and either moves on with fresh timers and sounds
 * or, on the last exercise, saves the incremented session count and opens FinishSc with the
 * elapsed time. The play button pauses and resumes the chronometer.
 */
package com.pelmenia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Random;

public class TwoISessions extends Activity {

	
	/**
	 * Sent to FinishSc as "prog"; set to 3 in onCreate.
	 */
	int Program;
	/**
	 * Negative offset of the chronometer base from now, taken when pausing; pausing after 30 s of
	 * running stores -30000.
	 */
	long timeWhenStopped;
	public long elapsedMillis;
	public long seconds;
    public long minutes;
	/**
	 * Session count read from "recses"; incremented and saved only when the last exercise is left.
	 */
	int record;
	Context mContext;
	Chronometer mChronometer;
	/**
	 * Reps per exercise, indexed by exercisenumber in step with WorkRoutine.
	 */
	private int[] Repetition;
	/**
	 * Milliseconds per rep, used as the full duration of each rep CountDownTimer.
	 */
	private int[]	RepLength;
	Button starttimer;
	Button nextEx;
	/**
	 * Shared index into WorkRoutine, Repetition, RepLength and imageHolder, so all four must be at
	 * least as long as WorkRoutine.
	 */
	int exercisenumber;
	/**
	 * 1 while the chronometer runs, 2 while it is paused.
	 */
	int PlayChrono;
	private int length;
	/**
	 * Reps still to go after the current one; the rep timer counts it down to 0.
	 */
	private int Reps2Go;
	/**
	 * Exercises-remaining counter, decremented on start and on every next press, so with three
	 * exercises it reads 2, 1, 0 and then -1 on the final press, which is why the finish path
	 * overwrites the label with 0.
	 */
	private int ExR;
	private ArrayList<String>	WorkRoutine	= new ArrayList<String>();
	private MediaPlayer playSound;  
	private MediaPlayer playGetSet;
	private MediaPlayer playComplete;
	public AlertDialog.Builder Alert2;
	
	// Set a random sound value to get the participant motivated
    private ArrayList<Integer> soundtrack;
	 /**
	  * Twelve praise clips, matching the nextInt(12) bound used to pick one.
	  */
	 private ArrayList<Integer> soundtrackcomplete;
	private int soundvalue;
	private int soundvalueComp;
	private Random randomNumber; 
	private Random randomComp;
    int selector; 
    int selComp;
    
	TextView time_text;
	
	private ArrayList<Integer> imageHolder;
	private int videoId;
	TextView describe_Ex;
	TextView describe_ExB;
	TextView exercise_title;
	private VideoView playMovie;
	
    private TextView	 ExRemain;
    private CountDownTimer startcount1;
    private CountDownTimer startcount2;
    
	ImageView ExPic;
	Button Play;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        // Flag used to pause and resume the chronometer
        PlayChrono			= 1;
        
        // Set program number to identify which activity
        Program				= 3;
        
       	// Create sounds for the system
		
		soundtrack = new ArrayList <Integer>();
		soundtrack.add(R.raw.count);
		soundtrack.add(R.raw.getactive);
		soundtrack.add(R.raw.getintoposition);
		soundtrack.add(R.raw.getready);
		soundtrack.add(R.raw.getready2);
		soundtrack.add(R.raw.startposition);
		soundtrack.add(R.raw.timeheart);
		soundtrack.add(R.raw.timesweat);
		soundtrack.add(R.raw.timework);
		soundtrack.add(R.raw.timework2);
	    
		soundtrackcomplete = new ArrayList <Integer>();
		soundtrackcomplete.add(R.raw.alldone);
		soundtrackcomplete.add(R.raw.excomplete);
		soundtrackcomplete.add(R.raw.goodeffort);
		soundtrackcomplete.add(R.raw.greatform);
		soundtrackcomplete.add(R.raw.greatwork);
		soundtrackcomplete.add(R.raw.impressive);
		soundtrackcomplete.add(R.raw.keepintensity);
		soundtrackcomplete.add(R.raw.lookstrong);
		soundtrackcomplete.add(R.raw.niceeffort);
		soundtrackcomplete.add(R.raw.thatstheway);
		soundtrackcomplete.add(R.raw.welldone);
		soundtrackcomplete.add(R.raw.welldone2);
		
		randomNumber = new Random();
		randomComp   = new Random();
        // nextInt(10) yields 0 to 9, exactly the indices of the ten soundtrack entries; adding a
        // clip needs this bound raised too.
        selector     = randomNumber.nextInt(10);
        soundvalue   = soundtrack.get(selector);
        // nextInt(12) yields 0 to 11, one per soundtrackcomplete entry.
        selComp      = randomComp.nextInt(12);
        soundvalueComp = soundtrackcomplete.get(selComp);
        playGetSet   = MediaPlayer.create(this, soundvalue);
		playComplete = MediaPlayer.create(this, soundvalueComp);
		// Ding rung at the start of every rep.
		playSound    = MediaPlayer.create(this, R.raw.ding);
        exercise_title = (TextView)findViewById(R.id.exercise_title);
        playMovie = (VideoView)findViewById(R.id.videoView1);  
        exercisenumber = 0;
        
        	 // Get the data collected from the previous screen
	        Intent retrieveintent =getIntent(); 
	        Bundle b     = retrieveintent.getExtras();  
	       
	      
                               

        	TextView newdata  = (TextView) findViewById(R.id.textView2); 	
 			record 		 = b.getInt("recses");
 			Repetition 	 = b.getIntArray("Reps");
 			RepLength    = b.getIntArray("reptime");           
 			
 			 // Raw resource ids of the exercise videos; index 0 is read during onCreate, so the
 			 // list must not be empty.
 			 imageHolder  = retrieveintent.getIntegerArrayListExtra("pictures");       
 		           
 			WorkRoutine   = retrieveintent.getStringArrayListExtra("session"); 		
 			 int RoutineLength = WorkRoutine.size();
 			 ExR           = RoutineLength;
        
	        
 			
 			mChronometer =(Chronometer)findViewById(R.id.chronometer1);
 			ExRemain     =(TextView)findViewById(R.id.textView1);
 			videoId	 = imageHolder.get(exercisenumber);
        
        // Built once and reused by the final branch of the next handler.
        Intent goback = new Intent(this,FinishSc.class);
        
        nextEx			=(Button)findViewById(R.id.nextexercise);
 		starttimer      =(Button)findViewById(R.id.startbutton);
 		starttimer.setOnClickListener(new View.OnClickListener(){
 			@Override
 			public void onClick(View v) {
 				
 				ExR              = ExR - 1;
 			    exercise_title.setText("PushUps");
 			   exercise_title.setText(WorkRoutine.get(exercisenumber));
 			   	// Builds an android.resource URI from the raw resource id so the VideoView can
 			   	// play a bundled clip.
 			   	String imageSource1 = "android.resource://" + getPackageName() + "/" + videoId;
				
				 playMovie.setVideoPath(imageSource1);	    
				 playMovie.start();	  
				 
				 // Loop the exercise video
				 playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer arg0) {
							playMovie.start();
						}
					});
 			   newdata.setText(Integer.toString(Repetition[exercisenumber]));
 			  // One less than the rep count because the "Start" ding marks the first rep; with 3
 			  // reps the label shows 2, 1 and 0 as dings ring, then the praise clip plays.
 			  Reps2Go = Repetition[exercisenumber] - 1;
 			    ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));
 			    starttimer.setVisibility(View.GONE);
 	 			 
 	 			 
 			 nextEx.setVisibility(View.VISIBLE);
 			 	
 			 	PlayChrono = 1;
 			 	// Resetting the base to now makes the chronometer read from zero when the session
 			 	// starts.
 			 	mChronometer.setBase(SystemClock.elapsedRealtime());
                mChronometer.start();
                
            
            // Stored in a field because the rep timer is only built later, inside the get-ready
            // timer's onFinish.
            length = RepLength[exercisenumber];
 			// Ten-second lead-in with an empty tick; its onFinish starts the first rep.
 			startcount2 = new CountDownTimer(10000,1000){

 				@Override
 				public void onFinish() {
 					// Rewinds a ding that is still playing so the following start() replays it
 					// from its beginning.
 					if (playSound.isPlaying()) {
 						playSound.seekTo(0);
 					}
 					newdata.setText(Integer.toString(Reps2Go));
 					Toast.makeText(TwoISessions.this, "Start",
 							Toast.LENGTH_SHORT).show();
 					playSound.start(); 					
 					// Each rep lasts length ms and then either plays the praise clip or decrements
 					// and restarts this same timer; with 3 reps of 2000 ms, dings ring at 10, 12
 					// and 14 s and praise plays at 16 s.
 					startcount1 = new CountDownTimer(length, 1000) {
 						@Override
 						public void onTick(long millisUntilFinished) {

 						}

 						@Override
 						public void onFinish() {
 							if (Reps2Go == 0) {
 								playComplete.start();

 								Toast.makeText(TwoISessions.this,
 										"Exercise Completed",
 										Toast.LENGTH_SHORT).show();
 							    
 									
 								
 							} else {
 								Reps2Go--;
 								if (playSound.isPlaying()) {
 									playSound.seekTo(0);
 								}
 								playSound.start();
 								newdata.setText(Integer.toString(Reps2Go));
 								startcount1.start();
 							}

 						}

 					};
 					startcount1.start();
 				}

 				@Override
 				public void onTick(
 						long millisUntilFinished) {
 				}};
 			   
 			
                // Random get-ready clip plays alongside the 10-second lead-in.
                playGetSet.start();
               
 			Toast.makeText(TwoISessions.this, "Get Ready! 10 secs to Start", Toast.LENGTH_SHORT).show();
 			startcount2.start();
				 
		 								
 			  	
 			}});     
 			nextEx.setOnClickListener(new View.OnClickListener() {
 				  @Override
 			     public void onClick(View arg0) {
 				 
 				  // Frees the previous exercise's clips; the non-final branch recreates the
 				  // get-ready clip at once but the praise clip only when the new lead-in ends.
 				  playComplete.release(); 
 				  playGetSet.release();
 				  // Cancelling first stops the old rep timer from ringing into the next exercise
 				  // or after the session ends.
 				  if(startcount1 != null)
 					{
 					startcount1.cancel();
 					}
 					if(startcount2 != null)
 					{
 					startcount2.cancel();
 					}
 			 
 			 // Uses the routine size captured in onCreate.
 			 int lastIndex = RoutineLength - 1;
 			        	
 			 		ExR              = ExR - 1;
 			      
 			 		ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));
 	
 			 		// Pressing next on the last exercise ends the session instead of advancing.
 			 		if (exercisenumber == lastIndex) {


 			 		mChronometer.stop();

 			 			  
 				  // Paused time is left out, since resuming moves the base forward, and so does
 				  // finishing while paused.
 				  if (PlayChrono == 2) mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
 				  // Base minus now leaves out any paused spans, because resuming shifted the base
 				  // forward.
 				  elapsedMillis =
 				            SystemClock.elapsedRealtime() - mChronometer.getBase();
 				        
 				        // Split into seconds and minutes, so 125000 ms gives 2 minutes and 5 seconds.
 				        seconds = (elapsedMillis/1000) % 60;
 				        minutes = ((elapsedMillis/1000) / 60);
 				       
 				        
 				        if(startcount1 != null)
 						{
 						startcount1.cancel();
 						}
 						if(startcount2 != null)
 						{
 						startcount2.cancel();
 						}
 				     
 			 			// Saved under "level" in the "intensel3" preferences; commit() writes
 			 			// synchronously before FinishSc starts.
 			 			record++;
 						SharedPreferences prefs = getSharedPreferences(
 								"intensel3", Context.MODE_PRIVATE);
 						SharedPreferences.Editor editor = prefs.edit();

 						editor.putInt("level", record);
 						editor.commit();

                        // FinishSc receives the new count, this program's number and the elapsed
                        // milliseconds.
                        goback.putExtra("recses", record);
 			  		    goback.putExtra("prog", Program); 
 			  		    goback.putExtra("time", elapsedMillis); 
 			  		
 			  		    startActivity(goback);
 			  		   finish();
 			  		    ExRemain.setText("Exercises Remaining:0");
		} else {
 					
 			// Advances the shared index, then reloads title, reps, video and timers for that
 			// exercise.
 			exercisenumber++;
 	 		exercise_title.setText(WorkRoutine.get(exercisenumber));	 			
 	 		newdata.setText(Integer.toString(Repetition[exercisenumber]));
 	 		Reps2Go = Repetition[exercisenumber] - 1;
 	 		
 	 			 videoId	= imageHolder.get(exercisenumber);
 	 			 String imageSource1 = "android.resource://" + getPackageName() + "/" + videoId;
 					
 					 playMovie.setVideoPath(imageSource1);	    
 					 playMovie.start();	  
 					 
 					 // Loop the exercise video
 					 playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

 						@Override
 						public void onCompletion(MediaPlayer arg0) {
 							playMovie.start();
 						}
 					});
 					 
 	 		
 	 			 
 	 			length = RepLength[exercisenumber];
 	 			 
 	 			startcount2 = new CountDownTimer(10000,1000){

 	 				@Override
 	 				public void onFinish() {
 	 					if (playSound.isPlaying()) {
 	 						playSound.seekTo(0);
 	 					}
 	 					newdata.setText(Integer.toString(Reps2Go));
 	 					Toast.makeText(TwoISessions.this, "Start",
 	 							Toast.LENGTH_SHORT).show();
 	 					playSound.start();
 	 				   
 	 			          
 	 					 // A new praise clip is picked here, after the lead-in, to replace the one
 	 					 // released when next was pressed.
 	 					 selComp     = randomComp.nextInt(12);
 	 			         soundvalueComp = soundtrackcomplete.get(selComp);
 	 			         playComplete   = MediaPlayer.create(TwoISessions.this, soundvalueComp);
 	 					
 	 					startcount1 = new CountDownTimer(length, 1000) {
 	 						@Override
 	 						public void onTick(long millisUntilFinished) {

 	 						}

 	 						@Override
 	 						public void onFinish() {
 	 							if (Reps2Go == 0) {
 	 								playComplete.start();

 	 								Toast.makeText(TwoISessions.this,
 	 										"Exercise Completed",
 	 										Toast.LENGTH_SHORT).show();
 	 							    
 	 									
 	 								
 	 							} else {
 	 								Reps2Go--;
 	 								if (playSound.isPlaying()) {
 	 									playSound.seekTo(0);
 	 								}
 	 								playSound.start();
 	 								newdata.setText(Integer.toString(Reps2Go));
 	 								startcount1.start();
 	 							}

 	 						}

 	 					};
 	 					startcount1.start();
 	 				}

 	 				@Override
 	 				public void onTick(
 	 						long millisUntilFinished) {
 	 				}};
 	 				
 	 				 // A new random get-ready clip is created for every exercise, since the
 	 				 // previous one was released above.
 	 				 selector = randomNumber.nextInt(10);
 		
 			         soundvalue = soundtrack.get(selector);
 			         playGetSet = MediaPlayer.create(TwoISessions.this, soundvalue);
 			         playGetSet.start();
                 
 			        Toast.makeText(TwoISessions.this, "Get Ready! 10 secs to Start", Toast.LENGTH_SHORT).show();
 					startcount2.start();
 	 			  
 	 			  
 	 		
 				   
 			}}
 					     }); 
 			Play = (Button)findViewById(R.id.buttonPP);
 			Play.setOnClickListener(new View.OnClickListener(){
 				@Override
 			public void onClick(View v) {
 				
 				
 						// Pausing stores the offset and resuming sets the base to now plus that
 						// offset; paused at 30 s, the stored -30000 puts the base 30 s back, so
 						// the display continues from 30 s.
 						if (PlayChrono == 1) {

 					timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime();
 					mChronometer.stop();
 					PlayChrono = 2;
 							
 				} else {
 					
 					mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
 					mChronometer.start();
 					PlayChrono = 1;
 					
 				}
 			}});	
        
        
        
    }

    /**
     * Zero-pads to two digits: 5 gives "05" and 12 stays "12".
     */
    private static String pad(long c) {
        return c >= 10 ? String.valueOf(c) : "0" + String.valueOf(c);
    }
	
	@Override
	public void onBackPressed() {
	  
	        	      
			// Back cancels both timers and returns to TwoIntense instead of the default back
			// handling.
			Intent GoBack = new Intent(this,TwoIntense.class);
			if(startcount1 != null)
			{
			startcount1.cancel();
			}
			if(startcount2 != null)
			{
			startcount2.cancel();
			}
			startActivity(GoBack);
			finish();
		
	  
	  // Do not use super.onbackPressed()
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Hands both timers and all three players to MainActivityTimer.closeTimersAndPlayers when
		// the activity is destroyed.
		MainActivityTimer.closeTimersAndPlayers(startcount1, startcount2, playSound, playComplete, playGetSet);
	}
     
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }
}
