package com.telvivio.swapshop.ui.main.view.slide.util;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Moves a point along the straight line from the start point to the end point: at fraction 0.5
 * the point is half way between them.
 */
public class LineEvaluator implements TypeEvaluator<PointF> {

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        PointF point = new PointF();
        point.x = startValue.x + fraction * (endValue.x - startValue.x);
        point.y = startValue.y + fraction * (endValue.y - startValue.y);
        return point;
    }
}
