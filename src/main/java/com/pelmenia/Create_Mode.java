/*
 * Each slot n is backed by its own preferences file "PREF" + n, which onCreate reads for the label
 * and Program reads for the whole exercise list. Start and Edit build the same intent through
 * Program and differ only in the target screen. The sound checkbox is read when Start is pressed,
 * not when the screen is built. Edit finishes this screen, so the labels are rebuilt when a new
 * Create_Mode is opened.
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

import java.util.ArrayList;

/**
 * The five custom program slots. Each slot shows the program that Create_Settings stored in
 * PREF1 to PREF5, starts it (CustomModeSp with sound, CustomMode without) or opens it for editing.
 */
public class Create_Mode extends Activity {

	// Slot n uses the n-th entry of each array.
	private static final int[] Names = {R.id.textView7, R.id.textView3, R.id.textView4, R.id.textView5, R.id.textView6};
	/**
	 * Parallel to Names: entry i is slot i + 1. The loop runs over Names.length, so all three
	 * arrays must stay the same length.
	 */
	private static final int[] Starts = {R.id.button2, R.id.button5, R.id.button8, R.id.button11, R.id.button14};
	private static final int[] Edits = {R.id.button3, R.id.button6, R.id.button9, R.id.button12, R.id.button15};
	/**
	 * Read inside each Start listener, so ticking or clearing it after onCreate changes which
	 * workout screen runs.
	 */
	CheckBox check1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create);
		check1 = (CheckBox) findViewById(R.id.checkBox1);
		// Sound is on each time the screen is created. The choice is not stored anywhere.
		check1.setChecked(true);
		for (int i = 0; i < Names.length; i++) {
			// Slot number from 1 to 5, for example i = 1 gives "PREF2". It is final so each
			// listener keeps its own slot.
			final int Guide = i + 1;
			TextView ProgramN = (TextView) findViewById(Names[i]);
			// A slot with no stored name shows "Program n", which is the same default that Program
			// puts in the "name" extra.
			ProgramN.setText(getSharedPreferences("PREF" + Guide, MODE_PRIVATE).getString("programname", "Program " + Guide));
			findViewById(Starts[i]).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The full intent is built first, and its "eee" list also serves as the
					// emptiness test below.
					Intent Workout = Program(Guide, check1.isChecked() ? CustomModeSp.class : CustomMode.class);
					// An empty slot has nothing to run.
					if (!Workout.getStringArrayListExtra("eee").isEmpty()) {
						startActivity(Workout);
					}
				}
			});
			findViewById(Edits[i]).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Create_Settings gets the same extras, including "gui", so it knows which
					// slot it edits.
					startActivity(Program(Guide, Create_Settings.class));
					// This screen is closed. Done on Create_Settings opens a fresh Create_Mode,
					// whose onCreate reloads the labels.
					finish();
				}
			});
		}
		Button Back = (Button) findViewById(R.id.button1);
		Back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Reads the program stored for this guide into the extras that the workout and edit screens
	 * read.
	 */
	private Intent Program(int Guide, Class<?> screen) {
		// Same file name as the label lookup in onCreate, so a slot's name and its exercises
		// always come from one file.
		SharedPreferences pref = getSharedPreferences("PREF" + Guide, MODE_PRIVATE);
		ArrayList<String> Exercise = new ArrayList<String>();
		// Four parallel lists: index i of each describes the same exercise.
		ArrayList<Integer> Reps = new ArrayList<Integer>(), TimeRep = new ArrayList<Integer>(), ExPics = new ArrayList<Integer>();
		// Reads entries 0 to esize-1 under the key prefixes asd-, asdd-, tadd- and add-. With no
		// "esize" the lists stay empty, and a missing entry becomes "" or 0 rather than an error.
		for (int i = 0; i < pref.getInt("esize", 0); i++) {
			Exercise.add(pref.getString("asd-" + i, ""));
			Reps.add(pref.getInt("asdd-" + i, 0));
			TimeRep.add(pref.getInt("tadd-" + i, 0));
			ExPics.add(pref.getInt("add-" + i, 0));
		}
		Intent GoB = new Intent(this, screen);
		// This is the list that the Start listener tests for emptiness.
		GoB.putStringArrayListExtra("eee", Exercise);
		GoB.putExtra("nnn", pref.getInt("nvalue", 0));
		// The Integer lists go through the Serializable overload, unlike "eee", which uses
		// putStringArrayListExtra.
		GoB.putExtra("rrr", Reps);
		GoB.putExtra("timer", TimeRep);
		GoB.putExtra("pics", ExPics);
		GoB.putExtra("name", pref.getString("programname", "Program " + Guide));
		// Carries the slot number onward. The tests check that it survives the trip through
		// Create_Add back to Create_Settings.
		GoB.putExtra("gui", Guide);
		return GoB;
	}
}
