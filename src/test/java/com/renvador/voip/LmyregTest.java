package com.renvador.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import chatserver.ChatServer;
import chatserver.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LmyregTest {
	@After
	public void tearDown() throws Exception {
		TestServer.stop();
	}

	static Intent next() throws Exception {
		// A started activity may be recorded only after background work, so this waits for one
		// before taking it.
		TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static void click(anywheresoftware.b4a.AbsObjectWrapper<? extends View> v) throws Exception {
		v.getObject().performClick();
		// The always-true wait lets the work started by the click run before the test goes on.
		TestServer.waitFor(() -> true);
	}

	/** main, with modservice logged in, opens lmyreg; this runs it until its views are filled. */
	static ActivityController<lmyreg> open() throws Exception {
		// Cleared so no hand-off left by an earlier test acts on the new lmyreg.
		lang._returntab = 0;
		Robolectric.buildActivity(main.class).setup();
		Intent i = next();
		assertEquals(lmyreg.class.getName(), i.getComponent().getClassName());
		ActivityController<lmyreg> c = Robolectric.buildActivity(lmyreg.class, i).setup();
		// lmyreg counts as ready once _cb5 is initialised.
		TestServer.waitFor(() -> c.get()._cb5.IsInitialized());
		return c;
	}

	/** OK sends CMPFI: the server keeps the profile and links (m.facebook.com and youtu.be mended); a reopened lmyreg shows them. */
	@Test
	public void saveChangesTheServersProfileAndAReopenedScreenShowsIt() throws Exception {
		ChatServer s = TestServer.login();
		lmyreg a = open().get();
		a._edtp1.setText("Ann");
		a._edtabt.setText("hi\nyou");
		a._edtp9.setText("happy");
		click(a._cb1);
		a._edtp1s.setText("https://m.facebook.com/ann");
		click(a._cb3);
		a._edtp3s.setText("https://youtu.be/abc");
		click(a._btnok);
		// Waits until modservice's copy of the profile holds the saved name.
		TestServer.waitFor(() -> modservice._stringarray[2].equals("Ann"));
		Store.Account demo = s.store.byName("demo");
		assertEquals("Ann", demo.profile[2]);
		// The newline in the about text is stored as _Cf.
		assertEquals("hi_Cfyou", demo.profile[9]);
		assertEquals("happy", demo.profile[16]);
		// Link fields are joined by '~' with '+' for an unchecked box; a known host is cut to '-',
		// and youtu.be/abc is rewritten as watch?v=abc.
		assertEquals("-/ann~+~-/watch?v=abc~+~+", demo.social);
		assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());

		lmyreg b = open().get();
		assertEquals("Ann", b._edtp1.getText());
		assertEquals("hi\nyou", b._edtabt.getText());
		assertEquals("happy", b._edtp9.getText());
		// On reload the '-' is expanded back to the full www host.
		assertEquals("https://www.facebook.com/ann", b._edtp1s.getText());
		assertEquals("https://www.youtube.com/watch?v=abc", b._edtp3s.getText());
		assertTrue(b._cb1.getChecked() && b._cb3.getChecked() && !b._cb2.getChecked());
		assertTrue(b._edtp1s.getEnabled());
	}

	/** Too long or a character outside the allowed set: a toast, nothing sent, the screen stays. */
	@Test
	public void aCharacterOutsideTheAllowedSetShowsTheToastAndSendsNothing() throws Exception {
		ChatServer s = TestServer.login();
		lmyreg a = open().get();
		// 700 characters is over the length limit.
		a._edtabt.setText(new String(new char[700]).replace('\0', 'a'));
		click(a._btnok);
		assertEquals("The profile text is too long", ShadowToast.getTextOfLatestToast());
		a._edtabt.setText("ok");
		a._edtp1.setText("Ann<b>");
		click(a._btnok);
		assertEquals("Some characters are not allowed", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		// a later command arrives after anything sent before it
		modservice._sendroommessage("probe");
		TestServer.waitFor(() -> !s.store.messages.isEmpty());
		// Only the probe arrived and profile[2] is still empty, so neither refused save reached
		// the server.
		assertEquals(1, s.store.messages.size());
		assertEquals("", s.store.byName("demo").profile[2]);
	}

	/** A link box switches its field on and off. */
	@Test
	public void aLinkBoxDisablesItsField() throws Exception {
		TestServer.login();
		lmyreg a = open().get();
		assertFalse(a._cb2.getChecked());
		assertFalse(a._edtp2s.getEnabled());
		click(a._cb2);
		assertTrue(a._edtp2s.getEnabled());
		click(a._cb2);
		assertFalse(a._edtp2s.getEnabled());
	}

	/** The tabs switch the pages; the album tab opens amyalbum, whose tabs and back hand back to lmyreg. */
	@Test
	public void tabsAndTheHandOffFromAmyalbum() throws Exception {
		TestServer.login();
		ActivityController<lmyreg> c = open();
		lmyreg a = c.get();
		click(a._ptab2);
		assertTrue(a._sv2.getVisible() && !a._sv.getVisible());
		click(a._ptab1);
		assertTrue(a._sv.getVisible() && !a._sv2.getVisible());
		click(a._ptab3);
		Intent i = next();
		assertEquals(amyalbum.class.getName(), i.getComponent().getClassName());
		// lmyreg is paused while amyalbum runs in front of it.
		c.pause();
		ActivityController<amyalbum> m = Robolectric.buildActivity(amyalbum.class, i).setup();
		TestServer.waitFor(() -> m.get()._btnback.IsInitialized());
		amyalbum._ptab2_click(); // its ptab2 has no field: the sub its click raises
		c.resume();
		// On resume lmyreg reads the hand-off from amyalbum's ptab2 and shows the links page.
		TestServer.waitFor(() -> a._sv2.getVisible());
		assertTrue(a._sv2.getVisible() && !a._sv.getVisible());
		assertTrue(m.get().isFinishing());
		click(a._ptab1); // Profile, then Password and back: the links page stays closed
		c.pause().resume();
		TestServer.waitFor(() -> true);
		assertTrue(a._sv.getVisible() && !a._sv2.getVisible());
		lang._returntab = 3; // amyalbum's back button, as AmyalbumTest shows
		c.pause().resume();
		TestServer.waitFor(a::isFinishing);
		assertTrue(a.isFinishing());
		// lmyreg clears _returntab once it has acted on it.
		assertEquals(0, lang._returntab);
	}

	/** Password, album and style ask for their screens (style for a premium user only); cancel closes. */
	@Test
	public void theButtonsAskForTheirScreensAndCancelCloses() throws Exception {
		ChatServer s = TestServer.start();
		// demo is registered here with the flags under which btnstyle and pmood are shown.
		s.store.register("demo", "demo1234").flags = "\u02eb";
		TestServer.startService();
		TestServer.waitFor(() -> modservice._isconnected);
		lmyreg a = open().get();
		assertTrue(a._btnstyle.getVisible() && a._pmood.getVisible());
		click(a._btnpassword);
		assertEquals(achangrgpw.class.getName(), next().getComponent().getClassName());
		click(a._btnalbum);
		assertEquals(achangrgpw.class.getName(), next().getComponent().getClassName());
		click(a._btnstyle);
		assertEquals(arstyle.class.getName(), next().getComponent().getClassName());
		click(a._btncancel);
		assertTrue(a.isFinishing());
	}

	/** When modservice has lost the server, lmyreg's resume disconnects, opens main and closes. */
	@Test
	public void notConnectedDisconnectsOpensMainAndCloses() throws Exception {
		ChatServer s = TestServer.login();
		ActivityController<lmyreg> c = open();
		s.stop();
		TestServer.server = null;
		TestServer.waitFor(() -> !modservice._isconnected);
		c.pause().resume();
		assertEquals(main.class.getName(), next().getComponent().getClassName());
		assertTrue(c.get().isFinishing());
		// The resume also turns off _wcheckandloop.
		assertFalse(modservice._wcheckandloop);
	}
}
