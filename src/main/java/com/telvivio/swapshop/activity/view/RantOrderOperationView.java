/*
 * Builds a horizontal row of action buttons for one rental order, with the set of buttons chosen
 * by the order's status code and by whether the row sits in a list or a detail screen. setViewShow
 * must run before setRantOrder, because button sizing reads the show position and several click
 * handlers use the stored activity. Each setRantOrder call clears the row and rebuilds it from
 * scratch. A click does one of three things: it opens another activity, it sends a request through
 * TTRantManager after an alert-dialog confirmation, or it asks the activity to show a progress
 * dialog while a request runs.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.ApplyRantReturnActivity;
import com.telvivio.swapshop.activity.ExpressInfoActivity;
import com.telvivio.swapshop.activity.RantCommentSelectSkuActivity;
import com.telvivio.swapshop.activity.RantReturnDetailActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.RTUpdataRantOrderStatusReq;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class RantOrderOperationView extends LinearLayout {
    private Context mContext;
    /**
     * Holds SHOW_LIST or SHOW_DETAIL as given to setViewShow. Any other value, including the
     * default 0, leaves new buttons with their default layout params and text size.
     */
    private int mShowPosition;
    public final static int SHOW_LIST = 1;
    public final static int SHOW_DETAIL = 2;
    private RantOrderInfo mRantOrder;
    /**
     * Host activity used for progress dialogs and for starting screens. It stays null until
     * setViewShow is called.
     */
    private BaseActivity mActivity;
    public RantOrderOperationView(Context context) {
        super(context);
        initView(context);
    }

    public RantOrderOperationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RantOrderOperationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here. No children are added yet; setRantOrder supplies them.
     */
    private void initView(Context context) {
        this.mContext = context;
        this.setOrientation(LinearLayout.HORIZONTAL);

    }
    /**
     * Only stores state and does not rebuild existing buttons. A new position takes effect on the
     * next setRantOrder call, while the stored activity is read by handlers when they are clicked.
     */
    public void  setViewShow( int show, BaseActivity mActivity)
    {
        this.mShowPosition = show;
        this.mActivity = mActivity;

    }

    /**
     * Each call returns a new AutofitButton. In list mode it is 70x23 dp with 12dp text; in detail
     * mode it is 100x30 dp with 13dp text. Both modes get a 10dp left margin and zero padding.
     * Gray text and a gray background are defaults; callers overwrite them for the red highlighted
     * buttons.
     */
    private Button getOperationButton(){
        Button btn = new AutofitButton(mContext);
        if(mShowPosition == SHOW_LIST) {
            LayoutParams lp = new LayoutParams(CommonUtil.dip2px(70, mContext), CommonUtil.dip2px(23, mContext));
            lp.leftMargin = CommonUtil.dip2px(10, mContext);
            lp.gravity = Gravity.CENTER;
            btn.setPadding(0,0,0,0);
            btn.setLayoutParams(lp);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        }else if(SHOW_DETAIL == mShowPosition){
            LayoutParams lp = new LayoutParams(CommonUtil.dip2px(100, mContext), CommonUtil.dip2px(30, mContext));
            lp.leftMargin = CommonUtil.dip2px(10, mContext);
            lp.gravity = Gravity.CENTER;
            btn.setLayoutParams(lp);
            btn.setPadding(0,0,0,0);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
        }
        btn.setTextColor(getResources().getColor(R.color.gray_c5));
        btn.setBackgroundResource(R.drawable.tt_order_button_gray_bg);

        return btn;
    }

    /**
     * The order is stored first because the shared listeners read mRantOrder at click time.
     * removeAllViews keeps repeated calls from stacking buttons. Buttons are added left to right
     * in the order created. In every branch the contact-service button appears only in detail
     * mode.
     */
    public void setRantOrder(RantOrderInfo rantOrder){
        this.mRantOrder = rantOrder;
        removeAllViews();
        int status = rantOrder.rant_order_status;
        // Status 1 shows contact (detail only), cancel order, and a red pay-now button, in that
        // order.
        if(status == 1){
            Button btn;
            if(SHOW_DETAIL == mShowPosition) {
                btn = getOperationButton();
                btn.setText("联系客服");
                btn.setOnClickListener(mCustomClick);
                btn.setTextColor(getResources().getColor(R.color.gray_c5));
                btn.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                addView(btn);
            }
            btn = getOperationButton();
            btn.setText("取消订单");
            btn.setOnClickListener(mRantCancel);
            btn.setTextColor(getResources().getColor(R.color.gray_c5));
            btn.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
            addView(btn);

            btn = getOperationButton();
            btn.setText("立即支付");
            btn.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            btn.setTextColor(getResources().getColor(R.color.login_type));
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requests the payment contract for this order id, then shows a non-cancelable
                    // progress dialog. Nothing here dismisses that dialog.
                    TTRantManager.getInstant().getRantOrderContract(mRantOrder.rant_order_id);
                    mActivity.showDialog(mContext,"请稍后","正在获取付款信息",false);
                }
            });
            addView(btn);
        }else if(status == 2){
            Button btn = null;
            if(SHOW_DETAIL == mShowPosition) {
                btn = getOperationButton();
                btn.setVisibility(View.VISIBLE);
                btn.setText("联系客服");
                btn.setOnClickListener(mCustomClick);
                btn.setTextColor(getResources().getColor(R.color.gray_c5));
                btn.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                addView(btn);
            }

            btn = getOperationButton();
            btn.setText("取消订单");
            btn.setOnClickListener(mRantCancel);
            btn.setTextColor(getResources().getColor(R.color.gray_c5));
            btn.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
            addView(btn);
        }else if(status == 3){
            Button btn = null;
            if(SHOW_DETAIL == mShowPosition) {
                btn = getOperationButton();
                btn.setVisibility(View.VISIBLE);
                btn.setText("联系客服");
                btn.setOnClickListener(mCustomClick);
                btn.setTextColor(getResources().getColor(R.color.gray_c5));
                btn.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                addView(btn);
            }
            if(mRantOrder.logistics_info != null) {
                btn = getOperationButton();
                btn.setText("查看物流");
                btn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logistics info is checked again at click time. A toast is shown instead
                        // of opening the screen when it is missing.
                        if (mRantOrder.logistics_info == null) {
                            IMUIHelper.showToast(mContext,"没有获取到物流信息");
                        } else {
                            Intent intent = new Intent(mContext, ExpressInfoActivity.class);
                            intent.putExtra("operation_type",1);
                            // The image extra is the first image URL of the first package, so this
                            // path expects at least one package with at least one image URL.
                            intent.putExtra("image_url",mRantOrder.rant_sku_package_infos.get(0).rant_sku_info.rant_sku_base_info.rant_sku_image_urls.get(0));
                            intent.putExtra("logistic_info", mRantOrder.logistics_info);
                            intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
                            mContext.startActivity(intent);
                            // After the express screen starts, the tracking URL is requested by
                            // logistics company and number.
                            TTSwapShopManager.getInstant().getLogisticUrl(mRantOrder.logistics_info.logistics_company, mRantOrder.logistics_info.logistics_number);
                        }

                    }
                });
                btn.setTextColor(getResources().getColor(R.color.gray_c5));
                btn.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                addView(btn);
            }


            btn = getOperationButton();
            btn.setText("确认收货");
            btn.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            btn.setTextColor(getResources().getColor(R.color.login_type));
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the dialog's confirm callback sends the CONFIRM status update and shows
                    // the progress dialog. The cancel callback does nothing.
                    IMUIHelper.showHasTitleAlertDialog(mContext,"提示","请您在收到货后点击“确认”","确定","取消",new IMUIHelper.AlertDialogCallBack(){

                        @Override
                        public void confirmCallback(Object data) {
                            TTRantManager.getInstant().updateRantOrder(mRantOrder.rant_order_id, RTUpdataRantOrderStatusReq.OperationType.CONFIRM);
                            mActivity.showDialog(mActivity,"请稍后","正在确认收货",false);
                        }

                        @Override
                        public void cancelCallback(Object data) {

                        }
                    });

                }
            });
            addView(btn);
        }else if(status == 4){
            Button btn = null;
            if(SHOW_DETAIL == mShowPosition) {
                btn = getOperationButton();
                btn.setVisibility(View.VISIBLE);
                btn.setText("联系客服");
                btn.setOnClickListener(mCustomClick);
                btn.setTextColor(getResources().getColor(R.color.gray_c5));
                btn.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                addView(btn);
            }
            // The review button keeps the gray defaults from getOperationButton, so no colors are
            // set here.
            if(CommonUtil.equal(mRantOrder.rant_allow_comment, 1)) {
                btn = getOperationButton();
                btn.setVisibility(View.VISIBLE);
                btn.setText("晒单评价");
                btn.setOnClickListener(mRantCommentClick);
                addView(btn);
            }
            btn = getOperationButton();
            btn.setText("申请退租");
            btn.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            btn.setTextColor(getResources().getColor(R.color.login_type));
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The return-application screen opens only when lease_state equals 1.
                    // Otherwise a toast says the order does not support returns for now.
                    if(CommonUtil.equal(mRantOrder.lease_state,1)) {
                        Intent intent = new Intent(mActivity, ApplyRantReturnActivity.class);
                        intent.putExtra("operation_id", mRantOrder.rant_order_id);
                        intent.putExtra("operation_type", 1);
                        mContext.startActivity(intent);
                    }else{
                        IMUIHelper.showToast(mActivity,"您的订单暂时不支持退租");
                    }
                }
            });
            addView(btn);
        }else if(status == 5){
            Button btn=null ;
            if(SHOW_DETAIL == mShowPosition) {
                btn = getOperationButton();
                btn.setVisibility(View.VISIBLE);
                btn.setText("联系客服");
                btn.setOnClickListener(mCustomClick);
                btn.setTextColor(getResources().getColor(R.color.gray_c5));
                btn.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                addView(btn);
            }

            if(CommonUtil.equal(mRantOrder.rant_allow_comment, 1)) {
                btn = getOperationButton();
                btn.setVisibility(View.VISIBLE);
                btn.setText("晒单评价");
                btn.setOnClickListener(mRantCommentClick);
                addView(btn);
            }

            if(mRantOrder.lease_order_id != null){
                btn = getOperationButton();
                btn.setText("查看退租");
                btn.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                btn.setTextColor(getResources().getColor(R.color.login_type));
                btn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // lease_order_id is checked again at click time. A null id makes the click
                        // do nothing, with no toast.
                        if(mRantOrder.lease_order_id != null){
                            Intent intent = new Intent(mActivity, RantReturnDetailActivity.class);
                            intent.putExtra("operation_id",mRantOrder.lease_order_id);
                            mActivity.startActivity(intent);
                        }
                    }
                });
                addView(btn);
            }



        }else {
            Button btn= null;
            if(SHOW_DETAIL == mShowPosition) {
                btn = getOperationButton();
                btn.setVisibility(View.VISIBLE);
                btn.setText("联系客服");
                btn.setOnClickListener(mCustomClick);
                btn.setTextColor(getResources().getColor(R.color.gray_c5));
                btn.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                addView(btn);
            }

            if(CommonUtil.equal(mRantOrder.rant_allow_comment, 1)) {
                btn = getOperationButton();
                btn.setVisibility(View.VISIBLE);
                btn.setText("晒单评价");
                btn.setOnClickListener(mRantCommentClick);

                addView(btn);
            }
        }
    }

    /**
     * Contact listener shared by every status branch. It proceeds only when IMUIHelper.isLogin
     * returns true. It passes the order id and the first package's sku info, so the order needs at
     * least one package.
     */
    private OnClickListener mCustomClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(IMUIHelper.isLogin(mContext)) {
                IMUIHelper.openCustomMessageActivity(mActivity, mRantOrder.rant_order_id, 0, 3, mRantOrder.rant_sku_package_infos.get(0).rant_sku_info);
            }
        }
    };

    /**
     * Review listener shared by statuses 4, 5 and the fallback branch. It hands the whole order to
     * the sku-selection screen under the key rant_sku_order_info.
     */
    private OnClickListener mRantCommentClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext,RantCommentSelectSkuActivity.class);
            intent.putExtra("rant_sku_order_info",mRantOrder);
            mActivity.startActivity(intent);
        }
    };

    /**
     * Cancel listener shared by statuses 1 and 2. Confirming sends a CANCEL status update and
     * shows a progress dialog on the host activity; dismissing does nothing.
     */
    private OnClickListener mRantCancel = new OnClickListener() {
        @Override
        public void onClick(View v) {
            IMUIHelper.showHasTitleAlertDialog(mContext,"提示", "您确认要取消该订单","确认","取消",new IMUIHelper.AlertDialogCallBack(){

                @Override
                public void confirmCallback(Object data) {
                    TTRantManager.getInstant().updateRantOrder(mRantOrder.rant_order_id, RTUpdataRantOrderStatusReq.OperationType.CANCEL);
                    mActivity.showDialog(mActivity,"请稍后","正在取消",false);
                }

                @Override
                public void cancelCallback(Object data) {

                }
            });

        }
    };
}
