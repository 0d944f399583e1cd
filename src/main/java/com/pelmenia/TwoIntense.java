/*
 * Shows the eight-session picker for one challenge track. Sessions unlock in order from a
 * completion count stored under "level" in the "intensel3" shared preferences. onCreate reads that
 * count, then enables and styles the session buttons to match it and displays it. Each session
 * button builds four parallel collections of 14 entries (exercise labels, timings, repetition
 * counts and raw resource ids) and packs them into an Intent together with the count. It starts
 * TwoISessions when the sound box is ticked and TwoINoSound otherwise, then finishes this screen.
 * The reset button writes 0 back to the store, and both the back button and the system back key go
 * to ChallengeMode.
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

/**
 * All eight click handlers share the four session collections below. Each handler assigns fresh
 * lists and arrays before using them, so a click never reads what an earlier click left behind.
 * The no-sound branches assign no RepLength and also never read it.
 */
public class TwoIntense extends Activity {
	
	//Creating all the variables needed for this Activity	
	Button Back;
	
    // ArrayList to hold the names of exercises
    private ArrayList<String> CardioRoutine;
    // ArrayList to hold the Pictures of exercises
    private ArrayList<Integer> imageHolder;
    //int to hold the timer length
    private int[] RepLength;
    //int to hold how many Reps
    private int[] CoreDifficulty;
    
    //int for the check for what levels have be beaten already
    private int record;
    
    /**
     * Chooses the target screen at click time, not at creation. Ticked sends TwoISessions the
     * timings as well, while unticked sends TwoINoSound without them.
     */
    private CheckBox check1;
    // Buttons for sessions
    private Button S1;
    /**
     * S1 to S8 are bound to layout ids session1 to session8. Button n is enabled by every count
     * block from n-1 up to 7.
     */
    private Button S2;
    private Button S3;
    private Button S4;
    private Button S5;
    private Button S6;
    private Button S7;
    private Button S8;
    
    
    
    /**
     * All set-up happens here: views are bound, the stored count is applied to the buttons, and
     * every listener is attached. Every path that leaves this screen calls finish(), so the next
     * visit runs this method again and reads the count afresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The challenge3 layout must contain session1 to session8, checkBox1, textRecord,
        // buttonreset and buttonBack. findViewById returns null for a missing id, and the first
        // call on that view would then throw NullPointerException.
        setContentView(R.layout.challenge3);       
        record = 0;        
        //Buttons for sessions initialised with id's from layout   
        S1 = (Button)findViewById(R.id.session1);
        S2 = (Button)findViewById(R.id.session2);
        S3 = (Button)findViewById(R.id.session3);
        S4 = (Button)findViewById(R.id.session4);
        S5 = (Button)findViewById(R.id.session5);
        S6 = (Button)findViewById(R.id.session6);
        S7 = (Button)findViewById(R.id.session7);
        S8 = (Button)findViewById(R.id.session8);
        
        //check box for sound 
        check1 = (CheckBox)findViewById(R.id.checkBox1);
        // Sound starts switched on every time the screen is created, and no earlier choice is
        // restored. A user who prefers silence must untick the box before each session.
        check1.setChecked(true);
        
        // A missing key yields 0, so a first run opens only session 1.
        // This read replaces the 0 assigned to record above.
        SharedPreferences settings = getSharedPreferences("intensel3", MODE_PRIVATE);
    	record = settings.getInt("level", 0);
    	
    	//Automating the session unlocks
    	if (record == 0)
    	{
    		// Rule shared by the blocks for counts 0 to 7: for a count n, S1 through S(n+1) are
    		// enabled and the rest disabled. S1 through Sn get trophyunlock and the others
    		// trophyenable. With 0, as here, only S1 accepts clicks and all eight show
    		// trophyenable.
    		S1.setEnabled(true);
    		S2.setEnabled(false);
    		S3.setEnabled(false);
    		S4.setEnabled(false);
    		S5.setEnabled(false);
    		S6.setEnabled(false);
    		S7.setEnabled(false);
    		S8.setEnabled(false);
    		S1.setBackgroundResource(R.drawable.trophyenable);
    		S2.setBackgroundResource(R.drawable.trophyenable);
    		S3.setBackgroundResource(R.drawable.trophyenable);
    		S4.setBackgroundResource(R.drawable.trophyenable);
    		S5.setBackgroundResource(R.drawable.trophyenable);
    		S6.setBackgroundResource(R.drawable.trophyenable);
    		S7.setBackgroundResource(R.drawable.trophyenable);
    		S8.setBackgroundResource(R.drawable.trophyenable);
    	}
    	// These are separate ifs, not an else-if chain. Since record does not change between them,
    	// at most one block runs. A stored value below 0 or above 8 matches none of them, leaving
    	// every button in the state the layout declares.
    	if (record == 1)
    	{
    		S1.setEnabled(true);
    		S2.setEnabled(true);
    		S3.setEnabled(false);
    		S4.setEnabled(false);
    		S5.setEnabled(false);
    		S6.setEnabled(false);
    		S7.setEnabled(false);
    		S8.setEnabled(false);
    		S1.setBackgroundResource(R.drawable.trophyunlock);
    		S2.setBackgroundResource(R.drawable.trophyenable);
    		S3.setBackgroundResource(R.drawable.trophyenable);
    		S4.setBackgroundResource(R.drawable.trophyenable);
    		S5.setBackgroundResource(R.drawable.trophyenable);
    		S6.setBackgroundResource(R.drawable.trophyenable);
    		S7.setBackgroundResource(R.drawable.trophyenable);
    		S8.setBackgroundResource(R.drawable.trophyenable);
    	}
    	// Worked case for count 2: S1 to S3 are enabled and S4 to S8 disabled. S1 and S2 switch to
    	// trophyunlock while S3 to S8 stay on trophyenable.
    	if (record == 2)
    	{
    		S1.setEnabled(true);
    		S2.setEnabled(true);
    		S3.setEnabled(true);
    		S4.setEnabled(false);
    		S5.setEnabled(false);
    		S6.setEnabled(false);
    		S7.setEnabled(false);
    		S8.setEnabled(false);
    		S1.setBackgroundResource(R.drawable.trophyunlock);
    		S2.setBackgroundResource(R.drawable.trophyunlock);
    		S3.setBackgroundResource(R.drawable.trophyenable);
    		S4.setBackgroundResource(R.drawable.trophyenable);
    		S5.setBackgroundResource(R.drawable.trophyenable);
    		S6.setBackgroundResource(R.drawable.trophyenable);
    		S7.setBackgroundResource(R.drawable.trophyenable);
    		S8.setBackgroundResource(R.drawable.trophyenable);
    	}
    	if (record == 3)
    	{
    		S1.setEnabled(true);
    		S2.setEnabled(true);
    		S3.setEnabled(true);
    		S4.setEnabled(true);
    		S5.setEnabled(false);
    		S6.setEnabled(false);
    		S7.setEnabled(false);
    		S8.setEnabled(false);
    		S1.setBackgroundResource(R.drawable.trophyunlock);
    		S2.setBackgroundResource(R.drawable.trophyunlock);
    		S3.setBackgroundResource(R.drawable.trophyunlock);
    		S4.setBackgroundResource(R.drawable.trophyenable);
    		S5.setBackgroundResource(R.drawable.trophyenable);
    		S6.setBackgroundResource(R.drawable.trophyenable);
    		S7.setBackgroundResource(R.drawable.trophyenable);
    		S8.setBackgroundResource(R.drawable.trophyenable);
    	}
    	// Count 4 opens S5, the fifth session. S1 to S4 show trophyunlock and S5 to S8
    	// trophyenable.
    	if (record == 4)
    	{
    		S1.setEnabled(true);
    		S2.setEnabled(true);
    		S3.setEnabled(true);
    		S4.setEnabled(true);
    		S5.setEnabled(true);
    		S6.setEnabled(false);
    		S7.setEnabled(false);
    		S8.setEnabled(false);
    		S1.setBackgroundResource(R.drawable.trophyunlock);
    		S2.setBackgroundResource(R.drawable.trophyunlock);
    		S3.setBackgroundResource(R.drawable.trophyunlock);
    		S4.setBackgroundResource(R.drawable.trophyunlock);
    		S5.setBackgroundResource(R.drawable.trophyenable);
    		S6.setBackgroundResource(R.drawable.trophyenable);
    		S7.setBackgroundResource(R.drawable.trophyenable);
    		S8.setBackgroundResource(R.drawable.trophyenable);
    	}
    	if (record == 5)
    	{
    		S1.setEnabled(true);
    		S2.setEnabled(true);
    		S3.setEnabled(true);
    		S4.setEnabled(true);
    		S5.setEnabled(true);
    		S6.setEnabled(true);
    		S7.setEnabled(false);
    		S8.setEnabled(false);
    		S1.setBackgroundResource(R.drawable.trophyunlock);
    		S2.setBackgroundResource(R.drawable.trophyunlock);
    		S3.setBackgroundResource(R.drawable.trophyunlock);
    		S4.setBackgroundResource(R.drawable.trophyunlock);
    		S5.setBackgroundResource(R.drawable.trophyunlock);
    		S6.setBackgroundResource(R.drawable.trophyenable);
    		S7.setBackgroundResource(R.drawable.trophyenable);
    		S8.setBackgroundResource(R.drawable.trophyenable);
    	}
    	// Count 6 opens S7. S8 stays disabled, and S1 to S6 carry trophyunlock.
    	if (record == 6)
    	{
    		S1.setEnabled(true);
    		S2.setEnabled(true);
    		S3.setEnabled(true);
    		S4.setEnabled(true);
    		S5.setEnabled(true);
    		S6.setEnabled(true);
    		S7.setEnabled(true);
    		S8.setEnabled(false);
    		S1.setBackgroundResource(R.drawable.trophyunlock);
    		S2.setBackgroundResource(R.drawable.trophyunlock);
    		S3.setBackgroundResource(R.drawable.trophyunlock);
    		S4.setBackgroundResource(R.drawable.trophyunlock);
    		S5.setBackgroundResource(R.drawable.trophyunlock);
    		S6.setBackgroundResource(R.drawable.trophyunlock);
    		S7.setBackgroundResource(R.drawable.trophyenable);
    		S8.setBackgroundResource(R.drawable.trophyenable);
    	}
    	// Count 7 is the last block that enables a button: all eight accept clicks and only S8
    	// keeps trophyenable.
    	if (record == 7)
    	{
    		S1.setEnabled(true);
    		S2.setEnabled(true);
    		S3.setEnabled(true);
    		S4.setEnabled(true);
    		S5.setEnabled(true);
    		S6.setEnabled(true);
    		S7.setEnabled(true);
    		S8.setEnabled(true);
    		S1.setBackgroundResource(R.drawable.trophyunlock);
    		S2.setBackgroundResource(R.drawable.trophyunlock);
    		S3.setBackgroundResource(R.drawable.trophyunlock);
    		S4.setBackgroundResource(R.drawable.trophyunlock);
    		S5.setBackgroundResource(R.drawable.trophyunlock);
    		S6.setBackgroundResource(R.drawable.trophyunlock);
    		S7.setBackgroundResource(R.drawable.trophyunlock);
    		S8.setBackgroundResource(R.drawable.trophyenable);
    	}
    	// Count 8 shows the toast and sets all eight backgrounds to trophyunlock. It makes no
    	// setEnabled calls, so which buttons accept clicks comes from the layout.
    	if (record == 8)
    	{
			Toast.makeText(this, "Congratulations, all Sessions complete", Toast.LENGTH_SHORT).show();
			S1.setBackgroundResource(R.drawable.trophyunlock);
    		S2.setBackgroundResource(R.drawable.trophyunlock);
    		S3.setBackgroundResource(R.drawable.trophyunlock);
    		S4.setBackgroundResource(R.drawable.trophyunlock);
    		S5.setBackgroundResource(R.drawable.trophyunlock);
    		S6.setBackgroundResource(R.drawable.trophyunlock);
    		S7.setBackgroundResource(R.drawable.trophyunlock);
    		S8.setBackgroundResource(R.drawable.trophyunlock);
    	}
    	
    	// The raw count is shown, so a stored 3 displays "Workouts Completed: 3". The text is set
    	// only here, so later changes to record on this screen, such as a reset, do not change it
    	// until the screen is created again.
    	TextView progress = (TextView)findViewById(R.id.textRecord);
    	progress.setText("Workouts Completed: " + String.valueOf(record));
    	
    	// Session 1. Both branches build the same labels, counts and images and send them under
    	// "session", "Reps" and "pictures", plus the count under "recses". Only the ticked branch
    	// also builds RepLength and sends it under "reptime". An edit to a session's content must
    	// be made in both of its branches.
    	S1.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (check1.isChecked())
    			{
    				Intent S1Intent = new Intent(TwoIntense.this, TwoISessions.class);
    				
    				// Entry i of CardioRoutine, RepLength, CoreDifficulty and imageHolder all
    				// describe the same step. Each holds 14 entries in this and every other
    				// session. They travel as separate extras, so adding, removing or reordering a
    				// step means changing all four at the same position.
    				CardioRoutine = new ArrayList<String>();
    				
    				CardioRoutine.add("Full Stretch");
    				CardioRoutine.add("Leg Stretch");
    				//Squat block
						CardioRoutine.add("Calf Raises");
						CardioRoutine.add("Squat");
						CardioRoutine.add("Drop Lunge");
						CardioRoutine.add("Stride Jumps");	
					//Squat block	
						CardioRoutine.add("Squat");
						CardioRoutine.add("Drop Lunge");
						CardioRoutine.add("Stride Jumps");	
						CardioRoutine.add("Squat Jumps");
					//Final block	
						CardioRoutine.add("Forward Lunge");
						CardioRoutine.add("Squat");
						CardioRoutine.add("Side Lunge");	
					
					CardioRoutine.add("Calf Stretch");
					// sets up reps
					RepLength = new int[] {9500, 15000, 3000, 2950, 4000, 1200, 2950, 4000, 1200, 2200, 4600, 2950, 3450, 15000};
					CoreDifficulty = new int[] {8, 2, 12, 15, 15, 30, 15, 15, 30, 15, 15, 15, 15, 2};
					
					// Add files to List
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.basicstretch);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.calfstretch);
					
					//Put Values in intent
					S1Intent.putExtra("recses", record );
					S1Intent.putExtra("Reps", CoreDifficulty);
					S1Intent.putExtra("reptime", RepLength);
					S1Intent.putStringArrayListExtra("session", CardioRoutine);
					S1Intent.putIntegerArrayListExtra("pictures", imageHolder);
					// Starting the session screen and then finishing this one removes the picker
					// from the back stack. Its button states are rebuilt from storage the next
					// time it is started.
					startActivity(S1Intent);
					finish();
    			}
    			else
    			{
				// No-sound path for session 1. The labels, counts and images match the ticked
				// branch, but no RepLength array is assigned or sent, so TwoINoSound receives no
				// "reptime" extra.
				Intent S1Intent = new Intent(TwoIntense.this, TwoINoSound.class);
    				
    				CardioRoutine = new ArrayList<String>();
    				
    				CardioRoutine.add("Full Stretch");
    				CardioRoutine.add("Leg Stretch");
    				//Squat block
						CardioRoutine.add("Calf Raises");
						CardioRoutine.add("Squat");
						CardioRoutine.add("Drop Lunge");
						CardioRoutine.add("Stride Jumps");	
					//Squat block	
						CardioRoutine.add("Squat");
						CardioRoutine.add("Drop Lunge");
						CardioRoutine.add("Stride Jumps");	
						CardioRoutine.add("Squat Jumps");
					//Final block	
						CardioRoutine.add("Forward Lunge");
						CardioRoutine.add("Squat");
						CardioRoutine.add("Side Lunge");	
					
					CardioRoutine.add("Calf Stretch");
					// sets up reps
					
					CoreDifficulty = new int[] {8, 2, 12, 15, 15, 30, 15, 15, 30, 15, 15, 15, 15, 2};
					
					// Add files to List
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.basicstretch);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.calfstretch);
					
					//Put Values in intent
					S1Intent.putExtra("recses", record );
					S1Intent.putExtra("Reps", CoreDifficulty);
					S1Intent.putStringArrayListExtra("session", CardioRoutine);
					S1Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S1Intent);
					finish();
    			}
    			
    		}
    	});
    	
    	// Session 2 follows the session 1 pattern with its own 14 steps. It opens with two
    	// stretches that each get timing 15000 and count 2.
    	S2.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (check1.isChecked())
    			{
    				Intent S2Intent = new Intent(TwoIntense.this, TwoISessions.class);
					
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Quad Stretch");
					//Fires block 1
						CardioRoutine.add("Knee Tucks");
						CardioRoutine.add("Foot Fires");
						CardioRoutine.add("Squat Jumps");
						CardioRoutine.add("Arm Planks 30secs");
					//Fires block 2	
						CardioRoutine.add("Foot Fires");
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Pivot Squats");
					//Mountain Block	
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Mountain Climbers");
						CardioRoutine.add("Squats");											
					//final block
						CardioRoutine.add("Forward Lunge");
						CardioRoutine.add("Hamstring Stretch");
					
					
					// sets up reps
					RepLength = new int[] {15000, 15000, 3600, 480, 2200, 30000, 480, 1200, 2200, 1200, 1050, 2950, 4600, 15000};
					// "Foot Fires" at positions 3 and 6 pair the shortest timing, 480, with a
					// count of 40. Both "Stride Jumps" entries, at 7 and 9, pair 1200 with 40.
					CoreDifficulty = new int[] {2,2,6,40,15,1,40,40,10,40,25,12,12, 2};
					
					// Add files to List
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.armplank);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.hamstring);
					
					//Put Values in intent
					S2Intent.putExtra("recses", record );
					S2Intent.putExtra("Reps", CoreDifficulty);
					S2Intent.putExtra("reptime", RepLength);
					S2Intent.putStringArrayListExtra("session", CardioRoutine);
					S2Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S2Intent);
					finish();
    			}
    			else
    			{
				// Rebuilds session 2 without timings. The label, count and image lists here are
				// copies of the ticked branch and must be edited together with it.
				Intent S2Intent = new Intent(TwoIntense.this, TwoINoSound.class);
					
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Quad Stretch");
					//Fires block 1
						CardioRoutine.add("Knee Tucks");
						CardioRoutine.add("Foot Fires");
						CardioRoutine.add("Squat Jumps");
						CardioRoutine.add("Arm Planks 30secs");
					//Fires block 2	
						CardioRoutine.add("Foot Fires");
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Pivot Squats");
					//Mountain Block	
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Mountain Climbers");
						CardioRoutine.add("Squats");											
					//final block
						CardioRoutine.add("Forward Lunge");
						CardioRoutine.add("Hamstring Stretch");
					
					
					// sets up reps
					
					CoreDifficulty = new int[] {2,2,6,40,15,1,40,40,10,40,25,12,12, 2};
					
					// Add files to List
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.armplank);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.hamstring);
					
					//Put Values in intent
					S2Intent.putExtra("recses", record );
					S2Intent.putExtra("Reps", CoreDifficulty);
					S2Intent.putStringArrayListExtra("session", CardioRoutine);
					S2Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S2Intent);
					finish();
					
    			}
    			
    		}
    	});
    	
    	// Session 3 uses the same two-target structure. The box state is read when this button is
    	// clicked, so ticking or unticking after creation still takes effect.
    	S3.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (check1.isChecked())
    			{
    				Intent S3Intent = new Intent(TwoIntense.this, TwoISessions.class);
					
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Full Stretch");
					//Squat Block 1
						CardioRoutine.add("Knee Tucks");
						CardioRoutine.add("Calf Raises");
						CardioRoutine.add("Squat Jumps");
						CardioRoutine.add("Mountain Climbers");						
					//Squat Block 2		
						CardioRoutine.add("Hip Bridges");
						CardioRoutine.add("Squat Jumps");
						CardioRoutine.add("Mountain Climbers");	
						CardioRoutine.add("Arm Plank 30secs");
						CardioRoutine.add("Squat Hold 30secs");											
						CardioRoutine.add("Mountain Climbers");
					//final block
						CardioRoutine.add("Squats");
						CardioRoutine.add("Side Lunges");
						CardioRoutine.add("Leg Stretch");
					
					
					// sets up reps
					RepLength = new int[] {9500, 3600, 3000, 2200, 1050, 3750, 2200, 1050, 30000, 30000,  1050, 2950, 3450, 15000};
					// "Mountain Climbers" appears at positions 4, 7 and 10. Each has timing 1050
					// and count 30 and shares the mountain image.
					CoreDifficulty = new int[] {8, 6, 12, 12, 30, 12 , 18, 30, 1, 1, 30, 15, 15, 2};
					
					// Add files to List
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.hipbridge);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.armplank);
					imageHolder.add(R.raw.squathold);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.basicstretch);
					
					//Put Values in intent
					S3Intent.putExtra("recses", record );
					S3Intent.putExtra("Reps", CoreDifficulty);
					S3Intent.putExtra("reptime", RepLength);
					S3Intent.putStringArrayListExtra("session", CardioRoutine);
					S3Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S3Intent);
					finish();
    			}
    			else
    			{
				// No-sound session 3 sends the same 14 counts and images but leaves RepLength
				// untouched and unsent.
				Intent S3Intent = new Intent(TwoIntense.this, TwoINoSound.class);
					
					CardioRoutine = new ArrayList<String>();
					CardioRoutine.add("Full Stretch");
					//Squat Block 1
						CardioRoutine.add("Knee Tucks");
						CardioRoutine.add("Calf Raises");
						CardioRoutine.add("Squat Jumps");
						CardioRoutine.add("Mountain Climbers");						
					//Squat Block 2		
						CardioRoutine.add("Hip Bridges");
						CardioRoutine.add("Squat Jumps");
						CardioRoutine.add("Mountain Climbers");	
						CardioRoutine.add("Arm Plank 30secs");
						CardioRoutine.add("Squat Hold 30secs");											
						CardioRoutine.add("Mountain Climbers");
					//final block
						CardioRoutine.add("Squats");
						CardioRoutine.add("Side Lunges");
						CardioRoutine.add("Leg Stretch");
					
					
					// sets up reps
					
					CoreDifficulty = new int[] {8, 6, 12, 12, 30, 12 , 18, 30, 1, 1, 30, 15, 15, 2};
					
					// Add files to List
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.calfraise);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.hipbridge);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.armplank);
					imageHolder.add(R.raw.squathold);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.basicstretch);
					
					//Put Values in intent
					S3Intent.putExtra("recses", record );
					S3Intent.putExtra("Reps", CoreDifficulty);
					S3Intent.putStringArrayListExtra("session", CardioRoutine);
					S3Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S3Intent);
					finish();
    			}
    			
    		}
    	});
    	
    	// Session 4 is the only session here that starts with "Knee Tucks" rather than a stretch.
    	// Its first timing is 3600 with a count of 6.
    	S4.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (check1.isChecked())
    			{
    				Intent S4Intent = new Intent(TwoIntense.this, TwoISessions.class);
    				
    				CardioRoutine = new ArrayList<String>();
    				
    				CardioRoutine.add("Knee Tucks");
    				CardioRoutine.add("Thigh Stretch");
    				CardioRoutine.add("Quad Stretch");
    				//Block 1
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Pivot Squat");
						CardioRoutine.add("Forward Lunge");
					//Block 2
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Pivot Squats");
						CardioRoutine.add("Side Lunges");
					//Block 3	
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Pivot Squats");
						CardioRoutine.add("Push Ups");
				//Last Block
					CardioRoutine.add("Hip bridges");
					CardioRoutine.add("Calf Stretch");
				
				
				// sets up reps
					RepLength = new int[] {3600, 15000, 15000, 1200, 2200, 4600, 1200, 2200, 3450, 1200, 2200, 3400, 3750, 15000};
					CoreDifficulty = new int[] {6, 2, 2, 50, 15, 12, 50, 15, 20, 50, 15, 15, 10, 2};
				
				// Add files to List
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.pushups);
					imageHolder.add(R.raw.hipbridge);
					imageHolder.add(R.raw.calfstretch);
				
				//Put Values in intent
					S4Intent.putExtra("recses", record );
					S4Intent.putExtra("Reps", CoreDifficulty);
					S4Intent.putExtra("reptime", RepLength);
					S4Intent.putStringArrayListExtra("session", CardioRoutine);
					S4Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S4Intent);
					finish();
    			}
    			else
    			{
				// No-sound session 4 keeps the same three repeated pairs in its count array, which
				// reads 50 and 15 at positions 3–4, 6–7 and 9–10.
				Intent S4Intent = new Intent(TwoIntense.this, TwoINoSound.class);
    				
    				CardioRoutine = new ArrayList<String>();
    				
    				CardioRoutine.add("Knee Tucks");
    				CardioRoutine.add("Thigh Stretch");
    				CardioRoutine.add("Quad Stretch");
    				//Block 1
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Pivot Squat");
						CardioRoutine.add("Forward Lunge");
					//Block 2
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Pivot Squats");
						CardioRoutine.add("Side Lunges");
					//Block 3	
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Pivot Squats");
						CardioRoutine.add("Push Ups");
				//Last Block
					CardioRoutine.add("Hip bridges");
					CardioRoutine.add("Calf Stretch");
				
				
				// sets up reps
					
					CoreDifficulty = new int[] {6, 2, 2, 50, 15, 12, 50, 15, 20, 50, 15, 15, 10, 2};
				
				// Add files to List
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.pushups);
					imageHolder.add(R.raw.hipbridge);
					imageHolder.add(R.raw.calfstretch);
				
				//Put Values in intent
					S4Intent.putExtra("recses", record );
					S4Intent.putExtra("Reps", CoreDifficulty);
					S4Intent.putStringArrayListExtra("session", CardioRoutine);
					S4Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S4Intent);
					finish();
    			}
    			
    		}
    	});
    	
    	// Session 5 places one timed run, "Running 45secs", at position 7. It gets timing 45000,
    	// count 1 and the run image, between two Drop Lunges entries.
    	S5.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (check1.isChecked())
    			{
    				Intent S5Intent = new Intent(TwoIntense.this, TwoISessions.class);
					//Sets up array
					CardioRoutine = new ArrayList<String>();
					//Sequence of exercises incluing repeats
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Leg Stretch");
					//Squat block
						CardioRoutine.add("Squats");
						CardioRoutine.add("Drop Lunges");
						CardioRoutine.add("Foot Fires");
					//Squat Block	
						CardioRoutine.add("Squats");
						CardioRoutine.add("Drop Lunges");
						CardioRoutine.add("Running 45secs");	
					//Last block
						CardioRoutine.add("Drop Lunges");
						CardioRoutine.add("Squats");
						CardioRoutine.add("Foot Fires");	
						CardioRoutine.add("Arm Planks 30secs");
						CardioRoutine.add("Hamstring Stretch");					
						CardioRoutine.add("Calf Stretch");	
					// sets up reps
					RepLength = new int[] {9500, 15000, 2950, 4000, 480, 2950, 4000, 45000, 4000, 2950,480, 30000, 15000, 15000};
					CoreDifficulty = new int[] {8, 2, 15, 15, 30, 15, 15, 1, 15, 15, 30, 1, 2, 2};
					//Puts correct images into array
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.basicstretch);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.armplank);
					imageHolder.add(R.raw.hamstring);
					imageHolder.add(R.raw.calfstretch);
					//Put Values in intent, so they can be used on new Activity
					S5Intent.putExtra("recses", record );
					S5Intent.putExtra("Reps", CoreDifficulty);
					S5Intent.putExtra("reptime", RepLength);
					S5Intent.putStringArrayListExtra("session", CardioRoutine);
					S5Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S5Intent);
					finish();
    			}
    			else
    			{
				// No-sound session 5 sends the identical count array, including the count of 1 for
				// the 45-second run, but without the 45000 timing.
				Intent S5Intent = new Intent(TwoIntense.this, TwoINoSound.class);
					//Sets up array
					CardioRoutine = new ArrayList<String>();
					//Sequence of exercises incluing repeats
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Leg Stretch");
					//Squat block
						CardioRoutine.add("Squats");
						CardioRoutine.add("Drop Lunges");
						CardioRoutine.add("Foot Fires");
					//Squat Block	
						CardioRoutine.add("Squats");
						CardioRoutine.add("Drop Lunges");
						CardioRoutine.add("Running 45secs");	
					//Last block
						CardioRoutine.add("Drop Lunges");
						CardioRoutine.add("Squats");
						CardioRoutine.add("Foot Fires");	
						CardioRoutine.add("Arm Planks 30secs");
						CardioRoutine.add("Hamstring Stretch");					
						CardioRoutine.add("Calf Stretch");	
					// sets up reps
					
					CoreDifficulty = new int[] {8, 2, 15, 15, 30, 15, 15, 1, 15, 15, 30, 1, 2, 2};
					//Puts correct images into array
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.basicstretch);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.droplunge);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.armplank);
					imageHolder.add(R.raw.hamstring);
					imageHolder.add(R.raw.calfstretch);
					//Put Values in intent, so they can be used on new Activity
					S5Intent.putExtra("recses", record );
					S5Intent.putExtra("Reps", CoreDifficulty);
					S5Intent.putStringArrayListExtra("session", CardioRoutine);
					S5Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S5Intent);
					finish();
    			}
    			
    		}
    	});
    	
    	// Session 6 opens with three warm-up steps, two stretches with timing 15000 and count 2
    	// around "Knee Tucks" with 3600 and 6.
    	S6.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (check1.isChecked())
    			{
    				Intent S6Intent = new Intent(TwoIntense.this, TwoISessions.class);
					//Sets up array
					CardioRoutine = new ArrayList<String>();
					//Sequence of exercises incluing repeats
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Knee Tucks");
					CardioRoutine.add("Quad Stretch");
					//Mountain block 1
						CardioRoutine.add("Squats");
						CardioRoutine.add("Mountain Climbers");
						CardioRoutine.add("Side Lunges");
					//Mountain Block 2	
						CardioRoutine.add("Jump Squats");
						CardioRoutine.add("Mountain Climbers");
						CardioRoutine.add("Forward Lunges");	
					//Mountain Block 3
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Mountain Climbers");
						CardioRoutine.add("Squats");	
						CardioRoutine.add("Running 45secs");						
					//Last Stretch
						CardioRoutine.add("Calf Stretch");

					// sets up reps
					RepLength = new int[] {15000, 3600, 15000, 2950, 1050, 3450, 2200, 1050, 4600, 1200, 1050, 2950, 45000, 15000};
					CoreDifficulty = new int[] {2, 6, 2, 15, 30, 15, 15, 30, 15, 40, 30, 10, 1, 2};
					//Puts correct images into array
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.calfstretch);

					//Put Values in intent, so they can be used on new Activity					
					S6Intent.putExtra("recses", record );
					S6Intent.putExtra("Reps", CoreDifficulty);
					S6Intent.putExtra("reptime", RepLength);
					S6Intent.putStringArrayListExtra("session", CardioRoutine);
					S6Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S6Intent);
					finish();
    			}
    			else
    			{
				// No-sound session 6 builds the same 14 labels and images. Its count array matches
				// the ticked branch entry for entry.
				Intent S6Intent = new Intent(TwoIntense.this, TwoINoSound.class);
					//Sets up array
					CardioRoutine = new ArrayList<String>();
					//Sequence of exercises incluing repeats
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Knee Tucks");
					CardioRoutine.add("Quad Stretch");
					//Mountain block 1
						CardioRoutine.add("Squats");
						CardioRoutine.add("Mountain Climbers");
						CardioRoutine.add("Side Lunges");
					//Mountain Block 2	
						CardioRoutine.add("Jump Squats");
						CardioRoutine.add("Mountain Climbers");
						CardioRoutine.add("Forward Lunges");	
					//Mountain Block 3
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Mountain Climbers");
						CardioRoutine.add("Squats");	
						CardioRoutine.add("Running 45secs");						
					//Last Stretch
						CardioRoutine.add("Calf Stretch");

					// sets up reps
					
					CoreDifficulty = new int[] {2, 6, 2, 15, 30, 15, 15, 30, 15, 40, 30, 10, 1, 2};
					//Puts correct images into array
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.forwardlunge);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.calfstretch);

					//Put Values in intent, so they can be used on new Activity					
					S6Intent.putExtra("recses", record );
					S6Intent.putExtra("Reps", CoreDifficulty);
					S6Intent.putStringArrayListExtra("session", CardioRoutine);
					S6Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S6Intent);
					finish();
    			}
    			
    		}
    	});
    	
    	// Session 7 contains two timed runs, "Running 45secs" at position 4 with timing 45000 and
    	// "Running 30secs" at position 12 with 30000. Both have count 1 and the run image.
    	S7.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (check1.isChecked())
    			{
    				Intent S7Intent = new Intent(TwoIntense.this, TwoISessions.class);
					//Sets up array
					CardioRoutine = new ArrayList<String>();
					//Sequence of exercises incluing repeats
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Knee Tucks");
					//Mountain Running
						CardioRoutine.add("Squats");
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Running 45secs");
					//Mountain Running
						CardioRoutine.add("Squats");
						CardioRoutine.add("Mountain Climbers");
						CardioRoutine.add("Stride Jumps");
					//Mountain Running
						CardioRoutine.add("Squats");
						CardioRoutine.add("Foot Fires");
						CardioRoutine.add("Mountain Climbers");
					//Mountain Running
						CardioRoutine.add("Pivot Squat");
						CardioRoutine.add("Running 30secs");
						CardioRoutine.add("Hamstring Stretch");

					// sets up reps
					RepLength = new int[] {9500, 3600, 2950, 1200, 45000, 2950, 1050, 1200, 2950, 480, 1050, 2200, 30000, 15000};
					// The count array has a 30 at positions 3, 6, 7, 9 and 10. These are the
					// Stride Jumps, Mountain Climbers and Foot Fires steps, with timings 1200,
					// 1050 and 480 respectively.
					CoreDifficulty = new int[] {8, 6, 15, 30, 1, 15, 30, 30, 15, 30, 30, 10, 1, 2};
					//Puts correct images into array
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.hamstring);

					//Put Values in intent, so they can be used on new Activity					
					S7Intent.putExtra("recses", record );
					S7Intent.putExtra("Reps", CoreDifficulty);
					S7Intent.putExtra("reptime", RepLength);
					S7Intent.putStringArrayListExtra("session", CardioRoutine);
					S7Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S7Intent);
					finish();
    			}
    			else
    			{
				// No-sound session 7 sends both runs with count 1 but without their 45000 and
				// 30000 timings.
				Intent S7Intent = new Intent(TwoIntense.this, TwoINoSound.class);
					//Sets up array
					CardioRoutine = new ArrayList<String>();
					//Sequence of exercises incluing repeats
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Knee Tucks");
					//Mountain Running
						CardioRoutine.add("Squats");
						CardioRoutine.add("Stride Jumps");
						CardioRoutine.add("Running 45secs");
					//Mountain Running
						CardioRoutine.add("Squats");
						CardioRoutine.add("Mountain Climbers");
						CardioRoutine.add("Stride Jumps");
					//Mountain Running
						CardioRoutine.add("Squats");
						CardioRoutine.add("Foot Fires");
						CardioRoutine.add("Mountain Climbers");
					//Mountain Running
						CardioRoutine.add("Pivot Squat");
						CardioRoutine.add("Running 30secs");
						CardioRoutine.add("Hamstring Stretch");

					// sets up reps
					CoreDifficulty = new int[] {8, 6, 15, 30, 1, 15, 30, 30, 15, 30, 30, 10, 1, 2};
					//Puts correct images into array
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.kneetucks);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.squats);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.mountain);
					imageHolder.add(R.raw.pivotsquats);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.hamstring);

					//Put Values in intent, so they can be used on new Activity					
					S7Intent.putExtra("recses", record );
					S7Intent.putExtra("Reps", CoreDifficulty);
					S7Intent.putStringArrayListExtra("session", CardioRoutine);
					S7Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S7Intent);
					finish();
    			}
    			
    		}
    	});
    	
    	// Session 8 is the last button. It is enabled only by the count 7 block, and for count 8
    	// its clickability comes from the layout.
    	S8.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (check1.isChecked())
    			{
    				Intent S8Intent = new Intent(TwoIntense.this, TwoISessions.class);
					//Sets up array
					CardioRoutine = new ArrayList<String>();
					//Sequence of exercises incluing repeats
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Quad Stretch");
					//Run Squat
						CardioRoutine.add("Squat Jumps");
						CardioRoutine.add("Foot Fires");
						CardioRoutine.add("Stride Jumps");
					//Run Squat
						CardioRoutine.add("Squats Jumps");
						CardioRoutine.add("Running 45secs");
						CardioRoutine.add("Stride Jumps");
					//Run Squat
						CardioRoutine.add("Squat Jumps");
						CardioRoutine.add("Foot Fires");
						CardioRoutine.add("Side Lunge");						
					//Run
						CardioRoutine.add("Running 30secs");
						CardioRoutine.add("Calf Stretch");


					// sets up reps
					RepLength = new int[] {9500, 15000, 15000, 2200, 480, 1200, 2200, 45000, 1200, 2200, 480, 3450, 30000, 15000};
					CoreDifficulty = new int[] {8, 2, 2, 20, 30, 30, 15, 1, 30, 15, 30, 20, 1, 2};
					//Puts correct images into array
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.calfstretch);

					//Put Values in intent, so they can be used on new Activity					
					S8Intent.putExtra("recses", record );
					S8Intent.putExtra("Reps", CoreDifficulty);
					S8Intent.putExtra("reptime", RepLength);
					S8Intent.putStringArrayListExtra("session", CardioRoutine);
					S8Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S8Intent);
					finish();
    			}
    			else
    			{
				// No-sound session 8 uses the same labels, images and counts. The label at
				// position 6 is passed exactly as written in both branches.
				Intent S8Intent = new Intent(TwoIntense.this, TwoINoSound.class);
					//Sets up array
					CardioRoutine = new ArrayList<String>();
					//Sequence of exercises incluing repeats
					CardioRoutine.add("Full Stretch");
					CardioRoutine.add("Thigh Stretch");
					CardioRoutine.add("Quad Stretch");
					//Run Squat
						CardioRoutine.add("Squat Jumps");
						CardioRoutine.add("Foot Fires");
						CardioRoutine.add("Stride Jumps");
					//Run Squat
						CardioRoutine.add("Squats Jumps");
						CardioRoutine.add("Running 45secs");
						CardioRoutine.add("Stride Jumps");
					//Run Squat
						CardioRoutine.add("Squat Jumps");
						CardioRoutine.add("Foot Fires");
						CardioRoutine.add("Side Lunge");						
					//Run
						CardioRoutine.add("Running 30secs");
						CardioRoutine.add("Calf Stretch");


					// sets up reps
					CoreDifficulty = new int[] {8, 2, 2, 20, 30, 30, 15, 1, 30, 15, 30, 20, 1, 2};
					//Puts correct images into array
					imageHolder = new ArrayList<Integer>();
					imageHolder.add(R.raw.goodmornings);
					imageHolder.add(R.raw.groinstretch);
					imageHolder.add(R.raw.quadstretch);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.stridejumps);
					imageHolder.add(R.raw.jumpsquats);
					imageHolder.add(R.raw.footfires);
					imageHolder.add(R.raw.sidelunge);
					imageHolder.add(R.raw.run);
					imageHolder.add(R.raw.calfstretch);

					//Put Values in intent, so they can be used on new Activity					
					S8Intent.putExtra("recses", record );
					S8Intent.putExtra("Reps", CoreDifficulty);
					S8Intent.putStringArrayListExtra("session", CardioRoutine);
					S8Intent.putIntegerArrayListExtra("pictures", imageHolder);
					startActivity(S8Intent);
					finish();
    			}
    			
    		}
    	});
    	
    	// Reset sets the in-memory count to 0 first and then stores that same value, so a session
    	// launched afterwards from this screen sends 0 under "recses".
    	Button Reset = (Button)findViewById(R.id.buttonreset);
    	Reset.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			
    			record = 0;

							SharedPreferences settings = getSharedPreferences("intensel3", MODE_PRIVATE);
							SharedPreferences.Editor editor = settings.edit();
							editor.putInt("level",record);
							// commit writes synchronously on the calling thread and returns
							// whether the write succeeded. The result is not checked here.
							editor.commit();
							// Only enabled states change: S1 stays usable and S2 to S8 are
							// disabled. Backgrounds and the progress text keep their earlier
							// values until the screen is created again and reads the stored 0.
							S1.setEnabled(true);
							S2.setEnabled(false);
							S3.setEnabled(false);
							S4.setEnabled(false);
							S5.setEnabled(false);
							S6.setEnabled(false);
							S7.setEnabled(false);
							S8.setEnabled(false);
    			
    		}
    	});
    	
    	// The back button and onBackPressed do the same thing: they start ChallengeMode and close
    	// this screen.
    	Back = (Button)findViewById(R.id.buttonBack);
        Back.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
            	Intent GoBack = new Intent(TwoIntense.this, ChallengeMode.class);
    				
            	startActivity(GoBack);
    			finish();
        		}
            });
    }
    /**
     * Overrides the system back key without calling super. Pressing back therefore starts
     * ChallengeMode and finishes this screen instead of only closing it.
     */
    @Override
    public void onBackPressed() {
    	Intent GoBack = new Intent(TwoIntense.this, ChallengeMode.class);
		
    	startActivity(GoBack);
		finish();
}
}
