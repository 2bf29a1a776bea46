package com.telvivio.swapshop.ui.main.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.aidl.RecentContact;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.ServiceHelper;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.UserDbManager;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.entity.TimeTileMessage;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.ReplaceMsgItem;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.UserInfoActivity;
import com.telvivio.swapshop.ui.main.view.MGProgressbar;
import com.telvivio.swapshop.ui.main.view.MessageOperatePopup;
import com.telvivio.swapshop.ui.main.view.OtherMessageOperatePopup;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.utils.MessageClickableSpan;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.LinkMovementClickMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {

	/**
	 * Equals AdapterView.ITEM_VIEW_TYPE_IGNORE, so ListView keeps rows of this type out of its
	 * recycle bins; getItemViewType returns it only for a position at or past the end of items,
	 * and getView hands back the convertView unchanged for it.
	 */
	public static final int MESSAGE_TYPE_INVALID = -1;

	/**
	 * Bubble row types: the MINE_ values are picked when getFromId equals the logged-in user id,
	 * the OTHER_ values otherwise. Text, image and audio rows of the two sides share holder
	 * classes and differ by layout and by the holder's isMine flag.
	 */
	public static final int MESSAGE_TYPE_MINE_TETX = 1;
	public static final int MESSAGE_TYPE_MINE_IMAGE = 2;
	public static final int MESSAGE_TYPE_MINE_AUDIO = 3;
	public static final int MESSAGE_TYPE_OTHER_TEXT = 4;
	public static final int MESSAGE_TYPE_OTHER_IMAGE = 5;
	public static final int MESSAGE_TYPE_OTHER_AUDIO = 6;

	/**
	 * Rows that are not sender bubbles: the time header, server text, the history divider and the
	 * custom-service rows, which getView binds and returns before the shared portrait and state
	 * code. The replace rows below reuse the text layouts.
	 */
	public static final int MESSAGE_TYPE_TIME_TITLE = 7;
	public static final int MESSAGE_TYPE_SERVER_TEXT = 8;
	public static final int MESSAGE_TYPE_HISTORY_DIVIDER = 9;
	public static final int MESSAGE_TYPE_MINE_CUSTOM_SERVICE = 10;
	public static final int MESSAGE_TYPE_OTHER_CUSTOM_SERVICE = 11;
	public static final int MESSAGE_TYPE_MINE_REPLACE_MESSAGE = 12;
	public static final int MESSAGE_TYPE_OTHER_REPLACE_MESSAGE = 13;



	/**
	 * Sentinel stored in items by addHistoryDivideTag; getItemViewType recognises it by equals,
	 * and any other String in items fails the cast to Messages there and falls back to OTHER_TEXT.
	 */
	public static final String HISTORY_DIVIDER_TAG = "history_divider_tag";

	/**
	 * Returned by getViewTypeCount; ListView requires every non-ignored type to be below it, so it
	 * has to stay greater than the largest row constant, 13.
	 */
	private static final int maxViewTypes = 14;
	private Activity activity = null;

	private LayoutInflater inflater = null;

	/**
	 * Adapter positions index this list directly, so inserting a time header or the divider shifts
	 * the position of every later row.
	 */
	private ArrayList<Object> items = new ArrayList<Object>();
	private ServiceHelper serviceHelper;
	/**
	 * Animation started by the last voice click; stopVoicePlayAnim stops it, rewinds it to frame 0
	 * and drops the reference.
	 */
	private AnimationDrawable voiceAnimation = null;

	/**
	 * Read by showSenderName for the contact type and by the picture click for the contact id, so
	 * it must be set before those rows are bound or tapped.
	 */
	private RecentContact session;

	/**
	 * Lets addHistoryDivideTag insert the divider once; clearMsgIndexMap sets it back to true so
	 * the next call adds another.
	 */
	private boolean historyDividerPending = true;

	OtherMessageOperatePopup otherMessagePopup;
	public static Handler messageHanler = null;

	/**
	 * Passed to ImageLoadManager with each picture load; the implementations in this class hide
	 * the row's image progress when loading ends.
	 */
	public interface PicMessageDisplayCallback {
		void onDisplayComplete();
	}

	/**
	 * The inflater is set only for a non-null activity, and the fresh-view branch of getView
	 * requires it.
	 */
	public MessageAdapter(Activity context) {
		super();
		activity = context;
		if (activity != null) {
			inflater = activity.getLayoutInflater();
		}
	}

	/**
	 * Supplies the service used by resendMessageById; without it a resend throws inside
	 * onResendClick, which logs the exception and stops.
	 */
	public void setIMServiceHelper(final ServiceHelper serviceHelper) {
		this.serviceHelper = serviceHelper;
	}

	private ActivityService activityService;

	/**
	 * Only re-arms the history divider; items and picMessages are left as they are.
	 */
	public void clearMsgIndexMap() {
		historyDividerPending = true;
	}

	private static class TimeTitleHolder {
		TextView timeTitleView;
	}

	private static class ServerMsgHolder {
		TextView serverMsgView;
	}

	/**
	 * Base holder for bubble rows. isMine records which side's layout was inflated, so getView can
	 * tell that a recycled view of the right holder class belongs to the other side and must be
	 * inflated anew.
	 */
	private static class MessageHolder {

		ImageView portrait;
		ImageView failedIcon;
		ProgressBar progressBar;
		TextView nameView;
		boolean isMine;
	}

	private static class ImageMessageHolder extends MessageHolder {
		View messageLayout;
		ImageView messageImage;
		MGProgressbar imageProgress;

	}

	private static class TextMessageHolder extends MessageHolder {
		EmojiconTextView messageContent;
	}

	/**
	 * message_layout is the tappable bubble and must contain audio_antt_view, whose background is
	 * the play animation; audio_unread_notify marks incoming clips not yet read.
	 */
	public static class AudioMessageHolder extends MessageHolder {
		public View message_layout;

		public TextView audio_duration;

		public View audio_unread_notify;

		public View audio_antt_view;
	}

	/**
	 * Both are static, so every adapter instance sees the same values. playingPath holds the full
	 * voice-file path whose row should animate; an empty string or null means no clip is playing.
	 */
	private static int selectedPosition = -1;
	private static String playingPath = "";

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	/**
	 * A null path returns at once and leaves the animation running. Otherwise the tracked
	 * animation stops whatever clip it belongs to, while playingPath is cleared to the empty
	 * string only when it names this path and resetPlayingPath is true, so later binds stop
	 * restarting that row.
	 */
	public void stopVoicePlayAnim(String path, boolean resetPlayingPath) {
		if (path == null)
			return;
		if (voiceAnimation != null) {
			voiceAnimation.stop();
			voiceAnimation.selectDrawable(0);
			voiceAnimation = null;
		}
		if (playingPath != null && playingPath.equals(path)
				&& resetPlayingPath) {
			playingPath = "";

		}
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int arg0) {
		// Returns null for an out-of-range position instead of throwing.
		if (arg0 >= getCount() || arg0 < 0) {
			return null;
		}
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The id is the position itself, so ids move when items are inserted ahead of a row.
		return arg0;
	}

	/**
	 * Clears only the rows; picMessages keeps its images, so the picture viewer can still receive
	 * images no longer in items.
	 */
	public void clearItem() {
		items.clear();
	}

	/**
	 * Batch insert: history batches go in at the front and live batches at the end, and their
	 * image messages join picMessages at the same end. Time headers are then placed among the new
	 * rows only; a header already before the old first row stays in place. Any exception is logged
	 * and swallowed, so items can be left partly updated.
	 */
	public void addItem(boolean isFromHistory, List<Messages> msgInfoList) {
		if (msgInfoList == null || msgInfoList.isEmpty()) {
			return;
		}

		int index = 0;

		List<Messages> hisMessages = new ArrayList<Messages>();
		for (Messages msg : msgInfoList) {
			// display types 2 and 12 are image messages
			if (msg.getDisplayType() == Messages.DISPLAYTYPE_PIC || msg.getDisplayType() == Messages.DISPLAYTYPE_SERVER_PIC) {
				hisMessages.add(msg);	
			}
			index++;
		}

		// addPicMessages drops entries picMessages already holds and inserts the rest as one
		// block, at the front for history, so the viewer order follows the chat order.
		addPicMessages(hisMessages, isFromHistory);

		try {
			// start is the index of the first new row; the header loop below visits only start
			// through start + size - 1.
			int start = isFromHistory ? 0 : items.size();
			items.addAll(start, msgInfoList);

			for (Messages msgInfo : msgInfoList) {
				if (msgInfo == null) {

				}
			}
			// Walks the new rows from last to first. Inserting a header at i pushes only rows at i
			// and after, which are already handled, so the indexes still to visit stay valid.
			// Example: a history batch m1, m2, m3 into [A] gives [m1, m2, m3, A]; i visits 2, 1,
			// 0, and a header added at 2 moves m3 to 3 without touching m1 or m2.
			for (int i = start + msgInfoList.size() - 1; i >= start; i--) {
				Object msg = items.get(i);
				if (!(msg instanceof Messages))
					continue;
				Messages info = null;
				// The nearest earlier message is searched over the whole list, skipping headers
				// and the divider, so the first row of a live batch is compared with the old last
				// message.
				for (int ii = i - 1; ii >= 0; ii--) {
					if (items.get(ii) instanceof Messages) {
						info = (Messages) items.get(ii);

						break;
					}
				}
				// With no earlier message the previous time passed is 0; a needed header takes the
				// message's own create time and goes directly before it.
				if (DateUtil.needDisplayTime(info == null ? 0 : info.getCreateTime(),
						((Messages) msg).getCreateTime()) && !(items.get(i) instanceof TimeTileMessage)) {
					TimeTileMessage timeTitle = new TimeTileMessage();
					timeTitle.setTime(((Messages) msg).getCreateTime());
					items.add(i, timeTitle);
					
				}
			}

		} catch (Exception e) {
			Log.e("MessageAdapter#addItem#history:" + e.toString());
		}
	}

	/**
	 * Image messages in chat order, handed whole to PicListShowActivity; getPicMessageIndex gives
	 * the start position within it.
	 */
	private ArrayList<Messages> picMessages = new ArrayList<Messages>();

	/**
	 * Removes from the given list, in place, each entry containsPicMessage already finds; the i--
	 * keeps the loop on the element that slid into the freed slot. Entries repeated within the
	 * batch itself are not filtered. A true flag inserts the block at index 0, false appends it.
	 */
	private void addPicMessages(List<Messages> _picMessages, boolean position) {
		for (int i = 0; i < _picMessages.size(); i++) {
			Messages msg = _picMessages.get(i);
			if (containsPicMessage(msg)) {
				_picMessages.remove(i);
				i--;
			}
		}

		picMessages.addAll(position ? 0 : picMessages.size(), _picMessages);
	}

	/**
	 * Two messages match only when seqNo (compared with CommonUtil.equal), preSeqNo and msgId all
	 * agree; the scan is linear over picMessages.
	 */
	private boolean containsPicMessage(Messages msg) {
		boolean isContains = false;
		for (Messages _msg : picMessages) {
			if (CommonUtil.equal(_msg.getSeqNo(), msg.getSeqNo())
					&& _msg.preSeqNo == msg.preSeqNo && msg.msgId == _msg.msgId) {
				isContains = true;
				break;
			}
		}
		return isContains;
	}

	/**
	 * Single-message form of addPicMessages: true puts the message at the front, false at the end,
	 * and a match already present is skipped.
	 */
	private void addPicMessage(Messages msg, boolean position) {
		if (!containsPicMessage(msg)) {
			if (position == true) {
				picMessages.add(0, msg);
			} else {
				picMessages.add(msg);
			}
		}
	}

	public void setSession(RecentContact session) {
		this.session = session;
	}

	/**
	 * Appends one live message. Null messages, and ones already in items by equals, are ignored.
	 * Display types 2 and 12 are recorded in picMessages here.
	 */
	public void addItem(Messages message) {
		try {
			if (message == null || items.contains(message)) {
				return;
			}
			if (message.getDisplayType() == Messages.DISPLAYTYPE_PIC || message.getDisplayType() == Messages.DISPLAYTYPE_SERVER_PIC) {
				addPicMessage(message, false);
			}
			items.add(message);

			// size counts the new message, so the search starts at size - 2 and a header goes in
			// at size - 1, just before it. Example: [T, m1] plus m2 gives [T, m1, m2]; preMsg is
			// m1, and if a header is needed the list becomes [T, m1, T2, m2].
			int size = items.size();
			Messages preMsg = null;
			for (int i = size - 2; i >= 0; i--) {
				if (items.get(i) instanceof Messages) {
					preMsg = (Messages) items.get(i);

					break;
				}
			}

			if (DateUtil.needDisplayTime(preMsg == null ? 0 : preMsg.getCreateTime(),
					message.getCreateTime())) {
				TimeTileMessage timeTitle = new TimeTileMessage();
				timeTitle.setTime(message.getCreateTime());

				items.add(size - 1, timeTitle);
			}
		} catch (Exception e) {
			Log.e("MessageAdapter#addItem#" + e.getMessage());
		}
	}

	/**
	 * Linear scan returning the first Messages row with this msgId, or null; headers and the
	 * divider are skipped.
	 */
	private Messages findMessageById(int id) {

		for (Object item : items) {
			if (!(item instanceof Messages))
				continue;
			Messages entity = (Messages) item;
			if (entity.msgId == id) {
				return entity;
			}
		}

		return null;

	}

	/**
	 * Looks the row up by msg.msgId, so the argument may be another instance than the one shown.
	 * The status is set in memory and the list refreshed with no database write, unlike
	 * updateItemState; a null activity makes it return without changes.
	 */
	public void updateMessageState(Messages msg, int state) {
		try {
			if (msg == null) {
				return;
			}
			if (activity == null) {
				return;
			}
			int id = msg.msgId;
			Messages info = findMessageById(id);
			if (info == null) {
				Log.e("chat#error can't find msgInfo:" + id);
				return;
			}

			info.setStatus(state);
			notifyDataSetChanged();
		} catch (Exception e) {
			Log.e("MessageAdapter#updateMessageState#" + e.getMessage());
		}
	}

	/**
	 * Sets the status of the row with this msgId, writes it through
	 * UserDbManager.updateMessageStatus and refreshes; an unknown id is logged and ignored. The
	 * popup, click and long-press handlers route their status changes through here.
	 */
	public void updateItemState(int id, int status) {
		try {
			Messages info = findMessageById(id);

			if (info == null) {
				Log.e("chat#error can't find msgInfo:" + id);
				return;
			}
			info.setStatus(status);
			UserDbManager.getInstant().updateMessageStatus(info);
			notifyDataSetChanged();

		} catch (Exception e) {
			Log.e("MessageAdapter#updateItemState#" + e.getMessage());
		}

	}



	/**
	 * Builds a row in four stages: get a view of the right layout, fresh or recycled; return
	 * header, server, custom-service, divider and invalid rows once bound; bind bubble content per
	 * type, inflating anew when the recycled holder has the wrong class or side; then apply
	 * portrait, sender name, failed icon and progress state. Any exception is logged and whatever
	 * view was reached is returned, which can be null.
	 */
	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {
		View curView = convertView;
		Messages messageInfo = null;

		try {

			MessageHolder holder = null;
			int type = getItemViewType(position);
			// Fresh path, taken only when no view was recycled and an inflater exists; each layout
			// gets a new holder stored as its tag.
			if (curView == null && inflater != null) {
				if (type == MESSAGE_TYPE_TIME_TITLE) {
					curView = inflater.inflate(
							R.layout.tt_message_title_time, parent, false);
					TimeTitleHolder timeTitleHolder = new TimeTitleHolder();
					curView.setTag(timeTitleHolder);
					timeTitleHolder.timeTitleView = (TextView) curView
							.findViewById(R.id.time_title);
					// Header rows show DateUtil.getTimeDiffDesc of the header time and return
					// here, skipping the bubble code.
					TimeTileMessage timeTitleItem = (TimeTileMessage) items
							.get(position);
					timeTitleHolder.timeTitleView.setText(DateUtil
							.getTimeDiffDesc(timeTitleItem.getTime()));
					return curView;
				} else if (type == MESSAGE_TYPE_SERVER_TEXT) {
					curView = inflater.inflate(
							R.layout.tt_message_server, parent, false);
					ServerMsgHolder serverMsgHolder = new ServerMsgHolder();
					curView.setTag(serverMsgHolder);
					serverMsgHolder.serverMsgView = (TextView) curView
							.findViewById(R.id.server_msg);
					// On this fresh path server text is shown even when empty; the recycled path
					// below hides the row for empty text.
					String str = ((Messages) items.get(position)).getMsgContent().msg_text;
					curView.setVisibility(View.VISIBLE);
					serverMsgHolder.serverMsgView.setText(str);
					return curView;
				} else if (type == MESSAGE_TYPE_MINE_CUSTOM_SERVICE
						|| type == MESSAGE_TYPE_OTHER_CUSTOM_SERVICE) {
					curView = inflater.inflate(
							R.layout.tt_message_server,
							parent, false);
					ServerMsgHolder serverMsgHolder = new ServerMsgHolder();
					curView.setTag(serverMsgHolder);
					serverMsgHolder.serverMsgView = (TextView) curView
							.findViewById(R.id.server_msg);
					// Custom-service rows reuse the server layout and show msg_text after a fixed
					// label.
					String str = "物品id：" + ((Messages) items.get(position)).getMsgContent().msg_text;
					curView.setVisibility(View.VISIBLE);
					serverMsgHolder.serverMsgView.setText(str);
					return curView;
				} else if (type == MESSAGE_TYPE_MINE_TETX) {
					curView = inflater.inflate(
							R.layout.tt_mine_text_message_item, parent, false);
					holder = new TextMessageHolder();
					holder.isMine = true;
					curView.setTag(holder);
					bindTextViews((TextMessageHolder) holder, curView);
				} else if (type == MESSAGE_TYPE_MINE_REPLACE_MESSAGE) {
					curView = inflater.inflate(
							R.layout.tt_mine_text_message_item, parent, false);
					holder = new TextMessageHolder();
					holder.isMine = true;
					curView.setTag(holder);
					bindTextViews((TextMessageHolder) holder, curView);

				} else if (type == MESSAGE_TYPE_MINE_IMAGE) {
					curView = inflater.inflate(
							R.layout.tt_mine_image_message_item, parent, false);
					holder = new ImageMessageHolder();
					holder.isMine = true;
					curView.setTag(holder);
					bindImageViews((ImageMessageHolder) holder, curView);

				} else if (type == MESSAGE_TYPE_MINE_AUDIO) {
					curView = inflater.inflate(
							R.layout.tt_mine_audio_message_item, parent, false);
					holder = new AudioMessageHolder();
					holder.isMine = true;
					curView.setTag(holder);
					bindAudioViews((AudioMessageHolder) holder, curView);

				} else if (type == MESSAGE_TYPE_OTHER_TEXT) {
					curView = inflater.inflate(
							R.layout.tt_other_text_message_item, parent, false);

					holder = new TextMessageHolder();
					holder.isMine = false;
					curView.setTag(holder);
					bindTextViews((TextMessageHolder) holder, curView);
					curView.setTag(holder);

				} else if (type == MESSAGE_TYPE_OTHER_REPLACE_MESSAGE) {
					curView = inflater.inflate(
							R.layout.tt_other_text_message_item, parent, false);

					holder = new TextMessageHolder();
					holder.isMine = false;
					curView.setTag(holder);
					bindTextViews((TextMessageHolder) holder, curView);
					curView.setTag(holder);
				} else if (type == MESSAGE_TYPE_OTHER_IMAGE) {
					curView = inflater.inflate(
							R.layout.tt_other_image_message_item, parent, false);
					holder = new ImageMessageHolder();
					holder.isMine = false;
					curView.setTag(holder);
					bindImageViews((ImageMessageHolder) holder, curView);

				} else if (type == MESSAGE_TYPE_OTHER_AUDIO) {
					curView = inflater.inflate(
							R.layout.tt_other_audio_message_item, parent, false);
					holder = new AudioMessageHolder();
					holder.isMine = false;
					curView.setTag(holder);
					bindAudioViews((AudioMessageHolder) holder, curView);
				}
			} else {

				// Recycled path for bubbles: any MessageHolder tag is kept here, even one of
				// another subclass or side, and the switch below replaces such a view. A new
				// layout is inflated at this stage only when the tag is not a MessageHolder at
				// all.
				if (type != MESSAGE_TYPE_TIME_TITLE
						&& type != MESSAGE_TYPE_SERVER_TEXT
						&& type != MESSAGE_TYPE_MINE_CUSTOM_SERVICE
						&& type != MESSAGE_TYPE_OTHER_CUSTOM_SERVICE) {
					if (curView.getTag() instanceof MessageHolder) {
						holder = (MessageHolder) curView.getTag();
					} else {
						if (type == MESSAGE_TYPE_MINE_TETX) {
							curView = inflater.inflate(
									R.layout.tt_mine_text_message_item, parent,
									false);
							holder = new TextMessageHolder();
							holder.isMine = true;
							curView.setTag(holder);
							bindTextViews((TextMessageHolder) holder, curView);
						} else if (type == MESSAGE_TYPE_MINE_REPLACE_MESSAGE) {
							curView = inflater.inflate(
									R.layout.tt_mine_text_message_item, parent,
									false);
							holder = new TextMessageHolder();
							holder.isMine = true;
							curView.setTag(holder);
							bindTextViews((TextMessageHolder) holder, curView);
						} else if (type == MESSAGE_TYPE_MINE_IMAGE) {
							curView = inflater
									.inflate(R.layout.tt_mine_image_message_item,
											parent, false);
							holder = new ImageMessageHolder();
							holder.isMine = true;
							curView.setTag(holder);
							bindImageViews((ImageMessageHolder) holder, curView);
						} else if (type == MESSAGE_TYPE_MINE_AUDIO) {
							curView = inflater
									.inflate(R.layout.tt_mine_audio_message_item,
											parent, false);
							holder = new AudioMessageHolder();
							holder.isMine = true;
							curView.setTag(holder);
							bindAudioViews((AudioMessageHolder) holder, curView);
						} else if (type == MESSAGE_TYPE_OTHER_TEXT) {
							curView = inflater.inflate(
									R.layout.tt_other_text_message_item, parent,
									false);
							holder = new TextMessageHolder();
							holder.isMine = false;
							curView.setTag(holder);
							bindTextViews((TextMessageHolder) holder, curView);
							curView.setTag(holder);
						} else if (type == MESSAGE_TYPE_OTHER_REPLACE_MESSAGE) {
							curView = inflater.inflate(
									R.layout.tt_other_text_message_item, parent,
									false);
							holder = new TextMessageHolder();
							holder.isMine = false;
							curView.setTag(holder);
							bindTextViews((TextMessageHolder) holder, curView);
							curView.setTag(holder);

						} else if (type == MESSAGE_TYPE_OTHER_IMAGE) {
							curView = inflater
									.inflate(R.layout.tt_other_image_message_item,
											parent, false);
							holder = new ImageMessageHolder();
							holder.isMine = false;
							curView.setTag(holder);
							bindImageViews((ImageMessageHolder) holder, curView);
						} else if (type == MESSAGE_TYPE_OTHER_AUDIO) {
							curView = inflater
									.inflate(R.layout.tt_other_audio_message_item,
											parent, false);
							holder = new AudioMessageHolder();
							holder.isMine = false;
							curView.setTag(holder);
							bindAudioViews((AudioMessageHolder) holder, curView);
						}
					}

					// Reads the tag again so holder matches the view that may have just been
					// inflated.
					if (curView.getTag() instanceof MessageHolder) {
						holder = (MessageHolder) curView.getTag();
					}
				} else {
					// Recycled non-bubble rows keep their holder when the tag has the expected
					// class and are inflated anew otherwise, then rebound and returned.
					if (type == MESSAGE_TYPE_TIME_TITLE) {
						TimeTileMessage timeTitleItem = (TimeTileMessage) items
								.get(position);
						TimeTitleHolder timeTitleHolder;
						if (curView.getTag() instanceof TimeTitleHolder) {
							timeTitleHolder = (TimeTitleHolder) curView.getTag();
						} else {
							curView = inflater.inflate(
									R.layout.tt_message_title_time, parent, false);
							timeTitleHolder = new TimeTitleHolder();
							curView.setTag(timeTitleHolder);
							timeTitleHolder.timeTitleView = (TextView) curView
									.findViewById(R.id.time_title);
						}
						timeTitleHolder.timeTitleView.setText(DateUtil
								.getTimeDiffDesc(timeTitleItem.getTime()));
					} else if (type == MESSAGE_TYPE_SERVER_TEXT) {
						ServerMsgHolder timeTitleHolder;
						String str = ((Messages) items.get(position)).getMsgContent().msg_text;
						if (curView.getTag() instanceof ServerMsgHolder) {
							timeTitleHolder = (ServerMsgHolder) curView.getTag();
						} else {
							curView = inflater.inflate(R.layout.tt_message_server, parent, false);
							timeTitleHolder = new ServerMsgHolder();
							curView.setTag(timeTitleHolder);
							timeTitleHolder.serverMsgView = (TextView) curView
									.findViewById(R.id.server_msg);
						}
						// Null or empty server text hides the whole row with GONE; otherwise the
						// row is made visible again, since a recycled view may have been hidden
						// before.
						if(!TextUtils.isEmpty(str)) {
							curView.setVisibility(View.VISIBLE);
							timeTitleHolder.serverMsgView.setText(str);
						} else {
							curView.setVisibility(View.GONE);
						}
						timeTitleHolder.serverMsgView.setText(str);
					} else if (type == MESSAGE_TYPE_MINE_CUSTOM_SERVICE
							|| type == MESSAGE_TYPE_OTHER_CUSTOM_SERVICE) {
						// Custom-service rows are inflated anew even when a view was recycled.
						curView = inflater
								.inflate(R.layout.tt_message_server, parent, false);
						ServerMsgHolder serverMsgHolder = new ServerMsgHolder();
						curView.setTag(serverMsgHolder);
						serverMsgHolder.serverMsgView = (TextView) curView
								.findViewById(R.id.server_msg);
						String str = "物品id：" + ((Messages) items.get(position)).getMsgContent().msg_text;
						curView.setVisibility(View.VISIBLE);
						serverMsgHolder.serverMsgView.setText(str);
					}

					return curView;
				}

			}

			// Divider and invalid rows get no binding. A divider with no recycled view gets an
			// empty view; otherwise the recycled view, or null, is returned as is.
			if (type == MESSAGE_TYPE_HISTORY_DIVIDER
					|| type == MESSAGE_TYPE_INVALID) {
				if (type == MESSAGE_TYPE_HISTORY_DIVIDER && curView == null && activity != null)
					curView = new View(activity);
				return curView;
			}

			// Only Messages reach this cast: headers and the divider have returned above.
			messageInfo = (Messages) items.get(position);

			switch (type) {

			case MESSAGE_TYPE_MINE_TETX:

				// The isMine check matters because mine and other text rows share
				// TextMessageHolder; reusing an other-side view would otherwise show a sent
				// message in the incoming layout.
				if (!(holder instanceof TextMessageHolder)
						|| !(holder.isMine)) {
					curView = inflater.inflate(
							R.layout.tt_mine_text_message_item, parent, false);
					holder = new TextMessageHolder();
					holder.isMine = true;
					curView.setTag(holder);
					bindTextViews((TextMessageHolder) holder, curView);
				}
				setupTextContent((TextMessageHolder) holder, messageInfo, parent);
				break;

			case MESSAGE_TYPE_MINE_REPLACE_MESSAGE:

				if (!(holder instanceof TextMessageHolder) || !(holder.isMine)) {
					curView = inflater.inflate(
							R.layout.tt_mine_text_message_item, parent, false);
					holder = new TextMessageHolder();
					holder.isMine = true;
					curView.setTag(holder);
					bindTextViews((TextMessageHolder) holder, curView);
				}
				setupReplaceContent((TextMessageHolder) holder, messageInfo, parent);
				break;
			case MESSAGE_TYPE_MINE_IMAGE:

				if (!(holder instanceof ImageMessageHolder)
						|| !(holder.isMine)) {
					curView = inflater.inflate(
							R.layout.tt_mine_image_message_item, parent, false);
					holder = new ImageMessageHolder();
					holder.isMine = true;
					curView.setTag(holder);
					bindImageViews((ImageMessageHolder) holder, curView);
				}
				handleImageMessage((ImageMessageHolder) holder, messageInfo,
						position, true, parent);
				break;

			case MESSAGE_TYPE_MINE_AUDIO:

				// playTime 0 means not measured yet, so the clip length is read from the voice
				// file under getPttFilePath and stored on the message; the read repeats on each
				// bind while the stored value stays 0.
				if (messageInfo.playTime == 0) {
					messageInfo.playTime = FileUtil.getAmrPlayTime(FileUtil
							.getPttFilePath(activity)
							+ messageInfo.getMsgContent().media_msg.file_name);
				}
				if (!(holder instanceof AudioMessageHolder)
						|| !(holder.isMine)) {
					curView = inflater.inflate(
							R.layout.tt_mine_audio_message_item, parent, false);
					holder = new AudioMessageHolder();
					holder.isMine = true;
					curView.setTag(holder);
					bindAudioViews((AudioMessageHolder) holder, curView);
				}
				bindAudioViewsContent((AudioMessageHolder) holder, messageInfo,
						true, parent, position);

				break;
			case MESSAGE_TYPE_OTHER_TEXT:
				if (!(holder instanceof TextMessageHolder)
						|| holder.isMine) {
					curView = inflater.inflate(
							R.layout.tt_other_text_message_item, parent, false);
					holder = new TextMessageHolder();
					holder.isMine = false;
					curView.setTag(holder);
					bindTextViews((TextMessageHolder) holder, curView);
				}

				setupTextContent((TextMessageHolder) holder, messageInfo, parent);

				break;

			case MESSAGE_TYPE_OTHER_REPLACE_MESSAGE:
				if (!(holder instanceof TextMessageHolder) || holder.isMine) {
					curView = inflater.inflate(
							R.layout.tt_other_text_message_item, parent, false);
					holder = new TextMessageHolder();
					holder.isMine = false;
					curView.setTag(holder);
					bindTextViews((TextMessageHolder) holder, curView);
				}
				setupReplaceContent((TextMessageHolder) holder, messageInfo, parent);
				break;

			case MESSAGE_TYPE_OTHER_IMAGE:
				if (!(holder instanceof ImageMessageHolder)
						|| holder.isMine) {
					curView = inflater.inflate(
							R.layout.tt_other_image_message_item, parent, false);
					holder = new ImageMessageHolder();
					holder.isMine = false;
					curView.setTag(holder);
					bindImageViews((ImageMessageHolder) holder, curView);

				}

				handleImageMessage((ImageMessageHolder) holder, messageInfo,
						position, false, parent);

				break;

			case MESSAGE_TYPE_OTHER_AUDIO:

				if (messageInfo.playTime == 0) {
					messageInfo.playTime = FileUtil.getAmrPlayTime(FileUtil
							.getPttFilePath(activity)
							+ messageInfo.getMsgContent().media_msg.file_name);
				}
				if (!(holder instanceof AudioMessageHolder)
						|| holder.isMine) {
					curView = inflater
							.inflate(R.layout.tt_other_audio_message_item, parent,
									false);
					holder = new AudioMessageHolder();
					holder.isMine = false;
					curView.setTag(holder);
					bindAudioViews((AudioMessageHolder) holder, curView);
				}
				bindAudioViewsContent((AudioMessageHolder) holder, messageInfo,
						false, parent, position);
				break;

			default:
				break;
			}
			if (curView == null) {
				Log.e("message view is null ;msg info type :" + type
						+ ";msg content"
						+ messageInfo.getMsgContent().media_msg.file_name);
			}

			// Shared tail for all bubble types: portrait, sender name, then failed icon and
			// progress bar.
			loadHeadImage(messageInfo, holder, activity);

			showSenderName(holder, messageInfo);
			// The bubble view used as the popup anchor; getMessageLayout returns null for display
			// types it does not list, such as replace messages.
			final View messageLayout = getMessageLayout(holder, messageInfo);
			// A missing incoming clip has its failed icon set by bindAudioViewsContent, and its
			// progress bar too while downloading, so those are not reset below.
			final boolean clipMissing = isOtherClipMissing(type, messageInfo);

			// status 5 shows the failed icon, which offers the operate popup
			if (messageInfo.getStatus() == Messages.STATUS_UPLOAD_FALSE) {
				holder.failedIcon.setVisibility(View.VISIBLE);
				final Messages failedMessage = messageInfo;
				// Tapping the failed icon writes the failed status again through updateItemState,
				// then opens the operate popup if getOperateType knows the display type; it
				// returns -1 for others, which skips the popup.
				holder.failedIcon.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						updateItemState(failedMessage.msgId, Messages.STATUS_UPLOAD_FALSE);
						int popupType = getOperateType(failedMessage);
						if (popupType > 0) {

							showMessagePopup(activity, popupType, parent, failedMessage, messageLayout);
						}
					}
				});
			} else if (!clipMissing) {
				holder.failedIcon.setVisibility(View.GONE);
			}
			// The row progress bar marks uploading text and audio; images show upload progress in
			// their own imageProgress instead.
			if (messageInfo.getStatus() == Messages.STATUS_UPLOADING
					&& !messageInfo.isImage()) {
				holder.progressBar.setVisibility(View.VISIBLE);
			} else if (!(clipMissing && messageInfo.getStatus() != Messages.STATUS_DOWNLOAD_FALSE)) {
				holder.progressBar.setVisibility(View.INVISIBLE);

			}

		} catch (Exception e) {
			if (e != null) {
				Log.e("message view chat#%s", e);
			}

			Log.e("message view catch exception msg info type :"
					+ getItemViewType(position) + ";msg position" + position
					+ ";msg list :" + items.size());
		}
		return curView;

	}

	/**
	 * True only for an incoming audio row with media info whose file is absent from
	 * getPttFilePath; getView then leaves the failed icon and progress bar as
	 * bindAudioViewsContent set them.
	 */
	private boolean isOtherClipMissing(int type, Messages msg) {
		return type == MESSAGE_TYPE_OTHER_AUDIO
				&& msg.getMsgContent().media_msg != null
				&& !new File(FileUtil.getPttFilePath(activity)
						+ msg.getMsgContent().media_msg.file_name).exists();
	}

	/**
	 * Loads the sender's icon into the portrait through the activity field, with the default user
	 * image as placeholder; layouts without a portrait are skipped.
	 */
	private void loadHeadImage(Messages message,
			final MessageHolder holder, Context context) {
		if (holder.portrait != null) {
			ImageLoadManager.getInstant().displayHeadImageView(activity,
					holder.portrait,
					message.getFromUserInfo().icon,
					R.drawable.tt_default_user_image, false);
		}

	}

	/**
	 * Sender names appear only when the session's getRecentContactType() is 1 and are hidden
	 * otherwise; a sender missing from UserCache is shown by numeric id. session must be set
	 * first, or this throws and the row is left partly bound.
	 */
	private void showSenderName(final MessageHolder holder, Messages message) {
		if (holder.nameView != null) {
			if (session.getRecentContactType() == 1) {
				holder.nameView.setVisibility(View.VISIBLE);
				UserInfo userInfo = UserCache.getInstant().getUserInfo(
						message.getFromId());
				if (userInfo != null) {
					holder.nameView.setText(userInfo.nickname);
				} else {
					holder.nameView.setText(String.valueOf(message
							.getFromId()));
				}

			} else {
				holder.nameView.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * Order of checks: past the end gives INVALID, a TimeTileMessage gives TIME_TITLE and the
	 * divider string HISTORY_DIVIDER. Server text is decided before the sender check, so it does
	 * not depend on who sent it. Then the sender picks the MINE_ or OTHER_ family and the display
	 * type the row; unknown display types become OTHER_TEXT on both sides. Exceptions, such as a
	 * negative position or an unexpected object, also yield OTHER_TEXT.
	 */
	@Override
	public int getItemViewType(int position) {
		int type = MESSAGE_TYPE_INVALID;
		try {
			if (position >= items.size()) {
				return type;
			}

			Object object = items.get(position);
			if (object instanceof TimeTileMessage) {
				type = MESSAGE_TYPE_TIME_TITLE;
				return type;
			} else if (object instanceof String
					&& ((String) object).equals(HISTORY_DIVIDER_TAG)) {
				type = MESSAGE_TYPE_HISTORY_DIVIDER;
				return type;
			}
			Messages msgContent = (Messages) items.get(position);

			if (msgContent.getDisplayType() == Messages.DISPLAYTYPE_SERVER_TEXT) {
				type = MESSAGE_TYPE_SERVER_TEXT;
				return type;
			}

			if (msgContent.getFromId() == UserCache.getInstant()
					.getLoginUserId()) {
				// mine
				if (msgContent.getDisplayType() == Messages.DISPLAYTYPE_TEXT) {
					type = MESSAGE_TYPE_MINE_TETX;
				} else if (msgContent.getDisplayType() == Messages.DISPLAYTYPE_PIC || msgContent.getDisplayType() == Messages.DISPLAYTYPE_SERVER_PIC){
					type = MESSAGE_TYPE_MINE_IMAGE;
				} else if (msgContent.getDisplayType() == Messages.DISPLAYTYPE_VOICE || msgContent.getDisplayType() == Messages.DISPLAYTYPE_SERVER_VOICE) {

					type = MESSAGE_TYPE_MINE_AUDIO;
				} else if (msgContent.getDisplayType() == Messages.DISPLAYTYPE_CUSTOM_SERVICE || msgContent.getDisplayType() == Messages.DISPLAYTYPE_SERVER_CUSTOM_SERVICE) {
					type = MESSAGE_TYPE_MINE_CUSTOM_SERVICE;
				} else if (msgContent.getDisplayType() == Messages.DISPLAYTYPE_REPLACE || msgContent.getDisplayType() == Messages.DISPLAYTYPE_SERVER_REPLACE) {
					type = MESSAGE_TYPE_MINE_REPLACE_MESSAGE;
				} else {
					type = MESSAGE_TYPE_OTHER_TEXT;
				}
			} else {
				// other
				if (msgContent.getDisplayType() == Messages.DISPLAYTYPE_TEXT) {
					type = MESSAGE_TYPE_OTHER_TEXT;
				} else if (msgContent.getDisplayType() == Messages.DISPLAYTYPE_PIC || msgContent.getDisplayType() == Messages.DISPLAYTYPE_SERVER_PIC) {
					type = MESSAGE_TYPE_OTHER_IMAGE;
				} else if (msgContent.getDisplayType() == Messages.DISPLAYTYPE_VOICE || msgContent.getDisplayType() == Messages.DISPLAYTYPE_SERVER_VOICE) {
					type = MESSAGE_TYPE_OTHER_AUDIO;
				} else if (msgContent.getDisplayType() == Messages.DISPLAYTYPE_CUSTOM_SERVICE || msgContent.getDisplayType() == Messages.DISPLAYTYPE_SERVER_CUSTOM_SERVICE) {
					type = MESSAGE_TYPE_OTHER_CUSTOM_SERVICE;
				} else if (msgContent.getDisplayType() == Messages.DISPLAYTYPE_REPLACE || msgContent.getDisplayType() == Messages.DISPLAYTYPE_SERVER_REPLACE) {
					type = MESSAGE_TYPE_OTHER_REPLACE_MESSAGE;
				} else {
					type = MESSAGE_TYPE_OTHER_TEXT;
				}
			}
		} catch (Exception e) {
			Log.e("MessageAdapter#getItemViewType#" + e.getMessage());
			type = MESSAGE_TYPE_OTHER_TEXT;
		}

		return type;
	}

	/**
	 * Maps a display type to the popup's content type: text, server text and custom service to
	 * TYPE_TEXT, the two picture types to TYPE_IMAGE, the two voice types to TYPE_AUDIO, and
	 * anything else, replace messages included, to -1.
	 */
	private int getOperateType(Messages messages) {
		if (messages.getDisplayType() == Messages.DISPLAYTYPE_SERVER_TEXT
				|| messages.getDisplayType() == Messages.DISPLAYTYPE_TEXT
				|| messages.getDisplayType() == Messages.DISPLAYTYPE_CUSTOM_SERVICE
				|| messages.getDisplayType() == Messages.DISPLAYTYPE_SERVER_CUSTOM_SERVICE) {
			return MessageOperatePopup.TYPE_TEXT;

		} else if (messages.getDisplayType() == Messages.DISPLAYTYPE_PIC
				|| messages.getDisplayType() == Messages.DISPLAYTYPE_SERVER_PIC) {

			return MessageOperatePopup.TYPE_IMAGE;

		} else if (messages.getDisplayType()  == Messages.DISPLAYTYPE_VOICE
				|| messages.getDisplayType()  == Messages.DISPLAYTYPE_SERVER_VOICE) {

			return MessageOperatePopup.TYPE_AUDIO;
		}

		return -1;

	}

	/**
	 * Returns the bubble view for the display type, casting the holder to the matching class,
	 * which relies on getItemViewType having chosen a holder of that class; unlisted display types
	 * give null.
	 */
	private View getMessageLayout(final MessageHolder holder, Messages messages) {
		View messageLayout = null;
		if (messages.getDisplayType() == Messages.DISPLAYTYPE_SERVER_TEXT
				|| messages.getDisplayType() == Messages.DISPLAYTYPE_TEXT
				|| messages.getDisplayType() == Messages.DISPLAYTYPE_CUSTOM_SERVICE
				|| messages.getDisplayType() == Messages.DISPLAYTYPE_SERVER_CUSTOM_SERVICE) {
			messageLayout = ((TextMessageHolder) holder).messageContent;

		} else if (messages.getDisplayType() == Messages.DISPLAYTYPE_PIC
				|| messages.getDisplayType() == Messages.DISPLAYTYPE_SERVER_PIC) {
			messageLayout = ((ImageMessageHolder) holder).messageLayout;

		} else if (messages.getDisplayType() == Messages.DISPLAYTYPE_VOICE
				|| messages.getDisplayType()  == Messages.DISPLAYTYPE_SERVER_VOICE) {
			messageLayout = ((AudioMessageHolder) holder).message_layout;
		}
		return messageLayout;

	}

	@Override
	public int getViewTypeCount() {
		return maxViewTypes;
	}

	private MessageOperatePopup messagePopup;

	/**
	 * Dismisses the last MessageOperatePopup only; otherMessagePopup is not touched.
	 */
	public void hidePopup() {
		if (messagePopup != null) {
			messagePopup.dismiss();
		}
	}

	/**
	 * Looks up the views every bubble layout shares by id; a layout lacking one leaves that field
	 * null. Portrait and name are null-checked where used, while failedIcon and progressBar are
	 * used without a check.
	 */
	private void bindHolderViews(MessageHolder holder, View curView) {
		holder.portrait = (ImageView) curView
				.findViewById(R.id.user_portrait);
		holder.failedIcon = (ImageView) curView
				.findViewById(R.id.message_state_failed);
		holder.progressBar = (ProgressBar) curView
				.findViewById(R.id.progressBar1);
		holder.nameView = (TextView) curView.findViewById(R.id.name);

	}

	private void bindTextViews(TextMessageHolder holder, View curView) {
		bindHolderViews(holder, curView);
		holder.messageContent = (EmojiconTextView) curView
				.findViewById(R.id.message_content);

	}

	private void bindImageViews(ImageMessageHolder holder, View curView) {
		bindHolderViews(holder, curView);
		holder.messageLayout = (View) curView
				.findViewById(R.id.message_layout);
		holder.messageImage = (ImageView) curView
				.findViewById(R.id.message_image);
		holder.imageProgress = (MGProgressbar) curView
				.findViewById(R.id.tt_image_progress);

		holder.imageProgress.setShowText(false);

	}

	private void bindAudioViews(AudioMessageHolder holder, View curView) {
		bindHolderViews(holder, curView);
		holder.message_layout = (View) curView
				.findViewById(R.id.message_layout);
		holder.audio_antt_view = (View) curView
				.findViewById(R.id.audio_antt_view);
		holder.audio_duration = (TextView) curView
				.findViewById(R.id.audio_duration);
		holder.audio_unread_notify = (View) curView
				.findViewById(R.id.audio_unread_notify);

	}

	/**
	 * Trims a trailing two-character line end: when the next-to-last character is '\r' the last
	 * two characters are dropped, so "hi\r\n" (length 4, charAt(2) is '\r') shows as "hi". Long
	 * press opens the text popup anchored to the content view, and portrait taps are bound at the
	 * end.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void setupTextContent(final TextMessageHolder holder,
			final Messages msgObject, final View parent) {
		if (holder == null || msgObject == null) {
			return;
		}

		if (msgObject.getMsgContent().msg_text.length() > 1
				&& msgObject.getMsgContent().msg_text
				.charAt(msgObject.getMsgContent().msg_text.length() - 2) == '\r') {
			holder.messageContent.setText(msgObject.getMsgContent().msg_text.substring(0,
					msgObject.getMsgContent().msg_text.length() - 2));
		} else {
			holder.messageContent.setText(msgObject.getMsgContent().msg_text);
		}

		holder.messageContent.setMovementMethod(LinkMovementClickMethod
				.getInstance());

		holder.messageContent
		.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {

				showMessagePopup(activity, MessageOperatePopup.TYPE_TEXT, parent, msgObject, holder.messageContent);
				return true;
			}
		});

		// Setting a click listener makes the view clickable, so it takes taps alongside the link
		// movement method and the long press.
		holder.messageContent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		holder.messageContent.setOnTouchListener(new DoubleTapListener(
				msgObject.getMsgContent().msg_text));
		bindPortraitClick(holder, msgObject);
	}

	/**
	 * Counts ACTION_DOWN events and resets its counters after the second one; the tap times are
	 * the low 32 bits of the clock in milliseconds. onTouch returns false, so the touch still
	 * reaches the view's own click, long-click and link handling.
	 */
	static class DoubleTapListener implements View.OnTouchListener {
		int tapCount = 0;
		int firstTapTime = 0;
		int secondTapTime = 0;
		String messageText = null;

		private DoubleTapListener(String text) {
			messageText = text;
		}

		@Override
		@SuppressLint("ClickableViewAccessibility")
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				tapCount++;
				if (tapCount == 1) {
					firstTapTime = (int) System.currentTimeMillis();
				} else if (tapCount == 2) {
					secondTapTime = (int) System.currentTimeMillis();
					if (secondTapTime - firstTapTime < 1000
							&& v.getId() == R.id.message_content) {
					}
					tapCount = 0;
					firstTapTime = 0;
					secondTapTime = 0;
				}
			}
			return false;
		}
	}

	/**
	 * Builds spannable text from replace_msg: msg_text holds spile_text as a placeholder, and each
	 * ReplaceMsgItem in order replaces the next placeholder with its show_content, made clickable
	 * by a blue MessageClickableSpan carrying the item's value and types. Example: msg_text "see #
	 * and #", spile_text "#", items A and B give "see A and B". A null item ends the loop early,
	 * leaving later placeholders in the appended tail.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void setupReplaceContent(final TextMessageHolder holder,
			final Messages msgObject, final View parent) {
		if (holder == null || msgObject == null) {
			return;
		}

		String spileText = msgObject.getMsgContent().replace_msg.spile_text;
		String msgText = msgObject.getMsgContent().replace_msg.msg_text;
		SpannableStringBuilder sb = new SpannableStringBuilder();
		for (int i = 0; i < msgObject.getMsgContent().replace_msg.replace_msg_items
				.size(); i++) {
			ReplaceMsgItem items = msgObject.getMsgContent().replace_msg.replace_msg_items
					.get(i);
			if (items == null)
				break;
			SpannableString spannableString = new SpannableString(
					items.show_content);

			MessageClickableSpan clickableSpan = new MessageClickableSpan(
					items.value, items.value_type, items.link_type, IMUIHelper
					.getColor(activity, R.color.blue), activity);
			spannableString.setSpan(clickableSpan, 0,
					items.show_content.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			// indexOf returns -1 when msg_text has fewer placeholders than items; substring then
			// throws, which getView catches and logs.
			int index = msgText.indexOf(spileText);
			String textBeforeItem = msgText.substring(0, index);
			msgText = msgText.substring(index + spileText.length());
			sb.append(textBeforeItem);
			sb.append(spannableString);

		}
		sb.append(msgText);
		holder.messageContent.setText(sb);
		holder.messageContent.setMovementMethod(LinkMovementClickMethod
				.getInstance());

		holder.messageContent
		.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				showMessagePopup(activity, MessageOperatePopup.TYPE_TEXT, parent, msgObject, holder.messageContent);
				return true;
			}
		});

		holder.messageContent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		holder.messageContent.setOnTouchListener(new DoubleTapListener(
				msgObject.getMsgContent().msg_text));
		bindPortraitClick(holder, msgObject);
	}

	/**
	 * Portrait taps open UserInfoActivity with the sender's id as the uid extra; rows without a
	 * portrait are skipped.
	 */
	private void bindPortraitClick(final MessageHolder holder,
			final Messages msgObject) {
		if (holder == null || msgObject == null || holder.portrait == null) {
			return;
		}
		holder.portrait.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, UserInfoActivity.class);
				intent.putExtra("uid", msgObject.getFromId());
				activity.startActivity(intent);
			}
		});
	}

	/**
	 * Opens the OtherMessageOperatePopup, used for images not saved locally, with a
	 * MessageMenuListener for the given type and message, and keeps it in otherMessagePopup.
	 */
	protected void showOtherOperatePopup(int type, Messages _msg, View _parent,
			View showOffAsView) {

		MessageMenuListener listener = new MessageMenuListener(type);
		listener.setMessages(_msg);
		OtherMessageOperatePopup userInfoPopup = new OtherMessageOperatePopup(
				activity, _parent);
		userInfoPopup.setOnItemClickListener(listener);
		this.otherMessagePopup = userInfoPopup;
		userInfoPopup.show(showOffAsView);
	}

	/**
	 * Binds an image row: a tap opens the picture viewer, a long press opens a popup, and every
	 * status path starts imageProgress and asks ImageLoadManager to display the file named in
	 * media_msg. The portrait click is bound before the null check.
	 */
	private void handleImageMessage(final ImageMessageHolder holder,
			final Messages msgObject, final int position,
			final boolean isMySend, final View parent) {
		bindPortraitClick(holder, msgObject);
		if (holder == null || msgObject == null) {
			return;
		}

		try {
			holder.messageImage.setOnClickListener(new MessageClickListener(
					msgObject, position, isMySend, holder.messageImage, parent));

			// Drawables default to the incoming set of error image, bubble background and loading
			// placeholder; a sent image switches all three to the mine set.
			int errorImgId = R.drawable.tt_load_false_other, defaultBgId = R.drawable.tt_other_image_default_bk, messageImageViewId = R.drawable.tt_loading_other;
			if (isMySend) {
				errorImgId = R.drawable.tt_load_false_mine;
				defaultBgId = R.drawable.tt_mine_image_default_bk;
				messageImageViewId = R.drawable.tt_loading_mine;
			}

			// The session id is passed as the peer id for known statuses; the default branch
			// passes the sender id instead.
			int otherId = msgObject.getSessionId();
			switch (msgObject.getStatus()) {
			// A failed upload still displays the image and also shows the failed icon, which
			// getView keeps visible for that status.
			case Messages.STATUS_UPLOAD_FALSE: {
				holder.imageProgress.showProgress();
				ImageLoadManager.getInstant().displayPictureMessageImageView(activity, holder.messageImage,
						msgObject.getMsgContent().media_msg.file_name, errorImgId, msgObject.getIsGroup(), otherId, defaultBgId, messageImageViewId,
						new PicMessageDisplayCallback() {

					@Override
					public void onDisplayComplete() {
						holder.imageProgress.hideProgress();
					}
				});
				holder.failedIcon.setVisibility(View.VISIBLE);
			}
			break;

			// For failed and in-progress downloads the picture view first gets its side's loading
			// drawable, then the same load as the other statuses.
			case Messages.STATUS_DOWNLOAD_FALSE: {
				Bitmap localBitmap = null;
				if (localBitmap != null) {
					holder.messageImage.setLayoutParams(new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT));
					holder.messageLayout.setBackgroundResource(0);
					holder.messageImage.setImageBitmap(localBitmap);
				} else if (isMySend) {
					holder.messageImage.setImageResource(R.drawable.tt_loading_mine);
				} else {
					holder.messageImage.setImageResource(R.drawable.tt_loading_other);
				}
				holder.imageProgress.showProgress();
				ImageLoadManager.getInstant().displayPictureMessageImageView(activity, holder.messageImage,
						msgObject.getMsgContent().media_msg.file_name, errorImgId, msgObject.getIsGroup(), otherId, defaultBgId, messageImageViewId,
						new PicMessageDisplayCallback() {

					@Override
					public void onDisplayComplete() {
						holder.imageProgress.hideProgress();
					}
				});
			}
			break;

			case Messages.STATUS_UNREAD: {
				holder.imageProgress.showProgress();
				ImageLoadManager.getInstant().displayPictureMessageImageView(activity, holder.messageImage,
						msgObject.getMsgContent().media_msg.file_name, errorImgId, msgObject.getIsGroup(), otherId, defaultBgId, messageImageViewId,
						new PicMessageDisplayCallback() {

					@Override
					public void onDisplayComplete() {
						holder.imageProgress.hideProgress();
					}
				});
			}
			break;

			case Messages.STATUS_READ: {
				holder.imageProgress.showProgress();
				ImageLoadManager.getInstant().displayPictureMessageImageView(activity, holder.messageImage,
						msgObject.getMsgContent().media_msg.file_name, errorImgId, msgObject.getIsGroup(), otherId, defaultBgId, messageImageViewId,
						new PicMessageDisplayCallback() {

					@Override
					public void onDisplayComplete() {
						holder.imageProgress.hideProgress();
					}
				});
			}
			break;

			// While uploading, the completion callback leaves imageProgress showing.
			case Messages.STATUS_UPLOADING: {
				holder.imageProgress.showProgress();
				ImageLoadManager.getInstant().displayPictureMessageImageView(activity, holder.messageImage,
						msgObject.getMsgContent().media_msg.file_name, errorImgId, msgObject.getIsGroup(), otherId, defaultBgId, messageImageViewId,
						new PicMessageDisplayCallback() {

					@Override
					public void onDisplayComplete() {
					}
				});
			}
			break;

			case Messages.STATUS_DOWNLOADING: {
				Bitmap localBitmap = null;
				if (localBitmap != null) {
					holder.messageImage.setLayoutParams(new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT));
					holder.messageLayout.setBackgroundResource(0);
					holder.messageImage.setImageBitmap(localBitmap);
				} else if (isMySend) {
					holder.messageImage.setImageResource(R.drawable.tt_loading_mine);
				} else {
					holder.messageImage.setImageResource(R.drawable.tt_loading_other);
				}
				holder.imageProgress.showProgress();
				ImageLoadManager.getInstant().displayPictureMessageImageView(activity, holder.messageImage,
						msgObject.getMsgContent().media_msg.file_name, errorImgId, msgObject.getIsGroup(), otherId, defaultBgId, messageImageViewId,
						new PicMessageDisplayCallback() {

					@Override
					public void onDisplayComplete() {
						holder.imageProgress.hideProgress();
					}
				});
			}
			break;

			default:
				holder.imageProgress.showProgress();
				ImageLoadManager.getInstant().displayPictureMessageImageView(activity, holder.messageImage,
						msgObject.getMsgContent().media_msg.file_name, errorImgId, msgObject.getIsGroup(), msgObject.getFromId(), defaultBgId, messageImageViewId,
						new PicMessageDisplayCallback() {

					@Override
					public void onDisplayComplete() {
						holder.imageProgress.hideProgress();
					}
				});
				break;

			}

			// Long press checks for the image under getPicFilePath: a saved file opens
			// MessageOperatePopup, a missing one OtherMessageOperatePopup, both anchored to the
			// bubble.
			holder.messageImage.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					File localImageUrlPath = new File(FileUtil.getPicFilePath(activity)
							+ msgObject.getMsgContent().media_msg.file_name);
					if (!localImageUrlPath.exists()) {
						showOtherOperatePopup(MessageOperatePopup.TYPE_IMAGE, msgObject, parent, holder.messageLayout);
					} else {
						showMessagePopup(activity, MessageOperatePopup.TYPE_IMAGE, parent, msgObject, holder.messageLayout);
					}
					return true;
				}
			});
		} catch (Exception e) {
			Log.e("MessageAdapter#handleImageMessage#" + e.getMessage());
		}
	}

	/**
	 * Binds an audio row. The play animation runs only when playingPath names this clip's file,
	 * which keeps the playing row animated across recycling and stops a recycled one. The clip's
	 * file state then picks one of three looks, the bubble width follows playTime, and a long
	 * press either marks a missing clip for download or opens the popup.
	 */
	private void bindAudioViewsContent(final AudioMessageHolder holder,
			final Messages msgObject, final boolean isMy, final View parent, final int position) {
		try {
			bindPortraitClick(holder, msgObject);
			holder.message_layout.setOnClickListener(new MessageClickListener(
					msgObject, position, isMy, holder.message_layout, parent));

			if (msgObject.getMsgContent().media_msg != null) {
				holder.audio_antt_view
				.setBackgroundResource(isMy ? R.anim.tt_voice_play_mine
						: R.anim.tt_voice_play_other);

				AnimationDrawable voiceAnim = (AnimationDrawable) holder.audio_antt_view
						.getBackground();
				if (playingPath != null
						&& playingPath.equals(FileUtil.getPttFilePath(activity)
								+ msgObject.getMsgContent().media_msg.file_name)) {
					voiceAnim.start();
				} else {
					if (voiceAnim.isRunning()) {
						voiceAnim.stop();
						voiceAnim.selectDrawable(0);
					}
				}

				// For a missing incoming clip, status DOWNLOAD_FALSE shows the failed icon and any
				// other status shows the progress bar as a download indicator; in both the unread
				// dot is hidden, and the duration too while playTime is 0. A present file, or any
				// sent clip, shows the duration and, for incoming clips not yet READ, the unread
				// dot.
				if (!(new File(FileUtil.getPttFilePath(activity)
						+ msgObject.getMsgContent().media_msg.file_name).exists()) && !isMy
						&& msgObject.getStatus() == Messages.STATUS_DOWNLOAD_FALSE) {
					holder.audio_unread_notify.setVisibility(View.GONE);
					holder.failedIcon.setVisibility(View.VISIBLE);
					if (msgObject.playTime == 0) {
						holder.audio_duration.setVisibility(View.GONE);
					}

				} else if (!(new File(FileUtil.getPttFilePath(activity)
						+ msgObject.getMsgContent().media_msg.file_name).exists()) && !isMy
						&& msgObject.getStatus() != Messages.STATUS_DOWNLOAD_FALSE) {

					holder.audio_unread_notify.setVisibility(View.GONE);
					holder.failedIcon.setVisibility(View.GONE);

					if (msgObject.playTime == 0) {
						holder.audio_duration.setVisibility(View.GONE);
					}

					holder.progressBar.setVisibility(View.VISIBLE);

				} else {

					if (msgObject.getStatus() != Messages.STATUS_READ
							&& !isMy) {
						holder.audio_unread_notify.setVisibility(View.VISIBLE);

					} else {
						holder.audio_unread_notify.setVisibility(View.GONE);
					}

					holder.audio_duration.setVisibility(View.VISIBLE);
				}
				// The label is playTime followed by a double-quote mark, so 7 shows as 7".
				holder.audio_duration.setText(String.valueOf(msgObject.playTime)
						+ "\"");
				// Bubble width in pixels comes from CommonUtil.getAudioPxSize for this playTime;
				// the height argument -2 is WRAP_CONTENT.
				final int audioLen = CommonUtil.getAudioPxSize(msgObject.playTime, activity);
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						audioLen, -2);
				holder.message_layout.setLayoutParams(lp);

				if (isMy) {
					// Sent rows anchor the bubble to the right of the duration label.
					lp.addRule(RelativeLayout.RIGHT_OF,
							R.id.audio_duration);
					RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) holder.audio_duration
							.getLayoutParams();
					lp2.addRule(RelativeLayout.RIGHT_OF,
							R.id.message_state_failed);
					lp2.addRule(RelativeLayout.RIGHT_OF, R.id.progressBar1);
				}
			}
			// Long press on a clip whose file is missing sets DOWNLOADING, persists it and
			// refreshes instead of opening a popup; a present file opens MessageOperatePopup with
			// type 2.
			holder.message_layout
			.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {

					if (!(new File(FileUtil.getPttFilePath(activity)
							+ msgObject.getMsgContent().media_msg.file_name).exists()
							)) {
						msgObject.setStatus(Messages.STATUS_DOWNLOADING);
						updateItemState(msgObject.msgId,
								Messages.STATUS_DOWNLOADING);
					} else {
						showMessagePopup(activity, 2, parent, msgObject, holder.message_layout);
					}
					return true;
				}
			});
		} catch (Exception e) {
			Log.e("MessageAdapter#handleAudioMessage#" + e.getMessage());
		}
	}

	/**
	 * Click handler for image and audio bubbles; each bind creates a new one holding that row's
	 * message, and the click branches on the message's display type, not on the row type.
	 */
	class MessageClickListener implements View.OnClickListener {
		private Messages message = null;
		private int position = 0;
		private boolean isMine = false;
		private View anchorView = null;
		private View layoutView = null;
		private boolean played = false;

		public MessageClickListener(Messages message, int position,
				boolean isMine, View layout, View anchor) {
			this.message = message;
			this.position = position;
			this.isMine = isMine;
			this.layoutView = layout;
			this.anchorView = anchor;
		}

		@Override
		public void onClick(View v) {
			try {
				// A missing voice file is marked DOWNLOADING and persisted. A present file first
				// marks an incoming unread clip READ through updateItemReadState, then starts the
				// animation found inside the tapped bubble, records its path in the static
				// playingPath so later binds keep it running, and keeps the animation for
				// stopVoicePlayAnim.
				if (message.getDisplayType()  == Messages.DISPLAYTYPE_VOICE
						|| message.getDisplayType()  == Messages.DISPLAYTYPE_SERVER_VOICE) {

					if (!new File(FileUtil.getPttFilePath(activity)
							+ message.getMsgContent().media_msg.file_name).exists()
							) {
						message.setStatus(Messages.STATUS_DOWNLOADING);
						updateItemState(message.msgId,
								Messages.STATUS_DOWNLOADING);
					} else {

						// set as read
						if (message.getStatus() != Messages.STATUS_READ
								&& !isMine) {
							this.played = true;
							updateItemReadState(message,
									Messages.STATUS_READ);
						}
						// play it
						View child = v.findViewById(R.id.audio_antt_view);

						AnimationDrawable anim = (AnimationDrawable) child
								.getBackground();
						playingPath = FileUtil.getPttFilePath(activity)
								+ message.getMsgContent().media_msg.file_name;
						anim.start();
						voiceAnimation = anim;
						
						new Thread() {

							@Override
							public void run() {
							}
						}.run(); 
						
					}
				} else if (message.getDisplayType()  == Messages.DISPLAYTYPE_PIC
						|| message.getDisplayType() == Messages.DISPLAYTYPE_SERVER_PIC) {

					// Picture taps open PicListShowActivity with the whole picMessages list, this
					// image's index in it and the session's contact id, so session must be set;
					// the enter animation is R.anim.zoom_enter.
					if (activity != null) {
						Intent intent = new Intent(activity, PicListShowActivity.class);
						intent.putParcelableArrayListExtra("pic_message", picMessages);
						intent.putExtra("position", getPicMessageIndex(message));
						intent.putExtra("pic_type", 2);
						intent.putExtra("IMAGE_TYPE", 3);
						intent.putExtra("uid", session.getContactId());
						activity.startActivity(intent);
						activity.overridePendingTransition(R.anim.zoom_enter, 0);
					}
				}
			} catch (Exception e) {
				Log.e("MessageAdapter#BtnListener#" + e.getMessage());
			}
		}

	}

	/**
	 * Returns the first picMessages index whose seqNo matches by ==, or 0 when none does, so an
	 * unknown image opens the viewer at its first picture.
	 */
	public int getPicMessageIndex(Messages message) {
		int index = 0;
		int size = picMessages.size();
		for (int i = 0; i < size; i++) {
			if (picMessages.get(i).getSeqNo() == message.getSeqNo()) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * canReget is true when the logged-in user sent the message; the popup also learns whether the
	 * status is UPLOAD_FALSE, and is kept in messagePopup for hidePopup.
	 */
	private void showMessagePopup(Context context, int type, View parent, Messages msgInfo, View showOffAsView) {
		long uid = UserCache.getInstant().getLoginUserId();
		boolean canReget = false;
		if (msgInfo.getFromId() == uid) {
			canReget = true;
		}
		MessageMenuListener listener = new MessageMenuListener(type);
		listener.setMessages(msgInfo);
		MessageOperatePopup messageOperatePopup = new MessageOperatePopup(
				activity, parent);
		messageOperatePopup.setOnItemClickListener(listener);
		this.messagePopup = messageOperatePopup;
		messageOperatePopup.show(showOffAsView, type,
				msgInfo.getStatus() == Messages.STATUS_UPLOAD_FALSE, canReget);
	}

	/**
	 * Receives popup menu actions for one message; the type is fixed at construction, and
	 * setMessages must be called before any click because the handlers other than onSpeakerClick
	 * read message.
	 */
	private class MessageMenuListener implements
	MessageOperatePopup.OnItemClickListener {
		private Messages message;

		private int type;

		public MessageMenuListener(int type) {

			this.type = type;

		}

		public void setMessages(Messages message) {
			this.message = message;
		}

		@SuppressLint("NewApi")
		@Override
		public void onCopyClick() {
			try {
				// Copies getMsgContent().msg_text to the clipboard; any failure is logged.
				IMUIHelper.copyContentToClipborad(activity, message.getMsgContent().msg_text);
			} catch (Exception e) {
				Log.e("MessageAdapter#onCopyClick#" + e.getMessage());
			}
		}

		@Override
		public void onResendClick() {
			try {
				// Text, audio and image types mark the row UPLOADING, persisted and shown, before
				// sending again; other types resend without the status change.
				if (type == MessageOperatePopup.TYPE_TEXT || type == MessageOperatePopup.TYPE_AUDIO) {
					message.setStatus(Messages.STATUS_UPLOADING);
					MessageAdapter.this.updateItemState(message.msgId,
							Messages.STATUS_UPLOADING);
				} else if (type == MessageOperatePopup.TYPE_IMAGE) {
					Log.d("pic#resend");
					message.setStatus(Messages.STATUS_UPLOADING);
					updateItemState(message.msgId,
							Messages.STATUS_UPLOADING);
				}
				resendMessageById(message.msgId);

			} catch (Exception e) {
				Log.e("chat#exception:" + e.toString());
			}

		}

		/**
		 * Looks the message up again by id, fetches the service from serviceHelper and returns
		 * quietly when there is none. msg_content_type 2 or 3 goes through sendImages, anything
		 * else through sendMessage.
		 */
		private void resendMessageById(int id) {
			Messages msgInfo = findMessageById(id);
			if (msgInfo == null) {
				Log.e("chat#resend#getMsgInfo failed.id:" + id);
				return;
			}

			activityService = serviceHelper.getService();
			if (activityService == null) {
				return;
			}
			if (msgInfo.getMsgContent().msg_content_type.intValue() == 2
					|| msgInfo.getMsgContent().msg_content_type.intValue() == 3) {
				activityService.getMessageInfoManager().sendImages(msgInfo);
			} else {
				activityService.getMessageInfoManager().sendMessage(msgInfo);
			}
		}

		@Override
		public void onSpeakerClick() {
			final int originalMode = MessageActivity.getAudioMode();
			if (originalMode == AudioManager.MODE_NORMAL) {
				MessageActivity.setAudioMode(AudioManager.MODE_IN_CALL);
			} else {
				MessageActivity.setAudioMode(AudioManager.MODE_NORMAL);
			}

		}

		@Override
		public void onReGetClick() {
			message.setStatus(Messages.STATUS_DOWNLOADING);
			updateItemState(message.msgId,
					Messages.STATUS_DOWNLOADING);
		}



	}

	/**
	 * Unlike updateItemState, sets the status on the given object without looking it up in items,
	 * then persists it and refreshes; a null message is ignored.
	 */
	public void updateItemReadState(Messages msgObject, int state) {
		if (msgObject != null) {
			try {
				msgObject.setStatus(state);
				UserDbManager.getInstant()
				.updateMessageStatus(msgObject);
				notifyDataSetChanged();
			} catch (Exception e) {
				Log.e("MessageAdapter#updateItemReadState#" + e.getMessage());
			}
		}
	}

	/**
	 * Inserts the divider at index 0 at most once per clearMsgIndexMap; getView renders it as an
	 * empty View, and it shifts every later position by one.
	 */
	public void addHistoryDivideTag() {
		try {
			if (historyDividerPending) {
				historyDividerPending = false;
				items.add(0, HISTORY_DIVIDER_TAG);
			}
		} catch (Exception e) {
			Log.e("MessageAdapter#addHistoryDivideTag#" + e.getMessage());
		}
	}

	public static String getPlayingPath() {
		return playingPath;
	}

	/**
	 * Sets null, where stopVoicePlayAnim sets the empty string; isAudioPlaying and the playingPath
	 * comparisons treat both as nothing playing.
	 */
	public static void clearPlayingPath() {
		playingPath = null;
	}

	public boolean isAudioPlaying() {

		return !TextUtils.isEmpty(playingPath);

	}

	/**
	 * 请求更新数据状态
	 */
	public void updateMessage(int msgId, int sessionId, int status) {
		// msgId serves both to fetch the changed message from MessageCache and as the seqNo key
		// for findIndexBySeqNo. The row is replaced in place, but neither picMessages nor the list
		// view is refreshed here, so the caller must call notifyDataSetChanged.
		Messages changeMessage = MessageCache.getInstant().getChangeMessage(msgId, status, sessionId);
		if (changeMessage == null) {
			return;
		} else {
			int index = findIndexBySeqNo(msgId);
			if (index == -1) {
				return;
			} else {
				items.remove(index);
				items.add(index, changeMessage);
			}
		}
	}

	/**
	 * Returns the position of the first Messages row whose getSeqNo() equals the key by ==,
	 * skipping headers and the divider, or -1.
	 */
	private int findIndexBySeqNo(int seqNo) {
		for (int index = 0; index < items.size(); index++) {
			Object curMessageObj = items.get(index);
			if (!(curMessageObj instanceof Messages))
				continue;
			Messages entity = (Messages) curMessageObj;
			if (entity.getSeqNo() == seqNo) {
				return index;
			}
		}
		return -1;
	}


}
