/*
 * Messages tab listing recent contacts. The first onCreateView registers for recent-contact fetch,
 * recent-contact change and need-login broadcasts, sets the title, and inflates a list with
 * pulling disabled; later calls return the cached view. loadContacts runs on service connection
 * and on either contact broadcast. It notifies MainActivity, reads the contacts from
 * RecentContactCache, sorts them, and installs a fresh adapter and click listener. A need-login
 * broadcast opens the login screen.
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
import com.telvivio.swapshop.activity.MainActivity;
import com.telvivio.swapshop.activity.adapter.MessageAdapter;
import com.telvivio.swapshop.activity.helper.ActivityHelper;
import com.telvivio.swapshop.cache.RecentContactCache;
import com.telvivio.swapshop.imlib.service.TTServiceHelper;
import com.telvivio.swapshop.model.RecentContact;
import com.telvivio.swapshop.util.Logger;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageFragment extends BaseFragment
implements TTServiceHelper.OnIMServiceListner
{
	private View cachedView = null;
	private TTServiceHelper serviceHelper = new TTServiceHelper();
	private Handler handler = null;
	
	PullToRefreshListView listView;
	private MessageAdapter adapter;
	List<RecentContact> contacts;
	
	@Override
	public final void refresh()
	{
	}

	@Override
	public void onAction(String action, Intent intent, BroadcastReceiver receiver)
	{
		// Broadcasts received after detach are dropped, because both handlers need the activity.
		if (getActivity() == null || !isAdded())
		{
			return;
		}
		
		if (action.equals("com.telvivio.swapshop.action.need.login"))
		{
			ActivityHelper.startLogin(getActivity());
		}
		else if(action.equals("com.telvivio.swapshop.imlib.get.recent_contact"))
		{
			loadContacts();
		}
		else if(action.equals("com.telvivio.swapshop.imlib.recentcontact.change"))
		{
			loadContacts();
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
		actions.add("com.telvivio.swapshop.imlib.get.recent_contact");
		actions.add("com.telvivio.swapshop.imlib.recentcontact.change");
		actions.add("com.telvivio.swapshop.action.need.login");
		
		serviceHelper.connect(getActivity() , actions , this);
		setTopTitle(getString(R.string.tab_message));
		handler = new MessageHandler(this);
		
		// With contentLayout as root, the call returns contentLayout, and findViewById then
		// searches inside it for the list.
		cachedView = inflater.inflate(R.layout.tt_fragment_pulltorefresh_list, contentLayout);
		listView = (PullToRefreshListView)cachedView.findViewById(R.id.tt_fragment_list);
		// With pulling disabled, no refresh callbacks fire. The list changes only through
		// loadContacts.
		listView.setMode(PullToRefreshBase.Mode.DISABLED);
		
		return cachedView;
	}

	@Override
	public void onIMServiceConnected()
	{
		loadContacts();
	}
	
	/**
	 * The cast requires the host activity to be MainActivity, and listView must already be set by
	 * onCreateView.
	 */
	private void loadContacts()
	{
		((MainActivity)getActivity()).onRecentContactsChanged();
		contacts = RecentContactCache.getInstance().getRecentContacts();
		// Collections.sort reorders the returned list in place and throws
		// UnsupportedOperationException if that list cannot be modified.
		Collections.sort(contacts, new RecentContactComparator(this));
		// Each load builds a new adapter over the sorted list rather than updating the old one.
		adapter = new MessageAdapter(contacts, getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ContactItemClickListener(this));
	}
}
