/*
 * Tests amyalbum, the grid of the logged-in user's photos, against TestServer under Robolectric.
 * open(n) seeds n photos on the server, each a blank PNG of a different width, so that a test can
 * tell which photo each thumbnail shows. The tests check that the thumbnails are shown and cached,
 * the empty-album panel, the hand-off to aimgpreview through lang._pickedimage, the add button,
 * and closing when the service is not connected or when back is pressed.
 */
package com.renvador.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;

import chatserver.ChatServer;
import chatserver.Store;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmyalbumTest {
	@After
	public void tearDown() throws Exception {
		// Stops the server after each test, so the next login starts from a fresh store.
		TestServer.stop();
	}

	/** Logs in, puts n photos into demo's album on the server, opens amyalbum and waits for its grid. */
	private Store.Photo[] open(int n) throws Exception {
		ChatServer s = TestServer.login();
		Store.Photo[] p = new Store.Photo[n];
		for (int i = 0; i < n; i++) {
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			// A width of 8 + i gives each photo a distinct size, and the captions are c0, c1 and
			// so on.
			Bitmap.createBitmap(8 + i, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
			p[i] = s.store.addPhoto(s.store.byName("demo"), png.toByteArray(), "c" + i);
		}
		Robolectric.buildActivity(amyalbum.class).setup();
		// A filled album sets _currentalbum; an empty one does not, so with n == 0 the wait is for
		// the visible no-images panel instead.
		TestServer.waitFor(() -> amyalbum.mostCurrent != null && !amyalbum._currentalbum.isEmpty() || n == 0 && amyalbum.mostCurrent != null && amyalbum.mostCurrent._pnlnoimg.getVisible());
		return p;
	}

	/** GTUALB's answer builds the grid; each thumbnail is downloaded from thumb.php, shown and cached. */
	@Test
	public void anAlbumOfTwoShowsTwoThumbnailsAndCachesThem() throws Exception {
		Store.Photo[] p = open(2);
		// Thumbnails are cached in the internal cache directory under the photo id plus ".th".
		File[] th = { new File(Common.File.getDirInternalCache(), p[0].id + ".th"), new File(Common.File.getDirInternalCache(), p[1].id + ".th") };
		TestServer.waitFor(() -> th[0].exists() && th[1].exists());
		amyalbum a = amyalbum.mostCurrent;
		assertEquals(2, a._svx.getPanel().getNumberOfViews());
		assertFalse(a._pnlnoimg.getVisible());
		for (int i = 0; i < 2; i++) {
			assertTrue(th[i].length() > 0);
			Bitmap b = ((BitmapDrawable) a.ivX[i].getObject().getDrawable()).getBitmap();
			// Photo i is 8 + i pixels wide, so a matching width shows that each view holds its own
			// photo and not a copy of another.
			assertEquals(8 + i, b.getWidth());
		}
	}

	@Test
	public void anEmptyAlbumShowsTheNoImagesPanel() throws Exception {
		open(0);
		assertTrue(amyalbum.mostCurrent._pnlnoimg.getVisible());
		assertEquals(0, amyalbum.mostCurrent._svx.getPanel().getNumberOfViews());
	}

	@Test
	public void tappingAThumbnailOpensItInAimgpreview() throws Exception {
		Store.Photo[] p = open(2);
		amyalbum.mostCurrent.ivX[1].getObject().performClick();
		assertEquals(p[1].id + "\u00be" + p[1].date + "\u00bec1", lang._pickedimage);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(aimgpreview.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void addOpensAadtopInAlbumMode() throws Exception {
		open(0);
		// Set to true first, so the assertion below proves that the add button clears it before it
		// opens aadtop.
		lang._uploadtochat = true;
		((View) amyalbum.mostCurrent._btnaddimg.getObject()).performClick();
		assertFalse(lang._uploadtochat);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(aadtop.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void notConnectedCloses() throws Exception {
		// Resets modservice's globals and starts no server, so the screen sees no connection and
		// must finish by itself.
		modservice._process_globals();
		amyalbum a = Robolectric.buildActivity(amyalbum.class).setup().get();
		TestServer.waitFor(a::isFinishing);
		assertTrue(a.isFinishing());
	}

	@Test
	public void backSetsTheHandOffForLmyregAndCloses() throws Exception {
		open(0);
		amyalbum a = amyalbum.mostCurrent;
		((View) a._btnback.getObject()).performClick();
		TestServer.waitFor(a::isFinishing);
		// 3 is the value that lmyreg reads on resume to know that amyalbum's back button was used.
		assertEquals(3, lang._returntab);
		assertTrue(a.isFinishing());
	}
}
