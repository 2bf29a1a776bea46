/*
 * Lists the user's saved addresses and lets them add, edit or delete one; when opened in choose
 * mode, tapping an address returns it to the caller. Once the service connects, the manager is
 * asked to load addresses, and the reply arrives as a broadcast action in onAction, which refills
 * the adapter from the user cache. The adapter reports item events through uiHandler with message
 * codes, and the handler opens the edit screen, confirms a deletion or returns the chosen address.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.AddressInfoAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

@Route({"swapshop://platformapi/positionInfo","swapshop://positionInfo"})
public class PositionActivity extends BaseActivity {

	private SmartRefreshLayout mSmartRefreshLayout;
	private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
	private RecyclerView listView;
	private AddressInfoAdapter adapter;
	private TextView addPosition;
	// 1: choose an address and return it, 2: only show the addresses
	private int positionOpenType = 2;

	@Override
	protected void loadData() {
		super.loadData();
		Intent intent = getIntent();
		// When the extra is absent the screen stays in show-only mode 2.
		positionOpenType = intent.getIntExtra("operation_type", 2);
	}

	@Override
	protected void initHeader() {
		HeaderView headerView = new HeaderView(this);
		mHeaderLayout.removeAllViews();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mHeaderLayout.addView(headerView,params);
		headerView.setLeftImage(R.drawable.tt_back);
		headerView.setLeftClickListener(new CloseListener(this));
		headerView.setTitle("地址管理");
	}

	@Override
	protected void initLayout() {
		// Connecting the service leads to onIMServiceConnected, which starts the address load.
		mServiceHelper.conn(this,this);

		LayoutInflater mInflater = LayoutInflater.from(this);
		mInflater.inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
		mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
		listView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
		mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
		addPosition = (TextView) findViewById(R.id.tt_fragment_refresh_refresh_operation);
		// Pull-to-refresh and load-more are both off; the list only changes when an address action
		// arrives.
		mSmartRefreshLayout.setEnableRefresh(false);
		mSmartRefreshLayout.setEnableLoadmore(false);
		addPosition.setOnClickListener(this);

		addPosition.setVisibility(View.VISIBLE);
		addPosition.setText("新建收货地址");
		listView.setLayoutManager(new LinearLayoutManager(this));
		// The adapter posts its item events to uiHandler, which initHandler sets up.
		adapter = new AddressInfoAdapter(listView,this,uiHandler);
		listView.setAdapter(adapter);
	}

	@Override
	public void onIMServiceConnected() {
		// operation 4: load the address list
		SwapShopManager.getInstant().operationPosition(null, 4);
	}

	private void initView(){
		// Clearing first keeps the list an exact copy of the cache, with no entries repeated from
		// an earlier load.
		adapter.clearItem();
		adapter.addItems(UserCache.getInstant().getMyAddressInfos());
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if (action.equals("com.telvivio.swapshop.imlib.operation.address.info")) {
			int resultCode = intent.getIntExtra("result_code", -1);
			// Also closes the "deleting" progress dialog shown from the delete confirmation.
			dismissDialog();
			if (resultCode == ErrorCode.S_OK) {
				initView();
			} else if (resultCode == ErrorCode.E_NEED_LOGIN) {
				MobclickAgent.onEvent(this, "id_need_login");
				MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
				IMUIHelper.jumpToLogin(this);
			} else if (resultCode < 0) {
				IMUIHelper.showToast(this, "查找地址"+ getString(R.string.time_out));
			} else {
				IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.top_left_container){
			finish();
		}else if(id == R.id.tt_fragment_refresh_refresh_operation){
			Intent intent = new Intent(this,OperationAddressActivity.class);
			// Operation type 1 opens the address screen to create a new address.
			intent.putExtra("operation_type", 1);
			startActivity(intent);
		}
	}

	@SuppressLint("HandlerLeak")
	@Override
	protected void initHandler() {
		uiHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int type = msg.what;
				// 7001: item chosen, 7003: delete item, 7002: edit item
				if (type == 7001) {
					// In show-only mode a tap does nothing.
					if(positionOpenType == 1){
						Intent intent;
						int pos = msg.arg1;
						// arg1 is used as the index into the cached address list, and that entry
						// is returned under "address_info".
						AddressInfo ainfo= UserCache.getInstant().getMyAddressInfo(pos);
						Bundle bundle = new Bundle();
						bundle.putSerializable("address_info",ainfo);
						intent = new Intent();
						intent.putExtras(bundle);
						setResult(RESULT_OK,intent);
						PositionActivity.this.finish();
					}
				}else if (type == 7003) {
					// For deletion arg1 is read as the address id; the request carries an
					// AddressInfo holding only that id, with operation 3.
					final int addressId = msg.arg1;
					DialogUtil.getInstance().showHasTitleAlertDialog(PositionActivity.this, "提示", "确定删除该地址","确定","取消", new DialogUtil.ConfirmCallBack() {
						@Override
						public void confirmCallback(Object objecrt) {
							AddressInfo addressInfo = new AddressInfo.Builder().address_id(addressId).build();
							SwapShopManager.getInstant().operationPosition(addressInfo, 3);
							showDialog(PositionActivity.this,"正在删除该地址","请稍候",false);
						}
					});
				}else if (type == 7002) {
					Intent intent = new Intent(PositionActivity.this,OperationAddressActivity.class);
					intent.putExtra("operation_type", 2);
					// arg1 both looks up the cached address and is passed on as "address_id", with
					// operation type 2 for editing.
					intent.putExtra("address_info",UserCache.getInstant().getMyAddressInfo(msg.arg1));
					intent.putExtra("address_id", msg.arg1);
					PositionActivity.this.startActivity(intent);
				}
			}
		};
	}
}
