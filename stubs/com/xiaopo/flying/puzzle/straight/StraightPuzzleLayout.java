/*
 * Stand-in for the PuzzleLayout library (com.xiaopo.flying.puzzle.straight.StraightPuzzleLayout): a
 * layout divided by straight lines only.
 */
package com.xiaopo.flying.puzzle.straight;

import com.xiaopo.flying.puzzle.RectPuzzleLayout;

public abstract class StraightPuzzleLayout extends RectPuzzleLayout {
}
