// Stand-in for the QuickAction library's ActionItem: one entry (id, title, icon) of an ICSMenu.
package de.amberhome.quickaction;

import android.graphics.drawable.Drawable;

public class ActionItem {
	int id;
	String title;
	Drawable icon;

	public void Initialize(int id, Object title, Drawable icon) {
		this.id = id;
		this.title = String.valueOf(title);
		this.icon = icon;
	}
}
