// Stand-in for the BitmapCreator library: a transparent bitmap of the given size on which circles are
// painted with a bitmap brush.
package b4a.example;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreator {
	private Bitmap bitmap;

	public String _initialize(BA ba, int width, int height) {
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		return "";
	}

	public bcpath._bcbrush _createbrushfrombitmap(B4XViewWrapper.B4XBitmapWrapper bmp) {
		bcpath._bcbrush brush = new bcpath._bcbrush();
		brush.Initialize();
		brush.Src = (Bitmap) bmp.getObject();
		return brush;
	}

	/** A circle at (x, y), filled or outlined with strokeWidth, painted from the brush's bitmap at the same pixels. */
	public String _drawcircle2(float x, float y, float radius, bcpath._bcbrush brush, boolean filled, int strokeWidth) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(brush.Src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		new Canvas(bitmap).drawCircle(x, y, radius, paint);
		return "";
	}

	public B4XViewWrapper.B4XBitmapWrapper _getbitmap() {
		return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bitmap);
	}
}
