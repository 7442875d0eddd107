// Stand-in for the B4A runtime's ViewWrapper: the base of every view wrapper. Bounds are in pixels and
// live in the view's BALayout.LayoutParams; Initialize hooks the view's events to "<event>_<name>" subs.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Creates the wrapper's view (each wrapper type overrides it). */
	protected T createView(Context context) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot create its view.");
	}

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/** Creates the view (unless keepOldObject) and hooks the events whose subs the module has. */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName;
		if (!keepOldObject)
			setObject(createView(ba.context));
		final View v = getObject();
		if (v.getId() == View.NO_ID)
			v.setId(++lastId);
		if (eventName.length() == 0)
			return;
		if (ba.subExists(eventName + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, eventName + "_click");
				}
			});
		if (ba.subExists(eventName + "_focuschanged"))
			v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View view, boolean hasFocus) {
					ba.raiseEvent(view, eventName + "_focuschanged", hasFocus);
				}
			});
		if (ba.subExists(eventName + "_touch"))
			v.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View view, MotionEvent e) {
					Object r = ba.raiseEvent(view, eventName + "_touch", e.getAction(), e.getX(), e.getY());
					return !(r instanceof Boolean) || (Boolean) r;
				}
			});
	}

	/** The view's layout params, made BALayout params (keeping the size) when they are not yet. */
	protected ViewGroup.LayoutParams params() {
		View v = getObject();
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p == null || (!(p instanceof BALayout.LayoutParams) && v.getParent() == null)) {
			p = new BALayout.LayoutParams(0, 0, p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.width,
					p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.height);
			v.setLayoutParams(p);
		}
		return p;
	}

	/** Sets the bounds in pixels (left and top apply inside a BALayout). */
	public void SetLayout(int left, int top, int width, int height) {
		ViewGroup.LayoutParams p = params();
		if (p instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) p).left = left;
			((BALayout.LayoutParams) p).top = top;
		}
		p.width = width;
		p.height = height;
		getObject().setLayoutParams(p);
	}

	public int getLeft() {
		ViewGroup.LayoutParams p = params();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
	}

	public void setLeft(int left) {
		SetLayout(left, getTop(), params().width, params().height);
	}

	public int getTop() {
		ViewGroup.LayoutParams p = params();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
	}

	public void setTop(int top) {
		SetLayout(getLeft(), top, params().width, params().height);
	}

	/** The width in pixels: the set width, or the measured one for MATCH_PARENT / WRAP_CONTENT. */
	public int getWidth() {
		int w = params().width;
		return w >= 0 ? w : getObject().getWidth();
	}

	public void setWidth(int width) {
		SetLayout(getLeft(), getTop(), width, params().height);
	}

	public int getHeight() {
		int h = params().height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void setHeight(int height) {
		SetLayout(getLeft(), getTop(), params().width, height);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Fades the view in or out over duration ms; the visibility is set at once. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		View v = getObject();
		v.animate().cancel();
		if (visible) {
			v.setAlpha(0f);
			setVisible(true);
			v.animate().alpha(1f).setDuration(duration);
		} else {
			// Hiding happens at once with no fade, unlike B4XView, whose SetVisibleAnimated also
			// fades the view out over duration ms.
			setVisible(false);
			v.setAlpha(1f);
		}
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	/** Background colour of the view's own; a rounded (GradientDrawable) background keeps its radius. */
	public void setColor(int color) {
		Drawable d = getObject().getBackground();
		if (d instanceof GradientDrawable) {
			GradientDrawable own = new GradientDrawable();
			own.setCornerRadius(((GradientDrawable) d).getCornerRadius());
			own.setColor(color);
			getObject().setBackground(own);
		} else
			getObject().setBackgroundColor(color);
	}

	public int getColor() {
		Drawable d = getObject().getBackground();
		return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : 0;
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public Object getParent() {
		ViewParent p = getObject().getParent();
		return p;
	}

	public void RemoveView() {
		ViewParent p = getObject().getParent();
		if (p instanceof ViewGroup)
			((ViewGroup) p).removeView(getObject());
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
