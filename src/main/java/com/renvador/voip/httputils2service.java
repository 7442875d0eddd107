/*
 * Runs httpjobs on one shared OkHttp client. _submitjob gives each job the next task id and files
 * it in _taskidtojob. A successful response is streamed into a buffer filed under the same id in
 * _taskidtobody. When the stream ends or the request fails, _completejob removes the job, sets its
 * result and queues JobDone on its target. Every field is static and shared by all jobs in the
 * process.
 */
package com.renvador.voip;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

/** Runs the httpjobs on one OkHttp client ("hc") and hands each finished job to its target's JobDone. */
public class httputils2service extends Service {
	public static BA processBA;

	public static Class<?> getObject() {
		return httputils2service.class;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static OkHttpClientWrapper _hc = null;
public static Map _taskidtojob = null;
public static Map _taskidtobody = null;
public static int _taskcounter = 0;
public static String  _process_globals() throws Exception{
_hc = new OkHttpClientWrapper();
_taskidtojob = new Map();
_taskidtobody = new Map();
_taskcounter = 0;
return "";
}
public static String  _submitjob(httpjob _job) throws Exception{
// The service need not be running: on first use a process BA bound to this class is made, so the
// client's events reach these static subs.
if (processBA == null) { 
processBA = new BA(BA.applicationContext, null, null, "com.renvador.voip", "com.renvador.voip.httputils2service");
processBA.loadHtSubs(httputils2service.class);
 };
// The first submit sets up the client and both maps; later submits skip this.
if (!_taskidtojob.IsInitialized()) { 
_hc.Initialize("hc");
_taskidtojob.Initialize();
_taskidtobody.Initialize();
 };
// Ids count up from 1 in submission order, and the same id keys both maps and the client
// callbacks.
_taskcounter = _taskcounter + 1;
_taskidtojob.Put((Object)(_taskcounter),(Object)(_job));
_hc.Execute(processBA,_job._req,_taskcounter);
return "";
}
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
_taskidtobody.Put((Object)(_taskid),(Object)(_out));
_response.GetAsynchronously(processBA,"response",_out,Common.True,_taskid);
return "";
}
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
java.io.ByteArrayOutputStream _out = (java.io.ByteArrayOutputStream)(_taskidtobody.Remove((Object)(_taskid)));
httpjob _job = (httpjob)(_taskidtojob.Get((Object)(_taskid)));
if (_job != null && _out != null) { 
_job._bytes = _out.toByteArray();
 };
_completejob(_taskid,_success,_success ? "" : "stream failed");
return "";
}
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
_completejob(_taskid,Common.False,_reason);
return "";
}
public static String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
httpjob _job = (httpjob)(_taskidtojob.Remove((Object)(_taskid)));
// An id that is unknown or already completed is ignored, so a job is finished at most once.
if (_job == null) { 
return "";
 };
_job._success = _success;
_job._errormessage = _errormessage;
Common.CallSubDelayed2(processBA,_job._target,"JobDone",(Object)(_job));
return "";
}
}
