/*
 * Collects bytes into one growing array: _initialize starts a 16-byte buffer with zero length,
 * each _append copies its data after the bytes in use, and _toarray returns just those bytes.
 * _mlength is the count in use; _mbuffer is usually longer, with an unused tail.
 */
package com.renvador.voip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xbytesbuilder extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public byte[] _mbuffer = null;
    public int _mlength = 0;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.renvador.voip.b4xbytesbuilder");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _class_globals() throws Exception{
_mbuffer = new byte[(int) (0)];
_mlength = 0;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_mbuffer = new byte[(int) (16)];
_mlength = (int) (0);
return "";
}
// Appends the bytes, doubling the buffer when they do not fit.
public String  _append(byte[] _data) throws Exception{
// When the data does not fit, the new capacity is the larger of double the old one and the exact
// need: with capacity 16, 10 bytes used and 30 appended, it becomes max(32, 40) = 40.
if (_mlength+_data.length>_mbuffer.length) { 
byte[] _bigger = new byte[(int) (Math.max(_mbuffer.length*2,_mlength+_data.length))];
System.arraycopy(_mbuffer,(int) (0),_bigger,(int) (0),_mlength);
_mbuffer = _bigger;
 };
System.arraycopy(_data,(int) (0),_mbuffer,_mlength,_data.length);
_mlength = (int) (_mlength+_data.length);
return "";
}
public byte[]  _toarray() throws Exception{
// A separate array of exactly _mlength bytes, so later appends do not show up in it.
byte[] _result = new byte[_mlength];
System.arraycopy(_mbuffer,(int) (0),_result,(int) (0),_mlength);
return _result;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
