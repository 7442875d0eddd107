/*
 * Centers the single view pnlcolor horizontally in the parent and leaves its top and size
 * unchanged.
 */
package com.renvador.voip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lsvappsettings {
/**
 * With width 1080 and a 301-wide view, 301 / 2 = 150 and left = 540 − 150 = 390, so the odd pixel
 * falls on the right.
 */
public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.30);
// center horizontally; half the view width uses integer division
views.get("pnlcolor").vw.setLeft((int)(width*0.5-views.get("pnlcolor").vw.getWidth()/2));
}
}
