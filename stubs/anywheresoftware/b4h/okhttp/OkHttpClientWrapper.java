// Stand-in for the B4A OkHttp library, handing on to com.squareup.okhttp3:okhttp. When the system
// property voip.baseurl is set (e.g. http://127.0.0.1:8080), every request goes to that base instead,
// keeping its path and query. Events: <event>_responsesuccess(response, taskId),
// <event>_responseerror(response, reason, statusCode, taskId), and the response's <event>_streamfinish(success, taskId).
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpClientWrapper extends AbsObjectWrapper<OkHttpClient> {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new OkHttpClient());
	}

	public void Execute(final BA ba, OkHttpRequest request, final int taskId) {
		getObject().newCall(request.build()).enqueue(new Callback() {
			public void onResponse(Call call, Response response) {
				OkHttpResponse r = new OkHttpResponse();
				r.setObject(response);
				if (response.isSuccessful())
					ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, 0, eventName + "_responsesuccess", true,
							new Object[] {r, taskId});
				else
					error(ba, r, response.message(), response.code(), taskId);
			}

			public void onFailure(Call call, IOException e) {
				error(ba, new OkHttpResponse(), String.valueOf(e), -1, taskId);
			}
		});
	}

	private void error(BA ba, OkHttpResponse r, String reason, int code, int taskId) {
		ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_responseerror", true, new Object[] {r, reason, code, taskId});
	}

	/** The URL moved to the voip.baseurl setting when it is set. */
	static HttpUrl redirect(String url) {
		HttpUrl u = HttpUrl.get(url);
		String base = System.getProperty("voip.baseurl");
		if (base == null || base.isEmpty())
			return u;
		HttpUrl b = HttpUrl.get(base);
		return u.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build();
	}

	public static class OkHttpRequest {
		private String url;
		private byte[] body;
		private String contentType;
		private final Request.Builder builder = new Request.Builder();

		public void InitializeGet(String url) {
			this.url = url;
		}

		public void InitializePost2(String url, byte[] data) {
			this.url = url;
			this.body = data;
		}

		public void SetContentType(String contentType) {
			this.contentType = contentType;
		}

		public void SetContentEncoding(String encoding) {
			builder.header("Content-Encoding", encoding);
		}

		Request build() {
			builder.url(redirect(url));
			if (body != null)
				builder.post(RequestBody.create(body, contentType == null ? null : MediaType.parse(contentType)));
			return builder.build();
		}
	}

	public static class OkHttpResponse extends AbsObjectWrapper<Response> {
		/** Copies the body to out on a background thread, then raises <event>_streamfinish(success, taskId). */
		public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean closeWhenFinished, final int taskId) {
			final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
			new Thread(new Runnable() {
				public void run() {
					boolean success = true;
					try (Response r = getObject(); InputStream in = r.body().byteStream()) {
						byte[] buf = new byte[8192];
						for (int n; (n = in.read(buf)) > 0;)
							out.write(buf, 0, n);
						if (closeWhenFinished)
							out.close();
					} catch (Exception e) {
						ba.setLastException(e);
						success = false;
					}
					ba.raiseEventFromDifferentThread(OkHttpResponse.this, null, 0, event, true, new Object[] {success, taskId});
				}
			}).start();
		}
	}
}
