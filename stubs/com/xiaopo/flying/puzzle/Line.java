/*
 * Stand-in for the PuzzleLayout library (com.xiaopo.flying.puzzle.Line): only the direction of a
 * dividing line.
 */
package com.xiaopo.flying.puzzle;

public interface Line {

    enum Direction {
        HORIZONTAL,
        VERTICAL
    }
}
