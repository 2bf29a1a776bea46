/*
 * Shows the users who rewarded one essay in a pull-to-refresh, load-more list, along with a count
 * line. The essay id comes from the "operation_id" extra, or from the router-injected essayId
 * string when that is a non-empty number. Once the service connects, it requests the reward list
 * and the essay's dynamic info, and both results arrive as broadcasts in onAction. The needUpdate
 * flag, set by refresh (true) or load more (false), decides whether initData replaces or appends
 * rows and which refresh animation is stopped.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.EssayInfoWithDynamic;
import com.telvivio.swapshop.protobuf.RewardInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.RewardUserAdapter;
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

/**
 * Registered under both URI forms, so a link in either form opens this screen.
 */
@Route({"swapshop://platformapi/rewardInfo", "swapshop://rewardInfo"})
public class RewardActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {

    private RecyclerView listView = null;
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private LinearLayoutManager linearLayoutManager;
    private TextView rewardCnt = null;
    private ImageView rewardOperation = null;
    private RewardUserAdapter adapter;
    private int mEssayId;
    // Reward ids of the rows currently in the adapter. It is cleared when rows are replaced,
    // extended with every batch, and sent with load-more requests.
    private List<Integer> recieveRewardId = new ArrayList<>();
    private boolean needUpdate = true;
    @InjectParam
    String essayId;

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Starts from the "operation_id" extra, defaulting to 0. A numeric essayId such as "42"
        // overrides it, while a non-numeric one is logged and the extra's value is kept.
        mEssayId = getIntent().getIntExtra("operation_id", 0);
        if (!TextUtils.isEmpty(essayId)) {
            try {
                mEssayId = Integer.parseInt(essayId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    protected void initHeader() {
        HeaderView mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        mHeaderView.setTitle("打赏排行");
        mHeaderView.setRightText("我的积分");
        mHeaderView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RewardActivity.this, ScoreActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_reward_detail_recyclerview, mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_activity_recyclerview);
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        listView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        rewardCnt = (TextView)findViewById(R.id.tt_activity_reward_attend_cnt);
        rewardOperation = (ImageView) findViewById(R.id.tt_activity_reward_operation_reward);

        rewardOperation.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(linearLayoutManager);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);

        adapter = new RewardUserAdapter(listView, this);
        mWithEmptyViewRefreshRecyclerView.setAdapter(adapter);
    }

    private void initData(List<RewardInfo> rewardInfoList) {
        // A null list is treated as empty so the count and the replace logic still run.
        if (rewardInfoList == null) {
            rewardInfoList = new ArrayList<>();
        }

        initRewardCnt();

        // A refresh or the first load discards old rows and ids before adding; load more appends
        // the batch to what is shown.
        if (needUpdate) {
            recieveRewardId.clear();
            adapter.clearItem();
        }
        for (int i = 0; i < rewardInfoList.size(); i++) {
            recieveRewardId.add(rewardInfoList.get(i).reward_id);
        }
        adapter.addItems(rewardInfoList);
    }

    private void initRewardCnt() {
        // The count comes from the cache. On a miss it shows zero and requests the info, and the
        // success broadcast in onAction calls this method again to show the real number.
        EssayInfoWithDynamic essayInfo = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(mEssayId);
        if (essayInfo != null) {
            rewardCnt.setText("共有" + essayInfo.essay_reward_num + "人打赏");
        } else {
            rewardCnt.setText("共有0人打赏");
            List<Integer> ids = new ArrayList<>();
            ids.add(mEssayId);
            SwapShopManager.getInstant().getEssayInfoWithDynamic(ids, null);
        }
    }

    @Override
    public void onIMServiceConnected() {
        // The id list is emptied first, so the initial request carries no already-received ids.
        recieveRewardId.clear();
        SwapShopManager.getInstant().getRewardInfo(mEssayId, recieveRewardId);
        List<Integer> ids = new ArrayList<>();
        ids.add(mEssayId);
        SwapShopManager.getInstant().getEssayInfoWithDynamic(ids, null);
        needUpdate = true;
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.reward.list")) {
            int opeId = intent.getIntExtra("operation_id", 0);
            // Broadcasts for other essays are ignored entirely, including the refresh-animation
            // handling below.
            if (mEssayId == opeId) {
                int code = intent.getIntExtra("result_code", -1);
                if (code == ErrorCode.S_OK) {
                    // Unchecked cast of the serialized "reward_info" extra; a missing extra gives
                    // null, which initData treats as empty.
                    List<RewardInfo> rewardInfoList = (ArrayList<RewardInfo>) intent.getSerializableExtra("reward_info");
                    initData(rewardInfoList);
                } else if (code == ErrorCode.E_NEED_LOGIN) {

                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (code < 0) {
                    IMUIHelper.showToast(this, "获取打赏列表" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
                // Whatever the result code, this stops the animation that matches the last request
                // kind.
                if (needUpdate) {
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadmore();
                }
            }
        } else if ("com.telvivio.swapshop.action.get.essay.with.dynamic".equals(action)) {
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK) {
                initRewardCnt();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mServiceHelper.disconn(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container == id) {
            Intent intent = new Intent(this, ScoreActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load more sends the ids already collected, whereas refresh below sends a fresh empty
        // list and later replaces all rows.
        needUpdate = false;
        SwapShopManager.getInstant().getRewardInfo(mEssayId, recieveRewardId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        needUpdate = true;
        SwapShopManager.getInstant().getRewardInfo(mEssayId, new ArrayList<Integer>());
    }
}
