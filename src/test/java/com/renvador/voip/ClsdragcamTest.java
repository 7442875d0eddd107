/*
 * Checks that dragging clsdragcam's touch panel moves both the camera view it wraps and the panel
 * itself by the finger's movement.
 */
package com.renvador.voip;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClsdragcamTest {
    @Test
    public void dragMovesTheViewAndThePanel() throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), new BALayout(RuntimeEnvironment.getApplication()), null, "com.renvador.voip", "test");
        ActivityWrapper activity = new ActivityWrapper(ba, "activity");
        ConcreteViewWrapper cam = new ConcreteViewWrapper();
        cam.setObject(new View(RuntimeEnvironment.getApplication()));
        // The camera view starts at left 10 and top 20, with a size of 100 by 80.
        activity.AddView(cam.getObject(), 10, 20, 100, 80);
        clsdragcam drag = new clsdragcam();
        drag._initialize(ba, activity, cam);
        // The panel is given the same 100 by 80 size as the view.
        drag._setpanelsize(true, 100, 80);

        View panel = (View) drag._panel1.getObject();
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The finger moves from (5, 5) to (25, 15), a shift of 20 across and 10 down, so the left
        // becomes 10 + 20 = 30 and the top becomes 20 + 10 = 30.
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 25, 15, 0));
        assertEquals(30, cam.getLeft());
        assertEquals(30, cam.getTop());
        // The panel moves along with the view, so it also ends at left 30.
        assertEquals(30, drag._panel1.getLeft());
    }
}
