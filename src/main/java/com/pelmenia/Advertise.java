/*
 * Shows a screen of six buttons: five open a fixed web address in whatever installed app handles
 * an ACTION_VIEW intent, and one closes the screen. onCreate binds each Button field to a view ID
 * in the fullversion layout, then gives each its own listener. Each listener builds a fresh intent
 * on every click, so clicks share no state beyond the bound fields.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class Advertise extends Activity {

	/**
	 * Field names do not follow the ID numbers: Back is button1, Homepage is button4, and the four
	 * store buttons are button2, button3, button5 and button6.
	 */
	Button EAAmaz,EAGoog,ECAmaz,ECGoog,Homepage,Back;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullversion);

		// findViewById returns null when the ID is missing from the fullversion layout, and the
		// matching setOnClickListener call below would then throw NullPointerException.
		EAAmaz = (Button) findViewById(R.id.button2);
		
		EAGoog = (Button) findViewById(R.id.button3);
		
		ECAmaz = (Button) findViewById(R.id.button5);
	
		ECGoog = (Button) findViewById(R.id.button6);
		
		Homepage = (Button) findViewById(R.id.button4);
		
		Back = (Button) findViewById(R.id.button1);
	
		
		EAAmaz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// If no installed app handles the URI, startActivity throws
				// ActivityNotFoundException.
				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);

				Uri uri = Uri.parse("http://www.amazon.com/Sample-Studio-Easy-Abs/dp/B00DAYSPUU/ref=sr_1_9?s=mobile-apps&ie=UTF8&qid=1382060112&sr=1-9");

				websiteIntent.setData(uri);

				startActivity(websiteIntent);

			}

		});
		
		// The four store listeners differ only in the URI string, so adding another store link
		// means copying one block and changing that string.
		EAGoog.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);

				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.easyabs&hl=en");

				websiteIntent.setData(uri);

				startActivity(websiteIntent);

			}

		});
		
		ECAmaz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);

				Uri uri = Uri.parse("http://www.amazon.com/Sample-Studio-Easy-Cardio/dp/B00DBSOP9U/ref=sr_1_13?s=mobile-apps&ie=UTF8&qid=1382060112&sr=1-13");

				websiteIntent.setData(uri);

				startActivity(websiteIntent);

			}

		});
		
		ECGoog.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);

				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.easycardio&hl=en");

				websiteIntent.setData(uri);

				startActivity(websiteIntent);

			}

		});
		
		Homepage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);

				Uri uri = Uri.parse("http://www.samplestudio.example");

				websiteIntent.setData(uri);

				startActivity(websiteIntent);

			}

		});
		
		Back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// finish sets no result, so the user lands on whichever activity sits below this
				// one in the back stack.
				finish();

			}

		});
	}
}
