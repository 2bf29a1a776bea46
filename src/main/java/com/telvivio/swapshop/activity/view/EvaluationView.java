/*
 * LinearLayout rendering one evaluation: star rating, reviewer avatar and name, a role tag, the
 * text and its time. Every constructor inflates the item layout and exposes the children as public
 * fields for callers to reach; initData fills them and leaves them untouched when given null. The
 * role tag depends on whether the reviewer's uid equals the goods owner's uid.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.emoji.EmojiconTextView;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

public class EvaluationView extends LinearLayout {
    public RatingBar ratingBar;
    public ImageView personIcon;
    public TextView roseIcon;
    public EmojiconTextView personName;
    public EmojiconTextView evaluationContent;
    public EmojiconTextView evaluationTime;
    private Context mContext;

    public EvaluationView(Context context) {
        this(context, null);
    }

    public EvaluationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors delegate here with null attrs and style 0, so
     * initView runs once per instance.
     */
    public EvaluationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_item_evaluation, this);
        ratingBar = (RatingBar) findViewById(R.id.tt_item_person_info_evaluation_rating);
        personIcon = (ImageView) findViewById(R.id.tt_item_person_info_evaluation_user_icon);
        roseIcon = (TextView) findViewById(R.id.tt_item_person_info_evaluation_user_rose);
        personName = (EmojiconTextView) findViewById(R.id.tt_item_person_info_evaluation_user_name);
        evaluationContent = (EmojiconTextView) findViewById(R.id.tt_item_person_info_evaluation_content);
        evaluationTime = (EmojiconTextView) findViewById(R.id.tt_item_person_info_evaluation_time);
    }


    public void initData(EvaluationInfo evaluationInfo) {
        if (evaluationInfo != null) {
            // The rate is converted with intValue, so setRating always receives a whole number of
            // stars.
            ratingBar.setRating(evaluationInfo.evaluation_rate.intValue());
            TTVollyImageManager.getInstant().displayHeadImageView(personIcon, evaluationInfo.evaluation_user_info.icon, R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
            // Example: when the reviewer's uid equals goods_owner_uid the tag reads "发布者评价"; any
            // other uid gets "获得者评价". Both branches set the same nickname.
            if (CommonUtil.equal(evaluationInfo.evaluation_user_info.uid, evaluationInfo.goods_owner_uid)) {
                personName.setText(evaluationInfo.evaluation_user_info.nickname);
                roseIcon.setText("发布者评价");
            } else {
                personName.setText(evaluationInfo.evaluation_user_info.nickname);
                roseIcon.setText("获得者评价");
            }
            evaluationContent.setText(evaluationInfo.evaluation_content);
            // The stored time is passed as an int to DateUtil.getTime4Evaluation, which produces
            // the displayed text.
            evaluationTime.setText(DateUtil.getTime4Evaluation(evaluationInfo.evaluation_time.intValue()));
        }
    }
}
