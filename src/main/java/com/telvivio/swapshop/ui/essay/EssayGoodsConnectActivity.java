/*
 * Lists the logged-in user's goods that can be shown in an essay and lets the user pick one. The
 * list request goes out once the IM service connects, and its reply comes back as a broadcast to
 * onAction. Only a successful, non-empty reply builds the adapter. What a pick does depends on
 * openFrom: 1 returns the goods to the caller as an activity result, and any other value opens
 * EssayPublicActivity with the topic and the goods, then closes this screen.
 */
package com.telvivio.swapshop.ui.essay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.GoodsInfoConnectAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class EssayGoodsConnectActivity extends BaseActivity {
    private ListView listView;
    private ArrayList<GoodsInfo> goodsSimpleInfos;
    private GoodsInfoConnectAdapter adapter;
    private TopicInfo mTopicInfo;
    private int openFrom;    //1:仅返回选中的物品  其他:进入发布

    @Override
    protected void loadData() {
        super.loadData();
        // Defaults to 2 when the extra is absent, which is the publishing mode that needs a topic.
        openFrom = getIntent().getIntExtra("activity_open_from", 2);
        mTopicInfo = (TopicInfo) getIntent().getSerializableExtra("essay_topic_info");
        // Only openFrom 2 is checked for a topic. Without one it sets isDataError, finishes and
        // shows a toast.
        if (openFrom == 2 && mTopicInfo == null) {
            isDataError = true;
            finish();
            IMUIHelper.showToast(this, "错误的话题");
        }
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("晒单物品");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_pulltorefresh_list, mContentLayout);
        listView = (ListView) findViewById(R.id.tt_fragment_list);
    }

    /**
     * Must run only after goodsSimpleInfos is filled by a successful reply, since the adapter and
     * click handler read that list.
     */
    private void initData() {
        adapter = new GoodsInfoConnectAdapter(listView, goodsSimpleInfos,
                this, UserCache.getInstant().getLoginUserId());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position counts list header views, so subtracting them gives the index into
                // goodsSimpleInfos.
                int itemIndex = position - listView.getHeaderViewsCount();
                GoodsInfo goodsInfo = goodsSimpleInfos.get(itemIndex);
                if (openFrom == 1) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Only goods_simple_info is returned, under "essay_goods_info", with
                    // RESULT_OK.
                    bundle.putSerializable("essay_goods_info", goodsInfo.goods_simple_info);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(EssayGoodsConnectActivity.this, EssayPublicActivity.class);
                    intent.putExtra("essay_topic_info", mTopicInfo);
                    intent.putExtra("essay_goods_info", goodsInfo.goods_simple_info);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void onIMServiceConnected() {
        // Sends the list request; the reply comes back through onAction.
        SwapShopManager.getInstant().getCanPublicEssayGoods();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.can.public.essay.goods")) {
            // Result codes: S_OK shows the list or, if it is empty, a toast and finish.
            // E_NEED_LOGIN logs two analytics events and opens login. Negative codes, including
            // the -1 default when the extra is missing, show a time-out toast. Anything else shows
            // the server's result_string.
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                goodsSimpleInfos = (ArrayList<GoodsInfo>) intent.getSerializableExtra("goods_info");
                if (goodsSimpleInfos == null || goodsSimpleInfos.isEmpty()) {
                    IMUIHelper.showToast(this, "没有可晒单物品");
                    finish();
                } else {
                    initData();
                }
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                //需要登录
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取晒单物品" + getString(R.string.time_out));
            } else {
                String resultStr = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultStr);
            }
        }
    }
}
