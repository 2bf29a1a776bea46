/*
 * Lets the seller attach shipping details to an existing order, whose id arrives in the launching
 * intent and is checked in loadData. Tapping the company row opens a wheel dialog built from two
 * parallel string-array resources: the display name goes into the company field and the matching
 * code is stored for sending. The tracking number can be typed or filled from the scanner screen's
 * result. Confirm validates both values, builds a LogisticsInfo, calls
 * operationBlockchainGoodsOrder and shows a progress dialog. onAction closes that dialog when the
 * result broadcast arrives and shows the outcome.
 */
package com.telvivio.swapshop.ui.goods;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.library.widget.spinnerwheel.WheelVerticalView;
import com.telvivio.swapshop.library.widget.spinnerwheel.adapters.ArrayWheelAdapter;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.ScanBarcodeActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

public class BlockchainGoodsLogisticsInputActivity extends BaseActivity {
    private EmojiconTextView mOrderInfoLogisticCompanyName;
    private RelativeLayout mOrderInfoLogisticCompany;
    private EmojiconEditText mOrderInfoLogisticCode;
    private ImageView mOrderInfoLogisticCodeScan;
    private Button mConfirm;

    /**
     * Picker dialog from the latest showOneSelectPicker call; the cancel and confirm branches of
     * onClick dismiss whichever instance is current.
     */
    private AlertDialog dialog;
    /**
     * Wheel from the latest picker; its current index picks the entry in both company arrays on
     * confirm.
     */
    private WheelVerticalView wheelVerticalView;
    /**
     * Holds the company code from logistCompanyCode, not the display name; it stays null until the
     * picker is confirmed, which is what the empty check on confirm detects.
     */
    private String logisticCompany;

    /**
     * Parallel arrays: entry i of the names matches entry i of the codes, so both resources must
     * keep the same length and order.
     */
    private String[] logistCompany = null;
    private String[] logistCompanyCode = null;
    /**
     * Stays -1 when the intent has no "order_id" extra.
     */
    private int mOrderId;

    @Override
    protected void loadData() {
        super.loadData();
        Intent intent = getIntent();
        // A missing extra gives the default -1, so the screen finishes at once and sets
        // isDataError.
        mOrderId = intent.getIntExtra("order_id", -1);
        if (mOrderId == -1) {
            finish();
            isDataError = true;
            IMUIHelper.showToast(BlockchainGoodsLogisticsInputActivity.this, "错误的订单");
        }
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("配送方式");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.activity_blockchain_goods_order_input_logistics,
                mContentLayout);
        mOrderInfoLogisticCompanyName = (EmojiconTextView) findViewById(R.id.order_info_logistic_company_name);
        mOrderInfoLogisticCompany = (RelativeLayout) findViewById(R.id.order_info_logistic_company);
        mOrderInfoLogisticCode = (EmojiconEditText) findViewById(R.id.order_info_logistic_code);
        mOrderInfoLogisticCodeScan = (ImageView) findViewById(R.id.order_info_logistic_code_scan);
        mConfirm = (Button) findViewById(R.id.confirm);

        // The activity is the single click listener, and onClick dispatches on the view id.
        mConfirm.setOnClickListener(this);
        mOrderInfoLogisticCompany.setOnClickListener(this);
        mOrderInfoLogisticCodeScan.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Two separate if-chains test distinct ids, so each click runs at most one branch; the
        // picker's own cancel and confirm buttons also land here because showOneSelectPicker is
        // given this activity as their listener.
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.order_info_logistic_company == id) {
            // Both arrays are reloaded each time the picker opens, before the wheel is built from
            // the names.
            logistCompany = getResources().getStringArray(R.array.logistic_company);
            logistCompanyCode = getResources().getStringArray(R.array.logistic_company_code);
            showOneSelectPicker("请选择物流公司", logistCompany, this);
        } else if (R.id.tt_one_select_cancel == id) {
            dialog.dismiss();
        } else if (R.id.tt_one_select_confirm == id) {
            // If the wheel rests on index 2, the field shows logistCompany[2] and logisticCompany
            // becomes logistCompanyCode[2].
            mOrderInfoLogisticCompanyName.setText(logistCompany[wheelVerticalView.getCurrentItem()]);
            logisticCompany = logistCompanyCode[wheelVerticalView.getCurrentItem()];
            dialog.dismiss();
        }
        if (id == R.id.order_info_logistic_code_scan) {
            Intent mIntent = new Intent(this, ScanBarcodeActivity.class);
            // Request code 3055 is matched in onActivityResult to copy the scanned text into the
            // tracking field.
            startActivityForResult(mIntent, 3055);
        } else if (R.id.confirm == id) {
            // The company is checked first and then the number; each failure shows a toast and
            // returns before any request is sent.
            if (TextUtils.isEmpty(logisticCompany)) {
                IMUIHelper.showToast(BlockchainGoodsLogisticsInputActivity.this, "请选择物流公司");
                return;
            }
            if (TextUtils.isEmpty(mOrderInfoLogisticCode.getText().toString())) {
                IMUIHelper.showToast(BlockchainGoodsLogisticsInputActivity.this, "请填写快递单号");
                return;
            }

            // The tracking number is sent exactly as typed, with no trimming.
            LogisticsInfo logistic = new LogisticsInfo.Builder().logistics_company(logisticCompany)
                    .logistics_number(mOrderInfoLogisticCode.getText().toString())
                    .build();

            // The call only starts the operation; showDialog opens the progress dialog that
            // onAction dismisses when the result broadcast arrives.
            SwapShopManager.getInstant().operationBlockchainGoodsOrder(mOrderId,1,logistic);
            showDialog();

        }
    }

    /**
     * The view is inflated with no parent because the AlertDialog supplies one; the lint warning
     * for that is suppressed. Five rows are visible, and both buttons route to the given listener.
     */
    @SuppressLint("InflateParams") private void showOneSelectPicker(String title, String[] items, View.OnClickListener listener) {
        View view = LayoutInflater.from(this).inflate(R.layout.tt_one_select_item, null);
        TextView titleView = (TextView) view.findViewById(R.id.tt_one_select_title);
        titleView.setText(title);
        wheelVerticalView = (WheelVerticalView) view.findViewById(R.id.tt_one_select_01);
        wheelVerticalView.setVisibleItems(5);
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(this, items);
        wheelVerticalView.setViewAdapter(arrayWheelAdapter);

        TextView confirm = (TextView) view.findViewById(R.id.tt_one_select_confirm);
        confirm.setOnClickListener(listener);
        confirm.setBackgroundColor(IMUIHelper.getColor(this, R.color.login_type));
        ((TextView) view.findViewById(R.id.tt_one_select_cancel)).setOnClickListener(listener);

        dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.imlib.operation.blockchain.goods.order".equals(action)) {
            dismissDialog();
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == ErrorCode.S_OK) {
                DialogUtil.getInstance().showOnChooseAlertDialog(this, "发货成功", "我知道了", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object objId) {
                        BlockchainGoodsLogisticsInputActivity.this.finish();
                    }
                });

            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(BlockchainGoodsLogisticsInputActivity.this);
                    return;
                }

            } else if (result_code < 0) {
                if (isShowing) {
                    IMUIHelper.showToast(BlockchainGoodsLogisticsInputActivity.this, "操作订单详情" + getString(R.string.time_out));
                    return;
                }
            } else {
                if (isShowing) {
                    IMUIHelper.showToast(BlockchainGoodsLogisticsInputActivity.this, intent.getStringExtra("result_string"));
                }
            }
        }
    }

    /**
     * Returns early when no data comes back. For request 3055 the scanner's "result" string
     * replaces the tracking number, which stays editable.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3055) {
            Bundle extras = data.getExtras();
            String result = extras.getString("result");
            mOrderInfoLogisticCode.setText(result);
        }
    }
}
