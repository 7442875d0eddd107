/*
 * Positions 48 views, looked up by key in the views map, into an evenly spaced grid of square
 * cells whose side is 32 times the scale factor. A gap is derived from the width so that eight
 * cells and nine equal gaps fill one row. All left edges are set first. The top edges are then
 * computed from the left edge already written to em_c_1, so rows use the same spacing as columns.
 * The height argument is not read, so the grid's vertical extent depends only on width and scale.
 */
package com.renvador.voip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds a single static layout routine. It keeps no fields, so each call works only from its
 * arguments and the views it mutates.
 */
public class LS_ls4 {

/**
 * Every em_c_1..em_c_48 key must be present in the views map. A missing key makes get return
 * null, and the next vw access throws a NullPointerException. The width, parent, lv and props
 * arguments are not read by this method.
 */
public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, 
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
LayoutBuilder.setScaleRate(0.3);
// Cells em_c_1..em_c_48 form a grid of 8 columns and 6 rows, spaced evenly across the width
String cellSize = BA.NumberToString(scale * 32.0);
// The gap is the width left over after eight cells, split into nine parts: one before each column
// and one after the last. For example, with width 400 and scale 1.0 the cell is 32, so the gap is
// (400 - 256) / 9 = 16. If the width is below eight cells, the gap goes negative and the cells
// overlap. With width 200 the gap is about -6.2, and the first left becomes -6, because the int
// cast truncates toward zero.
String gap = BA.NumberToString((width * 1.0 - Double.parseDouble(cellSize) * 8.0) / 9.0);
// Column k (1 to 8) gets left = gap * k + cellSize * (k - 1), cast to int. Keys em_c_1, em_c_9,
// em_c_17 and so on share column 1, so each block of eight keys is one row.
views.get("em_c_1").vw.setLeft((int) Double.parseDouble(gap));
// With the 400-wide example this gives 16 * 2 + 32 = 64. With width 405 the gap is about 16.56, so
// this left is 65.11, truncated to 65. Each column truncates on its own, so fractional gaps never
// accumulate into a drift.
views.get("em_c_2").vw.setLeft((int) (Double.parseDouble(gap) * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_3").vw.setLeft((int) (Double.parseDouble(gap) * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_4").vw.setLeft((int) (Double.parseDouble(gap) * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_5").vw.setLeft((int) (Double.parseDouble(gap) * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_6").vw.setLeft((int) (Double.parseDouble(gap) * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_7").vw.setLeft((int) (Double.parseDouble(gap) * 7.0 + Double.parseDouble(cellSize) * 6.0));
// The eighth column in the 400-wide example starts at 16 * 8 + 32 * 7 = 352. Its right edge at 384
// leaves exactly one gap of 16 before the width.
views.get("em_c_8").vw.setLeft((int) (Double.parseDouble(gap) * 8.0 + Double.parseDouble(cellSize) * 7.0));
// Row 2 repeats the same eight column offsets. The formula for a given column is identical in
// every row.
views.get("em_c_9").vw.setLeft((int) Double.parseDouble(gap));
views.get("em_c_10").vw.setLeft((int) (Double.parseDouble(gap) * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_11").vw.setLeft((int) (Double.parseDouble(gap) * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_12").vw.setLeft((int) (Double.parseDouble(gap) * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_13").vw.setLeft((int) (Double.parseDouble(gap) * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_14").vw.setLeft((int) (Double.parseDouble(gap) * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_15").vw.setLeft((int) (Double.parseDouble(gap) * 7.0 + Double.parseDouble(cellSize) * 6.0));
views.get("em_c_16").vw.setLeft((int) (Double.parseDouble(gap) * 8.0 + Double.parseDouble(cellSize) * 7.0));
views.get("em_c_17").vw.setLeft((int) Double.parseDouble(gap));
views.get("em_c_18").vw.setLeft((int) (Double.parseDouble(gap) * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_19").vw.setLeft((int) (Double.parseDouble(gap) * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_20").vw.setLeft((int) (Double.parseDouble(gap) * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_21").vw.setLeft((int) (Double.parseDouble(gap) * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_22").vw.setLeft((int) (Double.parseDouble(gap) * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_23").vw.setLeft((int) (Double.parseDouble(gap) * 7.0 + Double.parseDouble(cellSize) * 6.0));
views.get("em_c_24").vw.setLeft((int) (Double.parseDouble(gap) * 8.0 + Double.parseDouble(cellSize) * 7.0));
views.get("em_c_25").vw.setLeft((int) Double.parseDouble(gap));
views.get("em_c_26").vw.setLeft((int) (Double.parseDouble(gap) * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_27").vw.setLeft((int) (Double.parseDouble(gap) * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_28").vw.setLeft((int) (Double.parseDouble(gap) * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_29").vw.setLeft((int) (Double.parseDouble(gap) * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_30").vw.setLeft((int) (Double.parseDouble(gap) * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_31").vw.setLeft((int) (Double.parseDouble(gap) * 7.0 + Double.parseDouble(cellSize) * 6.0));
views.get("em_c_32").vw.setLeft((int) (Double.parseDouble(gap) * 8.0 + Double.parseDouble(cellSize) * 7.0));
views.get("em_c_33").vw.setLeft((int) Double.parseDouble(gap));
views.get("em_c_34").vw.setLeft((int) (Double.parseDouble(gap) * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_35").vw.setLeft((int) (Double.parseDouble(gap) * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_36").vw.setLeft((int) (Double.parseDouble(gap) * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_37").vw.setLeft((int) (Double.parseDouble(gap) * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_38").vw.setLeft((int) (Double.parseDouble(gap) * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_39").vw.setLeft((int) (Double.parseDouble(gap) * 7.0 + Double.parseDouble(cellSize) * 6.0));
views.get("em_c_40").vw.setLeft((int) (Double.parseDouble(gap) * 8.0 + Double.parseDouble(cellSize) * 7.0));
views.get("em_c_41").vw.setLeft((int) Double.parseDouble(gap));
views.get("em_c_42").vw.setLeft((int) (Double.parseDouble(gap) * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_43").vw.setLeft((int) (Double.parseDouble(gap) * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_44").vw.setLeft((int) (Double.parseDouble(gap) * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_45").vw.setLeft((int) (Double.parseDouble(gap) * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_46").vw.setLeft((int) (Double.parseDouble(gap) * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_47").vw.setLeft((int) (Double.parseDouble(gap) * 7.0 + Double.parseDouble(cellSize) * 6.0));
views.get("em_c_48").vw.setLeft((int) (Double.parseDouble(gap) * 8.0 + Double.parseDouble(cellSize) * 7.0));
// The top edges reuse em_c_1's left edge as the vertical gap, so this block must run after the
// setLeft calls above. Moving it earlier would read whatever left em_c_1 had before this layout
// ran. The row 1 tops take that left value directly, so the top margin equals the left margin.
views.get("em_c_1").vw.setTop(views.get("em_c_1").vw.getLeft());
views.get("em_c_2").vw.setTop(views.get("em_c_1").vw.getLeft());
views.get("em_c_3").vw.setTop(views.get("em_c_1").vw.getLeft());
views.get("em_c_4").vw.setTop(views.get("em_c_1").vw.getLeft());
views.get("em_c_5").vw.setTop(views.get("em_c_1").vw.getLeft());
views.get("em_c_6").vw.setTop(views.get("em_c_1").vw.getLeft());
views.get("em_c_7").vw.setTop(views.get("em_c_1").vw.getLeft());
views.get("em_c_8").vw.setTop(views.get("em_c_1").vw.getLeft());
// Row r gets top = leftOfFirst * r + cellSize * (r - 1). In the 400-wide example, row 2 starts at
// 16 * 2 + 32 = 64, which matches the column 2 left. Because the gap read back from em_c_1 is
// already truncated, rows can sit slightly tighter than columns. With width 405 the rows use 16,
// not 16.56.
views.get("em_c_9").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_10").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_11").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_12").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_13").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_14").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_15").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 2.0 + Double.parseDouble(cellSize)));
views.get("em_c_16").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 2.0 + Double.parseDouble(cellSize)));
// Row 3 adds one more gap and cell: 16 * 3 + 32 * 2 = 112 in the 400-wide example.
views.get("em_c_17").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_18").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_19").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_20").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_21").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_22").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_23").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 3.0 + Double.parseDouble(cellSize) * 2.0));
views.get("em_c_24").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 3.0 + Double.parseDouble(cellSize) * 2.0));
// Row 4 starts at 16 * 4 + 32 * 3 = 160 in the 400-wide example.
views.get("em_c_25").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_26").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_27").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_28").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_29").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_30").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_31").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 4.0 + Double.parseDouble(cellSize) * 3.0));
views.get("em_c_32").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 4.0 + Double.parseDouble(cellSize) * 3.0));
// Row 5 starts at 16 * 5 + 32 * 4 = 208 in the 400-wide example.
views.get("em_c_33").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_34").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_35").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_36").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_37").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_38").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_39").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 5.0 + Double.parseDouble(cellSize) * 4.0));
views.get("em_c_40").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 5.0 + Double.parseDouble(cellSize) * 4.0));
// The last row starts at 16 * 6 + 32 * 5 = 256 in the 400-wide example, so the grid ends at 288
// however tall the parent is. Nothing here clamps the grid to the height, so a short parent can
// clip these cells.
views.get("em_c_41").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_42").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_43").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_44").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_45").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_46").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_47").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 6.0 + Double.parseDouble(cellSize) * 5.0));
views.get("em_c_48").vw.setTop((int) (views.get("em_c_1").vw.getLeft() * 6.0 + Double.parseDouble(cellSize) * 5.0));
}
}
