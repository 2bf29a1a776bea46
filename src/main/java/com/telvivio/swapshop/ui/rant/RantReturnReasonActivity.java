/*
 * Shows why a lease-return refund was sent back and lets the user resubmit with new photos.
 * loadData reads the order from the intent, and initLayout fills the reason text, a read-only grid
 * of sample photos and an editable grid of the user's photos. When the service connects, sample
 * images are requested through RantManager and arrive as a broadcast in onAction, matched by
 * rant_order_id. Tapping an editable photo remembers that item and opens a one-photo picker, and
 * onActivityResult swaps in the uploaded URL. Confirm sends the order with the current photos as
 * operation type 1 and waits for a broadcast matched by lease_order_id.
 */
package com.telvivio.swapshop.ui.rant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.protobuf.LeaseImageItem;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.swapshop.ui.rant.adapter.RantReturnImageAdapter;
import com.telvivio.swapshop.ui.rant.view.RantReturnImageView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.FileUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RantReturnReasonActivity extends BaseActivity {
    /**
     * Order passed in under "rant_lease_order_info"; it supplies the reason text, the submitted
     * photos and both ids used to match incoming broadcasts.
     */
    private LeaseOrderInfo mLeaseOrderInfo;

    private Button mBtnConfirm;
    /**
     * 审核退款原因
     */
    private TextView mTvReason;
    /**
     * 展示图示例
     */
    private RantReturnImageView mRantReturnImageViewSimple;
    /**
     * 用户实拍图
     */
    private RantReturnImageView mRantReturnImageViewContent;

    /**
     * 需要重新上传的单项
     */
    private LeaseImageItem mOperationLeaseImageItem;

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        super.loadData();
        // A missing or wrong-typed extra leaves this null, which takes the error path below.
        mLeaseOrderInfo = (LeaseOrderInfo) getIntent().getSerializableExtra("rant_lease_order_info");
        if (mLeaseOrderInfo == null) {
            IMUIHelper.showToast(this, "错误的退租订单");
            // Flags the data as unusable before finishing, since later steps read mLeaseOrderInfo
            // without a null check.
            isDataError = true;
            finish();
        }
    }

    /**
     * Fills only the sample grid; a null list from the broadcast leaves the grid as it was.
     */
    private void initLeaseImageInfo(List<LeaseImageItem> leaseImageInfo) {
        if (leaseImageInfo != null) {
            mRantReturnImageViewSimple.setData(leaseImageInfo);
        }
    }

    /**
     * 初始化头部，设置标题
     */
    @Override
    protected void initHeader() {
        HeaderView header = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        header.setLeftImage(R.drawable.tt_back);
        header.setLeftClickListener(new CloseListener(this));
        header.setTitle("查看原因");
    }

    /**
     * 初始化View
     */
    @Override
    protected void initLayout() {
        // Inflates into the content container the base activity provides, so the findViewById
        // calls below resolve inside it.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_lease_reason, mContentLayout);
        mTvReason = (TextView) findViewById(R.id.tt_activity_lease_reason_content);
        mRantReturnImageViewSimple = (RantReturnImageView) findViewById(R.id.tt_activity_lease_reason_simple_image);
        mRantReturnImageViewContent = (RantReturnImageView) findViewById(R.id.tt_activity_lease_reason_image);
        mBtnConfirm = (Button) findViewById(R.id.tt_activity_lease_reason_confirm);
        mBtnConfirm.setOnClickListener(this);
        // Reads mLeaseOrderInfo without a null check, so this relies on loadData having set it.
        mTvReason.setText(mLeaseOrderInfo.lease_audit_result);

        mRantReturnImageViewSimple.setTitle("实拍图示范", "点击图片可放大查看");
        mRantReturnImageViewSimple.setGridViewInfo(4, 16, 0);
        mRantReturnImageViewSimple.setShowType(RantReturnImageAdapter.RANT_IMAGE_SHOW);
        mRantReturnImageViewSimple.setImageItemClick(new RantReturnImageView.RantImageClickListener() {
            @Override
            public void onClick(LeaseImageItem leaseImageItem) {
                if (leaseImageItem != null) {
                    // Opens only the tapped sample in the viewer, as a one-element URL list
                    // starting at position 0.
                    Intent intent = new Intent(RantReturnReasonActivity.this, PicListShowActivity.class);
                    ArrayList<String> uris = new ArrayList<String>();
                    uris.add(leaseImageItem.image_url);
                    intent.putStringArrayListExtra("pic_md5", uris);
                    intent.putExtra("position", Integer.valueOf(0));
                    intent.putExtra("pic_type", 2);
                    intent.putExtra("IMAGE_TYPE", 5);
                    startActivity(intent);
                }
            }
        });
        mRantReturnImageViewContent.setTitle("商品实拍图", "请按示例图拍摄，以作返款凭证");
        mRantReturnImageViewContent.setGridViewInfo(4, 6, 0);
        mRantReturnImageViewContent.setShowType(RantReturnImageAdapter.RANT_IMAGE_EDIT);
        mRantReturnImageViewContent.setImageItemClick(new RantReturnImageView.RantImageClickListener() {
            @Override
            public void onClick(LeaseImageItem leaseImageItem) {
                if (leaseImageItem != null) {
                    // Stored because the picked photo returns later in onActivityResult, which
                    // needs to know which slot to replace.
                    mOperationLeaseImageItem = leaseImageItem;
                    // Asks the system media scanner to scan the storage root before the picker
                    // lists photos.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + FileUtil.SDCARD_ROOT)));
                    Intent intent = new Intent(RantReturnReasonActivity.this, PhotoSelectAndShowActivity.class);
                    intent.putExtra("photo_cnt", 1);
                    intent.putExtra("IMAGE_TYPE", 11);
                    // Request code 5 is the one onActivityResult checks; only the first returned
                    // photo is used.
                    startActivityForResult(intent, 5);
                }
            }
        });
        // Starts the editable grid with the photos the user sent in the rejected request.
        mRantReturnImageViewContent.setData(mLeaseOrderInfo.real_lease_image_items);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The back container also closes the screen when it routes its click here.
        if (viewId == R.id.top_left_container) {
            finish();
        } else if (R.id.tt_activity_lease_reason_confirm == viewId) {
            // Builds a copy of the order whose real_lease_image_items are the grid's current
            // items, including any replaced in onActivityResult.
            LeaseOrderInfo leaseOrderInfo = mLeaseOrderInfo.newBuilder().real_lease_image_items(mRantReturnImageViewContent.getShowImageItems()).build();
            // Operation type 1 is resubmission; onAction shows the matching "重新提交" messages for
            // this type.
            RantManager.getInstant().operationRefundRantOrder(leaseOrderInfo, 1);
            // The dialog stays up until a lease-order broadcast with this order's lease_order_id
            // arrives.
            showDialog(this, "提示", "正在重新提交", false);
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Runs each time the service connects; the reply is matched in onAction by rant_order_id.
        RantManager.getInstant().getRantRefundStandardImage(mLeaseOrderInfo.rant_order_id);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.rant.refund.standard.image".equals(action)) {
            // Broadcasts for other orders fail this check and are ignored.
            int orderId = intent.getIntExtra("operation_id", -1);
            if (orderId == mLeaseOrderInfo.rant_order_id.intValue()) {
                int resultCode = intent.getIntExtra("result_code", -1);
                dismissDialog();
                if (resultCode == ErrorCode.S_OK) {
                    ArrayList<LeaseImageItem> batchData = (ArrayList<LeaseImageItem>) intent.getSerializableExtra("refund_standard.image");
                    initLeaseImageInfo(batchData);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取图片示例" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        } else if ("com.telvivio.swapshop.action.operation.lease.order".equals(action)) {
            int operationId = intent.getIntExtra("operation_id", -1);
            // Matched on lease_order_id, not rant_order_id as in the branch above.
            if (operationId == mLeaseOrderInfo.lease_order_id.intValue()) {
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                int operationType = intent.getIntExtra("operation_type", 0);
                if (resultCode == ErrorCode.S_OK) {
                    // Finishes first, then shows a toast only while isShowing is true; types 3, 1,
                    // 2 and 4 are cancel return, resubmit, confirm shipping and confirm refund,
                    // and any other type shows nothing.
                    finish();
                    if (isShowing) {
                        if (operationType == 3) {
                            IMUIHelper.showToast(this, "取消退租成功");
                        } else if (operationType == 1) {
                            IMUIHelper.showToast(this, "重新提交成功");
                        } else if (operationType == 2) {
                            IMUIHelper.showToast(this, "确认发货成功");
                        } else if (operationType == 4) {
                            IMUIHelper.showToast(this, "确认退款成功");
                        }
                    }
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    if (isShowing) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(this);
                    }
                } else if (resultCode < 0) {
                    if (isShowing) {
                        if (operationType == 3) {
                            IMUIHelper.showToast(this, "取消退租" + getString(R.string.time_out));
                        } else if (operationType == 1) {
                            IMUIHelper.showToast(this, "重新提交" + getString(R.string.time_out));
                        } else if (operationType == 2) {
                            IMUIHelper.showToast(this, "确认发货" + getString(R.string.time_out));
                        } else if (operationType == 4) {
                            IMUIHelper.showToast(this, "确认退款" + getString(R.string.time_out));
                        }
                    }
                } else {
                    if (isShowing) {
                        String faildReason = intent.getStringExtra("result_string");
                        if (faildReason != null) {
                            IMUIHelper.showToast(this, faildReason);
                        } else {
                            // With no result_string, the raw code is shown, e.g. "未知错误7" for code
                            // 7.
                            IMUIHelper.showToast(this, "未知错误" + resultCode);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the slot being replaced if the activity is recreated while the picker is open.
        outState.putSerializable("operation_lease_image_item", mOperationLeaseImageItem);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the slot so a returning photo can still be matched after recreation.
        mOperationLeaseImageItem = (LeaseImageItem) savedInstanceState.getSerializable("operation_lease_image_item");
    }

    /**
     * 图片被选中后，回传数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (5 == requestCode) {
                if (data != null && data.getExtras() != null) {
                    // The picker returns a list of BitmapUploadEntity; only the first entry is
                    // used.
                    List<BitmapUploadEntity> list = (List<BitmapUploadEntity>) data.getExtras().getSerializable("photos");
                    if (list != null && !list.isEmpty()) {
                        BitmapUploadEntity entity = list.get(0);
                        // Copies the remembered item with the new upload URL; this needs
                        // mOperationLeaseImageItem set by the tap handler or restored above.
                        LeaseImageItem leaseImageItem = mOperationLeaseImageItem.newBuilder().image_url(entity.uploadUrl).build();
                        mRantReturnImageViewContent.updateImageItem(leaseImageItem, true);
                    }
                }
            }

        }
    }

}
