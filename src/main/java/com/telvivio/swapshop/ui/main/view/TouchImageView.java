/*
 * Everything the user sees comes from one Matrix. fitImageToView builds the fitted scale and
 * centring, records the fitted size in origWidth and origHeight, and resets saveScale to 1.
 * scaleImage then multiplies that matrix and keeps saveScale in step, while drags add
 * translations. After every zoom or drag, fixTranslation clamps the translation against the view
 * size. viewWidth and viewHeight are set only in onMeasure, so an image that arrives before the
 * first measure is fitted only once the view is measured. Each touch event goes to the pinch
 * detector and the tap detector first, and then to the drag handling.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView for a full-screen picture: the image is fitted and centred, pinch zooms it between
 * 1x and MAX_SCALE, a drag moves a zoomed image within its edges and a double tap toggles between
 * fitted and DOUBLE_TAP_SCALE. Single taps and long presses still reach the click listeners.
 */
public class TouchImageView extends ImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix matrix = new Matrix();
    /**
     * Scratch array for reading the matrix's nine values, shared by canScrollHorizontally and
     * fixTranslation.
     */
    private final float[] values = new float[9];
    private final PointF last = new PointF();
    /**
     * Set on the first finger down and cleared on the last finger up or cancel; it stays set when
     * only a second finger lifts.
     */
    private boolean dragging = false;

    /**
     * Zoom relative to the fitted image; 1 is fitted.
     */
    private float saveScale = 1f;
    /**
     * Zero until the first onMeasure, and fitImageToView does nothing while either side is zero.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Size of the image at the fitted scale.
     */
    private float origWidth;
    private float origHeight;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        super.setClickable(true);
        // With the MATRIX scale type the drawable is drawn through the image matrix alone; other
        // scale types ignore setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale factor is the change since the previous scale event, so successive
                // calls compound into saveScale.
                scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only once a second tap has been ruled out, so a double tap zooms
                // without also clicking.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // At saveScale 1 the target is 2 and the factor is 2 / 1 = 2. At saveScale 2.7 the
                // target is 1 and the factor is 1 / 2.7, which returns the image to its fitted
                // size.
                float target = saveScale > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE;
                scaleImage(target / saveScale, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Each new image is fitted again and loses any zoom; if the view is not yet measured,
        // onMeasure does the fitting later.
        fitImageToView();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImageToView();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImageToView();
    }

    /**
     * True while a zoomed image can still move in the given direction (negative: towards its
     * left edge, positive: towards its right edge), so a pager around it should not turn.
     */
    public boolean canScrollHorizontallyFroyo(int direction) {
        return canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        matrix.getValues(values);
        // fixTranslation keeps MTRANS_X between viewWidth - imageWidth and 0 for a wide image, so
        // its absolute value is how far the left edge has moved off screen.
        float x = Math.abs(values[Matrix.MTRANS_X]);
        float imageWidth = origWidth * saveScale;
        if (imageWidth <= viewWidth) {
            return false;
        } else if (x < 1 && direction < 0) {
            return false;
        } else if (Math.abs(x) + viewWidth + 1 >= imageWidth && direction > 0) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        PointF curr = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(curr);
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // No panning happens while a pinch is in progress, so a two-finger gesture only
                // zooms.
                if (dragging && !scaleDetector.isInProgress()) {
                    float deltaX = curr.x - last.x;
                    float deltaY = curr.y - last.y;
                    // getDragDelta zeroes the movement on any axis where the zoomed image still
                    // fits inside the view.
                    float fixTransX = getDragDelta(deltaX, viewWidth, origWidth * saveScale);
                    float fixTransY = getDragDelta(deltaY, viewHeight, origHeight * saveScale);
                    matrix.postTranslate(fixTransX, fixTransY);
                    fixTranslation();
                    last.set(curr.x, curr.y);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The drag is re-based on pointer 0's current position when another finger lands.
                last.set(curr);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                // A POINTER_UP leaves at least one finger down, so the drag continues; UP and
                // CANCEL end it.
                dragging = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP;
                if (dragging) {
                    // With two fingers down this picks the finger that stays, so the next move is
                    // measured from where that finger is and the image does not jump.
                    int keep = event.getActionIndex() == 0 ? 1 : 0;
                    last.set(event.getX(keep), event.getY(keep));
                }
                break;
        }
        setImageMatrix(matrix);
        invalidate();
        // A zoomed image keeps the gesture; otherwise the parent may take it over.
        if (getParent() != null) {
            // At the fitted scale the parent may take the gesture, for example to swipe to another
            // page.
            getParent().requestDisallowInterceptTouchEvent(saveScale > MIN_SCALE);
        }
        // Every event is consumed, so the view receives the rest of the gesture.
        return true;
    }

    private void scaleImage(float factor, float focusX, float focusY) {
        float origScale = saveScale;
        // Example: saveScale 2.5 and factor 1.5 give 3.75, which is clamped to 3, and the factor
        // becomes 3 / 2.5 = 1.2, so the matrix matches saveScale.
        saveScale *= factor;
        if (saveScale > MAX_SCALE) {
            saveScale = MAX_SCALE;
            factor = MAX_SCALE / origScale;
        } else if (saveScale < MIN_SCALE) {
            saveScale = MIN_SCALE;
            factor = MIN_SCALE / origScale;
        }
        // While either side still fits in the view, the zoom is centred on the view rather than on
        // the fingers; fixTranslation centres that side anyway.
        if (origWidth * saveScale <= viewWidth || origHeight * saveScale <= viewHeight) {
            matrix.postScale(factor, factor, viewWidth / 2f, viewHeight / 2f);
        } else {
            matrix.postScale(factor, factor, focusX, focusY);
        }
        // Zooming out around a focus point can pull an edge inside the view, so the clamp runs
        // after every scale.
        fixTranslation();
        setImageMatrix(matrix);
    }

    /**
     * Keeps the image edges from leaving the view, and centres a side smaller than the view.
     */
    private void fixTranslation() {
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];
        float fixTransX = getFixTranslation(transX, viewWidth, origWidth * saveScale);
        float fixTransY = getFixTranslation(transY, viewHeight, origHeight * saveScale);
        if (fixTransX != 0 || fixTransY != 0) {
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    /**
     * Returns the shift that brings trans into the allowed range. With viewSize 1000 and
     * contentSize 1500 the range is -500 to 0: a trans of 100 returns -100 and a trans of -600
     * returns 100. With contentSize 600 both bounds are 200, which centres the image.
     */
    private float getFixTranslation(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        if (contentSize <= viewSize) {
            minTrans = (viewSize - contentSize) / 2f;
            maxTrans = minTrans;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        if (trans < minTrans) {
            return -trans + minTrans;
        }
        if (trans > maxTrans) {
            return -trans + maxTrans;
        }
        return 0;
    }

    private float getDragDelta(float delta, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return 0;
        }
        return delta;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes come from the measure specs, not from the measured dimensions.
        int newWidth = MeasureSpec.getSize(widthMeasureSpec);
        int newHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Repeated measure passes at the same size return early, so they do not throw away the
        // user's zoom.
        if (newWidth == viewWidth && newHeight == viewHeight) {
            return;
        }
        viewWidth = newWidth;
        viewHeight = newHeight;
        fitImageToView();
    }

    /**
     * Scales the drawable to fit inside the view, centres it and forgets any zoom.
     */
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        int bmWidth = drawable.getIntrinsicWidth();
        int bmHeight = drawable.getIntrinsicHeight();
        // Example: a 1080x1920 view and a 2000x1000 image give min(0.54, 1.92) = 0.54, a 1080x540
        // fitted image, and a translation of (0, 690).
        float scale = Math.min((float) viewWidth / bmWidth, (float) viewHeight / bmHeight);
        matrix.setScale(scale, scale);
        // saveScale 1 now means this fitted matrix, and because MIN_SCALE is 1 a pinch can never
        // shrink the image below the fitted size.
        saveScale = 1f;
        origWidth = scale * bmWidth;
        origHeight = scale * bmHeight;
        matrix.postTranslate((viewWidth - origWidth) / 2f, (viewHeight - origHeight) / 2f);
        setImageMatrix(matrix);
    }
}
