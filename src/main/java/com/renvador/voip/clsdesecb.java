/*
 * Encrypts and decrypts strings with AES in ECB mode and ISO 7816-4 padding, using a key supplied
 * as raw bytes. _initialize must run first: it sets up the shared BA context, lets class_globals
 * create fresh StringUtils, cipher and key-generator wrappers, and then configures the cipher and
 * key. _encryptstring turns text into UTF-8 bytes, encrypts them and returns Base64.
 * _decryptstring runs the same steps in reverse. callSub lets the framework reach both methods by
 * their upper-case names.
 */
package com.renvador.voip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsdesecb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; the first instance to initialize fills it by
     * reflection, and later instances pass it to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
    public anywheresoftware.b4a.agraham.encryption.CipherWrapper _cipher = null;
    public anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _keygenerator = null;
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
    public com.renvador.voip.lmyreg _lmyreg = null;
    public com.renvador.voip.b4xcollections _b4xcollections = null;
    public com.renvador.voip.httputils2service _httputils2service = null;

    public clsdesecb() {
    }

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.renvador.voip.clsdesecb");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In either branch class_globals runs and replaces the wrapper fields with new,
        // unconfigured objects.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.renvador.voip.clsdesecb.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _class_globals() throws Exception{
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_cipher = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_keygenerator = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
return "";
}
/**
 * Null or empty input returns "" without touching the cipher; otherwise bad Base64, a wrong key or
 * bad padding surface as exceptions from the library calls, since nothing here catches them.
 */
public String  _decryptstring(String _message) throws Exception{
byte[] _b = null;
if (_message!= null && _message.length()>0) { 
_b = _stringutils.DecodeBase64(_message);
_b = _cipher.Decrypt(_b,_keygenerator.getKey(),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.BytesToString(_b,(int) (0),_b.length,"UTF8");
 }else {
if (true) return "";
 };
return "";
}
public String  _encryptstring(String _message) throws Exception{
byte[] _b = null;
if (_message!= null && _message.length()>0) { 
// Example: "hello" is 5 UTF-8 bytes, which padding fills to one 16-byte AES block, so the result
// is 24 Base64 characters.
_b = _message.getBytes("UTF8");
if (true) return _stringutils.EncodeBase64(_cipher.Encrypt(_b,_keygenerator.getKey(),anywheresoftware.b4a.keywords.Common.False));
 }else {
if (true) return "";
 };
return "";
}
public String  _initialize(BA _ba,byte[] _key) throws Exception{
innerInitialize(_ba);
// Must come after innerInitialize, because class_globals there swaps in new wrappers and would
// discard this configuration if the order were reversed.
_cipher.Initialize("AES/ECB/ISO7816-4PADDING");
_keygenerator.Initialize("AES");
_keygenerator.KeyFromBytes(_key);
return "";
}
/**
 * Only these two subs can be reached by name; any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DECRYPTSTRING"))
	return _decryptstring((String) args[0]);
if (BA.fastSubCompare(sub, "ENCRYPTSTRING"))
	return _encryptstring((String) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
