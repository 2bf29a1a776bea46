/*
 * Lists topics of one show type and opens a topic's detail screen on tap. initLayout requests
 * every topic for showType from TTSwapShopManager, and the reply comes back through onAction.
 * There, replies for another type are dropped, and the list is refilled from the cache for type 1
 * or from the broadcast's list for type 2.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.TopicDetailActivity;
import com.telvivio.swapshop.activity.adapter.TopicInfoAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class TopicFragment extends BaseFragment {
  private PullToRefreshRecyclerView pullRefreshView;
  private TopicInfoAdapter adapter;
  private int showType;

  /**
   * Must be called before initLayout, because the first request and the reply filter both read
   * showType.
   */
  public void setTopicShowType(int type) {
    this.showType = type;
  }

  @Override
  public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView = inflater.inflate(R.layout.tt_fragment_recyclerview, container,false);
    pullRefreshView = (PullToRefreshRecyclerView) contentView.findViewById(R.id.tt_fragment_recyclerview);
    pullRefreshView.setLayout(getActivity());
    // Pull gestures are disabled, so reloading happens only through onLoadDate.
    pullRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
    adapter = new TopicInfoAdapter(pullRefreshView.mRefreshableView, getActivity(),new TopicInfoAdapter.TopicClickCallBack() {
      @Override
      public void onTopicClick(TopicInfo topicInfo) {
        Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
        // The detail screen gets the topic id under "operation_id".
        intent.putExtra("operation_id", topicInfo.topic_id);
        startActivity(intent);
      }
    });
    pullRefreshView.mRefreshableView.setAdapter(adapter);
    onLoadDate();
  }

  @Override
  public void scrollToTop() {

  }
  @Override
  public void onAction(String action, Intent intent) {
    if(action.equals("com.telvivio.swapshop.action.get.all.topic.info")){
      int resultCode = intent.getIntExtra("result_code", -1);
      int operationType = intent.getIntExtra("operation_type", -1);
      // Several instances may be listening for the same broadcast, so each one keeps only replies
      // tagged with its own type.
      if(operationType != showType){
        return;
      }
      if (resultCode == 0) {
        // The list is cleared before the type check, so a success for any type other than 1 or 2
        // leaves it empty.
        adapter.clearItem();
        if (showType == 1) {
          adapter.addItems(SwapGoodsCache.getInstant().getTopicInfos());
        }else if(showType == 2) {
          ArrayList<TopicInfo> topicInfos = (ArrayList<TopicInfo>) intent.getSerializableExtra("topic_info_list");
          adapter.addItems(topicInfos);
        }
      }else if (resultCode == -2) {
        MobclickAgent.onEvent(getActivity(), "id_need_login");
        MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
        IMUIHelper.jumpToLogin(getActivity());
      }
    }
  }
  /**
   * Public, so a caller can reload without rebuilding the layout.
   */
  public void onLoadDate() {
    TTSwapShopManager.getInstant().getAllTopicInfo(showType);
  }
}
