/*
 * Robolectric tests that run the app against a chat and web server that TestServer starts on local
 * ports. They check startup and login, a profile command, a refused login and a photo download.
 * Each test starts its own server with an empty store through TestServer.start or
 * TestServer.login, and tearDown stops it again. Server answers arrive on the main looper, so
 * every wait goes through TestServer.waitFor, which idles that looper between checks.
 */
package com.renvador.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import chatserver.ChatServer;
import chatserver.Store;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Destroys any modservice a test built and stops the servers, so the next test starts with a
	 * fresh store and ports.
	 */
	@After
	public void tearDown() throws Exception {
		TestServer.stop();
	}

	/** The start: main starts modservice, it logs in with the settings' account, main opens lmyreg. */
	@Test
	public void mainStartsTheServiceThatLogsInThenOpensLmyreg() throws Exception {
		ChatServer s = TestServer.start();
		main m = Robolectric.buildActivity(main.class).setup().get();
		// Idling the main looper runs the work that main's startup posted, so the StartService
		// intent is recorded before it is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(modservice.class.getName(), service.getComponent().getClassName());
		// Robolectric only records a started service, so it is built here from that intent.
		// Keeping it in TestServer.service lets tearDown destroy it.
		TestServer.service = Robolectric.buildService(modservice.class, service).create().startCommand(0, 1);
		// waitFor gives up silently after about 5 s, so a failed login shows up in the assertions
		// below rather than here.
		TestServer.waitFor(() -> modservice._isconnected);
		Store.Account demo = s.store.byName("demo");
		assertEquals(demo.id, modservice._activeuserid);
		assertEquals(demo.session, modservice._sessionid);
		assertEquals("demo", main._username);
		// usersMap holds _tuser records keyed by account id, and the logged-in user's own entry
		// must carry its name.
		assertEquals("demo", ((modservice._tuser) modservice.usersMap.Get(demo.id)).UserName);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.renvador.voip.lmyreg", next.getComponent().getClassName());
		assertTrue(m.isFinishing());
	}

	/** DoCommand reaches the server, which keeps the profile; its answer updates modservice's own profile. */
	@Test
	public void doCommandChangesTheServerAndItsAnswerTheOwnProfile() throws Exception {
		ChatServer s = TestServer.login();
		// The assertions below read index 2 as Ann, 9 as hi_Cfyou and 16 as happy from
		// modservice._stringarray, and the social links as -ann~+~+~+~+.
		String fields = "CMPFIAnn^;F^;1990^;NL^;Delft^;single^;dev^;hi_Cfyou\u2013\u00ab:-ann~+~+~+~+^;-^;happy\u00bb";
		// The session id and a closing » follow the fields.
		Common.CallSubNew2(modservice.processBA, modservice.getObject(), "DoCommand", fields + modservice._sessionid + "\u00bb");
		// Waiting on index 16 gives the server's answer time to be applied before the other
		// indexes are checked.
		TestServer.waitFor(() -> modservice._stringarray[16].equals("happy"));
		assertEquals("happy", modservice._stringarray[16]);
		assertEquals("Ann", modservice._stringarray[2]);
		assertEquals("hi_Cfyou", modservice._stringarray[9]);
		assertEquals("-ann~+~+~+~+", modservice._sociallinks);
		// On the server side, the demo account's stored profile has Delft at index 6.
		assertEquals("Delft", s.store.byName("demo").profile[6]);
	}

	/** A login the server refuses (wrong password for an existing account) leaves modservice not connected. */
	@Test
	public void aRefusedLoginLeavesTheServiceNotConnected() throws Exception {
		ChatServer s = TestServer.start();
		// Registering demo first with a different password makes the app's login fail.
		s.store.register("demo", "another password");
		TestServer.startService();
		TestServer.waitFor(() -> !modservice._loginpending);
		assertFalse(modservice._isconnected);
		assertFalse(modservice.serviceReady);
		assertEquals(0, modservice._activeuserid);
	}

	/** Download fetches through httpjob and the web server's thumb.php into the thumbnail cache. */
	@Test
	public void downloadCachesAPhotoFromTheWebServer() throws Exception {
		ChatServer s = TestServer.login();
		Store.Photo p = s.store.addPhoto(s.store.byName("demo"), new byte[] {1, 2, 3}, "x");
		Map links = new Map();
		links.Initialize();
		links.Put(0, "https://www.chatserver.example/PP/ZGVtbw==/thumb.php?id=" + p.id);
		modservice._download(links);
		File f = new File(Common.File.getDirInternalCache(), p.id + ".th");
		TestServer.waitFor(f::exists);
		assertEquals(3, f.length());
	}
}
