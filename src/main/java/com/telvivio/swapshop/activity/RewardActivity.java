/*
 * Shows the ranking of users who rewarded one operation, whose id comes from the launching intent.
 * It also shows the number of people who gave a reward. When the IM service connects, it asks
 * TTSwapShopManager for the first page of rewards and the essay details. Reward replies for any
 * other operation id are ignored. rewardIds gathers the ids of every loaded reward and is sent
 * with each request. Pull-down empties it and sets firstLoad, so the reply builds a new adapter.
 * Pull-up keeps it, notes the first visible row, appends the reply, and posts message 6001 so the
 * handler scrolls back to that row. The count is read from SwapGoodsCache and requested again when
 * missing.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RewardUserAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.EssayInfoWithDynamic;
import com.telvivio.swapshop.protobuf.RewardInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RewardActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private PullToRefreshRecyclerView recyclerView;
    private TextView attendCountText;
    private ImageView rewardButton;
    private PullToRefreshBase<RecyclerView> refreshBase;
    private RewardUserAdapter adapter;
    private LinearLayoutManager layoutManager;
    private int firstVisiblePosition = 0;   // 记录第一条可见数据的位置
    private List<Integer> rewardIds = new ArrayList<>();   // 加载完数据后需要记录所有已有打赏id
    private boolean firstLoad = true;   // 是下拉刷新还是加载更多

    /**
     * Read from the intent, defaulting to 0; onAction uses it to filter reward broadcasts.
     */
    private int operationId;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        operationId = getIntent().getIntExtra("operation_id", 0);
    }

    @Override
    protected void initLayout() {
        setTitle("打赏排行");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        setRightText("我的积分");
        // Creates uiHandler before any reply can post message 6001.
        initHandler();
        topLeftView.setOnClickListener(this);
        topRightView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_reward_detail_recyclerview, topContentView);

        recyclerView = (PullToRefreshRecyclerView) findViewById(R.id.tt_activity_recyclerview);
        attendCountText = (TextView) findViewById(R.id.tt_activity_reward_attend_cnt);
        rewardButton = (ImageView) findViewById(R.id.tt_activity_reward_operation_reward);
        rewardButton.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.getRefreshableView().setLayoutManager(layoutManager);
        recyclerView.setOnRefreshListener(this);
    }

    private void showRewards(List<RewardInfo> rewardInfoList) {
        // A null reply counts as an empty list, so a fresh load with no data shows an empty list.
        if(rewardInfoList == null) {
            rewardInfoList = new ArrayList<>();
        }

        updateAttendCount();

        // adapter == null also covers a pull-up reply that arrives before any first load.
        if(firstLoad || adapter == null) {   // 下拉刷新后的数据
            adapter = new RewardUserAdapter(recyclerView.getRefreshableView(), rewardInfoList, this);
            recyclerView.getRefreshableView().setAdapter(adapter);
        } else {
            adapter.addItems(rewardInfoList);
            // Scrolls back to the row recorded at pull-up after the new items are added.
            uiHandler.sendEmptyMessage(6001);
        }
    }

    private void updateAttendCount() {
        EssayInfoWithDynamic cache = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(operationId);
        // 共有多少人打赏
        if(cache != null) {
            // For example, essay_reward_num 12 shows as "共有12人打赏".
            attendCountText.setText("共有"+cache.essay_reward_num +"人打赏");
        } else {
            attendCountText.setText("共有0人打赏");

            // When the cache has no entry, the details are requested; the essay broadcast then
            // calls this method again to read the cache.
            List<Integer> operationIds = new ArrayList<>();
            operationIds.add(operationId);
            TTSwapShopManager.getInstant().getEssayInfoWithDynamic(operationIds, null);
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Emptied so the first request starts with no known rewards.
        rewardIds.clear();
        TTSwapShopManager.getInstant().getRewardInfo(operationId, rewardIds);

        List<Integer> operationIds = new ArrayList<>();
        operationIds.add(operationId);
        TTSwapShopManager.getInstant().getEssayInfoWithDynamic(operationIds, null);
        firstLoad = true;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 6001) {
                    recyclerView.getRefreshableView().smoothScrollToPosition(firstVisiblePosition);
                    return ;
                }
            }
        };
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if(action.equals("com.telvivio.swapshop.action.get.reward.list")) {
            int tempPostId = intent.getIntExtra("operation_id", 0);
            // Replies for another operation are dropped before anything changes.
            if(operationId != tempPostId) { return ; }

            int resultCode = intent.getIntExtra("result_code", -1);
            if(resultCode == 0) {
                ArrayList<RewardInfo> list = (ArrayList<RewardInfo>) intent.getSerializableExtra("reward_info");
                // The new ids are recorded before display, so the next pull-up sends them with its
                // request.
                for (int i = 0; i < list.size(); i++) {
                    rewardIds.add(list.get(i).reward_id);
                }
                showRewards(list);
            } else if(resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if(resultCode < 0) {
                IMUIHelper.showToast(this, "获取打赏列表" + this.getString(R.string.time_out));
            } else {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }

            // Runs after every result, so the pull indicator stops on failure too.
            if(refreshBase != null) {
                refreshBase.onRefreshComplete();
            }
        } else if ("com.telvivio.swapshop.action.get.essay.with.dynamic".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if(resultCode == 0) {
                updateAttendCount();
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;
        firstLoad = true;
        // Emptying the ids makes the request start again from the beginning.
        rewardIds.clear();
        TTSwapShopManager.getInstant().getRewardInfo(operationId, rewardIds);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;
        // 记录当前第一条可见数据的位置
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        // False makes showRewards append the reply to the current adapter and not replace it.
        firstLoad = false;
        TTSwapShopManager.getInstant().getRewardInfo(operationId, rewardIds);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mServiceHelper.disconn(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(R.id.top_left_container == id) {
            RewardActivity.this.finish();
        } else if(R.id.top_right_container == id) {
            // The top-right button opens ScoreActivity.
            Intent mIntent = new Intent(this, ScoreActivity.class);
            startActivity(mIntent);
        }
    }
}
