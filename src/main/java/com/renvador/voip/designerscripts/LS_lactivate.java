/*
 * Centers the "iv", "lblmsg" and "btnok" views horizontally in the parent, each using its own
 * current width, and leaves their vertical positions unchanged.
 */
package com.renvador.voip.designerscripts;

public class LS_lactivate  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The left is pWidth/2 minus half the width, and integer division truncates that half.
anchors.get("iv").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("iv").vw.getWidth()/2));
anchors.get("lblmsg").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("lblmsg").vw.getWidth()/2));
anchors.get("btnok").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("btnok").vw.getWidth()/2));
}
}
