/*
 * Shows a fixed list of exercise names and, when a row is tapped, opens the Descriptions screen
 * with that exercise's instructions, title and media resource passed as intent extras. onCreate
 * fills the list from a string array through an ArrayAdapter, and the item listener maps the
 * tapped position to one hard-coded case in a switch. The list and the switch are linked only by
 * position, so reordering, adding or removing a name means changing the matching case as well. A
 * tap on the banner image opens the Advertise screen instead.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

public class ExerciseList extends Activity {
	
	/**
	 * Banner image at the top of the list layout; its only role is to open Advertise when clicked.
	 */
	ImageView EasyAbsAd;
	/**
	 * DescA, DescB, picEx and ExTitle are rewritten on every tap just before being copied into the
	 * intent, so they carry nothing from one tap to the next and nothing else in this class reads
	 * them.
	 */
	private String DescA;
	private String DescB;
	private int picEx;
	private String ExTitle;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, otherwise the lookups below find no
		// views.
		setContentView(R.layout.listview);
		
		// The cast assumes imageView1 in the listview layout is an ImageView.
		EasyAbsAd = (ImageView) findViewById(R.id.imageView1);
		EasyAbsAd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent ad11 = new Intent(ExerciseList.this, Advertise.class);
				startActivity(ad11);
			}
		});
		
		ListView ExerciseList1 = (ListView) findViewById(R.id.listView1);
		// The index of each name is the position the click listener receives; with 22 names the
		// positions run 0 to 21, so tapping "Knee Tucks" (index 3) runs case 3.
		String[] Exercises = {"Calf Stretch","Calf Raises","Full Stretch","Knee Tucks","Quad Stretch","Thigh Stretch","Hip Bridges",
								"Skipping","Mountain Climbers","Stride Jumps","Foot Fires","Forward Lunge","Drop Lunge",
								"Side Lunges + Stretch","Running","Squats","Pivot Squats","Squat Hold","Push Ups","Arm Planks",
								"Leg Stretch","Hamstring Stretch"};
		// Copying into an ArrayList gives the adapter a resizable list, whereas the list from
		// Arrays.asList is fixed-size and would reject adds or removes made through the adapter.
		ArrayList<String> ExerciseLt = new ArrayList<String>();
		ExerciseLt.addAll(Arrays.asList(Exercises));
		
		// Because no text view id is given, ArrayAdapter expects listview_text to be a single
		// TextView and fills it with each string's text.
		ArrayAdapter listAdapter = new ArrayAdapter(this, R.layout.listview_text, ExerciseLt);
		ExerciseList1.setAdapter(listAdapter);
		ExerciseList1.setClickable(true);
		
		// Each tap builds one intent, fills it in the switch and starts Descriptions.
		ExerciseList1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
  
			public void onItemClick(AdapterView<?> av, View v, int position, long id) {
			  // The intent is created before the switch so every case only has to add extras to
			  // the same object.
			  Intent ListEx = new Intent(ExerciseList.this, Descriptions.class);
			  switch (position) {
			
			  // Every case puts the same four keys: "media" as an int raw resource id, "D1" and
			  // "D2" as the two instruction lines, and "Title" as the heading text.
			  case 0:
				  DescA = "Begin with your hands and feet on the floor and your hips pointing upward. Bend 1 leg";
				  DescB = "Straighten the other leg and push the heal towards the floor";
				  ExTitle = "Calf Stretch";
				  // Only the integer resource id is passed, not the media itself; the receiving
				  // screen has to resolve it from R.raw.
				  picEx = R.raw.calfstretch;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 1:
				  DescA = "Slowly raise yourself onto your toes and briefly hold this position";
				  DescB = "Slowly lower yourself back to the floor";
				  ExTitle = "Calf Raises";
				  picEx = R.raw.calfraise;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 2:
				  DescA = "Start by reaching down and touching your feet. Now try to straighten your legs";
				  DescB = "Slowly raise your body, until you reach upward and back for a complete stretch";
				  ExTitle = "Full Stretch";
				  // The media resource name need not match the exercise; this row uses the
				  // goodmornings clip.
				  picEx = R.raw.goodmornings;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 3:
				  DescA = "Lift your knees to your chest";
				  DescB = "Briefly hold this position and lower back to the starting position";
				  ExTitle = "Knee Tucks";
				  picEx = R.raw.kneetucks;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 4:
				  DescA = "Grab your foot and pull it behind your back";
				  DescB = "Feel the stretch in your quadriceps";
				  ExTitle = "Quad Stretch";
				  picEx = R.raw.quadstretch;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 5:
				  DescA = "Place your legs in a wider stance with one foot pointing away";
				  DescB = "Drop you body weight onto one leg as the other leg remains straight";
				  ExTitle = "Thigh Stretch";
				  picEx = R.raw.groinstretch;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 6:
				  DescA = "Lie on your back with your legs bent 90 degrees";
				  DescB = "Push your hips off the ground, briefly hold then return to the starting position";
				  ExTitle = "Hip Bridges";
				  picEx = R.raw.hipbridge;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 7:
				  DescA = "Jump at regular intervals on the spot";
				  DescB = "Remember to bend your knees on landing for greater support";
				  ExTitle = "Skipping";
				  picEx = R.raw.skipping;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 8:
				  DescA = "Start in a push up position with your hands shoulder width apart and one knee close to your chest";
				  DescB = "Now, on regular intervals jump up and switch positions with your legs";
				  ExTitle = "Mountain Climbers";
				  picEx = R.raw.mountain;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 9:
				  DescA = "Jump and switch legs regularly";
				  DescB = "slightly bend the knees on each landing";
				  ExTitle = "Stride Jumps";
				  picEx = R.raw.stridejumps;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 10:
				  DescA = "Legs shoulder width apart";
				  DescB = "In quick successive movements bounce your feet up and down";
				  ExTitle = "Foot Fires";
				  picEx = R.raw.footfires;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 11:
				  DescA = "Stand up straight. Move forward into a lunge";
				  DescB = "Remember to have a slow movement into the lunge";
				  // The title sent can differ from the list label: the row reads "Forward Lunge"
				  // but the title passed is "Forward Lunges".
				  ExTitle = "Forward Lunges";
				  picEx = R.raw.forwardlunge;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 12:
				  DescA = "Stand up straight. Jump and drop into a lunge position";
				  DescB = "Now jump up and back into the start position";
				  ExTitle = "Drop Lunges";
				  picEx = R.raw.droplunge;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 13:
				  DescA = "Stand up straight. Now lunge out to the side.";
				  DescB = "Stretch your hands out as far as you can and feel the stretch";
				  ExTitle = "Side Lunge with Stretch";
				  picEx = R.raw.sidelunge;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 14:
				  DescA = "Run on the Spot";
				  DescB = "This simple exercise is great for building endurance";
				  // Likewise the "Running" row is sent with the title "Spot Running".
				  ExTitle = "Spot Running";
				  picEx = R.raw.run;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 15:
				  DescA = "Feet shoulder width apart. Drop your body into a squat position";
				  DescB = "For easier squats, stand in a wider position";
				  ExTitle = "Squats";
				  picEx = R.raw.squats;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 16:
				  DescA = "From a normal squat position jump and rotate your body 90 degress";
				  DescB = "Now jump back to the start position";
				  ExTitle = "Pivot Squats";
				  picEx = R.raw.pivotsquats;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 17:
				  DescA = "Drop into a squat and hold this position";
				  DescB = "This hold is great for building endurance";
				  ExTitle = "Squat Hold";
				  picEx = R.raw.squathold;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 18:
				  DescA = "Lower yourself to about 15cm off the ground, then push yourself back up";
				  DescB = "Push ups are a great exercise for the chest muscles";
				  ExTitle = "Push Ups";
				  picEx = R.raw.pushups;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 19:
				  DescA = "Hold your body in a push up position";
				  DescB = "Remember to stay straight and not arch your back";
				  ExTitle = "Arm Plank";
				  picEx = R.raw.armplank;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 20:
				  DescA = "Step forward into a wide stance";
				  DescB = "Now, lean forward and feel the inner leg stretch";
				  ExTitle = "Leg Stretch";
				  picEx = R.raw.basicstretch;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  case 21:
				  DescA = "Lie on your back, bring 1 leg up to your chest";
				  DescB = "Lightly pull your leg until you feel the stretch";
				  ExTitle = "Hamstring Stretch";
				  picEx = R.raw.hamstring;
				  ListEx.putExtra("media", picEx);
				  ListEx.putExtra("D1", DescA);
				  ListEx.putExtra("D2", DescB);
				  ListEx.putExtra("Title", ExTitle);
			      break;
			  // A position outside 0 to 21 reaches here, leaving the intent with no extras while
			  // it is still started below.
			  default:
				  break;
		      } 
		      // Started after the switch, so exactly one Descriptions screen is launched per tap,
		      // whichever case ran.
		      startActivity(ListEx);
			}
		});
		
	}
	/**
	 * Ends this screen so the activity beneath it in the task comes back.
	 */
	public void onBackPressed()  {
		finish();
	}
}
