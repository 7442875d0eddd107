/*
 * Centers "imgbnr", "btncancel", "pnlreg", "pnlverify" and "pnlselectcc" across the parent width,
 * and centers "pnlselectcc" vertically too. It also centers "ivmobile" within the width of
 * "pnlreg", and "ivc" and "lbldone" within the width of "pnldone".
 */
package com.renvador.voip.designerscripts;

public class LS_lfreereg  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, 
    int pWidth, int pHeight, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This uses the panel's width, not pWidth. Only widths are read, so moving "pnlreg" below does not
// change the result. A panel 600 wide and a view 100 wide give a left of 250.
anchors.get("ivmobile").vw.setLeft((int)(0d+anchors.get("pnlreg").vw.getWidth()/2d-anchors.get("ivmobile").vw.getWidth()/2));
anchors.get("imgbnr").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("imgbnr").vw.getWidth()/2));
anchors.get("btncancel").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("btncancel").vw.getWidth()/2));
anchors.get("pnlreg").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("pnlreg").vw.getWidth()/2));
anchors.get("ivc").vw.setLeft((int)(0d+anchors.get("pnldone").vw.getWidth()/2d-anchors.get("ivc").vw.getWidth()/2));
anchors.get("pnlverify").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("pnlverify").vw.getWidth()/2));
anchors.get("lbldone").vw.setLeft((int)(0d+anchors.get("pnldone").vw.getWidth()/2d-anchors.get("lbldone").vw.getWidth()/2));
anchors.get("pnlselectcc").vw.setLeft((int)(0d+pWidth*0.5-anchors.get("pnlselectcc").vw.getWidth()/2));
anchors.get("pnlselectcc").vw.setTop((int)(0d+pHeight*0.5-anchors.get("pnlselectcc").vw.getHeight()/2));
}
}
