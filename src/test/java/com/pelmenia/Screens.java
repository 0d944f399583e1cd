/*
 * The subclasses run under Robolectric on a paused main looper, so every helper that acts idles it
 * to run the posted work. open builds an activity fully with setup, and follow opens the screen
 * with the very intent that was queued, so its extras arrive. Starts are read from a queue, one
 * intent per call. The workout helpers assume a screen whose Start button hides once pressed and
 * whose Next finally opens FinishSc.
 */
package com.pelmenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Opens and drives the app's screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

	/**
	 * Runs before every test in each subclass.
	 */
	@Before
	public void knowTheMedia() {
		// Stands for the device's decoder, so that MediaPlayer.create finds the app's raw clips.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup carries the activity through create, start and resume, so its listeners are in
		// place.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent(app(), screen));
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Runs the handlers posted by the click, but not those that are delayed.
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void waitSeconds(long seconds) {
		// Moves the fake clock forward, which runs every delayed task and timer due in that span.
		// SystemClock.elapsedRealtime advances with it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static Intent started(Activity screen) {
		// Takes the next queued start, or null when there is none. Each intent is consumed, so two
		// checks need two starts.
		return shadowOf(screen).getNextStartedActivity();
	}

	static Intent assertStarted(Activity screen, Class<?> expected) {
		Intent intent = started(screen);
		assertNotNull("nothing started", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Opens the screen that `from` started, which must be `expected`. */
	static <T extends Activity> T follow(Activity from, Class<? extends T> expected) {
		return open(expected, assertStarted(from, expected));
	}

	static SharedPreferences prefs(String name) {
		return app().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * Presses Start (unless pressed already), then Next until the workout screen opens FinishSc,
	 * and returns that intent.
	 */
	static Intent runWorkout(Activity workout) {
		// Start hides once pressed, so a started workout is not pressed twice.
		if (workout.findViewById(R.id.startbutton).getVisibility() == View.VISIBLE) {
			click(workout, R.id.startbutton);
		}
		// 30 presses covers the longest routine here, which has 15 exercises.
		for (int press = 0; press < 30; press++) {
			click(workout, R.id.nextexercise);
			Intent intent = started(workout);
			if (intent != null) {
				assertEquals(FinishSc.class.getName(), intent.getComponent().getClassName());
				return intent;
			}
		}
		throw new AssertionError("the workout never finished");
	}

	/**
	 * On a started workout: 20 s on, then pause for a minute and run to the end still paused.
	 * The finish screen gets the seconds that the clock showed at the pause.
	 */
	static Intent runWorkoutWithAPause(Activity workout) {
		waitSeconds(20);
		Chronometer clock = (Chronometer) workout.findViewById(R.id.chronometer1);
		// Clock time at the pause, measured on the fake elapsedRealtime.
		long shown = SystemClock.elapsedRealtime() - clock.getBase();
		// Paused before the 60 s wait, and runWorkout finishes without resuming.
		click(workout, R.id.buttonPP);
		waitSeconds(60);
		Intent finish = runWorkout(workout);
		// Compared in whole seconds. The paused minute and the Next clicks add nothing.
		assertEquals(shown / 1000, finish.getLongExtra("time", 0) / 1000);
		return finish;
	}
}
