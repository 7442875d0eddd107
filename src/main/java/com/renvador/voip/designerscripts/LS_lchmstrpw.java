package com.renvador.voip.designerscripts;

/**
 * Gives "lbltitle" a fixed width of 400, then centers both it and "imgbnr" horizontally in the
 * parent.
 */
public class LS_lchmstrpw  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This width is not multiplied by scale and must be set before the centering line reads it; pWidth
// 720 yields a left of 160.
anchors.get("lbltitle").vw.setWidth((int)(400));
anchors.get("lbltitle").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("lbltitle").vw.getWidth()/2));
anchors.get("imgbnr").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("imgbnr").vw.getWidth()/2));
}
}
