/*
 * Keeps one line-based TCP connection to the chat server and the session state the screens read.
 * service_create loads the settings and service_start connects when idle. _connect opens the
 * socket and sends the login on a single sender thread, and a reader thread then posts every line
 * to _handleline, which updates static state or calls a screen's sub. The first USR line after
 * login marks the session connected and calls main's LoggedIn. A lost connection is retried 5 s
 * later while _wcheckandloop is set.
 */
package com.renvador.voip;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chat service. It reads the server address and the account from the asset server.txt, connects,
 * logs in, keeps the state the screens read, sends their commands, and hands each answer line
 * ("<command>:<data>") to the sub of the screen that parses it.
 */
public class modservice extends Service {
	public static modservice mostCurrent;
	public static BA processBA;

	public static Class<?> getObject() {
		return modservice.class;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// Created once; onDestroy clears it, so a restarted service builds a new one.
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.renvador.voip", "com.renvador.voip.modservice");
			processBA.loadHtSubs(this.getClass());
		}
		// Does its work only the first time in the process, so calling it here as well as from
		// main keeps state that is already set.
		main.initializeProcessGlobals();
		BA.LogInfo("** Service (modservice) Create **");
		processBA.raiseEvent(null, "service_create");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (modservice) Start **");
		IntentWrapper iw = new IntentWrapper();
		iw.setObject(intent);
		processBA.raiseEvent(null, "service_start", iw);
		// START_NOT_STICKY: Android does not restart the service by itself after killing it.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.LogInfo("** Service (modservice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
		processBA = null;
		mostCurrent = null;
	}

	/**
	 * One user from a USR line, kept in usersMap under its id.
	 */
	public static class _tuser {
		public boolean IsInitialized;
		public String UserName;
		public String sMsg;
		public CanvasWrapper.BitmapWrapper THUMB;
		public int TPE;
		/** The user's flag characters ("\u02eb" = premium). */
		public String Flags;

		public void Initialize() {
			IsInitialized = true;
			UserName = "";
			sMsg = "";
			THUMB = new CanvasWrapper.BitmapWrapper();
			TPE = 0;
			Flags = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public anywheresoftware.b4a.keywords.Common __c = null;
	// settings (asset server.txt; a system property voip.<key> overrides a key)
	public static String _host = "";
	public static int _port = 0;
	public static String _weburl = "";
	public static String _account = "";
	public static String _password = "";
	// session
	public static boolean _isconnected = false;
	public static boolean serviceReady = false;
	/**
	 * While true, a lost connection is retried after 5 s; LGNERR and service_destroy clear it.
	 */
	public static boolean _wcheckandloop = false;
	/**
	 * True from _connect until the first USR line or a lost connection; while it is set,
	 * service_start and the retry do not connect again.
	 */
	public static boolean _loginpending = false;
	public static int _activeuserid = 0;
	public static String _sessionid = "";
	public static String _token = "";
	public static String _uploadkey = "";
	public static String _themeindex = "0";
	public static String _smultiadminrole = "";
	/** Own profile: [0] name, [1] id, [2..8] profile fields, [9] about, [10] photo, [11] member for, [16] mood. */
	public static String[] _stringarray = null;
	/** Own links F~I~Y~X~T, "-"+handle when shown. */
	public static String _sociallinks = "";
	/** The profile aprofile shows, same slots as _stringarray. */
	public static String[] _pageheader = null;
	public static boolean _showgifts = false;
	/**
	 * Maps user id to _tuser and is filled from USR lines; an id seen again replaces its entry.
	 */
	public static Map usersMap = null;
	// screens' hand-offs
	public static boolean _sedit = false;
	public static String _aedt_data = "";
	public static int _targetuserid = 0;
	public static String _messageprefix = "";
	public static String _statussuffix = "";
	public static String _pendingstate = "";
	// clsdes key derivation
	public static String _keysalt = "";
	public static String _charset = "";
	public static String _digestalgorithm = "";
	/** CRC-16 table (polynomial 0x1021, MSB first) for lang's cache-file CRC. */
	public static int[] _crctable = null;
	/**
	 * The current connection; callbacks compare their own socket with it to ignore a replaced or
	 * closed one.
	 */
	static Socket _socket = null;
	/**
	 * One daemon thread does the connecting, the login and every send, so commands leave in the
	 * order they were submitted and no network I/O runs on the main thread.
	 */
	static ExecutorService _sender = null;

	public static String _process_globals() throws Exception {
		_isconnected = false;
		serviceReady = false;
		_wcheckandloop = false;
		_loginpending = false;
		_activeuserid = 0;
		_sessionid = "";
		_token = "";
		_uploadkey = "";
		_themeindex = "0";
		_smultiadminrole = "";
		// 17 empty slots, so screens can read any index before the first profile arrives.
		_stringarray = new String[17];
		java.util.Arrays.fill(_stringarray, "");
		_pageheader = new String[17];
		java.util.Arrays.fill(_pageheader, "");
		_sociallinks = "";
		_showgifts = false;
		usersMap = new Map();
		usersMap.Initialize();
		_sedit = false;
		_aedt_data = "";
		_targetuserid = 0;
		_messageprefix = "";
		_statussuffix = "";
		_pendingstate = "";
		_keysalt = "rvVoIPsalt";
		_charset = "UTF8";
		_digestalgorithm = "SHA-256";
		_crctable = new int[256];
		// Entry i is i moved to the high byte, then eight steps of shifting left, with an XOR by
		// 0x1021 whenever bit 15 was set. For i = 1, 0x0100 reaches 0x8000 after seven steps, and
		// the eighth gives 0x10000 ^ 0x1021, masked to 0x1021.
		for (int i = 0; i < 256; i++) {
			int c = i << 8;
			for (int k = 0; k < 8; k++)
				c = (c & 0x8000) != 0 ? (c << 1) ^ 0x1021 : c << 1;
			_crctable[i] = c & 0xffff;
		}
		return "";
	}

	public static String _service_create() throws Exception {
		_loadsettings();
		return "";
	}

	public static String _service_start(IntentWrapper _startingintent) throws Exception {
		if (!_isconnected && !_loginpending) {
			_wcheckandloop = true;
			_connect();
		}
		return "";
	}

	public static String _service_destroy() throws Exception {
		_wcheckandloop = false;
		_disconnect();
		return "";
	}

	public static String _loadsettings() throws Exception {
		Properties p = new Properties();
		try (java.io.InputStream in = BA.applicationContext.getAssets().open("server.txt")) {
			p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		// Only keys present in the file are checked for a voip.<key> override; a key the file
		// lacks gets the default below.
		for (String k : p.stringPropertyNames())
			p.setProperty(k, System.getProperty("voip." + k, p.getProperty(k)));
		_host = p.getProperty("host", "");
		// A missing port gives 0; a non-numeric one throws out of service_create.
		_port = Integer.parseInt(p.getProperty("port", "0"));
		_weburl = p.getProperty("web", "");
		_account = p.getProperty("user", "");
		_password = p.getProperty("password", "");
		// The HTTP jobs go to the web server named here.
		System.setProperty("voip.baseurl", _weburl);
		return "";
	}

	/** Connects and logs in on a background thread; each line read is handled on the main thread. */
	public static String _connect() throws Exception {
		// Set before connecting, so another service_start in the meantime does nothing.
		_loginpending = true;
		// Values are copied for the background thread; the login line is LGN, the account, ^; and
		// the password.
		final String host = _host, login = "LGN" + _account + "^;" + _password;
		final int port = _port;
		if (_sender == null)
			_sender = Executors.newSingleThreadExecutor(r -> {
				Thread t = new Thread(r, "modservice-sender");
				t.setDaemon(true);
				return t;
			});
		final Socket s = new Socket();
		// Stored at once, so lines and loss reports from this socket are accepted from the start.
		_socket = s;
		_sender.execute(new Runnable() {
			public void run() {
				try {
					// 5000 ms connect timeout.
					s.connect(new InetSocketAddress(host, port), 5000);
					_send(s, login);
					final BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
					// A thread per connection blocks on readLine, which leaves the sender thread
					// free for commands.
					Thread reader = new Thread(new Runnable() {
						public void run() {
							try {
								for (String line; (line = in.readLine()) != null;) {
									final String l = line;
									// Lines keep their arrival order and travel with their socket,
									// so _handleline can drop those of an old connection.
									BA.handler.post(new Runnable() {
										public void run() {
											_handleline(s, l);
										}
									});
								}
							} catch (Exception e) {
							}
							// End of stream and a read error both end as a lost connection.
							_lost(s);
						}
					}, "modservice-reader");
					reader.setDaemon(true);
					reader.start();
				} catch (Exception e) {
					BA.LogError("modservice: cannot connect to " + host + ":" + port + ": " + e);
					_lost(s);
				}
			}
		});
		return "";
	}

	/** The connection s ended; it counts only while it is the service's connection. */
	private static void _lost(final Socket s) {
		BA.handler.post(new Runnable() {
			public void run() {
				// A late report from a socket that has been replaced is ignored.
				if (s == _socket)
					_connectionlost();
			}
		});
	}

	private static void _send(Socket s, String line) throws Exception {
		// Each line goes out as UTF-8 with a trailing newline and is flushed so it leaves at once.
		Writer w = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
		w.write(line + "\n");
		w.flush();
	}

	public static String _connectionlost() {
		// Forgets the socket first, so lines still queued from it fail the check in _handleline.
		_close();
		_loginpending = false;
		_isconnected = false;
		serviceReady = false;
		// Retries 5 s later only if, by then, reconnecting is still wanted and no connection or
		// login is under way.
		if (_wcheckandloop)
			BA.handler.postDelayed(new Runnable() {
				public void run() {
					try {
						if (_wcheckandloop && !_isconnected && !_loginpending)
							_connect();
					} catch (Exception e) {
					}
				}
			}, 5000);
		return "";
	}

	private static void _close() {
		Socket s = _socket;
		_socket = null;
		try {
			if (s != null)
				s.close();
		} catch (Exception e) {
		}
	}

	/** Sends one command line as the screens build it. */
	public static String _docommand(final String _cmd) throws Exception {
		// Taken on the calling thread, so the command goes to the connection current now even if
		// that connection is replaced before sending.
		final Socket s = _socket;
		// With no socket, or one not yet connected, the command is only logged and dropped.
		if (s == null || !s.isConnected()) {
			Common.LogImpl("0", "DoCommand while not connected: " + _cmd, 0);
			return "";
		}
		_sender.execute(new Runnable() {
			public void run() {
				try {
					_send(s, _cmd);
				} catch (Exception e) {
					BA.LogError("modservice: send failed: " + e);
				}
			}
		});
		return "";
	}

	/** The same for the long commands (a profile photo in Base64). */
	public static String _docommand2(String _cmd) throws Exception {
		return _docommand(_cmd);
	}

	public static String _disconnect() throws Exception {
		// Cleared at once so arriving lines are ignored; LGOUT and the close are queued behind any
		// pending sends.
		final Socket s = _socket;
		_socket = null;
		if (s != null)
			_sender.execute(new Runnable() {
				public void run() {
					try {
						_send(s, "LGOUT");
						s.close();
					} catch (Exception e) {
					}
				}
			});
		_loginpending = false;
		_isconnected = false;
		serviceReady = false;
		return "";
	}

	public static String _sendroommessage(String _msg) throws Exception {
		return _docommand("RMSG" + _msg);
	}

	public static String _sendusermessage(String _msg, int _userid) throws Exception {
		// For user 42 and the text hi, the line is UMSG42^;hi.
		return _docommand("UMSG" + BA.NumberToString(_userid) + "^;" + _msg);
	}

	/** Deletes the cached thumbnails (".th" files). */
	public static String _clearcache() throws Exception {
		java.io.File[] files = new java.io.File(Common.File.getDirInternalCache()).listFiles();
		// listFiles gives null for an unreadable directory, which is treated here as empty.
		for (java.io.File f : files == null ? new java.io.File[0] : files)
			if (f.getName().endsWith(".th"))
				f.delete();
		return "";
	}

	/** Fetches each URL of the map into the thumbnail cache ("<id>.th"). */
	public static String _download(Map _links) throws Exception {
		for (int i = 0; i < _links.getSize(); i++) {
			String url = BA.ObjectToString(_links.GetValueAt(i));
			httpjob j = new httpjob();
			// The URL also serves as the job name, from which _jobdone takes the file name;
			// modservice is the target, so JobDone runs here.
			j._initialize(processBA, url, modservice.getObject());
			j._download(url);
		}
		return "";
	}

	public static String _jobdone(httpjob _job) throws Exception {
		if (_job._success) {
			// The name is the text after ?id=, so a URL ending in x?id=77 gives 77.th.
			String fn = _job._jobname.substring(_job._jobname.indexOf("?id=") + 4) + ".th";
			java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(Common.File.getDirInternalCache(), fn));
			out.write(_job._bytes);
			out.close();
		}
		// The body is released whether or not the job succeeded.
		_job._release();
		return "";
	}

	/** One server line: the prefix before the first ":" names the command answered. */
	public static String _handleline(Socket s, String _line) {
		if (s != _socket)
			return "";
		int c = _line.indexOf(":");
		// Only the first colon splits: GTUPXF:ab:c gives command GTUPXF and data ab:c. A line with
		// no colon, such as LGOUT, is all command with empty data.
		String cmd = c < 0 ? _line : _line.substring(0, c), data = c < 0 ? "" : _line.substring(c + 1);
		try {
			switch (cmd) {
				case "LGN": {
					// Limit -1 keeps trailing empty fields, so 5^;s^;t^;0^;^; still yields six
					// fields, the last two empty.
					String[] f = data.split("\\^;", -1);
					_activeuserid = Integer.parseInt(f[0]);
					_sessionid = f[1];
					_token = f[2];
					_themeindex = f[3];
					_smultiadminrole = f[4];
					main._username = f[5];
					break;
				}
				case "LGNERR":
					// A rejected login is not retried: the connection is closed, then main is
					// told.
					_wcheckandloop = false;
					_connectionlost();
					Common.CallSubNew2(processBA, main.getObject(), "LoginFailed", data);
					break;
				case "PRF":
				case "CMPFI":
					_setprofile(data);
					break;
				case "USR":
					_setusers(data);
					// The first USR after login completes it; later USR lines only update
					// usersMap.
					if (_loginpending) {
						_loginpending = false;
						_isconnected = true;
						serviceReady = true;
						Common.CallSubNew(processBA, main.getObject(), "LoggedIn");
					}
					break;
				case "GAPC":
					Common.CallSubNew2(processBA, aimgpreview.getObject(), "LoadComments", data);
					break;
				case "GTUALB":
					Common.CallSubNew2(processBA, amyalbum.getObject(), "LoadAlbum", data);
					// Both screens that show an album get the same data.
					Common.CallSubNew2(processBA, aprofile.getObject(), "LoadAlbum", data);
					break;
				case "GTUPXF":
					_uploadkey = data;
					break;
				default:
					Common.LogImpl("0", "modservice: " + _line, 0);
			}
		} catch (Exception e) {
			// A bad line, such as one with too few fields, is recorded and logged, and the
			// connection stays open.
			processBA.setLastException(e);
			BA.LogError("modservice: bad line " + _line + ": " + e);
		}
		return "";
	}

	/** A profile line: 17 fields joined by "^;", field 9 holding about, "\u2013\u00ab:" and the links. */
	public static String _setprofile(String _data) {
		String[] f = _data.split("\\^;", -1);
		// At most 17 fields are copied; missing ones keep their earlier values and extra ones are
		// dropped.
		System.arraycopy(f, 0, _stringarray, 0, Math.min(f.length, _stringarray.length));
		// The three-character marker separates the about text from the links; without it, field 9
		// and _sociallinks stay as they were.
		int k = _stringarray[9].indexOf("\u2013\u00ab:");
		if (k > -1) {
			_sociallinks = _stringarray[9].substring(k + 3);
			_stringarray[9] = _stringarray[9].substring(0, k);
		}
		return "";
	}

	/** User records joined by "\u00c6": id, name, message, type, flags, thumbnail (Base64), joined by "\u00be". */
	public static String _setusers(String _data) throws Exception {
		// An empty string means no users rather than one empty record.
		for (String r : _data.isEmpty() ? new String[0] : _data.split("\u00c6")) {
			String[] f = r.split("\u00be", -1);
			_tuser u = new _tuser();
			u.Initialize();
			u.UserName = f[1];
			u.sMsg = f[2];
			u.TPE = Integer.parseInt(f[3]);
			u.Flags = f[4];
			// An empty thumbnail field leaves THUMB as Initialize created it.
			if (f[5].length() > 0) {
				byte[] b = new StringUtils().DecodeBase64(f[5]);
				u.THUMB.Initialize2(new java.io.ByteArrayInputStream(b));
			}
			// Keyed by numeric id, so a repeated id replaces the earlier user.
			usersMap.Put((Object) (Integer.parseInt(f[0])), (Object) u);
		}
		return "";
	}
}
