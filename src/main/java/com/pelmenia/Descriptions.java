/*
 * Shows one exercise's description screen from the launching Intent's extras: a title, two
 * description texts and a looping demo video chosen by raw resource id, plus a random banner.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Random;

public class Descriptions extends Activity {
	TextView ExerciseT;
	TextView Des1;
	TextView Des2;
	VideoView videoplay;
	private int picEx;
	ImageView EasyAbsAd;
	ArrayList<Integer> Adss;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exercise_description);
		
		// One of the two banner images is picked at random; tapping it opens Advertise.
		EasyAbsAd = (ImageView)findViewById(R.id.imageView1);
		Adss = new ArrayList<Integer>();
		Adss.add(R.drawable.banner1);
		Adss.add(R.drawable.banner2);
		Random rand = new Random();
        int advert = rand.nextInt((Adss.size()) );
        int advertPic = Adss.get(advert);
		EasyAbsAd.setImageResource(advertPic);
		EasyAbsAd.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent ad11 = new Intent(Descriptions.this, Advertise.class);
				startActivity(ad11);
			}
		});
		ExerciseT = (TextView) findViewById(R.id.exercise_title);
		Des1 = (TextView) findViewById(R.id.description);
		Des2 = (TextView) findViewById(R.id.descriptionB);
		videoplay = (VideoView) findViewById(R.id.videoView1);

		Intent retrieveintent = getIntent();
		Bundle b = retrieveintent.getExtras();
		// Extras are read without a null check, so the launcher must supply Title, D1, D2 and
		// media.
		ExerciseT.setText(b.getCharSequence("Title"));
		Des1.setText(b.getCharSequence("D1"));
		Des2.setText(b.getCharSequence("D2"));
		// The field's current value, 0 unless already set, is the default when media is absent.
		picEx = b.getInt("media", picEx);
		videoplay.setVideoPath("android.resource://" + getPackageName() + "/"
				+ picEx);
		videoplay.start();
		// Restarting on completion makes the video loop.
		videoplay.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer arg0) {
				videoplay.start();
			}
		});

		// Back only finishes this activity, returning to whichever screen launched it.
		Button BackB = (Button) findViewById(R.id.backbutton);
		BackB.setOnClickListener(new OnClickListener() {

			

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

}
