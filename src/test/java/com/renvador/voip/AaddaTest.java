/*
 * Robolectric tests of the aadda account screen against a local chat server. Each test logs in
 * through TestServer, or only starts the server, sets modservice's static opener fields, then
 * builds the activity and idles the main looper; tearDown stops the server. What the screen sent
 * is read from the server's Store, and what it shows from its public fields.
 */
package com.renvador.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper;

import chatserver.ChatServer;
import chatserver.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AaddaTest {
	@After
	public void tearDown() throws Exception {
		TestServer.stop();
	}

	/** Opens aadda as the opener does: the roles the admin may not give, edit mode and its data. */
	static aadda open(String hiddenRoles, boolean edit, String data) {
		// Set before the activity is built, so they are in place when the screen starts.
		modservice._smultiadminrole = hiddenRoles;
		modservice._sedit = edit;
		modservice._aedt_data = data;
		aadda a = Robolectric.buildActivity(aadda.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	static CheckBoxWrapper box(aadda a, int n) throws Exception {
		// The boxes are the fields _chk1 to _chk15, read by reflection.
		return (CheckBoxWrapper) aadda.class.getField("_chk" + n).get(a);
	}

	/** The user picks the item with this text. */
	static void pick(aadda a, String role) {
		android.widget.Spinner sp = a._sp.getObject();
		// Selects each item whose text matches; idling afterwards lets the selection handler run.
		for (int i = 0; i < sp.getCount(); i++)
			if (sp.getItemAtPosition(i).equals(role))
				sp.setSelection(i);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void addingAnAccountSendsItsRoleAndTheUncheckedBoxesToTheServer() throws Exception {
		ChatServer s = TestServer.login();
		aadda a = open("", false, "");
		a._txtname.setText("bob");
		a._txtpassword.setText("pass1");
		// Master with boxes 3 and 12 cleared is expected to be stored as role 4 with perms cl.
		pick(a, "Master");
		box(a, 3).setChecked(false);
		box(a, 12).setChecked(false);
		a._btnok.getObject().performClick();
		TestServer.waitFor(() -> s.store.byName("bob") != null);
		Store.Account bob = s.store.byName("bob");
		assertEquals(4, bob.role);
		assertEquals("cl", bob.perms);
		assertEquals("pass1", bob.password);
		assertFalse(bob.locked);
		assertTrue(a.isFinishing());
	}

	/** Edit mode shows the account; OK without changes stores it unchanged, also with Member or its own role hidden. */
	@Test
	public void editingShowsTheAccountAndSavesItBackUnchanged() throws Exception {
		ChatServer s = TestServer.login();
		Store.Account ann = s.store.register("ann", "secret1");
		ann.role = 2;
		ann.locked = true;
		ann.perms = "bd";
		// Runs the same check with nothing hidden, then with j hidden, then with k hidden.
		for (String hidden : new String[] {"", "j", "k"}) {
			// The edit data is name, role, locked flag and perms, separated by semicolons.
			aadda a = open(hidden, true, "ann;2;1;bd");
			assertEquals("Admin", a._sp.getSelectedItem());
			assertTrue(a._chklock.getChecked());
			for (int n = 1; n <= 15; n++)
				assertEquals("box " + n, n != 2 && n != 4, box(a, n).getChecked());
			// Role is zeroed on the server so that waitFor can tell when the screen's save has
			// arrived.
			s.store.byName("ann").role = 0;
			a._btnok.getObject().performClick();
			TestServer.waitFor(() -> s.store.byName("ann").role != 0);
			assertEquals(2, ann.role);
			assertTrue(ann.locked);
			assertEquals("bd", ann.perms);
			assertEquals("secret1", ann.password);
		}
	}

	@Test
	public void aOneLetterNameShowsItsToastAndSendsNothing() throws Exception {
		ChatServer s = TestServer.login();
		int accounts = s.store.accounts.size();
		aadda a = open("", false, "");
		a._txtname.setText("b");
		a._txtpassword.setText("pass1");
		a._btnok.getObject().performClick();
		assertEquals(lang._gettext(a.activityBA, 526), ShadowToast.getTextOfLatestToast());
		// A short wait, so that any request the click had sent would have reached the store.
		Thread.sleep(200);
		assertEquals(accounts, s.store.accounts.size());
		assertNull(s.store.byName("b"));
		assertFalse(a.isFinishing());
	}

	/** With Member hidden, Super Admin is the second item and still gets its own defaults: boxes 1-8. */
	@Test
	public void pickingARoleSetsItsDefaultBoxes() throws Exception {
		TestServer.login();
		aadda a = open("j", false, "");
		pick(a, "Super Admin");
		for (int n = 1; n <= 15; n++) {
			assertEquals("box " + n, n <= 8, box(a, n).getChecked());
			assertEquals("box " + n, n <= 8, box(a, n).getEnabled());
		}
		// Picking the role is also expected to set this green text colour on the name field.
		assertEquals(0xFF279002, a._txtname.getTextColor());
	}

	/** Without a session the screen disconnects, opens main and closes. */
	@Test
	public void withoutASessionItOpensMainAndCloses() throws Exception {
		// Only starts the server, without logging in, so there is no session.
		TestServer.start();
		aadda a = open("", false, "");
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(main.class.getName(), next.getComponent().getClassName());
		assertTrue(a.isFinishing());
	}
}
