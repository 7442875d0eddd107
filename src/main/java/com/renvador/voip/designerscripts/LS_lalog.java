/*
 * Sets "pulv_log" to the parent height less 48 scaled units and puts "pnlbtm3" directly beneath
 * it.
 */
package com.renvador.voip.designerscripts;

public class LS_lalog  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anchors.get("pulv_log").vw.setHeight((int)((0d+(pHeight)*1-((48d*scale)))));
// This runs after the resize so it picks up the new bottom: top 0, pHeight 1200 and scale 2 put it
// at 1104.
anchors.get("pnlbtm3").vw.setTop((int)(anchors.get("pulv_log").vw.getTop()+anchors.get("pulv_log").vw.getHeight()));
}
}
