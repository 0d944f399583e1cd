/*
 * Runs one workout session that arrives in Intent extras: a list of exercise names, a repetition
 * array and a list of video resource ids, all read at the same index, exercisenumber. The start
 * button shows the first exercise, loops its video and starts the chronometer. The next button
 * moves to the following index until the last one, then saves the session count and opens FinishSc
 * with the elapsed time. The play button pauses and resumes the chronometer, using timeWhenStopped
 * and PlayChrono as shared state.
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

public class TwoINoSound extends Activity {

	TextView describe_Ex, exercise_title;
	TextView describe_ExB;
	TextView time_text;
	Chronometer mChronometer;
	Button Play, nextEx;
	Button starttimer;

	/**
	 * Holds the chronometer base minus the current time at the moment of pausing. For example,
	 * pausing at 30 s stores -30000, and resuming sets the base 30000 ms before the new current
	 * time, so the count carries on from 30 s.
	 */
	long timeWhenStopped;
	int Program, record, selector, selComp, exercisenumber;
	public long elapsedMillis;
	public long seconds;
	public long minutes;
	/**
	 * The value 1 means the chronometer is running and 2 means it is paused.
	 */
	int PlayChrono;

	private MediaPlayer playSound, playComplete, playGetSet;

	private TextView ExRemain;
	private int ExR, Reps2Go;
	private Random randomNumber, randomComp;
	private int soundvalue, soundvalueComp;

	private int[] Repetition;

	private CountDownTimer startcount1;
	private CountDownTimer startcount2;

	private ArrayList<Integer> soundtrackcomplete;
	private ArrayList<Integer> soundtrack; 
	private int videoId;
	private ArrayList<Integer> imageHolder;

	private int length;
	Context mContext;
	public AlertDialog.Builder Alert2;


	public AlertDialog.Builder AlertFin; 

	ImageView ExPic;
	private VideoView playMovie;

	private ArrayList<String> WorkRoutine = new ArrayList<String>(); 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		PlayChrono = 1;

		Program = 3; 

		playSound = MediaPlayer.create(this, R.raw.ding); 

		exercise_title = (TextView)  findViewById(R.id.exercise_title);

		playMovie = (VideoView) findViewById(R.id.videoView1);


		exercisenumber = 0;

		Intent retrieveintent= getIntent();

		Bundle extras = retrieveintent.getExtras();

		final TextView newdata = (TextView) findViewById(R.id.textView2);

		// Number of completed sessions; it is incremented and saved when the last exercise
		// finishes.
		record = extras.getInt("recses");

		Repetition = extras.getIntArray("Reps");

		imageHolder = retrieveintent.getIntegerArrayListExtra("pictures");

		WorkRoutine = retrieveintent.getStringArrayListExtra("session");
		// The session length comes from the name list, so Repetition and imageHolder need at least
		// as many entries.
		final int RoutineLength = WorkRoutine.size();
		ExR = RoutineLength;

		mChronometer = (Chronometer) findViewById(R.id.chronometer1); 

		ExRemain = (TextView) findViewById(R.id.textView1);



		videoId =  imageHolder.get(exercisenumber);

		final Intent goback = new Intent(this, FinishSc.class);

		nextEx = (Button) findViewById(R.id.nextexercise);

		starttimer = (Button) findViewById(R.id.startbutton);
		starttimer.setOnClickListener(new View.OnClickListener() { 	
			@Override
			public void onClick(View v) {

				// ExR also drops on each next click, so with three exercises the label shows 2
				// after start and then 1 and 0.
				ExR =ExR -1; 

				exercise_title.setText("PushUps");	


				exercise_title.setText(WorkRoutine.get(exercisenumber));
				// Builds an android.resource URI from the package name and the raw resource id.
				playMovie.setVideoPath("android.resource://"+getPackageName()+"/" + videoId);
				playMovie.start();

				// loop the exercise video
				playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {
						// Restarting on completion makes the current video loop until another path
						// is set.
						playMovie.start();
					}
				});


				newdata.setText(Integer.toString(Repetition[exercisenumber])); 
				Reps2Go = Repetition[exercisenumber];

				ExRemain.setText("Exercises Remaining:"+ String.valueOf(ExR));


				starttimer.setVisibility(View.GONE); 

				nextEx.setVisibility(View.VISIBLE); 

				PlayChrono = 1;
				// Resetting the base makes the timing count from this click.
				mChronometer.setBase(SystemClock.elapsedRealtime());
				mChronometer.start();

			}
		}); 

		nextEx.setOnClickListener(new View.OnClickListener() { 	
			@Override
			public void onClick(View v) {

				final int lastIndex =  RoutineLength -1;

				ExR =ExR -1; 

				ExRemain.setText("Exercises Remaining:"+ String.valueOf(ExR));

				if (exercisenumber ==lastIndex){
					mChronometer.stop();
					// If the chronometer is paused, the base is rebuilt from the stored offset so
					// the paused stretch is left out of elapsedMillis.
					if (PlayChrono == 2) mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
					elapsedMillis = SystemClock.elapsedRealtime() - mChronometer.getBase();
					// For example, 125000 ms gives 2 minutes and 5 seconds.
					seconds = ((elapsedMillis/1000) % 60);
					minutes =  (elapsedMillis/1000)/60;
					if(startcount1 != null) {
						startcount1.cancel();
					}
					if(startcount2 != null){
						startcount2.cancel();
					}

					//show the last screen with the time 


					record = record + 1;

					// commit writes the level synchronously, before this activity finishes.
					SharedPreferences sharedPreferences = getSharedPreferences("intensel3", MODE_PRIVATE); 
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putInt("level", record);
					editor.commit();

					// FinishSc receives the new session count, program 3 and the elapsed
					// milliseconds.
					goback.putExtra("recses",record);
					goback.putExtra("prog", Program); 
					goback.putExtra("time", elapsedMillis); 

					startActivity(goback); 
					finish(); 

					// Replaces the count from the decrement above, which is already one below zero
					// on the final click.
					ExRemain.setText("Exercises Remaining:0");

				}
				else {
					// Moves to the next index; the title, repetitions and video below are all read
					// at that same index.
					exercisenumber =exercisenumber+1; 							//Increment Exercises

					exercise_title.setText(WorkRoutine.get(exercisenumber));  	// Exercise Title
					newdata.setText(Integer.toString(Repetition[exercisenumber])); 
					Reps2Go = Repetition[exercisenumber];

					videoId =  imageHolder.get(exercisenumber);

					playMovie.setVideoPath("android.resource://"+getPackageName()+"/" + videoId);
					playMovie.start();

					// Sets the looping listener again for the newly loaded video.
					playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							playMovie.start();
						}
					});
				}

			}
		}); 

		Play = (Button) findViewById(R.id.buttonPP);

		Play.setOnClickListener(new View.OnClickListener() { 	
			@Override
			public void onClick(View v) {

				if (PlayChrono == 1)
				{
					// Stores a negative offset; the else branch adds it back to the current time
					// to resume.
					timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime();
					mChronometer.stop();
					PlayChrono = 2; 
				}
				else
				{
					mChronometer.setBase(SystemClock.elapsedRealtime()+timeWhenStopped);
					mChronometer.start();

					PlayChrono = 1; 

				}

			}
		}); 


	}

	/**
	 * Left-pads to two digits: 5 gives "05", and 12 stays "12".
	 */
	private static String pad(long c) {
		return c >= 10 ? String.valueOf(c) : "0" + String.valueOf(c);
	}  

	@Override
	public void onBackPressed() {

		// Back leaves the session without saving and returns to TwoIntense.
		Intent GoBack = new Intent(this, TwoIntense.class);
		finish(); 
		startActivity(GoBack); 

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the ding player created in onCreate.
		playSound.release();
	}




}
