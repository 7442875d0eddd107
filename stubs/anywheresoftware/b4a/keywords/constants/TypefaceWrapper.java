// Stand-in for the B4A runtime's Typeface keyword: the default typefaces.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
	public static Typeface DEFAULT = Typeface.DEFAULT;
	public static Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
}
