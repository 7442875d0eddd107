/*
 * Centres lbltitle and imgbnr across w using the widths the views already have, after setting the
 * LayoutBuilder scale rate.
 */
package com.renvador.voip.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lrstyle {

    public static void LS_general(BA ba, android.view.View parent, LayoutValues lv, Map fp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vas, int w, int h, final float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
// A view 400 pixels wide with w = 1080 gets a left edge of 540 - 200 = 340.
vas.get("lbltitle").vw.setLeft((int)((w*0.5)-(vas.get("lbltitle").vw.getWidth()/2)));
vas.get("imgbnr").vw.setLeft((int)((w*0.5)-(vas.get("imgbnr").vw.getWidth()/2)));
    }
}
