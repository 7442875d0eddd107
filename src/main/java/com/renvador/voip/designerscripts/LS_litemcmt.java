/*
 * Right-aligns lbltime inside the width w after setting the LayoutBuilder scale rate.
 */
package com.renvador.voip.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_litemcmt {

    public static void LS_general(BA ba, android.view.View parent, LayoutValues lv, Map fp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vas, int w, int h, final float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
// The left edge is w minus the view's current width, so with w = 720 and a width of 150 the view
// starts at 570.
vas.get("lbltime").vw.setLeft((int)((w*1.0)-vas.get("lbltime").vw.getWidth()));
    }
}
