/*
 * Shows the end-of-workout summary: elapsed time, total repetitions and exercise count read from
 * the launching intent, with a completion sound played on open. onCreate reads the extras, formats
 * the time with pad, then calls ProgressLevel before wiring the Continue button, so the next level
 * is saved as soon as the screen opens, not when the user leaves. Continue and Back both route by
 * program number to that program's screen and then finish this one. An interstitial ad is
 * requested on create and shown from onReceiveAd once loaded, and a randomly chosen banner image
 * links either to Advertise or to an external page.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class FinishSc extends Activity implements AdListener {
	
	ArrayList<Integer> Sounds;
	MediaPlayer Comp1;
	ArrayList<Integer> Adss;
	ImageView EasyAbsAd;
	Button Continue;
	TextView Time;
	TextView TotalReps;
	TextView TotalExercises;
	int Level;
	int Program;
	int CountReps;
	int TotalEx;
	long elapsedMillis;
	long seconds;
	long minutes;
	int advert;
	private InterstitialAd interstitial;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finish_screen);
		

		// Once this ad loads, onReceiveAd shows it straight away over this screen.
		interstitial = new InterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(this);
		
		Sounds = new ArrayList<Integer>();
		Sounds.add(R.raw.complete);
		
		// This player is released in onDestroy; the Sounds list above is not read anywhere in this
		// class.
		Comp1 = MediaPlayer.create(FinishSc.this, R.raw.complete);
		Comp1.start();
		
		EasyAbsAd = (ImageView) findViewById(R.id.imageView1);
		
		// The eight entries contain repeats, which weights the random pick: banner1 sits at 2 of 8
		// positions and fatloss2sm at 3 of 8.
		Adss = new ArrayList<Integer>();
		Adss.add(R.drawable.banner1);
		Adss.add(R.drawable.banner2);
		Adss.add(R.drawable.banner1);
		Adss.add(R.drawable.fatloss1sm);
		Adss.add(R.drawable.fatloss2sm);
		Adss.add(R.drawable.fatloss3);
		Adss.add(R.drawable.fatloss2sm);
		Adss.add(R.drawable.fatloss2sm);

		Random rand = new Random();
		// nextInt(8) yields 0 to 7; the index is kept in a field because the click handler routes
		// on it, not on the image.
		advert = rand.nextInt(Adss.size());
		int advertPic = Adss.get(advert);
		
		EasyAbsAd.setImageResource(advertPic);
		EasyAbsAd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Indices 0 to 2 open Advertise and 3 to 7 open an external page through
				// ACTION_VIEW, so reordering Adss changes where each banner leads.
				if (advert > 2) {
					Intent websiteIntent= new Intent(Intent.ACTION_VIEW);
					Uri uri = Uri.parse("http://offer.example/");
					websiteIntent.setData(uri);
					startActivity(websiteIntent);
				}
				else {
					Intent ad11 = new Intent(FinishSc.this, Advertise.class);
					startActivity(ad11);
				}
			}
		});

		
		Time = (TextView) findViewById(R.id.textView3);
		TotalReps = (TextView) findViewById(R.id.textView2);
		TotalExercises = (TextView) findViewById(R.id.textView4);
		
		Intent retrieveintent = getIntent();
		Bundle b = retrieveintent.getExtras();
        // Missing int extras default to 0; a Program of 0 then saves nothing and Continue only
        // closes the screen.
        Level = b.getInt("lev", 0);
        Program = b.getInt("prog", 0);
        CountReps = b.getInt("repc", 0);
        TotalEx = b.getInt("xyz", 0);
        elapsedMillis = b.getLong("time");
        // Example: 125000 ms gives 125 s, so seconds is 5 and minutes is 2, shown as "02:05";
        // minutes do not wrap at 60, so 3725000 ms shows "62:05".
        seconds = elapsedMillis/1000 % 60;
		minutes = elapsedMillis/1000 / 60;
		
		Time.setText("Time: " + pad(minutes) + ":" + pad(seconds));
		TotalReps.setText("Total Repetitions: " + String.valueOf(CountReps));
		TotalExercises.setText("Exercises: " + String.valueOf(TotalEx));
		
		ProgressLevel();
		
		Continue = (Button) findViewById(R.id.button1);
		Continue.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only programs 1 to 3 have a destination here; any other value just runs
				// finish().
				if(Program == 1) {
					Intent Comp = new Intent(FinishSc.this, IntroCh.class);
					startActivity(Comp);
				}
				if(Program == 2) {
					Intent Comp = new Intent(FinishSc.this, TwoWeek.class);
					startActivity(Comp);
				}
				if(Program == 3) {
					Intent Comp = new Intent(FinishSc.this, TwoIntense.class);
					startActivity(Comp);
				}
				finish();
			}
		});

	}
	
	 /**
	  * Pads to at least two digits: 7 becomes "07", while 12 or 125 are returned unchanged.
	  */
	 private static String pad(long c)
	 {
	     if (c >= 10)
	         return String.valueOf(c);
	     else
	         return "0" + String.valueOf(c);
	 }

	 /**
	  * Stores the intent's level plus one, so a "lev" of 3 is saved as 4, overwriting whatever the
	  * program's file held. Programs 1 to 5 each use their own preferences file, "Pro1" to "Pro5",
	  * under the key "level"; other program values write nothing.
	  */
	 private void ProgressLevel()
	 {
		 /*
		  *  Advances the level of the current program and stores it
		  *  in that program's preferences.
		*/
		 if(Program == 1) {
				Level ++;				
				SharedPreferences save = getSharedPreferences("Pro1", MODE_PRIVATE);
		        SharedPreferences.Editor editor = save.edit();
		        editor.putInt("level", Level);
		        // commit writes to disk synchronously before returning.
		        editor.commit();
			}
		 if(Program == 2) {
				Level ++;				
				SharedPreferences save = getSharedPreferences("Pro2", MODE_PRIVATE);
		        SharedPreferences.Editor editor = save.edit();
		        editor.putInt("level", Level);
		        editor.commit();
			}
		 if(Program == 3) {
				Level ++;				
				SharedPreferences save = getSharedPreferences("Pro3", MODE_PRIVATE);
		        SharedPreferences.Editor editor = save.edit();
		        editor.putInt("level", Level);
		        editor.commit();
			}
		 if(Program == 4) {
				Level ++;				
				SharedPreferences save = getSharedPreferences("Pro4", MODE_PRIVATE);
		        SharedPreferences.Editor editor = save.edit();
		        editor.putInt("level", Level);
		        editor.commit();
			}
		 if(Program == 5) {
				Level ++;				
				SharedPreferences save = getSharedPreferences("Pro5", MODE_PRIVATE);
		        SharedPreferences.Editor editor = save.edit();
		        editor.putInt("level", Level);
		        editor.commit();
			}
	}
	 
	 /**
	  * Mirrors the Continue button, so Back and Continue lead to the same program screen.
	  */
	 public void onBackPressed()  {
		 if(Program == 1) {
				Intent Comp = new Intent(FinishSc.this, IntroCh.class);
				startActivity(Comp);
			}
			if(Program == 2) {
				Intent Comp = new Intent(FinishSc.this, TwoWeek.class);
				startActivity(Comp);
			}
			if(Program == 3) {
				Intent Comp = new Intent(FinishSc.this, TwoIntense.class);
				startActivity(Comp);
			}
			finish();
		}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player created in onCreate; without this the native player resources stay held
		// after the screen closes.
		Comp1.release();
	}

	

	/**
	 * The empty callbacks exist only because AdListener requires them.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("OK", "Received ad");
		// Shows the ad only if the loaded ad is this screen's interstitial.
		if (ad == interstitial) {
			interstitial.show();
		}
		
	}

}
