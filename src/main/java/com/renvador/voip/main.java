/*
 * Starting screen. It sets a BALayout as content, waits until that layout has a measured size,
 * then creates the activity BA and raises globals, activity_create and activity_resume. Lifecycle,
 * key, menu and permission callbacks are passed to the matching subs, and hooks get the first
 * chance at most of them. On resume it either opens lmyreg at once, when modservice is already
 * connected, or starts modservice, which later calls LoggedIn or LoginFailed here. mostCurrent
 * marks the live instance, and several callbacks return early for any other instance.
 */
package com.renvador.voip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The live instance: set in onCreate and onResume and cleared on a real pause. Static subs
	 * reach the screen through it, and posted runnables compare against it to ignore an older
	 * instance.
	 */
	public static main mostCurrent;
	/**
	 * False until WaitForLayout sees a measured width; each onCreate resets it so the new layout
	 * is measured again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, which receives it as its
	 * first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Lets initializeProcessGlobals do its work only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * The last instance that paused without finishing; the next onCreate finishes it if it still
     * exists.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the process paused.
     */
    public static boolean dontPause;


/**
 * Null until the first key event, then whether the sub exists, so the lookup runs only once.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
        private class HandleKeyDelayed implements Runnable {
            int kc;
            @Override
            public void run() {
                runDirectly(kc);
            }
            /**
             * Returns true when the key is consumed, which happens when the sub returned true or
             * no value, or when the key is Back, which then finishes the activity. False leaves
             * the key to Android's default handling.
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
		public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
            if (onKeySubExist) {
	    			// From API 18, Back is reported as consumed at once and the sub runs from a
	    			// posted runnable, so any finishing happens only inside runDirectly.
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
                Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (res == null || res == true)
                    return true;
            }
            return super.onKeyUp(keyCode, event);
        }
		@Override
		public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to do for a stale instance or for one whose layout was never handled.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that stays alive is remembered, for the next onCreate to finish.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped if, before the posted message ran, this instance paused or another one
			// became current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
		    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Each permission raises its own activity_permissionresult with its name and whether
            // its result is 0, meaning granted.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public void addMenuItem(B4AMenuItem menuItem) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(menuItem);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);	
        try {
            // The home button is enabled through reflection only when the sub exists; failures are
            // printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);   
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
// A hook that returns true stands in for the menu built below.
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
            // Event names are lower-cased with BA.cul, so a click raises <name>_click in lower
            // case.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
	return true;
 }   
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // This item id is handled as the action-bar home click and consumed.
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
		return main.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first instance in the process creates processBA, loads this class's subs and sets
        // the device density once for layout scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.renvador.voip", "com.renvador.voip.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);

		// requestFeature has to come before setContentView, so the title is removed first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // No activity BA exists until afterFirstLayout creates one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once the layout has been handled or when no instance is current.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout is not done yet, so it checks again every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout to its first measured size before the screen's views are created.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have appeared while waiting; only the current one goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvador.voip", "com.renvador.voip.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvador.voip.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first (once per process), then this activity's globals, then
        // activity_create, so the subs find their fields set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create left this instance no longer current, it is not resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu, since activity_create may have added items through
        // addMenuItem.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public lang _lang = null;
public static String _username = "";
public static String  _process_globals() throws Exception{
_username = "";
return "";
}
public static String  _globals() throws Exception{
return "";
}
/**
 * The first caller, this activity or modservice.onCreate, runs every module's process globals in
 * this order, and later calls do nothing. A failure is rethrown unchecked, and because the flag is
 * already set it is not retried.
 */
public static void initializeProcessGlobals() {
if (main.processGlobalsRun == false) {
	main.processGlobalsRun = true;
	try {
		main._process_globals();
		modservice._process_globals();
		httputils2service._process_globals();
		lang._process_globals();
		aadda._process_globals();
		aadtop._process_globals();
		aimgpreview._process_globals();
		amyalbum._process_globals();
		aprofile._process_globals();
		lmyreg._process_globals();
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lang._loadsettings(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
// The service connects and logs in when it is not connected; it calls LoggedIn when done.
if (modservice._isconnected) { 
// Already connected, so it goes straight to the user's screen.
_loggedin();
 }else {
// service_start connects only when the service is neither connected nor logging in, so repeated
// resumes do not open a second connection; modservice then calls LoggedIn or LoginFailed.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(modservice.getObject()));
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _loggedin() throws Exception{
// The user's own screen; album, upload and image preview are reached from it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(lmyreg.getObject()));
// Finished so that Back from lmyreg does not return to this screen.
mostCurrent._activity.Finish();
return "";
}
public static String  _loginfailed(String _reason) throws Exception{
// The reason is the data of the server's LGNERR line, shown as a long toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_reason),anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
