package com.renvador.voip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A list custom view: its items are the panels held by the inner panel of a scroll view, in order,
 * each item's Tag being its value. A tap on an item raises <EventName>_ItemClick(Index, Value) on
 * the callback.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.renvador.voip.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked reflectively. Otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", customlistview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public Object _callback = null;
public String _eventname = "";
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// A placeholder. _initialize replaces it with the real callback.
_callback = new Object();
_eventname = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vcallback,String _veventname) throws Exception{
innerInitialize(_ba);
_callback = _vcallback;
_eventname = _veventname;
_sv.Initialize(ba,"");
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
// The scroll view is sized once, from the base panel's size at this moment.
_mbase.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public int  _getsize() throws Exception{
// Every view in the inner panel counts, so only item panels should be added there.
return _sv.getPanel().getNumberOfViews();
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel(int _index) throws Exception{
// The cast requires the view at that index to be a ViewGroup, which item panels are.
return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_sv.getPanel().GetView(_index).getObject()));
}
public String  _jumptoitem(int _index) throws Exception{
// scrolls so that the item's top is the first line shown
_sv.setScrollPosition(_getpanel(_index).getTop());
return "";
}
/**
 * Item panels carry the event name "panel"; the tapped one is found among the inner panel's items.
 */
public String  _panel_click() throws Exception{
android.view.View _item = (android.view.View)(__c.Sender(ba));
// This is -1 when the sender is not a direct child of the inner panel, and such taps are ignored.
int _index = ((android.view.ViewGroup)(_sv.getPanel().getObject())).indexOfChild(_item);
// The callback sub is optional. Without <EventName>_ItemClick, a tap does nothing.
if (_index>=0 && __c.SubExists(ba,_callback,_eventname+"_ItemClick")) { 
// The value passed is the item's Tag and may be null.
__c.CallSubNew3(ba,_callback,_eventname+"_ItemClick",(Object)(_index),_item.getTag());};
return "";
}
}
