/*
 * Wraps Android's android.media.audiofx.Visualizer, calling it by reflection through a JavaObject
 * held in visualizer. _initialize must run first: it sets up the BA context, which resets the
 * globals, and then creates the Visualizer for an audio session. The getters and setters pass
 * straight through to that instance. attachDataCaptureListener registers a proxy listener whose
 * callbacks reach _ondatacapture_event, which forwards FFT or waveform data to the sender object's
 * FFT_Capture or Wave_Capture sub. clearDataCaptureListener detaches that listener, and release
 * frees the Visualizer.
 */
package com.renvador.voip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsvizualizer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of this class's sub methods, shared by all instances; it is filled once, by the
     * first instance to initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only once per instance, so repeated initialization reuses the same
        // context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.renvador.voip.clsvizualizer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which replaces visualizer and sender with fresh
        // objects.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.renvador.voip.clsvizualizer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the platform Visualizer once _initialize has called InitializeNewInstance; before that,
 * instance calls have no object to run on.
 */
public anywheresoftware.b4j.object.JavaObject visualizer = null;
    /**
     * Events target whose FFT_Capture and Wave_Capture subs receive captured data.
     */
    public Object sender = null;
 
    public b4a.example.dateutils dateUtils = null;
public com.renvador.voip.main main = null;
public com.renvador.voip.aroom room = null;
public com.renvador.voip.modservice modService = null;
public com.renvador.voip.aimgpreview imgPreview = null;
public com.renvador.voip.aprofile profile = null;
public com.renvador.voip.expired expiredScreen = null;
public com.renvador.voip.settings settingsScreen = null;
public com.renvador.voip.aadda addScreen = null;
public com.renvador.voip.aabout aboutScreen = null;
public com.renvador.voip.aactivation activation = null;
public com.renvador.voip.aadtop addTop = null;
public com.renvador.voip.acam camera = null;
public com.renvador.voip.achangpw changePassword = null;
public com.renvador.voip.achangrgpw changeRegPassword = null;
public com.renvador.voip.afreereg freeRegister = null;
public com.renvador.voip.amanage manage = null;
public com.renvador.voip.amemstats memStats = null;
public com.renvador.voip.amyalbum myAlbum = null;
public com.renvador.voip.aregister register = null;
public com.renvador.voip.arstyle style = null;
public com.renvador.voip.aterms terms = null;
public com.renvador.voip.firebasemessaging messaging = null;
public com.renvador.voip.lang language = null;
public com.renvador.voip.lmyreg myRegister = null;
public com.renvador.voip.b4xcollections collections = null;
public com.renvador.voip.httputils2service httpUtilsService = null;
/**
 * Carries the peak and RMS values copied out of the platform's MeasurementPeakRms.
 */
public static class _peakrms{
		public boolean IsInitialized;
		public int mPeak;
		public int mRMS;
		public void Initialize() {
			IsInitialized = true;
			mPeak = 0;
			mRMS = 0;
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
public String  _class_globals() throws Exception{
visualizer = new anywheresoftware.b4j.object.JavaObject();
sender = new Object();
return "";
}
public int  getCaptureSize() throws Exception{
return (int) (BA.ObjectToNumber(visualizer.RunMethod("getCaptureSize",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public int[]  getCaptureSizeRange() throws Exception{
return (int[])(visualizer.RunMethod("getCaptureSizeRange",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public boolean  getEnabled() throws Exception{
return BA.ObjectToBoolean(visualizer.RunMethod("getEnabled",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public byte[]  getFft() throws Exception{
byte[] _tempbuff = null;
// The buffer is sized from the current capture size and filled in place by the platform call, so a
// capture size of 1024 yields a 1024-byte array.
_tempbuff = new byte[getCaptureSize()];
visualizer.RunMethod("getFft",new Object[]{(Object)(_tempbuff)});
return _tempbuff;
}
public int  getMaxCaptureRate() throws Exception{
anywheresoftware.b4j.object.JavaObject _vis = null;
_vis = new anywheresoftware.b4j.object.JavaObject();
// getMaxCaptureRate is static on Visualizer, so a static JavaObject is used and this works even
// before _initialize.
_vis.InitializeStatic("android.media.audiofx.Visualizer");
return (int) (BA.ObjectToNumber(_vis.RunMethod("getMaxCaptureRate",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public int  getMeasurementMode() throws Exception{
return (int) (BA.ObjectToNumber(visualizer.RunMethod("getMeasurementMode",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public clsvizualizer._peakrms  getMeasurementPeakRms() throws Exception{
anywheresoftware.b4j.object.JavaObject _measurement = null;
com.renvador.voip.clsvizualizer._peakrms _result = null;
_measurement = new anywheresoftware.b4j.object.JavaObject();
// An empty platform measurement object is created, filled by getMeasurementPeakRms, then its mPeak
// and mRms fields are read back; Initialize is not called on the returned _peakrms, so its
// IsInitialized stays false.
_measurement.InitializeNewInstance("android.media.audiofx.Visualizer.MeasurementPeakRms",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
visualizer.RunMethod("getMeasurementPeakRms",new Object[]{(Object)(_measurement.getObject())});
_result = new com.renvador.voip.clsvizualizer._peakrms();
_result.mPeak = (int) (BA.ObjectToNumber(_measurement.GetField("mPeak")));
_result.mRMS = (int) (BA.ObjectToNumber(_measurement.GetField("mRms")));
return _result;
}
public int  getSamplingRate() throws Exception{
return (int) (BA.ObjectToNumber(visualizer.RunMethod("getSamplingRate",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public int  getScalingMode() throws Exception{
return (int) (BA.ObjectToNumber(visualizer.RunMethod("getScalingMode",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public byte[]  getWaveForm() throws Exception{
byte[] _tempwaveform = null;
// Sized from the current capture size, like the FFT buffer; changing it with setCaptureSize
// changes the length returned here.
_tempwaveform = new byte[getCaptureSize()];
visualizer.RunMethod("getWaveForm",new Object[]{(Object)(_tempwaveform)});
return _tempwaveform;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _eventstarget,int _sess_id) throws Exception{
// Must come before the assignments below, because it runs _class_globals, which would overwrite
// sender and visualizer.
innerInitialize(_ba);
sender = _eventstarget;
// _sess_id is passed to the Visualizer constructor as the audio session to observe.
visualizer.InitializeNewInstance("android.media.audiofx.Visualizer",new Object[]{(Object)(_sess_id)});
return "";
}
// Forwards captured data to the events target, if it has a matching sub.
public Object  _ondatacapture_event(String _eventname,Object[] _args) throws Exception{
byte[] _data = null;
int _samplingrate = 0;
// The listener callbacks pass the Visualizer, the captured bytes and the sampling rate, so index 1
// is the data and index 2 is the rate.
_data = (byte[])(_args[1]);
_samplingrate = (int) (BA.ObjectToNumber(_args[2]));
// "onFftDataCapture" maps to case 0 and "onWaveFormDataCapture" to case 1; any other event name
// falls through with no call.
switch (BA.switchObjectToInt(_eventname,"onFftDataCapture","onWaveFormDataCapture")) {
case 0:
// The SubExists check skips targets without a handler, so a target may listen for only one kind of
// data.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,sender,"FFT_Capture")) {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,sender,"FFT_Capture",(Object)(_data),(Object)(_samplingrate));};
 break;
case 1:
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,sender,"Wave_Capture")) {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,sender,"Wave_Capture",(Object)(_data),(Object)(_samplingrate));};
 break;
}
// The same True value is returned whichever branch ran.
return (Object)(anywheresoftware.b4a.keywords.Common.True);
}
public String  release() throws Exception{
visualizer.RunMethod("release",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public String  setCaptureSize(int _size) throws Exception{
visualizer.RunMethod("setCaptureSize",new Object[]{(Object)(_size)});
return "";
}
public int  attachDataCaptureListener(int _datacapturerate,boolean _usefft,boolean _usewaveform) throws Exception{
Object _thelistener = null;
// The proxy implements OnDataCaptureListener; the "ondatacapture" prefix routes each callback to
// _ondatacapture_event, with the interface method name as the event name.
_thelistener = visualizer.CreateEvent(ba,"android.media.audiofx.Visualizer.OnDataCaptureListener","ondatacapture",anywheresoftware.b4a.keywords.Common.Null);
// The platform takes the waveform flag before the FFT flag, the reverse of this method's parameter
// order; the platform's status code is returned as is.
return (int) (BA.ObjectToNumber(visualizer.RunMethod("setDataCaptureListener",new Object[]{_thelistener,(Object)(_datacapturerate),(Object)(_usewaveform),(Object)(_usefft)})));
}
public String  setEnabled(boolean _enabledstate) throws Exception{
visualizer.RunMethod("setEnabled",new Object[]{(Object)(_enabledstate)});
return "";
}
public String  setMeasurementMode(int _mode) throws Exception{
visualizer.RunMethod("setMeasurementMode",new Object[]{(Object)(_mode)});
return "";
}
public String  setScalingMode(int _mode) throws Exception{
visualizer.RunMethod("setScalingMode",new Object[]{(Object)(_mode)});
return "";
}
public String  clearDataCaptureListener() throws Exception{
// A null listener with rate 0 and both flags false detaches any listener set by
// attachDataCaptureListener.
visualizer.RunMethod("setDataCaptureListener",new Object[]{anywheresoftware.b4a.keywords.Common.Null,(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)(anywheresoftware.b4a.keywords.Common.False)});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports SubNotFound, so this class dispatches no subs through callSub.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
