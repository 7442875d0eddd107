// Stand-in for the app's web server (HTTP on 127.0.0.1), on the chat server's Store. Paths end in
// /PP/<user key>/<page>: mpui.php stores the multipart part named by the user's upload key under its
// file name (answer "OK"; a reply with "Error_SS142" is the app's error marker); thumb.php?id= gives a photo's bytes;
// rm.php?id=&tk= deletes a photo when tk is the user's token.
package chatserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebServer {
	private final Store store;
	private HttpServer server;

	public WebServer(Store store) {
		this.store = store;
	}

	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		int code = 404;
		byte[] answer = "Error_NF".getBytes(StandardCharsets.UTF_8);
		Matcher m = Pattern.compile("/PP/([^/]+)/(\\w+)\\.php$").matcher(ex.getRequestURI().getPath());
		Map<String, String> q = new HashMap<>();
		String query = ex.getRequestURI().getQuery();
		for (String kv : query == null ? new String[0] : query.split("&"))
			q.put(kv.substring(0, Math.max(kv.indexOf('='), 0)), kv.substring(kv.indexOf('=') + 1));
		byte[] body = ex.getRequestBody().readAllBytes();
		synchronized (store) {
			Store.Account a = m.find() ? store.byPathKey(m.group(1)) : null;
			String page = a == null ? "" : m.group(2);
			Store.Photo ph = a == null ? null : store.photo(a, q.getOrDefault("id", ""));
			if (page.equals("mpui")) {
				String ct = ex.getRequestHeaders().getFirst("Content-Type");
				String[] file = ct == null || a.uploadKey.isEmpty() ? null : part(body, ct, a.uploadKey);
				if (file != null) {
					a.uploads.put(file[0], file[1].getBytes(StandardCharsets.ISO_8859_1));
					store.save();
					code = 200;
					answer = "OK".getBytes(StandardCharsets.UTF_8);
				} else
					code = 403;
			} else if (page.equals("thumb") && ph != null) {
				code = 200;
				answer = ph.data;
				ex.getResponseHeaders().set("Content-Type", "image/jpeg");
			} else if (page.equals("rm") && ph != null) {
				code = a.token.equals(q.get("tk")) ? 200 : 403;
				if (code == 200) {
					a.album.remove(ph);
					store.save();
				}
				answer = (code == 200 ? "OK" : "Error_TK").getBytes(StandardCharsets.UTF_8);
			}
		}
		ex.sendResponseHeaders(code, answer.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(answer);
		}
	}

	/** The multipart part named name: {file name, bytes as ISO-8859-1 text}, or null. */
	static String[] part(byte[] body, String contentType, String name) {
		Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
		if (!b.find())
			return null;
		String text = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + b.group(1);
		for (int i = text.indexOf(delim); i >= 0;) {
			int head = i + delim.length() + 2, data = text.indexOf("\r\n\r\n", head), next = text.indexOf("\r\n" + delim, head);
			if (data < 0 || next < 0)
				return null;
			String headers = text.substring(head, data);
			Matcher n = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(headers);
			if (n.find() && n.group(1).equals(name) && n.group(3) != null)
				return new String[] {n.group(3), text.substring(data + 4, next)};
			i = next + 2;
		}
		return null;
	}
}
