/*
 * Places 48 views keyed em_a_1 to em_a_48 in a grid of six rows of eight columns across the given
 * width. The static method first derives a cell size from scale and an even gap from width, then
 * sets every view's left edge row by row. It then sets each row's top from the first view's
 * already-set left edge, so the left margin also serves as the vertical gap. The two intermediate
 * values are kept as number strings and parsed back at each use. Only left and top coordinates
 * change; no view is created or resized here.
 */
package com.renvador.voip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds no state, so the empty constructor has nothing to set up and all the work happens in the
 * static method.
 */
@SuppressWarnings("all") 
public class LS_ls2 {
	public LS_ls2() {

	}
	/**
	 * Every lookup assumes the views map holds all 48 keys. With a Map whose get returns null for
	 * an absent key, the .vw access throws NullPointerException, and views handled before that
	 * point keep the positions already written.
	 */
	public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		// Sets the library's scale rate to 0.3 before any view is placed; nothing below reads it
		// back.
		LayoutBuilder.setScaleRate(0.3);
		// Both locals hold numbers as text from BA.NumberToString. The empty starting values are
		// always overwritten before the first parse.
		String _fontsize = "";
		String _padding = "";
		
		
		
		 ///1
              
        _fontsize= BA.NumberToString(scale*32d);
              
              
        // Takes the width left over after eight cells, each fontsize wide, and splits it into nine
        // equal gaps: one before each cell and one after the last. For example, scale 1.5 and
        // width 720 give fontsize 48 and padding (720 - 384) / 9 = 37.33. If width is smaller than
        // eight cells, padding goes negative, so the cells overlap and the first one starts left
        // of zero.
        _padding= BA.NumberToString((width*1-Double.parseDouble(_fontsize)*8)/(8+1));
        // Column k (1 to 8) starts at k gaps plus k - 1 cells, and the int cast truncates the
        // result. In the example, column 1 sits at 37 and column 2 at 74.67 + 48 = 122.67, cut to
        // 122. Column 8 sits at 298.67 + 336 = 634.67, cut to 634. A 48-wide cell there ends at
        // 682.67, leaving the final 37.33 gap to 720.
        views.get("em_a_1").vw.setLeft((int)(Double.parseDouble(_padding)));
        views.get("em_a_2").vw.setLeft((int)(Double.parseDouble(_padding)*2+Double.parseDouble(_fontsize)));
        views.get("em_a_3").vw.setLeft((int)(Double.parseDouble(_padding)*3+Double.parseDouble(_fontsize)*2));
        views.get("em_a_4").vw.setLeft((int)(Double.parseDouble(_padding)*4+Double.parseDouble(_fontsize)*3));
        views.get("em_a_5").vw.setLeft((int)(Double.parseDouble(_padding)*5+Double.parseDouble(_fontsize)*4));
        views.get("em_a_6").vw.setLeft((int)(Double.parseDouble(_padding)*6+Double.parseDouble(_fontsize)*5));
        views.get("em_a_7").vw.setLeft((int)(Double.parseDouble(_padding)*7+Double.parseDouble(_fontsize)*6));
        views.get("em_a_8").vw.setLeft((int)(Double.parseDouble(_padding)*8+Double.parseDouble(_fontsize)*7));
        ///2
              
        _fontsize= BA.NumberToString(scale*32d);
              
              
        // Rows 2 to 6 recompute the same two values from the same inputs, so every row gets the
        // same column lefts. em_a_9 lines up under em_a_1, em_a_10 under em_a_2, and so on.
        _padding= BA.NumberToString((width*1-Double.parseDouble(_fontsize)*8)/(8+1));
        views.get("em_a_9").vw.setLeft((int)(Double.parseDouble(_padding)));
        views.get("em_a_10").vw.setLeft((int)(Double.parseDouble(_padding)*2+Double.parseDouble(_fontsize)));
        views.get("em_a_11").vw.setLeft((int)(Double.parseDouble(_padding)*3+Double.parseDouble(_fontsize)*2));
        views.get("em_a_12").vw.setLeft((int)(Double.parseDouble(_padding)*4+Double.parseDouble(_fontsize)*3));
        views.get("em_a_13").vw.setLeft((int)(Double.parseDouble(_padding)*5+Double.parseDouble(_fontsize)*4));
        views.get("em_a_14").vw.setLeft((int)(Double.parseDouble(_padding)*6+Double.parseDouble(_fontsize)*5));
        views.get("em_a_15").vw.setLeft((int)(Double.parseDouble(_padding)*7+Double.parseDouble(_fontsize)*6));
        views.get("em_a_16").vw.setLeft((int)(Double.parseDouble(_padding)*8+Double.parseDouble(_fontsize)*7));
        ///3
              
        _fontsize= BA.NumberToString(scale*32d);
              
              
        _padding= BA.NumberToString((width*1-Double.parseDouble(_fontsize)*8)/(8+1));
        views.get("em_a_17").vw.setLeft((int)(Double.parseDouble(_padding)));
        views.get("em_a_18").vw.setLeft((int)(Double.parseDouble(_padding)*2+Double.parseDouble(_fontsize)));
        views.get("em_a_19").vw.setLeft((int)(Double.parseDouble(_padding)*3+Double.parseDouble(_fontsize)*2));
        views.get("em_a_20").vw.setLeft((int)(Double.parseDouble(_padding)*4+Double.parseDouble(_fontsize)*3));
        views.get("em_a_21").vw.setLeft((int)(Double.parseDouble(_padding)*5+Double.parseDouble(_fontsize)*4));
        views.get("em_a_22").vw.setLeft((int)(Double.parseDouble(_padding)*6+Double.parseDouble(_fontsize)*5));
        views.get("em_a_23").vw.setLeft((int)(Double.parseDouble(_padding)*7+Double.parseDouble(_fontsize)*6));
        views.get("em_a_24").vw.setLeft((int)(Double.parseDouble(_padding)*8+Double.parseDouble(_fontsize)*7));
        ///4
              
        _fontsize= BA.NumberToString(scale*32d);
              
              
        _padding= BA.NumberToString((width*1-Double.parseDouble(_fontsize)*8)/(8+1));
        views.get("em_a_25").vw.setLeft((int)(Double.parseDouble(_padding)));
        views.get("em_a_26").vw.setLeft((int)(Double.parseDouble(_padding)*2+Double.parseDouble(_fontsize)));
        views.get("em_a_27").vw.setLeft((int)(Double.parseDouble(_padding)*3+Double.parseDouble(_fontsize)*2));
        views.get("em_a_28").vw.setLeft((int)(Double.parseDouble(_padding)*4+Double.parseDouble(_fontsize)*3));
        views.get("em_a_29").vw.setLeft((int)(Double.parseDouble(_padding)*5+Double.parseDouble(_fontsize)*4));
        views.get("em_a_30").vw.setLeft((int)(Double.parseDouble(_padding)*6+Double.parseDouble(_fontsize)*5));
        views.get("em_a_31").vw.setLeft((int)(Double.parseDouble(_padding)*7+Double.parseDouble(_fontsize)*6));
        views.get("em_a_32").vw.setLeft((int)(Double.parseDouble(_padding)*8+Double.parseDouble(_fontsize)*7));
        ///5
              
        _fontsize= BA.NumberToString(scale*32d);
              
              
        _padding= BA.NumberToString((width*1-Double.parseDouble(_fontsize)*8)/(8+1));
        views.get("em_a_33").vw.setLeft((int)(Double.parseDouble(_padding)));
        views.get("em_a_34").vw.setLeft((int)(Double.parseDouble(_padding)*2+Double.parseDouble(_fontsize)));
        views.get("em_a_35").vw.setLeft((int)(Double.parseDouble(_padding)*3+Double.parseDouble(_fontsize)*2));
        views.get("em_a_36").vw.setLeft((int)(Double.parseDouble(_padding)*4+Double.parseDouble(_fontsize)*3));
        views.get("em_a_37").vw.setLeft((int)(Double.parseDouble(_padding)*5+Double.parseDouble(_fontsize)*4));
        views.get("em_a_38").vw.setLeft((int)(Double.parseDouble(_padding)*6+Double.parseDouble(_fontsize)*5));
        views.get("em_a_39").vw.setLeft((int)(Double.parseDouble(_padding)*7+Double.parseDouble(_fontsize)*6));
        views.get("em_a_40").vw.setLeft((int)(Double.parseDouble(_padding)*8+Double.parseDouble(_fontsize)*7));
        ///6
              
        _fontsize= BA.NumberToString(scale*32d);
              
              
        // After this block _fontsize still holds scale * 32, and the top calculations below reuse
        // it.
        _padding= BA.NumberToString((width*1-Double.parseDouble(_fontsize)*8)/(8+1));
        views.get("em_a_41").vw.setLeft((int)(Double.parseDouble(_padding)));
        views.get("em_a_42").vw.setLeft((int)(Double.parseDouble(_padding)*2+Double.parseDouble(_fontsize)));
        views.get("em_a_43").vw.setLeft((int)(Double.parseDouble(_padding)*3+Double.parseDouble(_fontsize)*2));
        views.get("em_a_44").vw.setLeft((int)(Double.parseDouble(_padding)*4+Double.parseDouble(_fontsize)*3));
        views.get("em_a_45").vw.setLeft((int)(Double.parseDouble(_padding)*5+Double.parseDouble(_fontsize)*4));
        views.get("em_a_46").vw.setLeft((int)(Double.parseDouble(_padding)*6+Double.parseDouble(_fontsize)*5));
        views.get("em_a_47").vw.setLeft((int)(Double.parseDouble(_padding)*7+Double.parseDouble(_fontsize)*6));
        views.get("em_a_48").vw.setLeft((int)(Double.parseDouble(_padding)*8+Double.parseDouble(_fontsize)*7));
        ///1
        views.get("em_a_1").vw.setTop((int)(views.get("em_a_1").vw.getLeft()));
        // Row 1's top equals em_a_1's left, the truncated first gap, so the grid has the same
        // margin above as on the left. These reads work only because em_a_1's left was set
        // earlier; moving this section above the left-edge code would read whatever left the view
        // had before.
        views.get("em_a_2").vw.setTop((int)(views.get("em_a_1").vw.getLeft()));
        views.get("em_a_3").vw.setTop((int)(views.get("em_a_1").vw.getLeft()));
        views.get("em_a_4").vw.setTop((int)(views.get("em_a_1").vw.getLeft()));
        views.get("em_a_5").vw.setTop((int)(views.get("em_a_1").vw.getLeft()));
        views.get("em_a_6").vw.setTop((int)(views.get("em_a_1").vw.getLeft()));
        views.get("em_a_7").vw.setTop((int)(views.get("em_a_1").vw.getLeft()));
        views.get("em_a_8").vw.setTop((int)(views.get("em_a_1").vw.getLeft()));
        ///2
              
        views.get("em_a_9").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(1+1))+Double.parseDouble(_fontsize)*(1)));
        // Row r (1 to 6) starts at r gaps plus r - 1 cells. The gap here is em_a_1's int left, not
        // the unrounded padding, so vertical spacing can differ from horizontal spacing by under a
        // pixel per gap. In the example the gap is 37, so row 2's top is 37 * 2 + 48 = 122.
        views.get("em_a_10").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(1+1))+Double.parseDouble(_fontsize)*(1)));
        views.get("em_a_11").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(1+1))+Double.parseDouble(_fontsize)*(1)));
        views.get("em_a_12").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(1+1))+Double.parseDouble(_fontsize)*(1)));
        views.get("em_a_13").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(1+1))+Double.parseDouble(_fontsize)*(1)));
        views.get("em_a_14").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(1+1))+Double.parseDouble(_fontsize)*(1)));
        views.get("em_a_15").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(1+1))+Double.parseDouble(_fontsize)*(1)));
        views.get("em_a_16").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(1+1))+Double.parseDouble(_fontsize)*(1)));
        ///3
              
        views.get("em_a_17").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(2+1))+Double.parseDouble(_fontsize)*(2)));
        // Row 3 in the example: 37 * 3 + 48 * 2 = 207.
        views.get("em_a_18").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(2+1))+Double.parseDouble(_fontsize)*(2)));
        views.get("em_a_19").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(2+1))+Double.parseDouble(_fontsize)*(2)));
        views.get("em_a_20").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(2+1))+Double.parseDouble(_fontsize)*(2)));
        views.get("em_a_21").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(2+1))+Double.parseDouble(_fontsize)*(2)));
        views.get("em_a_22").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(2+1))+Double.parseDouble(_fontsize)*(2)));
        views.get("em_a_23").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(2+1))+Double.parseDouble(_fontsize)*(2)));
        views.get("em_a_24").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(2+1))+Double.parseDouble(_fontsize)*(2)));
        ///4
              
        views.get("em_a_25").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(3+1))+Double.parseDouble(_fontsize)*(3)));
        // Row 4 in the example: 37 * 4 + 48 * 3 = 292.
        views.get("em_a_26").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(3+1))+Double.parseDouble(_fontsize)*(3)));
        views.get("em_a_27").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(3+1))+Double.parseDouble(_fontsize)*(3)));
        views.get("em_a_28").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(3+1))+Double.parseDouble(_fontsize)*(3)));
        views.get("em_a_29").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(3+1))+Double.parseDouble(_fontsize)*(3)));
        views.get("em_a_30").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(3+1))+Double.parseDouble(_fontsize)*(3)));
        views.get("em_a_31").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(3+1))+Double.parseDouble(_fontsize)*(3)));
        views.get("em_a_32").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(3+1))+Double.parseDouble(_fontsize)*(3)));
        ///5
              
        views.get("em_a_33").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(4+1))+Double.parseDouble(_fontsize)*(4)));
        // Row 5 in the example: 37 * 5 + 48 * 4 = 377.
        views.get("em_a_34").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(4+1))+Double.parseDouble(_fontsize)*(4)));
        views.get("em_a_35").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(4+1))+Double.parseDouble(_fontsize)*(4)));
        views.get("em_a_36").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(4+1))+Double.parseDouble(_fontsize)*(4)));
        views.get("em_a_37").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(4+1))+Double.parseDouble(_fontsize)*(4)));
        views.get("em_a_38").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(4+1))+Double.parseDouble(_fontsize)*(4)));
        views.get("em_a_39").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(4+1))+Double.parseDouble(_fontsize)*(4)));
        views.get("em_a_40").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(4+1))+Double.parseDouble(_fontsize)*(4)));
        ///6
              
        views.get("em_a_41").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(5+1))+Double.parseDouble(_fontsize)*(5)));
        // Row 6 in the example: 37 * 6 + 48 * 5 = 462. A cell 48 tall there would end at 510. The
        // method sets no heights, so whether the views are actually that tall is decided
        // elsewhere.
        views.get("em_a_42").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(5+1))+Double.parseDouble(_fontsize)*(5)));
        views.get("em_a_43").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(5+1))+Double.parseDouble(_fontsize)*(5)));
        views.get("em_a_44").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(5+1))+Double.parseDouble(_fontsize)*(5)));
        views.get("em_a_45").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(5+1))+Double.parseDouble(_fontsize)*(5)));
        views.get("em_a_46").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(5+1))+Double.parseDouble(_fontsize)*(5)));
        views.get("em_a_47").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(5+1))+Double.parseDouble(_fontsize)*(5)));
        views.get("em_a_48").vw.setTop((int)((views.get("em_a_1").vw.getLeft()*(5+1))+Double.parseDouble(_fontsize)*(5)));
		
	}}
