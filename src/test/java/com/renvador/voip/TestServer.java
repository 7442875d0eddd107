package com.renvador.voip;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import chatserver.ChatServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * For tests: the stand-in chat and web servers on free ports of 127.0.0.1, the app pointed at them
 * (system properties voip.port, voip.web, voip.baseurl), and modservice logged in with the account
 * of the asset server.txt (or of voip.user / voip.password, when a test sets them after start()).
 */
public class TestServer {
	/**
	 * Static, so that tearDown and the tests share the one running server and service.
	 */
	public static ChatServer server;
	public static ServiceController<modservice> service;

	/** Starts the servers with an empty store; modservice's and lang's state is reset, as in a new process. */
	public static ChatServer start() throws Exception {
		// Stops any server or service left running first, so a test that skipped tearDown cannot
		// leak into this one.
		stop();
		server = new ChatServer(null);
		server.start(0, 0);
		// The real ports are read back from the server, because it is asked for free ones.
		String web = "http://127.0.0.1:" + server.webPort();
		System.setProperty("voip.port", String.valueOf(server.chatPort()));
		System.setProperty("voip.web", web);
		System.setProperty("voip.baseurl", web);
		// Cleared so that an account set by an earlier test is not used. Without them, the asset
		// server.txt supplies the account.
		System.clearProperty("voip.user");
		System.clearProperty("voip.password");
		// Resets the modules' static globals, which would otherwise survive between tests in the
		// same JVM.
		modservice._process_globals();
		lang._process_globals();
		return server;
	}

	/** start(), then modservice created and started (as Android does on StartService), logged in. */
	public static ChatServer login() throws Exception {
		start();
		startService();
		waitFor(() -> modservice._isconnected);
		// waitFor returns silently on timeout, so the failure must be raised here.
		if (!modservice._isconnected)
			throw new AssertionError("modservice did not log in");
		return server;
	}

	/** Robolectric records a started service but does not create it: this does. */
	public static void startService() {
		service = Robolectric.buildService(modservice.class).create().startCommand(0, 1);
	}

	/** Runs the main looper until cond holds (at most 5 s): server answers arrive through it. */
	public static void waitFor(BooleanSupplier cond) throws InterruptedException {
		// At most 500 rounds of 10 ms each, about 5 s. The loop ends early as soon as cond holds.
		for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// One last idle runs the work queued while cond became true.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Logs out, destroys modservice and stops the servers (call it in @After). */
	public static void stop() throws Exception {
		if (service != null)
			service.destroy();
		// Nulling the fields lets stop() run twice, once from start() and once from @After,
		// without acting twice.
		service = null;
		if (server != null)
			server.stop();
		server = null;
	}
}
