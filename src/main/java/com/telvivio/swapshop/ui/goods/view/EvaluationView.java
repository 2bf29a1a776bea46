/*
 * Shows one evaluation entry: a rating, the evaluator's avatar and name, a role label, the text
 * and a formatted time. The constructors inflate the item layout and look up the child views once.
 * initData then fills them from an EvaluationInfo and can be called again to rebind the same view.
 * The role label depends on whether the evaluator's uid equals the goods owner's uid.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

public class EvaluationView extends LinearLayout {
    /**
     * Needed later by initData for image loading, so it must be the context the constructor
     * received.
     */
    private Context context;
    /**
     * The child views are public so callers can reach them directly after construction.
     */
    public RatingBar ratingBar;
    public ImageView personIcon;
    public TextView roseIcon;
    public EmojiconTextView personName;
    public EmojiconTextView evaluationContent;
    public EmojiconTextView evaluationTime;

    public EvaluationView(Context context) {
        this(context, null);
    }

    public EvaluationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.tt_item_evaluation, this);
        // Full width and content height, so the entry stretches across its parent whatever params
        // it had before.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ratingBar = (RatingBar) findViewById(R.id.tt_item_person_info_evaluation_rating);
        personIcon = (ImageView) findViewById(R.id.tt_item_person_info_evaluation_user_icon);
        roseIcon = (TextView) findViewById(R.id.tt_item_person_info_evaluation_user_rose);
        personName = (EmojiconTextView) findViewById(R.id.tt_item_person_info_evaluation_user_name);
        evaluationContent = (EmojiconTextView) findViewById(R.id.tt_item_person_info_evaluation_content);
        evaluationTime = (EmojiconTextView) findViewById(R.id.tt_item_person_info_evaluation_time);
    }

    public void initData(EvaluationInfo evaluationInfo) {
        // A null evaluation leaves the views showing whatever they held before, which matters when
        // a view is rebound.
        if (evaluationInfo != null) {
            ratingBar.setRating(evaluationInfo.evaluation_rate);
            // Falls back to the default user image resource. evaluation_user_info is dereferenced
            // here without a check, so it must be present.
            ImageLoadManager.getInstant().displayHeadImageView(context, personIcon, evaluationInfo.evaluation_user_info.icon,
                    R.drawable.tt_default_user_image, false);
            // CommonUtil.equal compares the two uids. A match gives the publisher label; any other
            // evaluator, including one with a missing uid, gets the obtainer label.
            if (CommonUtil.equal(evaluationInfo.evaluation_user_info.uid, evaluationInfo.goods_owner_uid)) {
                personName.setText(evaluationInfo.evaluation_user_info.nickname);
                roseIcon.setText("发布者评价");
            } else {
                personName.setText(evaluationInfo.evaluation_user_info.nickname);
                roseIcon.setText("获得者评价");
            }
            evaluationContent.setText(evaluationInfo.evaluation_content);
            // The raw evaluation_time is turned into display text by DateUtil.getTime4Evaluation.
            evaluationTime.setText(DateUtil.getTime4Evaluation(evaluationInfo.evaluation_time));
        }
    }
}
