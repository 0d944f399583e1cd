/*
 * Each Challenge bundles a menu, its preferences file and key, its session count and its two
 * workout screens. openAt seeds the stored level and opens the menu, and level reads the level
 * back. INTRO and TWO_WEEK share the "Introduction" file under different keys, so each keeps its
 * own progress. Workouts run through the Screens helpers, and a menu is reopened whenever a test
 * needs it to reflect a new stored level.
 */
package com.pelmenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChallengeTest extends Screens {

	/**
	 * Session n maps to SESSIONS[n - 1], and a challenge uses only its first `sessions` entries.
	 */
	private static final int[] SESSIONS = {R.id.session1, R.id.session2, R.id.session3, R.id.session4,
			R.id.session5, R.id.session6, R.id.session7, R.id.session8};

	/** One challenge: its menu, where it keeps its progress, its sessions and its two workout screens. */
	private static class Challenge {
		/**
		 * sound is the screen a session starts when checkBox1 is ticked, and noSound the one it
		 * starts when it is not.
		 */
		final Class<? extends Activity> menu, sound, noSound;
		final String file, key;
		/**
		 * program is the value the finish intent must carry in "prog".
		 */
		final int sessions, program;

		Challenge(Class<? extends Activity> menu, String file, String key, int sessions,
				Class<? extends Activity> sound, Class<? extends Activity> noSound, int program) {
			this.menu = menu;
			this.file = file;
			this.key = key;
			this.sessions = sessions;
			this.sound = sound;
			this.noSound = noSound;
			this.program = program;
		}

		Activity openAt(int level) {
			// Written before the menu opens, because the menu decides which sessions are enabled
			// when it is created.
			prefs(file).edit().putInt(key, level).commit();
			return open(menu);
		}

		int level() {
			// -1 tells "nothing stored" apart from a stored level 0.
			return prefs(file).getInt(key, -1);
		}
	}

	private static final Challenge INTRO = new Challenge(IntroCh.class, "Introduction", "level", 4,
			IntroSessions.class, IntroNoSound.class, 1);
	private static final Challenge TWO_WEEK = new Challenge(TwoWeek.class, "Introduction", "level2", 6,
			TwoWSessions.class, TwoWNoSound.class, 2);
	private static final Challenge INTENSE = new Challenge(TwoIntense.class, "intensel3", "level", 8,
			TwoISessions.class, TwoINoSound.class, 3);

	private static boolean enabled(Activity menu, int session) {
		// session is 1-based.
		return menu.findViewById(SESSIONS[session - 1]).isEnabled();
	}

	/** Session 1 with cues, then session 2 by hand, Reset and Back. */
	private static void challengeJob(Challenge challenge) {
		// Level 0 enables only session 1.
		Activity menu = challenge.openAt(0);
		assertTrue(enabled(menu, 1));
		assertTrue(!enabled(menu, 2));
		click(menu, R.id.session1);
		Activity workout = follow(menu, challenge.sound);
		click(workout, R.id.startbutton);
		// The sound screen waits through a 10 s get-ready countdown before its "Start" toast.
		waitSeconds(10);
		assertEquals("Start", ShadowToast.getTextOfLatestToast());
		Intent finish = runWorkoutWithAPause(workout);
		assertEquals(challenge.program, finish.getIntExtra("prog", 0));
		assertEquals(1, finish.getIntExtra("recses", 0));
		// Finishing session 1 from level 0 stores level 1.
		assertEquals(1, challenge.level());

		// Reopened, because the old menu still shows the state it read when it was created.
		menu = open(challenge.menu);
		assertEquals("Workouts Completed: 1", text(menu, R.id.textRecord));
		assertTrue(enabled(menu, 2));
		assertTrue(!enabled(menu, 3));
		((CheckBox) menu.findViewById(R.id.checkBox1)).setChecked(false);
		click(menu, R.id.session2);
		workout = follow(menu, challenge.noSound);
		click(workout, R.id.startbutton);
		runWorkoutWithAPause(workout);
		assertEquals(2, challenge.level());
		// Level 2 now enables session 3.
		assertTrue(enabled(open(challenge.menu), 3));

		menu = open(challenge.menu);
		// Reset writes level 0 and disables later sessions on this same menu instance.
		click(menu, R.id.buttonreset);
		assertEquals(0, challenge.level());
		assertTrue(!enabled(menu, 2));
		click(menu, R.id.buttonBack);
		// Back starts ChallengeMode and finishes the challenge menu.
		assertStarted(menu, ChallengeMode.class);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void introductionChallengeUnlocksItsNextSession() {
		challengeJob(INTRO);
	}

	@Test
	public void twoWeekChallengeUnlocksItsNextSession() {
		challengeJob(TWO_WEEK);
	}

	@Test
	public void intenseChallengeUnlocksItsNextSession() {
		challengeJob(INTENSE);
	}

	@Test
	public void aStoredRecordOpensSessionsOneToRecordPlusOne() {
		for (Challenge challenge : new Challenge[] {INTRO, TWO_WEEK, INTENSE}) {
			// A stored record r enables sessions 1 to r + 1. For record 2, sessions 1 to 3 are on
			// and 4 onward are off.
			for (int record = 0; record < challenge.sessions; record++) {
				Activity menu = challenge.openAt(record);
				for (int session = 1; session <= challenge.sessions; session++) {
					assertEquals(challenge.menu.getSimpleName() + " record " + record + " session " + session,
							session <= record + 1, enabled(menu, session));
				}
			}
		}
	}

	@Test
	public void everySessionRunsToTheFinishWithAndWithoutSound() {
		for (Challenge challenge : new Challenge[] {INTRO, TWO_WEEK, INTENSE}) {
			for (int session = 1; session <= challenge.sessions; session++) {
				for (boolean sound : new boolean[] {true, false}) {
					// Seeding sessions - 1 enables every session. Finishing any of them then
					// stores `sessions`: INTRO seeded at 3 ends at 4, even when session 1 is the
					// one replayed.
					Activity menu = challenge.openAt(challenge.sessions - 1);
					((CheckBox) menu.findViewById(R.id.checkBox1)).setChecked(sound);
					click(menu, SESSIONS[session - 1]);
					runWorkout(follow(menu, sound ? challenge.sound : challenge.noSound));
					assertEquals(challenge.sessions, challenge.level());
				}
			}
		}
	}

	@Test
	public void eachExerciseKeepsOnePaceThroughTheIntenseChallenge() {
		// The first pace seen for each exercise name is kept, and every later session must repeat
		// it.
		Map<String, Integer> paces = new HashMap<>();
		for (int session = 1; session <= INTENSE.sessions; session++) {
			Activity menu = INTENSE.openAt(INTENSE.sessions - 1);
			click(menu, SESSIONS[session - 1]);
			// Reads the intent without opening the screen. The checkbox is left as the menu sets
			// it, and the sound screen is expected.
			Intent workout = assertStarted(menu, TwoISessions.class);
			List<String> exercises = workout.getStringArrayListExtra("session");
			int[] paceOf = workout.getIntArrayExtra("reptime");
			for (int i = 0; i < exercises.size(); i++) {
				// putIfAbsent keeps the earliest session's value, so the assertion compares each
				// later session against it.
				paces.putIfAbsent(exercises.get(i), paceOf[i]);
				assertEquals("session " + session + " " + exercises.get(i), paces.get(exercises.get(i)), (Integer) paceOf[i]);
			}
		}
	}

	@Test
	public void challengeMenuOpensEachChallenge() {
		int[] buttons = {R.id.buttonintro, R.id.button2week, R.id.button2intense};
		Class<?>[] challenges = {IntroCh.class, TwoWeek.class, TwoIntense.class};
		for (int i = 0; i < 3; i++) {
			// A fresh menu each pass, since the previous one finishes when a challenge opens.
			ChallengeMode menu = open(ChallengeMode.class);
			click(menu, buttons[i]);
			assertStarted(menu, challenges[i]);
			assertTrue(menu.isFinishing());
		}
		ChallengeMode menu = open(ChallengeMode.class);
		click(menu, R.id.buttonback);
		assertTrue(menu.isFinishing());
	}
}
