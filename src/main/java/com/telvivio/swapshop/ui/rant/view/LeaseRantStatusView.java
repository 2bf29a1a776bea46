/*
 * Draws one step of a progress strip: a status image, a label, and connector lines to its left and
 * right. The label's side is set by setIndex, while initType sets the image size, label style and
 * line colors together. hidenLeftLine and hidenRightLine remove a connector, for example at either
 * end of a row of steps.
 */
package com.telvivio.swapshop.ui.rant.view;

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
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class LeaseRantStatusView extends RelativeLayout {
    private Context context;
    private View leftLine, rightLine,contentView;
    private ImageView statusImage;
    private TextView nameView;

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

    /**
     * Inflates the step layout into this view and caches the image, both lines, the label and the
     * content row used by the other methods.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(
                R.layout.tt_view_lease_rant_status, this);
        statusImage = (ImageView) findViewById(R.id.tt_view_lease_rant_status_image);
        leftLine = findViewById(R.id.tt_view_lease_rant_status_left_line);
        rightLine = findViewById(R.id.tt_view_lease_rant_status_Right_line);
        nameView = (TextView) findViewById(R.id.tt_view_lease_rant_status_name);
        contentView = findViewById(R.id.tt_view_lease_rant_status_content);
    }

    /**
     * Even indexes put the label below the content row and odd ones put it above, so neighbouring
     * steps alternate: 0 and 2 below, 1 and 3 above. The rule is added to the label's existing
     * layout params object.
     */
    public void setIndex(int index) {
        if (index % 2 == 0) {
            ((RelativeLayout.LayoutParams) nameView.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.tt_view_lease_rant_status_content);
        } else {
            ((RelativeLayout.LayoutParams) nameView.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.tt_view_lease_rant_status_content);
        }
    }
    /**
     * Applies one of three looks; any other type leaves the current look unchanged. Type 1 uses
     * the done image at 14dp, a 14dp label, and the label and both lines in the login_type color.
     * Type 2 uses the undo image at 8dp, a gray 13dp label, a login_type left line and a gray
     * right line. Type 3 is the same as type 2 except that both lines are gray.
     */
    public void initType(int type){
        if(type == 2){
            statusImage.setImageResource(R.drawable.tt_rant_lease_status_undo);
            // The new params replace the image's old ones, so only centering is kept; dip2px
            // converts the 8dp size into pixels for this context.
            RelativeLayout.LayoutParams layoutParamsCenter = new RelativeLayout.LayoutParams(CommonUtil.dip2px(8, context),CommonUtil.dip2px(8, context));
            layoutParamsCenter.addRule(RelativeLayout.CENTER_IN_PARENT);
            statusImage.setLayoutParams(layoutParamsCenter);
            nameView.setTextColor(IMUIHelper.getColor(context, R.color.gray_c7));
            // The size is given in dip, so the label does not follow the user's font scale.
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            leftLine.setBackgroundColor(IMUIHelper.getColor(context, R.color.login_type));
            rightLine.setBackgroundColor(IMUIHelper.getColor(context, R.color.gray_c7));
        }else if(type == 1){
            statusImage.setImageResource(R.drawable.tt_rant_lease_status_done);
            // The done state enlarges the image to 14dp, again replacing its params and centering
            // it.
            RelativeLayout.LayoutParams layoutParamsCenter = new RelativeLayout.LayoutParams(CommonUtil.dip2px(14, context),CommonUtil.dip2px(14, context));
            layoutParamsCenter.addRule(RelativeLayout.CENTER_IN_PARENT);
            statusImage.setLayoutParams(layoutParamsCenter);
            nameView.setTextColor(IMUIHelper.getColor(context, R.color.login_type));
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            leftLine.setBackgroundColor(IMUIHelper.getColor(context, R.color.login_type));
            rightLine.setBackgroundColor(IMUIHelper.getColor(context, R.color.login_type));
        }else if(type == 3){
            statusImage.setImageResource(R.drawable.tt_rant_lease_status_undo);
            // Type 3 restores the small 8dp undo image, so a step moved back from done shrinks
            // again.
            RelativeLayout.LayoutParams layoutParamsCenter = new RelativeLayout.LayoutParams(CommonUtil.dip2px(8, context),CommonUtil.dip2px(8, context));
            layoutParamsCenter.addRule(RelativeLayout.CENTER_IN_PARENT);
            statusImage.setLayoutParams(layoutParamsCenter);
            nameView.setTextColor(IMUIHelper.getColor(context, R.color.gray_c7));
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            leftLine.setBackgroundColor(IMUIHelper.getColor(context, R.color.gray_c7));
            rightLine.setBackgroundColor(IMUIHelper.getColor(context, R.color.gray_c7));
        }
    }

    public void setName(String name){
        nameView.setText(name);
    }
    /**
     * Sets the left connector to GONE; no method in this class makes it visible again.
     */
    public void hidenLeftLine(){
        leftLine.setVisibility(GONE);
    }
    public void hidenRightLine(){
        rightLine.setVisibility(GONE);
    }
}
