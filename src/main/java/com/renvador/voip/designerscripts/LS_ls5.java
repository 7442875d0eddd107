/*
 * Arranges the 48 views em_d_1 to em_d_48 into six rows of eight, filled row by row, and spreads
 * each row across the full width with equal gaps. All left edges are computed first from width and
 * scale. Every top is then derived from the left edge already given to em_d_1, so the two blocks
 * must run in that order. No view is resized: the positions assume each view is _sumwidth wide,
 * and height is never read.
 */
package com.renvador.voip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Has one static entry point and keeps no state, so each call recomputes every position from its
 * arguments.
 */
public class LS_ls5 {
/**
 * All 48 keys must be present: a missing name makes get return null, and the .vw access that
 * follows throws NullPointerException, which this method does not catch.
 */
public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Set before any view is moved, as a fixed value that does not depend on width or scale.
LayoutBuilder.setScaleRate(0.30);
// icon size and the equal gap between icons (8 icons and 9 gaps per row), kept as designer-script strings
String _sumwidth = BA.NumberToString(scale*32.0);
// With width 1080 and scale 3, _sumwidth is 96 and the gap is (1080 − 768) / 9 = 34.67, so the
// icons and gaps fill exactly 1080. If width is below 8 × _sumwidth the gap goes negative: width
// 700 gives about −7.56, and the first column then starts left of the parent's edge.
String _widthbetwin = BA.NumberToString((width*1.0-Double.parseDouble(_sumwidth)*8)/9);
// Column c (1 to 8) gets left = gap × c + _sumwidth × (c − 1), and the cast to int truncates
// toward zero. In the example em_d_1 lands at 34, and a gap of −7.56 gives −7.
views.get("em_d_1").vw.setLeft((int)(Double.parseDouble(_widthbetwin)));
// Second column in the example: 34.67 × 2 + 96 = 165.33, so the left edge is 165.
views.get("em_d_2").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*2+Double.parseDouble(_sumwidth)));
views.get("em_d_3").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*3+Double.parseDouble(_sumwidth)*2));
views.get("em_d_4").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*4+Double.parseDouble(_sumwidth)*3));
views.get("em_d_5").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*5+Double.parseDouble(_sumwidth)*4));
views.get("em_d_6").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*6+Double.parseDouble(_sumwidth)*5));
views.get("em_d_7").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*7+Double.parseDouble(_sumwidth)*6));
// Last column: 34.67 × 8 + 96 × 7 = 949.33, so the left edge is 949. Its right edge at 1045 leaves
// one gap before the 1080 edge.
views.get("em_d_8").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*8+Double.parseDouble(_sumwidth)*7));
// The same eight column offsets repeat for each following row, with view n taking column (n − 1)
// mod 8 + 1.
views.get("em_d_9").vw.setLeft((int)(Double.parseDouble(_widthbetwin)));
views.get("em_d_10").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*2+Double.parseDouble(_sumwidth)));
views.get("em_d_11").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*3+Double.parseDouble(_sumwidth)*2));
views.get("em_d_12").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*4+Double.parseDouble(_sumwidth)*3));
views.get("em_d_13").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*5+Double.parseDouble(_sumwidth)*4));
views.get("em_d_14").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*6+Double.parseDouble(_sumwidth)*5));
views.get("em_d_15").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*7+Double.parseDouble(_sumwidth)*6));
views.get("em_d_16").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*8+Double.parseDouble(_sumwidth)*7));
views.get("em_d_17").vw.setLeft((int)(Double.parseDouble(_widthbetwin)));
views.get("em_d_18").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*2+Double.parseDouble(_sumwidth)));
views.get("em_d_19").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*3+Double.parseDouble(_sumwidth)*2));
views.get("em_d_20").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*4+Double.parseDouble(_sumwidth)*3));
views.get("em_d_21").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*5+Double.parseDouble(_sumwidth)*4));
views.get("em_d_22").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*6+Double.parseDouble(_sumwidth)*5));
views.get("em_d_23").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*7+Double.parseDouble(_sumwidth)*6));
views.get("em_d_24").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*8+Double.parseDouble(_sumwidth)*7));
// Fourth row, em_d_25 to em_d_32, again starting at column 1.
views.get("em_d_25").vw.setLeft((int)(Double.parseDouble(_widthbetwin)));
views.get("em_d_26").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*2+Double.parseDouble(_sumwidth)));
views.get("em_d_27").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*3+Double.parseDouble(_sumwidth)*2));
views.get("em_d_28").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*4+Double.parseDouble(_sumwidth)*3));
views.get("em_d_29").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*5+Double.parseDouble(_sumwidth)*4));
views.get("em_d_30").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*6+Double.parseDouble(_sumwidth)*5));
views.get("em_d_31").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*7+Double.parseDouble(_sumwidth)*6));
views.get("em_d_32").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*8+Double.parseDouble(_sumwidth)*7));
views.get("em_d_33").vw.setLeft((int)(Double.parseDouble(_widthbetwin)));
views.get("em_d_34").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*2+Double.parseDouble(_sumwidth)));
views.get("em_d_35").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*3+Double.parseDouble(_sumwidth)*2));
views.get("em_d_36").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*4+Double.parseDouble(_sumwidth)*3));
views.get("em_d_37").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*5+Double.parseDouble(_sumwidth)*4));
views.get("em_d_38").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*6+Double.parseDouble(_sumwidth)*5));
views.get("em_d_39").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*7+Double.parseDouble(_sumwidth)*6));
views.get("em_d_40").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*8+Double.parseDouble(_sumwidth)*7));
// Sixth and last row, em_d_41 to em_d_48.
views.get("em_d_41").vw.setLeft((int)(Double.parseDouble(_widthbetwin)));
views.get("em_d_42").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*2+Double.parseDouble(_sumwidth)));
views.get("em_d_43").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*3+Double.parseDouble(_sumwidth)*2));
views.get("em_d_44").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*4+Double.parseDouble(_sumwidth)*3));
views.get("em_d_45").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*5+Double.parseDouble(_sumwidth)*4));
views.get("em_d_46").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*6+Double.parseDouble(_sumwidth)*5));
views.get("em_d_47").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*7+Double.parseDouble(_sumwidth)*6));
views.get("em_d_48").vw.setLeft((int)(Double.parseDouble(_widthbetwin)*8+Double.parseDouble(_sumwidth)*7));
// rows use the first icon's left (the gap) as vertical spacing
views.get("em_d_1").vw.setTop(views.get("em_d_1").vw.getLeft());
// Every top reads em_d_1's truncated int left rather than the fractional gap, so rows step by 34
// in the example while columns step by 34.67. Changing em_d_1's left therefore shifts every row,
// and a negative left lifts the first row above the parent's top.
views.get("em_d_2").vw.setTop(views.get("em_d_1").vw.getLeft());
views.get("em_d_3").vw.setTop(views.get("em_d_1").vw.getLeft());
views.get("em_d_4").vw.setTop(views.get("em_d_1").vw.getLeft());
views.get("em_d_5").vw.setTop(views.get("em_d_1").vw.getLeft());
views.get("em_d_6").vw.setTop(views.get("em_d_1").vw.getLeft());
views.get("em_d_7").vw.setTop(views.get("em_d_1").vw.getLeft());
views.get("em_d_8").vw.setTop(views.get("em_d_1").vw.getLeft());
// Row r gets top = left × r + _sumwidth × (r − 1). Row 2 in the example is 34 × 2 + 96 = 164,
// which is 34 below row 1's bottom at 130.
views.get("em_d_9").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*2.0+Double.parseDouble(_sumwidth)));
views.get("em_d_10").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*2.0+Double.parseDouble(_sumwidth)));
views.get("em_d_11").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*2.0+Double.parseDouble(_sumwidth)));
views.get("em_d_12").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*2.0+Double.parseDouble(_sumwidth)));
views.get("em_d_13").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*2.0+Double.parseDouble(_sumwidth)));
views.get("em_d_14").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*2.0+Double.parseDouble(_sumwidth)));
views.get("em_d_15").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*2.0+Double.parseDouble(_sumwidth)));
views.get("em_d_16").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*2.0+Double.parseDouble(_sumwidth)));
// Row 3 in the example: 34 × 3 + 96 × 2 = 294.
views.get("em_d_17").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*3.0+Double.parseDouble(_sumwidth)*2));
views.get("em_d_18").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*3.0+Double.parseDouble(_sumwidth)*2));
views.get("em_d_19").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*3.0+Double.parseDouble(_sumwidth)*2));
views.get("em_d_20").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*3.0+Double.parseDouble(_sumwidth)*2));
views.get("em_d_21").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*3.0+Double.parseDouble(_sumwidth)*2));
views.get("em_d_22").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*3.0+Double.parseDouble(_sumwidth)*2));
views.get("em_d_23").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*3.0+Double.parseDouble(_sumwidth)*2));
views.get("em_d_24").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*3.0+Double.parseDouble(_sumwidth)*2));
// Row 4 in the example: 34 × 4 + 96 × 3 = 424.
views.get("em_d_25").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*4.0+Double.parseDouble(_sumwidth)*3));
views.get("em_d_26").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*4.0+Double.parseDouble(_sumwidth)*3));
views.get("em_d_27").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*4.0+Double.parseDouble(_sumwidth)*3));
views.get("em_d_28").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*4.0+Double.parseDouble(_sumwidth)*3));
views.get("em_d_29").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*4.0+Double.parseDouble(_sumwidth)*3));
views.get("em_d_30").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*4.0+Double.parseDouble(_sumwidth)*3));
views.get("em_d_31").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*4.0+Double.parseDouble(_sumwidth)*3));
views.get("em_d_32").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*4.0+Double.parseDouble(_sumwidth)*3));
// Row 5 in the example: 34 × 5 + 96 × 4 = 554.
views.get("em_d_33").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*5.0+Double.parseDouble(_sumwidth)*4));
views.get("em_d_34").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*5.0+Double.parseDouble(_sumwidth)*4));
views.get("em_d_35").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*5.0+Double.parseDouble(_sumwidth)*4));
views.get("em_d_36").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*5.0+Double.parseDouble(_sumwidth)*4));
views.get("em_d_37").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*5.0+Double.parseDouble(_sumwidth)*4));
views.get("em_d_38").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*5.0+Double.parseDouble(_sumwidth)*4));
views.get("em_d_39").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*5.0+Double.parseDouble(_sumwidth)*4));
views.get("em_d_40").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*5.0+Double.parseDouble(_sumwidth)*4));
// Row 6 in the example: 34 × 6 + 96 × 5 = 684, which puts the grid's bottom at 780. Rows land at
// these offsets whatever the parent's height.
views.get("em_d_41").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*6.0+Double.parseDouble(_sumwidth)*5));
views.get("em_d_42").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*6.0+Double.parseDouble(_sumwidth)*5));
views.get("em_d_43").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*6.0+Double.parseDouble(_sumwidth)*5));
views.get("em_d_44").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*6.0+Double.parseDouble(_sumwidth)*5));
views.get("em_d_45").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*6.0+Double.parseDouble(_sumwidth)*5));
views.get("em_d_46").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*6.0+Double.parseDouble(_sumwidth)*5));
views.get("em_d_47").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*6.0+Double.parseDouble(_sumwidth)*5));
views.get("em_d_48").vw.setTop((int)(views.get("em_d_1").vw.getLeft()*6.0+Double.parseDouble(_sumwidth)*5));
}
}
