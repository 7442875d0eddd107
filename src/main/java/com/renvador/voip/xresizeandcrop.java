/*
 * Fits a bitmap inside the base panel, lays a square crop frame over it and maps that frame back
 * to bitmap pixels. _initialize creates the views. _designercreateview adds the image view, the
 * bordered frame and a full-size touch cover to the base, in that order, so the cover lies on top.
 * _loadcropimage works out the fit scale, the image rectangle and a centred frame. _cover_touch
 * changes the frame fields from drags and calls _placeframe to move the view, and _getcroppedimage
 * divides by the same scale. All of them share the image, frame and last-touch fields, so
 * _loadcropimage must run before touches or cropping.
 */
package com.renvador.voip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A crop custom view: the loaded bitmap is shown scaled to fit and centred, under a square crop
 * frame. While cropping is enabled, dragging moves the frame inside the image and dragging its
 * lower right corner resizes it. _getcroppedimage returns the part of the bitmap inside the frame,
 * in the bitmap's own pixels.
 */
public class xresizeandcrop extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first innerInitialize fills it from this class's methods, and
     * later instances hand the filled map to their own BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, so calling innerInitialize again keeps the
        // same BA but still resets the globals below.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.renvador.voip.xresizeandcrop");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it runs through the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", xresizeandcrop.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
public anywheresoftware.b4a.objects.PanelWrapper _frame = null;
public anywheresoftware.b4a.objects.PanelWrapper _cover = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public Object _callback = null;
public String _eventname = "";
public boolean _cropenabled = false;
/**
 * View pixels per bitmap pixel: the smaller of the width and height ratios, so that all of the
 * bitmap fits in the base.
 */
public double _scale = 0;
/**
 * Rectangle of the image view inside the base, in view pixels; the frame is always clamped to lie
 * within it.
 */
public int _imgleft = 0;
public int _imgtop = 0;
public int _imgwidth = 0;
public int _imgheight = 0;
/**
 * Frame position and side in view pixels; a side of zero means nothing is loaded yet, and touches
 * are then not handled.
 */
public int _frameleft = 0;
public int _frametop = 0;
public int _framesize = 0;
/**
 * Position of the previous touch event, so that each move applies only the change since that
 * event.
 */
public float _lastx = 0f;
public float _lasty = 0f;
/**
 * Set on each down event and kept for the moves that follow it.
 */
public boolean _resizing = false;
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_frame = new anywheresoftware.b4a.objects.PanelWrapper();
_cover = new anywheresoftware.b4a.objects.PanelWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_callback = new Object();
_eventname = "";
_cropenabled = __c.True;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vcallback,String _veventname) throws Exception{
innerInitialize(_ba);
_callback = _vcallback;
_eventname = _veventname;
// Created with an empty event name, so only the cover raises touch events.
_iv.Initialize(ba,"");
_frame.Initialize(ba,"");
// the transparent cover on top receives every touch
_cover.Initialize(ba,"cover");
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _border = null;
_mbase = _base;
_iv.setGravity(__c.Gravity.FILL);
// Added with zero size; _loadcropimage gives it its real bounds.
_mbase.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_border = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent fill with a 2dip white border and no corner radius.
_border.Initialize2(__c.Colors.Transparent,(int) (0),__c.DipToCurrent((int) (2)),__c.Colors.White);
_frame.setBackground((android.graphics.drawable.Drawable)(_border.getObject()));
_mbase.AddView((android.view.View)(_frame.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// The cover, added last, sits above the image and the frame, and _loadcropimage resizes it to the
// base again.
_mbase.AddView((android.view.View)(_cover.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
/**
 * The base's size is read here, after the designer script has set it. The frame starts as the
 * largest square in the middle of the image.
 */
public String  _loadcropimage(String _dir,String _filename) throws Exception{
_bmp = __c.LoadBitmap(_dir,_filename);
// Example: a 400x300 base and an 800x400 bitmap give the ratios 0.5 and 0.75, so the scale is 0.5,
// the image is 400x200, left is 0 and top is 50.
_scale = (__c.Min(_mbase.getWidth()/(double)_bmp.getWidth(),_mbase.getHeight()/(double)_bmp.getHeight()));
_imgwidth = (int) (Math.round(_bmp.getWidth()*_scale));
_imgheight = (int) (Math.round(_bmp.getHeight()*_scale));
_imgleft = (int) ((_mbase.getWidth()-_imgwidth)/(double)2);
_imgtop = (int) ((_mbase.getHeight()-_imgheight)/(double)2);
_iv.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_iv.setLeft(_imgleft);
_iv.setTop(_imgtop);
_iv.setWidth(_imgwidth);
_iv.setHeight(_imgheight);
_cover.setWidth(_mbase.getWidth());
_cover.setHeight(_mbase.getHeight());
// Continuing the example, the side is min(400,200)=200, so the frame sits at left 100, top 50,
// which centres it in the image.
_framesize = (int) (__c.Min(_imgwidth,_imgheight));
_frameleft = (int) (_imgleft+(_imgwidth-_framesize)/(double)2);
_frametop = (int) (_imgtop+(_imgheight-_framesize)/(double)2);
_placeframe();
return "";
}
public String  _placeframe() throws Exception{
_frame.setLeft(_frameleft);
_frame.setTop(_frametop);
_frame.setWidth(_framesize);
_frame.setHeight(_framesize);
return "";
}
public String  _setcropenabled(boolean _enabled) throws Exception{
_cropenabled = _enabled;
return "";
}
public boolean  _cover_touch(int _action,float _x,float _y) throws Exception{
// When cropping is off or no image is loaded, the touch is not consumed.
if (_cropenabled==__c.False || _framesize==0) { 
return __c.False;};
// 0 = ACTION_DOWN, 2 = ACTION_MOVE
if (_action==0) { 
// a touch within 30dip of the lower right corner resizes, any other touch moves the frame
_resizing = _x>_frameleft+_framesize-__c.DipToCurrent((int) (30)) && _y>_frametop+_framesize-__c.DipToCurrent((int) (30));
}else if(_action==2) { 
if (_resizing) { 
// The side grows by the larger of the two drag deltas and stays at least 20dip, but no larger than
// the room to the image's right and bottom edges. Example: side 200 at left 100, top 50 in a
// 400x200 image, dragged by (10,4), becomes min(210, min(300,200)) = 200.
_framesize = (int) (__c.Max(__c.DipToCurrent((int) (20)),__c.Min(_framesize+__c.Max(_x-_lastx,_y-_lasty),__c.Min(_imgleft+_imgwidth-_frameleft,_imgtop+_imgheight-_frametop))));
 }else {
// Moving keeps the whole frame inside the image; with the image at left 0, width 400 and a side of
// 200, left stays within 0..200.
_frameleft = (int) (__c.Max(_imgleft,__c.Min(_frameleft+_x-_lastx,_imgleft+_imgwidth-_framesize)));
_frametop = (int) (__c.Max(_imgtop,__c.Min(_frametop+_y-_lasty,_imgtop+_imgheight-_framesize)));
 };
_placeframe();
 };
// Stored on down events too, so the first move measures from the touch-down point.
_lastx = _x;
_lasty = _y;
return __c.True;
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getcroppedimage() throws Exception{
int _x = 0;
int _y = 0;
int _size = 0;
// the frame is mapped from view pixels back to bitmap pixels
_x = (int) (Math.round((_frameleft-_imgleft)/_scale));
_y = (int) (Math.round((_frametop-_imgtop)/_scale));
// The side in bitmap pixels is cut so the square stays inside the bitmap even after rounding. With
// the example, x=200, y=0 and the side is min(400, min(600,400)) = 400.
_size = (int) (__c.Min(Math.round(_framesize/_scale),__c.Min(_bmp.getWidth()-_x,_bmp.getHeight()-_y)));
// createBitmap makes a new bitmap from the square region; _bmp is not changed.
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), android.graphics.Bitmap.createBitmap((android.graphics.Bitmap)(_bmp.getObject()),_x,_y,_size,_size));
}
}
