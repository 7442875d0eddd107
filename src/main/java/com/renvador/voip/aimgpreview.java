/*
 * Shows one album image inside a WebView together with its comments, and lets the viewer comment,
 * delete or report the image, and delete (as owner) or report single comments. The lifecycle code
 * creates processBA once per process and waits until the root layout has a measured size. It then
 * raises the globals, create and resume events, which reach the static underscore methods.
 * _activity_create sends a fetch command to modservice, and _loadcomments turns the comment data
 * it is given into query parameters for the page. Links tapped in the page come back through
 * _wb_overrideurl, which starts resumable state machines that wait on dialogs or timers. Screen
 * state lives in static fields, and mostCurrent names the active instance.
 */
package com.renvador.voip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.quickaction.ActionItem;
import de.amberhome.quickaction.ICSMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import spinkitwrapper.spinKitWrapper;

import uk.co.jalmevik.b4a.webkit.WebViewExtras;
import uk.co.jalmevik.b4a.webviewsettings.WebViewSettings;

public class aimgpreview extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Most static
	 * handlers below reach views through it, so they must run only while an instance is current.
	 */
	public static aimgpreview mostCurrent;
	/**
	 * Reset to false by each onCreate and set true once WaitForLayout sees a non-zero width, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed on as
	 * that event's firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that a later onCreate can
     * finish it without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * True when the shown profile's user id equals the active user's id. It decides whether
     * comment taps delete or report, and whether the quick menu opens at all.
     */
    public static boolean _isowner = false;
    /**
     * Text form of _isowner ("1" or "0"), sent as the OWN query parameter of the page address.
     */
    public static String _ownflag = "";
    /**
     * Id of the shown image, copied from lang._pickedimage; _loadcomments cuts it at the first "¾"
     * before building the page address.
     */
    public static String _imageid = "";
    public static String _selectedcmtid = "";
    /**
     * Time of the last posted comment in milliseconds from DateTime.getNow. Zero means none yet,
     * and _globals resets it, so the 10-second limit starts over each time the screen is created.
     */
    public static long _lastcommenttime = 0;
    public static String _pageurl = "";
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and records the screen density. Later
		// instances reuse processBA and instead finish an earlier instance that paused without
		// finishing.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.renvador.voip", "com.renvador.voip.aimgpreview");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (aimgpreview).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag,
        // so no resume event goes out before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView; Android rejects window features
        // requested after content has been added.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The old activity reference is dropped here, and afterFirstLayout installs one for this
        // instance once the layout is sized.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Inside onCreate the layout has no size yet, so WaitForLayout polls for one. It is posted
        // after 5 ms only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if layout already completed or no instance is current, and reposts itself
			// every 5 ms while the width is still 0. The measured size is then written into the
			// layout params so later passes keep it.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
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
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; only the
        // current one builds its views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvador.voip", "com.renvador.voip.aimgpreview");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvador.voip.aimgpreview", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both global initializers run before activity_create is raised, so _globals has made
        // fresh wrapper objects by the time LoadLayout runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (aimgpreview) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have finished this activity or let another take over; in that
		// case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aimgpreview) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 and is reached by reflection; a failure is
        // only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are kept in creation order; onCreateOptionsMenu turns each one into a real menu
		// entry with a click listener.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists; errors are printed and menu building
            // goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over menu creation, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go onto
				        // the action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click" with the item title as sender; the event name
			// is lowercased first.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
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
       // Raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
    public static Class<?> getObject() {
		return aimgpreview.class;
	}
    /**
     * Null means not looked up yet; the first key event caches whether a handler exists, so the
     * lookup is done once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from activity_keypress means the key was consumed. A false
			// result on BACK still finishes the activity itself, and other keys return false so
			// onKeyDown falls through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, BACK is reported as consumed at once and the handler runs later
			// from the message queue; other keys are handled in place.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for key down: a null or true result consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before that point has
        // nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event so it does not outlive the
		// activity.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (aimgpreview) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (aimgpreview) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an activity that is not finishing is remembered, so that the next onCreate can
        // close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Posts a ResumeMessage instead of raising activity_resume directly, so the event runs
        // after onResume has returned.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if a different instance has become current before
     * it runs. mostCurrent is checked again after logging.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			aimgpreview mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (aimgpreview) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // processBA receives the result first, then the hook receives the request and result
        // codes, but not the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant value of 0 is PackageManager.PERMISSION_GRANTED. Each permission raises its own
        // activity_permissionresult event with its name and a true/false flag.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection; any
            // failure is rethrown as a RuntimeException and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public IME _ime = null;
public Map _imageinfo = null;
public Map _commentmap = null;
public ImageViewWrapper _iv = null;
public PanelWrapper _l1 = null;
public PanelWrapper _l2 = null;
public PanelWrapper _l3 = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _p1 = null;
public LabelWrapper _lblstatus = null;
public LabelWrapper _lblcount = null;
public ButtonWrapper _btndelimg = null;
public ButtonWrapper _btncomments = null;
public ButtonWrapper _btnback = null;
public LabelWrapper _lblcomments = null;
public PanelWrapper _pnlcomments = null;
public PanelWrapper _pnlcmt = null;
public ButtonWrapper _btncmtclose = null;
public PanelWrapper _pnlsend = null;
public LabelWrapper _lblusername = null;
public LabelWrapper _lblmsg = null;
/**
 * List of comments; after a delete, ResumableSub_QACC_Click compares its size with the earlier
 * count to tell whether an item went away.
 */
public customlistview _clvcomments = null;
public LabelWrapper _lblpos = null;
public LabelWrapper _lbltime = null;
public ICSMenu _menuquick = null;
public ButtonWrapper _btnreport = null;
/**
 * The page with the image and comments. It stays hidden behind _spkl until _wb_pagefinished sees a
 * real page.
 */
public WebViewWrapper _wb = null;
public WebViewExtras _webextras = null;
public spinKitWrapper _spkl = null;
public dateutils _dateutils = null;
public main _main = null;
public aroom _aroom = null;
public modservice _modservice = null;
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
public lmyreg _lmyreg = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;

/**
 * Loads the layout, hides the WebView until the first page finishes, and applies the theme.
 * modservice._themeindex is parsed as a double and truncated, so "5.0" gives theme 5. Ownership is
 * decided by comparing the profile id text with the active id turned to text.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LImgPreview",mostCurrent.activityBA);
mostCurrent._webextras.Initialize(mostCurrent._wb.getObject());
mostCurrent._wb.setVisible(false);
_applytheme((int) (Double.parseDouble(modservice._themeindex)));
if (lang._profileuserid.equals(BA.NumberToString(modservice._activeuserid))) { 
_ownflag = "1";
_isowner = true;
 }else {
_ownflag = "0";
_isowner = false;
 };
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// Called once by hand with 100% of the screen height as the new height; its scroll runs only if
// that differs from the activity's height.
_ime_heightchanged(Common.PerYToCurrent(100.0F,mostCurrent.activityBA),0);
mostCurrent._menuquick.Initialize(processBA,"QACC");
ActionItem _ai = new ActionItem();
// Action ids 1 and 0 select the branches in ResumableSub_QACC_Click: id 0 sends the comment id
// with "*" appended, and id 1 sends it unchanged.
_ai.Initialize(1,lang._gettext(mostCurrent.activityBA,442),(Drawable)(Common.Null));
mostCurrent._menuquick.AddActionItem(_ai);
ActionItem _ai2 = new ActionItem();
_ai2.Initialize(0,lang._gettext(mostCurrent.activityBA,441),(Drawable)(Common.Null));
mostCurrent._menuquick.AddActionItem(_ai2);
Common.LogImpl("520774944",lang._pickedimage,Colors.Yellow);
_imageid = lang._pickedimage;
mostCurrent._webextras.SetOverScrollMode(View.OVER_SCROLL_NEVER);
// Asks modservice for the image's comments. The command is a prefix, the image id, a separator
// character and the profile user id, and the same string is sent again on each refresh.
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand","GAPC"+_imageid+"\u046a"+lang._profileuserid);
mostCurrent._spkl.setSpinKitColor(Colors.RGB(72,180,211));
mostCurrent._spkl.setSpinKitType(mostCurrent._spkl.THREE_BOUNCE);
// The spinner runs until _wb_pagefinished hides it.
mostCurrent._spkl.goForIt();
mostCurrent._spkl.setEnabled(true);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// BACK finishes the screen and returns true. Any other key returns false, so onKeyDown passes it
// to default handling.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
lang._setanimation(mostCurrent.activityBA,"file2","file1");
return "";
}
public static String  _activity_resume() throws Exception{
// Without a service connection the screen closes at once. Otherwise the WebView fills the space
// below the top panel, e.g. 1920 − 160 = 1760 pixels.
if (!modservice._isconnected) {
mostCurrent._activity.Finish();
return "";
}
mostCurrent._wb.setHeight(mostCurrent._activity.getHeight()-mostCurrent._p1.getHeight());
return "";
}
public static String  _adjustviews() throws Exception{
return "";
}
/**
 * Maps theme index 0 to 17 to a base color. Any other index leaves the string empty, and the first
 * substring then throws, so callers must stay in that range.
 */
public static String  _applytheme(int _theme) throws Exception{
String _themecolor = "";
if (_theme==0) { 
_themecolor = "#B0B0B0";};
if (_theme==1) { 
_themecolor = "#8B8A8A";};
if (_theme==2) { 
_themecolor = "#E05F5F";};
if (_theme==3) { 
_themecolor = "#E2A944";};
if (_theme==4) { 
_themecolor = "#DEBF54";};
if (_theme==5) { 
_themecolor = "#C1B655";};
if (_theme==6) { 
_themecolor = "#BBC645";};
if (_theme==7) { 
_themecolor = "#A6C645";};
if (_theme==8) { 
_themecolor = "#93C84E";};
if (_theme==9) { 
_themecolor = "#74D192";};
if (_theme==10) { 
_themecolor = "#4BAA89";};
if (_theme==11) { 
_themecolor = "#7DC4D4";};
if (_theme==12) { 
_themecolor = "#61A9DB";};
if (_theme==13) { 
_themecolor = "#6C7DE5";};
if (_theme==14) { 
_themecolor = "#AD72DF";};
if (_theme==15) { 
_themecolor = "#CC5FE0";};
if (_theme==16) { 
_themecolor = "#E05FB4";};
if (_theme==17) { 
_themecolor = "#C29C61";};
// Each pair of hex digits is parsed in base 16; for example "#E05F5F" gives red 224, green 95,
// blue 95.
int _br1 = Bit.ParseInt(_themecolor.substring(1,3),16);
int _bg1 = Bit.ParseInt(_themecolor.substring(3,5),16);
int _bb1 = Bit.ParseInt(_themecolor.substring(5,7),16);
Reflection _r = new Reflection();
float[] _hsv = new float[3];
// Color.RGBToHSV fills _hsv with hue in degrees and saturation and value from 0 to 1. For #E05F5F:
// V = 224/255 ≈ 0.878, S = (224 − 95)/224 ≈ 0.576, H = 0.
_r.RunStaticMethod("android.graphics.Color","RGBToHSV",new Object[]{_br1,_bg1,_bb1,_hsv},new String[]{"java.lang.int","java.lang.int","java.lang.int","[F"});
// _color1 is the base color with value lowered by 0.1 (0.878 becomes 0.778 in the example) and is
// used for the system bars. _color2 keeps the base value and colors panel _p1.
int _color1 = _gethsvcolor(_hsv[0],_hsv[1],(float) (_hsv[2]-0.1));
int _color2 = _gethsvcolor(_hsv[0],_hsv[1],_hsv[2]);
if (_theme!=0 && _theme!=1) { 
_gethsvcolor(_hsv[0],0.1F,1.0F);
_gethsvcolor(_hsv[0],0.1F,0.9F);
 }else {
_gethsvcolor(_hsv[0],0.0F,0.95F);
_gethsvcolor(_hsv[0],0.0F,0.85F);
 };
Common.LogImpl("521364782","X22",0);
mostCurrent._p1.setColor(_color2);
// The bar color is rebuilt from red, green and blue only, so it is fully opaque.
int[] _argb = _splitargb(_color1);
_setsystembarcolor(Colors.RGB(_argb[1],_argb[2],_argb[3]));
return "";
}
public static String  _encodeurlsafe(String _text) throws Exception{
// Base64 of the UTF-8 bytes with "=" turned into "!", "+" into "*" and "-" into "_". For example,
// "a" encodes to "YQ==" and is sent as "YQ!!".
return new StringUtils().EncodeBase64(_text.getBytes("UTF-8")).replace("=","!").replace("+","*").replace("-","_");
}
public static String  _encodelowerbase64(String _text) throws Exception{
// Lowercases the text, then turns å, ü, ã and â back into their capitals before encoding. "/"
// becomes "-" and line breaks are dropped, e.g. "Ann" becomes "ann" and then "YW5u". Used for the
// server folder and report commands.
return new StringUtils().EncodeBase64(_text.toLowerCase().replace("\u00e5","\u00c5").replace("\u00fc","\u00dc").replace("\u00e3","\u00c3").replace("\u00e2","\u00c2").getBytes("UTF-8")).replace("/","-").replace("\n","");
}
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btncmtclose_click() throws Exception{
// Hides the comment panel with a 300 ms animation and closes the keyboard.
mostCurrent._pnlcmt.SetVisibleAnimated(300,false);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
public static void  _btndelimg_click() throws Exception{
// Starts image deletion without the confirmation dialog that ResumableSub_DeleteImage shows.
ResumableSub_btndelImg_Click rsub = new ResumableSub_btndelImg_Click(null);
rsub.resume(processBA, null);
}
public static String  _btngetcomments_click() throws Exception{
return "";
}
public static void  _btnreport_click() throws Exception{
ResumableSub_btnReport_Click rsub = new ResumableSub_btnReport_Click(null);
rsub.resume(processBA, null);
}
public static String  _clv_itemclick(int _index,Object _value) throws Exception{
// Only the owner gets the quick menu. The tapped item's value is kept in _selectedcmtid for
// ResumableSub_QACC_Click, and the menu is anchored to that item's panel.
if (_isowner) { 
_selectedcmtid = BA.ObjectToString(_value);
mostCurrent._menuquick.Show(mostCurrent._clvcomments._getpanel(_index).getObject());
 };
return "";
}
public static String  _decodebase64(String _text) throws Exception{
StringUtils _su = new StringUtils();
byte[] _data = new byte[0];
try {
// Invalid Base64 leaves _data empty, so the method returns an empty string instead of throwing.
_data = _su.DecodeBase64(_text);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 }
return new ByteConverter().StringFromBytes(_data,"UTF-8");
}
public static void  _deletecomment(String _cmtid) throws Exception{
ResumableSub_deleteComment rsub = new ResumableSub_deleteComment(null,_cmtid);
rsub.resume(processBA, null);
}
public static void  _deleteimage() throws Exception{
ResumableSub_DeleteImage rsub = new ResumableSub_DeleteImage(null);
rsub.resume(processBA, null);
}
public static String  _docommand(String _data) throws Exception{
// Forwards a raw command string to modservice's DoCommand; the report subs use it.
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand",_data);
return "";
}
public static void  _docomment(String _comment) throws Exception{
ResumableSub_DoComment rsub = new ResumableSub_DoComment(null,_comment);
rsub.resume(processBA, null);
}
// Splits a color into its alpha, red, green and blue bytes.
public static int[]  _splitargb(int _color) throws Exception{
int[] _res = new int[4];
// The mask -16777216 is 0xFF000000, and the unsigned shift keeps alpha from going negative. For
// example 0xFF336699 splits into [255, 51, 102, 153].
_res[0] = Bit.UnsignedShiftRight(Bit.And(_color,-16777216),24);
_res[1] = Bit.UnsignedShiftRight(Bit.And(_color,16711680),16);
_res[2] = Bit.UnsignedShiftRight(Bit.And(_color,65280),8);
_res[3] = Bit.And(_color,255);
return _res;
}
/**
 * Runs through initializeGlobals before each activity_create. It gives the new instance fresh view
 * wrappers and resets the static screen state, including _imageid, _isowner and _lastcommenttime.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new IME();
mostCurrent._imageinfo = new Map();
mostCurrent._commentmap = new Map();
mostCurrent._iv = new ImageViewWrapper();
mostCurrent._l1 = new PanelWrapper();
mostCurrent._l2 = new PanelWrapper();
mostCurrent._l3 = new PanelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._p1 = new PanelWrapper();
mostCurrent._lblstatus = new LabelWrapper();
mostCurrent._lblcount = new LabelWrapper();
_pageurl = "";
mostCurrent._btndelimg = new ButtonWrapper();
_imageid = "";
mostCurrent._btncomments = new ButtonWrapper();
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._lblcomments = new LabelWrapper();
mostCurrent._pnlcomments = new PanelWrapper();
mostCurrent._pnlcmt = new PanelWrapper();
mostCurrent._btncmtclose = new ButtonWrapper();
mostCurrent._pnlsend = new PanelWrapper();
mostCurrent._lblusername = new LabelWrapper();
mostCurrent._lblmsg = new LabelWrapper();
mostCurrent._clvcomments = new customlistview();
mostCurrent._lblpos = new LabelWrapper();
mostCurrent._lbltime = new LabelWrapper();
mostCurrent._menuquick = new ICSMenu();
_selectedcmtid = "";
_isowner = false;
_lastcommenttime = 0;
mostCurrent._btnreport = new ButtonWrapper();
mostCurrent._wb = new WebViewWrapper();
mostCurrent._webextras = new WebViewExtras();
mostCurrent._spkl = new spinKitWrapper();
_ownflag = "";
return "";
}
public static int  _gethsvcolor(float _h,float _s,float _v) throws Exception{
// Color.HSVToColor, called by reflection, returns an opaque ARGB int for the given hue, saturation
// and value.
return (int)(BA.ObjectToNumber(new Reflection().RunStaticMethod("android.graphics.Color","HSVToColor",new Object[]{new float[]{_h,_s,_v}},new String[]{"[F"})));
}
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// A height that differs from the activity's own height is taken as the keyboard being shown. The
// page is flung down 300 dip, and the element with id comment-box is scrolled into view through
// JavaScript.
if (_newheight!=mostCurrent._activity.getHeight()) { 
mostCurrent._webextras.FlingScroll(0,Common.DipToCurrent(300));
mostCurrent._wb.LoadUrl("javascript:document.getElementById('comment-box').scrollIntoView()");
 };
return "";
}
public static String  _loadcomments(String _data) throws Exception{
StringUtils _su = new StringUtils();
// Entries are separated by "Æ", the fields of an entry by "¾".
String[] _splt = Regex.Split("\u00c6",_data);
// Each entry's fields are [0], [1] and a Base64 comment in [2]. An entry is rebuilt as
// field0^comment^field1 and entries are joined with ";", e.g. "A¾B¾SGk=" gives "A^Hi^B".
int _last = _splt.length-1;
String _sdata = "";
for (int _i = 0;_i <= _last;_i++) {
try {
String[] _splt2 = Regex.Split("\u00be",_splt[_i]);
String _comment;
try {
// A comment that fails to decode becomes empty text, and its entry is kept.
byte[] _bytes = _su.DecodeBase64(_splt2[2]);
_comment = Common.BytesToString(_bytes,0,_bytes.length,"UTF-8");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_comment = "";
 };
_sdata = _sdata+_splt2[0]+"^"+_comment+"^"+_splt2[1];
if (_i<_splt.length-1) { 
_sdata = _sdata+";";};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("520381732","ERROR",0);
 };
 }
String _isr;
// The ISR parameter carries modservice.serviceReady as "1" or "0".
if (modservice.serviceReady) {
_isr = "1";
 } else {
_isr = "0";
 }
// Only the part before the first "¾" is used as the image id, e.g. "123¾x" becomes "123".
if (_imageid.contains("\u00be")) { 
_imageid = _imageid.substring(0,_imageid.indexOf("\u00be"));
 };
new WebViewSettings();
// The user agent is set before the page is loaded so the page request already carries it.
WebViewSettings.setUserAgentString(mostCurrent._wb.getObject(),"WevoUA2");
// English uses the base path, and other languages add their language code as a path segment. The
// parameters are the same in both: owner name, image id, flags, encoded comments, and the image
// date and caption, each Base64-decoded and then URL-encoded.
if (lang._langcode.equals("en")) { 
mostCurrent._wb.LoadUrl("https://app.example/katest/image.php?UID="+_encodelowerbase64alt(lang._getusername(mostCurrent.activityBA,(int) (Double.parseDouble(lang._profileuserid))))+"&IMG="+_imageid+"&ISR="+_isr+"&OWN="+_ownflag+"&COMMENTS="+_encodeurlsafe(_sdata)+"&IMGDATE="+java.net.URLEncoder.encode(_decodebase64(lang._pickedimagedate),"UTF-8")+"&IMGCAP="+java.net.URLEncoder.encode(_decodebase64(lang._pickedimagecaption),"UTF-8"));
 }else {
mostCurrent._wb.LoadUrl("https://app.example/katest/"+lang._langcode+"/image.php?UID="+_encodelowerbase64alt(lang._getusername(mostCurrent.activityBA,(int) (Double.parseDouble(lang._profileuserid))))+"&IMG="+_imageid+"&ISR="+_isr+"&OWN="+_ownflag+"&COMMENTS="+_encodeurlsafe(_sdata)+"&IMGDATE="+java.net.URLEncoder.encode(_decodebase64(lang._pickedimagedate),"UTF-8")+"&IMGCAP="+java.net.URLEncoder.encode(_decodebase64(lang._pickedimagecaption),"UTF-8"));
 };
return "";
}
public static String  _encodelowerbase64alt(String _text) throws Exception{
return new StringUtils().EncodeBase64(_text.toLowerCase().replace("\u00e5","\u00c5").replace("\u00fc","\u00dc").replace("\u00e3","\u00c3").replace("\u00e2","\u00c2").getBytes("UTF-8")).replace("/","-").replace("\n","");
}
public static String  _pnlcmt_click() throws Exception{
return "";
}
public static String  _pnlcomments_click() throws Exception{
// Sends the comment fetch again, jumps to the last comment when the list has any, then shows the
// comment panel.
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand","GAPC"+_imageid+"\u046a"+lang._profileuserid);
if (mostCurrent._clvcomments._getsize()>0) { 
mostCurrent._clvcomments._jumptoitem(mostCurrent._clvcomments._getsize()-1);
 };
mostCurrent._pnlcmt.SetVisibleAnimated(300,true);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _resizeimage(int _maxsize,String _imgbase64) throws Exception{
StringUtils _su = new StringUtils();
byte[] _bytesrc = new byte[0];
try {
// Invalid Base64 leaves the source empty; decoding the bitmap from zero bytes then fails.
_bytesrc = _su.DecodeBase64(_imgbase64);
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
File.InputStreamWrapper _is = new File.InputStreamWrapper();
_is.InitializeFromBytesArray(_bytesrc,0,_bytesrc.length);
_is.Close();
_bmp.Initialize2(_is.getObject());
float _size = _maxsize;
// Scales to fit a square of _maxsize while keeping the aspect ratio, e.g. 800×600 with 200 becomes
// 200×150.
CanvasWrapper.BitmapWrapper _resizedbmp = _bmp.Resize(_size,_size,true);
// When the service is not ready the resize is done but the result is dropped and an empty string
// is returned.
if (!modservice.serviceReady) { 
return "";};
File.OutputStreamWrapper _os = new File.OutputStreamWrapper();
_os.InitializeToBytesArray(0);
// The image is stored as JPEG at quality 90, and the bytes are returned as Base64.
_resizedbmp.WriteToStream(_os.getObject(),90,BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
String _encoded = new StringUtils().EncodeBase64(_os.ToBytesArray());
_os.Close();
return _encoded;
}
public static void  _qacc_click(int _position,int _actionitemid) throws Exception{
ResumableSub_QACC_Click rsub = new ResumableSub_QACC_Click(null,_position,_actionitemid);
rsub.resume(processBA, null);
}
public static void  _reportcomment(String _cmtid) throws Exception{
ResumableSub_reportComment rsub = new ResumableSub_reportComment(null,_cmtid);
rsub.resume(processBA, null);
}
public static void  _reportimage() throws Exception{
ResumableSub_ReportImage rsub = new ResumableSub_ReportImage(null);
rsub.resume(processBA, null);
}
public static void  _setprofile(String _data) throws Exception{
ResumableSub_SetProfile rsub = new ResumableSub_SetProfile(null,_data);
rsub.resume(processBA, null);
}
public static String  _setsystembarcolor(int _color) throws Exception{
new Phone();
// setStatusBarColor and setNavigationBarColor exist from API 21, so older systems keep their
// default bars; the window is reached through JavaObject by method name.
if (Phone.getSdkVersion()>=21) { 
JavaObject _activity = new JavaObject();
_activity.InitializeContext(processBA);
new JavaObject();
JavaObject _windowjo = _activity.RunMethodJO("getWindow",(Object[])(Common.Null));
// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on, FLAG_TRANSLUCENT_STATUS off
_windowjo.RunMethod("addFlags",new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_windowjo.RunMethod("clearFlags",new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_windowjo.RunMethod("setStatusBarColor",new Object[]{_color});
_windowjo.RunMethod("setNavigationBarColor",new Object[]{_color});
 };
return "";
}
public static boolean  _wb_overrideurl(String _url) throws Exception{
// Only addresses containing a marker are handled here. Markers are checked in the order CMT, DLI,
// RPI, STP, DLC, and the first found wins wherever it sits in the address. Returning true stops
// the WebView from navigating there.
Common.LogImpl("522544385",_url,0);
if (_url.indexOf("CMT:")>-1) { 
// Text after "CMT:" is Base64, e.g. "CMT:SGk=" posts the comment "Hi".
_docomment(_decodebase64(_url.substring(_url.indexOf("CMT:")+4)));
return true;};
if (_url.indexOf("DLI:")>-1) { 
_deleteimage();
return true;};
if (_url.indexOf("RPI:")>-1) { 
_reportimage();
return true;};
if (_url.indexOf("STP:")>-1) { 
// Text after "STP:" is passed unchanged, and _resizeimage decodes it as a Base64 image.
_setprofile(_url.substring(_url.indexOf("STP:")+4));
return true;};
if (_url.indexOf("DLC:")>-1) { 
String _cmtid = _url.substring(_url.indexOf("DLC:")+4);
// The owner deletes the comment, and anyone else reports it; both routines prompt first.
if (_isowner) { 
_deletecomment(_cmtid);
 }else {
_reportcomment(_cmtid);
 };
return true;
 };
return false;
}
public static String  _wb_pagefinished(String _url) throws Exception{
Common.LogImpl("522216706",_url,0);
// about:blank is loaded while comments reload, and is ignored so the spinner stays up until the
// real page finishes.
if (_url.equals("about:blank")) { 
return "";
 };
mostCurrent._spkl.setEnabled(false);
mostCurrent._spkl.setVisible(false);
mostCurrent._wb.setVisible(true);
return "";
}
/**
 * Empty body; the resumable subs wait for the msgbox_result event, and its answer arrives as
 * result[0] in their next resume call.
 */
public static void  _msgbox_result(int _result) throws Exception{
}

/**
 * Steps through state: each return after setting state ends the call, and the next resume
 * continues from that state. Shows progress, tells modservice to drop the image, posts the remove
 * request with the user's token, flags the album for reload, and closes the screen 2 seconds
 * later.
 */
public static class ResumableSub_btndelImg_Click extends BA.ResumableSub {
public ResumableSub_btndelImg_Click(aimgpreview parent) {
this.parent = parent;
}
aimgpreview parent;
httpjob _job = null;
String _serverurl = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,535)),false);
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand","RM4AP"+_imageid);
_job = new httpjob();
_job._initialize(processBA,"",aimgpreview.getObject());
// The server folder is the active user's name encoded by _encodelowerbase64.
_serverurl = "https://www.app.example/PP/"+_encodelowerbase64(lang._getusername(mostCurrent.activityBA,modservice._activeuserid));
_job._poststring(_serverurl+"/rm.php?id="+_imageid+"&tk="+modservice._token,"");
lang._reloadalbum = true;
Common.Sleep(mostCurrent.activityBA,this,2000);
this.state = 1;
return;

case 1:
this.state = -1;
mostCurrent._activity.Finish();
break;

default:
break;
}
}
}
}

/**
 * Asks for confirmation, and only a POSITIVE answer sends the image report. States run 0, 5, then
 * 1; 1 goes to 3 or straight to 4 for other answers.
 */
public static class ResumableSub_btnReport_Click extends BA.ResumableSub {
public ResumableSub_btnReport_Click(aimgpreview parent) {
this.parent = parent;
}
aimgpreview parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,471)),BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,415)),lang._gettext(mostCurrent.activityBA,149),lang._gettext(mostCurrent.activityBA,64),lang._gettext(mostCurrent.activityBA,150),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result",processBA,this,null);
this.state = 5;
return;

case 5:
this.state = 1;
// The dialog's answer arrives in result[0] when WaitFor resumes this sub.
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The report is the profile owner's encoded name and the image id joined by ":".
_docommand("RPT-IG"+_encodelowerbase64(lang._getusername(mostCurrent.activityBA,(int) (Double.parseDouble(lang._profileuserid))))+":"+_imageid);
Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,419)),true);
break;

case 4:
this.state = -1;
break;

default:
break;
}
}
}
}

/**
 * Asks for confirmation, then sends the delete command and reloads the comments. The page is
 * blanked and the spinner shown, and after 800 ms the comment fetch is sent again.
 */
public static class ResumableSub_deleteComment extends BA.ResumableSub {
public ResumableSub_deleteComment(aimgpreview parent,String _cmtid) {
this.parent = parent;
this._cmtid = _cmtid;
}
aimgpreview parent;
String _cmtid;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,511)),BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,415)),lang._gettext(mostCurrent.activityBA,149),lang._gettext(mostCurrent.activityBA,64),lang._gettext(mostCurrent.activityBA,150),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result",processBA,this,null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Separators in the id taken from the page are turned back: ";" becomes "¾" and "%20" becomes a
// space.
_cmtid = _cmtid.replace(";","\u00be");
_cmtid = _cmtid.replace("%20"," ");
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand","DARCP"+lang._profileuserid+"\u046a"+_imageid+"\u046a"+_cmtid);
mostCurrent._wb.setVisible(false);
mostCurrent._spkl.setEnabled(true);
mostCurrent._spkl.setVisible(true);
// Loading about:blank clears the old comments, and _wb_pagefinished ignores it so the spinner
// keeps showing until the new page arrives.
mostCurrent._wb.LoadUrl("about:blank");
Common.Sleep(mostCurrent.activityBA,this,800);
this.state = 6;
return;

case 6:
this.state = 4;
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand","GAPC"+_imageid+"\u046a"+lang._profileuserid);
break;

case 4:
this.state = -1;
break;

default:
break;
}
}
}
}

/**
 * Same steps as ResumableSub_btndelImg_Click, but only after the user answers POSITIVE in a
 * confirmation dialog; other answers end at state 4.
 */
public static class ResumableSub_DeleteImage extends BA.ResumableSub {
public ResumableSub_DeleteImage(aimgpreview parent) {
this.parent = parent;
}
aimgpreview parent;
int _result = 0;
httpjob _job = null;
String _serverurl = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,442)),BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,442)),lang._gettext(mostCurrent.activityBA,149),lang._gettext(mostCurrent.activityBA,64),lang._gettext(mostCurrent.activityBA,150),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result",processBA,this,null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,535)),false);
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand","RM4AP"+_imageid);
_job = new httpjob();
_job._initialize(processBA,"",aimgpreview.getObject());
_serverurl = "https://www.app.example/PP/"+_encodelowerbase64(lang._getusername(mostCurrent.activityBA,modservice._activeuserid));
_job._poststring(_serverurl+"/rm.php?id="+_imageid+"&tk="+modservice._token,"");
lang._reloadalbum = true;
Common.Sleep(mostCurrent.activityBA,this,2000);
this.state = 6;
return;

case 6:
this.state = 4;
mostCurrent._activity.Finish();
break;

case 4:
this.state = -1;
break;

default:
break;
}
}
}
}

/**
 * Posts one comment. It stops with a message when the service is not ready or the last post was
 * under 10 seconds ago, and stops silently on blank text. It then sends the Base64 text, blanks
 * the page and refetches the comments after 600 ms, then confirms after another 800 ms.
 */
public static class ResumableSub_DoComment extends BA.ResumableSub {
public ResumableSub_DoComment(aimgpreview parent,String _comment) {
this.parent = parent;
this._comment = _comment;
}
aimgpreview parent;
String _comment;
StringUtils _su = null;
String _b64comment = "";
String _myname = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
if (!modservice.serviceReady) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,543)),true);
return;

case 4:
this.state = 9;
// Whitespace-only text counts as empty after trim and is dropped without a message.
if (_comment.trim().length()==0) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
return;

case 9:
this.state = 10;
break;

case 10:
this.state = 17;
// A time of 0 means no comment yet on this screen, so the first one skips the time check.
if (_lastcommenttime!=0) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 16;
// Only one comment per 10 seconds
if (DateTime.getNow()-_lastcommenttime<10000) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,542)),true);
return;

case 16:
this.state = 17;
break;

case 17:
this.state = 18;
_su = new StringUtils();
_b64comment = "";
break;

case 18:
this.state = 23;
// catchState 22 makes an exception during encoding resume at state 22, which shows a message and
// stops.
this.catchState = 22;
this.state = 20;
break;

case 20:
this.state = 23;
this.catchState = 22;
_b64comment = _su.EncodeBase64(_comment.trim().getBytes("UTF8"));
break;

case 22:
this.state = 23;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,541)),true);
return;

case 23:
this.state = -1;
this.catchState = 0;
// The command joins the profile id, the image id and the Base64 comment with a separator
// character.
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand","ACOP"+lang._profileuserid+"\u046a"+_imageid+"\u046a"+_b64comment);
_myname = lang._getusername(mostCurrent.activityBA,modservice._activeuserid);
// The time is recorded right after the command is sent, so the next post is measured from here.
_lastcommenttime = DateTime.getNow();
mostCurrent._wb.setVisible(false);
mostCurrent._spkl.setEnabled(true);
mostCurrent._spkl.setVisible(true);
mostCurrent._wb.LoadUrl("about:blank");
Common.LogImpl("520643877",_imageid+";"+lang._profileuserid,Colors.Magenta);
Common.Sleep(mostCurrent.activityBA,this,600);
this.state = 24;
return;

case 24:
this.state = -1;
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand","GAPC"+_imageid+"\u046a"+lang._profileuserid);
Common.Sleep(mostCurrent.activityBA,this,800);
this.state = 25;
return;

case 25:
this.state = -1;
Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,538)),false);
break;

default:
break;
}
}
} 
       catch (Exception e) {
            // catchState 0 means no handler is active and the exception is rethrown. Otherwise the
            // sub jumps to the handler state and the outer loop runs again.
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
       }
    }
}
}

/**
 * Handles the owner's quick menu for the comment in _selectedcmtid. Action 0 sends the id with "*"
 * appended and action 1 sends it as is. Both wait 1.5 s, refetch through _pnlcomments_click, wait
 * 1.5 s more and hide the progress dialog. They then compare the list size and show the comment
 * count.
 */
public static class ResumableSub_QACC_Click extends BA.ResumableSub {
public ResumableSub_QACC_Click(aimgpreview parent,int _position,int _actionitemid) {
this.parent = parent;
this._position = _position;
this._actionitemid = _actionitemid;
}
aimgpreview parent;
int _position;
int _actionitemid;
int _lastcount = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
if (_actionitemid==0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The count is read before the command so the later check can tell whether the list shrank.
_lastcount = mostCurrent._clvcomments._getsize();
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand","DARCP"+lang._profileuserid+"\u046a"+_imageid+"\u046a"+_selectedcmtid+"*");
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,539)));
Common.Sleep(mostCurrent.activityBA,this,1500);
this.state = 20;
return;

case 20:
this.state = 4;
_pnlcomments_click();
Common.Sleep(mostCurrent.activityBA,this,1500);
this.state = 21;
return;

case 21:
this.state = 4;
Common.ProgressDialogHide();
break;

case 4:
this.state = 9;
// The size is checked 3 seconds after the command. For example 5 before and 4 after shows message
// 552, while 5 and 5 shows nothing.
if (mostCurrent._clvcomments._getsize()<_lastcount) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,552)),true);
break;

case 9:
this.state = 10;
// The label shows the current comment count followed by text 426.
mostCurrent._lblcomments.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._clvcomments._getsize())+lang._gettext(mostCurrent.activityBA,426)));
break;

case 10:
this.state = 19;
if (_actionitemid==1) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_lastcount = mostCurrent._clvcomments._getsize();
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand","DARCP"+lang._profileuserid+"\u046a"+_imageid+"\u046a"+_selectedcmtid);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,540)));
Common.Sleep(mostCurrent.activityBA,this,1500);
this.state = 22;
return;

case 22:
this.state = 13;
_pnlcomments_click();
Common.Sleep(mostCurrent.activityBA,this,1500);
this.state = 23;
return;

case 23:
this.state = 13;
Common.ProgressDialogHide();
break;

case 13:
this.state = 18;
// Same check for action 1: a shorter list shows message 553.
if (mostCurrent._clvcomments._getsize()<_lastcount) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,553)),true);
break;

case 18:
this.state = 19;
mostCurrent._lblcomments.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._clvcomments._getsize())+lang._gettext(mostCurrent.activityBA,426)));
break;

case 19:
this.state = -1;
break;

default:
break;
}
}
}
}

/**
 * Asks for confirmation; on POSITIVE it turns the id's separators back as the delete routine does
 * and sends the comment report to modservice.
 */
public static class ResumableSub_reportComment extends BA.ResumableSub {
public ResumableSub_reportComment(aimgpreview parent,String _cmtid) {
this.parent = parent;
this._cmtid = _cmtid;
}
aimgpreview parent;
String _cmtid;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,510)),BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,415)),lang._gettext(mostCurrent.activityBA,149),lang._gettext(mostCurrent.activityBA,64),lang._gettext(mostCurrent.activityBA,150),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result",processBA,this,null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_cmtid = _cmtid.replace(";","\u00be");
_cmtid = _cmtid.replace("%20"," ");
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand","RPT-CMT"+lang._profileuserid+"\u046a"+_imageid+"\u046a"+_cmtid);
Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,419)),true);
break;

case 4:
this.state = -1;
break;

default:
break;
}
}
}
}

/**
 * Same prompt and report as ResumableSub_btnReport_Click, reached from the page's "RPI:" link
 * instead of the report button.
 */
public static class ResumableSub_ReportImage extends BA.ResumableSub {
public ResumableSub_ReportImage(aimgpreview parent) {
this.parent = parent;
}
aimgpreview parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,471)),BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,415)),lang._gettext(mostCurrent.activityBA,149),lang._gettext(mostCurrent.activityBA,64),lang._gettext(mostCurrent.activityBA,150),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result",processBA,this,null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_docommand("RPT-IG"+_encodelowerbase64(lang._getusername(mostCurrent.activityBA,(int) (Double.parseDouble(lang._profileuserid))))+":"+_imageid);
Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,419)),true);
break;

case 4:
this.state = -1;
break;

default:
break;
}
}
}
}

/**
 * Sets the profile picture from a Base64 image; it stops silently when the service is not ready.
 * _isprem is true when the active user's flags contain the marker character. When _isprem is false
 * one 200-pixel image is sent; when true, 200- and 128-pixel images joined by "-THMB-". Progress
 * shows for 3 seconds before the final message.
 */
public static class ResumableSub_SetProfile extends BA.ResumableSub {
public ResumableSub_SetProfile(aimgpreview parent,String _data) {
this.parent = parent;
this._data = _data;
}
aimgpreview parent;
String _data;
boolean _isprem = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (!modservice.serviceReady) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
_isprem = false;
break;

case 7:
this.state = 14;
if (lang._getuserflags(mostCurrent.activityBA,modservice._activeuserid).indexOf("\u02eb")>-1) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 14;
_isprem = true;
break;

case 11:
this.state = 14;
_isprem = false;
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 20;
if (!_isprem) { 
this.state = 17;
}else {
this.state = 19;
}
break;

case 17:
this.state = 20;
// Each size is re-encoded by _resizeimage, which returns an empty string if the service stops
// being ready in the meantime.
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand2","%URP%"+_resizeimage(200,_data));
break;

case 19:
this.state = 20;
Common.CallSubNew2(processBA,modservice.getObject(),"DoCommand2","%URP%"+_resizeimage(200,_data)+"-THMB-"+_resizeimage(128,_data));
break;

case 20:
this.state = -1;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,533)));
Common.Sleep(mostCurrent.activityBA,this,3000);
this.state = 21;
return;

case 21:
this.state = -1;
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,534)),true);
break;

default:
break;
}
}
}
}
}
