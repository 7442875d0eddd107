// Stand-in for the B4A runtime's WebViewWrapper: a WebView whose client raises <event>_overrideurl(url)
// (its Boolean result decides whether the WebView skips the URL) and <event>_pagefinished(url).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	protected WebView createView(Context context) {
		WebView wv = new WebView(context);
		wv.getSettings().setJavaScriptEnabled(true);
		return wv;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		getObject().setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (eventName.length() == 0)
					return false;
				Object r = ba.raiseEvent(view, eventName + "_overrideurl", url);
				return r instanceof Boolean && (Boolean) r;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				if (eventName.length() > 0)
					ba.raiseEvent(view, eventName + "_pagefinished", url);
			}
		});
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
