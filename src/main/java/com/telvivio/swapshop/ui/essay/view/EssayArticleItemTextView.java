/*
 * Essay item made of a text block and an add control. Deleting the text block removes nothing
 * here; it sends the item-delete event with this item's index so that the host can drop the whole
 * item. It implements EssayBaseView, so the host opens or closes the add control and sets the
 * index, which is passed on to the add control.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.utils.EssayBaseView;
import com.telvivio.swapshop.ui.utils.EssayViewDeleteCallBack;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class EssayArticleItemTextView extends LinearLayout  implements EssayBaseView{
    private Context context;
    private EssayArticleContent contentView;
    private EssayArticleAddView addView;
    private int createIndex;

    public EssayArticleItemTextView(Context context) {
        this(context,null);
    }

    public EssayArticleItemTextView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public EssayArticleItemTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_article_item_text,this);
        contentView= (EssayArticleContent) findViewById(R.id.tt_layout_essay_article_item_text_content);
        addView= (EssayArticleAddView) findViewById(R.id.tt_layout_essay_article_item_text_add);
        // The position from the text block is ignored. The index is read at click time, so it
        // follows the latest setCreateIndex.
        contentView.setDeleteClick(new EssayViewDeleteCallBack() {
            @Override
            public void onViewDelete(int position) {
                Intent intent=new Intent("com.telvivio.swapshop.action.essay.article.item.delete");
                intent.putExtra("essay_index",createIndex);
                IMUIHelper.sendEvent(intent,context);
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
        createIndex=index;
        addView.setIndex(createIndex);
    }

    @Override
    public int getCreateIndex() {
        return createIndex;
    }

    /**
     * Returns the current text, which is empty when nothing has been typed.
     */
    public String getTextContent(){
        return contentView.getContent();
    }
}
