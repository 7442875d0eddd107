/*
 * Sets the scale rate and centers "btntakepicture" horizontally; with pWidth 1080 and a width of
 * 200, its left becomes 440.
 */
package com.renvador.voip.designerscripts;

public class LS_lcam  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anchors.get("btntakepicture").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("btntakepicture").vw.getWidth()/2));
}
}
