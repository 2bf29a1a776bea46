/*
 * Lets the user pick one of their own goods to link to an essay. When the IM service connects it
 * asks the manager for the goods that can be used in an essay. The reply comes back through
 * onAction, and on success the list is stored and bound to a new adapter, so goodsList must be set
 * before initAdapter runs. Tapping an item does one of two things: it hands the goods' simple info
 * back to the caller (openFrom 1), or it opens EssayPublicActivity with the topic and goods.
 * Either way this screen then closes.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.GoodsInfoConnectAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * <p>作用：选择关联的物品Activity</p>
 */
public class EssayGoodsConnectActivity extends BaseActivity
{

    private PullToRefreshListView pullListView;
    private ArrayList<GoodsInfo> goodsList;
    private GoodsInfoConnectAdapter adapter;
    private int openFrom;
    private TopicInfo topicInfo;

    @Override
    protected void loadIntentData()
    {
        super.loadIntentData();
        // A caller that omits the extra gets mode 2, the forward-to-publish mode, and that mode
        // needs a topic.
        openFrom = getIntent().getIntExtra("activity_open_from", 2);
        topicInfo = (TopicInfo) getIntent().getSerializableExtra("essay_topic_info");
        if (openFrom == 2 && topicInfo == null)
        { // 提醒错误,直接退出
            // finish() only marks the activity to close, so the toast below still shows.
            finish();
            IMUIHelper.showToast(this, "错误的话题");
        }
    }

    @Override
    protected void initLayout()
    {
        setTitle("晒单物品");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_fragment_pulltorefresh_list, topContentView);

        pullListView = (PullToRefreshListView) this.findViewById(R.id.tt_fragment_list);
        // Pull-to-refresh is switched off because the list is loaded once, from the reply in
        // onAction.
        pullListView.setMode(PullToRefreshBase.Mode.DISABLED);

    }

    private void initAdapter()
    {
        // Only reached from onAction after a non-empty list arrived, so goodsList is never null
        // here.
        adapter = new GoodsInfoConnectAdapter(pullListView.getRefreshableView(), goodsList, this, UserCache.getInstant().getLoginUserId());
        pullListView.setAdapter(adapter);
        pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Click positions count any list header views, so they are shifted to index
                // goodsList; with one header, position 1 maps to goodsList index 0.
                int trueIndex = position - ((ListView) pullListView.getRefreshableView()).getHeaderViewsCount();
                GoodsInfo info = goodsList.get(trueIndex);
                // In mode 1 the choice goes back to the calling activity as a result extra rather
                // than opening a new screen.
                if (openFrom == 1)
                { // 从老界面返回
                    Intent intent = new Intent();
                    Bundle bun = new Bundle();
                    bun.putSerializable("essay_goods_info" , info.goods_simple_info);
                    intent.putExtras(bun);
                    setResult(RESULT_OK , intent);
                    finish();
                    return;
                }
                // Any other openFrom value, including the default 2, forwards to publishing with
                // the topic read in loadIntentData.
                Intent intent = new Intent(EssayGoodsConnectActivity.this, EssayPublicActivity.class);
                intent.putExtra("essay_topic_info", topicInfo);
                intent.putExtra("essay_goods_info", info.goods_simple_info);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * The request is sent every time the service connects; its answer is handled in onAction.
     */
    @Override
    public void onIMServiceConnected()
    {
        // 拉取物品列表
        TTSwapShopManager.getInstant().getCanPublicEssayGoods();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.top_left_container: // 返回按钮点击
                finish();
                break;
        }
    }

    @Override
    public void onAction(String action, Intent intent)
    {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.can.public.essay.goods"))
        {
            // Result codes: 0 is success, -2 needs login, other negatives (including -1 when the
            // extra is missing) count as a timeout, and positives show the server's message.
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == 0)
            {
                goodsList = (ArrayList<GoodsInfo>) intent.getSerializableExtra("goods_info");

                if (goodsList != null && !goodsList.isEmpty())
                {
                    initAdapter();
                }
                else
                { // 没有物品,提醒后退出
                    IMUIHelper.showToast(this, "没有可晒单物品");
                    // An empty or missing list leaves nothing to choose, so the screen closes
                    // after the toast.
                    finish();
                }
            }
            else if (result_code == -2)
            {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            }
            else if (result_code < 0)
            {
                IMUIHelper.showToast(this, "获取晒单物品" + getString(R.string.time_out));
            }

            else
            {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }
    }
}
