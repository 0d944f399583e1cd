/*
 * Builds a custom exercise program from taps on a fixed list of exercises, then hands the picks to
 * Create_Settings. Each tap appends one entry to four parallel lists (name, repetitions, time per
 * repetition, raw resource ID), so index i in every list describes the same pick. Done sends those
 * lists along with the program name and the "gui" value taken from the incoming intent. Back sends
 * empty lists instead. Both paths start a new Create_Settings and finish this activity.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class Create_Add extends Activity {
	
	Button Done;
	TextView ExNo;
	String ProgName;
	/**
	 * Guide is copied from the "gui" extra and passed on unchanged. NumberEx counts taps and stays
	 * equal to the list sizes, because every list position from 0 to 22 adds exactly one entry.
	 */
	int Guide,NumberEx;
	ArrayList<String> ExerName;
	/**
	 * These lists are parallel, so any code that adds or removes from one must do the same at the
	 * same index in the other three.
	 */
	ArrayList<Integer> Reps,TimeRep,ExPics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createadd);
		
		ExerName = new ArrayList<String>();
		Reps = new ArrayList<Integer>();
		TimeRep = new ArrayList<Integer>();
		ExPics = new ArrayList<Integer>();
		
		Intent retrieveintent = getIntent();
		
		// The starting intent must carry extras: if it has none, getExtras returns null and the
		// next line throws. If "name" or "gui" is absent, the Bundle gives null or 0.
		Bundle b = retrieveintent.getExtras();
		
		ProgName = b.getString("name");
		
		Guide = b.getInt("gui");
		
		NumberEx = 0;
		
		ExNo = (TextView) findViewById(R.id.textView3);
		
		ListView ExerciseList = (ListView) findViewById(R.id.listView1);
		
		// A tapped row's position indexes this array, and the switch below maps positions to data
		// by the same order. Reordering or inserting here without renumbering the cases attaches
		// the wrong repetitions and image to a name.
		String[] Exercises= {"Calf Stretch","Calf Raises","Full Stretch","Knee Tucks","Quad Stretch","Thigh Stretch","Hip Bridges","Skipping","Mountain Climbers","Stride Jumps","Foot Fires","Squat Jumps","Forward Lunges","Drop Lunges","Side Lunge + Stretch","Running","Squats","Pivot Squats","Squat Hold","Push Ups","Arm Planks","Leg Stretch","Hamstring Stretch"};
		
		ArrayList<String> ExerciseLt = new ArrayList<String>();
		
		ExerciseLt.addAll(Arrays.asList(Exercises));
		
		ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this,R.layout.listview_text,ExerciseLt);

		ExerciseList.setAdapter(listAdapter);
		
		ExerciseList.setClickable(true);
		
		ExerciseList.setOnItemClickListener(new OnItemClickListener(){
			
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
		{
			// Duplicates are allowed: tapping the same row twice appends that exercise twice and
			// counts 2.
			NumberEx++;
			
			ExNo.setText("Number of Exercises: "+String.valueOf(NumberEx));
			
			// Example: tapping "Skipping" gives position 7, which appends "Skipping", 40
			// repetitions, time value 600 and R.raw.skipping, each at the same new last index.
			switch(position)
			{
			case 0: ExerName.add("Calf Stretch");
					Reps.add(2);
					TimeRep.add(15000);
					ExPics.add(R.raw.calfstretch);
					break;
			
			case 1: ExerName.add("Calf Raises");	
					Reps.add(10);
					TimeRep.add(3000);
					ExPics.add(R.raw.calfraise);
					break;
			
			case 2: ExerName.add("Full Stretch");	
					Reps.add(8);
					TimeRep.add(9500);
					ExPics.add(R.raw.goodmornings);
					break;
			
			case 3: ExerName.add("Knee Tucks");	
					Reps.add(8);
					TimeRep.add(3600);
					ExPics.add(R.raw.kneetucks);
					break;
			
			case 4: ExerName.add("Quad Stretch");	
					Reps.add(2);
					TimeRep.add(15000);
					ExPics.add(R.raw.quadstretch);
					break;
			
			case 5: ExerName.add("Thigh Stretch");	
					Reps.add(2);
					TimeRep.add(15000);
					ExPics.add(R.raw.groinstretch);
					break;
					
			case 6: ExerName.add("Hip Bridges");	
					Reps.add(8);
					TimeRep.add(3750);
					ExPics.add(R.raw.hipbridge);
					break;
					
			case 7: ExerName.add("Skipping");	
					Reps.add(40);
					TimeRep.add(600);
					ExPics.add(R.raw.skipping);
					break;
					
			case 8: ExerName.add("Mountain Climbers");	
					Reps.add(30);
					TimeRep.add(1050);
					ExPics.add(R.raw.mountain);
					break;
						
			case 9: ExerName.add("Stride Jumps");	
					Reps.add(40);
					TimeRep.add(1200);
					ExPics.add(R.raw.stridejumps);
					break;
			
			case 10: ExerName.add("Foot Fires");	
					Reps.add(60);
					TimeRep.add(480);
					ExPics.add(R.raw.footfires);
					break;
					
			case 11: ExerName.add("Squat Jumps");	
					Reps.add(8);
					TimeRep.add(2200);
					ExPics.add(R.raw.jumpsquats);
					break;
	
			case 12: ExerName.add("Forward Lunges");	
					Reps.add(10);
					TimeRep.add(4600);
					ExPics.add(R.raw.forwardlunge);
					break;
					
			case 13: ExerName.add("Drop Lunges");	
					Reps.add(8);
					TimeRep.add(4000);
					ExPics.add(R.raw.droplunge);
					break;
					
			case 14: ExerName.add("Side Lunge + Stretch");	
					Reps.add(8);
					TimeRep.add(3450);
					ExPics.add(R.raw.sidelunge);
					break;
					
			case 15: ExerName.add("Running");	
					Reps.add(1);
					TimeRep.add(15000);
					ExPics.add(R.raw.run);
					break;			
					
			case 16: ExerName.add("Squats");	
					Reps.add(10);
					TimeRep.add(2950);
					ExPics.add(R.raw.squats);
					break;
					
			case 17: ExerName.add("Pivot Squats");	
					Reps.add(8);
					TimeRep.add(2200);
					ExPics.add(R.raw.pivotsquats);
					break;
	
			case 18: ExerName.add("Squat Hold");	
					Reps.add(1);
					TimeRep.add(20000);
					ExPics.add(R.raw.squathold);
					break;
			
			case 19: ExerName.add("Push Ups");	
					Reps.add(8);
					TimeRep.add(3400);
					ExPics.add(R.raw.pushups);
					break;
					
			case 20: ExerName.add("Arm Planks");	
					Reps.add(1);
					TimeRep.add(15000);
					ExPics.add(R.raw.armplank);
					break;
					
			case 21: ExerName.add("Leg Stretch");	
					Reps.add(2);
					TimeRep.add(15000);
					ExPics.add(R.raw.basicstretch);
					break;				
					
			case 22: ExerName.add("Hamstring Stretch");	
					Reps.add(2);
					TimeRep.add(15000);
					ExPics.add(R.raw.hamstring);
					break;							
					
			}		
		}		
		});
				
		Done = (Button) findViewById(R.id.button1);
		
		Done.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Intent GoB = new Intent(Create_Add.this,Create_Settings.class);
				
				// The keys "eee", "nnn", "rrr", "timer", "pics", "name" and "gui" are the same
				// ones Create_Del reads, so renaming one means renaming it in both places.
				GoB.putStringArrayListExtra("eee", ExerName);
				
				GoB.putExtra("nnn", NumberEx);
				
				// ArrayList<Integer> goes through the Serializable overload of putExtra, and the
				// receiver can read it back with getIntegerArrayList.
				GoB.putExtra("rrr", Reps);
				
				GoB.putExtra("timer", TimeRep);
				
				GoB.putExtra("pics", ExPics);
				
				GoB.putExtra("name",ProgName);
				
				GoB.putExtra("gui",Guide);
				
				startActivity(GoB);
				
				// finish follows startActivity, so this screen leaves the back stack and the user
				// cannot return to the picks by pressing back.
				finish();
				
			}
		});
			
	}
	
	/**
	 * Back drops every exercise picked here: Create_Settings gets empty lists with "name" and
	 * "gui".
	 */
	@Override
	public void onBackPressed() 
	{
		Intent BackP = new Intent(this,Create_Settings.class);
		
		// No "nnn" extra is put on this path, so a getInt read of it returns 0, which matches the
		// empty lists.
		BackP.putStringArrayListExtra("eee", new ArrayList<String>());
		
		BackP.putExtra("rrr", new ArrayList<Integer>());
		
		BackP.putExtra("timer", new ArrayList<Integer>());
		
		BackP.putExtra("pics", new ArrayList<Integer>());
		
		BackP.putExtra("name",ProgName);
		
		BackP.putExtra("gui",Guide);
		
		startActivity(BackP);
		
		finish();

	}
}
