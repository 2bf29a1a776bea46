/*
 * Part of the stand-in for the PuzzleLayout library (not a library class): the shared area model of
 * SlantPuzzleLayout and StraightPuzzleLayout. Areas are rectangles; a line splits one area in two at a
 * ratio of its height (HORIZONTAL) or width (VERTICAL). As in the library, the areas are then ordered
 * by their top edge, then by their left edge, so position 0 is the top-left area.
 */
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class RectPuzzleLayout implements PuzzleLayout {

    private final RectF outerBounds = new RectF();
    private final List<RectF> areas = new ArrayList<>();

    @Override
    public void setOuterBounds(RectF bounds) {
        outerBounds.set(bounds);
        reset();
        layout();
    }

    @Override
    public int getAreaCount() {
        return areas.size();
    }

    @Override
    public RectF getAreaBounds(int position) {
        return new RectF(areas.get(position));
    }

    @Override
    public void reset() {
        areas.clear();
        areas.add(new RectF(outerBounds));
    }

    protected void addLine(int position, Line.Direction direction, float ratio) {
        RectF area = areas.get(position);
        RectF second = new RectF(area);
        if (direction == Line.Direction.HORIZONTAL) {
            float y = area.top + area.height() * ratio;
            area.bottom = y;
            second.top = y;
        } else {
            float x = area.left + area.width() * ratio;
            area.right = x;
            second.left = x;
        }
        areas.add(second);
        Collections.sort(areas, new Comparator<RectF>() {
            @Override
            public int compare(RectF a, RectF b) {
                if (a.top != b.top) {
                    return a.top < b.top ? -1 : 1;
                }
                return Float.compare(a.left, b.left);
            }
        });
    }
}
