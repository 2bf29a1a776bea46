/*
 * Crops a source bitmap to the shape of a bubble image used as a mask. The mask is scaled to fit
 * inside the source and drawn into a new bitmap. The centred part of the source is then drawn over
 * it with SRC_ATOP, so source pixels appear only where the mask is opaque. Access goes through a
 * lazily created singleton that keeps no state between calls.
 */
package com.telvivio.swapshop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * 用气泡图作遮罩，把源图裁成气泡形状
 */
public class BubbleImageHelper
{
	private static BubbleImageHelper instance = null;

	/** Returns singleton class instance */
	public static synchronized BubbleImageHelper getInstance()
	{
		// The method is synchronized, so concurrent first calls create only one instance.
		if (instance == null)
		{
			instance = new BubbleImageHelper();
		}
		return instance;
	}

	private BubbleImageHelper()
	{

	}

	/**
	 * Returns null for a null source, and returns the source unchanged when the resource cannot be
	 * decoded as a bitmap.
	 */
	public Bitmap getBubbleImageBitmap(Context ctx, Bitmap srcBitmap, int resourceId)
	{
		if (srcBitmap == null)
		{
			return null;
		} else
		{
			Bitmap maskBitmap = BitmapFactory.decodeResource(ctx.getResources(),resourceId);
			if (maskBitmap == null)
			{
				return srcBitmap;
			} else
			{
				float srcWidth = srcBitmap.getWidth();
				float srcHeight = srcBitmap.getHeight();
				float maskWidth = maskBitmap.getWidth();
				float maskHeight = maskBitmap.getHeight();
				float wScale = maskWidth / srcWidth;
				float hScale = maskHeight / srcHeight;

				// The larger ratio is chosen so that the scaled mask fits within the source in
				// both directions; for example, a 200x100 source with a 50x50 mask gives 0.25 and
				// 0.5, so 0.5 is used and the result is 100x100.
				float finalScale = wScale;
				if (hScale > wScale)
				{
					finalScale = hScale;
				}

				// The source's own dimensions are requested, so no resizing takes place here.
				Bitmap resized =  Bitmap.createScaledBitmap(srcBitmap, (int)srcWidth, (int)srcHeight, true);

				Bitmap.Config config = maskBitmap.getConfig();
				if (config == null)
				{
					config = Bitmap.Config.RGB_565;
				}

				// create a bitmap for the result modelphoto
				Bitmap resultModelBmp = Bitmap.createBitmap((int) (maskBitmap.getWidth() / finalScale), (int) (maskBitmap.getHeight() / finalScale),config);

				Canvas canvas = new Canvas(resultModelBmp);

				Matrix m = new Matrix();
				m.postScale(1 / finalScale, 1 / finalScale); // 长和宽放大缩小的比例
				Bitmap scaledMask = Bitmap.createBitmap(maskBitmap,0, 0, maskBitmap.getWidth(),maskBitmap.getHeight(), m, true);
				canvas.drawBitmap(scaledMask, 0, 0, null);
				// initialise mPaint with SRC_ATOP mode
				Paint mPaint = new Paint();
				// SRC_ATOP keeps the destination alpha, so the mask's transparent areas stay
				// transparent over the drawn source.
				mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
				// draw the centred part of the source over the mask
				int srcLeft = 0;
				int srcTop = 0;
				int srcRight = resized.getWidth();
				int srcBottom = resized.getHeight();
				int offsetX = 0;
				int offsetY = 0;
				// In the 200x100 example offsetX is (200 - 100) / 2 = 50, so source columns 50 to
				// 150 fill the mask width; with an odd difference such as 201 the 101-pixel strip
				// is scaled into 100.
				if (resized.getWidth() > scaledMask.getWidth())
				{
					offsetX = (resized.getWidth() - scaledMask.getWidth()) / 2;
					srcLeft = offsetX;
					srcRight = resized.getWidth() - offsetX;
				}

				if (resized.getHeight() > scaledMask.getHeight())
				{
					offsetY = (resized.getHeight() - scaledMask.getHeight()) / 2;
					srcTop = offsetY;
					srcBottom = resized.getHeight() - offsetY;
				}
				canvas.drawBitmap(resized, new Rect(srcLeft, srcTop, srcRight, srcBottom), new Rect(0, 0,scaledMask.getWidth(), scaledMask.getHeight()), mPaint);

				return resultModelBmp;
			}
		}
	}
}
