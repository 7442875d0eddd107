/*
 * Stretches the view vvr to cover the parent exactly, placing its origin at 0,0 and setting its
 * size to the passed width and height.
 */
package com.renvador.voip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lvpl {
public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.30);
// fill the whole parent
views.get("vvr").vw.setLeft((int)(0));
views.get("vvr").vw.setTop((int)(0));
// Multiplying by 1.0 and casting back to int leaves the value unchanged, so a 1080 × 1920 parent
// gives a 1080 × 1920 view.
views.get("vvr").vw.setWidth((int)(width*1.0));
views.get("vvr").vw.setHeight((int)(height*1.0));
}
}
