package com.renvador.voip;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.bcpath;
import b4a.example.bitmapcreator;

public class lang {
    public static int _silentmode = 0;                      // reject private messages
    public static boolean _nosounds = false;                // no sound notifications
    public static boolean _nowatchsounds = false;           // no sound notifications while talking
    public static boolean _iautophone = false;
    public static boolean _iautolowerme = false;
    public static boolean _ibold = false;                   // bold my text
    public static boolean _isendnotif = false;              // in/out notifications
    public static boolean _nomenunotify = false;            // no mention notifications
    public static boolean _nopmnotify = false;              // no notifications from PMs
    public static boolean _camrs = false;
    public static boolean _termsaccepted = false;           // terms accepted
    public static boolean _useoldtext = false;
    public static String _xlang = "";                       // custom language
    public static String _startcount = "";                  // started count
    public static int _fontsize = 0;                        // text font size
    public static int _icolor = 0;                          // custom color
    public static Map _smap = null;                         // app settings file

    // Loads the settings from "wsettings.dat"; on failure writes the defaults.
    public static String _loadsettings(BA ba) throws Exception {
        try {
            // The outer catch is reached when the file is missing or any read below throws, and it
            // falls through to write the defaults.
            _smap = File.ReadMap(File.getDirInternal(), "wsettings.dat");
            // RejectPM may be stored as a boolean or as a number. A non-numeric false or true maps
            // to silent mode 0 or 1, and a numeric value is used as is.
            if (!Common.IsNumber(BA.ObjectToString(_smap.Get("RejectPM")))) {
                if (_smap.Get("RejectPM").equals(false)) {
                    _silentmode = 0;
                }
                if (_smap.Get("RejectPM").equals(true)) {
                    _silentmode = 1;
                }
            } else {
                _silentmode = (int) BA.ObjectToNumber(_smap.Get("RejectPM"));
            }
            _nosounds = BA.ObjectToBoolean(_smap.Get("NoSoundNotifications"));
            _nowatchsounds = BA.ObjectToBoolean(_smap.Get("NoSndNotfWTalk"));
            _iautophone = BA.ObjectToBoolean(_smap.Get("AutoPhone"));
            _iautolowerme = BA.ObjectToBoolean(_smap.Get("AutoLowerMe"));
            _fontsize = (int) BA.ObjectToNumber(_smap.Get("FontSize"));
            _icolor = (int) BA.ObjectToNumber(_smap.Get("cColor"));
            _isendnotif = BA.ObjectToBoolean(_smap.Get("inoutNotification"));
            _ibold = BA.ObjectToBoolean(_smap.Get("MyBold"));
            _xlang = BA.ObjectToString(_smap.Get("xLang"));
            _startcount = BA.ObjectToString(_smap.Get("StartCount"));
            _nomenunotify = BA.ObjectToBoolean(_smap.Get("NoMenNotf"));
            _nopmnotify = BA.ObjectToBoolean(_smap.Get("NoPMNotf"));
            // A missing OldText key gets "false" before the read below. It only goes into the map;
            // the file is written later, by _savesettings.
            if (_smap.Get("OldText") == null) {
                _smap.Put("OldText", "false");
            }
            _useoldtext = BA.ObjectToBoolean(_smap.Get("OldText"));
            _termsaccepted = BA.ObjectToBoolean(_smap.Get("termsAccepted"));
            // A bad CamRS value is caught here so it does not reset every other setting. The map
            // gets "false", but _camrs keeps its previous value.
            try {
                _camrs = BA.ObjectToBoolean(_smap.Get("CamRS"));
            } catch (Exception e) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                _smap.Put("CamRS", "false");
            }
            return "";
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
        }
        // The defaults are stored as strings. The static fields are not set from them here.
        _smap.Put("RejectPM", "1");
        _smap.Put("NoSoundNotifications", "false");
        _smap.Put("NoSndNotfWTalk", "false");
        _smap.Put("AutoPhone", "true");
        _smap.Put("AutoLowerMe", "true");
        _smap.Put("FontSize", "18");
        _smap.Put("cColor", "0");
        _smap.Put("inoutNotification", "false");
        _smap.Put("MyBold", "false");
        _smap.Put("xLang", "");
        _smap.Put("StartCount", "1");
        _smap.Put("NoMenNotf", "false");
        _smap.Put("NoPMNotf", "false");
        _smap.Put("CamRS", "false");
        _smap.Put("OldText", "false");
        _smap.Put("termsAccepted", "false");
        // The file is rewritten with the defaults before listeners are told of the reset.
        File.WriteMap(File.getDirInternal(), "wsettings.dat", _smap);
        _onsettingsreset(ba);
        return "";
    }

    // Draws a circle of radius 20 at the centre, filled from the given bitmap.
    public static CanvasWrapper.BitmapWrapper _createroundbitmap(BA ba,
            CanvasWrapper.BitmapWrapper wrapper) throws Exception {
        // The output has the source's size and a circle of fixed radius 20 px, whatever the bitmap
        // size. For example, a 100x60 bitmap gets its circle centred at (50, 30).
        bitmapcreator creator = new bitmapcreator();
        creator._initialize(ba.processBA != null ? ba.processBA : ba, wrapper.getWidth(), wrapper.getHeight());
        bcpath._bcbrush brush = creator._createbrushfrombitmap((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                (Bitmap) wrapper.getObject()));
        double width = wrapper.getWidth();
        double height = wrapper.getHeight();
        creator._drawcircle2((float) (width / 2.0), (float) (height / 2.0), 20.0F, brush, true, 0);
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) creator._getbitmap().getObject());
    }

    // Applies the named R.anim resources as the activity's pending transition.
    public static String _setanimation(BA ba, String enterAnim, String exitAnim) throws Exception {
        Reflection reflection = new Reflection();
        // The resource class is looked up by the app's package name, so enterAnim and exitAnim
        // must be field names in that package's R.anim.
        String packageName = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        int enterId = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", enterAnim));
        int exitId = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", exitAnim));
        // This needs a current activity, because the transition is applied to it.
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        // The parameter types are given explicitly so the primitive-int overload of
        // overridePendingTransition is found.
        reflection.RunMethod4("overridePendingTransition", new Object[]{enterId, exitId},
                new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    // Hex of the lower-cased text's UTF-8 bytes.
    public static String _stringtohex(BA ba, String text) throws Exception {
        // The text is lower-cased first, so "AB" and "ab" give the same hex. Each UTF-8 byte
        // becomes two hex digits, so "ab" gives four digits and non-ASCII characters give more.
        return new ByteConverter().HexFromBytes(text.toLowerCase().getBytes("UTF8"));
    }

    /**
     * Values are stored with their own types, not as strings as in the defaults. StartCount is not
     * written here, so whatever the map already holds is saved.
     */
    public static String _savesettings(BA ba) throws Exception {
        _smap.Put("RejectPM", _silentmode);
        _smap.Put("NoSoundNotifications", _nosounds);
        _smap.Put("NoSndNotfWTalk", _nowatchsounds);
        _smap.Put("AutoPhone", _iautophone);
        _smap.Put("AutoLowerMe", _iautolowerme);
        _smap.Put("FontSize", _fontsize);
        _smap.Put("cColor", _icolor);
        _smap.Put("inoutNotification", _isendnotif);
        _smap.Put("MyBold", _ibold);
        _smap.Put("xLang", _xlang);
        _smap.Put("OldText", _useoldtext);
        _smap.Put("NoMenNotf", _nomenunotify);
        _smap.Put("NoPMNotf", _nopmnotify);
        _smap.Put("termsAccepted", _termsaccepted);
        _smap.Put("CamRS", _camrs);
        // This overwrites the whole file with the current map.
        File.WriteMap(File.getDirInternal(), "wsettings.dat", _smap);
        return "";
    }

    /**
     * Holds a file's directory, name, key and content type.
     */
    public static class _filedata {
        public String ContentType;
        public String Dir;
        public String FileName;
        public boolean IsInitialized;
        public String KeyName;

        /**
         * Every string field starts empty rather than null, and the object is then marked
         * initialized.
         */
        public void Initialize() {
            IsInitialized = true;
            Dir = "";
            FileName = "";
            KeyName = "";
            ContentType = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
