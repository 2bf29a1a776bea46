/*
 * Stand-in for the PuzzleLayout library (com.xiaopo.flying.puzzle.PuzzleView), which the build cannot
 * fetch: a view that shows a PuzzleLayout over its bounds (less padding) with one picture (piece) per
 * area, each first scaled to cover its area and centred. While touch is enabled, a touched piece is
 * selected (framed) and can be moved with one finger and zoomed with two; on release it is pushed back
 * to cover its area again. Pieces beyond the layout's area count are not shown.
 */
package com.xiaopo.flying.puzzle;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library view, this one keeps the dividing lines fixed: an area cannot be resized by
 * dragging its line, and a piece cannot be swapped by dragging it onto another. The colours and
 * widths of the lines and of the selection frame are also fixed here, with no setters for them.
 */
public class PuzzleView extends View {

    private static class Piece {
        final Bitmap bitmap;
        final Matrix matrix = new Matrix();

        Piece(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    private final List<Piece> pieces = new ArrayList<>();
    private final RectF bounds = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private PuzzleLayout puzzleLayout;
    private boolean touchEnable = true;
    private int handlingIndex = -1;

    private final Matrix downMatrix = new Matrix();
    private float downX;
    private float downY;
    private float downDistance;
    private float midX;
    private float midY;
    private boolean pinching;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(0xFF99BBFB);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(3 * density);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        handlingIndex = -1;
        if (puzzleLayout != null && !bounds.isEmpty()) {
            puzzleLayout.setOuterBounds(bounds);
        }
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            addPiece(bitmap);
        }
    }

    public void addPiece(Bitmap bitmap) {
        if (bitmap == null || puzzleLayout == null || pieces.size() >= puzzleLayout.getAreaCount()) {
            return;
        }
        Piece piece = new Piece(bitmap);
        pieces.add(piece);
        if (!bounds.isEmpty()) {
            fitPiece(pieces.size() - 1);
        }
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
        if (!touchEnable) {
            clearHandling();
        }
    }

    /** Drops the selection (and its frame). */
    public void clearHandling() {
        handlingIndex = -1;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        if (puzzleLayout != null && !bounds.isEmpty()) {
            puzzleLayout.setOuterBounds(bounds);
            for (int i = 0; i < pieces.size(); i++) {
                fitPiece(i);
            }
        }
    }

    private RectF areaOf(int index) {
        return puzzleLayout.getAreaBounds(index);
    }

    /** Scales the piece to cover its area and centres it there. */
    private void fitPiece(int index) {
        Piece piece = pieces.get(index);
        RectF area = areaOf(index);
        float scale = Math.max(area.width() / piece.bitmap.getWidth(), area.height() / piece.bitmap.getHeight());
        piece.matrix.reset();
        piece.matrix.postScale(scale, scale);
        piece.matrix.postTranslate(area.centerX() - piece.bitmap.getWidth() * scale / 2f,
                area.centerY() - piece.bitmap.getHeight() * scale / 2f);
    }

    /** After a move or zoom: the piece must still cover its whole area. */
    private void keepCovering(int index) {
        Piece piece = pieces.get(index);
        RectF area = areaOf(index);
        RectF shown = new RectF(0, 0, piece.bitmap.getWidth(), piece.bitmap.getHeight());
        piece.matrix.mapRect(shown);
        if (shown.width() < area.width() || shown.height() < area.height()) {
            float scale = Math.max(area.width() / shown.width(), area.height() / shown.height());
            piece.matrix.postScale(scale, scale, shown.centerX(), shown.centerY());
            shown.set(0, 0, piece.bitmap.getWidth(), piece.bitmap.getHeight());
            piece.matrix.mapRect(shown);
        }
        float dx = 0;
        float dy = 0;
        if (shown.left > area.left) {
            dx = area.left - shown.left;
        } else if (shown.right < area.right) {
            dx = area.right - shown.right;
        }
        if (shown.top > area.top) {
            dy = area.top - shown.top;
        } else if (shown.bottom < area.bottom) {
            dy = area.bottom - shown.bottom;
        }
        piece.matrix.postTranslate(dx, dy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null || bounds.isEmpty()) {
            return;
        }
        for (int i = 0; i < pieces.size(); i++) {
            Piece piece = pieces.get(i);
            canvas.save();
            canvas.clipRect(areaOf(i));
            canvas.drawBitmap(piece.bitmap, piece.matrix, bitmapPaint);
            canvas.restore();
        }
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            canvas.drawRect(areaOf(i), linePaint);
        }
        if (handlingIndex >= 0 && handlingIndex < pieces.size()) {
            canvas.drawRect(areaOf(handlingIndex), handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null || bounds.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handlingIndex = findPiece(event.getX(), event.getY());
                pinching = false;
                downX = event.getX();
                downY = event.getY();
                if (handlingIndex >= 0) {
                    downMatrix.set(pieces.get(handlingIndex).matrix);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingIndex >= 0 && event.getPointerCount() == 2) {
                    pinching = true;
                    downDistance = distance(event);
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    midY = (event.getY(0) + event.getY(1)) / 2f;
                    downMatrix.set(pieces.get(handlingIndex).matrix);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handlingIndex >= 0) {
                    Matrix matrix = pieces.get(handlingIndex).matrix;
                    matrix.set(downMatrix);
                    if (pinching && event.getPointerCount() >= 2 && downDistance > 0) {
                        float scale = distance(event) / downDistance;
                        matrix.postScale(scale, scale, midX, midY);
                    } else if (!pinching) {
                        matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (handlingIndex >= 0 && pinching) {
                    // Go on moving with the finger that stays.
                    pinching = false;
                    int stay = event.getActionIndex() == 0 ? 1 : 0;
                    downX = event.getX(stay);
                    downY = event.getY(stay);
                    downMatrix.set(pieces.get(handlingIndex).matrix);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (handlingIndex >= 0) {
                    keepCovering(handlingIndex);
                    invalidate();
                }
                pinching = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int findPiece(float x, float y) {
        for (int i = 0; i < pieces.size(); i++) {
            if (areaOf(i).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
