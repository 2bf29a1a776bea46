/*
 * Lets the user compose a wish made of up to three parts (cash, points and a goods type), then
 * turns it into a request that also carries a red-packet amount, and hands off to payment. Types
 * 0, 1 and 2 move between availableWishTypes (still addable) and wishViews (on screen), so each
 * type appears at most once. The flow is: the add button builds a menu of addable types, the next
 * button reads each view into wishCash, wishPoint and wishGoodsTypeId, and a popup asks for the
 * packet amount before switchGoodsToWish is sent. The reply arrives through onAction, matched by
 * operationId, which opens PayOrderActivity; a successful payment result is passed back to this
 * activity's caller.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.AddWishEditBaseView;
import com.telvivio.swapshop.activity.view.AddWishInputView;
import com.telvivio.swapshop.activity.view.AddWishTypeView;
import com.telvivio.swapshop.activity.view.GoodsTypeSelectView;
import com.telvivio.swapshop.activity.view.OperationListPopupWindow;
import com.telvivio.swapshop.activity.view.emoji.EmojiconEditText;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.PrePayinfo;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EditWishActivity extends BaseActivity {

    /**
     * Parent layout for the wish views; its child order follows the order in which wishViews are
     * added.
     */
    private LinearLayout wishContainer;
    private View addWishButton;
    private EmojiconEditText noteEdit;
    /**
     * Wish views currently shown, in display order. A view's index here is the number passed to
     * refreshTitle, so it has to stay in step with wishContainer.
     */
    private List<AddWishEditBaseView> wishViews;

    /**
     * Taken from the launching intent and used to match the asynchronous switchGoodsToWish reply
     * in onAction. If the extra is missing it is 0.
     */
    private int operationId;
    private GoodsTypeSelectView goodsTypeSelectView;

    /**
     * Wish types that can still be added. It is seeded with 0, 1 and 2 in initLayout, loses an
     * entry when a wish is added, and gets it back when that wish is deleted.
     */
    private List<Integer> availableWishTypes = new ArrayList<Integer>();

    /**
     * Cash value is in hundredths of the typed amount: an entry of 25 becomes 2500.
     */
    private int wishCash = 0;
    private int wishPoint = 0;
    private int wishGoodsTypeId = 0;
    /**
     * Amount typed in the reward popup, in the same units as the minimum below. It is sent to the
     * server multiplied by 100 and passed unscaled to PayOrderActivity as the fee.
     */
    private float redPacketAmount = 0;
    private float minRedPacketAmount = 3;

    @Override
    protected void initLayout() {
        setTitle("编辑心愿");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        setRightText("下一步");
        topRightView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_edit_wish, topContentView);
        operationId = getIntent().getIntExtra("operation_id", 0);
        wishContainer = (LinearLayout) findViewById(R.id.tt_activity_edit_wish_container);
        addWishButton = findViewById(R.id.tt_activity_edit_wish_add_wish);
        noteEdit = (EmojiconEditText) findViewById(R.id.tt_activity_edit_wish_note);
        wishViews = new ArrayList<AddWishEditBaseView>();
        addWishButton.setOnClickListener(this);
        // The handler has to exist before any wish view is created, because each view gets
        // uiHandler in its constructor.
        initHandler();

        availableWishTypes.add(0);
        availableWishTypes.add(1);
        availableWishTypes.add(2);
    }

    @Override
    public void onIMServiceConnected() {
        // Loads goods types when the service connects, so the goods-type picker has data to show.
        TTSwapShopManager.getInstant().getGoodsType();
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.switch.goods.to.wish".equals(action)) {
            // Broadcasts for other operations are ignored. This keeps a reply that belongs to
            // another screen from opening payment here.
            if (intent.getIntExtra("operation_id", 0) == operationId) {
                int result = intent.getIntExtra("result_code", -1);
                // Result codes: 0 is success, -2 means the user must log in, any other negative
                // value is shown as a timeout, and a positive value shows the server's message or
                // the code itself.
                if (result == 0) {
                    PrePayinfo prePayinfo = (PrePayinfo) intent.getSerializableExtra("pre_pay_info");
                    Intent payIntent = new Intent(this,PayOrderActivity.class);
                    payIntent.putExtra("pay_order_id",prePayinfo.pre_pay_order_id);
                    payIntent.putExtra("pay_order_no",prePayinfo.pre_pay_order_no);
                    payIntent.putExtra("pay_order_fee",redPacketAmount);
                    // Request code 3001 is what onActivityResult checks to find the payment
                    // outcome.
                    startActivityForResult(payIntent, 3001);
                } else if (result == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "修改心愿" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + result);
                    }
                }
                // The upload progress dialog, opened by the reward popup's commit button, is
                // closed whatever the result.
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container == id) {
            if (wishViews.isEmpty()) {
                IMUIHelper.showToast(EditWishActivity.this, "请先填写心愿");
            } else {
                // The three values are reset on every press, so a wish removed since the last
                // attempt is not sent with its old value.
                wishCash = 0;
                wishPoint = 0;
                wishGoodsTypeId = 0;
                AddWishEditBaseView cashWishView = getWishViewByType(0);
                if (cashWishView != null) {
                    String wishCashString = (String) cashWishView.getContent();
                    if (!TextUtils.isEmpty(wishCashString)) {
                        wishCash = Integer.parseInt(wishCashString) * 100;
                    }
                }
                AddWishEditBaseView pointWishView = getWishViewByType(1);
                if (pointWishView != null) {
                    String wishPointString = (String) pointWishView.getContent();
                    if (!TextUtils.isEmpty(wishPointString)) {
                        wishPoint = Integer.parseInt(wishPointString);
                    }
                }

                AddWishEditBaseView typeWishView = getWishViewByType(2);
                if (typeWishView != null) {
                    // For the goods-type view, getContent is cast to Integer, unlike the text
                    // views, which return a String.
                    wishGoodsTypeId = (Integer) typeWishView.getContent();
                }
                // At least one part has to be non-zero. For example, a cash view left empty with
                // no other views gives 0, 0, 0, and the request is refused.
                if (wishCash == 0 && wishPoint == 0 && wishGoodsTypeId == 0) {
                    IMUIHelper.showToast(EditWishActivity.this, "您需要填写一个心愿");
                } else {
                    View rootView = LayoutInflater.from(this).inflate(R.layout.tt_dialog_wish_goods_reward, null);
                    final EditText redPacketEdit = (EditText) rootView.findViewById(R.id.tt_dialog_wish_goods_reward_content);
                    Button commitButton = (Button) rootView.findViewById(R.id.tt_dialog_wish_goods_reward_commit);
                    commitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(redPacketEdit.getText().toString())) {
                                IMUIHelper.showToast(EditWishActivity.this, "请输入心愿红包金额");
                            } else {
                                try {
                                    // Float.valueOf is used so a decimal amount is accepted. Text
                                    // that cannot be parsed shows the same prompt as empty input.
                                    redPacketAmount = Float.valueOf(redPacketEdit.getText().toString());
                                } catch (NumberFormatException e) {
                                    IMUIHelper.showToast(EditWishActivity.this, "请输入心愿红包金额");
                                    return;
                                }
                                if (redPacketAmount < minRedPacketAmount) {
                                    IMUIHelper.showToast(EditWishActivity.this, "不要太吝啬哟，红包最少" + minRedPacketAmount + "元");
                                } else {
                                    // The packet amount is rounded to the nearest hundredth unit:
                                    // 3.456 becomes 345.6, and Math.round gives 346.
                                    TTSwapShopManager.getInstant().switchGoodsToWish(operationId, wishCash, wishPoint, wishGoodsTypeId, noteEdit.getText().toString(),
                                            Math.round(redPacketAmount * 100));
                                    showDialog(EditWishActivity.this, "请稍后", "上传心愿中", false);
                                }
                            }
                        }
                    });
                    // The last constructor argument makes the popup focusable, so the amount field
                    // can receive keyboard input.
                    PopupWindow pop = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    // With a background drawable set, a touch outside the popup can dismiss it.
                    pop.setBackgroundDrawable(new ColorDrawable(0));
                    pop.showAtLocation((View) findViewById(R.id.tt_activity_edit_wish), Gravity.CENTER, 0, 0);
                }
            }
        } else if (R.id.tt_activity_edit_wish_add_wish == id) {
            List<OperationListPopupWindow.OperationItem> items = new ArrayList<OperationListPopupWindow.OperationItem>();
            for (int i = 0; i < availableWishTypes.size(); i++) {
                OperationListPopupWindow.OperationItem item = new OperationListPopupWindow.OperationItem();
                // The wish type is used as the index into wishTitles, so the menu labels follow
                // the current order of availableWishTypes.
                item.mItemName = AddWishEditBaseView.wishTitles[availableWishTypes.get(i)];
                // Each item captures the list position, not the type. remove(index) uses that
                // position when the item is tapped, which relies on the list not changing while
                // the menu is open.
                final int index = i;
                item.mOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int wishType = availableWishTypes.remove(index);
                        // Once every type has been added, the add button is hidden. The delete
                        // path in the handler shows it again.
                        if (availableWishTypes.isEmpty()) {
                            addWishButton.setVisibility(View.GONE);
                        }
                        if (wishType == 2) {
                            AddWishTypeView wishTypeView = new AddWishTypeView(LayoutInflater.from(EditWishActivity.this).inflate(R.layout.tt_item_add_wish_type, null),
                                    wishType, uiHandler, wishViews.size());
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.topMargin = CommonUtil.dip2px(10.0F, EditWishActivity.this);
                            wishTypeView.convertView.setLayoutParams(params);
                            wishContainer.addView(wishTypeView.convertView);
                            wishViews.add(wishTypeView);
                        } else if (wishType == 0 ||
                                wishType == 1) {
                            AddWishInputView wishTypeView = new AddWishInputView(LayoutInflater.from(EditWishActivity.this).inflate(R.layout.tt_item_add_wish_input, null),
                                    wishType, uiHandler, wishViews.size());
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.topMargin = CommonUtil.dip2px(10.0F, EditWishActivity.this);
                            wishTypeView.convertView.setLayoutParams(params);
                            wishContainer.addView(wishTypeView.convertView);
                            wishViews.add(wishTypeView);
                        }
                    }
                };
                items.add(item);
            }

            OperationListPopupWindow popupWindow = new OperationListPopupWindow(EditWishActivity.this, items);
            popupWindow.showAtLocation((View) findViewById(R.id.tt_activity_edit_wish), Gravity.BOTTOM, 0, 0);
        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 3001 with pay_result true closes this screen. A cancelled or failed payment
		// leaves the form open, so the user can try again.
		super.onActivityResult(requestCode, resultCode, data);
		if(data != null){
			if(requestCode == 3001){
				Bundle b= data.getExtras();
	            boolean result = b.getBoolean("pay_result",false);
	            if(result){
	                Intent intent = new Intent();  
	                Bundle bundle = new Bundle();  
	                bundle.putBoolean("pay_result",true);   
	                intent.putExtras(bundle);  
	                // Reports success back to the activity that opened this one, using the same
	                // pay_result extra.
	                setResult(Activity.RESULT_OK, intent);  
	                finish();
	            }
			}
		}
	}

	@Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        uiHandler = new Handler() {
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                // 7009 is a request to delete the wish whose type is in arg1. A one-item menu asks
                // for confirmation before the view is removed.
                if (msg.what == 7009) {
                    final int wishType = msg.arg1;
                    List<OperationListPopupWindow.OperationItem> items = new ArrayList<OperationListPopupWindow.OperationItem>();
                    OperationListPopupWindow.OperationItem item = new OperationListPopupWindow.OperationItem();
                    item.mItemName = "";
                    item.mOnClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The type is appended at the end, so the add menu may list types in a
                            // new order after a delete.
                            availableWishTypes.add(wishType);
                            addWishButton.setVisibility(View.VISIBLE);
                            AddWishEditBaseView wishView = getWishViewByType(wishType);
                            wishViews.remove(wishView);
                            wishContainer.removeView(wishView.convertView);
                            // Renumbers the remaining views by their new positions. For example,
                            // deleting the first of three leaves titles 0 and 1.
                            refreshWishTitles();
                        }
                    };
                    items.add(item);
                    OperationListPopupWindow popupWindow = new OperationListPopupWindow(EditWishActivity.this, items);
                    popupWindow.showAtLocation((View) findViewById(R.id.tt_activity_edit_wish), Gravity.BOTTOM, 0, 0);
                } else if (msg.what == 3005) {
                    if (goodsTypeSelectView != null) {
                        goodsTypeSelectView.refreshType();
                    }
                } else if (msg.what == 7010) {
                    goodsTypeSelectView = new GoodsTypeSelectView(uiHandler, EditWishActivity.this);
                    goodsTypeSelectView.showGoodsTypePicker();
                } else if (msg.what == 7011) {
                    WishGoodsType wishGoodsType = (WishGoodsType) msg.obj;
                    updateWishGoodsType(wishGoodsType);
                }
            }
        };
    }

    /**
     * Writes the chosen goods type into every type-2 view. Because each type is added only once,
     * there is at most one such view.
     */
    private void updateWishGoodsType(WishGoodsType wishGoodsType) {
        AddWishTypeView wishTypeView;
        for (AddWishEditBaseView wishView : wishViews) {
            if (wishView.wishType == 2) {
                wishTypeView = (AddWishTypeView) wishView;
                wishTypeView.setWishGoodsType(wishGoodsType);
            }
        }
    }

    /**
     * Returns the first view of the given type, or null if the user has not added that type.
     */
    private AddWishEditBaseView getWishViewByType(int wishType) {
        for (AddWishEditBaseView wishView : wishViews) {
            if (wishView.wishType == wishType) {
                return wishView;
            }
        }
        return null;
    }

    private void refreshWishTitles() {
        for (int i = 0; i < wishViews.size(); i++) {
            wishViews.get(i).refreshTitle(i);
        }
    }

}
