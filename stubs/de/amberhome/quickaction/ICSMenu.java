// Stand-in for the QuickAction library's ICSMenu: a popup of action items at a view; picking one raises
// <event>_click(position, actionItemId).
package de.amberhome.quickaction;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

/**
 * Show lists the items in an Android PopupMenu whose item ids are list positions, so a click
 * raises the position and that item's own id.
 */
public class ICSMenu {
	private BA ba;
	private String eventName;
	private final List<ActionItem> items = new ArrayList<ActionItem>();

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void AddActionItem(ActionItem item) {
		items.add(item);
	}

	public void Show(Object anchor) {
		View v = (View) anchor;
		PopupMenu popup = new PopupMenu(v.getContext(), v);
		for (int i = 0; i < items.size(); i++)
			popup.getMenu().add(0, i, i, items.get(i).title).setIcon(items.get(i).icon);
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				int pos = item.getItemId();
				ba.raiseEvent(ICSMenu.this, eventName + "_click", pos, items.get(pos).id);
				return true;
			}
		});
		popup.show();
	}
}
