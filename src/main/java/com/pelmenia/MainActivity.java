/*
 * Runs a workout session screen that steps through exercises passed in by the launching Intent:
 * rep counts under "Reps", video resource ids under "pictures" and exercise names under "session",
 * all read by the same index. The Start button shows and loops the first exercise's video and
 * starts the chronometer from zero. Each Next click moves on to the next exercise. On the last
 * exercise, Next works out the elapsed time, sums the reps and hands both to FinishSc before
 * closing. The Play button pauses and resumes the chronometer, and the shared PlayChrono and
 * timeWhenStopped fields let the finish path allow for a pause.
 */
package com.pelmenia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;

public class MainActivity extends Activity{

TextView describe_ExB;
TextView describe_Ex;

/**
 * Rep count for each exercise, indexed by exercisenumber in step with WorkRoutine and imageHolder.
 */
private int[] Repetition;

Chronometer mChronometer;
public long elapsedMillis;
private TextView ExRemain;

/**
 * Exercises still to do as shown in ExRemain; it starts at the list size and drops by one on Start
 * and on each Next click.
 */
private int ExR;

/**
 * Chronometer base minus the current time, taken at pause, so it is negative: paused after 30 s it
 * holds -30000, and on resume the base becomes now - 30000, so the display carries on from 0:30.
 */
public long timeWhenStopped;

 Button Play; 
 /**
  * 1 means the chronometer is running and shows the play image, 2 means it is paused.
  */
 int PlayChrono;
 
 public long seconds;
 public long minutes;
 
TextView exercise_title;

private ArrayList<String> WorkRoutine = new ArrayList<String>();

private ArrayList<Integer> imageHolder;

 /**
  * Index of the current exercise in all three parallel lists.
  */
 int exercisenumber;
 
 Button nextEx;
 ImageView ExPic;
 TextView time_text;
 
 private VideoView playMovie;
 private int videoId;
 public AlertDialog.Builder Alert2;
 
	Button starttimer;
	public CountDownTimer startcounter;
	int CountReps;
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_main);
	        PlayChrono=1;
	  
	        Play = (Button)findViewById(R.id.buttonPP);
	 
	        exercise_title =(TextView)findViewById(R.id.exercise_title);
	        playMovie = (VideoView) findViewById(R.id.videoView1);
	        
	        exercisenumber =0;
	        Intent retrieveintent = getIntent();
	        Bundle b = retrieveintent.getExtras();
	        
	        final TextView newdata = (TextView)findViewById(R.id.textView2);
	        // Indexes up to RoutineLength-1 are read from Reps and pictures too, so both need at
	        // least as many entries as session.
	        Repetition = b.getIntArray("Reps");
	         
	        
	      imageHolder = retrieveintent.getIntegerArrayListExtra("pictures");
	      
	         WorkRoutine  = retrieveintent.getStringArrayListExtra("session");
	     
	         //Number of Exercises in WorkRoutine array list
	        final int RoutineLength = WorkRoutine.size();
	        
	        
	         ExR = RoutineLength;
	        
	        
	        mChronometer = (Chronometer) findViewById(R.id.chronometer1);
            ExRemain = (TextView) findViewById(R.id.textView1);
	         
	        // The first video is taken here so the Start handler can play it without advancing the
	        // index.
	        videoId = imageHolder.get(exercisenumber);
	        

	        nextEx=(Button)findViewById(R.id.nextexercise);
	        starttimer = (Button)findViewById(R.id.startbutton);
	        
	        
	        
	        
	        starttimer.setOnClickListener(new View.OnClickListener() {
	            // Start counts the first exercise against ExR, so with 4 exercises it shows 3
	            // remaining, and the following Next clicks show 2, 1 and 0.
	            @Override
	            public void onClick(View v) {
	                // Perform action on click
	              
	            	
	            	
	            	ExR=ExR-1;
	            	
	            	exercise_title.setText("PushUps");
	   		 		exercise_title.setText(WorkRoutine.get(exercisenumber));
	   		 		// The URI is built from the package name and a raw resource id, so each entry
	   		 		// in pictures must name a resource in this package.
	   		 		playMovie.setVideoPath("android.resource://" + getPackageName() + "/" + videoId);
	                playMovie.start();
	                
	                // Restarting on completion makes the video loop until Next replaces it.
	                playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	 				   @Override
	 				   public void onCompletion(MediaPlayer mp) {
	 					  playMovie.start();
	 				   }
	 			});
	                
	                newdata.setText(Integer.toString(Repetition[exercisenumber]));
	                ExRemain.setText("Exercises Remaining:"+String.valueOf(ExR));
	                
	                // Hiding Start and showing Next means the start sequence runs only once per
	                // screen.
	                starttimer.setVisibility(View.GONE);
		            nextEx.setVisibility(View.VISIBLE);
				    PlayChrono=1;
				    Play.setBackgroundResource(R.drawable.play);
				    // Setting the base to now makes the chronometer count from 0:00.
				    mChronometer.setBase(SystemClock.elapsedRealtime());
		            mChronometer.start();
	                
	                
	            }
	        });
	        
	        nextEx.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                // Perform action on click
	            	
	            	
			        	//Stop TimeCount to get time until finish// Check if its the last exercise
	            	
	            	
	            	int lastIndex =RoutineLength-1;
	            	ExR=ExR-1; 
	            	ExRemain.setText("Exercises Remaining:"+String.valueOf(ExR));
	            	if (exercisenumber  == lastIndex ){
				    	//Count Time that has passed since start
	            		mChronometer.stop();
	            		  
	 				    // If paused, the base is rebuilt from the saved offset so the paused span
	 				    // is not counted: paused at 90 s gives a base of now - 90000, and
	 				    // elapsedMillis becomes 90000.
	 				    if (PlayChrono==2) mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
	 				    elapsedMillis = (SystemClock.elapsedRealtime() - mChronometer.getBase());
	 				    
	 				     // 125000 ms gives 5 seconds and 2 minutes.
	 				     seconds = (elapsedMillis / 1000) % 60;
	 				     minutes = (elapsedMillis / 1000) / 60;
	 				   
	 				    CountReps();
	 				    
			        	Intent finSc = new Intent(MainActivity.this, FinishSc.class);
			        	// FinishSc receives elapsed ms under "time", the total reps under "repc"
			        	// and the exercise count under "xyz".
			        	finSc.putExtra("time",elapsedMillis);
			        	finSc.putExtra("repc" ,CountReps);
			        	finSc.putExtra("xyz", RoutineLength);
			        	startActivity(finSc);
			        	finish();
			        	
			        	ExRemain.setText("Exercises Remaining:0");
	            	
	            	}else{
	            		
	            		 // Otherwise the index moves on, and the title, rep count and looping
	            		 // video all change to the new exercise.
	            		 exercisenumber=exercisenumber+1;
			        	 exercise_title.setText(WorkRoutine.get(exercisenumber));
			        	 newdata.setText(Integer.toString(Repetition[exercisenumber]));
			        	    videoId = imageHolder.get(exercisenumber);
			                playMovie.setVideoPath("android.resource://" + getPackageName() + "/" + videoId);
			                playMovie.start();
			                playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			 				   @Override
			 				   public void onCompletion(MediaPlayer mp) {
			 					  playMovie.start();
			 				   }
			 			});
			                
			  
	            		
	            	}	
			       
	                	                
	            }        	
	        });
	        
	        Play.setOnClickListener(new View.OnClickListener() {
	            // Toggles on PlayChrono and affects only the chronometer: pausing saves the base
	            // offset and shows the pause image, resuming rebuilds the base from that offset.
	            @Override
	            public void onClick(View v) {
	                //set the image of button image(pause,play)
	            	
            if (PlayChrono==1) {
            	//stoptime
				     timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime();
					mChronometer.stop();
					Play.setBackgroundResource(R.drawable.pause);
					PlayChrono=2;
               }else{
            	    //starttime
            	   mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
				   mChronometer.start();
				   Play.setBackgroundResource(R.drawable.play);
				   PlayChrono=1;
		
				}
};
	        });
			}
		
	 
	 @Override
	    public void onBackPressed() {
	      // Back closes the screen without opening FinishSc.
	      finish();
	    }

	 /**
	  * Formats a number as at least two digits: 7 gives "07", 12 gives "12".
	  */
	 private static String pad(long c)
		 {
		   if(c >= 10)
		     return String.valueOf(c);
		   else
		     return "0" + String.valueOf(c);
		   }
	 
	 /**
	  * Adds every entry of Repetition to the CountReps field, keeping its current value: {10, 15,
	  * 20} adds 45.
	  */
	 public void CountReps(){
		 int repp= Repetition.length;
		 
		
		 for (int status = 0; status !=repp;status++){
			 CountReps =CountReps + Repetition[status];}
		 }
		
     
}
