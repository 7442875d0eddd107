/*
 * Builds a horizontal slider from stacked B4A views: a line, a coloured fill track, a caret image
 * and a cover panel that takes touches. _initialize must run first to create the BA and the view
 * wrappers. Then either _designercreateview or _setup sizes the slider and calls _buildview.
 * Touches and _setvalue both pass through _setposition, which stores the value, resizes the track,
 * moves the caret and, when the module has an <event>_ValueChanged sub, calls it. _minvalue,
 * _maxvalue, _width and _thumbsize feed every placement calculation, so changing one needs a later
 * _setposition to take effect.
 */
package com.renvador.voip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; only the first instance fills it from this class's
     * methods.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.renvador.voip.clsseekbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which creates fresh wrapper objects, so this must
        // finish before any view is built.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsseekbar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _track = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _caret = null;
/**
 * _setvalue and _setposition store any value they are given; only touches clamp it to min..max.
 */
public int _value = 0;
public int _height = 0;
public int _width = 0;
public int _minvalue = 0;
public int _maxvalue = 0;
/**
 * Edge of the square caret in pixels; _buildview sets it to 25dip.
 */
public int _thumbsize = 0;
public Object _module = null;
public anywheresoftware.b4a.objects.PanelWrapper _slider = null;
public anywheresoftware.b4a.objects.PanelWrapper _cover = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.objects.PanelWrapper _line = null;
public b4a.example.dateutils _dateutils = null;
public com.renvador.voip.main _main = null;
public com.renvador.voip.aroom _aroom = null;
public com.renvador.voip.modservice _modservice = null;
public com.renvador.voip.aimgpreview _aimgpreview = null;
public com.renvador.voip.aprofile _aprofile = null;
public com.renvador.voip.expired _expired = null;
public com.renvador.voip.settings _settings = null;
public com.renvador.voip.aadda _aadda = null;
public com.renvador.voip.aabout _aabout = null;
public com.renvador.voip.aactivation _aactivation = null;
public com.renvador.voip.aadtop _aadtop = null;
public com.renvador.voip.acam _acam = null;
public com.renvador.voip.achangpw _achangpw = null;
public com.renvador.voip.achangrgpw _achangrgpw = null;
public com.renvador.voip.afreereg _afreereg = null;
public com.renvador.voip.amanage _amanage = null;
public com.renvador.voip.amemstats _amemstats = null;
public com.renvador.voip.amyalbum _amyalbum = null;
public com.renvador.voip.aregister _aregister = null;
public com.renvador.voip.arstyle _arstyle = null;
public com.renvador.voip.aterms _aterms = null;
public com.renvador.voip.firebasemessaging _firebasemessaging = null;
public com.renvador.voip.lang _lang = null;
public com.renvador.voip.lmyreg _lmyreg = null;
public com.renvador.voip.b4xcollections _b4xcollections = null;
public com.renvador.voip.httputils2service _httputils2service = null;
/**
 * Example: with min 0, max 100 and a 200px slider, a touch at x=50 gives 0+50*100/200=25. A touch
 * at x=260 gives 130, which is clamped to 100. Every touch action, moves included, is reported as
 * a user change.
 */
public boolean  _cover_touch(int _action,float _x,float _y) throws Exception{
 // maps the touch X coordinate onto the min..max range
_setposition((int)(__c.Max(__c.Min((int)((_minvalue+(_x*(_maxvalue-_minvalue))/(double)_slider.getWidth())),_maxvalue),_minvalue)),__c.True);
return __c.True;
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_p = _base;
_p.setLeft(_lbl.getLeft());
_p.setTop(_lbl.getTop());
_p.setWidth(_lbl.getWidth());
_p.setHeight(_lbl.getHeight());
_slider.Initialize(ba,"");
// The slider fills the base panel, which has taken over the label's position and size.
_base.AddView((android.view.View)(_slider.getObject()),(int) (0),(int) (0),_lbl.getWidth(),_lbl.getHeight());
_height = _lbl.getHeight();
_width = _lbl.getWidth();
 // the label's tag holds "min,max"
String[] _parts = __c.Regex.Split(",",BA.ObjectToString(_lbl.getTag()));
// A tag with no comma or a non-numeric part lands in the catch, and the range becomes 0..1.
try {
_minvalue = (int)(Double.parseDouble(_parts[(int) (0)]));
_maxvalue = (int)(Double.parseDouble(_parts[(int) (1)]));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_minvalue = (int) (0);
_maxvalue = (int) (1);
 };
_buildview();
return "";
}
public String  _buildview() throws Exception{
// _slider must already be initialized and _width and _height set, since every child is placed from
// them.
_thumbsize = __c.DipToCurrent((int) (25));
_line.Initialize(ba,"");
_line.setColor(__c.Colors.RGB((int) (175),(int) (175),(int) (175)));
// The line and the track share one 7dip strip starting 3dip above the vertical centre; the track
// is added later, so it draws over the line.
_slider.AddView((android.view.View)(_line.getObject()),(int) (0),(int) (_height/(double)2-__c.DipToCurrent((int) (3))),_width,__c.DipToCurrent((int) (7)));
_track.Initialize(ba,"");
_slider.AddView((android.view.View)(_track.getObject()),(int) (0),(int) (_height/(double)2-__c.DipToCurrent((int) (3))),_width,__c.DipToCurrent((int) (7)));
_caret.Initialize(ba,"");
// The caret starts centred whatever the value; it only moves on the next _setposition.
_slider.AddView((android.view.View)(_caret.getObject()),(int) (_width/(double)2-_thumbsize/(double)2),(int) (_height/(double)2-_thumbsize/(double)2),_thumbsize,_thumbsize);
_cover.Initialize(ba,"cover");
// Added last so it sits above the other views and gets touches, which arrive as cover_Touch.
_slider.AddView((android.view.View)(_cover.getObject()),(int) (0),(int) (0),_width,_height);
_styleviews(__c.Colors.Black,__c.Colors.White,__c.Colors.Yellow,__c.Colors.White);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Returns SubNotFound for every name, so this class resolves no sub by name itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_track = new anywheresoftware.b4a.objects.ImageViewWrapper();
_caret = new anywheresoftware.b4a.objects.ImageViewWrapper();
_value = 0;
_height = 0;
_width = 0;
_minvalue = 0;
_maxvalue = 0;
_thumbsize = 0;
_module = new Object();
_slider = new anywheresoftware.b4a.objects.PanelWrapper();
_cover = new anywheresoftware.b4a.objects.PanelWrapper();
_eventname = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_line = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module_ref,String _event) throws Exception{
innerInitialize(_ba);
_module = _module_ref;
_eventname = _event;
return "";
}
public String  _setalpha(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _alpha) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _refl = null;
 // sets the alpha of the view's background drawable via reflection
_refl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_refl.Target = (Object)(_view.getBackground());
_refl.RunMethod2("setAlpha",BA.NumberToString(_alpha),"java.lang.int");
return "";
}
public String  _setminmax(int _min,int _max) throws Exception{
_minvalue = _min;
_maxvalue = _max;
return "";
}
public String  _setposition(int _pos,boolean _userchanged) throws Exception{
_value = _pos;
// Example: width 200, min 0, max 100, pos 25 gives a track 200*25/100=50 wide. With a 25px thumb
// the caret left is min(175, 50-12.5)=37.5, truncated to 37, so the caret centres on the end of
// the fill.
_track.setWidth((int)(__c.Max(__c.Min((double)(_width*(_pos-_minvalue))/(double)(_maxvalue-_minvalue),_width),0)));
_caret.setLeft((int)(__c.Max(__c.Min((int)(_width-_thumbsize),_track.getWidth()-_thumbsize/(double)2),0)));
_slider.Invalidate();
// The event is skipped, not an error, when the module has no matching sub.
if (__c.SubExists(ba,_module,_eventname+"_ValueChanged")) {
__c.CallSubNew3(ba,_module,_eventname+"_ValueChanged",(Object)(_pos),(Object)(_userchanged));};
return "";
}
public String  _setthumbsize(int _size) throws Exception{
_thumbsize = _size;
_caret.setWidth(_thumbsize);
_caret.setHeight(_thumbsize);
// Uses the same clamp as _setposition, so the caret stays inside the slider after resizing.
_caret.setLeft((int)(__c.Max(__c.Min(_width-_thumbsize,_track.getWidth()-_thumbsize/(double)2),0)));
_caret.setTop((int)(_height/(double)2-_thumbsize/(double)2));
return "";
}
/**
 * Builds the slider without a designer label; _w and _h are in pixels. The caller adds the view
 * from _getview to a parent.
 */
public String  _setup(int _w,int _h,int _min,int _max) throws Exception{
_height = _h;
_width = _w;
_minvalue = _min;
_maxvalue = _max;
_slider.Initialize(ba,"");
_buildview();
return "";
}
public String  _styleviews(int _background,int _lineclr,int _trackclr,int _textclr) throws Exception{
_slider.setColor(_background);
// The slider's background alpha is set to 0, so the background colour set just above is not shown.
_setalpha((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_slider.getObject())),(int) (0));
_line.setColor(_lineclr);
_track.setColor(_trackclr);
// FILL stretches the caret bitmap to the square thumb size.
_caret.setGravity(__c.Gravity.FILL);
_caret.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"caret.png").getObject());
return "";
}
/**
 * Returns the slider panel, not the base panel _p, which the _setup path never uses.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getview() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_slider.getObject()));
}
public int  _getvalue() throws Exception{
return _value;
}
public String  _setvalue(int _num) throws Exception{
_value = _num;
// Re-reads the laid-out slider width so the fill is measured against the slider's current size.
_width = _slider.getWidth();
_setposition(_value,__c.False);
return "";
}
public String  _setwidth(int _w) throws Exception{
// The fill and the caret are measured against the slider, 10dip narrower than the new width.
_width = (int) (_w-__c.DipToCurrent((int) (10)));
_p.setWidth(_w);
_cover.setWidth(_w);
// Leaves a 5dip margin on each side. The track and caret keep their old geometry until the next
// _setposition or _setvalue.
_slider.setLeft(__c.DipToCurrent((int) (5)));
_slider.setWidth((int) (_w-__c.DipToCurrent((int) (10))));
_line.setWidth(_w);
// Sets the track to the same grey that _buildview gives the line.
_track.setColor(__c.Colors.RGB((int) (175),(int) (175),(int) (175)));
return "";
}
}
