/*
 * Shows the paged list of users attending a goods item, with pull-to-refresh and load-more. The
 * goods id and category come from intent int extras, which router string params override when they
 * parse. Requests go through MessageInfoManager, and the first one is sent in
 * onIMServiceConnected. Results arrive asynchronously in onAction, which filters them by action
 * and goods id and then replaces or appends the rows.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.ObtainUserInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.AttendUserAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route({"swapshop://platformapi/attendGoodsUserInfo", "swapshop://attendGoodsUserInfo"})
public class AttendGoodsActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {

    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private HeaderView mHeaderView;

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;

    private AttendUserAdapter adapter;

    private int lastSelection = 0;

    private int mGoodsId;
    private int mGoodsCategory;
    // Holds the current user's bid from the latest successful response. A value of 0 means no bid
    // and selects the dialog's default text.
    private int myPayCoin = 0;
    // Holds the user ids of every row loaded so far. It is kept in step with the adapter and sent
    // with load-more requests.
    private List<Integer> mReceiveIds = new ArrayList<Integer>();

    // Filled from string extras by AttendGoodsActivity$$Router$$ParamInjector when the screen is
    // opened through a route URL.
    @InjectParam
    String goodsId;
    @InjectParam
    String goodsCategory;
    @Override
    protected void initHeader() {

        mHeaderView = new HeaderView(this); // 标头信息视图配置
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        mHeaderView.setTitle(getString(R.string.attend_user));

    }

    @Override
    protected void initLayout() {

        // 布局扩展
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);


        // Int extras are read first so an explicit intent works. A non-empty router param that
        // parses overrides them, so goodsId "15" turns 0 into 15, while "x" keeps the extra's
        // value.
        mGoodsId = getIntent().getIntExtra("operation_goods_id", 0);
        mGoodsCategory = getIntent().getIntExtra("goods_category", 0);
        if (!TextUtils.isEmpty(goodsId)) {
            try {
                mGoodsId = Integer.parseInt(goodsId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(goodsCategory)) {
            try {
                mGoodsCategory = Integer.parseInt(goodsCategory);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // For category 2 the right header button shows the user's bid. myPayCoin is read at click
        // time, so the dialog reflects the latest response.
        if (mGoodsCategory == 2) {
            mHeaderView.setTitle("出价记录");
            mHeaderView.setRightText("我的出价");
            mHeaderView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String message = "您还没有参与竞拍";
                    if (myPayCoin > 0) {
                        message = "出价积分：" + myPayCoin;
                    }
                    DialogUtil.getInstance().showOnChooseAlertDialog(AttendGoodsActivity.this, message, "确定", null);
                }
            });
        }

        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);

        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);


        // The third argument is true only for category 1.
        adapter = new AttendUserAdapter(mRecyclerView, this, mGoodsCategory == 1);
        mWithEmptyViewRefreshRecyclerView.setAdapter(adapter);


    }

    @Override
    protected boolean needLoadData() {
        return true;
    }


    // Keeps mReceiveIds and the adapter in step. A refresh clears both, then each new user's uid
    // is recorded before the rows are appended.
    private void initData(boolean isClearOld, ArrayList<ObtainUserInfo> obtainUserInfos) {
        if (isClearOld) {
            mReceiveIds.clear();
            adapter.clearItem();
        }
        for (ObtainUserInfo obtainUserInfo : obtainUserInfos) {
            mReceiveIds.add(obtainUserInfo.user_infos.uid);
        }
        adapter.addItems(obtainUserInfos);
    }


    @Override
    public void onIMServiceConnected() {
        // The initial load sends the same empty id list and true flag as onRefresh, once the IM
        // service is available.
        MessageInfoManager.getInstant().getAttendGoodsUserList(mGoodsId, new ArrayList<Integer>(),
                true);
    }

    @Override
    public void onAction(String action, Intent intent) {
        // Results for other actions or other goods ids are ignored, so another item's users never
        // land in this list.
        if (!action.equals("com.telvivio.swapshop.imlib.get.attend.user.list")) {
            return;
        }
        int goodsId = intent.getIntExtra("operation_goods_id", 0);
        if (goodsId != mGoodsId) {
            return;
        }
            // A missing result_code defaults to -1, which the resultCode < 0 branch treats as a
            // timeout.
            int resultCode = intent.getIntExtra("result_code", -1);
        // When need_update is true, the rows are replaced and the refresh spinner stops. When it
        // is false, the rows are appended and the load-more spinner stops. A missing value counts
        // as a refresh.
        boolean isNeedUpdate = intent.getBooleanExtra("need_update", true);
        if (resultCode == ErrorCode.S_OK) {
            myPayCoin = intent.getIntExtra("my_pay_coin", 0);
            ArrayList<ObtainUserInfo> obtainUserInfos = (ArrayList<ObtainUserInfo>) intent.getSerializableExtra("attend_user_info");

            initData(isNeedUpdate, obtainUserInfos);

        } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
            MobclickAgent.onEvent(this, "id_need_login");
            MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
            IMUIHelper.jumpToLogin(this);
        } else if (resultCode < 0) {
            IMUIHelper.showToast(this, "获取申领物品的人列表" + getString(R.string.time_out));
        } else {
            IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
        }
        // This runs for every result, success or failure, so the spinner that started the request
        // always stops.
        if (isNeedUpdate) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    //处理标题栏的点击事件
    @Override
    public void onClick(View v) {
        // The left container closes the screen, and the right one shows the same bid dialog as the
        // category 2 header button.
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container == id) {
            String message = "您还没有参与竞拍";
            if (myPayCoin > 0) {
                message = "出价积分：" + myPayCoin;
            }
            DialogUtil.getInstance().showOnChooseAlertDialog(AttendGoodsActivity.this, message, "确定", null);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Sends the uids already loaded with false, unlike the refresh requests, which send an
        // empty list and true.
        MessageInfoManager.getInstant().getAttendGoodsUserList(mGoodsId, mReceiveIds,
                false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // mReceiveIds is not cleared here; it is cleared only in initData once a refreshing result
        // arrives.
        MessageInfoManager.getInstant().getAttendGoodsUserList(mGoodsId, new ArrayList<Integer>(),
                true);
    }
}
