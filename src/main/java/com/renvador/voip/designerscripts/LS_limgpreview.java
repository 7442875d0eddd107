/*
 * Sets the LayoutBuilder scale rate, then fixes lbltitle's width and centres lbltitle, imgbnr and
 * spkl horizontally in w, with spkl also centred vertically in h.
 */
package com.renvador.voip.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_limgpreview {

    public static void LS_general(BA ba, android.view.View parent, LayoutValues lv, Map fp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vas, int w, int h, final float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
vas.get("lbltitle").vw.setWidth((int)(400));
// This runs after the width is set, so it centres 400 pixels: with w = 1080 the left edge is 540 -
// 200 = 340.
vas.get("lbltitle").vw.setLeft((int)((w*0.5)-(vas.get("lbltitle").vw.getWidth()/2)));
vas.get("imgbnr").vw.setLeft((int)((w*0.5)-(vas.get("imgbnr").vw.getWidth()/2)));
vas.get("spkl").vw.setLeft((int)((w*0.5)-(vas.get("spkl").vw.getWidth()/2)));
vas.get("spkl").vw.setTop((int)((h*0.5)-(vas.get("spkl").vw.getHeight()/2)));
    }
}
