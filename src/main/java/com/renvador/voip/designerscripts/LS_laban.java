/*
 * Sizes "pulv_ban" to the parent height minus 48 scaled units, then moves "pnlbtm2" to start at
 * its bottom edge, where it fills the remaining strip.
 */
package com.renvador.voip.designerscripts;

public class LS_laban  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// With pHeight 1200 and scale 2, the height becomes 1104.
anchors.get("pulv_ban").vw.setHeight((int)((0d+(pHeight)*1-((48d*scale)))));
anchors.get("pnlbtm2").vw.setTop((int)(anchors.get("pulv_ban").vw.getTop()+anchors.get("pulv_ban").vw.getHeight()));
}
}
