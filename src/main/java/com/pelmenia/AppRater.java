/*
 * Called once per launch, app_launched keeps two values in the private "apprater" preferences: a
 * launch count and a stop flag. The count is raised and written before the threshold check, so it
 * survives even when no dialog is shown. Each button listener writes back to the same preferences
 * object captured by the method, so the next call sees the result. mContext has to be able to host
 * an AlertDialog, and it also starts the store activity when Rate is pressed.
 */
package com.pelmenia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the app's launches in its own preferences and, once enough are counted, asks whether the
 * user will rate the app. Rate and No thanks stop the asking; Later starts the count again.
 */
public class AppRater {
	/**
	 * Compared with the count after it has been raised, so calls that count 1 to 4 return early
	 * and the fifth call is the first to prompt.
	 */
	private final static int LAUNCHES_UNTIL_PROMPT = 5;

	public static void app_launched(final Context mContext) {
		final SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Once the flag is set, nothing is counted any more and the stored count stays as it was.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		int launches = prefs.getInt("launch_count", 0) + 1;
		// commit writes synchronously, so the next launch reads the new count even if the process
		// ends right after.
		prefs.edit().putInt("launch_count", launches).commit();
		// The count is not reset when the dialog appears, so a dialog closed without any button
		// leaves it at 5 or more, and every later launch prompts again.
		if (launches < LAUNCHES_UNTIL_PROMPT) {
			return;
		}
		new AlertDialog.Builder(mContext)
		.setTitle("Rate " + mContext.getString(R.string.app_name))
		.setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
		.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The flag is written before the store is opened, so the prompt is off whatever
				// the store launch does.
				prefs.edit().putBoolean("dontshowagain", true).commit();
				mContext.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + mContext.getPackageName())));
			}
		})
		.setNeutralButton("Later", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Back to 0: the next four launches count 1 to 4 and stay silent, and the fifth
				// prompts again.
				prefs.edit().putInt("launch_count", 0).commit();
			}
		})
		.setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean("dontshowagain", true).commit();
			}
		})
		.show();
	}
}
