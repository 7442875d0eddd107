// Stand-in for the B4A IME library: the soft keyboard. Raises <event>_heightchanged(newHeight, oldHeight)
// when the activity's visible height changes and <event>_handleaction (Boolean: True consumes the
// action) on an edit text's action key; filters what can be typed.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.Arrays;

public class IME {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void AddHeightChangedEvent(final BA ba) {
		final View root = ba.vg != null ? ba.vg : ba.findActivity().getWindow().getDecorView();
		root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			int last = -1;

			public void onGlobalLayout() {
				Rect r = new Rect();
				root.getWindowVisibleDisplayFrame(r);
				int[] loc = new int[2];
				root.getLocationOnScreen(loc);
				int h = r.bottom - loc[1];
				if (last >= 0 && h != last)
					ba.raiseEvent(null, eventName + "_heightchanged", h, last);
				last = h;
			}
		});
	}

	public void AddHandleActionEvent(final EditText editText, final BA ba) {
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				Object r = ba.raiseEvent(editText, eventName + "_handleaction");
				return r instanceof Boolean && (Boolean) r;
			}
		});
	}

	public void HideKeyboard(BA ba) {
		Activity a = ba.findActivity();
		if (a == null)
			return;
		InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
	}

	/** Sets the input type and lets only the characters of acceptedChars be typed. */
	public void SetCustomFilter(EditText editText, int inputType, final String acceptedChars) {
		editText.setInputType(inputType);
		addFilter(editText, new InputFilter() {
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				StringBuilder sb = new StringBuilder();
				for (int i = start; i < end; i++)
					if (acceptedChars.indexOf(source.charAt(i)) >= 0)
						sb.append(source.charAt(i));
				return sb.length() == end - start ? null : sb;
			}
		});
	}

	public void SetLengthFilter(EditText editText, int maxLength) {
		addFilter(editText, new InputFilter.LengthFilter(maxLength));
	}

	private static void addFilter(EditText editText, InputFilter f) {
		InputFilter[] old = editText.getFilters();
		InputFilter[] all = Arrays.copyOf(old, old.length + 1);
		all[old.length] = f;
		editText.setFilters(all);
	}
}
