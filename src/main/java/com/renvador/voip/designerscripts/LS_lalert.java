/*
 * Centers "pnlform" in the parent both ways. It then places "btnok_a" at the horizontal middle of
 * that form and "btncancel_a" 10 scaled units to its right.
 */
package com.renvador.voip.designerscripts;

public class LS_lalert  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anchors.get("pnlform").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("pnlform").vw.getWidth()/2));
anchors.get("pnlform").vw.setTop((int)(0d+pHeight*0.5-anchors.get("pnlform").vw.getHeight()/2));
// The position is measured against the form's width rather than pWidth. A form 600 wide and a
// button 200 wide give a left of 200.
anchors.get("btnok_a").vw.setLeft((int)(0d+(anchors.get("pnlform").vw.getWidth()/2d)-(anchors.get("btnok_a").vw.getWidth()/2d)));
anchors.get("btncancel_a").vw.setLeft((int)(0d+anchors.get("btnok_a").vw.getLeft()+anchors.get("btnok_a").vw.getWidth()+((10d*scale))));
}
}
