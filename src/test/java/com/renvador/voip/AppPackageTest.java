/*
 * Checks that Robolectric runs the tests as the app's package and can open its bundled assets.
 */
package com.renvador.voip;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
    @Test
    public void runsAsTheAppPackageAndReadsItsAssets() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("com.renvador.voip", c.getPackageName());
        try (InputStream in = c.getAssets().open("server.txt")) {
            // The asset server.txt must exist and start with '#'.
            assertEquals('#', in.read());
        }
    }
}
