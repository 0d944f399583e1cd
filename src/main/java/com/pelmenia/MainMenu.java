/*
 * Builds the free app's start screen: on creation it requests an interstitial ad, connects each
 * menu button to an activity, a toast or a browser page, and shows one randomly chosen banner
 * picture. The activity registers itself as the ad listener, so the interstitial appears only when
 * the ad library reports through onReceiveAd that it has arrived. The banner index picked at
 * creation is kept in a field, and the picture's click handler reads it later to decide where a
 * tap leads. Exit and back both show the same farewell toast and then finish.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

/**
 * Implements AdListener so the interstitial created in onCreate can report back to this activity;
 * of the callbacks, only onReceiveAd does anything.
 */
public class MainMenu extends Activity implements AdListener{
    private InterstitialAd interstitial;
	Button Quick, Challenge, Create, Learn,Exit,Unlock; 
	ImageView AbsAd;
	/**
	 * Drawable ids of the banner pictures; an id listed more than once is proportionally more
	 * likely to be drawn, e.g. fatloss2sm fills three of the eight entries, a 3 in 8 chance.
	 */
	ArrayList<Integer> Adss;
	/**
	 * Index into Adss chosen once per onCreate and read later by the banner click handler; it runs
	 * from 0 to Adss.size()-1.
	 */
	int advert;
	Button Face,Home,Tweet;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
        AppRater.app_launched(this);
        // Create the interstitial with its ad unit id.
	    interstitial = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");

	    // Create ad request.
	    AdRequest adRequest = new AdRequest();
	    
	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
	 // Set the AdListener.
	    interstitial.setAdListener(this);      
        // initialize the buttons from the layout
        Quick = (Button) findViewById(R.id.button1);
        Challenge = (Button) findViewById(R.id.button2);
        Create = (Button) findViewById(R.id.button3);
        Learn = (Button) findViewById(R.id.button4);
        Exit = (Button) findViewById(R.id.button5);
        Unlock = (Button) findViewById(R.id.button6);
        Face = (Button) findViewById(R.id.buttonface);
        Tweet = (Button) findViewById(R.id.buttontweet);
        Home = (Button) findViewById(R.id.buttonhome);
        
        // Each of the three social buttons builds an ACTION_VIEW intent on a fixed web address and
        // lets the system choose the app that opens it.
        Face.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("https://www.facebook.com/exampledevelopers");
				websiteIntent.setData(uri);
				startActivity(websiteIntent);
				
			}
		});
        
        Tweet.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("https://twitter.com/ExampleDev");
				websiteIntent.setData(uri);
				startActivity(websiteIntent);
				
			}
		});
        
        Home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("http://www.developer.example");
				websiteIntent.setData(uri);
				startActivity(websiteIntent);
				
			}
		});
        AbsAd = (ImageView) findViewById(R.id.imageView1);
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
        // nextInt with the list size gives 0 to 7 for the eight entries, so every position is
        // equally likely; for example 5 shows fatloss3, and a later tap opens the external offer
        // because 5 > 2.
        advert = rand.nextInt(Adss.size());
        int advertPic = Adss.get(advert);
        AbsAd.setImageResource(advertPic);
        
        AbsAd.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// the first three banners advertise the full version, the rest link to an external offer
				if (advert>2){
					Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
					Uri uri = Uri.parse("http://offer.example/");
					websiteIntent.setData(uri);
					startActivity(websiteIntent);
				}else{
				Intent ad1 = new Intent(MainMenu.this, Advertise.class);
				startActivity(ad1);}
			}
        	
        });
        
        // Unlock opens the same Advertise screen as a tap on one of the first three banners.
        Unlock.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent StartG = new Intent (MainMenu.this, Advertise.class);
				startActivity(StartG);
				
			}
		});
        
     Quick.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent StartG = new Intent (MainMenu.this, MainPage.class);
				startActivity(StartG);
				
			}
		});   
      
      // Challenge and Create only show a toast; neither starts an activity.
      Challenge.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CharSequence text = "Available in Full Version";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(MainMenu.this, text, duration);
				toast.show();
				
			}
		});
      
      Create.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CharSequence text = "Available in Full Version";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(MainMenu.this, text, duration);
				toast.show();
				
			}
		});
      
     

      Learn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent StartG = new Intent (MainMenu.this, ExerciseList.class);
				startActivity(StartG);
				
			}
		});
      
      // Exit repeats what onBackPressed does: a farewell toast followed by finish.
      Exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CharSequence text = "Good Bye";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(MainMenu.this, text, duration);
				toast.show();
				MainMenu.this.finish();
				
			}
		});
    }   

    /**
     * Replaces the default back handling so the farewell toast appears before the activity
     * finishes, matching the Exit button.
     */
    @Override
	public void onBackPressed(){
    	 CharSequence text = "Good Bye";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(MainMenu.this, text, duration);
			toast.show();
			finish();
    	
    }

	/**
	 * The remaining AdListener callbacks exist to satisfy the interface and are empty, so
	 * dismissal, failure and leaving the app cause no action here.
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

	/**
	 * Shows the interstitial as soon as it has loaded; the identity check stops any other Ad
	 * reported to this listener from triggering show.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {
		Log.d("OK", "Received ad");
	    if (arg0 == interstitial) {
	      interstitial.show();
	}
	}
    
}
