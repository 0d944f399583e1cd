/*
 * Acts as a menu that sends the user to IntroCh, TwoWeek or TwoIntense, or closes itself. Each
 * navigation button starts its target and then finishes this activity, so pressing back in the
 * target skips this menu rather than returning to it.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class ChallengeMode extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.challenge_mode);
		
		// buttonback, buttonintro, button2week and button2intense must all exist in the
		// challenge_mode layout, or the matching setOnClickListener call throws
		// NullPointerException.
		Button Back = (Button) findViewById(R.id.buttonback);
		
		Back.setOnClickListener(new OnClickListener() {

	    	@Override
	        public void onClick(View arg0) {
	        	
	        	finish();    
	        	
	        }
	    	
	    });
		
		Button Intro = (Button) findViewById(R.id.buttonintro);
		
		Intro.setOnClickListener(new OnClickListener() {

	    	@Override
	        public void onClick(View v) {
	 
	    		Intent Intro1 = new Intent(ChallengeMode.this, IntroCh.class);

	    		startActivity(Intro1);
	    		
	    		// finish runs after startActivity, which removes this menu from the back stack
	    		// beneath IntroCh.
	    		finish();
	    			
	        }
	    });
		
		Button TwoWeek = (Button) findViewById(R.id.button2week);
		
		TwoWeek.setOnClickListener(new OnClickListener() {

	    	@Override
	        public void onClick(View v) {
	 
	    		Intent Intro1 = new Intent(ChallengeMode.this, TwoWeek.class);

	    		startActivity(Intro1);
	    		
	    		finish();
	    			
	        }
	    });
		
		Button TwoIntense = (Button) findViewById(R.id.button2intense);
		
		TwoIntense.setOnClickListener(new OnClickListener() {

	    	@Override
	        public void onClick(View v) {
	 
	    		Intent Intro1 = new Intent(ChallengeMode.this, TwoIntense.class);

	    		startActivity(Intro1);
	    		
	    		finish();
	    			
	        }
	    });
	}
	
	/**
	 * Back has the same effect as the Back button, closing the menu with no result.
	 */
	@Override
	public void onBackPressed() 
	{
		finish();	
				    
	}

}
