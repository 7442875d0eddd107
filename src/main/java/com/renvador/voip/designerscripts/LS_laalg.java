/*
 * Makes "pulv_alg" as tall as the parent except for a strip of 48 scaled units, then places
 * "pnlbtm1" directly below it in that strip.
 */
package com.renvador.voip.designerscripts;

public class LS_laalg  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anchors.get("pulv_alg").vw.setHeight((int)((0d+(pHeight)*1-((48d*scale)))));
// This must follow the height change, since it reads the new bottom edge of "pulv_alg".
anchors.get("pnlbtm1").vw.setTop((int)(anchors.get("pulv_alg").vw.getTop()+anchors.get("pulv_alg").vw.getHeight()));
}
}
