/*
 * Cover item of an essay, built from a cover picture, a title block, a text block and an add
 * control. It implements EssayBaseView, so the host can open or close the add control and give the
 * item its index, which goes into the cover-image event and the add control's events. Tapping the
 * cover requests an image, which the host returns through setCoverImage. The title and text blocks
 * can each be deleted once; they are hidden and their fields set to null, after which their
 * getters return an empty string.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.ui.utils.EssayBaseView;
import com.telvivio.swapshop.ui.utils.EssayViewDeleteCallBack;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class EssayArticleItemCoverView extends LinearLayout implements EssayBaseView{
    private Context context;
    private int createIndex;
    private EssayArticleCoverView coverView;
    private EssayArticleTitle titleView;
    private EssayArticleContent contentView;
    private EssayArticleAddView addView;

    public EssayArticleItemCoverView(Context context) {
        this(context,null);
    }

    public EssayArticleItemCoverView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public EssayArticleItemCoverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_article_item_cover,this);
        coverView= (EssayArticleCoverView) findViewById(R.id.tt_layout_essay_article_item_cover_cover);
        titleView= (EssayArticleTitle) findViewById(R.id.tt_layout_essay_article_item_cover_title);
        contentView= (EssayArticleContent) findViewById(R.id.tt_layout_essay_article_item_cover_content);
        addView= (EssayArticleAddView) findViewById(R.id.tt_layout_essay_article_item_cover_add_view);
        // Sends a cover.image event with this item's index; the picture itself arrives later
        // through setCoverImage.
        coverView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent("com.telvivio.swapshop.action.essay.article.cover.image");
                intent.putExtra("essay_index",createIndex);
                IMUIHelper.sendEvent(intent,context);
            }
        });
        titleView.setDeleteClick(new EssayViewDeleteCallBack() {
            @Override
            public void onViewDelete(int position) {
                // Hidden rather than removed, and the field is cleared so that getTitleText
                // returns an empty string from then on.
                titleView.setVisibility(GONE);
                titleView=null;
            }
        });
        contentView.setDeleteClick(new EssayViewDeleteCallBack() {
            @Override
            public void onViewDelete(int position) {
                // Same handling as the title: hidden, then nulled so that getContentText falls
                // back to an empty string.
                contentView.setVisibility(GONE);
                contentView=null;
            }
        });
    }

    @Override
    public void onOpen() {
        addView.showAddView();
    }

    @Override
    public void onClose() {
        addView.hideAddView();
    }

    @Override
    public void setCreateIndex(int index) {
        this.createIndex=index;
        addView.setIndex(createIndex);
    }

    @Override
    public int getCreateIndex() {
        return createIndex;
    }

    /**
     * Null until a cover image has been set.
     */
    public BitmapUploadEntity getCoverImage(){
        return coverView.getImageEntity();
    }

    public void setCoverImage(BitmapUploadEntity imageEntity){
        coverView.setImage(imageEntity);
    }

    /**
     * Empty string once the title block has been deleted.
     */
    public String getTitleText(){
        return titleView!=null?titleView.getContent():"";
    }

    public String getContentText(){
        return contentView!=null? contentView.getContent():"";
    }
}
