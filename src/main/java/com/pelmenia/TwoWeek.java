/*
 * Shows the six sessions of the two-week challenge as trophy buttons and unlocks them from a saved
 * progress count. onCreate reads the count, enables the sessions reached so far, and marks
 * finished ones with a different trophy image. It then wires each session button to build four
 * index-aligned twelve-item lists (exercise names, timings, counts and image resources) and pass
 * them in an Intent to one of two workout screens, chosen by the checkbox. All click handlers
 * share the record field and overwrite the routine fields on each click. Every exit path starts
 * another activity and then finishes this one.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class TwoWeek extends Activity {
	/**
	 * Session buttons in order: S1 is the first session and S6 the last. The number of completed
	 * sessions held in record decides which ones are enabled.
	 */
	private Button S1, S2, S3, S4, S5, S6;
	/**
	 * Chooses the workout screen. Checked launches TwoWSessions and unchecked launches
	 * TwoWNoSound.
	 */
	private CheckBox check1;
	/**
	 * Leads to ChallengeMode in the same way onBackPressed does.
	 */
	Button Back;
	/**
	 * Exercise names for the session last clicked, sent as the "session" extra. A new list is
	 * built on every click, so it never mixes two sessions.
	 */
	private ArrayList<String> CardioRoutine;
	/**
	 * One value per exercise, sent as "Reps". Entry i belongs to the exercise at index i of
	 * CardioRoutine.
	 */
	private int[] CoreDifficulty;
	/**
	 * One timing value per exercise, sent as "reptime". Only the sound branches assign it, so
	 * after a no-sound click it still holds whatever an earlier click left.
	 */
	private int[] RepLength;
	/**
	 * Raw resource ids of the picture for each exercise, sent as "pictures" in the same order as
	 * CardioRoutine.
	 */
	private ArrayList<Integer> imageHolder;
	/**
	 * Completed-session count loaded from preferences in onCreate. Every launch forwards it as
	 * "recses", and Reset sets it back to 0.
	 */
	private int record;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below. An id missing from challenge2
		// would return null, and the first setEnabled or setChecked on it would throw.
		setContentView(R.layout.challenge2);
		// Overwritten by the preference read further down, so this value never reaches the
		// buttons.
		record = 0;
	
		S1 = (Button) findViewById(R.id.session1);
		S2 = (Button) findViewById(R.id.session2);
		S3 = (Button) findViewById(R.id.session3);
		S4 = (Button) findViewById(R.id.session4);
		S5 = (Button) findViewById(R.id.session5);
		S6 = (Button) findViewById(R.id.session6);

		check1 = (CheckBox) findViewById(R.id.checkBox1);
		// Set on every creation, so an unchecked box is not remembered once this screen is
		// finished and reopened.
		check1.setChecked(true);

		// The file name "Introduction" and key "level2" must match
		// wherever progress is written after a workout. This screen itself only writes the key on
		// reset.
		SharedPreferences prefs2 = getSharedPreferences("Introduction", MODE_PRIVATE);
		// Defaults to 0 when the key has never been written, so a first visit enables only the
		// first session.
		record = prefs2.getInt("level2", 0);
		// Each block for 0 to 5 enables buttons 1 through record+1. It gives buttons 1 through
		// record the trophyunlock image and the rest trophyenable. The blocks are exclusive
		// because each tests one exact value, and a stored value outside 0 to 6 matches none of
		// them.
		if (record == 0) {
			S1.setEnabled(true);
			S2.setEnabled(false);
			S3.setEnabled(false);
			S4.setEnabled(false);
			S5.setEnabled(false);
			S6.setEnabled(false);
			S1.setBackgroundResource(R.drawable.trophyenable);
			S2.setBackgroundResource(R.drawable.trophyenable);
			S3.setBackgroundResource(R.drawable.trophyenable);
			S4.setBackgroundResource(R.drawable.trophyenable);
			S5.setBackgroundResource(R.drawable.trophyenable);
			S6.setBackgroundResource(R.drawable.trophyenable);
		}
		// Worked case: with record 1, S1 and S2 are enabled, and only S1 shows trophyunlock as
		// finished.
		if (record == 1) {
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(false);
			S4.setEnabled(false);
			S5.setEnabled(false);
			S6.setEnabled(false);
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyenable);
			S3.setBackgroundResource(R.drawable.trophyenable);
			S4.setBackgroundResource(R.drawable.trophyenable);
			S5.setBackgroundResource(R.drawable.trophyenable);
			S6.setBackgroundResource(R.drawable.trophyenable);
		}
		// With record 2, S1 to S3 are enabled, and S1 and S2 show trophyunlock.
		if (record == 2) {
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(true);
			S4.setEnabled(false);
			S5.setEnabled(false);
			S6.setEnabled(false);
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyenable);
			S4.setBackgroundResource(R.drawable.trophyenable);
			S5.setBackgroundResource(R.drawable.trophyenable);
			S6.setBackgroundResource(R.drawable.trophyenable);
		}
		// With record 3, the fourth session becomes the newest one reachable.
		if (record == 3) {
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(true);
			S4.setEnabled(true);
			S5.setEnabled(false);
			S6.setEnabled(false);
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyunlock);
			S4.setBackgroundResource(R.drawable.trophyenable);
			S5.setBackgroundResource(R.drawable.trophyenable);
			S6.setBackgroundResource(R.drawable.trophyenable);
		}
		// With record 4, only S6 stays disabled.
		if (record == 4) {
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(true);
			S4.setEnabled(true);
			S5.setEnabled(true);
			S6.setEnabled(false);
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyunlock);
			S4.setBackgroundResource(R.drawable.trophyunlock);
			S5.setBackgroundResource(R.drawable.trophyenable);
			S6.setBackgroundResource(R.drawable.trophyenable);
		}
		// With record 5, all six buttons are enabled, and only S6 still shows trophyenable.
		if (record == 5) {
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(true);
			S4.setEnabled(true);
			S5.setEnabled(true);
			S6.setEnabled(true);
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyunlock);
			S4.setBackgroundResource(R.drawable.trophyunlock);
			S5.setBackgroundResource(R.drawable.trophyunlock);
			S6.setBackgroundResource(R.drawable.trophyenable);
		}
		// Full completion. All six get trophyunlock and a long toast appears. This block sets no
		// enabled flags, so the buttons keep the state the layout gives them.
		if (record == 6) {
			Toast
					.makeText(
							TwoWeek.this,
							"Congratulations, all Sessions complete. Now Try the Intense Challenge",
							Toast.LENGTH_LONG).show();
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyunlock);
			S4.setBackgroundResource(R.drawable.trophyunlock);
			S5.setBackgroundResource(R.drawable.trophyunlock);
			S6.setBackgroundResource(R.drawable.trophyunlock);
		}
		final TextView progress = (TextView) findViewById(R.id.textRecord);
		// Shows the raw stored count. For example, a saved 3 reads "Workouts Completed: 3".
		progress.setText("Workouts Completed: " + String.valueOf(record));

		// Each session listener follows the same pattern and differs only in its data. It picks
		// the screen from the checkbox, rebuilds the parallel lists, attaches them with the
		// current record, starts the screen and finishes this one.
		S1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The checkbox is read at click time, so toggling it just before tapping a session
				// decides which screen opens.
				if (check1.isChecked() == true) {
					final Intent startWorkout = new Intent(TwoWeek.this,
							TwoWSessions.class);
					// The order of names here must match the order of RepLength, CoreDifficulty
					// and imageHolder. Index 5, for example, pairs "Running 30secs" with timing
					// 30000, count 1 and the run image.
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Knee Tucks");
					CardioRoutine.add("Calf Raises");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Drop Lunge");
					CardioRoutine.add("Running 30secs");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Drop Lunge");
					CardioRoutine.add("Running 30secs");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Drop Lunge");
					CardioRoutine.add("Calf Stretch");
					/* Arrays for Information for class */
					RepLength = new int[] { 9500, 3600, 3000, 2950, 4000, 30000,
							2950, 4000, 30000, 2950, 4000, 15000 };
					// Count for each exercise at the same index. "Squat" at index 3 gets 10, and
					// "Running 30secs" at index 5 gets 1.
					CoreDifficulty = new int[] { 8, 6, 10, 10, 10, 1, 10, 10, 1,
							10, 10, 2 };
					/* These images are for the visual aid of the exercise */
					imageHolder = new ArrayList<Integer>();
					// goodmornings is the picture shown for "Full Stretch", the first entry.
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.calfstretch);
					// Sends the stored count, not which session was tapped. Replaying S1 when
					// record is 3 still sends 3. The receiving screen can tell the session only
					// from the lists.
					startWorkout.putExtra("recses", record);
					startWorkout.putExtra("Reps", CoreDifficulty);
					startWorkout.putExtra("reptime", RepLength);
					// Names go as a String ArrayList and pictures as an Integer ArrayList, while
					// counts and timings go as int arrays. The keys must match what the workout
					// screens read.
					startWorkout.putStringArrayListExtra("session", CardioRoutine);
					startWorkout.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(startWorkout);
					// Removes this screen from the back stack, so onCreate runs again and rereads
					// the count when it is opened next.
					finish();
				} else {
					// No-sound path. It builds the same name, count and picture lists as the
					// branch above but puts no "reptime" extra.
					final Intent startWorkout = new Intent(TwoWeek.this,
							TwoWNoSound.class);
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Knee Tucks");
					CardioRoutine.add("Calf Raises");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Drop Lunge");
					CardioRoutine.add("Running 30secs");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Drop Lunge");
					CardioRoutine.add("Running 30secs");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Drop Lunge");
					CardioRoutine.add("Calf Stretch");
					/* Arrays for Information for class */

					CoreDifficulty = new int[] { 8, 6, 10, 10, 10, 1, 10, 10, 1,
							10, 10, 2 };
					/* These images are for the visual aid of the exercise */
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.calfstretch);
					// Same extras as the sound branch minus the timings. All three lists still
					// have twelve entries in matching order.
					startWorkout.putExtra("recses", record);
					startWorkout.putExtra("Reps", CoreDifficulty);
					
					startWorkout.putStringArrayListExtra("session", CardioRoutine);
					startWorkout.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(startWorkout);
					finish();

				}
			}
		});// ----------end set onclick listner for S1---------------

		// Session two. Index 3 pairs "Skipping" with timing 600 and count 30, and index 4, the
		// 20-second squat hold, has count 1.
		S2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (check1.isChecked() == true) {
					final Intent startWorkout = new Intent(TwoWeek.this,
							TwoWSessions.class);
					CardioRoutine = new ArrayList<String>();
					// "Thigh Stretch" is shown with the groinstretch picture, so names and image
					// resource names do not always match one to one.
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Quad Stretch");
					CardioRoutine.add("Knee Tuck");
					CardioRoutine.add("Skipping");
					CardioRoutine.add("Squat Hold 20secs");
					CardioRoutine.add("Foot Fires");
					CardioRoutine.add("Side Lunge");
					CardioRoutine.add("Stride Jumps");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Skipping");
					CardioRoutine.add("Foot Fires");
					CardioRoutine.add("Hamstring Stretch");
					/* Arrays for Information for class */
					RepLength = new int[] { 15000, 15000, 3600, 600, 20000, 480,
							3450, 1200, 2950, 600, 480, 15000 };
					CoreDifficulty = new int[] { 2, 2, 6, 30, 1, 30, 12, 30, 10,
							30, 30, 2 };
					/* These images are for the visual aid of the exercise */
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.skipping);
					imageHolder.add(R.raw.squathold);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.skipping);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.hamstring);
					startWorkout.putExtra("recses", record);
					startWorkout.putExtra("Reps", CoreDifficulty);
					startWorkout.putExtra("reptime", RepLength);
					startWorkout.putStringArrayListExtra("session", CardioRoutine);
					startWorkout.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(startWorkout);
					finish();
				} else {
					// No-sound copy of session two. Any change to an exercise must be made in both
					// branches so the two screens stay in step.
					final Intent startWorkout = new Intent(TwoWeek.this,
							TwoWNoSound.class);
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Quad Stretch");
					CardioRoutine.add("Knee Tuck");
					CardioRoutine.add("Skipping");
					CardioRoutine.add("Squat Hold 20secs");
					CardioRoutine.add("Foot Fires");
					CardioRoutine.add("Side Lunge");
					CardioRoutine.add("Stride Jumps");
					CardioRoutine.add("Squats");
					CardioRoutine.add("Skipping");
					CardioRoutine.add("Foot Fires");
					CardioRoutine.add("Hamstring Stretch");
					/* Arrays for Information for class */

					CoreDifficulty = new int[] { 2, 2, 6, 30, 1, 30, 12, 30, 10,
							30, 30, 2 };
					/* These images are for the visual aid of the exercise */
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.skipping);
					imageHolder.add(R.raw.squathold);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.skipping);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.hamstring);
					startWorkout.putExtra("recses", record);
					startWorkout.putExtra("Reps", CoreDifficulty);
					
					startWorkout.putStringArrayListExtra("session", CardioRoutine);
					startWorkout.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(startWorkout);
					finish();
				}
			}
		});// end S2 set OnClickListner

		// Session three. It adds squat jumps, mountain climbers and hip bridges, repeated twice
		// from index 3 to index 8.
		S3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (check1.isChecked() == true) {
					final Intent startWorkout = new Intent(TwoWeek.this,
							TwoWSessions.class);
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Knee Tuck");
					CardioRoutine.add("Calf Raise");
					CardioRoutine.add("Squat Jumps");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Hip Bridges");
					CardioRoutine.add("Squat Jumps");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Hip Bridge");
					CardioRoutine.add("Squat Hold 20secs");
					CardioRoutine.add("Foot Fires");
					CardioRoutine.add("Leg Stretch");
					/* Arrays for Information for class */
					RepLength = new int[] { 9500, 3600, 3000, 2200, 1050, 3750,
							2200, 1050, 3750, 20000, 480, 15000 };
					CoreDifficulty = new int[] { 8, 6, 10, 12, 25, 10, 12, 25, 15,
							1, 30, 2 };
					/* These images are for the visual aid of the exercise */
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.hipbridge);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.hipbridge);
					imageHolder.add(R.raw.squathold);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.basicstretch);
					startWorkout.putExtra("recses", record);
					startWorkout.putExtra("Reps", CoreDifficulty);
					startWorkout.putExtra("reptime", RepLength);
					startWorkout.putStringArrayListExtra("session", CardioRoutine);
					startWorkout.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(startWorkout);
					finish();
				} else {
					// No-sound copy of session three, with the same lists and no timings.
					final Intent startWorkout = new Intent(TwoWeek.this,
							TwoWNoSound.class);
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Knee Tuck");
					CardioRoutine.add("Calf Raise");
					CardioRoutine.add("Squat Jumps");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Hip Bridges");
					CardioRoutine.add("Squat Jumps");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Hip Bridge");
					CardioRoutine.add("Squat Hold 20secs");
					CardioRoutine.add("Foot Fires");
					CardioRoutine.add("Leg Stretch");
					/* Arrays for Information for class */
					CoreDifficulty = new int[] { 8, 6, 10, 12, 25, 10, 12, 25, 15,
							1, 30, 2 };
					/* These images are for the visual aid of the exercise */
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.hipbridge);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.hipbridge);
					imageHolder.add(R.raw.squathold);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.basicstretch);
					startWorkout.putExtra("recses", record);
					startWorkout.putExtra("Reps", CoreDifficulty);
					
					startWorkout.putStringArrayListExtra("session", CardioRoutine);
					startWorkout.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(startWorkout);
					finish();
				}
			}
		});// end S3 set OnClickListner

		// Session four. Unlike the others, it opens with "Knee Tuck" before the two stretches, so
		// index 0 holds timing 3600 and count 6.
		S4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (check1.isChecked() == true) {
					final Intent startWorkout = new Intent(TwoWeek.this,
							TwoWSessions.class);
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Knee Tuck");
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Quad Stretch");
					CardioRoutine.add("Skipping");
					CardioRoutine.add("Pivot Squat");
					CardioRoutine.add("Forward Lunge");
					CardioRoutine.add("Stride Jumps");
					CardioRoutine.add("Pivot Squat");
					CardioRoutine.add("Arm Plank 20secs");
					CardioRoutine.add("Stride Jumps");
					CardioRoutine.add("Pivot Squat");
					CardioRoutine.add("Calf Stretch");
					/* Arrays for Information for class */
					RepLength = new int[] { 3600, 15000, 15000, 600, 2200, 4600,
							1200, 2200, 20000, 1200, 2200, 15000 };
					CoreDifficulty = new int[] { 6, 2, 2, 40, 12, 12, 40, 12, 1,
							40, 12, 2 };

					/* These images are for the visual aid of the exercise */
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.skipping);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.armplank);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.calfstretch);
					startWorkout.putExtra("recses", record);
					startWorkout.putExtra("Reps", CoreDifficulty);
					startWorkout.putExtra("reptime", RepLength);
					startWorkout.putStringArrayListExtra("session", CardioRoutine);
					startWorkout.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(startWorkout);
					finish();
				} else {
					// No-sound copy of session four. Its imageHolder order must track the
					// reordered names above.
					final Intent startWorkout = new Intent(TwoWeek.this,
							TwoWNoSound.class);
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Knee Tuck");
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Quad Stretch");
					CardioRoutine.add("Skipping");
					CardioRoutine.add("Pivot Squat");
					CardioRoutine.add("Forward Lunge");
					CardioRoutine.add("Stride Jumps");
					CardioRoutine.add("Pivot Squat");
					CardioRoutine.add("Arm Plank 20secs");
					CardioRoutine.add("Stride Jumps");
					CardioRoutine.add("Pivot Squat");
					CardioRoutine.add("Calf Stretch");
					/* Arrays for Information for class */
					CoreDifficulty = new int[] { 6, 2, 2, 40, 12, 12, 40, 12, 1,
							40, 12, 2 };

					/* These images are for the visual aid of the exercise */
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.skipping);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.armplank);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.calfstretch);
					startWorkout.putExtra("recses", record);
					startWorkout.putExtra("Reps", CoreDifficulty);
					startWorkout.putStringArrayListExtra("session", CardioRoutine);
					startWorkout.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(startWorkout);
					finish();
				}
			}
		});// end S4 set OnClickListner

		// Session five. It cycles squat, drop lunge and foot fires three times between the opening
		// stretch pair and the closing calf stretch.
		S5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (check1.isChecked() == true) {
					final Intent startWorkout = new Intent(TwoWeek.this,
							TwoWSessions.class);
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Knee Tuck");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Drop Lunge");
					CardioRoutine.add("Foot Fires");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Drop Lunge");
					CardioRoutine.add("Foot Fires");
					CardioRoutine.add("Drop Lunge");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Foot Fires");
					CardioRoutine.add("Calf Stretch");
					/* Arrays for Information for class */
					RepLength = new int[] { 9500, 3600, 2950, 4000, 480, 2950,
							4000, 480, 4000, 2950, 480, 15000 };
					CoreDifficulty = new int[] { 8, 6, 12, 10, 30, 12, 10, 30, 10,
							12, 30, 2 };
					/* These images are for the visual aid of the exercise */
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.calfstretch);
					startWorkout.putExtra("recses", record);
					startWorkout.putExtra("Reps", CoreDifficulty);
					startWorkout.putExtra("reptime", RepLength);
					startWorkout.putStringArrayListExtra("session", CardioRoutine);
					startWorkout.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(startWorkout);
					finish();
				} else {
					// No-sound copy of session five.
					final Intent startWorkout = new Intent(TwoWeek.this,
							TwoWNoSound.class);
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Knee Tuck");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Drop Lunge");
					CardioRoutine.add("Foot Fires");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Drop Lunge");
					CardioRoutine.add("Foot Fires");
					CardioRoutine.add("Drop Lunge");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Foot Fires");
					CardioRoutine.add("Calf Stretch");
					/* Arrays for Information for class */
					CoreDifficulty = new int[] { 8, 6, 12, 10, 30, 12, 10, 30, 10,
							12, 30, 2 };

					/* These images are for the visual aid of the exercise */
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.calfstretch);
					startWorkout.putExtra("recses", record);
					startWorkout.putExtra("Reps", CoreDifficulty);
					
					startWorkout.putStringArrayListExtra("session", CardioRoutine);
					startWorkout.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(startWorkout);
					finish();
				}
			}
		});
		// Session six, the last one unlocked. It reuses exercises from earlier sessions, with
		// "Mountain Climbers" at indexes 4, 7 and 10.
		S6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (check1.isChecked() == true) {
					final Intent startWorkout = new Intent(TwoWeek.this,
							TwoWSessions.class);
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Knee Tuck");
					CardioRoutine.add("Quad Stretch");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Side Lunges");
					CardioRoutine.add("Pivot Squat");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Forward Lunge");
					CardioRoutine.add("Squat Jumps");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Hamstring Stretch");
					/* Arrays for Information for class */
					RepLength = new int[] { 15000, 3600, 20000, 2950, 1050, 3450,
							2200, 1050, 4600, 2200, 1050, 15000 };
					CoreDifficulty = new int[] { 2, 6, 2, 12, 25, 12, 12, 25, 12,
							10, 25, 2 };

					/* These images are for the visual aid of the exercise */
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.hamstring);
					startWorkout.putExtra("recses", record);
					startWorkout.putExtra("Reps", CoreDifficulty);
					startWorkout.putExtra("reptime", RepLength);
					startWorkout.putStringArrayListExtra("session", CardioRoutine);
					startWorkout.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(startWorkout);
					finish();
				} else {
					// No-sound copy of session six.
					final Intent startWorkout = new Intent(TwoWeek.this,
							TwoWNoSound.class);
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Knee Tuck");
					CardioRoutine.add("Quad Stretch");
					CardioRoutine.add("Squat");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Side Lunges");
					CardioRoutine.add("Pivot Squat");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Forward Lunge");
					CardioRoutine.add("Squat Jumps");
					CardioRoutine.add("Mountain Climbers");
					CardioRoutine.add("Hamstring Stretch");
					/* Arrays for Information for class */
					CoreDifficulty = new int[] { 2, 6, 2, 12, 25, 12, 12, 25, 12,
							10, 25, 2 };
					/* These images are for the visual aid of the exercise */
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.hamstring);
					startWorkout.putExtra("recses", record);
					startWorkout.putExtra("Reps", CoreDifficulty);
					
					startWorkout.putStringArrayListExtra("session", CardioRoutine);
					startWorkout.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(startWorkout);
					finish();
				}
			}
		});// end S6 set OnClickListner

		// Clears progress for this challenge only. It writes 0 under "level2" in the same
		// preferences file that onCreate reads.
		Button Reset = (Button) findViewById(R.id.buttonreset);
		Reset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				record = 0;
				// The editor is taken fresh from getSharedPreferences rather than from prefs2,
				// which is local to onCreate.
				SharedPreferences.Editor editor = getSharedPreferences("Introduction",
						MODE_PRIVATE).edit();
				editor.putInt("level2", record);
				// commit writes synchronously before the buttons change, so an immediate restart
				// of the screen reads 0.
				editor.commit();
				// Only enabled flags change here. Trophy images and the "Workouts Completed" label
				// keep their old values until onCreate runs again.
				S1.setEnabled(true);
				S2.setEnabled(false);
				S3.setEnabled(false);
				S4.setEnabled(false);
				S5.setEnabled(false);
				S6.setEnabled(false);
			}
		});

		// Returns to ChallengeMode. It starts that screen explicitly and finishes this one rather
		// than relying on the back stack.
		Back = (Button) findViewById(R.id.buttonBack);
		Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
            	// A new ChallengeMode instance is started each time, because every path out of
            	// these screens calls finish() and may leave nothing beneath it.
            	final Intent GoBack = new Intent(TwoWeek.this,
    					ChallengeMode.class);
    			startActivity(GoBack);
                finish();
            }
        });
		
	}// end Oncreate

	/**
	 * Overrides the system back key to do the same as the Back button. Without it, back would
	 * simply close this screen and land on whatever the stack holds, possibly nothing.
	 */
	@Override
	public void onBackPressed() {
		final Intent GoBack = new Intent(this, ChallengeMode.class);
		startActivity(GoBack);
		finish();
	}
}// end class
