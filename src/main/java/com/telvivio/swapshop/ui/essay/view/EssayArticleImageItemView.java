/*
 * One picture tile in an image group. It shows an entity's picture from its local path. When its
 * delete button is pressed, it asks for confirmation in a titled alert dialog and then passes the
 * tile's position to the callback. Each setImageEntity call replaces the click listener and the
 * stored position.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.ui.utils.EssayViewDeleteCallBack;

public class EssayArticleImageItemView extends RelativeLayout {
    private Context context;
    private ImageView imageView;
    private ImageView deleteButton;
    /**
     * Read when the dialog is confirmed, not when the button is clicked, so a later setImageEntity
     * call changes the position reported.
     */
    private int position;
    private boolean checked;

    public EssayArticleImageItemView(Context context) {
        this(context, null);
    }

    public EssayArticleImageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EssayArticleImageItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_article_image_item, this);
        imageView = (ImageView) findViewById(R.id.tt_layout_essay_article_image_item_image);
        deleteButton = (ImageView) findViewById(R.id.tt_layout_essay_article_image_item_delete);
    }

    public void setImageEntity(BitmapUploadEntity imageEntity, int position, final EssayViewDeleteCallBack callBack) {
        this.position = position;
        ImageLoadManager.getInstant().loadBitmap(context,imageEntity.locationPath , 0, imageView);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal runs only from confirmCallback, so nothing is deleted unless DialogUtil
                // reports a confirm.
                DialogUtil.getInstance().showHasTitleAlertDialog(context, "提示", "确认删除该图片？", "删除", "取消", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object result) {
                        // A null callback is allowed: the dialog still shows, but nothing is
                        // deleted.
                        if (callBack != null) {
                            callBack.onViewDelete(EssayArticleImageItemView.this.position);
                        }
                    }
                });

            }
        });
    }
}
