/*
 * Checks that a row in the exercise list opens its matching description and clip, and that the
 * full-version page's buttons each open a distinct web link and its close button finishes it.
 */
package com.pelmenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.VideoView;

import org.junit.Test;

public class LibraryTest extends Screens {

	@Test
	public void exerciseLibraryOpensEachRowsDescriptionAndClip() {
		ExerciseList list = open(ExerciseList.class);
		ListView rows = (ListView) list.findViewById(R.id.listView1);
		// Position 11's row label is singular while the description title is plural. The test ties
		// the row to its description by position.
		assertEquals(22, rows.getAdapter().getCount());
		assertEquals("Forward Lunge", rows.getAdapter().getItem(11));

		rows.performItemClick(null, 11, 11);
		Descriptions description = follow(list, Descriptions.class);
		assertEquals("Forward Lunges", text(description, R.id.exercise_title));
		assertEquals("Stand up straight. Move forward into a lunge", text(description, R.id.description));
		assertEquals("Remember to have a slow movement into the lunge", text(description, R.id.descriptionB));
		VideoView clip = (VideoView) description.findViewById(R.id.videoView1);
		// The clip path uses the android.resource scheme with the package name and the raw id.
		assertEquals("android.resource://com.pelmenia/" + R.raw.forwardlunge, shadowOf(clip).getVideoPath());
		click(description, R.id.backbutton);
		assertTrue(description.isFinishing());

		// The list's image opens the full-version page.
		click(list, R.id.imageView1);
		assertStarted(list, Advertise.class);
	}

	@Test
	public void fullVersionPageOpensEachLinkAndBackCloses() {
		Advertise page = open(Advertise.class);
		int[] buttons = {R.id.button2, R.id.button3, R.id.button5, R.id.button6, R.id.button4};
		// Parallel to buttons: button i must open a link on host hosts[i].
		String[] hosts = {"www.amazon.com", "play.google.com", "www.amazon.com", "play.google.com", "www.samplestudio.example"};
		java.util.Set<String> links = new java.util.HashSet<String>();
		for (int i = 0; i < buttons.length; i++) {
			click(page, buttons[i]);
			Intent link = started(page);
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals(hosts[i], link.getData().getHost());
			links.add(link.getDataString());
		}
		// Hosts repeat, so the set of full link strings is what proves that no two buttons share a
		// link.
		assertEquals(buttons.length, links.size());
		click(page, R.id.button1);
		assertTrue(page.isFinishing());
	}
}
