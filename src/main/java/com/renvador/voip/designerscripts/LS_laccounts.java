/*
 * Sets the scale rate and makes "pulv_act" as tall as the parent less 78 scaled units; for
 * example, 1200 - 156 = 1044 when scale is 2.
 */
package com.renvador.voip.designerscripts;

public class LS_laccounts  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anchors.get("pulv_act").vw.setHeight((int)((0d+(pHeight)*1-((78d*scale)))));
}
}
