/*
 * routine opens MainPage, picks a spinner position and the sound checkbox, presses Start and
 * returns the queued intent without opening it. The tests then open MainActivity or
 * MainActivityTimer with that intent and step through exercises on the main looper's fake clock.
 * Routine 0 is used throughout, with 11 exercises and 89 reps.
 */
package com.pelmenia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class QuickWorkoutTest extends Screens {

	/**
	 * Routine 0's reps in order, 11 entries. They add up to 89, the "repc" the finish intent must
	 * carry.
	 */
	private static final int[] BASIC_REPS = {2, 8, 1, 10, 25, 10, 1, 10, 10, 10, 2};

	/** The intent that MainPage builds for the routine at this spinner position. */
	private static Intent routine(int position, boolean sound) {
		MainPage page = open(MainPage.class);
		((Spinner) page.findViewById(R.id.spinner1)).setSelection(position);
		// Runs the spinner's selection callback before Start reads it.
		idle();
		((CheckBox) page.findViewById(R.id.checkBox1)).setChecked(sound);
		click(page, R.id.startbutton);
		return started(page);
	}

	@Test
	public void pickerSendsEachRoutineToTheScreenTheCheckBoxPicks() {
		// Routine lengths for spinner positions 0 to 2.
		int[] lengths = {11, 10, 15};
		List<String> firsts = Arrays.asList("Quad Stretch", "Leg Stretch", "Full Stretch");
		for (int position = 0; position < 3; position++) {
			// Sound is on only for position 1, so only that one goes to MainActivityTimer.
			Intent workout = routine(position, position == 1);
			assertEquals(position == 1 ? MainActivityTimer.class.getName() : MainActivity.class.getName(),
					workout.getComponent().getClassName());
			assertEquals(firsts.get(position), workout.getStringArrayListExtra("session").get(0));
			assertEquals(lengths[position], workout.getStringArrayListExtra("session").size());
			// The names, reps, rep times and pictures lists must all have the same length.
			assertEquals(lengths[position], workout.getIntArrayExtra("Reps").length);
			assertEquals(lengths[position], workout.getIntArrayExtra("reptime").length);
			assertEquals(lengths[position], workout.getIntegerArrayListExtra("pictures").size());
		}
		assertArrayEquals(BASIC_REPS, routine(0, false).getIntArrayExtra("Reps"));
		assertEquals(R.raw.quadstretch, (int) routine(0, false).getIntegerArrayListExtra("pictures").get(0));

		MainPage page = open(MainPage.class);
		click(page, R.id.buttonexit);
		assertTrue(page.isFinishing());
	}

	@Test
	public void plainWorkoutWalksTheListAndReportsTimeRepsAndCount() {
		MainActivity workout = open(MainActivity.class, routine(0, false));
		assertEquals(View.GONE, workout.findViewById(R.id.nextexercise).getVisibility());
		click(workout, R.id.startbutton);
		assertEquals("Quad Stretch", text(workout, R.id.exercise_title));
		assertEquals("2", text(workout, R.id.textView2));
		// Counts the exercises after the current one: 11 in total leaves 10.
		assertEquals("Exercises Remaining:10", text(workout, R.id.textView1));
		assertEquals(View.GONE, workout.findViewById(R.id.startbutton).getVisibility());
		assertEquals(View.VISIBLE, workout.findViewById(R.id.nextexercise).getVisibility());

		click(workout, R.id.nextexercise);
		assertEquals("Calf Raises", text(workout, R.id.exercise_title));
		assertEquals("8", text(workout, R.id.textView2));
		assertEquals("Exercises Remaining:9", text(workout, R.id.textView1));

		// Pause for a minute: the chronometer keeps the time it had.
		waitSeconds(20);
		Chronometer clock = (Chronometer) workout.findViewById(R.id.chronometer1);
		click(workout, R.id.buttonPP);
		waitSeconds(60);
		click(workout, R.id.buttonPP);
		// 20 s ran before the pause. After 60 s paused and a resume, the clock still shows 20 s,
		// so its base moved by 60 s.
		assertEquals(20, (SystemClock.elapsedRealtime() - clock.getBase()) / 1000);

		// 20 + 105 = 125 s of running time. The workout is on exercise 2, so presses 1 to 9 reach
		// exercises 3 to 11 and the tenth opens FinishSc.
		waitSeconds(105);
		for (int press = 0; press < 10; press++) {
			click(workout, R.id.nextexercise);
		}
		Intent finish = started(workout);
		assertEquals(FinishSc.class.getName(), finish.getComponent().getClassName());
		assertEquals(125, finish.getLongExtra("time", 0) / 1000);
		assertEquals(89, finish.getIntExtra("repc", 0));
		assertEquals(11, finish.getIntExtra("xyz", 0));
		assertTrue(workout.isFinishing());

		workout = open(MainActivity.class, routine(0, false));
		click(workout, R.id.startbutton);
		// A second run that finishes while still paused. The helper checks the reported time.
		runWorkoutWithAPause(workout);
	}

	@Test
	public void timedWorkoutCountsTheRepsDownAtTheRepTime() {
		MainActivityTimer workout = open(MainActivityTimer.class, routine(0, true));
		click(workout, R.id.startbutton);
		// The toast appears as Start is pressed, and "Start" follows 10 s later.
		assertEquals("Get Ready! 10 secs to Start", ShadowToast.getTextOfLatestToast());
		waitSeconds(10);
		assertEquals("Start", ShadowToast.getTextOfLatestToast());
		// Quad Stretch has 2 reps and shows 1 at the start. It steps to 0 after 15 s, and
		// "Exercise Completed" comes 15 s after that.
		assertEquals("1", text(workout, R.id.textView2));
		waitSeconds(15);
		assertEquals("0", text(workout, R.id.textView2));
		waitSeconds(15);
		assertEquals("Exercise Completed", ShadowToast.getTextOfLatestToast());

		// Calf Raises: 8 reps, 3 s each.
		click(workout, R.id.nextexercise);
		waitSeconds(10);
		// 7 at the start, then seven steps of 3 s reach 0 after 21 s.
		assertEquals("7", text(workout, R.id.textView2));
		waitSeconds(21);
		assertEquals("0", text(workout, R.id.textView2));
		waitSeconds(3);
		assertEquals("Exercise Completed", ShadowToast.getTextOfLatestToast());

		// The rest of the workout runs with a pause. The totals match the plain screen.
		Intent finish = runWorkoutWithAPause(workout);
		assertEquals(89, finish.getIntExtra("repc", 0));
		assertEquals(11, finish.getIntExtra("xyz", 0));
	}

	@Test
	public void nextCancelsTheTimersOfTheExerciseItLeaves() {
		MainActivityTimer workout = open(MainActivityTimer.class, routine(0, true));
		click(workout, R.id.startbutton);
		waitSeconds(5);
		// Next is pressed 5 s into the first get-ready countdown.
		click(workout, R.id.nextexercise);
		int shown = ShadowToast.shownToastCount();
		waitSeconds(10);
		// Only the new exercise's get-ready timer ends: one "Start", with Calf Raises' count.
		assertEquals(shown + 1, ShadowToast.shownToastCount());
		assertEquals("7", text(workout, R.id.textView2));

		for (int press = 0; press < 10; press++) {
			click(workout, R.id.nextexercise);
		}
		shown = ShadowToast.shownToastCount();
		waitSeconds(120);
		// After the finish, no timer left behind shows a toast in the next 120 s.
		assertEquals(shown, ShadowToast.shownToastCount());
	}
}
