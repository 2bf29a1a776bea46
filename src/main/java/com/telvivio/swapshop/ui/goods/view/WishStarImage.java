/*
 * Draws a star bitmap hanging from a line at the top center of the view, which the user can pull
 * down and let go. While dragging, the star follows the finger inside a band from 30dp to 100dp
 * below the top. On release, SlideAnimator moves it back up to 30dp in 20 ms steps and a
 * star-click message is sent. setHandler must be called before the first release, because both the
 * animation and the message go through that handler.
 */
package com.telvivio.swapshop.ui.goods.view;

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
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class WishStarImage extends View implements View.OnTouchListener{
	
	private Bitmap starBitmap;
	private Matrix drawMatrix;
	private int touchSlop;
	private Paint paint;
	private float starY;
	private float minY;
	private float maxY;
	private float midY;

	private Handler handler;
	private Matrix tempMatrix = new Matrix();

	public WishStarImage(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public WishStarImage(Context context) {
		this(context,null);
	}

	public WishStarImage(Context context, AttributeSet attrs) {
		this(context,attrs,0);
	}

	private void init(Context context){
		drawMatrix = new Matrix();
		ViewConfiguration vc = ViewConfiguration.get(context);
		touchSlop = vc.getScaledTouchSlop();
		setOnTouchListener(this);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(1f);
		paint.setColor(IMUIHelper.getColor(context,R.color.trade_red));

		minY = CommonUtil.dip2px(30f,context);
		maxY = CommonUtil.dip2px(100f,context);
		midY = CommonUtil.dip2px(60f,context);
		starY = minY;


		starBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tt_goods_to_wish);
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		canvas.save();
		if(starBitmap != null){
			// The line runs from the top center down to starY, and the bitmap's top-left corner is
			// drawn at x 0 and starY.
			canvas.drawLine(getWidth()/2f, 0, getWidth()/2f, starY, paint);
			canvas.drawBitmap(starBitmap, 0, starY, paint);
		}
		canvas.restore();
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			starY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float posY = event.getY();
			// Moves outside the band are ignored, so the star stays at its last in-band position.
			if(minY > posY || posY > maxY){
			}else{
			postInvalidate();
                starY = posY;
			}
			break;
		case MotionEvent.ACTION_UP:
			SlideAnimator animator = new SlideAnimator(starY,minY,200);
			handler.post(animator);
			handler.sendEmptyMessage(HandlerConstant.HANDLER_WISH_STAR_CLICK);
			break;
		}
		// Returning true consumes the down event, which makes this view receive the move and up
		// events that follow.
		return true;
	}

	public void setHandler(Handler handler){
		this.handler = handler;
	}

	private class SlideAnimator implements Runnable{

		private int remaining;
		private float step;
		private int interval = 20;


		public SlideAnimator(float startY,float targetY,int duration){
			remaining = duration;
			// The distance per tick is the total distance spread over the ticks: going from 90 to
			// 30 over 200 ms with 20 ms ticks gives (30 - 90) / 200 * 20 = -6, and ten ticks reach
			// 30.
			step = (targetY - startY)/remaining * interval;
		}

		@Override
		public void run() {
			// Each run moves the star one step and posts itself again until remaining counts down
			// to zero.
			if (remaining != 0){
				starY = starY + step;
				remaining -= interval;
				postInvalidate();
				handler.postDelayed(this, interval);
			}
		}
	}
	
}
