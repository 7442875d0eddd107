/*
 * Drives an Android screen, hosted by the B4A runtime, where an admin enters an account's name,
 * password, role, lock flag and fifteen permission boxes. It sends them to the modservice module
 * as one ADDA* (new) or EDTA* (edit) command string. The Activity lifecycle methods forward to a
 * shared process BA object, which raises the lowercase-named subs below by event name. onCreate
 * waits through WaitForLayout until the root layout has a width; afterFirstLayout then runs
 * _globals to build the view wrappers before activity_create loads the LADDA layout into them.
 * State is shared through static fields: mostCurrent names the live instance that each static sub
 * reads its views from, and _permissions holds the letters of unchecked boxes.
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
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand it menu items. View state lives on the instance,
 * but the event subs are static and reach it through mostCurrent, so they only work while
 * mostCurrent is non-null.
 */
public class aadda extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. WaitForLayout,
	 * ResumeMessage and every static sub read it, so a sub raised after a real pause finds null.
	 */
	public static aadda mostCurrent;
	/**
	 * False until WaitForLayout has seen a laid-out root. onCreate resets it so a recreated
	 * activity waits again, and WaitForLayout stops retrying once it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after, so only the first
	 * create in the process reports true. In shell mode it also gates the single SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and kept across activity instances. It owns
	 * sub lookup, hooks and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout around this activity and its layout. It stays null
	 * until then, which onResume checks before posting a resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu. It stays null when nothing was added,
     * and then no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to the last instance that paused without finishing. A later onCreate finishes it
     * if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Cached answers, where null means not yet asked, so subExists runs only once per instance for
     * activity_keypress and activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Creates the process BA on first use and records the device density. On later creates it
     * finishes any still-living earlier instance, so one copy of this screen remains.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.renvador.voip", "com.renvador.voip.aadda"))
                    .loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = aadda.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                // The activity != this test keeps the instance being created from finishing
                // itself.
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (aadda).");
                    activity.finish();
                }
            }
        }
        // The process starts paused; afterFirstLayout or a ResumeMessage unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, or the platform throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the link to any earlier activity BA so nothing reaches old views before
        // afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true;
        // otherwise it has been handed to the helper as an argument and is not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, true)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Runs from WaitForLayout and only while this instance is still mostCurrent. It wires a new
     * activity BA, resets view-id and message-box state, runs both global initialisers, raises
     * activity_create and then, if the instance is still current, activity_resume.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, aadda.processBA, "com.renvador.voip", "com.renvador.voip.aadda");
            aadda.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view id numbering for the views this instance creates.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In the runtime's shell mode, the CREATE event hands over the BA objects, density and
            // instance, and the activity wrapper is then reinitialised for shell use.
            if (BA.isShellModeRuntimeCheck(aadda.processBA)) {
                if (isFirst) {
                    aadda.processBA.raiseEvent2(null, true, "SHELL", false);
                }
                BA processBA = aadda.processBA;
                processBA.raiseEvent2(null, true, "CREATE", true, "com.renvador.voip.aadda", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals run before _globals, and both run before activity_create, because
            // _activity_create calls Initialize on the wrappers _globals creates. Swapping them
            // would hit null fields.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo(new StringBuilder("** Activity (aadda) Create ").append(isFirst ? "(first time)" : "")
                    .append(" **").toString());
            aadda.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared after the event so the next instance reports a non-first create.
            isFirst = false;
            // Checked again after activity_create so that activity_resume is raised only for the
            // instance that is still mostCurrent.
            if (this == mostCurrent) {
                aadda.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (aadda) Resume **");
                aadda.processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu exists from API 11. Calling it by reflection avoids
                // linking it directly, and a failure is only logged.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu", null).invoke(this, null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Items accumulate in call order and duplicates are kept; the list is created on the first
     * add.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button by reflection when an activity_actionbarhomeclick sub
     * exists, then lets an oncreateoptionsmenu hook take over. Otherwise each stored item becomes
     * a menu entry with its icon, bar placement and click listener. Returns false, hiding the
     * menu, when no items were added.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem item1 = menu.add(item.title);
            if (item.drawable != null) {
                item1.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set by reflection for API 11 and
                        // above.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(item1, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with the runtime's culture, so an item whose event name
            // is Save raises save_click.
            item1.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The action bar home item raises activity_actionbarhomeclick and is consumed; other items
     * fall through to the platform.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true whatever the hook does, so the menu is always allowed to show.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
     * Raises activity_windowfocuschanged with the new focus state, but only when such a sub
     * exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return aadda.class;
    }

    /**
     * A true onkeydown hook consumes the key. Otherwise, when an activity_keypress sub exists,
     * other keys go to it inline through HandleKeyDelayed.runDirectly. The key reaches the
     * platform only when no sub exists or the sub returned false for a non-BACK key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and above, BACK is posted instead of run inline, and the
            // key is consumed at once. If the sub returns false, HandleKeyDelayed finishes the
            // activity later.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // In the inline case, a true result consumes the key. The result is true when the sub
            // returned true or null, or when a BACK key finished the activity.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A null result from activity_keyup counts as handled, so the key is consumed unless the sub
     * explicitly returned false.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * setIntent makes later getIntent calls return this new intent rather than the one that
     * launched the screen.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Does nothing for an instance whose first layout never ran (_activity null) or that is no
     * longer current. Otherwise it dismisses any message box and raises activity_pause with
     * whether the activity is finishing. Unless dontPause is set, it then marks the process paused
     * and clears mostCurrent.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (aadda) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (aadda) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only a non-finishing instance is remembered, so that a later onCreate can finish it if
        // the platform creates a second copy.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * Clears previousOne whichever instance is being destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * The resume event is posted rather than raised at once, and only when activityBA exists. On
     * the first start, afterFirstLayout raises activity_resume itself instead. ResumeMessage
     * checks again that this instance is still current when it runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Results go to the process BA first and then to the hook, which gets only the request and
     * result codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raising globals runs _globals, which replaces every view wrapper with a fresh one.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    /**
     * Raises activity_permissionresult once per requested permission, with its name and whether it
     * was granted; 0 is PackageManager.PERMISSION_GRANTED. An empty array raises nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // grantResults is read at the same index as permissions, so the two arrays must be the
            // same length.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Calls main.initializeProcessGlobals by reflection, building the class name from the package
     * name. Any failure, such as a missing class or method, is rethrown unchecked and stops the
     * activity.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", null)
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * The view wrappers below are created by _globals and then bound or initialised in
 * _activity_create; they are null before afterFirstLayout runs.
 */
public Common __c = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Fifteen permission boxes. chk1 to chk15 map to letters a to o, both in _buildpermissions and
 * when an edited account is loaded.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk7 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk8 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk9 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk10 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk11 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk12 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk13 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk14 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk15 = null;
/**
 * Lock flag, sent as 1 when checked and 0 otherwise.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chklock = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpassword = null;
/**
 * Role picker, filled in _activity_create with the roles the multi-admin role string allows.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _sp = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _l1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _l3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _l2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public b4a.example.dateutils _dateutils = null;
public com.renvador.voip.main _main = null;
public com.renvador.voip.aroom _aroom = null;
/**
 * modservice supplies the edit flag, edit data, admin role string, theme index and connection
 * state read here, and it receives the commands.
 */
public com.renvador.voip.modservice _modservice = null;
public com.renvador.voip.aimgpreview _aimgpreview = null;
public com.renvador.voip.aprofile _aprofile = null;
public com.renvador.voip.expired _expired = null;
public com.renvador.voip.settings _settings = null;
public com.renvador.voip.aabout _aabout = null;
public com.renvador.voip.aactivation _aactivation = null;
public com.renvador.voip.aadtop _aadtop = null;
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
 * Letters of the unchecked permission boxes. _globals resets it, the edit branch loads it, and
 * _btnok_click rebuilds it.
 */
public static String _permissions = "";
/**
 * Loads the LADDA layout, builds the fifteen permission boxes in a scroll panel, fills the role
 * picker and sets texts from lang ids. In edit mode it also fills the form from
 * modservice._aedt_data. Last, it applies the saved theme.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LADDA",mostCurrent.activityBA);
// All fifteen boxes are created in code and share the ChkPerm event prefix, so their changes go to
// _chkperm_checkedchange.
mostCurrent._chk1.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk2.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk3.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk4.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk5.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk6.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk7.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk8.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk9.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk10.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk11.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk12.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk13.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk14.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk15.Initialize(mostCurrent.activityBA,"ChkPerm");
mostCurrent._chk1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk12.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk13.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk14.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk15.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Texts come from lang._gettext by numeric id: boxes 1 to 15 use ids 130 to 144 in order, and the
// lock box uses 145.
mostCurrent._chk1.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (130))));
mostCurrent._chk2.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (131))));
mostCurrent._chk3.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (132))));
mostCurrent._chk4.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (133))));
mostCurrent._chk5.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (134))));
mostCurrent._chk6.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (135))));
mostCurrent._chk7.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (136))));
mostCurrent._chk8.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (137))));
mostCurrent._chk9.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (138))));
mostCurrent._chk10.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (139))));
mostCurrent._chk11.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (140))));
mostCurrent._chk12.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (141))));
mostCurrent._chk13.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (142))));
mostCurrent._chk14.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (143))));
mostCurrent._chk15.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (144))));
mostCurrent._chklock.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (145))));
// -2 is the platform's WRAP_CONTENT, so the box sizes itself to its text.
mostCurrent._chklock.setWidth((int) (-2));
mostCurrent._chk1.setTag((Object)("a"));
mostCurrent._chk2.setTag((Object)("b"));
mostCurrent._chk3.setTag((Object)("c"));
mostCurrent._chk6.setTag((Object)("d"));
mostCurrent._chk5.setTag((Object)("e"));
mostCurrent._chk4.setTag((Object)("f"));
mostCurrent._chk9.setTag((Object)("g"));
mostCurrent._chk8.setTag((Object)("h"));
mostCurrent._chk7.setTag((Object)("i"));
mostCurrent._chk10.setTag((Object)("j"));
mostCurrent._chk11.setTag((Object)("k"));
mostCurrent._chk12.setTag((Object)("l"));
mostCurrent._chk13.setTag((Object)("m"));
mostCurrent._chk14.setTag((Object)("n"));
mostCurrent._chk15.setTag((Object)("o"));
// Boxes form one column at x 10 dip, each 300 dip wide and 30 dip high. Box n sits at top (n - 1)
// * 30 dip, so box 15 is at 420 and ends at 450.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk4.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk5.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk6.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk7.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk8.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (210)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk9.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk10.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (270)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk11.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk12.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (330)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk13.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk14.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (390)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._chk15.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (420)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The inner panel must be as tall as all the rows (15 x 30 = 450 dip) for the scroll view to reach
// the last box.
mostCurrent._sv.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)));
// Roles whose letter appears in the multi-admin role string are not offered
if (mostCurrent._modservice._smultiadminrole .indexOf("j")==-1) { 
// For example, an admin role string of "lm" offers only Member and Admin. The two Master entries
// are added or left out together under the single letter m.
mostCurrent._sp.Add("Member");};
if (mostCurrent._modservice._smultiadminrole .indexOf("k")==-1) { 
mostCurrent._sp.Add("Admin");};
if (mostCurrent._modservice._smultiadminrole .indexOf("l")==-1) { 
mostCurrent._sp.Add("Super Admin");};
if (mostCurrent._modservice._smultiadminrole .indexOf("m")==-1) { 
mostCurrent._sp.Add("Master");
mostCurrent._sp.Add("Master (Girl)");};
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (128))));
// Index 0 is whichever role comes first in the filtered list, not necessarily Member.
mostCurrent._sp.setSelectedIndex((int) (0));
mostCurrent._txtname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (146),(int) (73),(int) (158)));
// Boxes start disabled; _sp_itemclick is where they are enabled by role.
mostCurrent._chk1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk11.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk12.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk13.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk14.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk15.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk1.setWidth((int) (-2));
mostCurrent._chk2.setWidth((int) (-2));
mostCurrent._chk3.setWidth((int) (-2));
mostCurrent._chk4.setWidth((int) (-2));
mostCurrent._chk5.setWidth((int) (-2));
mostCurrent._chk6.setWidth((int) (-2));
mostCurrent._chk7.setWidth((int) (-2));
mostCurrent._chk8.setWidth((int) (-2));
mostCurrent._chk9.setWidth((int) (-2));
mostCurrent._chk10.setWidth((int) (-2));
mostCurrent._chk11.setWidth((int) (-2));
mostCurrent._chk12.setWidth((int) (-2));
mostCurrent._chk13.setWidth((int) (-2));
mostCurrent._chk14.setWidth((int) (-2));
mostCurrent._chk15.setWidth((int) (-2));
mostCurrent._txtname.setHint(lang._gettext(mostCurrent.activityBA,(int) (60)));
mostCurrent._txtpassword.setHint(lang._gettext(mostCurrent.activityBA,(int) (170)));
mostCurrent._btnok.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (171))));
mostCurrent._button1.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (64))));
// Both text fields get the none.png asset as their background.
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdnone = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpnone = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpnone.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"none.png");
_bdnone.Initialize((android.graphics.Bitmap)(_bmpnone.getObject()));
mostCurrent._txtname.setBackground((android.graphics.drawable.Drawable)(_bdnone.getObject()));
mostCurrent._txtpassword.setBackground((android.graphics.drawable.Drawable)(_bdnone.getObject()));
// In edit mode the OK button gets another label, the name is shown but cannot be edited, and role,
// lock and permissions are loaded from the split edit data.
if (mostCurrent._modservice._sedit ) { 
mostCurrent._btnok.setText(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (330))));
String[] _oner = new String[(int) (0)];
java.util.Arrays.fill(_oner,"");
// Edit data: name;role;locked;permissions
_oner = anywheresoftware.b4a.keywords.Common.Regex.Split(";",mostCurrent._modservice._aedt_data );
// Fields 0 to 2 must exist in the edit data, or an ArrayIndexOutOfBoundsException ends
// activity_create; only field 3 is guarded.
mostCurrent._txtname.setText(BA.ObjectToCharSequence(_oner[(int) (0)]));
mostCurrent._txtname.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The stored password is not loaded. Six asterisks fill the field; they pass the four-character
// and character-set checks in _btnok_click and are sent as the password unless the user types a
// new one.
mostCurrent._txtpassword.setText(BA.ObjectToCharSequence("******"));
// Stored roles run from 1 to 5. The list may lack the roles the admin cannot give, so the item
// whose role is the stored one is selected, and added first when the list lacks it, so the account
// keeps its role. The value goes through Double, so "3.0" also parses.
int _roleindex = -1;
int _storedposition = (int) (Double.parseDouble(_oner[(int) (1)])) - 1;
for (int _i = 0; _i < mostCurrent._sp.getSize(); _i++) {
// When more than one item matches, the last one wins; the five names are distinct, so normally at
// most one does.
if (_roleposition(mostCurrent._sp.GetItem(_i)) == _storedposition) _roleindex = _i;};
if (_roleindex == -1) { 
// After Add, the new item is last in the list, so its index is size - 1.
mostCurrent._sp.Add(_rolenames.get(_storedposition));
_roleindex = mostCurrent._sp.getSize() - 1;};
mostCurrent._sp.setSelectedIndex(_roleindex);
// Called directly so the role's defaults and enabled boxes are set first. The stored permissions
// below then overwrite the checked states; in the reverse order, the role defaults would wipe them
// out.
_sp_itemclick(_roleindex,(Object)(""));
// Field 2 is the lock flag, and only the exact string 1 checks the box.
if ((_oner[(int) (2)]).equals("1")) { 
mostCurrent._chklock.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chklock.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_chklock_checkedchange(mostCurrent._chklock.getChecked());
// If field 3 is absent, the exception is recorded and permissions become empty, which checks every
// box below.
try {
_permissions = _oner[(int) (3)];
 } 
       catch (Exception e98) {
			processBA.setLastException(e98);
_permissions = "";
 };
// Reverses _buildpermissions: a letter that is present unchecks its box. Example: "bd" unchecks
// boxes 2 and 4 and checks the other thirteen. A box the role left disabled still changes state
// here.
if (_permissions.indexOf("a")==-1) { 
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("b")==-1) { 
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("c")==-1) { 
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("d")==-1) { 
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("e")==-1) { 
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("f")==-1) { 
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("g")==-1) { 
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("h")==-1) { 
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("i")==-1) { 
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("j")==-1) { 
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("k")==-1) { 
mostCurrent._chk11.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk11.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("l")==-1) { 
mostCurrent._chk12.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk12.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("m")==-1) { 
mostCurrent._chk13.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk13.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("n")==-1) { 
mostCurrent._chk14.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk14.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_permissions.indexOf("o")==-1) { 
mostCurrent._chk15.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chk15.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// themeindex is a numeric string from modservice. Going through Double lets "4.0" parse and
// truncates fractions, and any value outside 0 to 17 makes _applytheme throw.
_applytheme((int) (Double.parseDouble(mostCurrent._modservice._themeindex )));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// When modservice._isconnected is false, the screen disconnects the service, opens main and closes
// itself, rather than staying open.
if (mostCurrent._modservice._isconnected ==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modservice._wcheckandloop =anywheresoftware.b4a.keywords.Common.False;
// CallSubNew runs modservice's Disconnect sub with no arguments.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._modservice.getObject()),"Disconnect");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Maps theme index 0 to 17 to a base colour, converts it to HSV and derives three shades. The
 * activity, scroll view and panels are coloured from those shades, and the system bars get the
 * secondary one.
 */
public static String  _applytheme(int _tnum) throws Exception{
String _bcol = "";
int _r = 0;
int _g = 0;
int _b = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _refl = null;
float[] _hsv = null;
int _secondary = 0;
int _backg = 0;
int _primary = 0;
int[] _rgb1 = null;
// Each index is tested separately. Any index not listed leaves _bcol empty, so the substring calls
// below throw StringIndexOutOfBoundsException.
if (_tnum==0) { 
_bcol = "#B0B0B0";};
if (_tnum==1) { 
_bcol = "#8B8A8A";};
if (_tnum==2) { 
_bcol = "#E05F5F";};
if (_tnum==3) { 
_bcol = "#E2A944";};
if (_tnum==4) { 
_bcol = "#DEBF54";};
if (_tnum==5) { 
_bcol = "#C1B655";};
if (_tnum==6) { 
_bcol = "#BBC645";};
if (_tnum==7) { 
_bcol = "#A6C645";};
if (_tnum==8) { 
_bcol = "#93C84E";};
if (_tnum==9) { 
_bcol = "#74D192";};
if (_tnum==10) { 
_bcol = "#4BAA89";};
if (_tnum==11) { 
_bcol = "#7DC4D4";};
if (_tnum==12) { 
_bcol = "#61A9DB";};
if (_tnum==13) { 
_bcol = "#6C7DE5";};
if (_tnum==14) { 
_bcol = "#AD72DF";};
if (_tnum==15) { 
_bcol = "#CC5FE0";};
if (_tnum==16) { 
_bcol = "#E05FB4";};
if (_tnum==17) { 
_bcol = "#C29C61";};
// Example: #61A9DB (index 12) gives r = 0x61 = 97, g = 0xA9 = 169 and b = 0xDB = 219. Starting at
// 1 skips the leading #.
_r = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_bcol.substring((int) (1),(int) (3)),(int) (16));
_g = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_bcol.substring((int) (3),(int) (5)),(int) (16));
_b = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_bcol.substring((int) (5),(int) (7)),(int) (16));
_refl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_hsv = new float[(int) (3)];
// Color.RGBToHSV fills _hsv with hue (0 to 360), saturation and value (0 to 1). The type strings
// select the overload that takes three ints and a float array.
_refl.RunStaticMethod("android.graphics.Color","RGBToHSV",new Object[]{(Object)(_r),(Object)(_g),(Object)(_b),(Object)(_hsv)},new String[]{"java.lang.int","java.lang.int","java.lang.int","[F"});
// _secondary: darker shade, _primary: base shade, _backg: pale background shade
_secondary = _hsvtorgb(_hsv[(int) (0)],_hsv[(int) (1)],(float) (_hsv[(int) (2)]-0.1));
_primary = _hsvtorgb(_hsv[(int) (0)],_hsv[(int) (1)],_hsv[(int) (2)]);
// Indexes 0 and 1 are greys, and their background uses zero saturation at value 0.95. Coloured
// themes instead get saturation 0.1 at full value, a pale tint of the same hue.
if (_tnum!=0 && _tnum!=1) { 
_backg = _hsvtorgb(_hsv[(int) (0)],0.1f,1.0f);}
else {
_backg = _hsvtorgb(_hsv[(int) (0)],0.0f,0.95f);};
mostCurrent._activity.setColor(_backg);
mostCurrent._sv.setColor(_backg);
mostCurrent._sv.getPanel().setColor(_backg);
mostCurrent._p1.setColor(_primary);
mostCurrent._p2.setColor(_primary);
mostCurrent._l1.setColor(_secondary);
mostCurrent._l2.setColor(_secondary);
mostCurrent._l3.setColor(_secondary);
// Alpha in slot 0 is dropped and the colour is rebuilt from slots 1 to 3, so the bar colour is
// fully opaque.
_rgb1 = _splitargb(_secondary);
_setsystembarcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_rgb1[(int) (1)],_rgb1[(int) (2)],_rgb1[(int) (3)]));
return "";
}
/**
 * Validates the form, turns the chosen role and lock box into codes, rebuilds the permission
 * letters and sends one command string to modservice's DoCommand, then closes the screen. Each
 * failed check shows a localised toast and returns without sending or closing.
 */
public static String  _btnok_click() throws Exception{
String _roleapp = "";
String _islock = "";
// Lengths count UTF-16 units: a name needs at least 2 and a password at least 4.
if (mostCurrent._txtname.getText().length()<2) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (526))),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
if (mostCurrent._txtpassword.getText().length()<4) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (536))),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
// Every character of the name and the password must come from the allowed set
{
// Each character is looked up in the allowed string, and the first one not found stops the click
// with a toast. Empty text never gets here because of the length checks.
final int limit297 = (int) (mostCurrent._txtname.getText().length()-1);
for (int _ps = 0 ; _ps <= limit297; _ps = _ps + 1) {
if (("\u0627\u0623\u0622\u0625\u0621\u0628\u062a\u062b\u062c\u062d\u062e\u062f\u0630\u0631\u0632\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0643\u0644\u0645\u0646\u0647\u0648\u0624\u064a\u0649\u0626\u0640\u2022\u2013\u2026\u00af\u00ae\u00ab\u00bb\u00b9\u00b2\u00b3\u00d7\u00f1\u00f2\u00f1\u00f3\u00f0\u00f5\u00b5\u0153\u00a9\u00ab\u00bb\u00bd\u00a4\u00a7\u00a2`1234567890 -=~!@#$%&*()_+QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm,.\u00f3\u00f0\u00f5\u00f1\u00e1\u00c5\u00c5\u2018\u00f7\u00d7\u00ba\u00f6\u00f2\u00e1\u00c3\u00c3\u00dc\u00a1\u00fa\u00e1\u00c2\u00c2\u2019,.|?~\u061b\u0629\u060c\u061f}{".indexOf(mostCurrent._txtname.getText().substring(_ps,_ps+1)))==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (517))),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
 }
};
{
// Same character check for the password, with its own message id.
final int limit309 = (int) (mostCurrent._txtpassword.getText().length()-1);
for (int _ps = 0 ; _ps <= limit309; _ps = _ps + 1) {
if (("\u0627\u0623\u0622\u0625\u0621\u0628\u062a\u062b\u062c\u062d\u062e\u062f\u0630\u0631\u0632\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0643\u0644\u0645\u0646\u0647\u0648\u0624\u064a\u0649\u0626\u0640\u2022\u2013\u2026\u00af\u00ae\u00ab\u00bb\u00b9\u00b2\u00b3\u00d7\u00f1\u00f2\u00f1\u00f3\u00f0\u00f5\u00b5\u0153\u00a9\u00ab\u00bb\u00bd\u00a4\u00a7\u00a2`1234567890 -=~!@#$%&*()_+QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm,.\u00f3\u00f0\u00f5\u00f1\u00e1\u00c5\u00c5\u2018\u00f7\u00d7\u00ba\u00f6\u00f2\u00e1\u00c3\u00c3\u00dc\u00a1\u00fa\u00e1\u00c2\u00c2\u2019,.|?~\u061b\u0629\u060c\u061f}{".indexOf(mostCurrent._txtpassword.getText().substring(_ps,_ps+1)))==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(lang._gettext(mostCurrent.activityBA,(int) (544))),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
 }
};
// Maps the selected item to the stored role code 1 to 5, in _rolenames order. An item outside the
// five names would leave the code empty.
_roleapp = "";
if (mostCurrent._sp.getSelectedItem().equals("Member")) { 
_roleapp = "1";};
if (mostCurrent._sp.getSelectedItem().equals("Admin")) { 
_roleapp = "2";};
if (mostCurrent._sp.getSelectedItem().equals("Super Admin")) { 
_roleapp = "3";};
if (mostCurrent._sp.getSelectedItem().equals("Master")) { 
_roleapp = "4";};
if (mostCurrent._sp.getSelectedItem().equals("Master (Girl)")) { 
_roleapp = "5";};
// Lock code starts at 1 and drops to 0 only when the box is unchecked.
_islock = "1";
if (mostCurrent._chklock.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_islock = "0";};
// Rebuilt from the boxes at click time, so the sent letters reflect the user's changes rather than
// the loaded string.
_permissions = _buildpermissions();
// Both branches build the same field layout and differ only in the ADDA* or EDTA* prefix.
if (mostCurrent._modservice._sedit ==anywheresoftware.b4a.keywords.Common.False) { 
String _s = "";
_s = "ADDA*";
// Fields are joined with ^; giving ADDA*name^;password^;role^;lock^;letters. Example: name Sam,
// password abcd, Admin, unlocked, and boxes 7 to 15 unchecked gives
// ADDA*Sam^;abcd^;2^;0^;ghijklmno. The ASCII characters ^ and ; are not in the allowed string, so
// typed text cannot contain the separator.
_s = _s+mostCurrent._txtname.getText()+"^;"+mostCurrent._txtpassword.getText()+"^;"+_roleapp+"^;"+_islock+"^;"+_permissions;
// CallSubNew2 runs modservice's DoCommand sub with the command string as its one argument.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._modservice.getObject()),"DoCommand",(Object)(_s));
mostCurrent._activity.Finish();
mostCurrent._lang._setanimation (mostCurrent.activityBA,"file2","file1");
 }else {
String _s = "";
_s = "EDTA*";
_s = _s+mostCurrent._txtname.getText()+"^;"+mostCurrent._txtpassword.getText()+"^;"+_roleapp+"^;"+_islock+"^;"+_permissions;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._modservice.getObject()),"DoCommand",(Object)(_s));
mostCurrent._activity.Finish();
mostCurrent._lang._setanimation (mostCurrent.activityBA,"file2","file1");
 };
return "";
}
/**
 * Closes the screen with the same transition used after sending, but sends nothing.
 */
public static String  _btnrefresh_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._lang._setanimation (mostCurrent.activityBA,"file2","file1");
return "";
}
/**
 * Closes without sending and without the custom transition.
 */
public static String  _button1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _chklock_checkedchange(boolean _checked) throws Exception{
return "";
}
public static String  _chkperm_checkedchange(boolean _checked) throws Exception{
return "";
}
/** Returns the letters of all unchecked permission boxes. */
public static String  _buildpermissions() throws Exception{
// Example: with only boxes 1 to 6 checked the result is ghijklmno. With all boxes checked it is
// empty, and with none checked it is abcdefghijklmno.
String _s = "";
_s = "";
if (mostCurrent._chk1.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"a";};
if (mostCurrent._chk2.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"b";};
if (mostCurrent._chk3.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"c";};
if (mostCurrent._chk4.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"d";};
if (mostCurrent._chk5.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"e";};
if (mostCurrent._chk6.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"f";};
if (mostCurrent._chk7.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"g";};
if (mostCurrent._chk8.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"h";};
if (mostCurrent._chk9.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"i";};
if (mostCurrent._chk10.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"j";};
if (mostCurrent._chk11.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"k";};
if (mostCurrent._chk12.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"l";};
if (mostCurrent._chk13.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"m";};
if (mostCurrent._chk14.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"n";};
if (mostCurrent._chk15.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = _s+"o";};
return _s;
}
/**
 * Splits a packed ARGB int into {alpha, red, green, blue}, each 0 to 255. Example: 0xFF3366CC
 * gives {255, 51, 102, 204}.
 */
public static int[] _splitargb(int _argb) throws Exception{
int[] _separated = null;
_separated = new int[(int) (4)];
// The unsigned shift keeps alpha positive; a signed shift of 0xFF000000 by 24 would give -1.
_separated[(int) (0)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,(int) (0xff000000)),(int) (24));
_separated[(int) (1)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,(int) (0xff0000)),(int) (16));
_separated[(int) (2)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,(int) (0xff00)),(int) (8));
_separated[(int) (3)] = anywheresoftware.b4a.keywords.Common.Bit.And(_argb,(int) (0xff));
return _separated;
}
/**
 * Creates fresh, uninitialised wrappers for every view field and resets _permissions. It must run
 * before _activity_create, which initialises these wrappers or loads the layout into them.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._chk1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk6 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk7 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk8 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk9 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk10 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk11 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk12 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk13 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk14 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk15 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chklock = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
_permissions = "";
mostCurrent._sp = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Builds a colour from hue, saturation and value through Color.HSVToColor, called by reflection.
 * The one-array overload returns an opaque colour (alpha 255).
 */
public static int  _hsvtorgb(float _hue,float _sat,float _val) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float[] _hsv = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_hsv = new float[]{_hue,_sat,_val};
return (int)(BA.ObjectToNumber(_r.RunStaticMethod("android.graphics.Color","HSVToColor",new Object[]{(Object)(_hsv)},new String[]{"[F"})));
}
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Colours both the status bar and the navigation bar. Below API 21, where Window lacks these
 * setters, it does nothing.
 */
public static String  _setsystembarcolor(int _colour) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _win = null;
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_win = new anywheresoftware.b4j.object.JavaObject();
_win = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The bar colours require FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. The other flag
// is FLAG_TRANSLUCENT_STATUS, which is cleared because it would override the status bar colour.
_win.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_win.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_win.RunMethod("setStatusBarColor",new Object[]{(Object)(_colour)});
_win.RunMethod("setNavigationBarColor",new Object[]{(Object)(_colour)});
 };
return "";
}
/** The spinner items in role order, from Member (stored role 1) to Master (Girl) (stored role 5). */
public static final java.util.List<String> _rolenames = java.util.Arrays.asList("Member","Admin","Super Admin","Master","Master (Girl)");
/** The role of a spinner item, 0 (Member) to 4 (Master (Girl)), the stored role minus 1. */
public static int _roleposition(String _item) throws Exception{
// Returns -1 for any text that is not one of the five names.
return _rolenames.indexOf(_item);
}
/**
 * Sets default permissions for the role of the picked item (see _roleposition), whatever its place
 * in the filtered list. All boxes are first disabled and cleared. Admin then grants boxes 1 to 6,
 * Super Admin boxes 1 to 8, and both Masters all fifteen. Member leaves every box unchecked and
 * disabled.
 */
public static String  _sp_itemclick(int _position,Object _value) throws Exception{
// The spinner index is replaced by the role position because the filtered list can start at any
// role. With Member and Admin hidden, index 0 is Super Admin and becomes 2.
_position = _roleposition(mostCurrent._sp.GetItem(_position));
mostCurrent._chk1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk11.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk12.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk13.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk14.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk15.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk11.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk12.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk13.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk14.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk15.setChecked(anywheresoftware.b4a.keywords.Common.False);
// The name's text colour follows the role, and every role above Member shows the name in bold.
if (_position==0) { 
mostCurrent._txtname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (146),(int) (73),(int) (158)));};
if (_position==1) { 
mostCurrent._txtname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (14),(int) (190)));};
if (_position==2) { 
mostCurrent._txtname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (39),(int) (144),(int) (2)));};
if (_position==3) { 
mostCurrent._txtname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (4),(int) (4)));};
if (_position==4) { 
mostCurrent._txtname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (224),(int) (13),(int) (239)));};
if (_position>0) { 
mostCurrent._txtname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);}
else {
mostCurrent._txtname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);};
if (_position==1) { 
mostCurrent._chk1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk11.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk12.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk13.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk14.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk15.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_position==2) { 
mostCurrent._chk1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk11.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk12.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk13.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk14.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk15.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (_position==3 || _position==4) { 
mostCurrent._chk1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk14.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk15.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk11.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk12.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk13.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk14.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk15.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}

    /**
     * Polls every 5 ms until the root layout of mostCurrent has a non-zero width, then fixes its
     * size and runs afterFirstLayout. It stops quietly when the first layout was already handled
     * or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (aadda.afterFirstLayout || aadda.mostCurrent == null) {
                return;
            }
            if (aadda.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured height and width are copied into the layout params before any views are
            // built.
            aadda.mostCurrent.layout.getLayoutParams().height = aadda.mostCurrent.layout.getHeight();
            aadda.mostCurrent.layout.getLayoutParams().width = aadda.mostCurrent.layout.getWidth();
            // Set before calling afterFirstLayout, so any later poll returns at once.
            aadda.afterFirstLayout = true;
            aadda.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises the item's event name plus _click with the item title as the sender, and always
     * consumes the click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            aadda.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Carries a key code into activity_keypress, either posted with kc set by onKeyDown for BACK,
     * or inline through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Only an explicit false from the sub counts as unhandled. BACK then finishes the activity
         * and returns true, while any other key returns false so the platform sees it. A null or
         * true result returns true.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) aadda.processBA.raiseEvent2(aadda.this._activity, false, "activity_keypress", false,
                    keyCode);
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    aadda.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted by onResume. It holds the activity weakly so a queued message does not keep a closed
     * screen alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            aadda mostCurrent = aadda.mostCurrent;
            // Raises nothing if another instance became current, or this one paused, between the
            // post and the run.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                aadda.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (aadda) Resume **");
                if (mostCurrent == aadda.mostCurrent) {
                    aadda.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
                }
            }
        }
    }
}
