/*
 * Shows a rental refund summary: a total amount, a fixed list of fee rows and a list of reduction
 * rows, each row list in its own NoScrollListView fed by a RantReturnFeeInfoAdapter. The
 * constructors inflate the layout and set up both adapters. initData then fills the total, decides
 * whether the detail panel can be folded, and rebuilds both lists. When folding is allowed,
 * tapping the toggle area slides the detail panel up or down by its own height, rotates the arrow,
 * and swaps the arrow image and notice text. setCanFoldUp only takes effect if it is called before
 * initData, because initData reads the flag when it runs.
 */
package com.telvivio.swapshop.activity.view;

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
import com.telvivio.swapshop.activity.adapter.RantReturnFeeInfoAdapter;
import com.telvivio.swapshop.entity.RantReturnFeeInfo;
import com.telvivio.swapshop.protobuf.LeaseFeeInfo;
import com.telvivio.swapshop.protobuf.ReduceFeeInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class RantReturnMoneyView extends LinearLayout
{

    private Context               mContext;
    private TextView              mTvReturnTotalCount;
    private ImageView             mIvPull;
    private NoScrollListView      mLvMoneyTotal;
    private NoScrollListView      mLvMoneyDetail;
    private TextView              mTvPullNotice;
    private RantReturnFeeInfoAdapter mTotalAdapter;
    private RantReturnFeeInfoAdapter mDetailAdapter;
    private View                  mContentView;
    private View                  mShowDetail;
    private View                  mMoneyDetailView;
    private TextView              mTvTitle;
    /**
     * Height of the detail panel in pixels. It is 0 until the panel has been laid out, so the
     * click handler reads it again right before using it as the slide distance.
     */
    private int                   panelHeight;
    /**
     * Whether initData installs the fold toggle; initView sets it to true.
     */
    private boolean               mCanFoldUp;

    public RantReturnMoneyView(Context context)
    {
        this(context, null);
    }

    public RantReturnMoneyView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RantReturnMoneyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context mContext)
    {
        this.mContext = mContext;
        // Inflates into this view itself, so the findViewById calls below search this view's own
        // children.
        LayoutInflater.from(this.mContext).inflate(R.layout.tt_view_return_money, this);
        mContentView = findViewById(R.id.tt_view_return_money_content_view);
        mTvReturnTotalCount = (TextView) findViewById(R.id.tt_view_return_money_return_count);
        mShowDetail = findViewById(R.id.tt_view_return_money_pull_down);//整个弹框
        mIvPull = (ImageView) findViewById(R.id.tt_view_return_money_pull_down_icon);//弹框下面的图标
        mMoneyDetailView = findViewById(R.id.tt_view_return_money_detail_view);//弹框上面部分
        mLvMoneyTotal = (NoScrollListView) findViewById(R.id.tt_view_return_money_total_count);//总计部分
        mLvMoneyDetail = (NoScrollListView) findViewById(R.id.tt_view_return_money_detail_info);//明细部分
        mTvPullNotice = (TextView) findViewById(R.id.tt_view_return_money_notice);//查看明细
        mTvTitle = (TextView) findViewById(R.id.tt_view_return_money_title);//退还的

        mTotalAdapter = new RantReturnFeeInfoAdapter(mLvMoneyTotal, mContext);
        mDetailAdapter = new RantReturnFeeInfoAdapter(mLvMoneyDetail, mContext);
        // Both adapters get the same 13 text size and gray_c6 color, so total rows and detail rows
        // look alike.
        mTotalAdapter.setTextSize(13);
        mTotalAdapter.setTextColor(getResources().getColor(R.color.gray_c6));
        mDetailAdapter.setTextSize(13);
        mDetailAdapter.setTextColor(getResources().getColor(R.color.gray_c6));
        mLvMoneyTotal.setAdapter(mTotalAdapter);
        mLvMoneyDetail.setAdapter(mDetailAdapter);
        setCanFoldUp(true);
    }

    public void setCanFoldUp(boolean canFoldUp)
    {
        mCanFoldUp = canFoldUp;
    }
    //初始化数据
    public void initData(LeaseFeeInfo feeInfo)
    {
        // A null feeInfo is logged and ignored, and whatever was shown before stays on screen.
        if (feeInfo == null)
        {
            Log.e("RantReturnMoneyView initData LeaseFeeInfo is null");
            return;
        }
        mTvReturnTotalCount.setText(TextUtils.getPrice
                (feeInfo.refund_total_fee));//总共返回多少钱
        // The click listener is set on every initData call and replaces any earlier one.
        if(mCanFoldUp==true){

            mShowDetail.setVisibility(VISIBLE);
            mShowDetail.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showAnimation();
                    // The panel's visibility picks the direction: VISIBLE means collapse, and
                    // anything else means expand.
                    if (mMoneyDetailView.getVisibility() == View.VISIBLE)
                    {
                        // Slides the panel up by its full height; for example, a 240 px panel
                        // moves from translationY 0 to -240 over 200 ms. It is set GONE only when
                        // the animation ends, so the slide can be seen while it runs.
                        panelHeight = mMoneyDetailView.getHeight();
                        ObjectAnimator collapse = ObjectAnimator.ofFloat(mMoneyDetailView,//这个是动画
                                "translationY", 0, -panelHeight);
                        collapse.setDuration(200L);
                        collapse.addListener(new AnimatorListenerAdapter()
                        {
                            @Override
                            public void onAnimationEnd(Animator animation)
                            {
                                mMoneyDetailView.setVisibility(View.GONE);
                            }
                        });
                        collapse.start();
                        mIvPull.setImageResource(R.drawable.tt_pull_up_money);//箭头向上
                        mTvPullNotice.setText("查看退还价格明细");
                    } else
                    {
                        // The panel is made VISIBLE first so that it gets measured, because its
                        // height is unknown until layout has run.
                        mMoneyDetailView.setVisibility(View.VISIBLE);
                        mMoneyDetailView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
                        {
                            @Override
                            public boolean onPreDraw()
                            {
                                // The listener removes itself right away, so the slide starts
                                // once, on the first frame after layout, and not on every frame.
                                mMoneyDetailView.getViewTreeObserver().removeOnPreDrawListener(this);
                                panelHeight = mMoneyDetailView.getHeight();
                                // Starts the panel one full height above its place and slides it
                                // to 0, which also clears the -height offset left behind by a
                                // collapse.
                                ObjectAnimator.ofFloat(mMoneyDetailView, "translationY", -
                                                               panelHeight, 0)
                                        .setDuration(200L).start();
                                // Returning true lets the current frame go on and draw.
                                return true;
                            }
                        });
                        mIvPull.setImageResource(R.drawable.tt_pull_down_money);
                        mTvPullNotice.setText("收起退还价格明细");
                    }
                }
            });
        }else {

            // Without folding, the toggle is hidden and the detail panel is forced visible.
            mShowDetail.setVisibility(GONE);
            mMoneyDetailView.setVisibility(VISIBLE);
        }


        initTotalInfo(feeInfo);
        initDetailInfo(feeInfo);
        // This may still read 0 if layout has not happened yet; the click handler reads the height
        // again before using it.
        panelHeight = mMoneyDetailView.getHeight();

    }
    /**
     * Rebuilds the fixed rows: deposit_fee with no sign, rent_fee and service_fee with "-", and
     * discount_fee with "+" only when it is nonzero. For example, discount_fee 0 gives three rows
     * and discount_fee 500 gives four.
     */
    private void initTotalInfo(LeaseFeeInfo feeInfo){

        mTotalAdapter.clearItem();
        List<RantReturnFeeInfo> models = new ArrayList<RantReturnFeeInfo>();
        RantReturnFeeInfo feeInfo1 = new RantReturnFeeInfo();
        feeInfo1.mFeeTitle = "保证金";
        feeInfo1.setFeeCount("",feeInfo.deposit_fee);

        models.add(feeInfo1);
        RantReturnFeeInfo feeInfo2 = new RantReturnFeeInfo();
        feeInfo2.mFeeTitle = "租金";
        feeInfo2.setFeeCount("-",feeInfo.rent_fee);
        models.add(feeInfo2);
        RantReturnFeeInfo feeInfo3 = new RantReturnFeeInfo();
        feeInfo3.mFeeTitle = "手续费";
        feeInfo3.setFeeCount("-",feeInfo.service_fee);
        models.add(feeInfo3);
        if(!CommonUtil.equal(feeInfo.discount_fee,0)){
            RantReturnFeeInfo feeInfo4 = new RantReturnFeeInfo();
            feeInfo4.mFeeTitle = "优惠券";
            feeInfo4.setFeeCount("+",feeInfo.discount_fee);
            models.add(feeInfo4);
        }
        mTotalAdapter.addItems(models);
    }

    /**
     * Adds one "-" row per reduce_fee_infos entry, in list order. A null list leaves the detail
     * list empty, since it was cleared first.
     */
    private void initDetailInfo(LeaseFeeInfo feeInfo){
        mDetailAdapter.clearItem();
        if(feeInfo.reduce_fee_infos!=null){
            List<RantReturnFeeInfo> models = new ArrayList<RantReturnFeeInfo>();
            for(ReduceFeeInfo info : feeInfo.reduce_fee_infos){
                RantReturnFeeInfo feeInfoDetail = new RantReturnFeeInfo();
                feeInfoDetail.mFeeTitle = info.fee_desc;
                feeInfoDetail.setFeeCount("-",info.fee_amount);
                models.add(feeInfoDetail);
            }
            mDetailAdapter.addItems(models);
        }
    }

    public void setTitle(String title){
        mTvTitle.setText(title);
    }
    //动画
    private void showAnimation()
    {
        RotateAnimation rotate = new RotateAnimation
                (0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        rotate.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        mIvPull.startAnimation(rotate);
    }
}
