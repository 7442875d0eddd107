/*
 * Robolectric tests of the aadtop screen, which takes an image from a chooser, crops it and
 * uploads it to the album of the demo account on the test server. open logs in, turns off the
 * cached-picture and upload-to-chat modes, grants storage permission and waits for the screen to
 * launch its chooser. choose writes a blank PNG and returns it as the chooser's result, then waits
 * until the crop view has loaded it. Tests then click buttons and check the temp JPEG, the server
 * store, toasts and whether the activity finishes.
 */
package com.renvador.voip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;

import chatserver.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AadtopTest {
	@After
	public void tearDown() throws Exception {
		TestServer.stop();
	}

	/** Logs in (album mode, storage permission granted by the host), opens aadtop and waits for its chooser. */
	private aadtop open() throws Exception {
		TestServer.login();
		lang._usecachedpicture = false;
		lang._uploadtochat = false;
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
		aadtop a = Robolectric.buildActivity(aadtop.class).setup().get();
		// The chooser is launched after setup, so the test waits until a request for a result is
		// pending.
		TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
		return a;
	}

	/** The host answers the chooser with a w x h PNG (or cancels it). */
	private void choose(aadtop a, int w, int h, boolean ok) throws Exception {
		File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pick.png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
		shadowOf(a).receiveResult(chooser, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent().setData(Uri.fromFile(f)));
		// A cancelled result loads nothing, so the wait ends at once.
		TestServer.waitFor(() -> !ok || a._crop._bmp.IsInitialized());
	}

	@Test
	public void pickCropAndUploadAddsThe640JpegToTheAlbum() throws Exception {
		aadtop a = open();
		choose(a, 800, 600, true);
		((View) a._btnupload.getObject()).performClick();
		assertTrue(a._ivpreview.getVisible());
		byte[] jpeg = Files.readAllBytes(new File(Common.File.getDirInternalCache(), aadtop._tempfilename).toPath());
		Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		// The 800x600 pick is expected to be saved as a 640x640 JPEG.
		assertEquals(640, b.getWidth());
		assertEquals(640, b.getHeight());
		a._txtstatus.setText("line1\nline2");
		((View) a._btnupload.getObject()).performClick();
		Store.Account me = TestServer.server.store.byName("demo");
		TestServer.waitFor(() -> me.album.size() == 1);
		assertArrayEquals(jpeg, me.album.get(0).data);
		// Line breaks in the caption are expected to reach the server as ^~.
		assertEquals("line1^~line2", me.album.get(0).caption);
		// Advances the clock so the delayed toast and close have taken place.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals("Image added to the album", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
	}

	@Test
	public void rotateTurnsTheLoadedImage() throws Exception {
		aadtop a = open();
		choose(a, 80, 40, true);
		((View) a._btnrotate.getObject()).performClick();
		// Rotating swaps the width and height of the crop view's bitmap.
		assertEquals(40, a._crop._bmp.getWidth());
		assertEquals(80, a._crop._bmp.getHeight());
	}

	@Test
	public void withoutAnUploadKeyItAsksTheServerForOne() throws Exception {
		open();
		// The key arrives only after the server answers, hence the wait.
		TestServer.waitFor(() -> !modservice._uploadkey.isEmpty());
		// the server makes the key only on GTUPXF
		assertEquals(TestServer.server.store.byName("demo").uploadKey, modservice._uploadkey);
	}

	@Test
	public void aCancelledChooserClosesTheScreen() throws Exception {
		aadtop a = open();
		choose(a, 1, 1, false);
		assertTrue(a.isFinishing());
	}

	@Test
	public void aFailedUploadShowsItsToastAndStays() throws Exception {
		aadtop a = open();
		choose(a, 50, 50, true);
		((View) a._btnupload.getObject()).performClick();
		// Removing the prepared file makes the upload on the next click fail.
		new File(Common.File.getDirInternalCache(), aadtop._tempfilename).delete();
		((View) a._btnupload.getObject()).performClick();
		assertEquals("Upload failed", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
	}
}
