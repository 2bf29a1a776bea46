/*
 * Lists the user's saved delivery addresses and lets them select, add, edit or delete one. When
 * the IM service connects it requests the list with operation 4. Replies arrive in onAction, which
 * refills the adapter from UserCache. The adapter posts messages 7001, 7002 and 7003, with the
 * address id in arg1, to uiHandler, which selects, opens the edit screen, or confirms deletion.
 * operationType from the Intent decides whether selecting an address returns it to the caller.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.AddressInfoAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

/**
 * @description 地址管理：查看、选择、编辑、删除收货地址
 */
public class PositionActivity extends BaseActivity {
    private WithEmptyViewRefreshRecyclerView refreshRecycler;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView operationButton;
    /**
     * Defaults to 2; only the value 1 makes a selected address go back to the caller as the
     * result.
     */
    private int operationType = 2;

    private AddressInfoAdapter addressAdapter;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        operationType = getIntent().getIntExtra("operation_type", 2);
    }

    @Override
    protected void initLayout() {
        setBackgroundRed();
        mServiceHelper.conn(this, this);
        setTitle("地址管理");
        // Runs before the adapter is built, because the adapter receives uiHandler at
        // construction.
        initHandler();
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview,topContentView);
        refreshRecycler = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecycler.getRecyclerView();
        refreshLayout = refreshRecycler.getSmartRefreshLayout();
        operationButton = (TextView) findViewById(R.id.tt_fragment_refresh_refresh_operation);
        // Pull-to-refresh and load-more are off; the list changes only through address replies in
        // onAction.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        operationButton.setOnClickListener(this);
        operationButton.setVisibility(View.VISIBLE);
        operationButton.setText("新建收货地址");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressInfoAdapter(recyclerView, this,uiHandler);
        recyclerView.setAdapter(addressAdapter);
    }

    /**
     * Requests the address list once the service is available; the answer comes back through
     * onAction.
     */
    @Override
    public void onIMServiceConnected() {
        // 4: 查询地址
        TTSwapShopManager.getInstant().operationPosition(null,4);
    }

    private void refreshAddressList(){
        // Cleared first so the list mirrors UserCache exactly rather than appending duplicates.
        addressAdapter.clearItem();
        addressAdapter.addItems(UserCache.getInstant().getMyAddressInfos());
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.operation.address.info")){
            // 0 means success, -2 requires login, any other negative value is treated as a
            // timeout, and positive values show the server's message.
            int result_code = intent.getIntExtra("result_code", -1);
            // Closes any progress dialog, such as the one shown while deleting.
            dismissDialog();
            if (result_code == 0) {
                refreshAddressList();
            } else if (result_code == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {
                IMUIHelper.showToast(this, "查找地址" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, (String) intent.getStringExtra("result_string"));
            }
        }
    }
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.top_left_container) {
            finish();
        } else if (vId == R.id.tt_fragment_refresh_refresh_operation){
            Intent intent = new Intent(this,OperationAddressActivity.class);
            // Opens the address editor in create mode (1); editing uses mode 2.
            intent.putExtra("operation_type", 1);
            startActivity(intent);
        }
    }


    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        uiHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    // 选择地址
                    case 7001: {
                        // Taps on an address are ignored unless the screen was opened for
                        // selection.
                        if (operationType == 1) {
                            int addressId = msg.arg1;
                            AddressInfo addressInfo = UserCache.getInstant().getMyAddressInfo(addressId);
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // Returned as a Serializable under "address_info".
                            bundle.putSerializable("address_info", addressInfo);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                        break;
                    // 编辑地址
                    case 7002: {
                        int addressId = msg.arg1;
                        Intent intent = new Intent(PositionActivity.this,OperationAddressActivity.class);
                        intent.putExtra("operation_type",2);
                        AddressInfo addressInfo = UserCache.getInstant().getMyAddressInfo(addressId);
                        intent.putExtra("address_info",addressInfo);
                        // The id from arg1 is passed as well as the cached address.
                        intent.putExtra("address_id",(int)msg.arg1);
                        startActivity(intent);
                    }
                        break;
                    // 删除地址
                    case 7003: {
                        final int addressId = msg.arg1;
                        IMUIHelper.showHasTitleAlertDialog(PositionActivity.this, "提示", "确定删除该地址", "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                            @Override
                            public void confirmCallback(Object obj) {
                                // Only the id is filled in; operation 3 asks the manager to delete
                                // that address, and a progress dialog stays up until a reply is
                                // handled.
                                AddressInfo addressInfo = new AddressInfo.Builder().address_id(addressId).build();
                                TTSwapShopManager.getInstant().operationPosition(addressInfo, 3);
                                showDialog(PositionActivity.this, "正在删除该地址", "请稍候", false);
                            }

                            @Override
                            public void cancelCallback(Object obj) {

                            }
                        });
                    }
                        break;
                }
            }

        };


    }

}
