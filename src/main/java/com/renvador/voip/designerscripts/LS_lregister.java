/*
 * Makes wb fill the full width and everything below a strip 48 scaled units tall at the top. It
 * also centres pb on both axes and centres lbltitle across w.
 */
package com.renvador.voip.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lregister {

    public static void LS_general(BA ba, android.view.View parent, LayoutValues lv, Map fp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vas, int w, int h, final float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
vas.get("wb").vw.setLeft((int)(0));
vas.get("wb").vw.setWidth((int)(1*w));
vas.get("wb").vw.setTop((int)(48d*scale));
// The height subtracts the same offset as the top, so wb ends at h: with scale 2 and h = 1920 it
// starts at 96 and is 1824 high.
vas.get("wb").vw.setHeight((int)((h*1.0)-(48d*scale)));
vas.get("pb").vw.setLeft((int)((w*0.5)-(vas.get("pb").vw.getWidth()/2)));
vas.get("pb").vw.setTop((int)((h*0.5)-(vas.get("pb").vw.getHeight()/2)));
vas.get("lbltitle").vw.setLeft((int)((w*0.5)-(vas.get("lbltitle").vw.getWidth()/2)));
    }
}
