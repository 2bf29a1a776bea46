/*
 * Turns the goods given by the "operation_id" extra into a wish that the user pays a reward for.
 * Wish inputs for cash, points and goods type are added from a popup menu and removed by
 * long-pressing them. Each wish type moves between addViewType (still addable) and
 * mBaseAddWishEditViews (shown). The header's next button reads every shown input and asks for a
 * reward amount in a popup. It then calls switchGoodsToWish. A successful response opens
 * PayOrderActivity with request code 3001, and a positive pay result finishes this screen with
 * RESULT_OK. Input views talk back through uiHandler messages, which drive removal and the goods
 * type picker.
 */
package com.telvivio.swapshop.ui.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.protobuf.PrePayinfo;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.view.AddWishInputAddWishEditView;
import com.telvivio.swapshop.ui.goods.view.AddWishTypeAddWishEditView;
import com.telvivio.swapshop.ui.goods.view.BaseAddWishEditView;
import com.telvivio.swapshop.ui.goods.view.GoodsTypeSelectView;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.OperationListPopupWindow;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EditWishActivity extends BaseActivity {

    private LinearLayout mWishContainer;
    private EmojiconEditText wishNoteEditText;
    private View addWishView;
    /**
     * Inputs currently on screen, in display order. Each view gets its list position when created,
     * and refreshBaseView renumbers them after a removal.
     */
    private List<BaseAddWishEditView> mBaseAddWishEditViews;
    /**
     * Wish types not yet on screen, filled with all three types in initLayout. A type leaves this
     * list when its input is added and returns when the input is removed, so the add menu offers
     * only types not already shown.
     */
    private List<Integer> addViewType = new ArrayList<>();
    /**
     * Goods being converted, read from the "operation_id" extra. onAction also uses it to ignore
     * responses meant for other goods.
     */
    private int goodsId;

    // 心愿，现金（分）
    private int wishCash = 0;
    // 心愿，积分
    private int wishPoint = 0;
    // 心愿，物品类型
    private int wishGoodsType = 0;

    private GoodsTypeSelectView goodsTypeSelectView;
    /**
     * Reward amount the user typed, in yuan. It is kept so the payment page shows the same figure,
     * and it is sent to the server in cents as Math.round(fee * 100); for example, 3.5 becomes
     * 350.
     */
    private float fee = 0;
    /**
     * Smallest reward accepted by the commit button. For example, 2.5 is rejected and 3 is sent as
     * 300.
     */
    private float minFee = 3.0f;
    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                .WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("编辑心愿");
        headerView.setRightText("下一步");
        headerView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBaseAddWishEditViews.isEmpty()) {
                    // 判断是否为空
                    IMUIHelper.showToast(EditWishActivity.this, "请先填写心愿");
                    return;
                }

                // Reset before reading, so an input removed since an earlier attempt does not
                // leave its old value behind.
                wishCash = 0;
                wishPoint = 0;
                wishGoodsType = 0;
                BaseAddWishEditView baseView = getAddWishEditBaseView(BaseAddWishEditView.WISH_TYPE_CASH);
                if (baseView != null) {
                    String cash = (String)baseView.getContent();
                    if (!TextUtils.isEmpty(cash)) {
                        // Cash is typed in whole yuan and stored in cents; for example, "25"
                        // becomes 2500.
                        wishCash = Integer.parseInt(cash) * 100;
                    }
                }

                baseView = getAddWishEditBaseView(BaseAddWishEditView.WISH_TYPE_POINT);
                if (baseView != null) {
                    String point = (String)baseView.getContent();
                    if (!TextUtils.isEmpty(point)) {
                        wishPoint = Integer.parseInt(point);
                    }
                }

                baseView = getAddWishEditBaseView(BaseAddWishEditView.WISH_TYPE_GOODS);
                if (baseView != null) {
                    Object content = baseView.getContent();
                    // The goods input returns its selected type as a boxed Integer, which is
                    // unboxed here.
                    wishGoodsType = (int) content;

                }

                // At least one wish must be non-zero. An empty or removed input leaves its field at
                // zero.
                if (wishCash == 0 && wishPoint == 0 && wishGoodsType == 0) {
                    IMUIHelper.showToast(EditWishActivity.this, "您需要填写一个心愿");
                    return;
                }
                // Each press of next builds a new reward popup. The popup is focusable so its
                // EditText can take input, and the transparent background lets it close on an
                // outside touch.
                final View rewardView = LayoutInflater.from(EditWishActivity.this)
                        .inflate(R.layout.tt_dialog_wish_goods_reward, null);

                final EditText rewardEditText = (EditText) rewardView.findViewById(R.id.tt_dialog_wish_goods_reward_content);
                Button rewardCommitButton = (Button)rewardView.findViewById(R.id.tt_dialog_wish_goods_reward_commit);
                rewardCommitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 提交
                        if (TextUtils.isEmpty(rewardEditText.getText().toString())) {
                            IMUIHelper.showToast(EditWishActivity.this, "请输入心愿红包金额");
                        } else {
                            try {
                                // Text that is not a number shows the same prompt, and the popup
                                // stays open for another try.
                                fee = Float.valueOf(rewardEditText.getText().toString());
                            } catch (NumberFormatException e) {
                                IMUIHelper.showToast(EditWishActivity.this, "请输入心愿红包金额");
                                return;
                            }
                            if (fee < minFee) {
                                IMUIHelper.showToast(EditWishActivity.this, "不要太吝啬哟，红包最少"
                                        + minFee +"元");
                            } else {
                                // The note text and the amount in cents go with the three wish
                                // values. The reply comes back later through onAction.
                                SwapShopManager.getInstant().switchGoodsToWish(goodsId, wishCash, wishPoint, wishGoodsType,
                                        wishNoteEditText.getText().toString(), Math.round(fee * 100));
                                // The progress dialog stays up until onAction receives the
                                // matching response and dismisses it.
                                showDialog(EditWishActivity.this, "请稍后", "上传心愿中", false);
                            }
                        }
                    }
                });
                PopupWindow popupWindow = new PopupWindow(rewardView,
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.showAtLocation((View) findViewById(R.id.tt_activity_edit_wish),
                        Gravity.CENTER, 0, 0);

            }
        });
    }

    @Override
    protected void initLayout() {

        LayoutInflater.from(this).inflate(R.layout.tt_activity_edit_wish, mContentLayout);
        goodsId = getIntent().getIntExtra("operation_id", 0);
        mWishContainer = (LinearLayout) findViewById(R.id.tt_activity_edit_wish_container);
        addWishView = findViewById(R.id.tt_activity_edit_wish_add_wish);
        wishNoteEditText = (EmojiconEditText) findViewById(R.id.tt_activity_edit_wish_note);
        mBaseAddWishEditViews = new ArrayList<>();
        addWishView.setOnClickListener(this);
        // The handler must exist before any input view is built, because each view is constructed
        // with uiHandler.
        initHandler();
        // The insertion order (cash, points, goods) sets the first order of the add menu.
        addViewType.add(BaseAddWishEditView.WISH_TYPE_CASH);
        addViewType.add(BaseAddWishEditView.WISH_TYPE_POINT);
        addViewType.add(BaseAddWishEditView.WISH_TYPE_GOODS);
    }

    @Override
    public void onIMServiceConnected() {
        SwapShopManager.getInstant().getGoodsType();
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Only responses whose "operation_id" equals this screen's goodsId are handled. A missing
        // code reads as -1.
        if ("com.telvivio.swapshop.action.switch.goods.to.wish".equals(action) && intent.getIntExtra("operation_id", 0) ==
                goodsId) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                PrePayinfo pre = (PrePayinfo)intent.getSerializableExtra("pre_pay_info");
                // 跳转到支付页面
                Intent intent1 = new Intent(this, PayOrderActivity.class);
                // Pays with the server's pre-pay order id and number and the locally kept fee in
                // yuan. Request code 3001 is matched in onActivityResult.
                intent1.putExtra("pay_order_id", pre.pre_pay_order_id);
                intent1.putExtra("pay_order_no", pre.pre_pay_order_no);
                intent1.putExtra("pay_order_fee", fee);
                startActivityForResult(intent1, 3001);

            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(EditWishActivity.this);

            } else if (resultCode < 0) {
                IMUIHelper.showToast(EditWishActivity.this, "修改心愿" + EditWishActivity.this.getString(R.string
                        .time_out));
            } else {
                String errorString = intent.getStringExtra("result_string");
                if (errorString != null) {
                    IMUIHelper.showToast(EditWishActivity.this, errorString);
                } else {
                    IMUIHelper.showToast(EditWishActivity.this, "未知错误" + resultCode);
                }
            }
            // The progress dialog is dismissed after every outcome, including errors.
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }

        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (R.id.top_left_container == i) {
            finish();
        } else if (R.id.tt_activity_edit_wish_add_wish == i) {
            List<OperationListPopupWindow.OperationItem> operationItems = new ArrayList<>();
            for (int j = 0; j < addViewType.size(); j++) {
                OperationListPopupWindow.OperationItem operationItem = new OperationListPopupWindow.OperationItem();
                // WISH_TITLES is indexed by the wish type constant, so the type values serve as
                // array indices.
                operationItem.mItemName = BaseAddWishEditView.WISH_TITLES[addViewType.get(j)];
                // Captures the menu position, not the type. Because index is an int,
                // addViewType.remove(index) removes by position and returns the type stored there.
                final int index = j;
                operationItem.mOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int wishType = addViewType.remove(index);
                        // Once all three types are on screen, the add entry is hidden.
                        if (addViewType.isEmpty()) {
                            addWishView.setVisibility(View.GONE);
                        }
                        // The goods type gets its own view class and layout. Cash and points share
                        // the text input view, so any other value adds nothing.
                        if (wishType == BaseAddWishEditView.WISH_TYPE_GOODS)  {
                            // 物品
                            BaseAddWishEditView baseAddWishEditView = new AddWishTypeAddWishEditView(LayoutInflater.from(EditWishActivity.this)
                                    .inflate(R.layout.tt_item_add_wish_type, null), wishType
                            , uiHandler, mBaseAddWishEditViews.size());
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.topMargin = CommonUtil.dip2px(10, EditWishActivity.this);
                            baseAddWishEditView.convertView.setLayoutParams(params);
                            mWishContainer.addView(baseAddWishEditView.convertView);
                            mBaseAddWishEditViews.add(baseAddWishEditView);
                        } else if (wishType == BaseAddWishEditView.WISH_TYPE_CASH
                                || wishType == BaseAddWishEditView.WISH_TYPE_POINT) {
                            BaseAddWishEditView baseAddWishEditView = new AddWishInputAddWishEditView(LayoutInflater.from(EditWishActivity.this)
                                    .inflate(R.layout.tt_item_add_wish_input, null), wishType
                                    , uiHandler, mBaseAddWishEditViews.size());
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.topMargin = CommonUtil.dip2px(10, EditWishActivity.this);
                            baseAddWishEditView.convertView.setLayoutParams(params);
                            mWishContainer.addView(baseAddWishEditView.convertView);
                            mBaseAddWishEditViews.add(baseAddWishEditView);
                        }
                    }
                };
                operationItems.add(operationItem);
            }
            OperationListPopupWindow operationListPopupWindow = new OperationListPopupWindow(this, operationItems);
            operationListPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_edit_wish), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 3001 payment result that reports pay_result true continues; otherwise the user
        // stays on this page.
        if (data != null && requestCode == 3001
                && data.getExtras().getBoolean("pay_result", false)) {
            Intent intent = new Intent();
            Bundle bd = new Bundle();
            bd.putBoolean("pay_result", true);
            intent.putExtras(bd);
            // Passes pay_result true back to this screen's caller and closes.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 5009) {
                    int wishType = msg.arg1;
                    if (msg.obj instanceof Integer) {


                    } else if (msg.obj instanceof String) {


                    }
                } else if (msg.what == HandlerConstant.HANDLER_ADD_WISH_ITEM_LONG_CLICK) {
                    // A long press on an input sends its wish type in arg1. The popup's single
                    // item removes that input.
                    final int wishType = msg.arg1;
                    List<OperationListPopupWindow.OperationItem> operationItems = new ArrayList<>();
                    OperationListPopupWindow.OperationItem operationItem = new OperationListPopupWindow.OperationItem();
                    operationItem.mItemName = "";
                    operationItem.mOnClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The type goes back to the end of the addable list, so the add menu
                            // order can differ from the starting order.
                            addViewType.add(wishType);
                            addWishView.setVisibility(View.VISIBLE);
                            
                            BaseAddWishEditView baseAddWishEditView = getAddWishEditBaseView(wishType);
                            mBaseAddWishEditViews.remove(baseAddWishEditView);
                            mWishContainer.removeView(baseAddWishEditView.convertView);
                            // Remaining inputs are renumbered by their new positions.
                            refreshBaseView();
                        }
                    };
                    operationItems.add(operationItem);
                    OperationListPopupWindow operationListPopupWindow = new OperationListPopupWindow(EditWishActivity.this, operationItems);
                    operationListPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_edit_wish), Gravity.BOTTOM, 0, 0);
                } else if (msg.what == 3005) {
                    if (goodsTypeSelectView  != null) {
                        goodsTypeSelectView.refreshType();
                    }
                } else if (msg.what == HandlerConstant.HANDLER_ADD_WISH_GOODS_TYPE_CLICK) {
                    // Each goods type click builds a new picker. Its commit message carries the
                    // chosen WishGoodsType in obj.
                    goodsTypeSelectView = new GoodsTypeSelectView(uiHandler, EditWishActivity.this);
                    goodsTypeSelectView.showGoodsTypePicker();
                } else if (msg.what == HandlerConstant.HANDLER_WISH_GOODS_TYPE_COMMIT_CLICK) {
                    WishGoodsType wishGoodsType = (WishGoodsType)msg.obj;
                    setGoodsType(wishGoodsType);
                }
            }
        };
    }

    /**
     * Applies the chosen type to the goods input. Only one goods input can be shown, since its
     * type leaves addViewType while it is on screen.
     */
    private void setGoodsType(WishGoodsType wishGoodsType) {
        for (BaseAddWishEditView baseAddWishEditView : mBaseAddWishEditViews) {
            if (baseAddWishEditView.wishType == BaseAddWishEditView.WISH_TYPE_GOODS) {
                ((AddWishTypeAddWishEditView)baseAddWishEditView).setWishGoodsType(wishGoodsType);
            }

        }
    }

    /**
     * Returns the first shown input of the given type, or null when none is shown. The next button
     * treats null as absent.
     */
    private BaseAddWishEditView getAddWishEditBaseView(int wishType) {
        BaseAddWishEditView myBaseAddWishEditView = null;
        for (BaseAddWishEditView baseAddWishEditView : mBaseAddWishEditViews) {
            if (baseAddWishEditView.wishType == wishType) {
                myBaseAddWishEditView = baseAddWishEditView;
                break;
            }
        }
        return myBaseAddWishEditView;
    }

    /**
     * Tells each input its current list position, so titles stay in sequence after a removal.
     */
    private void refreshBaseView() {
        for (int i = 0; i < mBaseAddWishEditViews.size(); i++) {
            mBaseAddWishEditViews.get(i).refreshTitle(i);
        }
    }

}
