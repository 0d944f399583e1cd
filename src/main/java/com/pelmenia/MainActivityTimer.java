/*
 * Runs the same workout session screen as MainActivity, with audio-paced reps added. onCreate
 * fills three sound lists, picks random cues and reads a per-exercise rep interval in ms from
 * "reptime". Start and each non-final Next play a get-ready cue and run a 10 s lead-in timer
 * (startcount2). When the lead-in finishes it starts a rep timer (startcount1) that restarts
 * itself, playing the rep sound and counting Reps2Go down. Once Reps2Go reaches zero, the
 * completion sound plays instead. Next cancels both timers before changing exercise or finishing
 * into FinishSc, and back and onDestroy cancel them as well.
 */
package com.pelmenia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Random;

public class MainActivityTimer extends Activity{

TextView describe_ExB;
TextView describe_Ex;

private int[] Repetition;
/**
 * Milliseconds between rep cues for each exercise, used as the rep timer's millisInFuture.
 */
private int[] RepLength;

Chronometer mChronometer;
public long elapsedMillis;
private TextView ExRemain;

private int ExR;

/**
 * Rep-interval timer; it is kept in a field so Next, back and onDestroy can cancel it.
 */
private CountDownTimer startcount1;
/**
 * Ten-second lead-in timer that starts the rep timer when it finishes.
 */
private CountDownTimer startcount2;

public long timeWhenStopped;

 Button Play; 
 int PlayChrono;
 
 public long seconds;
 public long minutes;
 
TextView exercise_title;

private ArrayList<String> WorkRoutine = new ArrayList<String>();

private ArrayList<Integer> imageHolder;

 int exercisenumber;
 
 Button nextEx;
 ImageView ExPic;
 TextView time_text;
 
 private VideoView playMovie;
 private int videoId;
 public AlertDialog.Builder Alert2;
 
	Button starttimer;

	int CountReps;
	


	int soundvalueRep;

	private Random randomNumber;
	private Random randomComp;
	private ArrayList<Integer> soundtrack;
	private ArrayList<Integer> RepSound;
	private ArrayList<Integer> soundtrackcomplete;
	private int selector;
	private int soundvalue;
	private int soundvalueComp;
	private int selComp;
	private MediaPlayer playSound;
	private MediaPlayer playComplete;
	private MediaPlayer playGetSet;
	/**
	 * Reps still to cue after the one currently announced; it is set to the rep count minus one.
	 */
	private int Reps2Go;
	
	private int length;


	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_main);
	        PlayChrono=1;
	  
	        Play = (Button)findViewById(R.id.buttonPP);
	 
	        soundtrack = new ArrayList<Integer>();
	        soundtrack.add(R.raw.count);
	        soundtrack.add(R.raw.getactive);
	        soundtrack.add(R.raw.getintoposition);
	        soundtrack.add(R.raw.getready);
	        soundtrack.add(R.raw.getready2);
	        soundtrack.add(R.raw.startposition);
	        soundtrack.add(R.raw.timeheart);
	        soundtrack.add(R.raw.timesweat);
	        soundtrack.add(R.raw.timework);
	        soundtrack.add(R.raw.timework2);
	        
	        soundtrackcomplete = new ArrayList<Integer>();
	        soundtrackcomplete.add(R.raw.alldone);
	        soundtrackcomplete.add(R.raw.excomplete);
	        soundtrackcomplete.add(R.raw.goodeffort);
	        soundtrackcomplete.add(R.raw.greatform);
	        soundtrackcomplete.add(R.raw.greatwork);
	        soundtrackcomplete.add(R.raw.impressive);
	        soundtrackcomplete.add(R.raw.keepintensity);
	        soundtrackcomplete.add(R.raw.lookstrong);
	        soundtrackcomplete.add(R.raw.niceeffort);
	        soundtrackcomplete.add(R.raw.thatstheway);
	        soundtrackcomplete.add(R.raw.welldone);
	        soundtrackcomplete.add(R.raw.welldone2);
	        
	        
	        randomNumber = new Random();
	        randomComp = new Random();
	        // nextInt(10) gives 0 to 9, which matches the ten soundtrack entries; the bounds at
	        // the completion and rep picks likewise match their 12 and 5 entries and must change
	        // if those lists do.
	        selector = randomNumber.nextInt(10);
	        soundvalue = soundtrack.get(selector);
	        
	        selComp = randomComp.nextInt(12);
	        soundvalueComp = soundtrackcomplete.get(selComp);
	        
	        // This get-ready player serves the first exercise; Next releases it and creates a new
	        // one.
	        playGetSet = MediaPlayer.create(MainActivityTimer.this,soundvalue);
	        
	        
	      
	        RepSound = new ArrayList<Integer>();
	        RepSound.add(R.raw.rep1);
	        RepSound.add(R.raw.rep2);
	        RepSound.add(R.raw.rep3);
	        RepSound.add(R.raw.rep6);
	        RepSound.add(R.raw.rep4);
	      
	         
	        int selRep = randomNumber.nextInt(5);
	        soundvalueRep = RepSound.get(selRep);
	        
	        // A single rep sound is picked for the whole screen; Next never replaces playSound.
	        playSound = MediaPlayer.create(MainActivityTimer.this,soundvalueRep); // Play Reps Completion Sound
	        
	        playComplete = MediaPlayer.create(MainActivityTimer.this,soundvalueComp); // Complete check value
	       
	        
	        exercise_title =(TextView)findViewById(R.id.exercise_title);
	        playMovie = (VideoView) findViewById(R.id.videoView1);
	        
	        exercisenumber =0;
	        Intent retrieveintent = getIntent();
	        Bundle b = retrieveintent.getExtras();
	        
	        final TextView newdata = (TextView)findViewById(R.id.textView2);
	        Repetition = b.getIntArray("Reps");
	        // Like Reps, "reptime" needs an entry for every exercise index.
	        RepLength =b.getIntArray("reptime");

	        
	    
	      imageHolder = retrieveintent.getIntegerArrayListExtra("pictures");
	      
	         WorkRoutine  = retrieveintent.getStringArrayListExtra("session");
	     
	         //Number of Exercises in WorkRoutine array list
	        final int RoutineLength = WorkRoutine.size();
	        
	        
	         ExR = RoutineLength;
	        
	        	        
	        
	        
	        mChronometer = (Chronometer) findViewById(R.id.chronometer1);
            ExRemain = (TextView) findViewById(R.id.textView1);
	         
	        videoId = imageHolder.get(exercisenumber);
	        

	        nextEx=(Button)findViewById(R.id.nextexercise);
	        starttimer = (Button)findViewById(R.id.startbutton);
	        
	        
	        
	        
	        starttimer.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                // Perform action on click
	              
	            	                 
	            	ExR=ExR-1;
	            	
	            	exercise_title.setText("PushUps");
	   		 		exercise_title.setText(WorkRoutine.get(exercisenumber));
	   		 		playMovie.setVideoPath("android.resource://" + getPackageName() + "/" + videoId);
	                playMovie.start();
	                
	                playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	 				   @Override
	 				   public void onCompletion(MediaPlayer mp) {
	 					  playMovie.start();
	 				   }
	 			});
	                
	                newdata.setText(Integer.toString(Repetition[exercisenumber]));
	                // With 10 reps Reps2Go is 9, because the lead-in's own cue counts as the first
	                // rep.
	                Reps2Go= Repetition[exercisenumber] - 1;
	                
	                
	                ExRemain.setText("Exercises Remaining:"+String.valueOf(ExR));
	                
	                starttimer.setVisibility(View.GONE);
		            nextEx.setVisibility(View.VISIBLE);
				    PlayChrono=1;
				    Play.setBackgroundResource(R.drawable.play);
				    mChronometer.setBase(SystemClock.elapsedRealtime());
		            mChronometer.start();
		            
		            length=RepLength[exercisenumber];
				           
		         // Start Counter for playing sound 
					   
				    startcount2 = new CountDownTimer(10000, 1000) {
					

					// onTick does nothing; the 10000 ms lead-in acts only through onFinish.
					@Override
					public void onTick(long millisUntilFinished) {
						
					}
						@Override
						public void onFinish() {
					    // A cue that is still playing is rewound so every rep cue starts from the
					    // beginning.
					    if(playSound.isPlaying()){
						    playSound.seekTo(0);
						    }
						    newdata.setText(Integer.toString(Reps2Go));
						    Toast.makeText(MainActivityTimer.this, "Start", Toast.LENGTH_SHORT).show();
						    playSound.start();
						
						    
						    
						    
							 // Each finish of this timer marks one rep interval of length ms.
							 startcount1 = new CountDownTimer(length,1000) {


									@Override
									public void onTick(long millisUntilFinished) {
										
									}

								    
									@Override
									public void onFinish() {
										// Trace with 3 reps: Reps2Go starts at 2 and the lead-in
										// cue shows 2; after one interval it drops to 1 and cues,
										// after the next it drops to 0 and cues, and the third
										// finish sees 0, plays the completion sound and stops
										// restarting.
										if (Reps2Go ==0){
											playComplete.start();
											Toast.makeText(MainActivityTimer.this, "Exercise Completed", Toast.LENGTH_SHORT).show();
									
											
										}else{
									Reps2Go = Reps2Go -1;
								    if(playSound.isPlaying()){
								    playSound.seekTo(0);
								    }
							    
								    playSound.start();
								    
						          newdata.setText(Integer.toString(Reps2Go));

						          // The same timer object is started again to give the next
						          // interval.
						          startcount1.start();

								}
									}


					};
							 startcount1.start();
						
					  }
						
				
				  };
				  
				  // The get-ready cue and toast play at the same time as the lead-in countdown.
				  playGetSet.start();
				   Toast.makeText(MainActivityTimer.this, "Get Ready! 10 secs to Start", Toast.LENGTH_SHORT).show();
				   startcount2.start();

				   
						
				   
				
		            
		            
	            	
	            	
	            }
	        });
	        
	        nextEx.setOnClickListener(new View.OnClickListener() {
	            // Releases the current cue players and cancels both timers before moving on, so
	            // the old exercise's pending rep cues do not overlap the new ones.
	            @Override
	            public void onClick(View v) {
	                // Perform action on click
	            	
	            	
	            		            	
	            	playComplete.release();
	          	  playGetSet.release();

	          	  
	            	if(startcount1 != null)
	            		startcount1.cancel();
	            
	            	if(startcount2 != null)
	            		startcount2.cancel();

	            	
	            	int lastIndex =RoutineLength-1;
	            	
	            	ExR=ExR-1;
	            	
	            	ExRemain.setText("Exercises Remaining:"+String.valueOf(ExR));
	            	// On the last exercise, the elapsed time is computed as in MainActivity, and
	            	// the result is sent to FinishSc.
	            	if (exercisenumber  == lastIndex ){
				    	//Count Time that has passed since start
	            		mChronometer.stop();
	            		  
	 				    // If paused, the base is rebuilt from the saved offset so the paused span
	 				    // is excluded from elapsedMillis.
	 				    if (PlayChrono==2) mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
	 				    elapsedMillis = (SystemClock.elapsedRealtime() - mChronometer.getBase());
	 				    
	 				     // 125000 ms gives 5 seconds and 2 minutes.
	 				     seconds = (elapsedMillis / 1000) % 60;
	 				     minutes = (elapsedMillis / 1000) / 60;
	 				   
	 				    CountReps();
	 				    
	 				   if(startcount1 != null)
	   	            		startcount1.cancel();
	   	            
	   	            	if(startcount2 != null)
	   	            		startcount2.cancel();
	 				    
			        	// FinishSc receives elapsed ms under "time", the total reps under "repc"
			        	// and the exercise count under "xyz".
			        	Intent finSc = new Intent(MainActivityTimer.this, FinishSc.class);
			        	finSc.putExtra("time",elapsedMillis);
			        	finSc.putExtra("repc" ,CountReps);
			        	finSc.putExtra("xyz", RoutineLength);
			        	startActivity(finSc);
			        	finish();
			        	
			        	ExRemain.setText("Exercises Remaining:0");		        
	            	
	            	}else{
	            		
	            		 				    
			    	 	 exercisenumber=exercisenumber+1;
			        	 exercise_title.setText(WorkRoutine.get(exercisenumber));
			        	 newdata.setText(Integer.toString(Repetition[exercisenumber]));
			        	 // Reps2Go is reset for the new exercise, one less than its rep count.
			        	 Reps2Go= Repetition[exercisenumber] - 1;
			        	 videoId = imageHolder.get(exercisenumber);
			              playMovie.setVideoPath("android.resource://" + getPackageName() + "/" + videoId);
			              playMovie.start();
			              playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			 				   @Override
			 				   public void onCompletion(MediaPlayer mp) {
			 					  playMovie.start();
			 				   }
			              });
			                
			               // The new exercise's rep interval is captured before the timers are
			               // built, and the rep timer reads it.
			               length=RepLength[exercisenumber];

			           	   
				           
			           // Start Counter for playing sound 
						   
					       startcount2 = new CountDownTimer(10000, 1000) {
						

						@Override
						public void onTick(long millisUntilFinished) {
							
						}
							@Override
							public void onFinish() {
						    if(playSound.isPlaying()){
							    playSound.seekTo(0);
							    }
							    newdata.setText(Integer.toString(Reps2Go));
							    Toast.makeText(MainActivityTimer.this, "Start", Toast.LENGTH_SHORT).show();
							    playSound.start();
							
							    //Select complete sound
							      
							      selComp = randomComp.nextInt(12);
							      // A fresh completion sound and player are created when the
							      // lead-in finishes, because the previous player was released at
							      // the top of this handler.
							      soundvalueComp = soundtrackcomplete.get(selComp);
							      
							      playComplete = MediaPlayer.create(MainActivityTimer.this,soundvalueComp);
							    
							    
								 startcount1 = new CountDownTimer(length,1000) {


										@Override
										public void onTick(long millisUntilFinished) {
											
										}

									    
										@Override
										public void onFinish() {
											// This uses the same countdown as the Start path:
											// completion plays once Reps2Go is zero, and otherwise
											// one more rep is cued and the timer restarts.
											if (Reps2Go ==0){
												playComplete.start();
												Toast.makeText(MainActivityTimer.this, "Exercise Completed", Toast.LENGTH_SHORT).show();
								
											}else{
										Reps2Go = Reps2Go -1;
									    if(playSound.isPlaying()){
									    playSound.seekTo(0);
									    }
								    
									    playSound.start();
									    
							          newdata.setText(Integer.toString(Reps2Go));

							          startcount1.start();

									}
										}


						};
								 startcount1.start();
							
						  }
							
					
					  };
					  
		              // A new random get-ready player is created here, because the one used before
		              // was released at the top of this handler.
		              selector = randomNumber.nextInt(10);
		              soundvalue = soundtrack.get(selector);    
			          playGetSet = MediaPlayer.create(MainActivityTimer.this,soundvalue);
					  		
					  playGetSet.start();  // Play Sound to Start Exercise
					  Toast.makeText(MainActivityTimer.this, "Get Ready! 10 secs to Start", Toast.LENGTH_SHORT).show();
					  startcount2.start();

					   
							
	            	   						
					}	
			       
	                	                
	            }        	
	        });
	        
	        // Pauses and resumes only the chronometer; the lead-in and rep timers and their sounds
	        // keep running.
	        Play.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                //set the image of button image(pause,play)
	            	
            if (PlayChrono==1) {
            	//stoptime
				     timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime();
					mChronometer.stop();
					Play.setBackgroundResource(R.drawable.pause);
					PlayChrono=2;
               }else{
            	    //starttime
            	   mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
				   mChronometer.start();
				   Play.setBackgroundResource(R.drawable.play);
				   PlayChrono=1;
		
				}
};
	        });
			}
		
	 
	 @Override
	    public void onBackPressed() {

	    	// Cancelling both timers stops any lead-in or rep callbacks from firing once the
	    	// screen has finished.
	    	if(startcount1 != null)
        		startcount1.cancel();
        
        	if(startcount2 != null)
        		startcount2.cancel();
	 
	         finish();
	    }

	 @Override
	    protected void onDestroy() {
	    	super.onDestroy();
	    	// Passes all three players along with both timers, so each one is released.
	    	closeTimersAndPlayers(startcount1, startcount2, playSound, playComplete, playGetSet);
	    }

	 /**
	  * However a timed screen closes, this cancels the timers that were made and releases its
	  * players, so no cue or toast comes after it and no player stays held.
	  */
	 static void closeTimersAndPlayers(CountDownTimer startcount1, CountDownTimer startcount2, MediaPlayer... players) {
	    	if(startcount1 != null)
        		startcount1.cancel();
        
        	if(startcount2 != null)
        		startcount2.cancel();
        	// Releases every player passed in, in argument order.
        	for (MediaPlayer player : players)
        		player.release();
	    }

	 /**
	  * Formats a number as at least two digits: 5 gives "05", 42 gives "42".
	  */
	 private static String pad(long c)
		 {
		   if(c >= 10)
		     return String.valueOf(c);
		   else
		     return "0" + String.valueOf(c);
		   }
	 
	 /**
	  * Adds every entry of Repetition to the CountReps field, keeping its current value: {8, 12}
	  * adds 20.
	  */
	 public void CountReps(){
		 int repp= Repetition.length;
		 
		
		 for (int status = 0; status !=repp;status++){
			 CountReps =CountReps + Repetition[status];}
		 }
	 
     
}
