/*
 * Centers five views, pd3 to pd7, horizontally in the parent. Each is placed independently from
 * its own current width, and tops and sizes are left unchanged.
 */
package com.renvador.voip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lsvroomsettings {
public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.30);
// center each view horizontally; half the view width uses integer division
views.get("pd3").vw.setLeft((int)(width*0.5-views.get("pd3").vw.getWidth()/2));
// With width 720, a 200-wide view gets 360 − 100 = 260. Views of different widths share a center
// line but not a left edge.
views.get("pd4").vw.setLeft((int)(width*0.5-views.get("pd4").vw.getWidth()/2));
views.get("pd5").vw.setLeft((int)(width*0.5-views.get("pd5").vw.getWidth()/2));
views.get("pd6").vw.setLeft((int)(width*0.5-views.get("pd6").vw.getWidth()/2));
views.get("pd7").vw.setLeft((int)(width*0.5-views.get("pd7").vw.getWidth()/2));
}
}
