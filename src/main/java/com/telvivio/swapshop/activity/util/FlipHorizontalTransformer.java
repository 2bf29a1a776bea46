/*
 * Flips pages around their vertical centre line: each page is translated back into place and
 * rotated 180 degrees per page of offset.
 */
package com.telvivio.swapshop.activity.util;

import android.view.View;

public class FlipHorizontalTransformer extends TransformAdapter
{
	@Override
	public void onTransform(View view, float position)
	{
		final float rotation = 180f * position;
		view.setTranslationX(view.getWidth() * -position);
		// Fully transparent once the rotation passes edge-on, for example position 0.6 gives 108
		// degrees.
		view.setAlpha(rotation > 90f || rotation < -90f ? 0 : 1);
		view.setPivotX(view.getWidth() * 0.5f);
		view.setPivotY(view.getHeight() * 0.5f);
		view.setRotationY(rotation);
		if(position>-0.5 && position < 0.5){
			view.setVisibility(View.VISIBLE);
		}else{
			view.setVisibility(View.INVISIBLE);
		}
	}
}
