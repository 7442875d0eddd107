/*
 * Stretches "lbltitle" to the parent width less 100 scaled units and centers it. It also centers
 * "imgbnr" and "spkl" horizontally, and centers "spkl" vertically too.
 */
package com.renvador.voip.designerscripts;

public class LS_inrprofile  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This runs before the centering because the next line reads the width back. pWidth 720 and scale
// 2 give a width of 520.
anchors.get("lbltitle").vw.setWidth((int)((0d+(pWidth)*1-((100d*scale)))));
anchors.get("lbltitle").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("lbltitle").vw.getWidth()/2));
anchors.get("imgbnr").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("imgbnr").vw.getWidth()/2));
anchors.get("spkl").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("spkl").vw.getWidth()/2));
anchors.get("spkl").vw.setTop((int)(0d+pHeight*0.5-anchors.get("spkl").vw.getHeight()/2));
}
}
