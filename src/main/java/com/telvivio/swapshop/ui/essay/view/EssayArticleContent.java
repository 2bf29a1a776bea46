/*
 * A removable text block: it inflates an edit field and a delete button, returns the typed text
 * through getContent, and leaves what deletion means to the owner through the callback passed to
 * setDeleteClick.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.utils.EssayViewDeleteCallBack;

public class EssayArticleContent extends RelativeLayout {
    private Context context;

    private EditText editText;
    private ImageView deleteButton;

    public EssayArticleContent(Context context) {
        this(context, null);
    }

    public EssayArticleContent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EssayArticleContent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_article_text, this);
        editText = (EditText) findViewById(R.id.tt_layout_essay_article_text_content);
        deleteButton = (ImageView) findViewById(R.id.tt_layout_essay_article_text_delete);
    }

    /**
     * Each call replaces the previous listener. The callback always receives 0, since the block
     * has a single element.
     */
    public void setDeleteClick(final EssayViewDeleteCallBack callBack){
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onViewDelete(0);
            }
        });
    }

    public String getContent(){
        // Reads the field on each call, so it returns an empty string when nothing has been typed.
        return editText.getText().toString();
    }
}
