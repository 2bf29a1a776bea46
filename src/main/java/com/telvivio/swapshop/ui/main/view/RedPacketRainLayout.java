/*
 * Shows red packet images falling through the layout. startRain runs a background thread that
 * sends message 1 every 200 ms to a Handler bound to the constructing thread. There dropPacket
 * adds one ImageView, reusing a queued one when it can, and starts a 1500 ms fall at a random x.
 * When the fall ends, the view is removed and queued again. Tapping a packet notifies the listener
 * and shows an opened image grown to twice its size.
 */
package com.telvivio.swapshop.ui.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.view.slide.util.LineEvaluator;

import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

public class RedPacketRainLayout extends RelativeLayout {
	private Drawable packetDrawable;
	private Random random = new Random();
	private int layoutWidth;
	private int layoutHeight;
	private int packetWidth;
	private int packetHeight;
	private Handler rainHandler;
	private boolean stopped;
	private Thread rainThread;
	private RelativeLayout.LayoutParams packetParams;
	private Context context;
	/**
	 * Packets whose fall has ended wait here; poll yields null when none are free, and then a new
	 * ImageView is made.
	 */
	private LinkedBlockingQueue<View> recycledViews = new LinkedBlockingQueue<View>();
	// 红包雨点击回调
	public RedPacketClickListener mRedPacketClickListener;

	public RedPacketRainLayout(Context context) {
		this(context, null);
	}

	public RedPacketRainLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RedPacketRainLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		// The Handler is created without a Looper argument, so messages run on the thread that
		// built the view, and packets are added there rather than on the rain thread.
		rainHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					dropPacket();
					break;
				}
			}
		};

		initPacketResources();
	}

	//TODO:判断图片是否回收。
	private void initPacketResources() {
		packetDrawable = getResources().getDrawable(R.drawable.tt_icon_red_packet);
		packetHeight = packetDrawable.getIntrinsicHeight();
		packetWidth = packetDrawable.getIntrinsicWidth();
		// One LayoutParams instance, sized to the drawable's intrinsic size, is shared by every
		// packet; actual placement comes from setX and setY during the fall.
		packetParams = new RelativeLayout.LayoutParams(packetWidth, packetHeight);
		packetParams.addRule(ALIGN_PARENT_TOP, RelativeLayout.TRUE);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// These sizes are cached for createFallAnimator; both stay 0 until the first measure.
		layoutWidth = getMeasuredWidth();
		layoutHeight = getMeasuredHeight();
	}

	private void dropPacket() {
		ImageView recycled = (ImageView) recycledViews.poll();
		final ImageView imageView = recycled != null ? recycled : new ImageView(getContext());
		// A recycled view may still be at scale 2 from an earlier tap, so its scale is reset to 1.
		imageView.setScaleX(1);
		imageView.setScaleY(1);
		imageView.setLayoutParams(packetParams);
		imageView.setImageDrawable(packetDrawable);
		addView(imageView);
		ValueAnimator fallAnimator = createFallAnimator(imageView);
		// 处理点击
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (null != mRedPacketClickListener) {
					mRedPacketClickListener.onRedPacketClick();
				}

				if (v instanceof ImageView) {
					((ImageView) v).setImageDrawable(getResources().getDrawable(R.drawable.tt_icon_red_packet_open));
					AnimatorSet scaleAnimatorSet = new AnimatorSet();
					ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(v, "scaleY", 1, 2);
					ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(v, "scaleX", 1, 2);
					scaleAnimatorSet.play(scaleXAnim).with(scaleYAnim);
					scaleAnimatorSet.setDuration(200);
					scaleAnimatorSet.start();
				}

			}
		});
		fallAnimator.start();
	}

	public void startRain() {
		stopped = false;
		rainThread = new Thread(new Runnable() {
			public void run() {
				// Calling startRain again replaces rainThread, so an older thread sees it is no
				// longer current and leaves its loop. Because stopped is only checked after each
				// send, one more packet may drop after a stop.
				while (!stopped && rainThread == Thread.currentThread()) {
					try {
						Thread.sleep(200);
					} catch (Exception e) {
						e.printStackTrace();
					}
					rainHandler.sendEmptyMessage(1);
				}
			}
		});
		rainThread.start();
	}

	// 注册点击事件的回调
	public void setRedPacketClickListener(RedPacketClickListener redPacketClickListener) {
		mRedPacketClickListener = redPacketClickListener;
	}

	public void stopRain() {
		stopped = true;
	}

	private ValueAnimator createFallAnimator(View target) {
		LineEvaluator lineEvaluator = new LineEvaluator();
		// nextInt throws unless layoutWidth is greater than packetWidth. For example, a width of
		// 1080 and a packet of 120 give startX from 0 to 959, which keeps the whole packet inside
		// the layout.
		int startX = random.nextInt(layoutWidth - packetWidth);
		// Starting at -packetHeight puts the packet just above the top edge, and ending at
		// layoutHeight puts it just below the bottom, with the same x at both ends.
		PointF startPoint = new PointF(startX, -packetHeight);
		PointF endPoint = new PointF(startX, layoutHeight);
		ValueAnimator valueAnimator = ValueAnimator.ofObject(lineEvaluator, startPoint, endPoint);
		valueAnimator.addUpdateListener(new PositionUpdateListener(target));
		valueAnimator.addListener(new RemoveOnEndListener(target));
		valueAnimator.setTarget(target);
		valueAnimator.setDuration(1500);
		valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		return valueAnimator;
	}

	private PointF randomPosition(int top) {
		PointF point = new PointF();
		point.x = random.nextInt(layoutWidth - 100);
		point.y = random.nextInt((layoutHeight - 100) * top / 2);
		return point;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopped = true;
	}

	private class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
		private View target;

		public PositionUpdateListener(View target) {
			this.target = target;
		}

		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			PointF newPoint = (PointF) animation.getAnimatedValue();
			target.setX(newPoint.x);
			target.setY(newPoint.y);
		}
	}

	private class RemoveOnEndListener extends AnimatorListenerAdapter {
		private View target;

		public RemoveOnEndListener(View target) {
			this.target = target;
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			super.onAnimationEnd(animation);
			// The view is removed before it is queued so that a reused view can be added again
			// without already having a parent.
			removeView(target);
			recycledViews.add(target);
		}
	}

	public interface RedPacketClickListener {
		void onRedPacketClick();
	}
}
