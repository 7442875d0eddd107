/*
 * Stretches sv across the full width w and sets its height to h minus pnlbtms's height, after
 * setting the LayoutBuilder scale rate.
 */
package com.renvador.voip.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lroomsettings {

    public static void LS_general(BA ba, android.view.View parent, LayoutValues lv, Map fp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vas, int w, int h, final float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
vas.get("sv").vw.setWidth((int)(1*w));
// With h = 1920 and pnlbtms 160 pixels high, sv gets 1760 pixels.
vas.get("sv").vw.setHeight((int)((h*1.0)-vas.get("pnlbtms").vw.getHeight()));
    }
}
