/*
 * Runs the generated designer script for the lalert layout on a 1000 by 800 screen at scale 2. It
 * checks where the script puts the form panel and its OK and Cancel buttons, which are registered
 * by name in the anchors map that LS_general reads.
 */
package com.renvador.voip.designerscripts;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DesignerScriptTest {
    /**
     * Gives the view a BA and a starting size at 0,0, so only the script moves it. The name must
     * match the one the script looks up.
     */
    private static ViewWrapper<?> add(HashMap<String, ViewWrapperAndAnchor> anchors, String name, ViewWrapper<?> vw, BA ba, int w, int h) {
        vw.Initialize(ba, "");
        vw.SetLayout(0, 0, w, h);
        anchors.put(name, new ViewWrapperAndAnchor(vw));
        return vw;
    }

    @Test
    public void lalertCentresTheFormAndPlacesItsButtons() throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.renvador.voip", "test");
        HashMap<String, ViewWrapperAndAnchor> anchors = new HashMap<>();
        ViewWrapper<?> form = add(anchors, "pnlform", new PanelWrapper(), ba, 300, 200);
        ViewWrapper<?> ok = add(anchors, "btnok_a", new ButtonWrapper(), ba, 100, 40);
        ViewWrapper<?> cancel = add(anchors, "btncancel_a", new ButtonWrapper(), ba, 100, 40);
        LS_lalert.LS_general(ba, null, null, new HashMap<>(), anchors, 1000, 800, 2f);
        // The form is centred on the screen: (1000 - 300) / 2 = 350 and (800 - 200) / 2 = 300.
        assertEquals(350, form.getLeft());
        assertEquals(300, form.getTop());
        // the OK button is centred in the form's width; Cancel sits 10 dip (20 px at scale 2) right of it
        assertEquals(100, ok.getLeft());
        // OK's right edge at 100 + 100 = 200, plus the 20 px gap, gives 220.
        assertEquals(220, cancel.getLeft());
        assertEquals(0, cancel.getTop());
    }
}
