/*
 * Shows one member's profile inside a WebView and wires that page back to the app. onCreate builds
 * or reuses the process-wide BA runtime and polls with WaitForLayout until the layout has a size.
 * afterFirstLayout then raises the globals and activity_create events, which apply the theme
 * colours and load either the profile page or the gifts page. From then on, page callbacks drive
 * the work: _wb_pagefinished pushes the cached profile image into the page and requests the album,
 * _loadalbum hands the album records to a page script, and _wb_overrideurl turns marker URLs into
 * app actions. The static fields and mostCurrent hold all state, so the static subs only work
 * while an instance is current.
 */
package com.renvador.voip;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

import spinkitwrapper.spinKitWrapper;

import uk.co.jalmevik.b4a.webkit.WebViewExtras;
import uk.co.jalmevik.b4a.webviewsettings.WebViewSettings;

/**
 * The static members below are shared by every instance, and the static subs reach the live views
 * only through mostCurrent.
 */
public class aprofile extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; every static
	 * sub dereferences it, so it must be non-null whenever an event sub runs.
	 */
	public static aprofile mostCurrent;
	/**
	 * Guards WaitForLayout so that afterFirstLayout runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as FirstTime to activity_create; it is true only for the first creation in the
	 * process and set false right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate, then reused by later instances and by the
	 * static subs, resumable subs and HTTP jobs.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout builds it; onResume uses that null to skip the resume event
	 * while creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is another object, so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * runtime paused.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runtime setup comes after the framework call and before any view work, because the later
		// steps read processBA.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in a process builds processBA from the application context and loads
		// its subs; later creations instead finish a leftover paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.renvador.voip", "com.renvador.voip.aprofile");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored globally so that layout dimensions scale to this
	        // device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aprofile).");
				p.finish();
			}
		}
        // The runtime stays paused until afterFirstLayout or ResumeMessage clears the flag, so
        // events raised in between are handled as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature must be requested before setContentView, which follows a few lines
		// below.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the shared activity BA; afterFirstLayout installs a new weak reference to this
        // instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout task created for this instance actually reaches
		// afterFirstLayout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait task goes to the starter helper; the task is posted here after 5 ms only when
        // the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Initialized in activity_create; the shown code only ever clears it, in _clearcache.
 */
public anywheresoftware.b4a.objects.collections.Map _albummap = null;
/**
 * Holds the album items passed to _download. A position here is the index of the thumbnail slot,
 * so _jobdone finds a finished URL by scanning values and fills _thumbs at the same position.
 */
public anywheresoftware.b4a.objects.collections.Map _urlmap = null;
/**
 * URL keys of downloads in flight, each with an empty value; it stops a second job for the same
 * URL, and _jobdone removes the key on completion.
 */
public anywheresoftware.b4a.objects.collections.Map _pendingdownloads = null;
public static int _pageindex = 0;
/**
 * Bytes from the last successful decode in _decodebitmap.
 */
public static byte[] _imagebytes = null;
public static int _pagecount = 0;
/**
 * Created with 99 slots in _globals, so _download and _jobdone index it with item positions that
 * must stay below 99.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _thumbs = null;
public static String _pageheader = "";
/**
 * Hex colour set by _applytheme and sent as CLR1 in the profile URL; _darkcolorhex goes out as
 * CLR2.
 */
public static String _basecolorhex = "";
public static String _darkcolorhex = "";
/**
 * "1" when the profile shown belongs to the active user, otherwise "0"; sent as OWN.
 */
public static String _ownprofile = "";
/**
 * Internal cache directory, set in activity_create; _iscachefile resolves thumbnail names against
 * it.
 */
public static String _cachedir = "";
/**
 * Comma-joined album records built by _loadalbum; _activity_resume clears it before a reload.
 */
public static String _albumrecords = "";
/**
 * Hidden until _wb_pagefinished, so the spinner shows while the page loads.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _wb = null;
public uk.co.jalmevik.b4a.webkit.WebViewExtras _webviewextras = null;
/**
 * Loading spinner, started in activity_create and removed from its parent when a page finishes.
 */
public spinkitwrapper.spinKitWrapper _spkl = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _l1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _l2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _l3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public b4a.example.dateutils _dateutils = null;
public com.renvador.voip.main _main = null;
public com.renvador.voip.aroom _roompage = null;
/**
 * Shared service module that supplies the page header fields, theme index, social links, token,
 * gifts flag and connection state used throughout.
 */
public com.renvador.voip.modservice _modservice = null;
public com.renvador.voip.aimgpreview _imagepreviewpage = null;
public com.renvador.voip.expired _expiredpage = null;
public com.renvador.voip.settings _settingspage = null;
public com.renvador.voip.aadda _aadda = null;
public com.renvador.voip.aabout _aboutpage = null;
public com.renvador.voip.aactivation _activationpage = null;
public com.renvador.voip.aadtop _aadtop = null;
public com.renvador.voip.acam _camerapage = null;
public com.renvador.voip.achangpw _changepasswordpage = null;
public com.renvador.voip.achangrgpw _changeregpasswordpage = null;
public com.renvador.voip.afreereg _freeregpage = null;
public com.renvador.voip.amanage _managepage = null;
public com.renvador.voip.amemstats _memstatspage = null;
public com.renvador.voip.amyalbum _myalbumpage = null;
public com.renvador.voip.aregister _registerpage = null;
public com.renvador.voip.arstyle _rstylepage = null;
public com.renvador.voip.aterms _termspage = null;
public com.renvador.voip.firebasemessaging _firebasemessaging = null;
/**
 * Shared module that supplies the language code, UI texts, user names and flags, the profile user
 * id and the picked image fields.
 */
public com.renvador.voip.lang _lang = null;
public com.renvador.voip.lmyreg _lmyreg = null;
public com.renvador.voip.b4xcollections _collections = null;
public com.renvador.voip.httputils2service _httputils2service = null;
/**
 * Handles the create event, raised by afterFirstLayout after _globals has built the wrappers and
 * maps used here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _header1 = "";
// The layout loads first because it attaches the panels, label, spinner and web view that the
// later lines configure.
mostCurrent._activity.LoadLayout("InrProfile",mostCurrent.activityBA);
// The theme index is stored as text and parsed as a double before truncation, so "12" and "12.0"
// both give 12.
_applytheme((int) (Double.parseDouble(mostCurrent._modservice._themeindex)));
_cachedir = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
_header1 = mostCurrent._modservice._pageheader[(int) (1)];
new StringUtils();
// The title shows the user name for profileuserid, which is also stored as text and parsed
// numerically.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._lang._getusername(mostCurrent.activityBA,(int) (Double.parseDouble(mostCurrent._lang._profileuserid)))));
// Header element 10, when longer than 100 characters, is treated as the profile image payload and
// written to the cache under the hex form of element 0. _wb_pagefinished later reads it back.
if (mostCurrent._modservice._pageheader[(int) (10)].length()>100) { 
_cacheprofileimage(mostCurrent._modservice._pageheader[(int) (0)],mostCurrent._modservice._pageheader[(int) (10)]);
 };
// Put and Clear need an initialized map, and _globals only creates the wrappers, so initialization
// has to happen here on each create.
mostCurrent._urlmap.Initialize();
mostCurrent._albummap.Initialize();
mostCurrent._pendingdownloads.Initialize();
// Spinner colour is RGB 72, 180, 211 with the three-bounce style, started before the page begins
// loading.
mostCurrent._spkl.setSpinKitColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (72),(int) (180),(int) (211)));
mostCurrent._spkl.setSpinKitType(mostCurrent._spkl.THREE_BOUNCE);
mostCurrent._spkl.goForIt();
mostCurrent._wb.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The extras helper must wrap the web view before its over-scroll setting can be applied.
mostCurrent._webviewextras.Initialize(mostCurrent._wb.getObject());
mostCurrent._webviewextras.SetOverScrollMode(android.view.View.OVER_SCROLL_NEVER);
// With the gifts flag off, the profile page loads. With it on, the web view is shown at once and
// the gifts login page loads, carrying the viewer's encoded name, the profile user name and the
// session token.
if (!mostCurrent._modservice._showgifts) { 
_loadprofileurl();
 }else {
mostCurrent._wb.setVisible(anywheresoftware.b4a.keywords.Common.True);
// English uses the base path; any other language code is inserted as a path segment before the
// login page.
if ((mostCurrent._lang._langcode).equals("en")) { 
mostCurrent._wb.LoadUrl("https://www.chatportal.example/gifts/login.php?UN="+_encodekey(mostCurrent._lang._getusername(mostCurrent.activityBA,mostCurrent._modservice._activeuserid))+"&REP="+mostCurrent._lang._getusername(mostCurrent.activityBA,(int) (Double.parseDouble(mostCurrent._lang._profileuserid)))+"&ISR=1"+"&token="+mostCurrent._modservice._token);
 }else {
mostCurrent._wb.LoadUrl("https://www.chatportal.example/gifts/"+mostCurrent._lang._langcode+"/login.php?UN="+_encodekey(mostCurrent._lang._getusername(mostCurrent.activityBA,mostCurrent._modservice._activeuserid))+"&REP="+mostCurrent._lang._getusername(mostCurrent.activityBA,(int) (Double.parseDouble(mostCurrent._lang._profileuserid)))+"&ISR=1"+"&token="+mostCurrent._modservice._token);
 };
 };
return "";
}
/**
 * Consumes Back after finishing; HandleKeyDelayed treats a true result as handled and leaves other
 * keys to the framework.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * The HTTP service is stopped on every pause, whether or not the user is closing the page.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._httputils2service.getObject()));
return "";
}
public static String  _activity_resume() throws Exception{
// A lost connection ends the page before any reload work.
if (!mostCurrent._modservice._isconnected) { 
mostCurrent._activity.Finish();
return "";
 };
// The reload flag is cleared first so that the album reload happens once per request. The page is
// then blanked and hidden, and the profile URL is built again.
if (mostCurrent._lang._reloadalbum) { 
mostCurrent._lang._reloadalbum = anywheresoftware.b4a.keywords.Common.False;
_albumrecords = "";
mostCurrent._wb.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wb.LoadUrl("about:blank");
_loadprofileurl();
 };
return "";
}
/**
 * After clearing, the next _download fills the map from position 0 again.
 */
public static String  _clearurlmap() throws Exception{
mostCurrent._urlmap.Clear();
return "";
}
/**
 * Turns theme index 0 to 17 into panel and system bar colours. An index outside that range leaves
 * _mc empty, so the substring calls below throw.
 */
public static String  _applytheme(int _index) throws Exception{
String _mc = "";
int _red = 0;
int _green = 0;
int _blue = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float[] _hsv = null;
int _baseclr = 0;
int _sunkenclr = 0;
int _raisedclr = 0;
int _statusbarclr = 0;
int[] _rgb = null;
_mc = "";
if (_index==0) { 
_mc = "#B0B0B0";
 };
if (_index==1) { 
_mc = "#8B8A8A";
 };
if (_index==2) { 
_mc = "#E05F5F";
 };
if (_index==3) { 
_mc = "#E2A944";
 };
if (_index==4) { 
_mc = "#DEBF54";
 };
if (_index==5) { 
_mc = "#C1B655";
 };
if (_index==6) { 
_mc = "#BBC645";
 };
if (_index==7) { 
_mc = "#A6C645";
 };
if (_index==8) { 
_mc = "#93C84E";
 };
if (_index==9) { 
_mc = "#74D192";
 };
if (_index==10) { 
_mc = "#4BAA89";
 };
if (_index==11) { 
_mc = "#7DC4D4";
 };
if (_index==12) { 
_mc = "#61A9DB";
 };
if (_index==13) { 
_mc = "#6C7DE5";
 };
if (_index==14) { 
_mc = "#AD72DF";
 };
if (_index==15) { 
_mc = "#CC5FE0";
 };
if (_index==16) { 
_mc = "#E05FB4";
 };
if (_index==17) { 
_mc = "#C29C61";
 };
// Reads the "#RRGGBB" string two hex digits at a time; for "#E05F5F" this gives red 224, green 95
// and blue 95.
_red = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_mc.substring((int) (1),(int) (3)),(int) (16));
_green = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_mc.substring((int) (3),(int) (5)),(int) (16));
_blue = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_mc.substring((int) (5),(int) (7)),(int) (16));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_hsv = new float[(int) (3)];
// Color.RGBToHSV fills _hsv in place with hue in degrees and saturation and value from 0 to 1;
// "#E05F5F" gives hue 0, saturation about 0.576 and value about 0.878.
_r.RunStaticMethod("android.graphics.Color","RGBToHSV",new Object[]{(Object)(_red),(Object)(_green),(Object)(_blue),(Object)(_hsv)},new String[]{"java.lang.int","java.lang.int","java.lang.int","[F"});
// The base colour is the theme colour with value lowered by 0.1, and the sunken colour keeps it
// unchanged. For "#E05F5F" the base works out to about RGB 198, 84, 84.
_baseclr = _hsvtorgb(_hsv[(int) (0)],_hsv[(int) (1)],(float) (_hsv[(int) (2)]-0.1));
_sunkenclr = _hsvtorgb(_hsv[(int) (0)],_hsv[(int) (1)],_hsv[(int) (2)]);
// the raised and status bar colours are computed but not applied
if (_index==0 || _index==1) { 
_raisedclr = _hsvtorgb(_hsv[(int) (0)],(float) (0),(float) (0.95));
_statusbarclr = _hsvtorgb(_hsv[(int) (0)],(float) (0),(float) (0.85));
 }else {
_raisedclr = _hsvtorgb(_hsv[(int) (0)],(float) (0.1),(float) (1));
_statusbarclr = _hsvtorgb(_hsv[(int) (0)],(float) (0.1),(float) (0.9));
 };
// Holds the same colour as _baseclr in hex; the dark variant lowers value by 0.2 instead.
_basecolorhex = _inttohex(_hsvtorgb(_hsv[(int) (0)],_hsv[(int) (1)],(float) (_hsv[(int) (2)]-0.1)));
_darkcolorhex = _inttohex(_hsvtorgb(_hsv[(int) (0)],_hsv[(int) (1)],(float) (_hsv[(int) (2)]-0.2)));
mostCurrent._p1.setColor(_sunkenclr);
mostCurrent._l1.setColor(_baseclr);
mostCurrent._l2.setColor(_baseclr);
mostCurrent._l3.setColor(_baseclr);
// _splitargb returns alpha, red, green, blue in that order, so elements 1 to 3 rebuild the base
// colour as an opaque RGB for both system bars.
_rgb = _splitargb(_baseclr);
_setsystembarcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_rgb[(int) (1)],_rgb[(int) (2)],_rgb[(int) (3)]));
return "";
}
/**
 * Splits a packed ARGB int into a four-element array of alpha, red, green and blue, each 0 to 255.
 */
public static int[]  _splitargb(int _acolor) throws Exception{
int[] _rgb = null;
int _a = 0;
int _r = 0;
int _g = 0;
int _b = 0;
_a = 0;
_r = 0;
_g = 0;
_b = 0;
_rgb = new int[(int) (4)];
// The unsigned shift keeps alpha positive: 0xFFC65454 gives 255 rather than a negative value, and
// the full result is 255, 198, 84, 84.
_a = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_acolor,(int) (0xff000000)),(int) (24));
_r = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_acolor,(int) (0x00ff0000)),(int) (16));
_g = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_acolor,(int) (0x0000ff00)),(int) (8));
_b = anywheresoftware.b4a.keywords.Common.Bit.And(_acolor,(int) (0x000000ff));
_rgb[(int) (0)] = _a;
_rgb[(int) (1)] = _r;
_rgb[(int) (2)] = _g;
_rgb[(int) (3)] = _b;
return _rgb;
}
/**
 * UTF-8 bytes go to Base64, then '=' becomes '!', '+' becomes '*' and '-' becomes '_'. For
 * example, "ab" encodes to "YWI=" and leaves as "YWI!".
 */
public static String  _encodeurlsafe(String _msg) throws Exception{
return new StringUtils().EncodeBase64(_msg.getBytes("UTF-8")).replace("=","!").replace("+","*").replace("-","_");
}
/**
 * The key is lowercased, then å, ü, ã and â are turned back into their uppercase forms before
 * UTF-8 Base64 encoding. In the result '/' becomes '-' and every newline is removed; "Ab" yields
 * "YWI=".
 */
public static String  _encodekey(String _key) throws Exception{
return new StringUtils().EncodeBase64(_key.toLowerCase().replace("\u00e5","\u00c5").replace("\u00fc","\u00dc").replace("\u00e3","\u00c3").replace("\u00e2","\u00c2").getBytes("UTF-8")).replace("/","-").replace("\n","");
}
public static String  _btnok_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static void  _btnreport_click() throws Exception{
// The parent passed in is null, and this is harmless because the resumable body reads only static
// members through it, which Java resolves without dereferencing the reference.
ResumableSub_btnReport_Click rsub = new ResumableSub_btnReport_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the report dialog. State 0 shows the dialog and suspends, 5 takes the answer,
 * 1 branches on it, 3 sends the report, and 4 ends at -1.
 */
public static class ResumableSub_btnReport_Click extends BA.ResumableSub {
public ResumableSub_btnReport_Click(com.renvador.voip.aprofile parent) {
this.parent = parent;
}
com.renvador.voip.aprofile parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Message, title and the three button captions all come from the language module; no icon is
// shown, and the final false makes the dialog non-cancelable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._lang._gettext(parent.mostCurrent.activityBA,(int) (470))),BA.ObjectToCharSequence(parent.mostCurrent._lang._gettext(parent.mostCurrent.activityBA,(int) (415))),parent.mostCurrent._lang._gettext(parent.mostCurrent.activityBA,(int) (149)),parent.mostCurrent._lang._gettext(parent.mostCurrent.activityBA,(int) (64)),parent.mostCurrent._lang._gettext(parent.mostCurrent.activityBA,(int) (150)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
// WaitFor makes the msgbox_result event resume this object, and the return suspends it; the next
// resume enters state 5 with the button code in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Only the positive button moves on to state 3; any other answer goes straight to the end state.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The report command carries "RPT-PF" followed by header element 0 and goes to the service through
// _docommand; a long toast then confirms it.
_docommand("RPT-PF"+parent.mostCurrent._modservice._pageheader[(int) (0)]);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._lang._gettext(parent.mostCurrent.activityBA,(int) (419))),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _clearcache() throws Exception{
mostCurrent._albummap.Clear();
return "";
}
/**
 * IntsToBytes yields four bytes and HexFromBytes yields eight hex digits; dropping the first two
 * leaves six, which _applytheme sends as CLR1 and CLR2.
 */
public static String  _inttohex(int _value) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return _bc.HexFromBytes(_bc.IntsToBytes(new int[]{_value})).substring((int) (2));
}
/**
 * Decodes Base64 image text into a bitmap, keeping the raw bytes in _imagebytes.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _decodebitmap(String _data) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
// Removes the literal text backslash-r-backslash-n, not real line breaks, and appends one '='.
_data = _data.replace("\\r\\n","")+"=";
_su = new anywheresoftware.b4a.objects.StringUtils();
// on failure, retry with the padding trimmed
try {
_imagebytes = _su.DecodeBase64(_data);
 } 
       catch (Exception e44) {
			processBA.setLastException(e44);
try {
_data = _data.substring((int) (0),_data.length()-2)+"=";
_imagebytes = _su.DecodeBase64(_data);
 } 
       catch (Exception e47) {
			processBA.setLastException(e47);
try {
_data = _data.substring((int) (0),_data.length()-2)+"=";
_imagebytes = _su.DecodeBase64(_data.substring((int) (0),_data.length()-2)+"=");
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);
try {
_data = _data.substring((int) (0),_data.length()-2)+"=";
_imagebytes = _su.DecodeBase64(_data.substring((int) (0),_data.length()-2)+"=");
 } 
       catch (Exception e53) {
			processBA.setLastException(e53);
try {
_data = _data.substring((int) (0),_data.length()-2)+"=";
_imagebytes = _su.DecodeBase64(_data.substring((int) (0),_data.length()-2)+"=");
 } 
       catch (Exception e56) {
			processBA.setLastException(e56);
try {
_data = _data.substring((int) (0),_data.length()-2)+"=";
_imagebytes = _su.DecodeBase64(_data.substring((int) (0),_data.length()-2)+"=");
 } 
       catch (Exception e59) {
			processBA.setLastException(e59);
throw e59;
 };
 };
 };
 };
 };
 };
// The bitmap is read from the decoded bytes through an in-memory stream.
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_imagebytes,(int) (0),_imagebytes.length);
_in.Close();
_bw.Initialize2((java.io.InputStream)(_in.getObject()));
return _bw;
}
/**
 * Accepts a thumbnail name only if it resolves inside the cache directory. A name such as
 * "../x.th" canonicalizes outside it, so the method returns false and callers neither read nor
 * write that file.
 */
private static boolean  _iscachefile(String _name) throws Exception{
String _base = new java.io.File(_cachedir,".").getCanonicalPath();
// The trailing separator stops a sibling directory that merely shares the prefix, such as "cache2"
// next to "cache", from passing the startsWith test.
if (!_base.endsWith(java.io.File.separator)) { 
_base = _base+java.io.File.separator;
 };
return new java.io.File(_cachedir,_name).getCanonicalPath().startsWith(_base);
}
public static String  _docommand(String _msg) throws Exception{
// The text goes to the service's DoCommand sub through CallSubNew2; this activity handles no
// reply.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._modservice.getObject()),"DoCommand",(Object)(_msg));
return "";
}
/**
 * For each album item in order, it records the URL and then shows a cached thumbnail or starts one
 * download. Item i always targets thumbnail slot i.
 */
public static String  _download(anywheresoftware.b4a.objects.collections.Map _items) throws Exception{
int _i = 0;
String _u = "";
String _t = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
com.renvador.voip.httpjob _job = null;
{
final int step2 = 1;
final int limit2 = (int) (_items.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2 * 1))) {
mostCurrent._urlmap.Put(_items.GetKeyAt(_i),_items.GetValueAt(_i));
_u = BA.ObjectToString(_items.GetValueAt(_i));
// The cache name is the text after "?id=" plus ".th", so "...?id=42" gives "42.th". Without
// "?id=", indexOf returns -1 and the name starts at character 3.
_t = _u.substring(_u.indexOf("?id=")+4)+".th";
// A cached file that fails to load as a bitmap falls through to a download, just like a missing
// file.
if (_iscachefile(_t) && anywheresoftware.b4a.keywords.Common.File.Exists(_cachedir,_t)) { 
try {
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bw.Initialize(_cachedir,_t);
mostCurrent._thumbs[_i].setBitmap(_bw.getObject());
mostCurrent._thumbs[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
if (mostCurrent._pendingdownloads.ContainsKey((Object)(_u))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pendingdownloads.Put((Object)(_u),(Object)(""));
_job = new com.renvador.voip.httpjob();
// The job is named after its URL, which is how _jobdone matches the result back to _urlmap entries
// and to _pendingdownloads.
_job._initialize(processBA,_u,getObject());
_job._download(_u);
 };
 };
 }else {
if (mostCurrent._pendingdownloads.ContainsKey((Object)(_u))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pendingdownloads.Put((Object)(_u),(Object)(""));
_job = new com.renvador.voip.httpjob();
_job._initialize(processBA,_u,getObject());
_job._download(_u);
 };
 };
 }
};
return "";
}
/**
 * Raised by initializeGlobals on each afterFirstLayout, before activity_create, so every new
 * instance gets fresh wrappers, maps and reset static values.
 */
public static String  _globals() throws Exception{
_imagebytes = new byte[(int) (0)];
_pageindex = 0;
mostCurrent._albummap = new Map();
mostCurrent._urlmap = new Map();
mostCurrent._pendingdownloads = new Map();
_cachedir = "";
// Fixes the thumbnail capacity at 99 and fills each slot with a wrapper so that setBitmap calls on
// any index below 99 have an object to use.
mostCurrent._thumbs = new ImageViewWrapper[(int) (99)];
{
int _d0 = mostCurrent._thumbs.length;
for (int _i0 = 0;_i0 < _d0;_i0++) {
mostCurrent._thumbs[_i0] = new ImageViewWrapper();
}
}
mostCurrent._wb = new WebViewWrapper();
mostCurrent._webviewextras = new WebViewExtras();
_albumrecords = "";
_pageheader = "";
_pagecount = 0;
mostCurrent._spkl = new spinKitWrapper();
mostCurrent._p1 = new PanelWrapper();
mostCurrent._l1 = new PanelWrapper();
mostCurrent._l2 = new PanelWrapper();
mostCurrent._l3 = new PanelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
_ownprofile = "";
_basecolorhex = "";
_darkcolorhex = "";
return "";
}
/**
 * Calls Color.HSVToColor through reflection with a three-element array, which returns an opaque
 * ARGB int.
 */
public static int  _hsvtorgb(float _h,float _s,float _v) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _c = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_c = _r.RunStaticMethod("android.graphics.Color","HSVToColor",new Object[]{(Object)(new float[]{_h,_s,_v})},new String[]{"[F"});
return (int)(BA.ObjectToNumber(_c));
}
public static String  _ivx_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Sender is the image view that was tapped; its tag carries the image reference.
_iv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is stored in the shared language module before the preview activity starts, and the
// transition animation is set right after.
mostCurrent._lang._pickedimage = BA.ObjectToString(_iv.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._imagepreviewpage.getObject()));
mostCurrent._lang._setanimation(mostCurrent.activityBA,"file0","file0");
return "";
}
/**
 * Completion handler for thumbnail downloads, with the job's name being its URL.
 */
public static String  _jobdone(com.renvador.voip.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
int _i = 0;
String _n = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
// The pending entry is removed first, on success or failure, so a later _download may request the
// same URL again.
mostCurrent._pendingdownloads.Remove((Object)(_job._jobname));
if (_job._success) { 
try {
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bw = _job._getbitmap();
// Every position whose URL equals the job name gets the bitmap, so duplicate URLs fill all their
// slots.
if (mostCurrent._urlmap.IsInitialized()) { 
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._urlmap.getSize()-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7 * 1))) {
if ((BA.ObjectToString(mostCurrent._urlmap.GetValueAt(_i))).equals(_job._jobname)) { 
mostCurrent._thumbs[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._thumbs[_i].setBitmap(_bw.getObject());
// The cache name comes from the URL the same way as in _download, and the JPEG at quality 100 is
// written only when _iscachefile accepts that name.
_n = _job._jobname.substring(_job._jobname.indexOf("?id=")+4)+".th";
if (_iscachefile(_n)) { 
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_cachedir,_n,anywheresoftware.b4a.keywords.Common.False);
_bw.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
 };
 };
 }
};
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
// A failed cache write still closes the file it opened.
if (_out != null && _out.IsInitialized()) { 
_out.Close();
 };
 };
 };
// The job is released and any progress dialog hidden on both success and failure; a failed
// download leaves the thumbnail unchanged.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Turns the server's album response into one string and passes it to the page script loadalbum.
 */
public static String  _loadalbum(String _response) throws Exception{
String[] _recs = null;
String[] _recparams = null;
int _i = 0;
_recs = new String[(int) (0)];
java.util.Arrays.fill(_recs,"");
_recparams = new String[(int) (0)];
java.util.Arrays.fill(_recparams,"");
try {
anywheresoftware.b4a.keywords.Common.LogImpl("523068677",_response,0);
_albumrecords = "";
_recs = anywheresoftware.b4a.keywords.Common.Regex.Split("\u00c6",_response);
if (_recs.length==1 && (_recs[(int) (0)]).equals("")) { 
return "";
 };
{
final int step11 = 1;
final int limit11 = (int) (_recs.length-1);
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11 * 1))) {
// The -1 limit keeps trailing empty fields. A record with fewer than three fields throws, and the
// catch below shows a toast instead of loading the album.
_recparams = _recs[_i].split("\u00be",-1);
_albumrecords = _albumrecords+_recparams[(int) (0)]+"~"+_encodebase64(_recparams[(int) (1)])+"~"+_encodebase64(_recparams[(int) (2)]);
if (_i<_recs.length-1) { 
_albumrecords = _albumrecords+",";
 };
 }
};
// The records and the encoded profile user name are passed as one quoted argument, separated by
// ";".
mostCurrent._wb.LoadUrl("javascript:loadalbum('"+_albumrecords+";"+_encodekey(mostCurrent._lang._getusername(mostCurrent.activityBA,(int) (Double.parseDouble(mostCurrent._lang._profileuserid))))+"');");
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (554))),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Builds the profile page URL from the header fields, social links and theme colours, then loads
 * it.
 */
public static String  _loadprofileurl() throws Exception{
String _ufn = "";
String[] _parts = null;
String _sc1 = "";
String _sc2 = "";
String _sc3 = "";
String _sc4 = "";
String _sc5 = "";
String _socialquery = "";
String _colorquery = "";
String _memberquery = "";
_ufn = mostCurrent._lang._stringtohex(mostCurrent.activityBA,mostCurrent._modservice._pageheader[(int) (0)]);
new B4XViewWrapper.XUI();
B4XViewWrapper.XUI.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ufn+".jpg");
// The profile id text is compared with the active user id converted to text, so "15" matches 15.
if ((mostCurrent._lang._profileuserid).equals(BA.NumberToString(mostCurrent._modservice._activeuserid))) { 
_ownprofile = "1";
 }else {
_ownprofile = "0";
 };
// social links arrive "~"-separated, each value prefixed with "-"
try {
_parts = new String[(int) (0)];
java.util.Arrays.fill(_parts,"");
// Fewer than five parts makes one of the index reads throw before _socialquery is assigned, so no
// social parameters are sent; values already read keep their raw form.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("~",mostCurrent._modservice._sociallinks);
_sc1 = _parts[(int) (0)];
_sc2 = _parts[(int) (1)];
_sc3 = _parts[(int) (2)];
_sc4 = _parts[(int) (3)];
_sc5 = _parts[(int) (4)];
_socialquery = "&FCB=SC1&INS=SC2&YTB=SC3&TWR=SC4&LIN=SC5";
// A value without the leading "-" becomes "0", and a longer value loses the "-"; a lone "-" is
// kept here.
if (!_sc1.startsWith("-")) { 
_sc1 = "0";
 }else if (_sc1.length()>1) { 
_sc1 = _sc1.substring((int) (1));
 };
if (!_sc2.startsWith("-")) { 
_sc2 = "0";
 }else if (_sc2.length()>1) { 
_sc2 = _sc2.substring((int) (1));
 };
if (!_sc3.startsWith("-")) { 
_sc3 = "0";
 }else if (_sc3.length()>1) { 
_sc3 = _sc3.substring((int) (1));
 };
if (!_sc4.startsWith("-")) { 
_sc4 = "0";
 }else if (_sc4.length()>1) { 
_sc4 = _sc4.substring((int) (1));
 };
if (!_sc5.startsWith("-")) { 
_sc5 = "0";
 }else if (_sc5.length()>1) { 
_sc5 = _sc5.substring((int) (1));
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("522937654","ERR_SOC",0);
 };
// Anything shorter than three characters becomes "0", which also turns a lone "-" or an empty
// value into "0".
if (_sc1.length()<3) { 
_sc1 = "0";};
if (_sc2.length()<3) { 
_sc2 = "0";};
if (_sc3.length()<3) { 
_sc3 = "0";};
if (_sc4.length()<3) { 
_sc4 = "0";};
if (_sc5.length()<3) { 
_sc5 = "0";};
// Each placeholder is replaced with the URL-safe encoding of its value, so "0" is sent encoded as
// well.
_socialquery = _socialquery.replace("SC1",_encodeurlsafe(_sc1)).replace("SC2",_encodeurlsafe(_sc2)).replace("SC3",_encodeurlsafe(_sc3)).replace("SC4",_encodeurlsafe(_sc4)).replace("SC5",_encodeurlsafe(_sc5));
new WebViewSettings();
// The user agent string is set before the page load, so the request carries it.
WebViewSettings.setUserAgentString(mostCurrent._wb.getObject(),"WevoUA2");
// The space after the base colour is sent as part of the URL, before "&CLR2".
_colorquery = "&CLR1="+_basecolorhex+" "+"&CLR2="+_darkcolorhex;
_memberquery = (mostCurrent._lang._getuserflags(mostCurrent.activityBA,(int) (Double.parseDouble(mostCurrent._lang._profileuserid))).indexOf("\u02eb")>-1)?"&RT=P":"&RT=R";
// Every header field is encoded with _encodeurlsafe; the message field first has each "_Cf" turned
// into a newline. Languages other than English add their code as a path segment.
if ((mostCurrent._lang._langcode).equals("en")) { 
mostCurrent._wb.LoadUrl("https://chatportal.example/katest/?UN="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (0)])+"&UNP="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (2)])+"&MOD="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (16)])+"&VIEW="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (12)])+"&ACTIVE="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (13)])+"&TK="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (14)])+"&BN="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (15)])+"&MSG="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (9)].replace("_Cf","\n"))+"&GN="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (3)])+"&BD="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (4)])+"&NAT="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (5)])+"&REL="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (7)])+"&WRK="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (8)])+"&LOC="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (6)])+"&OWN="+_ownprofile+"&UID="+_encodekey(mostCurrent._lang._getusername(mostCurrent.activityBA,(int) (Double.parseDouble(mostCurrent._lang._profileuserid))))+_socialquery+_colorquery+_memberquery);
 }else {
mostCurrent._wb.LoadUrl("https://chatportal.example/katest/"+mostCurrent._lang._langcode+"/?UN="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (0)])+"&UNP="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (2)])+"&MOD="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (16)])+"&VIEW="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (12)])+"&ACTIVE="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (13)])+"&TK="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (14)])+"&BN="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (15)])+"&MSG="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (9)].replace("_Cf","\n"))+"&GN="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (3)])+"&BD="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (4)])+"&NAT="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (5)])+"&REL="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (7)])+"&WRK="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (8)])+"&LOC="+_encodeurlsafe(mostCurrent._modservice._pageheader[(int) (6)])+"&OWN="+_ownprofile+"&UID="+_encodekey(mostCurrent._lang._getusername(mostCurrent.activityBA,(int) (Double.parseDouble(mostCurrent._lang._profileuserid))))+_socialquery+_colorquery+_memberquery);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Plain Base64 of the UTF-8 bytes with no substitutions, used for the album fields.
 */
public static String  _encodebase64(String _msg) throws Exception{
return new StringUtils().EncodeBase64(_msg.getBytes("UTF-8"));
}
public static String  _setsystembarcolor(int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _obj = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
new anywheresoftware.b4a.phone.Phone();
// Colours both system bars only on API 21 or newer; older devices keep their default bars.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_obj = new anywheresoftware.b4j.object.JavaObject();
_obj.InitializeContext(processBA);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = _obj.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// Drawing system bar backgrounds must be enabled and translucent status cleared for
// setStatusBarColor to take effect.
_jo.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_jo.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_jo.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
_jo.RunMethod("setNavigationBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
/**
 * Intercepts page navigations. The markers are checked in order anywhere in the URL and the first
 * match wins. True keeps the web view from loading the URL, and false lets it load normally.
 */
public static boolean  _wb_overrideurl(String _url) throws Exception{
String[] _m = null;
anywheresoftware.b4a.objects.IntentWrapper _go = null;
String _link = "";
if (_url.indexOf("IMG:")>-1) { 
_m = new String[(int) (0)];
java.util.Arrays.fill(_m,"");
_url = _url.substring(_url.indexOf("IMG:")+4);
anywheresoftware.b4a.keywords.Common.LogImpl("524379398",_url,0);
// Text after "IMG:" is split on "~" into image, date and caption; "IMG:12~d~cap" stores "12", "d"
// and "cap". Fewer than three parts throws out of this sub.
_m = _url.split("~",-1);
mostCurrent._lang._pickedimage = _m[(int) (0)];
mostCurrent._lang._pickedimagedate = _m[(int) (1)];
mostCurrent._lang._pickedimagecaption = _m[(int) (2)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._imagepreviewpage.getObject()));
mostCurrent._lang._setanimation(mostCurrent.activityBA,"file3","file4");
return anywheresoftware.b4a.keywords.Common.True;
 }else 
{
if (_url.indexOf("RPP:")>-1) { 
_btnreport_click();
return anywheresoftware.b4a.keywords.Common.True;
 }else 
{
// A link starting with "FBWX" is rewritten to a web address; any other link is wrapped in the
// Facebook app's facewebmodal URI.
if (_url.indexOf("fcb:")>-1) { 
_link = _url.substring(_url.indexOf("fcb:")+4);
_go = new anywheresoftware.b4a.objects.IntentWrapper();
if (_link.startsWith("FBWX")) { 
_link = _link.replace("FBWX","https://fb.watch");
anywheresoftware.b4a.keywords.Common.LogImpl("524379422","fURI:"+_link,0);
_go.Initialize(_go.ACTION_VIEW,_link);
 }else {
_go.Initialize(_go.ACTION_VIEW,"fb://facewebmodal/f?href="+_link);
 };
// If no app can handle the intent, the start call throws; the error is logged and the URL is still
// reported as handled.
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_go.getObject()));
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("524379431",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.True;
 }else 
{
if (_url.indexOf("ins:")>-1) { 
_link = _url.substring(_url.indexOf("ins:")+4);
_go = new anywheresoftware.b4a.objects.IntentWrapper();
_go.Initialize(_go.ACTION_VIEW,"https://instagram.com/_u/"+_link);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_go.getObject()));
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
anywheresoftware.b4a.keywords.Common.LogImpl("524379445",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.True;
 }else 
{
if (_url.indexOf("ins:")>-1) { 
_link = _url.substring(_url.indexOf("ins:")+4);
_go = new anywheresoftware.b4a.objects.IntentWrapper();
_go.Initialize(_go.ACTION_VIEW,"https://instagram.com/_u/"+_link);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_go.getObject()));
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
anywheresoftware.b4a.keywords.Common.LogImpl("524379458",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.True;
 }else 
{
// The link is appended to the host with no separator, so it needs to begin with "/" to form a
// path.
if (_url.indexOf("twr:")>-1) { 
_link = _url.substring(_url.indexOf("twr:")+4);
_go = new anywheresoftware.b4a.objects.IntentWrapper();
_go.Initialize(_go.ACTION_VIEW,"https://x.com"+_link);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_go.getObject()));
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);
anywheresoftware.b4a.keywords.Common.LogImpl("524379472",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.True;
 }else 
{
if (_url.indexOf("ytb:")>-1) { 
_link = _url.substring(_url.indexOf("ytb:")+4);
_go = new anywheresoftware.b4a.objects.IntentWrapper();
_go.Initialize(_go.ACTION_VIEW,"https://youtube.com/"+_link);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_go.getObject()));
 } 
       catch (Exception e61) {
			processBA.setLastException(e61);
anywheresoftware.b4a.keywords.Common.LogImpl("524379486",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.True;
 }else 
{
if (_url.indexOf("lin:")>-1) { 
_link = _url.substring(_url.indexOf("lin:")+4);
_go = new anywheresoftware.b4a.objects.IntentWrapper();
_go.Initialize(_go.ACTION_VIEW,"https://tiktok.com"+_link);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_go.getObject()));
 } 
       catch (Exception e70) {
			processBA.setLastException(e70);
anywheresoftware.b4a.keywords.Common.LogImpl("524379499",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.True;
 }}}}}}}}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Runs after each page load; it swaps the spinner for the web view and then feeds the page.
 */
public static String  _wb_pagefinished(String _url) throws Exception{
String _imageid = "";
mostCurrent._spkl.RemoveView();
mostCurrent._wb.setVisible(anywheresoftware.b4a.keywords.Common.True);
_imageid = mostCurrent._lang._stringtohex(mostCurrent.activityBA,mostCurrent._modservice._pageheader[(int) (0)]);
// The file written by _cacheprofileimage, with the same hex name and ".a2ci" extension, is passed
// to the page's init script as a PNG data URI.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_imageid+".a2ci")) { 
mostCurrent._wb.LoadUrl("javascript:init('data:image/png;base64, "+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_imageid+".a2ci")+"');");
 };
// Asks the service for the album with "GTUALB" followed by the profile user id.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._modservice.getObject()),"DoCommand",(Object)("GTUALB"+mostCurrent._lang._profileuserid));
return "";
}
public static String  _cacheprofileimage(String _ufn,String _img) throws Exception{
// Writes the image text to the internal cache under the hex form of the user name, where
// _wb_pagefinished looks for it.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),mostCurrent._lang._stringtohex(mostCurrent.activityBA,_ufn)+".a2ci",_img);
return "";
}
/**
 * Left empty; the report resumable sub receives this event through WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * The class object serves as this module's handle, for example as the target given to HTTP jobs.
 */
public static Class<?> getObject() {
		return aprofile.class;
	}
	/**
	 * Lazily cached results of the sub-existence checks, so each lookup happens once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and newer, Back is consumed at once and the keypress event is posted to
			// run afterwards; other keys are raised directly and passed on when not handled.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // A null or true result from activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Raises activity_keypress. A null or true result consumes the key, and a false result for
	 * Back still finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false,
                keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
		
	}
    @Override
	 public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	 }
	@Override 
	 public void onPause() {
		super.onPause();
        // Returns early for an instance that is no longer current or whose creation has not
        // finished.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (aprofile) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (aprofile) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A pause without finishing leaves a weak reference so that the next onCreate can finish
        // this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the leftover reference whenever any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
        @Override
		 protected void onStart() {
            super.onStart();
			processBA.runHook("onstart", this, null);
		 }
        @Override
		 protected void onStop() {
		    super.onStop();
			processBA.runHook("onstop", this, null);
		}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Routes a menu click to the sub named eventName plus "_click", passing the item title.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The ActionBar home button is enabled through reflection only when a home-click sub
            // exists, and a reflection failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, false is returned and no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) { 
				try {
                    // Only items flagged for the bar are shown as actions, through reflection on
                    // API 11 or newer.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item id raises activity_actionbarhomeclick; every other item goes to the framework.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
	}
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
		    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		    return true;
		
	}
	@Override
		public void onResume() {
			super.onResume();
            mostCurrent = this;
            Msgbox.isDismissing = false;
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            	ResumeMessage rm = new ResumeMessage(mostCurrent);
            	BA.handler.post(rm);
            }
            processBA.runHook("onresume", this, null);
		}
    /**
     * Delivers the resume event later on the handler, and only if the instance it captured is
     * still the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (aprofile.mostCurrent == null || aprofile.mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (aprofile) Resume **");
		    if (aprofile.mostCurrent != null)
                processBA.raiseEvent(aprofile.mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the runtime first, then to the hook with only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 means granted, and each permission is raised as its own event.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Delegates to the main module through reflection; any failure becomes a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

  /**
   * Polls every 5 ms until the layout has a width. It then pins the layout parameters to the
   * measured size and calls afterFirstLayout once.
   */
  static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity runtime and raises create and resume in order. _globals must run before
	 * activity_create because activity_create initializes maps and views that _globals creates.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.renvador.voip", "com.renvador.voip.aprofile");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering before the layout is loaded into this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvador.voip.aprofile", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (aprofile) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, this one skips resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aprofile) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu now that the create event may have added items.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

/**
 * Creates the list on first use; items are shown the next time the options menu is built.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
}
