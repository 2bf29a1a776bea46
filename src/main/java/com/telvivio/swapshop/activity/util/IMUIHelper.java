/*
 * Static Android helpers shared by many screens. They build full image URLs from stored paths,
 * show custom dialogs and toasts, map order, wish, display and category codes to labels or enums,
 * open activities, and start the three background services when they are not running. Some helpers
 * also run HTTP express queries and payment calls off the main thread and read or write the
 * clipboard. Every dialog method stores its dialog in the shared currentDialog field, and each
 * button handler dismisses whatever that field holds at click time, so a dialog's buttons expect
 * it to still be the latest dialog shown through this class. Background work reports back through
 * Handler messages, Runnables posted to a Handler, or runOnUiThread. Clipboard copying and
 * wish-goods detection share the application's globalClipboardContent, so only clipboard text that
 * differs from it triggers a share-key lookup.
 */
package com.telvivio.swapshop.activity.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import antistatic.spinnerwheel.WheelVerticalView;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

import com.alipay.sdk.app.PayTask;
import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.EssayDetailActivity;
import com.telvivio.swapshop.activity.GoodsAuctionActivity;
import com.telvivio.swapshop.activity.GoodsDetailInfoActivity;
import com.telvivio.swapshop.activity.GoodsDrawActivity;
import com.telvivio.swapshop.activity.JumpToGoodsActivity;
import com.telvivio.swapshop.activity.LoginActivity;
import com.telvivio.swapshop.activity.MessageActivity;
import com.telvivio.swapshop.activity.RantDetailCardViewActivity;
import com.telvivio.swapshop.activity.RantGoodsListActivity;
import com.telvivio.swapshop.activity.WebViewActivity;
import com.telvivio.swapshop.activity.WishGoodsListActicity;
import com.telvivio.swapshop.activity.adapter.SubScribeUserAdapter;
import com.telvivio.swapshop.activity.adapter.TopicEssayRecycleViewAdapter;
import com.telvivio.swapshop.activity.view.EssayItemOperation;
import com.telvivio.swapshop.activity.view.JumpToPersonClickListener;
import com.telvivio.swapshop.activity.view.emoji.EmojiconEditText;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.SysConstant;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.entity.ExpressInfo;
import com.telvivio.swapshop.entity.IntentEvent;
import com.telvivio.swapshop.imlib.IMApplication;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.service.TTNotificationService;
import com.telvivio.swapshop.imlib.service.TTRemoteService;
import com.telvivio.swapshop.imlib.service.TTService;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.DressAllCommodityInfo;
import com.telvivio.swapshop.protobuf.DressSellType;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.GoodsCategoryType;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.HttpHeaderItem;
import com.telvivio.swapshop.protobuf.RantCategoryV2;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.protobuf.WhereToShowType;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class IMUIHelper {

	/**
	 * Holds the most recent dialog shown by any dialog method in this class. Each show replaces
	 * it, and every dialog button handler reads it at click time to dismiss.
	 */
	protected static Dialog currentDialog = null; // 当前弹出来的Dialog

	/**
	 * Turns a stored goods image path into a full URL. Null or blank input gives "", and anything
	 * starting with "http" is returned unchanged. Otherwise the prefix, "7&&", the goods id and
	 * "&&" go in front; for example "a.jpg" with goodsId 12 becomes AVATAR_URL_PREFIX +
	 * "7&&12&&a.jpg". Blank is tested after trim, so a path of spaces also gives "".
	 */
	public static String getRealGoodsUrl(String url, int goodsId) {
		if (url == null) {
			url = "";

		} else if (!url.startsWith("http")) {
			if (url.trim().isEmpty()) {
				url = "";
			} else {
				url = SysConstant.AVATAR_URL_PREFIX
						+ "7&&" + goodsId + "&&"
						+ url;
			}
		}
		return url;
	}

	/**
	 * Same rules as getRealGoodsUrl, but the inserted segment is the fixed "1&&0&&". For example
	 * "me.png" becomes AVATAR_URL_PREFIX + "1&&0&&me.png", while null or whitespace-only input
	 * gives "".
	 */
	public static String getRealAvatarUrl(String url) {
		if (url == null) {
			url = "";

		} else if (!url.startsWith("http")) {
			if (url.trim().isEmpty()) {
				url = "";
			} else {
				url = SysConstant.AVATAR_URL_PREFIX
						+ "1&&0&&" + url;
			}
		}
		return url;
	}

	/**
	 * 自定义alert dialog
	 */
	public static void showHasTitleAlertDialog(Context context, String title,
			String content, String okText, String cancelText,
			final AlertDialogCallBack callBack) {
		// Convenience overload that always passes showTitle as true.
		showHasTitleAlertDialog(context, title, content, okText, cancelText,
				callBack, true);
	}

	/**
	 * 自定义alert dialog
	 */
	@SuppressLint("InflateParams")
	public static void showHasTitleAlertDialog(Context context, String title,
			String content, String okText, String cancelText,
			final AlertDialogCallBack callBack, boolean showTitle) {

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.tt_dialog_alert, null);
		TextView contentView = (TextView) view
				.findViewById(R.id.tt_alert_content);
		// The content is parsed with Html.fromHtml, so callers can pass markup such as <br/> and
		// have it rendered rather than shown literally.
		contentView.setText(Html.fromHtml(content));

		TextView okButton = (TextView) view.findViewById(R.id.tt_alert_confirm);
		okButton.setText(okText);
		okButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View paramAnonymousView) {
				// Dismissing before the callback matters: if the callback opens another dialog
				// here, currentDialog then points at the new one, and dismissing afterwards would
				// close that new dialog instead of this one.
				IMUIHelper.currentDialog.dismiss();
				// callBack is used without a null check, so callers must pass a non-null callback.
				// Both callbacks always receive null.
				callBack.confirmCallback(null);
			}
		});

		TextView cancelButton = (TextView) view
				.findViewById(R.id.tt_alert_cancel);

		cancelButton.setText(cancelText);
		cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View paramAnonymousView) {
				IMUIHelper.currentDialog.dismiss();
				callBack.cancelCallback(null);
			}
		});
		// Built as a plain Dialog with DialogTheme and centered through its window attributes,
		// unlike the AlertDialog.Builder dialogs further down, which use the default dialog
		// window.
		currentDialog = new Dialog(context, R.style.DialogTheme);
		currentDialog.setContentView(view);
		Window dialogWindow = currentDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
		currentDialog.show();
	}

	/**
	 * 自定义alert dialog
	 */
	@SuppressLint("InflateParams")
	public static void showSnatchGoodsDialog(Context context, int participant,
			String title, String okText, String cancelText,
			final AlertDialogCallBack callBack) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Same confirm and cancel wiring as showHasTitleAlertDialog, on a different layout. The
		// content view shows the participant count as plain text, not HTML.
		View view = inflater.inflate(R.layout.tt_dialog_snatch_goods, null);
		TextView contentView = (TextView) view
				.findViewById(R.id.tt_alert_content);
		// Appending "" turns the int into a String. Calling setText with a bare int would treat it
		// as a string resource id.
		contentView.setText(participant + "");

		TextView okButton = (TextView) view.findViewById(R.id.tt_alert_confirm);
		okButton.setText(okText);
		okButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View paramAnonymousView) {
				IMUIHelper.currentDialog.dismiss();
				callBack.confirmCallback(null);
			}
		});

		TextView cancelButton = (TextView) view
				.findViewById(R.id.tt_alert_cancel);

		cancelButton.setText(cancelText);
		cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View paramAnonymousView) {
				IMUIHelper.currentDialog.dismiss();
				callBack.cancelCallback(null);
			}
		});
		currentDialog = new Dialog(context, R.style.DialogTheme);
		currentDialog.setContentView(view);
		Window dialogWindow = currentDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
		currentDialog.show();
	}

	/**
	 * 是否查看心愿物品
	 * */
	public static void showWishGoods(final WishGoodsInfo wishGoods,
			final Context ctx) {
		String title = "是否查看心愿物品";
		String content = "检查到您的剪切板中已复制了心愿物品的分享码，是否跳转到该页面";
		final String okText = "立即查看";
		String cancelText = "取消";

		// Asks whether to open the wish-goods list for a share code found on the clipboard.
		// Confirm opens WishGoodsListActicity with the WishGoodsInfo as the "wish_goods" extra;
		// cancel does nothing.
		showHasTitleAlertDialog(ctx, title, content, okText, cancelText,
				new AlertDialogCallBack() {

					@Override
					public void confirmCallback(Object obj) {
						Intent intent = new Intent(ctx,
								WishGoodsListActicity.class);
						intent.putExtra("wish_goods",
								wishGoods);
						// FLAG_ACTIVITY_NEW_TASK lets ctx be a non-Activity context; starting an
						// activity from such a context requires this flag.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						ctx.startActivity(intent);

					}

					@Override
					public void cancelCallback(Object obj) {

					}
				}, true);
	}

	@SuppressLint("InflateParams")
	public static void showConfirmAccountDialog(Context context, String title,
			String accountTypeStr, String accountType, String accountNameStr,
			String accountName, String okText, String cancelText,
			final AlertDialogCallBack callBack) {

		LayoutInflater inflater = LayoutInflater.from(context);
		// Fills five text views from the arguments: a title, an account-type label with its value,
		// and an account-name label with its value. The dialog comes from AlertDialog.Builder, so
		// it uses the default dialog window rather than DialogTheme.
		View view = inflater.inflate(R.layout.tt_dialog_account_confirm, null);
		((TextView) view.findViewById(R.id.tt_account_title)).setText(title);
		((TextView) view.findViewById(R.id.tt_account_info_title))
				.setText(accountTypeStr);
		((TextView) view.findViewById(R.id.tt_account_info))
				.setText(accountType);
		((TextView) view.findViewById(R.id.tt_account_name_title))
				.setText(accountNameStr);
		((TextView) view.findViewById(R.id.tt_account_name))
				.setText(accountName);

		TextView okButton = (TextView) view.findViewById(R.id.tt_alert_confirm);
		okButton.setText(okText);
		okButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View paramAnonymousView) {
				IMUIHelper.currentDialog.dismiss();
				callBack.confirmCallback(null);
			}
		});

		TextView cancelButton = (TextView) view
				.findViewById(R.id.tt_alert_cancel);

		cancelButton.setText(cancelText);
		cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View paramAnonymousView) {
				IMUIHelper.currentDialog.dismiss();
				callBack.cancelCallback(null);
			}
		});

		IMUIHelper.currentDialog = new AlertDialog.Builder(context).setView(view).create();
		IMUIHelper.currentDialog.show();

	}

	@SuppressLint("InflateParams")
	public static void showOnChooseAlertDialog(Context context, String content,
			String okText, final AlertDialogCallBack callBack) {

		LayoutInflater inflater = LayoutInflater.from(context);
		// Single-button dialog with plain-text content. Unlike the two-button dialogs, the
		// callback may be null, because it is checked before being called.
		View view = inflater.inflate(R.layout.tt_dialog_one_choose, null);
		TextView contentView = (TextView) view
				.findViewById(R.id.tt_alert_content);
		contentView.setText(content);

		TextView okButton = (TextView) view.findViewById(R.id.tt_alert_confirm);
		okButton.setText(okText);
		okButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View paramAnonymousView) {
				IMUIHelper.currentDialog.dismiss();
				if (callBack != null) {
					callBack.confirmCallback(null);
				}
			}
		});

		IMUIHelper.currentDialog = new AlertDialog.Builder(context).setView(view).create();
		IMUIHelper.currentDialog.show();
	}

	@SuppressLint("InflateParams")
	public static void showNoticeAlertDialog(Context context, String content,
			String okText, final AlertDialogCallBack callBack) {

		LayoutInflater inflater = LayoutInflater.from(context);
		// Same as showOnChooseAlertDialog except for the layout and that the content is parsed as
		// HTML.
		View view = inflater.inflate(R.layout.tt_dialog_notice_choose, null);
		TextView contentView = (TextView) view
				.findViewById(R.id.tt_alert_content);
		contentView.setText(Html.fromHtml(content));

		TextView okButton = (TextView) view.findViewById(R.id.tt_alert_confirm);
		okButton.setText(okText);
		okButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View paramAnonymousView) {
				IMUIHelper.currentDialog.dismiss();
				if (callBack != null) {
					callBack.confirmCallback(null);
				}
			}
		});

		IMUIHelper.currentDialog = new AlertDialog.Builder(context).setView(view).create();
		IMUIHelper.currentDialog.show();

	}

	@SuppressLint("InflateParams")
	public static void showRewardAlertDialog(Context context, int rewardTotal, String okText, String cancelText,
			final AlertDialogCallBack callBack) {

		// Reuses the titled dialog with an empty title; for example rewardTotal 30 produces the
		// content "您还剩:￥30积分".
		showHasTitleAlertDialog(context, "", "您还剩:￥" + rewardTotal + "积分", okText, cancelText, callBack);

	}

	/**
	 * 自定义 修改昵称
	 */
	public static void showChangeNickNameInput(Context context, String title,
			final String originalString,
			final InputDialogConfirmCallBack callBack, int inputType,
			String tipContent) {
		// Overload that passes an empty hint, so an empty originalString leaves the field with an
		// empty hint.
		showChangeNickNameInput(context, title, originalString, "", callBack,
				inputType, tipContent);
	}

	/**
	 * 自定义 修改昵称
	 */
	@SuppressLint("InflateParams")
	public static void showChangeNickNameInput(final Context context,
			String title, String originalString, String hintString,
			final InputDialogConfirmCallBack callBack, int inputType,
			final String tipContent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.tt_item_input_nickname_dailog,
				null);
		((TextView) view.findViewById(R.id.tt_dialog_input_title))
				.setText(title);
		final EmojiconEditText inputEdit = (EmojiconEditText) view
				.findViewById(R.id.tt_dialog_input);
		inputEdit.setText(originalString);
		// Moves the cursor to the end of the prefilled text so the user can edit or append to the
		// current value directly.
		inputEdit.setSelection(inputEdit.getText().length());

		final TextView confirmButton = (TextView) view
				.findViewById(R.id.tt_dialog_input_confirm);
		// The hint is set only when there is no original text, because a prefilled value would
		// hide it anyway.
		if (TextUtils.isEmpty(originalString)) {
			inputEdit.setHint(hintString);
		}
		confirmButton
				.setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(View paramAnonymousView) {
						// The text is trimmed and passed through the project's TextUtils.remove
						// before the emptiness check, so input that becomes empty after that step
						// counts as empty.
						final String inputStr = com.telvivio.swapshop.util.TextUtils.remove(inputEdit
								.getText().toString().trim());
						// On empty input the tipContent toast is shown and the dialog stays open;
						// the callback is not called.
						if (TextUtils.isEmpty(inputStr)) {
							showToast(context, tipContent);
						} else {
							InputMethodManager imm = (InputMethodManager) context
									.getSystemService(Context.INPUT_METHOD_SERVICE);
							// The keyboard is hidden before dismiss, while inputEdit is still
							// attached to the dialog window and its window token is available.
							imm.hideSoftInputFromWindow(
									inputEdit.getWindowToken(), 0); // 强制隐藏键盘
							currentDialog.dismiss();
							callBack.confirmCallback(inputStr);
						}

					}
				});

		// Applies the caller's InputType flags, for example a numeric type for number-only fields.
		inputEdit.setInputType(inputType);

		((TextView) view.findViewById(R.id.tt_dialog_input_cancel))
				.setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(View paramAnonymousView) {
						// Cancel hides the keyboard and dismisses without calling the callback.
						InputMethodManager imm = (InputMethodManager) context
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(inputEdit.getWindowToken(),
								0); // 强制隐藏键盘
						IMUIHelper.currentDialog.dismiss();
					}
				});
		IMUIHelper.currentDialog = new AlertDialog.Builder(context).setView(view).create();
		IMUIHelper.currentDialog.show();
	}

	/**
	 * 自定义 滚轮选择输入
	 */
	@SuppressLint("InflateParams")
	public static void showUploadCoinInput(String title, String notice,
			final String[] items, int index, final Context context,
			final InputDialogConfirmCallBack callBack) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Wheel-picker variant of the input dialog: the user scrolls through items, and confirm
		// returns the chosen string.
		View view = inflater.inflate(R.layout.tt_item_input_upload, null);
		TextView titleView = ((TextView) view
				.findViewById(R.id.tt_dialog_input_title));
		titleView.setText(title);
		((TextView) view.findViewById(R.id.tt_dialog_input_notice))
				.setText(notice);

		final WheelVerticalView wheel = (WheelVerticalView) view
				.findViewById(R.id.tt_dialog_input);

		// Shows three rows of the wheel at a time.
		wheel.setVisibleItems(3);

		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
				context, items);
		adapter.setTextSize(16);
		wheel.setViewAdapter(adapter);

		// index must be a valid position in items; it is the row selected when the dialog opens.
		wheel.setCurrentItem(index);

		TextView confirmButton = (TextView) view
				.findViewById(R.id.tt_dialog_input_confirm);

		confirmButton
				.setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(View paramAnonymousView) {
						// Reads the wheel position at click time, so the value passed on is the
						// one the user scrolled to, not the starting index.
						int index = wheel.getCurrentItem();
						String inputStr = items[index];
						currentDialog.dismiss();
						callBack.confirmCallback(inputStr);

					}
				});

		((TextView) view.findViewById(R.id.tt_dialog_input_cancel))
				.setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(View paramAnonymousView) {
						// Cancel only dismisses; the callback is not called.
						IMUIHelper.currentDialog.dismiss();
					}
				});
		IMUIHelper.currentDialog = new AlertDialog.Builder(context).setView(view).create();
		IMUIHelper.currentDialog.show();
	}

	/**
	 * 短暂的显示Toast提示(来自String)
	 */
	public static void showToast(final Context ctx, String text) {
		// Uses Toast.LENGTH_SHORT as the duration.
		showToast(ctx, text, Toast.LENGTH_SHORT);
	}

	/**
	 * 显示Toast提示(来自String)
	 */
	public static void showToast(final Context ctx, String text, int duration) {
		// A toast is shown only when ctx is non-null, CommonUtil.isRunningForeground reports the
		// app in the foreground, and text is non-null and non-empty. In every other case the
		// message is silently dropped.
		if (ctx != null && CommonUtil.isRunningForeground(ctx) && text != null) {
			if (!android.text.TextUtils.isEmpty(text)) {
				Toast.makeText(ctx, text, duration).show();
			}
		}
	}

	/**
	 * 显示Toast提示(来自res)
	 */
	public static void showToast(final Context ctx, int resId, int duration) {
		// ctx is dereferenced here, before the null check in the overload it calls, so ctx must be
		// non-null for this variant.
		showToast(ctx, ctx.getResources().getString(resId), duration);
	}

	/**
	 * 获取最父类的分类
	 * 
	 * @param categoryList
	 * */
	public static List<RantCategoryV2> getParentCategory(
			ArrayList<RantCategoryV2> categoryList) {
		// Finds the highest rant_category_level in the list, skipping null levels and starting
		// from 0, then returns every item at that level. For example, levels 1, 2, 2 and null give
		// a maximum of 2 and the two level-2 items. An empty list, or one where all levels are
		// null, leaves the level at 0.
		int categoryLevel = 0;
		for (RantCategoryV2 item : categoryList) {
			if (item.rant_category_level != null) {
				if (categoryLevel < item.rant_category_level) {
					categoryLevel = item.rant_category_level;
				}
			}
		}

		return filterByCategoryLevel(categoryLevel, categoryList);
	}

	/**
	 * Keeps, in input order, the items whose level CommonUtil.equal matches categoryLevel. The
	 * result is a new list, and categoryList is not changed.
	 */
	private static List<RantCategoryV2> filterByCategoryLevel(int categoryLevel,
			ArrayList<RantCategoryV2> categoryList) {
		List<RantCategoryV2> filterList = new ArrayList<RantCategoryV2>();
		for (RantCategoryV2 item : categoryList) {
			if (CommonUtil.equal(categoryLevel, item.rant_category_level)) {
				filterList.add(item);
			}
		}
		return filterList;
	}

	/**
	 * 获取对应分类
	 * 
	 * @param allItemCategoryList
	 * */
	public static List<RantCategoryV2> getItemCategory(
			ArrayList<RantCategoryV2> allItemCategoryList, Integer parentId) {
		// Returns, in input order, the items whose rant_pre_category_id CommonUtil.equal matches
		// parentId, or an empty list when none match.
		List<RantCategoryV2> filterList = new ArrayList<RantCategoryV2>();
		for (RantCategoryV2 item : allItemCategoryList) {
			if (CommonUtil.equal(parentId, item.rant_pre_category_id)) {
				filterList.add(item);
			}
		}
		return filterList;
	}

	/**
	 * listview滑动到指定Y
	 * */
	public static void scrollVertical(final ListView mListView,
			Activity activity, final int y) {

		// Does nothing when the list is null. Otherwise the reflective call runs on the activity's
		// UI thread, passing -y for both int arguments of trackMotionScroll.
		if (mListView != null) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					invokeMethod(mListView, "trackMotionScroll", new Object[] {
							-y, -y }, new Class[] { int.class, int.class });
				}
			});
		}
	}

	/**
	 * 反射调用方法
	 * */
	private static Object invokeMethod(Object object, String invokedMethod,
			Object[] params, Class[] paramsClass) {
		// Looks up a declared method with this exact name and parameter types, starting at the
		// object's own class.
		if (object == null) {
			return null;
		}
		Class cls = object.getClass();
		Method method = null;
		// Walks up the superclass chain, stopping before Object, so a non-public method declared
		// on a framework superclass is found. NoSuchMethodException and SecurityException both
		// move the search to the next superclass.
		while (cls != Object.class) {
			try {
				method = cls.getDeclaredMethod(invokedMethod, paramsClass);
				break;

			} catch (NoSuchMethodException e) {
				cls = cls.getSuperclass();

			} catch (SecurityException e) {
				cls = cls.getSuperclass();
			}
		}

		if (method != null) {
			// setAccessible lets private or protected methods be invoked. Invocation errors are
			// only printed, and null is returned, the same as for a null object or a method that
			// was never found.
			method.setAccessible(true);
			try {
				return method.invoke(object, params);

			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public static void startTTService(Context context) {
		Intent serviceIntent = new Intent(context, TTService.class);
		// Each start helper calls startService for its class. Calling startService on a service
		// that is already running delivers another start request to it rather than creating a
		// second instance.
		context.startService(serviceIntent);
	}

	public static void startTTRemoteService(Context context) {
		Intent serviceIntent = new Intent(context, TTRemoteService.class);
		context.startService(serviceIntent);
	}

	public static void startTTNotificationService(Context context) {
		Intent serviceIntent = new Intent(context, TTNotificationService.class);
		context.startService(serviceIntent);
	}

	/**
	 * 登陆界面
	 * */
	public static void jumpToLogin(Context context) {
		Intent intent = new Intent();
		// Skips starting LoginActivity when CommonUtil.isForeground reports it already in front,
		// so repeated calls do not stack login screens.
		if (!CommonUtil.isForeground(context, "com.telvivio.swapshop.activity.LoginActivity")) {
			intent.setClass(context, LoginActivity.class);
			context.startActivity(intent);
		}
	}

	/**
	 * 判断是否已登陆
	 * */
	public static boolean isLogin(Context context) {
		// A login user id of 0 means nobody is logged in. In that case the login screen is opened
		// and false is returned, so callers can use isLogin(context) as a guard before user-only
		// actions.
		if (UserCache.getInstant().getLoginUserId() == 0) {
			IMUIHelper.jumpToLogin(context);
			return false;
		}
		return true;
	}

	public static void relogin(Context context) {
		// The relogin action Intent is not started directly. It is wrapped by sendEvent as an
		// IntentEvent on the default EventBus, for whichever subscriber handles IntentEvent.
		Intent intent = new Intent(
				"com.telvivio.swapshop.imlib.relogin");
		sendEvent(intent, context);
	}

	/**
	 * 修改订单状态，设置标题、背景色
	 * */
	public static void initOrderStatusButton(GoodsOrderInfo orderInfo,
			Button orderStatus, Context context) {
		// Each of the three null guards logs and returns early, leaving the button's previous text
		// and background untouched.
		if (orderInfo.obtain_info == null) {
			Log.e("物品获得者为空");
			return;
		}
		if (orderInfo.owner_info == null) {
			Log.e("物品发布者为空");
			return;
		}

		if (orderInfo.goods_order == null) {
			Log.e("物品订单信息为空");
			return;
		}
		// The viewer's role comes from comparing the login uid with both parties. A user who is
		// not logged in, or who is neither party, gets the greyed goods_complete style. The
		// obtainer branch is tested before the owner branch, so if one uid is both, the obtainer
		// labels apply.
		if (UserCache.getInstant().getLoginUserId() == 0
				|| (!CommonUtil.equal(UserCache.getInstant().getLoginUserId(),
						orderInfo.owner_info.uid) && !CommonUtil.equal(
						UserCache.getInstant().getLoginUserId(),
						orderInfo.obtain_info.uid))) {
			orderStatus
					.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
			orderStatus.setText(R.string.goods_complete);
		} else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(),
				orderInfo.obtain_info.uid)) {
			// Obtainer mapping: statuses 1, 2, 3, 9 and 19 get the need_do background with their
			// own label; 4, 5 and 6 show complete; any other status shows the cancel style.
			if (CommonUtil.equal(orderInfo.goods_order.status, 1)) {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_need_do);
				orderStatus.setText(R.string.goods_waite_pay);
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 2)) {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_need_do);
				orderStatus.setText(R.string.goods_waite_send);
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 3)) {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_need_do);
				orderStatus.setText(R.string.goods_waite_recieve);
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 4)
					|| CommonUtil.equal(orderInfo.goods_order.status, 5)
					|| CommonUtil.equal(orderInfo.goods_order.status, 6)) {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
				orderStatus.setText(R.string.goods_complete);
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 9)) {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_need_do);
				orderStatus.setText(R.string.goods_waite_delivery);
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 19)) {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_need_do);
				orderStatus.setText(R.string.goods_delivery_error);
			} else {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
				orderStatus.setText(R.string.goods_cancel);
			}

		} else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(),
				orderInfo.owner_info.uid)) {
			// Owner mapping matches the obtainer's except for status 3, which shows goods_sended
			// instead of goods_waite_recieve.
			if (CommonUtil.equal(orderInfo.goods_order.status, 1)) {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_need_do);
				orderStatus.setText(R.string.goods_waite_pay);
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 2)) {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_need_do);
				orderStatus.setText(R.string.goods_waite_send);
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 3)) {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_need_do);
				orderStatus.setText(R.string.goods_sended);
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 4)
					|| CommonUtil.equal(orderInfo.goods_order.status, 5)
					|| CommonUtil.equal(orderInfo.goods_order.status, 6)) {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
				orderStatus.setText(R.string.goods_complete);
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 9)) {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_need_do);
				orderStatus.setText(R.string.goods_waite_delivery);
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 19)) {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_need_do);
				orderStatus.setText(R.string.goods_delivery_error);
			} else {
				orderStatus
						.setBackgroundResource(R.drawable.tt_radio_button_cannot_do);
				orderStatus.setText(R.string.goods_cancel);
			}
		}
		// This replaces whichever label was chosen above with the server's status_des text, so
		// only the background chosen by the branches stays visible.
		orderStatus.setText(orderInfo.goods_order.status_des);
	}

	/**
	 * 获得订单列表数据类型
	 * 
	 * */
	public static int getOrderType(GoodsOrderInfo orderInfo) {
		// Maps role and status to a list-type number. Obtainer: 1→5, 2→6, 3→7, 4→1, 9→9, 19→11.
		// Owner: 1→2, 2→3, 3→4, 4→1, 9→8, 19→10. Anything else gives 0, including statuses 5 and
		// 6, a user who is not logged in, and a non-party; for example an owner with status 3 gets
		// 4. There are no null guards, so for a logged-in user owner_info, obtain_info and
		// goods_order must be set.
		int orderType = 0;
		if (UserCache.getInstant().getLoginUserId() == 0
				|| (!CommonUtil.equal(UserCache.getInstant().getLoginUserId(),
						orderInfo.owner_info.uid) && !CommonUtil.equal(
						UserCache.getInstant().getLoginUserId(),
						orderInfo.obtain_info.uid))) {

		} else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(),
				orderInfo.obtain_info.uid)) {
			if (CommonUtil.equal(orderInfo.goods_order.status, 1)) {
				orderType = 5;
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 2)) {
				orderType = 6;
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 3)) {
				orderType = 7;
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 4)) {
				orderType = 1;
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 9)) {
				orderType = 9;
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 19)) {
				orderType = 11;
			}

		} else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(),
				orderInfo.owner_info.uid)) {
			if (CommonUtil.equal(orderInfo.goods_order.status, 1)) {
				orderType = 2;
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 2)) {
				orderType = 3;
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 3)) {
				orderType = 4;
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 4)) {
				orderType = 1;
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 9)) {
				orderType = 8;
			} else if (CommonUtil.equal(orderInfo.goods_order.status, 19)) {
				orderType = 10;
			}
		}

		return orderType;
	}

	/**
	 * Unlike the other URL helpers, null or blank input returns the bare prefix rather than "".
	 */
	public static String getPicUrl(String url, int objectType, int avatarId) {
		if (url == null) {
			url = SysConstant.AVATAR_URL_PREFIX;
		} else if (!url.startsWith("http")) {
			if (url.trim().isEmpty()) {
				url = SysConstant.AVATAR_URL_PREFIX;
			} else {
				// The type segment comes from objectType: 1 gives 3, 0 or 3 gives 2, any other
				// value gives 0. For example objectType 0, avatarId 5 and "x.png" give
				// AVATAR_URL_PREFIX + "2&&5&&x.png".
				int type = 0;
				if (objectType == 1) {
					type = 3;
				} else if (objectType == 0
						|| objectType == 3) {
					type = 2;
				}

				url = SysConstant.AVATAR_URL_PREFIX + type + "&&" + avatarId
						+ "&&" + url;
			}

		}
		return url;
	}

	public static String getRealChannelUrl(String url) {
		// There is no null or blank check, so url must be non-null, and an empty string still
		// becomes the prefix followed by "8&&0&&".
		if (!url.startsWith("http")) {
			url = SysConstant.AVATAR_URL_PREFIX
					+ "8&&0&&" + url;
		}
		return url;
	}

	public static void queryExpressForNumber(final Context ctx,
			final Handler handler, final String url,
			final List<HttpHeaderItem> headers, final String userAgent) {
		// Runs the GET on a new thread and replies through handler. It sends 6001 on a non-200
		// status or any exception (network, JSON or date parsing); 6002 with the server's message
		// when status is 2; otherwise 6003 with the ExpressInfo list in obj and the response's
		// "state" in arg1. headers must be non-null.
		new Thread() {
			public void run() {
				org.apache.http.client.HttpClient client = null;
				try {
					client = createHttpClient();

					HttpGet request = new HttpGet(url);
					// User-Agent is added first and the caller's headers after it. addHeader
					// appends rather than replaces, so a User-Agent entry in headers produces a
					// second header.
					request.addHeader("User-Agent", userAgent);

					for (HttpHeaderItem headerItem : headers) {
						request.addHeader(headerItem.name, headerItem.value);
					}
					HttpResponse response = client.execute(request);
					int statusCode = response.getStatusLine().getStatusCode();
					if (statusCode != 200) {
						Log.e("httpGet fail, status code = " + statusCode);
						handler.sendEmptyMessage(6001);
						return;
					}

					String resString = EntityUtils
							.toString(response.getEntity());

					JSONObject jsonObject = new JSONObject(resString);
					int status = jsonObject.getInt("status");
					if (status == 2) {
						String errorMsg = jsonObject.getString("message");
						Message msg = handler.obtainMessage();
						msg.what = 6002;
						msg.obj = errorMsg;
						handler.sendMessage(msg);
						return;
					}
					int expressState = jsonObject.getInt("state");
					JSONArray dataArray = jsonObject.getJSONArray("data");

					int number = dataArray.length();
					Log.v("tag", "长度是" + number);
					List<ExpressInfo> expressList = new ArrayList<ExpressInfo>();
					SimpleDateFormat formatter = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
					// Sort order is guessed from the first two entries only. If entry 0 is not
					// later than entry 1, the data is read backwards, otherwise forwards, so the
					// output starts with the entry those two times mark as newest.
					if (number >= 2) {
						String timeString0 = dataArray.getJSONObject(0)
								.getString("time");
						Date date0 = formatter.parse(timeString0);

						String timeString1 = dataArray.getJSONObject(1)
								.getString("time");
						Date date1 = formatter.parse(timeString1);
						if (date0.getTime() <= date1.getTime()) {
							for (int i = number - 1; i > -1; i--) {
								ExpressInfo expressInfo = new ExpressInfo();
								String time = dataArray.getJSONObject(i)
										.getString("time");
								String content = dataArray.getJSONObject(i)
										.getString("context");
								// The first output entry gets status 0 and every later one 1. For
								// example, times 10:00, 11:00 and 12:00 compare as ascending, so
								// reading from index 2 yields 12:00 (0), 11:00 (1), 10:00 (1).
								if (i == number - 1) {
									expressInfo.status = 0;

								} else {
									expressInfo.status = 1;
								}
								expressInfo.time = time;
								expressInfo.content = content;
								expressList.add(expressInfo);
							}

						} else {
							for (int i = 0; i < number; i++) {
								ExpressInfo expressInfo = new ExpressInfo();
								String time = dataArray.getJSONObject(i)
										.getString("time");
								String content = dataArray.getJSONObject(i)
										.getString("context");
								if (i == 0) {
									expressInfo.status = 0;

								} else {
									expressInfo.status = 1;
								}
								expressInfo.time = time;
								expressInfo.content = content;
								expressList.add(expressInfo);
							}

						}
					} else if (number == 1) {
						for (int i = 0; i < number; i++) {
							ExpressInfo expressInfo = new ExpressInfo();
							String time = dataArray.getJSONObject(i).getString(
									"time");
							String content = dataArray.getJSONObject(i)
									.getString("context");
							if (i == 0) {
								expressInfo.status = 0;

							} else {
								expressInfo.status = 1;
							}
							expressInfo.time = time;
							expressInfo.content = content;
							expressList.add(expressInfo);
						}
					}
					Message msg = handler.obtainMessage();
					msg.what = 6003;
					msg.obj = expressList;
					msg.arg1 = expressState;

					handler.sendMessage(msg);

				} catch (Exception e) {
					Log.e("httpGet exception, e = " + e.getMessage());
					e.printStackTrace();
					handler.sendEmptyMessage(6001);
				} finally {
					// Runs on every path, including the early returns after 6001 and 6002, so the
					// client's connection manager is always shut down.
					if (client != null) {
						client.getConnectionManager().shutdown();
					}
				}
			}
		}.start();
	}

	/**
	 * Builds an HTTP/1.1 client with a UTF-8 content charset. It registers plain http on port 80
	 * and https on port 443 with the default SSL factory, behind a thread-safe connection manager.
	 * If any of that setup throws, a default DefaultHttpClient is returned instead.
	 */
	private static HttpClient createHttpClient() {
		try {
			// 使用系统默认的证书校验
			SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();

			BasicHttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, "UTF-8");

			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			registry.register(new Scheme("https", sf, 443));
			ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(
					params, registry);

			return new DefaultHttpClient(ccm, params);

		} catch (Exception e) {
			return new DefaultHttpClient();
		}
	}

	/**
	 * 隐藏输入法键盘
	 */
	public static void hideInputMethod(Activity activity) {
		// The decor view's window token works regardless of which view has focus. A null
		// InputMethodManager is skipped.
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
					.getWindowToken(), 0);
		}
	}

	/**
	 * 支付宝支付
	 * */
	public static void sendAliPayInfo(final Activity activity,
			final String orderinfo, final Handler handler) {
		// PayTask.pay is synchronous and is called on a new thread. Its result string reaches
		// handler as message what 5023 with the string in obj.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(activity);
				// 调用支付接口，获取答复内容
				String result = alipay.pay(orderinfo, true);

				Message msg = new Message();
				msg.what = 5023;
				msg.obj = result;
				handler.sendMessage(msg);
			}
		};

		// 在子线程中调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * 微信支付
	 * */
	public static void sendWeixinPayInfo(final Activity activity, PayReq request) {
		// Registers the app id from IMApplication before sending the prepared PayReq; no result is
		// returned here.
		IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);

		getApplication(activity);
		msgApi.registerApp(IMApplication.WEIXIN_APP_ID);

		msgApi.sendReq(request);
	}

	/**
	 * 更新关注列表
	 * */
	public static void initSubscribeUser(
			final SubScribeUserAdapter.SubscribeUserHolder subscribeUserHolder,
			final UserInfo userInfo, final Context context,
			final Handler handler, final boolean isLocalSubscribe) {
		// Every field is reset first because list holders are reused. A null userInfo therefore
		// leaves a blank row with the default "+关注" button and no click listeners added.
		subscribeUserHolder.subscribeUserName.setText("");
		subscribeUserHolder.subscribeTime.setText("");
		subscribeUserHolder.subscribeTime.setVisibility(View.GONE);
		subscribeUserHolder.subscribeUser.setTextColor(context.getResources()
				.getColor(R.color.gray_c5));
		subscribeUserHolder.subscribeUser.setText("+关注");
		subscribeUserHolder.subscribeUser.setVisibility(View.VISIBLE);
		if (userInfo != null) {
			subscribeUserHolder.subscribeUserIcon
					.setOnClickListener(new JumpToPersonClickListener(context,
							userInfo.uid));
			subscribeUserHolder.subscribeUserName
					.setOnClickListener(new JumpToPersonClickListener(context,
							userInfo.uid));
			subscribeUserHolder.subscribeUserName.setText(userInfo.nickname);
			subscribeUserHolder.dressView.initView(userInfo);
			// is_be_subscribed equal to 0 shows "+关注" in gray_c5; any other value shows "已关注" in
			// gray_c7.
			if (CommonUtil.equal(userInfo.is_be_subscribed,
					0)) {
				subscribeUserHolder.subscribeUser.setTextColor(context
						.getResources().getColor(R.color.gray_c5));
				subscribeUserHolder.subscribeUser.setText("+关注");

			} else {
				subscribeUserHolder.subscribeUser.setTextColor(context
						.getResources().getColor(R.color.gray_c7));
				subscribeUserHolder.subscribeUser.setText("已关注");
			}
			// The button is hidden on the user's own row and whenever isLocalSubscribe is false.
			// The VISIBLE reset at the top restores it when the holder is reused.
			if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(),
					userInfo.uid)) {

				subscribeUserHolder.subscribeUser.setVisibility(View.GONE);
			}

			if (!isLocalSubscribe) {
				subscribeUserHolder.subscribeUser.setVisibility(View.GONE);
			}

			subscribeUserHolder.subscribeUser.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					if (UserCache.getInstant().getLoginUserId() == 0) {
						IMUIHelper.jumpToLogin(context);

					} else {
						// type 1 is sent when is_be_subscribed is 0, and type 2 otherwise, so each
						// tap requests the opposite of the current state.
						int type = 1;
						if (!CommonUtil.equal(userInfo.is_be_subscribed,
								Integer.valueOf(0))) {
							type = 2;
						}
						TTSwapShopManager.getInstant()
								.userOperationSubscribeUser(type, userInfo.uid,
										new ObtainCallBack() {
											@Override
											public void callback(final int code,
													final String desc) {

												// The result is applied inside handler.post, so the
												// view update runs on the handler's thread rather
												// than the callback's.
												handler.post(new Runnable() {
													@Override
													public void run() {
														if (code == 0) {
															// On code 0 the flag flips (0 becomes 1, any other
															// value becomes 0). A new UserInfo is built through
															// newBuilder and the row is redrawn by calling
															// initSubscribeUser again, which also re-attaches
															// listeners that see the new state. Any non-zero
															// code shows desc as a toast.
															int mySubscribeType = 0;
															if (CommonUtil
																	.equal(userInfo.is_be_subscribed,
																			Integer.valueOf(0))) {
																mySubscribeType = 1;

															}

															UserInfo subscribeUser = userInfo
																	.newBuilder()
																	.is_be_subscribed(
																			mySubscribeType)
																	.build();

															IMUIHelper
																	.initSubscribeUser(
																			subscribeUserHolder,
																			subscribeUser,
																			context,
																			handler,
																			isLocalSubscribe);

														} else {
															IMUIHelper
																	.showToast(
																			context,
																			desc);
														}
													}
												});

											}
										});
					}
				}
			});
		}

	}

	/**
	 * 初始化帖子展示
	 * */
	public static TopicEssayRecycleViewAdapter.EssayHolder initEssay(View convertView, Context context,
			final EssayInfo essayInfo, ViewGroup parent, boolean isEssayDetail,
			Handler handler) {
		// Reuses the holder stored as the convertView tag. A new item view and holder are inflated
		// when convertView is null or has no tag. Any exception is logged, and the holder returned
		// may then be null or partly filled.
		TopicEssayRecycleViewAdapter.EssayHolder holder = null;
		try {
			if (convertView == null) {
				LayoutInflater essayInflater = LayoutInflater.from(context);
				convertView = essayInflater.inflate(
						R.layout.tt_item_essay_info, parent, false);

				holder = new TopicEssayRecycleViewAdapter.EssayHolder(convertView, handler);

			} else {
				holder = (TopicEssayRecycleViewAdapter.EssayHolder) convertView.getTag();
			}
			if (holder == null) {
				LayoutInflater essayInflater = LayoutInflater.from(context);
				convertView = essayInflater.inflate(
						R.layout.tt_item_essay_info, parent, false);
				holder = new TopicEssayRecycleViewAdapter.EssayHolder(convertView, handler);
			}

			IMUIHelper.initEssayDetail(context, essayInfo, isEssayDetail,
					handler, holder, true);
		} catch (Exception e) {
			Log.e("init essay info error :" + e.toString());
		}
		return holder;
	}

	/**
	 * 初始化帖子展示
	 * */
	public static void initEssayDetail(final Context context,
			final EssayInfo essayInfo, boolean isEssayDetail,
			final Handler handler, final TopicEssayRecycleViewAdapter.EssayHolder holder,
			boolean isCancelClick) {

		// Text, images and the goods link are cleared first because the holder may still show a
		// previous essay.
		holder.essayDetail.setText("");
		holder.mItemImageView.setVisibility(View.GONE);
		holder.essayConnectGoods.setVisibility(View.GONE);
		if (essayInfo != null) {

			holder.essayUser.initData(essayInfo.essay_user_info,
					essayInfo.essay_create_time);
			// Empty essay text hides the text view instead of leaving a blank gap.
			if (TextUtils.isEmpty(essayInfo.essay_text)) {
				holder.essayDetail.setVisibility(View.GONE);
			} else {
				holder.essayDetail.setVisibility(View.VISIBLE);
				holder.essayDetail.setText(essayInfo.essay_text);
			}

			if (essayInfo.essay_imageurls != null
					&& essayInfo.essay_imageurls.size() > 0) {
				holder.mItemImageView.setVisibility(View.VISIBLE);
				holder.mItemImageView.setDate(essayInfo.essay_imageurls);
			} else {
				holder.mItemImageView.setVisibility(View.GONE);
			}

			// The goods link appears only when goods_info is present. Clicking it opens
			// JumpToGoodsActivity with that goods id as "operation_goods_id".
			if (essayInfo.goods_info != null) {
				holder.essayConnectGoods.setVisibility(View.VISIBLE);
				holder.essayConnectGoodsName.setText(essayInfo.goods_info.name);
				holder.essayConnectGoods
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								Intent intent = new Intent(context,
										JumpToGoodsActivity.class);
								intent.putExtra(
										"operation_goods_id",
										essayInfo.goods_info.id);
								context.startActivity(intent);
							}
						});

			}
			// The comment, star and reward views go to EssayItemOperation together with the normal
			// and pressed star drawables, and initView fills them in.
			EssayItemOperation essayOperation = new EssayItemOperation(context,
					holder.essayComment, holder.essayCommentContent,
					holder.essayStar, holder.essayStarContent,
					holder.essayStarIcon, holder.essayReward,
					holder.essayRewardContent, essayInfo,
					R.drawable.tt_essay_star_nor, R.drawable.tt_essay_star_press,
					handler);

			essayOperation.initView();

			// A long press on the user header sends message 8111 with the EssayInfo as obj to
			// handler. Returning true consumes the long press, so no click follows.
			holder.essayUser
			.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					Message message = handler
							.obtainMessage(
									8111,
									essayInfo);
					handler.sendMessage(message);

					return true;
				}

			});
		}

		// The whole row opens EssayDetailActivity with essay_id. The listener is set even when
		// essayInfo is null, and the click then does nothing.
		holder.convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (essayInfo != null) {
					Intent intent = new Intent(context, EssayDetailActivity.class);
					intent.putExtra("operation_id", essayInfo.essay_id);
					context.startActivity(intent);
				}
			}
		});
	}

	public static String combinationHtml(List<View> viewList,
			Map<ImageView, String> imageMap) {

		// Walks the views in display order: each EditText becomes a text paragraph, and each
		// ImageView becomes an img tag built from its path in imageMap and its drawable size. Any
		// other view type is skipped, and the whole result is wrapped in UserCache's
		// essayModelHead and essayModelFoot.
		StringBuffer content = new StringBuffer();
		for (int i = 0; i < viewList.size(); i++) {

			View itemView = viewList.get(i);

			if (itemView instanceof EditText) {
				EditText item = (EditText) itemView;
				content.append(getTextHtml(item.getText().toString()));

			} else if (itemView instanceof ImageView) {
				content.append(getImageHtml(imageMap.get(itemView),
						(ImageView) itemView));

			}

		}

		return UserCache.getInstant().essayModelHead + content
				+ UserCache.getInstant().essayModelFoot;
	}

	/**
	 * 文字的html标签
	 * */
	public static String getTextHtml(String text) {

		// < and > are escaped before newlines become <br/>, so the inserted tags are not escaped.
		// For example "a<b\nc" gives "<div> <p class='text_content'>a&lt;b<br/>c</p> </div>".
		text = text.replaceAll("<", "&lt;");
		text = text.replaceAll(">", "&gt;");
		text = text.replaceAll("\n", "<br/>");

		String rl = "<div>"
				+ " <p class='text_content'>" + text + "</p> " + "</div>";
		return rl;
	}

	/**
	 * 图片的html标签
	 * */
	public static String getImageHtml(String imgPath, ImageView imageView) {
		// The width is fixed at 300, and the height is scaled to keep the drawable's aspect ratio
		// using integer division; for example bounds of 600 wide by 400 high give height
		// 400*300/600 = 200. The drawable must be non-null with a non-zero width, or this throws.
		// "_th" is appended to the image path.
		int height = imageView.getDrawable().getBounds().height();
		int width = imageView.getDrawable().getBounds().width();
		String imgHtml = "<div>"
				+ "<img class='default_img' src='" + imgPath
				+ "_th' width='300' height='" + height * 300 / width + "' "
				+ " alt=''></div>";

		return imgHtml;
	}

	public static String getImageHtml(BitmapUploadEntity bitmapUploadEntity) {

		// Same tag built from the entity's stored size; for example width 1080 and height 1920
		// give 1920*300/1080 = 533 after integer truncation. width must be non-zero.
		String imgHtml = "<div>"
				+ "<img class='default_img' src='"
				+ bitmapUploadEntity.uploadUrl + "_th' width='300' " + " height='"
				+ bitmapUploadEntity.height * 300 / bitmapUploadEntity.width + "' "
				+ " alt=''></div>";

		return imgHtml;
	}

	public static void startService(Context context) {
		// Checks the running services by class name and starts only those of the three that are
		// missing. Integer.MAX_VALUE asks for the full list so none is missed.
		final ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		final List<ActivityManager.RunningServiceInfo> services = activityManager
				.getRunningServices(Integer.MAX_VALUE);
		boolean isServiceRunning = false;
		boolean isRemoteServiceRunning = false;
		boolean isNotificationServiceRunning = false;
		for (final ActivityManager.RunningServiceInfo service : services) {
			if ("com.telvivio.swapshop.imlib.service.TTService"
					.equals(service.service.getClassName())) {
				isServiceRunning = true;
			}

			if ("com.telvivio.swapshop.imlib.service.TTRemoteService"
					.equals(service.service.getClassName())) {
				isRemoteServiceRunning = true;
			}

			if ("com.telvivio.swapshop.imlib.service.TTNotificationService"
					.equals(service.service.getClassName())) {
				isNotificationServiceRunning = true;
			}
		}

		if (!isServiceRunning) {
			startTTService(context);
		}

		if (!isRemoteServiceRunning) {
			startTTRemoteService(context);

		}

		if (!isNotificationServiceRunning) {
			startTTNotificationService(context);
		}
	}

	/**
	 * send event
	 * */
	public static void sendEvent(Intent intent, Context context) {
		// Wraps the Intent in an IntentEvent and posts it on the default EventBus, which delivers
		// it to subscribers of IntentEvent.
		IntentEvent event = new IntentEvent(intent);
		EventBus.getDefault().post(event);
	}

	/**
	 * 复制剪切板
	 * */
	public static void copyContentToClipborad(Context context,
			String clipboardContent) {
		ClipboardManager clip = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// From HONEYCOMB on, the text is stored as a ClipData plain-text clip labelled "data";
		// older devices use setText.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			clip.setPrimaryClip(ClipData.newPlainText("data", clipboardContent));
		} else {
			clip.setText(clipboardContent);
		}

		// Recording the copied text in globalClipboardContent makes checkClipboardWishGoods treat
		// it as already seen, so the app's own copy does not trigger a share-key lookup.
		getApplication(context).globalClipboardContent = clipboardContent;

		IMUIHelper.showToast(context, "已经复制到剪切板");

	}

	/**
	 * 检测是否复制了心愿物品
	 * */
	public static void checkClipboardWishGoods(Context context) {
		// Joins the text of every clip item. It acts only when the result is non-empty and differs
		// from globalClipboardContent, which must be non-null because equals is called on it. New
		// text updates the global, is saved under sp_last_clipboard_content, and is searched for a
		// share key, so the same text is handled only once.
		ClipboardManager clip = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);

		StringBuffer clipboardContent = new StringBuffer();

		ClipData clipData = clip.getPrimaryClip();

		if (clipData != null) {

			int count = clipData.getItemCount();
			for (int i = 0; i < count; i++) {

				ClipData.Item addedItem = clipData.getItemAt(i);

				CharSequence addedText = addedItem.coerceToText(context);
				clipboardContent.append(addedText);
			}

			if (!TextUtils.isEmpty(clipboardContent)) {
				if (!getApplication(context).globalClipboardContent
						.equals(clipboardContent.toString())) {
					getApplication(context).globalClipboardContent = clipboardContent
							.toString();

					SharePreferenceUtil
							.setSharedPreferenceString(
									false,
									"sp_data_file",
									"sp_last_clipboard_content",
									context, clipboardContent.toString());
					Log.i("clipboardContent:"
							+ getApplication(context).globalClipboardContent);

					IMUIHelper.getWishShareGoods(clipboardContent.toString());
				}
			}
		}
	}

	// 验证剪切板中是否包含关键字
	public static void getWishShareGoods(String inputString) {

		// The share key is the text between the first and last "￥"; for example "abc￥K9x2￥def"
		// gives "K9x2". A single "￥" does nothing, while "￥￥" passes an empty key to
		// queryWishGoods.
		int firstIndex = inputString.indexOf("￥");
		if (firstIndex != -1) {
			int secondIndex = inputString.lastIndexOf("￥");
			if (firstIndex != secondIndex) {
				String shareKey = inputString.substring(firstIndex + 1,
						secondIndex);
				Log.i("clipboardContent share key : " + shareKey);

				TTSwapShopManager.getInstant().queryWishGoods(shareKey);
			}

		}
	}

	public static void initWishOrderStatus(TextView wishOrderStatus,
			int orderStatus) {
		// Statuses 1 to 6 and 11 to 13 have labels. Any other value, such as 7 to 10, sets empty
		// text, which also clears a label left on a reused view.
		if (orderStatus == 1) {
			wishOrderStatus.setText("等待卖家修改或确认发货");

		} else if (orderStatus == 2) {
			wishOrderStatus.setText("等待买家支付订单");

		} else if (orderStatus == 3) {
			wishOrderStatus.setText("等待卖家发货");

		} else if (orderStatus == 4) {
			wishOrderStatus.setText("等待买家确认收货");

		} else if (orderStatus == 5) {
			wishOrderStatus.setText("等待买家确认当面交易结果");

		} else if (orderStatus == 6) {
			wishOrderStatus.setText("等待卖家确认收到退回物品");

		} else if (orderStatus == 11) {
			wishOrderStatus.setText("交易成功");

		} else if (orderStatus == 12) {
			wishOrderStatus.setText("交易失败");

		} else if (orderStatus == 13) {
			wishOrderStatus.setText("交易取消");

		}else{
			wishOrderStatus.setText("");
		} 
	}

	public static WhereToShowType getShowType(int status) {
		// Codes 1→HOME, 2→HOT, 3→RECOMMEND, 4→COUNTDOWN, 5→SAMECITY, 6→OFFICIAL, 10→CATEGORY; any
		// other code returns null.
		WhereToShowType type = null;

		if (status == 1) {
			type = WhereToShowType.HOME;

		} else if (status == 2) {
			type = WhereToShowType.HOT;

		} else if (status == 4) {
			type = WhereToShowType.COUNTDOWN;
		} else if (status == 3) {
			type = WhereToShowType.RECOMMEND;
		} else if (status == 5) {
			type = WhereToShowType.SAMECITY;
		} else if (status == 6) {
			type = WhereToShowType.OFFICIAL;
		} else if (status == 10) {
			type = WhereToShowType.CATEGORY;
		}

		return type;
	}

	public static int getShowType(WhereToShowType type) {
		// Inverse of getShowType(int). Null or an unmatched type gives 0, which getShowType(int)
		// maps back to null.
		int status = 0;

		if (type == WhereToShowType.HOME) {
			status = 1;

		} else if (type == WhereToShowType.HOT) {
			status = 2;
		} else if (type == WhereToShowType.COUNTDOWN) {
			status = 4;
		} else if (type == WhereToShowType.RECOMMEND) {
			status = 3;
		} else if (type == WhereToShowType.SAMECITY) {
			status = 5;
		} else if (type == WhereToShowType.OFFICIAL) {
			status = 6;
		} else if (type == WhereToShowType.CATEGORY) {
			status = 10;

		}

		return status;
	}

	public static GoodsCategoryType getCategoryType(int status) {
		// Codes 0 to 8 map to NONE, MOM, SHOE, LIFE, BAG, BOOK, DIGITAL, BEAUTY and OTHER in that
		// order; any other code returns null.
		GoodsCategoryType type = null;

		if (status == 0) {
			type = GoodsCategoryType.NONE;

		} else if (status == 1) {
			type = GoodsCategoryType.MOM;

		} else if (status == 2) {
			type = GoodsCategoryType.SHOE;
		} else if (status == 3) {
			type = GoodsCategoryType.LIFE;
		} else if (status == 4) {
			type = GoodsCategoryType.BAG;
		} else if (status == 5) {
			type = GoodsCategoryType.BOOK;
		} else if (status == 6) {
			type = GoodsCategoryType.DIGITAL;
		} else if (status == 7) {
			type = GoodsCategoryType.BEAUTY;
		} else if (status == 8) {
			type = GoodsCategoryType.OTHER;

		}

		return type;
	}

	public static int getCategoryType(GoodsCategoryType type) {
		// Inverse of getCategoryType(int). A null type also gives 0, so it cannot be told apart
		// from NONE.
		int status = 0;

		if (type == GoodsCategoryType.NONE) {
			status = 0;

		} else if (type == GoodsCategoryType.MOM) {
			status = 1;

		} else if (type == GoodsCategoryType.SHOE) {
			status = 2;
		} else if (type == GoodsCategoryType.LIFE) {
			status = 3;
		} else if (type == GoodsCategoryType.BAG) {
			status = 4;
		} else if (type == GoodsCategoryType.BOOK) {
			status = 5;
		} else if (type == GoodsCategoryType.DIGITAL) {
			status = 6;
		} else if (type == GoodsCategoryType.BEAUTY) {
			status = 7;
		} else if (type == GoodsCategoryType.OTHER) {
			status = 8;
		}
		return status;
	}

	public static void jumpGoods(GoodsCommonInfo goodsCommonInfo, Context context) {
		// NORMAL and WISH both open GoodsDetailInfoActivity by goods id. SNATCH and AUCTION pass
		// the whole GoodsCommonInfo and its goods_type_showname as the title. A null argument or
		// any other type does nothing.
		if (goodsCommonInfo != null) {
			if (goodsCommonInfo.goods_type == GoodsCommonInfo.GoodsType.NORMAL) {
				Intent intent = new Intent(context, GoodsDetailInfoActivity.class);
				intent.putExtra("operation_goods_id",
						goodsCommonInfo.goods_id);
				context.startActivity(intent);

			} else if (goodsCommonInfo.goods_type == GoodsCommonInfo.GoodsType.SNATCH) {
				Intent intent = new Intent(context, GoodsDrawActivity.class);
				intent.putExtra("goods_info", goodsCommonInfo);
				intent.putExtra("activity_title",
						goodsCommonInfo.goods_type_showname);
				context.startActivity(intent);

			} else if (goodsCommonInfo.goods_type == GoodsCommonInfo.GoodsType.AUCTION) {
				Intent intent = new Intent(context, GoodsAuctionActivity.class);
				intent.putExtra("goods_info", goodsCommonInfo);
				intent.putExtra("activity_title",
						goodsCommonInfo.goods_type_showname);
				context.startActivity(intent);

			} else if (goodsCommonInfo.goods_type == GoodsCommonInfo.GoodsType.WISH) {
				Intent intent = new Intent(context, GoodsDetailInfoActivity.class);
				intent.putExtra("operation_goods_id",
						goodsCommonInfo.goods_id);
				context.startActivity(intent);
			}
		}

	}

	/**
	 * 获得手机IMEI
	 * */
	public static String getIMEI(Context context) {
		return ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
	}

	/**
	 * 获得手机mac地址
	 * */
	public static String getMac(Context context) {
		// Returns the Wi-Fi MAC address in upper case, or "" if any step throws, for example when
		// the connection info or the address is null.
		String macString = "";
		try {
			TelephonyManager mTelephonyMgr = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			// 获得WifiManager
			WifiManager wifiManager = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);

			// 取得WifiInfo对象
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();

			macString = wifiInfo.getMacAddress().toUpperCase();

		} catch (Exception ex) {

		}
		return macString;
	}

	/**
	 * Result of an asynchronous user operation; initSubscribeUser treats code 0 as success and
	 * shows desc otherwise.
	 */
	public interface ObtainCallBack {
		public void callback(int code, String desc);

	}

	public interface ChangeGoodsStatusCallback {
		public void changeGoodsStatus(int code, String desc, int goodsId,
				int updateTime);

	}

	/**
	 * Receives the trimmed text from the nickname dialog or the selected string from the wheel
	 * dialog.
	 */
	public interface InputDialogConfirmCallBack {
		public void confirmCallback(String value);
	}

	/**
	 * The dialogs in this class call both methods with null.
	 */
	public interface AlertDialogCallBack {

		public void confirmCallback(Object obj);

		public void cancelCallback(Object obj);
	}

	public static DressSellType getDressSellType(
			DressAllCommodityInfo dressAllCommodityInfo) {
		// Returns the sell type of the first commodity. An empty list, or a null info or list (the
		// exception is swallowed), falls back to CASH; a null field on the first item is returned
		// as null.
		try {
			if (0 < dressAllCommodityInfo.dress_commodity_infos.size()) {
				return dressAllCommodityInfo.dress_commodity_infos.get(0).dress_sell_type;
			}
		} catch (Exception e) {

		}
		return DressSellType.CASH;
	}

	public static CollectionAccountInfo getCollectionAccountInfo(int payType,
			List<CollectionAccountInfo> collectionAccounts) {
		// Returns the first account whose pay_type equals payType, or null when none matches; the
		// list must be non-null.
		for (int i = 0; i < collectionAccounts.size(); i++) {
			if (collectionAccounts.get(i).pay_type == payType) {
				return collectionAccounts.get(i);
			}
		}
		return null;
	}

	public static void openCustomMessageActivity(final BaseActivity activity,
			final int operationGoodsId, final int problemId, final int problemType,
			final com.squareup.wire.Message message) {

		// Shows a progress dialog while the customer-service lookup runs. The callback's work is
		// moved onto the activity's UI thread, where the dialog is dismissed before the result is
		// handled.
		activity.showDialog(activity, "提示", "正在连接客服", false);
		TTMessageInfoManager.getInstant().getCustomServiceHelp(
				operationGoodsId, problemId, problemType,
				new TTSwapShopManager.SendPacketCallback() {
					@Override
					public void sendPackCallback(final int errorCode,
							final String errorInfo, final Object obj) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								activity.dismissDialog();
								// Code 0 with a user stores its uid in UserCache and opens
								// MessageActivity with contact_type 3, the goods and problem ids,
								// and the optional message. Code 0 with no user shows a no-service
								// toast. -2 logs two analytics events and opens login, other
								// negative codes show a timeout toast, and positive codes show
								// errorInfo.
								if (errorCode == 0) {
									UserInfo customUserInfo = (UserInfo) obj;
									if (customUserInfo == null) {
										IMUIHelper.showToast(activity, "暂时没有客服");
									} else {
										int customUid = customUserInfo.uid;
										UserCache.getInstant().setCustomServiceUid(
												customUid);
										Intent intent = new Intent(activity,
												MessageActivity.class);
										intent.putExtra("uid",
												customUid);
										intent.putExtra(
												"contact_type",
												3);
										intent.putExtra(
												"operation_goods_id",
												operationGoodsId);
										intent.putExtra(
												"problem_id",
												problemId);

										intent.putExtra(
												"problem_type",
												problemType);

										if (message != null) {
											intent.putExtra(
													"message_object",
													message);
										}
										activity.startActivity(intent);
									}

								} else if (errorCode == -2) {
									MobclickAgent.onEvent(activity,
											"id_need_login");
									MobclickAgent
											.onEvent(
													activity,
													"id_need_login_send_packet");
									IMUIHelper.jumpToLogin(activity);

								} else if (errorCode < 0) {
									IMUIHelper
											.showToast(activity, "连接客服"
													+ activity
															.getString(R.string.time_out));

								} else {
									IMUIHelper.showToast(activity, errorInfo);
								}
							}
						});
					}
				});
	}

	public static void startWebViewActivity(Context context, String title,
			String url) {

		// Passes the title and URL as the "web_title" and "web_url" extras.
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("web_title", title);
		intent.putExtra("web_url", url);
		context.startActivity(intent);
	}

	public static void doStartApplicationWithPackageName(String packagename,
			Context context) {
		// Returns silently when the package is not installed, because the lookup exception leaves
		// packageinfo null.
		PackageInfo packageinfo = null;
		try {
			packageinfo = context.getPackageManager().getPackageInfo(
					packagename, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (packageinfo == null) {
			return;
		}
		// Queries the package's launcher activities and starts the first one found, doing nothing
		// if there are none. No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an
		// Activity.
		Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
		resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		resolveIntent.setPackage(packageinfo.packageName);

		List<ResolveInfo> resolveinfoList = context.getPackageManager()
				.queryIntentActivities(resolveIntent, 0);

		Iterator<ResolveInfo> resolveIterator = resolveinfoList.iterator();
		ResolveInfo resolveinfo = resolveIterator.hasNext() ? resolveIterator.next() : null;
		if (resolveinfo != null) {
			String packageName = resolveinfo.activityInfo.packageName;
			String className = resolveinfo.activityInfo.name;
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName cn = new ComponentName(packageName, className);
			intent.setComponent(cn);
			context.startActivity(intent);
		}
	}

	public static RantSkuInfo getSelectSpecificationsInfo(
			List<RantSkuInfo> mDataLists,
			List<CommonSpecInfo> selectSpecifications) {
		// Returns the first SKU whose specs match the selection according to isSpecificationEqual,
		// or null. An empty selection matches the first SKU.
		for (RantSkuInfo item : mDataLists) {
			if (isSpecificationEqual(item.common_spec_infos,
					selectSpecifications)) {

				return item;
			}

		}
		return null;
	}

	public static boolean isSpecificationEqual(
			List<CommonSpecInfo> refSpecification2,
			List<CommonSpecInfo> selectSpecifications) {
		// For each selected spec and each reference spec with the same spec_type_id, only the
		// first spec_item id is compared, and any difference returns false. Selected types missing
		// from the reference never cause a mismatch. For example, reference {color red, size M}
		// matches selection {color red} but not {size L}. spec_items must be non-empty.
		for (CommonSpecInfo commonSpecInfo : selectSpecifications) {
			for (CommonSpecInfo commonSpecInfo2 : refSpecification2) {
				if (CommonUtil.equal(commonSpecInfo2.spec_type.spec_type_id,
						commonSpecInfo.spec_type.spec_type_id)) {
					if (!CommonUtil.equal(
							commonSpecInfo2.spec_items.get(0).spec_item_id,
							commonSpecInfo.spec_items.get(0).spec_item_id)) {
						return false;

					}
				}
			}
		}
		return true;
	}

	public static RantSkuInfo getRecommendSkuInfo(RantSpuInfo rantSpuInfo) {
		// Returns the SKU whose rant_sku_id equals the SPU's own rant_sku_id. It returns null when
		// the SPU or its SKU list is null, or when no SKU matches.
		if (rantSpuInfo == null) {
			return null;

		} else if (rantSpuInfo.rant_sku_infos != null) {
			for (RantSkuInfo item : rantSpuInfo.rant_sku_infos) {
				if (CommonUtil.equal(item.rant_sku_id,
						rantSpuInfo.rant_sku_id)) {
					return item;
				}
			}
		}
		return null;
	}

	public static void jumpToRantGoods(int rantType, int rantActivityId,
			int activityId, Context context) {
		// rantActivityId goes into the "operation_id" extra and activityId into
		// "rant_activity_id", so the two ids must not be swapped at call sites.
		Intent intent = new Intent(context, RantDetailCardViewActivity.class);
		intent.putExtra("operation_id",
				rantActivityId);
		intent.putExtra("rant_type", rantType);
		intent.putExtra("rant_activity_id", activityId);
		context.startActivity(intent);
	}


	public static IMApplication getApplication(Context context) {
		// Casts the application context. This throws ClassCastException if the application is not
		// an IMApplication.
		return (IMApplication) context.getApplicationContext();
	}

	public static void jumpToRantRecommendList(int updateTime,
			Context context, String title) {
		// The updateTime argument is passed on as the "rant_category_id" extra.
		Intent intent = new Intent(context, RantGoodsListActivity.class);
		intent.putExtra("rant_category_id",
				updateTime);
		intent.putExtra("activity_title", title);
		context.startActivity(intent);
	}
}
