package com.renvador.voip;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

public class lang {
	private static lang mostCurrent = new lang();
	public static Map cacheEntries;
	public static B4XViewWrapper.B4XBitmapWrapper  _roundbitmap(BA _ba,B4XViewWrapper.B4XBitmapWrapper _bmp,float _corners) throws Exception{
		B4XViewWrapper.B4XBitmapWrapper _res = null;
		int _borderthickness = 0;
		B4XCanvas _cvs = null;
		B4XCanvas.B4XPath _ph = null;
		B4XCanvas.B4XRect _r2 = null;
		B4XViewWrapper _p = null;
		_borderthickness = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
		_cvs = new B4XCanvas();
		_p = new B4XViewWrapper();
		_p = (B4XViewWrapper.XUI.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,""));
		// The output is always 64x64 dip, whatever the size of the source bitmap, and the source
		// is scaled into that square.
		_p.SetLayoutAnimated((int) (0), (int) (0), (int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
		_cvs.Initialize(_p);
		_ph = new B4XCanvas.B4XPath();
		_ph.InitializeRoundedRect(_cvs.getTargetRect(),(float) (_corners));
		_cvs.ClipPath(_ph);
		_cvs.RemoveClip();
		// the bitmap is drawn inset by the border thickness
		_r2 = new B4XCanvas.B4XRect();
		_r2.Initialize((float) (_borderthickness),(float) (_borderthickness),(float) (_cvs.getTargetRect().getWidth()-_borderthickness),(float) (_cvs.getTargetRect().getHeight()-_borderthickness));
		// The radius shrinks by 0.7 of the border so the inner corner curve stays close to the
		// outer one.
		_ph.InitializeRoundedRect(_r2,(float) (_corners-_borderthickness*0.7));
		_cvs.ClipPath(_ph);
		_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),_r2);
		_cvs.RemoveClip();
		_cvs.Invalidate();
		_res = new B4XViewWrapper.B4XBitmapWrapper();
		_res = _cvs.CreateBitmap();
		_cvs.Release();
		return _res;
	}
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _decodebase64bitmap(BA _ba,String _data) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _ins = null;
byte[] _dt = null;
String _st1 = "";
// The pattern is the literal four characters backslash, r, backslash, n, not real line breaks, so
// actual CR/LF characters are left in the data.
_data = _data.replace("\\r\\n","");
// One padding character is appended up front; each retry below then trims from this padded form.
_data = _data+"=";
_su = new anywheresoftware.b4a.objects.StringUtils();
_dt = new byte[(int) (0)];
// on failure, retry with the padding trimmed further each time
try {
_dt = _su.DecodeBase64(_data);
 } 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
try {
// Each retry removes the last two characters and adds back one "=", so the data gets one character
// shorter per failed attempt.
_data = _data.substring((int) (0),_data.length()-2)+"=";
_dt = _su.DecodeBase64(_data);
 } 
       catch (Exception e15) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e15);
try {
_data = _data.substring((int) (0),_data.length()-2)+"=";
// The string passed to the decoder is trimmed one character further than _data itself.
_dt = _su.DecodeBase64(_data.substring((int) (0),_data.length()-2)+"=");
 } 
       catch (Exception e20) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e20);
try {
_data = _data.substring((int) (0),_data.length()-2)+"=";
_dt = _su.DecodeBase64(_data.substring((int) (0),_data.length()-2)+"=");
 } 
       catch (Exception e25) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e25);
try {
_data = _data.substring((int) (0),_data.length()-2)+"=";
_st1 = _data.substring((int) (0),_data.length()-2)+"=";
_dt = _su.DecodeBase64(_st1);
 } 
       catch (Exception e30) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e30); };
 };
 };
 };
 };
// If every attempt fails, _dt is still the zero-length array set before the first try.
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ins = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_ins.InitializeFromBytesArray(_dt,(int) (0),_dt.length);
_ins.Close();
_bmp.Initialize2((java.io.InputStream)(_ins.getObject()));
return _bmp;
	}
	public static String  _editsettings(BA _ba,String _k,String _v) throws Exception{
// cacheEntries must already be initialized. The whole map is rewritten to the file on every single
// edit.
cacheEntries.Put((Object)(_k),(Object)(_v));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"wsettings.dat",cacheEntries);
// The settings are reloaded after the write, so callers see the stored values.
_refreshsettings(_ba);
return "";
	}
	public static String  _crcofcachefile(BA _ba,String _fname) throws Exception{
byte[] _buf = null;
int _crc = 0;
int _i = 0;
_buf = new byte[(int) (0)];
;
_buf = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_fname).getBytes("UTF8");
_crc = 0;
// The CRC register starts at 0xffff; the assignment of 0 above has no effect.
_crc = (int) (0xffff);
// table-driven CRC-16 over the file's UTF-8 bytes
{
final int step15 = 1;
final int limit15 = (int) (_buf.length-1);
for (_i = (int) (0) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
// The table index is the high byte of the CRC XORed with the data byte, so it is always 0..255 and
// _crctable needs 256 entries. The 0xffff mask keeps the register at 16 bits after the left shift.
_crc = anywheresoftware.b4a.keywords.Common.Bit.And(anywheresoftware.b4a.keywords.Common.Bit.Xor(anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_crc,(int) (8)),(int) (mostCurrent.modService._crctable[anywheresoftware.b4a.keywords.Common.Bit.Xor(anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_crc,(int) (8))),anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),_buf[_i]))])),(int) (0xffff));
 }
};
// The hex string has no leading zero padding, so 0x0A3F becomes "A3F".
return anywheresoftware.b4a.keywords.Common.Bit.ToHexString(_crc).toUpperCase();
	}
	public static String  _currentlanguage(BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
Object _l = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// This returns the language code of the JVM default locale, not of any saved setting.
_l = _jo.InitializeStatic("java.util.Locale").RunMethod("getDefault",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
return BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l)).RunMethod("getLanguage",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
	}
}
