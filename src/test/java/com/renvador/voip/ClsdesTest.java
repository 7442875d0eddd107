/*
 * Checks that clsdes decrypts what it encrypted, in ECB mode and in CBC mode, with a 256-bit key
 * made from "secret". roundTrip() also asserts that the encrypted text differs from the input, so
 * a pass-through cipher would fail.
 */
package com.renvador.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClsdesTest {
    private static String roundTrip(String mode, String text) throws Exception {
        modservice._process_globals(); // the key salt, charset and digest that clsdes reads
        clsdes des = new clsdes();
        // The arguments are the key size 256, the pass phrase "secret" and the mode.
        des._initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "com.renvador.voip", "test"), 256, "secret", mode);
        String encrypted = des._encryptstring(text);
        assertNotEquals(text, encrypted);
        return des._decryptstring(encrypted);
    }

    @Test
    public void ecbDecryptsWhatItEncrypted() throws Exception {
        // The non-ASCII text checks that the charset round trip keeps the bytes.
        assertEquals("Grüße, world", roundTrip("ECB", "Grüße, world"));
    }

    @Test
    public void cbcDecryptsWhatItEncryptedForEveryLengthClass() throws Exception {
        // under one block (CFB8), whole blocks (CBC), and ciphertext stealing after one and after more blocks
        for (String s : new String[] {"short", "exactly 16 bytes", "twenty-one bytes long", "a text of more than two blocks, ending mid-block"})
            assertEquals(s, roundTrip("CBC", s));
    }
}
