/*
 * Lets the user pick a topic for an essay and returns it to the caller as the serializable extra
 * essay_topic_info with RESULT_OK. Once the service connects, it requests all topic info with
 * operation type 1. The matching broadcast reaches onAction, which refills the list from
 * SwapGoodsCache with only the topics whose topic_can_public_essay is 1. Tapping an ordinary topic
 * returns it at once. Topic id 1 first opens EssayGoodsConnectActivity under request code 3009 and
 * returns only after a goods item comes back, adding it as essay_goods_info.
 */
package com.telvivio.swapshop.ui.essay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.essay.adapter.TopicInfoAdapter;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ChooseTopicActivity extends BaseActivity {
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private LinearLayoutManager linearLayoutManager;
    private TopicInfoAdapter adapter;
    /**
     * Holds the topic id 1 entry between launching goods selection and receiving its result,
     * because the result Intent does not carry the topic.
     */
    private TopicInfo mGoodsTopicInfo;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("选择话题");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        linearLayoutManager = new LinearLayoutManager(this);
        // Pull-to-refresh and load-more are both off; the list is filled only by the broadcast
        // handled in onAction.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TopicInfoAdapter(recyclerView, this, new TopicInfoAdapter.TopicClickCallBack() {
            @Override
            public void onTopicClick(TopicInfo topicInfo) {
                // Topic id 1 needs a goods item picked first, so the choice is completed later in
                // onActivityResult under request code 3009.
                if (CommonUtil.equal(topicInfo.topic_id, 1)) {
                    mGoodsTopicInfo = topicInfo;
                    Intent intent = new Intent(ChooseTopicActivity.this, EssayGoodsConnectActivity.class);
                    intent.putExtra("activity_open_from", 1);
                    startActivityForResult(intent, 3009);
                } else {
                    Intent data = setTopicInfo(topicInfo);
                    setDate(data);
                }
            }
        });
        mWithEmptyViewRefreshRecyclerView.setAdapter(adapter);
    }

    /**
     * Hands the result Intent back with RESULT_OK and closes this screen; every successful path
     * ends here.
     */
    private void setDate(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Keeps the cache order and drops each topic whose topic_can_public_essay is not 1; for
     * example, flags 1, 0, 1 keep the first and third topics.
     */
    private List<TopicInfo> getTopicInfos(List<TopicInfo> topicInfos) {
        List<TopicInfo> mTopicInfos = new ArrayList<>();
        for (TopicInfo topicInfo : topicInfos) {
            if (CommonUtil.equal(topicInfo.topic_can_public_essay, 1)) {
                mTopicInfos.add(topicInfo);
            }
        }
        return mTopicInfos;
    }

    private Intent setTopicInfo(TopicInfo topicInfo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("essay_topic_info", topicInfo);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onIMServiceConnected() {
        SwapShopManager.getInstant().getAllTopicInfo(1);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Only replies with operation_type 1, the type requested in onIMServiceConnected, are
        // handled; a missing extra reads as -1 and is ignored.
        if (action.equals("com.telvivio.swapshop.action.get.all.topic.info")) {
            int operationType = intent.getIntExtra("operation_type", -1);
            if (operationType == 1) {
                final int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    // Clearing first keeps repeated replies from duplicating rows. Result codes
                    // other than success and need-login leave the list unchanged.
                    adapter.clearItem();
                    adapter.addItems(getTopicInfos(SwapGoodsCache.getInstant().getTopicInfos()));
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(ChooseTopicActivity.this);
                }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result, or a missing goods item, leaves this screen open so another
        // topic can be chosen.
        if (RESULT_OK == resultCode) {
            if (data != null && data.getExtras() != null) {
                if (requestCode == 3009) {
                    GoodsSimpleInfo mCommodityDetails = (GoodsSimpleInfo) data.getSerializableExtra("essay_goods_info");
                    if (mCommodityDetails != null) {
                        Intent intent = setTopicInfo(mGoodsTopicInfo);
                        intent.putExtra("essay_goods_info", mCommodityDetails);
                        setDate(intent);
                    }
                }
            }
        }
    }
}
