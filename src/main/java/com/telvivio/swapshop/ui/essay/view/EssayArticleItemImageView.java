/*
 * Essay item made of an image group and an add control. It implements EssayBaseView: onOpen and
 * onClose drive the add control, and setCreateIndex gives the same index to both children so that
 * their events name this item. Images pass straight through to the group, which picks the layout
 * for the count.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.ui.utils.EssayBaseView;

import java.util.ArrayList;
import java.util.List;

public class EssayArticleItemImageView extends LinearLayout  implements EssayBaseView{
    private Context context;
    private EssayArticleImage imageContent;
    private EssayArticleAddView addView;
    private int createIndex;

    public EssayArticleItemImageView(Context context) {
        this(context,null);
    }

    public EssayArticleItemImageView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public EssayArticleItemImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_article_item_image,this);
        imageContent= (EssayArticleImage) findViewById(R.id.tt_layout_essay_article_item_image_content);
        addView= (EssayArticleAddView) findViewById(R.id.tt_layout_essay_article_item_image_add);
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
        createIndex=index;
        addView.setIndex(createIndex);
        imageContent.setIndex(createIndex);
    }

    @Override
    public int getCreateIndex() {
        return createIndex;
    }

    public void addImage(List<BitmapUploadEntity> images){
        imageContent.addImage(images);
    }

    /**
     * Wraps a single image in a new list so that it takes the same path as a batch add.
     */
    public void addImage(BitmapUploadEntity image){
        List<BitmapUploadEntity> images = new ArrayList<>();
        images.add(image);
        imageContent.addImage(images);
    }

    /**
     * Returns the list object the group holds, not a copy.
     */
    public List<BitmapUploadEntity> getImages(){
        return imageContent.getImageEntities();
    }
}
