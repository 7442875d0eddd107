package com.renvador.voip;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class lang {
	private static lang mostCurrent = new lang();
	public static Map langMap=null;
	public static String langKey="";
	public static String langValue="";
	public static int langCount=0;
	public static String langTitle="",langSubtitle="",langFooter="";
	public static boolean langLoaded=false;
	public static boolean noMenNotf=false;
	public static int rejectPM=0;
	public static boolean noSoundNotifications=false;
	public static boolean noSndNotfWTalk=false;
	public static boolean autoPhone=false;
	public static boolean autoLowerMe=false;
	public static boolean myBold=false;
	public static boolean inoutNotification=false;
	public static String startCount="";
	public static boolean noPMNotf=false;
	public static boolean camRS=false;
	public static boolean termsAccepted=false;
	public static boolean oldText=false;
	public static int langRevision=0;
	public static boolean langReady=false;
	public static String xLang="";
	public static boolean darkMode=false;
	public static int fontSize=0;
	public static String fontName="";
	public static int cColor=0;
	// persisted user settings, read by _loadsettings
	public static anywheresoftware.b4a.objects.collections.Map settingsMap2=null;
	public static String lastLang="",prevLang="";
	public static int sortOrder=0;
	public static boolean debugMode=false;
	public static String iconText="",hintText="",labelText="";
	public static boolean showBanner=false;
	public static String buttonText="";
	public static boolean showHelp=false;
	public static boolean useCache=false;
	public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI xuiHelper=null;
	public anywheresoftware.b4a.keywords.Common commonHelper=null;
	public b4a.example.dateutils dateUtils=null;
	public com.renvador.voip.main mainActivity=null;
	public com.renvador.voip.aroom roomActivity=null;
	public com.renvador.voip.modservice serviceModule=null;
	public com.renvador.voip.aimgpreview imagePreviewActivity=null;
	public com.renvador.voip.aprofile profileActivity=null;
	public com.renvador.voip.expired expiredActivity=null;
	public com.renvador.voip.settings settingsActivity=null;
	public com.renvador.voip.aadda addActivity=null;
	public com.renvador.voip.aabout aboutActivity=null;
	public com.renvador.voip.aactivation activationActivity=null;
	public com.renvador.voip.aadtop addTopActivity=null;
	public com.renvador.voip.acam cameraActivity=null;
	public com.renvador.voip.achangpw changePasswordActivity=null;
	public com.renvador.voip.achangrgpw changeRegPasswordActivity=null;
	public com.renvador.voip.afreereg freeRegActivity=null;
	public com.renvador.voip.amanage manageActivity=null;
	public com.renvador.voip.amemstats memStatsActivity=null;
	public com.renvador.voip.amyalbum myAlbumActivity=null;
	public com.renvador.voip.aregister registerActivity=null;
	public com.renvador.voip.arstyle rStyleActivity=null;
	public com.renvador.voip.aterms termsActivity=null;
	public com.renvador.voip.firebasemessaging firebaseMessaging=null;
	public com.renvador.voip.lmyreg myRegistrationModule=null;
	public com.renvador.voip.b4xcollections collections=null;
	public com.renvador.voip.httputils2service httpUtils2Service=null;
	/**
	 * This class only holds shared static state, so it has no object to return and the call always
	 * throws.
	 */
	public static java.lang.Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Copies every persisted setting from settingsMap2 into the static fields; settingsMap2 must be
 * assigned before the call, since it starts as null.
 */
public static String  _loadsettings(anywheresoftware.b4a.BA _ba) throws Exception{
		
			// RejectPM may be stored as a number or as a boolean
			if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(settingsMap2.Get((Object)("RejectPM"))))) {
				// A numeric value is stored as given after truncation to int, so values other than
				// 0 and 1 pass through unchanged.
				lang.rejectPM = (int) (BA.ObjectToNumber(settingsMap2.Get((Object)("RejectPM"))));
			}
			else {
				
				// Reached only when the stored value is not numeric; it is compared against the
				// boolean constants, so false maps to 0 and true maps to 1.
				if ((settingsMap2.Get((Object)("RejectPM"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) {
					lang.rejectPM = (int) (0);
				}
				// A non-numeric value that is neither False nor True leaves rejectPM at its
				// previous value rather than resetting it.
				if ((settingsMap2.Get((Object)("RejectPM"))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) {
					lang.rejectPM = (int) (1);
				}
			};
			// Every remaining key is converted with no default, so a missing or mistyped entry
			// fails or yields the converter's result instead of keeping the current field value.
			lang.noSoundNotifications = BA.ObjectToBoolean(settingsMap2.Get((Object)("NoSoundNotifications")));
			lang.noSndNotfWTalk = BA.ObjectToBoolean(settingsMap2.Get((Object)("NoSndNotfWTalk")));
			lang.autoPhone = BA.ObjectToBoolean(settingsMap2.Get((Object)("AutoPhone")));
			lang.autoLowerMe = BA.ObjectToBoolean(settingsMap2.Get((Object)("AutoLowerMe")));
			// Numeric settings are truncated to int; a fractional value such as 14.7 becomes 14.
			lang.fontSize = (int) (BA.ObjectToNumber(settingsMap2.Get((Object)("FontSize"))));
			lang.cColor = (int) (BA.ObjectToNumber(settingsMap2.Get((Object)("cColor"))));
			lang.inoutNotification = BA.ObjectToBoolean(settingsMap2.Get((Object)("inoutNotification")));
			lang.myBold = BA.ObjectToBoolean(settingsMap2.Get((Object)("MyBold")));
			lang.xLang = BA.ObjectToString(settingsMap2.Get((Object)("xLang")));
			// StartCount is kept as text, not a number.
			lang.startCount = BA.ObjectToString(settingsMap2.Get((Object)("StartCount")));
			lang.noMenNotf = BA.ObjectToBoolean(settingsMap2.Get((Object)("NoMenNotf")));
			lang.oldText = BA.ObjectToBoolean(settingsMap2.Get((Object)("OldText")));
			lang.noPMNotf = BA.ObjectToBoolean(settingsMap2.Get((Object)("NoPMNotf")));
			lang.camRS = BA.ObjectToBoolean(settingsMap2.Get((Object)("CamRS")));
			lang.termsAccepted = BA.ObjectToBoolean(settingsMap2.Get((Object)("termsAccepted")));
			
			return "";
		}
}
