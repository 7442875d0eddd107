// Stand-in for the B4A runtime's ListViewWrapper: a ListView of single-line items; raises
// <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object> values = new ArrayList<Object>();

	@Override
	protected ListView createView(Context context) {
		ListView lv = new ListView(context);
		lv.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1));
		return lv;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (eventName.length() > 0 && ba.subExists(eventName + "_itemclick"))
			getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(getObject(), eventName + "_itemclick", position, values.get(position));
				}
			});
	}

	@SuppressWarnings("unchecked")
	private ArrayAdapter<CharSequence> items() {
		return (ArrayAdapter<CharSequence>) getObject().getAdapter();
	}

	public void AddSingleLine(CharSequence text) {
		AddSingleLine2(text, text);
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		items().add(text);
		values.add(value);
	}

	public void Clear() {
		items().clear();
		values.clear();
	}

	public int getSize() {
		return values.size();
	}

	public Object GetItem(int index) {
		return values.get(index);
	}
}
