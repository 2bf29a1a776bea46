/*
 * Tab button for an emoji picker that shows one of two drawables. The constructor inflates a
 * layout holding a single ImageView. The setters only store the selected and unselected images,
 * and nothing is drawn until setSelectedButton picks one. Callers must therefore set both images
 * before the first setSelectedButton call.
 */
package com.telvivio.swapshop.library.widget.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvivio.swapshop.R;

public class EmojiTabView extends FrameLayout {

    private Drawable mUnselectedImg;
    private Drawable mSelectedImg;

    private ImageView mImage;

    public EmojiTabView(Context context) {
        this(context, null);
    }

    public EmojiTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true places the ImageView inside this FrameLayout, so
        // findViewById on the next line resolves.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tt_item_emoji_tab, this, true);
        mImage = (ImageView) findViewById(R.id.tt_item_emoji_tab);
    }

    // Setters
    public void setUnselectedImage(Drawable image) {
        mUnselectedImg = image;
    }

    public void setSelectedImage(Drawable image) {
        mSelectedImg = image;
    }

    /**
     * The Boolean is auto-unboxed, so passing null throws a NullPointerException. A drawable that
     * was never set leaves the ImageView empty.
     */
    public void setSelectedButton(Boolean selected) {
        // Changes the images contained within the ImageView
        if (selected) {
            mImage.setImageDrawable(mSelectedImg);
        } else {
            mImage.setImageDrawable(mUnselectedImg);
        }
    }
}
