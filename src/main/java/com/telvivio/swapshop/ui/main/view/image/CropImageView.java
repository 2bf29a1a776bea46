/*
 * initialize stores the picture and the crop parameters. layoutImage derives scale, imageRect, the
 * draw matrix and a fresh window from them; it runs at once if the view has a size, and otherwise
 * from onSizeChanged. imageRect, window and scale must stay consistent, because onDraw, the touch
 * handling and crop all read them. A touch-down chooses between moving and resizing, and that mode
 * drives moveWindow or resizeWindow until the finger lifts. crop maps the window back to bitmap
 * pixels through imageRect's offset and scale, then stores a result this view owns until it is
 * replaced or destroy runs.
 */
package com.telvivio.swapshop.ui.main.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telvivio.swapshop.ui.main.CropImageActivity;

/**
 * Shows a picture fitted into the view with a crop window over it. Dragging inside the window
 * moves it; dragging a corner resizes it, keeping the aspect ratio when the crop parameters give
 * one. The window stays on the picture and is never smaller than CropWindow's default minimum
 * (capped at the shown picture). crop() cuts the window out of the full-size picture.
 */
public class CropImageView extends View {
    private Bitmap bitmap;
    /**
     * Owned here: it is recycled when a later crop replaces it and in destroy.
     */
    private Bitmap cropBitmap;
    private CropImageActivity.CropParam cropParam;
    private final Matrix matrix = new Matrix();
    /**
     * Where the picture is drawn in the view.
     */
    private final RectF imageRect = new RectF();
    /**
     * The crop window in view coordinates.
     */
    private final RectF window = new RectF();
    /**
     * View pixels per bitmap pixel; crop divides by it to turn the window back into bitmap pixels.
     */
    private float scale = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A touch within this many pixels of a corner, on both axes, counts as grabbing that corner;
     * at density 3 that is 90 px.
     */
    private final float cornerTouchSize;

    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_RESIZE = 2;
    /**
     * Chosen on ACTION_DOWN and kept until the finger lifts or the gesture is cancelled.
     */
    private int mode = MODE_NONE;
    /**
     * The corner held fixed while resizing.
     */
    private float anchorX;
    private float anchorY;
    /**
     * Previous touch position, used to turn moves into deltas.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerTouchSize = 30 * getResources().getDisplayMetrics().density;
    }

    public void initialize(Bitmap bitmap, CropImageActivity.CropParam cropParam) {
        this.bitmap = bitmap;
        this.cropParam = cropParam;
        // Before layout the sizes are 0, so the layout is left to onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) {
            layoutImage();
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change lays the picture out again and resets the window, discarding the user's
        // selection.
        layoutImage();
    }

    private float getAspect() {
        // Both parts must be positive, otherwise 0 is returned, meaning a free ratio; 16 and 9
        // give 1.777.
        if (cropParam != null && cropParam.mAspectX > 0 && cropParam.mAspectY > 0) {
            return (float) cropParam.mAspectX / cropParam.mAspectY;
        }
        return 0;
    }

    private float getMinSide() {
        float min = Math.max(CropWindow.DEFAULT_MIN_WDITH, CropWindow.DEFAULT_MIN_HEIGHT);
        // The cap keeps a window possible on a picture shown smaller than the minimum.
        return Math.min(min, Math.min(imageRect.width(), imageRect.height()));
    }

    /**
     * Fits the picture into the view and opens the largest centred window that fits on it.
     */
    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 1080x1500 view and a 4000x3000 bitmap give min(0.27, 0.5) = 0.27, a shown
        // size of 1080x810, left 0 and top 345.
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        imageRect.set(left, top, left + w, top + h);
        matrix.reset();
        // Scaling first and translating second maps bitmap pixels onto exactly imageRect.
        matrix.postScale(scale, scale);
        matrix.postTranslate(left, top);

        float aspect = getAspect();
        // With a free ratio the first window is a square on the shorter shown side.
        float side = Math.min(w, h);
        float ww = side;
        float wh = side;
        if (aspect > 0) {
            // Continuing the example, 1080 / 810 is about 1.33. With aspect 1 the window is
            // 810x810; with aspect 16 / 9, 1.33 is less than 1.78, so the window is 1080x607.5.
            if (w / h > aspect) {
                wh = h;
                ww = h * aspect;
            } else {
                ww = w;
                wh = w / aspect;
            }
        }
        window.set(imageRect.centerX() - ww / 2f, imageRect.centerY() - wh / 2f,
                imageRect.centerX() + ww / 2f, imageRect.centerY() + wh / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#99000000"));
        // The dimmed area is four bands that do not overlap: full-width bands above and below the
        // window, then left and right bands only as tall as the window.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, window.top, paint);
        canvas.drawRect(imageRect.left, window.bottom, imageRect.right, imageRect.bottom, paint);
        canvas.drawRect(imageRect.left, window.top, window.left, window.bottom, paint);
        canvas.drawRect(window.right, window.top, imageRect.right, window.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        canvas.drawRect(window, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a picture the touch is not consumed.
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = MODE_NONE;
                // Corners are tried in the order top-left, top-right, bottom-left, bottom-right,
                // so on a window small enough for the touch areas to overlap the earlier corner
                // wins; the anchor is always the opposite corner.
                if (near(x, window.left) && near(y, window.top)) {
                    startResize(window.right, window.bottom);
                } else if (near(x, window.right) && near(y, window.top)) {
                    startResize(window.left, window.bottom);
                } else if (near(x, window.left) && near(y, window.bottom)) {
                    startResize(window.right, window.top);
                } else if (near(x, window.right) && near(y, window.bottom)) {
                    startResize(window.left, window.top);
                } else if (window.contains(x, y)) {
                    mode = MODE_MOVE;
                }
                lastX = x;
                lastY = y;
                // Consuming the down event is what makes the move events arrive.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    moveWindow(x - lastX, y - lastY);
                } else if (mode == MODE_RESIZE) {
                    // Resizing works from the absolute finger position; moving works from deltas.
                    resizeWindow(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean near(float a, float b) {
        return Math.abs(a - b) <= cornerTouchSize;
    }

    private void startResize(float fixedX, float fixedY) {
        mode = MODE_RESIZE;
        anchorX = fixedX;
        anchorY = fixedY;
    }

    private void moveWindow(float dx, float dy) {
        // dx is clamped between imageRect.left - window.left and imageRect.right - window.right. A
        // window 10 px from the left edge dragged by -30 moves only -10 and stops at the edge.
        dx = Math.max(imageRect.left - window.left, Math.min(dx, imageRect.right - window.right));
        dy = Math.max(imageRect.top - window.top, Math.min(dy, imageRect.bottom - window.bottom));
        window.offset(dx, dy);
    }

    /**
     * The corner under the finger follows it; the opposite corner stays put.
     */
    private void resizeWindow(float x, float y) {
        // The finger may cross the anchor, and the window then flips to the other side of it.
        float dirX = x >= anchorX ? 1 : -1;
        float dirY = y >= anchorY ? 1 : -1;
        // The room is the distance from the anchor to the picture edge in the finger's direction.
        float maxW = dirX > 0 ? imageRect.right - anchorX : anchorX - imageRect.left;
        float maxH = dirY > 0 ? imageRect.bottom - anchorY : anchorY - imageRect.top;
        float min = getMinSide();
        float w = Math.min(Math.abs(x - anchorX), maxW);
        float h = Math.min(Math.abs(y - anchorY), maxH);
        float aspect = getAspect();
        if (aspect > 0) {
            // The ratio holds: the larger change wins, then both sides are fitted into the room.
            if (w / aspect > h) {
                // Example: aspect 2, w 300 and h 100 give 300 / 2 = 150 > 100, so h becomes 150.
                h = w / aspect;
            } else {
                w = h * aspect;
            }
            // Both bounds are applied in turn, so the ratio-kept size fits the room on both axes.
            if (h > maxH) {
                h = maxH;
                w = h * aspect;
            }
            if (w > maxW) {
                w = maxW;
                h = w / aspect;
            }
            // Example with min 100 and aspect 0.5: w 60 and h 120 give w < h, so w becomes 100 and
            // h becomes 200.
            if (Math.min(w, h) < min) {
                if (w < h) {
                    w = min;
                    h = w / aspect;
                } else {
                    h = min;
                    w = h * aspect;
                }
            }
        } else {
            // With a free ratio each side is at least min, or the room on that side when the room
            // is smaller.
            w = Math.max(w, Math.min(min, maxW));
            h = Math.max(h, Math.min(min, maxH));
        }
        // Raising a side to the minimum can exceed the room; the window is then left as it was for
        // this move.
        if (w > maxW || h > maxH) {
            return;
        }
        // The anchor becomes the left or top edge when the finger is right of or below it, and the
        // right or bottom edge otherwise.
        float left = dirX > 0 ? anchorX : anchorX - w;
        float top = dirY > 0 ? anchorY : anchorY - h;
        window.set(left, top, left + w, top + h);
    }

    /**
     * Cuts the window out of the full-size picture. The result is scaled to the requested output
     * size, or down to the maximum output size when only that is given.
     */
    public void crop() {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // Example: scale 0.27, imageRect.top 345 and window.top 400 give (400 - 345) / 0.27 =
        // 203.7, truncated to 203.
        int left = (int) ((window.left - imageRect.left) / scale);
        int top = (int) ((window.top - imageRect.top) / scale);
        int width = (int) (window.width() / scale);
        int height = (int) (window.height() / scale);
        left = Math.max(0, left);
        top = Math.max(0, top);
        // createBitmap rejects an empty region or one reaching past the source, so each size is
        // kept between 1 and the pixels left after the offset.
        width = Math.max(1, Math.min(width, bitmap.getWidth() - left));
        height = Math.max(1, Math.min(height, bitmap.getHeight() - top));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        if (cropped == bitmap) {
            // A window over the whole picture returns the source itself; the result must be a
            // bitmap of its own, since it is recycled here later.
            cropped = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
        }
        int outX = 0;
        int outY = 0;
        // An exact output size takes precedence over a maximum size.
        if (cropParam != null && cropParam.mOutputX > 0 && cropParam.mOutputY > 0) {
            outX = cropParam.mOutputX;
            outY = cropParam.mOutputY;
        } else if (cropParam != null && cropParam.mMaxOutputX > 0 && cropParam.mMaxOutputY > 0
                && (width > cropParam.mMaxOutputX || height > cropParam.mMaxOutputY)) {
            // Example: a 3000x2000 cut with a 1000x1000 maximum gives ratio min(0.333, 0.5) =
            // 0.333 and an output of 1000x666.
            float ratio = Math.min((float) cropParam.mMaxOutputX / width, (float) cropParam.mMaxOutputY / height);
            outX = Math.max(1, (int) (width * ratio));
            outY = Math.max(1, (int) (height * ratio));
        }
        if (outX > 0 && outY > 0 && (outX != width || outY != height)) {
            Bitmap scaled = Bitmap.createScaledBitmap(cropped, outX, outY, true);
            // createScaledBitmap can return its input unchanged, and that bitmap must not be
            // recycled.
            if (scaled != cropped) {
                cropped.recycle();
            }
            cropped = scaled;
        }
        // A bitmap handed out by an earlier getCropBitmap is recycled here.
        if (cropBitmap != null && cropBitmap != cropped && !cropBitmap.isRecycled()) {
            cropBitmap.recycle();
        }
        cropBitmap = cropped;
    }

    /**
     * The result of the last crop(), or null before it.
     */
    public Bitmap getCropBitmap() {
        return cropBitmap;
    }

    /**
     * Frees the cropped picture; the source picture belongs to the caller.
     */
    public void destroy() {
        if (cropBitmap != null && !cropBitmap.isRecycled()) {
            cropBitmap.recycle();
        }
        cropBitmap = null;
        // Only the reference to the source is dropped; the source is not recycled.
        bitmap = null;
    }
}
