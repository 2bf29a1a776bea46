/*
 * Title input with a remaining-characters counter and a delete icon. The constructor inflates the
 * layout and attaches a watcher that recomputes the counter after every edit, measured against
 * maxLength. Callers register the delete handler with setDeleteClick and read the typed text with
 * getContent.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.utils.EssayViewDeleteCallBack;

public class EssayArticleTitle extends RelativeLayout {
    private Context context;
    private EditText contentEdit;
    private TextView lengthText;
    private ImageView deleteView;
    /**
     * This is only the budget the counter measures against; nothing here stops typing past it.
     */
    private int maxLength = 30;

    public EssayArticleTitle(Context context) {
        this(context, null);
    }

    public EssayArticleTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EssayArticleTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated children directly, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_article_title, this);
        contentEdit = (EditText) findViewById(R.id.tt_layout_essay_article_title_content);
        lengthText = (TextView) findViewById(R.id.tt_layout_essay_article_title_content_length);
        deleteView = (ImageView) findViewById(R.id.tt_layout_essay_article_title_delete);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Example: 12 characters gives 30 - 12 = 18 shown. At 30 or more characters the
                // residue is zero or negative, and the counter is cleared instead of showing 0 or
                // a negative number.
                int residue = maxLength - length;
                if (residue > 0) {
                    lengthText.setText(residue + "字");
                } else {
                    lengthText.setText("");
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. It works only after construction, because deleteView is set
     * in initView.
     */
    public void setDeleteClick(final EssayViewDeleteCallBack callBack) {
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback always receives 0, whichever title instance was clicked.
                callBack.onViewDelete(0);
            }
        });
    }

    /**
     * Returns an empty string when nothing is typed, and may return more than maxLength
     * characters.
     */
    public String getContent() {
        return contentEdit.getText().toString();
    }
}
