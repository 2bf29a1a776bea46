/*
 * Page transformer that spins a page about its vertical centre line in place. It shows only the
 * page lying within half a page of the centre.
 */
package com.telvivio.swapshop.ui.utils;

import android.view.View;

public class FlipHorizontalTransformer extends TransformAdapter {
    @Override
    public void onTransform(View view, float position) {

        float rotation = 180f * position;
        // The translation offsets the horizontal shift by a full page width times position, so the
        // page rotates where it stands.
        view.setTranslationX(view.getWidth() * -position);
        // Past ±90° the page's back would face the viewer, so it is made fully transparent. At
        // position 0.5, for example, the rotation is exactly 90°.
        view.setAlpha(rotation > 90f || rotation < -90f ? 0 : 1);
        view.setPivotX(view.getWidth() * 0.5f);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(rotation);
        if (position > -0.5f && position < 0.5f) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }

    }
}
