/*
 * Shows a lease refund summary: the refunded total, a fixed fee breakdown and a list of
 * reductions, inside a detail panel that can slide shut and open again. Construction inflates the
 * layout and binds two adapters styled alike. initData then sets the total, wires the fold toggle
 * (or keeps the panel open when folding is off) and rebuilds both lists. canFoldUp is read only
 * inside initData, so setCanFoldUp must come before it to matter. The click handler and its
 * pre-draw callback share detailHeight, the panel's visibility and the handle icon.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.RantReturnFeeInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.LeaseFeeInfo;
import com.telvivio.swapshop.protobuf.ReduceFeeInfo;
import com.telvivio.swapshop.ui.main.view.NoScrollListView;
import com.telvivio.swapshop.ui.rant.adapter.RantReturnFeeInfoAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RantReturnMoneyView extends LinearLayout {


    private Context mContext;

    private View contentView;
    private TextView returnCountView;

    private View pullDownView;
    private ImageView pullDownIcon;

    private View detailView;
    private NoScrollListView totalCountList;
    private NoScrollListView detailInfoList;
    private TextView noticeView;

    private TextView titleView;

    private RantReturnFeeInfoAdapter totalCountAdapter;
    private RantReturnFeeInfoAdapter detailInfoAdapter;

    /**
     * Slide distance for the fold animation. The click handler reads the panel's laid-out height
     * into it when a fold starts.
     */
    private int detailHeight;
    /**
     * Read only by initData and set to true in initView; when false the pull-down handle is hidden
     * and the detail panel stays visible.
     */
    private boolean canFoldUp;

    public RantReturnMoneyView(Context context) {
        this(context,null);
    }

    public RantReturnMoneyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RantReturnMoneyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_return_money,this);

        contentView = findViewById(R.id.tt_view_return_money_content_view);
        returnCountView = (TextView) findViewById(R.id.tt_view_return_money_return_count);

        pullDownView = findViewById(R.id.tt_view_return_money_pull_down);
        pullDownIcon = (ImageView) findViewById(R.id.tt_view_return_money_pull_down_icon);

        detailView = findViewById(R.id.tt_view_return_money_detail_view);
        totalCountList = (NoScrollListView) findViewById(R.id.tt_view_return_money_total_count);
        detailInfoList = (NoScrollListView) findViewById(R.id.tt_view_return_money_detail_info);
        noticeView = (TextView) findViewById(R.id.tt_view_return_money_notice);

        titleView = (TextView) findViewById(R.id.tt_view_return_money_title);


        // Both adapters get their own list view but the same 13 text size and gray color, so the
        // breakdown and the reductions look alike.
        totalCountAdapter = new RantReturnFeeInfoAdapter(totalCountList,mContext);
        detailInfoAdapter = new RantReturnFeeInfoAdapter(detailInfoList,mContext);
        totalCountAdapter.setTextSize(13);
        totalCountAdapter.setTextColor(IMUIHelper.getColor(getContext(),R.color.gray_c6));
        detailInfoAdapter.setTextSize(13);
        detailInfoAdapter.setTextColor(IMUIHelper.getColor(getContext(),R.color.gray_c6));
        totalCountList.setAdapter(totalCountAdapter);
        detailInfoList.setAdapter(detailInfoAdapter);

        // Folding is on by default; a caller must turn it off before initData for the panel to
        // stay open.
        setCanFoldUp(true);
    }


    public void setCanFoldUp(boolean canFoldUp) {
        this.canFoldUp = canFoldUp;
    }

    /**
     * Null input is logged and ignored, leaving earlier contents on screen. Each call sets a new
     * click listener on the handle and clears then refills both adapters, so repeated calls do not
     * stack rows.
     */
    public void initData(LeaseFeeInfo info){
        if(info == null){
            Log.e("RantReturnMoneyView initData LeaseFeeInfo is null");
            return;
        }

        returnCountView.setText(TextUtils.getPrice(info.refund_total_fee));

        if(canFoldUp){
            pullDownView.setVisibility(VISIBLE);
            //折叠展开
            pullDownView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon rotation starts before the branch, so it runs on both fold and
                    // unfold.
                    rotatePullDownIcon();
                    if(detailView.getVisibility() == View.VISIBLE){
                        // The height is read here because the panel is visible and laid out.
                        // Sliding to -detailHeight moves it up by its own height, e.g. a 300 px
                        // panel goes from translationY 0 to -300 over 200 ms.
                        detailHeight = detailView.getHeight();
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(detailView,"translationY",0,-detailHeight);
                        objectAnimator.setDuration(200);
                        // GONE is set only after the slide ends, so the panel stays visible while
                        // moving and only then stops taking space.
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                detailView.setVisibility(View.GONE);
                            }
                        });
                        objectAnimator.start();
                        pullDownIcon.setImageResource(R.drawable.tt_pull_up_money);
                        noticeView.setText("查看退还价格明细");
                    }else{
                        // The panel must be VISIBLE before it is laid out and has a height, which
                        // is why the slide-in waits for a pre-draw pass.
                        detailView.setVisibility(View.VISIBLE);
                        detailView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Removing the listener on its first call makes the slide-in run
                                // once per click, not on every later frame; returning true lets
                                // that frame draw.
                                detailView.getViewTreeObserver().removeOnPreDrawListener(this);
                                detailHeight = detailView.getHeight();
                                // Starting at -detailHeight puts the panel one full height above
                                // its rest position, then it animates back down to 0.
                                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(detailView,"translationY",-detailHeight,0);
                                objectAnimator.setDuration(200);
                                objectAnimator.start();
                                return true;
                            }
                        });
                        pullDownIcon.setImageResource(R.drawable.tt_pull_down_money);
                        noticeView.setText("收起退还价格明细");
                    }
                }
            });
        }else{
            // With folding off, no listener is attached and the panel is forced visible.
            pullDownView.setVisibility(GONE);
            detailView.setVisibility(VISIBLE);
        }
        showFeeInfo(info);
        showReduceFeeInfo(info);
        // Both click branches read the height again before sliding, so the animations never use
        // this value.
        detailHeight = detailView.getHeight();
    }

    /**
     * Builds the breakdown in a fixed order: deposit with no sign, then rent and service fee each
     * marked "-", then a coupon row marked "+" only when CommonUtil.equal says discount_fee is not
     * 0. A lease without a discount shows three rows; one with a discount shows four.
     */
    private void showFeeInfo(LeaseFeeInfo info) {
        totalCountAdapter.clearItem();
        List<RantReturnFeeInfo> returnFeeInfoList = new ArrayList<>();

        RantReturnFeeInfo infoDeposite = new RantReturnFeeInfo();
        infoDeposite.mFeeTitle = "保证金";
        infoDeposite.setFeeCount("",info.deposit_fee);
        returnFeeInfoList.add(infoDeposite);

        RantReturnFeeInfo infoRant = new RantReturnFeeInfo();
        infoRant.mFeeTitle = "租金";
        infoRant.setFeeCount("-",info.rent_fee);
        returnFeeInfoList.add(infoRant);

        RantReturnFeeInfo infoService = new RantReturnFeeInfo();
        infoService.mFeeTitle = "手续费";
        infoService.setFeeCount("-",info.service_fee);
        returnFeeInfoList.add(infoService);

        if(!CommonUtil.equal(info.discount_fee,0)){
            RantReturnFeeInfo infoDiscount = new RantReturnFeeInfo();
            infoDiscount.mFeeTitle = "优惠券";
            infoDiscount.setFeeCount("+",info.discount_fee);
            returnFeeInfoList.add(infoDiscount);
        }

        totalCountAdapter.addItems(returnFeeInfoList);
    }

    /**
     * Lists each entry of reduce_fee_infos with its own description and its amount marked "-". The
     * adapter is cleared first, so a null list leaves no reduction rows instead of keeping old
     * ones.
     */
    private void showReduceFeeInfo(LeaseFeeInfo info) {
        detailInfoAdapter.clearItem();
        if(info.reduce_fee_infos != null) {
            List<RantReturnFeeInfo> returnFeeInfoList = new ArrayList<>();
            for(ReduceFeeInfo reduceFeeInfo : info.reduce_fee_infos){
                RantReturnFeeInfo rantInfo = new RantReturnFeeInfo();
                rantInfo.mFeeTitle = reduceFeeInfo.fee_desc;
                rantInfo.setFeeCount("-",reduceFeeInfo.fee_amount);
                returnFeeInfoList.add(rantInfo);
            }
            detailInfoAdapter.addItems(returnFeeInfoList);
        }
    }


    public void setTitle(String title){
        titleView.setText(title);
    }


    /**
     * Turns the handle icon 180 degrees about its center in 200 ms, the same length as the slide;
     * setFillAfter keeps the final angle once it ends. Each call starts from 0, while the click
     * handler swaps the image resource.
     */
    private void rotatePullDownIcon(){
        RotateAnimation animation = new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        pullDownIcon.startAnimation(animation);
    }

}
