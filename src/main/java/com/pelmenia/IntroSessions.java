/*
 * Runs a guided workout from the exercise names, repetition counts, per-repetition durations and
 * video resource ids passed in through the launching Intent, showing one exercise at a time. The
 * start button shows the first exercise, loops its video, starts the chronometer from zero and
 * plays a get-ready clip during a 10 second countdown; when that countdown ends, a repeating timer
 * marks each repetition with a ding. The next button cancels both timers and then either sets up
 * the next exercise the same way, with newly chosen random clips, or, on the last exercise, saves
 * an incremented session count and opens FinishSc with the elapsed time. The handlers share the
 * exercise index, remaining-rep counter, timers, players and the pause state of the chronometer.
 */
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
import android.widget.Toast;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Random;

public class IntroSessions extends Activity {
    Context mContext;
    private ArrayList<String> WorkRoutine = new ArrayList<>();
    Button nextEx;
    Button starttimer;
    Button Play;
    Chronometer mChronometer;
    /**
     * Holds chronometer base minus the current time at the moment of pausing, so it is zero or
     * negative; for example, pausing 60000 ms after the base stores -60000.
     */
    long timeWhenStopped;
    /**
     * 1 means the chronometer is running and 2 means it is paused; the Play button and the finish
     * branch both test it.
     */
    int PlayChrono;
    /**
     * Index shared by WorkRoutine, Repetition, RepLength and imageHolder, so each of them needs at
     * least as many entries as WorkRoutine.
     */
    int exercisenumber;
    /**
     * Session count received as "recses"; it is incremented once when the last exercise is
     * finished.
     */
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
    /**
     * Repetitions still to run after the current one; the repetition timer plays the completion
     * clip when it reaches zero.
     */
    private int Reps2Go;
    private int ExR;
    private TextView ExRemain;
    private CountDownTimer startcount1;
    private CountDownTimer startcount2;
    private MediaPlayer playSound;
    /**
     * Duration in milliseconds of one repetition period, copied from RepLength before each
     * repetition timer is built.
     */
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
    private int[] RepLength;// This array has recorded the length of each excercise
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PlayChrono=1;
        Program=1;
        // Ten get-ready clips, matching the nextInt(10) draw, which yields 0 to 9.
        soundtrack=new ArrayList<Integer>();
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
        // Twelve completion clips, matching the nextInt(12) draw.
        soundtrackcomplete=new ArrayList<Integer>();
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
        randomNumber=new Random();
        randomComp= new Random();
        selector=randomNumber.nextInt(10);
        soundvalue=soundtrack.get(selector);
        selComp=randomComp.nextInt(12);
        soundvalueComp=soundtrackcomplete.get(selComp);
        // These first two players serve the first exercise; the next button releases them and
        // creates new ones for each later exercise.
        playComplete=MediaPlayer.create(this,soundvalueComp);
        playGetSet=MediaPlayer.create(this,soundvalue);
        playSound=MediaPlayer.create(this,R.raw.ding);
        exercise_title=(TextView)findViewById(R.id.exercise_title);
        playMovie=(VideoView)findViewById(R.id.videoView1);
        exercisenumber = 0;
        Intent retrieveintent = getIntent();
        Bundle b = retrieveintent.getExtras();
        TextView newdata = (TextView)findViewById(R.id.textView2);
        record=b.getInt("recses");
        Repetition=b.getIntArray("Reps");
        // Per-exercise repetition periods in milliseconds, used directly as the CountDownTimer
        // duration.
        RepLength=b.getIntArray("reptime");
        imageHolder= retrieveintent.getIntegerArrayListExtra("pictures");

        WorkRoutine=retrieveintent.getStringArrayListExtra("session");
        // Captured by the click handlers, and its final index decides when the session ends.
        int RoutineLength= WorkRoutine.size();
        // Counts down once on the start press and once on each next press, so the label drops in
        // step with the exercises shown.
        ExR=RoutineLength;
        mChronometer=(Chronometer) findViewById(R.id.chronometer1);
        ExRemain=(TextView) findViewById(R.id.textView1);
        // A raw resource id that is later turned into an android.resource URI for the VideoView.
        videoId=imageHolder.get(exercisenumber);
        final Intent goback=new Intent(this,FinishSc.class);
        nextEx=(Button)findViewById(R.id.nextexercise);
        starttimer=(Button)findViewById(R.id.startbutton);
        starttimer.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                ExR=ExR- 1;// One excercise is substracted
                exercise_title.setText("PushUps");
                exercise_title.setText(WorkRoutine.get(exercisenumber));
                playMovie.setVideoPath("android.resource://" + getPackageName() + "/" + videoId);
                playMovie.start();
                // Restarting on completion makes the exercise video loop until another video path
                // is set.
                playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        playMovie.start();

                    }
                   });
                newdata.setText(Integer.toString(Repetition[exercisenumber]));
                // One less than the count shown, because the first repetition begins when the
                // ready countdown ends. For 5 repetitions the label shows 5, then 4 after the
                // ready countdown, then 3, 2, 1 and 0 as each period ends, giving five dings, and
                // the completion clip plays when the fifth period ends.
                Reps2Go=Repetition[exercisenumber]-1;
                ExRemain.setText("Exercises Remaining:"+String.valueOf(ExR));
                starttimer.setVisibility(View.GONE);
                nextEx.setVisibility(View.VISIBLE);
                PlayChrono=1;
                // Setting the base to now makes the display start at 0:00.
                mChronometer.setBase(SystemClock.elapsedRealtime());
                mChronometer.start();
                /* Starts the 10 second timer*/
                length=RepLength[exercisenumber];
                // Its ticks do nothing, so only onFinish matters, and it fires once 10 seconds
                // have passed.
                startcount2 = new CountDownTimer(10000,1000) {//This setts the timer to start in 10 secconds
                    public void onFinish() {
                        // Rewinding a ding that is still playing lets start() play it again from
                        // the beginning.
                        if (playSound.isPlaying()) { // Rewinds the sound so that it can be played again
                            playSound.seekTo(0);}
                        newdata.setText(Integer.toString(Reps2Go));
                        Toast.makeText(IntroSessions.this,"Start",Toast.LENGTH_SHORT).show();

                        playSound.start();
                // To be a able to start countdown Reps2Go tells us how many repetitions you ave had left
                        startcount1 = new CountDownTimer(length,1000) {
                            public void onFinish() {
                                // At zero the loop stops; otherwise the same timer restarts itself
                                // for another period.
                                if(Reps2Go==0) {
                                    playComplete.start();
                                    Toast.makeText(IntroSessions.this,"Exercise Completed" ,Toast.LENGTH_SHORT).show();
                                } else {
                                    Reps2Go = Reps2Go - 1;
                                    if(playSound.isPlaying()) {
                                        playSound.seekTo(0);
                                    }
                                    playSound.start();
                                    newdata.setText(Integer.toString(Reps2Go));
                                    startcount1.start();
                                }
                            }
                            public void onTick(long millisUntilFinished) {
                            }

                        };

                    startcount1.start();
                }
                    public void onTick(long millisUntilFinished) {

                    }};playGetSet.start();
                Toast.makeText(IntroSessions.this,"Get Ready! 10 secs to Start" ,Toast.LENGTH_SHORT).show();


                startcount2.start();



            }
        });
        nextEx.setOnClickListener(new View.OnClickListener() {// The "Next Exercise" button is pushed

            public void onClick(View v) {
                // Frees the previous exercise's clips; fresh players are assigned below before
                // they are played again.
                playComplete.release();
                playGetSet.release();
                // Stops the old exercise's countdown and repetition loop so their callbacks cannot
                // change Reps2Go or the label after the switch.
                if (startcount1 != null) { // Cancels the startcount1
                    startcount1.cancel();
                }
                if (startcount2 != null) { // Cancels the startcount2
                    startcount2.cancel();
                }
                int lastIndex=RoutineLength-1;
                ExR=ExR- 1;
                ExRemain.setText("Exercises Remaining:"+String.valueOf(ExR));
                // With 3 exercises, lastIndex is 2, so the third press of this button ends the
                // session.
                if (exercisenumber==lastIndex) { // Checks if that is the last excercise
                    mChronometer.stop();
                    // While paused, the base is moved so the elapsed time equals the time at the
                    // pause; with -90000 stored, the elapsed time comes out as 90000 ms.
                    if (PlayChrono==2) mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
                    // Elapsed time runs from the base; for example, 125000 ms gives 2 minutes and
                    // 5 seconds.
                    elapsedMillis = SystemClock.elapsedRealtime() - mChronometer.getBase();
                    seconds = (elapsedMillis/1000) % 60;
                    minutes = (elapsedMillis/1000) / 60;
                    if (startcount1 != null) {
                        startcount1.cancel();
                                        }
                    if (startcount2 != null) {
                        startcount2.cancel();
                                        }

                            // The new count is stored under "level" in the "Introduction"
                            // preferences, and commit() writes it before the next screen opens.
                            record = record + 1; // number is saved to record int
                            SharedPreferences settings = getSharedPreferences("Introduction", Context.MODE_PRIVATE); // Value to be saved to preferences
                            SharedPreferences.Editor editor = settings.edit(); // Creates a way to edit preferences
                            editor.putInt("level", record); // Changes the value stored in level to the current int value
                            editor.commit();
                            // FinishSc receives the session count, the program number and the
                            // elapsed milliseconds.
                            goback.putExtra("recses", record);
                            goback.putExtra("prog", Program);
                            goback.putExtra("time",elapsedMillis);
                            startActivity(goback);
                            finish();
                            ExRemain.setText("Exercises Remaining:" + 0);
                        }
                        else{
                        // Moves to the next exercise, and all the lookups below use the new index.
                        exercisenumber++;
                        exercise_title.setText(WorkRoutine.get(exercisenumber));
                        newdata.setText(Integer.toString(Repetition[exercisenumber]));
                        // Uses the same offset of one as the start button, because the ready
                        // countdown shows the first repetition.
                        Reps2Go=Repetition[exercisenumber]-1;
                        videoId=imageHolder.get(exercisenumber);
                        playMovie.setVideoPath("android.resource://" + getPackageName() + "/" + videoId);
                        playMovie.start();
                        playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                        playMovie.start();
                        }
                        });
                            // Read before the timers are built so the repetition loop uses this
                            // exercise's period.
                            length=RepLength[exercisenumber];
                            startcount2 = new CountDownTimer(10000,1000) {//This setts the timer to start in 10 secconds
                                public void onFinish() {
                                    if (playSound.isPlaying()) { // Rewinds the sound so that it can be played again
                                        playSound.seekTo(0);}
                                    newdata.setText(Integer.toString(Reps2Go));
                                    Toast.makeText(IntroSessions.this,"Start",Toast.LENGTH_SHORT).show();

                                    playSound.start();
                                    // To be a able to start countdown Reps2Go tells us how many repetitions you ave had left
                                    selComp=randomComp.nextInt(12);
                                    soundvalueComp=soundtrackcomplete.get(selComp);
                                    playComplete=MediaPlayer.create(IntroSessions.this,soundvalueComp);
                                    startcount1 = new CountDownTimer(length,1000) {
                                        public void onFinish() {
                                            if(Reps2Go==0) {
                                                playComplete.start();
                                                Toast.makeText(IntroSessions.this,"Exercise Completed" ,Toast.LENGTH_SHORT).show();
                                            } else {
                                                Reps2Go = Reps2Go - 1;
                                                if(playSound.isPlaying()) {
                                                    playSound.seekTo(0);
                                                }
                                                playSound.start();
                                                newdata.setText(Integer.toString(Reps2Go));
                                                startcount1.start();
                                            }
                                        }
                                        public void onTick(long millisUntilFinished) {


                                        }

                                    };

                                    startcount1.start();
                                }
                                public void onTick(long millisUntilFinished) {

                                }};
                            // A fresh get-ready clip is drawn and played straight away, alongside
                            // the new 10 second countdown.
                            selector=randomNumber.nextInt(10);
                            soundvalue=soundtrack.get(selector);
                            playGetSet=MediaPlayer.create(IntroSessions.this,soundvalue);
                            playGetSet.start();
                            Toast.makeText(IntroSessions.this,"Get Ready! 10 secs to Start" ,Toast.LENGTH_SHORT).show();


                           startcount2.start();
                        }
                    }


        });
        Play=(Button)findViewById(R.id.buttonPP);
        Play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(PlayChrono==1) {
                    // Records the negative offset so that resuming shows the same elapsed time
                    // instead of counting the paused time.
                    timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime();
                    mChronometer.stop();
                    PlayChrono=2;
                }else{
                    // Adding the negative offset to now puts the base back the same distance in
                    // the past as at the pause.
                    mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped );
                    mChronometer.start();
                    PlayChrono=1;
                }
            }

        });
    }private static String pad(long c) {
        // Pads to two digits, so 7 gives "07" and 12 gives "12".
        if (c >= 10)
            return String.valueOf(c);
        else
            return "0" + String.valueOf(c);
    }
    /**
     * Cancels both timers so no ding or label update fires after leaving, then closes this screen
     * and opens IntroCh without calling the default back handling.
     */
    public void onBackPressed() {
        Intent GoBack=new Intent(this,IntroCh.class);
        if (startcount1 != null) { // Cancels the startcount1
            startcount1.cancel();
        }
        if (startcount2 != null) { // Cancels the startcount2
            startcount2.cancel();
        }
        finish();

        startActivity(GoBack);
            }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes both timers and all three players to MainActivityTimer.closeTimersAndPlayers when
        // the activity is destroyed.
        MainActivityTimer.closeTimersAndPlayers(startcount1, startcount2, playSound, playComplete, playGetSet);
    }

}
