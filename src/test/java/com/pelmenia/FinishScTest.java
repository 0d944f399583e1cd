/*
 * Each test opens FinishSc directly with hand-built extras named like the ones the workout screens
 * send. It then checks the text shown, the level stored under "Pro" + program, and where Continue
 * or Back leads.
 */
package com.pelmenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

public class FinishScTest extends Screens {

	private static FinishSc finish(long time, int reps, int exercises, int level, int program) {
		Intent intent = new Intent(app(), FinishSc.class);
		intent.putExtra("time", time);
		intent.putExtra("repc", reps);
		intent.putExtra("xyz", exercises);
		intent.putExtra("lev", level);
		intent.putExtra("prog", program);
		return open(FinishSc.class, intent);
	}

	@Test
	public void finishScreenShowsTheWorkoutAndStoresTheProgramsLevel() {
		// 125000 ms is 02:05. Level 2 for program 4 stores 3 in Pro4, that is, the level plus one.
		FinishSc screen = finish(125000, 89, 11, 2, 4);
		assertEquals("Time: 02:05", text(screen, R.id.textView3));
		assertEquals("Total Repetitions: 89", text(screen, R.id.textView2));
		assertEquals("Exercises: 11", text(screen, R.id.textView4));
		assertEquals(3, prefs("Pro4").getInt("level", 0));
	}

	@Test
	public void finishTimeIsMinutesAndSecondsPaddedToTwoDigits() {
		// 7999 ms shows 00:07: seconds are truncated, not rounded.
		assertEquals("Time: 00:07", text(finish(7999, 0, 0, 0, 0), R.id.textView3));
		assertEquals("Time: 10:00", text(finish(600000, 0, 0, 0, 0), R.id.textView3));
		// Minutes do not wrap at 60: 6059000 ms is 100 min 59 s.
		assertEquals("Time: 100:59", text(finish(6059000, 0, 0, 0, 0), R.id.textView3));
	}

	@Test
	public void eachProgramKeepsItsOwnLevelAndOtherProgramsStoreNone() {
		for (int program = 1; program <= 5; program++) {
			finish(0, 0, 0, program * 10, program);
			assertEquals(program * 10 + 1, prefs("Pro" + program).getInt("level", 0));
		}
		finish(0, 0, 0, 7, 0);
		// Program 0 writes nothing, even with level 7.
		assertTrue(prefs("Pro0").getAll().isEmpty());
	}

	@Test
	public void continueAndBackReturnToTheChallengeOrJustClose() {
		Class<?>[] challenges = {IntroCh.class, TwoWeek.class, TwoIntense.class};
		// Programs 1 to 3 lead back to their own challenge menu, from Continue and from Back
		// alike.
		for (int program = 1; program <= 3; program++) {
			Activity screen = finish(0, 0, 0, 0, program);
			click(screen, R.id.button1);
			assertStarted(screen, challenges[program - 1]);
			assertTrue(screen.isFinishing());

			screen = finish(0, 0, 0, 0, program);
			screen.onBackPressed();
			assertStarted(screen, challenges[program - 1]);
			assertTrue(screen.isFinishing());
		}
		// Program 0, the custom programs, and program 4 just close without starting anything.
		for (int program : new int[] {0, 4}) {
			Activity screen = finish(0, 0, 0, 0, program);
			click(screen, R.id.button1);
			assertNull(started(screen));
			assertTrue(screen.isFinishing());
		}
	}
}
