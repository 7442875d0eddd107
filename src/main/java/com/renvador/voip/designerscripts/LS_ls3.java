/*
 * Computes left and top pixel positions for 48 named views so that they form an 8-by-6 grid sized
 * from the screen width and a density scale. A single static method does the work. It derives a
 * cell size and a gap from its width and scale arguments, sets each view's left edge column by
 * column, and then sets each top edge row by row. The two passes must run in that order, because
 * every top value is computed from the left edge already written to em_b_1. Views are looked up by
 * name in the supplied map, which must hold all 48 entries before the call.
 */
package com.renvador.voip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no fields or instance state, so each call recomputes every position from its arguments
 * alone, and repeated calls with the same width and scale give the same result.
 */
public class LS_ls3 {

    // Places the views em_b_1 .. em_b_48 in a grid of 8 columns and 6 rows with equal spacing.
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // The rate is set on the library class itself, before any value below is computed, and it
        // is the same 0.3 on every call whatever the arguments are.
        LayoutBuilder.setScaleRate(0.3d);
        // Cell size is 32 units times the density scale, so scale 1.5 gives 48 pixels. The value
        // is kept as a string and parsed back with Double.parseDouble at each use, so every later
        // line reads the same stored number.
        String PanelWidth = BA.NumberToString(((double) scale) * 32.0d);
        // The gap is the width left over after eight cells, shared by nine gaps: one before each
        // column and one after the last. With width 320 and scale 1.0 it is (320 - 8*32)/9 = 64/9,
        // about 7.11. If eight cells do not fit, as with width 320 at scale 2.0, the gap is (320 -
        // 512)/9, about -21.33, and the columns overlap and begin left of the parent.
        String Padding = BA.NumberToString(((1.0d * ((double) width)) - (((double) 8) * Double.parseDouble(PanelWidth))) / ((double) 9));
        // Column k (1 to 8) starts at k gaps plus k-1 cells. The sum is done in double and the int
        // cast truncates toward zero only at the end, so the fractional gap is not rounded once
        // per column. For column 1 in the 320/1.0 example, 7.11 becomes 7. A negative gap such as
        // -21.33 becomes -21.
        views.get("em_b_1").vw.setLeft((int) Double.parseDouble(Padding));
        // For column 2 in the 320/1.0 example, 2*7.11 + 32 = 46.22, which is set as 46.
        views.get("em_b_2").vw.setLeft((int) ((((double) 2) * Double.parseDouble(Padding)) + Double.parseDouble(PanelWidth)));
        views.get("em_b_3").vw.setLeft((int) ((((double) 3) * Double.parseDouble(Padding)) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_4").vw.setLeft((int) ((((double) 4) * Double.parseDouble(Padding)) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_5").vw.setLeft((int) ((((double) 5) * Double.parseDouble(Padding)) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_6").vw.setLeft((int) ((((double) 6) * Double.parseDouble(Padding)) + (((double) 5) * Double.parseDouble(PanelWidth))));
        views.get("em_b_7").vw.setLeft((int) ((((double) 7) * Double.parseDouble(Padding)) + (((double) 6) * Double.parseDouble(PanelWidth))));
        // For the last column, 8*7.11 + 7*32 = 280.89, which is set as 280. Its cell ends near
        // 312.89, and one more gap of 7.11 reaches 320.
        views.get("em_b_8").vw.setLeft((int) ((((double) 8) * Double.parseDouble(Padding)) + (((double) 7) * Double.parseDouble(PanelWidth))));
        // Views em_b_9 to em_b_48 repeat the same eight left offsets, one group of eight per row.
        // A view's column is (n-1) mod 8 + 1, so em_b_27 is column 3 and em_b_48 is column 8.
        views.get("em_b_9").vw.setLeft((int) Double.parseDouble(Padding));
        views.get("em_b_10").vw.setLeft((int) ((((double) 2) * Double.parseDouble(Padding)) + Double.parseDouble(PanelWidth)));
        views.get("em_b_11").vw.setLeft((int) ((((double) 3) * Double.parseDouble(Padding)) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_12").vw.setLeft((int) ((((double) 4) * Double.parseDouble(Padding)) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_13").vw.setLeft((int) ((((double) 5) * Double.parseDouble(Padding)) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_14").vw.setLeft((int) ((((double) 6) * Double.parseDouble(Padding)) + (((double) 5) * Double.parseDouble(PanelWidth))));
        views.get("em_b_15").vw.setLeft((int) ((((double) 7) * Double.parseDouble(Padding)) + (((double) 6) * Double.parseDouble(PanelWidth))));
        views.get("em_b_16").vw.setLeft((int) ((((double) 8) * Double.parseDouble(Padding)) + (((double) 7) * Double.parseDouble(PanelWidth))));
        views.get("em_b_17").vw.setLeft((int) Double.parseDouble(Padding));
        views.get("em_b_18").vw.setLeft((int) ((((double) 2) * Double.parseDouble(Padding)) + Double.parseDouble(PanelWidth)));
        views.get("em_b_19").vw.setLeft((int) ((((double) 3) * Double.parseDouble(Padding)) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_20").vw.setLeft((int) ((((double) 4) * Double.parseDouble(Padding)) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_21").vw.setLeft((int) ((((double) 5) * Double.parseDouble(Padding)) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_22").vw.setLeft((int) ((((double) 6) * Double.parseDouble(Padding)) + (((double) 5) * Double.parseDouble(PanelWidth))));
        views.get("em_b_23").vw.setLeft((int) ((((double) 7) * Double.parseDouble(Padding)) + (((double) 6) * Double.parseDouble(PanelWidth))));
        views.get("em_b_24").vw.setLeft((int) ((((double) 8) * Double.parseDouble(Padding)) + (((double) 7) * Double.parseDouble(PanelWidth))));
        // Each row group reuses the same formula, so changing the gap or cell math means editing
        // all six groups alike, or the columns will no longer line up vertically.
        views.get("em_b_25").vw.setLeft((int) Double.parseDouble(Padding));
        views.get("em_b_26").vw.setLeft((int) ((((double) 2) * Double.parseDouble(Padding)) + Double.parseDouble(PanelWidth)));
        views.get("em_b_27").vw.setLeft((int) ((((double) 3) * Double.parseDouble(Padding)) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_28").vw.setLeft((int) ((((double) 4) * Double.parseDouble(Padding)) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_29").vw.setLeft((int) ((((double) 5) * Double.parseDouble(Padding)) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_30").vw.setLeft((int) ((((double) 6) * Double.parseDouble(Padding)) + (((double) 5) * Double.parseDouble(PanelWidth))));
        views.get("em_b_31").vw.setLeft((int) ((((double) 7) * Double.parseDouble(Padding)) + (((double) 6) * Double.parseDouble(PanelWidth))));
        views.get("em_b_32").vw.setLeft((int) ((((double) 8) * Double.parseDouble(Padding)) + (((double) 7) * Double.parseDouble(PanelWidth))));
        views.get("em_b_33").vw.setLeft((int) Double.parseDouble(Padding));
        views.get("em_b_34").vw.setLeft((int) ((((double) 2) * Double.parseDouble(Padding)) + Double.parseDouble(PanelWidth)));
        views.get("em_b_35").vw.setLeft((int) ((((double) 3) * Double.parseDouble(Padding)) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_36").vw.setLeft((int) ((((double) 4) * Double.parseDouble(Padding)) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_37").vw.setLeft((int) ((((double) 5) * Double.parseDouble(Padding)) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_38").vw.setLeft((int) ((((double) 6) * Double.parseDouble(Padding)) + (((double) 5) * Double.parseDouble(PanelWidth))));
        views.get("em_b_39").vw.setLeft((int) ((((double) 7) * Double.parseDouble(Padding)) + (((double) 6) * Double.parseDouble(PanelWidth))));
        views.get("em_b_40").vw.setLeft((int) ((((double) 8) * Double.parseDouble(Padding)) + (((double) 7) * Double.parseDouble(PanelWidth))));
        // This is the last row's group. If any key from em_b_1 to em_b_48 is missing, views.get
        // returns null and the .vw access throws a NullPointerException, and the views written
        // before that point keep their new positions.
        views.get("em_b_41").vw.setLeft((int) Double.parseDouble(Padding));
        views.get("em_b_42").vw.setLeft((int) ((((double) 2) * Double.parseDouble(Padding)) + Double.parseDouble(PanelWidth)));
        views.get("em_b_43").vw.setLeft((int) ((((double) 3) * Double.parseDouble(Padding)) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_44").vw.setLeft((int) ((((double) 4) * Double.parseDouble(Padding)) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_45").vw.setLeft((int) ((((double) 5) * Double.parseDouble(Padding)) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_46").vw.setLeft((int) ((((double) 6) * Double.parseDouble(Padding)) + (((double) 5) * Double.parseDouble(PanelWidth))));
        views.get("em_b_47").vw.setLeft((int) ((((double) 7) * Double.parseDouble(Padding)) + (((double) 6) * Double.parseDouble(PanelWidth))));
        views.get("em_b_48").vw.setLeft((int) ((((double) 8) * Double.parseDouble(Padding)) + (((double) 7) * Double.parseDouble(PanelWidth))));
        // Row tops start here and depend on the left pass. They read em_b_1's left, which is
        // already the gap truncated to an int, so the vertical gap is a whole number while the
        // horizontal sums keep the fraction. In the example, row 1 sits at 7.
        views.get("em_b_1").vw.setTop(views.get("em_b_1").vw.getLeft());
        views.get("em_b_2").vw.setTop(views.get("em_b_1").vw.getLeft());
        views.get("em_b_3").vw.setTop(views.get("em_b_1").vw.getLeft());
        views.get("em_b_4").vw.setTop(views.get("em_b_1").vw.getLeft());
        views.get("em_b_5").vw.setTop(views.get("em_b_1").vw.getLeft());
        views.get("em_b_6").vw.setTop(views.get("em_b_1").vw.getLeft());
        views.get("em_b_7").vw.setTop(views.get("em_b_1").vw.getLeft());
        views.get("em_b_8").vw.setTop(views.get("em_b_1").vw.getLeft());
        // Row r (1 to 6) sits at r times that integer gap plus r-1 cells. For row 2 in the
        // example, 2*7 + 32 = 46.
        views.get("em_b_9").vw.setTop((int) ((((double) 2) * ((double) views.get("em_b_1").vw.getLeft())) + Double.parseDouble(PanelWidth)));
        views.get("em_b_10").vw.setTop((int) ((((double) 2) * ((double) views.get("em_b_1").vw.getLeft())) + Double.parseDouble(PanelWidth)));
        views.get("em_b_11").vw.setTop((int) ((((double) 2) * ((double) views.get("em_b_1").vw.getLeft())) + Double.parseDouble(PanelWidth)));
        views.get("em_b_12").vw.setTop((int) ((((double) 2) * ((double) views.get("em_b_1").vw.getLeft())) + Double.parseDouble(PanelWidth)));
        views.get("em_b_13").vw.setTop((int) ((((double) 2) * ((double) views.get("em_b_1").vw.getLeft())) + Double.parseDouble(PanelWidth)));
        views.get("em_b_14").vw.setTop((int) ((((double) 2) * ((double) views.get("em_b_1").vw.getLeft())) + Double.parseDouble(PanelWidth)));
        views.get("em_b_15").vw.setTop((int) ((((double) 2) * ((double) views.get("em_b_1").vw.getLeft())) + Double.parseDouble(PanelWidth)));
        views.get("em_b_16").vw.setTop((int) ((((double) 2) * ((double) views.get("em_b_1").vw.getLeft())) + Double.parseDouble(PanelWidth)));
        // For row 3, 3*7 + 2*32 = 85. Every top reads em_b_1 again rather than a local copy, so
        // moving em_b_1's left between these lines would shift all later rows.
        views.get("em_b_17").vw.setTop((int) ((((double) 3) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_18").vw.setTop((int) ((((double) 3) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_19").vw.setTop((int) ((((double) 3) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_20").vw.setTop((int) ((((double) 3) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_21").vw.setTop((int) ((((double) 3) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_22").vw.setTop((int) ((((double) 3) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_23").vw.setTop((int) ((((double) 3) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 2) * Double.parseDouble(PanelWidth))));
        views.get("em_b_24").vw.setTop((int) ((((double) 3) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 2) * Double.parseDouble(PanelWidth))));
        // For row 4, 4*7 + 3*32 = 124.
        views.get("em_b_25").vw.setTop((int) ((((double) 4) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_26").vw.setTop((int) ((((double) 4) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_27").vw.setTop((int) ((((double) 4) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_28").vw.setTop((int) ((((double) 4) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_29").vw.setTop((int) ((((double) 4) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_30").vw.setTop((int) ((((double) 4) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_31").vw.setTop((int) ((((double) 4) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 3) * Double.parseDouble(PanelWidth))));
        views.get("em_b_32").vw.setTop((int) ((((double) 4) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 3) * Double.parseDouble(PanelWidth))));
        // For row 5, 5*7 + 4*32 = 163.
        views.get("em_b_33").vw.setTop((int) ((((double) 5) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_34").vw.setTop((int) ((((double) 5) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_35").vw.setTop((int) ((((double) 5) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_36").vw.setTop((int) ((((double) 5) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_37").vw.setTop((int) ((((double) 5) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_38").vw.setTop((int) ((((double) 5) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_39").vw.setTop((int) ((((double) 5) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 4) * Double.parseDouble(PanelWidth))));
        views.get("em_b_40").vw.setTop((int) ((((double) 5) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 4) * Double.parseDouble(PanelWidth))));
        // For row 6, the bottom row, 6*7 + 5*32 = 202. The grid's vertical extent is fixed by
        // width and scale alone, and the height argument plays no part in any value here.
        views.get("em_b_41").vw.setTop((int) ((((double) 6) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 5) * Double.parseDouble(PanelWidth))));
        views.get("em_b_42").vw.setTop((int) ((((double) 6) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 5) * Double.parseDouble(PanelWidth))));
        views.get("em_b_43").vw.setTop((int) ((((double) 6) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 5) * Double.parseDouble(PanelWidth))));
        views.get("em_b_44").vw.setTop((int) ((((double) 6) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 5) * Double.parseDouble(PanelWidth))));
        views.get("em_b_45").vw.setTop((int) ((((double) 6) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 5) * Double.parseDouble(PanelWidth))));
        views.get("em_b_46").vw.setTop((int) ((((double) 6) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 5) * Double.parseDouble(PanelWidth))));
        views.get("em_b_47").vw.setTop((int) ((((double) 6) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 5) * Double.parseDouble(PanelWidth))));
        // This is the method's final write. After it, each of the 48 views has had both its left
        // and its top set, and no value is returned to the caller.
        views.get("em_b_48").vw.setTop((int) ((((double) 6) * ((double) views.get("em_b_1").vw.getLeft())) + (((double) 5) * Double.parseDouble(PanelWidth))));
    }
}
