// Stand-in for the B4A runtime's cross-platform B4XViewWrapper (any view), its XUI helper and
// B4XBitmapWrapper (a bitmap).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class B4XViewWrapper extends ViewWrapper<View> {
	/** Sets the bounds; the change is made at once (no animation). */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// Bounds change at once and duration is ignored, unlike B4X, where SetLayoutAnimated moves
		// and resizes the view over duration ms.
		SetLayout(left, top, width, height);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		((ViewGroup) getObject()).addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public B4XViewWrapper GetView(int index) {
		B4XViewWrapper w = new B4XViewWrapper();
		w.setObject(((ViewGroup) getObject()).getChildAt(index));
		return w;
	}

	public int getNumberOfViews() {
		return ((ViewGroup) getObject()).getChildCount();
	}

	public void RemoveAllViews() {
		((ViewGroup) getObject()).removeAllViews();
	}

	public String getText() {
		return ((TextView) getObject()).getText().toString();
	}

	public void setText(CharSequence text) {
		((TextView) getObject()).setText(text);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject(), getWidth(), getHeight());
	}

	public static class XUI {
		/** A new empty panel raising "<event>_..." subs on ba. */
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			B4XViewWrapper w = new B4XViewWrapper();
			w.setObject(p.getObject());
			return w;
		}

		/** The URI of a file: file:///android_asset/... for assets, else file://<path>. */
		public static String FileUri(String dir, String fileName) {
			if (anywheresoftware.b4a.objects.streams.File.getDirAssets().equals(dir))
				return "file:///android_asset/" + fileName;
			return "file://" + new java.io.File(dir, fileName).getAbsolutePath();
		}
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		/** A copy turned clockwise by degrees. */
		public B4XBitmapWrapper Rotate(int degrees) {
			Matrix m = new Matrix();
			m.postRotate(degrees);
			Bitmap b = getObject();
			B4XBitmapWrapper r = new B4XBitmapWrapper();
			r.setObject(Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true));
			return r;
		}

		public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
			B4XBitmapWrapper r = new B4XBitmapWrapper();
			r.setObject(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper.scaled(getObject(), width, height, keepAspectRatio));
			return r;
		}
	}
}
