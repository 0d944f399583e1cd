/*
 * Shows the current exercise program in the createadd layout and removes the tapped entry each
 * time, taking the same index out of all four parallel lists so they stay aligned. onCreate keeps
 * separate copies of the incoming lists and count. Done sends the edited lists to Create_Settings,
 * while back sends the copies, so deletions count only if Done is pressed.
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

public class Create_Del extends Activity {

	/**
	 * NoOfEx tracks the live count. NoOfEx2 keeps the incoming count for the back path.
	 */
	int NoOfEx,Guide,NoOfEx2;
	ArrayList<String> Exercise,Exercise2;
	ArrayList<Integer> Reps,TimeRep,ExPics,Reps2,TimeRep2,ExPics2;
	/**
	 * The adapter wraps Exercise itself rather than a copy, so removals from Exercise are what the
	 * ListView shows.
	 */
	ArrayAdapter listAdapter;
	ListView ExerciseList;
	Button Done;
	TextView ExNo;
	String ProgName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createadd);
		
		Intent retrieveintent = getIntent();
		
		Bundle b = retrieveintent.getExtras();
		
		if(b != null)
		{
			Exercise = b.getStringArrayList("eee");
			
			Reps = b.getIntegerArrayList("rrr");
			
			TimeRep = b.getIntegerArrayList("timer");
			
			ExPics = b.getIntegerArrayList("pics");
			
			NoOfEx = b.getInt("nnn");
		}
		
		ProgName = b.getString("name");
		
		Guide = b.getInt("gui");
		
		// Untouched copies, sent back if the user leaves without pressing Done
		Exercise2 = new ArrayList<String>();
		
		Reps2 = new ArrayList<Integer>();
		
		TimeRep2 = new ArrayList<Integer>();
		
		ExPics2 = new ArrayList<Integer>();
		
		// addAll copies element references only, but String and Integer values never change, so
		// later removals from the live lists leave these copies intact.
		Exercise2.addAll(Exercise);
		
		Reps2.addAll(Reps);
		
		TimeRep2.addAll(TimeRep);
		
		ExPics2.addAll(ExPics);
		
		NoOfEx2 = NoOfEx;
		
		ExerciseList = (ListView) findViewById(R.id.listView1);
		
		listAdapter = new ArrayAdapter<String>(this,R.layout.listview_text,Exercise);

		ExerciseList.setAdapter(listAdapter);
		
		ExerciseList.setClickable(true);
		
		ExerciseList.setOnItemClickListener(new OnItemClickListener(){
			
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
		{
			// The row position equals the list index because the adapter shows Exercise in order.
			// position is a primitive int, so remove(int) deletes by index. For example, with Reps
			// [10, 2], tapping row 0 leaves [2], whereas a boxed Integer would remove by value.
			Exercise.remove(position);
			
			Reps.remove(position);
			
			TimeRep.remove(position);
			
			ExPics.remove(position);
			
			// The count stays equal to the list size only if the incoming "nnn" matched the
			// incoming lists.
			NoOfEx--;
			
			// The backing list was changed directly rather than through the adapter, so without
			// this call the ListView keeps showing deleted rows.
			listAdapter.notifyDataSetChanged();
		}
		});
				
		Done = (Button) findViewById(R.id.button1);
		
		Done.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Intent GoB = new Intent(Create_Del.this,Create_Settings.class);
				
				GoB.putStringArrayListExtra("eee", Exercise);
				
				GoB.putExtra("nnn", NoOfEx);
				
				GoB.putExtra("rrr", Reps);
				
				GoB.putExtra("timer", TimeRep);
				
				GoB.putExtra("pics", ExPics);
				
				GoB.putExtra("name", ProgName);
				
				GoB.putExtra("gui", Guide);
				
				startActivity(GoB);
				
				finish();
				
			}
		});
	}

	@Override
	public void onBackPressed() 
	{
		Intent BackP = new Intent(this,Create_Settings.class);
		
		BackP.putStringArrayListExtra("eee", Exercise2);
		
		// Sending the snapshot taken in onCreate discards every deletion made on this screen.
		BackP.putExtra("nnn", NoOfEx2);
		
		BackP.putExtra("rrr", Reps2);
		
		BackP.putExtra("timer", TimeRep2);
		
		BackP.putExtra("pics", ExPics2);
		
		BackP.putExtra("name",ProgName);
		
		BackP.putExtra("gui",Guide);
		
		startActivity(BackP);
		
		finish();

	}
}
