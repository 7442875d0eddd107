/*
 * Tests aprofile, the profile screen that shows a WebView page built from modservice._pageheader
 * and modservice._sociallinks. open() writes demo's fields on the server, copies them into the
 * header and opens the screen. The tests read the loaded URL to check how the fields are encoded.
 * They call the WebView client to simulate a finished page or a tapped link, then check the album
 * call, the IMG hand-off into lang, the report dialog and its server record, and the outward view
 * intent.
 */
package com.renvador.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import chatserver.ChatServer;
import chatserver.Store;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AprofileTest {
	ChatServer s;
	Store.Account demo;

	@After
	public void tearDown() throws Exception {
		TestServer.stop();
	}

	/** Logs in as demo, makes demo's own profile (as the server keeps it) the viewed one and opens aprofile. */
	private void open(String links) throws Exception {
		s = TestServer.login();
		demo = s.store.byName("demo");
		// The non-ASCII name checks the UTF-8 encoding in the URL.
		demo.profile[3] = "Zoë";
		// The page must receive this stored text as "hi\nthere", as the MSG assertion below
		// expects.
		demo.profile[9] = "hi_Cfthere";
		// A clone, so that the screen's header does not share the server account's array.
		modservice._pageheader = demo.profile.clone();
		modservice._sociallinks = links;
		lang._profileuserid = String.valueOf(demo.id);
		lang._langcode = "en";
		Robolectric.buildActivity(aprofile.class).setup();
		// Waits until the screen has loaded its first page.
		TestServer.waitFor(() -> aprofile.mostCurrent != null && url() != null);
	}

	private static WebView wb() {
		return aprofile.mostCurrent._wb.getObject();
	}

	private static String url() {
		return shadowOf(wb()).getLastLoadedUrl();
	}

	private static String enc(String s) {
		// Page fields use Base64 with "=" written as "!" and "+" written as "*"; UID alone is
		// plain Base64, as the assertion below shows.
		return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)).replace("=", "!").replace("+", "*");
	}

	/** The page asks for a URL: the WebView's client hands it to the screen's OverrideUrl. */
	private static boolean override(String url) {
		return shadowOf(wb()).getWebViewClient().shouldOverrideUrlLoading(wb(), url);
	}

	@Test
	public void theOwnProfileLoadsItsFieldsEncodedWithOwn1() throws Exception {
		// This links string must give FCB "annie_x" and INS "0", as asserted below.
		open("-annie_x~+~+~+~+");
		String u = url();
		assertTrue(u, u.startsWith("https://chatportal.example/katest/?UN=" + enc("demo") + "&"));
		assertTrue(u, u.contains("&GN=" + enc("Zoë") + "&"));
		assertTrue(u, u.contains("&MSG=" + enc("hi\nthere") + "&"));
		assertTrue(u, u.contains("&OWN=1&UID=" + Base64.getEncoder().encodeToString("demo".getBytes()) + "&FCB=" + enc("annie_x") + "&INS=" + enc("0")));
		assertTrue(u, u.endsWith("&RT=R"));
	}

	@Test
	public void pageFinishedAsksForTheAlbumAndItsAnswerRunsLoadalbum() throws Exception {
		open("");
		// The photos are added after the screen opened, so only the album request made when the
		// page finishes can deliver them; p2 has an empty caption.
		Store.Photo p1 = s.store.addPhoto(demo, new byte[] {1}, "cap one"), p2 = s.store.addPhoto(demo, new byte[] {2}, "");
		// Simulates the page finishing, which is when the screen asks the server for the album.
		shadowOf(wb()).getWebViewClient().onPageFinished(wb(), url());
		TestServer.waitFor(() -> url().startsWith("javascript:loadalbum"));
		String b64 = Base64.getEncoder().encodeToString("cap one".getBytes());
		assertTrue(url(), url().startsWith("javascript:loadalbum('" + p1.id + "~"));
		// Album entries are joined by ",", and each entry ends with ~ followed by its Base64
		// caption.
		assertTrue(url(), url().contains("~" + b64 + "," + p2.id + "~"));
		assertTrue(url(), url().endsWith("~;" + Base64.getEncoder().encodeToString("demo".getBytes()) + "');")); // p2 has no caption
	}

	@Test
	public void anImgLinkOpensAimgpreviewWithTheImageInLang() throws Exception {
		open("");
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		// The three "~" parts go into lang as they are, with no decoding.
		assertTrue(override("https://x/IMG:42~ZGF0ZQ==~Y2Fw"));
		assertEquals("42", lang._pickedimage);
		assertEquals("ZGF0ZQ==", lang._pickedimagedate);
		assertEquals("Y2Fw", lang._pickedimagecaption);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(aimgpreview.class.getName(), next.getComponent().getClassName());
	}

	private void report(int button) throws Exception {
		// The RPP: link shows a Yes/No dialog; the wait below ends once a report has reached the
		// server.
		assertTrue(override("https://x/RPP:"));
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		d.getButton(button).performClick();
		TestServer.waitFor(() -> !s.store.reports.isEmpty());
	}

	@Test
	public void reportWithYesReachesTheServerAndWithNoSendsNothing() throws Exception {
		open("");
		report(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(s.store.reports.isEmpty());
		report(DialogInterface.BUTTON_POSITIVE);
		// The record holds the reporter, the type PF and the reported user.
		assertEquals("demo\tPF\tdemo", s.store.reports.get(0));
	}

	@Test
	public void anInsLinkStartsAViewIntentForInstagram() throws Exception {
		open("");
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		// The handle after "ins:" is put into the web address that the view intent opens.
		assertTrue(override("https://x/ins:annie"));
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("https://instagram.com/_u/annie", next.getDataString());
	}
}
