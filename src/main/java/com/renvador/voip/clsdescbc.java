/*
 * Encrypts and decrypts UTF-8 strings with AES under one key set at initialization, and exchanges
 * them as Base64 text that starts with an 8-byte random prefix used to build the IV. Inputs under
 * 16 bytes use CFB8, and exact multiples of 16 use CBC. Other lengths use CBC plus a hand-built
 * ciphertext-stealing step, so the ciphertext is exactly as long as the plaintext. _initialize
 * must run before either string method: it runs class_globals to create the cipher wrappers, then
 * sets their modes and loads the key. callSub exposes the two string methods to the B4A runtime by
 * name.
 */
package com.renvador.voip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsdescbc extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so every instance shares it: the first instance fills it through loadHtSubs and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public ByteConverter _byteconverter = null;
    public StringUtils _stringutils = null;
    /**
     * Supplies the 8 random prefix bytes for each encryption.
     */
    public CipherWrapper.SecureRandomWrapper _securerandom = null;
    /**
     * Three AES wrappers configured in _initialize: CFB8 for short input, ECB for the hand-chained
     * stolen blocks, and CBC for whole blocks; each call resets the IV on the wrapper it uses.
     */
    public CipherWrapper _cipherstream = null;
    public CipherWrapper _cipherblock = null;
    public CipherWrapper _cipherchain = null;
    /**
     * Holds the AES key loaded by _initialize; every encrypt and decrypt call reads it through
     * getKey.
     */
    public CipherWrapper.KeyGeneratorWrapper _keygenerator = null;
    public dateutils _dateutils = null;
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
    public lmyreg _lmyreg = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;

    private void innerInitialize(BA ba) throws Exception {
        // The BA is created only on the first call, so repeated initialization keeps the same BA.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.renvador.voip.clsdescbc");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Shell mode runs class_globals reflectively, and other modes raise it as an event; both
        // paths are meant to create the wrapper fields.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", clsdescbc.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        // These wrappers stay unconfigured until _initialize sets their modes and key.
        _byteconverter = new ByteConverter();
        _stringutils = new StringUtils();
        _securerandom = new CipherWrapper.SecureRandomWrapper();
        _cipherstream = new CipherWrapper();
        _cipherblock = new CipherWrapper();
        _cipherchain = new CipherWrapper();
        _keygenerator = new CipherWrapper.KeyGeneratorWrapper();
        return "";
    }

    // Input layout: 8-byte IV prefix followed by the ciphertext (Base64 encoded).
    public String _decryptstring(String s) throws Exception {
        if (s != null && s.length() > 0) {
            // The first 8 decoded bytes are the prefix and the rest is ciphertext; no branch pads,
            // so the payload length equals the plaintext length, e.g. 28 decoded bytes give a
            // 20-byte payload.
            byte[] data = _stringutils.DecodeBase64(s);
            byte[] prefix = new byte[8];
            _byteconverter.ArrayCopy(data, 0, prefix, 0, 8);
            int length = data.length;
            int payloadLength = length - 8;
            byte[] payload = new byte[payloadLength];
            _byteconverter.ArrayCopy(data, 8, payload, 0, data.length - 8);
            // The IV is the 8 prefix bytes followed by 8 bytes left at Java's default, built the
            // same way as in _encryptstring.
            byte[] iv = new byte[16];
            _byteconverter.ArrayCopy(prefix, 0, iv, 0, 8);
            byte[] plain;
            if (payloadLength > 15) {
                // Dividing by 16.0 and casting truncates, which equals integer division for
                // non-negative lengths: 20 bytes give fullBlocks 1, tail 4, blocks 2 (stealing
                // branch); 32 bytes give 2, 0, 2 (plain CBC).
                int fullBlocks = (int) (payloadLength / 16.0);
                int tail = payloadLength % 16;
                int blocks = tail > 0 ? fullBlocks + 1 : fullBlocks;
                _cipherchain.setInitialisationVector(iv);
                if (fullBlocks == blocks) {
                    plain = _cipherchain.Decrypt(payload, _keygenerator.getKey(), true);
                } else {
                    // Ciphertext stealing: the last two blocks are swapped and the final one is shortened.
                    b4xbytesbuilder builder = new b4xbytesbuilder();
                    builder._initialize(ba);
                    // With two or more full blocks, everything before the last 16+tail bytes is
                    // ordinary CBC; for a 40-byte payload headLength is 48-24-8=16. The head's
                    // last ciphertext block then becomes iv for the final two blocks.
                    if (fullBlocks > 1) {
                        int headLength = length - 24 - tail;
                        byte[] head = new byte[headLength];
                        _byteconverter.ArrayCopy(payload, 0, head, 0, headLength);
                        builder._append(_cipherchain.Decrypt(head, _keygenerator.getKey(), true));
                        _byteconverter.ArrayCopy(head, headLength - 16, iv, 0, 16);
                    }
                    byte[] lastFull = new byte[16];
                    // length becomes payloadLength - 16, so length - tail marks the block that
                    // encryption stored before the short tail.
                    length -= 24;
                    _byteconverter.ArrayCopy(payload, length - tail, lastFull, 0, 16);
                    // ECB decryption plus a manual XOR with iv recovers the padded buffer: tail
                    // plaintext in its first tail bytes, stolen ciphertext bytes after them.
                    byte[] lastPlain = _cipherblock.Decrypt(lastFull, _keygenerator.getKey(), false);
                    int lastIndex = lastPlain.length - 1;
                    for (int j = 0; j <= lastIndex; j++) {
                        lastPlain[j] = (byte) Bit.Xor(lastPlain[j], iv[j]);
                    }
                    // Rebuilds the full final ciphertext block from the tail ciphertext bytes in
                    // front and the stolen bytes from lastPlain behind; decrypting it and XORing
                    // the same iv yields the last whole plaintext block.
                    byte[] stolen = new byte[16];
                    _byteconverter.ArrayCopy(payload, payloadLength - tail, stolen, 0, tail);
                    for (int j = tail; j <= 15; j++) {
                        stolen[j] = lastPlain[j];
                    }
                    byte[] previousPlain = _cipherblock.Decrypt(stolen, _keygenerator.getKey(), false);
                    int previousIndex = previousPlain.length - 1;
                    for (int j = 0; j <= previousIndex; j++) {
                        previousPlain[j] = (byte) Bit.Xor(previousPlain[j], iv[j]);
                    }
                    // The whole block is appended before the tail bytes, undoing the swap made
                    // during encryption.
                    builder._append(previousPlain);
                    byte[] tailPlain = new byte[tail];
                    _byteconverter.ArrayCopy(lastPlain, 0, tailPlain, 0, tail);
                    builder._append(tailPlain);
                    plain = builder._toarray();
                }
            } else {
                // Payloads under 16 bytes go through CFB8, which needs no block rounding.
                _cipherstream.setInitialisationVector(iv);
                plain = _cipherstream.Decrypt(payload, _keygenerator.getKey(), true);
            }
            return Common.BytesToString(plain, 0, plain.length, "UTF8");
        }
        return "";
    }

    // Output layout: 8 random IV bytes followed by the ciphertext, Base64 encoded.
    public String _encryptstring(String s) throws Exception {
        if (s != null && s.length() > 0) {
            // Length is counted in UTF-8 bytes, not characters, so the encoded size picks the
            // branch.
            byte[] bytes = s.getBytes("UTF8");
            byte[] prefix = new byte[8];
            // A fresh random prefix per call makes equal strings encrypt differently.
            _securerandom.GetRandomBytes(prefix);
            byte[] iv = new byte[16];
            _byteconverter.ArrayCopy(prefix, 0, iv, 0, 8);
            byte[] encrypted;
            if (bytes.length > 15) {
                int fullBlocks = (int) (bytes.length / 16.0);
                int tail = bytes.length % 16;
                int blocks = tail > 0 ? fullBlocks + 1 : fullBlocks;
                _cipherchain.setInitialisationVector(iv);
                if (fullBlocks == blocks) {
                    encrypted = _cipherchain.Encrypt(bytes, _keygenerator.getKey(), true);
                } else {
                    // Ciphertext stealing for input that is not a multiple of the block size.
                    b4xbytesbuilder builder = new b4xbytesbuilder();
                    builder._initialize(ba);
                    // For 40 bytes, the head is the first 16 bytes, CBC-encrypted, and iv takes
                    // its last ciphertext block; with one full block (e.g. 20 bytes) no head is
                    // emitted and iv stays prefix-based.
                    if (fullBlocks > 1) {
                        byte[] head = new byte[bytes.length - 16 - tail];
                        _byteconverter.ArrayCopy(bytes, 0, head, 0,
                                bytes.length - 16 - tail);
                        byte[] headEncrypted = _cipherchain.Encrypt(head, _keygenerator.getKey(), true);
                        builder._append(headEncrypted);
                        _byteconverter.ArrayCopy(headEncrypted, headEncrypted.length - 16, iv, 0, 16);
                    }
                    byte[] lastFull = new byte[16];
                    // The last whole block starts at bytes.length - 16 - tail (16 for 40 bytes, 0
                    // for 20); the XOR with iv followed by ECB is one CBC step done by hand.
                    _byteconverter.ArrayCopy(bytes, bytes.length - 16 - tail, lastFull, 0,
                            16);
                    for (int j = 0; j <= 15; j++) {
                        lastFull[j] = (byte) Bit.Xor(lastFull[j], iv[j]);
                    }
                    byte[] lastEncrypted = _cipherblock.Encrypt(lastFull, _keygenerator.getKey(), false);
                    // padded holds the tail plaintext followed by the unused end of lastEncrypted,
                    // filling a block; it is XORed with iv, encrypted and appended before the
                    // first tail bytes of lastEncrypted, the swap that _decryptstring undoes.
                    byte[] padded = new byte[16];
                    _byteconverter.ArrayCopy(bytes, bytes.length - tail, padded, 0, tail);
                    for (int j = tail; j <= 15; j++) {
                        padded[j] = lastEncrypted[j];
                    }
                    for (int j = 0; j <= 15; j++) {
                        padded[j] = (byte) Bit.Xor(padded[j], iv[j]);
                    }
                    builder._append(_cipherblock.Encrypt(padded, _keygenerator.getKey(), false));
                    byte[] tailEncrypted = new byte[tail];
                    _byteconverter.ArrayCopy(lastEncrypted, 0, tailEncrypted, 0, tail);
                    builder._append(tailEncrypted);
                    encrypted = builder._toarray();
                }
            } else {
                _cipherstream.setInitialisationVector(iv);
                encrypted = _cipherstream.Encrypt(bytes, _keygenerator.getKey(), true);
            }
            // The prefix goes in front so decryption can rebuild the IV; 20 input bytes give 28
            // bytes before Base64.
            byte[] result = new byte[encrypted.length + 8];
            _byteconverter.ArrayCopy(prefix, 0, result, 0, 8);
            _byteconverter.ArrayCopy(encrypted, 0, result, 8, encrypted.length);
            return _stringutils.EncodeBase64(result);
        }
        return "";
    }

    public String _initialize(BA ba, byte[] key) throws Exception {
        // Must come first because it creates the wrappers configured below.
        innerInitialize(ba);
        // NoPadding throughout: the length branches keep every CBC and ECB call at a multiple of
        // 16 bytes, and CFB8 works byte by byte.
        _cipherstream.Initialize("AES/CFB8/NoPadding");
        _cipherblock.Initialize("AES/ECB/NoPadding");
        _cipherchain.Initialize("AES/CBC/NoPadding");
        _keygenerator.Initialize("AES");
        // One key serves all three wrappers.
        _keygenerator.KeyFromBytes(key);
        return "";
    }

    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        // Stores the caller as sender before dispatch; the first argument is cast to String, and
        // any other name returns SubNotFound.
        BA.senderHolder.set(o);
        if (BA.fastSubCompare(s, "DECRYPTSTRING")) {
            return _decryptstring((String) os[0]);
        }
        if (BA.fastSubCompare(s, "ENCRYPTSTRING")) {
            return _encryptstring((String) os[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }
}
