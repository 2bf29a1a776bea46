/*
 * Shows a topic's recommended essays with pull-to-refresh and load-more. Each gesture calls
 * TTSwapShopManager.getTopicEssay for topicId with query type 1, and the reply arrives in
 * onAction. The refreshing flag, set by the gesture, decides whether showEssays replaces or
 * appends, and which spinner to stop. essayIds tracks every essay shown so load-more can pass it
 * along.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RecommendEssayAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TopicRecommendFragment extends ScrollNotLoadFragment implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {
  private WithEmptyViewRefreshRecyclerView recyclerContainer;
  private RecyclerView recyclerView;
  private SmartRefreshLayout refreshLayout;
  private RecommendEssayAdapter adapter;
  /**
   * Ids of essays already in the adapter, kept in the same order they were added.
   */
  private List<Integer> essayIds;
  /**
   * Records which gesture started the pending request. It is read again when the reply arrives.
   */
  private boolean refreshing;
  private int topicId;

  /**
   * Must be set before the first load, since requests and reply filtering both use it.
   */
  public void setTopicId(int topicId) {
    this.topicId = topicId;
  }

  @Override
  public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
    recyclerContainer = (WithEmptyViewRefreshRecyclerView) contentView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
    recyclerView = recyclerContainer.getRecyclerView();
    refreshLayout = recyclerContainer.getSmartRefreshLayout();
    refreshLayout.setOnLoadmoreListener(this);
    refreshLayout.setOnRefreshListener(this);
    adapter = new RecommendEssayAdapter(recyclerView, getActivity());
    LinearLayoutManager manager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);
    essayIds = new ArrayList<>();
    // Marking the view created here lets the loadData call below pass its guard.
    viewCreated = true;
    loadData();
  }

  @Override
  protected void loadData() {
    // Fires only once per load-started cycle. autoRefresh(50) starts the refresh animation after
    // 50 ms, which in turn calls onRefresh.
    if (viewCreated && visibleToUser && !loadStarted) {
      loadStarted = true;
      refreshLayout.autoRefresh(50);
    }
  }

  private void showEssays(ArrayList<EssayInfo> recommendEssays) {
    // A null list changes nothing. On refresh, old items and ids are dropped first; on load-more,
    // new items are appended.
    if (recommendEssays != null) {
      if (refreshing) {
        essayIds.clear();
        adapter.clearItem();
      }
      adapter.addItems(recommendEssays);
      for (EssayInfo essayInfo : recommendEssays) {
        essayIds.add(essayInfo.essay_id);
      }
    }
  }

  @Override
  public void scrollToTop() {
      recyclerView.smoothScrollToPosition(0);
      // Scrolling to the top also triggers a refresh, so the list reloads from the start.
      refreshLayout.autoRefresh();

  }

  @Override
  public void onClick(View v) {
  }

  @Override
  public void onAction(String action, Intent intent) {
    // getActivity and getString need the fragment to be attached, so replies that arrive while it
    // is detached are ignored.
    if (!isAdded()) {
      return;
    }
    if (action.equals("com.telvivio.swapshop.action.get.topic.essay.list")) {
      int resultCode = intent.getIntExtra("result_code", -1);
      int topicId = intent.getIntExtra("operation_id", -1);
      int queryType = intent.getIntExtra("query_type", -1);
      // Query type 1 matches what both gestures send, so replies for other topics or query types
      // are skipped.
      if (topicId != this.topicId || queryType != 1) {
        return;
      }
      String resultString = intent.getStringExtra("result_string");
      if (resultCode == 0) {

        ArrayList<EssayInfo> recommendEssays = (ArrayList<EssayInfo>) intent.getSerializableExtra("essay_list");
        showEssays(recommendEssays);
      } else if (resultCode == -2) {
        MobclickAgent.onEvent(getActivity(), "id_need_login");
        MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
        IMUIHelper.jumpToLogin(getActivity());
      } else if (resultCode < 0) {
        IMUIHelper.showToast(getActivity(), "获取晒晒列表" + getString(R.string.time_out));
      } else {
        if( resultString != null) {
          IMUIHelper.showToast(getActivity(), resultString);
        } else {
          IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
        }
      }
      // Runs for every result code, so the spinner always stops once a reply arrives.
      if (refreshing) {
        refreshLayout.finishRefresh();
      } else {
        refreshLayout.finishLoadmore();
      }
    }
  }

  @Override
  public void onLoadmore(RefreshLayout refreshlayout) {
    refreshing = false;
    // Passes the ids already shown along with the request.
    TTSwapShopManager.getInstant().getTopicEssay(topicId, essayIds, 1);
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    refreshing = true;
    // An empty id list asks for the list from the start, and refreshing makes showEssays replace
    // the current items.
    TTSwapShopManager.getInstant().getTopicEssay(topicId, new ArrayList<Integer>(), 1);
  }
}
