/*
 * Shows a picture through an image matrix so that it always covers a clip box placed by getBox,
 * with the same layout as ClipImageBorderView. fitToBox sets the starting scale, initScale, and
 * centres the picture; it runs again for a new image, a new padding or ratio, or a size change.
 * Pinching scales the picture about the fingers, kept between initScale and MAX_SCALE times it.
 * Dragging moves it by the centre of all pointers. After every pinch or drag, keepBoxCovered pulls
 * the edges back over the box, and clip() crops the drawn view to that box. Callers should give
 * this view and the border view the same padding and ratio.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Picture under ClipImageBorderView. It starts scaled so it just covers the clip box, can be
 * pinched up to MAX_SCALE times that and dragged, but never so that the box shows any empty
 * space. clip() returns what lies inside the box.
 */
public class ClipZoomImageView extends ImageView {
    /**
     * A limit relative to initScale, not an absolute matrix scale.
     */
    private static final float MAX_SCALE = 4.0f;

    /**
     * All scaling and movement go through this one matrix, and values is a reused buffer for
     * getScale.
     */
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private int horizontalPadding;
    private float imageScale = 1.0f;
    /**
     * Scale at which the picture just covers the clip box; 0 until the first fit.
     */
    private float initScale = 0;
    /**
     * The pointer centre at the last handled event, and how many pointers it was taken from.
     */
    private float lastX;
    private float lastY;
    private int lastPointerCount;
    private ScaleGestureDetector scaleDetector;

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Until the first fit there is no base scale to clamp against, so pinches are
                // ignored.
                if (getDrawable() == null || initScale == 0) {
                    return true;
                }
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Clamps the factor so the result lands exactly on a limit: with initScale 0.5,
                // scale 1.8 and factor 1.25, 2.25 exceeds 2.0, so the factor becomes 2.0 / 1.8,
                // about 1.11.
                if (scale * factor > initScale * MAX_SCALE) {
                    factor = initScale * MAX_SCALE / scale;
                } else if (scale * factor < initScale) {
                    factor = initScale / scale;
                }
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Zooming out about an off-centre focus can pull an edge inside the box, so the
                // picture is pushed back before the matrix is applied.
                keepBoxCovered();
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        fitToBox();
    }

    /**
     * Height of the clip box over its width, the same value the border view gets.
     */
    public void setImageScale(float imageScale) {
        if (imageScale > 0) {
            this.imageScale = imageScale;
            fitToBox();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A new image voids the old base scale; if the view has no size yet, initScale stays 0
        // until onLayout fits it.
        initScale = 0;
        fitToBox();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initScale = 0;
        fitToBox();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a real size change refits, so ordinary layout passes keep the user's zoom and
        // position.
        if (changed) {
            fitToBox();
        }
    }

    private RectF getBox() {
        int width = getWidth();
        int height = getHeight();
        float boxWidth = width - 2 * horizontalPadding;
        float boxHeight = boxWidth * imageScale;
        if (boxHeight > height) {
            boxHeight = height;
        }
        float top = (height - boxHeight) / 2f;
        return new RectF(horizontalPadding, top, horizontalPadding + boxWidth, top + boxHeight);
    }

    /**
     * Scales the picture to just cover the clip box and centres it in the view.
     */
    private void fitToBox() {
        Drawable drawable = getDrawable();
        // The matrix check covers ImageView's own constructor calling the overridden
        // setImageDrawable before this class's fields are initialised.
        if (drawable == null || matrix == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        RectF box = getBox();
        // The larger ratio makes both sides cover the box: a 1200×800 image in a 600×600 box gives
        // max(0.5, 0.75) = 0.75, so it becomes 900×600.
        initScale = Math.max(box.width() / dw, box.height() / dh);
        matrix.reset();
        matrix.postScale(initScale, initScale);
        // The box is centred in the view, so centring the picture in the view also centres it over
        // the box.
        matrix.postTranslate((getWidth() - dw * initScale) / 2f, (getHeight() - dh * initScale) / 2f);
        setImageMatrix(matrix);
    }

    private float getScale() {
        matrix.getValues(values);
        // Only uniform scales and translations are applied, so the x scale is the whole scale.
        return values[Matrix.MSCALE_X];
    }

    private RectF getImageRect() {
        RectF rect = new RectF();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The drawable's bounds, mapped into view coordinates.
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * Moves the picture back so its edges lie on or outside the clip box.
     */
    private void keepBoxCovered() {
        RectF rect = getImageRect();
        RectF box = getBox();
        float dx = 0;
        float dy = 0;
        // The scale is never below initScale, so the picture is at least as wide and as tall as
        // the box, and only one edge per axis can fall inside it.
        if (rect.left > box.left) {
            dx = box.left - rect.left;
        } else if (rect.right < box.right) {
            dx = box.right - rect.right;
        }
        if (rect.top > box.top) {
            dy = box.top - rect.top;
        } else if (rect.bottom < box.bottom) {
            dy = box.bottom - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        // With two fingers the drag follows their midpoint.
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        // A finger added or lifted restarts the drag from the new centre point.
        if (pointerCount != lastPointerCount) {
            lastX = x;
            lastY = y;
            lastPointerCount = pointerCount;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // During a pinch the detector moves the picture, so the pan is skipped but the
                // centre is still tracked.
                if (getDrawable() != null && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    keepBoxCovered();
                    setImageMatrix(matrix);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting the count makes the next touch start a new drag from its own position.
                lastPointerCount = 0;
                break;
        }
        return true;
    }

    /**
     * The part of the picture inside the clip box, at screen resolution.
     */
    public Bitmap clip() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return null;
        }
        // The whole view is drawn, including any background, and then cut to the box with its
        // edges truncated to whole pixels.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        RectF box = getBox();
        return Bitmap.createBitmap(bitmap, (int) box.left, (int) box.top, (int) box.width(), (int) box.height());
    }
}
