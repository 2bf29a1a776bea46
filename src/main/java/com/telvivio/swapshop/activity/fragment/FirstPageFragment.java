/*
 * Home page of the goods list: an optional banner row followed by goods in a pull-to-refresh list.
 * The first onCreateView registers three broadcast actions with the service helper and starts a
 * one-second repeating timer. Once the service connects, it requests the first page of goods and
 * the banner from GoodsListManager. Replies come back through onAction. A successful banner reply
 * creates the banner once and rebuilds the list. A successful type-1 goods reply either rebuilds
 * the list or appends newer goods, depending on need_update. Pulling down repeats the initial
 * requests, and pulling up asks for more goods, passing the goods already loaded.
 */
package com.telvivio.swapshop.activity.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.GoodsListAdapter;
import com.telvivio.swapshop.activity.helper.ActivityHelper;
import com.telvivio.swapshop.activity.view.FirstPageBanner;
import com.telvivio.swapshop.cache.BannerCache;
import com.telvivio.swapshop.imlib.GoodsListManager;
import com.telvivio.swapshop.imlib.service.TTServiceHelper;
import com.telvivio.swapshop.util.DensityUtil;
import com.telvivio.swapshop.util.Logger;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class FirstPageFragment extends Fragment 
implements TTServiceHelper.OnIMServiceListner , PullToRefreshBase.OnRefreshListener2<ListView>
{
	/**
	 * Records the list's first visible row when a pull-up starts, before more goods are requested.
	 */
	int firstVisiblePosition = 0;
	private Timer refreshTimer;
	/**
	 * The view is inflated once and returned again on later onCreateView calls, so the list,
	 * adapter and timer are not rebuilt.
	 */
	private View cachedView;

	PullToRefreshListView listView;
	/**
	 * Null until the user first pulls. onAction only stops the refresh indicator once this has
	 * been set.
	 */
	private PullToRefreshBase<ListView> pullToRefresh;
	GoodsListAdapter adapter;
	FirstPageBanner banner;
	Handler handler;
	/**
	 * A mixed list: the banner object first when it exists, then the goods converted by
	 * DensityUtil.
	 */
	private List<Object> items = new ArrayList<Object>();
	private TTServiceHelper serviceHelper = new TTServiceHelper();
	
	/**
	 * true clears and rebuilds items and sets a new adapter. false appends to the existing
	 * adapter, so it needs an earlier first-page load to have created that adapter.
	 */
	private void loadGoods(boolean isFirstPage)
	{
		if (isFirstPage)
		{
			items.clear();
			if (banner != null)
			{
				items.add(banner);
			}
			
			items.addAll(DensityUtil.convertGoodsList(BannerCache.getInstance().getGoodsList(1)));
			adapter = new GoodsListAdapter(items , getActivity() , listView.getRefreshableView());
			listView.setAdapter(adapter);
		}
		else
		{
			adapter.addGoods(BannerCache.getInstance().getNewGoodsList(1));
			// The handler is created in onCreateView, so this append path also needs the view to
			// have been built.
			handler.sendEmptyMessage(6001);
		}
	}


	@Override
	public void onAction(String action, Intent intent, BroadcastReceiver receiver)
	{
		// Broadcasts can arrive after the fragment is detached. Returning here avoids getString
		// and toasts with no activity.
		if (getActivity() == null || !isAdded())
		{
			return;
		}
		
		if (action.equals("com.telvivio.swapshop.action.get.goods.list"))
		{
			// A missing result_code defaults to -1, which the failure branch reports as a
			// time-out.
			int resultCode = intent.getIntExtra("result_code", -1);
			String resultString = intent.getStringExtra("result_string");
			
			int goodsType = intent.getIntExtra("my_goods_type", 0);
			boolean needUpdate = intent.getBooleanExtra("need_update", false);
			// 刷新列表
			if (goodsType == 1)
			{
				if (resultCode == 0)
				{
					// need_update true rebuilds from the first page, including the banner. false
					// only appends the new goods.
					loadGoods(needUpdate);
				}
				else
				{
					if (resultCode == -1)
					{
						ActivityHelper.showToast(getActivity(), "获取商品列表" + getString(R.string.time_out));
					}
					else if (resultString != null)
					{
						ActivityHelper.showToast(getActivity(), resultString);
					}
					else
					{
						ActivityHelper.showToast(getActivity(), getString(R.string.unkown_error));
					}
				}
				// The refresh indicator is stopped on failure as well as success, so a failed pull
				// does not spin forever.
				if (pullToRefresh != null)
				{
					pullToRefresh.onRefreshComplete();
				}
			}
		}
		else if (action.equals("com.telvivio.swapshop.imlib.get.banner"))
		{
			int resultCode = intent.getIntExtra("result_code", -1);
			if (resultCode == 0)
			{
				// The banner is created and initialised only once. Later banner replies just
				// rebuild the list. The init task is posted, so it runs later through the handler.
				if (banner == null)
				{
					banner = new FirstPageBanner(getActivity());
					handler.post(new BannerInitTask(this));
				}
				// Rebuilding places the now-existing banner at the head of items.
				loadGoods(true);
			}
		}
	}

	@SuppressLint("InflateParams") @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// A view can have only one parent, and adding a child that still has one throws
		// IllegalStateException. The cached view is therefore detached from its old container
		// before it is returned.
		if (cachedView != null)
		{
			Logger.e("FirstPageFragment view is not null");
			ViewGroup parentPage = (ViewGroup)cachedView.getParent();
			if (parentPage != null)
			{
				parentPage.removeView(cachedView);
			}
			
			return cachedView;
		}
		
		List<String> actions = new ArrayList<String>();
		actions.add("com.telvivio.swapshop.action.get.goods.list");
		actions.add("com.telvivio.swapshop.action.need.login");
		actions.add("com.telvivio.swapshop.imlib.get.banner");
		
		// The handler is created before connecting, so banner replies that post BannerInitTask
		// find it already set.
		handler = new FirstPageHandler(this);
		
		serviceHelper.connect(getActivity() , actions , this);
		cachedView = inflater.inflate(R.layout.tt_fragment_pulltorefresh_list, null);
		
		listView = (PullToRefreshListView)cachedView.findViewById(R.id.tt_fragment_list);
		listView.setOnRefreshListener(this);
		 
		// Any earlier timer is cancelled so only one background thread runs the refresh task.
		if (refreshTimer != null)
		{
			refreshTimer.cancel();
			refreshTimer = null;
		}
		refreshTimer = new Timer();
		RefreshTimerTask refreshTimerTask = new RefreshTimerTask(this);
		// The task first runs after 1000 ms and then every 1000 ms, on the Timer's own thread
		// rather than the UI thread.
		refreshTimer.schedule(refreshTimerTask, 1000, 1000);
		
		return cachedView;
	}

	@Override
	public void onDestroy()
	{
		// The timer is started once, with the first view, so it is cancelled only when the
		// fragment itself goes.
		super.onDestroy();
		if (refreshTimer != null)
		{
			refreshTimer.cancel();
			refreshTimer = null;
		}
	}

	@Override
	public void onIMServiceConnected()
	{
		// The first-page request passes an empty list with true. The pull-up request passes the
		// loaded goods with false.
		GoodsListManager.getInstance().requestGoodsList(new ArrayList(), true, 1);
		GoodsListManager.getInstance().requestBanner();
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
	{
		pullToRefresh = refreshView;
		GoodsListManager.getInstance().requestGoodsList(new ArrayList(), true, 1);
		GoodsListManager.getInstance().requestBanner();
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
	{
		pullToRefresh = refreshView;
		// The position is captured before the request, while the list still shows the old rows.
		firstVisiblePosition = listView.getRefreshableView().getFirstVisiblePosition();
		GoodsListManager.getInstance().requestGoodsList(BannerCache.getInstance().getLoadedGoods(1), false, 1);
	}
}
