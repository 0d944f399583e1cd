/*
 * Drives MainMenu from the launcher intent through its buttons, then counts launches against the
 * rating prompt by opening MainMenu repeatedly. A last test checks every packaged resource id
 * against R by reflection.
 */
package com.pelmenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class MainMenuTest extends Screens {

	@Test
	public void mainMenuOpensItsScreensAndKeepsTheLockedOnesLocked() {
		// Confirms that the manifest makes MainMenu the launcher screen, and then opens it with
		// that same intent.
		Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		assertEquals(MainMenu.class.getName(), launcher.getComponent().getClassName());
		MainMenu menu = open(MainMenu.class, launcher);

		click(menu, R.id.button1);
		assertStarted(menu, MainPage.class);
		click(menu, R.id.button4);
		assertStarted(menu, ExerciseList.class);
		click(menu, R.id.button6);
		assertStarted(menu, Advertise.class);
		// advert is set directly: 1 makes the image open Advertise, and 3 makes it open a VIEW
		// link.
		menu.advert = 1;
		click(menu, R.id.imageView1);
		assertStarted(menu, Advertise.class);
		menu.advert = 3;
		click(menu, R.id.imageView1);
		assertEquals(Intent.ACTION_VIEW, started(menu).getAction());

		click(menu, R.id.button2);
		assertEquals("Available in Full Version", ShadowToast.getTextOfLatestToast());
		click(menu, R.id.button3);
		assertEquals("Available in Full Version", ShadowToast.getTextOfLatestToast());
		// Neither locked button queued a start.
		assertNull(started(menu));

		// button5 shows "Good Bye" and finishes the menu.
		click(menu, R.id.button5);
		assertEquals("Good Bye", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
	}

	private static AlertDialog launchAndGetPrompt() {
		// Every new MainMenu counts as one launch.
		open(MainMenu.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// getLatestAlertDialog still returns a dismissed dialog from earlier, so only a dialog
		// that is showing counts as a prompt.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	@Test
	public void ratingPromptComesAfterEnoughLaunchesUntilNoThanks() {
		// Launches 1 to 4 show nothing, and the fifth prompts.
		for (int launch = 1; launch < 5; launch++) {
			assertNull("prompt on launch " + launch, launchAndGetPrompt());
		}
		AlertDialog prompt = launchAndGetPrompt();
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(prompt.isShowing());
		// After No thanks, ten more launches stay silent.
		for (int launch = 0; launch < 10; launch++) {
			assertNull(launchAndGetPrompt());
		}
	}

	@Test
	public void ratingPromptLaterAsksAgainAndRateOpensTheStorePage() {
		for (int launch = 1; launch < 5; launch++) {
			launchAndGetPrompt();
		}
		// Later resets the count, so the next four launches are silent and the fifth prompts
		// again.
		launchAndGetPrompt().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		for (int launch = 1; launch < 5; launch++) {
			assertNull(launchAndGetPrompt());
		}
		launchAndGetPrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Read from the application's record of started activities.
		Intent store = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.pelmenia", store.getDataString());
		assertNull(launchAndGetPrompt());
	}

	@Test
	public void everyShippedResourceHasTheIdThatRJavaGivesIt() throws Exception {
		Resources resources = app().getResources();
		int shipped = 0;
		// Walks every nested R type by reflection. Fields that are not int, such as arrays, are
		// skipped.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				if (field.getType() != int.class) {
					continue;
				}
				String name;
				try {
					name = resources.getResourceEntryName(field.getInt(null));
				} catch (Resources.NotFoundException notShipped) {
					continue;
				}
				assertEquals(type.getSimpleName() + " id", field.getName(), name);
				shipped++;
			}
		}
		// A fixed total: adding or removing a shipped resource changes it.
		assertEquals(133, shipped);
	}
}
