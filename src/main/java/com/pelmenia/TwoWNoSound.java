/*
 * Runs a self-paced workout session without rep countdowns or voice clips: onCreate reads exercise
 * names, rep counts and video resource ids from the launching intent. The start button shows the
 * first exercise with a looping video and starts the chronometer, the next button steps through
 * the exercises, and the play button pauses and resumes timing. Pressing next on the last exercise
 * stops timing, saves the incremented session count and opens FinishSc with the elapsed
 * milliseconds.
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
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Random;

public class TwoWNoSound extends Activity {

	
	/**
	 * Sent to FinishSc as "prog"; set to 2 in onCreate.
	 */
	int Program;
	/**
	 * Negative offset of the chronometer base from now, taken at pause time.
	 */
	long timeWhenStopped;
	public long elapsedMillis;
	public long seconds;
    public long minutes;
	int record;
	Context mContext;
	Chronometer mChronometer;
	private int[] Repetition;
	Button starttimer;
	Button nextEx;
	int exercisenumber;
	int PlayChrono;
	private int length;
	private int Reps2Go;
	/**
	 * Decremented on start and on every next press, so it reaches -1 on the final press; the
	 * finish path then sets the label to 0.
	 */
	private int ExR;
	private ArrayList<String>	WorkRoutine	= new ArrayList<String>();
	private MediaPlayer playSound;  
	private MediaPlayer playGetSet;
	private MediaPlayer playComplete;
	public AlertDialog.Builder Alert2;
	public AlertDialog.Builder AlertFin;
	// Set a random sound value to get the participant motivated
  private ArrayList<Integer> soundtrack;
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
      Program				= 2;
      
     	// Create sounds for the system
		
		
  
      playSound    = MediaPlayer.create(this, R.raw.ding);
      exercise_title = (TextView)findViewById(R.id.exercise_title);
      playMovie = (VideoView)findViewById(R.id.videoView1);  
      exercisenumber = 0;
      
      	 // Get the data collected from the previous screen
	        Intent retrieveintent =getIntent(); 
	        Bundle b     = retrieveintent.getExtras();  
	       
	      
                             

      	TextView newdata  = (TextView) findViewById(R.id.textView2); 	
			record 		 = b.getInt("recses");
			// Reps per exercise, indexed by exercisenumber in step with WorkRoutine and
			// imageHolder.
			Repetition 	 = b.getIntArray("Reps");
			          
			
			 // Raw resource ids of the exercise videos; index 0 is read in onCreate, so it must
			 // not be empty.
			 imageHolder  = retrieveintent.getIntegerArrayListExtra("pictures");       
		           
			WorkRoutine   = retrieveintent.getStringArrayListExtra("session"); 		
			 int RoutineLength = WorkRoutine.size();
			 ExR           = RoutineLength;
      
	        
			
			mChronometer =(Chronometer)findViewById(R.id.chronometer1);
			ExRemain     =(TextView)findViewById(R.id.textView1);
			videoId	 = imageHolder.get(exercisenumber);
      
      Intent goback = new Intent(this,FinishSc.class);
      
      nextEx			=(Button)findViewById(R.id.nextexercise);
		starttimer      =(Button)findViewById(R.id.startbutton);
		starttimer.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				
				ExR              = ExR - 1;
			    exercise_title.setText("PushUps");
			   exercise_title.setText(WorkRoutine.get(exercisenumber));
			   	// Builds an android.resource URI so the VideoView can play the bundled clip,
			   	// restarted on completion to loop.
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
			  // The full rep count is kept here since no rep timer counts it down.
			  Reps2Go = Repetition[exercisenumber];
			    ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));
			    starttimer.setVisibility(View.GONE);
	 			 
	 			 
			 nextEx.setVisibility(View.VISIBLE);
			 	
			 	PlayChrono = 1;
			 	// Resetting the base makes timing start from zero when the session starts.
			 	mChronometer.setBase(SystemClock.elapsedRealtime());
              mChronometer.start();
              
          
          
		}});     
		nextEx.setOnClickListener(new View.OnClickListener() {
			  @Override
		     public void onClick(View arg0) {
			 
			 
			 // Index of the last exercise, from the routine size captured in onCreate.
			 int lastIndex = RoutineLength - 1;
			        	
			 		ExR              = ExR - 1;
			      
			 		ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));
	
			 		if (exercisenumber == lastIndex) {

			 	
			 		mChronometer.stop();

			 			  
				  // If paused, moving the base forward by the stored offset keeps the paused span
				  // out of the elapsed time.
				  if (PlayChrono == 2) mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
				  elapsedMillis =
				            SystemClock.elapsedRealtime() - mChronometer.getBase();
				        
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
				                                                
			 			// Saved under "level2" in the "Introduction" preferences; commit() writes
			 			// synchronously.
			 			record++;
						SharedPreferences prefs = getSharedPreferences(
								"Introduction", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = prefs.edit();

						editor.putInt("level2", record);
						editor.commit();

                       goback.putExtra("recses", record);
			  		    goback.putExtra("prog", Program); 
			  		    goback.putExtra("time", elapsedMillis); 
			  		
			  		    startActivity(goback);
			  		   finish();
			  		    ExRemain.setText("Exercises Remaining:0");
	} else {
				
		// Advances the shared index, then shows that exercise's title, reps and looping video.
		exercisenumber++;
 		exercise_title.setText(WorkRoutine.get(exercisenumber));	 			
 		newdata.setText(Integer.toString(Repetition[exercisenumber]));
 		Reps2Go = Repetition[exercisenumber];
 		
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
				 
 		 }}
				     }); 
		Play = (Button)findViewById(R.id.buttonPP);
		Play.setOnClickListener(new View.OnClickListener(){
			@Override
		public void onClick(View v) {
			
			
					// Pausing at 30 s stores -30000; resuming sets the base to now minus 30000, so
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
   * Zero-pads to two digits: 5 gives "05".
   */
  private static String pad(long c) {
      return c >= 10 ? String.valueOf(c) : "0" + String.valueOf(c);
  }
	
	@Override
	public void onBackPressed() {
		
		// Do not use super.onbackPressed() 
		Intent GoBack = new Intent(this,TwoWeek.class);
		
		// Finishes this screen and opens TwoWeek instead of the default back handling.
		finish();
		startActivity(GoBack);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the ding player created in onCreate.
		playSound.release();
	}
}
