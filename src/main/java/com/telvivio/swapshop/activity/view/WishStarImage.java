/*
 * Draws a bitmap hanging from a vertical line, and the user can drag the line's lower end between
 * 30 dp and 100 dp from the top. On release, a Runnable posted to the handler moves the bitmap
 * back to the 30 dp start in 20 ms steps, and message 8104 goes to the same handler. setHandler
 * must be called before the first touch ends, because the release path uses the handler directly.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.util.CommonUtil;

public class WishStarImage extends View implements View.OnTouchListener {

	private Matrix mScaleMatrix;
	private Matrix mMarix = new Matrix();
	private float mLastY;
	private int mMoveSlop;
	private Paint mCropPainter;
	// 开始
	private float mStartY ;
	// 结束
	private float mEndY;
	
	private float mClickY;
	
	private Bitmap mStarBg;

	public WishStarImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public WishStarImage(Context context) {
		this(context, null);
	}

	public WishStarImage(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init(Context context) {
		mScaleMatrix = new Matrix();
		mMoveSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setOnTouchListener(this);

		mCropPainter = new Paint();
		mCropPainter.setAntiAlias(true);
		mCropPainter.setStrokeWidth(1);
		mCropPainter.setColor(getResources().getColor(R.color.trade_red));

		// The drag bounds and the rest position are converted from dp to pixels for this screen.
		mStartY  = CommonUtil.dip2px(30, context);
		mEndY = CommonUtil.dip2px(100, context);
		mClickY = CommonUtil.dip2px(60, context);
		mLastY = mStartY;
		
		mStarBg = BitmapFactory.decodeResource(getResources(),
				R.drawable.tt_goods_to_wish);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();

		// decodeResource can return null, and in that case nothing is drawn.
		if (mStarBg != null) {
			canvas.drawLine(getWidth() / 2.0F, 0, getWidth() / 2.0F, mLastY,
					mCropPainter);
			// The bitmap's top edge sits at mLastY, which is where the line ends.
			canvas.drawBitmap(mStarBg, 0, mLastY, mCropPainter);
		}
		
		canvas.restore();
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press takes its y as it is, without the range check that moves get.
			mLastY = e.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float y = e.getY();
			// Moves outside the range are consumed but ignored, so the bitmap stays at the last
			// in-range y.
			if (y < mStartY || y > mEndY) {
				return true;
			}
			postInvalidate();
			mLastY = y;

			break;
		case MotionEvent.ACTION_UP:
			AnimalThread parts = new AnimalThread(mLastY, mStartY, 200);
			uiHandler.post(parts);
			// This is sent right away, not when the return animation ends.
			uiHandler.sendEmptyMessage(8104);
			break;
		}
		// Consuming every event keeps the MOVE and UP events coming to this view.
		return true;
	}

	/**动画移动类
	 */
	private class AnimalThread implements Runnable {
        private int time;
        private int stepTime = 20;
        private float stepY;

		public AnimalThread(float startY, float endY, int time) {
			this.time = time;
	        // Per-step offset: released at 300 px with the start at 90 px gives (90 − 300) / 200 ×
	        // 20 = −21 px, and ten steps bring it back to 90.
	        this.stepY = (endY - startY) / this.time * stepTime;
		}
        
		@Override
		public void run() {
			 // The steps stop only when time is exactly 0, so time must be a multiple of stepTime.
			 // 200 ms gives ten steps.
			 if(time != 0) {
    			 mLastY += stepY;
    			 time -= stepTime;
    			 postInvalidate();
    			 uiHandler.postDelayed(this, stepTime);
            }
		}
	}
	
	private Handler uiHandler;
	
	/**
	 * 
	 * @param handler
	 *            事件经过获取handler处理UI
	 */
	public void setHandler(Handler handler) {
		this.uiHandler = handler;
	}

}
