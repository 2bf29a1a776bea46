/*
 * Cover picture slot of an essay. It starts with an add-image prompt and a hidden notice icon.
 * Once setImage receives a picked image, it hides the prompt, shows the notice, sizes the picture
 * to full width and 220 dp high, and loads it from its local path through ImageLoadManager. The
 * last entity passed is kept for getImageEntity, which returns null before any image is set.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.util.CommonUtil;

public class EssayArticleCoverView extends RelativeLayout {
    private Context context;
    private LinearLayout addImageLayout;
    private ImageView coverImage;
    private ImageView noticeView;
    private BitmapUploadEntity imageEntity;

    public EssayArticleCoverView(Context context) {
        this(context, null);
    }

    public EssayArticleCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EssayArticleCoverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_article_cover, this);
        addImageLayout = (LinearLayout) findViewById(R.id.tt_layout_essay_article_cover_add_image);
        coverImage = (ImageView) findViewById(R.id.tt_layout_essay_article_cover_image);
        noticeView = (ImageView) findViewById(R.id.tt_layout_essay_article_cover_notice);
        noticeView.setVisibility(View.GONE);
    }

    /**
     * Precondition: image must not be null, because its locationPath is read below.
     */
    public void setImage(BitmapUploadEntity image){
        imageEntity = image;
        addImageLayout.setVisibility(View.GONE);
        noticeView.setVisibility(View.VISIBLE);
        // LayoutParams here is RelativeLayout's inherited nested class. The height is fixed at 220
        // dp for every picture, whatever its aspect ratio.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, CommonUtil.dip2px(220.0f, context));
        coverImage.setLayoutParams(params);
        ImageLoadManager.getInstant().loadBitmap(context, image.locationPath, 0, coverImage);
    }

    public BitmapUploadEntity getImageEntity() {
        return imageEntity;
    }
}
