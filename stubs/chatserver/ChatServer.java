// Stand-in for the app's chat server: UTF-8 text lines over TCP, on the Store it shares with the web
// server (WebServer). The client sends "LGN<name>^;<password>", then the commands as the screens build
// them; each answer a screen waits for is one line "<command>:<data>" in the format its sub parses.
// A new name is registered on first login; a wrong password or a locked account is refused.
// Run: java chatserver.ChatServer [chatPort] [webPort] [dataFolder]   (defaults 5210 5211, in memory)
package chatserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatServer {
	static final String SEP = "\u046a", REC = "\u00c6", FLD = "\u00be";
	public final Store store;
	private final WebServer web;
	private ServerSocket socket;
	private final List<Client> clients = new CopyOnWriteArrayList<>();

	public ChatServer(java.io.File dataFolder) {
		store = Store.open(dataFolder);
		web = new WebServer(store);
	}

	public static void main(String[] args) throws IOException {
		ChatServer s = new ChatServer(args.length > 2 ? new java.io.File(args[2]) : null);
		s.start(args.length > 0 ? Integer.parseInt(args[0]) : 5210, args.length > 1 ? Integer.parseInt(args[1]) : 5211);
		System.out.println("chat server on 127.0.0.1:" + s.chatPort() + ", web server on http://127.0.0.1:" + s.webPort());
	}

	/** Starts both servers on 127.0.0.1 (port 0 = any free port). */
	public void start(int chatPort, int webPort) throws IOException {
		socket = new ServerSocket(chatPort, 50, InetAddress.getLoopbackAddress());
		web.start(webPort);
		Thread t = new Thread(() -> {
			while (!socket.isClosed()) {
				try {
					Client c = new Client(socket.accept());
					clients.add(c);
					Thread ct = new Thread(c, "chat-client");
					ct.setDaemon(true);
					ct.start();
				} catch (IOException e) {
					return;
				}
			}
		}, "chat-accept");
		t.setDaemon(true);
		t.start();
	}

	public int chatPort() {
		return socket.getLocalPort();
	}

	public int webPort() {
		return web.port();
	}

	public void stop() {
		try {
			socket.close();
		} catch (IOException e) {
		}
		for (Client c : clients)
			c.close();
		web.stop();
	}

	private class Client implements Runnable {
		final Socket s;
		PrintWriter out;
		Store.Account me;

		Client(Socket s) {
			this.s = s;
		}

		synchronized void send(String line) {
			out.print(line + "\n");
			out.flush();
		}

		void close() {
			try {
				s.close();
			} catch (IOException e) {
			}
		}

		public void run() {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
				out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8));
				for (String line; (line = in.readLine()) != null;) {
					if (me == null) {
						if (!login(line))
							break;
					} else if (line.equals("LGOUT"))
						break;
					else
						synchronized (store) {
							try {
								command(line);
							} catch (RuntimeException e) {
								send("ERR:" + line);
							}
						}
				}
			} catch (IOException e) {
			} finally {
				clients.remove(this);
				close();
			}
		}

		boolean login(String line) {
			String[] p = line.startsWith("LGN") ? line.substring(3).split("\\^;", -1) : new String[0];
			if (p.length < 2 || p[0].trim().length() < 2) {
				send("LGNERR:bad login");
				return false;
			}
			synchronized (store) {
				Store.Account a = store.byName(p[0]);
				if (a == null)
					a = store.register(p[0], p[1]);
				else if (!a.password.equals(p[1]) || a.locked) {
					send("LGNERR:" + (a.locked ? "locked" : "wrong password"));
					return false;
				}
				a.session = Store.newKey();
				a.token = Store.newKey();
				me = a;
				send("LGN:" + a.id + "^;" + a.session + "^;" + a.token + "^;" + a.theme + "^;" + a.perms + "^;" + a.name);
				send("PRF:" + store.profileLine(a));
				StringBuilder users = new StringBuilder();
				for (Store.Account u : store.accounts.values())
					users.append(users.length() == 0 ? "" : REC).append(store.userRecord(u));
				send("USR:" + users);
				broadcast("USR:" + store.userRecord(a));
			}
			return true;
		}

		void broadcast(String line) {
			for (Client c : clients)
				if (c != this && c.me != null)
					c.send(line);
		}

		void command(String line) {
			if (line.startsWith("GAPC")) {
				// The image is its id, or at first the album record "id¾date¾caption" it starts with.
				String[] p = line.substring(4).split(SEP, -1);
				Store.Photo ph = photo(p.length > 1 ? p[1] : "", p[0].split(FLD, -1)[0]);
				StringBuilder b = new StringBuilder();
				if (ph != null)
					for (Store.Comment c : ph.comments)
						b.append(b.length() == 0 ? "" : REC).append(c.user).append(FLD).append(c.time).append(FLD).append(c.text);
				send("GAPC:" + b);
			} else if (line.startsWith("ACOP")) {
				String[] p = line.substring(4).split(SEP, -1);
				Store.Photo ph = p.length == 3 ? photo(p[0], p[1]) : null;
				if (ph != null) {
					Store.Comment c = new Store.Comment();
					c.user = me.name;
					c.time = Store.now();
					c.text = p[2];
					ph.comments.add(c);
					store.save();
				}
			} else if (line.startsWith("DARCP")) {
				// Only the photo's owner deletes comments; "user¾time" names one, "user¾time*" all of that user's.
				String[] p = line.substring(5).split(SEP, -1);
				Store.Photo ph = p.length == 3 && p[0].equals(String.valueOf(me.id)) ? photo(p[0], p[1]) : null;
				if (ph != null) {
					boolean all = p[2].endsWith("*");
					String[] id = (all ? p[2].substring(0, p[2].length() - 1) : p[2]).split(FLD, -1);
					for (java.util.Iterator<Store.Comment> it = ph.comments.iterator(); it.hasNext();) {
						Store.Comment c = it.next();
						if (c.user.equals(id[0]) && (all || id.length > 1 && c.time.equals(id[1]))) {
							it.remove();
							if (!all)
								break;
						}
					}
					store.save();
				}
			} else if (line.startsWith("RM4AP")) {
				Store.Photo ph = store.photo(me, line.substring(5));
				if (ph != null) {
					me.album.remove(ph);
					store.save();
				}
			} else if (line.startsWith("RPT-")) {
				String kind = line.startsWith("RPT-CMT") ? "CMT" : line.substring(4, 6);
				store.reports.add(me.name + "\t" + kind + "\t" + line.substring(4 + kind.length()));
				store.save();
			} else if (line.startsWith("%URP%")) {
				String[] p = line.substring(5).split("-THMB-", -1);
				me.profile[10] = p[0];
				me.thumb = p.length > 1 ? p[1] : p[0];
				store.save();
				send("PRF:" + store.profileLine(me));
				broadcast("USR:" + store.userRecord(me));
			} else if (line.startsWith("GTUALB")) {
				Store.Account a = account(line.substring(6));
				StringBuilder b = new StringBuilder();
				if (a != null)
					for (Store.Photo ph : a.album)
						b.append(b.length() == 0 ? "" : REC).append(ph.id).append(FLD).append(ph.date).append(FLD).append(ph.caption);
				send("GTUALB:" + b);
			} else if (line.startsWith("CMPFI")) {
				// p1^;...^;p7^;about–«:links^;-^;mood»session»
				String[] s = line.substring(5).split("\u00bb", -1);
				String[] p = s[0].split("\\^;", -1);
				if (s.length < 2 || !s[1].equals(me.session) || p.length != 10) {
					send("ERR:CMPFI");
					return;
				}
				System.arraycopy(p, 0, me.profile, 2, 7);
				int k = p[7].indexOf("\u2013\u00ab:");
				me.profile[9] = k < 0 ? p[7] : p[7].substring(0, k);
				if (k >= 0)
					me.social = p[7].substring(k + 3);
				me.profile[16] = p[9];
				store.save();
				send("CMPFI:" + store.profileLine(me));
				broadcast("USR:" + store.userRecord(me));
			} else if (line.startsWith("GTUPXF")) {
				if (me.uploadKey.isEmpty())
					me.uploadKey = "upk" + Store.newKey().substring(0, 12);
				send("GTUPXF:" + me.uploadKey);
			} else if (line.startsWith("AP2AP")) {
				// The file uploaded through mpui.php, with its caption ("^~" = line break).
				String[] p = line.substring(5).split("\\^;", 2);
				byte[] data = me.uploads.remove(p[0]);
				if (data != null)
					store.addPhoto(me, data, p.length > 1 ? p[1] : "");
			} else if (line.startsWith("ADDA*") || line.startsWith("EDTA*")) {
				// name^;password^;role^;lock^;denied permission letters; "******" keeps the password.
				String[] p = line.substring(5).split("\\^;", -1);
				if (p.length < 5)
					return;
				Store.Account a = store.byName(p[0]);
				if (line.startsWith("ADDA") && a == null)
					a = store.register(p[0], p[1]);
				else if (line.startsWith("ADDA") || a == null)
					return;
				if (!p[1].equals("******"))
					a.password = p[1];
				a.role = Integer.parseInt(p[2]);
				a.locked = p[3].equals("1");
				a.perms = p[4];
				store.save();
			} else if (line.startsWith("RMSG")) {
				store.messages.add(me.id + "\t0\t" + line.substring(4));
				store.save();
				broadcast("RMSG:" + me.id + "^;" + line.substring(4));
			} else if (line.startsWith("UMSG")) {
				String[] p = line.substring(4).split("\\^;", 2);
				store.messages.add(me.id + "\t" + p[0] + "\t" + p[1]);
				store.save();
				for (Client c : clients)
					if (c.me != null && String.valueOf(c.me.id).equals(p[0]))
						c.send("UMSG:" + me.id + "^;" + p[1]);
			} else
				send("ERR:" + line);
		}

		Store.Account account(String id) {
			try {
				return store.accounts.get((int) Double.parseDouble(id));
			} catch (NumberFormatException e) {
				return null;
			}
		}

		Store.Photo photo(String owner, String id) {
			Store.Account a = account(owner);
			return a == null ? null : store.photo(a, id);
		}
	}
}
