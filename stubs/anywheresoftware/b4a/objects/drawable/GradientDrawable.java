// Stand-in for the B4A runtime's GradientDrawable wrapper: a linear colour gradient.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<Drawable> {
	/** orientation is an android GradientDrawable.Orientation. */
	public void Initialize(Object orientation, int[] colors) {
		// B4A takes the orientation as its name in text, such as "TOP_BOTTOM"; text here fails
		// this cast.
		setObject(new android.graphics.drawable.GradientDrawable(
				(android.graphics.drawable.GradientDrawable.Orientation) orientation, colors));
	}
}
