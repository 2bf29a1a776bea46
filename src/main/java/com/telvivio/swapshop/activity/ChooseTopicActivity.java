/*
 * Lets the user choose a topic for an essay and returns it to the calling screen. Once the IM
 * service connects, all topics are requested with operation type 1. The get.all.topic.info action
 * for that type refills the list from SwapGoodsCache, keeping only topics whose
 * topic_can_public_essay equals 1. Tapping the topic with id 1 first opens
 * EssayGoodsConnectActivity to pick goods and then returns the topic together with those goods;
 * any other topic is returned at once. The result always holds essay_topic_info, plus
 * essay_goods_info when goods were picked.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.TopicInfoAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ChooseTopicActivity extends BaseActivity {

    private PullToRefreshRecyclerView topicListView;
    private LinearLayoutManager layoutManager;
    private TopicInfoAdapter topicAdapter;
    /**
     * Holds the id-1 topic while the goods picker is open; onActivityResult reads it to build the
     * result.
     */
    private TopicInfo selectedTopic;

    @Override
    protected void initLayout() {
        setTitle("选择话题");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater.from(ChooseTopicActivity.this).inflate(R.layout.tt_fragment_recyclerview, topContentView);
        topicListView = (PullToRefreshRecyclerView) findViewById(R.id.tt_fragment_recyclerview);
        // Pull-to-refresh is off; the list is filled only by the topic action.
        topicListView.setMode(PullToRefreshBase.Mode.DISABLED);
        layoutManager = new LinearLayoutManager(this);
        topicListView.getRefreshableView().setLayoutManager(layoutManager);
        topicAdapter = new TopicInfoAdapter(topicListView.mRefreshableView, this, new TopicInfoAdapter.TopicClickCallBack() {
            @Override
            public void onTopicClick(TopicInfo topicInfo) {
                if (CommonUtil.equal(topicInfo.topic_id, 1)) {
                    selectedTopic = topicInfo;
                    Intent intent = new Intent(ChooseTopicActivity.this, EssayGoodsConnectActivity.class);
                    intent.putExtra("activity_open_from", 1);
                    // Request code 3009 is matched in onActivityResult, and activity_open_from 1
                    // is passed to the picker.
                    startActivityForResult(intent, 3009);
                } else {
                    Intent data = buildResultIntent(topicInfo);
                    finishWithResult(data);
                }
            }
        });
        topicListView.mRefreshableView.setAdapter(topicAdapter);
    }

    private void finishWithResult(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Builds a new list in the input's order holding only topics whose topic_can_public_essay
     * equals 1; an empty input gives an empty list.
     */
    private List<TopicInfo> filterPublicTopics(List<TopicInfo> topicInfos) {
        List<TopicInfo> filterResult = new ArrayList<TopicInfo>();
        for (TopicInfo topicInfo : topicInfos) {
            if (CommonUtil.equal(topicInfo.topic_can_public_essay, 1)) {
                filterResult.add(topicInfo);
            }
        }
        return filterResult;
    }

    /**
     * Puts the topic under essay_topic_info in a Bundle attached to a new result Intent.
     */
    private Intent buildResultIntent(TopicInfo topicInfo) {
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("essay_topic_info", topicInfo);
        result.putExtras(bundle);
        return result;
    }

    @Override
    public void onIMServiceConnected() {
        TTSwapShopManager.getInstant().getAllTopicInfo(1);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.all.topic.info")) {
            int operationType = intent.getIntExtra("operation_type", -1);
            // Only replies tagged with operation type 1, the type requested in
            // onIMServiceConnected, are handled; other operation types of the same action are
            // ignored.
            if (operationType == 1) {
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    // The list is cleared first, so a repeated reply replaces the items instead of
                    // appending duplicates.
                    topicAdapter.clearItem();
                    topicAdapter.addItems(filterPublicTopics(SwapGoodsCache.getInstant().getTopicInfos()));
                } else {
                    // -2 logs analytics events and jumps to login; other failures leave the list
                    // as it was, with no message.
                    if (resultCode == -2) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(this);
                    }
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
        // 从商品选择页返回
        if (RESULT_OK == resultCode && null != data && data.getExtras() != null  && requestCode == 3009) {
            GoodsSimpleInfo goodsSimpleInfo = (GoodsSimpleInfo) data.getSerializableExtra("essay_goods_info");
            if (goodsSimpleInfo != null) {
                Intent result = buildResultIntent(selectedTopic);
                result.putExtra("essay_goods_info", goodsSimpleInfo);
                finishWithResult(result);
            }
        }
    }
}
