package com.telvivio.swapshop.ui.photolayout.layout.slant;

import com.xiaopo.flying.puzzle.Line;
import com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout;

/**
 * Puzzle layout of slanted lines for 2 to 4 pictures, in one of several themes (arrangements)
 * per picture count. getThemeCount tells how many themes a count has.
 */
public class NumberSlantLayout extends SlantPuzzleLayout {

    private int pieceCount;
    private int theme;

    public NumberSlantLayout(int pieceCount, int theme) {
        this.pieceCount = pieceCount;
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    /**
     * Number of themes for a picture count: 2, 3 or 4 pictures have 2 themes each; a single
     * picture has no slanted layout.
     */
    public static int getThemeCount(int pieceCount) {
        if (pieceCount >= 2 && pieceCount <= 4) {
            return 2;
        }
        return 0;
    }

    @Override
    public void layout() {
        // The two ratios are where a line meets the two opposite sides of its area.
        Line.Direction first = theme == 0 ? Line.Direction.VERTICAL : Line.Direction.HORIZONTAL;
        Line.Direction second = theme == 0 ? Line.Direction.HORIZONTAL : Line.Direction.VERTICAL;
        switch (pieceCount) {
            case 2:
                addLine(0, first, 0.56f, 0.44f);
                break;
            case 3:
                addLine(0, first, 0.6f, 0.4f);
                addLine(1, second, 0.56f, 0.44f);
                break;
            case 4:
                // the second part is split first, so that every line splits the area at the same
                // position however the areas are ordered
                addLine(0, first, 0.6f, 0.4f);
                addLine(1, second, 0.44f, 0.56f);
                addLine(0, second, 0.56f, 0.44f);
                break;
            default:
                break;
        }
    }
}
