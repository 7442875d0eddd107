/*
 * Sets the height of "crop" and "ivpreview" to the parent width, then centers "lbltitle" (fixed at
 * 400 wide) and "imgbnr". It then stacks "lb1" 3 scaled units under "ivpreview" and "txtstatus"
 * directly under "lb1".
 */
package com.renvador.voip.designerscripts;

public class LS_ladtop  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anchors.get("crop").vw.setHeight((int)((0d+(pWidth)*1)));
anchors.get("ivpreview").vw.setHeight((int)((0d+(pWidth)*1)));
anchors.get("lbltitle").vw.setWidth((int)(400));
anchors.get("lbltitle").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("lbltitle").vw.getWidth()/2));
anchors.get("imgbnr").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("imgbnr").vw.getWidth()/2));
// This depends on the height set above: pWidth 720, an ivpreview top of 100 and scale 2 give a top
// of 826.
anchors.get("lb1").vw.setTop((int)(0d+anchors.get("ivpreview").vw.getTop()+anchors.get("ivpreview").vw.getHeight()+((3d*scale))));
anchors.get("txtstatus").vw.setTop((int)(anchors.get("lb1").vw.getTop()+anchors.get("lb1").vw.getHeight()));
}
}
