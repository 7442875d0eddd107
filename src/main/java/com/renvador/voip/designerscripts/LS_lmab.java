/*
 * Centres lbltitle, imgbnr and btndmy across w and sets pnlnoimg's top from the heights of svx,
 * pnlnoimg and p1. It then splits w into three tab panels laid side by side, with each label 10
 * scaled units narrower than its panel.
 */
package com.renvador.voip.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lmab {

    public static void LS_general(BA ba, android.view.View parent, LayoutValues lv, Map fp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vas, int w, int h, final float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
vas.get("lbltitle").vw.setWidth((int)(400));
vas.get("lbltitle").vw.setLeft((int)((w*0.5)-(vas.get("lbltitle").vw.getWidth()/2)));
vas.get("imgbnr").vw.setLeft((int)((w*0.5)-(vas.get("imgbnr").vw.getWidth()/2)));
vas.get("pnlnoimg").vw.setTop((int)((vas.get("svx").vw.getHeight()/2d)-(vas.get("pnlnoimg").vw.getHeight()/2d)+vas.get("p1").vw.getHeight()));
vas.get("btndmy").vw.setLeft((int)((w*0.5)-(vas.get("btndmy").vw.getWidth()/2)));
vas.get("ptab1").vw.setWidth((int)(w*0.33299999999999996));
vas.get("ptab2").vw.setWidth((int)(w*0.33299999999999996));
vas.get("ptab3").vw.setWidth((int)(w*0.33299999999999996));
vas.get("ltab1").vw.setWidth((int)(((w*0.33299999999999996)-(10d*scale))));
vas.get("ltab2").vw.setWidth((int)(((w*0.33299999999999996)-(10d*scale))));
vas.get("ltab3").vw.setWidth((int)(((w*0.33299999999999996)-(10d*scale))));
vas.get("ptab1").vw.setLeft((int)(0));
// Each left edge builds on the truncated width of the panel before it, so w = 1080 puts the panels
// at 0, 359 and 718.
vas.get("ptab2").vw.setLeft((int)(vas.get("ptab1").vw.getLeft()+vas.get("ptab1").vw.getWidth()));
vas.get("ptab3").vw.setLeft((int)(vas.get("ptab2").vw.getLeft()+vas.get("ptab2").vw.getWidth()));
    }
}
