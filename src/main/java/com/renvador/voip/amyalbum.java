/*
 * Shows the active user's photo album as a scrollable grid of thumbnails inside an Android
 * activity driven by the B4A runtime. The lifecycle overrides pass Android callbacks to a
 * process-wide BA object. That object raises named events such as globals, activity_create and
 * activity_resume, which reach the static underscore methods, and those methods mostly work
 * through mostCurrent. On resume a command goes to the service module. _loadalbum turns an album
 * string into placeholder image views, and _download fills them from the thumbnail cache or starts
 * HTTP jobs whose results arrive in _jobdone. imageUrls and pendingDownloads describe the grid on
 * screen, so _resetalbum clears them together with the grid.
 */
package com.renvador.voip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class amyalbum extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. It is cleared on a real pause, and posted runnables
	 * compare against it to detect that they are stale.
	 */
	public static amyalbum mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout, so further polls stop and afterFirstLayout
	 * runs once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; passed as its
	 * firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it rather than leave two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

public ScrollViewWrapper _svx = null;
/**
 * Count of thumbnails placed so far. _addimagetopanel derives the next row and column from it, and
 * _resetalbum sets it back to zero.
 */
public static int _imageindex = 0;
/**
 * Grid index to thumbnail URL for the album on screen; _jobdone scans it to find which views a
 * finished download belongs to.
 */
public Map imageUrls = null;
/**
 * Used as a set of URLs with a job in flight, so one thumbnail is not requested twice; the values
 * are empty strings.
 */
public Map pendingDownloads = null;
/**
 * Fixed pool of image views created in _globals; its length caps how many album entries _loadalbum
 * shows.
 */
public ImageViewWrapper[] ivX = null;
public ButtonWrapper _btnback = null;
public PanelWrapper _p1 = null;
public PanelWrapper _l1 = null;
public PanelWrapper _l3 = null;
public LabelWrapper _lbltitle = null;
public ButtonWrapper _btnaddimg = null;
public PanelWrapper _l2 = null;
/**
 * Album string last laid out; _loadalbum compares against it to skip rebuilding an unchanged grid.
 */
public static String _previousalbum = "";
/**
 * Internal cache directory, set in activity_create, where thumbnails are stored as their id plus
 * ".th".
 */
public static String _cachedir = "";
public LabelWrapper _lblnoimg = null;
public PanelWrapper _pnlnoimg = null;
public GradientDrawable _gradient = null;
public PanelWrapper _l4x = null;
public static String _currentalbum = "";
public PanelWrapper _ptab3 = null;
public LabelWrapper _ltab1 = null;
public LabelWrapper _ltab2 = null;
public LabelWrapper _ltab3 = null;
public dateutils _dateutils = null;
public main _main = null;
public aroom _aroom = null;
public modservice _modservice = null;
public aimgpreview _aimgpreview = null;
public aprofile _aprofile = null;
public expired _expired = null;
public settings _settings = null;
public aadda _aadda = null;
public aabout _aabout = null;
public aactivation _activation = null;
public aadtop _aadtop = null;
public acam _cam = null;
public achangpw _changpw = null;
public achangrgpw _changregpw = null;
public afreereg _freereg = null;
public amanage _manage = null;
public amemstats _memstats = null;
public aregister _aregister = null;
public arstyle _arstyle = null;
public aterms _aterms = null;
public firebasemessaging _firebase = null;
public lang _lang = null;
public lmyreg _lmyreg = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;

private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
        /**
         * Runs the activity_keypress event for one key code, either directly or posted to the
         * handler for the back key.
         */
        private class HandleKeyDelayed implements Runnable {
            int kc;
            @Override
            public void run() {
                runDirectly(kc);
            }
            /**
             * A null or true result means the event handled the key. An unhandled back press
             * finishes the activity, so a posted back press still closes the screen; other keys
             * return false and fall through.
             */
            public boolean runDirectly(int kc) {
                Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
                if (res == null || res == true) {
                    return true;
                }
                else if (kc == KeyEvent.KEYCODE_BACK) {
                  finish();
                  return true;
                }
                return false;
            }
        }
		/**
		 * Hooks run first and can consume the key. Whether activity_keypress exists is looked up
		 * once and cached.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
            if (onKeySubExist) {
	    			// On API 18 and up, back is posted and reported as consumed at once. The event
	    			// then runs after onKeyDown returns, and HandleKeyDelayed decides whether to
	    			// finish.
	    			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
	    				HandleKeyDelayed hk = new HandleKeyDelayed();
	    				hk.kc = keyCode;
	    				BA.handler.post(hk);
	    				return true;
	    			}
	    			else {
	    				HandleKeyDelayed hk = new HandleKeyDelayed();
	    				if (hk.runDirectly(keyCode))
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
                // Same convention as keypress: a null or true result consumes the key.
                Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (res == null || res == true)
                    return true;
            }
            return super.onKeyUp(keyCode, event);
        }
		@Override
		public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
			// Replaces the stored intent so later getIntent calls see the newest one.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
    @Override 
	public void onPause() {
		super.onPause();
        // Only the current, laid-out instance handles the pause; a replaced instance or one with a
        // null _activity just calls super.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (amyalbum) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (amyalbum) Pause event (activity is not paused). **");
        }
        // Whether the activity is finishing becomes the userclosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent marks this instance stale, so pending ResumeMessage and
        // WaitForLayout runs return early.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers activity_resume until after this callback; ResumeMessage drops it if
        	// another instance has become current meanwhile.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the instance weakly so a posted resume cannot keep it alive, and fires only if that
     * same instance is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (amyalbum) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
		    android.content.Intent data) {
		// The hook receives only the request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which creates this screen's wrappers and collections before
		// activity_create uses them.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission gets its own activity_permissionresult event. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED and is reported as true; any other value is reported
        // as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Items are collected before the options menu exists; onCreateOptionsMenu turns them into real
 * menu items.
 */
public void addMenuItem(B4AMenuItem menuItem) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(menuItem);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);	
        try {
            // Enables the action bar home button by reflection only when a click handler exists.
            // Failures are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);   
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
// A hook returning true takes over menu creation entirely.
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
    return true;

		// Returning false when no items were added shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is reached by reflection and only on API 11 and up, for items
            // flagged addToBar.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The click event is the lowercased event name plus "_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
	return true;
 }   
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // This item id raises activity_actionbarhomeclick; every other item goes to the default
     // handling.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return amyalbum.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The process BA is created once per process and survives recreated activities. Later
        // instances reuse it and finish any older instance still held in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.renvador.voip", "com.renvador.voip.amyalbum");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (amyalbum).");
				p.finish();
			}
		}
        // Stays paused until the layout is measured and activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);

		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // The shared activity BA is cleared until afterFirstLayout installs this instance's own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; wl is also
        // handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured size and runs afterFirstLayout. It stops if no instance is current or the flag
	 * is already set.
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
	 * Builds the activity BA and wrapper, then initializes process and screen globals, then raises
	 * activity_create and, if this instance is still current, activity_resume. The event methods
	 * rely on mostCurrent._activity and the objects made by _globals, so this order is required.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvador.voip", "com.renvador.voip.amyalbum");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvador.voip.amyalbum", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (amyalbum) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed during activity_create, the resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (amyalbum) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu by reflection so that items added during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * LoadLayout binds the named view fields, so every setText and color call must come after it. The
 * theme index is kept as a string in modservice and is truncated after parsing as a double, so
 * "5.0" gives 5.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._cachedir = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
mostCurrent._activity.LoadLayout("LmAB",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (366))));
_applytheme((int)(Double.parseDouble(mostCurrent._modservice._themeindex)));
mostCurrent._lang._profileuserid = BA.NumberToString(mostCurrent._modservice._activeuserid);
mostCurrent._lblnoimg.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (423))));
mostCurrent._ltab1.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (519))));
mostCurrent._ltab2.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (520))));
mostCurrent._ltab3.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (521))));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Without a connection the screen closes at once; otherwise the album is requested again on every
 * resume.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._modservice._isconnected) { 
_sendalbumcommand();
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Places one view in a three-column grid of 120 dip squares with equal gaps, grows the scroll
 * panel to fit it and advances _imageindex. Index 4 gives two rows and column 1, so x = w + 2*gap
 * and y = h + 2*gap.
 */
public static String  _addimagetopanel(anywheresoftware.b4a.objects.ImageViewWrapper _iv) throws Exception{
int _c = 0;
int _w = 0;
int _h = 0;
int _rows = 0;
int _gap = 0;
int _top = 0;
_c = _imageindex;
_w = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120));
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120));
// three images per row; afterwards _c + 3 is the column of the new image
for (; _c >= 0; _c -= 3) {
_rows++;
}
// The width left over after three images is split into four equal gaps: before, between and after
// the columns. With a width of 1000 px and 240 px images, the gap is (1000 - 720) / 4 = 70.
_gap = (int) ((mostCurrent._svx.getWidth()-(3*_w))/(double)4);
_top = (_rows-1)*_h+_rows*_gap;
// The panel height ends one gap below the newest image, so it grows row by row.
mostCurrent._svx.getPanel().setHeight(_top+_h+_gap);
mostCurrent._svx.getPanel().AddView((android.view.View)(_iv.getObject()),(3+_c)*_w+(_c+4)*_gap,_top,_w,_h);
_imageindex = (int)(_imageindex+1);
return "";
}
/**
 * Splits an ARGB int into {alpha, red, green, blue}, each from 0 to 255; the unsigned shift keeps
 * alpha from going negative. For example, 0xFF336699 gives {255, 51, 102, 153}.
 */
public static int[]  _argbcomponents(int _c) throws Exception{
return new int[]{anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_c,(int) (0xff000000)),(int) (24)),anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_c,(int) (0xff0000)),(int) (16)),anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_c,(int) (0xff00)),(int) (8)),anywheresoftware.b4a.keywords.Common.Bit.And(_c,(int) (0xff))};
}
/**
 * Derives the palette from one base color chosen by theme index. It produces a vertical gradient
 * for the active tab, a darker shade for the bar panels, a pale tint for the backgrounds, and that
 * dark shade again for the system bars.
 */
public static String  _applytheme(int _t) throws Exception{
String _sbcol = "";
int _light = 0;
int _dark = 0;
int[] _colors = null;
int _r = 0;
int _g = 0;
int _b = 0;
Reflection _refl = null;
float[] _hsv = null;
int _cpanels = 0;
int _cbg = 0;
int[] _barcolor = null;
// Indices 0 to 17 each pick a base color; the parsing below needs a seven-character #RRGGBB
// string.
if (_t==0) { 
_sbcol = "#B0B0B0";};
if (_t==1) { 
_sbcol = "#8B8A8A";};
if (_t==2) { 
_sbcol = "#E05F5F";};
if (_t==3) { 
_sbcol = "#E2A944";};
if (_t==4) { 
_sbcol = "#DEBF54";};
if (_t==5) { 
_sbcol = "#C1B655";};
if (_t==6) { 
_sbcol = "#BBC645";};
if (_t==7) { 
_sbcol = "#A6C645";};
if (_t==8) { 
_sbcol = "#93C84E";};
if (_t==9) { 
_sbcol = "#74D192";};
if (_t==10) { 
_sbcol = "#4BAA89";};
if (_t==11) { 
_sbcol = "#7DC4D4";};
if (_t==12) { 
_sbcol = "#61A9DB";};
if (_t==13) { 
_sbcol = "#6C7DE5";};
if (_t==14) { 
_sbcol = "#AD72DF";};
if (_t==15) { 
_sbcol = "#CC5FE0";};
if (_t==16) { 
_sbcol = "#E05FB4";};
if (_t==17) { 
_sbcol = "#C29C61";};
// Each pair of hex digits after '#' is one channel, so "#E05F5F" gives r 224, g 95 and b 95.
_r = (int) (anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_sbcol.substring((int) (1),(int) (3)),(int) (16)));
_g = (int) (anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_sbcol.substring((int) (3),(int) (5)),(int) (16)));
_b = (int) (anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_sbcol.substring((int) (5),(int) (7)),(int) (16)));
_refl = new Reflection();
_colors = new int[(int) (2)];
_hsv = new float[(int) (3)];
// Color.RGBToHSV is called through Reflection and fills _hsv with hue, saturation and value.
_refl.RunStaticMethod("android.graphics.Color","RGBToHSV",new Object[]{(Object)(_r),(Object)(_g),(Object)(_b),(Object)(_hsv)},new String[]{"java.lang.int","java.lang.int","java.lang.int","[F"});
// The dark shade keeps hue and saturation and lowers the value by 0.1. The gradient runs from that
// shade down to 0.2 below the base value.
_dark = _hsvtocolor(_hsv[(int) (0)],_hsv[(int) (1)],(float) (_hsv[(int) (2)]-0.1));
_light = _hsvtocolor(_hsv[(int) (0)],_hsv[(int) (1)],_hsv[(int) (2)]);
_colors[(int) (0)] = _hsvtocolor(_hsv[(int) (0)],_hsv[(int) (1)],(float) (_hsv[(int) (2)]-0.1));
_colors[(int) (1)] = _hsvtocolor(_hsv[(int) (0)],_hsv[(int) (1)],(float) (_hsv[(int) (2)]-0.2));
mostCurrent._gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
mostCurrent._ptab3.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gradient.getObject()));
// The two grey themes keep zero saturation so their panels stay neutral; the other themes get a
// light 0.1-saturation tint of the base hue.
if (_t==0 || _t==1) { 
_cpanels = _hsvtocolor(_hsv[(int) (0)],(float) (0),(float) (0.95));
_cbg = _hsvtocolor(_hsv[(int) (0)],(float) (0),(float) (0.85));
 }else {
_cpanels = _hsvtocolor(_hsv[(int) (0)],(float) (0.1),(float) (1));
_cbg = _hsvtocolor(_hsv[(int) (0)],(float) (0.1),(float) (0.9));
 };
mostCurrent._activity.setColor(_cpanels);
mostCurrent._activity.setColor(_cpanels);
mostCurrent._svx.setColor(_cpanels);
mostCurrent._svx.getPanel().setColor(_cpanels);
mostCurrent._p1.setColor(_light);
mostCurrent._l1.setColor(_dark);
mostCurrent._l2.setColor(_dark);
mostCurrent._l3.setColor(_dark);
mostCurrent._l4x.setColor(_dark);
// Drops the alpha component, so the system bars use only the RGB of _dark.
_barcolor = _argbcomponents(_dark);
_setsystembarcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_barcolor[(int) (1)],_barcolor[(int) (2)],_barcolor[(int) (3)]));
return "";
}
/**
 * Both lang flags are cleared before the version check, so they end up false even on the toast
 * path. Below API 23 only a toast is shown; otherwise the aadtop screen opens.
 */
public static String  _btnaddimg_click() throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
mostCurrent._lang._usecachedpicture = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lang._uploadtochat = anywheresoftware.b4a.keywords.Common.False;
_ph = new anywheresoftware.b4a.phone.Phone();
if ((anywheresoftware.b4a.keywords.Common.Not(_ph.getSdkVersion()>=23))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (555))),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._aadtop.getObject()));
mostCurrent._lang._setanimation(mostCurrent.activityBA,"file3","file4");
return "";
}
public static String  _btnback_click() throws Exception{
// Tab buttons set _returntab to 1, 2 or 3 before closing this screen.
mostCurrent._lang._returntab = (int) (3);
mostCurrent._activity.Finish();
mostCurrent._lang._setanimation(mostCurrent.activityBA,"file0","file0");
return "";
}
public static String  _clearimageurls() throws Exception{
mostCurrent.imageUrls.Clear();
return "";
}
/**
 * Takes pairs of grid index and thumbnail URL. For each pair it records the URL in imageUrls,
 * shows the cached thumbnail if the file exists, and otherwise starts an HTTP job unless that URL
 * is already pending.
 */
public static String  _download(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
int limit4 = 0;
int _i = 0;
String _u = "";
String _fn = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
httpjob _j = null;
limit4 = (int) (_m.getSize()-1);
for (_i = (int) (0) ; _i <= limit4; _i++) {
mostCurrent.imageUrls.Put(_m.GetKeyAt(_i),_m.GetValueAt(_i));
_u = BA.ObjectToString(_m.GetValueAt(_i));
_fn = _u.substring((int) (_u.indexOf("?id=")+4))+".th";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_cachedir,_fn)) { 
try {
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(_cachedir,_fn);
// Map position _i doubles as the view index; this holds because _loadalbum inserts keys 0 to
// count-1 in order.
mostCurrent.ivX[_i].setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent.ivX[_i].setGravity((int) (119));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// the cached thumbnail could not be loaded, fetch it again
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent.pendingDownloads.ContainsKey((Object)(_u)))) { 
mostCurrent.pendingDownloads.Put((Object)(_u),(Object)(""));
_j = new httpjob();
// The URL also serves as the job name, which is how _jobdone matches results and clears
// pendingDownloads; the job reports back to this class.
_j._initialize(processBA,_u,amyalbum.getObject());
_j._download(_u);
 };
 };
 }else if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent.pendingDownloads.ContainsKey((Object)(_u)))) { 
mostCurrent.pendingDownloads.Put((Object)(_u),(Object)(""));
_j = new httpjob();
_j._initialize(processBA,_u,amyalbum.getObject());
_j._download(_u);
 };
 }
return "";
}
/**
 * Delegates to main's initializeProcessGlobals by reflection and rethrows any failure unchecked.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Runs from afterFirstLayout for each new instance, giving it fresh wrappers, empty maps and 99
 * unbound views. The static _imageindex and album strings are reset here too.
 */
public static String  _globals() throws Exception{
mostCurrent._svx = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_imageindex = 0;
mostCurrent.imageUrls = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent.pendingDownloads = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent.ivX = new anywheresoftware.b4a.objects.ImageViewWrapper[(int)(99)];
{
int d0 = mostCurrent.ivX.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent.ivX[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnaddimg = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._previousalbum = "";
mostCurrent._cachedir = "";
mostCurrent._lblnoimg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlnoimg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._l4x = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._currentalbum = "";
mostCurrent._ptab3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ltab1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ltab2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ltab3 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Calls Color.HSVToColor by reflection and returns the resulting fully opaque ARGB int.
 */
public static int  _hsvtocolor(float _h,float _s,float _v) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
return (int)(BA.ObjectToNumber(_r.RunStaticMethod("android.graphics.Color","HSVToColor",new Object[]{(Object)(new float[]{_h,_s,_v})},new String[]{"[F"})));
}
public static String  _ivx_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _tappedimg = null;
_tappedimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_tappedimg = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._lang._pickedimage = BA.ObjectToString(_tappedimg.getTag());
String[] _fields = BA.ObjectToString(_tappedimg.getTag()).split("\u00be",-1);
mostCurrent._lang._pickedimagedate = new anywheresoftware.b4a.objects.StringUtils().EncodeBase64(_fields[(int) (1)].getBytes("UTF-8"));
mostCurrent._lang._pickedimagecaption = new anywheresoftware.b4a.objects.StringUtils().EncodeBase64(_fields[(int) (2)].getBytes("UTF-8"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._aimgpreview.getObject()));
mostCurrent._lang._setanimation(mostCurrent.activityBA,"file0","file0");
return "";
}
/**
 * Runs when an HTTP job finishes. The URL leaves pendingDownloads first, even on failure, so it
 * can be requested again. On success the bitmap goes to each index whose URL equals the job name
 * and is saved as a JPEG at quality 100 under the name _download checks.
 */
public static String  _jobdone(httpjob _j) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
int _i = 0;
String _fn = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
try {
mostCurrent.pendingDownloads.Remove((Object)(_j._jobname));
if (_j._success) { 
try {
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = _j._getbitmap();
if (mostCurrent.imageUrls.IsInitialized()) { 
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent.imageUrls.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
if (BA.ObjectToString(mostCurrent.imageUrls.GetValueAt(_i)).equals(_j._jobname)) { 
mostCurrent.ivX[_i].setGravity((int) (119));
mostCurrent.ivX[_i].setBitmap((android.graphics.Bitmap)(_b.getObject()));
// For example, a URL ending in "?id=42" is cached as "42.th".
_fn = _j._jobname.substring((int) (_j._jobname.indexOf("?id=")+4))+".th";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_cachedir,_fn,anywheresoftware.b4a.keywords.Common.False);
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
 }}
};
 };
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
// A failed cache write still closes the file it opened.
if (_out != null && _out.IsInitialized()) { 
_out.Close();
 };};
 };
// The job is released and the progress dialog hidden whether or not the bitmap or the cache write
// succeeded.
_j._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e35) {
			// An exception outside the inner handler makes the current album load again.
			processBA.setLastException(e35);_loadalbum(mostCurrent._currentalbum);};
return "";
}
public static String  _loadalbum(String _album) throws Exception{
anywheresoftware.b4a.objects.collections.Map _paths = null;
String[] _ids = null;
String[] _entries = null;
int _count = 0;
int _is = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("568616193",_album,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._currentalbum = _album;
// An unchanged album keeps the current grid. An empty one still shows the no-image panel, which
// also covers a first empty load, because _previousalbum starts out empty.
if (mostCurrent._previousalbum.equals(_album)) { 
if ((_album).equals("")) { 
mostCurrent._pnlnoimg.setVisible(anywheresoftware.b4a.keywords.Common.True);};
return "";
 };
mostCurrent._previousalbum = _album;
// The grid and both maps are cleared before the empty check, so an empty album leaves no old
// images behind.
_resetalbum();
_paths = new anywheresoftware.b4a.objects.collections.Map();
_paths.Initialize();
_ids = new String[(int) (0)];
java.util.Arrays.fill(_ids,"");
_entries = new String[(int) (0)];
java.util.Arrays.fill(_entries,"");
_entries = anywheresoftware.b4a.keywords.Common.Regex.Split("\u00c6",_album);
_count = Math.min(_entries.length, mostCurrent.ivX.length);
// Splitting an empty string yields one empty entry, which is treated as having no images.
if ((_entries.length==1 && (_entries[(int) (0)]).equals(""))) { 
mostCurrent._pnlnoimg.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
 };
{
final int step13 = 1;
final int limit13 = (int) (_count-1);
for (_is = (int) (0) ; (step13 > 0 && _is <= limit13) || (step13 < 0 && _is >= limit13); _is = ((int)(0 + _is + step13)) ) {
// Binding each view to the ivX event prefix routes its taps to _ivx_click.
mostCurrent.ivX[_is].Initialize(mostCurrent.activityBA,"ivX");
mostCurrent.ivX[_is].setTag((Object)(_entries[_is]));
mostCurrent.ivX[_is].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"image-512.png",(int) (120),(int) (120)).getObject()));
_addimagetopanel(mostCurrent.ivX[_is]);
 }
};
{
final int step18 = 1;
final int limit18 = (int) (_count-1);
for (_is = (int) (0) ; (step18 > 0 && _is <= limit18) || (step18 < 0 && _is >= limit18); _is = ((int)(0 + _is + step18)) ) {
_ids = anywheresoftware.b4a.keywords.Common.Regex.Split("\u00be",_entries[_is]);
// Keys are grid indices in order. The URL path holds the encoded active user name, and the id is
// the entry's first field.
_paths.Put((Object)(_is),(Object)("https://www.chatserver.example/PP/"+_encodepath(mostCurrent._lang._getusername(mostCurrent.activityBA,mostCurrent._modservice._activeuserid))+"/thumb.php?id="+_ids[(int) (0)]));
 }
};
if (_paths.getSize()>0) { 
_download(_paths);
 };
mostCurrent._pnlnoimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _ptab1_click() throws Exception{
mostCurrent._lang._returntab = (int) (1);
mostCurrent._activity.Finish();
mostCurrent._lang._setanimation(mostCurrent.activityBA,"file0","file0");
return "";
}
public static String  _ptab2_click() throws Exception{
mostCurrent._lang._returntab = (int) (2);
mostCurrent._activity.Finish();
mostCurrent._lang._setanimation(mostCurrent.activityBA,"file0","file0");
return "";
}
/**
 * Lowercases the text, then restores four accented letters to uppercase. It then Base64-encodes
 * the UTF-8 bytes, swaps '/' for '-' and drops newlines so the result fits in one URL path
 * segment.
 */
public static String  _encodepath(String _str) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
return _su.EncodeBase64(_str.toLowerCase().replace("\u00e5","\u00c5").replace("\u00fc","\u00dc").replace("\u00e3","\u00c3").replace("\u00e2","\u00c2").getBytes("UTF-8")).replace("/","-").replace("\n","");
}
/**
 * Because pendingDownloads is emptied, a URL still downloading can be requested again by the next
 * _download.
 */
public static String  _resetalbum() throws Exception{
_imageindex = (int) (0);
mostCurrent._svx.getPanel().RemoveAllViews();
mostCurrent.imageUrls.Initialize();
mostCurrent.pendingDownloads.Initialize();
return "";
}
/**
 * Sends DoCommand to the service module with a fixed prefix followed by the active user id.
 */
public static String  _sendalbumcommand() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._modservice.getObject()),"DoCommand","GTUALB"+BA.NumberToString(mostCurrent._modservice._activeuserid));
return "";
}
/**
 * Does nothing below API 21. Otherwise the window must draw the system bar backgrounds and must
 * not be translucent for setStatusBarColor to take effect; the status and navigation bars get the
 * same color.
 */
public static String  _setsystembarcolor(int _c) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _window = null;
_ph = new anywheresoftware.b4a.phone.Phone();
if (_ph.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_window = new anywheresoftware.b4j.object.JavaObject();
_window = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_c)});
_window.RunMethod("setNavigationBarColor",new Object[]{(Object)(_c)});
 };
return "";
}
}
