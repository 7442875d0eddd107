/*
 * Android screen for editing the active user's profile texts and five social links, shown on two
 * scrolling tabs, with a third tab that opens another screen. The lifecycle methods near the top
 * create one process-wide BA and one BA per instance, wait for the first layout pass, and then
 * raise named events that land in the static underscore methods. _activity_create loads three
 * layouts, fills the fields from _modservice, applies the colour theme and syncs the link
 * checkboxes. _btnok_click packs every field into one command string, checks its length and its
 * characters, and hands it to the DoCommand sub of _modservice. The static event methods reach
 * views only through mostCurrent, so they assume a live instance that has been laid out.
 */
package com.renvador.voip;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the B4A runtime can add menu items to it and raise its events; the
 * window is always created without a title bar.
 */
public class lmyreg extends Activity implements B4AActivity{
/**
 * Written by _applytheme with the slightly darker background tone and reset to 0 by _globals on
 * each creation.
 */
public static int _shadecolor = 0;
/**
 * Border colour for a focused field in _edtp_focuschanged; it is 0 from _globals until _applytheme
 * sets it to the secondary theme colour.
 */
public static int _accentcolor = 0;
	/**
	 * Instance that currently owns the screen. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so static code that reads it while the screen is paused
	 * gets null.
	 */
	public static lmyreg mostCurrent;
	/**
	 * Static guard that keeps WaitForLayout from running afterFirstLayout twice; each onCreate
	 * resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process has been raised; it is passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by every later instance; all
	 * events and hooks go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to this layout. It stays null until afterFirstLayout, and
     * onResume uses that to tell a first start from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the runtime
     * marked as running.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether activity_keypress and activity_keyup handlers exist; null means
     * the runtime has not been asked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Scroll view shown by the first tab; its inner panel receives the LRegx layout, while _sv2
 * receives LRegS and is shown by the second tab.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtabt = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp6 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmood = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l9 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _l3x = null;
public anywheresoftware.b4a.objects.PanelWrapper _l1x = null;
public anywheresoftware.b4a.objects.PanelWrapper _l2x = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel12 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel10 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpassword = null;
public anywheresoftware.b4a.objects.LabelWrapper _l10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnalbum = null;
public anywheresoftware.b4a.objects.PanelWrapper _l5x = null;
public customlistview _customlist = null;
public customlistview _ulv = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv9 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv8 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstyle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pxx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltabs = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptab1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptab2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptab3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _l4x = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsocial = null;
/**
 * The five checkboxes pair with the link fields _edtp1s to _edtp5s and their border panels _ps1 to
 * _ps5; a checked box makes the link start with a minus when saved.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp1s = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp2s = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp3s = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp4s = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtp5s = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv1s = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv2s = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv3s = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv4s = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv5s = null;
public anywheresoftware.b4a.objects.PanelWrapper _ps1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ps2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ps3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ps4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ps5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltab1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltab2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltab3 = null;
/**
 * Top-to-bottom gradient built by _applytheme and used as the background of the selected tab.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gradient = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv2 = null;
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
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;

    /**
     * Runs for every new instance. It builds processBA only once per process; otherwise it
     * finishes an earlier paused instance. It then installs an empty BALayout and defers all B4A
     * setup until that layout has been measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.renvador.voip", "com.renvador.voip.lmyreg");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            // p != this keeps the instance being created from finishing itself.
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (lmyreg).");
                p.finish();
            }
        }
        // The runtime stays marked as paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, otherwise Android throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the link to the previous instance's BA so nothing resolves to it before the new
        // one exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // WaitForLayout polls until the layout has a width. It is posted here, with a 5 ms delay,
        // only when startFromActivity returns true; wl is also passed to that helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Called once by WaitForLayout. It returns at once if a newer instance has taken over.
     * Otherwise it builds the per-instance BA, resets view ids, runs process and activity globals,
     * then raises activity_create and activity_resume in that order.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.renvador.voip", "com.renvador.voip.lmyreg");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about this activity before the globals run; SHELL is
        // raised only for the first instance of the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.renvador.voip.lmyreg", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here: the globals event runs _globals, which replaces every view field
        // with a fresh wrapper, so it has to finish before activity_create loads layouts into
        // those fields.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (lmyreg) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the event so that later instances in this process report that this is not
        // the first time.
        isFirst = false;
        // Checked again because mostCurrent may have changed while activity_create ran; the resume
        // below belongs only to the current instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (lmyreg) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection so that items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items in the order they are added; they become real menu entries only in
     * onCreateOptionsMenu.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button through reflection, and only when an
     * activity_actionbarhomeclick handler exists. A hook that returns true takes over the whole
     * menu; with no collected items the method returns false and Android shows no menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items flagged
                        // addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each entry gets its own listener that carries its lower-cased event name; a click
            // raises that name plus _click, with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * Only the action bar home item is handled here, as activity_actionbarhomeclick; other items
     * use their own click listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Always returns true so the menu is shown; the hook may change the menu first.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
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

    /**
     * The event is raised only when a handler exists, and hasFocus is passed through unchanged.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Turns a menu click into a named runtime event raised from the UI thread, and always reports
     * the click as consumed.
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

    /**
     * Returns the class itself; this file opens other screens by passing their getObject() result
     * to StartActivity.
     */
    public static Class<?> getObject() {
        return lmyreg.class;
    }

    /**
     * A hook can consume the key first. With an activity_keypress handler present, Back on API 18
     * and later is consumed at once and handled on a later message-loop turn. Other keys are
     * handled immediately and fall through to default handling only when the handler returns
     * false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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

    /**
     * Raises activity_keypress with the key code. A null or true result consumes the key. A false
     * result on Back finishes the activity by hand, because the Back event was already taken. A
     * false result on any other key falls through.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
     * Same pattern as onKeyDown without the delayed Back path; a null or true result from
     * activity_keyup consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stores the new intent so that later getIntent calls return it rather than the intent that
     * started the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Ignored for an instance that never finished its first layout or that has been replaced.
     * Otherwise it raises activity_pause with whether the activity is finishing. Unless dontPause
     * is set, it marks the runtime paused and clears mostCurrent. It also remembers a
     * non-finishing instance in previousOne.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (lmyreg) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (lmyreg) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * Clears previousOne whichever instance is destroyed, so a later onCreate does not try to
     * finish it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * activityBA is null on the first resume, which comes before the first layout;
     * afterFirstLayout raises activity_resume for that case. Later resumes post a ResumeMessage
     * instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the resuming activity weakly so a queued message does not keep it alive, and does
     * nothing if a different instance, or none, is current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            lmyreg mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (lmyreg) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * processBA handles the result first; the hook receives only the request and result codes, not
     * the data intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and gives every view field a fresh wrapper.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises activity_permissionresult once per requested permission. Each name is paired with
     * whether its result at the same index equals 0, the PERMISSION_GRANTED value.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Looks up the package's main class by name and calls its initializeProcessGlobals. Any
     * failure, including a missing class or method, is rethrown unchecked and ends activity
     * creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Runs once per instance from afterFirstLayout and ignores _firsttime, so every instance does the
 * full setup. The order is: layouts, flag-dependent layout changes, field backgrounds and
 * localized texts, right-to-left adjustments, keyboard handling, field values from _modservice,
 * social links, theme, and finally the checkbox-driven field state.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _fb = "";
String _ig = "";
String _yt = "";
String _xcom = "";
String _tt = "";
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// The views used below come from these three layouts, so the loads must come first; LRegx and
// LRegS fill the panels inside _sv and _sv2.
mostCurrent._activity.LoadLayout("LReg",mostCurrent.activityBA);
mostCurrent._sv.getPanel().LoadLayout("LRegx",mostCurrent.activityBA);
mostCurrent._sv2.getPanel().LoadLayout("LRegS",mostCurrent.activityBA);
// Provisional height only; the _ime_heightchanged call further down sets both scroll views from
// the real screen height.
mostCurrent._sv2.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (460)));
mostCurrent._ltab1.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (519))));
mostCurrent._ltab2.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (520))));
mostCurrent._ltab3.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (521))));
// Logs the marker's position in the user flags. A value of -1 means the marker is absent, which is
// the case the branch below handles by hiding _pmood and _btnstyle.
anywheresoftware.b4a.keywords.Common.LogImpl("582837517",BA.NumberToString(mostCurrent._lang._getuserflags(mostCurrent.activityBA,mostCurrent._modservice._activeuserid).indexOf("\u02eb")),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 // the mood panel and the style button are only shown when the marker is present
if (mostCurrent._lang._getuserflags(mostCurrent.activityBA,mostCurrent._modservice._activeuserid).indexOf("\u02eb")>-1) { 
mostCurrent._pmood.setVisible(anywheresoftware.b4a.keywords.Common.True);
// With the marker present, the scroll panel keeps its full 1050dip height.
mostCurrent._sv.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1050)));
mostCurrent._btnstyle.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pmood.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnstyle.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Without the marker, _pxx moves up by the height of _pmood, and the scroll panel shrinks by
// _pmood and _btnalbum together. For example, with _pmood at 200dip and _btnalbum at 50dip, _pxx
// goes to 519dip and the panel to 800dip. _l10 is then placed 5dip below the bottom of _btnalbum.
mostCurrent._pxx.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (719))-mostCurrent._pmood.getHeight());
mostCurrent._sv.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1050))-(mostCurrent._pmood.getHeight()+mostCurrent._btnalbum.getHeight()));
mostCurrent._l10.setTop(mostCurrent._btnalbum.getTop()+mostCurrent._btnalbum.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
// One bitmap drawable, made from the asset none.png, is set as the background of all fourteen edit
// fields. The asset must exist or Initialize throws.
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"none.png");
_b.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._edtp1.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtp2.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtp3.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtp4.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtp5.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtp6.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtp7.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtp9.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtabt.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtp1s.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtp2s.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtp3s.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtp4s.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._edtp5s.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._btnstyle.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (523))));
mostCurrent._btnalbum.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (522))));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (366))));
mostCurrent._btnok.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (75))));
mostCurrent._btncancel.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (64))));
// Each profile label and the hint of its field use the same text key, so a label and its
// placeholder always match.
mostCurrent._l1.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (85))));
mostCurrent._edtp1.setHint(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (85)));
mostCurrent._l2.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (86))));
mostCurrent._edtp2.setHint(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (86)));
mostCurrent._l3.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (87))));
mostCurrent._edtp3.setHint(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (87)));
mostCurrent._l4.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (88))));
mostCurrent._edtp4.setHint(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (88)));
mostCurrent._l5.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (89))));
mostCurrent._edtp5.setHint(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (89)));
mostCurrent._l6.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (90))));
mostCurrent._edtp6.setHint(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (90)));
mostCurrent._l7.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (91))));
mostCurrent._edtp7.setHint(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (91)));
mostCurrent._l8.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (369))));
mostCurrent._edtabt.setHint(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (369)));
mostCurrent._l9.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (370))));
mostCurrent._edtp9.setHint(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (370)));
 // right-to-left layout for Arabic
if ((mostCurrent._lang._langcode).equals("ar")) { 
mostCurrent._l1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._l2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._l3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._l4.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._l5.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._l6.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._l7.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._l8.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._l9.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._l10.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp4.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp5.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp6.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp7.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp9.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp1s.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp2s.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp3s.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp4s.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edtp5s.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// Fields move to the left edge. All the icons share one x position: the width of _edtp1 plus 2dip.
// For example, an _edtp1 300 px wide on a density-2 screen puts every icon at x 304.
mostCurrent._edtp1.setLeft((int) (0));
mostCurrent._edtp2.setLeft((int) (0));
mostCurrent._edtp3.setLeft((int) (0));
mostCurrent._edtp4.setLeft((int) (0));
mostCurrent._edtp5.setLeft((int) (0));
mostCurrent._edtp6.setLeft((int) (0));
mostCurrent._edtp7.setLeft((int) (0));
mostCurrent._edtabt.setLeft((int) (0));
mostCurrent._edtp9.setLeft((int) (0));
mostCurrent._edtp1s.setLeft((int) (0));
mostCurrent._edtp2s.setLeft((int) (0));
mostCurrent._edtp3s.setLeft((int) (0));
mostCurrent._edtp4s.setLeft((int) (0));
mostCurrent._edtp5s.setLeft((int) (0));
mostCurrent._iv1.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv2.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv3.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv4.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv5.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv6.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv7.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv8.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv9.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv1s.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv2s.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv3s.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv4s.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._iv5s.setLeft(mostCurrent._edtp1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// In right-to-left mode the two buttons get different text keys, which replace the texts set
// above.
mostCurrent._btnalbum.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (381))));
mostCurrent._btnstyle.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (500))));
}else {
 };
// IME events use the IME prefix, so keyboard height changes arrive in _ime_heightchanged.
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// Called once by hand with 100 percent of the screen height, so the scroll views are sized before
// any keyboard has appeared; the old-height argument is not read.
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
// Action-key events are attached to the nine profile fields only; the five link fields get none.
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._edtp1.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._edtp2.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._edtp3.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._edtp4.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._edtp5.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._edtp6.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._edtp7.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._edtp9.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._edtabt.getObject()),mostCurrent.activityBA);
// _stringarray indices 2 to 8 fill _edtp1 to _edtp7, index 9 fills _edtabt and index 16 fills
// _edtp9. Stored _Cf sequences in the about text become line breaks again, the reverse of what
// _btnok_click does.
mostCurrent._edtp1.setText(BA.ObjectToCharSequence(mostCurrent._modservice._stringarray[(int) (2)]));
mostCurrent._edtp2.setText(BA.ObjectToCharSequence(mostCurrent._modservice._stringarray[(int) (3)]));
mostCurrent._edtp3.setText(BA.ObjectToCharSequence(mostCurrent._modservice._stringarray[(int) (4)]));
mostCurrent._edtp4.setText(BA.ObjectToCharSequence(mostCurrent._modservice._stringarray[(int) (5)]));
mostCurrent._edtp5.setText(BA.ObjectToCharSequence(mostCurrent._modservice._stringarray[(int) (6)]));
mostCurrent._edtp6.setText(BA.ObjectToCharSequence(mostCurrent._modservice._stringarray[(int) (7)]));
mostCurrent._edtp7.setText(BA.ObjectToCharSequence(mostCurrent._modservice._stringarray[(int) (8)]));
mostCurrent._edtabt.setText(BA.ObjectToCharSequence(mostCurrent._modservice._stringarray[(int) (9)].replace("_Cf","\n")));
mostCurrent._edtp9.setText(BA.ObjectToCharSequence(mostCurrent._modservice._stringarray[(int) (16)]));
try { 
 // five "~"-separated links; a leading "-" means the link is enabled
String[] _st = new String[0];
Arrays.fill(_st,"");
// For example, splitting "-/abc~+~+~+~+" makes _fb "-/abc", which checks _cb1 and puts the site
// prefix before "/abc". The "+" entries have length 1 and leave their fields untouched. With fewer
// than five parts, reading the missing index throws into the catch below, after the earlier links
// have already been applied.
_st = anywheresoftware.b4a.keywords.Common.Regex.Split("~",mostCurrent._modservice._sociallinks);
_fb = _st[(int) (0)];
_ig = _st[(int) (1)];
_yt = _st[(int) (2)];
_xcom = _st[(int) (3)];
_tt = _st[(int) (4)];
if (_fb.startsWith("-")) { 
mostCurrent._cb1.setChecked(anywheresoftware.b4a.keywords.Common.True);
// A link stored with the FBWX token keeps its own prefix: the marker character is dropped and FBWX
// is expanded back, the reverse of the replacement in _btnok_click.
if (_fb.startsWith("-FBWX")) { 
if (_st[(int) (0)].length()>1) { 
mostCurrent._edtp1s.setText(BA.ObjectToCharSequence(_fb.substring((int) (1)).replace("FBWX","https://fb.watch")));};
 }else {
if (_st[(int) (0)].length()>1) { 
mostCurrent._edtp1s.setText(BA.ObjectToCharSequence("https://www.facebook.com"+_fb.substring((int) (1))));};
 };
 }else {
mostCurrent._cb1.setChecked(anywheresoftware.b4a.keywords.Common.False);
// The unchecked branch repeats the same parsing with + as the expected marker.
if (_fb.startsWith("+FBWX")) { 
if (_st[(int) (0)].length()>1) { 
mostCurrent._edtp1s.setText(BA.ObjectToCharSequence(_fb.substring((int) (1)).replace("FBWX","https://fb.watch")));};
 }else {
if (_st[(int) (0)].length()>1) { 
mostCurrent._edtp1s.setText(BA.ObjectToCharSequence("https://www.facebook.com"+_fb.substring((int) (1))));};
 };
 };
// The other four links follow one pattern. Only a leading minus checks the box; any other first
// character, or an empty entry, leaves it unchecked. The site prefix is put before the rest only
// when the entry is longer than the marker.
if (_ig.startsWith("-")) { 
mostCurrent._cb2.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (_st[(int) (1)].length()>1) { 
mostCurrent._edtp2s.setText(BA.ObjectToCharSequence("https://www.instagram.com"+_ig.substring((int) (1))));};
 }else {
mostCurrent._cb2.setChecked(anywheresoftware.b4a.keywords.Common.False);
if (_st[(int) (1)].length()>1) { 
mostCurrent._edtp2s.setText(BA.ObjectToCharSequence("https://www.instagram.com"+_ig.substring((int) (1))));};
 };
if (_yt.startsWith("-")) { 
mostCurrent._cb3.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (_st[(int) (2)].length()>1) { 
mostCurrent._edtp3s.setText(BA.ObjectToCharSequence("https://www.youtube.com"+_yt.substring((int) (1))));};
 }else {
mostCurrent._cb3.setChecked(anywheresoftware.b4a.keywords.Common.False);
if (_st[(int) (2)].length()>1) { 
mostCurrent._edtp3s.setText(BA.ObjectToCharSequence("https://www.youtube.com"+_yt.substring((int) (1))));};
 };
if (_xcom.startsWith("-")) { 
mostCurrent._cb4.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (_st[(int) (3)].length()>1) { 
mostCurrent._edtp4s.setText(BA.ObjectToCharSequence("https://www.x.com"+_xcom.substring((int) (1))));};
 }else {
mostCurrent._cb4.setChecked(anywheresoftware.b4a.keywords.Common.False);
if (_st[(int) (3)].length()>1) { 
mostCurrent._edtp4s.setText(BA.ObjectToCharSequence("https://www.x.com"+_xcom.substring((int) (1))));};
 };
if (_tt.startsWith("-")) { 
mostCurrent._cb5.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (_st[(int) (4)].length()>1) { 
mostCurrent._edtp5s.setText(BA.ObjectToCharSequence("https://www.tiktok.com"+_tt.substring((int) (1))));};
 }else {
mostCurrent._cb5.setChecked(anywheresoftware.b4a.keywords.Common.False);
if (_st[(int) (4)].length()>1) { 
mostCurrent._edtp5s.setText(BA.ObjectToCharSequence("https://www.tiktok.com"+_tt.substring((int) (1))));};
 };
 } 
       catch (Exception e210) {
			// Any parsing failure is recorded and logged as ERR_SOC, and the rest of the setup
			// still runs.
			processBA.setLastException(e210);
anywheresoftware.b4a.keywords.Common.LogImpl("582837735","ERR_SOC",0);
 };
mostCurrent._btnpassword.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (381))));
// _l10 shows a label, a colon, and _stringarray index 11 with the word days replaced by its
// localized form.
mostCurrent._l10.setText(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (295))+" : "+mostCurrent._modservice._stringarray[(int) (11)].replace("days",mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (463)))));
// _themeindex holds the theme index as a numeric string. A value that does not parse throws out of
// activity creation.
_applytheme((int)(Double.parseDouble(mostCurrent._modservice._themeindex)));
// Called by hand because setChecked fires no change event when the state does not change, yet each
// link field's enabled state and border must still match its box.
_cb1_checkedchange(mostCurrent._cb1.getChecked());
_cb2_checkedchange(mostCurrent._cb2.getChecked());
_cb3_checkedchange(mostCurrent._cb3.getChecked());
_cb4_checkedchange(mostCurrent._cb4.getChecked());
_cb5_checkedchange(mostCurrent._cb5.getChecked());
return "";
}
/**
 * Nothing is saved on pause; field contents are sent only by _btnok_click.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// If _isconnected is false the session is treated as gone. The service is told to disconnect, the app
// returns to main, and this activity closes before any tab logic runs.
if (mostCurrent._modservice._isconnected==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modservice._wcheckandloop = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._modservice.getObject()),"Disconnect");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
if (true) return "";
 };
// _returntab, set elsewhere, chooses the tab on resume. A value of 1 selects the profile tab and 2
// selects the social tab. Each is reset to 0 once acted on; a value of 3 also closes the activity.
// Any other value leaves the current tab as it is.
if (mostCurrent._lang._returntab==1) { 
mostCurrent._lang._returntab = (int) (0);
_ptab1_click();};
if (mostCurrent._lang._returntab==2) { 
mostCurrent._lang._returntab = (int) (0);
_ptab2_click();};
// The first matching branch resets the value to 0, so the later checks see 0 and at most one
// branch runs per resume.
if (mostCurrent._lang._returntab==3) { 
mostCurrent._lang._returntab = (int) (0);
mostCurrent._activity.Finish();};
return "";
}
/**
 * Maps theme index _t to a base colour, derives darker and paler tones from it in HSV, and paints
 * the screen, the first tab, the system bars and the static colour fields. Only 0 to 17 set _base,
 * and the hex parsing below needs all seven of its characters.
 */
public static String  _applytheme(int _t) throws Exception{
String _base = "";
int _r = 0;
int _g = 0;
int _b = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _fx = null;
int[] _gradcolors = null;
float[] _hsv = null;
int _secondary = 0;
int _primary = 0;
int _backg = 0;
int _colorstat = 0;
int[] _ac = null;
anywheresoftware.b4a.keywords.Common.LogImpl("582575363","AT",0);
if (_t==0) { 
_base = "#B0B0B0";};
if (_t==1) { 
_base = "#8B8A8A";};
if (_t==2) { 
_base = "#E05F5F";};
if (_t==3) { 
_base = "#E2A944";};
if (_t==4) { 
_base = "#DEBF54";};
if (_t==5) { 
_base = "#C1B655";};
if (_t==6) { 
_base = "#BBC645";};
if (_t==7) { 
_base = "#A6C645";};
if (_t==8) { 
_base = "#93C84E";};
if (_t==9) { 
_base = "#74D192";};
if (_t==10) { 
_base = "#4BAA89";};
if (_t==11) { 
_base = "#7DC4D4";};
if (_t==12) { 
_base = "#61A9DB";};
if (_t==13) { 
_base = "#6C7DE5";};
if (_t==14) { 
_base = "#AD72DF";};
if (_t==15) { 
_base = "#CC5FE0";};
if (_t==16) { 
_base = "#E05FB4";};
if (_t==17) { 
_base = "#C29C61";};
// For theme 2, the pairs E0, 5F and 5F give r 224, g 95 and b 95.
_r = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_base.substring((int) (1),(int) (3)),(int) (16));
_g = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_base.substring((int) (3),(int) (5)),(int) (16));
_b = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_base.substring((int) (5),(int) (7)),(int) (16));
_fx = new anywheresoftware.b4a.agraham.reflection.Reflection();
_gradcolors = new int[2];
_hsv = new float[3];
 // Color.RGBToHSV fills _hsv with hue, saturation and value of the base colour
_fx.RunStaticMethod("android.graphics.Color","RGBToHSV",new Object[]{_r,_g,_b,_hsv},new String[]{"java.lang.int","java.lang.int","java.lang.int","[F"});
// Secondary is the base with its value lowered by 0.1; the gradient runs from 0.1 to 0.2 below the
// base. For theme 2 the value is 224/255, about 0.88, so secondary is about 0.78 and the gradient
// goes from 0.78 to 0.68, at hue 0 and saturation about 0.58.
_secondary = _hsvtocolor(_hsv[0],_hsv[1],(float) (_hsv[2]-0.1));
_primary = _hsvtocolor(_hsv[0],_hsv[1],_hsv[2]);
_gradcolors[0] = _hsvtocolor(_hsv[0],_hsv[1],(float) (_hsv[2]-0.1));
_gradcolors[1] = _hsvtocolor(_hsv[0],_hsv[1],(float) (_hsv[2]-0.2));
mostCurrent._gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_gradcolors);
// Themes 0 and 1 have the two grey bases and get a background with zero saturation; the other
// themes keep their hue at saturation 0.1, giving a pale tint of the base.
if (_t!=0 && _t!=1) { 
_backg = _hsvtocolor(_hsv[0],0.1f,1.0f);
_colorstat = _hsvtocolor(_hsv[0],0.1f,0.9f);
 }else {
_backg = _hsvtocolor(_hsv[0],0.0f,0.95f);
_colorstat = _hsvtocolor(_hsv[0],0.0f,0.85f);
 };
// _shadecolor and _accentcolor are static, so they keep the last theme's colours after this
// activity is gone. _accentcolor is also the border colour used by _edtp_focuschanged.
_shadecolor = _colorstat;
// The activity, the social panel and both layers of _sv share the background colour.
mostCurrent._activity.setColor(_backg);
mostCurrent._pnlsocial.setColor(_backg);
mostCurrent._sv.setColor(_backg);
mostCurrent._sv.getPanel().setColor(_backg);
mostCurrent._p1.setColor(_primary);
mostCurrent._p2.setColor(_primary);
mostCurrent._l1x.setColor(_secondary);
mostCurrent._l2x.setColor(_secondary);
mostCurrent._l3x.setColor(_secondary);
mostCurrent._l4x.setColor(_secondary);
mostCurrent._l5x.setColor(_secondary);
_accentcolor = _secondary;
// _ptab1 gets the gradient here, so the first tab starts out looking selected.
mostCurrent._ptab1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gradient.getObject()));
// Alpha is dropped and only red, green and blue go to Colors.RGB, so the bars get an opaque
// version of the secondary colour.
_ac = _argbtoarray(_secondary);
_setsystembarcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ac[(int) (1)],_ac[(int) (2)],_ac[(int) (3)]));
return "";
}
/**
 * Opens the same screen as _btnpassword_click, with the same file3 and file4 transition.
 */
public static String  _btnalbum_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._achangrgpw.getObject()));
mostCurrent._lang._setanimation(mostCurrent.activityBA,"file3","file4");
return "";
}
/**
 * Closes without saving; nothing typed is sent, because only _btnok_click builds the command.
 */
public static String _btncancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the save command in four steps: link markers from the checkboxes, link fields cut down to
 * their paths, one command string, then a length check and a per-character check. A rejection
 * shows a toast and returns with the screen still open. Success sends DoCommand, shows a
 * confirmation and finishes.
 */
public static String _btnok_click() throws Exception{
String _pfb = "";
String _pig = "";
String _pyt = "";
String _pxcom = "";
String _ptt = "";
String _social = "";
String _abt = "";
String _cmd = "";
String _input = "";
String _allowed = "";
int _i = 0;
String _ch = "";
 // "-" marks a link as enabled, "+" as disabled
_pfb = "+";
if (mostCurrent._cb1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_pfb = "-";};
_pig = "+";
if (mostCurrent._cb2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_pig = "-";};
_pyt = "+";
if (mostCurrent._cb3.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_pyt = "-";};
_pxcom = "+";
if (mostCurrent._cb4.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_pxcom = "-";};
_ptt = "+";
if (mostCurrent._cb5.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_ptt = "-";};
 // strip the site prefix, only the path part is stored
if (mostCurrent._edtp1s.getText().toLowerCase().startsWith("https://www.facebook.com") || mostCurrent._edtp1s.getText().toLowerCase().startsWith("https://facebook.com") || mostCurrent._edtp1s.getText().toLowerCase().startsWith("facebook.com") || mostCurrent._edtp1s.getText().toLowerCase().startsWith("https://m.facebook.com") || mostCurrent._edtp1s.getText().toLowerCase().startsWith("https://fb.watch")) { 
// The shortened form is written back into the field itself, so if the save is rejected below, the
// field keeps showing the path without its prefix. The alternative prefix is stored as the token
// FBWX so that loading can expand it again.
mostCurrent._edtp1s.setText(BA.ObjectToCharSequence(mostCurrent._edtp1s.getText().replace("https://www.facebook.com","").replace("https://facebook.com","").replace("https://m.facebook.com","").replace("facebook.com","").replace("https://fb.watch","FBWX")));
 };
if (mostCurrent._edtp2s.getText().toLowerCase().startsWith("https://www.instagram.com") || mostCurrent._edtp2s.getText().toLowerCase().startsWith("https://instagram.com") || mostCurrent._edtp2s.getText().toLowerCase().startsWith("instagram.com")) { 
mostCurrent._edtp2s.setText(BA.ObjectToCharSequence(mostCurrent._edtp2s.getText().replace("https://www.instagram.com","").replace("https://instagram.com","").replace("instagram.com","")));
 };
if (mostCurrent._edtp3s.getText().toLowerCase().startsWith("https://www.youtube.com") || mostCurrent._edtp3s.getText().toLowerCase().startsWith("https://youtube.com") || mostCurrent._edtp3s.getText().toLowerCase().startsWith("youtube.com") || mostCurrent._edtp3s.getText().toLowerCase().startsWith("https://youtu.be")) { 
// Short-form youtu.be links are rewritten to the "/watch?v=" form. When the field is loaded again
// this comes back with the full site prefix put in front of it.
mostCurrent._edtp3s.setText(BA.ObjectToCharSequence(mostCurrent._edtp3s.getText().replace("https://www.youtube.com","").replace("https://youtube.com","").replace("youtube.com","").replace("https://youtu.be/","/watch?v=")));
 };
if (mostCurrent._edtp4s.getText().toLowerCase().startsWith("https://www.x.com") || mostCurrent._edtp4s.getText().toLowerCase().startsWith("https://x.com") || mostCurrent._edtp4s.getText().toLowerCase().startsWith("x.com")) { 
mostCurrent._edtp4s.setText(BA.ObjectToCharSequence(mostCurrent._edtp4s.getText().replace("https://www.x.com","").replace("https://x.com","").replace("x.com","")));
 };
if (mostCurrent._edtp5s.getText().toLowerCase().startsWith("https://www.tiktok.com") || mostCurrent._edtp5s.getText().toLowerCase().startsWith("https://tiktok.com") || mostCurrent._edtp5s.getText().toLowerCase().startsWith("tiktok.com")) { 
mostCurrent._edtp5s.setText(BA.ObjectToCharSequence(mostCurrent._edtp5s.getText().replace("https://www.tiktok.com","").replace("https://tiktok.com","").replace("tiktok.com","")));
 };
// Each link becomes its marker plus the stored path, and the five are joined with ~ in a fixed
// order that the split in _activity_create relies on. For example, box 1 checked with path /abc
// gives -/abc as the first part.
_pfb = _pfb+mostCurrent._edtp1s.getText();
_pig = _pig+mostCurrent._edtp2s.getText();
_pyt = _pyt+mostCurrent._edtp3s.getText();
_pxcom = _pxcom+mostCurrent._edtp4s.getText();
_ptt = _ptt+mostCurrent._edtp5s.getText();
_social = _pfb+"~"+_pig+"~"+_pyt+"~"+_pxcom+"~"+_ptt;
// The about text, with line breaks turned into _Cf, is followed by a fixed separator and then the
// joined links.
_abt = mostCurrent._edtabt.getText().replace("\n","_Cf")+"\u2013\u00ab:"+_social;
// After the CMPFI prefix, the fields are joined with ^;. The slot after the about text is a
// literal -, and the command ends with the session id between two copies of the same closing
// delimiter.
_cmd = "CMPFI"+mostCurrent._edtp1.getText()+"^;"+mostCurrent._edtp2.getText()+"^;"+mostCurrent._edtp3.getText()+"^;"+mostCurrent._edtp4.getText()+"^;"+mostCurrent._edtp5.getText()+"^;"+mostCurrent._edtp6.getText()+"^;"+mostCurrent._edtp7.getText()+"^;"+_abt+"^;-^;"+mostCurrent._edtp9.getText()+"\u00bb"+mostCurrent._modservice._sessionid+"\u00bb";
// The 700 limit counts the UTF-16 units of the whole command, prefix and session id included, so
// an emoji stored as a surrogate pair counts as two.
if (_cmd.length()>700) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (371))),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
// The check runs on the raw field contents. Line breaks in the about text are first replaced by
// _Cf, and ~ and colons are removed from the link text, so those characters from the links never
// reach the check. A - stands between the links and _edtp9.
_input = mostCurrent._edtp1.getText()+mostCurrent._edtp2.getText()+mostCurrent._edtp3.getText()+mostCurrent._edtp4.getText()+mostCurrent._edtp5.getText()+mostCurrent._edtp6.getText()+mostCurrent._edtp7.getText()+mostCurrent._edtabt.getText().replace("\n","_Cf")+_social.replace("~","").replace("\u2013\u00ab:","").replace(":","")+"-"+mostCurrent._edtp9.getText();
 // every entered character must be part of this allowed set
_allowed = ("\u0627\u0623\u0622\u0625\u0621\u0628\u062a\u062b\u062c\u062d\u062e\u062f\u0630\u0631\u0632\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0643\u0644\u0645\u0646\u0647\u0648\u0624\u064a\u0649\u0626\u0640\u2022\u2013\u2026\u00af\u00ae\u00ab\u00bb\u00b9\u00b2\u00b3\u00d7\u00f1\u00f2\u00f1\u00f3\u00f0\u00f5\u00b5\u0153\u00a9\u00bd\u00a4\u00a7\u00a2`1234567890 -=!@#$%&*()_+QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm,.\u00f3\u00f0\u00f5\u00f1\u00e1\u00c5\u00c5\u2018\u00f7\u00d7\u00ba\u00f6\u00f2\u00e1\u00c3\u00c3\u00dc\u00a1\u00fa\u00e1\u00c2\u00c2\u2019,.|?\u061b\u0629\u060c\u061f}{/\\")+("\ud83d\ude01\ud83d\ude02\ud83d\ude03\ud83d\ude04\ud83d\ude05\ud83d\ude06\ud83d\ude09\ud83d\ude0a\ud83d\ude0b\ud83d\ude0c\ud83d\ude0d\ud83d\ude0f\ud83d\ude12\ud83d\ude13\ud83d\ude14\ud83d\ude16\ud83d\ude18\ud83d\ude1a\ud83d\ude1c\ud83d\ude1d\ud83d\ude1e\ud83d\ude20\ud83d\ude21\ud83d\ude22\ud83d\ude23\ud83d\ude24\ud83d\ude25\ud83d\ude28\ud83d\ude29\ud83d\ude2a\ud83d\ude2b\ud83d\ude2d\ud83d\ude30\ud83d\ude31\ud83d\ude32\ud83d\ude33\ud83d\ude35\ud83d\ude37\ud83d\ude38\ud83d\ude39\ud83d\ude3a\ud83d\ude3b\ud83d\ude3c\ud83d\ude3d\ud83d\ude3e\ud83d\ude3f\ud83d\ude40\ud83d\ude45\ud83d\ude46\ud83d\ude47\ud83d\ude48\ud83d\ude49\ud83d\ude4a\ud83d\ude4b\ud83d\ude4c\ud83d\ude4d\ud83d\ude4e\u2764\ud83d\ude80\ud83d\ude99\ud83d\ude97\ud83d\ude95\ud83d\udea7\ud83d\udea9\ud83d\udeab\ud83d\udead\ud83d\udeb9\ud83d\udeb6\ud83d\udeba\ud83d\udebb\ud83d\udebc\ud83d\udec0")+("\ud83d\udc94\ud83d\udc95\ud83d\udc96\ud83d\udc97\ud83d\udc98\ud83d\udc99\ud83d\udc9a\ud83d\udc9b\ud83d\udc9c\ud83d\udc9d\u2766\u2767\u2619\u2765\u2763\u2661\u2665\u2764\u27b3\u10e6\ud83d\udc8c\ud83c\udfe9\ud83d\udc93");
{
final int step230 = 1;
// The check runs over the joined text in _input, never over _cmd. _input always ends with "-" plus the
// last field, so it is never empty and the loop runs at least once.
final int limit230 = (int) (_input.length()-1);
// Each step takes one UTF-16 unit, so a character written as a surrogate pair is checked half by
// half, and each half only needs to appear somewhere in the allowed text. The first unit not found
// ends the save with a toast.
for (_i = (int) (0); (step230 > 0 && _i <= limit230) || (step230 < 0 && _i >= limit230); _i = ((int)(0 + _i + step230)) ) {
_ch = _input.substring(_i,(int) (_i+1));
if (_allowed.indexOf(_ch)==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (367))),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
 }
};
// Reached only when every unit has passed; the command goes to the DoCommand sub of _modservice,
// and the activity then finishes straight away.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._modservice.getObject()),"DoCommand",(Object)(_cmd));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._lang._gettext(mostCurrent.activityBA,(int) (368))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
return "";
}
public static String _btnpassword_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._achangrgpw.getObject()));
mostCurrent._lang._setanimation(mostCurrent.activityBA,"file3","file4");
return "";
}
/**
 * Opens _arstyle with the file3 and file4 transition; _btnstyle is visible only when the user
 * flags carry the marker checked in _activity_create.
 */
public static String _btnstyle_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._arstyle.getObject()));
mostCurrent._lang._setanimation(mostCurrent.activityBA,"file3","file4");
return "";
}
/**
 * Keeps link field 1 in step with its checkbox. When checked, the field is enabled with black text
 * on a white rounded _ps1; when unchecked, it is disabled with grey text on a light grey _ps1.
 * Both states use the same 2dip half-transparent grey border with 10dip corners.
 */
public static String _cb1_checkedchange(boolean _c) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
mostCurrent._edtp1s.setEnabled(_c);
if (_c) { 
mostCurrent._edtp1s.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._edtp1s.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (_c) { 
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (148),(int) (148),(int) (148)));
mostCurrent._ps1.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 }else {
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (148),(int) (148),(int) (148)));
mostCurrent._ps1.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 };
return "";
}
/**
 * Same as _cb1_checkedchange, applied to field _edtp2s and panel _ps2.
 */
public static String _cb2_checkedchange(boolean _c) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
mostCurrent._edtp2s.setEnabled(_c);
if (_c) { 
mostCurrent._edtp2s.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._edtp2s.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (_c) { 
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (148),(int) (148),(int) (148)));
mostCurrent._ps2.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 }else {
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (148),(int) (148),(int) (148)));
mostCurrent._ps2.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 };
return "";
}
/**
 * Same as _cb1_checkedchange, applied to field _edtp3s and panel _ps3.
 */
public static String _cb3_checkedchange(boolean _c) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
mostCurrent._edtp3s.setEnabled(_c);
if (_c) { 
mostCurrent._edtp3s.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._edtp3s.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (_c) { 
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (148),(int) (148),(int) (148)));
mostCurrent._ps3.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 }else {
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (148),(int) (148),(int) (148)));
mostCurrent._ps3.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 };
return "";
}
/**
 * Same as _cb1_checkedchange, applied to field _edtp4s and panel _ps4.
 */
public static String _cb4_checkedchange(boolean _c) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
mostCurrent._edtp4s.setEnabled(_c);
if (_c) { 
mostCurrent._edtp4s.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._edtp4s.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (_c) { 
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (148),(int) (148),(int) (148)));
mostCurrent._ps4.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 }else {
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (148),(int) (148),(int) (148)));
mostCurrent._ps4.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 };
return "";
}
/**
 * Same as _cb1_checkedchange, applied to field _edtp5s and panel _ps5.
 */
public static String _cb5_checkedchange(boolean _c) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
mostCurrent._edtp5s.setEnabled(_c);
if (_c) { 
mostCurrent._edtp5s.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._edtp5s.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (_c) { 
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (148),(int) (148),(int) (148)));
mostCurrent._ps5.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 }else {
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (148),(int) (148),(int) (148)));
mostCurrent._ps5.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 };
return "";
}
public static String  _clv_itemclick(int _index,Object _value) throws Exception{
return "";
}
/**
 * Shared focus handler. The sender comes from the runtime, so it works for whichever edit field
 * raised the event. The field's parent must be a ViewGroup, whose background becomes the border.
 * Disabled fields are skipped, so a disabled link keeps the light grey panel set by its checkbox
 * handler.
 */
public static String _edtp_focuschanged(boolean _h) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _ed = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
_ed = new EditTextWrapper();
_ed = (EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_ed.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_p = new PanelWrapper();
_p = (PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_ed.getParent()));
 // the focused field's panel gets an accent-coloured border
if (_h==anywheresoftware.b4a.keywords.Common.False) { 
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (148),(int) (148),(int) (148)));
_p.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 }else {
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// On focus, the grey border is swapped for _accentcolor; on blur it goes back to the same grey
// border the checkbox handlers use.
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_accentcolor);
_p.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 };
return "";
}
/**
 * Returns alpha, red, green and blue in that order, each from 0 to 255. Masking first and then
 * shifting without sign keeps alpha positive even for opaque colours whose int is negative:
 * 0xFF336699 gives 255, 51, 102 and 153.
 */
public static int[] _argbtoarray(int _argb) throws Exception{
 // splits a colour into alpha, red, green and blue
if (true) return new int[] {(int)(anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,(int) (0xff000000)),(int) (24))),(int)(anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,(int) (0xff0000)),(int) (16))),(int)(anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,(int) (0xff00)),(int) (8))),(int)(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,(int) (0xff)))};
return new int[] {};
}
/**
 * Runs on every creation through the globals event. It replaces each view field with a new,
 * unbound wrapper and resets the two static colour fields to 0, so neither view state nor theme
 * colours carry over from an earlier instance until _applytheme runs again.
 */
public static String  _globals() throws Exception{
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._edtabt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtp1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtp2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtp3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtp4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtp5 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtp6 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtp7 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtp9 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pmood = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._l1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l3x = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l1x = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l2x = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel12 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel10 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlname = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnpassword = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnalbum = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l5x = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._customlist = new customlistview();
mostCurrent._ulv = new customlistview();
mostCurrent._lv = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._iv9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnstyle = new anywheresoftware.b4a.objects.ButtonWrapper();
_accentcolor = 0;
mostCurrent._pxx = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltabs = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ptab1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ptab2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ptab3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l4x = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsocial = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cb1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cb2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cb3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cb4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cb5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edtp1s = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtp2s = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtp3s = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtp4s = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtp5s = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._iv1s = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv2s = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv3s = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv4s = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv5s = new anywheresoftware.b4a.objects.ImageViewWrapper();
_shadecolor = 0;
mostCurrent._ps1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ps2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ps3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ps4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ps5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ltab1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ltab2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ltab3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._gradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._sv2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Calls Color.HSVToColor through reflection with a three-float array, hue in degrees and
 * saturation and value from 0 to 1; the result is an opaque ARGB int.
 */
public static int  _hsvtocolor(float _h,float _s,float _v) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _fx = null;
_fx = new anywheresoftware.b4a.agraham.reflection.Reflection();
Object _hsv = null;
_hsv = (Object)(new float[]{_h,_s,_v});
if (true) return (int)(BA.ObjectToNumber(_fx.RunStaticMethod("android.graphics.Color","HSVToColor",new Object[]{_hsv},new String[]{"[F"})));
return 0;
}
/**
 * Sets both scroll views to the new height minus the heights of _p1 and _p2, and moves _p2 so that
 * its bottom meets the new height. For example, a new height of 1200 px with _p1 at 100 px and _p2
 * at 80 px gives scroll views of 1020 px and puts _p2 at 1120.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight==mostCurrent._activity.getHeight()) { 
mostCurrent._sv.setHeight((int) (_newheight-mostCurrent._p2.getHeight()-mostCurrent._p1.getHeight()));
mostCurrent._sv2.setHeight((int) (_newheight-mostCurrent._p2.getHeight()-mostCurrent._p1.getHeight()));
mostCurrent._p2.setTop((int) (_newheight-mostCurrent._p2.getHeight()));
 }else {
mostCurrent._sv.setHeight((int) (_newheight-mostCurrent._p2.getHeight()-mostCurrent._p1.getHeight()));
mostCurrent._sv2.setHeight((int) (_newheight-mostCurrent._p2.getHeight()-mostCurrent._p1.getHeight()));
mostCurrent._p2.setTop((int) (_newheight-mostCurrent._p2.getHeight()));
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows the first tab as selected, with the theme gradient and white text, and the other two tabs
 * as white with dark grey text, then shows _sv in place of _sv2. _activity_resume also calls it
 * when _returntab is 1.
 */
public static String  _ptab1_click() throws Exception{
mostCurrent._ptab1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gradient.getObject()));
mostCurrent._ptab2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._ptab3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._ltab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._ltab2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (49),(int) (49),(int) (49)));
mostCurrent._ltab3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (49),(int) (49),(int) (49)));
mostCurrent._sv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Mirror of _ptab1_click for the second tab; it shows _sv2 and hides _sv, and _activity_resume
 * calls it when _returntab is 2.
 */
public static String _ptab2_click() throws Exception{
mostCurrent._ptab1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._ptab2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gradient.getObject()));
mostCurrent._ptab3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._ltab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (49),(int) (49),(int) (49)));
mostCurrent._ltab2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._ltab3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (49),(int) (49),(int) (49)));
mostCurrent._sv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The third tab never becomes selected here: it opens _amyalbum with the file0 transition and
 * leaves the current tab as it was.
 */
public static String _ptab3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._amyalbum.getObject()));
mostCurrent._lang._setanimation(mostCurrent.activityBA,"file0","file0");
return "";
}
/**
 * Below API 21 nothing happens, since the system bar colour calls exist only from that level. The
 * window comes from the context JavaObject, and the status bar and navigation bar get the same
 * colour.
 */
public static String  _setsystembarcolor(int _color) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jwindow = null;
_p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jwindow = new anywheresoftware.b4j.object.JavaObject();
_jwindow = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on, FLAG_TRANSLUCENT_STATUS off
_jwindow.RunMethod("addFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_jwindow.RunMethod("clearFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_jwindow.RunMethod("setStatusBarColor",new Object[]{_color});
_jwindow.RunMethod("setNavigationBarColor",new Object[]{_color});
 };
return "";
}
public static String  _ulv_itemclick(int _index,Object _value) throws Exception{
return "";
}

    /**
     * Polls every 5 ms until the layout of mostCurrent has a non-zero width, then fixes the
     * layout's size to the measured one and runs afterFirstLayout once. It stops without
     * rescheduling if the flag is already set or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured width and height are written into the layout params, so the root layout
            // keeps this size from here on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
