// Stand-in for the B4A runtime's CanvasWrapper: drawing on a mutable bitmap; with BitmapWrapper (a
// Bitmap loaded from a file or stream, resized, written out) and RectWrapper (a Rect).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	private Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	/** Draws on the given bitmap, which must be mutable. */
	public void Initialize2(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
	}

	/** Draws the src part of bitmap (all of it when src is null) into dest. */
	public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
		canvas.drawBitmap(bitmap, src, dest, paint);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws Exception {
			setObject(Common.LoadBitmap(dir, fileName).getObject());
		}

		public void Initialize2(InputStream in) {
			Bitmap b = BitmapFactory.decodeStream(in);
			if (b == null)
				throw new RuntimeException("Error loading bitmap.");
			setObject(b);
		}

		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		/** A copy of width x height pixels (the largest that fits, when the aspect ratio is kept). */
		public BitmapWrapper Resize(float width, float height, boolean keepAspectRatio) {
			BitmapWrapper r = new BitmapWrapper();
			r.setObject(scaled(getObject(), width, height, keepAspectRatio));
			return r;
		}

		public static Bitmap scaled(Bitmap b, float width, float height, boolean keepAspectRatio) {
			if (keepAspectRatio) {
				float s = Math.min(width / b.getWidth(), height / b.getHeight());
				width = b.getWidth() * s;
				height = b.getHeight() * s;
			}
			return Bitmap.createScaledBitmap(b, Math.max(1, Math.round(width)), Math.max(1, Math.round(height)), true);
		}

		/** Writes the bitmap as format (a Bitmap.CompressFormat) with quality 0-100. */
		public void WriteToStream(OutputStream out, int quality, Object format) {
			getObject().compress((Bitmap.CompressFormat) format, quality, out);
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
}
