/*
 * Builds the row of action buttons for one rental order, picked by its rant_order_status, and
 * wires each button to a confirmation dialog, a manager request or a new screen. A host calls
 * setViewShow first to fix the display mode and the activity, then setRantOrder, which clears the
 * row and refills it with buttons from createButton. That order matters because createButton reads
 * showType and the click listeners use activity. SHOW_DETAIL puts a contact-service button ahead
 * of the others in every status and uses larger buttons, while SHOW_LIST leaves it out. Cancel and
 * confirm-receipt requests go through RantManager and then show a progress dialog on the activity.
 */
package com.telvivio.swapshop.ui.rant.view;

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
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.widget.AutofitButton;
import com.telvivio.swapshop.protobuf.RTUpdataRantOrderStatusReq;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.ui.main.ExpressInfoActivity;
import com.telvivio.swapshop.ui.rant.ApplyRantReturnActivity;
import com.telvivio.swapshop.ui.rant.RantCommentSelectSkuActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

import java.util.List;

public class RantOrderOperationView extends LinearLayout {
    /**
     * Display modes passed to setViewShow. With any other value createButton skips its size and
     * text setup, so the button keeps its default layout.
     */
    public static final int SHOW_LIST = 1;
    public static final int SHOW_DETAIL = 2;

    /**
     * The context given to the constructor, used for resources, dialogs and intents. activity is
     * used wherever a BaseActivity is required.
     */
    private Context context;

    /**
     * Null until setViewShow runs. Listeners that call activity.showDialog or
     * activity.startActivity need it set before any click.
     */
    private BaseActivity activity;
    /**
     * The order last passed to setRantOrder. The shared field listeners read it at click time, so
     * they act on whichever order is current.
     */
    private RantOrderInfo rantOrder;
    private int showType;

    /**
     * Shared by the contact button of every status. It opens the chat screen only when
     * IMUIHelper.isLogin reports a login, and otherwise does nothing. It reads the first package's
     * sku, so the order must hold at least one package.
     */
    private OnClickListener contactServiceListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (IMUIHelper.isLogin(context)) {
                IMUIHelper.openCustomMessageActivity(activity,
                        rantOrder.rant_order_id,
                        0, 3,
                        rantOrder.rant_sku_package_infos.get(0).rant_sku_info);
            }
        }
    };

    /**
     * Opens RantCommentSelectSkuActivity with the whole current order under the
     * "rant_sku_order_info" extra.
     */
    private OnClickListener commentListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, RantCommentSelectSkuActivity.class);
            intent.putExtra("rant_sku_order_info", rantOrder);
            activity.startActivity(intent);
        }
    };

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

    private void initView(Context context) {
        this.context = context;
        // Horizontal, so buttons line up left to right in the order setRantOrder adds them, each
        // offset by createButton's 10dp left margin.
        setOrientation(HORIZONTAL);

    }

    /**
     * Must run before setRantOrder. createButton sizes each button from showType when it is built,
     * so a later mode change only affects buttons made by the next setRantOrder.
     */
    public void setViewShow(int showType, BaseActivity activity) {
        this.showType = showType;
        this.activity = activity;
    }
    /**
     * Asks "您确认要取消该订单" (confirm cancelling this order) with 确认 (confirm) and 取消 (cancel). Only the
     * confirm callback sends CANCEL for the current rant_order_id and shows a "正在取消" (cancelling)
     * progress dialog. This view does not handle the result.
     */
    private OnClickListener cancelOrderListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            DialogUtil.getInstance().showHasTitleAlertDialog(context,
                    "提示", "您确认要取消该订单", "确认", "取消",
                    new DialogUtil.ConfirmCallBack() {
                        @Override
                        public void confirmCallback(Object object) {
                            RantManager.getInstant().updateRantOrder(rantOrder.rant_order_id,
                                    RTUpdataRantOrderStatusReq.OperationType.CANCEL);
                            activity.showDialog(activity, "请稍后", "正在取消", false);
                        }
                    });
        }
    };

    /**
     * Builds one button in the gray style, sized for the current mode. SHOW_LIST gives 70×23dp
     * with 12dp text, and SHOW_DETAIL gives 100×30dp with 13dp text; both get a 10dp left margin
     * and zero padding. Callers that want the red primary style replace the background and text
     * color afterwards.
     */
    private Button createButton() {
        AutofitButton button = new AutofitButton(context);
        if (showType == SHOW_LIST) {
            LinearLayout.LayoutParams lp = new LayoutParams(CommonUtil.dip2px(70, context),
                    CommonUtil.dip2px(23, context));
            lp.leftMargin = CommonUtil.dip2px(10, context);
            lp.gravity = Gravity.CENTER;
            button.setPadding(0, 0, 0, 0);
            button.setLayoutParams(lp);
            // The size is set in COMPLEX_UNIT_DIP rather than SP, so labels do not grow with the
            // system font scale and stay inside the fixed button height.
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else if (SHOW_DETAIL == showType) {
            LinearLayout.LayoutParams lp = new LayoutParams(CommonUtil.dip2px(100, context),
                    CommonUtil.dip2px(30, context));
            lp.leftMargin = CommonUtil.dip2px(10, context);
            lp.gravity = Gravity.CENTER;
            button.setLayoutParams(lp);
            button.setPadding(0, 0, 0, 0);
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }
        button.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
        button.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
        return button;
    }

    /**
     * Rebuilds the row for the given order, which must not be null because its status is read at
     * once. removeAllViews runs first so repeated calls, such as rebinding a list row, never stack
     * buttons from an earlier order. For example, status 2 gives just the cancel button in
     * SHOW_LIST, and contact plus cancel in SHOW_DETAIL.
     */
    public void setRantOrder(RantOrderInfo rantOrder) {
        this.rantOrder = rantOrder;
        removeAllViews();
        // In each status the red primary action, where there is one, is added last, so it sits
        // rightmost.
        switch (rantOrder.rant_order_status) {
            case 1:
                if (SHOW_DETAIL == showType) {
                    Button contactService = createButton();
                    contactService.setText("联系客服");
                    contactService.setOnClickListener(contactServiceListener);
                    contactService.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
                    contactService.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                    addView(contactService);
                }

                // Uses the same cancelOrderListener as status 2, so both statuses cancel through
                // the same dialog.
                Button cancelOrder = createButton();
                cancelOrder.setText("取消订单");
                cancelOrder.setOnClickListener(cancelOrderListener);
                cancelOrder.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
                cancelOrder.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                addView(cancelOrder);

                Button paymentButton = createButton();
                paymentButton.setText("立即支付");
                paymentButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                paymentButton.setTextColor(IMUIHelper.getColor(context, R.color.login_type));
                // Requests the payment contract for this order and shows a "正在获取付款信息" (fetching
                // payment info) progress dialog. No reply is handled in this view.
                paymentButton.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        RantManager.getInstant().getRantOrderContract(rantOrder.rant_order_id);
                        activity.showDialog(context, "请稍后", "正在获取付款信息", false);
                    }
                });
                addView(paymentButton);
                break;
            case 2:
                if (SHOW_DETAIL == showType) {
                    Button contactService1 = createButton();
                    contactService1.setVisibility(VISIBLE);
                    contactService1.setText("联系客服");
                    contactService1.setOnClickListener(contactServiceListener);
                    contactService1.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
                    contactService1.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                    addView(contactService1);
                }
                Button cancelOrder1 = createButton();
                cancelOrder1.setText("取消订单");
                cancelOrder1.setOnClickListener(cancelOrderListener);
                cancelOrder1.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
                cancelOrder1.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                addView(cancelOrder1);
                break;
            case 3:
                if (SHOW_DETAIL == showType) {
                    Button contactService2 = createButton();
                    contactService2.setVisibility(VISIBLE);
                    contactService2.setText("联系客服");
                    contactService2.setOnClickListener(contactServiceListener);
                    contactService2.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
                    contactService2.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                    addView(contactService2);
                }
                // The view-logistics button appears only when the order carries logistics_info.
                // The click handler checks again and shows a "没有获取到物流信息" (no logistics info) toast
                // if it is null.
                if (rantOrder.logistics_info != null) {
                    Button watchExpress = createButton();
                    watchExpress.setText("查看物流");
                    watchExpress.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (rantOrder.logistics_info == null) {
                                IMUIHelper.showToast(context, "没有获取到物流信息");
                            } else {
                                Intent intent = new Intent(context, ExpressInfoActivity.class);
                                // Extras passed on are operation_type 1, image_url (the first
                                // image or null when there is none), logistic_info and the
                                // logged-in user's id as uid.
                                intent.putExtra("operation_type", 1);
                                // Needs at least one package; a sku without image URLs passes none.
                                List<String> imageUrls = rantOrder.rant_sku_package_infos.get(0).rant_sku_info.rant_sku_base_info.rant_sku_image_urls;
                                intent.putExtra("image_url", imageUrls.isEmpty() ? null : imageUrls.get(0));
                                intent.putExtra("logistic_info", rantOrder.logistics_info);
                                intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
                                context.startActivity(intent);
                                // The logistics URL is requested after the activity starts, keyed
                                // by company and tracking number. Nothing here consumes the reply.
                                SwapShopManager.getInstant().getLogisticUrl(rantOrder.logistics_info.logistics_company, rantOrder.logistics_info.logistics_number);
                            }
                        }
                    });
                    watchExpress.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
                    watchExpress.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                    addView(watchExpress);
                }
                Button getGoods = createButton();
                getGoods.setText("确认收货");
                getGoods.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                getGoods.setTextColor(IMUIHelper.getColor(context, R.color.login_type));
                // Confirm receipt asks the user to tap confirm only after the goods arrive. Only
                // the confirm callback sends CONFIRM and shows a "正在确认收货" (confirming receipt)
                // progress dialog.
                getGoods.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.getInstance().showHasTitleAlertDialog(context,
                                "提示", "请您在收到货后点击“确认”",
                                "确定", "取消",
                                new DialogUtil.ConfirmCallBack() {
                                    @Override
                                    public void confirmCallback(Object object) {
                                        RantManager.getInstant().updateRantOrder(rantOrder.rant_order_id,
                                                RTUpdataRantOrderStatusReq.OperationType.CONFIRM);
                                        activity.showDialog(activity, "请稍后", "正在确认收货", false);
                                    }
                                });
                    }
                });
                addView(getGoods);
                break;
            case 4:
                if (SHOW_DETAIL == showType) {
                    Button contactService3 = createButton();
                    contactService3.setVisibility(VISIBLE);
                    contactService3.setText("联系客服");
                    contactService3.setOnClickListener(contactServiceListener);
                    contactService3.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
                    contactService3.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                    addView(contactService3);
                }
                // The review button (晒单评价) appears only when rant_allow_comment equals 1, and
                // keeps the gray style from createButton.
                if (CommonUtil.equal(rantOrder.rant_allow_comment, 1)) {
                    Button commentButton = createButton();
                    commentButton.setVisibility(VISIBLE);
                    commentButton.setText("晒单评价");
                    commentButton.setOnClickListener(commentListener);
                    addView(commentButton);
                }
                Button applyButton = createButton();
                applyButton.setText("申请退租");
                applyButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                applyButton.setTextColor(IMUIHelper.getColor(context, R.color.login_type));
                // Proceeds only when lease_state equals 1, opening ApplyRantReturnActivity with
                // the order id as operation_id and operation_type 1. Any other value shows a toast
                // saying the order does not yet support return.
                applyButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.equal(rantOrder.lease_state, 1)) {
                            Intent intent1 = new Intent(activity, ApplyRantReturnActivity.class);
                            intent1.putExtra("operation_id", rantOrder.rant_order_id);
                            intent1.putExtra("operation_type", 1);
                            context.startActivity(intent1);
                        } else {
                            IMUIHelper.showToast(activity, "您的订单暂时不支持退租");
                        }
                    }
                });
                addView(applyButton);
                break;
            case 5:
                if (SHOW_DETAIL == showType) {
                    Button contactService4 = createButton();
                    contactService4.setVisibility(VISIBLE);
                    contactService4.setText("联系客服");
                    contactService4.setOnClickListener(contactServiceListener);
                    contactService4.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
                    contactService4.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                    addView(contactService4);
                }
                if (CommonUtil.equal(rantOrder.rant_allow_comment, 1)) {
                    Button commentButton1 = createButton();
                    commentButton1.setVisibility(VISIBLE);
                    commentButton1.setText("晒单评价");
                    commentButton1.setOnClickListener(commentListener);
                    addView(commentButton1);
                }
                // The view-return button appears only when lease_order_id is set. The id is
                // appended to the route, so id 42 gives "...rantLeaseOrderDetail?leaseOrderId=42".
                if (rantOrder.lease_order_id != null) {
                    Button watchExit = createButton();
                    watchExit.setText("查看退租");
                    watchExit.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                    watchExit.setTextColor(IMUIHelper.getColor(context, R.color.login_type));
                    watchExit.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (rantOrder.lease_order_id != null) {
                                Router.build("swapshop://platformapi/rantLeaseOrderDetail?leaseOrderId=" + rantOrder.lease_order_id).go(context);
                            }
                        }
                    });
                    addView(watchExit);
                }
                break;
            // Any other status value gets only the contact button (detail mode) and the review
            // button when allowed. So in SHOW_LIST with comments off, the row ends up empty.
            default:
                if (SHOW_DETAIL == showType) {
                    Button contactService6 = createButton();
                    contactService6.setVisibility(VISIBLE);
                    contactService6.setText("联系客服");
                    contactService6.setOnClickListener(contactServiceListener);
                    contactService6.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
                    contactService6.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                    addView(contactService6);
                }
                if (CommonUtil.equal(rantOrder.rant_allow_comment, 1)) {
                    Button commentButton3 = createButton();
                    commentButton3.setVisibility(VISIBLE);
                    commentButton3.setText("晒单评价");
                    commentButton3.setOnClickListener(commentListener);
                    addView(commentButton3);
                }
                break;
        }
    }
}
