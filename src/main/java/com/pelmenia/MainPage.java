/*
 * Lets the user pick one of three workout routines from a spinner and then launches a workout
 * screen with that routine's data. Choosing a spinner item fills four parallel collections
 * (exercise names, rep times, rep counts and picture ids) and records a routine number. The start
 * button packs those collections into intent extras and starts MainActivityTimer when the checkbox
 * is ticked, or MainActivity otherwise. The collections are fields shared between the spinner
 * listener and the start handler, so start sends whatever the latest selection stored.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;

import java.util.ArrayList;

public class MainPage  extends Activity {

	private ArrayList<String> CoreMix;
	/**
	 * Set by the spinner to 0, 2 or 6 for positions 0, 1 and 2; the start handler launches nothing
	 * for any other value.
	 */
	private int RoutineNumber;
	private ArrayList<String> CoreBasics1, CoreBasics2, CoreMix2, CoreChallenge, StepUp,CMix,CBurn,CardioRoutine;
	private ArrayList<String> LegsAdv, CC;
	private ImageButton BList,Challenge;
	private CheckBox check1;
	private Button withTimer;
	private int Difficulty, RoutineTime;
	/**
	 * RepLength and CoreDifficulty are rebuilt on each selection and are index-aligned with
	 * CardioRoutine and imageHolder.
	 */
	private int [] Cardio1Pics, Cardio1Rep, CoreBasicsDiff,CoreBasics2Diff,CoreMixDiff,CoreChallengeDiff, CoreDifficulty, RepLength;
	/**
	 * Raw resource ids, one per exercise and in the same order as the names; an id repeats when an
	 * exercise recurs, e.g. R.raw.run at positions 2 and 6 of the first routine.
	 */
	private ArrayList<Integer> imageHolder;
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.mainscreen);
	        Difficulty=1;
	       // The checkbox is read only when start is pressed, so ticking it after choosing a
	       // routine still takes effect.
	       check1 = (CheckBox) findViewById(R.id.checkBox1);
	       Button ExitApp = (Button) findViewById(R.id.buttonexit);
	       ExitApp.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					MainPage.this.finish();
					
				}
			});
	       

	       Spinner spinner = (Spinner) findViewById(R.id.spinner1);
	       // Android calls this listener for the spinner's initial selection as well as for later
	       // changes, so the first routine is loaded without any user action.
	       spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
	    	   

				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					// Each case replaces all four collections with new objects, so the previous
					// routine's data is dropped rather than appended to.
					switch(position){
					case 0:
						//open basic
						RoutineNumber=0;
						CardioRoutine = new ArrayList<String>();
						CardioRoutine.add("Quad Stretch");
						CardioRoutine.add("Calf Raises");
						CardioRoutine.add("Running 15secs");
						CardioRoutine.add("Forward Lunge");
						CardioRoutine.add("Skipping");
						CardioRoutine.add("Squats");
						CardioRoutine.add("Running 15secs");
						CardioRoutine.add("Side Lunge");
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Squats");
						CardioRoutine.add("Hamstring Stretch");
						// Entries line up with the names above: index 2, "Running 15secs", gets
						// 15000 and 1 rep, which is 1000 per second, while repeated moves get
						// short per-rep values, such as 2950 with 10 reps for Squats at index 5.
						RepLength= new int []{15000,3000,15000,4600,600,2950,15000,3450,1200,2950,15000};
						CoreDifficulty = new int [] {2,8,1,10,25,10,1,10,10,10,2};
						imageHolder = new ArrayList<Integer>();
						imageHolder.add(R.raw.quadstretch);
						imageHolder.add(R.raw.calfraise);
						imageHolder.add(R.raw.run);
						imageHolder.add(R.raw.forwardlunge);
						imageHolder.add(R.raw.skipping);
						imageHolder.add(R.raw.squats);
						imageHolder.add(R.raw.run);
						imageHolder.add(R.raw.sidelunge);
						imageHolder.add(R.raw.stridejumps);
						imageHolder.add(R.raw.squats);
						imageHolder.add(R.raw.hamstring);
						
						break;
					case 1:
						RoutineNumber=2;
						CardioRoutine = new ArrayList<String>();
						CardioRoutine.add("Leg Stretch");
						CardioRoutine.add("Calf Raise");
						CardioRoutine.add("Squats");
						CardioRoutine.add("Side Lunge");
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Pivot Squat");
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Pivot Squat");
						CardioRoutine.add("Foot Fires");
						CardioRoutine.add("Calf Stretch");
						// The second routine has ten entries in each of the four collections; keep
						// the counts equal when adding an exercise, because they travel as
						// separate extras with nothing else tying an entry across them.
						RepLength= new int []{15000,3000,2950,3450,1200,2200,1200,2200,480,15000};
						CoreDifficulty = new int [] {2,8,12,12,20,10,20,10,30,2};
						imageHolder = new ArrayList<Integer>();
						imageHolder.add(R.raw.basicstretch);
						imageHolder.add(R.raw.calfraise);
						imageHolder.add(R.raw.squats);
						imageHolder.add(R.raw.sidelunge);
						imageHolder.add(R.raw.stridejumps);
						imageHolder.add(R.raw.pivotsquats);
						imageHolder.add(R.raw.stridejumps);
						imageHolder.add(R.raw.pivotsquats);
						imageHolder.add(R.raw.footfires);
						imageHolder.add(R.raw.calfstretch);
						
						break;
					case 2:
						RoutineNumber=6;
						CardioRoutine = new ArrayList<String>();
						CardioRoutine.add("Full Stretch");
						CardioRoutine.add("Calf Raise");
						CardioRoutine.add("Side Lunge");
						CardioRoutine.add("Running 15secs");
						CardioRoutine.add("Squat");
						CardioRoutine.add("Stride Jump");
						CardioRoutine.add("Mountain Climbers");
						CardioRoutine.add("Drop Lunges");
						CardioRoutine.add("Pivot Squat");
						CardioRoutine.add("Arm Plank 20secs");
						CardioRoutine.add("Running 30secs");
						CardioRoutine.add("Skipping");
						CardioRoutine.add("Squat");
						CardioRoutine.add("Calf Stretch");
						CardioRoutine.add("Hamstring Stetch");
						// Fifteen entries follow the same pattern for timed holds, e.g. index 9
						// "Arm Plank 20secs" has 20000 and index 10 "Running 30secs" has 30000,
						// each with 1 rep.
						RepLength= new int []{9500,3000,3450,15000,2950,1200,1050,4000,2200,20000,30000,600,2950,15000,15000};
						CoreDifficulty = new int [] {8,8,10,1,10,20,20,10,10,1,1,25,10,2,2};
						imageHolder = new ArrayList<Integer>();
						imageHolder.add(R.raw.goodmornings);
						imageHolder.add(R.raw.calfraise);
						imageHolder.add(R.raw.sidelunge);
						imageHolder.add(R.raw.run);
						imageHolder.add(R.raw.squats);
						imageHolder.add(R.raw.stridejumps);
						imageHolder.add(R.raw.mountain);
						imageHolder.add(R.raw.droplunge);
						imageHolder.add(R.raw.pivotsquats);
						imageHolder.add(R.raw.armplank);
						imageHolder.add(R.raw.run);
						imageHolder.add(R.raw.skipping);
						imageHolder.add(R.raw.squats);
						imageHolder.add(R.raw.calfstretch);
						imageHolder.add(R.raw.hamstring);
						
						
						
						
						break;
					}
					
				}

				// Only resets RoutineNumber; the collections keep whatever the last selection put
				// in them.
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					//open beginner cardio
					RoutineNumber=0;
					
				}
	    	   
	       });
	        
	       Button startworkout = (Button) findViewById(R.id.startbutton);
	       startworkout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// The checkbox only picks the target activity; both branches send the same
					// four extras under the keys Reps, reptime, session and pictures, and the
					// started screen must read them by those names.
					if (check1.isChecked()){
	       	        Intent Workout= new Intent(view.getContext(), MainActivityTimer.class);
	       	        // The three checks are mutually exclusive and build identical extras.
	       	        if (RoutineNumber==0){
	       	        	Workout.putExtra("Reps", CoreDifficulty);
	       	        	Workout.putExtra("reptime", RepLength);
	       	        	Workout.putStringArrayListExtra("session", CardioRoutine);
	       	        	Workout.putIntegerArrayListExtra("pictures", imageHolder);
	       	        	startActivity(Workout);
	       	        }
	       	        if (RoutineNumber==2){
	       	        	Workout.putExtra("Reps", CoreDifficulty);
	       	        	Workout.putExtra("reptime", RepLength);
	       	        	Workout.putStringArrayListExtra("session", CardioRoutine);
	       	        	Workout.putIntegerArrayListExtra("pictures", imageHolder);
	       	        	startActivity(Workout);
	       	        }
	       	     if (RoutineNumber==6){
	       	        	Workout.putExtra("Reps", CoreDifficulty);
	       	        	Workout.putExtra("reptime", RepLength);
	       	        	Workout.putStringArrayListExtra("session", CardioRoutine);
	       	        	Workout.putIntegerArrayListExtra("pictures", imageHolder);
	       	        	startActivity(Workout);
	       	        }
					}else{
						 Intent Workout= new Intent(view.getContext(), MainActivity.class);
		       	        if (RoutineNumber==0){
		       	        	Workout.putExtra("Reps", CoreDifficulty);
		       	        	Workout.putExtra("reptime", RepLength);
		       	        	Workout.putStringArrayListExtra("session", CardioRoutine);
		       	        	Workout.putIntegerArrayListExtra("pictures", imageHolder);
		       	        	startActivity(Workout);
		       	        }
		       	        if (RoutineNumber==2){
		       	        	Workout.putExtra("Reps", CoreDifficulty);
		       	        	Workout.putExtra("reptime", RepLength);
		       	        	Workout.putStringArrayListExtra("session", CardioRoutine);
		       	        	Workout.putIntegerArrayListExtra("pictures", imageHolder);
		       	        	startActivity(Workout);
		       	        }
		       	     if (RoutineNumber==6){
		       	        	Workout.putExtra("Reps", CoreDifficulty);
		       	        	Workout.putExtra("reptime", RepLength);
		       	        	Workout.putStringArrayListExtra("session", CardioRoutine);
		       	        	Workout.putIntegerArrayListExtra("pictures", imageHolder);
		       	        	startActivity(Workout);
		       	        }
					}
				
	       	    }
			});
	    }
	    @Override
	    public void onBackPressed(){
	    	// Back simply finishes this screen, returning to the activity beneath it.
	    	this.finish();
	    }
}
