// Stand-in for the SpinKit custom view library: a loading indicator of three dots that grow and shrink
// in turn (THREE_BOUNCE, the one style the app asks for) in the given colour, drawn over the designer's base panel.
package spinkitwrapper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class spinKitWrapper {
	public static final int THREE_BOUNCE = 8;
	private BA ba;
	private PanelWrapper base;
	private Dots dots;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
	}

	public void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props) {
		this.base = base;
		dots = new Dots(ba.context);
		base.AddView(dots, 0, 0, base.getWidth(), base.getHeight());
	}

	public void setSpinKitColor(int color) {
		dots.paint.setColor(color);
		dots.invalidate();
	}

	/**
	 * The type is ignored and this stub always draws three bouncing dots, unlike SpinKit, which
	 * offers other styles.
	 */
	public void setSpinKitType(int type) {
		dots.invalidate();
	}

	/** Starts the animation. */
	public void goForIt() {
		dots.running = true;
		dots.invalidate();
	}

	public void setEnabled(boolean enabled) {
		base.setEnabled(enabled);
		dots.running = enabled;
		dots.invalidate();
	}

	public void setVisible(boolean visible) {
		base.setVisible(visible);
	}

	public void RemoveView() {
		base.RemoveView();
	}

	private static class Dots extends View {
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		boolean running;

		Dots(Context context) {
			super(context);
			paint.setColor(0xFFFFFFFF);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float r = Math.min(getWidth() / 6f, getHeight() / 2f);
			long t = SystemClock.uptimeMillis();
			for (int i = 0; i < 3; i++) {
				double phase = running ? ((t + i * 160) % 1400) / 1400.0 : 0.5;
				float scale = (float) Math.abs(Math.sin(Math.PI * phase));
				canvas.drawCircle(getWidth() / 2f + (i - 1) * 2 * r, getHeight() / 2f, r * scale, paint);
			}
			if (running)
				postInvalidateOnAnimation();
		}
	}
}
