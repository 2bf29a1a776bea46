/*
 * Lists the goods a user has published as a paged list with pull-to-refresh and load-more. The
 * user id comes from an int extra, which a parseable string uid parameter overrides. Each request
 * goes to SwapShopManager.getMoreUserPublicGoodsInfo with a cursor, and the reply comes back
 * through onAction under the public goods action string. onAction sorts the goods newest first,
 * stores the smallest id as the next cursor and passes the list to the adapter. The isUpdate flag,
 * set by whichever method sent the request, picks the spinner to stop and whether the list is
 * replaced or extended.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.PersonInfoAdapter;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Route(value = {"swapshop://platformapi/userGoods", "swapshop://userGoods"})
public class UserGoodsActivity extends BaseActivity implements OnLoadmoreListener,
        OnRefreshListener {

    @InjectParam
    String uid;
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private RecyclerView listView;
    private PersonInfoAdapter adapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    // Id of the user whose goods are listed; unlike the evaluation screen, zero is not rejected
    // here.
    private int mUserId;
    // Paging cursor: the smallest goods id from the last non-empty page; 0 asks for the first
    // page.
    private int minGoodsId = 0;
    private int lastShowIndex = 0;


    @Override
    protected void loadData() {
        super.loadData();
        // A non-empty string parameter replaces the int extra only when it parses; for example
        // "12" gives 12, while "x" keeps the extra.
        mUserId = getIntent().getIntExtra("uid", 0);
        if (!TextUtils.isEmpty(uid)) {
            try {
                mUserId = Integer.parseInt(uid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }


    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeaderLayout.addView(headerView, layoutParams);
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("发布的物品");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview,
                mContentLayout);

        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView)
                findViewById(R.id.tt_fragment_refresh_refresh_layout);
        listView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();

        listView.setLayoutManager(new LinearLayoutManager(this));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        // The adapter receives mUserId as it stands when initLayout runs, together with the
        // activity's uiHandler.
        adapter = new PersonInfoAdapter(listView, this, mUserId, uiHandler);
        mWithEmptyViewRefreshRecyclerView.setAdapter(adapter);
    }

    // True when the pending request is a refresh. It then decides both that refreshing is finished
    // and that existing items are cleared before new ones are added.
    private boolean isUpdate = false;

    private void initData(List<GoodsSimpleInfo> goodsInfoList) {
        // A refresh reply replaces the items; a load-more reply is appended.
        if (isUpdate) {
            adapter.clearItem();
        }
        adapter.addItem(goodsInfoList);
    }


    @Override
    public void onIMServiceConnected() {
        SwapShopManager.getInstant().getMoreUserPublicGoodsInfo(mUserId, minGoodsId);
        // Set after the initial request so that its reply is treated as a refresh.
        isUpdate = true;
    }

    @Override
    public void onAction(String action, Intent data) {
        super.onAction(action, data);
        if (action.equals("com.telvivio.swapshop.imlib.get.user.more.public.goods.info")) {
            // The spinner is stopped before the result code is read, so failures also end it.
            if (isUpdate) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadmore();
            }
            int resultCode = data.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {

                try {
                    ArrayList<GoodsSimpleInfo> goodsInfoList = (ArrayList<GoodsSimpleInfo>)
                            data.getSerializableExtra("user_public_goods_info");
                    if (goodsInfoList != null) {
                        // newest goods first
                        Collections.sort(goodsInfoList, new Comparator<GoodsSimpleInfo>() {
                            @Override
                            public int compare(GoodsSimpleInfo lhs, GoodsSimpleInfo rhs) {
                                if (lhs == null || rhs == null) {
                                    return 0;
                                }

                                if (rhs == lhs) {
                                    return 0;
                                }
                                return rhs.id - lhs.id;

                            }
                        });

                        // The last item after sorting has the smallest id and becomes the next
                        // load-more cursor, e.g. [20, 14, 6] gives 6. An empty page keeps the old
                        // cursor.
                        if (!goodsInfoList.isEmpty()) {
                            minGoodsId= goodsInfoList.get(goodsInfoList.size() - 1).id;
                        }
                        initData(goodsInfoList);
                    }
                } catch (Exception e) {

                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                // Login required: two analytics events are recorded, then the login screen opens
                // and this screen closes.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
                this.finish();
            } else if (resultCode < 0) {
                // Negative codes, including the -1 default for a missing result_code, only show a
                // time-out toast; the list is left as it was.
                IMUIHelper.showToast(UserGoodsActivity.this,"获取用户物品"+getString(R.string.time_out));
            } else {
                String requestErrorMessage = data.getStringExtra("result_string");
                IMUIHelper.showToast(this,requestErrorMessage);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more marks the reply for appending before it requests the next page from the stored
        // cursor.
        isUpdate = false;
        SwapShopManager.getInstant().getMoreUserPublicGoodsInfo(mUserId, minGoodsId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh resets the cursor to 0 before sending, so the reply is the first page and
        // replaces the list.
        minGoodsId = 0;
        lastShowIndex = 0;
        isUpdate = true;
        SwapShopManager.getInstant().getMoreUserPublicGoodsInfo(mUserId, minGoodsId);
    }
}
