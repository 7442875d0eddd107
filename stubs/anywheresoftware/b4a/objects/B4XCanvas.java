// Stand-in for the B4A runtime's B4XCanvas: draws on a bitmap the size of a view, shown as the view's
// background on Invalidate; with B4XPath (a Path) and B4XRect (a RectF).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class B4XCanvas {
	private View view;
	private Bitmap bitmap;
	private Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	public void Initialize(B4XViewWrapper view) {
		this.view = view.getObject();
		bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	public B4XRect getTargetRect() {
		B4XRect r = new B4XRect();
		r.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
		return r;
	}

	public void ClipPath(B4XPath path) {
		canvas.save();
		canvas.clipPath(path.path);
	}

	public void RemoveClip() {
		canvas.restore();
	}

	public void DrawBitmap(Bitmap bmp, B4XRect dest) {
		canvas.drawBitmap(bmp, null, dest.rect, paint);
	}

	public void Invalidate() {
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
		view.invalidate();
	}

	/** A copy of what was drawn. */
	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, true));
		return b;
	}

	public void Release() {
		canvas = null;
	}

	public static class B4XPath {
		final Path path = new Path();

		public void InitializeRoundedRect(B4XRect rect, float cornersRadius) {
			path.reset();
			path.addRoundRect(rect.rect, cornersRadius, cornersRadius, Path.Direction.CW);
		}
	}

	public static class B4XRect {
		final RectF rect = new RectF();

		public void Initialize(float left, float top, float right, float bottom) {
			rect.set(left, top, right, bottom);
		}

		public float getLeft() {
			return rect.left;
		}

		public float getTop() {
			return rect.top;
		}

		public float getWidth() {
			return rect.width();
		}

		public float getHeight() {
			return rect.height();
		}

	}
}
