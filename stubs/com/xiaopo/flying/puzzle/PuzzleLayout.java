/*
 * Stand-in for the PuzzleLayout library (com.xiaopo.flying.puzzle.PuzzleLayout), which the build cannot
 * fetch: a collage layout that divides an outer rectangle into areas, one per photo. The app tells
 * slant layouts (slant.SlantPuzzleLayout) from straight ones (straight.StraightPuzzleLayout) by type.
 */
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

public interface PuzzleLayout {

    /** Sets the rectangle to divide and lays the areas out again. */
    void setOuterBounds(RectF bounds);

    /** Divides the outer rectangle (subclasses add their lines here). */
    void layout();

    int getAreaCount();

    /** The bounds of area position, in the outer rectangle's coordinates. */
    RectF getAreaBounds(int position);

    void reset();
}
