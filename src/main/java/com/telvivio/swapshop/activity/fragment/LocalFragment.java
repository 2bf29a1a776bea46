/*
 * Local tab built on BaseFragment. The first onCreateView connects the service helper for the
 * goods-list and need-login actions, sets the top title, and inflates a pull-to-refresh grid into
 * contentLayout. Later calls return the cached view. A need-login broadcast opens the login
 * screen; refresh, the login-result branch and the service-connected callback do nothing.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.helper.ActivityHelper;
import com.telvivio.swapshop.imlib.service.TTServiceHelper;
import com.telvivio.swapshop.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class LocalFragment extends BaseFragment
implements TTServiceHelper.OnIMServiceListner
{
	private View cachedView = null;
	private TTServiceHelper serviceHelper = new TTServiceHelper();
	private Handler handler = null;
	
	@Override
	public final void refresh()
	{

	}

	@Override
	public void onAction(String action, Intent intent, BroadcastReceiver receiver)
	{
		// Skips broadcasts that arrive while the fragment has no activity.
		if (getActivity() == null || !isAdded())
		{
			return;
		}
		
		if (action.equals("com.telvivio.swapshop.action.need.login"))
		{
			ActivityHelper.startLogin(getActivity());
		}
		else if(action.equals("com.telvivio.swapshop.action.login.result"))
		{
			
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		if (cachedView != null)
		{
			Logger.e("GoodsListFragment view is not null");
			
			ViewGroup parentPage = (ViewGroup)cachedView.getParent();
			parentPage.removeView(cachedView);
			
			return cachedView;
		}
		
		List<String> actions = new ArrayList<String>();
		actions.add("com.telvivio.swapshop.action.get.goods.list");
		actions.add("com.telvivio.swapshop.action.need.login");
		
		serviceHelper.connect(getActivity() , actions , this);
		setTopTitle(getString(R.string.tab_local));
		handler = new LocalHandler(this);
		
		// Because contentLayout is passed as the root, LayoutInflater attaches the grid to it and
		// returns contentLayout itself, so cachedView is that container.
		cachedView = inflater.inflate(R.layout.tt_fragment_pulltorefresh_gridview, contentLayout);
		
		return cachedView;
	}

	@Override
	public void onIMServiceConnected()
	{
	}
}
