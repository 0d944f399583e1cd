/*
 * Plays a custom workout one exercise at a time from lists passed in intent extras, timing the
 * whole session with a chronometer. The start button shows the first exercise and starts timing.
 * Each next press advances the shared index Progress and the remaining counter ExR. After the last
 * exercise, the elapsed time, the total reps and the level and program values go to FinishSc. The
 * play button pauses and resumes the chronometer, keeping the offset in timeWhenStopped.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;

public class CustomMode extends Activity {
	VideoView ExPic;
	Button Play, starttimer,nextEx;
	int PlayChrono,RepTimeLimit,CountReps,Progress;
	long elapsedMillis,timeWhenStopped;
	Chronometer mChronometer;
	int videoId,ExR;
	TextView newdata,ExRemain,ExerTitle;
	ArrayList<Integer> Reps,ExPics,TimeRep;
	ArrayList<String> Exercise;
	int Level,Program,NoOfEx;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		CountReps=0;
		Progress=0;
		ExerTitle=(TextView)findViewById(R.id.exercise_title);
		mChronometer = (Chronometer)findViewById(R.id.chronometer1);
		ExRemain=(TextView)findViewById(R.id.textView1);
		ExPic=(VideoView) findViewById(R.id.videoView1);
		newdata=(TextView)findViewById(R.id.textView2);
		
		Play=(Button)findViewById(R.id.buttonPP);
		nextEx=(Button)findViewById(R.id.nextexercise);
		starttimer=(Button)findViewById(R.id.startbutton);
		Intent retrieveintent = getIntent();
		Bundle b = retrieveintent.getExtras();
		if(b!=null)
		{
			Exercise=b.getStringArrayList("eee");
			Reps=b.getIntegerArrayList("rrr");
			TimeRep=b.getIntegerArrayList("timer");
			ExPics=b.getIntegerArrayList("pics");
			Level=b.getInt("lev");
			Program=b.getInt("prog");
			NoOfEx=b.getInt("nnn");

			
		}
		// With NoOfEx 3, start drops ExR to 2, and the next presses drop it to 1 and 0 while
		// Progress reaches 2. The final press computes -1, which the finish branch overwrites with
		// 0.
		ExR=NoOfEx;
		 
		 
		starttimer.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				PlayChrono=1;
				ExR--;
				ExerTitle.setText(Exercise.get(Progress));
				videoId=ExPics.get(Progress);
				// Each ExPics entry is used as a raw resource id inside an android.resource URI
				// for the app's own package.
				ExPic.setVideoPath("android.resource://" + getPackageName() + "/" + videoId );
				ExPic.start();
				
				// loop the exercise video
				ExPic.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		     	   public void onCompletion(MediaPlayer mp) {
		     		  
		     		  ExPic.start();
		     	   }
		          });
				newdata.setText(Integer.toString(Reps.get(Progress)));
				// The rep count is scaled by 1000, so 12 reps gives 12000.
				RepTimeLimit=Reps.get(Progress)*1000;
				ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));
				starttimer.setVisibility(View.GONE);
				nextEx.setVisibility(View.VISIBLE);
				mChronometer.setBase(SystemClock.elapsedRealtime());
				mChronometer.start();
				
			}});
		
		
		nextEx.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				int FinishWO=(NoOfEx-1);
				ExR--;
				ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));
				
				// This branch is taken only when the last index is already showing, so a list of
				// NoOfEx entries needs NoOfEx next presses after start.
				if(Progress==FinishWO)
				
				{
					CountReps();
					ExRemain.setText("Exercises Remaining:0");
					mChronometer.stop();
					// While paused, the chronometer base is stale; rebasing it to now plus the
					// stored offset makes the elapsed time equal the value at the pause.
					if (PlayChrono==2) mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
					elapsedMillis = SystemClock.elapsedRealtime() -mChronometer.getBase();
					Intent finSc=new Intent(CustomMode.this,FinishSc.class);
					finSc.putExtra("time", elapsedMillis);
					finSc.putExtra("lev", Level);
					finSc.putExtra("prog", Program);
					finSc.putExtra("repc", CountReps);
					finSc.putExtra("xyz", NoOfEx);
					startActivity(finSc);
					finish();
				}
					else
				{
				Progress++;
				ExerTitle.setText(Exercise.get(Progress));
				newdata.setText((Integer.toString(Reps.get(Progress))));
				videoId=ExPics.get(Progress);
				RepTimeLimit=Reps.get(Progress)*1000;
				ExPic.setVideoPath("android.resource://" + getPackageName() + "/" + videoId );
				ExPic.start();
				
				ExPic.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		     	   public void onCompletion(MediaPlayer mp) {
		     		  
		     		  ExPic.start();
		     	   }
		          });
				}
				
				
			}});	
		Play.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				
				// Before start, PlayChrono is 0, so a press here takes the resume branch with an
				// offset of 0 and starts the chronometer from zero.
				if(PlayChrono==1)
				{
					// The offset is the negative elapsed time: paused at 30 s it is -30000, and
					// resuming sets the base to now minus 30000, so counting continues from 30 s.
					timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime();
					mChronometer.stop();
					Play.setBackgroundResource(R.drawable.pause);
					PlayChrono=2;
				}
				else
				{
					mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
					mChronometer.start();
					PlayChrono=1;
					Play.setBackgroundResource(R.drawable.play);
				}
				
			}});
	}

	@Override
	public void onBackPressed()
	{
		
		finish();	
	}
	/**
	 * Adds every entry of Reps into the CountReps field, which starts at 0, so Reps of 10, 15 and
	 * 20 give 45. It runs once, just before the finish screen opens.
	 */
	public void CountReps()	{
		 int repp = Reps.size();
		 int status=0;
		 while(status!=repp)
			{	
					CountReps=CountReps+Reps.get(status);
				
					
					status++;
				}
		 }
		
		}
