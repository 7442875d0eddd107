// Stand-in for the WebViewSettings library: the user agent of a WebView.
package uk.co.jalmevik.b4a.webviewsettings;

import android.webkit.WebView;

public class WebViewSettings {
	public static void setUserAgentString(WebView webView, String userAgent) {
		webView.getSettings().setUserAgentString(userAgent);
	}
}
