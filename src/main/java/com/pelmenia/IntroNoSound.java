package com.pelmenia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Steps through the exercise routine passed in the intent, one looping video per exercise, while a
 * chronometer times the whole session.
 */
public class IntroNoSound extends Activity {
    Context mContext;
    private ArrayList<String> WorkRoutine = new ArrayList<>();
    Button nextEx;
    Button starttimer;
    Button Play;
    Chronometer mChronometer;
    long timeWhenStopped;
    int PlayChrono;
    int exercisenumber;
    int record;
    int Program;
    int selector;
    int selComp;
    private int soundvalue;
    private int soundvalueComp;
    private ArrayList<Integer> imageHolder;
    TextView describe_ExB;
    TextView describe_Ex;
    private VideoView playMovie;
    private int videoId;
    private int[] Repetition;
    private int Reps2Go;
    private int ExR;
    private TextView ExRemain;
    private CountDownTimer startcount1;
    private CountDownTimer startcount2;
    private MediaPlayer playSound;
    private int length;
    ImageView ExPic;
    TextView time_text;
    TextView exercise_title;
    private ArrayList<Integer> soundtrack;
    private ArrayList<Integer> soundtrackcomplete;
    private MediaPlayer playGetSet;
    private MediaPlayer playComplete;
    public AlertDialog.Builder Alert2;
    public AlertDialog.Builder AlertFin;
    private Random randomNumber;
    private Random randomComp;
    public long elapsedMillis;
    public long seconds;
    public long minutes;
    /**
     * Needs extras "recses", "Reps", "pictures" and "session". "session" must hold at least one
     * exercise, and "Reps" and "pictures" need an entry at every index used from "session".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PlayChrono=1;
        Program=1;
        playSound=MediaPlayer.create(this,R.raw.ding);
        exercise_title=(TextView)findViewById(R.id.exercise_title);
        playMovie=(VideoView)findViewById(R.id.videoView1);
        exercisenumber = 0;
        Intent retrieveintent = getIntent();
        Bundle b = retrieveintent.getExtras();
        TextView newdata = (TextView)findViewById(R.id.textView2); //Used to display values
        record=b.getInt("recses");
        Repetition=b.getIntArray("Reps"); //This array stores repetitions
        imageHolder= retrieveintent.getIntegerArrayListExtra("pictures");
        WorkRoutine=retrieveintent.getStringArrayListExtra("session"); // Get all Excercises for your routine
        int RoutineLength= WorkRoutine.size(); // How many Excercises in total
        // ExR is the count of exercises left. Starting the routine and every press of next each
        // take one off.
        ExR=RoutineLength;
        mChronometer=(Chronometer) findViewById(R.id.chronometer1); // Sets Video Timer
        ExRemain=(TextView) findViewById(R.id.textView1); // Sets Remaining Excercies
        // Holds the raw resource id of the current exercise's video. An empty "pictures" list
        // makes this get throw.
        videoId=imageHolder.get(exercisenumber);
        final Intent goback=new Intent(this,FinishSc.class); // Ready to go to Finish Screen when completed.
        nextEx=(Button)findViewById(R.id.nextexercise);
        starttimer=(Button)findViewById(R.id.startbutton);
        starttimer.setOnClickListener(new View.OnClickListener() { // This is used to start the routine


            public void onClick(View v) {
                ExR=ExR- 1;// One excercise is substracted
                exercise_title.setText("PushUps"); //Sets title
                exercise_title.setText(WorkRoutine.get(exercisenumber)); // Sets title of excercise
                playMovie.setVideoPath("android.resource://" + getPackageName() + "/" + videoId);
                playMovie.start(); // Plays the video
                // Restarting on completion makes the exercise video loop until the next exercise
                // replaces it.
                playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() { // Decides what happens once the video ends
                    public void onCompletion(MediaPlayer mp) { // The video is restarted
                        playMovie.start();

                    }
                   });
                newdata.setText(Integer.toString(Repetition[exercisenumber])); // The instruction diplayed on the screen reads how many reps have to be done.
                Reps2Go=Repetition[exercisenumber]; // The number in Reps2Go is saved
                ExRemain.setText("Exercises Remaining:"+String.valueOf(ExR)); // Tells you how many exercises remain
                starttimer.setVisibility(View.GONE); // The Button is now invisible
                nextEx.setVisibility(View.VISIBLE); // The next excercise button is enabled
                // The following resets and starts the chronometer
                PlayChrono=1;
                mChronometer.setBase(SystemClock.elapsedRealtime());
                mChronometer.start();
            }
        });
        nextEx.setOnClickListener(new View.OnClickListener() { // The routine procedure starts here
            public void onClick(View v) {
                // Index of the last exercise. With 3 exercises it is 2.
                int lastIndex=RoutineLength-1; // We start from 0 i.e. Excercise 0
                ExR=ExR- 1; // One excercise is substracted
                ExRemain.setText("Exercises Remaining:"+String.valueOf(ExR)); // Tells you how many exercises remain
                // With 3 exercises, ExR reads 2 after start and then 1 and 0. The press on the
                // last exercise takes it to -1, which the text at the end of this branch hides by
                // showing 0.
                if (exercisenumber==lastIndex) { // Checks if that is the last excercise
                    mChronometer.stop(); // Ends the chronometer from counting
                    if (PlayChrono==2) mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
                    // Elapsed time is measured from the chronometer base. For example, 125000 ms
                    // gives 5 seconds and 2 minutes.
                    elapsedMillis = SystemClock.elapsedRealtime() - mChronometer.getBase();
                    seconds = (elapsedMillis/1000) % 60;
                    minutes = (elapsedMillis/1000) / 60;
                    if (startcount1 != null) { // Cancels the startcount1
                        startcount1.cancel();
                                        }
                    if (startcount2 != null) { // Cancels the startcount2
                        startcount2.cancel();
                                        }
                        // Each finished routine raises the stored "level" by one, starting from
                        // the "recses" value received.
                        record = record + 1; // number is saved to record int
                        SharedPreferences settings = getSharedPreferences("Introduction", Context.MODE_PRIVATE); // Value to be saved to preferences
                        SharedPreferences.Editor editor = settings.edit(); // Creates a way to edit preferences
                        editor.putInt("level", record); // Changes the value stored in level to the current int value
                        // commit() writes synchronously, so the new level is stored before the
                        // finish screen is opened.
                        editor.commit();
                        goback.putExtra("recses", record);
                        goback.putExtra("prog", Program);
                        goback.putExtra("time",elapsedMillis);
                        startActivity(goback);
                        finish();
                        // finish() does not return early, so this line still runs after the finish
                        // screen is started.
                        ExRemain.setText("Exercises Remaining:" + 0); // Tells you that you have no exercises remaining
                        }
                        else{
                        exercisenumber++; // Move on to the next excercise
                        exercise_title.setText(WorkRoutine.get(exercisenumber)); // Puts in the title of the excercise
                        newdata.setText(Integer.toString(Repetition[exercisenumber]));
                        Reps2Go=Repetition[exercisenumber]; // The number of reps needed is saved to Reps2Go
                        videoId=imageHolder.get(exercisenumber);
                        playMovie.setVideoPath("android.resource://" + getPackageName() + "/" + videoId);
                        playMovie.start(); // Plays video
                        // Setting the listener again replaces the earlier one, so the new video
                        // also loops.
                        playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                        playMovie.start();
                        }
                        });
                        }
                                            }


        });
        Play=(Button)findViewById(R.id.buttonPP);
        Play.setOnClickListener(new View.OnClickListener() {

            // Pauses or resumes the chronometer
            public void onClick(View v) {
                // PlayChrono is 1 while the chronometer runs and 2 while it is paused.
                if(PlayChrono==1) {
                    // Remembers the elapsed time so the chronometer can resume from it
                    timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime();
                    mChronometer.stop();
                    PlayChrono=2;
                }else{
                    mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped );
                    mChronometer.start();
                    PlayChrono=1;
                }
            }

        });
    }private static String pad(long c) {
        if (c >= 10)
            return String.valueOf(c);
        else
            return "0" + String.valueOf(c);
    }
    /**
     * Returns to IntroCh without storing any record for this session.
     */
    public void onBackPressed() {
        // This is what happens if you press back on your phone
        Intent GoBack=new Intent(this,IntroCh.class);
        finish();
        startActivity(GoBack);
            }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        playSound.release();
    }

}
