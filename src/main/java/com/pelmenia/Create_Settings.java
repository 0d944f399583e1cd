/*
 * Shows a workout program received through intent extras, lets the user rename it in a dialog, and
 * routes to other screens. The exercise names, reps, times, picture ids, count, guide number and
 * name arrive under short keys and live in fields shared by all the click handlers. Done first
 * saves the program with SaveData into the preferences file picked by the guide number, then
 * passes the same extras onward. Delete passes them too, while adding passes only the name and
 * guide.
 */
package com.pelmenia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class Create_Settings extends Activity {

TextView ProgramN;
AlertDialog.Builder Alert2;
String ProgName;
Button NewWO, DelEx,EditName,Done;
ListView ExerciseList;
ArrayAdapter listAdapter;
ArrayList<String> Exercise;
ArrayList<Integer> Reps,TimeRep,ExPics;
int NoOfEx,Guide;

	@Override
protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.createsetup);
	 //get extra
	 Exercise=new ArrayList<String>();
	 // These three placeholder names are shown only when the intent carries no extras; any bundle
	 // replaces the list with whatever is stored under "eee".
	 Exercise.add("Crunch1");
	 Exercise.add("Crunch2");
	 Exercise.add("Crunch3");
	 Intent i = getIntent();
		
		Bundle b = i.getExtras();
		if(b!=null)
		{
			  // These keys are the same ones written back by the Done and delete handlers, so the
			  // program goes between screens unchanged unless it is renamed.
			  Exercise=b.getStringArrayList("eee");
			  Reps=b.getIntegerArrayList("rrr");
			  TimeRep=b.getIntegerArrayList("timer");
			  ExPics=b.getIntegerArrayList("pics");
			  NoOfEx=b.getInt("nnn");
			  Guide=b.getInt("gui");
			  ProgName=b.getString("name");
			  
		}
	ProgramN=(TextView)findViewById(R.id.textprogname);
	Done=(Button)findViewById(R.id.button1);
	NewWO=(Button)findViewById(R.id.button2);
	DelEx=(Button)findViewById(R.id.button3);
	EditName=(Button)findViewById(R.id.button4);
	//get own name
	ProgramN.setText(ProgName);
	
	//Edit button
	EditName.setOnClickListener(new View.OnClickListener(){

		public void onClick(View v) {
			// A new builder and input field are made on each click, and the dialog cannot be
			// cancelled, so the user must press Done to close it.
			Alert2 = new AlertDialog.Builder(Create_Settings.this);
	        final EditText input = new EditText(Create_Settings.this);
			input.setSingleLine(true);	
			Alert2.setTitle("New High Score")
	        .setMessage("Please Enter your Name:")
	        .setCancelable(false);
			Alert2.setView(input);
	        Alert2.setPositiveButton("Done", new DialogInterface.OnClickListener()
	        		{
	                @Override
	                public void onClick(DialogInterface dialog, int which) {
	            	// The new name only updates the field and label here; it reaches storage and
	            	// the next screen when Done is pressed.
	            	ProgName=input.getText().toString();
	            	ProgramN.setText(ProgName);
	                
	                }});
	        Alert2.show();
		}

		});
	Done.setOnClickListener(new View.OnClickListener(){

		public void onClick(View v) {
			// Saving runs before the extras are built, and the rest of the handler still runs
			// after finish, so the next screen still starts.
			SaveData();
			finish();
			Intent GoB = new Intent(Create_Settings.this,Create_Mode.class);
			GoB.putStringArrayListExtra("eee",Exercise);
			GoB.putExtra("nnn", NoOfEx);
	        GoB.putExtra("rrr",Reps);
	        GoB.putExtra("timer",TimeRep);
	        GoB.putExtra("pics",ExPics);
	        GoB.putExtra("name",ProgName);
	        GoB.putExtra("gui", Guide);
	        startActivity(GoB);
			
			}

		});
	
	
	DelEx.setOnClickListener(new View.OnClickListener(){

		public void onClick(View v) {
			Intent GoB = new Intent(Create_Settings.this,Create_Del.class);
			GoB.putStringArrayListExtra("eee",Exercise);
			GoB.putExtra("nnn", NoOfEx);
	        GoB.putExtra("rrr",Reps);
	        GoB.putExtra("timer",TimeRep);
	        GoB.putExtra("pics",ExPics);
	        GoB.putExtra("name",ProgName);
	        GoB.putExtra("gui", Guide);
	        startActivity(GoB);
			finish();
			}

		});
	//New Button
		NewWO.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				// Only the name and guide number go along, so the exercise lists held here are not
				// passed to the add screen.
				Intent NewWO = new Intent(Create_Settings.this,Create_Add.class);
				NewWO.putExtra("name",ProgName);
				NewWO.putExtra("gui", Guide);
				startActivity(NewWO);
				finish();
				}

			});
	//Show updated Exercises
	ExerciseList=(ListView)findViewById(R.id.listView1);
	// The adapter wraps the same list object the field holds, so it shows the names exactly as
	// received.
	listAdapter = new ArrayAdapter<String>(this,R.layout.listview_text,Exercise);	
	ExerciseList.setAdapter(listAdapter);
	//details
	ExerciseList.setClickable(true);
	ExerciseList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

	public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
		
	}});
	

	
}
public static final String mPrefix = "mArray";
/**
 * Writes the program into one of five preferences files, PREF1 to PREF5, chosen by Guide; any
 * other guide value writes nothing. Each entry i is stored under indexed keys, so entry 2 becomes
 * "asd-2", "asdd-2", "add-2" and "tadd-2". Reps, ExPics and TimeRep must each hold at least as
 * many entries as Exercise, or get(i) throws.
 */
private void SaveData() {
	if(Guide==1)	{
		final SharedPreferences prefGuider1 = getSharedPreferences("PREF1", MODE_PRIVATE);
		 SharedPreferences.Editor editor = prefGuider1.edit();
		 // The list size, program name and count are rewritten with the same values on every pass;
		 // with an empty list the loop body never runs, so none of them are stored.
		 for(int i =0; i<Exercise.size();i++)        
		    { 
			 editor.putString("asd-"+i,Exercise.get(i));
			 int ExSize=Exercise.size();
			 editor.putInt("esize",ExSize);
			 editor.putInt("asdd-"+i,Reps.get(i));
			 editor.putInt("add-"+i,ExPics.get(i));
			 // Every guide stores the per-repetition time under "tadd-".
			 editor.putInt("tadd-"+i,TimeRep.get(i));
			 editor.putString("programname",ProgName);
			 editor.putInt("nvalue",NoOfEx);
		    }
		 // commit writes synchronously, so the values are stored before the handler moves on to
		 // the next screen.
		 editor.commit();
	}
	if(Guide==2)	{
		final SharedPreferences prefGuider2 = getSharedPreferences("PREF2", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefGuider2.edit();
		for(int i =0; i<Exercise.size();i++)        
		{ 
			editor.putString("asd-"+i,Exercise.get(i));
			int ExSize=Exercise.size();
			editor.putInt("esize",ExSize);
			editor.putInt("asdd-"+i,Reps.get(i));
			editor.putInt("add-"+i,ExPics.get(i));
			editor.putInt("tadd-"+i,TimeRep.get(i));
			editor.putString("programname",ProgName);
			editor.putInt("nvalue",NoOfEx);
		}
		editor.commit();
	}
	if(Guide==3)	{
		final SharedPreferences prefGuider3 = getSharedPreferences("PREF3", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefGuider3.edit();
		for(int i =0; i<Exercise.size();i++)        
		{ 
			editor.putString("asd-"+i,Exercise.get(i));
			int ExSize=Exercise.size();
			editor.putInt("esize",ExSize);
			editor.putInt("asdd-"+i,Reps.get(i));
			editor.putInt("add-"+i,ExPics.get(i));
			editor.putInt("tadd-"+i,TimeRep.get(i));
			editor.putString("programname",ProgName);
			editor.putInt("nvalue",NoOfEx);
		}
		editor.commit();
}
	if(Guide==4)	{
		final SharedPreferences prefGuider4 = getSharedPreferences("PREF4", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefGuider4.edit();
		for(int i =0; i<Exercise.size();i++)        
		{ 
			editor.putString("asd-"+i,Exercise.get(i));
			int ExSize=Exercise.size();
			editor.putInt("esize",ExSize);
			editor.putInt("asdd-"+i,Reps.get(i));
			editor.putInt("add-"+i,ExPics.get(i));
			editor.putInt("tadd-"+i,TimeRep.get(i));
			editor.putString("programname",ProgName);
			editor.putInt("nvalue",NoOfEx);
		}
		editor.commit();
		}
	if(Guide==5)	{
		final SharedPreferences prefGuider5 = getSharedPreferences("PREF5", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefGuider5.edit();
		for(int i =0; i<Exercise.size();i++)        
		{ 
			editor.putString("asd-"+i,Exercise.get(i));
			int ExSize=Exercise.size();
			editor.putInt("esize",ExSize);
			editor.putInt("asdd-"+i,Reps.get(i));
			editor.putInt("add-"+i,ExPics.get(i));
			editor.putInt("tadd-"+i,TimeRep.get(i));
			editor.putString("programname",ProgName);
			editor.putInt("nvalue",NoOfEx);
		}
		editor.commit();
	}
		
	
	}
@Override
public void onBackPressed()
{
	// Back returns to Create_Mode without extras and without calling SaveData, so a rename made
	// here is not stored.
	Intent AK = new Intent(this,Create_Mode.class);
	startActivity(AK);
	finish();
}
}
