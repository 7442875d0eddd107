/*
 * Centres lbltitle and imgbnr across w and divides w into three side-by-side tab panels of a third
 * each. Every label gets a width 10 scaled units smaller than its panel.
 */
package com.renvador.voip.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lreg {

    public static void LS_general(BA ba, android.view.View parent, LayoutValues lv, Map fp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vas, int w, int h, final float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
vas.get("lbltitle").vw.setLeft((int)((w*0.5)-(vas.get("lbltitle").vw.getWidth()/2)));
vas.get("imgbnr").vw.setLeft((int)((w*0.5)-(vas.get("imgbnr").vw.getWidth()/2)));
vas.get("ptab1").vw.setWidth((int)(w*0.33299999999999996));
vas.get("ptab2").vw.setWidth((int)(w*0.33299999999999996));
vas.get("ptab3").vw.setWidth((int)(w*0.33299999999999996));
vas.get("ltab1").vw.setWidth((int)(((w*0.33299999999999996)-(10d*scale))));
vas.get("ltab2").vw.setWidth((int)(((w*0.33299999999999996)-(10d*scale))));
vas.get("ltab3").vw.setWidth((int)(((w*0.33299999999999996)-(10d*scale))));
vas.get("ptab1").vw.setLeft((int)(0));
// Each left edge adds the previous panel's left and its truncated width, so these lines depend on
// the widths set above: w = 720 gives 239-pixel panels at 0, 239 and 478.
vas.get("ptab2").vw.setLeft((int)(vas.get("ptab1").vw.getLeft()+vas.get("ptab1").vw.getWidth()));
vas.get("ptab3").vw.setLeft((int)(vas.get("ptab2").vw.getLeft()+vas.get("ptab2").vw.getWidth()));
    }
}
