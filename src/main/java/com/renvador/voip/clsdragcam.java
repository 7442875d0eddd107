/*
 * Makes a view draggable by laying a transparent panel over it and moving the view by the finger's
 * offset. _initialize adds the panel at the view's position and hooks its touch listener to
 * _panel1_touch. The panel starts with zero width, so drags stay off until _setpanelsize gives it
 * a size. _panel1_touch records the touch-down point. On later events it shifts the view and moves
 * the panel with it.
 */
package com.renvador.voip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsdragcam extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.ConcreteViewWrapper _targetview = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
    /**
     * Touch-down point in the panel's own coordinates, used as the reference for each later event.
     */
    public int _downx = 0;
    public int _downy = 0;
    /**
     * These stay 0 until _initialize sets them to the Android MotionEvent codes: down 0, up 1,
     * move 2.
     */
    public int _action_down = 0;
    public int _action_move = 0;
    public int _action_up = 0;
    public anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
    public b4a.example.dateutils _dateutils = null;
    public main _main = null;
    public aroom _aroom = null;
    public modservice _modservice = null;
    public aimgpreview _aimgpreview = null;
    public aprofile _aprofile = null;
    public expired _expired = null;
    public settings _settings = null;
    public aadda _aadda = null;
    public aabout _aabout = null;
    public aactivation _aactivation = null;
    public aadtop _aadtop = null;
    public acam _acam = null;
    public achangpw _achangpw = null;
    public achangrgpw _achangrgpw = null;
    public afreereg _afreereg = null;
    public amanage _amanage = null;
    public amemstats _amemstats = null;
    public amyalbum _amyalbum = null;
    public aregister _aregister = null;
    public arstyle _arstyle = null;
    public aterms _aterms = null;
    public firebasemessaging _firebasemessaging = null;
    public lang _lang = null;
    public com.renvador.voip.lmyreg _lmyreg = null;
    public com.renvador.voip.b4xcollections _b4xcollections = null;
    public com.renvador.voip.httputils2service _httputils2service = null;

    public clsdragcam() {
    }

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.renvador.voip.clsdragcam");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.renvador.voip.clsdragcam.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _class_globals() throws Exception{
_targetview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_downx = 0;
_downy = 0;
_action_down = (int) (0);
_action_move = (int) (0);
_action_up = (int) (0);
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _parent,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
innerInitialize(_ba);
_targetview = _view;
// transparent panel placed over the target view to receive its touch events
_panel1.Initialize(ba,"");
_panel1.setColor(__c.Colors.Transparent);
// Width 0 means the panel covers nothing yet and catches no touches; it takes the view's height.
_parent.AddView((android.view.View)(_panel1.getObject()),_view.getLeft(),_view.getTop(),__c.DipToCurrent((int) (0)),_view.getHeight());
_action_down = (int) (0);
_action_move = (int) (2);
_action_up = (int) (1);
_reflection.Target = (Object)(_panel1.getObject());
// Touch events are delivered to _panel1_touch under this event name.
_reflection.SetOnTouchListener(ba,"Panel1_Touch");
return "";
}
/**
 * The position is left unchanged. Passing false collapses the panel to 0×0, which turns dragging
 * off without removing the panel.
 */
public String  _setpanelsize(boolean _enable,int _w,int _h) throws Exception{
if (_enable==anywheresoftware.b4a.keywords.Common.True) { 
_panel1.setWidth(_w);
_panel1.setHeight(_h);
 }else {
_panel1.setWidth((int) (0));
_panel1.setHeight((int) (0));
 };
return "";
}
public boolean  _panel1_touch(Object _view,int _action,float _x,float _y,Object _motionevent) throws Exception{
// Every action other than down, including up, is treated as a move.
if (_action==_action_down) { 
// remember where the drag started
_downx = (int) (_x);
_downy = (int) (_y);
 }else {
// move the target view by the drag offset and keep the panel on top of it
_targetview.setLeft((int) (_targetview.getLeft()+_x-_downx));
_targetview.setTop((int) (_targetview.getTop()+_y-_downy));
// The panel follows the view, so the next x stays relative to the moved panel. Without this the
// same offset would be applied again on each event.
_panel1.setLeft(_targetview.getLeft());
_panel1.setTop(_targetview.getTop());
 };
// Returning true consumes the down event, so Android keeps sending the move and up events of the
// same gesture to this listener.
if (true) return __c.True;
return false;
}
/**
 * This class exposes no subs by name, so every call returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
