package com.telvivio.swapshop.ui.photolayout.utils;

import com.telvivio.swapshop.ui.photolayout.layout.slant.NumberSlantLayout;
import com.telvivio.swapshop.ui.photolayout.layout.straight.NumberStraightLayout;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The puzzle layouts offered for a number of pictures: the straight themes first, then the slanted
 * ones. A straight layout's theme is therefore also its position in the list, and a slanted
 * layout's position is the straight theme count plus its theme.
 */
public class PuzzleUtils {

    /**
     * Type of a slanted layout, as passed to PhotoEditActivity in "type".
     */
    public static final int TYPE_SLANT = 0;
    /**
     * Type of a straight layout.
     */
    public static final int TYPE_STRAIGHT = 1;

    /**
     * Every layout for pieceCount pictures; empty for a count without layouts (0, or more than 4).
     */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int i = 0; i < NumberStraightLayout.getThemeCount(pieceCount); i++) {
            layouts.add(new NumberStraightLayout(pieceCount, i));
        }
        for (int i = 0; i < NumberSlantLayout.getThemeCount(pieceCount); i++) {
            layouts.add(new NumberSlantLayout(pieceCount, i));
        }
        return layouts;
    }

    /**
     * The layout of the given type and theme. A theme beyond the type's own themes is looked up
     * as a position in getPuzzleLayouts. Anything else falls back to the first layout of the type,
     * and null when pieceCount has none.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int themeId) {
        if (type == TYPE_SLANT) {
            if (themeId >= 0 && themeId < NumberSlantLayout.getThemeCount(pieceCount)) {
                return new NumberSlantLayout(pieceCount, themeId);
            }
        } else if (themeId >= 0 && themeId < NumberStraightLayout.getThemeCount(pieceCount)) {
            return new NumberStraightLayout(pieceCount, themeId);
        }
        List<PuzzleLayout> layouts = getPuzzleLayouts(pieceCount);
        if (themeId >= 0 && themeId < layouts.size()) {
            return layouts.get(themeId);
        }
        if (type == TYPE_SLANT && NumberSlantLayout.getThemeCount(pieceCount) > 0) {
            return new NumberSlantLayout(pieceCount, 0);
        }
        if (NumberStraightLayout.getThemeCount(pieceCount) > 0) {
            return new NumberStraightLayout(pieceCount, 0);
        }
        return null;
    }
}
