/*
 * Static helpers and shared state for settings, localized text, user lookups and bitmaps. Settings
 * are kept in step across the file "wsettings.dat" in the internal directory, the map _smap and
 * the static fields. _loadsettings fills the map and the fields from the file, and writes defaults
 * when reading fails. _savesettings copies the fields back into the map and the file, and
 * _editsettings changes one key, writes the file, then reloads it. getCountryName picks a block of
 * names by _langcode, _gettext caches one language's label file in langMap, and the user lookups
 * read modservice.usersMap by integer id. Thumbnails pass cached base64 text through
 * _decodebase64bitmap and _scalebitmap, and _process_globals resets the shared fields before any
 * of this runs.
 */
package com.renvador.voip;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.bcpath;
import b4a.example.bitmapcreator;

/**
 * All the shown methods are static; mostCurrent is the one instance they touch, and only in
 * _crcofcachefile, which reaches the CRC table through its serviceModule field.
 */
public class lang {
	/**
	 * Created when the class loads and never replaced here; _crcofcachefile reads serviceModule
	 * through it to index the CRC table.
	 */
	private static lang mostCurrent = new lang();
	/**
	 * Cache of one language's labels, keyed by the label number as text (for example "12"), and
	 * filled by _gettext for the language named in lastLang. The map that _process_globals creates
	 * is not initialized; the first _gettext call replaces it with an initialized map.
	 */
	public static Map langMap=null;
	public static String langKey="";
	/**
	 * Scratch holder for the line _gettext is parsing, so after a load it holds the last line of
	 * the label file.
	 */
	public static String langValue="";
	/**
	 * Set by _gettext to the number of distinct label numbers after a load; a number repeated in
	 * the file counts once, because the later line replaces the earlier one.
	 */
	public static int langCount=0;
	public static String langTitle="",langSubtitle="",langFooter="";
	/**
	 * Set to true by _gettext only after a label file has been read and parsed; together with
	 * lastLang it decides whether the asset is read again.
	 */
	public static boolean langLoaded=false;
	public static int langRevision=0;
	public static boolean langReady=false;
	public static boolean darkMode=false;
	public static String fontName="";
	/**
	 * lastLang names the language whose labels are in langMap; when _langcode no longer equals it,
	 * _gettext reloads. It starts as "", which never equals a real code, so the first call always
	 * loads.
	 */
	public static String lastLang="",prevLang="";
	public static int sortOrder=0;
	public static boolean debugMode=false;
	public static String iconText="",hintText="",labelText="";
	public static boolean showBanner=false;
	public static String buttonText="";
	public static boolean showHelp=false;
	public static boolean useCache=false;
    public static boolean flagReserved = false;
    /**
     * Created in _process_globals; it is null until that method runs.
     */
    public static B4XViewWrapper.XUI xuiInstance = null;
	/**
	 * Fields referring to the app's other modules. Of these, the shown code reads only
	 * serviceModule, and only on mostCurrent, in _crcofcachefile.
	 */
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
	// persisted user settings, read by _loadsettings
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
    /**
     * _loadsettings reads this field from StartCount, but _savesettings does not write it back, so
     * changing only this field never reaches the file; _editsettings with the key "StartCount"
     * does.
     */
    public static String _startcount = "";                  // started count
    /**
     * Holds 0 only until a load. When _loadsettings has to write defaults, it becomes 18.
     */
    public static int _fontsize = 0;                        // text font size
    public static int _icolor = 0;                          // custom color
    /**
     * _loadsettings replaces this map, either with the map read from the file or with a new map of
     * defaults. _getsetting, _editsettings and _savesettings all use whichever map it holds at
     * call time, so a reference kept elsewhere can go stale after a reload.
     */
    public static Map _smap = null;                         // app settings file
	// Code of the selected language ("en", "ar", "fr", "de", "fa" or "tr").
	public static String _langcode="en";
	// Handed from one screen to the next: the id of the user whose profile or album is shown, the
	// image picked there with the two fields of its record (base64), the flag that makes aprofile
	// reload after an image is deleted, the tab lmyreg opens on return, and the source of the next
	// upload (reuse the cached camera picture; send it to a chat instead of the album).
	public static String _profileuserid="";
	public static String _pickedimage="";
	public static String _pickedimagedate="";
	public static String _pickedimagecaption="";
	public static boolean _reloadalbum=false;
	public static int _returntab=0;
	public static boolean _usecachedpicture=false;
	public static boolean _uploadtochat=false;
	/**
	 * Always throws, so this module cannot be handed out as an object; its members are reached
	 * statically.
	 */
	public static java.lang.Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Copies every persisted setting from _smap into the static fields; _loadsettings calls it once
 * the defaults are written, so that the fields hold them too.
 */
public static String  _onsettingsreset(anywheresoftware.b4a.BA _ba) throws Exception{
		
			// RejectPM may be stored as a number or as a boolean
			if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_smap.Get((Object)("RejectPM"))))) {
				// For a numeric RejectPM, the text "1" or the Integer 2 gives 1 or 2. A fraction
				// is cut off by the int cast, so "1.7" gives 1.
				lang._silentmode = (int) (BA.ObjectToNumber(_smap.Get((Object)("RejectPM"))));
			}
			else {
				
				// The comparison is against the boxed Boolean false, so it matches only a Boolean
				// value held in the map. A String "false", as read from the file, matches neither
				// this test nor the True test below. A missing RejectPM gives null here, and the
				// equals call throws.
				if ((_smap.Get((Object)("RejectPM"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) {
					lang._silentmode = (int) (0);
				}
				// A non-numeric value that is neither False nor True leaves _silentmode at its
				// previous value rather than resetting it.
				if ((_smap.Get((Object)("RejectPM"))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) {
					lang._silentmode = (int) (1);
				}
			};
			// Each remaining line converts one key with no guard. ObjectToNumber on non-numeric
			// text, such as "big" for FontSize, throws, and nothing in this method catches it.
			lang._nosounds = BA.ObjectToBoolean(_smap.Get((Object)("NoSoundNotifications")));
			lang._nowatchsounds = BA.ObjectToBoolean(_smap.Get((Object)("NoSndNotfWTalk")));
			lang._iautophone = BA.ObjectToBoolean(_smap.Get((Object)("AutoPhone")));
			lang._iautolowerme = BA.ObjectToBoolean(_smap.Get((Object)("AutoLowerMe")));
			lang._fontsize = (int) (BA.ObjectToNumber(_smap.Get((Object)("FontSize"))));
			lang._icolor = (int) (BA.ObjectToNumber(_smap.Get((Object)("cColor"))));
			lang._isendnotif = BA.ObjectToBoolean(_smap.Get((Object)("inoutNotification")));
			lang._ibold = BA.ObjectToBoolean(_smap.Get((Object)("MyBold")));
			lang._xlang = BA.ObjectToString(_smap.Get((Object)("xLang")));
			lang._startcount = BA.ObjectToString(_smap.Get((Object)("StartCount")));
			lang._nomenunotify = BA.ObjectToBoolean(_smap.Get((Object)("NoMenNotf")));
			lang._useoldtext = BA.ObjectToBoolean(_smap.Get((Object)("OldText")));
			lang._nopmnotify = BA.ObjectToBoolean(_smap.Get((Object)("NoPMNotf")));
			lang._camrs = BA.ObjectToBoolean(_smap.Get((Object)("CamRS")));
			lang._termsaccepted = BA.ObjectToBoolean(_smap.Get((Object)("termsAccepted")));
			
			return "";
		}
// Maps a two-letter country code to its display name in the selected language.
	// Returns an empty string for an unknown language or country code.
	public static String getCountryName(BA ba, String alpha2) throws Exception {
		// _langcode must be non-null, because equals is called on it directly and a null value
		// throws here. The match is exact and case-sensitive, so "EN" or "en-US" matches no block
		// and the call returns "". Only one block can match, so a code missing from that block
		// falls through the other blocks and returns "".
		if(_langcode.equals("en")) {
			// alpha2 is checked only inside a matching block, so a null alpha2 throws only when
			// _langcode names a known language. The match is exact and case-sensitive, so "af" or
			// " AF" returns "". Each call scans the block in order until the first hit, which is
			// up to about 248 comparisons for the last entry or for a miss.
			if(alpha2.equals("AF")) return "Afghanistan";
			if(alpha2.equals("AX")) return "Land islands";
			if(alpha2.equals("AL")) return "Albania";
			if(alpha2.equals("DZ")) return "Algeria";
			if(alpha2.equals("AS")) return "American samoa";
			if(alpha2.equals("AD")) return "Andorra";
			if(alpha2.equals("AO")) return "Angola";
			if(alpha2.equals("AI")) return "Anguilla";
			if(alpha2.equals("AQ")) return "Antarctica";
			if(alpha2.equals("AG")) return "Antigua and barbuda";
			if(alpha2.equals("AR")) return "Argentina";
			if(alpha2.equals("AM")) return "Armenia";
			if(alpha2.equals("AW")) return "Aruba";
			if(alpha2.equals("AU")) return "Australia";
			if(alpha2.equals("AT")) return "Austria";
			if(alpha2.equals("AZ")) return "Azerbaijan";
			if(alpha2.equals("BS")) return "Bahamas";
			if(alpha2.equals("BH")) return "Bahrain";
			if(alpha2.equals("BD")) return "Bangladesh";
			if(alpha2.equals("BB")) return "Barbados";
			if(alpha2.equals("BY")) return "Belarus";
			if(alpha2.equals("BE")) return "Belgium";
			if(alpha2.equals("BZ")) return "Belize";
			if(alpha2.equals("BJ")) return "Benin";
			if(alpha2.equals("BM")) return "Bermuda";
			if(alpha2.equals("BT")) return "Bhutan";
			if(alpha2.equals("BO")) return "Bolivia";
			if(alpha2.equals("BQ")) return "Bonaire";
			if(alpha2.equals("BA")) return "Bosnia and herzegovina";
			if(alpha2.equals("BW")) return "Botswana";
			if(alpha2.equals("BV")) return "Bouvet island";
			if(alpha2.equals("BR")) return "Brazil";
			if(alpha2.equals("IO")) return "British indian ocean";
			if(alpha2.equals("BN")) return "Brunet darussalam";
			if(alpha2.equals("BG")) return "Bulgaria";
			if(alpha2.equals("BF")) return "Burkina faso";
			if(alpha2.equals("BI")) return "Burundi";
			if(alpha2.equals("KH")) return "Cambodia";
			if(alpha2.equals("CM")) return "Cameroon";
			if(alpha2.equals("CA")) return "Canada";
			if(alpha2.equals("CV")) return "Cape verde";
			if(alpha2.equals("KY")) return "Cayman islands";
			if(alpha2.equals("CF")) return "Central African Republic";
			if(alpha2.equals("TD")) return "Chad";
			if(alpha2.equals("CL")) return "Chile";
			if(alpha2.equals("CN")) return "China";
			if(alpha2.equals("CX")) return "Christmas Island";
			if(alpha2.equals("CC")) return "Cocos Islands";
			if(alpha2.equals("CO")) return "Colombia";
			if(alpha2.equals("KM")) return "Comoros";
			if(alpha2.equals("CG")) return "Congo";
			if(alpha2.equals("CD")) return "Congo Rebublic.";
			if(alpha2.equals("CK")) return "Cook Islands";
			if(alpha2.equals("CR")) return "Costa Rica";
			if(alpha2.equals("CI")) return "Cote divoire";
			if(alpha2.equals("HR")) return "Croatia";
			if(alpha2.equals("CU")) return "Cuba";
			if(alpha2.equals("CW")) return "Curacao";
			if(alpha2.equals("CY")) return "Cyprus";
			if(alpha2.equals("CZ")) return "Czech Republic";
			if(alpha2.equals("DK")) return "Denmark";
			if(alpha2.equals("DJ")) return "Djibouti";
			if(alpha2.equals("DM")) return "Dominica";
			if(alpha2.equals("DO")) return "Dominican Republic";
			if(alpha2.equals("EC")) return "Ecuador";
			if(alpha2.equals("EG")) return "Egypt";
			if(alpha2.equals("SV")) return "El Salvador";
			if(alpha2.equals("GQ")) return "Equatorial Guinea";
			if(alpha2.equals("ER")) return "Eritrea";
			if(alpha2.equals("EE")) return "Estonia";
			if(alpha2.equals("ET")) return "Ethiopia";
			if(alpha2.equals("FK")) return "Falkland Islands";
			if(alpha2.equals("FO")) return "Faroe Islands";
			if(alpha2.equals("FJ")) return "Fiji";
			if(alpha2.equals("FI")) return "Finland";
			if(alpha2.equals("FR")) return "France";
			if(alpha2.equals("GF")) return "French guiana";
			if(alpha2.equals("PF")) return "French Polynesia";
			if(alpha2.equals("TF")) return "French Southren Territories";
			if(alpha2.equals("GA")) return "Gabon";
			if(alpha2.equals("GM")) return "Gambia";
			if(alpha2.equals("GE")) return "Georgia";
			if(alpha2.equals("DE")) return "Germany";
			if(alpha2.equals("GH")) return "Ghana";
			if(alpha2.equals("GI")) return "Gibraltar";
			if(alpha2.equals("GR")) return "Greece";
			if(alpha2.equals("GL")) return "Greenland";
			if(alpha2.equals("GD")) return "Grenada";
			if(alpha2.equals("GP")) return "Guadeloupe";
			if(alpha2.equals("GU")) return "Guam";
			if(alpha2.equals("GT")) return "Guatemala";
			if(alpha2.equals("GG")) return "Guernsey";
			if(alpha2.equals("GN")) return "Guinea";
			if(alpha2.equals("GW")) return "Guenea-Bissau";
			if(alpha2.equals("GY")) return "Guyana";
			if(alpha2.equals("HT")) return "Haiti";
			if(alpha2.equals("HM")) return "Heard Island,Mcdonald Islands";
			if(alpha2.equals("VA")) return "Vatican city state";
			if(alpha2.equals("HN")) return "Honduras";
			if(alpha2.equals("HK")) return "Hong Kong";
			if(alpha2.equals("HU")) return "Hungary";
			if(alpha2.equals("IS")) return "IceLand";
			if(alpha2.equals("IN")) return "India";
			if(alpha2.equals("ID")) return "Indonesia";
			if(alpha2.equals("IR")) return "Iran";
			if(alpha2.equals("IQ")) return "Iraq";
			if(alpha2.equals("IE")) return "Ireland";
			if(alpha2.equals("IM")) return "Isle of Man";
			// In this block IL and PS (below) return the same string, so the name alone cannot be
			// turned back into one code.
			if(alpha2.equals("IL")) return "Palestine";
			if(alpha2.equals("IT")) return "Italy";
			if(alpha2.equals("JM")) return "Jamaica";
			if(alpha2.equals("JP")) return "Japan";
			if(alpha2.equals("JE")) return "Jersey";
			if(alpha2.equals("JO")) return "Jordan";
			if(alpha2.equals("KZ")) return "Kazakhstan";
			if(alpha2.equals("KE")) return "Kenya";
			if(alpha2.equals("KI")) return "Kiribati";
			if(alpha2.equals("KP")) return "Democratic Peoples Rebublic of Korea";
			if(alpha2.equals("KR")) return "Korea Rebublic";
			if(alpha2.equals("KW")) return "Kuwait";
			if(alpha2.equals("KG")) return "Kyrgyzstan";
			if(alpha2.equals("LA")) return "Lao Peoples Democratic Republic";
			if(alpha2.equals("LV")) return "Latvia";
			if(alpha2.equals("LB")) return "Lebanon";
			if(alpha2.equals("LS")) return "Lesotho";
			if(alpha2.equals("LR")) return "Liberia";
			if(alpha2.equals("LY")) return "Libya";
			if(alpha2.equals("LI")) return "Liechtenstein";
			if(alpha2.equals("LT")) return "Lithuania";
			if(alpha2.equals("LU")) return "Luxembourg";
			if(alpha2.equals("MO")) return "Macao";
			if(alpha2.equals("MK")) return "Macedonia";
			if(alpha2.equals("MG")) return "Madagascar";
			if(alpha2.equals("MW")) return "Malawi";
			if(alpha2.equals("MY")) return "Malaysia";
			if(alpha2.equals("MV")) return "Maldives";
			if(alpha2.equals("ML")) return "Mali";
			if(alpha2.equals("MT")) return "Malta";
			if(alpha2.equals("MH")) return "Marshall Islands";
			if(alpha2.equals("MQ")) return "Martinique";
			if(alpha2.equals("MR")) return "Mauritania";
			if(alpha2.equals("MU")) return "Mauritius";
			if(alpha2.equals("YT")) return "Mayotte";
			if(alpha2.equals("MX")) return "Mexico";
			if(alpha2.equals("FM")) return "Federated Micronesia";
			if(alpha2.equals("MD")) return "Moldova";
			if(alpha2.equals("MC")) return "Monaco";
			if(alpha2.equals("MN")) return "Mongolia";
			if(alpha2.equals("ME")) return "Montenegro";
			if(alpha2.equals("MS")) return "Montserrat";
			if(alpha2.equals("MA")) return "Morocco";
			if(alpha2.equals("MZ")) return "Mozambique";
			if(alpha2.equals("MM")) return "Myanmar";
			if(alpha2.equals("NA")) return "Namibia";
			if(alpha2.equals("NR")) return "Nauru";
			if(alpha2.equals("NP")) return "Nepal";
			if(alpha2.equals("NL")) return "Netherlands";
			if(alpha2.equals("NC")) return "New Caledonia";
			if(alpha2.equals("NZ")) return "New Zealand";
			if(alpha2.equals("NI")) return "Nicaragua";
			if(alpha2.equals("NE")) return "Niger";
			if(alpha2.equals("NG")) return "Nigeria";
			if(alpha2.equals("NU")) return "Niue";
			if(alpha2.equals("NF")) return "Norfolk Island";
			if(alpha2.equals("MP")) return "Northern Mariana Islands";
			if(alpha2.equals("NO")) return "Norway";
			if(alpha2.equals("OM")) return "Oman";
			if(alpha2.equals("PK")) return "Pakistan";
			if(alpha2.equals("PW")) return "Palau";
			if(alpha2.equals("PS")) return "Palestine";
			if(alpha2.equals("PA")) return "Panama";
			if(alpha2.equals("PG")) return "Papua New Guenea";
			if(alpha2.equals("PY")) return "Paraguay";
			if(alpha2.equals("PE")) return "Peru";
			if(alpha2.equals("PH")) return "Philippines";
			if(alpha2.equals("PN")) return "Pitcairn";
			if(alpha2.equals("PL")) return "Poland";
			if(alpha2.equals("PT")) return "Portugal";
			if(alpha2.equals("PR")) return "Puerto Rico";
			if(alpha2.equals("QA")) return "Qatar";
			if(alpha2.equals("RE")) return "Reunion";
			if(alpha2.equals("RO")) return "Romania";
			if(alpha2.equals("RU")) return "Russian Federation";
			if(alpha2.equals("RW")) return "Rwanda";
			if(alpha2.equals("BL")) return "Saint Barthelemy";
			if(alpha2.equals("LC")) return "Saint Lucia";
			if(alpha2.equals("KN")) return "Saint Kitts and Nevis";
			if(alpha2.equals("MF")) return "Saint Martin(French)";
			if(alpha2.equals("PM")) return "Saint Pierre and Miquelon";
			if(alpha2.equals("VC")) return "Saint Vincent";
			if(alpha2.equals("WS")) return "Samoa";
			if(alpha2.equals("SM")) return "San Marino";
			if(alpha2.equals("ST")) return "Sao Tome And Principe";
			if(alpha2.equals("SA")) return "Saudi Arabia";
			if(alpha2.equals("SN")) return "Senegal";
			if(alpha2.equals("RS")) return "Serbia";
			if(alpha2.equals("SC")) return "Seychelles";
			if(alpha2.equals("SL")) return "Sierra Leone";
			if(alpha2.equals("SG")) return "Singapore";
			if(alpha2.equals("SX")) return "Sint Maarten(Dutcht)";
			if(alpha2.equals("SK")) return "Slovakia";
			if(alpha2.equals("SI")) return "Slovenia";
			if(alpha2.equals("SB")) return "Solomon Islands";
			if(alpha2.equals("SO")) return "Somalia";
			if(alpha2.equals("ZA")) return "South Africa";
			if(alpha2.equals("GS")) return "South Georgia Islands";
			if(alpha2.equals("SS")) return "South Sudan";
			if(alpha2.equals("ES")) return "Spain";
			if(alpha2.equals("LK")) return "Sri Lanka";
			if(alpha2.equals("SD")) return "Sudan";
			if(alpha2.equals("SR")) return "Suriname";
			if(alpha2.equals("SJ")) return "Svalbard And Jan mayen";
			if(alpha2.equals("SZ")) return "Swaziland";
			if(alpha2.equals("SE")) return "Sweden";
			if(alpha2.equals("CH")) return "Switzerland";
			if(alpha2.equals("SY")) return "Syria";
			if(alpha2.equals("TW")) return "Taiwan";
			if(alpha2.equals("TJ")) return "Tajikistan";
			if(alpha2.equals("TZ")) return "Tanzania Republic";
			if(alpha2.equals("TH")) return "Thailand";
			if(alpha2.equals("TL")) return "Timor-leste";
			if(alpha2.equals("TG")) return "Togo";
			if(alpha2.equals("TK")) return "Tokelau";
			if(alpha2.equals("TO")) return "Tonga";
			if(alpha2.equals("TT")) return "Trinidad and tobago";
			if(alpha2.equals("TN")) return "Tunisia";
			if(alpha2.equals("TR")) return "Turkey";
			if(alpha2.equals("TM")) return "Turkmenistan";
			if(alpha2.equals("TC")) return "Turks and Caicos Islands";
			if(alpha2.equals("TV")) return "Tuvalu";
			if(alpha2.equals("UG")) return "Uganda";
			if(alpha2.equals("UA")) return "Ukraine";
			if(alpha2.equals("AE")) return "UAE";
			if(alpha2.equals("GB")) return "United Kingdom";
			if(alpha2.equals("US")) return "United States";
			if(alpha2.equals("UM")) return "United states minor Islands";
			if(alpha2.equals("UY")) return "Uruguay";
			if(alpha2.equals("UZ")) return "Uzbekistan";
			if(alpha2.equals("VU")) return "Vanuatu";
			if(alpha2.equals("VE")) return "Venezuela Republic";
			if(alpha2.equals("VN")) return "Viet nam";
			if(alpha2.equals("VG")) return "Virgin Islands,British";
			if(alpha2.equals("VI")) return "Virgin Islands,U.S.";
			if(alpha2.equals("WF")) return "Wallis and Funtun";
			if(alpha2.equals("EH")) return "Western Sahara";
			if(alpha2.equals("YE")) return "Yemen";
			if(alpha2.equals("ZM")) return "Zambia";
			// Last entry of the en block. A miss here leaves the if, and each remaining language
			// test compares _langcode again and fails before the final return.
			if(alpha2.equals("ZW")) return "Zimbabwe";
		}
		// Where this block has no Arabic text for a code, it returns the same Latin string as the
		// en block, for example "American samoa" for "AS". A list built with _langcode "ar" can
		// therefore mix scripts.
		if(_langcode.equals("ar")) {
			if(alpha2.equals("AF")) return "\u0623\u0641\u063a\u0627\u0646\u0633\u062a\u0627\u0646";
			if(alpha2.equals("AX")) return "Land islands";
			if(alpha2.equals("AL")) return "\u0623\u0644\u0628\u0627\u0646\u064a\u0627";
			if(alpha2.equals("DZ")) return "\u0627\u0644\u062c\u0632\u0627\u0626\u0631";
			if(alpha2.equals("AS")) return "American samoa";
			if(alpha2.equals("AD")) return "Andorra";
			if(alpha2.equals("AO")) return "Angola";
			if(alpha2.equals("AI")) return "Anguilla";
			if(alpha2.equals("AQ")) return "Antarctica";
			if(alpha2.equals("AG")) return "Antigua and barbuda";
			if(alpha2.equals("AR")) return "\u0627\u0644\u0623\u0631\u062c\u0646\u062a\u064a\u0646";
			if(alpha2.equals("AM")) return "\u0623\u0631\u0645\u064a\u0646\u064a\u0627";
			if(alpha2.equals("AW")) return "Aruba";
			if(alpha2.equals("AU")) return "\u0627\u0633\u062a\u0631\u0627\u0644\u064a\u0627";
			if(alpha2.equals("AT")) return "\u0627\u0644\u0646\u0645\u0633\u0627";
			if(alpha2.equals("AZ")) return "\u0623\u0630\u0631\u0628\u064a\u062c\u0627\u0646";
			if(alpha2.equals("BS")) return "Bahamas";
			if(alpha2.equals("BH")) return "\u0627\u0644\u0628\u062d\u0631\u064a\u0646";
			if(alpha2.equals("BD")) return "\u0628\u0646\u063a\u0644\u0627\u062f\u064a\u0634";
			if(alpha2.equals("BB")) return "Barbados";
			if(alpha2.equals("BY")) return "Belarus";
			if(alpha2.equals("BE")) return "\u0628\u0644\u062c\u064a\u0643\u0627";
			if(alpha2.equals("BZ")) return "Belize";
			if(alpha2.equals("BJ")) return "\u0628\u064a\u0646\u064a\u0646";
			if(alpha2.equals("BM")) return "Bermuda";
			if(alpha2.equals("BT")) return "Bhutan";
			if(alpha2.equals("BO")) return "\u0628\u0648\u0644\u064a\u0641\u064a\u0627";
			if(alpha2.equals("BQ")) return "Bonaire";
			if(alpha2.equals("BA")) return "Bosnia and herzegovina";
			if(alpha2.equals("BW")) return "Botswana";
			if(alpha2.equals("BV")) return "Bouvet island";
			if(alpha2.equals("BR")) return "\u0627\u0644\u0628\u0631\u0627\u0632\u064a\u0644";
			if(alpha2.equals("IO")) return "British indian ocean";
			if(alpha2.equals("BN")) return "Brunet darussalam";
			if(alpha2.equals("BG")) return "\u0628\u0644\u063a\u0627\u0631\u064a\u0627";
			if(alpha2.equals("BF")) return "\u0628\u0648\u0631\u0643\u064a\u0646\u0627 \u0641\u0627\u0633\u0648";
			if(alpha2.equals("BI")) return "Burundi";
			if(alpha2.equals("KH")) return "\u0643\u0645\u0628\u0648\u062f\u064a\u0627";
			if(alpha2.equals("CM")) return "\u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0648\u0646";
			if(alpha2.equals("CA")) return "\u0643\u0646\u062f\u0627";
			if(alpha2.equals("CV")) return "Cape verde";
			if(alpha2.equals("KY")) return "Cayman islands";
			if(alpha2.equals("CF")) return "Central African Republic";
			if(alpha2.equals("TD")) return "\u062a\u0634\u0627\u062f";
			if(alpha2.equals("CL")) return "\u062a\u0634\u064a\u0644\u064a";
			if(alpha2.equals("CN")) return "\u0627\u0644\u0635\u064a\u0646";
			if(alpha2.equals("CX")) return "Christmas Island";
			if(alpha2.equals("CC")) return "Cocos Islands";
			if(alpha2.equals("CO")) return "\u0643\u0648\u0644\u0648\u0645\u0628\u064a\u0627";
			if(alpha2.equals("KM")) return "Comoros";
			if(alpha2.equals("CG")) return "\u0627\u0644\u0643\u0648\u0646\u063a\u0648";
			// CD and CG return the identical string in this block, as they do in the de and tr
			// blocks, while en, fr and fa give them different strings. DM and DO below also share
			// one string here, and so do IL and PS.
			if(alpha2.equals("CD")) return "\u0627\u0644\u0643\u0648\u0646\u063a\u0648";
			if(alpha2.equals("CK")) return "Cook Islands";
			if(alpha2.equals("CR")) return "Costa Rica";
			if(alpha2.equals("CI")) return "\u0633\u0627\u062d\u0644 \u0627\u0644\u0639\u0627\u062c";
			if(alpha2.equals("HR")) return "\u0643\u0631\u0648\u0627\u062a\u064a\u0627";
			if(alpha2.equals("CU")) return "\u0643\u0648\u0628\u0627";
			if(alpha2.equals("CW")) return "Curacao";
			if(alpha2.equals("CY")) return "\u0642\u0628\u0631\u0635";
			if(alpha2.equals("CZ")) return "\u062c\u0645\u0647\u0648\u0631\u064a\u0629 \u0627\u0644\u062a\u0634\u064a\u0643";
			if(alpha2.equals("DK")) return "\u0627\u0644\u062f\u0646\u0645\u0631\u0643";
			if(alpha2.equals("DJ")) return "\u062c\u064a\u0628\u0648\u062a\u064a";
			if(alpha2.equals("DM")) return "\u062f\u0648\u0645\u064a\u0646\u064a\u0643\u0627";
			if(alpha2.equals("DO")) return "\u062f\u0648\u0645\u064a\u0646\u064a\u0643\u0627";
			if(alpha2.equals("EC")) return "\u0627\u0644\u0627\u0643\u0648\u0627\u062f\u0648\u0631";
			if(alpha2.equals("EG")) return "\u0645\u0635\u0631";
			if(alpha2.equals("SV")) return "El Salvador";
			if(alpha2.equals("GQ")) return "Equatorial Guinea";
			if(alpha2.equals("ER")) return "Eritrea";
			if(alpha2.equals("EE")) return "\u0627\u0633\u062a\u0648\u0646\u064a\u0627";
			if(alpha2.equals("ET")) return "\u0623\u062b\u064a\u0648\u0628\u064a\u0627";
			if(alpha2.equals("FK")) return "Falkland Islands";
			if(alpha2.equals("FO")) return "Faroe Islands";
			if(alpha2.equals("FJ")) return "\u0641\u064a\u062c\u064a";
			if(alpha2.equals("FI")) return "\u0641\u0646\u0644\u062f\u0646\u0627";
			if(alpha2.equals("FR")) return "\u0641\u0631\u0646\u0633\u0627";
			if(alpha2.equals("GF")) return "French guiana";
			if(alpha2.equals("PF")) return "French Polynesia";
			if(alpha2.equals("TF")) return "French Southren Territories";
			if(alpha2.equals("GA")) return "\u0627\u0644\u062c\u0627\u0628\u0648\u0646";
			if(alpha2.equals("GM")) return "\u062c\u0627\u0645\u0628\u064a\u0627";
			if(alpha2.equals("GE")) return "\u062c\u0648\u0631\u062c\u064a\u0627";
			if(alpha2.equals("DE")) return "\u0623\u0644\u0645\u0627\u0646\u064a\u0627";
			if(alpha2.equals("GH")) return "\u063a\u0627\u0646\u0627";
			if(alpha2.equals("GI")) return "\u062c\u0628\u0644 \u0637\u0627\u0631\u0642";
			if(alpha2.equals("GR")) return "\u0627\u0644\u064a\u0648\u0646\u0627\u0646";
			if(alpha2.equals("GL")) return "Greenland";
			if(alpha2.equals("GD")) return "Grenada";
			if(alpha2.equals("GP")) return "Guadeloupe";
			if(alpha2.equals("GU")) return "Guam";
			if(alpha2.equals("GT")) return "Guatemala";
			if(alpha2.equals("GG")) return "Guernsey";
			if(alpha2.equals("GN")) return "Guinea";
			if(alpha2.equals("GW")) return "Guenea-Bissau";
			if(alpha2.equals("GY")) return "Guyana";
			if(alpha2.equals("HT")) return "Haiti";
			if(alpha2.equals("HM")) return "Heard Island,Mcdonald Islands";
			if(alpha2.equals("VA")) return "Vatican city state";
			if(alpha2.equals("HN")) return "Honduras";
			if(alpha2.equals("HK")) return "Hong Kong";
			if(alpha2.equals("HU")) return "\u0647\u0646\u063a\u0627\u0631\u064a\u0627";
			if(alpha2.equals("IS")) return "IceLand";
			if(alpha2.equals("IN")) return "\u0627\u0644\u0647\u0646\u062f";
			if(alpha2.equals("ID")) return "\u0627\u0646\u062f\u0648\u0646\u064a\u0633\u064a\u0627";
			if(alpha2.equals("IR")) return "\u0627\u064a\u0631\u0627\u0646";
			if(alpha2.equals("IQ")) return "\u0627\u0644\u0639\u0631\u0627\u0642";
			if(alpha2.equals("IE")) return "\u0627\u064a\u0631\u0644\u0627\u0646\u062f\u0627";
			if(alpha2.equals("IM")) return "Isle of Man";
			// This is the same escaped string that PS returns further down, so IL and PS cannot be
			// told apart by name in Arabic either.
			if(alpha2.equals("IL")) return "\u0641\u0644\u0633\u0637\u064a\u0646";
			if(alpha2.equals("IT")) return "\u0627\u064a\u0637\u0627\u0644\u064a\u0627";
			if(alpha2.equals("JM")) return "\u062c\u0627\u0645\u0627\u064a\u0643\u0627";
			if(alpha2.equals("JP")) return "\u0627\u0644\u064a\u0627\u0628\u0627\u0646";
			if(alpha2.equals("JE")) return "\u062c\u064a\u0631\u0633\u064a";
			if(alpha2.equals("JO")) return "\u0627\u0644\u0623\u0631\u062f\u0646";
			if(alpha2.equals("KZ")) return "\u0643\u0627\u0632\u0627\u062e\u0633\u062a\u0627\u0646";
			if(alpha2.equals("KE")) return "\u0643\u064a\u0646\u064a\u0627";
			if(alpha2.equals("KI")) return "Kiribati";
			if(alpha2.equals("KP")) return "Democratic Peoples Rebublic of Korea";
			if(alpha2.equals("KR")) return "Korea Rebublic";
			if(alpha2.equals("KW")) return "\u0627\u0644\u0643\u0648\u064a\u062a";
			if(alpha2.equals("KG")) return "Kyrgyzstan";
			if(alpha2.equals("LA")) return "Lao Peoples Democratic Republic";
			if(alpha2.equals("LV")) return "Latvia";
			if(alpha2.equals("LB")) return "\u0644\u0628\u0646\u0627\u0646";
			if(alpha2.equals("LS")) return "Lesotho";
			if(alpha2.equals("LR")) return "Liberia";
			if(alpha2.equals("LY")) return "\u0644\u064a\u0628\u064a\u0627";
			if(alpha2.equals("LI")) return "Liechtenstein";
			if(alpha2.equals("LT")) return "Lithuania";
			if(alpha2.equals("LU")) return "\u0644\u0648\u0643\u0633\u0645\u0628\u0648\u0631\u063a";
			if(alpha2.equals("MO")) return "\u0645\u0627\u0643\u0648";
			if(alpha2.equals("MK")) return "\u0645\u0642\u062f\u0648\u0646\u064a\u0627";
			if(alpha2.equals("MG")) return "\u0645\u062f\u063a\u0634\u0642\u0631";
			if(alpha2.equals("MW")) return "\u0645\u0644\u0627\u0648\u064a";
			if(alpha2.equals("MY")) return "\u0645\u0627\u0644\u064a\u0632\u064a\u0627";
			if(alpha2.equals("MV")) return "\u0627\u0644\u0645\u0627\u0644\u062f\u064a\u0641";
			if(alpha2.equals("ML")) return "\u0645\u0627\u0644\u064a";
			if(alpha2.equals("MT")) return "\u0645\u0627\u0644\u0637\u0627";
			if(alpha2.equals("MH")) return "Marshall Islands";
			if(alpha2.equals("MQ")) return "Martinique";
			if(alpha2.equals("MR")) return "Mauritania";
			if(alpha2.equals("MU")) return "Mauritius";
			if(alpha2.equals("YT")) return "\u0645\u0627\u064a\u0648\u062a\u064a";
			if(alpha2.equals("MX")) return "\u0627\u0644\u0645\u064a\u0643\u0633\u064a\u0643";
			if(alpha2.equals("FM")) return "Federated Micronesia";
			if(alpha2.equals("MD")) return "\u0645\u0627\u0644\u062f\u0648\u0641\u0627";
			if(alpha2.equals("MC")) return "\u0645\u0648\u0646\u0627\u0643\u0648";
			if(alpha2.equals("MN")) return "\u0645\u0627\u0646\u063a\u0648\u0644\u064a\u0627";
			if(alpha2.equals("ME")) return "Montenegro";
			if(alpha2.equals("MS")) return "Montserrat";
			if(alpha2.equals("MA")) return "\u0627\u0644\u0645\u063a\u0631\u0628";
			if(alpha2.equals("MZ")) return "\u0645\u0648\u0632\u0645\u0628\u064a\u0642";
			if(alpha2.equals("MM")) return "\u0645\u064a\u0646\u0645\u0627\u0631";
			if(alpha2.equals("NA")) return "\u0646\u0627\u0645\u0628\u064a\u0627";
			if(alpha2.equals("NR")) return "Nauru";
			if(alpha2.equals("NP")) return "\u0646\u064a\u0628\u0627\u0644";
			if(alpha2.equals("NL")) return "\u0647\u0648\u0644\u0646\u062f\u0627";
			if(alpha2.equals("NC")) return "New Caledonia";
			if(alpha2.equals("NZ")) return "\u0646\u064a\u0648\u0632\u064a\u0644\u0627\u0646\u062f\u0627";
			if(alpha2.equals("NI")) return "Nicaragua";
			if(alpha2.equals("NE")) return "\u0627\u0644\u0646\u064a\u062c\u0631";
			if(alpha2.equals("NG")) return "\u0646\u064a\u062c\u064a\u0631\u064a\u0627";
			if(alpha2.equals("NU")) return "Niue";
			if(alpha2.equals("NF")) return "Norfolk Island";
			if(alpha2.equals("MP")) return "Northern Mariana Islands";
			if(alpha2.equals("NO")) return "\u0627\u0644\u0646\u0648\u0631\u0648\u0627\u064a";
			if(alpha2.equals("OM")) return "\u0633\u0644\u0637\u0646\u0629 \u0639\u0645\u0627\u0646";
			if(alpha2.equals("PK")) return "\u0628\u0627\u0643\u0633\u062a\u0627\u0646";
			if(alpha2.equals("PW")) return "\u0628\u0627\u0644\u0627\u0648";
			if(alpha2.equals("PS")) return "\u0641\u0644\u0633\u0637\u064a\u0646";
			if(alpha2.equals("PA")) return "\u0628\u0627\u0646\u0627\u0645\u0627";
			if(alpha2.equals("PG")) return "Papua New Guenea";
			if(alpha2.equals("PY")) return "\u0628\u0627\u0631\u0627\u062c\u0648\u0627\u064a";
			if(alpha2.equals("PE")) return "\u0628\u064a\u0631\u0648";
			if(alpha2.equals("PH")) return "\u0627\u0644\u0641\u0644\u0628\u064a\u0646";
			if(alpha2.equals("PN")) return "Pitcairn";
			if(alpha2.equals("PL")) return "\u0628\u0648\u0644\u0627\u0646\u062f\u0627";
			if(alpha2.equals("PT")) return "\u0627\u0644\u0628\u0631\u062a\u063a\u0627\u0644";
			if(alpha2.equals("PR")) return "Puerto Rico";
			if(alpha2.equals("QA")) return "\u0642\u0637\u0631";
			if(alpha2.equals("RE")) return "Reunion";
			if(alpha2.equals("RO")) return "\u0631\u0648\u0645\u0627\u0646\u064a\u0627";
			if(alpha2.equals("RU")) return "\u0631\u0648\u0633\u064a\u0627";
			if(alpha2.equals("RW")) return "\u0631\u0648\u0627\u0646\u062f\u0627";
			if(alpha2.equals("BL")) return "Saint Barthelemy";
			if(alpha2.equals("LC")) return "Saint Lucia";
			if(alpha2.equals("KN")) return "Saint Kitts and Nevis";
			if(alpha2.equals("MF")) return "Saint Martin(French)";
			if(alpha2.equals("PM")) return "Saint Pierre and Miquelon";
			if(alpha2.equals("VC")) return "Saint Vincent";
			if(alpha2.equals("WS")) return "Samoa";
			if(alpha2.equals("SM")) return "San Marino";
			if(alpha2.equals("ST")) return "Sao Tome And Principe";
			if(alpha2.equals("SA")) return "\u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629";
			if(alpha2.equals("SN")) return "\u0627\u0644\u0633\u0646\u063a\u0627\u0644";
			if(alpha2.equals("RS")) return "\u0635\u0631\u0628\u064a\u0627";
			if(alpha2.equals("SC")) return "Seychelles";
			if(alpha2.equals("SL")) return "Sierra Leone";
			if(alpha2.equals("SG")) return "\u0633\u0646\u063a\u0627\u0641\u0648\u0631\u0627";
			if(alpha2.equals("SX")) return "Sint Maarten(Dutcht)";
			if(alpha2.equals("SK")) return "\u0633\u0644\u0648\u0641\u0627\u0643\u064a\u0627";
			if(alpha2.equals("SI")) return "\u0633\u0644\u0648\u0641\u0627\u0646\u064a\u0627";
			if(alpha2.equals("SB")) return "Solomon Islands";
			if(alpha2.equals("SO")) return "\u0627\u0644\u0635\u0648\u0645\u0627\u0644";
			if(alpha2.equals("ZA")) return "\u062c\u0646\u0648\u0628 \u0627\u0641\u0631\u064a\u0642\u064a\u0627";
			if(alpha2.equals("GS")) return "South Georgia Islands";
			if(alpha2.equals("SS")) return "\u062c\u0646\u0648\u0628 \u0627\u0644\u0633\u0648\u062f\u0627\u0646";
			if(alpha2.equals("ES")) return "\u0627\u0633\u0628\u0627\u0646\u064a\u0627";
			if(alpha2.equals("LK")) return "\u0633\u0631\u064a\u0644\u0627\u0646\u0643\u0627";
			if(alpha2.equals("SD")) return "\u0627\u0644\u0633\u0648\u062f\u0627\u0646";
			if(alpha2.equals("SR")) return "Suriname";
			if(alpha2.equals("SJ")) return "Svalbard And Jan mayen";
			if(alpha2.equals("SZ")) return "\u0633\u0648\u0627\u0632\u064a\u0644\u0627\u0646\u062f";
			if(alpha2.equals("SE")) return "\u0627\u0644\u0633\u0648\u064a\u062f";
			if(alpha2.equals("CH")) return "\u0633\u0648\u064a\u0633\u0631\u0627";
			if(alpha2.equals("SY")) return "\u0633\u0648\u0631\u064a\u0627";
			if(alpha2.equals("TW")) return "\u062a\u0627\u064a\u0648\u0627\u0646";
			if(alpha2.equals("TJ")) return "Tajikistan";
			if(alpha2.equals("TZ")) return "\u062a\u0627\u0646\u0632\u0627\u0646\u064a\u0627";
			if(alpha2.equals("TH")) return "\u062a\u0627\u064a\u0644\u0627\u0646\u062f";
			if(alpha2.equals("TL")) return "Timor-leste";
			if(alpha2.equals("TG")) return "\u062a\u0648\u062c\u0648";
			if(alpha2.equals("TK")) return "Tokelau";
			if(alpha2.equals("TO")) return "Tonga";
			if(alpha2.equals("TT")) return "Trinidad and tobago";
			if(alpha2.equals("TN")) return "\u062a\u0648\u0646\u0633";
			if(alpha2.equals("TR")) return "\u062a\u0631\u0643\u064a\u0627";
			if(alpha2.equals("TM")) return "Turkmenistan";
			if(alpha2.equals("TC")) return "Turks and Caicos Islands";
			if(alpha2.equals("TV")) return "Tuvalu";
			if(alpha2.equals("UG")) return "\u0627\u063a\u0627\u0646\u062f\u0627";
			if(alpha2.equals("UA")) return "\u0627\u0643\u0631\u0627\u0646\u064a\u0627";
			if(alpha2.equals("AE")) return "\u0627\u0644\u0627\u0645\u0627\u0631\u0627\u062a \u0627\u0644\u0639\u0631\u0628\u064a\u0629 \u0627\u0644\u0645\u062a\u062d\u062f\u0629";
			if(alpha2.equals("GB")) return "\u0627\u0644\u0645\u0645\u0644\u0643\u0629 \u0627\u0644\u0645\u062a\u062d\u062f\u0629";
			if(alpha2.equals("US")) return "\u0627\u0644\u0648\u0644\u0627\u064a\u0627\u062a \u0627\u0644\u0645\u062a\u062d\u062f\u0629";
			if(alpha2.equals("UM")) return "United states minor Islands";
			if(alpha2.equals("UY")) return "\u0627\u0644\u0627\u0648\u0631\u062c\u0648\u0627\u064a";
			if(alpha2.equals("UZ")) return "Uzbekistan";
			if(alpha2.equals("VU")) return "Vanuatu";
			if(alpha2.equals("VE")) return "\u0641\u0646\u0632\u0648\u064a\u0644\u0627";
			if(alpha2.equals("VN")) return "\u0641\u064a\u062a\u0646\u0627\u0645";
			if(alpha2.equals("VG")) return "Virgin Islands,British";
			if(alpha2.equals("VI")) return "Virgin Islands,U.S.";
			if(alpha2.equals("WF")) return "Wallis and Funtun";
			if(alpha2.equals("EH")) return "\u0627\u0644\u0635\u062d\u0631\u0627\u0621 \u0627\u0644\u063a\u0631\u0628\u064a\u0629";
			if(alpha2.equals("YE")) return "\u0627\u0644\u064a\u0645\u0646";
			if(alpha2.equals("ZM")) return "\u0632\u0627\u0645\u0628\u064a\u0627";
			if(alpha2.equals("ZW")) return "\u0632\u0645\u0628\u0627\u0628\u0648\u064a";
		}
		// Example: with _langcode "fr" and alpha2 "DE", the en and ar tests fail, this block
		// reaches "DE" at its 83rd entry and returns "Allemagne". Several codes here share one
		// string: GQ, GN and PG; SD and SS ("Soudan"); MF and SX ("Martin"); GE and GS; KP and KR;
		// AS and WS ("Samoa").
		if(_langcode.equals("fr")) {
			if(alpha2.equals("AF")) return "Afghanistan";
			if(alpha2.equals("AX")) return "\u00celes \u00c5land";
			if(alpha2.equals("AL")) return "Albanie";
			if(alpha2.equals("DZ")) return "Alg\u00e9rie";
			if(alpha2.equals("AS")) return "Samoa";
			if(alpha2.equals("AD")) return "Andorre";
			if(alpha2.equals("AO")) return "Angola";
			if(alpha2.equals("AI")) return "Anguilla";
			if(alpha2.equals("AQ")) return "Antarctique";
			if(alpha2.equals("AG")) return "Antigua";
			if(alpha2.equals("AR")) return "Argentine";
			if(alpha2.equals("AM")) return "Arm\u00e9nie";
			if(alpha2.equals("AW")) return "Aruba";
			if(alpha2.equals("AU")) return "Australie";
			if(alpha2.equals("AT")) return "Autriche";
			if(alpha2.equals("AZ")) return "Azerba\u00efdjan";
			if(alpha2.equals("BS")) return "Bahamas";
			if(alpha2.equals("BH")) return "Bahre\u00efn";
			if(alpha2.equals("BD")) return "Bangladesh";
			if(alpha2.equals("BB")) return "Barbade";
			if(alpha2.equals("BY")) return "Bi\u00e9lorussie";
			if(alpha2.equals("BE")) return "Belgique";
			if(alpha2.equals("BZ")) return "Belize";
			if(alpha2.equals("BJ")) return "B\u00e9nin";
			if(alpha2.equals("BM")) return "Bermudes";
			if(alpha2.equals("BT")) return "Bhoutan";
			if(alpha2.equals("BO")) return "Bolivie";
			if(alpha2.equals("BQ")) return "Bonaire";
			if(alpha2.equals("BA")) return "Bosnie";
			if(alpha2.equals("BW")) return "Botswana";
			if(alpha2.equals("BV")) return "\u00cele Bouvet";
			if(alpha2.equals("BR")) return "Br\u00e9sil";
			if(alpha2.equals("IO")) return "Oc\u00e9an Indien";
			if(alpha2.equals("BN")) return "Brunei";
			if(alpha2.equals("BG")) return "Bulgarie";
			if(alpha2.equals("BF")) return "Burkina Faso";
			if(alpha2.equals("BI")) return "Burundi";
			if(alpha2.equals("KH")) return "Cambodge";
			if(alpha2.equals("CM")) return "Cameroun";
			if(alpha2.equals("CA")) return "Canada";
			if(alpha2.equals("CV")) return "Cap-Vert";
			if(alpha2.equals("KY")) return "\u00celes Ca\u00efmans";
			if(alpha2.equals("CF")) return "Centrafricaine";
			if(alpha2.equals("TD")) return "Tchad";
			if(alpha2.equals("CL")) return "Chili";
			if(alpha2.equals("CN")) return "Chine";
			if(alpha2.equals("CX")) return "\u00cele Christmas";
			if(alpha2.equals("CC")) return "Cocos";
			if(alpha2.equals("CO")) return "Colombie";
			if(alpha2.equals("KM")) return "Comores";
			if(alpha2.equals("CG")) return "Congo";
			if(alpha2.equals("CD")) return "du Congo";
			if(alpha2.equals("CK")) return "Cook";
			if(alpha2.equals("CR")) return "Costa Rica";
			if(alpha2.equals("CI")) return "C\u00f4te d'Ivoire";
			if(alpha2.equals("HR")) return "Croatie";
			if(alpha2.equals("CU")) return "Cuba";
			if(alpha2.equals("CW")) return "Cura\u00e7ao";
			if(alpha2.equals("CY")) return "Chypre";
			if(alpha2.equals("CZ")) return "tch\u00e8que";
			if(alpha2.equals("DK")) return "Danemark";
			if(alpha2.equals("DJ")) return "Djibouti";
			if(alpha2.equals("DM")) return "Dominique";
			if(alpha2.equals("DO")) return "Dominicaine";
			if(alpha2.equals("EC")) return "\u00c9quateur";
			if(alpha2.equals("EG")) return "\u00c9gypte";
			if(alpha2.equals("SV")) return "El Salvador";
			if(alpha2.equals("GQ")) return "Guin\u00e9e";
			if(alpha2.equals("ER")) return "\u00c9rythr\u00e9e";
			if(alpha2.equals("EE")) return "Estonie";
			if(alpha2.equals("ET")) return "\u00c9thiopie";
			if(alpha2.equals("FK")) return "Falkland";
			if(alpha2.equals("FO")) return "F\u00e9ro\u00e9";
			if(alpha2.equals("FJ")) return "Fidji";
			if(alpha2.equals("FI")) return "Finlande";
			if(alpha2.equals("FR")) return "France";
			if(alpha2.equals("GF")) return "Guyane";
			if(alpha2.equals("PF")) return "Polyn\u00e9sie";
			if(alpha2.equals("TF")) return "fran\u00e7aises";
			if(alpha2.equals("GA")) return "Gabon";
			if(alpha2.equals("GM")) return "Gambie";
			if(alpha2.equals("GE")) return "G\u00e9orgie";
			if(alpha2.equals("DE")) return "Allemagne";
			if(alpha2.equals("GH")) return "Ghana";
			if(alpha2.equals("GI")) return "Gibraltar";
			if(alpha2.equals("GR")) return "Gr\u00e8ce";
			if(alpha2.equals("GL")) return "Groenland";
			if(alpha2.equals("GD")) return "Grenade";
			if(alpha2.equals("GP")) return "Guadeloupe";
			if(alpha2.equals("GU")) return "Guam";
			if(alpha2.equals("GT")) return "Guatemala";
			if(alpha2.equals("GG")) return "Guernesey";
			if(alpha2.equals("GN")) return "Guin\u00e9e";
			if(alpha2.equals("GW")) return "Bissau";
			if(alpha2.equals("GY")) return "Guyana";
			if(alpha2.equals("HT")) return "Ha\u00efti";
			if(alpha2.equals("HM")) return "Heard";
			if(alpha2.equals("VA")) return "Vatican";
			if(alpha2.equals("HN")) return "Honduras";
			if(alpha2.equals("HK")) return "Hong Kong";
			if(alpha2.equals("HU")) return "Hongrie";
			if(alpha2.equals("IS")) return "Islande";
			if(alpha2.equals("IN")) return "Inde";
			if(alpha2.equals("ID")) return "Indon\u00e9sie";
			if(alpha2.equals("IR")) return "Iran";
			if(alpha2.equals("IQ")) return "Irak";
			if(alpha2.equals("IE")) return "Irlande";
			if(alpha2.equals("IM")) return "de Man";
			if(alpha2.equals("IL")) return "Isra\u00ebl";
			if(alpha2.equals("IT")) return "Italie";
			if(alpha2.equals("JM")) return "Jama\u00efque";
			if(alpha2.equals("JP")) return "Japon";
			if(alpha2.equals("JE")) return "Jersey";
			if(alpha2.equals("JO")) return "Jordanie";
			if(alpha2.equals("KZ")) return "Kazakhstan";
			if(alpha2.equals("KE")) return "Kenya";
			if(alpha2.equals("KI")) return "Kiribati";
			if(alpha2.equals("KP")) return "Cor\u00e9e";
			if(alpha2.equals("KR")) return "Cor\u00e9e";
			if(alpha2.equals("KW")) return "Kowe\u00eft";
			if(alpha2.equals("KG")) return "Kirghizistan";
			if(alpha2.equals("LA")) return "Lao";
			if(alpha2.equals("LV")) return "Lettonie";
			if(alpha2.equals("LB")) return "Liban";
			if(alpha2.equals("LS")) return "Lesotho";
			if(alpha2.equals("LR")) return "Lib\u00e9ria";
			if(alpha2.equals("LY")) return "Libye";
			if(alpha2.equals("LI")) return "Liechtenstein";
			if(alpha2.equals("LT")) return "Lituanie";
			if(alpha2.equals("LU")) return "Luxembourg";
			if(alpha2.equals("MO")) return "Macao";
			if(alpha2.equals("MK")) return "Mac\u00e9doine";
			if(alpha2.equals("MG")) return "Madagascar";
			if(alpha2.equals("MW")) return "Malawi";
			if(alpha2.equals("MY")) return "Malaisie";
			if(alpha2.equals("MV")) return "Maldives";
			if(alpha2.equals("ML")) return "Mali";
			if(alpha2.equals("MT")) return "Malte";
			if(alpha2.equals("MH")) return "Marshall";
			if(alpha2.equals("MQ")) return "Martinique";
			if(alpha2.equals("MR")) return "Mauritanie";
			if(alpha2.equals("MU")) return "Maurice";
			if(alpha2.equals("YT")) return "Mayotte";
			if(alpha2.equals("MX")) return "Mexique";
			if(alpha2.equals("FM")) return "Micron\u00e9sie";
			if(alpha2.equals("MD")) return "Moldavie";
			if(alpha2.equals("MC")) return "Monaco";
			if(alpha2.equals("MN")) return "Mongolie";
			if(alpha2.equals("ME")) return "Mont\u00e9n\u00e9gro";
			if(alpha2.equals("MS")) return "Montserrat";
			if(alpha2.equals("MA")) return "Maroc";
			if(alpha2.equals("MZ")) return "Mozambique";
			if(alpha2.equals("MM")) return "Myanmar";
			if(alpha2.equals("NA")) return "Namibie";
			if(alpha2.equals("NR")) return "Nauru";
			if(alpha2.equals("NP")) return "N\u00e9pal";
			if(alpha2.equals("NL")) return "Pays-Bas";
			if(alpha2.equals("NC")) return "Cal\u00e9donie";
			if(alpha2.equals("NZ")) return "Z\u00e9lande";
			if(alpha2.equals("NI")) return "Nicaragua";
			if(alpha2.equals("NE")) return "Niger";
			if(alpha2.equals("NG")) return "Nig\u00e9ria";
			if(alpha2.equals("NU")) return "Niue";
			if(alpha2.equals("NF")) return "Norfolk";
			if(alpha2.equals("MP")) return "Mariannes";
			if(alpha2.equals("NO")) return "Norv\u00e8ge";
			if(alpha2.equals("OM")) return "Oman";
			if(alpha2.equals("PK")) return "Pakistan";
			if(alpha2.equals("PW")) return "Palaos";
			if(alpha2.equals("PS")) return "Palestine";
			if(alpha2.equals("PA")) return "Panama";
			if(alpha2.equals("PG")) return "Guin\u00e9e";
			if(alpha2.equals("PY")) return "Paraguay";
			if(alpha2.equals("PE")) return "P\u00e9rou";
			if(alpha2.equals("PH")) return "Philippines";
			if(alpha2.equals("PN")) return "Pitcairn";
			if(alpha2.equals("PL")) return "Pologne";
			if(alpha2.equals("PT")) return "Portugal";
			if(alpha2.equals("PR")) return "Porto Rico";
			if(alpha2.equals("QA")) return "Qatar";
			if(alpha2.equals("RE")) return "R\u00e9union";
			if(alpha2.equals("RO")) return "Roumanie";
			if(alpha2.equals("RU")) return "Russie";
			if(alpha2.equals("RW")) return "Rwanda";
			if(alpha2.equals("BL")) return "Barth\u00e9lemy";
			if(alpha2.equals("LC")) return "Lucie";
			if(alpha2.equals("KN")) return "Saint Kitts";
			if(alpha2.equals("MF")) return "Martin";
			if(alpha2.equals("PM")) return "Pierre";
			if(alpha2.equals("VC")) return "Vincent";
			if(alpha2.equals("WS")) return "Samoa";
			if(alpha2.equals("SM")) return "Marin";
			if(alpha2.equals("ST")) return "Sao Tom\u00e9";
			if(alpha2.equals("SA")) return "Saoudite";
			if(alpha2.equals("SN")) return "S\u00e9n\u00e9gal";
			if(alpha2.equals("RS")) return "Serbie";
			if(alpha2.equals("SC")) return "Seychelles";
			if(alpha2.equals("SL")) return "Sierra Leone";
			if(alpha2.equals("SG")) return "Singapour";
			if(alpha2.equals("SX")) return "Martin";
			if(alpha2.equals("SK")) return "Slovaquie";
			if(alpha2.equals("SI")) return "Slov\u00e9nie";
			if(alpha2.equals("SB")) return "Salomon";
			if(alpha2.equals("SO")) return "Somalie";
			if(alpha2.equals("ZA")) return "Afrique";
			if(alpha2.equals("GS")) return "G\u00e9orgie";
			if(alpha2.equals("SS")) return "Soudan";
			if(alpha2.equals("ES")) return "Espagne";
			if(alpha2.equals("LK")) return "SriLanka";
			if(alpha2.equals("SD")) return "Soudan";
			if(alpha2.equals("SR")) return "Suriname";
			if(alpha2.equals("SJ")) return "Svalbard";
			if(alpha2.equals("SZ")) return "Eswatini";
			if(alpha2.equals("SE")) return "Su\u00e8de";
			if(alpha2.equals("CH")) return "Suisse";
			if(alpha2.equals("SY")) return "syrienne";
			if(alpha2.equals("TW")) return "Ta\u00efwan";
			if(alpha2.equals("TJ")) return "Tadjikistan";
			if(alpha2.equals("TZ")) return "Tanzanie";
			if(alpha2.equals("TH")) return "Tha\u00eflande";
			if(alpha2.equals("TL")) return "Timor";
			if(alpha2.equals("TG")) return "Togo";
			if(alpha2.equals("TK")) return "Tokelau";
			if(alpha2.equals("TO")) return "Tonga";
			if(alpha2.equals("TT")) return "Tobago";
			if(alpha2.equals("TN")) return "Tunisie";
			if(alpha2.equals("TR")) return "Turquie";
			if(alpha2.equals("TM")) return "Turkm\u00e9nistan";
			if(alpha2.equals("TC")) return "Turques";
			if(alpha2.equals("TV")) return "Tuvalu";
			if(alpha2.equals("UG")) return "Ouganda";
			if(alpha2.equals("UA")) return "Ukraine";
			if(alpha2.equals("AE")) return "\u00c9mirats";
			if(alpha2.equals("GB")) return "Royaume-Uni";
			if(alpha2.equals("US")) return "\u00c9tats-Unis";
			if(alpha2.equals("UM")) return "\u00celes \u00c9loign\u00e9es";
			if(alpha2.equals("UY")) return "Uruguay";
			if(alpha2.equals("UZ")) return "Ouzb\u00e9kistan";
			if(alpha2.equals("VU")) return "Vanuatu";
			if(alpha2.equals("VE")) return "Venezuela";
			if(alpha2.equals("VN")) return "Vietnam";
			if(alpha2.equals("VG")) return "britanniques";
			if(alpha2.equals("VI")) return "Vierges";
			if(alpha2.equals("WF")) return "Wallis";
			if(alpha2.equals("EH")) return "Sahara Occidental";
			if(alpha2.equals("YE")) return "Y\u00e9men";
			if(alpha2.equals("ZM")) return "Zambie";
			if(alpha2.equals("ZW")) return "Zimbabwe";
		}
		// With _langcode "de", "DE" gives "Deutschland" after 83 comparisons in this block. KP and
		// KR share "Korea", CG and CD share "Kongo", VG and VI share "Jungferninseln", and IL and
		// PS share one string. US gives "Amerika", the same text the tr block returns.
		if(_langcode.equals("de")) {
			if(alpha2.equals("AF")) return "Afghanistan";
			if(alpha2.equals("AX")) return "\u00c5land-Inseln";
			if(alpha2.equals("AL")) return "Albanien";
			if(alpha2.equals("DZ")) return "Algerien";
			if(alpha2.equals("AS")) return "Amerikanisch";
			if(alpha2.equals("AD")) return "Andorra";
			if(alpha2.equals("AO")) return "Angola";
			if(alpha2.equals("AI")) return "Anguilla";
			if(alpha2.equals("AQ")) return "Antarktis";
			if(alpha2.equals("AG")) return "Antigua";
			if(alpha2.equals("AR")) return "Argentinien";
			if(alpha2.equals("AM")) return "Armenien";
			if(alpha2.equals("AW")) return "Aruba";
			if(alpha2.equals("AU")) return "Australien";
			if(alpha2.equals("AT")) return "\u00d6sterreich";
			if(alpha2.equals("AZ")) return "Aserbaidschan";
			if(alpha2.equals("BS")) return "Bahamas";
			if(alpha2.equals("BH")) return "Bahrain";
			if(alpha2.equals("BD")) return "Bangladesch";
			if(alpha2.equals("BB")) return "Barbados";
			if(alpha2.equals("BY")) return "Belarus";
			if(alpha2.equals("BE")) return "Belgien";
			if(alpha2.equals("BZ")) return "Belize";
			if(alpha2.equals("BJ")) return "Benin";
			if(alpha2.equals("BM")) return "Bermuda";
			if(alpha2.equals("BT")) return "Bhutan";
			if(alpha2.equals("BO")) return "Bolivien";
			if(alpha2.equals("BQ")) return "Bonaire";
			if(alpha2.equals("BA")) return "Bosnien";
			if(alpha2.equals("BW")) return "Botswana";
			if(alpha2.equals("BV")) return "Bouvetinsel";
			if(alpha2.equals("BR")) return "Brasilien";
			if(alpha2.equals("IO")) return "Indischen Ozean";
			if(alpha2.equals("BN")) return "Brunei";
			if(alpha2.equals("BG")) return "Bulgarien";
			if(alpha2.equals("BF")) return "Burkina Faso";
			if(alpha2.equals("BI")) return "Burundi";
			if(alpha2.equals("KH")) return "Kambodscha";
			if(alpha2.equals("CM")) return "Kamerun";
			if(alpha2.equals("CA")) return "Kanada";
			if(alpha2.equals("CV")) return "Kap Verde";
			if(alpha2.equals("KY")) return "Kaimaninseln";
			if(alpha2.equals("CF")) return "Zentralafrikanische";
			if(alpha2.equals("TD")) return "Tschad";
			if(alpha2.equals("CL")) return "Chile";
			if(alpha2.equals("CN")) return "China";
			if(alpha2.equals("CX")) return "Weihnachtsinsel";
			if(alpha2.equals("CC")) return "Kokosinseln";
			if(alpha2.equals("CO")) return "Kolumbien";
			if(alpha2.equals("KM")) return "Komoren";
			if(alpha2.equals("CG")) return "Kongo";
			if(alpha2.equals("CD")) return "Kongo";
			if(alpha2.equals("CK")) return "Cookinseln";
			if(alpha2.equals("CR")) return "Costa Rica";
			if(alpha2.equals("CI")) return "C\u00f4te d'Ivoire";
			if(alpha2.equals("HR")) return "Kroatien";
			if(alpha2.equals("CU")) return "Kuba";
			if(alpha2.equals("CW")) return "Cura\u00e7ao";
			if(alpha2.equals("CY")) return "Zypern";
			if(alpha2.equals("CZ")) return "Tschechische";
			if(alpha2.equals("DK")) return "D\u00e4nemark";
			if(alpha2.equals("DJ")) return "Dschibuti";
			if(alpha2.equals("DM")) return "Dominica";
			if(alpha2.equals("DO")) return "Dominikanische";
			if(alpha2.equals("EC")) return "Ecuador";
			if(alpha2.equals("EG")) return "\u00c4gypten";
			if(alpha2.equals("SV")) return "El Salvador";
			if(alpha2.equals("GQ")) return "\u00c4quatorialguinea";
			if(alpha2.equals("ER")) return "Eritrea";
			if(alpha2.equals("EE")) return "Estland";
			if(alpha2.equals("ET")) return "\u00c4thiopien";
			if(alpha2.equals("FK")) return "Falklandinseln";
			if(alpha2.equals("FO")) return "F\u00e4r\u00f6er-Inseln";
			if(alpha2.equals("FJ")) return "Fidschi";
			if(alpha2.equals("FI")) return "Finnland";
			if(alpha2.equals("FR")) return "Frankreich";
			if(alpha2.equals("GF")) return "Guayana";
			if(alpha2.equals("PF")) return "Polynesien";
			if(alpha2.equals("TF")) return "S\u00fcdgebiete";
			if(alpha2.equals("GA")) return "Gabun";
			if(alpha2.equals("GM")) return "Gambia";
			if(alpha2.equals("GE")) return "Georgien";
			if(alpha2.equals("DE")) return "Deutschland";
			if(alpha2.equals("GH")) return "Ghana";
			if(alpha2.equals("GI")) return "Gibraltar";
			if(alpha2.equals("GR")) return "Griechenland";
			if(alpha2.equals("GL")) return "Gr\u00f6nland";
			if(alpha2.equals("GD")) return "Grenada";
			if(alpha2.equals("GP")) return "Guadeloupe";
			if(alpha2.equals("GU")) return "Guam";
			if(alpha2.equals("GT")) return "Guatemala";
			if(alpha2.equals("GG")) return "Guernsey";
			if(alpha2.equals("GN")) return "Guinea";
			if(alpha2.equals("GW")) return "Guinea-Bissau";
			if(alpha2.equals("GY")) return "Guyana";
			if(alpha2.equals("HT")) return "Haiti";
			if(alpha2.equals("HM")) return "Heard";
			if(alpha2.equals("VA")) return "Vatikanstadt";
			if(alpha2.equals("HN")) return "Honduras";
			if(alpha2.equals("HK")) return "Hongkong";
			if(alpha2.equals("HU")) return "Ungarn";
			if(alpha2.equals("IS")) return "Island";
			if(alpha2.equals("IN")) return "Indien";
			if(alpha2.equals("ID")) return "Indonesien";
			if(alpha2.equals("IR")) return "Iran";
			if(alpha2.equals("IQ")) return "Irak";
			if(alpha2.equals("IE")) return "Irland";
			if(alpha2.equals("IM")) return "Isle of Man";
			if(alpha2.equals("IL")) return "Pal\u00e4stina";
			if(alpha2.equals("IT")) return "Italien";
			if(alpha2.equals("JM")) return "Jamaika";
			if(alpha2.equals("JP")) return "Japan";
			if(alpha2.equals("JE")) return "Jersey";
			if(alpha2.equals("JO")) return "Jordanien";
			if(alpha2.equals("KZ")) return "Kasachstan";
			if(alpha2.equals("KE")) return "Kenia";
			if(alpha2.equals("KI")) return "Kiribati";
			if(alpha2.equals("KP")) return "Korea";
			if(alpha2.equals("KR")) return "Korea";
			if(alpha2.equals("KW")) return "Kuwait";
			if(alpha2.equals("KG")) return "Kirgisistan";
			if(alpha2.equals("LA")) return "Laos";
			if(alpha2.equals("LV")) return "Lettland";
			if(alpha2.equals("LB")) return "Libanon";
			if(alpha2.equals("LS")) return "Lesotho";
			if(alpha2.equals("LR")) return "Liberia";
			if(alpha2.equals("LY")) return "Libyen";
			if(alpha2.equals("LI")) return "Liechtenstein";
			if(alpha2.equals("LT")) return "Litauen";
			if(alpha2.equals("LU")) return "Luxemburg";
			if(alpha2.equals("MO")) return "Macao";
			if(alpha2.equals("MK")) return "Mazedonien";
			if(alpha2.equals("MG")) return "Madagaskar";
			if(alpha2.equals("MW")) return "Malawi";
			if(alpha2.equals("MY")) return "Malaysia";
			if(alpha2.equals("MV")) return "Malediven";
			if(alpha2.equals("ML")) return "Mali";
			if(alpha2.equals("MT")) return "Malta";
			if(alpha2.equals("MH")) return "Marshallinseln";
			if(alpha2.equals("MQ")) return "Martinique";
			if(alpha2.equals("MR")) return "Mauretanien";
			if(alpha2.equals("MU")) return "Mauritius";
			if(alpha2.equals("YT")) return "Mayotte";
			if(alpha2.equals("MX")) return "Mexiko";
			if(alpha2.equals("FM")) return "Mikronesien";
			if(alpha2.equals("MD")) return "Moldawien";
			if(alpha2.equals("MC")) return "Monaco";
			if(alpha2.equals("MN")) return "Mongolei";
			if(alpha2.equals("ME")) return "Montenegro";
			if(alpha2.equals("MS")) return "Montserrat";
			if(alpha2.equals("MA")) return "Marokko";
			if(alpha2.equals("MZ")) return "Mosambik";
			if(alpha2.equals("MM")) return "Myanmar";
			if(alpha2.equals("NA")) return "Namibia";
			if(alpha2.equals("NR")) return "Nauru";
			if(alpha2.equals("NP")) return "Nepal";
			if(alpha2.equals("NL")) return "Niederlande";
			if(alpha2.equals("NC")) return "Neukaledonien";
			if(alpha2.equals("NZ")) return "Neuseeland";
			if(alpha2.equals("NI")) return "Nicaragua";
			if(alpha2.equals("NE")) return "Niger";
			if(alpha2.equals("NG")) return "Nigeria";
			if(alpha2.equals("NU")) return "Niue";
			if(alpha2.equals("NF")) return "Norfolkinsel";
			if(alpha2.equals("MP")) return "Marianen";
			if(alpha2.equals("NO")) return "Norwegen";
			if(alpha2.equals("OM")) return "Oman";
			if(alpha2.equals("PK")) return "Pakistan";
			if(alpha2.equals("PW")) return "Palau";
			if(alpha2.equals("PS")) return "Pal\u00e4stina";
			if(alpha2.equals("PA")) return "Panama";
			if(alpha2.equals("PG")) return "Papua-Nugini";
			if(alpha2.equals("PY")) return "Paraguay";
			if(alpha2.equals("PE")) return "Peru";
			if(alpha2.equals("PH")) return "Philippinen";
			if(alpha2.equals("PN")) return "Pitcairn";
			if(alpha2.equals("PL")) return "Polen";
			if(alpha2.equals("PT")) return "Portugal";
			if(alpha2.equals("PR")) return "Puerto Rico";
			if(alpha2.equals("QA")) return "Katar";
			if(alpha2.equals("RE")) return "R\u00e9union";
			if(alpha2.equals("RO")) return "Rum\u00e4nien";
			if(alpha2.equals("RU")) return "Rusland";
			if(alpha2.equals("RW")) return "Ruanda";
			if(alpha2.equals("BL")) return "Saint-Barth\u00e9lemy";
			if(alpha2.equals("LC")) return "St. Lucia";
			if(alpha2.equals("KN")) return "St. Kitts";
			if(alpha2.equals("MF")) return "Saint-Martin";
			if(alpha2.equals("PM")) return "Saint-Pierre";
			if(alpha2.equals("VC")) return "St. Vincent";
			if(alpha2.equals("WS")) return "Samoa";
			if(alpha2.equals("SM")) return "San Marino";
			if(alpha2.equals("ST")) return "S\u00e3o Tom\u00e9";
			if(alpha2.equals("SA")) return "Saudi";
			if(alpha2.equals("SN")) return "Senegal";
			if(alpha2.equals("RS")) return "Serbien";
			if(alpha2.equals("SC")) return "Seychellen";
			if(alpha2.equals("SL")) return "Sierra Leone";
			if(alpha2.equals("SG")) return "Singapur";
			if(alpha2.equals("SX")) return "Sint Maarten";
			if(alpha2.equals("SK")) return "Slowakei";
			if(alpha2.equals("SI")) return "Slowenien";
			if(alpha2.equals("SB")) return "Salomonen";
			if(alpha2.equals("SO")) return "Somalia";
			if(alpha2.equals("ZA")) return "S\u00fcdafrika";
			if(alpha2.equals("GS")) return "S\u00fcdgeorgien";
			if(alpha2.equals("SS")) return "S\u00fcdsudan";
			if(alpha2.equals("ES")) return "Spanien";
			if(alpha2.equals("LK")) return "Sri Lanka";
			if(alpha2.equals("SD")) return "Sudan";
			if(alpha2.equals("SR")) return "Suriname";
			if(alpha2.equals("SJ")) return "Svalbard";
			if(alpha2.equals("SZ")) return "Eswatini";
			if(alpha2.equals("SE")) return "Schweden";
			if(alpha2.equals("CH")) return "Schweiz";
			if(alpha2.equals("SY")) return "Syrische";
			if(alpha2.equals("TW")) return "Taiwan";
			if(alpha2.equals("TJ")) return "Tadschikistan";
			if(alpha2.equals("TZ")) return "Tansania";
			if(alpha2.equals("TH")) return "Thailand";
			if(alpha2.equals("TL")) return "Timor-Leste";
			if(alpha2.equals("TG")) return "Togo";
			if(alpha2.equals("TK")) return "Tokelau";
			if(alpha2.equals("TO")) return "Tonga";
			if(alpha2.equals("TT")) return "Trinidad";
			if(alpha2.equals("TN")) return "Tunesien";
			if(alpha2.equals("TR")) return "T\u00fcrkei";
			if(alpha2.equals("TM")) return "Turkmenistan";
			if(alpha2.equals("TC")) return "Turks";
			if(alpha2.equals("TV")) return "Tuvalu";
			if(alpha2.equals("UG")) return "Uganda";
			if(alpha2.equals("UA")) return "Ukraine";
			if(alpha2.equals("AE")) return "De VAE";
			if(alpha2.equals("GB")) return "England";
			if(alpha2.equals("US")) return "Amerika";
			if(alpha2.equals("UM")) return "kleinere Inseln";
			if(alpha2.equals("UY")) return "Uruguay";
			if(alpha2.equals("UZ")) return "Usbekistan";
			if(alpha2.equals("VU")) return "Vanuatu";
			if(alpha2.equals("VE")) return "Venezuela";
			if(alpha2.equals("VN")) return "Vietnam";
			if(alpha2.equals("VG")) return "Jungferninseln";
			if(alpha2.equals("VI")) return "Jungferninseln";
			if(alpha2.equals("WF")) return "Wallis";
			if(alpha2.equals("EH")) return "Westsahara";
			if(alpha2.equals("YE")) return "Jemen";
			if(alpha2.equals("ZM")) return "Sambia";
			if(alpha2.equals("ZW")) return "Simbabwe";
		}
		if(_langcode.equals("fa")) {
			if(alpha2.equals("AF")) return "\u0627\u0641\u063a\u0627\u0646\u0633\u062a\u0627\u0646";
			if(alpha2.equals("AX")) return "\u062c\u0632\u0627\u06cc\u0631 \u0622\u0644\u0646\u062f";
			if(alpha2.equals("AL")) return "\u0622\u0644\u0628\u0627\u0646\u06cc";
			if(alpha2.equals("DZ")) return "\u0627\u0644\u062c\u0632\u0627\u06cc\u0631";
			if(alpha2.equals("AS")) return "\u0633\u0627\u0645\u0648\u0622\u06cc \u0622\u0645\u0631\u06cc\u06a9\u0627";
			if(alpha2.equals("AD")) return "\u0622\u0646\u062f\u0648\u0631\u0627";
			if(alpha2.equals("AO")) return "\u0622\u0646\u06af\u0648\u0644\u0627";
			if(alpha2.equals("AI")) return "\u0622\u0646\u06af\u0648\u06cc\u0644\u0627";
			if(alpha2.equals("AQ")) return "\u062c\u0646\u0648\u0628\u06af\u0627\u0646";
			if(alpha2.equals("AG")) return "\u0622\u0646\u062a\u06cc\u06af\u0648\u0627 \u0648 \u0628\u0627\u0631\u0628\u0648\u062f\u0627";
			if(alpha2.equals("AR")) return "\u0622\u0631\u0698\u0627\u0646\u062a\u06cc\u0646";
			if(alpha2.equals("AM")) return "\u0627\u0631\u0645\u0646\u0633\u062a\u0627\u0646";
			if(alpha2.equals("AW")) return "\u0622\u0631\u0648\u0628\u0627";
			if(alpha2.equals("AU")) return "\u0627\u0633\u062a\u0631\u0627\u0644\u06cc\u0627";
			if(alpha2.equals("AT")) return "\u0627\u062a\u0631\u06cc\u0634";
			if(alpha2.equals("AZ")) return "\u062c\u0645\u0647\u0648\u0631\u06cc \u0622\u0630\u0631\u0628\u0627\u06cc\u062c\u0627\u0646";
			if(alpha2.equals("BS")) return "\u0628\u0627\u0647\u0627\u0645\u0627";
			if(alpha2.equals("BH")) return "\u0628\u062d\u0631\u06cc\u0646";
			if(alpha2.equals("BD")) return "\u0628\u0646\u06af\u0644\u0627\u062f\u0634";
			if(alpha2.equals("BB")) return "\u0628\u0627\u0631\u0628\u0627\u062f\u0648\u0633";
			if(alpha2.equals("BY")) return "\u0628\u0644\u0627\u0631\u0648\u0633";
			if(alpha2.equals("BE")) return "\u0628\u0644\u0698\u06cc\u06a9";
			if(alpha2.equals("BZ")) return "\u0628\u0644\u06cc\u0632";
			if(alpha2.equals("BJ")) return "\u0628\u0646\u06cc\u0646";
			if(alpha2.equals("BM")) return "\u0628\u0631\u0645\u0648\u062f\u0627";
			if(alpha2.equals("BT")) return "\u0628\u0648\u062a\u0627\u0646";
			if(alpha2.equals("BO")) return "\u0628\u0648\u0644\u06cc\u0648\u06cc";
			if(alpha2.equals("BQ")) return "\u0628\u0648\u0646\u06cc\u0631";
			if(alpha2.equals("BA")) return "\u0628\u0648\u0633\u0646\u06cc \u0648 \u0647\u0631\u0632\u06af\u0648\u06cc\u0646";
			if(alpha2.equals("BW")) return "\u0628\u0648\u062a\u0633\u0648\u0627\u0646\u0627";
			if(alpha2.equals("BV")) return "\u062c\u0632\u06cc\u0631\u0647 \u0628\u0648\u0648\u0647";
			if(alpha2.equals("BR")) return "\u0628\u0631\u0632\u06cc\u0644";
			if(alpha2.equals("IO")) return "\u0627\u0642\u06cc\u0627\u0646\u0648\u0633 \u0647\u0646\u062f \u0628\u0631\u06cc\u062a\u0627\u0646\u06cc\u0627";
			if(alpha2.equals("BN")) return "\u0628\u0631\u0648\u0646\u0626\u06cc \u062f\u0627\u0631\u0627\u0644\u0633\u0644\u0627\u0645";
			if(alpha2.equals("BG")) return "\u0628\u0644\u063a\u0627\u0631\u0633\u062a\u0627\u0646";
			if(alpha2.equals("BF")) return "\u0628\u0648\u0631\u06a9\u06cc\u0646\u0627\u0641\u0627\u0633\u0648";
			if(alpha2.equals("BI")) return "\u0628\u0648\u0631\u0648\u0646\u062f\u06cc";
			if(alpha2.equals("KH")) return "\u06a9\u0627\u0645\u0628\u0648\u062c";
			if(alpha2.equals("CM")) return "\u06a9\u0627\u0645\u0631\u0648\u0646";
			if(alpha2.equals("CA")) return "\u06a9\u0627\u0646\u0627\u062f\u0627";
			if(alpha2.equals("CV")) return "\u06a9\u06cc\u067e \u0648\u0631\u062f";
			if(alpha2.equals("KY")) return "\u062c\u0632\u0627\u06cc\u0631 \u06a9\u06cc\u0645\u0646";
			if(alpha2.equals("CF")) return "\u062c\u0645\u0647\u0648\u0631\u06cc \u0622\u0641\u0631\u06cc\u0642\u0627\u06cc \u0645\u0631\u06a9\u0632\u06cc";
			if(alpha2.equals("TD")) return "\u0686\u0627\u062f";
			if(alpha2.equals("CL")) return "\u0634\u06cc\u0644\u06cc";
			if(alpha2.equals("CN")) return "\u0686\u06cc\u0646";
			if(alpha2.equals("CX")) return "\u062c\u0632\u06cc\u0631\u0647 \u06a9\u0631\u06cc\u0633\u0645\u0633";
			if(alpha2.equals("CC")) return "\u062c\u0632\u0627\u06cc\u0631 \u06a9\u0648\u06a9\u0648\u0633";
			if(alpha2.equals("CO")) return "\u06a9\u0644\u0645\u0628\u06cc\u0627";
			if(alpha2.equals("KM")) return "\u06a9\u0648\u0645\u0648\u0631";
			if(alpha2.equals("CG")) return "\u06a9\u0646\u06af\u0648";
			if(alpha2.equals("CD")) return "\u062c\u0645\u0647\u0648\u0631\u06cc \u06a9\u0646\u06af\u0648";
			if(alpha2.equals("CK")) return "\u062c\u0632\u0627\u06cc\u0631 \u06a9\u0648\u06a9";
			if(alpha2.equals("CR")) return "\u06a9\u0627\u0633\u062a\u0627\u0631\u06cc\u06a9\u0627";
			if(alpha2.equals("CI")) return "\u0633\u0627\u062d\u0644 \u0639\u0627\u062c";
			if(alpha2.equals("HR")) return "\u06a9\u0631\u0648\u0627\u0633\u06cc";
			if(alpha2.equals("CU")) return "\u06a9\u0648\u0628\u0627";
			if(alpha2.equals("CW")) return "\u06a9\u0648\u0631\u0627\u0633\u0627\u0626\u0648";
			if(alpha2.equals("CY")) return "\u0642\u0628\u0631\u0633";
			if(alpha2.equals("CZ")) return "\u062c\u0645\u0647\u0648\u0631\u06cc \u0686\u06a9";
			if(alpha2.equals("DK")) return "\u062f\u0627\u0646\u0645\u0627\u0631\u06a9";
			if(alpha2.equals("DJ")) return "\u062c\u06cc\u0628\u0648\u062a\u06cc";
			if(alpha2.equals("DM")) return "\u062f\u0648\u0645\u06cc\u0646\u06cc\u06a9\u0627";
			if(alpha2.equals("DO")) return "\u062c\u0645\u0647\u0648\u0631\u06cc \u062f\u0648\u0645\u06cc\u0646\u06cc\u06a9\u0646";
			if(alpha2.equals("EC")) return "\u0627\u06a9\u0648\u0627\u062f\u0648\u0631";
			if(alpha2.equals("EG")) return "\u0645\u0635\u0631";
			if(alpha2.equals("SV")) return "\u0627\u0644\u0633\u0627\u0644\u0648\u0627\u062f\u0648\u0631";
			if(alpha2.equals("GQ")) return "\u06af\u06cc\u0646\u0647 \u0627\u0633\u062a\u0648\u0627\u06cc\u06cc";
			if(alpha2.equals("ER")) return "\u0627\u0631\u06cc\u062a\u0631\u0647";
			if(alpha2.equals("EE")) return "\u0627\u0633\u062a\u0648\u0646\u06cc";
			if(alpha2.equals("ET")) return "\u0627\u062a\u06cc\u0648\u067e\u06cc";
			if(alpha2.equals("FK")) return "\u062c\u0632\u0627\u06cc\u0631 \u0641\u0627\u0644\u06a9\u0644\u0646\u062f";
			if(alpha2.equals("FO")) return "\u062c\u0632\u0627\u06cc\u0631 \u0641\u0627\u0631\u0648";
			if(alpha2.equals("FJ")) return "\u0641\u06cc\u062c\u06cc";
			if(alpha2.equals("FI")) return "\u0641\u0646\u0644\u0627\u0646\u062f";
			if(alpha2.equals("FR")) return "\u0641\u0631\u0627\u0646\u0633\u0647";
			if(alpha2.equals("GF")) return "\u06af\u0648\u06cc\u0627\u0646 \u0641\u0631\u0627\u0646\u0633\u0647";
			if(alpha2.equals("PF")) return "\u067e\u0644\u06cc\u200c\u0646\u0632\u06cc \u0641\u0631\u0627\u0646\u0633\u0647";
			if(alpha2.equals("TF")) return "\u0633\u0631\u0632\u0645\u06cc\u0646\u200c\u0647\u0627\u06cc \u062c\u0646\u0648\u0628\u06cc \u0641\u0631\u0627\u0646\u0633\u0647";
			if(alpha2.equals("GA")) return "\u06af\u0627\u0628\u0646";
			if(alpha2.equals("GM")) return "\u06af\u0627\u0645\u0628\u06cc\u0627";
			if(alpha2.equals("GE")) return "\u06af\u0631\u062c\u0633\u062a\u0627\u0646";
			if(alpha2.equals("DE")) return "\u0622\u0644\u0645\u0627\u0646";
			if(alpha2.equals("GH")) return "\u063a\u0646\u0627";
			if(alpha2.equals("GI")) return "\u062c\u0628\u0644 \u0627\u0644\u0637\u0627\u0631\u0642";
			if(alpha2.equals("GR")) return "\u06cc\u0648\u0646\u0627\u0646";
			if(alpha2.equals("GL")) return "\u06af\u0631\u06cc\u0646\u0644\u0646\u062f";
			if(alpha2.equals("GD")) return "\u06af\u0631\u0646\u0627\u062f\u0627";
			if(alpha2.equals("GP")) return "\u06af\u0648\u0627\u062f\u0644\u0648\u067e";
			if(alpha2.equals("GU")) return "\u06af\u0648\u0627\u0645";
			if(alpha2.equals("GT")) return "\u06af\u0648\u0627\u062a\u0645\u0627\u0644\u0627";
			if(alpha2.equals("GG")) return "\u06af\u0631\u0646\u0632\u06cc";
			if(alpha2.equals("GN")) return "\u06af\u06cc\u0646\u0647";
			if(alpha2.equals("GW")) return "\u06af\u06cc\u0646\u0647 \u0628\u06cc\u0633\u0627\u0626\u0648";
			if(alpha2.equals("GY")) return "\u06af\u0648\u06cc\u0627\u0646";
			if(alpha2.equals("HT")) return "\u0647\u0627\u0626\u06cc\u062a\u06cc";
			if(alpha2.equals("HM")) return "\u062c\u0632\u06cc\u0631\u0647 \u0647\u0631\u062f \u0648 \u062c\u0632\u0627\u06cc\u0631 \u0645\u06a9\u200c\u062f\u0648\u0646\u0627\u0644\u062f";
			if(alpha2.equals("VA")) return "\u062f\u0648\u0644\u062a \u0634\u0647\u0631 \u0648\u0627\u062a\u06cc\u06a9\u0627\u0646";
			if(alpha2.equals("HN")) return "\u0647\u0646\u062f\u0648\u0631\u0627\u0633";
			if(alpha2.equals("HK")) return "\u0647\u0646\u06af \u06a9\u0646\u06af";
			if(alpha2.equals("HU")) return "\u0645\u062c\u0627\u0631\u0633\u062a\u0627\u0646";
			if(alpha2.equals("IS")) return "\u0627\u06cc\u0633\u0644\u0646\u062f";
			if(alpha2.equals("IN")) return "\u0647\u0646\u062f";
			if(alpha2.equals("ID")) return "\u0627\u0646\u062f\u0648\u0646\u0632\u06cc";
			if(alpha2.equals("IR")) return "\u0627\u06cc\u0631\u0627\u0646";
			if(alpha2.equals("IQ")) return "\u0639\u0631\u0627\u0642";
			if(alpha2.equals("IE")) return "\u0627\u06cc\u0631\u0644\u0646\u062f";
			if(alpha2.equals("IM")) return "\u062c\u0632\u06cc\u0631\u0647 \u0645\u0646";
			if(alpha2.equals("IL")) return "\u0641\u0644\u0633\u0637\u06cc\u0646";
			if(alpha2.equals("IT")) return "\u0627\u06cc\u062a\u0627\u0644\u06cc\u0627";
			if(alpha2.equals("JM")) return "\u062c\u0627\u0645\u0627\u0626\u06cc\u06a9\u0627";
			if(alpha2.equals("JP")) return "\u0698\u0627\u067e\u0646";
			if(alpha2.equals("JE")) return "\u062c\u0631\u0632\u06cc";
			if(alpha2.equals("JO")) return "\u0627\u0631\u062f\u0646";
			if(alpha2.equals("KZ")) return "\u0642\u0632\u0627\u0642\u0633\u062a\u0627\u0646";
			if(alpha2.equals("KE")) return "\u06a9\u0646\u06cc\u0627";
			if(alpha2.equals("KI")) return "\u06a9\u06cc\u0631\u06cc\u0628\u0627\u062a\u06cc";
			if(alpha2.equals("KP")) return "\u062c\u0645\u0647\u0648\u0631\u06cc \u062f\u0645\u0648\u06a9\u0631\u0627\u062a\u06cc\u06a9 \u062e\u0644\u0642 \u06a9\u0631\u0647";
			if(alpha2.equals("KR")) return "\u062c\u0645\u0647\u0648\u0631\u06cc \u06a9\u0631\u0647";
			if(alpha2.equals("KW")) return "\u06a9\u0648\u06cc\u062a";
			if(alpha2.equals("KG")) return "\u0642\u0631\u0642\u06cc\u0632\u0633\u062a\u0627\u0646";
			if(alpha2.equals("LA")) return "\u062c\u0645\u0647\u0648\u0631\u06cc \u062f\u0645\u0648\u06a9\u0631\u0627\u062a\u06cc\u06a9 \u062e\u0644\u0642 \u0644\u0627\u0626\u0648\u0633";
			if(alpha2.equals("LV")) return "\u0644\u062a\u0648\u0646\u06cc";
			if(alpha2.equals("LB")) return "\u0644\u0628\u0646\u0627\u0646";
			if(alpha2.equals("LS")) return "\u0644\u0633\u0648\u062a\u0648";
			if(alpha2.equals("LR")) return "\u0644\u06cc\u0628\u0631\u06cc\u0627";
			if(alpha2.equals("LY")) return "\u0644\u06cc\u0628\u06cc";
			if(alpha2.equals("LI")) return "\u0644\u06cc\u062e\u062a\u0646\u200c\u0627\u0634\u062a\u0627\u06cc\u0646";
			if(alpha2.equals("LT")) return "\u0644\u06cc\u062a\u0648\u0627\u0646\u06cc";
			if(alpha2.equals("LU")) return "\u0644\u0648\u06a9\u0632\u0627\u0645\u0628\u0648\u0631\u06af";
			if(alpha2.equals("MO")) return "\u0645\u0627\u06a9\u0627\u0626\u0648";
			if(alpha2.equals("MK")) return "\u0645\u0642\u062f\u0648\u0646\u06cc\u0647";
			if(alpha2.equals("MG")) return "\u0645\u0627\u062f\u0627\u06af\u0627\u0633\u06a9\u0627\u0631";
			if(alpha2.equals("MW")) return "\u0645\u0627\u0644\u0627\u0648\u06cc";
			if(alpha2.equals("MY")) return "\u0645\u0627\u0644\u0632\u06cc";
			if(alpha2.equals("MV")) return "\u0645\u0627\u0644\u062f\u06cc\u0648";
			if(alpha2.equals("ML")) return "\u0645\u0627\u0644\u06cc";
			if(alpha2.equals("MT")) return "\u0645\u0627\u0644\u062a";
			if(alpha2.equals("MH")) return "\u062c\u0632\u0627\u06cc\u0631 \u0645\u0627\u0631\u0634\u0627\u0644";
			if(alpha2.equals("MQ")) return "\u0645\u0627\u0631\u062a\u06cc\u0646\u06cc\u06a9";
			if(alpha2.equals("MR")) return "\u0645\u0648\u0631\u06cc\u062a\u0627\u0646\u06cc";
			if(alpha2.equals("MU")) return "\u0645\u0648\u0631\u06cc\u0633";
			if(alpha2.equals("YT")) return "\u0645\u0627\u06cc\u0648\u062a";
			if(alpha2.equals("MX")) return "\u0645\u06a9\u0632\u06cc\u06a9";
			if(alpha2.equals("FM")) return "\u0627\u06cc\u0627\u0644\u0627\u062a \u0641\u062f\u0631\u0627\u0644 \u0645\u06cc\u06a9\u0631\u0648\u0646\u0632\u06cc";
			if(alpha2.equals("MD")) return "\u0645\u0648\u0644\u062f\u0627\u0648\u06cc";
			if(alpha2.equals("MC")) return "\u0645\u0648\u0646\u0627\u06a9\u0648";
			if(alpha2.equals("MN")) return "\u0645\u063a\u0648\u0644\u0633\u062a\u0627\u0646";
			if(alpha2.equals("ME")) return "\u0645\u0648\u0646\u062a\u0647\u200c\u0646\u06af\u0631\u0648";
			if(alpha2.equals("MS")) return "\u0645\u0648\u0646\u062a\u0633\u0631\u0627\u062a";
			if(alpha2.equals("MA")) return "\u0645\u0631\u0627\u06a9\u0634";
			if(alpha2.equals("MZ")) return "\u0645\u0648\u0632\u0627\u0645\u0628\u06cc\u06a9";
			if(alpha2.equals("MM")) return "\u0645\u06cc\u0627\u0646\u0645\u0627\u0631";
			if(alpha2.equals("NA")) return "\u0646\u0627\u0645\u06cc\u0628\u06cc\u0627";
			if(alpha2.equals("NR")) return "\u0646\u0627\u0626\u0648\u0631\u0648";
			if(alpha2.equals("NP")) return "\u0646\u067e\u0627\u0644";
			if(alpha2.equals("NL")) return "\u0647\u0644\u0646\u062f";
			if(alpha2.equals("NC")) return "\u06a9\u0627\u0644\u062f\u0648\u0646\u06cc\u0627\u06cc \u062c\u062f\u06cc\u062f";
			if(alpha2.equals("NZ")) return "\u0646\u06cc\u0648\u0632\u06cc\u0644\u0646\u062f";
			if(alpha2.equals("NI")) return "\u0646\u06cc\u06a9\u0627\u0631\u0627\u06af\u0648\u0626\u0647";
			if(alpha2.equals("NE")) return "\u0646\u06cc\u062c\u0631";
			if(alpha2.equals("NG")) return "\u0646\u06cc\u062c\u0631\u06cc\u0647";
			if(alpha2.equals("NU")) return "\u0646\u06cc\u0648\u0648\u06cc";
			if(alpha2.equals("NF")) return "\u062c\u0632\u06cc\u0631\u0647 \u0646\u0648\u0631\u0641\u0648\u0644\u06a9";
			if(alpha2.equals("MP")) return "\u062c\u0632\u0627\u06cc\u0631 \u0645\u0627\u0631\u06cc\u0627\u0646\u0627\u06cc \u0634\u0645\u0627\u0644\u06cc";
			if(alpha2.equals("NO")) return "\u0646\u0631\u0648\u0698";
			if(alpha2.equals("OM")) return "\u0639\u0645\u0627\u0646";
			if(alpha2.equals("PK")) return "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646";
			if(alpha2.equals("PW")) return "\u067e\u0627\u0644\u0627\u0626\u0648";
			if(alpha2.equals("PS")) return "\u0641\u0644\u0633\u0637\u06cc\u0646";
			if(alpha2.equals("PA")) return "\u067e\u0627\u0646\u0627\u0645\u0627";
			if(alpha2.equals("PG")) return "\u067e\u0627\u067e\u0648\u0627 \u06af\u06cc\u0646\u0647 \u0646\u0648";
			if(alpha2.equals("PY")) return "\u067e\u0627\u0631\u0627\u06af\u0648\u0626\u0647";
			if(alpha2.equals("PE")) return "\u067e\u0631\u0648";
			if(alpha2.equals("PH")) return "\u0641\u06cc\u0644\u06cc\u067e\u06cc\u0646";
			if(alpha2.equals("PN")) return "\u067e\u06cc\u062a\u06a9\u0631\u0646";
			if(alpha2.equals("PL")) return "\u0644\u0647\u0633\u062a\u0627\u0646";
			if(alpha2.equals("PT")) return "\u067e\u0631\u062a\u063a\u0627\u0644";
			if(alpha2.equals("PR")) return "\u067e\u0648\u0631\u062a\u0648\u0631\u06cc\u06a9\u0648";
			if(alpha2.equals("QA")) return "\u0642\u0637\u0631";
			if(alpha2.equals("RE")) return "\u0631\u06cc\u0648\u0646\u06cc\u0648\u0646";
			if(alpha2.equals("RO")) return "\u0631\u0648\u0645\u0627\u0646\u06cc";
			if(alpha2.equals("RU")) return "\u0641\u062f\u0631\u0627\u0633\u06cc\u0648\u0646 \u0631\u0648\u0633\u06cc\u0647";
			if(alpha2.equals("RW")) return "\u0631\u0648\u0627\u0646\u062f\u0627";
			if(alpha2.equals("BL")) return "\u0633\u0646 \u0628\u0627\u0631\u062a\u0644\u0645\u06cc";
			if(alpha2.equals("LC")) return "\u0633\u0646\u062a \u0644\u0648\u0633\u06cc\u0627";
			if(alpha2.equals("KN")) return "\u0633\u0646\u062a \u06a9\u06cc\u062a\u0633 \u0648 \u0646\u0648\u06cc\u0633";
			if(alpha2.equals("MF")) return "\u0633\u0646\u062a \u0645\u0627\u0631\u062a\u06cc\u0646 (\u0641\u0631\u0627\u0646\u0633\u0648\u06cc)";
			if(alpha2.equals("PM")) return "\u0633\u0646 \u067e\u06cc\u0631 \u0648 \u0645\u06cc\u06a9\u0644\u0648\u0646";
			if(alpha2.equals("VC")) return "\u0633\u0646\u062a \u0648\u06cc\u0646\u0633\u0646\u062a";
			if(alpha2.equals("WS")) return "\u0633\u0627\u0645\u0648\u0622";
			if(alpha2.equals("SM")) return "\u0633\u0646 \u0645\u0627\u0631\u06cc\u0646\u0648";
			if(alpha2.equals("ST")) return "\u0633\u0627\u0626\u0648\u062a\u0648\u0645\u0647 \u0648 \u067e\u0631\u0646\u0633\u06cc\u067e";
			if(alpha2.equals("SA")) return "\u0639\u0631\u0628\u0633\u062a\u0627\u0646 \u0633\u0639\u0648\u062f\u06cc";
			if(alpha2.equals("SN")) return "\u0633\u0646\u06af\u0627\u0644";
			if(alpha2.equals("RS")) return "\u0635\u0631\u0628\u0633\u062a\u0627\u0646";
			if(alpha2.equals("SC")) return "\u0633\u06cc\u0634\u0644";
			if(alpha2.equals("SL")) return "\u0633\u06cc\u0631\u0627\u0644\u0626\u0648\u0646";
			if(alpha2.equals("SG")) return "\u0633\u0646\u06af\u0627\u067e\u0648\u0631";
			if(alpha2.equals("SX")) return "\u0633\u06cc\u0646\u062a \u0645\u0627\u0631\u062a\u0646 (\u0647\u0644\u0646\u062f\u06cc)";
			if(alpha2.equals("SK")) return "\u0627\u0633\u0644\u0648\u0627\u06a9\u06cc";
			if(alpha2.equals("SI")) return "\u0627\u0633\u0644\u0648\u0648\u0646\u06cc";
			if(alpha2.equals("SB")) return "\u062c\u0632\u0627\u06cc\u0631 \u0633\u0644\u06cc\u0645\u0627\u0646";
			if(alpha2.equals("SO")) return "\u0633\u0648\u0645\u0627\u0644\u06cc";
			if(alpha2.equals("ZA")) return "\u0622\u0641\u0631\u06cc\u0642\u0627\u06cc \u062c\u0646\u0648\u0628\u06cc";
			if(alpha2.equals("GS")) return "\u062c\u0632\u0627\u06cc\u0631 \u062c\u0648\u0631\u062c\u06cc\u0627\u06cc \u062c\u0646\u0648\u0628\u06cc";
			if(alpha2.equals("SS")) return "\u0633\u0648\u062f\u0627\u0646 \u062c\u0646\u0648\u0628\u06cc";
			if(alpha2.equals("ES")) return "\u0627\u0633\u067e\u0627\u0646\u06cc\u0627";
			if(alpha2.equals("LK")) return "\u0633\u0631\u06cc\u0644\u0627\u0646\u06a9\u0627";
			if(alpha2.equals("SD")) return "\u0633\u0648\u062f\u0627\u0646";
			if(alpha2.equals("SR")) return "\u0633\u0648\u0631\u06cc\u0646\u0627\u0645";
			if(alpha2.equals("SJ")) return "\u0627\u0633\u0648\u0627\u0644\u0628\u0627\u0631\u062f \u0648 \u06cc\u0627\u0646 \u0645\u0627\u06cc\u0646";
			if(alpha2.equals("SZ")) return "\u0627\u0633\u0648\u0627\u062a\u06cc\u0646\u06cc";
			if(alpha2.equals("SE")) return "\u0633\u0648\u0626\u062f";
			if(alpha2.equals("CH")) return "\u0633\u0648\u0626\u06cc\u0633";
			if(alpha2.equals("SY")) return "\u062c\u0645\u0647\u0648\u0631\u06cc \u0639\u0631\u0628\u06cc \u0633\u0648\u0631\u06cc\u0647";
			if(alpha2.equals("TW")) return "\u062a\u0627\u06cc\u0648\u0627\u0646";
			if(alpha2.equals("TJ")) return "\u062a\u0627\u062c\u06cc\u06a9\u0633\u062a\u0627\u0646";
			if(alpha2.equals("TZ")) return "\u062c\u0645\u0647\u0648\u0631\u06cc \u062a\u0627\u0646\u0632\u0627\u0646\u06cc\u0627";
			if(alpha2.equals("TH")) return "\u062a\u0627\u06cc\u0644\u0646\u062f";
			if(alpha2.equals("TL")) return "\u062a\u06cc\u0645\u0648\u0631 \u0634\u0631\u0642\u06cc";
			if(alpha2.equals("TG")) return "\u062a\u0648\u06af\u0648";
			if(alpha2.equals("TK")) return "\u062a\u0648\u06a9\u0644\u0627\u0626\u0648";
			if(alpha2.equals("TO")) return "\u062a\u0648\u0646\u06af\u0627";
			if(alpha2.equals("TT")) return "\u062a\u0631\u06cc\u0646\u06cc\u062f\u0627\u062f \u0648 \u062a\u0648\u0628\u0627\u06af\u0648";
			if(alpha2.equals("TN")) return "\u062a\u0648\u0646\u0633";
			if(alpha2.equals("TR")) return "\u062a\u0631\u06a9\u06cc\u0647";
			if(alpha2.equals("TM")) return "\u062a\u0631\u06a9\u0645\u0646\u0633\u062a\u0627\u0646";
			if(alpha2.equals("TC")) return "\u062c\u0632\u0627\u06cc\u0631 \u062a\u0631\u06a9 \u0648 \u06a9\u0627\u06cc\u06a9\u0648\u0633";
			if(alpha2.equals("TV")) return "\u062a\u0648\u0648\u0627\u0644\u0648";
			if(alpha2.equals("UG")) return "\u0627\u0648\u06af\u0627\u0646\u062f\u0627";
			if(alpha2.equals("UA")) return "\u0627\u0648\u06a9\u0631\u0627\u06cc\u0646";
			if(alpha2.equals("AE")) return "\u0627\u0645\u0627\u0631\u0627\u062a \u0645\u062a\u062d\u062f\u0647 \u0639\u0631\u0628\u06cc";
			if(alpha2.equals("GB")) return "\u0628\u0631\u06cc\u062a\u0627\u0646\u06cc\u0627";
			if(alpha2.equals("US")) return "\u0627\u06cc\u0627\u0644\u0627\u062a \u0645\u062a\u062d\u062f\u0647";
			if(alpha2.equals("UM")) return "\u062c\u0632\u0627\u06cc\u0631 \u06a9\u0648\u0686\u06a9 \u0627\u06cc\u0627\u0644\u0627\u062a \u0645\u062a\u062d\u062f\u0647";
			if(alpha2.equals("UY")) return "\u0627\u0631\u0648\u06af\u0648\u0626\u0647";
			if(alpha2.equals("UZ")) return "\u0627\u0632\u0628\u06a9\u0633\u062a\u0627\u0646";
			if(alpha2.equals("VU")) return "\u0648\u0627\u0646\u0648\u0627\u062a\u0648";
			if(alpha2.equals("VE")) return "\u062c\u0645\u0647\u0648\u0631\u06cc \u0648\u0646\u0632\u0648\u0626\u0644\u0627";
			if(alpha2.equals("VN")) return "\u0648\u06cc\u062a\u0646\u0627\u0645";
			if(alpha2.equals("VG")) return "\u062c\u0632\u0627\u06cc\u0631 \u0648\u06cc\u0631\u062c\u06cc\u0646 \u0628\u0631\u06cc\u062a\u0627\u0646\u06cc\u0627";
			if(alpha2.equals("VI")) return "\u062c\u0632\u0627\u06cc\u0631 \u0648\u06cc\u0631\u062c\u06cc\u0646 \u0627\u06cc\u0627\u0644\u0627\u062a \u0645\u062a\u062d\u062f\u0647";
			if(alpha2.equals("WF")) return "\u0648\u0627\u0644\u06cc\u0633 \u0648 \u0641\u0648\u062a\u0648\u0646\u0627";
			if(alpha2.equals("EH")) return "\u0635\u062d\u0631\u0627\u06cc \u063a\u0631\u0628\u06cc";
			if(alpha2.equals("YE")) return "\u06cc\u0645\u0646";
			if(alpha2.equals("ZM")) return "\u0632\u0627\u0645\u0628\u06cc\u0627";
			if(alpha2.equals("ZW")) return "\u0632\u06cc\u0645\u0628\u0627\u0628\u0648\u0647";
		}
		// KP and KR both return "Kore", and CG and CD both return "Kongo". This is the last
		// language tested, so any other _langcode, including a different case such as "TR", falls
		// through to the empty result.
		if(_langcode.equals("tr")) {
			if(alpha2.equals("AF")) return "Afganistan";
			if(alpha2.equals("AX")) return "\u00c5land";
			if(alpha2.equals("AL")) return "Arnavutluk";
			if(alpha2.equals("DZ")) return "Cezayir";
			if(alpha2.equals("AS")) return "Samoas\u0131";
			if(alpha2.equals("AD")) return "Andorra";
			if(alpha2.equals("AO")) return "Angola";
			if(alpha2.equals("AI")) return "Anguilla";
			if(alpha2.equals("AQ")) return "Antarktika";
			if(alpha2.equals("AG")) return "Antigua";
			if(alpha2.equals("AR")) return "Arjantin";
			if(alpha2.equals("AM")) return "Ermenistan";
			if(alpha2.equals("AW")) return "Aruba";
			if(alpha2.equals("AU")) return "Avustralya";
			if(alpha2.equals("AT")) return "Avusturya";
			if(alpha2.equals("AZ")) return "Azerbaycan";
			if(alpha2.equals("BS")) return "Bahamalar";
			if(alpha2.equals("BH")) return "Bahreyn";
			if(alpha2.equals("BD")) return "Banglade\u015f";
			if(alpha2.equals("BB")) return "Barbados";
			if(alpha2.equals("BY")) return "Belarus";
			if(alpha2.equals("BE")) return "Bel\u00e7ika";
			if(alpha2.equals("BZ")) return "Belize";
			if(alpha2.equals("BJ")) return "Benin";
			if(alpha2.equals("BM")) return "Bermuda";
			if(alpha2.equals("BT")) return "Butan";
			if(alpha2.equals("BO")) return "Bolivya";
			if(alpha2.equals("BQ")) return "Bonaire";
			if(alpha2.equals("BA")) return "Bosna Hersek";
			if(alpha2.equals("BW")) return "Botsvana";
			if(alpha2.equals("BV")) return "Bouvet";
			if(alpha2.equals("BR")) return "Brezilya";
			if(alpha2.equals("IO")) return "Hint Okyanusu";
			if(alpha2.equals("BN")) return "Bruney";
			if(alpha2.equals("BG")) return "Bulgaristan";
			if(alpha2.equals("BF")) return "Burkina Faso";
			if(alpha2.equals("BI")) return "Burundi";
			if(alpha2.equals("KH")) return "Kambo\u00e7ya";
			if(alpha2.equals("CM")) return "Kamerun";
			if(alpha2.equals("CA")) return "Kanada";
			if(alpha2.equals("CV")) return "Ye\u015fil Burun";
			if(alpha2.equals("KY")) return "Cayman";
			if(alpha2.equals("CF")) return "Orta Afrika";
			if(alpha2.equals("TD")) return "\u00c7ad";
			if(alpha2.equals("CL")) return "\u015eili";
			if(alpha2.equals("CN")) return "\u00c7in";
			if(alpha2.equals("CX")) return "Christmas Adas\u0131";
			if(alpha2.equals("CC")) return "Cocos";
			if(alpha2.equals("CO")) return "Kolombiya";
			if(alpha2.equals("KM")) return "Komorlar";
			if(alpha2.equals("CG")) return "Kongo";
			if(alpha2.equals("CD")) return "Kongo";
			if(alpha2.equals("CK")) return "Cook Adalar\u0131";
			if(alpha2.equals("CR")) return "Kosta Rika";
			if(alpha2.equals("CI")) return "Fildi\u015fi";
			if(alpha2.equals("HR")) return "H\u0131rvatistan";
			if(alpha2.equals("CU")) return "K\u00fcba";
			if(alpha2.equals("CW")) return "Cura\u00e7ao";
			if(alpha2.equals("CY")) return "K\u0131br\u0131s";
			if(alpha2.equals("CZ")) return "\u00c7ek";
			if(alpha2.equals("DK")) return "Danimarka";
			if(alpha2.equals("DJ")) return "Cibuti";
			if(alpha2.equals("DM")) return "Dominika";
			if(alpha2.equals("DO")) return "Dominik";
			if(alpha2.equals("EC")) return "Ekvador";
			if(alpha2.equals("EG")) return "M\u0131s\u0131r";
			if(alpha2.equals("SV")) return "El Salvador";
			if(alpha2.equals("GQ")) return "Ginesi";
			if(alpha2.equals("ER")) return "Eritre";
			if(alpha2.equals("EE")) return "Estonya";
			if(alpha2.equals("ET")) return "Etiyopya";
			if(alpha2.equals("FK")) return "Falkland";
			if(alpha2.equals("FO")) return "Faroe";
			if(alpha2.equals("FJ")) return "Fiji";
			if(alpha2.equals("FI")) return "Finlandiya";
			if(alpha2.equals("FR")) return "Fransa";
			if(alpha2.equals("GF")) return "Guyanas\u0131";
			if(alpha2.equals("PF")) return "Polinezyas\u0131";
			if(alpha2.equals("TF")) return "G\u00fcney Topraklar\u0131";
			if(alpha2.equals("GA")) return "Gabon";
			if(alpha2.equals("GM")) return "Gambiya";
			if(alpha2.equals("GE")) return "G\u00fcrcistan";
			if(alpha2.equals("DE")) return "Almanya";
			if(alpha2.equals("GH")) return "Gana";
			if(alpha2.equals("GI")) return "Cebelitar\u0131k";
			if(alpha2.equals("GR")) return "Yunanistan";
			if(alpha2.equals("GL")) return "Gr\u00f6nland";
			if(alpha2.equals("GD")) return "Grenada";
			if(alpha2.equals("GP")) return "Guadeloupe";
			if(alpha2.equals("GU")) return "Guam";
			if(alpha2.equals("GT")) return "Guatemala";
			if(alpha2.equals("GG")) return "Guernsey";
			if(alpha2.equals("GN")) return "Gine";
			if(alpha2.equals("GW")) return "Gine-Bissau";
			if(alpha2.equals("GY")) return "Guyana";
			if(alpha2.equals("HT")) return "Haiti";
			if(alpha2.equals("HM")) return "Heard Adas\u0131";
			if(alpha2.equals("VA")) return "Vatikan";
			if(alpha2.equals("HN")) return "Honduras";
			if(alpha2.equals("HK")) return "Hong Kong";
			if(alpha2.equals("HU")) return "Macaristan";
			if(alpha2.equals("IS")) return "\u0130zlanda";
			if(alpha2.equals("IN")) return "Hindistan";
			if(alpha2.equals("ID")) return "Endonezya";
			if(alpha2.equals("IR")) return "\u0130ran";
			if(alpha2.equals("IQ")) return "Irak";
			if(alpha2.equals("IE")) return "\u0130rlanda";
			if(alpha2.equals("IM")) return "Man Adas\u0131";
			if(alpha2.equals("IL")) return "\u0130srail";
			if(alpha2.equals("IT")) return "\u0130talya";
			if(alpha2.equals("JM")) return "Jamaika";
			if(alpha2.equals("JP")) return "Japonya";
			if(alpha2.equals("JE")) return "Jersey";
			if(alpha2.equals("JO")) return "\u00dcrd\u00fcn";
			if(alpha2.equals("KZ")) return "Kazakistan";
			if(alpha2.equals("KE")) return "Kenya";
			if(alpha2.equals("KI")) return "Kiribati";
			if(alpha2.equals("KP")) return "Kore";
			if(alpha2.equals("KR")) return "Kore";
			if(alpha2.equals("KW")) return "Kuveyt";
			if(alpha2.equals("KG")) return "K\u0131rg\u0131zistan";
			if(alpha2.equals("LA")) return "Laos";
			if(alpha2.equals("LV")) return "Letonya";
			if(alpha2.equals("LB")) return "L\u00fcbnan";
			if(alpha2.equals("LS")) return "Lesotho";
			if(alpha2.equals("LR")) return "Liberya";
			if(alpha2.equals("LY")) return "Libya";
			if(alpha2.equals("LI")) return "Lihten\u015ftayn";
			if(alpha2.equals("LT")) return "Litvanya";
			if(alpha2.equals("LU")) return "L\u00fcksemburg";
			if(alpha2.equals("MO")) return "Makao";
			if(alpha2.equals("MK")) return "Makedonya";
			if(alpha2.equals("MG")) return "Madagaskar";
			if(alpha2.equals("MW")) return "Malavi";
			if(alpha2.equals("MY")) return "Malezya";
			if(alpha2.equals("MV")) return "Maldivler";
			if(alpha2.equals("ML")) return "Mali";
			if(alpha2.equals("MT")) return "Malta";
			if(alpha2.equals("MH")) return "Marshall";
			if(alpha2.equals("MQ")) return "Martinik";
			if(alpha2.equals("MR")) return "Moritanya";
			if(alpha2.equals("MU")) return "Mauritius";
			if(alpha2.equals("YT")) return "Mayotte";
			if(alpha2.equals("MX")) return "Meksika";
			if(alpha2.equals("FM")) return "Mikronezya";
			if(alpha2.equals("MD")) return "Moldova";
			if(alpha2.equals("MC")) return "Monako";
			if(alpha2.equals("MN")) return "Mo\u011folistan";
			if(alpha2.equals("ME")) return "Karada\u011f";
			if(alpha2.equals("MS")) return "Montserrat";
			if(alpha2.equals("MA")) return "Fas";
			if(alpha2.equals("MZ")) return "Mozambik";
			if(alpha2.equals("MM")) return "Myanmar";
			if(alpha2.equals("NA")) return "Namibya";
			if(alpha2.equals("NR")) return "Nauru";
			if(alpha2.equals("NP")) return "Nepal";
			if(alpha2.equals("NL")) return "Hollanda";
			if(alpha2.equals("NC")) return "Kaledonya";
			if(alpha2.equals("NZ")) return "Zelanda";
			if(alpha2.equals("NI")) return "Nikaragua";
			if(alpha2.equals("NE")) return "Nijer";
			if(alpha2.equals("NG")) return "Nijerya";
			if(alpha2.equals("NU")) return "Niue";
			if(alpha2.equals("NF")) return "Norfolk Adas\u0131";
			if(alpha2.equals("MP")) return "Kuzey Mariana";
			if(alpha2.equals("NO")) return "Norve\u00e7";
			if(alpha2.equals("OM")) return "Umman";
			if(alpha2.equals("PK")) return "Pakistan";
			if(alpha2.equals("PW")) return "Palau";
			if(alpha2.equals("PS")) return "Filistin";
			if(alpha2.equals("PA")) return "Panama";
			if(alpha2.equals("PG")) return "Papua Gine";
			if(alpha2.equals("PY")) return "Paraguay";
			if(alpha2.equals("PE")) return "Peru";
			if(alpha2.equals("PH")) return "Filipinler";
			if(alpha2.equals("PN")) return "Pitcairn";
			if(alpha2.equals("PL")) return "Polonya";
			if(alpha2.equals("PT")) return "Portekiz";
			if(alpha2.equals("PR")) return "Porto Riko";
			if(alpha2.equals("QA")) return "Katar";
			if(alpha2.equals("RE")) return "R\u00e9union";
			if(alpha2.equals("RO")) return "Romanya";
			if(alpha2.equals("RU")) return "Rusya";
			if(alpha2.equals("RW")) return "Ruanda";
			if(alpha2.equals("BL")) return "Saint Barthelemy";
			if(alpha2.equals("LC")) return "Saint Lucia";
			if(alpha2.equals("KN")) return "Saint Kitts";
			if(alpha2.equals("MF")) return "Saint Martin";
			if(alpha2.equals("PM")) return "Saint Pierre";
			if(alpha2.equals("VC")) return "Saint Vincent";
			if(alpha2.equals("WS")) return "Samoa";
			if(alpha2.equals("SM")) return "San Marino";
			if(alpha2.equals("ST")) return "S\u00e3o Tom\u00e9";
			if(alpha2.equals("SA")) return "Suudi Arab";
			if(alpha2.equals("SN")) return "Senegal";
			if(alpha2.equals("RS")) return "S\u0131rbistan";
			if(alpha2.equals("SC")) return "Sey\u015feller";
			if(alpha2.equals("SL")) return "Sierra Leone";
			if(alpha2.equals("SG")) return "Singapur";
			if(alpha2.equals("SX")) return "Sint Maarten";
			if(alpha2.equals("SK")) return "Slovakya";
			if(alpha2.equals("SI")) return "Slovenya";
			if(alpha2.equals("SB")) return "Solomon";
			if(alpha2.equals("SO")) return "Somali";
			if(alpha2.equals("ZA")) return "G\u00fcney Afrika";
			if(alpha2.equals("GS")) return "G\u00fcney Georgia";
			if(alpha2.equals("SS")) return "G\u00fcney Sudan";
			if(alpha2.equals("ES")) return "\u0130spanya";
			if(alpha2.equals("LK")) return "Sri Lanka";
			if(alpha2.equals("SD")) return "Sudan";
			if(alpha2.equals("SR")) return "Surinam";
			if(alpha2.equals("SJ")) return "Svalbard";
			if(alpha2.equals("SZ")) return "Svaziland";
			if(alpha2.equals("SE")) return "\u0130sve\u00e7";
			if(alpha2.equals("CH")) return "\u0130svi\u00e7re";
			if(alpha2.equals("SY")) return "Suriye";
			if(alpha2.equals("TW")) return "Tayvan";
			if(alpha2.equals("TJ")) return "Tacikistan";
			if(alpha2.equals("TZ")) return "Tanzanya";
			if(alpha2.equals("TH")) return "Tayland";
			if(alpha2.equals("TL")) return "Do\u011fu Timor";
			if(alpha2.equals("TG")) return "Togo";
			if(alpha2.equals("TK")) return "Tokelau";
			if(alpha2.equals("TO")) return "Tonga";
			if(alpha2.equals("TT")) return "Trinidad";
			if(alpha2.equals("TN")) return "Tunus";
			if(alpha2.equals("TR")) return "T\u00fcrkiye";
			if(alpha2.equals("TM")) return "T\u00fcrkmenistan";
			if(alpha2.equals("TC")) return "Turks";
			if(alpha2.equals("TV")) return "Tuvalu";
			if(alpha2.equals("UG")) return "Uganda";
			if(alpha2.equals("UA")) return "Ukrayna";
			if(alpha2.equals("AE")) return "Emirlikleri";
			if(alpha2.equals("GB")) return "\u0130ngiltere";
			if(alpha2.equals("US")) return "Amerika";
			if(alpha2.equals("UM")) return "Amerika Adalar\u0131";
			if(alpha2.equals("UY")) return "Uruguay";
			if(alpha2.equals("UZ")) return "\u00d6zbekistan";
			if(alpha2.equals("VU")) return "Vanuatu";
			if(alpha2.equals("VE")) return "Venezuela";
			if(alpha2.equals("VN")) return "Vietnam";
			if(alpha2.equals("VG")) return "Virjin Adalar\u0131";
			if(alpha2.equals("VI")) return "ABD Virjin";
			if(alpha2.equals("WF")) return "Wallis";
			if(alpha2.equals("EH")) return "Bat\u0131 Sahra";
			if(alpha2.equals("YE")) return "Yemen";
			if(alpha2.equals("ZM")) return "Zambiya";
			if(alpha2.equals("ZW")) return "Zimbabve";
		}
		// The result is "" when _langcode names no known language or when alpha2 is not in the
		// chosen block. Callers cannot tell these two cases apart from the result.
		return "";
	}
	/**
	 * Returns a new 64x64 dip bitmap. The input is stretched into the square inset by 1 dip on
	 * each side and clipped to a rounded rectangle. Example at density 2: the panel is 128x128
	 * pixels, the border is 2 pixels, the bitmap fills (2,2)-(126,126), and _corners 20 gives an
	 * inner radius of 20 - 0.7*2 = 18.6. The input's own size and aspect ratio do not affect the
	 * output size.
	 */
	public static B4XViewWrapper.B4XBitmapWrapper  _roundbitmap(BA _ba,B4XViewWrapper.B4XBitmapWrapper _bmp,float _corners) throws Exception{
		B4XViewWrapper.B4XBitmapWrapper _res = null;
		int _borderthickness = 0;
		B4XCanvas _cvs = null;
		B4XCanvas.B4XPath _ph = null;
		B4XCanvas.B4XRect _r2 = null;
		B4XViewWrapper _p = null;
		// DipToCurrent scales by screen density: 1 dip is 2 pixels at density 2 and 3 pixels at
		// density 3. The inset and the radius reduction below follow from this value.
		_borderthickness = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
		_cvs = new B4XCanvas();
		_p = new B4XViewWrapper();
		// The panel exists only to give the canvas a drawing target, and it is not added to any
		// layout here. processBA is used when it is set, otherwise _ba itself; the same choice
		// recurs in the methods below that need a BA.
		_p = (B4XViewWrapper.XUI.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,""));
		// A duration of 0 sets the 64x64 dip size at once, and the canvas initialized on the next
		// line takes this size as its target rectangle.
		_p.SetLayoutAnimated((int) (0), (int) (0), (int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
		_cvs.Initialize(_p);
		_ph = new B4XCanvas.B4XPath();
		_ph.InitializeRoundedRect(_cvs.getTargetRect(),(float) (_corners));
		_cvs.ClipPath(_ph);
		_cvs.RemoveClip();
		// the bitmap is drawn inset by the border thickness
		_r2 = new B4XCanvas.B4XRect();
		// _r2 runs from the border to width-border on each axis, so it is two border widths
		// smaller than the target in both directions, 124x124 pixels at density 2.
		_r2.Initialize((float) (_borderthickness),(float) (_borderthickness),(float) (_cvs.getTargetRect().getWidth()-_borderthickness),(float) (_cvs.getTargetRect().getHeight()-_borderthickness));
		// The clip radius is reduced by 0.7 border widths so the inner curve roughly follows the
		// outer corner; at density 3 with _corners 10 that is 10 - 2.1 = 7.9. A _corners smaller
		// than 0.7 border widths gives a negative radius.
		_ph.InitializeRoundedRect(_r2,(float) (_corners-_borderthickness*0.7));
		_cvs.ClipPath(_ph);
		// DrawBitmap stretches the whole source bitmap into _r2, so a non-square input is
		// distorted rather than cropped.
		_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),_r2);
		_cvs.RemoveClip();
		_cvs.Invalidate();
		_res = new B4XViewWrapper.B4XBitmapWrapper();
		// The bitmap is taken from the canvas before Release ends the canvas's use. Swapping these
		// two steps would read from a released canvas.
		_res = _cvs.CreateBitmap();
		_cvs.Release();
		return _res;
	}
	/**
	 * Turns base64 text into a bitmap. When decoding fails, it tries up to five decodes on shorter
	 * and shorter text before giving up.
	 */
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _decodebase64bitmap(BA _ba,String _data) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _ins = null;
byte[] _bytes = null;
// The pattern is the literal four characters backslash, r, backslash, n, not a carriage return and
// line feed, so real line breaks in _data stay in place. A null _data throws here, before any
// retry.
_data = _data.replace("\\r\\n","");
// One "=" is appended before the first try. Traced for the 8-character input "ABCDEFGH", the texts
// decoded in turn are "ABCDEFGH=" (9), "ABCDEFG=" (8), "ABCDE=" (6), "ABCD=" (5) and "ABC=" (4).
_data = _data+"=";
_su = new anywheresoftware.b4a.objects.StringUtils();
// Either one of the tries below assigns a decoded array, or the fifth failure is rethrown, so this
// empty array never reaches the stream.
_bytes = new byte[(int) (0)];
// on failure, retry with the padding trimmed further each time
try {
// Each failed try stores its exception with setLastException and moves on to the next, more
// shortened, try.
_bytes = _su.DecodeBase64(_data);
 } 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
try {
// Each retry removes the last two characters and appends "=", which drops one real character
// because the text already ended in "=". For very short input, substring with a negative end
// throws StringIndexOutOfBoundsException inside the same try, so that also counts as a failed
// attempt.
_data = _data.substring((int) (0),_data.length()-2)+"=";
_bytes = _su.DecodeBase64(_data);
 } 
       catch (Exception e15) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e15);
try {
_data = _data.substring((int) (0),_data.length()-2)+"=";
// From here on, _data is shortened and a copy shortened once more is decoded. That is why the
// trace jumps from 8 to 6 characters at this step.
_bytes = _su.DecodeBase64(_data.substring((int) (0),_data.length()-2)+"=");
 } 
       catch (Exception e20) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e20);
try {
_data = _data.substring((int) (0),_data.length()-2)+"=";
_bytes = _su.DecodeBase64(_data.substring((int) (0),_data.length()-2)+"=");
 } 
       catch (Exception e25) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e25);
try {
_data = _data.substring((int) (0),_data.length()-2)+"=";
_bytes = _su.DecodeBase64(_data.substring((int) (0),_data.length()-2)+"=");
 } 
       catch (Exception e30) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e30);
// Only the fifth failure leaves the method; the four before it are recorded and then dropped.
throw e30; };
 };
 };
 };
 };
// If every attempt fails, the last decode error is thrown.
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ins = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// The stream covers the whole decoded array, from offset 0 for its full length, using the bytes
// from whichever try succeeded first.
_ins.InitializeFromBytesArray(_bytes,(int) (0),_bytes.length);
_ins.Close();
// Initialize2 decodes the image. Bytes that are valid base64 but not an image fail here, after the
// retries are already used up, and that error goes to the caller.
_bmp.Initialize2((java.io.InputStream)(_ins.getObject()));
return _bmp;
	}
	/**
	 * Example: _editsettings(ba, "FontSize", "20") stores the text "20", writes the whole map,
	 * then _loadsettings rereads the file and sets _fontsize to 20. The map object in _smap is
	 * then replaced by the one read back.
	 */
	public static String  _editsettings(BA _ba,String _k,String _v) throws Exception{
// _smap must already be loaded. The whole map is rewritten to the file on every single
// edit.
_smap.Put((Object)(_k),(Object)(_v));
// The write must come before the reload, because _loadsettings reads the file, not the map; in the
// other order the old value would be loaded again.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"wsettings.dat",_smap);
// If the new value cannot be converted, for example "FontSize" set to "big", the reload's catch
// writes the default file in place of every stored setting.
_loadsettings(_ba);
return "";
	}
	/**
	 * Returns a CRC-16 of a text file in the internal cache directory, as uppercase hex.
	 */
	public static String  _crcofcachefile(BA _ba,String _fname) throws Exception{
byte[] _buf = null;
int _crc = 0;
int _i = 0;
_buf = new byte[(int) (0)];
;
// The file is read as text and encoded again as UTF-8, so the CRC covers that encoding rather than
// necessarily the raw bytes on disk. A missing file makes GetText throw to the caller.
_buf = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_fname).getBytes("UTF8");
_crc = 0;
// The CRC starts at 0xFFFF. An empty file skips the loop and gives "FFFF".
_crc = (int) (0xffff);
// table-driven CRC-16 over the file's UTF-8 bytes
{
final int step15 = 1;
// The limit is length-1 so that each byte is visited once. For an empty array it is -1, and the
// loop body never runs.
final int limit15 = (int) (_buf.length-1);
for (_i = (int) (0) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
// One table step per byte: take the high byte of the 16-bit crc, XOR it with the data byte masked
// to 0..255, look that index up in the table, XOR the entry into crc shifted left by 8, and mask
// back to 16 bits. The byte mask matters because Java bytes are signed; -1 becomes 255 instead of
// giving a negative index.
_crc = anywheresoftware.b4a.keywords.Common.Bit.And(anywheresoftware.b4a.keywords.Common.Bit.Xor(anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_crc,(int) (8)),(int) (mostCurrent.serviceModule._crctable[anywheresoftware.b4a.keywords.Common.Bit.Xor(anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_crc,(int) (8))),anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),_buf[_i]))])),(int) (0xffff));
 }
};
// ToHexString adds no leading zeros, so a crc of 0x0A3F gives "A3F"; CRCs should be compared in
// exactly this form.
return anywheresoftware.b4a.keywords.Common.Bit.ToHexString(_crc).toUpperCase();
	}
	/**
	 * Reads java.util.Locale.getDefault().getLanguage() through JavaObject, which gives the
	 * device's current language code such as "en" or "fr". It neither reads nor changes _langcode.
	 */
	public static String  _currentlanguage(BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
Object _l = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_l = _jo.InitializeStatic("java.util.Locale").RunMethod("getDefault",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
return BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l)).RunMethod("getLanguage",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
	}


    /**
     * Builds a 10 dip square thumbnail for a user id given as text, from base64 text cached in the
     * internal cache directory under a name derived from the user name. Any failure on the way
     * gives null.
     */
    public static CanvasWrapper.BitmapWrapper _getusercachedthumbnail(BA ba, String userId) throws Exception {
        try {
            String cachedText = "";
            // The id text is parsed as a double and cut to an int, so "42" and "42.9" both look up
            // user 42. Non-numeric text throws NumberFormatException into the catch. The file name
            // is the hex of the lowercased user name plus ".a2ci"; "Bob" gives the hex of bytes
            // 0x62 0x6F 0x62. An unknown id gives an empty name and the file ".a2ci".
            if (Common.File.Exists(Common.File.getDirInternalCache(),_stringtohex(ba, _getusername(ba, (int) Double.parseDouble(userId))) + ".a2ci")) {
                cachedText = Common.File.ReadString(Common.File.getDirInternalCache(),_stringtohex(ba, _getusername(ba, (int) Double.parseDouble(userId))) + ".a2ci");
            }
            else {
                // When there is no .a2ci file, the .a2ct file is read instead. If that is missing
                // too, ReadString throws and the result is null.
                cachedText = Common.File.ReadString(Common.File.getDirInternalCache(),_stringtohex(ba, _getusername(ba, (int) Double.parseDouble(userId))) + ".a2ct");
            }
            // Text that already starts with this prefix is decoded as it is; any other text is
            // decoded after the fixed base64 header below is put in front of it.
            if(cachedText.startsWith("/9j/4AA")) {
                return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                        (Bitmap) _scalebitmap(ba,
                        (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                        (Bitmap) _decodebase64bitmap(ba, cachedText).getObject()), Common.DipToCurrent((int) (0 + 0 + 10 + 0 + 0)))
                        .getObject());
            }
            // The constant is put in front of cachedText, so the cached content has to be the rest
            // of that base64 text for decoding to succeed. The literal contains real newline
            // characters, and _decodebase64bitmap does not strip those.
            return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) _scalebitmap(ba,
                    (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                    (Bitmap) _decodebase64bitmap(ba, "/9j/4AAQSkZJRgABAQAAAQABAAD/2wBDAAYEBQYFBAYGBQYHBwYIChAKCgkJChQODwwQFxQYGBcU\nFhYaHSUfGhsjHBYWICwgIyYnKSopGR8tMC0oMCUoKSj/2wBDAQcHBwoIChMKChMoGhYaKCgoKCgo\nKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCj/wAARCAApACkDASIA\nAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQA\nAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3\nODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWm\np6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEA\nAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSEx\nBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElK\nU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3"
                    + cachedText).getObject()), Common.DipToCurrent((int) (0 + 0 + 10 + 0 + 0))).getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);

            // Every exception here, whether a missing file, bad id text or undecodable data, is
            // recorded and turned into null, so callers must handle a null result.
            return null;
        }
    }

    /**
     * _smap is filled by _loadsettings; before that runs, this fails.
     */
    public static String _getsetting(BA ba, String key) throws Exception {
        // Values come back as text through ObjectToString, so an Integer 18 put by _savesettings
        // reads as "18" and a Boolean reads as "true" or "false".
        return BA.ObjectToString(_smap.Get((Object) key));
    }

    /**
     * Searches usersMap linearly for an exact, case-sensitive user name match. It returns the key
     * of the first match in the map's order, converted to an int, or 0 when nothing matches or the
     * map is empty.
     */
    public static int _finduserkey(BA ba, String _user) throws Exception {
        int _i = 0;
        {
            final int step1 = 1;
            // The limit is size-1, so an empty map gives -1 and the loop never runs.
            final int limit1 = (int) (modservice.usersMap.getSize() - 1);
            _i = 0;
            for (; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1))) {
                if (((modservice._tuser) modservice.usersMap.GetValueAt(_i)).UserName.equals(_user)) {
                    // Keys are converted through ObjectToNumber, so a key stored as the text "42"
                    // and one stored as the number 42 both give 42.
                    return (int) (BA.ObjectToNumber(modservice.usersMap.GetKeyAt(_i)));
                }
            }
        }
        return 0;
    }

    public static String _getusername(BA ba, int _userid) throws Exception {
        // The id is boxed as an Integer, so this finds only entries whose keys were stored as
        // Integer. A key stored as a Double or as text is not equal to it, and the result is "".
        if (modservice.usersMap.ContainsKey((Object) (_userid))) {
            return ((modservice._tuser) modservice.usersMap.Get((Object) (_userid))).UserName;
        }
        return "";
    }

    public static String _getusermessage(BA ba, int _userid) throws Exception {
        // Uses the same key rule as _getusername and returns the user's sMsg field exactly as
        // stored; an unknown id gives "".
        if (modservice.usersMap.ContainsKey((Object) (_userid))) {
            return ((modservice._tuser) modservice.usersMap.Get((Object) (_userid))).sMsg;
        }
        return "";
    }

    public static CanvasWrapper.BitmapWrapper _getuserthumbnail(BA ba, int _userid) throws Exception {
        modservice._tuser _u = null;
        if (modservice.usersMap.ContainsKey((Object) (_userid))) {
            _u = (modservice._tuser) modservice.usersMap.Get((Object) (_userid));
            // The stored THUMB bitmap is resized to a 10 dip square without keeping its aspect
            // ratio, 20x20 pixels at density 2, and is wrapped as a CanvasWrapper bitmap for the
            // caller.
            return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) _scalebitmap(ba,
                    (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                    (Bitmap) _u.THUMB.getObject()), Common.DipToCurrent((int) (0 + 0 + 10 + 0 + 0))).getObject());
        }
        // An unknown id gives null rather than an empty bitmap, so callers must test for it.
        return null;
    }

    public static int _getusertype(BA ba, int _userid) throws Exception {
        modservice._tuser _u = null;
        if (modservice.usersMap.ContainsKey((Object) (_userid))) {
            _u = (modservice._tuser) modservice.usersMap.Get((Object) (_userid));
            // TPE is returned as stored. An unknown id also gives 0, so a user whose TPE is 0
            // looks the same as no user.
            return _u.TPE;
        }
        return 0;
    }

    /**
     * Resets every global to its default and creates fresh maps and the XUI instance. Anything
     * that reads langMap, _smap or xuiInstance depends on this having run first.
     */
    public static String _process_globals() throws Exception {
        // new Map() without Initialize leaves this map, and _smap below, uninitialized. _gettext
        // and _loadsettings replace them with initialized maps, so one of those must run before
        // anything reads them.
        lang.langMap = new Map();
        lang.langKey = "";
        lang.langValue = "";
        lang.langCount = 0;
        lang.langTitle = "";
        lang.langSubtitle = "";
        lang.langFooter = "";
        lang.langLoaded = false;
        lang._silentmode = 0;
        lang._nosounds = false;
        lang._nowatchsounds = false;
        lang._iautophone = false;
        lang._iautolowerme = false;
        lang._ibold = false;
        lang._isendnotif = false;
        lang._nomenunotify = false;
        lang._nopmnotify = false;
        lang._camrs = false;
        lang._termsaccepted = false;
        lang._useoldtext = false;
        lang.langRevision = 0;
        lang.langReady = false;
        lang._xlang = "";
        lang._startcount = "";
        lang._fontsize = 0;
        lang.fontName = "";
        lang._icolor = 0;
        lang._smap = new Map();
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
        lang.darkMode = false;
        // _langcode goes back to "en" while lastLang is "", so the next _gettext call reloads
        // "en.lng" and getCountryName answers in English until the code is set again.
        lang._langcode = "en";
        lang._profileuserid = "";
        lang._pickedimage = "";
        lang._pickedimagedate = "";
        lang._pickedimagecaption = "";
        lang._reloadalbum = false;
        lang._returntab = 0;
        lang._usecachedpicture = false;
        lang._uploadtochat = false;
        return "";
    }

    // Loads the settings from "wsettings.dat"; on failure writes the defaults.
    public static String _loadsettings(BA ba) throws Exception {
        // Any exception in this try, whether from a missing or unreadable file or from one value
        // that will not convert, skips to the defaults below, which overwrite the whole file.
        try {
            _smap = File.ReadMap(File.getDirInternal(), "wsettings.dat");
            // When RejectPM is text, "false" gives 0, "true" gives 1, and any other non-numeric
            // text leaves _silentmode unchanged. A number such as "2" is used as it is. Unlike
            // _onsettingsreset, this compares the text form.
            if (!Common.IsNumber(BA.ObjectToString(_smap.Get("RejectPM")))) {
                if (BA.ObjectToString(_smap.Get("RejectPM")).equals("false")) {
                    _silentmode = 0;
                }
                if (BA.ObjectToString(_smap.Get("RejectPM")).equals("true")) {
                    _silentmode = 1;
                }
            } else {
                _silentmode = (int) BA.ObjectToNumber(_smap.Get("RejectPM"));
            }
            _nosounds = BA.ObjectToBoolean(_smap.Get("NoSoundNotifications"));
            _nowatchsounds = BA.ObjectToBoolean(_smap.Get("NoSndNotfWTalk"));
            _iautophone = BA.ObjectToBoolean(_smap.Get("AutoPhone"));
            _iautolowerme = BA.ObjectToBoolean(_smap.Get("AutoLowerMe"));
            // A non-numeric FontSize or cColor throws here and sends the whole load down the
            // defaults path.
            _fontsize = (int) BA.ObjectToNumber(_smap.Get("FontSize"));
            _icolor = (int) BA.ObjectToNumber(_smap.Get("cColor"));
            _isendnotif = BA.ObjectToBoolean(_smap.Get("inoutNotification"));
            _ibold = BA.ObjectToBoolean(_smap.Get("MyBold"));
            _xlang = BA.ObjectToString(_smap.Get("xLang"));
            _startcount = BA.ObjectToString(_smap.Get("StartCount"));
            _nomenunotify = BA.ObjectToBoolean(_smap.Get("NoMenNotf"));
            _nopmnotify = BA.ObjectToBoolean(_smap.Get("NoPMNotf"));
            // A file without OldText gets "false" in the map only. The file is not rewritten here,
            // so the key reaches disk with the next _savesettings or _editsettings.
            if (_smap.Get("OldText") == null) {
                _smap.Put("OldText", "false");
            }
            _useoldtext = BA.ObjectToBoolean(_smap.Get("OldText"));
            _termsaccepted = BA.ObjectToBoolean(_smap.Get("termsAccepted"));
            // CamRS has its own try. If its conversion throws, "false" goes into the map and
            // _camrs keeps its previous value, instead of the whole file being reset.
            try {
                _camrs = BA.ObjectToBoolean(_smap.Get("CamRS"));
            } catch (Exception e) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                _smap.Put("CamRS", "false");
            }
            // A successful load returns here; the defaults below run only after an exception.
            return "";
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
        }
        // _smap gets a new, initialized map, so nothing from the partly read file survives into
        // the defaults.
        _smap = new Map();
        _smap.Initialize();
        // Defaults are stored as text, the same form they have when read back. RejectPM "1" is
        // numeric, so _onsettingsreset turns it into _silentmode 1.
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
        // The defaults are written before _onsettingsreset copies them into the fields. If this
        // write fails, the exception leaves the method and the fields keep whatever the failed
        // load had set.
        File.WriteMap(File.getDirInternal(), "wsettings.dat", _smap);
        _onsettingsreset(ba);
        return "";
    }

    // Draws a circle of radius 20 at the centre, filled from the given bitmap.
    public static CanvasWrapper.BitmapWrapper _createroundbitmap(BA ba,
            CanvasWrapper.BitmapWrapper wrapper) throws Exception {
        // The creator has the input's pixel size, so the result has the same width and height as
        // the input. Only a circle of radius 20 around the centre is painted, centred at (50, 30)
        // for a 100x60 input; an input narrower than 40 gets a circle that runs past its edges.
        bitmapcreator creator = new bitmapcreator();
        creator._initialize(ba.processBA != null ? ba.processBA : ba, wrapper.getWidth(), wrapper.getHeight());
        // The brush is made from the input bitmap, so the circle is filled from the input's own
        // image.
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
        // Resource ids are looked up by name at run time. With enterAnim "fade_in", the id is the
        // static field fade_in of <package>.R$anim, where the package name comes from
        // BA.packageName. A name with no such field makes GetStaticField throw to the caller.
        Reflection reflection = new Reflection();
        String packageName = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        int enterId = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", enterAnim));
        int exitId = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", exitAnim));
        // The target is the activity behind ba, or behind its processBA when that is set; the
        // method is then invoked on it.
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        // overridePendingTransition takes two ints, hence the explicit "java.lang.int" types.
        // Android applies it to the transition started by the most recent startActivity or finish,
        // so this call belongs right after one of those.
        reflection.RunMethod4("overridePendingTransition", new Object[]{enterId, exitId},
                new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    // Hex of the lower-cased text's UTF-8 bytes.
    public static String _stringtohex(BA ba, String text) throws Exception {
        // toLowerCase uses the device's default locale, so the same name can give different hex
        // under different locales; under a Turkish locale "I" lowercases to a dotless i, which
        // changes the cache file names built from it in _getusercachedthumbnail. Example: "Bob"
        // becomes "bob", bytes 0x62 0x6F 0x62.
        return new ByteConverter().HexFromBytes(text.toLowerCase().getBytes("UTF8"));
    }

    public static String _savesettings(BA ba) throws Exception {
        // Values are put as their typed field values (int, boolean, String) rather than as text.
        // StartCount is not among them and keeps whatever _smap already holds. Nothing is
        // reloaded, so _smap keeps these typed values until the next _loadsettings.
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
        // The whole map is written, including keys this method did not touch, such as StartCount
        // or values added by _editsettings.
        File.WriteMap(File.getDirInternal(), "wsettings.dat", _smap);
        return "";
    }

    /**
     * Record of one file: Dir and FileName locate it, and KeyName and ContentType travel with it.
     * Its fields stay null until Initialize sets them to empty strings and IsInitialized to true.
     */
    public static class _filedata {
        public String ContentType;
        public String Dir;
        public String FileName;
        public boolean IsInitialized;
        public String KeyName;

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

    /**
     * The text of label number _id in the language _langcode, read from the asset
     * "<_langcode>.lng" (one "number=text" line each) on the first call and when _langcode changes.
     * An unknown number gives "".
     */
    public static String _gettext(BA ba, int _id) throws Exception {
        // The cache is rebuilt when nothing is loaded yet or when _langcode differs from lastLang.
        // Only one language is kept, so switching from "en" to "de" and back reads "en.lng" again.
        if (!langLoaded || !lastLang.equals(_langcode)) {
            langMap = new Map();
            langMap.Initialize();
            // Lines are split on LF or CRLF, so either line ending parses. A missing asset makes
            // ReadString throw after langMap has already been replaced by an empty map; langLoaded
            // and lastLang stay as they were, so the next call tries again.
            String[] _lines = Common.Regex.Split("\r?\n", Common.File.ReadString(Common.File.getDirAssets(), _langcode + ".lng"));
            for (int _i = 0; _i < _lines.length; _i++) {
                langValue = _lines[_i];
                // indexOf > 0 skips lines with no "=" and lines that start with "=". The key is
                // the trimmed text before the first "=" and the value is everything after it,
                // untrimmed, so "12 = Hello=World" stores key "12" with value " Hello=World".
                if (langValue.indexOf("=") > 0) {
                    // A repeated number replaces the earlier line's text, so the last occurrence
                    // in the file wins.
                    langMap.Put((Object) (langValue.substring(0, langValue.indexOf("=")).trim()), (Object) (langValue.substring(langValue.indexOf("=") + 1)));
                }
            }
            langCount = langMap.getSize();
            lastLang = _langcode;
            langLoaded = true;
        }
        // The id is turned into text for the lookup, so 12 matches the key "12" but never a key
        // written "012" in the file.
        return BA.ObjectToString(langMap.GetDefault((Object) (BA.NumberToString(_id)), (Object) ("")));
    }

    /**
     * The flag characters of a user (U+02EB marks a premium member); "" for an unknown id.
     */
    public static String _getuserflags(BA ba, int _userid) throws Exception {
        // Uses the same Integer-key lookup as _getusername, so an id stored under a non-Integer
        // key gives "".
        if (modservice.usersMap.ContainsKey((Object) (_userid))) {
            return ((modservice._tuser) modservice.usersMap.Get((Object) (_userid))).Flags;
        }
        return "";
    }

    /**
     * The bitmap resized to _size x _size pixels.
     */
    public static B4XViewWrapper.B4XBitmapWrapper _scalebitmap(BA ba, B4XViewWrapper.B4XBitmapWrapper _bmp, int _size) throws Exception {
        // The false argument lets Resize ignore the aspect ratio, so a 200x100 bitmap is squashed
        // to _size by _size. Both callers here pass 10 dip, which is 20 pixels at density 2.
        return _bmp.Resize(_size, _size, false);
    }
}
