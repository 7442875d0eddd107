/*
 * Carries one HTTP request and its outcome. _initialize stores the job name and the target that
 * will receive JobDone. _download or _poststring builds a new request and hands the job to
 * httputils2service, which sets _success, _errormessage and _bytes before calling JobDone. The
 * target reads the body through _bytes or _getbitmap, then calls _release to drop it.
 */
package com.renvador.voip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/** One HTTP request (GET or POST) run by httputils2service; when it ends, JobDone(job) is raised on the target. */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(_ba, this, htSubs, "com.renvador.voip.httpjob");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    // class_globals runs on every call, so re-initializing a job clears its previous result and
    // request before _initialize sets the new name and target.
    this.ba.raiseEvent2(null, true, "class_globals", false);
}
public Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public OkHttpClientWrapper.OkHttpRequest _req = null;
public byte[] _bytes = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = null;
_req = new OkHttpClientWrapper.OkHttpRequest();
_bytes = new byte[0];
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link) throws Exception{
// Each call replaces the request, so a reused job does not keep the old method or body.
_req = new OkHttpClientWrapper.OkHttpRequest();
_req.InitializeGet(_link);
httputils2service._submitjob(this);
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_req = new OkHttpClientWrapper.OkHttpRequest();
_req.InitializePost2(_link,_text.getBytes("UTF8"));
httputils2service._submitjob(this);
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Decodes the stored body, so it has to be called before _release empties _bytes.
_b.Initialize2(new java.io.ByteArrayInputStream(_bytes));
return _b;
}
public String  _release() throws Exception{
_bytes = new byte[0];
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
