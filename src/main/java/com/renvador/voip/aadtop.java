package com.renvador.voip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

/**
 * One instance is tracked at a time through the static mostCurrent. The static BA, flags and
 * shared objects outlive each instance, while the view wrappers are rebuilt per instance in
 * _globals.
 */
public class aadtop extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * subs below reach views only through it, so they must run while an instance is current.
	 */
	public static aadtop mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a size; once
	 * true, further polls stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; passed as its
	 * FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and kept across instances; events and hooks are
	 * routed through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference set in onPause when the instance is not finishing; the next onCreate finishes
     * it if it is still alive and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    public static RuntimePermissions _permissions;
    public static Phone.ContentChooser _chooser;
    public static OkHttpClientWrapper _httpclient;
    /**
     * Shared by every file write here and by the HTTP response buffer; each user reopens or
     * reinitializes it before writing.
     */
    public static File.OutputStreamWrapper _outputstream;
    /**
     * The first call in a process builds processBA and records the display density; later calls
     * finish the earlier instance held in previousOne. The activity stays marked paused until
     * afterFirstLayout has raised activity_create. The layout only gets a size later, so view work
     * is deferred to WaitForLayout, whose first poll is posted only when startFromActivity returns
     * true.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.renvador.voip", "com.renvador.voip.aadtop");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aadtop).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Cleared so nothing reaches an activity BA until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a non-zero width, then hands over to
	 * afterFirstLayout. It does nothing if the first layout was already handled or no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout params to the measured size, replacing whatever sizing rules they
			// had.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout pass. It builds the activity BA, publishes it
	 * weakly in the shared process state, runs the process and activity initializers, and raises
	 * activity_create with isFirst. Then, if no newer instance has taken over, it marks the
	 * activity running and raises activity_resume. Order matters: _globals must create the view
	 * wrappers before activity_create loads the layout into them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; that instance's
        // own poll does the work.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvador.voip", "com.renvador.voip.aadtop");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for each activity's layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvador.voip.aadtop", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (aadtop) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create handed control to another instance, resume is not raised for this
		// one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aadtop) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and above, the menu is rebuilt through reflection so that items added during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

	/**
	 * Collects items before the menu is built; onCreateOptionsMenu reads this list, so items added
	 * later need the menu rebuilt.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button through reflection, but only when an
	 * activity_actionbarhomeclick sub exists. A hook that returns true takes over the menu
	 * entirely, and with no collected items no menu is shown. Each item gets its title, an
	 * optional icon, an action-bar placement when addToBar is set, and a listener that raises the
	 * lower-cased event name plus _click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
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
 /**
  * A selection with this item id is raised as activity_actionbarhomeclick and consumed; any other
  * item goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true, so the menu is shown after the hook has had a chance to change it.
 */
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
    /**
     * The event is raised with the new focus state, and only when its sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. It passes the item's title as the event sender and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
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
		return aadtop.class;
	}
    /**
     * Cached results of subExists for the key subs; null means not yet looked up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook can consume the key first. With an activity_keypress sub, Back on SDK 18 and above is
	 * answered true at once and the event is raised on a later message. Other keys are raised
	 * synchronously and reach the default handling only when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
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
    /**
     * The keyup sub decides: a null or true result consumes the key, and false passes it to the
     * default handling.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	 
	/**
	 * Raises activity_keypress with the key code. A null or true result counts as handled; a false
	 * result for Back finishes the activity itself. kc carries the code for the posted run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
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
/**
 * Stores the new intent so later getIntent calls see it, then passes it to the hook.
 */
@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    /**
     * Does nothing before activity_create has run (_activity still null) or for an instance that
     * is no longer current. Otherwise it closes open message boxes and raises activity_pause, with
     * UserClosed set to whether the activity is finishing. Unless dontPause is set, it then marks
     * the process paused and clears mostCurrent, so static subs stop reaching this instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (aadtop) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (aadtop) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing may outlive this pause; the next onCreate uses this
        // reference to finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	/**
	 * Dropping the reference leaves a later onCreate with no earlier instance to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * activity_resume is posted rather than raised, so it runs after this lifecycle call returns;
     * on first creation afterFirstLayout raises resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and drops the event if, when it runs, another instance or none is
     * current.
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
            BA.LogInfo("** Activity (aadtop) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first; the hook receives only the two codes, not the data
	 * intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Runs the _globals sub through the event system, so it rebuilds the view wrappers on
     * mostCurrent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per requested permission, with a flag that is true when
     * the grant code is 0. Both arrays are read by the same index, so grantResults must be at
     * least as long as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Name of the file written by the first upload press; the second press uploads it, and
 * Response_StreamFinish sends the same name to modservice.
 */
public static String _tempfilename = "";
/**
 * Rebuilt on each upload press from the active user's name.
 */
public static String _uploadurl = "";
public anywheresoftware.b4a.objects.EditTextWrapper _txtstatus = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnupload = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivpreview = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _l2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _l1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _l3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.PanelWrapper _l2x = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrotate = null;
/**
 * Crop view that the chooser, rotate and upload code all feed through prc.tmp or read from.
 */
public com.renvador.voip.xresizeandcrop _crop = null;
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
 * Calls the main class's initializeProcessGlobals by reflection, naming the class from the
 * application package. Any failure, including a missing class or method, is rethrown as an
 * unchecked exception.
 */
public static void initializeProcessGlobals() {
    try {
		     Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
		    throw new RuntimeException(e);
	}
}

/**
 * parent is null, but the sub reads only static members through it, which Java resolves without
 * dereferencing, so no NullPointerException occurs. The call returns at the first WaitFor, and the
 * rest runs when the permission result resumes it.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * A state machine. Each case does one step and sets the next state, and "if (true) break" leaves
 * the switch so the loop picks the next case. A return after WaitFor or Sleep suspends it until
 * resume is called with the result, and state -1 ends it.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.renvador.voip.aadtop parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.renvador.voip.aadtop parent;
boolean _firsttime;
String _permission = "";
boolean _result = false;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
String _s = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Loads the Ladtop layout, binding the view wrappers that _globals created; every later step
// depends on it.
parent.mostCurrent._activity.LoadLayout("Ladtop",parent.mostCurrent.activityBA);
if (true) break;

case 1:
this.state = 4;
// An empty upload key triggers a DoCommand to modservice carrying the active user id; the key
// itself is read later by the upload code.
if ((modservice._uploadkey).equals("")) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
Common.CallSubNew2(parent.processBA,modservice.getObject(),"DoCommand","GTUPXF!^;"+BA.NumberToString(modservice._activeuserid));
 if (true) break;

case 4:
this.state = 5;
;
// modservice._themeindex is parsed as a number and truncated to the theme index. A non-numeric
// value throws here, before the button texts are set.
_applytheme((int) (Double.parseDouble(modservice._themeindex)));
// Button captions come from lang by fixed text ids.
parent.mostCurrent._btnupload.setText(BA.ObjectToCharSequence(lang._gettext(parent.mostCurrent.activityBA,(int) (484))));
parent.mostCurrent._btncancel.setText(BA.ObjectToCharSequence(lang._gettext(parent.mostCurrent.activityBA,(int) (64))));
parent.mostCurrent._btnselect.setText(BA.ObjectToCharSequence(lang._gettext(parent.mostCurrent.activityBA,(int) (524))));
if (true) break;

case 5:
this.state = 16;
// A false lang._usecachedpicture opens the chooser and asks for storage permission. Otherwise the cached
// "jstk.jpg" is rotated 90 degrees, written back in place and fed through _chooser_result as if it
// had been chosen.
if (lang._usecachedpicture==false) { 
this.state = 7;
}else {
this.state = 15;
}if (true) break;

case 7:
this.state = 8;
// The chooser is shown first, and the permission request follows without waiting for the user's
// choice.
_btnselect_click();
parent._permissions.CheckAndRequest(parent.processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
// Suspends here. The resume delivers the permission name and granted flag in result and continues
// at state 20.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 8;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

case 8:
this.state = 13;
if (_result) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
 break;
case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _rotatebitmap((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.LoadBitmap(File.getDirInternalCache(),"jstk.jpg").getObject()),90f).getObject());
_outputstream = File.OpenOutput(File.getDirInternalCache(),"jstk.jpg",false);
// The JPEG at quality 100 overwrites the cached file, so each creation on this path adds another
// quarter turn to it.
_b.WriteToStream(_outputstream.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_outputstream.Close();
_chooser_result(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"jstk.jpg");
 if (true) break;

case 16:
this.state = 19;
// The HTTP client gets the "hc" prefix only on the first creation in a process, and it stays
// static afterwards, so responses reach _hc_responsesuccess.
if (_firsttime) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
;
parent._httpclient.Initialize("hc");
 if (true) break;

case 19:
this.state = -1;
;
// The IME wrapper is recreated in _globals, so it is initialized on every creation.
parent.mostCurrent._ime.Initialize("IME");
_s = "";
_s = "\u0627\u0623\u0622\u0625\u0621\u0628\u062a\u062b\u062c\u062d\u062e\u062f\u0630\u0631\u0632\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0643\u0644\u0645\u0646\u0647\u0648\u0624\u064a\u0649\u0626\u0640";
_s = _s+"\u2022\u2013\u2026\u00af\u00ae\u00ab\u00bb\u00b9\u00b2\u00b3\u00d7\u00f1\u00f2\u00f1\u00f3\u00f0\u00f5\u00b5\u0153";
_s = _s+"\u00a9\u00ab\u00bb\u00bd\u00a4\u00a7\u00a2\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669\u0660";
_s = _s+"`1234567890 -=~!@#$%*()_+QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm,.\u00f3\u00f0\u00f5\u00f1\u00e1\u00c5\u00c5\u2018\u00f7\u00d7\u00ba\u00f6\u00f2\u00e1\u00c3\u00c3\u00dc\u00a1\u00fa\u00e1\u00c2\u00c2\u2019,.|?~\u061b\u0629\u060c\u061f}{";
_s = _s+"\ud83d\ude00\ud83d\ude03\ud83d\ude04\ud83d\ude01\ud83d\ude06\ud83d\ude05\ud83d\ude02\ud83e\udd23\u263a\ud83d\ude0a\ud83d\ude07\ud83d\ude42\ud83d\ude43\ud83d\ude09\ud83d\ude0c\ud83d\ude0d\ud83d\ude18\ud83e\udd70\ud83d\ude17\ud83d\ude19\ud83d\ude1a\ud83d\ude0b\ud83d\ude1b\ud83d\ude1d\ud83d\ude1c\ud83e\udd2a\ud83e\uddd0\ud83e\udd28\ud83e\udd13\ud83d\ude0e\ud83e\udd29\ud83e\udd73\ud83d\ude0f\ud83d\ude12\ud83d\ude1e\ud83d\ude14\ud83d\ude1f\ud83d\ude15\ud83d\ude41\u2639\ud83d\ude23\ud83d\ude16\ud83d\ude2b\ud83d\ude29\ud83d\ude22\ud83d\ude2d";
_s = _s+"\ud83d\ude24\ud83d\ude20\ud83d\ude44\ud83d\ude2f\ud83d\ude21\ud83d\ude26\ud83e\udd2c\ud83d\ude27\ud83e\udd2f\ud83d\ude2e\ud83d\ude33\ud83d\ude32\ud83d\ude31\ud83d\ude34\ud83d\ude28\ud83e\udd24\ud83d\ude30\ud83d\ude2a\ud83e\udd75\ud83d\ude35\ud83e\udd76\ud83e\udd10\ud83e\udd7a\ud83e\udd74\ud83d\ude25\ud83e\udd22\ud83d\ude13\ud83e\udd2e\ud83e\udd17\ud83e\udd27\ud83e\udd14\ud83d\ude37\ud83e\udd2d\ud83e\udd12\ud83e\udd2b\ud83e\udd15\ud83e\udd25\ud83e\udd11\ud83d\ude36\ud83e\udd20\ud83d\ude10\ud83d\ude08\ud83d\ude11\ud83d\udc7f\ud83d\ude2c\ud83d\udc79";
_s = _s+"\ud83d\udc7a\ud83e\udd1d\ud83d\udcaa\ud83e\udd21\ud83d\udc4d\ud83e\uddb5\ud83d\udca9\ud83d\udc4e\ud83e\uddb6\ud83d\udc7b\ud83d\udc4a\ud83d\udd95\ud83d\udc80\u270a\u270d\u2620\ud83e\udd1b\ud83d\ude4f\ud83d\udc7d\ud83e\udd1c\ud83d\udc8d\ud83d\udc7e\ud83e\udd1e\ud83d\udc84\ud83e\udd16\u270c\ud83d\udc8b\ud83e\udd1f\ud83e\udd18\ud83d\udc45\ud83d\udc44\ud83d\udc42\ud83d\ude3a\ud83d\ude38\ud83d\ude39\ud83d\ude3b\ud83d\ude3d\ud83d\ude3c\ud83d\ude40\ud83d\ude3f\ud83d\ude3e\ud83e\udd32\ud83d\udc50\ud83d\udc4f\ud83d\ude4c\ud83e\udd19\ud83d\udc4b\ud83d\udd96\ud83d\udd90\ud83e\udd1a\u270b\u261d\ud83d\udc47\ud83d\udc46\ud83d\udc49\ud83d\udc48\n";
// Only characters contained in _s can be typed into the status box.
parent.mostCurrent._ime.SetCustomFilter(parent.mostCurrent._txtstatus.getObject(),(int) (1),_s);
// Caps the status text at 140 characters; this text is later sent to modservice with the upload.
parent.mostCurrent._ime.SetLengthFilter(parent.mostCurrent._txtstatus.getObject(),(int) (140));
if (true) break;

            }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// When modservice is no longer connected, this screen closes itself as soon as it resumes.
if (modservice._isconnected==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Maps a theme index from 0 to 17 to a fixed colour and splits it into red, green and blue. It
 * converts that to HSV and derives light (the colour itself), dark (value lowered by 0.1) and two
 * backgrounds. Example: theme 2, #E05F5F, gives r 224, g 95 and b 95, hence hue 0, saturation
 * about 0.576 and value about 0.878, and dark uses a value of about 0.778. An index outside 0 to
 * 17 leaves the string empty, so the substring calls throw.
 */
public static String  _applytheme(int _theme) throws Exception{
String _themecolor = "";
int _r = 0;
int _g = 0;
int _b = 0;
Reflection _m = null;
float[] _hsv = null;
int _dark = 0;
int _light = 0;
int _background = 0;
int _darkbackground = 0;
int[] _argb = null;
_themecolor = "";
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
_r = 0;
_g = 0;
_b = 0;
// After the "#", each channel takes two hex digits: positions 1 to 2 for red, 3 to 4 for green and
// 5 to 6 for blue.
_r = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_themecolor.substring((int) (1),(int) (3)),(int) (16));
_g = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_themecolor.substring((int) (3),(int) (5)),(int) (16));
_b = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_themecolor.substring((int) (5),(int) (7)),(int) (16));
_m = new Reflection();
_hsv = new float[(int) (3)];
;
// Color.RGBToHSV, called through reflection, fills _hsv in place with hue in degrees and
// saturation and value from 0 to 1.
_m.RunStaticMethod("android.graphics.Color","RGBToHSV",new Object[]{(Object)(_r),(Object)(_g),(Object)(_b),(Object)(_hsv)},new String[]{"java.lang.int","java.lang.int","java.lang.int","[F"});
_dark = _hsvtocolor(_hsv[(int) (0)],_hsv[(int) (1)],(float) (_hsv[(int) (2)]-0.1));
_light = _hsvtocolor(_hsv[(int) (0)],_hsv[(int) (1)],_hsv[(int) (2)]);
_background = 0;
_darkbackground = 0;
// grey themes get neutral backgrounds, coloured themes a faint tint
if (_theme==0 || _theme==1) { 
_background = _hsvtocolor(_hsv[(int) (0)],(float) (0),(float) (0.95));
_darkbackground = _hsvtocolor(_hsv[(int) (0)],(float) (0),(float) (0.85));
 }else {
// Same hue with saturation 0.1, at value 1 for the main background and 0.9 for the darker one.
_background = _hsvtocolor(_hsv[(int) (0)],(float) (0.1),(float) (1));
_darkbackground = _hsvtocolor(_hsv[(int) (0)],(float) (0.1),(float) (0.9));
 };
mostCurrent._activity.setColor(_background);
mostCurrent._p1.setColor(_light);
mostCurrent._p2.setColor(_light);
mostCurrent._l1.setColor(_dark);
mostCurrent._l2.setColor(_dark);
mostCurrent._l3.setColor(_dark);
mostCurrent._l2x.setColor(_dark);
// Both system bars get the dark colour, made opaque because Colors.RGB ignores the alpha byte.
_argb = _splitargb(_dark);
_setsystembarcolor(Colors.RGB(_argb[(int) (1)],_argb[(int) (2)],_argb[(int) (3)]));
return "";
}
/**
 * Lowercases the text, swaps four characters for fixed replacements and encodes the UTF-8 bytes as
 * Base64. It then turns "/" into "-" and strips line breaks, so the result fits in one URL path
 * segment. Example: "AB" becomes "ab", which is bytes 0x61 0x62 and Base64 "YWI=". "+" and "=" are
 * kept.
 */
public static String  _encodebase64safe(String _text) throws Exception{
return new StringUtils().EncodeBase64(_text.toLowerCase().replace("\u00e5","\u00c5").replace("\u00fc","\u00dc").replace("\u00e3","\u00c3").replace("\u00e2","\u00c2").getBytes("UTF-8")).replace("/","-").replace("\n","");
}
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btncancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Reloads prc.tmp, rotates it 90 degrees, overwrites it as JPEG at quality 100 and reloads the
 * crop view from it, so four presses return to the starting orientation. It needs prc.tmp, which
 * _chooser_result writes.
 */
public static String  _btnrotate_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _d = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _tempb4x = null;
_d = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tempb4x = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_tempb4x = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(_tempb4x, (Bitmap) Common.LoadBitmap(File.getDirInternalCache(),"prc.tmp").getObject());
_d = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(_b, (Bitmap) _rotatebitmap(_tempb4x,90f).getObject());
_outputstream = File.OpenOutput(File.getDirInternalCache(),"prc.tmp",false);
_d.WriteToStream(_outputstream.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_outputstream.Close();
mostCurrent._crop._loadcropimage(File.getDirInternalCache(),"prc.tmp");
return "";
}
/**
 * The chooser is initialized once with the "chooser" prefix so its result arrives at
 * _chooser_result; it accepts any image type.
 */
public static String  _btnselect_click() throws Exception{
if (_chooser.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_chooser.Initialize("chooser");};
_chooser.Show(processBA,"image/*","Choose image");
return "";
}
/**
 * All work sits in one try. Any failure records the exception, hides a progress dialog and shows
 * an error text instead of propagating.
 */
public static String  _btnupload_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _photos = null;
com.renvador.voip.lang._filedata _fd = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
OkHttpClientWrapper.OkHttpRequest _req = null;
// The URL ends in the encoded user name and a "/", and it is rebuilt on every press.
try {_uploadurl = "https://www.uploads.example/PP/"+_encodebase64safe(lang._getusername(mostCurrent.activityBA,modservice._activeuserid))+"/";
// first press saves the cropped image and shows a preview, the second press uploads it
if (mostCurrent._ivpreview.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
// Each Rnd call gives a number from 111 to 998, so the name has 12 digits; for example 123, 456,
// 789 and 111 give "123456789111".
_tempfilename = BA.NumberToString(Common.Rnd((int) (111),(int) (999)))+BA.NumberToString(Common.Rnd((int) (111),(int) (999)))+BA.NumberToString(Common.Rnd((int) (111),(int) (999)))+BA.NumberToString(Common.Rnd((int) (111),(int) (999)));
// When lang._uploadtochat is set the file gets a ".tmp" suffix. The later message sent to
// modservice uses _tempfilename, so it carries the same suffix.
if (lang._uploadtochat==anywheresoftware.b4a.keywords.Common.True) { 
_tempfilename = _tempfilename+".tmp";};
_outputstream = new File.OutputStreamWrapper();
_outputstream = File.OpenOutput(File.getDirInternalCache(),_tempfilename,false);
// The crop is resized to fit within 640 by 640, keeping its aspect ratio, and saved as JPEG at
// quality 100.
mostCurrent._crop._getcroppedimage().Resize(640,640,true).WriteToStream(_outputstream.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_outputstream.Close();
// Turns off cropping while the preview of the saved file is shown.
mostCurrent._crop._setcropenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivpreview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivpreview.setBitmap(mostCurrent._crop._getcroppedimage().getObject());
 }else {
_photos = new anywheresoftware.b4a.objects.collections.List();
_photos.Initialize();
_fd = new com.renvador.voip.lang._filedata();
_fd.Initialize();
_fd.Dir = File.getDirInternalCache()+"/";
_fd.FileName = _tempfilename;
// The form field name for the file part is modservice's upload key.
_fd.KeyName = modservice._uploadkey;
_fd.ContentType = "application/octet-stream";
_photos.Add((Object)(_fd));
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Put((Object)("action"),(Object)("upload"));
_req = new OkHttpClientWrapper.OkHttpRequest();
// The whole body, file bytes included, is built in memory here, so deleting the files right after
// Execute does not affect the request.
_req = _buildmultipartrequest(_uploadurl+"mpui.php",_data,_photos);
// Task id 1 comes back to _hc_responsesuccess.
_httpclient.Execute(processBA,_req,(int) (1));
// Each delete has its own try, so a failure on prc.tmp still lets the temp file be deleted.
try {File.Delete(File.getDirInternalCache(),"prc.tmp");
 } 
       catch (Exception e84) {
			processBA.setLastException(e84);};
try {File.Delete(File.getDirInternalCache(),_tempfilename);
 } 
       catch (Exception e86) {
			processBA.setLastException(e86);};
// Shown once the request starts; Response_StreamFinish hides it on the modservice path.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (485))),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e90) {
			processBA.setLastException(e90);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (486))),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * On success, re-encodes the chosen image as JPEG at quality 100 into prc.tmp and loads that copy
 * into the crop view, so rotation and cropping work on the cache copy. A cancelled or failed
 * choice closes the screen. The create sub also calls this directly with the cached file.
 */
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _d = null;
if (_success) { 
_d = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_d = Common.LoadBitmap(_dir,_filename);
_outputstream = File.OpenOutput(File.getDirInternalCache(),"prc.tmp",false);
_d.WriteToStream(_outputstream.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_outputstream.Close();
mostCurrent._crop._loadcropimage(File.getDirInternalCache(),"prc.tmp");
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _crop_cropfinished() throws Exception{
return "";
}
public static String  _crop_oncroppedregionsaved(String _name) throws Exception{
return "";
}
/**
 * Resets the upload state and creates a fresh wrapper for every view and for the crop view on the
 * current instance. It runs before activity_create, so the layout load can bind them.
 */
public static String  _globals() throws Exception{
_tempfilename = "";
_uploadurl = "";
mostCurrent._txtstatus = new EditTextWrapper();
mostCurrent._ime = new IME();
mostCurrent._btnupload = new ButtonWrapper();
mostCurrent._btncancel = new ButtonWrapper();
mostCurrent._btnselect = new ButtonWrapper();
mostCurrent._ivpreview = new ImageViewWrapper();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._p1 = new PanelWrapper();
mostCurrent._p2 = new PanelWrapper();
mostCurrent._l2 = new PanelWrapper();
mostCurrent._l1 = new PanelWrapper();
mostCurrent._l3 = new PanelWrapper();
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._l2x = new PanelWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._btnrotate = new ButtonWrapper();
mostCurrent._crop = new xresizeandcrop();
return "";
}
/**
 * Resets the shared _outputstream to an empty byte buffer and streams the body into it. True
 * closes the stream when done, and Response_StreamFinish is then raised with the same task id.
 */
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
_outputstream.InitializeToBytesArray((int) (0));
_response.GetAsynchronously(processBA,"Response",_outputstream.getObject(),true,_taskid);
return "";
}
/**
 * Packs hue, saturation and value into an array and calls Color.HSVToColor through reflection; the
 * result is an opaque ARGB int. Example: 0, 0 and 0.95 give a light grey with each channel near
 * 242.
 */
public static int  _hsvtocolor(float _h,float _s,float _v) throws Exception{
Reflection _m = null;
float[] _hsv = null;
_m = new Reflection();
_hsv = new float[(int) (3)];
;
_hsv[(int) (0)] = _h;
_hsv[(int) (1)] = _s;
_hsv[(int) (2)] = _v;
if (true) return (int)(BA.ObjectToNumber(_m.RunStaticMethod("android.graphics.Color","HSVToColor",new Object[]{(Object)(_hsv)},new String[]{"[F"})));
return 0;
}
/**
 * Shows a non-cancellable progress dialog, clears modservice's cache synchronously, then queues a
 * Download call with an empty map.
 */
public static String  _listview1_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fetching Image ..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(modservice.getObject()),"ClearCache");
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(modservice.getObject()),"Download",(Object)(_data));
return "";
}
/**
 * Creates the static objects shared by every instance of this activity.
 */
public static String  _process_globals() throws Exception{
_permissions = new RuntimePermissions();
_chooser = new Phone.ContentChooser();
_httpclient = new OkHttpClientWrapper();
_outputstream = new File.OutputStreamWrapper();
return "";
}
/**
 * Builds a complete multipart/form-data body in memory. Each map entry becomes a text part, and
 * each file entry becomes a part with its file name, content type and raw file bytes; every part
 * ends with CRLF, and the closing delimiter comes last. Delimiter lines are the header's boundary
 * with two more leading dashes, as the format requires. Null or uninitialized collections are
 * skipped, so with both absent the body holds only the closing delimiter.
 */
public static OkHttpClientWrapper.OkHttpRequest  _buildmultipartrequest(String _url,anywheresoftware.b4a.objects.collections.Map _data,anywheresoftware.b4a.objects.collections.List _photos) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _newline = "";
int _i = 0;
byte[] _b = null;
com.renvador.voip.lang._filedata _fd = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
byte[] _ending = null;
byte[] _body = null;
OkHttpClientWrapper.OkHttpRequest _req1 = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (20));
// CRLF, the line break the multipart format uses.
_newline = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
if (_data!= null && _data.IsInitialized()) { 
{
final int step50 = 1;
// With an empty map the limit is -1 and the loop does not run.
final int limit50 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit50 ;_i = _i + step50 ) {
_b = new byte[(int) (0)];
;
_b = ("-----------------------------1461124740692"+_newline+"Content-Disposition: form-data; name=\""+BA.ObjectToString(_data.GetKeyAt(_i))+"\""+_newline+_newline+BA.ObjectToString(_data.GetValueAt(_i))+_newline).getBytes("UTF8");
_out.WriteBytes(_b,(int) (0),_b.length);
 }
};
 };
if (_photos!= null && _photos.IsInitialized()) { 
_fd = new com.renvador.voip.lang._filedata();
{
final int step62 = 1;
final int limit62 = (int) (_photos.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit62 ;_i = _i + step62 ) {
_fd = (com.renvador.voip.lang._filedata)(_photos.Get(_i));
_b = new byte[(int) (0)];
;
_b = ("-----------------------------1461124740692"+_newline+"Content-Disposition: form-data; name=\""+_fd.KeyName+"\"; filename=\""+_fd.FileName+"\""+_newline+"Content-Type: "+_fd.ContentType+_newline+_newline).getBytes("UTF8");
_out.WriteBytes(_b,(int) (0),_b.length);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_fd.Dir,_fd.FileName);
// The file's bytes are copied straight into the in-memory body.
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
_b = new byte[(int) (0)];
;
_b = _newline.getBytes("UTF8");
_out.WriteBytes(_b,(int) (0),_b.length);
 }
};
 };
_ending = new byte[(int) (0)];
;
// The closing delimiter is the boundary with a trailing "--", which ends the multipart body.
// The CRLF written after the last part already begins it, so none is added here.
_ending = ("-----------------------------1461124740692--"+_newline).getBytes("UTF8");
_out.WriteBytes(_ending,(int) (0),_ending.length);
_body = _out.ToBytesArray();
_req1 = new OkHttpClientWrapper.OkHttpRequest();
// Posts the finished byte array; the boundary in the content type must match the one written into
// the body.
_req1.InitializePost2(_url,_body);
_req1.SetContentType("multipart/form-data; boundary=---------------------------1461124740692");
_req1.SetContentEncoding("UTF8");
if (true) return _req1;
return null;
}
/**
 * Draws the whole input bitmap, stretched, onto a new mutable bitmap of the given width and
 * height; a null source rect means the entire input. The aspect ratio is not kept: 400 by 200
 * scaled to 100 by 100 squeezes the width by 4 and the height by 2.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _scalebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _inputbitmap,int _wdth,int _hght) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_b.InitializeMutable(_wdth,_hght);
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_r.Initialize((int) (0),(int) (0),_wdth,_hght);
_c.DrawBitmap((android.graphics.Bitmap)(_inputbitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
if (true) return _b;
return null;
}
/**
 * parent is null, as in _activity_create; only static members are read through it.
 */
public static void  _response_streamfinish(boolean _success,int _taskid) throws Exception{
ResumableSub_Response_StreamFinish rsub = new ResumableSub_Response_StreamFinish(null,_success,_taskid);
rsub.resume(processBA, null);
}
/**
 * Same state-machine shape as the create sub; the Sleep calls return and resume at states 17 and
 * 18.
 */
public static class ResumableSub_Response_StreamFinish extends BA.ResumableSub {
public ResumableSub_Response_StreamFinish(com.renvador.voip.aadtop parent,boolean _success,int _taskid) {
this.parent = parent;
this._success = _success;
this._taskid = _taskid;
}
com.renvador.voip.aadtop parent;
boolean _success;
int _taskid;
byte[] _responsebytes = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_responsebytes = new byte[(int) (0)];
;
// Reads the response bytes that _hc_responsesuccess buffered into the shared stream.
_responsebytes = parent._outputstream.ToBytesArray();
if (true) break;

case 1:
this.state = 16;
// A reply containing the error marker "Error_SS142" jumps to the end state and does not finish the
// activity. Any other reply reaches the branches below.
if (anywheresoftware.b4a.keywords.Common.BytesToString(_responsebytes,(int) (0),_responsebytes.length,"UTF8").indexOf("Error_SS142")==-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 15;
// With lang._uploadtochat false, the file name and status text go to modservice. Line breaks in
// the status are replaced by "^~" so the command stays on one line.
if (lang._uploadtochat==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
anywheresoftware.b4a.keywords.Common.CallSubNew2(parent.processBA,modservice.getObject(),"DoCommand","AP2AP"+parent._tempfilename+"^;"+parent.mostCurrent._txtstatus.getText().replace("\n","^~"));
// Waits 1.5 seconds after the command before hiding the progress dialog and showing the result
// text.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1500));
this.state = 17;
return;
case 17:
this.state = 15;
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(parent.mostCurrent.activityBA,(int) (525))),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 8:
this.state = 9;
// The flag is cleared, so the next upload takes the modservice path unless the flag is set again.
lang._uploadtochat = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(parent.mostCurrent.activityBA,(int) (518))),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 9:
this.state = 14;
// A target user id of 0 sends to the room. Any other id sends a direct message and also queues it
// for display in aroom, with a header built from modservice's prefix, the user name, flags and
// status fields.
if (modservice._targetuserid==0) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
anywheresoftware.b4a.keywords.Common.CallSubNew2(parent.processBA,modservice.getObject(),"SendRoomMessage","EIMG;"+parent._tempfilename);
 if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.CallSubNew3(parent.processBA,modservice.getObject(),"SendUserMessage","EIMG;"+parent._tempfilename,modservice._targetuserid);
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(parent.processBA,aroom.getObject(),"AddUserMessage",modservice._messageprefix+main._username+";"+lang._getuserflags(parent.mostCurrent.activityBA,modservice._activeuserid)+"0"+modservice._statussuffix+modservice._pendingstate+"\u2510"+BA.NumberToString(modservice._targetuserid),"EIMG;"+parent._tempfilename);
 if (true) break;

case 14:
this.state = 15;
// A 100 ms pause before the activity finishes.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 18;
return;
case 18:
this.state = 15;
if (true) break;

case 15:
this.state = 16;
;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 16:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Rotates by the angle cut down to whole degrees; for example, 90.7 becomes 90.
 */
public static B4XViewWrapper.B4XBitmapWrapper  _rotatebitmap(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,float _angle) throws Exception{
if (true) return _bmp.Rotate((int) (_angle));
return null;
}
/**
 * "cover" selects CENTER_CROP and "contain" selects CENTER_INSIDE; any other value sets the bitmap
 * but leaves the scale type unchanged.
 */
public static String  _setimagescaled(anywheresoftware.b4a.objects.ImageViewWrapper _img,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,String _scaletype) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_img.getObject())));
_jo.RunMethod("setImageBitmap",new Object[]{(Object)(_bmp.getObject())});
switch (BA.switchObjectToInt(_scaletype,"cover","contain")) {
case 0:
_jo.RunMethod("setScaleType",new Object[]{(Object)("CENTER_CROP")});
 break;
case 1:
_jo.RunMethod("setScaleType",new Object[]{(Object)("CENTER_INSIDE")});
 break;
}
;
return "";
}
/**
 * Works only on SDK 21 and above, where these window calls exist, and colours both the status bar
 * and the navigation bar.
 */
public static String  _setsystembarcolor(int _color) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
JavaObject _jo = null;
JavaObject _window = null;
_p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()>=21) { 
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_window = new JavaObject();
_window = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The bar colours set below only show when the first flag is on and the second is off.
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
_window.RunMethod("setNavigationBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
/**
 * Splits a packed colour into alpha, red, green and blue, each from 0 to 255. Example: 0xFF3366CC
 * gives 255, 51, 102 and 204; the unsigned shift keeps alpha positive.
 */
public static int[]  _splitargb(int _argb) throws Exception{
int[] _a = null;
_a = new int[(int) (4)];
;
_a[(int) (0)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,(int) (0xff000000)),(int) (24));
_a[(int) (1)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,(int) (0xff0000)),(int) (16));
_a[(int) (2)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,(int) (0xff00)),(int) (8));
_a[(int) (3)] = anywheresoftware.b4a.keywords.Common.Bit.And(_argb,(int) (0xff));
if (true) return _a;
return null;
}
/**
 * Empty; the create sub reads the permission result through its WaitFor.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
}
