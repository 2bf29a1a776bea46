/*
 * Draws one step of a progress row: a status image between left and right connector lines, plus a
 * name label. setIndex places the label below or above the central content by the step's parity,
 * and initType restyles the image, label and lines for done (1), current (2) or not reached (3).
 * The parent row calls setIndex, setName, the line-hiding methods and initType after creating the
 * view.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.util.CommonUtil;

public class LeaseRantStatusView extends RelativeLayout {
    private Context mContext;
    private ImageView mIvStatusImage;
    private View mLeftLine;
    private View mRightLine;
    private TextView mTvStatusName;
    private View mContent;

    public LeaseRantStatusView(Context context) {
        this(context, null);
    }

    public LeaseRantStatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaseRantStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_lease_rant_status, this);
        mIvStatusImage = (ImageView) findViewById(R.id.tt_view_lease_rant_status_image);
        mLeftLine = findViewById(R.id.tt_view_lease_rant_status_left_line);
        mRightLine = findViewById(R.id.tt_view_lease_rant_status_Right_line);
        mTvStatusName = (TextView) findViewById(R.id.tt_view_lease_rant_status_name);
        mContent = findViewById(R.id.tt_view_lease_rant_status_content);
    }

    public void setIndex(int index) {
        // Even indexes put the label below the content and odd ones above it. Indexes 0, 2 and 4
        // therefore sit below and 1 and 3 above, alternating along the row. The rule is added to
        // the label's existing layout params in place.
        if (index % 2 == 0) {
            ((RelativeLayout.LayoutParams) mTvStatusName.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.tt_view_lease_rant_status_content);
        } else {
            ((RelativeLayout.LayoutParams) mTvStatusName.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.tt_view_lease_rant_status_content);
        }
    }

    //type 1 完成，2 当前，3 其他
    public void initType(int type) {
        // Current step: a small 8dp "undo" image, grey 13dp text, and a highlighted left line
        // because the path leading to it is done, while the right line stays grey.
        if (type == 2) {//当前
            mIvStatusImage.setImageResource(R.drawable.tt_rant_lease_status_undo);
            // Fresh layout params are built on each call because the image size differs by type,
            // and the image is re-centered each time.
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(CommonUtil.dip2px(8, mContext), CommonUtil.dip2px(8, mContext));
            layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
            mIvStatusImage.setLayoutParams(layoutParams1);
            mTvStatusName.setTextColor(getResources().getColor(R.color.gray_c7));
            mTvStatusName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            mLeftLine.setBackgroundColor(getResources().getColor(R.color.login_type));
            mRightLine.setBackgroundColor(getResources().getColor(R.color.gray_c7));
        } else if (type == 1) { //完成
            mIvStatusImage.setImageResource(R.drawable.tt_rant_lease_status_done);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(CommonUtil.dip2px(14, mContext), CommonUtil.dip2px(14, mContext));
            layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
            mIvStatusImage.setLayoutParams(layoutParams1);
            mTvStatusName.setTextColor(getResources().getColor(R.color.login_type));
            mTvStatusName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            mLeftLine.setBackgroundColor(getResources().getColor(R.color.login_type));
            mRightLine.setBackgroundColor(getResources().getColor(R.color.login_type));
        } else if (type == 3) {    //  其他
            mIvStatusImage.setImageResource(R.drawable.tt_rant_lease_status_undo);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(CommonUtil.dip2px(8, mContext), CommonUtil.dip2px(8, mContext));
            layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
            mIvStatusImage.setLayoutParams(layoutParams1);
            mTvStatusName.setTextColor(getResources().getColor(R.color.gray_c7));
            mTvStatusName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            mLeftLine.setBackgroundColor(getResources().getColor(R.color.gray_c7));
            mRightLine.setBackgroundColor(getResources().getColor(R.color.gray_c7));
        }
    }

    public void setName(String name) {
        mTvStatusName.setText(name);
    }

    /**
     * Used for the first and last steps so the connector does not extend past the ends of the row.
     */
    public void hidenLeftLine() {
        mLeftLine.setVisibility(GONE);
    }

    public void hidenRightLine() {
        mRightLine.setVisibility(GONE);
    }
}
