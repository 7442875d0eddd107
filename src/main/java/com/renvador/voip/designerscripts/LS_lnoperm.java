/*
 * Sizes lbladx to 90% of w and centres it on the screen, then centres iv horizontally and stacks
 * it just above lbladx.
 */
package com.renvador.voip.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lnoperm {

    public static void LS_general(BA ba, android.view.View parent, LayoutValues lv, Map fp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vas, int w, int h, final float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
vas.get("lbladx").vw.setWidth((int)(0.9*w));
vas.get("lbladx").vw.setLeft((int)((w*0.5)-(vas.get("lbladx").vw.getWidth()/2)));
vas.get("lbladx").vw.setTop((int)((h*0.5)-(vas.get("lbladx").vw.getHeight()/2)));
// This must run after lbladx's top is set: with that top at 900, iv 120 pixels high and scale 2,
// iv's top becomes 900 - 120 - 8 = 772.
vas.get("iv").vw.setTop((int)((vas.get("lbladx").vw.getTop()-vas.get("iv").vw.getHeight())-(4d*scale)));
vas.get("iv").vw.setLeft((int)((w*0.5)-(vas.get("iv").vw.getWidth()/2)));
    }
}
