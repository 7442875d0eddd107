/*
 * Sizes tabst to the height left below p1 and pnltitlex and stretches lbltitle across w. It
 * centres pnltheme on both axes and centres pnlmngloading horizontally, with its bottom edge at
 * 85% of h.
 */
package com.renvador.voip.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lmanage {

    public static void LS_general(BA ba, android.view.View parent, LayoutValues lv, Map fp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vas, int w, int h, final float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
vas.get("tabst").vw.setHeight((int)((h*1.0)-(vas.get("p1").vw.getHeight()+vas.get("pnltitlex").vw.getHeight())));
vas.get("lbltitle").vw.setWidth((int)(1*w));
vas.get("pnltheme").vw.setTop((int)((h*0.5)-(vas.get("pnltheme").vw.getHeight()/2)));
vas.get("pnltheme").vw.setLeft((int)((w*0.5)-(vas.get("pnltheme").vw.getWidth()/2)));
// With h = 1920 and a panel 100 pixels high, the top is 1632 - 100 = 1532.
vas.get("pnlmngloading").vw.setTop((int)(((h)*0.85)-vas.get("pnlmngloading").vw.getHeight()));
vas.get("pnlmngloading").vw.setLeft((int)((w*0.5)-(vas.get("pnlmngloading").vw.getWidth()/2)));
    }
}
