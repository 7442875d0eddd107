/*
 * Lays out a full-width screen with p1 on top, pnlsend pinned to the bottom and pnlchat filling
 * the space between. It then lays imlv and pnlims over pnlchat and places buttons relative to
 * btnmenu, btnuserlist and pnlsend. Later lines read sizes written by earlier ones, so their order
 * matters, and where a property is set twice the later value stands.
 */
package com.renvador.voip.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lroom {

    public static void LS_general(BA ba, android.view.View parent, LayoutValues lv, Map fp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vas, int w, int h, final float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
vas.get("p1").vw.setWidth((int)((w*1d)));
vas.get("p2").vw.setWidth((int)((w*1d)));
vas.get("pnlchat").vw.setWidth((int)((w*1d)));
vas.get("pnlsend").vw.setWidth((int)((w*1d)));
vas.get("pnlchat").vw.setTop((int)(vas.get("p1").vw.getHeight()));
// With h = 1920, p1 120 pixels high and pnlsend 140 pixels high, pnlchat gets 1660 pixels.
vas.get("pnlchat").vw.setHeight((int)((h*1d)-(vas.get("p1").vw.getHeight()+vas.get("pnlsend").vw.getHeight())));
vas.get("pnlims").vw.setWidth((int)((w*1d)));
// The top set here is replaced further down, where pnlims is moved to pnlchat's top.
vas.get("pnlims").vw.setTop((int)(0d*scale));
vas.get("imlv").vw.setLeft((int)(0d*scale));
vas.get("imlv").vw.setWidth((int)((w*1d)));
vas.get("imlv").vw.setTop((int)(vas.get("pnlchat").vw.getTop()));
vas.get("p4").vw.setWidth((int)((w*1d)));
vas.get("l4").vw.setWidth((int)((w*1d)));
vas.get("pxm").vw.setLeft((int)((w*1d)-vas.get("pxm").vw.getWidth()));
vas.get("pnlims").vw.setLeft((int)(0));
vas.get("pnlims").vw.setWidth((int)((w*1d)));
vas.get("p3").vw.setWidth((int)((w*1d)));
vas.get("imlv").vw.setHeight((int)(vas.get("pnlchat").vw.getHeight()));
// Puts pnlsend's bottom edge at h; btnscroll and pnlmore read this top below, so this line must
// come before them.
vas.get("pnlsend").vw.setTop((int)((h*1d)-vas.get("pnlsend").vw.getHeight()));
vas.get("btnmenu").vw.setLeft((int)((w*1d)-(5d*scale)-vas.get("btnmenu").vw.getWidth()));
vas.get("l3").vw.setWidth((int)((w*1d)));
vas.get("pnlims").vw.setTop((int)(vas.get("pnlchat").vw.getTop()));
vas.get("pnlims").vw.setWidth((int)(vas.get("pnlchat").vw.getWidth()));
vas.get("pnlims").vw.setHeight((int)((w*1d)-vas.get("p2").vw.getHeight()));
vas.get("pnlims").vw.setLeft((int)(0));
vas.get("pnlbkim").vw.setLeft((int)((vas.get("btnmenu").vw.getLeft()+vas.get("btnmenu").vw.getWidth()-vas.get("pnlbkim").vw.getWidth())+(8d*scale)-vas.get("pnlbkim").vw.getWidth()));
vas.get("lblimw").vw.setLeft((int)(0));
vas.get("lblimw").vw.setWidth((int)((w*1d)));
// Uses btnmenu's left edge from above, leaving a gap of 7 scaled units between btnim's right edge
// and btnmenu.
vas.get("btnim").vw.setLeft((int)((vas.get("btnmenu").vw.getLeft()-(7d*scale))-vas.get("btnim").vw.getWidth()));
// btnuserlist keeps whatever left edge it already had, since this method never moves it.
vas.get("pxgate").vw.setLeft((int)((vas.get("btnuserlist").vw.getLeft()-(vas.get("pxgate").vw.getWidth()+(1d*scale)))));
vas.get("pnlgate").vw.setTop((int)(vas.get("p1").vw.getHeight()));
vas.get("btnscroll").vw.setLeft((int)((vas.get("pnlsend").vw.getLeft()+vas.get("pnlsend").vw.getWidth()-(5d*scale))-vas.get("btnscroll").vw.getWidth()));
vas.get("btnscroll").vw.setTop((int)(vas.get("pnlsend").vw.getTop()-(vas.get("btnscroll").vw.getHeight()+(5d*scale))));
vas.get("pnlmore").vw.setTop((int)((vas.get("pnlsend").vw.getTop()-10d*scale)-vas.get("pnlmore").vw.getHeight()));
    }
}
