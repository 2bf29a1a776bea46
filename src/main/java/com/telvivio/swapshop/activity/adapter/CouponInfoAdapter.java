/*
 * Shows coupons in a RecyclerView and, in use mode, lets the user toggle coupons on and off for a
 * purchase. Each toggle first sends the would-be id list to the server through TTRantManager: a
 * price query when couponUseType is 1, or an order validity check when it is 2. Only when the
 * answer's code is 0 does the callback, posted through uiHandler, change selectCoupon and
 * goodsPrize and repaint the checkbox. Rows from mSplitIndex on are greyed and cannot be picked.
 * Callers read the result back through getSelectCoupon and getPrice, and mContext must be a
 * BaseActivity because the toggles cast it to show and dismiss a dialog.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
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
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.Coupon;
import com.telvivio.swapshop.protobuf.RTQueryUseCouponPriceV2Ans;
import com.telvivio.swapshop.protobuf.SWCheckCouponValidAns;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class CouponInfoAdapter extends WithHeaderViewRecyclerViewAdapter<Coupon> {

    /**
     * Only SHOW_TYPE_USE turns on the checkbox and click-to-toggle; with any other showType the
     * rows are display-only.
     */
    public static final int SHOW_TYPE_SHOW = 1;
    public static final int SHOW_TYPE_USE = 2;

    private int showType;
    /**
     * Coupons the server has accepted, in the order they were added; this list changes only inside
     * successful server callbacks.
     */
    private ArrayList<Coupon> selectCoupon = new ArrayList<Coupon>();
    private Handler uiHandler;
    /**
     * Price taken from the last successful server answer, for either an add or a removal; it stays
     * 0 until the first success.
     */
    private int goodsPrize ;
    /**
     * Picks the request: 1 calls getUseCouponPrize with queryIds and mDistributionTime, and 2
     * calls checkCouponValid with orderId.
     */
    private int couponUseType;
    private int orderId;
    private int mDistributionTime;
    /**
     * Positions below this index can be selected, and the row at this index shows the alternate
     * divider; at the default 0, no row is selectable until setSplitIndex is called.
     */
    private int mSplitIndex;
    private ArrayList<SkuPackageInfoV2> queryIds;

    /**
     * Only stores the index; rows that are already bound keep their old look until they are bound
     * again.
     */
    public void setSplitIndex(int splitIndex) {
        mSplitIndex = splitIndex;
    }

    public CouponInfoAdapter(RecyclerView recyclerView, Context context, int showType, ArrayList<SkuPackageInfoV2> queryIds,int orderId, Handler uiHandler, int couponUseType, int mDistributionTime) {
        super(recyclerView, context);
        this.showType = showType;
        this.queryIds = queryIds;
        this.mDistributionTime = mDistributionTime;
        this.uiHandler = uiHandler;
        goodsPrize = 0;
        this.couponUseType = couponUseType;
        this.orderId = orderId;
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int type) {
        // Inflates with the parent but without attaching to it, so the parent's layout params
        // apply while RecyclerView still adds the view itself.
        return new CouponInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_coupon,parent,false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder rawHolder, final int position, int viewType) {
        final CouponInfoHolder viewHolder = (CouponInfoHolder) rawHolder;
        final Coupon coupon = adapterItems.get(position);
        // When coupon_prize is null the row's texts are cleared, the checkbox is hidden, and the
        // row gets no click listener.
        if(null != coupon.coupon_prize){
            // coupon_prize is in hundredths: 1250 gives small 12 and big 50, shown as ￥12.50; 1205
            // gives ".05" through the zero pad below; 1200 shows only ￥12.
            int small = coupon.coupon_prize / 100;
            int big = coupon.coupon_prize % 100;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString rmb = new SpannableString("￥");
            // The currency sign is sized 18 in density-independent units (the true flag), and the
            // fraction below is sized 15.
            rmb.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(rmb);
            builder.append("" + small);
            if (big > 0) {
                SpannableString decimal = new SpannableString((big < 10 ? ".0" : ".") + big);
                decimal.setSpan(new AbsoluteSizeSpan(15, true), 0, decimal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(decimal);
            }
            viewHolder.mCouponPrice.setText(builder);
            viewHolder.mCouponName.setText(coupon.coupon_title);
            // Converts coupon_end_time with DateUtil and formats it as yyyy.MM.dd after a fixed
            // label.
            viewHolder.mTvEndTime.setText("有效期至" + DateUtil.getDay(DateUtil.getDate(coupon.coupon_end_time), "yyyy.MM.dd"));
            viewHolder.mCouponContent.setText(coupon.coupon_description);
            // Swaps between the two dividers, so only the row at mSplitIndex shows mSplit.
            if(position == mSplitIndex){
                viewHolder.mNormalSplit.setVisibility(View.GONE);
                viewHolder.mSplit.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mNormalSplit.setVisibility(View.VISIBLE);
                viewHolder.mSplit.setVisibility(View.GONE);
            }
            // The checkbox appears only in use mode, for status 1, above the split; its icon then
            // reflects whether the coupon is in selectCoupon.
            if(showType == SHOW_TYPE_USE && coupon.coupon_status == 1 && position < mSplitIndex){
                viewHolder.mCouponSelect.setVisibility(View.VISIBLE);
                updateSelectShow(viewHolder.mCouponSelect, coupon);
            }else{
                viewHolder.mCouponSelect.setVisibility(View.GONE);
            }
            // Status 1 shows no badge, statuses 2, 3 and 4 each get their own drawable, and any
            // other value falls through to the can-use drawable.
            if(coupon.coupon_status == 1){
                viewHolder.mCouponStatus.setVisibility(View.GONE);
            }else if(coupon.coupon_status == 2){
                viewHolder.mCouponStatus.setVisibility(View.VISIBLE);
                viewHolder.mCouponStatus.setImageResource(R.drawable.tt_coupon_status_expired);
            }else if(coupon.coupon_status == 3){
                viewHolder.mCouponStatus.setVisibility(View.VISIBLE);
                viewHolder.mCouponStatus.setImageResource(R.drawable.tt_coupon_status_used);
            }else if(coupon.coupon_status == 4){
                viewHolder.mCouponStatus.setVisibility(View.VISIBLE);
                viewHolder.mCouponStatus.setImageResource(R.drawable.tt_coupon_status_not_activity);
            }else{
                viewHolder.mCouponStatus.setVisibility(View.VISIBLE);
                viewHolder.mCouponStatus.setImageResource(R.drawable.tt_coupon_status_can_use);
            }

            // Uses the same status-and-split test as the checkbox, so selectable rows get the
            // active colours and every other row is greyed.
            if(coupon.coupon_status == 1 && position < mSplitIndex){
                viewHolder.mCouponPrice.setTextColor(mContext.getResources().getColor(R.color.login_type));
                viewHolder.mCouponName.setTextColor(mContext.getResources().getColor(R.color.gray_c5));
                viewHolder.mTvEndTime.setTextColor(mContext.getResources().getColor(R.color.gray_c6));
            }else{
                viewHolder.mCouponPrice.setTextColor(mContext.getResources().getColor(R.color.gray_c7));
                viewHolder.mCouponName.setTextColor(mContext.getResources().getColor(R.color.gray_c7));
                viewHolder.mTvEndTime.setTextColor(mContext.getResources().getColor(R.color.gray_c7));
            }
            // The listener repeats the bind-time condition using the position captured at bind,
            // then chooses removal or addition based on current membership.
            viewHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(showType == SHOW_TYPE_USE && coupon.coupon_status == 1 && position < mSplitIndex){
                        if(isSelect(coupon)){
                            unselectCoupon(viewHolder.mCouponSelect, coupon);
                        }else{
                            addCouponSelect(viewHolder.mCouponSelect, coupon);
                        }
                    }
                }
            });
        }else{
            // Clears the listener so a recycled holder doesn't keep a handler for a coupon it
            // showed earlier.
            viewHolder.convertView.setOnClickListener(null);
            viewHolder.mCouponPrice.setText("");
            viewHolder.mCouponName.setText("");
            viewHolder.mTvEndTime.setText("");
            viewHolder.mCouponContent.setText("");
            viewHolder.mCouponSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemType(int position) {
        // Every coupon row uses the same view type.
        return 1001;
    }

    /**
     * Switches between the selected and unselected pay-type drawables, based on membership tested
     * by coupon_id.
     */
    private void updateSelectShow(ImageView imageView, Coupon coupon) {
        if(isSelect(coupon)){
            imageView.setImageResource(R.drawable.tt_pay_type_select);
        }else{
            imageView.setImageResource(R.drawable.tt_pay_type_unselect);
        }
    }

    /**
     * Builds the ids of every other selected coupon and records where the removed coupon sits. For
     * example, with [A, B, C] selected, removing B sends [A, C] and records index 1. The coupon
     * leaves the list only after the server accepts the reduced set.
     */
    private void unselectCoupon(final ImageView imageView, final Coupon coupon) {
        final ArrayList<Integer> couponIds = new ArrayList<Integer>();
        int index = 0;
        for(int i = 0; i < selectCoupon.size(); i++){
            if(CommonUtil.equal(coupon.coupon_id, selectCoupon.get(i).coupon_id)){
                index = i;
            }else{
                couponIds.add(selectCoupon.get(i).coupon_id);
            }
        }
        ((BaseActivity)mContext).showDialog(mContext, "提示", "正在取消卡券", false);
        // Both branches follow the same pattern and differ only in the request and in which answer
        // field carries the price.
        if(couponUseType == 1){
            final int removeIndex = index;
            TTRantManager.getInstant().getUseCouponPrize(queryIds, couponIds, mDistributionTime, new TTSwapShopManager.SendPacketCallback() {
                @Override
                public void sendPackCallback(final int code, final String msg, final Object data) {
                    // Posts the result to uiHandler so the dialog, list and views are touched on
                    // that handler's thread.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            final RTQueryUseCouponPriceV2Ans ans = (RTQueryUseCouponPriceV2Ans) data;
                            ((BaseActivity)mContext).dismissDialog();
                            if(code == 0){
                                // Removes by the index computed when the request was sent, so this
                                // relies on selectCoupon being unchanged while the request is
                                // pending.
                                selectCoupon.remove(removeIndex);
                                updateSelectShow(imageView, coupon);
                                goodsPrize = ans.price;
                            }else {
                                // -2 logs two analytics events and sends the user to login, any
                                // other negative code shows a timeout toast, and positive codes
                                // show the server's message.
                                if (code == -2) {
                                    MobclickAgent.onEvent(mContext, "id_need_login");
                                    MobclickAgent.onEvent(mContext, "id_need_login_send_packet");
                                    IMUIHelper.jumpToLogin(mContext);
                                } else {
                                    if (code < 0) {
                                        IMUIHelper.showToast(mContext, "取消卡券" + mContext.getString(R.string.time_out));
                                    } else {
                                        IMUIHelper.showToast(mContext, msg);
                                    }
                                }
                            }
                        }
                    });

                }
            });
        }else if(couponUseType == 2){
            // Same flow for order-based coupons; here the new price comes from total_price.
            final int removeIndex = index;
            TTRantManager.getInstant().checkCouponValid(couponUseType, orderId, couponIds, new TTSwapShopManager.SendPacketCallback() {
                @Override
                public void sendPackCallback(final int code, final String msg, final Object data) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            final SWCheckCouponValidAns ans = (SWCheckCouponValidAns) data;
                            ((BaseActivity)mContext).dismissDialog();
                            if(code == 0){
                                selectCoupon.remove(removeIndex);
                                updateSelectShow(imageView, coupon);
                                goodsPrize = ans.total_price;
                            }else {
                                if (code == -2) {
                                    MobclickAgent.onEvent(mContext, "id_need_login");
                                    MobclickAgent.onEvent(mContext, "id_need_login_send_packet");
                                    IMUIHelper.jumpToLogin(mContext);
                                } else {
                                    if (code < 0) {
                                        IMUIHelper.showToast(mContext, "取消卡券" + mContext.getString(R.string.time_out));
                                    } else {
                                        IMUIHelper.showToast(mContext, msg);
                                    }
                                }
                            }
                        }
                    });

                }
            });
        }
    }

    /**
     * Applies the stacking rule before contacting the server. An empty selection accepts any
     * coupon. Otherwise the new coupon and every coupon already chosen must have
     * coupon_can_accumulated_use equal to 1, or a toast explains the refusal.
     */
    private void addCouponSelect(final ImageView imageView, final Coupon coupon) {
        if(!selectCoupon.isEmpty()){
            if (coupon.coupon_can_accumulated_use != 1) {
                IMUIHelper.showToast(mContext, "该劵不能叠加使用");
                return;
            }else{
                // every already selected coupon must be stackable as well
                boolean flag = true;
                for(int i = 0; i < selectCoupon.size(); i++){
                    flag = flag && (selectCoupon.get(i).coupon_can_accumulated_use == 1);
                }
                if(!flag){
                    IMUIHelper.showToast(mContext, "您已经使用了不能叠加的劵");
                    return;
                }
            }
        }
        // Sends the full combination, meaning the current ids plus the new one, so the server
        // prices or validates all of them together.
        final ArrayList<Integer> couponIds = new ArrayList<Integer>();
        couponIds.addAll(getSelectCoupon());
        couponIds.add(coupon.coupon_id);
        ((BaseActivity)mContext).showDialog(mContext, "提示", "正在选择卡券", false);
        if(couponUseType == 1){
            TTRantManager.getInstant().getUseCouponPrize(queryIds, couponIds, mDistributionTime, new TTSwapShopManager.SendPacketCallback() {
                @Override
                public void sendPackCallback(final int code, final String msg, final Object data) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            final RTQueryUseCouponPriceV2Ans ans = (RTQueryUseCouponPriceV2Ans) data;
                            ((BaseActivity)mContext).dismissDialog();
                            if(code == 0){
                                // A non-empty tip must be confirmed before the coupon and price
                                // are adopted; cancelling leaves both unchanged even though the
                                // server accepted the set.
                                String tip = ans.coupon_use_tips;
                                if(!TextUtils.isEmpty(tip)){
                                    IMUIHelper.showHasTitleAlertDialog(mContext, "提示", tip, "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                                        @Override
                                        public void confirmCallback(Object object) {
                                            // Confirmation is posted back through uiHandler before
                                            // the shared state is changed.
                                            uiHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    goodsPrize = ans.price;
                                                    selectCoupon.add(coupon);
                                                    updateSelectShow(imageView, coupon);
                                                }
                                            });

                                        }
                                        @Override
                                        public void cancelCallback(Object object) {

                                        }
                                    });
                                }else{
                                    // With no tip, the server's answer is adopted at once.
                                    goodsPrize = ans.price;
                                    selectCoupon.add(coupon);
                                    updateSelectShow(imageView, coupon);
                                }
                            }else {
                                if (code == -2) {
                                    MobclickAgent.onEvent(mContext, "id_need_login");
                                    MobclickAgent.onEvent(mContext, "id_need_login_send_packet");
                                    IMUIHelper.jumpToLogin(mContext);
                                } else {
                                    if (code < 0) {
                                        IMUIHelper.showToast(mContext, "选择卡券" + mContext.getString(R.string.time_out));
                                    } else {
                                        IMUIHelper.showToast(mContext, msg);
                                    }
                                }
                            }
                        }
                    });

                }
            });
        }else if(couponUseType == 2){
            // Same flow as the price query, checked against orderId, taking total_price as the new
            // price.
            TTRantManager.getInstant().checkCouponValid(couponUseType, orderId, couponIds, new TTSwapShopManager.SendPacketCallback() {
                @Override
                public void sendPackCallback(final int code, final String msg, final Object data) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            final SWCheckCouponValidAns ans = (SWCheckCouponValidAns) data;
                            ((BaseActivity)mContext).dismissDialog();
                            if(code == 0){
                                String tip = ans.coupon_use_tips;
                                if(!TextUtils.isEmpty(tip)){
                                    IMUIHelper.showHasTitleAlertDialog(mContext, "提示", tip, "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                                        @Override
                                        public void confirmCallback(Object object) {
                                            uiHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    goodsPrize = ans.total_price;
                                                    selectCoupon.add(coupon);
                                                    updateSelectShow(imageView, coupon);
                                                }
                                            });

                                        }
                                        @Override
                                        public void cancelCallback(Object object) {

                                        }
                                    });
                                }else{
                                    goodsPrize = ans.total_price;
                                    selectCoupon.add(coupon);
                                    updateSelectShow(imageView, coupon);
                                }
                            }else {
                                if (code == -2) {
                                    MobclickAgent.onEvent(mContext, "id_need_login");
                                    MobclickAgent.onEvent(mContext, "id_need_login_send_packet");
                                    IMUIHelper.jumpToLogin(mContext);
                                } else {
                                    if (code < 0) {
                                        IMUIHelper.showToast(mContext, "选择卡券" + mContext.getString(R.string.time_out));
                                    } else {
                                        IMUIHelper.showToast(mContext, msg);
                                    }
                                }
                            }
                        }
                    });

                }
            });
        }
    }

    /**
     * Compares coupon_id through CommonUtil.equal and scans the whole list, so a different Coupon
     * object with the same id also counts as selected.
     */
    private boolean isSelect(Coupon coupon) {
        boolean isSelect = false;
        for(Coupon c : selectCoupon){
            if(CommonUtil.equal(c.coupon_id, coupon.coupon_id)){
                isSelect = true;
            }
        }
        return isSelect;
    }

    /**
     * Returns a new list of the selected ids in selection order; changing it does not affect the
     * adapter.
     */
    public ArrayList<Integer> getSelectCoupon(){
        ArrayList<Integer> couponIds = new ArrayList<Integer>();
        for(Coupon c : selectCoupon){
            couponIds.add(c.coupon_id);
        }
        return couponIds;
    }

    /**
     * Holds 0 until a server answer succeeds.
     */
    public int getPrice(){
        return goodsPrize;
    }

    /**
     * Caches the row's views so binding does not look them up again.
     */
    public static class CouponInfoHolder extends BaseRecyclerViewHolder {
        public TextView mCouponPrice;
        public TextView mCouponName;
        public TextView mCouponContent;
        public ImageView mCouponSelect;
        public ImageView mCouponStatus;
        public TextView mTvEndTime;
        public View mNormalSplit;
        public View mSplit;

        public CouponInfoHolder(View convertView) {
            super(convertView);
            mCouponPrice = (TextView) convertView.findViewById(R.id.tt_item_coupon_prize);
            mCouponName = (TextView) convertView.findViewById(R.id.tt_item_coupon_title);
            mCouponContent = (TextView) convertView.findViewById(R.id.tt_item_coupon_content);
            mCouponSelect = (ImageView) convertView.findViewById(R.id.tt_item_coupon_select);
            mCouponStatus = (ImageView) convertView.findViewById(R.id.tt_item_coupon_status);
            mTvEndTime = (TextView) convertView.findViewById(R.id.tt_item_coupon_time);
            mNormalSplit = convertView.findViewById(R.id.tt_item_coupon_normal_split);
            mSplit = convertView.findViewById(R.id.tt_item_coupon_change_split);
            // Starts the checkbox and badge hidden; binding decides whether to show them.
            mCouponSelect.setVisibility(View.GONE);
            mCouponStatus.setVisibility(View.GONE);
        }
    }
}
