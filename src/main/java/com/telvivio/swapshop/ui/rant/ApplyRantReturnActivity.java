/*
 * Runs a two-step form for returning a rented item. The user answers a questionnaire, then
 * photographs the item to match sample images, and then submits. loadData reads the mode from the
 * intent. onIMServiceConnected asks RantManager for the questions, the sample images and a notice
 * text. Each reply arrives in onAction and is kept only if its operation_id matches the order this
 * screen handles. A ViewFlipper holds the question page first and the image page second. A photo
 * goes from a slot tap, to the camera, to onActivityResult, to an upload task, to uiHandler; the
 * fields naming the pending slot and file path carry state across these steps and across activity
 * recreation.
 */
package com.telvivio.swapshop.ui.rant;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.config.PermissionCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.core.task.UploadImageTask;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.KeyValueInfo;
import com.telvivio.swapshop.protobuf.LeaseFeeInfo;
import com.telvivio.swapshop.protobuf.LeaseImageItem;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.protobuf.QuestionInfo;
import com.telvivio.swapshop.protobuf.QuestionnaireInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.rant.adapter.RantQuestionAdapter;
import com.telvivio.swapshop.ui.rant.adapter.RantReturnImageAdapter;
import com.telvivio.swapshop.ui.rant.view.RantReturnImageView;
import com.telvivio.swapshop.ui.rant.view.RantReturnMoneyView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.FileUtil;
import com.chenenyu.router.Router;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ApplyRantReturnActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Order id sent with every request and compared against each reply's operation_id. In create
     * mode it comes straight from the intent, where -1 means it was missing; in resubmit mode it
     * is taken from mLeaseOrderInfo.
     */
    private int mRantOrderId;
	/**
	 * Null until the question reply arrives, so the question confirm button does nothing before
	 * then. On confirm it is replaced by a copy carrying the answers, and that copy goes into the
	 * final submission.
	 */
	private QuestionnaireInfo mQuestionnaireInfo;

	/**
	 * Set only in resubmit mode. It supplies the order id and the previously submitted images, and
	 * its lease_order_id filters the replies to the operation action.
	 */
	private LeaseOrderInfo mLeaseOrderInfo;

	private int mOperationType; //当前类型（1:创建 2:重新提交）

	/**
	 * Image slot being photographed. It is set on tap and rebuilt with a new image_url, first
	 * after the camera returns and again when the upload result arrives.
	 */
	private LeaseImageItem mOperationLeaseImageItem;

	/**
	 * File the camera writes to: the app cache path plus the current time in milliseconds plus
	 * ".jpg", so every shot gets its own file name.
	 */
	private String takePhotoSavePath;


	/**
	 * Hidden in initLayout and shown only when the notice key-value reply carries a non-null
	 * value.
	 */
	private TextView mTvNotice;

	/**
	 * Child 0 is the question page and child 1 is the image page; onBackPressed and the fee reply
	 * move between them.
	 */
	private ViewFlipper mVfViewContent;

	private View mApplyQuestion;
	private RecyclerView mRvQuestionList;
	private Button mBtnQUestionCommit;
	private RantQuestionAdapter mAdapter;

	private View mApplyImageView;
	private RantReturnMoneyView mRantReturnMoneyView;
	private RantReturnImageView mRantReturnImageViewSimply;
	private RantReturnImageView mRantReturnImageViewContent;
	private Button mBtnImageCommit;

	@Override
	protected void loadData() {
		super.loadData();
		// A missing extra defaults to create mode (1).
		mOperationType = getIntent().getIntExtra("operation_type", 1);
		if (mOperationType == 1) {
			mRantOrderId = getIntent().getIntExtra("operation_id", -1);
			if (mRantOrderId == -1) {
				IMUIHelper.showToast(this, "错误的惠用订单");
				// isDataError is flagged before finish, so the base class can tell this screen
				// closed because of bad input.
				isDataError = true;
				finish();
			}
		}
		else if (mOperationType == 2) {
			mLeaseOrderInfo = (LeaseOrderInfo)getIntent().getSerializableExtra("rant_lease_order_info");
			// rant_order_id is a boxed field, so both the order and the id are null-checked before
			// it is unboxed into the int field.
			if (mLeaseOrderInfo != null && mLeaseOrderInfo.rant_order_id != null) {
				mRantOrderId = mLeaseOrderInfo.rant_order_id;
			}
			else {
				IMUIHelper.showToast(this, "错误的退租信息");
				isDataError = true;
				finish();
			}
		}
	}

	@Override
	protected void initHeader() {
		HeaderView headerView = new HeaderView(this);
		// Clears whatever is already in the header container before adding this screen's own
		// header.
		mHeaderLayout.removeAllViews();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mHeaderLayout.addView(headerView, params);
		headerView.setLeftImage(R.drawable.tt_back);
		headerView.setLeftClickListener(new CloseListener(this));
		headerView.setTitle("申请退租");
	}

	@Override
	protected void initLayout() {
		LayoutInflater.from(this).inflate(R.layout.tt_activity_apply_rant_return, mContentLayout);

		mTvNotice = (TextView) findViewById(R.id.t_activity_apply_rant_return_notice);
		mVfViewContent = (ViewFlipper) findViewById(R.id.tt_activity_apply_rant_return_view_flipper);
		
		mApplyQuestion = (View) findViewById(R.id.tt_activity_apply_rant_return_question);
		
		mApplyImageView = (View) findViewById(R.id.tt_activity_apply_rant_return_image);
		
		
		mRvQuestionList = (RecyclerView) mApplyQuestion.findViewById(R.id.tt_layout_apply_rant_return_question_recycler_view);
		mBtnQUestionCommit = (Button) mApplyQuestion.findViewById(R.id.tt_layout_apply_rant_return_question_confirm);
		
		mRantReturnMoneyView = (RantReturnMoneyView) mApplyImageView.findViewById(R.id.tt_layout_apply_rant_return_image_money_view);
		mRantReturnImageViewSimply = (RantReturnImageView) mApplyImageView.findViewById(R.id.tt_layout_apply_rant_return_image_sample);
		mRantReturnImageViewContent = (RantReturnImageView) mApplyImageView.findViewById(R.id.tt_layout_apply_rant_return_image_image_content);
		mBtnImageCommit = (Button) mApplyImageView.findViewById(R.id.tt_layout_apply_rant_return_image_confirm);

		mTvNotice.setVisibility(View.GONE);

		mRvQuestionList.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new RantQuestionAdapter(mRvQuestionList, this);
		mRvQuestionList.setAdapter(mAdapter);

		// Both confirm buttons route to this activity's onClick, which dispatches on the view id.
		mBtnQUestionCommit.setOnClickListener(this);
		mBtnImageCommit.setOnClickListener(this);
		
		mRantReturnMoneyView.setCanFoldUp(true);//可折叠/展开
		
		//示例图展示
		mRantReturnImageViewSimply.setTitle("实拍图示范", "点击图片可放大查看");
		// The sample images are display-only; tapping one opens the picture viewer with just that
		// single URL at position 0.
		mRantReturnImageViewSimply.setShowType(RantReturnImageAdapter.RANT_IMAGE_SHOW);
		mRantReturnImageViewSimply.setGridViewInfo(4, 16, 0);
		mRantReturnImageViewSimply.setImageItemClick(new RantReturnImageView.RantImageClickListener() {
			@Override
			public void onClick(LeaseImageItem item) {
                if (item != null) {
                    Intent intent = new Intent(ApplyRantReturnActivity.this, PicListShowActivity.class);
                    ArrayList<String> picLisit = new ArrayList<>();
                    picLisit.add(item.image_url);
                    intent.putStringArrayListExtra("pic_md5", picLisit);
                    intent.putExtra("position", Integer.valueOf(0));
                    intent.putExtra("pic_type", 2);
                    intent.putExtra("IMAGE_TYPE", 5);
                    startActivity(intent);
                }
			}
		});
		
		mRantReturnImageViewContent.setTitle("商品实拍图", "请按示例图拍摄，以作返款凭证");
		mRantReturnImageViewContent.setGridViewInfo(4, 16, 0);
		// The photo grid gets the show type in create mode and the edit type in resubmit mode; any
		// other mode sets neither.
		if (mOperationType == 1) {
            mRantReturnImageViewContent.setShowType(RantReturnImageAdapter.RANT_IMAGE_SHOW);
        }
        else if (mOperationType == 2) {
            mRantReturnImageViewContent.setShowType(RantReturnImageAdapter.RANT_IMAGE_EDIT);
        }
		mRantReturnImageViewContent.setImageItemClick(new RantReturnImageView.RantImageClickListener() {
			@Override
			public void onClick(LeaseImageItem item) {
                if (item != null) {
                    mOperationLeaseImageItem = item;
                    // A fresh path is made on every tap, so a retake never overwrites an earlier
                    // file. The slot is remembered so the result can be matched back to it.
                    takePhotoSavePath = FileUtil.getCachePath(getApplicationContext()) + String.valueOf(System.currentTimeMillis()) + ".jpg";
                    // Request code 5 must match the check in onActivityResult, or the photo is
                    // never picked up.
                    IMUIHelper.takeCamera(ApplyRantReturnActivity.this, 5, takePhotoSavePath);
                }
			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		Log.i("onRequestPermissionsResult:" + requestCode);
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		Log.d("onPermissionsGranted:" + requestCode + ":" + perms.size());
		// Once camera permission is granted, the camera is opened again with a new path.
		// mOperationLeaseImageItem still holds the slot from the earlier tap.
		if (requestCode == PermissionCode.PERMISSION_CODE_CAMERA) {

            takePhotoSavePath = FileUtil.getCachePath(getApplicationContext()) + String.valueOf(System.currentTimeMillis()) + ".jpg";

            IMUIHelper.takeCamera(this, 5, takePhotoSavePath);
		}
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		// A denial is only logged; the slot is left unchanged.
		Log.d("onPermissionsDenied:" + requestCode + ":" + perms.size());
	}

	@Override
	protected void initHandler() {
		super.initHandler();
		uiHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// 3666 is the message the upload task posts with the uploaded image URL in obj. An
				// empty or null URL means the upload failed and the slot gets its earlier item back.
				if (msg.what == HandlerConstant.UPLOAD_IMAGE_OK) {
					// Closes the upload dialog that onActivityResult opened.
					dismissDialog();

					String imageUrl = (String)msg.obj;
					if (TextUtils.isEmpty(imageUrl)) {
						IMUIHelper.showToast(ApplyRantReturnActivity.this, "上传图片失败");
						mRantReturnImageViewContent.updateImageItem(mOperationLeaseImageItem, false);
					}
					else {
						IMUIHelper.showToast(ApplyRantReturnActivity.this, "上传图片成功");
						// Built from the pending slot, so the title and other fields stay while
						// image_url becomes the remote URL. Here the second argument is false,
						// whereas the first local-path update passes true.
						LeaseImageItem leaseImageItem = mOperationLeaseImageItem.newBuilder().image_url(imageUrl).build();
						mRantReturnImageViewContent.updateImageItem(leaseImageItem, false);
					}
				}
			}
		};
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (RESULT_OK == resultCode) {
			// Only results for request code 5, the camera launch, are handled; the returned Intent
			// is ignored and the stored path is used.
			if (5 == requestCode) {
				String imagePath = takePhotoSavePath ;
				LeaseImageItem leaseImageItem = mOperationLeaseImageItem.newBuilder().image_url(imagePath).build();
				// The slot shows the local file at once, before the upload finishes.
				mRantReturnImageViewContent.updateImageItem(leaseImageItem, true);

                // The upload runs on the thread pool and reports back through uiHandler, which
                // replaces the local path or restores the slot.
                UploadImageTask uploadImageTask = new UploadImageTask(imagePath, 5, ApplyRantReturnActivity.this, uiHandler);
                ThreadPoolManager.getInstance().executeThread(uploadImageTask);
				// The dialog stays up until the handler dismisses it when the upload result
				// arrives.
				showDialog(this, "提示", "正在上传图片", false);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Both values are saved because the activity may be recreated while the camera is open.
		// Without them onActivityResult would have no slot or path to rebuild.
		outState.putSerializable("pending_image_item", mOperationLeaseImageItem);
		outState.putString("image_path", takePhotoSavePath);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mOperationLeaseImageItem = (LeaseImageItem) savedInstanceState.getSerializable("pending_image_item");
		takePhotoSavePath = savedInstanceState.getString("image_path");
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == R.id.top_left_container) {
			finish();
		}
		else if (id == R.id.tt_layout_apply_rant_return_question_confirm) {//问题提交
			// Does nothing until both the adapter and the questionnaire exist.
			if (mAdapter != null && mQuestionnaireInfo != null) {
				//检查是否都有回答
				QuestionInfo questionInfo = mAdapter.getUnselectQuestion();
				// A non-null result is an unanswered question, and its title is shown in the
				// prompt.
				if (questionInfo != null) {
					IMUIHelper.showToast(this, "请回答:" + questionInfo.question_title);
				}
				else {
					// The answered questions replace the original list before upload. The fee
					// reply in onAction continues the flow.
					mQuestionnaireInfo = mQuestionnaireInfo.newBuilder().question_infos(mAdapter.getSelectQuestionInfos()).build();
					RantManager.getInstant().uploadQuestionInfo(mQuestionnaireInfo, mRantOrderId);
					showDialog(this, "提示", "正在提交答案", false);
				}
			}
		}
		else if (id == R.id.tt_layout_apply_rant_return_image_confirm) {//图片提交
			// Each slot must have a non-empty image_url; the loop stops at the first empty one. A
			// slot holding only the local path, set in onActivityResult before the upload ends,
			// also passes this check.
			List<LeaseImageItem> leaseImageItems = mRantReturnImageViewContent.getShowImageItems();					
			//检查是否每张照片都有
			for (LeaseImageItem leaseImageItem : leaseImageItems) {
				if (TextUtils.isEmpty(leaseImageItem.image_url)) {
					IMUIHelper.showToast(this, "请上传"+leaseImageItem.image_title+"图片");
					return;
				}
			}
			
			if (mOperationType == 1) {
				// Create mode builds a brand-new order from the questionnaire, the order id and
				// the photos.
				LeaseOrderInfo leaseOrderInfo = new LeaseOrderInfo.Builder().
						questionnaire_info(mQuestionnaireInfo).
						rant_order_id(mRantOrderId).
						real_lease_image_items(leaseImageItems).build();
				RantManager.getInstant().createRantRefundOrder(leaseOrderInfo);
				showDialog(this, "提示", "正在提交退租申请", false);
			}
			else if (mOperationType == 2) {
				// Resubmit mode copies the existing order and replaces only the questionnaire and
				// the images. The operation code 1 sent here is the same code whose reply toasts a
				// resubmit success.
				LeaseOrderInfo leaseOrderInfo = mLeaseOrderInfo.newBuilder().
						questionnaire_info(mQuestionnaireInfo).
						real_lease_image_items(mRantReturnImageViewContent.getShowImageItems()).build();
				RantManager.getInstant().operationRefundRantOrder(leaseOrderInfo, 1);
				showDialog(this, "提示", "正在重新提交", false);
			}
		}
	}

	@Override
	public void onIMServiceConnected() {
		// All three requests go out together, and their replies may arrive in any order through
		// onAction.
		RantManager.getInstant().getRantOrderReturnQuestion(mRantOrderId);
		RantManager.getInstant().getRantRefundStandardImage(mRantOrderId);

		List<KeyValueInfo> keySets = new ArrayList<>();
		keySets.add(new KeyValueInfo.Builder().key("rant_lease_notice").build());
		RantManager.getInstant().getValueKeyInfo(keySets);

	}


	private void initQuestion(QuestionnaireInfo questionnaireInfo) {
		// Without questions the screen cannot go on, so it closes. Otherwise the adapter's list is
		// fully replaced, not appended to.
		if (questionnaireInfo == null) {
			IMUIHelper.showToast(this, "没有获取到问题");
			finish();
		}
		else {
			mQuestionnaireInfo = questionnaireInfo;
			mAdapter.clearItem();
			mAdapter.addItems(questionnaireInfo.question_infos);
		}
	}

	private void initReturnMoneyInfo(LeaseFeeInfo leaseFeeInfo) {
		mRantReturnMoneyView.initData(leaseFeeInfo);
	}

	private void initLeaseImageInfo(List<LeaseImageItem> items) {
		if (items != null) {
			mRantReturnImageViewSimply.setData(items);
			// Create mode copies each sample with image_url set to "", giving blank slots titled
			// like the samples. Resubmit mode shows the images submitted before.
			if (1 == mOperationType) {
				List<LeaseImageItem> leaseImageItemList = new ArrayList<>();
				for (LeaseImageItem leaseImageItem : items) {
					leaseImageItem = leaseImageItem.newBuilder().image_url("").build();
					leaseImageItemList.add(leaseImageItem);
				}
				mRantReturnImageViewContent.setData(leaseImageItemList);
			}
			else if (2 == mOperationType) {
				mRantReturnImageViewContent.setData(mLeaseOrderInfo.real_lease_image_items);
			}
		}
	}


    @Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if ("com.telvivio.swapshop.action.get.rant.return.question".equals(action)) {
			int operationId = intent.getIntExtra("operation_id", -1);
			// Replies for any other order id, including the -1 default, are ignored.
			if (operationId == mRantOrderId) {
				int result = intent.getIntExtra("result_code", -1);
				dismissDialog();
				if (result == ErrorCode.S_OK) {
					QuestionnaireInfo questionnaireInfo = (QuestionnaireInfo) intent.getSerializableExtra("rant_question_info");
					initQuestion(questionnaireInfo);
				}
				else if (result == ErrorCode.E_NEED_LOGIN) {
					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
					IMUIHelper.jumpToLogin(this);
				}
				else if (result < 0) {
					IMUIHelper.showToast(this, "获取问题"+getString(R.string.time_out));
					finish();
				}
				else {
					String msg = intent.getStringExtra("result_string");
					IMUIHelper.showToast(this,msg);
					finish();
				}
			}
		}
		else if ("com.telvivio.swapshop.query.rant.question.fee".equals(action)) {
			int operationId = intent.getIntExtra("operation_id", -1);
			if (operationId == mRantOrderId) {
				int result = intent.getIntExtra("result_code", -1);
				dismissDialog();
				if (result == ErrorCode.S_OK) {
					LeaseFeeInfo leaseFeeInfo = (LeaseFeeInfo) intent.getSerializableExtra("lease_fee_info");
					initReturnMoneyInfo(leaseFeeInfo);
					// A successful fee reply fills the refund amount view and flips to the image
					// page.
					mVfViewContent.showNext();
				}
				else if (result == ErrorCode.E_NEED_LOGIN) {
					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
					IMUIHelper.jumpToLogin(this);
				}
				else if (result < 0) {
					IMUIHelper.showToast(this, "提交问题"+getString(R.string.time_out));
				}
				else {
					String msg = intent.getStringExtra("result_string");
					IMUIHelper.showToast(this, msg);
				}
			}
		}
		else if ("com.telvivio.swapshop.action.get.rant.refund.standard.image".equals(action)) {
			int operationId = intent.getIntExtra("operation_id", -1);
			if (operationId == mRantOrderId) {
				int result = intent.getIntExtra("result_code", -1);
				dismissDialog();
				if (result == ErrorCode.S_OK) {
					// The extra key here is "refund_standard.image", with a dot, unlike the
					// underscore-style keys elsewhere.
					List<LeaseImageItem> items = (ArrayList<LeaseImageItem>)intent.getSerializableExtra("refund_standard.image");
					initLeaseImageInfo(items);
				}
				else if (result == ErrorCode.E_NEED_LOGIN) {
					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
					IMUIHelper.jumpToLogin(this);
				}
				else if (result < 0) {
					IMUIHelper.showToast(this, "获取图片示例"+getString(R.string.time_out));
				}
				else {
					String msg = intent.getStringExtra("result_string");
					IMUIHelper.showToast(this, msg);
				}
			}
		}
		else if ("com.telvivio.swapshop.action.create.rant.refund.order".equals(action)) {
			int operationId = intent.getIntExtra("operation_id", -1);
			if (operationId == mRantOrderId) {
				int result = intent.getIntExtra("result_code", -1);
				dismissDialog();
				if (result == ErrorCode.S_OK) {
					IMUIHelper.showToast(this, "提交退租申请成功");
					// On success it opens the lease order list by route and then closes this
					// screen.
					Router.build("swapshop://platformapi/rantLeaseOrderList").go(this);
					finish();
				}
				else if (result == ErrorCode.E_NEED_LOGIN) {
					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
					IMUIHelper.jumpToLogin(this);
				}
				else if (result < 0) {
					IMUIHelper.showToast(this, "提交退租申请"+getString(R.string.time_out));
				}
				else {
					String msg = intent.getStringExtra("result_string");
					IMUIHelper.showToast(this, msg);
				}
			}
		}
		else if ("com.telvivio.swapshop.action.operation.lease.order".equals(action)) {
			int orderId = intent.getIntExtra("operation_id", -1);
			
			// Filtered by lease_order_id, not by the rant order id. In create mode mLeaseOrderInfo
			// is null, so these replies are dropped there.
			if (mLeaseOrderInfo != null && orderId == mLeaseOrderInfo.lease_order_id.intValue()) {
				dismissDialog();
				int status = intent.getIntExtra("result_code", -1);
				int operationType = intent.getIntExtra("operation_type", 0);
				if (status == ErrorCode.S_OK) {
					// finish comes before the toast. Toasts are gated on isShowing, and an
					// operationType outside 1 to 4 shows none.
					finish();
					if (isShowing) {				
						if (operationType == 3) {
							IMUIHelper.showToast(this, "取消退租成功");
						}
						else if (operationType == 1) {
							IMUIHelper.showToast(this, "重新提交成功");
						}
						else if (operationType == 2) {
							IMUIHelper.showToast(this, "确认发货成功");
						}
						else if (operationType == 4) {
							IMUIHelper.showToast(this, "确认退款成功");
						}
					}
				}
				else if (status == ErrorCode.E_NEED_LOGIN) {
					if (isShowing) {
						MobclickAgent.onEvent(this, "id_need_login");
						MobclickAgent.onEvent(this, "id_need_login_send_packet");
						IMUIHelper.jumpToLogin(this);
					}
				}
				else if (status < 0) {
					if (isShowing) {
						if (operationType == 3) {
							IMUIHelper.showToast(this, "取消退租"+getString(R.string.time_out));
						}
						else if (operationType == 1) {
							IMUIHelper.showToast(this, "重新提交"+getString(R.string.time_out));
						}
						else if (operationType == 2) {
							IMUIHelper.showToast(this, "确认发货"+getString(R.string.time_out));
						}
						else if (operationType == 4) {
							IMUIHelper.showToast(this, "确认退款"+getString(R.string.time_out));
						}
					}
				}
				else {
					if (isShowing) {
						String errorMessage = intent.getStringExtra("result_string");
						if (errorMessage != null) {
							IMUIHelper.showToast(this, errorMessage);
						}
						else {
							// Falls back to the status code, for example status 7 gives "未知错误7".
							IMUIHelper.showToast(this, "未知错误" + status);
						}
					}
				}
			}
		}
			else if(action.equals("com.telvivio.swapshop.action.get.key.value.content")){
				int status = intent.getIntExtra("result_code", -1);
				if(status == ErrorCode.S_OK) {
					KeyValueInfo keyValueInfo = UserCache.getInstant().getKeyValueInfo("rant_lease_notice");
					if(keyValueInfo != null && keyValueInfo.value != null){
						mTvNotice.setText(keyValueInfo.value);
						mTvNotice.setVisibility(View.VISIBLE);
					}
				}

			}

	}

	@Override
	public void onBackPressed() {
		// On the image page, back returns to the questions instead of leaving the screen.
		if (mVfViewContent.getDisplayedChild() != 0) {
			mVfViewContent.showPrevious();
		}
		else {
			super.onBackPressed();
		}
	}








}
