/*
 * Runs a guided workout screen over exercise lists handed in through the launching Intent,
 * stepping through them with the shared Progress index. Start shows the first exercise, loops its
 * video, starts the chronometer and plays a random get-ready cue. A 10-second lead-in timer then
 * hands off to a self-restarting per-rep timer that counts Reps2Go down and plays a praise cue at
 * zero. Each Next press cancels the timers and sets up the following exercise the same way, until
 * the press on the last one totals time and reps and opens FinishSc.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Random;

public class CustomModeSp extends Activity {

	Chronometer mChronometer;
	VideoView ExPic;
	Random randomNumber;
	Random randomComp;
	ArrayList<Integer> soundtrack;
	ArrayList<Integer> soundtrackcomplete;
	ArrayList<Integer> RepSound;
	ArrayList<String> Exercise;
	ArrayList<Integer> Reps;
	ArrayList<Integer> TimeRep;
	ArrayList<Integer> ExPics;
	Button Play;
	Button starttimer;
	Button nextEx;
	TextView newdata;
	TextView ExerTitle;
	TextView ExRemain;
	MediaPlayer playSound;
	MediaPlayer playComplete;
	MediaPlayer playGetSet;
	CountDownTimer startcount1;
	CountDownTimer startcount2;
	int selector;
	int selComp;
	int soundvalue;
	int soundvalueComp;
	int soundvalueRep;
	/**
	 * Chronometer state: 0 before Start, 1 running, 2 paused; Play and the final Next both read
	 * it.
	 */
	int PlayChrono;
	/**
	 * Milliseconds per rep for the current exercise, copied from TimeRep and used as the per-rep
	 * timer's length.
	 */
	int length;
	/**
	 * Reps left in the current exercise; the per-rep timer counts it down and newdata shows it.
	 */
	int Reps2Go;
	int NoOfEx;
	/**
	 * Progress is the zero-based index into Exercise, Reps, TimeRep and ExPics; ExR is the
	 * remaining-exercises count on screen; CountReps receives the total of Reps at the end.
	 */
	int Level; int Program; int RepTimeLimit; int ExR; int Progress; int CountReps;
	int videoId;
	long elapsedMillis;
	/**
	 * Saved as base minus now at pause, so it is minus the elapsed time and can be added back on
	 * resume.
	 */
	long timeWhenStopped;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		CountReps=0;
		soundtrack = new ArrayList<Integer>();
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
		soundtrackcomplete = new ArrayList<Integer>();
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
		randomComp = new Random();
		// Each bound matches its list size: 10 start cues, 12 completion cues and, below, 5 rep
		// cues.
		selector = randomNumber.nextInt(10);
		soundvalue = soundtrack.get(selector);
		selComp = randomComp.nextInt(12);
		soundvalueComp = soundtrackcomplete.get(selComp);
		playComplete = MediaPlayer.create(this, soundvalueComp);
		RepSound = new ArrayList<Integer>();
		RepSound.add(R.raw.rep1);
		RepSound.add(R.raw.rep2);
		RepSound.add(R.raw.rep3);
		RepSound.add(R.raw.rep6);
		RepSound.add(R.raw.rep4);
		int selRep = randomNumber.nextInt(5);
		soundvalueRep = RepSound.get(selRep);
		playSound = MediaPlayer.create(this, soundvalueRep);
		playGetSet = MediaPlayer.create(this, soundvalue);
		Progress = 0;
		ExerTitle = (TextView) findViewById(R.id.exercise_title);
		mChronometer = (Chronometer) findViewById(R.id.chronometer1);
		ExRemain = (TextView) findViewById(R.id.textView1);
		ExPic = (VideoView) findViewById(R.id.videoView1);
		newdata = (TextView) findViewById(R.id.textView2);
		Play = (Button) findViewById(R.id.buttonPP);
		nextEx = (Button) findViewById(R.id.nextexercise);
		starttimer = (Button) findViewById(R.id.startbutton);
		Intent retrieveintent = getIntent();
		Bundle b = retrieveintent.getExtras();
		// Without extras the lists stay null and the counts stay 0.
		if (b != null) {
			Exercise = b.getStringArrayList("eee");
			Reps = b.getIntegerArrayList("rrr");
			TimeRep = b.getIntegerArrayList("timer");
			ExPics = b.getIntegerArrayList("pics");
			Level = b.getInt("lev");
			Program = b.getInt("prog");
			NoOfEx = b.getInt("nnn");
		}
		// ExR starts at the exercise count and drops by one on Start and on each Next.
		ExR = NoOfEx;
		starttimer.setOnClickListener(new OnClickListener() {

			
			@Override
			public void onClick(View arg0) {
				// Marks the chronometer as running, so the next Play press pauses it.
				PlayChrono=1;
				ExR--;
				ExerTitle.setText(Exercise.get(Progress));
				videoId = ExPics.get(Progress);
				ExPic.setVideoPath("android.resource://" + getPackageName()
						+ "/" + videoId);
				ExPic.start();
				// Restarting on completion makes the demo video loop.
				ExPic.setOnCompletionListener(new OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer arg0) {
						ExPic.start();
					}
				});
				newdata.setText(Integer.toString(Reps.get(Progress)));
				RepTimeLimit = Reps.get(Progress);
				RepTimeLimit = RepTimeLimit * 1000;
				ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));
				starttimer.setVisibility(View.GONE);
				nextEx.setVisibility(View.VISIBLE);
				// Resetting the base to now makes the chronometer count from zero.
				mChronometer.setBase(SystemClock.elapsedRealtime());
				mChronometer.start();
				// count down the reps; a completion sound plays when none remain
				length = TimeRep.get(Progress);
				Reps2Go = Reps.get(Progress);
				// Ten-second lead-in; ticks do nothing and onFinish starts the rep loop.
				startcount2 = new CountDownTimer(10000, 1000) {

					public void onTick(long millisUntilFinished) {
					}
				
					public void onFinish() {
						// If the rep cue is still sounding, seekTo(0) restarts it so every rep
						// gets a full cue.
						if (playSound.isPlaying()) {
							playSound.seekTo(0);
						}
						Toast.makeText(CustomModeSp.this, "Start",
								Toast.LENGTH_SHORT).show();
						playSound.start();
						// The timer decrements Reps2Go once per run and restarts itself: with 3
						// reps and length 2000, cues sound at 0, 2, 4 and 6 seconds, the display
						// shows 2, 1, 0, and the completion cue plays at 8 seconds.
						startcount1 = new CountDownTimer(length, 1000) {

							public void onTick(long millisUntilFinished) {
							}
							public void onFinish() {
								if (Reps2Go == 0) {
									playComplete.start();
									Toast.makeText(CustomModeSp.this,
											"Exercise Completed",
											Toast.LENGTH_SHORT).show();
								} else {
									Reps2Go=Reps2Go-1;
									if (playSound.isPlaying()) {
										playSound.seekTo(0);
									}
									playSound.start();
									newdata.setText(Integer.toString(Reps2Go));
									// Re-arming the same timer object starts the next rep's
									// interval.
									startcount1.start();
								}
							}
        				};
        				startcount1.start();
					}
        		};
        		// The cue and toast start together with the lead-in timer.
        		playGetSet.start();
    			Toast.makeText(CustomModeSp.this,
    					"Get Ready! Exercise Starts in 10 secs",
    					Toast.LENGTH_SHORT).show();
    			startcount2.start();
			}
			
		});

		nextEx.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Once these two players are released, the else branch below has to create new
				// ones before starting them.
				playComplete.release();
				playGetSet.release();
				// Only Start makes Next visible, and Start creates startcount2; startcount1 exists
				// only after a lead-in has finished, hence its null check.
				startcount2.cancel();
				if (startcount1!=null) {
				startcount1.cancel();
				}
				// Index of the last exercise: with NoOfEx 3, the press made while Progress is 2
				// ends the workout.
				int FinishWO = NoOfEx - 1;
				ExR--;
				ExRemain
						.setText("Exercises Remaining:" + String.valueOf(ExR));
				if (Progress == FinishWO) {
					ExRemain.setText("Exercises Remaining:0");
					mChronometer.stop();
					// While paused, adding timeWhenStopped to now rebuilds the base so the pause
					// is not counted: paused at 30 s, the base becomes now minus 30000 and
					// elapsedMillis is 30000.
					if (PlayChrono == 2) mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
					elapsedMillis = (SystemClock.elapsedRealtime() - mChronometer
							.getBase());
					if (startcount1!=null) {
						startcount1.cancel();
					}
					if (startcount2!=null) {
						startcount2.cancel();
					}
					CountReps();
					// FinishSc receives elapsed milliseconds, level, program, total reps and
					// exercise count under the keys below.
					Intent finSc = new Intent(CustomModeSp.this, FinishSc.class);
					finSc.putExtra("time", elapsedMillis);
					finSc.putExtra("lev", Level);
					finSc.putExtra("prog", Program);
					finSc.putExtra("repc", CountReps);
					finSc.putExtra("xyz", NoOfEx);
					startActivity(finSc);
					finish();

				} else {
					// Moves to the next exercise and repeats Start's setup, except that the
					// chronometer keeps running.
					Progress=Progress+1;
					ExerTitle.setText(Exercise.get(Progress));
					newdata.setText(Integer.toString(Reps.get(Progress)));
					videoId = ExPics.get(Progress);
					RepTimeLimit = Reps.get(Progress);
					RepTimeLimit = RepTimeLimit * 1000;
					ExPic.setVideoPath("android.resource://" + getPackageName()
							+ "/" + videoId);
					ExPic.start();
					ExPic.setOnCompletionListener(new OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer arg0) {
							ExPic.start();
						}
					});
					Reps2Go = Reps.get(Progress);
					length = TimeRep.get(Progress);
					startcount2 = new CountDownTimer(10000, 1000) {

						public void onTick(long millisUntilFinished) {
						}
					
						public void onFinish() {
							Toast.makeText(CustomModeSp.this, "Start",
									Toast.LENGTH_SHORT).show();
							if (playSound.isPlaying()) {
								playSound.seekTo(0);
							}
							playSound.start();
							selComp = randomComp.nextInt(12);
							soundvalueComp = soundtrackcomplete.get(selComp);
							// A new randomly chosen completion cue replaces the one released at
							// the top of this handler before the rep loop can reach zero.
							playComplete = MediaPlayer.create(CustomModeSp.this, soundvalueComp);
							startcount1 = new CountDownTimer(length, 1000) {
	
								public void onTick(long millisUntilFinished) {
								}
								public void onFinish() {
									if (Reps2Go == 0) {
										playComplete.start();
										Toast.makeText(CustomModeSp.this,
											"Exercise Completed",
											Toast.LENGTH_SHORT).show();
									} else {
										Reps2Go = Reps2Go - 1;
										if (playSound.isPlaying()) {
											playSound.seekTo(0);
										}
										playSound.start();
										newdata.setText(Integer
											.toString(Reps2Go));
										startcount1.start();
									}
								}
	        				};
		    					startcount1.start();
							}
	        		};
								// A new random get-ready cue replaces the playGetSet released
								// above.
								selector = randomNumber.nextInt(10);
								soundvalue = soundtrack.get(selector);
								playGetSet = MediaPlayer.create(CustomModeSp.this, soundvalue);
								playGetSet.start();
								Toast.makeText(CustomModeSp.this,
										"Get Ready! Exercise Starts in 10 secs",
										Toast.LENGTH_SHORT).show();
								startcount2.start();
							}
						}
		});
		Play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// PlayChrono 1 pauses; any other value, including 0 before Start, resumes from the
				// stored offset.
				if (PlayChrono == 1) {

					// Paused after 45 s, base minus now is -45000; resuming sets the base to now
					// minus 45000, so the display continues from 45 s.
					timeWhenStopped = mChronometer.getBase()
							- SystemClock.elapsedRealtime();
					mChronometer.stop();
					// Changing Button
					Play.setBackgroundResource(R.drawable.pause);
					PlayChrono = 2;
				} else {
					mChronometer.setBase(SystemClock.elapsedRealtime()
							+ timeWhenStopped);
					mChronometer.start();
					PlayChrono = 1;
					Play.setBackgroundResource(R.drawable.play);
				}
			}
		});

	}
	/**
	 * Releases all three players and cancels whichever timers exist before closing the screen.
	 */
	public void onBackPressed() {
		playSound.release();
		playComplete.release();
		playGetSet.release();
		if (startcount1!=null) {
		startcount1.cancel();
		}
		if (startcount2!=null) {
		startcount2.cancel();
		}
		finish();
		return;
	}
	/**
	 * Closing the screen any other way (the last Next, or the system) also stops the timers and
	 * releases the players.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MainActivityTimer.closeTimersAndPlayers(startcount1, startcount2, playSound, playComplete, playGetSet);
	}
	/**
	 * Adds every entry of Reps onto the CountReps field without resetting it, so Reps [10, 15]
	 * adds 25; the shown code calls it only on the final Next.
	 */
	public void CountReps () {
		int repp = Reps.size();
		for (int status=0; status!=repp; status=status+1) {
		CountReps = CountReps + Reps.get(status);
		}
			
	}
}
