/*
 * Lays out thirty-two views, em_r_1 to em_r_32, as four rows of eight, with column spacing worked
 * out from the parent width and the display scale. LS_general first works out a square cell size
 * and an even horizontal gap. It then sets each view's left edge by its column, and after that
 * each view's top edge by its row. The vertical pass reads em_r_1's left edge back from the view,
 * so it must run after the horizontal pass.
 */
package com.renvador.voip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds one static layout routine and keeps no state between calls.
 */
public class LS_ls1 {

    /**
     * Every key from em_r_1 to em_r_32 must be in views, because a missing key makes get return
     * null and the chained vw access then throws. _sizemax and _margin are kept as strings from
     * BA.NumberToString and parsed again at each use. Example with width 720 and scale 2: _sizemax
     * is 64 and _margin is (720 - 512) / 9, about 23.11. If width is less than eight times
     * _sizemax, the margin is negative and the first column starts left of the parent's edge.
     */
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
/*String*/String _sizemax = BA.NumberToString(((double)(32.0d*scale)));
// Eight buttons per row with nine equal gaps across the width
/*String*/String _margin = BA.NumberToString((((1d*width)-(8.0d*Double.parseDouble(_sizemax)))/9.0d));
// Column k (1 to 8) gets left = margin * k + _sizemax * (k - 1), cut to an int. With the example
// values, column 1 is 23, column 2 is (int)(46.22 + 64) = 110 and column 8 is (int)(184.89 + 448)
// = 632.
views.get("em_r_1").vw.setLeft((int)(Double.parseDouble(_margin)));
views.get("em_r_2").vw.setLeft((int)(Double.parseDouble(_margin)*2+Double.parseDouble(_sizemax)));
views.get("em_r_3").vw.setLeft((int)(Double.parseDouble(_margin)*3+Double.parseDouble(_sizemax)*2));
views.get("em_r_4").vw.setLeft((int)(Double.parseDouble(_margin)*4+Double.parseDouble(_sizemax)*3));
views.get("em_r_5").vw.setLeft((int)(Double.parseDouble(_margin)*5+Double.parseDouble(_sizemax)*4));
views.get("em_r_6").vw.setLeft((int)(Double.parseDouble(_margin)*6+Double.parseDouble(_sizemax)*5));
views.get("em_r_7").vw.setLeft((int)(Double.parseDouble(_margin)*7+Double.parseDouble(_sizemax)*6));
views.get("em_r_8").vw.setLeft((int)(Double.parseDouble(_margin)*8+Double.parseDouble(_sizemax)*7));
// Each later block of eight views repeats the same eight offsets, so em_r_9, em_r_17 and em_r_25
// share column 1 with em_r_1.
views.get("em_r_9").vw.setLeft((int)(Double.parseDouble(_margin)));
views.get("em_r_10").vw.setLeft((int)(Double.parseDouble(_margin)*2+Double.parseDouble(_sizemax)));
views.get("em_r_11").vw.setLeft((int)(Double.parseDouble(_margin)*3+Double.parseDouble(_sizemax)*2));
views.get("em_r_12").vw.setLeft((int)(Double.parseDouble(_margin)*4+Double.parseDouble(_sizemax)*3));
views.get("em_r_13").vw.setLeft((int)(Double.parseDouble(_margin)*5+Double.parseDouble(_sizemax)*4));
views.get("em_r_14").vw.setLeft((int)(Double.parseDouble(_margin)*6+Double.parseDouble(_sizemax)*5));
views.get("em_r_15").vw.setLeft((int)(Double.parseDouble(_margin)*7+Double.parseDouble(_sizemax)*6));
views.get("em_r_16").vw.setLeft((int)(Double.parseDouble(_margin)*8+Double.parseDouble(_sizemax)*7));
views.get("em_r_17").vw.setLeft((int)(Double.parseDouble(_margin)));
views.get("em_r_18").vw.setLeft((int)(Double.parseDouble(_margin)*2+Double.parseDouble(_sizemax)));
views.get("em_r_19").vw.setLeft((int)(Double.parseDouble(_margin)*3+Double.parseDouble(_sizemax)*2));
views.get("em_r_20").vw.setLeft((int)(Double.parseDouble(_margin)*4+Double.parseDouble(_sizemax)*3));
views.get("em_r_21").vw.setLeft((int)(Double.parseDouble(_margin)*5+Double.parseDouble(_sizemax)*4));
views.get("em_r_22").vw.setLeft((int)(Double.parseDouble(_margin)*6+Double.parseDouble(_sizemax)*5));
views.get("em_r_23").vw.setLeft((int)(Double.parseDouble(_margin)*7+Double.parseDouble(_sizemax)*6));
views.get("em_r_24").vw.setLeft((int)(Double.parseDouble(_margin)*8+Double.parseDouble(_sizemax)*7));
views.get("em_r_25").vw.setLeft((int)(Double.parseDouble(_margin)));
views.get("em_r_26").vw.setLeft((int)(Double.parseDouble(_margin)*2+Double.parseDouble(_sizemax)));
views.get("em_r_27").vw.setLeft((int)(Double.parseDouble(_margin)*3+Double.parseDouble(_sizemax)*2));
views.get("em_r_28").vw.setLeft((int)(Double.parseDouble(_margin)*4+Double.parseDouble(_sizemax)*3));
views.get("em_r_29").vw.setLeft((int)(Double.parseDouble(_margin)*5+Double.parseDouble(_sizemax)*4));
views.get("em_r_30").vw.setLeft((int)(Double.parseDouble(_margin)*6+Double.parseDouble(_sizemax)*5));
views.get("em_r_31").vw.setLeft((int)(Double.parseDouble(_margin)*7+Double.parseDouble(_sizemax)*6));
views.get("em_r_32").vw.setLeft((int)(Double.parseDouble(_margin)*8+Double.parseDouble(_sizemax)*7));
// Rows are spaced vertically by the first button's left margin
views.get("em_r_1").vw.setTop(views.get("em_r_1").vw.getLeft());
// Row one, including em_r_1 above, takes em_r_1's integer left edge rather than the unrounded
// margin, so in the example every view in this row gets top 23.
views.get("em_r_2").vw.setTop(views.get("em_r_1").vw.getLeft());
views.get("em_r_3").vw.setTop(views.get("em_r_1").vw.getLeft());
views.get("em_r_4").vw.setTop(views.get("em_r_1").vw.getLeft());
views.get("em_r_5").vw.setTop(views.get("em_r_1").vw.getLeft());
views.get("em_r_6").vw.setTop(views.get("em_r_1").vw.getLeft());
views.get("em_r_7").vw.setTop(views.get("em_r_1").vw.getLeft());
views.get("em_r_8").vw.setTop(views.get("em_r_1").vw.getLeft());
// Row r gets top = left(em_r_1) * r + _sizemax * (r - 1). Since left(em_r_1) is already cut to an
// int, the row steps are whole pixels: in the example, rows start at 23, 110, 197 and 284, each 87
// apart.
views.get("em_r_9").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*2+Double.parseDouble(_sizemax)));
views.get("em_r_10").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*2+Double.parseDouble(_sizemax)));
views.get("em_r_11").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*2+Double.parseDouble(_sizemax)));
views.get("em_r_12").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*2+Double.parseDouble(_sizemax)));
views.get("em_r_13").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*2+Double.parseDouble(_sizemax)));
views.get("em_r_14").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*2+Double.parseDouble(_sizemax)));
views.get("em_r_15").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*2+Double.parseDouble(_sizemax)));
views.get("em_r_16").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*2+Double.parseDouble(_sizemax)));
// Third row, em_r_17 to em_r_24, sits two cells and three gaps down: 23 * 3 + 64 * 2 = 197 in the
// example.
views.get("em_r_17").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*3+Double.parseDouble(_sizemax)*2));
views.get("em_r_18").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*3+Double.parseDouble(_sizemax)*2));
views.get("em_r_19").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*3+Double.parseDouble(_sizemax)*2));
views.get("em_r_20").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*3+Double.parseDouble(_sizemax)*2));
views.get("em_r_21").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*3+Double.parseDouble(_sizemax)*2));
views.get("em_r_22").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*3+Double.parseDouble(_sizemax)*2));
views.get("em_r_23").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*3+Double.parseDouble(_sizemax)*2));
views.get("em_r_24").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*3+Double.parseDouble(_sizemax)*2));
// Fourth row, em_r_25 to em_r_32: 23 * 4 + 64 * 3 = 284 in the example.
views.get("em_r_25").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*4+Double.parseDouble(_sizemax)*3));
views.get("em_r_26").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*4+Double.parseDouble(_sizemax)*3));
views.get("em_r_27").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*4+Double.parseDouble(_sizemax)*3));
views.get("em_r_28").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*4+Double.parseDouble(_sizemax)*3));
views.get("em_r_29").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*4+Double.parseDouble(_sizemax)*3));
views.get("em_r_30").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*4+Double.parseDouble(_sizemax)*3));
views.get("em_r_31").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*4+Double.parseDouble(_sizemax)*3));
views.get("em_r_32").vw.setTop((int)(views.get("em_r_1").vw.getLeft()*4+Double.parseDouble(_sizemax)*3));
}
}
