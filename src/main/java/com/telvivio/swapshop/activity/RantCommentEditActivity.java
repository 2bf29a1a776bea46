/*
 * Lets the user write a comment of text plus up to eight pictures for the item named by the
 * operation_id and rant_sku_order_id extras, then submits it through TTRantManager. picMd5List
 * holds the pictures' upload URLs in display order. It is the one source for the grid, which
 * refreshIconGrid rebuilds after each change from the photo picker (request 5), the picture
 * preview (request 3024) or the 5037 handler message. Confirm builds a RantCommentInfoV2 and opens
 * a progress dialog. onAction closes that dialog when the comment result arrives, and on success
 * hands need_update=true back to the caller.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.CreateGoodsIconAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.NoScrollGridView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;
import com.telvivio.swapshop.task.AsysUploadTask;
import com.telvivio.swapshop.util.FileUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RantCommentEditActivity extends BaseActivity {
	/**
	 * Both ids are read from the intent in initLayout, and -1 (a missing extra) closes the screen.
	 */
	private int operationId;
	private int rantSkuOrderId;
	private EditText contentEdit;
	private NoScrollGridView iconGrid;
	private CreateGoodsIconAdapter iconAdapter = null;
	private Button confirmButton;
	
	private ScrollView scrollView;
    
    
    /**
     * Upload URLs of the chosen pictures, in grid order; this exact list is sent as
     * comment_image_urls.
     */
    private ArrayList<String> picMd5List;
    /**
     * Picker entities, appended in the same order as their URLs in picMd5List; findEntityByUrl
     * searches it by uploadUrl.
     */
    private ArrayList<BitmapUploadEntity> uploadEntities;
	@Override
	protected void initLayout() {
        setTitle("编辑评论");
		setLeftButton(R.drawable.tt_back);
		setLeftText(getResources().getString(R.string.back));
		topLeftView.setOnClickListener(this);
		LayoutInflater.from(this)
				.inflate(R.layout.tt_activity_rant_comment_public, topContentView);
		scrollView = (ScrollView) findViewById(R.id.tt_activity_public_rant_comment_scroll);
		
		
		confirmButton = (Button) findViewById(R.id.tt_activity_rant_comment_public_confirm);
		confirmButton.setOnClickListener(this);
		
		operationId = getIntent().getIntExtra("operation_id", -1);
		rantSkuOrderId = getIntent().getIntExtra("rant_sku_order_id", -1);
		// finish() alone does not stop this method, so the return is needed to skip the view
		// lookups and list setup below.
		if(operationId == -1 || rantSkuOrderId == -1){
			finish();
			IMUIHelper.showToast(RantCommentEditActivity.this, "错误的物品");
			return;
		}
		
		contentEdit = (EditText) findViewById(R.id.tt_rant_comment_content);
		iconGrid = (NoScrollGridView) findViewById(R.id.tt_rant_comment_icon);

		// The lists must exist before refreshIconGrid, which iterates picMd5List.
		picMd5List = new ArrayList<String>();
		uploadEntities = new ArrayList<BitmapUploadEntity>();
		refreshIconGrid();
	}


	/**
	 * Rebuilds the adapter and click listener from picMd5List on every call. With 3 pictures the
	 * cell list is [u1, u2, u3, 0], so 4 cells. With 8 pictures there is no add cell.
	 */
	private void refreshIconGrid() {
		List<Object> picList = new ArrayList<Object>(); 
		for(String picUrl:picMd5List){
			picList.add(picUrl);
		}
		// a trailing 0 stands for the "add picture" cell
		if(picMd5List.size() < 8){
			picList.add(0);
		}
		// The adapter gets uiHandler, whose handler in initHandler reacts to codes 2002, 5008 and
		// 5037.
		iconAdapter = new CreateGoodsIconAdapter(iconGrid, this, picList,
				uiHandler, 2);
		iconGrid.setAdapter(iconAdapter);
		iconGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// view type 0 is a picture, 1 is the add button
				if (iconAdapter.getItemViewType(position) == 0) {
					
					// Pictures come before the add cell, so the tapped position is also the index
					// into picMd5List. The preview result comes back as request 3024.
					Intent intent = new Intent(RantCommentEditActivity.this, PicListShowActivity.class);
					intent.putStringArrayListExtra("pic_md5", picMd5List);
					intent.putExtra("position", position);
					intent.putExtra("pic_type", 1);
					intent.putExtra("IMAGE_TYPE", 5);
					intent.putExtra("uid", UserCache.getInstant()
							.getLoginUserId());
					startActivityForResult(intent, 3024);
					overridePendingTransition(R.anim.zoom_enter, 0);
				} else if (iconAdapter.getItemViewType(position) == 1) {
					// Asks the media scanner to scan the SD card root before the picker opens.
					sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + FileUtil.SDCardRoot)));
					Intent intent = new Intent(RantCommentEditActivity.this,PhotoSelectAndShowActivity.class);
					// Caps the selection at the free slots: with 3 pictures, 8 - 3 = 5.
					intent.putExtra("photo_cnt", 8 - picMd5List.size());
					intent.putExtra("IMAGE_TYPE", 11);
					startActivityForResult(intent, 5);
				}
			}
		});
	}
	
	@Override
	public void onIMServiceConnected() {

	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		// Result of operationRantComment sent from onClick. 0 is success, -2 needs login, other
		// negatives are shown as a timeout, and positive codes show the server's text or the raw
		// code.
		if (action.equals("com.telvivio.swapshop.action.operation.rant.comment")) {
			dismissDialog();
			int resultCode = intent.getIntExtra("result_code", -1);
			if (resultCode == 0) {
				IMUIHelper.showToast(RantCommentEditActivity.this, "上传评论成功");
				Intent i = new Intent();
				Bundle bundle = new Bundle();
				// need_update tells the calling screen that the comment changed.
				bundle.putBoolean("need_update", true);
				i.putExtras(bundle);
				setResult(RESULT_OK, i);
				RantCommentEditActivity.this.finish();
			} else if (resultCode == -2) {
        		MobclickAgent.onEvent(RantCommentEditActivity.this, "id_need_login");
        		MobclickAgent.onEvent(RantCommentEditActivity.this, "id_need_login_send_packet");
        		IMUIHelper.jumpToLogin(this);
			} else if (resultCode < 0) {
				IMUIHelper.showToast(RantCommentEditActivity.this, "上传评论"
						+ getString(R.string.time_out));
			} else {
				String errorString = intent.getStringExtra("result_string");
				if(errorString != null){
					IMUIHelper.showToast(RantCommentEditActivity.this,errorString);
				} else{
					IMUIHelper.showToast(RantCommentEditActivity.this,
							"未知错误" + resultCode);
				}
			}
		}
	}
	
	@Override
	@SuppressLint("HandlerLeak")
	protected void initHandler() {
		uiHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// 2002 carries a list of file paths; one dialog covers all of them while one
				// AsysUploadTask runs per path. 5008 closes the dialog and redraws. 5037 removes
				// the picture at index arg1.
				if (msg.what == 2002) {
					List<String> uriFoldList = (List<String>) msg.obj;
					showDialog(RantCommentEditActivity.this, "上传图片中。。。", "请稍候", false);
					for (int i = 0; i < uriFoldList.size(); i++) {
						new AsysUploadTask(uriFoldList.get(i),
								5,
								RantCommentEditActivity.this, uiHandler,
								11)
								.execute(uriFoldList.get(i));
					}
				} else if (msg.what == 5008) {
					dismissDialog();
					refreshIconGrid();
				} else if (msg.what == 5037) {
					int position = msg.arg1;
					// arg1 must be a valid index into picMd5List, or remove throws.
					picMd5List.remove(position);
					refreshIconGrid();
				}
			}
		};
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(R.id.top_left_container == id){
			finish();
			return;
		} else if(R.id.tt_activity_rant_comment_public_confirm == id){
			// A comment needs text or at least one picture. isEmpty checks only the length, so
			// whitespace alone counts as text.
			if(TextUtils.isEmpty(contentEdit.getText().toString()) && picMd5List.isEmpty()){
				IMUIHelper.showToast(RantCommentEditActivity.this, "编辑些内容再发布吧");
				return;
			}
			RantCommentInfoV2 rantCommentInfo = new RantCommentInfoV2.Builder().comment_author_info(UserCache
					.getInstant().getLoginUserInfo())
					.comment_content(contentEdit.getText().toString())
					.comment_image_urls(picMd5List)
					.build();
			// The outcome arrives later through onAction, which dismisses this dialog.
			TTRantManager.getInstant().operationRantComment(operationId,rantCommentInfo,rantSkuOrderId);
			showDialog(this, "提示", "正在发布", false);
		}
	}
	
	/**
	 * Linear scan; returns the first entity whose uploadUrl equals url, or null if none matches.
	 */
	private BitmapUploadEntity findEntityByUrl(String url){
		for(int i = 0;i < uploadEntities.size();i++){
			if(uploadEntities.get(i).uploadUrl.equals(url)){
				return uploadEntities.get(i);
			}
		}
		return null;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results leave the picture lists unchanged.
		if (RESULT_OK != resultCode) {
			return;
		}
		switch (requestCode) {
		case 5:// 相册
			if(data != null && data.getExtras() != null){
				// The "photos" extra is a serialized list. Its entities and their URLs are
				// appended in matching order, so both lists stay aligned.
				List<BitmapUploadEntity> finishableList = (List<BitmapUploadEntity>) data.getExtras().getSerializable("photos");
				if(finishableList == null || finishableList.isEmpty()){
					break;
				}
				uploadEntities.addAll(finishableList);
				for(int i = 0;i < finishableList.size();i++){
					picMd5List.add(finishableList.get(i).uploadUrl);
				}
			}
			// The grid is redrawn even when data or its extras are null.
			refreshIconGrid();
			break;
		case 3024:
			// The preview returns the possibly shortened URL list, copied here to replace
			// picMd5List. This branch reads data without a null check. Message 5008 then closes
			// any dialog and redraws the grid.
			picMd5List = new ArrayList<String>(data.getExtras().getStringArrayList("pic_md5"));
			uiHandler.sendEmptyMessage(5008);
			break;
		}
	}
}
