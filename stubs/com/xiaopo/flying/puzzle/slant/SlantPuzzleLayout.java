/*
 * Stand-in for the PuzzleLayout library (com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout): a layout
 * whose dividing lines may slant. Here a slanted line (start and end ratio) divides at the mean of
 * its two ratios.
 */
package com.xiaopo.flying.puzzle.slant;

import com.xiaopo.flying.puzzle.Line;
import com.xiaopo.flying.puzzle.RectPuzzleLayout;

public abstract class SlantPuzzleLayout extends RectPuzzleLayout {

    protected void addLine(int position, Line.Direction direction, float startRatio, float endRatio) {
        addLine(position, direction, (startRatio + endRatio) / 2f);
    }
}
