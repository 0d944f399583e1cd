/*
 * Runs one guided workout session, stepping through a list of exercises passed in the launching
 * Intent. For each exercise it loops a video, plays a random get-ready clip, waits 10 seconds,
 * then beeps once per repetition at a per-exercise interval and plays a random praise clip after
 * the last one. A chronometer tracks total session time and can be paused and resumed from a
 * button. The Start button begins the first exercise and Next moves through the rest. After the
 * last exercise, Next saves an incremented session count to shared preferences and opens the
 * finish screen with the count, program number and elapsed time.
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
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Random;

public class TwoWSessions extends Activity {


    ImageView ExPic;
    Button Play;
    /**
     * Picks the get-ready clip index. The bound used with it must match the size of soundtrack.
     */
    private Random randomNumber;
    /**
     * Picks the completion clip index. The bound used with it must match the size of
     * soundtrackcomplete.
     */
    private Random randomComp;


    private MediaPlayer playSound;
    private MediaPlayer playGetSet;
    private MediaPlayer playComplete;

    private ArrayList<Integer> soundtrack;
    private ArrayList<Integer> soundtrackcomplete;
    private ArrayList<String> WorkRoutine = new ArrayList<String>();
    private ArrayList<Integer> imageHolder;

    private int soundvalue;
    private int soundvalueComp;

    /**
     * Chronometer state: 1 while running, 2 while paused. Both the Play button and the
     * last-exercise branch of Next read it.
     */
    int PlayChrono;

    private VideoView playMovie;
    Chronometer mChronometer;
    int selector;
    int selComp;
    int exercisenumber;

    /**
     * Milliseconds between repetition beeps for the current exercise, copied from RepLength before
     * each rep timer is built.
     */
    private int length;

    TextView describe_Ex;
    TextView describe_ExB;
    /**
     * Negative offset between the chronometer base and the time of pausing. Adding it to the
     * current time on resume restores the shown elapsed time.
     */
    long timeWhenStopped;

    Context mContext;

    private int[] Repetition; // Exercise Reps are supplied from previous Activity and are IN STRAIGHT NUMERAL ORDER (REP 1,2,3.....17 etc)
    private int[] RepLength; // Time Length of each exercise supplied from previous Activiy  in numeral order....
    private CountDownTimer startcount1;
    private CountDownTimer startcount2;

    public AlertDialog.Builder Alert2;

    /**
     * Repetitions still to count after the one on screen. The rep timer decrements it and plays
     * the completion clip when it reaches 0.
     */
    private int Reps2Go;
    /**
     * Exercises-remaining counter shown at the top. It starts at the routine size and drops on
     * Start and on every Next.
     */
    private int ExR;
    private TextView ExRemain;
    private int videoId;
    /**
     * Completed-session count received as "recses". It is incremented and saved when the last
     * exercise is passed.
     */
    int record;
    public long elapsedMillis;
    public long seconds;
    public long minutes;
    /**
     * Program number sent to the finish screen as "prog".
     */
    int Program;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        PlayChrono = 1; // to know is Chrono is running or Stopped,
        Program =2;

        // Arrays where all Get Ready/get into position music is stored....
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

        // Arrays for Complete music....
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


        randomNumber = new Random(); // for getready music
        randomComp = new Random(); // for complete music...
        // nextInt(10) gives 0 to 9, covering exactly the ten clips added above. Adding a clip
        // without raising the bound leaves it unreachable.
        selector = randomNumber.nextInt(10);
        soundvalue = soundtrack.get(selector); // for first exercise
        // nextInt(12) gives 0 to 11, matching the twelve completion clips.
        selComp = randomComp.nextInt(12); // select complete music
        soundvalueComp = soundtrackcomplete.get(selComp);


        // Players are created up front for the first exercise. Next releases the get-ready and
        // completion players and builds new ones for each later exercise.
        playGetSet = MediaPlayer.create(this,soundvalue);
        playComplete = MediaPlayer.create(this, soundvalueComp);
        playSound = MediaPlayer.create(this,R.raw.ding); // "Beep" sound for counters

        exercise_title = (TextView) findViewById(R.id.exercise_title);
        playMovie = (VideoView) findViewById(R.id.videoView1);
        exercisenumber = 0; // Start exercise

        Intent retrieveintent = getIntent();
        Bundle b = retrieveintent.getExtras();

        TextView newdata = (TextView) findViewById(R.id.textView2);

        // building arrays with repetitions and respective length =)...........

        record = b.getInt("recses");
        Repetition = b.getIntArray("Reps"); // Word in double quotes are keys from the Activity above...
        RepLength = b.getIntArray("reptime");

        // ArrayList of video resource ids...
        // WorkRoutine, imageHolder, Repetition and RepLength are all indexed by exercisenumber, so
        // each must have at least as many entries as WorkRoutine.
        imageHolder = retrieveintent.getIntegerArrayListExtra("pictures");

        // Going to populate ArrayList WorkRoutine with needed Exercises...
        WorkRoutine = retrieveintent.getStringArrayListExtra("session");
        int RoutineLength = WorkRoutine.size();

        ExR = RoutineLength;

        mChronometer = (Chronometer) findViewById(R.id.chronometer1);
        ExRemain = (TextView) findViewById(R.id.textView1); // Finding top textview for Exercises Remaining
        // Video resource id for the first exercise, read before Start so the click handler can
        // play it at once.
        videoId = imageHolder.get(exercisenumber);


        final Intent goback = new Intent(TwoWSessions.this, FinishSc.class);

        // Work with Buttons

        nextEx = (Button) findViewById(R.id.nextexercise);

        starttimer = (Button) findViewById(R.id.startbutton);
        starttimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Count down Before Start....
                ExR=ExR-1;
                exercise_title.setText ("PushUps");
                exercise_title.setText(WorkRoutine.get(exercisenumber)); // setting title for Exercise

                playMovie.setVideoPath("android.resource://" + getPackageName() + "/" + videoId);
                playMovie.start();

                // Restarting on completion makes the exercise video loop until Next replaces it.
                playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        playMovie.start();
                    }
                });

                // Shows the full rep count. For 5 reps the screen shows 5 and Reps2Go becomes 4.
                newdata.setText(Integer.toString(Repetition[exercisenumber]));
                Reps2Go = Repetition[exercisenumber]-1; // showed one REP NUMBER above actual....
                ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));

                starttimer.setVisibility(View.GONE);
                nextEx.setVisibility(View.VISIBLE);

                PlayChrono = 1;
                // Resetting the base to now starts the session clock at zero when the first
                // exercise begins.
                mChronometer.setBase(SystemClock.elapsedRealtime());
                mChronometer.start();

                length = RepLength[exercisenumber]; // length of each rep countdown
                // Only onFinish matters here, so the tick callback is left empty. When the 10
                // seconds end, the first beep is played and the display drops to Reps2Go.
                startcount2 = new CountDownTimer(10000, 1000){ // 10 seconds to get ready
                    public void onTick(long millisUntilFinished){

                    }
                    public void onFinish() {
                        // Rewinding a beep that is still sounding lets the new beep start from the
                        // beginning instead of being ignored.
                        if (playSound.isPlaying()){
                            playSound.seekTo(0);
                        }
                        newdata.setText(Integer.toString(Reps2Go));
                        Toast.makeText(TwoWSessions.this, "Start", Toast.LENGTH_SHORT).show();

                        playSound.start();

                        // This timer restarts itself from onFinish, so it fires once every length
                        // ms. For 5 reps: the get-ready finish beeps and shows 4, then four more
                        // beeps show 3, 2, 1 and 0. One interval later, Reps2Go is 0 and the
                        // completion clip plays instead.
                        startcount1 = new CountDownTimer(length, 1000) {
                            public void onTick(long millisUntilFinished){

                            }
                            public void onFinish() {
                                if (Reps2Go == 0){
                                    playComplete.start();
                                    Toast.makeText(TwoWSessions.this, "Exercise Completed", Toast.LENGTH_SHORT).show();
                                }
                                else {
                                    Reps2Go = Reps2Go - 1;
                                    if (playSound.isPlaying()){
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

                playGetSet.start();
                Toast.makeText(TwoWSessions.this, "Get Ready! 10 secs to Start", Toast.LENGTH_SHORT).show();
                startcount2.start();

            }
        }); // end Start Listener

        nextEx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Releases both clip players before a new exercise. playGetSet is recreated
                // further down, and playComplete is recreated when the next get-ready countdown
                // finishes.
                playComplete.release();
                playGetSet.release();

                // Cancelling both timers stops the previous exercise's countdown from beeping or
                // changing Reps2Go after the switch.
                if (startcount1 != null){
                    startcount1.cancel();
                }
                if (startcount2 != null){
                    startcount2.cancel();
                }

                // Index of the final exercise. Pressing Next while on it ends the session instead
                // of advancing.
                int lastIndex = RoutineLength - 1;
                // With 3 exercises, Start shows 2, the first two Next presses show 1 and 0, and
                // the third Next ends the session.
                ExR = ExR - 1; // decrease remaining Exercises
                ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));

               if (exercisenumber == lastIndex) {
                   mChronometer.stop();
                   // When paused, the base is moved so the measured time equals the time shown at
                   // the pause. The period spent paused is not counted.
                   if (PlayChrono == 2) mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
                   elapsedMillis = SystemClock.elapsedRealtime() - mChronometer.getBase();
                   // This splits the elapsed time, e.g. 125000 ms gives 5 seconds and 2
                   // minutes.
                   seconds = (elapsedMillis / 1000) % 60;
                   minutes = (elapsedMillis / 1000) / 60;
                   if (startcount1 != null){ // count-down
                       startcount1.cancel();
                   }
                   if (startcount2 != null){ // get Ready
                       startcount2.cancel();
                   }
                    // The incremented count is both stored under "level2" in the "Introduction"
                    // preferences and sent to the finish screen. commit writes synchronously
                    // before the next activity starts.
                    record = record + 1;
                   SharedPreferences myrecord = getSharedPreferences("Introduction", MODE_PRIVATE);
                   SharedPreferences.Editor editor = myrecord.edit();
                   editor.putInt("level2", record);
                   editor.commit();
                   goback.putExtra("recses", record);
                   goback.putExtra("prog", Program);
                   // Elapsed time goes out in milliseconds; the split into minutes and seconds
                   // above is not sent.
                   goback.putExtra("time", elapsedMillis);
                   startActivity(goback);
                   finish();
                   // This runs after finish, so it only affects the closing screen's last frame.
                   ExRemain.setText("Exercises Remaining:" + String.valueOf(0));
               }
               else {
                   // Advances to the next exercise. WorkRoutine, Repetition, RepLength and
                   // imageHolder are all read at this new index.
                   exercisenumber ++;
                   exercise_title.setText(WorkRoutine.get(exercisenumber));
                   newdata.setText(Integer.toString(Repetition[exercisenumber]));
                   // Same offset as on Start: the screen shows the full count and Reps2Go holds
                   // one fewer.
                   Reps2Go = Repetition[exercisenumber]-1;
                   videoId = imageHolder.get(exercisenumber);
                   playMovie.setVideoPath("android.resource://" + getPackageName() + "/" + videoId);
                   playMovie.start();

                   playMovie.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                       @Override
                       public void onCompletion(MediaPlayer mediaPlayer) {
                           playMovie.start();
                       }
                   });


                   length = RepLength[exercisenumber]; // length of each rep countdown
                   startcount2 = new CountDownTimer(10000, 1000){ // 10 seconds to get ready
                       public void onTick(long millisUntilFinished){

                       }
                       public void onFinish() {
                           if (playSound.isPlaying()){
                               playSound.seekTo(0);
                           }
                           newdata.setText(Integer.toString(Reps2Go));
                           Toast.makeText(TwoWSessions.this, "Start", Toast.LENGTH_SHORT).show();

                           playSound.start();


                           // Choosing a new praise clip inside onFinish means each exercise ends
                           // with its own random clip. This also replaces the player released at
                           // the top of this handler.
                           selComp = randomComp.nextInt(12);// from Complete Array
                           soundvalueComp = soundtrackcomplete.get(selComp);
                           playComplete = MediaPlayer.create(TwoWSessions.this, soundvalueComp);


                           // Same self-restarting rep loop as for the first exercise, using this
                           // exercise's length.
                           startcount1 = new CountDownTimer(length, 1000) {
                               public void onTick(long millisUntilFinished){

                               }
                               public void onFinish() {
                                   if (Reps2Go == 0){
                                       playComplete.start();
                                       Toast.makeText(TwoWSessions.this, "Exercise Completed", Toast.LENGTH_SHORT).show();
                                   }
                                   else {
                                       Reps2Go = Reps2Go - 1;
                                       if (playSound.isPlaying()){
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

                   // Random get-ready sound

                   selector = randomNumber.nextInt(10); //from array !
                   soundvalue = soundtrack.get(selector);
                   playGetSet = MediaPlayer.create(TwoWSessions.this,soundvalue);

                   playGetSet.start();
                   Toast.makeText(TwoWSessions.this, "Get Ready! 10 secs to Start", Toast.LENGTH_SHORT).show();
                   startcount2.start();

               }
            }
        });


        Play = (Button) findViewById(R.id.buttonPP);
        Play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Pausing records the offset from now to the base. Resuming sets the base to now
                // plus that offset. Example: base 1000 and pause at 31000 give -30000; resuming at
                // 50000 sets the base to 20000, so 30 s is shown again.
                if (PlayChrono == 1) {
                    timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime();
                    mChronometer.stop();
                    PlayChrono = 2;
                }
                else {     // if paused.. then play
                    mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
                    mChronometer.start();
                    PlayChrono = 1;
                }
            }
        });

    }
    TextView exercise_title;
    Button nextEx;
    Button starttimer;


    @Override
    public void onBackPressed() {
        // Back cancels both countdowns, closes this screen, and returns to the TwoWeek screen.
        Intent GoBack = new Intent(TwoWSessions.this, TwoWeek.class);

        if (startcount1 != null){
            startcount1.cancel();
        }
        if (startcount2 != null){ // get Ready time
             startcount2.cancel();
        }
        finish();
        startActivity(GoBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands both timers and all three players to MainActivityTimer when the activity is
        // destroyed.
        MainActivityTimer.closeTimersAndPlayers(startcount1, startcount2, playSound, playComplete, playGetSet);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }


    /**
     * Formats a number to at least two digits, so 7 becomes "07" and 12 stays "12".
     */
    private static String pad(long c) {
        if (c >= 10)
            return String.valueOf(c);
        else
            return "0" + String.valueOf(c);
    }

}
