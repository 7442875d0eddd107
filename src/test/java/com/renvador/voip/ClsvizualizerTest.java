/*
 * Checks that clsvizualizer, wrapping an Android Visualizer, delivers a data capture to the
 * owner's fft_capture sub when it is set up for FFT. Robolectric's ShadowVisualizer fires the
 * capture without any audio.
 */
package com.renvador.voip;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowVisualizer;

@RunWith(RobolectricTestRunner.class)
public class ClsvizualizerTest {
    /** The module that receives the captures. */
    public static class Owner {
        public static BA processBA;
        static String captured = "";

        public static String _fft_capture(byte[] data, int rate) {
            captured += "FFT ";
            return "";
        }

        public static String _wave_capture(byte[] data, int rate) {
            captured += "Wave ";
            return "";
        }
    }

    @Test
    public void askingForFftRaisesFftCapture() throws Exception {
        Owner.processBA = new BA(RuntimeEnvironment.getApplication(), null, null, "com.renvador.voip", "test");
        Owner.processBA.loadHtSubs(Owner.class);
        clsvizualizer viz = new clsvizualizer();
        viz._initialize(Owner.processBA, Owner.class, 0);
        // The capture is asked for with a rate of 10000 and the flags true, false; the assertion
        // below fixes which of the two subs these flags select.
        viz.attachDataCaptureListener(10000, true, false);
        viz.setEnabled(true);
        ((ShadowVisualizer) Shadow.extract(viz.visualizer.getObject())).triggerDataCapture();
        // Only the FFT sub ran, and only once: no "Wave " entry was added.
        assertEquals("FFT ", Owner.captured);
    }
}
