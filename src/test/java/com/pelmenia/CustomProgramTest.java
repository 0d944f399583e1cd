/*
 * buildLegsInSlotTwo walks Create_Mode, Create_Settings, Create_Add, then back to Create_Settings,
 * renames the program through its dialog and saves it with Done. It leaves the program stored in
 * PREF2, which the other tests then run, edit or inspect. Slot buttons follow Create_Mode's
 * arrays: button5 and button6 are slot 2's Start and Edit. Slot 3 and slot 5 are never built, so
 * they stay empty.
 */
package com.pelmenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CustomProgramTest extends Screens {

	/**
	 * Counts the adapter's entries, not the visible child views.
	 */
	private static int rows(Activity screen) {
		return ((ListView) screen.findViewById(R.id.listView1)).getAdapter().getCount();
	}

	private static void tapRow(Activity screen, int row) {
		((ListView) screen.findViewById(R.id.listView1)).performItemClick(null, row, row);
		idle();
	}

	/** Builds "Legs" in slot 2 (Calf Raises, then Squats) and returns the Create_Mode that Done opens. */
	private static Create_Mode buildLegsInSlotTwo() {
		Create_Mode programs = open(Create_Mode.class);
		assertEquals("Program 2", text(programs, R.id.textView3));
		// Slot 2's Edit button.
		click(programs, R.id.button6);
		Create_Settings settings = follow(programs, Create_Settings.class);
		assertEquals(0, rows(settings));

		click(settings, R.id.button2);
		Create_Add add = follow(settings, Create_Add.class);
		tapRow(add, 1);
		tapRow(add, 16);
		// The count goes up with each tapped row.
		assertEquals("Number of Exercises: 2", text(add, R.id.textView3));
		click(add, R.id.button1);
		settings = follow(add, Create_Settings.class);
		assertEquals(2, rows(settings));

		click(settings, R.id.button4);
		// The rename dialog is the newest one, and its custom view is the EditText.
		AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(rename).getView()).setText("Legs");
		rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Legs", text(settings, R.id.textprogname));
		click(settings, R.id.button1);
		return follow(settings, Create_Mode.class);
	}

	@Test
	public void customProgramIsBuiltNamedSavedAndRunWithAndWithoutSound() {
		Create_Mode programs = buildLegsInSlotTwo();
		// Done saved the new name in PREF2, so the new Create_Mode labels slot 2 with it.
		assertEquals("Legs", text(programs, R.id.textView3));

		for (boolean sound : new boolean[] {true, false}) {
			((CheckBox) programs.findViewById(R.id.checkBox1)).setChecked(sound);
			click(programs, R.id.button5);
			Activity workout = follow(programs, sound ? CustomModeSp.class : CustomMode.class);
			click(workout, R.id.startbutton);
			assertEquals("Calf Raises", text(workout, R.id.exercise_title));
			Intent finish = runWorkoutWithAPause(workout);
			// Two exercises and 20 reps in total. "prog" is 0, which FinishSc treats as no
			// challenge.
			assertEquals(2, finish.getIntExtra("xyz", 0));
			assertEquals(20, finish.getIntExtra("repc", 0));
			assertEquals(0, finish.getIntExtra("prog", -1));
		}
	}

	@Test
	public void timedCustomWorkoutCountsAtTheStoredRepTime() {
		Create_Mode programs = buildLegsInSlotTwo();
		// Rep time of the first exercise, stored in milliseconds under tadd-0.
		assertEquals(3000, prefs("PREF2").getInt("tadd-0", 0));
		click(programs, R.id.button5);
		CustomModeSp workout = follow(programs, CustomModeSp.class);
		click(workout, R.id.startbutton);
		waitSeconds(10);
		assertEquals("Start", ShadowToast.getTextOfLatestToast());
		waitSeconds(3);
		// 10 s get-ready, then one step every 3 s. From 9 to 0 is nine steps in 27 s, and
		// "Exercise Completed" comes 3 s after 0.
		assertEquals("9", text(workout, R.id.textView2));
		waitSeconds(27);
		assertEquals("0", text(workout, R.id.textView2));
		waitSeconds(3);
		assertEquals("Exercise Completed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deleteRemovesARowAndBackKeepsTheOldList() {
		Create_Mode programs = buildLegsInSlotTwo();
		click(programs, R.id.button6);
		Create_Settings settings = follow(programs, Create_Settings.class);
		assertEquals("Legs", text(settings, R.id.textprogname));

		click(settings, R.id.button3);
		Create_Del delete = follow(settings, Create_Del.class);
		tapRow(delete, 0);
		assertEquals(1, rows(delete));
		// Back discards the deletion, so Create_Settings still lists both rows.
		delete.onBackPressed();
		settings = follow(delete, Create_Settings.class);
		assertEquals(2, rows(settings));

		click(settings, R.id.button3);
		delete = follow(settings, Create_Del.class);
		tapRow(delete, 0);
		// button1 confirms the deletion: row 0, Calf Raises, is gone and Squats remains.
		click(delete, R.id.button1);
		settings = follow(delete, Create_Settings.class);
		assertEquals(1, rows(settings));
		assertEquals("Squats", ((ListView) settings.findViewById(R.id.listView1)).getAdapter().getItem(0));
	}

	@Test
	public void backOnCreateAddLandsOnAnEmptyList() {
		Create_Mode programs = open(Create_Mode.class);
		// Slot 3's Edit button. Nothing was ever stored for slot 3.
		click(programs, R.id.button9);
		Create_Settings settings = follow(programs, Create_Settings.class);
		click(settings, R.id.button2);
		Create_Add add = follow(settings, Create_Add.class);
		tapRow(add, 3);
		// Back discards the picked row, and the slot number still comes back in "gui".
		add.onBackPressed();
		settings = follow(add, Create_Settings.class);
		assertEquals(0, rows(settings));
		assertEquals(3, settings.getIntent().getIntExtra("gui", 0));
	}

	@Test
	public void anEmptySlotStartsNothingAndBackCloses() {
		Create_Mode programs = open(Create_Mode.class);
		// Slot 3's Start with sound. The slot is empty, so no intent is queued.
		click(programs, R.id.button8);
		assertNull(started(programs));
		((CheckBox) programs.findViewById(R.id.checkBox1)).setChecked(false);
		// Slot 5's Start without sound, which is also empty.
		click(programs, R.id.button14);
		assertNull(started(programs));
		click(programs, R.id.button1);
		assertTrue(programs.isFinishing());
	}
}
