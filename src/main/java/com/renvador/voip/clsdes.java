/*
 * Wraps a string encrypt/decrypt API around a chaining-mode helper object. _initialize checks the
 * key size, builds the key bytes with _derivekey from the key plus the salt, charset and digest
 * algorithm held in modservice, then stores an ECB or CBC helper in _cipher. _encryptstring and
 * _decryptstring forward to that helper by sub name. Both run only while _initialized is true, and
 * _initialize sets it only after a helper has been created.
 */
package com.renvador.voip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsdes extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    if (this.ba == null) {
        // The BA context is built once per instance; the sub table is static, so it is loaded on
        // the first instance and reused by later ones.
        this.ba = new BA(_ba, this, htSubs, "com.renvador.voip.clsdes");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(this.ba)) {
		// In shell mode _class_globals is called by reflection instead of through the event.
		this.getClass().getMethod("_class_globals", com.renvador.voip.clsdes.class).invoke(this, new Object[] {null});
        return;
    }
    // Raising class_globals runs _class_globals, which resets _initialized, _bc and _cipher to
    // their defaults.
    this.ba.raiseEvent2(null, true, "class_globals", false);
}
    public Common __c = null;
public boolean _initialized = false;
public ByteConverter _bc = null;
public Object _cipher = null;
public dateutils _dateutils = null;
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
public String  _class_globals() throws Exception{
_initialized = false;
_bc = new ByteConverter();
_cipher = new Object();
return "";
}
public String  _decryptstring(String _ciphertext) throws Exception{
// When not initialized this logs and returns an empty string, so callers cannot tell failure apart
// from an empty result.
if (_initialized) { 
return BA.ObjectToString(Common.CallSubNew2(ba,_cipher,"DecryptString",(Object)(_ciphertext)));
 };
Common.LogImpl("575235333","ERROR: Not initialized!",0);
return "";
}
public String  _encryptstring(String _plaintext) throws Exception{
if (_initialized) { 
return BA.ObjectToString(Common.CallSubNew2(ba,_cipher,"EncryptString",(Object)(_plaintext)));
 };
Common.LogImpl("575300869","$ERROR: Not initialized!",0);
return "";
}
public String  _initialize(BA _ba,int _keysize,String _key,String _chainingmode) throws Exception{
innerInitialize(_ba);
JavaObject _jo = null;
byte[] _aeskey = null;
// The flag is cleared before validation, so a failed re-initialization disables an object that was
// working before, even though _cipher still holds the old helper.
_initialized = false;
_jo = new JavaObject();
_jo.InitializeStatic("java.security.Security");
if (_keysize!=128 && _keysize!=192 && _keysize!=256) { 
Common.LogImpl("575169822","ERROR: Unsupported keysize: "+Common.SmartStringFormatter("",(Object)(_keysize)),0);
return "";
 };
_aeskey = _derivekey(_keysize,_key);
// The mode match ignores case, so "cbc" and "CBC" both select the CBC helper.
if (_chainingmode.equalsIgnoreCase("ECB")) { 
com.renvador.voip.clsdesecb _ecb = new com.renvador.voip.clsdesecb();
_ecb._initialize(this.ba,_aeskey);
_cipher = _ecb;
 }else if (_chainingmode.equalsIgnoreCase("CBC")) { 
com.renvador.voip.clsdescbc _cbc = new com.renvador.voip.clsdescbc();
_cbc._initialize(this.ba,_aeskey);
_cipher = _cbc;
 }else {
Common.LogImpl("575169834","ERROR: Unsupported chain mode: "+Common.SmartStringFormatter("",(Object)(_chainingmode.toUpperCase())),0);
return "";
 };
_initialized = true;
return "";
}
// Builds a key of KeySize / 8 bytes: the leading bytes of key plus salt when long enough,
// otherwise the digest of key plus salt repeated until the key is filled.
public byte[]  _derivekey(int _keysize,String _key) throws Exception{
// The key length is the size in bits divided by 8; for example, 256 gives 32 bytes.
int _length = (int) (_keysize/(double)8);
byte[] _aeskey = new byte[_length];
byte[] _keybytes = (_key+modservice._keysalt).getBytes(modservice._charset);
// If key plus salt is at least that long, it is truncated; for example, 40 bytes with size 256
// keeps the first 32.
if (_keybytes.length>=_length) { 
_bc.ArrayCopy(_keybytes,(int) (0),_aeskey,(int) (0),_length);
return _aeskey;
 };
byte[] _hash = new CipherWrapper.MessageDigestWrapper().GetMessageDigest(_keybytes,modservice._digestalgorithm);
// The digest is copied repeatedly. With a 20-byte digest and a 32-byte key, offset 0 copies 20
// bytes; at offset 20 the test 40 < 32 fails, so only 12 bytes are copied.
for (int _offset = 0; _offset < _length; _offset += _hash.length) { 
if (_hash.length+_offset<_length) { 
_bc.ArrayCopy(_hash,(int) (0),_aeskey,_offset,_hash.length);
 }else {
_bc.ArrayCopy(_hash,(int) (0),_aeskey,_offset,_length-_offset);
 };
 }
return _aeskey;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// The sender is recorded, but SubNotFound is always returned, so no sub is dispatched by name
// through this class.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
