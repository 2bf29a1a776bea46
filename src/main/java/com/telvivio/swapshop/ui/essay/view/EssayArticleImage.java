/*
 * Image group of an essay item, showing one to four pictures. addImage appends entities to a list,
 * and refreshImages rebuilds the content area with the EssayImageOne, Two, Three or Four view that
 * matches the count, handing each the same list and a delete callback. The callback removes the
 * chosen position; when the last picture goes, it sends the item-delete event with this item's
 * index, and otherwise it redraws. The add-image button sends a cover.image event carrying the
 * same index.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.ui.essay.view.image.EssayImageFour;
import com.telvivio.swapshop.ui.essay.view.image.EssayImageOne;
import com.telvivio.swapshop.ui.essay.view.image.EssayImageThree;
import com.telvivio.swapshop.ui.essay.view.image.EssayImageTwo;
import com.telvivio.swapshop.ui.utils.EssayViewDeleteCallBack;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the entities behind one image group.
 */
public class EssayArticleImage  extends LinearLayout{
    private Context context;
    private RelativeLayout contentLayout;
    private TextView addImageButton;
    private int index;
    private List<BitmapUploadEntity> imageEntities;
    /**
     * The position comes from the child view and indexes imageEntities directly, so it must match
     * the entity's place in this list.
     */
    private EssayViewDeleteCallBack deleteCallBack = new EssayViewDeleteCallBack() {
        @Override
        public void onViewDelete(int position) {
            imageEntities.remove(position);
            // An empty list asks the host to drop the whole item instead of redrawing; the content
            // area keeps its last child until then.
            if(imageEntities.isEmpty()){
                Intent intent=new Intent("com.telvivio.swapshop.action.essay.article.item.delete");
                intent.putExtra("essay_index",index);
                IMUIHelper.sendEvent(intent,context);
            }else {
                refreshImages();
            }
        }
    };

    public EssayArticleImage(Context context) {
        this(context,null);
    }

    public EssayArticleImage(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public EssayArticleImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_article_image,this);
        contentLayout= (RelativeLayout) findViewById(R.id.tt_layout_essay_article_image_content);
        addImageButton= (TextView) findViewById(R.id.tt_layout_essay_article_image_add_image);
        imageEntities=new ArrayList<>();
        addImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent("com.telvivio.swapshop.action.essay.article.cover.image");
                intent.putExtra("essay_index",index);
                IMUIHelper.sendEvent(intent,context);
            }
        });
    }

    /**
     * The total is not capped here; at five or more entities refreshImages matches no branch and
     * leaves the area empty.
     */
    public void addImage(List<BitmapUploadEntity> images){
        imageEntities.addAll(images);
        refreshImages();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private void refreshImages(){
        // The old child is removed first, so the area holds at most one layout view for the
        // current count.
        contentLayout.removeAllViews();
        if(!imageEntities.isEmpty()){
            // Example: with two images, deleting one leaves a size of 1, so EssayImageOne replaces
            // EssayImageTwo and the add button hides. The button also hides at four and shows at
            // two or three.
            if(imageEntities.size()==1){
                EssayImageOne imageOne=new EssayImageOne(context);
                imageOne.setData(imageEntities,deleteCallBack);
                contentLayout.addView(imageOne);
                addImageButton.setVisibility(View.GONE);
            }else if(imageEntities.size()==2){
                EssayImageTwo imageTwo=new EssayImageTwo(context);
                imageTwo.setData(imageEntities,deleteCallBack);
                contentLayout.addView(imageTwo);
                addImageButton.setVisibility(View.VISIBLE);
            }else if(imageEntities.size()==3){
                EssayImageThree imageThree=new EssayImageThree(context);
                imageThree.setData(imageEntities,deleteCallBack);
                contentLayout.addView(imageThree);
                addImageButton.setVisibility(View.VISIBLE);
            }else if(imageEntities.size()==4){
                EssayImageFour imageFour=new EssayImageFour(context);
                imageFour.setData(imageEntities,deleteCallBack);
                contentLayout.addView(imageFour);
                addImageButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the same list object that is handed to the child views, not a copy.
     */
    public List<BitmapUploadEntity> getImageEntities(){
        return imageEntities;
    }


}
