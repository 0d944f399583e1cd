/*
 * Runs the introduction challenge's session picker. It reads how many sessions are done from the
 * "Introduction" preferences under "level", then unlocks and styles four session buttons to match.
 * A click on an enabled session fills four parallel index-aligned collections (exercise names,
 * per-exercise counts, per-exercise times and raw resource ids), packs them into an intent with
 * the current record, and closes this screen. The checkbox picks the target: checked goes to
 * IntroSessions, unchecked goes to IntroNoSound. Reset writes 0 back to the same key, and both the
 * Back button and the system back action open ChallengeMode.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class IntroCh extends Activity {

	/**
	 * Count of completed sessions, loaded from preferences in onCreate. It decides which buttons
	 * unlock and is forwarded unchanged as the "recses" extra, so the next screen knows the
	 * player's progress.
	 */
	private int record;
	private CheckBox check1;
	/**
	 * One button per session, in order. Handlers and the Reset listener capture these fields, so
	 * they must be assigned before any listener can fire.
	 */
	private Button S1,S2,S3,S4;
	private TextView progress;
	private Button Back;

	/**
	 * Exercise names for the chosen session. Entry i describes the same exercise as entry i of
	 * CoreDifficulty, RepLength and imageHolder, so all four must keep the same length (11 in
	 * every session here) and order.
	 */
	private ArrayList<String> CardioRoutine;
	/**
	 * Per-exercise numbers sent as the "Reps" extra, one per name in CardioRoutine.
	 */
	private int[] CoreDifficulty; 
	/**
	 * Per-exercise times sent as "reptime". Timed entries line up as seconds times 1000: "Running
	 * 15secs" pairs with 15000 and "Squat Hold 10secs" with 10000.
	 */
	private int[] RepLength;
	/**
	 * Raw resource ids, one per exercise, sent as "pictures". A repeated exercise reuses the same
	 * resource, as with squats at positions 4 and 7 of session 1.
	 */
	private ArrayList<Integer> imageHolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);        
		setContentView(R.layout.challenge1);  

		record =0;
		S1 = (Button)findViewById(R.id.session1); 
		S2 = (Button)findViewById(R.id.session2);
		S3 = (Button)findViewById(R.id.session3);
		S4 = (Button)findViewById(R.id.session4);

		// The Reset button reads and writes this same file and key, so the
		// names must stay identical in both places.
		SharedPreferences scores = getSharedPreferences("Introduction", MODE_PRIVATE);
		// A missing key yields 0, so a first launch behaves like a fresh reset with only session 1
		// open.
		record = scores.getInt("level", 0);

		check1 = (CheckBox)findViewById(R.id.checkBox1);
		// Forced on at every creation, so the default path is IntroSessions until the user unticks
		// the box.
		check1.setChecked(true);

		// Each branch enables buttons 1 through record+1 and marks buttons 1 through record with
		// trophyunlock, the rest with trophyenable. For example, record 2 enables S1 to S3,
		// disables S4, and unlocks the S1 and S2 images. A value outside 0 to 4 matches no branch
		// and leaves the layout's own states.
		if(record==0){	
			S1.setEnabled(true);
			S2.setEnabled(false);
			S3.setEnabled(false);
			S4.setEnabled(false);

			S1.setBackgroundResource(R.drawable.trophyenable);
			S2.setBackgroundResource(R.drawable.trophyenable);
			S3.setBackgroundResource(R.drawable.trophyenable);
			S4.setBackgroundResource(R.drawable.trophyenable);
		}
		if(record==1){	
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(false);
			S4.setEnabled(false);

			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyenable);
			S3.setBackgroundResource(R.drawable.trophyenable);
			S4.setBackgroundResource(R.drawable.trophyenable);
		}
		if(record==2){	
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(true);
			S4.setEnabled(false);

			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyenable);
			S4.setBackgroundResource(R.drawable.trophyenable);
		}
		if(record==3){	
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(true);
			S4.setEnabled(true);

			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyunlock);
			S4.setBackgroundResource(R.drawable.trophyenable);
		}
		// All four sessions are done. Only backgrounds change and a toast is shown; enabled states
		// are not set in this branch, so they come from the layout.
		if(record==4){	

			Toast.makeText(this, "Congratulations all sessions Complete. Now Try the 2 Week Challenge", Toast.LENGTH_LONG).show();	
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyunlock);
			S4.setBackgroundResource(R.drawable.trophyunlock);
		}
		progress = (TextView)findViewById(R.id.textRecord);
		// Shows the raw stored count, for example "Workouts Completed: 3".
		progress.setText("Workouts Completed: "+(String.valueOf(record)));


		// First Session 
		S1.setOnClickListener(new OnClickListener(){
			// Every session handler follows the same steps: choose the target by the checkbox,
			// rebuild the collections from scratch, put them in the intent, start it, then finish.
			// Rebuilding on each click keeps lists from a previous click from carrying over into
			// this one.
			public void onClick(View v) {
				if(check1.isChecked()){
					Intent continueGame = new Intent(IntroCh.this, IntroSessions.class);

					CardioRoutine =new ArrayList<String>();
					CardioRoutine.add("Quad Stretch");
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Calf Raises");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Forward Lunges");
					CardioRoutine.add("Running 15secs");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Forward Lunges");
					CardioRoutine.add("Running 15secs");
					CardioRoutine.add("Calf Stretch");

					// Eleven times for eleven names. "Running 15secs" at positions 6 and 9 pairs
					// with 15000, and the stretches use 15000 as well.
					RepLength = new int[] {15000,15000,9500,3000,2950,4600,15000,2950,4600,15000,15000};
					CoreDifficulty = new int[] {2,2,8,10,10,10,1,10,10,1,2};

					imageHolder = new ArrayList<Integer>();

					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.calfstretch);

					// The extra keys ("recses", "Reps", "reptime", "session", "pictures") are how
					// the receiving activity finds each value, so a renamed key here breaks the
					// lookup there.
					continueGame.putExtra("recses", record);
					continueGame.putExtra("Reps", CoreDifficulty);
					continueGame.putExtra("reptime", RepLength);
					continueGame.putStringArrayListExtra("session", CardioRoutine);
					continueGame.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(continueGame);
					// Finishing removes this screen from the back stack. It will not reappear
					// unless something starts IntroCh again, and its button states are then
					// recomputed from preferences.
					finish();
				}
				else{
					// The unticked path for session 1 puts no "reptime" extra. This intent carries
					// only the record, counts, names and images.
					Intent continueGame = new Intent(IntroCh.this, IntroNoSound.class);

					CardioRoutine =new ArrayList<String>();
					CardioRoutine.add("Quad Stretch");
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Calf Raises");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Forward Lunges");
					CardioRoutine.add("Running 15secs");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Forward Lunges");
					CardioRoutine.add("Running 15secs");
					CardioRoutine.add("Calf Stretch");

					CoreDifficulty = new int[] {2,2,8,10,10,10,1,10,10,1,2};

					imageHolder = new ArrayList<Integer>();

					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.calfstretch);

					continueGame.putExtra("recses", record);
					continueGame.putExtra("Reps", CoreDifficulty);
					continueGame.putStringArrayListExtra("session", CardioRoutine);
					continueGame.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(continueGame);
					finish();

				}
			}
		});

		// Second Session
		S2.setOnClickListener(new OnClickListener() {
			// Session 2 mixes repetition moves with timed holds. "Arm Planks 15secs" pairs with
			// 15000 and "Squat Hold 10secs" pairs with 10000, each with a count of 1.
			public void onClick(View arg0) {
				if(check1.isChecked()){
					Intent continueGame = new Intent(IntroCh.this, IntroSessions.class);

					CardioRoutine =new ArrayList<String>();
					CardioRoutine.add("Leg Stretch");
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Calf Raises");
					CardioRoutine.add("Running 15secs");
					CardioRoutine.add("Squats");

					CardioRoutine.add("Arm Planks 15secs");
					CardioRoutine.add("Running 15secs");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Forward Lunges");

					CardioRoutine.add("Squat Hold 10secs");
					CardioRoutine.add("Hamstring Stretch");

					// Kept index-aligned with the eleven names above. Adding an exercise means
					// adding an entry to all four collections at the same position.
					RepLength = new int[] {15000,15000,3000,15000,2950,15000,15000,2950,4600,10000,15000};
					CoreDifficulty = new int[] {2,2,10,1,10,1,1,10,10,1,2};

					imageHolder = new ArrayList<Integer>();

					imageHolder.add(R.raw.basicstretch);
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.squats);

					imageHolder.add(R.raw.armplank);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.forwardlunge);

					imageHolder.add(R.raw.squathold);
					imageHolder.add(R.raw.hamstring);

					continueGame.putExtra("recses", record);
					continueGame.putExtra("Reps", CoreDifficulty);
					continueGame.putExtra("reptime", RepLength);
					continueGame.putStringArrayListExtra("session", CardioRoutine);
					continueGame.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(continueGame);
					finish();
				}
				else{
					// As in session 1, this unticked path sends no "reptime" extra.
					Intent continueGame = new Intent(IntroCh.this, IntroNoSound.class);

					CardioRoutine =new ArrayList<String>();
					CardioRoutine.add("Leg Stretch");
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Calf Raises");
					CardioRoutine.add("Running 15secs");
					CardioRoutine.add("Squats");

					CardioRoutine.add("Arm Planks 15secs");
					CardioRoutine.add("Running 15secs");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Forward Lunges");

					CardioRoutine.add("Squat Hold 10secs");
					CardioRoutine.add("Hamstring Stretch");

					CoreDifficulty = new int[] {2,2,10,1,10,1,1,10,10,1,2};

					imageHolder = new ArrayList<Integer>();

					imageHolder.add(R.raw.basicstretch);
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.squats);

					imageHolder.add(R.raw.armplank);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.forwardlunge);

					imageHolder.add(R.raw.squathold);
					imageHolder.add(R.raw.hamstring);

					continueGame.putExtra("recses", record);
					continueGame.putExtra("Reps", CoreDifficulty);
					continueGame.putStringArrayListExtra("session", CardioRoutine);
					continueGame.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(continueGame);
					finish();

				}
			}
		});

		//3rd Session
		S3.setOnClickListener(new OnClickListener() {
			// Session 3 repeats a squats, stride jumps, drop lunges block twice before the run and
			// the closing stretch.
			public void onClick(View arg0) {
				if(check1.isChecked()){
					Intent continueGame = new Intent(IntroCh.this, IntroSessions.class);

					CardioRoutine =new ArrayList<String>();
					CardioRoutine.add("Knee Tuck");
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Stride Jumps");
					CardioRoutine.add("Drop Lunges");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Stride Jumps");
					CardioRoutine.add("Drop Lunges");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Running 20secs");
					CardioRoutine.add("Leg Stretch");

					// Shorter times go with higher counts here: stride jumps pair 1200 with 30,
					// while "Running 20secs" pairs 20000 with 1.
					RepLength = new int[] {3600,9500,2950,1200,4000,2950,1200,4000,2950,20000,15000};
					CoreDifficulty = new int[] {6,8,12,30,12,12,30,12,12,1,2};

					imageHolder = new ArrayList<Integer>();

					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.basicstretch);

					continueGame.putExtra("recses", record);
					continueGame.putExtra("Reps", CoreDifficulty);
					continueGame.putExtra("reptime", RepLength);
					continueGame.putStringArrayListExtra("session", CardioRoutine);
					continueGame.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(continueGame);
					finish();
				}
				else{
					// Unlike sessions 1 and 2, this unticked path does build RepLength, but it is
					// never put into the intent below.
					Intent continueGame = new Intent(IntroCh.this, IntroNoSound.class);

					CardioRoutine =new ArrayList<String>();
					CardioRoutine.add("Knee Tuck");
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Stride Jumps");
					CardioRoutine.add("Drop Lunges");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Stride Jumps");
					CardioRoutine.add("Drop Lunges");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Running 20secs");
					CardioRoutine.add("Leg Stretch");

					RepLength = new int[] {3600,9500,2950,1200,4000,2950,1200,4000,2950,20000,15000};;
					CoreDifficulty = new int[] {6,8,12,30,12,12,30,12,12,1,2};

					imageHolder = new ArrayList<Integer>();

					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.basicstretch);

					continueGame.putExtra("recses", record);
					continueGame.putExtra("Reps", CoreDifficulty);
					continueGame.putStringArrayListExtra("session", CardioRoutine);
					continueGame.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(continueGame);
					finish();

				}
			}
		});

		//4th Session
		S4.setOnClickListener(new OnClickListener() {
			// Session 4 alternates mountain climbers and squat jumps with lunges and bridges,
			// between opening and closing stretches.
			public void onClick(View arg0) {
				if(check1.isChecked()){
					Intent continueGame = new Intent(IntroCh.this, IntroSessions.class);

					CardioRoutine =new ArrayList<String>();
					CardioRoutine.add("Quad Stretch");
					CardioRoutine.add("Leg Stretch");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Calf Raises");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Side Lunges");
					CardioRoutine.add("Squat Jumps");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Hip Bridges");
					CardioRoutine.add("Squat Jumps");
					CardioRoutine.add("Hamstring Stretch");

					// The mountain climber entries (positions 5 and 8) pair the shortest time,
					// 1050, with the highest count, 20.
					RepLength = new int[] {15000,15000,2950,3000,1050,3450,2200,1050,3750,2200,15000};;
					CoreDifficulty = new int[] {2,2,10,10,20,10,10,20,10,6,2};

					imageHolder = new ArrayList<Integer>();

					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.basicstretch);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.hipbridge);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.hamstring);

					continueGame.putExtra("recses", record);
					continueGame.putExtra("Reps", CoreDifficulty);
					continueGame.putExtra("reptime", RepLength);
					continueGame.putStringArrayListExtra("session", CardioRoutine);
					continueGame.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(continueGame);
					finish();
				}
				else{
					// As in session 3, RepLength is filled here but not sent, since no "reptime"
					// extra is added below.
					Intent continueGame = new Intent(IntroCh.this, IntroNoSound.class);

					CardioRoutine =new ArrayList<String>();
					CardioRoutine.add("Quad Stretch");
					CardioRoutine.add("Leg Stretch");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Calf Raises");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Side Lunges");
					CardioRoutine.add("Squat Jumps");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Hip Bridges");
					CardioRoutine.add("Squat Jumps");
					CardioRoutine.add("Hamstring Stretch");

					RepLength = new int[] {15000,15000,2950,3000,1050,3450,2200,1050,3750,2200,15000};
					CoreDifficulty = new int[] {2,2,10,10,20,10,10,20,10,6,2};;


					imageHolder = new ArrayList<Integer>();

					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.basicstretch);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.hipbridge);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.hamstring);

					continueGame.putExtra("recses", record);
					continueGame.putExtra("Reps", CoreDifficulty);
					continueGame.putStringArrayListExtra("session", CardioRoutine);
					continueGame.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(continueGame);
					finish();

				}
			}
		});
		//RESET Button //easy reset of game score
		Button Reset = (Button)findViewById(R.id.buttonreset);
		// Reset zeroes both the field and the stored "level", so the next onCreate also starts
		// from session 1.
		Reset.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				record=0;
				SharedPreferences scores = getSharedPreferences("Introduction", MODE_PRIVATE);
				SharedPreferences.Editor editor = scores.edit();

				editor.putInt("level", record);
				// commit writes synchronously and returns only after the value is stored. A screen
				// opened right after therefore reads 0.
				editor.commit();

				// Only the enabled states are rolled back. Backgrounds and the "Workouts
				// Completed" text keep their old values until the screen is created again.
				S1.setEnabled(true);
				S2.setEnabled(false);
				S3.setEnabled(false);
				S4.setEnabled(false);
			}
		});
		Back = (Button)findViewById(R.id.buttonBack);
		// This screen removes itself from the stack on every exit, so going back means starting
		// ChallengeMode explicitly.
		Back.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent GoBack = new Intent(IntroCh.this,ChallengeMode.class);
				startActivity(GoBack);
				finish();
			}
		});
	}
	//Override Back Arrow Activity, goes back to ChallengeMode
	public void onBackPressed() {
		// Replaces the default back behaviour, since super is not called. finish only marks this
		// activity to close, so starting ChallengeMode after it still works.
		Intent GoBack = new Intent(IntroCh.this,ChallengeMode.class);
		finish();
		startActivity(GoBack);

	}

}
