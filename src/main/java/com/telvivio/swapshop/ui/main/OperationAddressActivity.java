/*
 * Lets the user add a new address, edit an existing one or delete it, and returns the result to
 * the calling screen. loadData reads the operation type, address id and prefilled AddressInfo from
 * the launching intent. initHeader and initLayout both branch on operationType, so that intent
 * data must be read before either runs. onClick checks the form, builds an AddressInfo and sends
 * it to SwapShopManager with code 1 (add), 2 (edit) or 3 (delete), then shows a progress dialog.
 * The reply arrives as a broadcast in onAction, which closes the dialog and, on success, passes
 * the address id and the sent AddressInfo back.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.PositionSelectDialog;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

public class OperationAddressActivity extends BaseActivity {

    private EditText nameInput;
    private EditText addressDetailInput;
    private TextView cityCodeText;
    private View cityCodeLayout;
    private ImageView cityCodeMoreIcon;
    private EditText phoneInput;
    private Button saveButton;

    /**
     * Operation mode: 1 creates an address, 2 edits one; any value other than 1 shows the edit
     * header with a delete action.
     */
    private int operationType = 1;
    private int addressId;
    /**
     * Region code sent with add and edit requests; it comes from the prefilled address or from the
     * position dialog.
     */
    private String cityCode;
    private String phone;
    private Dialog positionDialog;
    private int unusedCountA = 0;
    private int unusedCountB = 0;
    private int unusedCountC = 0;
    /**
     * Set after the prefilled phone number has been wiped once, so a number the user types later
     * is not erased when the field gets focus again.
     */
    private boolean phoneCleared = false;

    /**
     * Address passed in by the caller, used only to prefill the edit form.
     */
    private AddressInfo intentAddressInfo = null;
    /**
     * Last request sent to SwapShopManager, kept so onAction can return it to the caller on
     * success.
     */
    private AddressInfo resultAddressInfo = null;

    @Override
    protected void loadData() {
        super.loadData();
        // Defaults to 1 when the extra is missing, so a launch with no extras opens in create
        // mode; the address id defaults to 0.
        operationType = getIntent().getIntExtra(
                "operation_type", 1);
        addressId = getIntent().getIntExtra(
                "address_id", 0);
        intentAddressInfo = (AddressInfo)getIntent().getSerializableExtra(
                "address_info");
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        if (operationType == 1) {
            headerView.setTitle("新建地址");
        } else {
            headerView.setTitle("编辑地址");
            headerView.setRightText("删除");
            headerView.setRightClickListener(this);
        }
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(
                R.layout.tt_activity_operation_address_info, mContentLayout);

        nameInput = (EditText) findViewById(R.id.tt_activity_operation_address_name);
        phoneInput = (EditText) findViewById(R.id.tt_activity_operation_address_phone);
        addressDetailInput = (EditText) findViewById(R.id.tt_activity_operation_address_address_detail);
        cityCodeText = (TextView) findViewById(R.id.tt_activity_operation_address_info_city_code_content);
        cityCodeLayout = findViewById(R.id.tt_activity_operation_address_info_city_code);
        cityCodeMoreIcon = (ImageView) findViewById(R.id.tt_activity_operation_address_info_city_code_more);
        saveButton = (Button) findViewById(R.id.tt_activity_operation_address_save);
        if(operationType == 1){
            // Only create mode makes the region row clickable; in edit mode the region is fixed
            // and its arrow icon is hidden.
            cityCodeLayout.setOnClickListener(this);
        } else {
            if(intentAddressInfo != null) {
                nameInput.setText(intentAddressInfo.user_name);
                phone = intentAddressInfo.phone;
                cityCode = intentAddressInfo.citycode;
                phoneInput.setText(phone);

                // Shows the region name rather than its code, with an empty string as the fallback
                // passed to getPositionName.
                cityCodeText.setText(CityCache.getInstant().getPositionName(
                        intentAddressInfo.citycode, ""));

                cityCodeMoreIcon.setVisibility(View.INVISIBLE);
                addressDetailInput.setText(intentAddressInfo.address_desc);
                // Tapping the phone field also clears the prefilled number if not yet cleared. This
                // covers a tap while it already has focus, when the focus listener does not fire again.
                phoneInput.setOnClickListener(this);
            }
        }
        // Clear the prefilled phone number the first time the field gets focus
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                // In create mode the field starts empty, so the first-focus clear removes nothing.
                if (focus && !phoneCleared) {
                    phoneInput.setText("");
                    phoneCleared = true;
                }
            }
        });
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // A missing result_code reads as -1, which falls into the negative branch and shows the
        // timeout toast.
        if (action.equals("com.telvivio.swapshop.imlib.operation.address.info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            // The progress dialog is closed before any branch, so it disappears on success and on
            // failure alike.
            dismissDialog();
            if (resultCode == ErrorCode.S_OK) {
                Intent intent1 = new Intent();
                Bundle bundle = new Bundle();
                // The id returned is the one from the launching intent, so for a new address it is
                // 0 unless the caller supplied one.
                bundle.putSerializable("address_id", addressId);
                bundle.putSerializable("address_info", resultAddressInfo);
                intent1.putExtras(bundle);
                setResult(RESULT_OK, intent1);
                finish();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                if(operationType == 1) {
                    IMUIHelper.showToast(this, "添加地址" + getString(R.string.time_out));
                } else if(operationType == 3){
                    IMUIHelper.showToast(this, "删除地址" + getString(R.string.time_out));
                } else if(operationType == 2){
                    IMUIHelper.showToast(this, "编辑地址" + getString(R.string.time_out));
                }
            } else {
                // Positive codes other than S_OK show the message text that came with the reply.
                IMUIHelper
                        .showToast(this,
                                intent.getStringExtra("result_string"));
            }

        }
    }

    @Override
    public void onIMServiceConnected() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // This check is not chained with else, so after finish() the checks below still run, but
        // none of them matches this id.
        if (R.id.top_left_container == id) {
            finish();
        }
        // Delete needs confirmation; only confirmCallback builds a request, and that request
        // carries nothing but the address id, sent with code 3.
        if(R.id.top_right_container == id || R.id.tab_right == id){
            DialogUtil.getInstance().showHasTitleAlertDialog(OperationAddressActivity.this, "提示", "确定删除该地址",
                    "确定", "取消",
                    new DialogUtil.DialogCallBack() {
                        @Override
                        public void confirmCallback(Object callbackData) {
                            resultAddressInfo = new AddressInfo.Builder()
                                    .address_id(addressId)
                                    .build();
                            SwapShopManager.getInstant().operationPosition(resultAddressInfo, 3);
                            showDialog(OperationAddressActivity.this, "正在删除该地址",
                                    "请稍候", false);
                        }

                        @Override
                        public void cancelCallback(Object callbackData) {

                        }
                    });
        }else if (R.id.tt_activity_operation_address_info_city_code == id) {
            showPositionDialog();
        } else if (R.id.tt_activity_operation_address_save == id) {
            // Fields are checked in order and the first one that is empty after trimming gets a
            // toast; the region is checked through its displayed text, not through cityCode.
            if (TextUtils.isEmpty(nameInput.getText().toString().trim())) {
                IMUIHelper.showToast(this, "请输入姓名");
            } else if (TextUtils.isEmpty(cityCodeText.getText().toString()
                    .trim())) {
                IMUIHelper.showToast(this, "请选择地区");
            } else if (TextUtils.isEmpty(phoneInput.getText().toString()
                    .trim())) {
                IMUIHelper.showToast(this, "请输入电话号码");
            } else if (TextUtils.isEmpty(addressDetailInput.getText()
                            .toString().trim())) {
                IMUIHelper.showToast(this, "请填写详细地址");
            } else {
                // A valid form with an operationType other than 1 or 2 sends nothing and shows no
                // dialog.
                if(operationType == 1) {
                    resultAddressInfo = new AddressInfo.Builder()
                            .address_desc(addressDetailInput.getText().toString())
                            .citycode(cityCode)
                            .phone(phoneInput.getText().toString())
                            .user_name(nameInput.getText().toString())
                            .build();
                    SwapShopManager.getInstant().operationPosition(resultAddressInfo, 1);
                    showDialog(OperationAddressActivity.this, "正在添加该地址",
                            "请稍候", false);
                } else if(operationType == 2) {
                    // phone is updated from the field so it matches the number sent in the edit
                    // request.
                    phone =  phoneInput.getText().toString();
                    resultAddressInfo = new AddressInfo.Builder()
                            .address_id(addressId)
                            .address_desc(addressDetailInput.getText().toString())
                            .citycode(cityCode)
                            .phone(phone)
                            .user_name(nameInput.getText().toString())
                            .build();
                    SwapShopManager.getInstant().operationPosition(resultAddressInfo, 2);
                    showDialog(OperationAddressActivity.this, "正在修改该地址",
                            "请稍候", false);
                }
            }
        } else if (R.id.tt_activity_operation_address_phone == id) {
            // Handles the tap listener set in edit mode, with the same run-once rule as the focus
            // listener.
            if (!phoneCleared) {
                phoneInput.setText("");
                phoneCleared = true;
            }
        }else if (R.id.tt_three_select_cancel == id) {
            positionDialog.dismiss();
        }
    }


    @SuppressLint("InflateParams")
    private void showPositionDialog() {
        // The callback stores the chosen code and updates the region label, so the save check sees
        // the new name.
        PositionSelectDialog dialog = new PositionSelectDialog(uiHandler,
                this, new PositionSelectDialog.PositionSelectCallBack() {
            @Override
            public void onPositionSelect(String cityCode) {
                OperationAddressActivity.this.cityCode = cityCode;
                cityCodeText.setText(CityCache.getInstant()
                        .getPositionName(cityCode, ""));
            }
        });
        dialog.showDialog();
    }


}
