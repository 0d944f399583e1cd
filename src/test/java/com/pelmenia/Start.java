/*
 * Looks up the launch intent through the package manager, builds that activity through its
 * lifecycle, draws its window's decor view into a bitmap and saves the bitmap as a PNG under
 * target.
 */
package com.pelmenia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: creates the manifest's launcher under Robolectric and writes a PNG of its
 * screen. Not a test; the README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This is null if the manifest declares no launcher activity, and then the next line
		// throws.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, so the decor view is laid out
		// and has a size before it is drawn.
		View root = Robolectric.buildActivity(screen, launcher).setup().get().getWindow().getDecorView();
		// createBitmap throws if the width or height is zero.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// The path is relative to the working directory, and the target folder must already exist
		// or FileOutputStream throws.
		File file = new File("target/screen.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument of 100 is ignored.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to " + file);
	}
}
