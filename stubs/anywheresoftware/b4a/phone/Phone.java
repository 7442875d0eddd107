// Stand-in for the B4A Phone library: the SDK version, and ContentChooser, which lets the user pick
// content (ACTION_GET_CONTENT) and raises <event>_result(success, dir, fileName) when the pick returns.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public boolean IsInitialized() {
			return eventName != null;
		}

		/**
		 * The chosen content is copied into the cache folder, so that dir and fileName name a plain file.
		 * The event is posted, as the activity is resumed only after the result arrives.
		 */
		public void Show(final BA ba, String mimeType, String title) {
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult(new BA.IOnActivityResult() {
				public void ResultArrived(int resultCode, Intent data) {
					Object[] result = {false, "", ""};
					Uri uri = data == null ? null : data.getData();
					if (resultCode == Activity.RESULT_OK && uri != null) {
						// B4A gives dir "ContentDir" and the content URI as fileName; this stub
						// copies the content into the cache instead.
						File dir = ba.context.getCacheDir();
						String name = String.valueOf(uri.getLastPathSegment()).replaceAll("[^\\w.-]", "_");
						try (InputStream in = ba.context.getContentResolver().openInputStream(uri);
								OutputStream out = new FileOutputStream(new File(dir, name))) {
							byte[] buf = new byte[8192];
							for (int n; (n = in.read(buf)) > 0;)
								out.write(buf, 0, n);
							result = new Object[] {true, dir.getAbsolutePath(), name};
						} catch (Exception e) {
							ba.setLastException(e);
						}
					}
					ba.raiseEventFromDifferentThread(ContentChooser.this, null, 0, eventName + "_result", true, result);
				}
			}, Intent.createChooser(pick, title));
		}
	}
}
