// Stand-in for the app's servers: the one store behind the chat server and the web server (accounts,
// profiles and photos, albums and uploaded files, comments, reports, room and private messages).
// Kept in memory; when a folder is given it is loaded from and saved to <folder>/store.bin.
package chatserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store implements Serializable {
	private static final long serialVersionUID = 1L;

	public static class Account implements Serializable {
		private static final long serialVersionUID = 1L;
		public int id, role = 1;
		public String name, password, perms = "", flags = "", theme = "0", thumb = "";
		public boolean locked;
		public long registered = System.currentTimeMillis();
		/** [0] name, [1] id, [2..8] the seven profile fields, [9] about, [10] photo (Base64 or "-"), [16] mood. */
		public String[] profile = new String[17];
		/** Five links F~I~Y~X~T, each "-"+handle when shown, "+"+handle when not. */
		public String social = "+~+~+~+~+";
		public String session = "", token = "", uploadKey = "";
		public final Map<String, byte[]> uploads = new HashMap<>();
		public final List<Photo> album = new ArrayList<>();
	}

	public static class Photo implements Serializable {
		private static final long serialVersionUID = 1L;
		public int id;
		public String date, caption;
		public byte[] data;
		public final List<Comment> comments = new ArrayList<>();
	}

	public static class Comment implements Serializable {
		private static final long serialVersionUID = 1L;
		/** Commenter name, time and the Base64 text; name and time together name the comment. */
		public String user, time, text;
	}

	public final Map<Integer, Account> accounts = new LinkedHashMap<>();
	/** reporter, kind and target, tab-separated. */
	public final List<String> reports = new ArrayList<>();
	/** from id, to id (0 = room) and the text, tab-separated. */
	public final List<String> messages = new ArrayList<>();
	private int nextAccount = 1, nextPhoto = 1;
	private transient File folder;

	public static Store open(File folder) {
		Store s = new Store();
		if (folder != null && new File(folder, "store.bin").exists()) {
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(folder, "store.bin")))) {
				s = (Store) in.readObject();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		s.folder = folder;
		return s;
	}

	public synchronized void save() {
		if (folder == null)
			return;
		folder.mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, "store.bin")))) {
			out.writeObject(this);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public synchronized Account byName(String name) {
		for (Account a : accounts.values())
			if (a.name.equalsIgnoreCase(name))
				return a;
		return null;
	}

	/** The account a web path segment names: the app sends the lower-cased name, Base64, "/" as "-". */
	public synchronized Account byPathKey(String key) {
		String name;
		try {
			name = new String(java.util.Base64.getDecoder().decode(key.replace('-', '/').trim()), "UTF-8");
		} catch (Exception e) {
			return null;
		}
		return byName(name);
	}

	public synchronized Account register(String name, String password) {
		Account a = new Account();
		a.id = nextAccount++;
		a.name = name;
		a.password = password;
		java.util.Arrays.fill(a.profile, "");
		a.profile[0] = name;
		a.profile[1] = String.valueOf(a.id);
		a.profile[10] = "-";
		accounts.put(a.id, a);
		save();
		return a;
	}

	/** The profile line: 17 fields joined by "^;", field 9 holding about, "\u2013\u00ab:" and the links. */
	public synchronized String profileLine(Account a) {
		String[] p = a.profile.clone();
		p[9] = p[9] + "\u2013\u00ab:" + a.social;
		p[11] = (System.currentTimeMillis() - a.registered) / 86400000L + " days";
		p[12] = String.valueOf(a.album.size());
		return String.join("^;", p);
	}

	/** One user record: id¾name¾message¾type¾flags¾thumbnail (Base64). */
	public synchronized String userRecord(Account a) {
		return a.id + "\u00be" + a.name + "\u00be" + a.profile[16] + "\u00be" + a.role + "\u00be" + a.flags + "\u00be" + a.thumb;
	}

	public synchronized Photo addPhoto(Account a, byte[] data, String caption) {
		Photo p = new Photo();
		p.id = nextPhoto++;
		p.date = now();
		p.caption = caption;
		p.data = data;
		a.album.add(p);
		save();
		return p;
	}

	public synchronized Photo photo(Account a, String id) {
		for (Photo p : a.album)
			if (String.valueOf(p.id).equals(id))
				return p;
		return null;
	}

	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public static String newKey() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
