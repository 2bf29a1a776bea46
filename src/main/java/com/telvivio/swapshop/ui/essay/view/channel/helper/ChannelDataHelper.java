/*
 * Runs a full-screen popup holding a ChannelManagerView and serves as that view's
 * DataChangeListener, supplying the user's channels and the remaining topics from SwapGoodsCache.
 * A click on the switch view toggles the popup. When no topics are cached, the click asks
 * SwapShopManager to load them, with arguments 1 and 2, and shows nothing. Otherwise the popup is
 * built once and reused. Edits are saved through saveData, and changes are reported to the
 * ChannelDataRefreshListener through updateData, both from close and from the dismiss listener.
 * setSwitchView must be called before clicks can reach the popup, because the dismiss listener
 * uses switchView.
 */
package com.telvivio.swapshop.ui.essay.view.channel.helper;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.essay.adapter.ChannelAdapter;
import com.telvivio.swapshop.ui.essay.view.channel.ChannelManagerView;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelDataHelper implements View.OnClickListener,
		ChannelAdapter.DataChangeListener {
	private View switchView;
	private ChannelManagerView channelManagerView;
	private Map<Integer, TopicInfo> topicInfoMap = new HashMap<>();
	/**
	 * Stays null until the first successful click and is set back to null by close, so the next
	 * click builds a new popup and view.
	 */
	private PopupWindow popupWindow = null;
	private ChannelDataRefreshListener refreshListener;
	private Context context;
	private View anchorView;

	public ChannelDataHelper(@NonNull Context context,
			@NonNull ChannelDataRefreshListener refreshListener,
			@NonNull View anchorView) {
		this.refreshListener = refreshListener;
		this.context = context;
		this.anchorView = anchorView;
	}

	public void setSwitchView(View view) {
		this.switchView = view;
		switchView.setOnClickListener(this);
	}

	@Override
	public void saveData(boolean isChange, List<TopicInfo> myItems, List<TopicInfo> otherItems) {

		// The cache is replaced and the new list uploaded only when the adapter reports a change;
		// otherItems is not stored.
		if (isChange){
			SwapGoodsCache.getInstant().setMyTopicInfoes(myItems);
			SwapShopManager.getInstant().uploadTopicListChange(myItems);
		}
	}


	@Override
	public void close(boolean isChange) {
		// Clearing the reference makes showChannelPopup build a new popup on the next click
		// instead of reusing this one.
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}
		if (isChange) {
			refreshListener.updateData();
		}
	}

	@Override
	public List<TopicInfo> getMyChannel() {
		return SwapGoodsCache.getInstant().getMyTopicInfoes();
	}

	// all topics that are not among the user's own channels
	@Override
	public List<TopicInfo> getOtherChannel() {
		// Example: with all topic ids 1, 2, 3, 4 and the user's ids 2 and 4, the result holds 1
		// and 3, in the order of the full list.
		List<TopicInfo> list = new ArrayList<>();
		List<TopicInfo> allTopics = SwapGoodsCache.getInstant().getTopicInfos();
		List<TopicInfo> myTopicInfoes = SwapGoodsCache.getInstant().getMyTopicInfoes();
		for (TopicInfo  topic: allTopics){
			// Becomes true as soon as any of the user's topics has the same id according to
			// CommonUtil.equal.
			boolean result = false;
			for (TopicInfo myTopic : myTopicInfoes){
				if (CommonUtil.equal(myTopic.topic_id,topic.topic_id)){
					result = true;
				}
			}
			if (!result){
				list.add(topic);
			}

		}
		return list;
	}

	@Override
	public void OnItemClick(View view, boolean isChange, int selectedChannelId) {
		// A selectedChannelId of -1 means nothing was chosen, so the popup only closes and no
		// selection is reported.
		if (selectedChannelId != -1) {
			refreshListener.onChannelSelected(isChange, selectedChannelId);
		}
		close(isChange);
	}

	@Override
	public void onClick(View v) {
		showChannelPopup();
	}

	private void showChannelPopup() {
		List<TopicInfo> topicInfos = SwapGoodsCache.getInstant().getTopicInfos();
		// Nothing is shown while the topic cache is empty. A later click opens the popup if the
		// cache has been filled by then.
		if (topicInfos == null || topicInfos.isEmpty()) {
			SwapShopManager.getInstant().getAllTopicInfo(1);
			SwapShopManager.getInstant().getAllTopicInfo(2);
		} else {
			if (popupWindow == null) {
				View view = LayoutInflater.from(context).inflate(
						R.layout.tt_pop_channel_subscribe, null);
				popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
						.LayoutParams.MATCH_PARENT, true);
				// An empty background drawable, together with outside-touchable and focusable,
				// lets a touch outside the popup dismiss it.
				BitmapDrawable drawable = new BitmapDrawable();
				popupWindow.setBackgroundDrawable(drawable);
				popupWindow.setOutsideTouchable(true);
				popupWindow.setFocusable(true);
				channelManagerView = (ChannelManagerView) view.findViewById(R.id.cmv);
				// Registering this helper creates the view's adapter, which then pulls its lists
				// from getMyChannel and getOtherChannel.
				channelManagerView.setDataChangeListener(this);
				popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						switchView.setVisibility(View.VISIBLE);
						// The adapter's flag decides whether the owner reloads after a dismiss
						// that did not go through close, for example one caused by an outside
						// touch.
						boolean isUpdate = channelManagerView.isUpdate();
						if (isUpdate) {
							refreshListener.updateData();
						}
					}
				});
			} else {
				// A second click while the popup is open works as a toggle: it dismisses the popup
				// and does not show it again.
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
					return;
				}
			}
			// The popup is MATCH_PARENT in both directions, so Gravity.BOTTOM with zero offsets
			// places it over the whole window of anchorView.
			popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Receives a chosen channel id, plus a request to reload whenever the user's channel list has
	 * changed.
	 */
	public interface ChannelDataRefreshListener {
		public void onChannelSelected(boolean isChange, int selectedChannelId);

		public void updateData();
	}
}
