/*
 * Sets the layout builder's scale rate, then centers the "img" view horizontally across the parent
 * width pWidth.
 */
package com.renvador.voip.designerscripts;

public class LS_ex  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Example: pWidth 720 and width 300 give a left of 210.
anchors.get("img").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("img").vw.getWidth()/2));
}
}
