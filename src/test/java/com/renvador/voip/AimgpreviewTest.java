/*
 * Drives the aimgpreview image screen against the local chat server that TestServer runs, inside
 * Robolectric. Most tests call open(), which seeds demo's photo and one comment, taps the photo in
 * amyalbum and builds the screen from the intent that tap started. The tests act as the page by
 * handing link URLs to the WebView client, press dialog buttons, and advance the main looper so
 * that delayed work runs. They then check the server's Store and the page URL, which url() and
 * comments() read back. The static fields of lang, amyalbum, aimgpreview and modservice carry
 * state between the screens.
 */
package com.renvador.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import chatserver.ChatServer;
import chatserver.Store;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AimgpreviewTest {
	/**
	 * Set by open() or by the test itself; its store is the server-side state that the assertions
	 * read.
	 */
	ChatServer s;
	Store.Account demo;
	Store.Photo photo;

	/**
	 * _reloadalbum is static and the delete tests set it, so it is cleared here so that it cannot
	 * leak into the next test.
	 */
	@After
	public void tearDown() throws Exception {
		TestServer.stop();
		lang._reloadalbum = false;
	}

	/**
	 * Only the size matters, because the pixels are all blank; for example, png(300, 150) lets a
	 * test check the resized width and height later.
	 */
	private static byte[] png(int w, int h) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/**
	 * The server stores comment text in this UTF-8 Base64 form, and the page's UID is built the
	 * same way.
	 */
	private static String b64(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	/** Logs in as demo with one photo that ann commented, taps it in amyalbum and waits for the image page. */
	private aimgpreview open() throws Exception {
		s = TestServer.login();
		demo = s.store.byName("demo");
		// The "&" in the caption checks URL encoding: it must appear as %26 in the page URL.
		photo = s.store.addPhoto(demo, png(8, 6), "ridge & sky");
		Store.Comment c = new Store.Comment();
		c.user = "ann";
		c.time = "2026-12-01 10:00:00";
		c.text = b64("nice");
		photo.comments.add(c);
		// Cleared so that the wait below passes only once the album answer has filled it again.
		amyalbum._currentalbum = "";
		Robolectric.buildActivity(amyalbum.class).setup();
		TestServer.waitFor(() -> amyalbum.mostCurrent != null && !amyalbum._currentalbum.isEmpty());
		amyalbum.mostCurrent.ivX[0].getObject().performClick();
		// Robolectric records a started activity but does not launch it, so the screen is built
		// from the intent that the thumbnail tap left behind.
		Robolectric.buildActivity(aimgpreview.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		TestServer.waitFor(() -> url().contains("image.php"));
		return aimgpreview.mostCurrent;
	}

	private static WebView wb() {
		return aimgpreview.mostCurrent._wb.getObject();
	}

	/**
	 * Returns "" before any screen exists, so waitFor lambdas can poll early; String.valueOf turns
	 * a null URL into "null" so that contains() does not throw.
	 */
	private static String url() {
		return aimgpreview.mostCurrent == null ? "" : String.valueOf(shadowOf(wb()).getLastLoadedUrl());
	}

	/** The page's link: the WebView's client hands it to wb_OverrideUrl. */
	private static void link(String url) {
		// True means the screen handled the URL itself; the idle then runs what it posted, such as
		// a dialog.
		assertTrue(shadowOf(wb()).getWebViewClient().shouldOverrideUrlLoading(wb(), url));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void press(int button) {
		// The looper is drained after the click so that the dialog's callback has run before the
		// test checks anything.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void after(long ms) {
		// Moves the main looper's clock forward, which runs delayed posts such as the reload 700
		// ms after a comment or the close 2100 ms after a delete.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The page's comments, as _loadcomments puts them into the URL. */
	private static String comments() {
		// The value sits between "&COMMENTS=" (10 characters) and "&IMGDATE=". The page form has
		// "=" as "!" and "+" as "*", so these are undone before decoding. Entries have the form
		// user^text^time and are joined by ";".
		String u = url(), v = u.substring(u.indexOf("&COMMENTS=") + 10, u.indexOf("&IMGDATE="));
		return new String(Base64.getDecoder().decode(v.replace("!", "=").replace("*", "+")), StandardCharsets.UTF_8);
	}

	private static String text(int id) throws Exception {
		return lang._gettext(aimgpreview.mostCurrent.activityBA, id);
	}

	@Test
	public void anOwnImageLoadsItsPageWithItsIdAndComments() throws Exception {
		open();
		String u = url();
		// OWN=1 because demo owns the photo; UID is the Base64 of the user name.
		assertTrue(u, u.startsWith("https://app.example/katest/image.php?UID=" + b64("demo") + "&IMG=" + photo.id + "&ISR=1&OWN=1&"));
		assertEquals("ann^nice^2026-12-01 10:00:00", comments());
		// The date and caption are form-encoded: a space becomes "+" and ":" becomes %3A.
		assertTrue(u, u.endsWith("&IMGDATE=" + photo.date.replace(" ", "+").replace(":", "%3A") + "&IMGCAP=ridge+%26+sky"));
	}

	@Test
	public void aCommentLinkAddsACommentThatTheNextPageHolds() throws Exception {
		open();
		// The check mark tests the UTF-8 round trip; this link has a full address before "CMT:",
		// while later tests pass a bare "CMT:".
		link("https://app.example/CMT:" + b64("hello ✓"));
		after(700);
		TestServer.waitFor(() -> url().contains("image.php"));
		assertEquals(2, photo.comments.size());
		// The new comment's time is set when it is sent, so only its shape is matched.
		assertTrue(comments(), comments().matches("ann\\^nice\\^2026-12-01 10:00:00;demo\\^hello ✓\\^[-0-9: ]+"));
	}

	@Test
	public void aSecondCommentWithinTenSecondsIsRefused() throws Exception {
		open();
		link("CMT:" + b64("one"));
		after(700);
		link("CMT:" + b64("two"));
		// The second link arrives within the ten-second window, so it gets label 542 as a toast
		// and is never sent.
		assertEquals(text(542), ShadowToast.getTextOfLatestToast());
		// Moves the last send time back by 10000 ms, so the next link counts as outside the window
		// without any real waiting.
		aimgpreview._lastcommenttime -= 10000;
		link("CMT:" + b64("three"));
		TestServer.waitFor(() -> photo.comments.size() == 3);
		assertEquals(b64("three"), photo.comments.get(2).text);
		// "two" was refused, so "one" sits right after ann's comment and "three" comes after it.
		assertEquals(b64("one"), photo.comments.get(1).text);
	}

	@Test
	public void deleteImageWithYesRemovesItAndCloses() throws Exception {
		aimgpreview a = open();
		// The DLI: link asks for confirmation first; Yes deletes the photo.
		link("DLI:");
		press(DialogInterface.BUTTON_POSITIVE);
		TestServer.waitFor(() -> demo.album.isEmpty());
		assertTrue(lang._reloadalbum);
		// The screen closes only after a delayed post, so the clock is moved past it.
		after(2100);
		assertTrue(a.isFinishing());
		assertFalse(demo.album.contains(photo));
	}

	@Test
	public void btnDelImgDeletesWithoutAsking() throws Exception {
		aimgpreview a = open();
		((View) a._btndelimg.getObject()).performClick();
		TestServer.waitFor(() -> demo.album.isEmpty());
		assertTrue(demo.album.isEmpty());
		assertTrue(lang._reloadalbum); // the profile page reloads its album on return
	}

	@Test
	public void reportImageWithNoSendsNothingAndBtnReportWithYesReports() throws Exception {
		aimgpreview a = open();
		link("RPI:");
		// Answering No to the RPI: dialog must send nothing; the single report asserted below
		// comes from the button's own dialog.
		press(DialogInterface.BUTTON_NEGATIVE);
		((View) a._btnreport.getObject()).performClick();
		// Runs the posted work so that the button's dialog exists before it is pressed.
		shadowOf(Looper.getMainLooper()).idle();
		press(DialogInterface.BUTTON_POSITIVE);
		TestServer.waitFor(() -> !s.store.reports.isEmpty());
		// The report record holds the reporter, the type IG, and the owner's Base64 id joined to
		// the photo id by ":".
		assertEquals("[demo\tIG\t" + b64("demo") + ":" + photo.id + "]", s.store.reports.toString());
	}

	@Test
	public void deleteCommentWithYesRemovesItAndReloads() throws Exception {
		open();
		// A DLC: link carries user;time, with the space in the time percent-encoded.
		link("DLC:ann;2026-12-01%2010:00:00");
		press(DialogInterface.BUTTON_POSITIVE);
		TestServer.waitFor(() -> photo.comments.isEmpty());
		// The page is blanked at once, and the new image page loads after the 900 ms delay that
		// follows.
		assertEquals("about:blank", url());
		after(900);
		TestServer.waitFor(() -> url().contains("image.php"));
		assertEquals("", comments());
	}

	@Test
	public void onAnotherUsersImageACommentLinkReportsTheComment() throws Exception {
		// Opens the screen directly on ann's photo, without amyalbum: _profileuserid and
		// _pickedimage are the inputs that the screen reads.
		s = TestServer.login();
		Store.Account ann = s.store.register("ann", "pw");
		photo = s.store.addPhoto(ann, png(8, 6), "hill");
		lang._profileuserid = String.valueOf(ann.id);
		lang._pickedimage = photo.id + "\u00be" + photo.date + "\u00behill";
		Robolectric.buildActivity(aimgpreview.class).setup();
		TestServer.waitFor(() -> url().contains("image.php"));
		// OWN=0 because demo is viewing ann's photo.
		assertTrue(url(), url().contains("&IMG=" + photo.id + "&ISR=1&OWN=0&"));
		link("DLC:bob;2026-12-01%2010:00:00");
		// On someone else's image the same DLC: link reports the comment instead of deleting it,
		// as a CMT record.
		press(DialogInterface.BUTTON_POSITIVE);
		TestServer.waitFor(() -> !s.store.reports.isEmpty());
		assertEquals("[demo\tCMT\t" + ann.id + "\u046a" + photo.id + "\u046abob\u00be2026-12-01 10:00:00]", s.store.reports.toString());
	}

	@Test
	public void setProfileSendsTheResizedPhotoToTheServer() throws Exception {
		open();
		// The STP: link carries a 300×150 PNG in Base64.
		link("STP:" + Base64.getEncoder().encodeToString(png(300, 150)));
		// Profile slot 10 holds "-" until the photo arrives.
		TestServer.waitFor(() -> !demo.profile[10].equals("-"));
		byte[] jpeg = Base64.getDecoder().decode(demo.profile[10]);
		Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		assertEquals(200, b.getWidth());
		// The width is cut to 200 and the 2:1 ratio is kept, so the height is 150 × 200 / 300 =
		// 100.
		assertEquals(100, b.getHeight());
	}

	@Test
	public void backAndALostConnectionClose() throws Exception {
		aimgpreview a = open();
		((View) a._btnback.getObject()).performClick();
		assertTrue(a.isFinishing());
		// With the service marked as disconnected, a newly opened screen finishes by itself.
		modservice._isconnected = false;
		aimgpreview b = Robolectric.buildActivity(aimgpreview.class).setup().get();
		TestServer.waitFor(b::isFinishing);
		assertTrue(b.isFinishing());
	}
}
