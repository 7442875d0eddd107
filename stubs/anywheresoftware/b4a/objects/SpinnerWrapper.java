// Stand-in for the B4A runtime's SpinnerWrapper: a Spinner of strings; raises <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	/** A selection made by code (or the first one), which raises no event. */
	private int codeSelection = 0;
	@Override
	protected Spinner createView(Context context) {
		Spinner s = new Spinner(context, Spinner.MODE_DROPDOWN);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
		return s;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (eventName.length() > 0 && ba.subExists(eventName + "_itemclick"))
			getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					if (position == codeSelection) {
						codeSelection = -1;
						return;
					}
					ba.raiseEvent(getObject(), eventName + "_itemclick", position, parent.getItemAtPosition(position));
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
	}

	@SuppressWarnings("unchecked")
	private ArrayAdapter<String> items() {
		return (ArrayAdapter<String>) getObject().getAdapter();
	}

	public void Add(String item) {
		items().add(item);
	}

	public void Clear() {
		items().clear();
	}

	public int getSize() {
		return items().getCount();
	}

	public String GetItem(int index) {
		return items().getItem(index);
	}

	public void setSelectedIndex(int index) {
		if (index != getObject().getSelectedItemPosition())
			codeSelection = index;
		getObject().setSelection(index, false);
	}

	/** The selected item, or "" when there is none. */
	public String getSelectedItem() {
		Object o = getObject().getSelectedItem();
		return o == null ? "" : o.toString();
	}
}
