/*
 * Shows the audit result text for a Rant return order and lets the user resubmit the order with
 * new product photos. The order comes from the intent: its audit text fills the reason label, and
 * its real_lease_image_items fill an editable photo grid. Sample photos are requested from
 * TTRantManager once the IM service connects. Tapping a photo slot remembers that slot and opens a
 * picker for one image, and the uploaded URL then replaces the slot. Confirm sends the order with
 * the current photos as operation type 1, and a matching success result closes the screen.
 */
package com.telvivio.swapshop.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.RantReturnImageView;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.swapshop.protobuf.LeaseImageItem;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.util.FileUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RantReturnReasonActivity extends BaseActivity {

    private TextView reasonText;
    private RantReturnImageView simpleImageView;
    private RantReturnImageView imageView;
    private Button confirmButton;
    /**
     * The order being resubmitted. The other methods dereference it, so loadIntentData finishes
     * the screen when the extra is missing.
     */
    private LeaseOrderInfo leaseOrder;
    /**
     * Photo slot last tapped in the editable grid. onActivityResult rebuilds this item with the
     * new URL, so it is set before the picker starts.
     */
    private LeaseImageItem selectedImage;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        leaseOrder = (LeaseOrderInfo) getIntent().getSerializableExtra("rant_lease_order_info");
        if (leaseOrder == null) {
            IMUIHelper.showToast(this, "错误的退租订单");
            finish();
        }
    }

    /**
     * A null list is ignored and the sample grid is left as it was. The list comes from the
     * standard-image result in onAction.
     */
    private void showStandardImages(List<LeaseImageItem> items) {
        if (items != null) {
            simpleImageView.setData(items);
        }
    }

    @Override
    protected void initLayout() {
        setTitle("查看原因");
        setLeftButton(R.drawable.tt_back);
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(RantReturnReasonActivity.this).inflate(R.layout.tt_activity_lease_reason, topContentView);

        reasonText = (TextView) findViewById(R.id.tt_activity_lease_reason_content);
        simpleImageView = (RantReturnImageView) findViewById(R.id.tt_activity_lease_reason_simple_image);
        imageView = (RantReturnImageView) findViewById(R.id.tt_activity_lease_reason_image);
        confirmButton = (Button) findViewById(R.id.tt_activity_lease_reason_confirm);

        confirmButton.setOnClickListener(this);

        reasonText.setText(leaseOrder.lease_audit_result);

        simpleImageView.setTitle("实拍图示范", "点击图片可放大查看");
        simpleImageView.setGridViewInfo(4, 16, 0);
        simpleImageView.setShowType(1);
        // Tapping a sample opens it alone in PicListShowActivity, as a one-element URL list at
        // position 0.
        simpleImageView.setImageItemClick(new RantReturnImageView.RantImageClickListener() {
            @Override
            public void onClick(LeaseImageItem item) {
                if (item != null) {
                    Intent i = new Intent(RantReturnReasonActivity.this,
                            PicListShowActivity.class);
                    ArrayList<String> showPics = new ArrayList<String>();
                    showPics.add(item.image_url);
                    i.putStringArrayListExtra("pic_md5",
                            showPics);
                    i.putExtra("position", Integer.valueOf(0));
                    i.putExtra("pic_type", 2);
                    i.putExtra("IMAGE_TYPE", 5);
                    startActivity(i);
                }
            }
        });

        imageView.setTitle("商品实拍图", "请按示例图拍摄，以作返款凭证");
        imageView.setGridViewInfo(4, 6, 0);
        imageView.setShowType(2);
        imageView.setImageItemClick(new RantReturnImageView.RantImageClickListener() {
            @Override
            public void onClick(LeaseImageItem item) {
                if (item != null) {
                    selectedImage = item;
                    // Sends a media-scanner request for the FileUtil.SDCardRoot path before the
                    // picker opens, so the system media store can index files there.
                    sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                            .parse("file://" + FileUtil.SDCardRoot)));

                    Intent i = new Intent(RantReturnReasonActivity.this,
                            PhotoSelectAndShowActivity.class);
                    i.putExtra("photo_cnt", 1);
                    i.putExtra("IMAGE_TYPE", 11);
                    // Request code 5 with photo_cnt set to 1; onActivityResult uses only the first
                    // photo returned.
                    startActivityForResult(i, 5);
                }
            }
        });

        // The editable grid starts from the photos already on the order.
        imageView.setData(leaseOrder.real_lease_image_items);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.top_left_container) {
            finish();
        } else if (R.id.tt_activity_lease_reason_confirm == i) {
            // 提交重新申请界面
            LeaseOrderInfo lease = leaseOrder.newBuilder().real_lease_image_items(imageView.getShowImageItems()).build();
            // Operation type 1 matches the resubmit message in onAction. The order sent is built
            // from leaseOrder's builder, with real_lease_image_items taken from the photo grid at
            // the moment confirm is tapped.
            TTRantManager.getInstant().operationRefundRantOrder(lease, 1);
            showDialog(RantReturnReasonActivity.this, "提示", "正在重新提交", false);
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Sample images are requested only after the service connects, keyed by rant_order_id, and
        // onAction matches the reply on that id.
        TTRantManager.getInstant().getRantRefundStandardImage(leaseOrder.rant_order_id);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.rant.refund.standard.image".equals(action)) {
            int operationId = intent.getIntExtra("operation_id", -1);
            // Results for other orders are ignored. Standard-image replies are matched against
            // rant_order_id, while the lease operation results below are matched against
            // lease_order_id.
            if (operationId == leaseOrder.rant_order_id) {
                int resultCode = intent.getIntExtra("result_code", -1);
                dismissDialog();
                if (resultCode == 0) {
                    // The images arrive as a serialized list under the refund_standard.image key.
                    // A null list is passed on, and showStandardImages ignores it.
                    List<LeaseImageItem> standardImages = (ArrayList<LeaseImageItem>) intent.getSerializableExtra("refund_standard.image");
                    showStandardImages(standardImages);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(RantReturnReasonActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取图片示例" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        } else if ("com.telvivio.swapshop.action.operation.lease.order".equals(action)) {
            int operationId = intent.getIntExtra("operation_id", -1);
            if (operationId == leaseOrder.lease_order_id) {
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                int operationType = intent.getIntExtra("operation_type", 0);

                if (resultCode == 0) {
                    // finish is called before the toast; whether the toast appears still depends
                    // on isShowing.
                    finish();
                    if (isShowing) {
                        // Operation types 1 to 4 each have a message; type 1 is the one the
                        // confirm button sends.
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
                } else if (resultCode == -2) {

                    // When login is needed, the analytics events and the login jump happen only
                    // while the screen is visible, and the screen stays open.
                    if (isShowing) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(this);
                    }
                } else if (resultCode < 0) {
                    // Other negative codes, including -1 when result_code is absent, show a
                    // timeout message for the matching operation type.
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
                        String errorString = intent.getStringExtra("result_string");
                        // A positive code shows result_string; when none was sent, a fallback text
                        // ending in the code is shown instead.
                        if (errorString != null) {
                            IMUIHelper.showToast(this, errorString);
                        } else {
                            IMUIHelper.showToast(this, "未知错误" + resultCode);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5:
                // Only an OK result with a non-empty photos list changes the grid; anything else
                // leaves the tapped slot as it was.
                if (Activity.RESULT_OK == resultCode) {
                    if (null == data || null == data.getExtras()) {
                        return;
                    }
                    List<BitmapUploadEntity> uploadList = (List<BitmapUploadEntity>) data
                            .getExtras().getSerializable("photos");
                    if (uploadList == null || uploadList.isEmpty()) {
                        return;
                    }
                    BitmapUploadEntity uploadEntity = uploadList.get(0);
                    // Only image_url changes, on an item built from selectedImage's builder, and
                    // updateImageItem then puts that item into the photo grid.
                    LeaseImageItem image = selectedImage.newBuilder().image_url(uploadEntity.uploadUrl).build();
                    imageView.updateImageItem(image, true);
                }
                break;

            default:
                break;
        }
    }

}
