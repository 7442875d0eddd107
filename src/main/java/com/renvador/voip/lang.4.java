package com.renvador.voip;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class lang {


    private static lang mostCurrent = new lang();

    public static Map langMap = null;
    public static String langKey = "";
    public static String langValue = "";
    public static int langCount = 0;
    public static String langTitle = "";
    public static String langSubtitle = "";
    public static String langFooter = "";
    public static boolean langLoaded = false;
    public static int rejectPM = 0;
    public static boolean noSoundNotifications = false;
    public static boolean noSndNotfWTalk = false;
    public static boolean autoPhone = false;
    public static boolean autoLowerMe = false;
    public static boolean myBold = false;
    public static boolean inoutNotification = false;
    public static boolean noMenNotf = false;
    public static boolean noPMNotf = false;
    public static boolean camRS = false;
    public static boolean termsAccepted = false;
    public static boolean oldText = false;
    public static int langRevision = 0;
    public static boolean langReady = false;
    public static String xLang = "";
    public static String startCount = "";
    public static int fontSize = 0;
    public static String fontName = "";
    public static int cColor = 0;
    public static Map settingsMap2 = null;
    public static String lastLang = "";
    public static String prevLang = "";
    public static int sortOrder = 0;
    public static boolean debugMode = false;
    public static String iconText = "";
    public static String hintText = "";
    public static String labelText = "";
    public static boolean showBanner = false;
    public static String buttonText = "";
    public static boolean showHelp = false;
    public static boolean useCache = false;
    public static boolean flagReserved = false;
    public static B4XViewWrapper.XUI xuiInstance = null;


    /**
     * Returns the cached thumbnail scaled to 10 dip, or null on any failure. The exception is
     * stored as the last exception on the process BA when one exists, otherwise on the given BA.
     */
    public static CanvasWrapper.BitmapWrapper _getusercachedthumbnail(BA ba, String userId) throws Exception {
        try {
            String tsResize = "";
            // The cache file name is the lower-case hex of the user name for this id, with ".a2ci"
            // preferred over ".a2ct". An unknown id yields an empty name, so the lookup becomes a
            // bare extension file.
            if (Common.File.Exists(Common.File.getDirInternalCache(),_hexencodelower(ba, _getusername(ba, (int) Double.parseDouble(userId))) + ".a2ci")) {
                // userId arrives as text and may carry a decimal part, such as "42.0", so it is
                // parsed as a double and truncated to an int. A non-numeric id throws and ends in
                // the null return.
                tsResize = Common.File.ReadString(Common.File.getDirInternalCache(),_hexencodelower(ba, _getusername(ba, (int) Double.parseDouble(userId))) + ".a2ci");
            }
            else {
                // Reading ".a2ct" when neither file exists throws, which the catch turns into a
                // null result.
                tsResize = Common.File.ReadString(Common.File.getDirInternalCache(),_hexencodelower(ba, _getusername(ba, (int) Double.parseDouble(userId))) + ".a2ct");
            }
            // The cached text is read as base64 JPEG data; a value starting with the JPEG header
            // prefix is decoded on its own, otherwise it is treated as a fragment appended to the
            // fixed header below.
            if(tsResize.startsWith("/9j/4AA")) {
                return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                        (Bitmap) _scalebitmap(ba,
                        (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                        (Bitmap) _decodeimagestring(ba, tsResize).getObject()), Common.DipToCurrent((int) (0 + 0 + 10 + 0 + 0)))
                        .getObject());
            }
            // The cached text does not hold a full image, so the fixed base64 JPEG header is
            // joined in front of it before decoding. If the joined string does not decode, the
            // exception is caught and null is returned.
            return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) _scalebitmap(ba,
                    (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                    (Bitmap) _decodeimagestring(ba, "/9j/4AAQSkZJRgABAQAAAQABAAD/2wBDAAYEBQYFBAYGBQYHBwYIChAKCgkJChQODwwQFxQYGBcU\nFhYaHSUfGhsjHBYWICwgIyYnKSopGR8tMC0oMCUoKSj/2wBDAQcHBwoIChMKChMoGhYaKCgoKCgo\nKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCj/wAARCAApACkDASIA\nAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQA\nAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3\nODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWm\np6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEA\nAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSEx\nBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElK\nU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3"
                    + tsResize).getObject()), Common.DipToCurrent((int) (0 + 0 + 10 + 0 + 0))).getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);

            return null;
        }
    }

    /**
     * settingsMap2 is created in _process_globals; before that runs, this dereferences null.
     */
    public static String _getsetting(BA ba, String key) throws Exception {
        return BA.ObjectToString(settingsMap2.Get((Object) key));
    }

    /**
     * Linear scan over usersMap for the first entry whose UserName equals _user. It returns 0 both
     * when nothing matches and when the matching key is 0, so callers cannot tell the two apart.
     */
    public static int _finduserkey(BA ba, String _user) throws Exception {
        int _i = 0;
        {
            final int step1 = 1;
            // With an empty map the limit is -1, and the loop body never runs.
            final int limit1 = (int) (modservice.usersMap.getSize() - 1);
            _i = 0;
            for (; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1))) {
                if (((modservice._tuser) modservice.usersMap.GetValueAt((int) (_i))).UserName.equals(_user)) {
                    return (int) (BA.ObjectToNumber(modservice.usersMap.GetKeyAt((int) (_i))));
                }
            }
        }
        return 0;
    }

    /**
     * Returns "" for an unknown id instead of null.
     */
    public static String _getusername(BA ba, int _userid) throws Exception {
        if (modservice.usersMap.ContainsKey((Object) (_userid))) {
            return ((modservice._tuser) modservice.usersMap.Get((Object) (_userid))).UserName;
        }
        return "";
    }

    public static String _getusermessage(BA ba, int _userid) throws Exception {
        if (modservice.usersMap.ContainsKey((Object) (_userid))) {
            return ((modservice._tuser) modservice.usersMap.Get((Object) (_userid))).sMsg;
        }
        return "";
    }

    /**
     * Scales the stored THUMB of a known user to 10 dip and returns null for an unknown id.
     */
    public static CanvasWrapper.BitmapWrapper _getuserthumbnail(BA ba, int _userid) throws Exception {
        modservice._tuser _u = null;
        if (modservice.usersMap.ContainsKey((Object) (_userid))) {
            _u = (modservice._tuser) modservice.usersMap.Get((Object) (_userid));
            return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) _scalebitmap(ba,
                    (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                    (Bitmap) _u.THUMB.getObject()), Common.DipToCurrent((int) (0 + 0 + 10 + 0 + 0))).getObject());
        }
        return null;
    }

    /**
     * Returns 0 for an unknown id, the same value a user may hold as TPE.
     */
    public static int _getusertype(BA ba, int _userid) throws Exception {
        modservice._tuser _u = null;
        if (modservice.usersMap.ContainsKey((Object) (_userid))) {
            _u = (modservice._tuser) modservice.usersMap.Get((Object) (_userid));
            return _u.TPE;
        }
        return 0;
    }

    /**
     * Resets every global to its default and creates fresh maps and the XUI instance. Anything
     * that reads langMap, settingsMap2 or xuiInstance depends on this having run first.
     */
    public static String _process_globals() throws Exception {
        lang.langMap = new Map();
        lang.langKey = "";
        lang.langValue = "";
        lang.langCount = 0;
        lang.langTitle = "";
        lang.langSubtitle = "";
        lang.langFooter = "";
        lang.langLoaded = false;
        lang.rejectPM = 0;
        lang.noSoundNotifications = false;
        lang.noSndNotfWTalk = false;
        lang.autoPhone = false;
        lang.autoLowerMe = false;
        lang.myBold = false;
        lang.inoutNotification = false;
        lang.noMenNotf = false;
        lang.noPMNotf = false;
        lang.camRS = false;
        lang.termsAccepted = false;
        lang.oldText = false;
        lang.langRevision = 0;
        lang.langReady = false;
        lang.xLang = "";
        lang.startCount = "";
        lang.fontSize = 0;
        lang.fontName = "";
        lang.cColor = 0;
        lang.settingsMap2 = new Map();
        lang.lastLang = "";
        lang.prevLang = "";
        lang.sortOrder = 0;
        lang.debugMode = false;
        lang.iconText = "";
        lang.hintText = "";
        lang.labelText = "";
        lang.showBanner = false;
        lang.buttonText = "";
        lang.showHelp = false;
        lang.useCache = false;
        lang.flagReserved = false;
        lang.xuiInstance = new B4XViewWrapper.XUI();
        return "";
    }
}
