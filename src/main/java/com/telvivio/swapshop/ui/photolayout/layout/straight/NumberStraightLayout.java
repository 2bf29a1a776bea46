package com.telvivio.swapshop.ui.photolayout.layout.straight;

import com.xiaopo.flying.puzzle.Line;
import com.xiaopo.flying.puzzle.straight.StraightPuzzleLayout;

/**
 * Puzzle layout of straight lines for 1 to 4 pictures, in one of several themes (arrangements)
 * per picture count. getThemeCount tells how many themes a count has.
 */
public class NumberStraightLayout extends StraightPuzzleLayout {

    private int pieceCount;
    private int theme;

    public NumberStraightLayout(int pieceCount, int theme) {
        this.pieceCount = pieceCount;
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    /**
     * Number of themes for a picture count: 1, 2, 3 or 4 pictures have 1, 2, 4 or 4 themes.
     */
    public static int getThemeCount(int pieceCount) {
        switch (pieceCount) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
            case 4:
                return 4;
            default:
                return 0;
        }
    }

    @Override
    public void layout() {
        switch (pieceCount) {
            case 2:
                // side by side, or one above the other
                addLine(0, theme == 0 ? Line.Direction.VERTICAL : Line.Direction.HORIZONTAL, 1f / 2);
                break;
            case 3:
                if (theme == 0) {
                    // three columns
                    addLine(0, Line.Direction.VERTICAL, 1f / 3);
                    addLine(1, Line.Direction.VERTICAL, 1f / 2);
                } else if (theme == 1) {
                    // three rows
                    addLine(0, Line.Direction.HORIZONTAL, 1f / 3);
                    addLine(1, Line.Direction.HORIZONTAL, 1f / 2);
                } else if (theme == 2) {
                    // one wide on top, two below
                    addLine(0, Line.Direction.HORIZONTAL, 1f / 2);
                    addLine(1, Line.Direction.VERTICAL, 1f / 2);
                } else {
                    // one tall on the left, two on the right
                    addLine(0, Line.Direction.VERTICAL, 1f / 2);
                    addLine(1, Line.Direction.HORIZONTAL, 1f / 2);
                }
                break;
            case 4:
                if (theme == 0) {
                    // two by two: the bottom half is split first, so that every line splits
                    // the area at the same position however the areas are ordered
                    addLine(0, Line.Direction.HORIZONTAL, 1f / 2);
                    addLine(1, Line.Direction.VERTICAL, 1f / 2);
                    addLine(0, Line.Direction.VERTICAL, 1f / 2);
                } else if (theme == 1) {
                    // four rows
                    addLine(0, Line.Direction.HORIZONTAL, 1f / 4);
                    addLine(1, Line.Direction.HORIZONTAL, 1f / 3);
                    addLine(2, Line.Direction.HORIZONTAL, 1f / 2);
                } else if (theme == 2) {
                    // one wide on top, three below
                    addLine(0, Line.Direction.HORIZONTAL, 1f / 2);
                    addLine(1, Line.Direction.VERTICAL, 1f / 3);
                    addLine(2, Line.Direction.VERTICAL, 1f / 2);
                } else {
                    // one tall on the left, three on the right
                    addLine(0, Line.Direction.VERTICAL, 1f / 2);
                    addLine(1, Line.Direction.HORIZONTAL, 1f / 3);
                    addLine(2, Line.Direction.HORIZONTAL, 1f / 2);
                }
                break;
            default:
                // one picture fills the whole area
                break;
        }
    }
}
