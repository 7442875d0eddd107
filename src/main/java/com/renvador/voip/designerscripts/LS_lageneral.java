/*
 * Sets the scale rate, then resizes "pnl_gb" to the full parent width and height; its left and top
 * stay where they were.
 */
package com.renvador.voip.designerscripts;

public class LS_lageneral  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anchors.get("pnl_gb").vw.setWidth((int)((0d+(pWidth)*1)));
anchors.get("pnl_gb").vw.setHeight((int)((0d+(pHeight)*1)));
}
}
