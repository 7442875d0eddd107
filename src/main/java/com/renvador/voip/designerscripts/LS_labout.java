/*
 * Centers "imageview1", "lbltitle", "btnrate" and "btnok" horizontally, then places the other
 * views relative to them. "lblip" goes just above "btnok", and "btnterms" and then "btnlicenses"
 * stack below "btnrate", left-aligned with it. The order matters because each placement reads
 * positions set earlier.
 */
package com.renvador.voip.designerscripts;

public class LS_labout  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anchors.get("imageview1").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("imageview1").vw.getWidth()/2));
anchors.get("lbltitle").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("lbltitle").vw.getWidth()/2));
anchors.get("btnrate").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("btnrate").vw.getWidth()/2));
anchors.get("btnok").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("btnok").vw.getWidth()/2));
anchors.get("lblip").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("lblip").vw.getWidth()/2));
// The bottom edge of "lblip" sits 15 scaled units above the top of "btnok". A btnok top of 900,
// scale 2 and height 40 put its top at 830.
anchors.get("lblip").vw.setTop((int)(0d+anchors.get("btnok").vw.getTop()-((15d*scale))-anchors.get("lblip").vw.getHeight()));
anchors.get("btnterms").vw.setTop((int)(0d+anchors.get("btnrate").vw.getTop()+anchors.get("btnrate").vw.getHeight()+((5d*scale))));
anchors.get("btnterms").vw.setLeft(anchors.get("btnrate").vw.getLeft());
// This reads the top that "btnterms" received two lines above, so those steps cannot swap.
anchors.get("btnlicenses").vw.setTop((int)(0d+anchors.get("btnterms").vw.getTop()+anchors.get("btnterms").vw.getHeight()+((5d*scale))));
anchors.get("btnlicenses").vw.setLeft(anchors.get("btnrate").vw.getLeft());
}
}
