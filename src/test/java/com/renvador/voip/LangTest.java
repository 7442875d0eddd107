/*
 * Tests lang's helper functions in Robolectric: settings saved to and loaded from a file, country
 * names, numbered labels, Base64 bitmap decoding and rounding, a cache-file CRC, and lookups in
 * modservice's users map. setUp resets the lang and modservice globals before each test, so no
 * state carries over from another test.
 */
package com.renvador.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.ByteArrayOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LangTest {
    private BA ba;

    @Before
    public void setUp() throws Exception {
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.renvador.voip", "com.renvador.voip.lang");
        // Resets lang's static settings, so that each test starts from the defaults.
        lang._process_globals();
        modservice._process_globals();
    }

    @Test
    public void firstRunWritesTheDefaultsAndSavedSettingsLoadBack() throws Exception {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "wsettings.dat");
        // A fresh Robolectric app has no settings file yet, so this call takes the first-run path.
        assertFalse(file.exists());
        lang._loadsettings(ba);
        // The first load writes the file with the defaults shown below.
        assertTrue(file.exists());
        assertEquals(1, lang._silentmode);
        assertEquals(18, lang._fontsize);
        assertTrue(lang._iautophone);
        lang._silentmode = 0;
        lang._fontsize = 22;
        lang._ibold = true;
        lang._xlang = "de";
        lang._savesettings(ba);
        // Clears the fields again, so that the values below can only come from the saved file.
        lang._process_globals();
        lang._loadsettings(ba);
        assertEquals(0, lang._silentmode);
        assertEquals(22, lang._fontsize);
        assertTrue(lang._ibold);
        assertEquals("de", lang._xlang);
        // The start count is restored from the file too, as "1".
        assertEquals("1", lang._startcount);
    }

    @Test
    public void countryNameInTwoLanguages() throws Exception {
        assertEquals("Colombia", lang.getCountryName(ba, "CO"));
        assertEquals("Comoros", lang.getCountryName(ba, "KM"));
        lang._langcode = "de";
        // The same code gives a name in the current _langcode.
        assertEquals("Kolumbien", lang.getCountryName(ba, "CO"));
    }

    @Test
    public void labelForANumberComesFromTheLanguageFile() throws Exception {
        assertEquals("Cancel", lang._gettext(ba, 64));
        // Label 1 gives an empty string.
        assertEquals("", lang._gettext(ba, 1));
    }

    @Test
    public void decodesABase64ImageAndRoundsIt() throws Exception {
        Bitmap src = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.PNG, 100, png);
        CanvasWrapper.BitmapWrapper decoded = lang._decodebase64bitmap(ba, java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
        assertEquals(8, decoded.getWidth());
        assertEquals(6, decoded.getHeight());
        B4XViewWrapper.B4XBitmapWrapper round = lang._roundbitmap(ba,
                (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), decoded.getObject()), 10f);
        // The rounded copy comes out 64 dip wide, not 8 pixels.
        assertEquals(Common.DipToCurrent(64), round.getWidth(), 0);
        // The other rounding call keeps the source width of 8.
        assertEquals(8, lang._createroundbitmap(ba, decoded).getWidth());
    }

    @Test
    public void crcOfACacheFile() throws Exception {
        Common.File.WriteString(Common.File.getDirInternalCache(), "crc.txt", "123456789");
        // The CRC of the nine-digit text comes back as four upper-case hex digits.
        assertEquals("29B1", lang._crcofcachefile(ba, "crc.txt"));
    }

    @Test
    public void userLookupsOnTheUsersMap() throws Exception {
        modservice._tuser bob = new modservice._tuser();
        bob.Initialize();
        bob.UserName = "bob";
        bob.sMsg = "hello";
        bob.TPE = 3;
        bob.Flags = "\u02eb";
        // Key 7 is the user key for the lookups below; key 8 is absent, so its name is "".
        modservice.usersMap.Put(7, bob);
        assertEquals("bob", lang._getusername(ba, 7));
        assertEquals("", lang._getusername(ba, 8));
        // Looks up in the other direction, from the user name back to the key.
        assertEquals(7, lang._finduserkey(ba, "bob"));
        assertEquals("hello", lang._getusermessage(ba, 7));
        assertEquals(3, lang._getusertype(ba, 7));
        // The flags string holds the flag set on bob above.
        assertTrue(lang._getuserflags(ba, 7).indexOf("\u02eb") > -1);
    }
}
