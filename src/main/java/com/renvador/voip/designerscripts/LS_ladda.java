/*
 * Fixes "lbltitle" at a width of 400, then centers it and "imgbnr" horizontally across the parent
 * width.
 */
package com.renvador.voip.designerscripts;

public class LS_ladda  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The 400 is unscaled, and the next line reads it back: pWidth 720 gives a left of 160.
anchors.get("lbltitle").vw.setWidth((int)(400));
anchors.get("lbltitle").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("lbltitle").vw.getWidth()/2));
anchors.get("imgbnr").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("imgbnr").vw.getWidth()/2));
}
}
