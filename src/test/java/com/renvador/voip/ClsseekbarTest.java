/*
 * Checks that a touch on clsseekbar's cover picks a value in proportion to where the finger lands,
 * raises the owner's value-changed sub with fromUser true, and fills the track.
 */
package com.renvador.voip;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClsseekbarTest {
    /** The module that holds the slider. */
    public static class Owner {
        public static BA processBA;
        static String changed;

        public static String _sl_valuechanged(int value, boolean fromUser) {
            // Records the last event, so the test can compare value and flag in one string.
            changed = value + "," + fromUser;
            return "";
        }
    }

    @Test
    public void touchReportsThePickedValue() throws Exception {
        Owner.processBA = new BA(RuntimeEnvironment.getApplication(), null, null, "com.renvador.voip", "test");
        Owner.processBA.loadHtSubs(Owner.class);
        clsseekbar bar = new clsseekbar();
        bar._initialize(Owner.processBA, Owner.class, "sl");
        PanelWrapper base = new PanelWrapper();
        base.Initialize(Owner.processBA, "");
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(Owner.processBA, "");
        lbl.SetLayout(0, 0, 200, 40);
        lbl.setTag("0,100"); // the designer's min,max
        // The label gives the slider its size and its range; base is the panel it is built on.
        bar._designercreateview(base, lbl, new Map());

        ((View) bar._cover.getObject()).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 20, 0));
        // x = 50 on a 200-wide label with the range 0–100 gives 50 / 200 × 100 = 25.
        assertEquals("25,true", Owner.changed);
        assertEquals(25, bar._getvalue());
        assertEquals(0xFFFFFF00, bar._track.getColor()); // the filled part shows in the track colour (yellow)
    }
}
