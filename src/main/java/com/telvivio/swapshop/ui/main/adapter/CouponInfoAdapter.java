/*
 * Shows a list of coupons as RecyclerView rows and, in use mode, lets the user tick usable rows to
 * build a set of chosen coupons. Binding draws each row from its Coupon and from mSplitIndex,
 * which separates usable rows from the rest. A tap on a row toggles its coupon through
 * addCouponSelect or unselectCoupon. Those two methods change selectCoupon and goodsPrize, either
 * after a server reply posted onto uiHandler (couponUseType 1 or 2) or at once (type 5). Callers
 * read the outcome through getSelectCoupon and getPrice.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.Coupon;
import com.telvivio.swapshop.protobuf.RTQueryUseCouponPriceV2Ans;
import com.telvivio.swapshop.protobuf.SWCheckCouponValidAns;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class CouponInfoAdapter extends WithHeaderViewRecyclerViewAdapter<Coupon> {

    public static final int SHOW_TYPE_SHOW = 1; // 显示
    public static final int SHOW_TYPE_USE = 2; // 使用

    /**
     * Index of the first row that is not usable. Rows before it may be ticked and get highlight
     * colours, and the row at it draws the alternate divider; bind reads it, so set it before rows
     * are bound.
     */
    private int                 mSplitIndex;
    /**
     * SHOW_TYPE_USE enables the checkbox and tap-to-select; any other value leaves the list
     * display-only.
     */
    private int                 showType;
    /**
     * Packages sent with the price query when couponUseType is 1.
     */
    private ArrayList<SkuPackageInfoV2> queryIds;
    /**
     * Coupons currently chosen, in the order they were added; for types 1 and 2 it changes only
     * after a successful reply, for type 5 immediately.
     */
    private ArrayList<Coupon> selectCoupon = new ArrayList<>();
    /**
     * Passed unchanged to the type 1 price query.
     */
    private int      mDistributionTime;
    /**
     * Server callbacks post onto this handler, so the dialog, row views and selection list are
     * changed on its thread.
     */
    private Handler uiHandler;
    /**
     * For types 1 and 2 this is the price last returned by the server; for type 5 it is a running
     * sum of chosen coupon values.
     */
    private int     goodsPrize = 0;
    /**
     * Chooses how a selection change is priced: 1 queries by packages, 2 checks against orderId, 5
     * updates locally; any other value makes taps change nothing.
     */
    private int couponUseType;
    /**
     * Order that the type 2 validity check is made against.
     */
    private int orderId;


    public void setSplitIndex(int mSplitIndex) {
        // Only stores the value; rows already bound keep their old look until the list is
        // refreshed.
        this.mSplitIndex = mSplitIndex;
    }

    public CouponInfoAdapter(RecyclerView recyclerView, Context ctx, int showType, ArrayList<SkuPackageInfoV2> queryIds, int orderId, Handler uiHandler, int couponUseType, int distributionTime) {
        // goodsPrize starts at 0 and the selection starts empty, so getPrice returns 0 until a
        // select or unselect succeeds.
        super(recyclerView, ctx);
        this.showType = showType;
        this.queryIds = queryIds;
        this.mDistributionTime = distributionTime;
        this.uiHandler = uiHandler;
        this.goodsPrize = 0;
        this.couponUseType = couponUseType;
        this.orderId = orderId;
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int itemViewType) {
        // Every row uses this one layout.
        return new CouponInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_coupon, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position, int itemViewType) {
        final CouponInfoHolder couponHolder = (CouponInfoHolder)holder;
        final Coupon coupon = adapterItems.get(position);
        // When coupon_prize is null the row's texts are cleared, the checkbox and badges are
        // hidden, and the row gets no click listener.
        if(coupon.coupon_prize != null){
            // coupon_prize is in hundredths: 1250 gives yuan 12 and fen 50, shown as ￥12.50 with
            // the symbol at 18sp and the decimal part at 15sp.
            int yuan = coupon.coupon_prize / 100;
            int fen = coupon.coupon_prize % 100;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString ss_yuan = new SpannableString("￥");
            ss_yuan.setSpan(new AbsoluteSizeSpan(18,true), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(ss_yuan);
            builder.append(yuan+"");
            if(fen >= 10){
                SpannableString ss_fen = new SpannableString("." + fen);
                ss_fen.setSpan(new AbsoluteSizeSpan(15,true), 0, ss_fen.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(ss_fen);
            }else {
                // Pads a one-digit remainder so 305 reads ￥3.05 rather than ￥3.5.
                SpannableString ss_fen = new SpannableString(".0" + fen);
                ss_fen.setSpan(new AbsoluteSizeSpan(15,true), 0, ss_fen.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(ss_fen);
            }
            couponHolder.mCouponPrice.setText(builder);
            couponHolder.mCouponName.setText(coupon.coupon_title);
            // The end time is turned into a date and printed as year.month.day after a fixed
            // prefix.
            couponHolder.mTvEndTime.setText("有效期至"+DateUtil.getDay(DateUtil.getDate(coupon.coupon_end_time), "yyyy" +
                    ".MM.dd"));
            couponHolder.mCouponContent.setText(coupon.coupon_description);

            // Set on every bind, even to empty, because holders are reused and would otherwise
            // keep the text of a row bound earlier.
            if (TextUtils.isEmpty(coupon.subtraction_desc)){
                couponHolder.mTvSubtraction.setText("");
            } else {
                couponHolder.mTvSubtraction.setText(coupon.subtraction_desc);
            }

            // Only the row at the split index swaps the normal divider for the alternate one,
            // marking where usable coupons end.
            if(position == mSplitIndex){
                couponHolder.mNormalSplit.setVisibility(View.GONE);
                couponHolder.mSplit.setVisibility(View.VISIBLE);
            }else {
                couponHolder.mNormalSplit.setVisibility(View.VISIBLE);
                couponHolder.mSplit.setVisibility(View.GONE);
            }

            // The checkbox shows only in use mode, for status 1, above the split; the tap handler
            // repeats this three-part test, so rows without a box cannot be toggled.
            if(showType == SHOW_TYPE_USE && coupon.coupon_status == 1 && position < mSplitIndex){
                couponHolder.mCouponSelect.setVisibility(View.VISIBLE);
                updateSelectShow(couponHolder.mCouponSelect,coupon);
            }else {
                couponHolder.mCouponSelect.setVisibility(View.GONE);
            }

            // Status 1 hides the badge; 2, 3 and 4 each set their own badge image, and any other
            // value falls back to one more.
            if(coupon.coupon_status == 1){
                couponHolder.mCouponStatus.setVisibility(View.GONE);
            }else if(coupon.coupon_status == 2){
                couponHolder.mCouponStatus.setVisibility(View.VISIBLE);
                couponHolder.mCouponStatus.setImageResource(R.drawable.tt_coupon_status_expired);
            }else if(coupon.coupon_status == 3){
                couponHolder.mCouponStatus.setVisibility(View.VISIBLE);
                couponHolder.mCouponStatus.setImageResource(R.drawable.tt_coupon_status_used);
            }else if(coupon.coupon_status == 4){
                couponHolder.mCouponStatus.setVisibility(View.VISIBLE);
                couponHolder.mCouponStatus.setImageResource(R.drawable.tt_coupon_status_not_activity);
            }
            else {
                couponHolder.mCouponStatus.setVisibility(View.VISIBLE);
                couponHolder.mCouponStatus.setImageResource(R.drawable.tt_coupon_status_can_not_use);
            }
            // Highlight colours need status 1 and a position above the split but not use mode, so
            // display mode still highlights usable coupons.
            if(coupon.coupon_status == 1 && position < mSplitIndex){
                couponHolder.mCouponPrice.setTextColor(IMUIHelper.getColor(mContext, R.color.login_type));
                couponHolder.mCouponName.setTextColor(IMUIHelper.getColor(mContext,R.color.gray_c5));
                couponHolder.mTvEndTime.setTextColor(IMUIHelper.getColor(mContext,R.color.gray_c6));
            }else {
                couponHolder.mCouponPrice.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
                couponHolder.mCouponName.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
                couponHolder.mTvEndTime.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
            }

            // The source row is hidden when there is no source text.
            if(TextUtils.isEmpty(coupon.coupon_from_desc)){
                couponHolder.mCouponFrom.setVisibility(View.GONE);
            }else {
                couponHolder.mCouponFrom.setVisibility(View.VISIBLE);
                couponHolder.mTvFrom.setText(coupon.coupon_from_desc);
            }

            // Each bind replaces the listener, so it always captures this row's coupon and
            // position.
            couponHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(showType == SHOW_TYPE_USE && coupon.coupon_status == 1 && position < mSplitIndex){
                        // Membership is decided by coupon_id, so a tap toggles: chosen coupons go
                        // through unselectCoupon, the rest through addCouponSelect.
                        if(isSelect(coupon)){
                            unselectCoupon(couponHolder.mCouponSelect,coupon);
                        }else {
                            addCouponSelect(couponHolder.mCouponSelect,coupon);
                        }
                    }
                }
            });
        }else {
            // Clears the listener and every text and hides the optional views, so a reused holder
            // shows nothing from a coupon bound earlier.
            couponHolder.convertView.setOnClickListener(null);
            couponHolder.mCouponPrice.setText("");
            couponHolder.mCouponName.setText("");
            couponHolder.mTvEndTime.setText("");
            couponHolder.mCouponContent.setText("");
            couponHolder.mTvSubtraction.setText("");
            couponHolder.mCouponSelect.setVisibility(View.GONE);
            couponHolder.mCouponStatus.setVisibility(View.GONE);
            couponHolder.mCouponFrom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemType(int position) {
        // One fixed view type for all rows, matching the single layout inflated above.
        return 1001;
    }

    /**
     * Looks up each row view once, so a bind only sets values.
     */
    public static class CouponInfoHolder extends BaseRecyclerViewHolder{
        /** 优惠券价格**/
        public TextView  mCouponPrice;
        /** 优惠券标题**/
        public TextView  mCouponName;
        /** 优惠券内容**/
        public TextView  mCouponContent;
        /** 是否被选择**/
        public ImageView mCouponSelect;
        /** 优惠券状态**/
        public ImageView mCouponStatus;
        /** 优惠券失效时间**/
        public TextView  mTvEndTime;
        /** normal 分隔符**/
        public View      mNormalSplit;
        /** change分隔符**/
        public View      mSplit;
        /** 优惠券来源**/
        public View      mCouponFrom;
        /** 优惠券来源文字**/
        public TextView  mTvFrom;
        /** 使用优惠券需要减少的价钱**/
        public TextView mTvSubtraction;



        public CouponInfoHolder(View itemView) {
            super(itemView);
            mCouponPrice = (TextView)itemView.findViewById(R.id.tt_item_coupon_prize);
            mCouponName = (TextView)itemView.findViewById(R.id.tt_item_coupon_title);
            mCouponContent = (TextView)itemView.findViewById(R.id.tt_item_coupon_content);
            mCouponSelect = (ImageView)itemView.findViewById(R.id.tt_item_coupon_select);
            mCouponStatus = (ImageView)itemView.findViewById(R.id.tt_item_coupon_status);
            mTvEndTime = (TextView)itemView.findViewById(R.id.tt_item_coupon_time);
            mNormalSplit= itemView.findViewById(R.id.tt_item_coupon_normal_split);
            mSplit= itemView.findViewById(R.id.tt_item_coupon_change_split);
            mCouponFrom= itemView.findViewById(R.id.tt_item_coupon_from_layout);
            mTvFrom= (TextView) itemView.findViewById(R.id.tt_item_coupon_from);
            mTvSubtraction= (TextView) itemView.findViewById(R.id.tt_item_coupon_subtraction);
            // Both start hidden; bindItemViewHolder then sets their visibility on every bind.
            mCouponSelect.setVisibility(View.GONE);
            mCouponStatus.setVisibility(View.GONE);
        }
    }


    /**
     * Picks the ticked or unticked image from the coupon's current membership in selectCoupon, so
     * call it after the list has changed.
     */
    private void updateSelectShow(ImageView couponSelect, Coupon coupon){
        if(isSelect(coupon)){
            couponSelect.setImageResource(R.drawable.tt_pay_type_select);
        }else {
            couponSelect.setImageResource(R.drawable.tt_pay_type_unselect);
        }
    }

    /**
     * Removes a coupon from the selection. One pass records the coupon's index and collects the
     * ids of every other chosen coupon, which is the set the server is asked to price. For types 1
     * and 2 the list and goodsPrize change only on S_OK, so a failed request leaves the coupon
     * ticked.
     */
    private void unselectCoupon(final ImageView couponSelect, final Coupon coupon) {
        ArrayList<Integer > couponId = new ArrayList<Integer>();
        int removeIndex = 0;
        for(int i = 0; i<selectCoupon.size(); i++){
            if(CommonUtil.equal(coupon.coupon_id,selectCoupon.get(i).coupon_id)){
                removeIndex = i;
            }else {
                couponId.add(selectCoupon.get(i).coupon_id);
            }
        }
        if(couponUseType == 1) {
            ((BaseActivity)mContext).showDialog(mContext, "提示", "正在取消卡券", false);
            // The index is copied into a final local so the anonymous callback can use it once the
            // reply arrives.
            final int removeAt = removeIndex;
            RantManager.getInstant().getUseCouponPrize(this.queryIds, couponId, this.mDistributionTime,
                    new SwapShopManager.SendPacketCallback() {
                        @Override
                        public void sendPackCallback(final int code, final String msg, final Object data) {
                            // Reply handling is posted to uiHandler so the dialog, views and list
                            // are touched on that handler's thread.
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try{
                                        ((BaseActivity)mContext).dismissDialog();
                                        RTQueryUseCouponPriceV2Ans ans = (RTQueryUseCouponPriceV2Ans) data;

                                        // S_OK applies the change; E_NEED_LOGIN logs two analytics
                                        // events and opens login; a negative code shows a timeout
                                        // toast; any other code shows the server message.
                                        if (code == ErrorCode.S_OK) {
                                            selectCoupon.remove(removeAt);
                                            updateSelectShow(couponSelect, coupon);
                                            // The server price for the remaining coupons replaces
                                            // goodsPrize.
                                            goodsPrize = ans.price;
                                        } else if (code == ErrorCode.E_NEED_LOGIN) {
                                            MobclickAgent.onEvent(mContext, "id_need_login");
                                            MobclickAgent.onEvent(mContext, "id_need_login_send_packet");
                                            IMUIHelper.jumpToLogin(mContext);
                                        } else if (code < 0) {
                                            IMUIHelper.showToast(mContext, "取消卡券" + mContext.getString(R.string.time_out));
                                        } else {
                                            IMUIHelper.showToast(mContext, msg);
                                        }
                                    }catch (Exception e){

                                    }
                                }
                            });
                        }
                    });
        } else if (couponUseType == 2){
            ((BaseActivity)mContext).showDialog(mContext, "提示", "正在取消卡券", false);
            final int removeAt = removeIndex;
            // Type 2 checks the remaining ids against orderId instead of the package list.
            RantManager.getInstant().checkCouponValid(couponUseType, orderId, couponId, new SwapShopManager
                    .SendPacketCallback() {
                @Override
                public void sendPackCallback(final int code, final String msg, final Object data) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            SWCheckCouponValidAns ans = (SWCheckCouponValidAns) data;
                            ((BaseActivity)mContext).dismissDialog();
                            if (code == ErrorCode.S_OK) {
                                selectCoupon.remove(removeAt);
                                updateSelectShow(couponSelect, coupon);
                                // total_price from the check becomes the new goodsPrize.
                                goodsPrize = ans.total_price;
                            } else if (code == ErrorCode.E_NEED_LOGIN) {
                                MobclickAgent.onEvent(mContext, "id_need_login");
                                MobclickAgent.onEvent(mContext, "id_need_login_send_packet");
                                IMUIHelper.jumpToLogin(mContext);
                            } else if (code < 0) {
                                IMUIHelper.showToast(mContext, "取消卡券" + mContext.getString(R.string.time_out));
                            } else {
                                IMUIHelper.showToast(mContext, msg);
                            }
                        }
                    });
                }
            });

        } else if (couponUseType == 5){
            // Type 5 needs no request: for example goodsPrize 500 minus a coupon worth 300 leaves
            // 200.
            selectCoupon.remove(removeIndex);
            updateSelectShow(couponSelect, coupon);
            goodsPrize -= coupon.coupon_prize;
        }
    }

    /**
     * Adds a coupon after enforcing the stacking rule, then prices the new set the same three ways
     * as unselectCoupon, with the same handling of result codes.
     */
    private void addCouponSelect(final ImageView couponSelect, final Coupon coupon) {
        // With anything already chosen, both the new coupon and every chosen one need
        // coupon_can_accumulated_use 1. With A (stackable) chosen, tapping B (not stackable) stops
        // at the first toast; with C (not stackable) chosen, any tap stops at the second. A first
        // pick is never blocked.
        if(!selectCoupon.isEmpty()){
            if(coupon.coupon_can_accumulated_use != 1){
                IMUIHelper.showToast(mContext,"该劵不能叠加使用");
                return;
            }else {
                boolean hasCanNotChange= false;
                for(Coupon tempCoupon:selectCoupon){
                    if(tempCoupon.coupon_can_accumulated_use != 1){
                        hasCanNotChange = true;
                    }
                }
                if(hasCanNotChange){
                    IMUIHelper.showToast(mContext,"您已经使用了不能叠加的劵");
                    return;
                }
            }
        }
        ArrayList<Integer > couponId = new ArrayList<Integer>();
        // The current ids come in selection order, so the new id is sent last.
        couponId.addAll(getSelectCoupon());
        couponId.add(coupon.coupon_id);
        if(couponUseType == 1) {
            ((BaseActivity)mContext).showDialog(mContext, "提示", "正在选择卡券", false);
            RantManager.getInstant().getUseCouponPrize(this.queryIds, couponId, this.mDistributionTime,
                    new SwapShopManager.SendPacketCallback() {
                        @Override
                        public void sendPackCallback(final int code, final String msg, final Object data) {
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try{
                                        ((BaseActivity)mContext).dismissDialog();
                                        // Kept final so the confirm callback below can still read
                                        // the price later.
                                        final RTQueryUseCouponPriceV2Ans ans = (RTQueryUseCouponPriceV2Ans) data;

                                        if (code == ErrorCode.S_OK) {
                                            // A non-empty tip means the user must confirm first:
                                            // the change applies only from the dialog's confirm
                                            // callback, and cancelling leaves selection and price
                                            // unchanged.
                                            String coupon_use_tips = ans.coupon_use_tips;
                                            if (TextUtils.isEmpty(coupon_use_tips)) {
                                                goodsPrize = ans.price;
                                                selectCoupon.add(coupon);
                                                updateSelectShow(couponSelect, coupon);
                                            } else {
                                                DialogUtil.getInstance().showHasTitleAlertDialog(mContext, "提示", coupon_use_tips, "确定", "取消", new DialogUtil.ConfirmCallBack() {
                                                    @Override
                                                    public void confirmCallback(Object msg) {
                                                        // The confirmed change is also posted to uiHandler,
                                                        // like direct reply handling.
                                                        uiHandler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                goodsPrize = ans.price;
                                                                selectCoupon.add(coupon);
                                                                updateSelectShow(couponSelect, coupon);
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        } else if (code == ErrorCode.E_NEED_LOGIN) {
                                            MobclickAgent.onEvent(mContext, "id_need_login");
                                            MobclickAgent.onEvent(mContext, "id_need_login_send_packet");
                                            IMUIHelper.jumpToLogin(mContext);
                                        } else if (code < 0) {
                                            IMUIHelper.showToast(mContext, "选择卡券" + mContext.getString(R.string.time_out));
                                        } else {
                                            IMUIHelper.showToast(mContext, msg);
                                        }
                                    }catch (Exception e){

                                    }
                                }
                            });
                        }
                    });
        } else if (couponUseType == 2){
            ((BaseActivity)mContext).showDialog(mContext, "提示", "正在选择卡券", false);
            RantManager.getInstant().checkCouponValid(couponUseType, orderId, couponId, new SwapShopManager
                    .SendPacketCallback() {
                @Override
                public void sendPackCallback(final int code, final String msg, final Object data) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Same flow as type 1, but the price comes from total_price of the
                            // validity check.
                            final SWCheckCouponValidAns ans = (SWCheckCouponValidAns) data;
                            ((BaseActivity)mContext).dismissDialog();
                            if (code == ErrorCode.S_OK) {
                                String coupon_use_tips = ans.coupon_use_tips;
                                if (TextUtils.isEmpty(coupon_use_tips)) {
                                    goodsPrize = ans.total_price;
                                    selectCoupon.add(coupon);
                                    updateSelectShow(couponSelect, coupon);
                                } else {
                                    DialogUtil.getInstance().showHasTitleAlertDialog
                                            (mContext, "提示", coupon_use_tips, "确定", "取消", new DialogUtil.ConfirmCallBack() {
                                        @Override
                                        public void confirmCallback(Object msg) {
                                            uiHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    goodsPrize = ans.total_price;
                                                    selectCoupon.add(coupon);
                                                    updateSelectShow(couponSelect, coupon);
                                                }
                                            });
                                        }
                                    });
                                }
                            } else if (code == ErrorCode.E_NEED_LOGIN) {
                                MobclickAgent.onEvent(mContext, "id_need_login");
                                MobclickAgent.onEvent(mContext, "id_need_login_send_packet");
                                IMUIHelper.jumpToLogin(mContext);
                            } else if (code < 0) {
                                IMUIHelper.showToast(mContext, "选择卡券" + mContext.getString(R.string.time_out));
                            } else {
                                IMUIHelper.showToast(mContext, msg);
                            }
                        }
                    });
                }
            });

        } else if (couponUseType == 5){
            // Type 5 sums locally: starting from 0, choosing coupons worth 300 and 200 leaves
            // goodsPrize at 500.
            goodsPrize += coupon.coupon_prize;
            selectCoupon.add(coupon);
            updateSelectShow(couponSelect, coupon);
        }
    }

    /**
     * Linear scan by coupon_id; an empty selection gives false.
     */
    private boolean isSelect(Coupon coupon) {
        boolean isSelect = false;
        for(Coupon selectcoupon:selectCoupon){
            if(CommonUtil.equal(selectcoupon.coupon_id,coupon.coupon_id)){
                isSelect = true;
            }
        }
        return isSelect;
    }

    /**
     * Builds a new list of ids in selection order, so changing it does not alter the selection.
     */
    public ArrayList<Integer> getSelectCoupon() {
        ArrayList<Integer> couponId = new ArrayList<Integer>();
        for(Coupon coupon : selectCoupon){
            couponId.add(coupon.coupon_id);
        }
        return couponId;
    }

    /**
     * Reflects only changes that have already succeeded; a request still waiting for its reply is
     * not counted.
     */
    public int getPrice() {
        return goodsPrize;
    }
}
