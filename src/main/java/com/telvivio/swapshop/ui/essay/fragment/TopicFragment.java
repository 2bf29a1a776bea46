/*
 * Shows one list of topics in a vertical RecyclerView with pull-to-refresh and load-more turned
 * off. The list type must be set through setTopicShowType before the layout is built. initLayout
 * requests that type at once, and onAction keeps only the responses whose operation_type matches
 * it. Type 1 fills from SwapGoodsCache's topic infos, and type 2 fills from the list carried in
 * the response intent. Tapping a topic routes to its detail page by id.
 */
package com.telvivio.swapshop.ui.essay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.essay.adapter.TopicInfoAdapter;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class TopicFragment extends BaseFragment {

    /**
     * Serves as both the request type and the response filter; it stays 0 until setTopicShowType
     * is called.
     */
    private int topicShowType;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private TopicInfoAdapter topicInfoAdapter;

    public void setTopicShowType(int topicShowType) {
        this.topicShowType = topicShowType;
    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview,container,false);

        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both gestures are off, so the list only changes when a matching response broadcast
        // arrives.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadmore(false);

        topicInfoAdapter = new TopicInfoAdapter(recyclerView, getActivity(), new TopicInfoAdapter.TopicClickCallBack() {
            @Override
            public void onTopicClick(TopicInfo topicInfo) {
                // Builds the route from the tapped topic's id; for example, topicId 12 ends the
                // URI with topicId=12.
                Router
                        .build("swapshop://platformapi/topicInfo?topicId=" + topicInfo.topic_id)
                        .go(activity);
            }
        });
        refreshRecyclerView.setAdapter(topicInfoAdapter);

        onLoadDate();
    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        if(action.equals("com.telvivio.swapshop.action.get.all.topic.info")){
            int result_code = intent.getIntExtra("result_code", -1);
            int operation_type =  intent.getIntExtra("operation_type", -1);
            if(operation_type == topicShowType){
                if(result_code == ErrorCode.S_OK){
                    // The list is cleared before filling, so each successful response replaces the
                    // list instead of adding to it; a show type other than 1 or 2 ends up with an
                    // empty list.
                    topicInfoAdapter.clearItem();
                    if(topicShowType ==1){
                        topicInfoAdapter.addItems(SwapGoodsCache.getInstant().getTopicInfos());
                    }else if(topicShowType == 2){
                        ArrayList<TopicInfo> infoArrayList =  (ArrayList<TopicInfo>) intent.getSerializableExtra("topic_info_list");
                        topicInfoAdapter.addItems(infoArrayList);
                    }
                }else{
                    // Other failures are ignored; only a login-required result sends the user to
                    // login.
                    if (result_code == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(getActivity(), "id_need_login");
                        MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(getActivity());
                    }
                }
            }
        }
    }

    /**
     * Only sends the request; the results come back later through onAction.
     */
    public void onLoadDate() {
        SwapShopManager.getInstant().getAllTopicInfo(topicShowType);
    }
}
