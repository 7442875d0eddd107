// Stand-in for the WebViewExtras library: scrolling calls on a WebView.
package uk.co.jalmevik.b4a.webkit;

import android.webkit.WebView;

public class WebViewExtras {
	private WebView webView;

	public void Initialize(WebView webView) {
		this.webView = webView;
	}

	public void FlingScroll(int velocityX, int velocityY) {
		webView.flingScroll(velocityX, velocityY);
	}

	public void SetOverScrollMode(int mode) {
		webView.setOverScrollMode(mode);
	}
}
