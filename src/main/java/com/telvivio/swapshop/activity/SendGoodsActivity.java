/*
 * A screen for composing a swap listing: name, description, up to nine images, a category, a
 * logistics option, a weight and an owner address. Images come in from the picker (request 5) and
 * the preview screen (request 3024), or through upload tasks that report back on uiHandler. Each
 * of these paths ends by updating picUrls and calling refreshIcons to rebuild the grid. With a
 * non-zero operation_goods_id extra, loadGoodsDetail fills the form from SwapGoodsCache, or asks
 * TTSwapShopManager for the detail and runs again when the detail broadcast arrives. Confirm
 * validates the form and submits a GoodsInfo; the result comes back as broadcast actions in
 * onAction, which either finish the screen or query the user's new-function status first.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.CreateGoodsIconAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.NoScrollGridView;
import com.telvivio.swapshop.activity.view.OneSelectChoosePickerHelper;
import com.telvivio.swapshop.activity.view.emoji.EmojiconEditText;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.photoselector.model.PhotoModel;
import com.telvivio.swapshop.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo;
import com.telvivio.swapshop.task.AsysUploadTask;
import com.telvivio.swapshop.task.DealPicTask;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class SendGoodsActivity extends BaseActivity {
	
	private EmojiconEditText nameEdit;
	private EmojiconEditText detailEdit;
	private NoScrollGridView iconGrid;
	private TextView positionText; // 位置显示
	private Button confirmButton; // 确定发布按钮
	private TextView typeText;
	private View typeView;
	private OneSelectChoosePickerHelper typePicker;
	private View positionView; // 选择闲置所在地
	
	/**
	 * Image URLs, or the md5 list returned by the preview screen; this is both the grid's data
	 * source and the image list that is submitted.
	 */
	private List<String> picUrls = new ArrayList<String>(); // 上传图片url地址
	private CreateGoodsIconAdapter iconAdapter = null;
	private String cityCode = ""; // 闲置地级市编码
	
	/**
	 * Goes up once per upload started for message 2002 and down once per 3666 result; the upload
	 * dialog closes when it reaches zero or below.
	 */
	private int wantedPicCnt = 0; // 正在上传的图片数
	/**
	 * Counts empty upload results in the current batch; it is reset to 0 once the failure toast
	 * has been shown.
	 */
	private int failedUploadPicCnt = 0;
	private View addressView;
	private ImageView addressIcon;
	private TextView addressNameText;
	private TextView addressPhoneText;
	private TextView addressDetailText;
	private TextView weightText;
	private ImageView weightAddButton;
	private ImageView weightMinusButton;
	private View logisticsView;
	/**
	 * 1 by default and 2 when the logistics box is ticked; the checkbox listener keeps it in sync.
	 */
	private int logisticsMode = 1;
	private CheckBox logisticsCheck;
	private AddressInfo addressInfo;
	/**
	 * From the intent: 0 gives the publish title, while 3 and 4 hide the logistics row and add a
	 * rules button; loaded goods overwrite it with their category, and it is submitted as the
	 * category.
	 */
	private int operationType = 0;
	private String[] goodsTypes;
	/**
	 * Index into goodsTypes; entry 0 is the placeholder, so the picker and confirm both reject it.
	 */
	private int goodsType = 0;
	/**
	 * 0 for a new listing; otherwise the id being edited or the id returned on success; it is
	 * passed to the submit call and matched against detail broadcasts.
	 */
	private int goodsId = 0;
	/**
	 * Starts at 0.5 and moves in steps of 0.25, with 0.25 as the floor.
	 */
	private float weight = 0.5f;
	private ImageView tipsImage;
	/**
	 * Set at the end of initLayout so that only the first onResume schedules hiding the tips
	 * image.
	 */
	private boolean showTips;
	/**
	 * Passed unchanged as the last argument of operationSwapGoodsInfo.
	 */
	private int goodsDetailType = 2;


	@Override
	protected void loadIntentData() {
		super.loadIntentData();
		// Array positions are the goods type codes stored in goodsType and GoodsSimpleInfo.type,
		// so the order must match those codes; position 0 is the "please choose" entry.
		goodsTypes = new String[] {
				getString(R.string.goods_type_error),
				getString(R.string.goods_type_maternal),
				getString(R.string.goods_type_shoes_clothes),
				getString(R.string.goods_type_livelihood),
				getString(R.string.goods_type_luggage),
				getString(R.string.goods_type_books),
				getString(R.string.goods_type_digital),
				getString(R.string.goods_type_beauty),
				getString(R.string.goods_type_others)
		};
		operationType = getIntent().getIntExtra("operation_type", 0);
	}
	
	/**
	 * Re-reads the id from the intent on each call; on a cache miss it only sends a request, and
	 * onAction calls this again once a successful detail for the same id arrives.
	 */
	private void loadGoodsDetail(){
		try {
			goodsId = getIntent().getIntExtra("operation_goods_id", 0);
			if (0 != goodsId) {
				GoodsInfo goodsInfo = SwapGoodsCache.getInstant()
						.getGoodsInfo(goodsId);
				if (goodsInfo == null) {
					TTSwapShopManager.getInstant().getGoodsDetailV2(goodsId);
				} else {
					// Copied into a new list so that adding or removing images here does not alter
					// the cached goods' image list.
					picUrls = new ArrayList<String>(goodsInfo.goods_simple_info.images);
					refreshIcons();
					goodsType = goodsInfo.goods_simple_info.type;
					typeText.setText(goodsTypes[goodsType]);
					nameEdit.setText(goodsInfo.goods_simple_info.name);
					detailEdit.setText(goodsInfo.goods_simple_info.desc);
					logisticsMode = goodsInfo.goods_simple_info.logistics_mode;
					// Ticking the box fires the listener, which writes 2 back into logisticsMode;
					// any other value leaves the box at its current state.
					if (logisticsMode == 2) {
						logisticsCheck.setChecked(true);
					}
					if (goodsInfo.goods_simple_info.owner_address_info != null) {
						addressInfo = goodsInfo.goods_simple_info.owner_address_info;
						showAddress();
					}
					// A weight of zero or less keeps the default 0.5.
					if (goodsInfo.goods_simple_info.weight > 0) {
						weight = goodsInfo.goods_simple_info.weight;
						weightText.setText(goodsInfo.goods_simple_info.weight + "");
					}
					operationType = goodsInfo.goods_simple_info.category;
				}
			}
		} catch (Exception e) {
			Log.e("SendGoodsActivity initResendView goodsId :" + goodsId + ";error" + e.toString());
		}
	}

	@Override
	protected void initLayout() {
		// Keeps the keyboard hidden when the screen opens.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		setBackgroundRed();
		setLeftButton(R.drawable.tt_back);
		setLeftText(this.getResources().getString(R.string.back));
		topLeftView.setOnClickListener(this);
		
		LayoutInflater.from(this).inflate(R.layout.tt_activity_send_goods,
				topContentView);
		
		nameEdit = (EmojiconEditText)findViewById(R.id.tt_send_goods_name);
		detailEdit = (EmojiconEditText)findViewById(R.id.tt_send_goods_detail);
		iconGrid = (NoScrollGridView)findViewById(R.id.tt_send_goods_icon);
		positionText = (TextView)findViewById(R.id.tt_send_goods_position);
		confirmButton = (Button)findViewById(R.id.tt_send_goods_confirm);
		
		positionText.setText(CityCache.getInstant().getPostionName(cityCode, ""));
		positionView = findViewById(R.id.tt_activity_send_goods_position);
		positionView.setOnClickListener(this);
		
		typeView = findViewById(R.id.tt_create_goods_type);
		typeText = (TextView)findViewById(R.id.tt_create_goods_info_type);
		typeView.setOnClickListener(this);
		
		logisticsView =  findViewById(R.id.tt_create_goods_logistics);
		logisticsView.setOnClickListener(this);
		logisticsCheck = (CheckBox)findViewById(R.id.tt_create_goods_logistics_check);
		// This listener is the single place that maps the checkbox to logisticsMode; clicking the
		// row toggles the box and lands here.
		logisticsCheck
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							logisticsMode = 2;
						} else {
							logisticsMode = 1;
						}
					}
				});
		
		confirmButton.setOnClickListener(this);
		
		addressView = findViewById(R.id.tt_create_goods_position);
		addressView.setOnClickListener(this);
		addressIcon = (ImageView)findViewById(R.id.tt_create_goods_info_position_icon);
		addressNameText = (TextView)findViewById(R.id.tt_create_goods_info_position_name);
		addressPhoneText = (TextView)findViewById(R.id.tt_create_goods_info_position_phone);
		addressDetailText = (TextView)findViewById(R.id.tt_create_goods_info_position_detail);
		
		weightText = (TextView)findViewById(R.id.tt_activity_create_goods_weight);
		weightAddButton = (ImageView)findViewById(R.id.tt_activity_create_goods_weight_add);
		weightAddButton.setOnClickListener(this);
		weightMinusButton = (ImageView)findViewById(R.id.tt_activity_create_goods_weight_minus);
		weightMinusButton.setOnClickListener(this);
		
		tipsImage = (ImageView)findViewById(R.id.tt_activity_send_goods_image_tips);
		
		
		// Any other operation type keeps the default title and has no rules button.
		if (operationType == 0) {
			setTitle("发布闲置");
		} else if (operationType == 3) {
			setTitle("积分夺宝");
			logisticsView.setVisibility(View.GONE);
			setRightText("规则");
			topRightView.setOnClickListener(this);
		} else if (operationType == 4) {
			setTitle("积分竞拍");
			logisticsView.setVisibility(View.GONE);
			setRightText("规则");
			topRightView.setOnClickListener(this);
		}
		// Builds the grid, including the add cell, before loadGoodsDetail; loadGoodsDetail writes
		// into the views found above, so it must come after them.
		refreshIcons();
		loadGoodsDetail();
		
		typePicker = new OneSelectChoosePickerHelper(this, new OneSelectChoosePickerHelper.OnOneSelectChoosePickerSelect() {
			@Override
			public void onSelect(int selectIndex) {
				// goodsType is stored even for index 0; the picker then stays open with a toast,
				// and confirm rejects the 0.
				goodsType = selectIndex;
				if (goodsType == 0) {
					IMUIHelper.showToast(SendGoodsActivity.this, "请选择类别", Toast.LENGTH_SHORT);
				} else {
					typeText.setText(goodsTypes[goodsType]);
					typePicker.dismiss();
				}
			}
		});
		
		showTips = true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Results other than RESULT_OK, such as a cancelled picker, are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// The picker returns entities that already carry upload URLs, and these are appended
			// after the existing images.
			case 5:
				if (null == data || null == data.getExtras()) {
					break;
				}
				List<BitmapUploadEntity> photos = (List<BitmapUploadEntity>)data.getExtras().getSerializable("photos");
				if (photos == null || photos.isEmpty()) {
					break;
				}
				
				for (int i = 0; i < photos.size(); i++) {
					picUrls.add(photos.get(i).uploadUrl);
				}
				refreshIcons();
			break;
			// The position screen returns the chosen AddressInfo.
			case 3000:
				addressInfo = (AddressInfo)data.getExtras().getSerializable("address_info");
				if (addressInfo != null) {
					showAddress();
				}
				break;
			// The preview screen returns the whole list, possibly with items removed, so it
			// replaces picUrls; message 5008 then rebuilds the grid.
			case 3024: {
				Bundle bundle = data.getExtras();
				ArrayList<String> md5Result = bundle
						.getStringArrayList("pic_md5");
				this.picUrls = new ArrayList<String>(md5Result);
				uiHandler.sendEmptyMessage(5008);
				break;
			}
			default:
				break;
			}
		}
	}
	
	/**
	 * Switches the icon to its pressed image, then shows name, phone, and the city name from the
	 * city code followed by the address text.
	 */
	private void showAddress(){
		if (addressInfo != null) {
			addressIcon.setImageResource(R.drawable.tt_create_goods_position_press);
			addressNameText.setText(addressInfo.user_name);
			addressPhoneText.setText(addressInfo.phone);
			addressDetailText.setText(CityCache.getInstant().getPostionName(addressInfo.citycode, "")
			+ addressInfo.address_desc);
			addressDetailText.setVisibility(View.VISIBLE);
		}
	}
	
	private void processPhotos(List<PhotoModel> imageList) {
		showDialog(this, "", "图片处理中", true);

		// 处理本地图片，上传到服务器
		new DealPicTask(2, this).execute(imageList, this, uiHandler);
	}

	/**
	 * Builds the mixed cell list: one String per image, plus an Integer 0 add cell while there are
	 * fewer than nine, so three images give four cells. The adapter and click listener are
	 * recreated on each call and given uiHandler.
	 */
	private void refreshIcons() {
		List<Object> icons = new ArrayList<Object>();
		for (String url : picUrls) {
			icons.add(url);
		}
		// 未满9张时追加“添加”格子
		if (picUrls.size() < 9) {
			icons.add(Integer.valueOf(0));
		}
		
		iconAdapter = new CreateGoodsIconAdapter(iconGrid, this, icons, uiHandler, 1);
		iconGrid.setAdapter(iconAdapter);
		iconGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				int type = iconAdapter.getItemViewType(position);
				// The add cell is always last, so an image cell's position is also its index in
				// picUrls, which the preview screen receives.
				if (type == 0) { // 已选图片
					Intent intent = new Intent(SendGoodsActivity.this, PicListShowActivity.class);
					intent.putStringArrayListExtra("pic_md5", (ArrayList<String>) picUrls);
					intent.putExtra("position", position);
					intent.putExtra("pic_type", 1);
					intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
					startActivityForResult(intent, 3024);
					overridePendingTransition(R.anim.zoom_enter, 0);
				} else if (type == 1) { // 添加图片
					// Asks the media scanner to rescan the storage root so the picker can list
					// recently written files.
					sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + FileUtil.SDCardRoot)));
					Intent intent = new Intent(SendGoodsActivity.this, PhotoSelectAndShowActivity.class);
					// 单次最多选择photo_cnt张照片
					intent.putExtra("photo_cnt", 9 - picUrls.size());
					intent.putExtra("IMAGE_TYPE", 7);
					startActivityForResult(intent, 5);
				}
			}
		});
		// The guide dialog is shown once: the flag starts false, and it is set true right after
		// the dialog is shown, so later rebuilds skip it.
		if (!SharePreferenceUtil.getSharedPreferencesBoolean(false,
				"sp_data_file", "sp_is_guide_for_send_goods",
				this, false)) {
			IMUIHelper.showNoticeAlertDialog(
					this,
					"1.发布的物品只能收取合理邮费<br/>2.尽量描述清晰,以方便大家理解<br/>"
							+ "3.标题,描述信息不建议包含手机,qq,微信等<br/>否则可能会被降低曝光率甚至下架",
					"我知道了", null);
			SharePreferenceUtil.setSharedPreferenceBoolean(false,
					"sp_data_file",
					"sp_is_guide_for_send_goods", this, true);
		}
	}
	
	@Override
	public void onIMServiceConnected() {
	}
	
	@SuppressLint("HandlerLeak")
	@Override
	protected void initHandler() {
		uiHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Sent after the preview screen returns, to close any dialog and redraw the grid.
				if (msg.what == 5008) {
					dismissDialog();
					refreshIcons();
				} else if(msg.what == 2002) {
					List<String> imageList = (List<String>) msg.obj;
					showDialog(SendGoodsActivity.this, "上传图片中。。。", "请稍候", false);
					for (int i = 0; i < imageList.size(); i++) {
						new AsysUploadTask(imageList.get(i), 5, SendGoodsActivity.this, uiHandler, 7).execute(imageList.get(i));
					    wantedPicCnt++;
					}
				} else if (msg.what == 3666) {
					String url = (String)msg.obj;
					wantedPicCnt--;
					if (TextUtils.isEmpty(url)) {
						failedUploadPicCnt++;
					} else {
						picUrls.add(url);
					}
					refreshIcons();
				    if (wantedPicCnt <= 0) { // 所有图片已上传完毕
				    	// 关闭上传进度条
						dismissDialog();
						if (failedUploadPicCnt != 0) {
							IMUIHelper.showToast(SendGoodsActivity.this, "上传失败了" + failedUploadPicCnt + "张图片", Toast.LENGTH_SHORT);
							failedUploadPicCnt = 0;
						}
				    }
				} else if (msg.what == 5037) {
					int pos = msg.arg1;
					picUrls.remove(pos);
					refreshIcons();
				}
			}
		};
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if (action.equals("com.telvivio.swapshop.action.need.login")) {
			MobclickAgent.onEvent(this, "id_need_login");
			MobclickAgent.onEvent(this, "id_need_login_send_packet");
			IMUIHelper.jumpToLogin(this);
		} else if (action.equals("com.telvivio.swapshop.action.operation.swap.goods")) {
			int res = intent.getIntExtra("result_code", -1);
			if (res == 0) {
				IMUIHelper.showToast(this, "上传物品成功");
				if (operationType == 0) {
					TTSwapShopManager.getInstant().getUserNewFunctionStatus();
					goodsId = intent.getIntExtra("operation_goods_id", 0);
					return;
				}
				finish();
			} else if (res == -2) {
				MobclickAgent.onEvent(this, "id_need_login");
				MobclickAgent.onEvent(this, "id_need_login_send_packet");
				IMUIHelper.jumpToLogin(this);
			} else if (res < 0) {
				IMUIHelper.showToast(this, "上传物品" + getString(R.string.time_out));
			} else {
				String result = intent.getStringExtra("result_string");
				if (result != null) {
					IMUIHelper.showToast(this, result);
				} else {
					IMUIHelper.showToast(this, "未知错误" + res);
				}
			}
			dismissDialog();
		} else if (action.equals("com.telvivio.swapshop.action.get.goods.detail")) {
			// This local goodsId shadows the field; only a successful detail for the id being
			// edited triggers a refill.
			int goodsId = intent.getIntExtra("operation_goods_id", -1);
			int res = intent.getIntExtra("result_code", -1);
			if (goodsId == this.goodsId && res == 0) {
				loadGoodsDetail();
			}
		} else if ("com.telvivio.swapshop.action.get.user.new.function".equals(action)) {
			if (isShowing) {
				dismissDialog();
				int res = intent.getIntExtra("result_code", -1);
				if (res == 0) {
					UserNewFunctionStatusInfo statusInfo =
							UserCache.getInstant().getUserNewFunctionStatusInfo(1);
					if (statusInfo != null) {
						if (CommonUtil.equal(statusInfo.function_status, 1)) {
							Intent data = new Intent();
							Bundle bundle = new Bundle();
							bundle.putBoolean("need_update", true);
							data.putExtras(bundle);
							setResult(Activity.RESULT_OK, data);
							finish();
							// jump to my goods list;
							Intent toGoodsIntent = new Intent(this, JumpToGoodsActivity.class);
							toGoodsIntent.putExtra("operation_goods_id", goodsId);
							startActivity(toGoodsIntent);
						} else if (CommonUtil.equal(statusInfo.function_status, 3)) {
							IMUIHelper.showHasTitleAlertDialog(this, "提示", "<font color='#ff4657'>"
											+ statusInfo.invite_tips + "</font>", "体验一下", "不感兴趣",
									new IMUIHelper.AlertDialogCallBack() {
										@Override
										public void confirmCallback(Object callBackData) {
											UserNewFunctionStatusInfo info = new UserNewFunctionStatusInfo.Builder()
													.function_id(statusInfo.function_id)
													.function_status(1)
													.build();
											TTSwapShopManager.getInstant().operationUserNewFunctionStatus(info);
											showDialog(SendGoodsActivity.this, "请稍后", "提交中", false);
										}

										@Override
										public void cancelCallback(Object callBackData) {
											UserNewFunctionStatusInfo info = new UserNewFunctionStatusInfo.Builder()
													.function_id(statusInfo.function_id)
													.function_status(2)
													.build();
											TTSwapShopManager.getInstant().operationUserNewFunctionStatus(info);
											Intent data = new Intent();
											Bundle bundle = new Bundle();
											bundle.putBoolean("need_update", true);
											data.putExtras(bundle);
											setResult(Activity.RESULT_OK, data);
											finish();
										}
									}, false);
							return;
						}
					}
				}
				Intent data = new Intent();
				Bundle bundle = new Bundle();
				bundle.putBoolean("need_update", true);
				data.putExtras(bundle);
				setResult(Activity.RESULT_OK, data);
				finish();
			}
		} else if ("com.telvivio.swapshop.action.operation.user.new.function".equals(action)) {
			if (isShowing) {
				Intent data = new Intent();
				Bundle bundle = new Bundle();
				bundle.putBoolean("need_update", true);
				data.putExtras(bundle);
				setResult(Activity.RESULT_OK, data);
				finish();
				// jump to my goods list;
				Intent toGoodsIntent = new Intent(this, JumpToGoodsActivity.class);
				toGoodsIntent.putExtra("operation_goods_id", goodsId);
				startActivity(toGoodsIntent);

			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Disconnects the service helper that BaseActivity holds.
		mServiceHelper.disconn(this);
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		// The top-left back button goes through the same leave-confirmation dialog as the system
		// back key.
		if (R.id.top_left_container == vid) {
			onBackPressed();
		} else if (vid == R.id.tt_create_goods_type) {
			typePicker.showOneSelectPicker("请选择分类", goodsTypes);
		} else if (vid == R.id.tt_create_goods_logistics) {
			// Toggling the checkbox lets its listener update logisticsMode.
			logisticsCheck.setChecked(!logisticsCheck.isChecked());
		} else if (vid == R.id.tt_send_goods_confirm) {
			// Checks run in this order, and the first failure shows a toast and stops; names or
			// descriptions made only of spaces count as empty.
			String goodsName = nameEdit.getText().toString();
			if (TextUtils.isEmpty(goodsName.trim())) {
				IMUIHelper.showToast(this, "请输入物品名称");
				return;
			}
			String desc = detailEdit.getText().toString();
			if (TextUtils.isEmpty(desc.trim())) {
				IMUIHelper.showToast(this, "请输入物品描述");
				return;
			}
			if (picUrls.isEmpty()) {
				IMUIHelper.showToast(this, "请上传物品图片");
				return;
			}
			if (goodsType == 0) {
				IMUIHelper.showToast(this, "请选择物品分类");
				return;
			}
			if (addressInfo == null ) {
				IMUIHelper.showToast(this, "请选择发布地址");
				return;
			}
			
			GoodsInfo goodsInfo = new GoodsInfo.Builder().citycode(cityCode)
					.goods_simple_info(new GoodsSimpleInfo.Builder()
					.images(picUrls).name(goodsName).type(goodsType).logistics_mode(logisticsMode).category(operationType)
					.desc(desc).weight(weight).owner_address_info(addressInfo).build()).build();
			
			// goodsId 0 submits a new listing, while a non-zero id refers to the goods being
			// edited; the result comes back as the operation.swap.goods broadcast in onAction.
			TTSwapShopManager.getInstant().operationSwapGoodsInfo(goodsInfo,
					1,
					goodsId, goodsDetailType); 
			showDialog(this, "请稍候", "发送中", false);
		} else if (vid == R.id.tt_create_goods_position) {
			Intent intent = new Intent(this, PositionActivity.class);
			intent.putExtra("operation_type", 1);
			startActivityForResult(intent, 3000);
		} else if (vid == R.id.top_right_container) {
			// Type 3 opens the snatch rules; any other type opens the auction rules.
			if (operationType == 3) {
				Intent intent = new Intent(this, WebViewActivity.class);
				intent.putExtra("web_title", "夺宝规则");
				intent.putExtra("web_url", "http://www.shop-rules.example/rule_snatch_goods.html");
				startActivity(intent);
			} else {
				if(isShowing) {
					Intent intent = new Intent(this, WebViewActivity.class);
					intent.putExtra("web_title", "竞拍规则");
					intent.putExtra("web_url", "http://www.shop-rules.example/rule_auction_goods.html");
					startActivity(intent);
				}
			}
		} else if (vid == R.id.tt_activity_create_goods_weight_add) {
			// Multiples of 0.25 are exact in binary floating point, so the text shows values such
			// as 0.75 without rounding noise.
			weight += 0.25;
			weightText.setText(weight + "");
		} else if (vid == R.id.tt_activity_create_goods_weight_minus) {
			// At 0.25 the test fails, so the weight never goes below 0.25.
			if (weight > 0.25) {
				weight -= 0.25;
				weightText.setText(weight + "");
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs only on the first resume; the tips image is hidden after two seconds, and hidden
		// again at eight seconds.
		if (showTips) {
			showTips = false;
			uiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					tipsImage.setVisibility(View.GONE);
				}
			}, 2000);
			uiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					tipsImage.setVisibility(View.GONE);
				}
			}, 8000);
		}
	}

	@Override
	public void onBackPressed() {
		IMUIHelper.showHasTitleAlertDialog(this, "提示",
				"您编辑的物品还没完成，是否离开？", "再想想", "离开",
				new IMUIHelper.AlertDialogCallBack() {
					@Override
					public void confirmCallback(Object callBackData) {

					}

					@Override
					public void cancelCallback(Object callBackData) {
						finish();
					}
				});
	}

}
