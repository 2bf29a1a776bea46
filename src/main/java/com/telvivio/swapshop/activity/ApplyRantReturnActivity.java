/*
 * Walks a renter through returning a leased item on two pages held in a ViewFlipper: a
 * questionnaire first, then a fee summary with sample photos and the user's own photos. Once the
 * IM service connects, the activity asks for the questions, the sample images and a notice text,
 * and each reply comes back to onAction as a broadcast that is matched by order id. Answering
 * every question submits the questionnaire, and a successful fee reply moves the flipper to the
 * photo page. Each photo is taken with the camera, shown by its local path, uploaded in the
 * background and then replaced by the returned URL through uiHandler. The final confirm sends
 * either a new refund order or a resubmission, depending on operationType.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantQuestionAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.RantReturnImageView;
import com.telvivio.swapshop.activity.view.RantReturnMoneyView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.KeyValueInfo;
import com.telvivio.swapshop.protobuf.LeaseFeeInfo;
import com.telvivio.swapshop.protobuf.LeaseImageItem;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.protobuf.QuestionInfo;
import com.telvivio.swapshop.protobuf.QuestionnaireInfo;
import com.telvivio.swapshop.task.UploadImageTask;
import com.telvivio.swapshop.util.FileUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请退租
 */
public class ApplyRantReturnActivity extends BaseActivity {
    /**
     * Sent with every request and compared with the "operation_id" of incoming broadcasts; it
     * stays 0 when operationType is neither 1 nor 2.
     */
    private int rantOrderId;//惠用订单
    /**
     * 1 starts a new return from a bare order id, and 2 resubmits from a LeaseOrderInfo passed in
     * the intent; this value also decides how the photo grid is filled and which request the final
     * confirm sends.
     */
    private int operationType;//操作类型
    /**
     * Set only for operationType 2; besides the order id it supplies the earlier photos, serves as
     * the base copied for resubmission, and its lease_order_id filters the operation reply.
     */
    private LeaseOrderInfo leaseOrderInfo;

    private View questionView;
    private RecyclerView questionRecyclerView;
    private Button questionConfirmButton;

    private View imageView;
    private RantReturnMoneyView moneyView;
    private RantReturnImageView sampleImageView;
    private RantReturnImageView contentImageView;
    private Button imageConfirmButton;
    private ViewFlipper viewFlipper;

    private RantQuestionAdapter questionAdapter;
    /**
     * Holds the server's questionnaire until confirm, then a copy that carries the selected
     * answers; that answered copy is attached to the order at final submission.
     */
    private QuestionnaireInfo questionnaireInfo;
    private TextView noticeView;

    /**
     * Grid item whose photo is being taken or uploaded; it is the template copied when first the
     * local path and then the uploaded URL are written back.
     */
    private LeaseImageItem pendingImageItem;
    /**
     * Camera output path chosen before the camera starts; it is kept in the saved state because
     * the activity may be recreated while the camera app is in front.
     */
    private String imagePath;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // A missing extra defaults to 1, a new return.
        operationType = getIntent().getIntExtra("operation_type", 1);
        if (operationType == 1) {
            rantOrderId = getIntent().getIntExtra("operation_id", -1);
            // A missing "operation_id" reads as -1 and is rejected here.
            if (rantOrderId == -1) {
                IMUIHelper.showToast(this, "错误的惠用订单");
                finish();
            }
        } else if (operationType == 2) {
            leaseOrderInfo = (LeaseOrderInfo) getIntent().getSerializableExtra("rant_lease_order_info");
            // Both the object and its rant_order_id must be present; a null rant_order_id cannot
            // be unboxed into the int field, so it is checked first.
            if (leaseOrderInfo != null && leaseOrderInfo.rant_order_id != null) {
                rantOrderId = leaseOrderInfo.rant_order_id;
            } else {
                IMUIHelper.showToast(this, "错误的退租信息");
                finish();
            }
        }
    }

    @Override
    protected void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_activity_apply_rant_return, topContentView);

        setTitle("申请退租");
        setLeftButton(R.drawable.tt_back);
        topLeftView.setOnClickListener(this);
        noticeView = (TextView) findViewById(R.id.t_activity_apply_rant_return_notice);
        viewFlipper = (ViewFlipper) findViewById(R.id.tt_activity_apply_rant_return_view_flipper);
        questionView = findViewById(R.id.tt_activity_apply_rant_return_question);
        imageView = findViewById(R.id.tt_activity_apply_rant_return_image);

        questionRecyclerView = (RecyclerView) questionView.findViewById(R.id.tt_layout_apply_rant_return_question_recycler_view);
        questionConfirmButton = (Button) questionView.findViewById(R.id.tt_layout_apply_rant_return_question_confirm);

        moneyView = (RantReturnMoneyView) imageView.findViewById(R.id.tt_layout_apply_rant_return_image_money_view);
        sampleImageView = (RantReturnImageView) imageView.findViewById(R.id.tt_layout_apply_rant_return_image_sample);
        contentImageView = (RantReturnImageView) imageView.findViewById(R.id.tt_layout_apply_rant_return_image_image_content);
        imageConfirmButton = (Button) imageView.findViewById(R.id.tt_layout_apply_rant_return_image_confirm);
        // The notice stays hidden until the "rant_lease_notice" value arrives in onAction.
        noticeView.setVisibility(View.GONE);

        questionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        questionAdapter = new RantQuestionAdapter(questionRecyclerView, this);
        questionRecyclerView.setAdapter(questionAdapter);

        questionConfirmButton.setOnClickListener(this);
        imageConfirmButton.setOnClickListener(this);

        moneyView.setCanFoldUp(true);
        sampleImageView.setTitle("实拍图示范", "点击图片可放大查看");
        sampleImageView.setShowType(1);
        sampleImageView.setGridViewInfo(4, 16, 0);
        // Tapping a sample opens only that image in the picture viewer, passed as a one-item URL
        // list starting at position 0.
        sampleImageView.setImageItemClick(new RantReturnImageView.RantImageClickListener() {
            @Override
            public void onClick(LeaseImageItem imageItem) {
                if (imageItem != null) {
                    Intent i = new Intent(ApplyRantReturnActivity.this, PicListShowActivity.class);
                    ArrayList<String> images = new ArrayList<String>();
                    images.add(imageItem.image_url);
                    i.putStringArrayListExtra("pic_md5", images );
                    i.putExtra("position", Integer.valueOf(0));
                    i.putExtra("pic_type", 2);
                    i.putExtra("IMAGE_TYPE", 5);
                    startActivity(i);
                }
            }
        });

        contentImageView.setTitle("商品实拍图", "请按示例图拍摄，以作返款凭证");
        contentImageView.setGridViewInfo(4, 16, 0);
        if (operationType == 1)
            contentImageView.setShowType(1);//申请退租
        else if (operationType == 2)
            contentImageView.setShowType(2);//重新申请，原拍摄图显示
        // Tapping a content item opens the camera to replace that item's photo. The camera writes
        // the full image to imagePath through EXTRA_OUTPUT, and request code 5 ties the result
        // back to onActivityResult.
        contentImageView.setImageItemClick(new RantReturnImageView.RantImageClickListener() {
            @Override
            public void onClick(LeaseImageItem imageItem) {
                if (imageItem != null) {
                    pendingImageItem = imageItem;
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A millisecond timestamp gives each shot its own file in the app cache path.
                    imagePath = FileUtil.getCachePath(getApplicationContext()) + String.valueOf(System.currentTimeMillis()) + ".jpg";
                    File out = new File(imagePath);
                    Uri uri = Uri.fromFile(out);
                    i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(i, 5);
                }
            }
        });
    }

    @Override
    protected void initHandler() {
        super.initHandler();
        // Message 3666 is treated as the upload result, with the image URL in obj; a null or empty
        // URL counts as failure.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 图片上传结果
                if (msg.what == 3666) {
                    dismissDialog();
                    String imageUrl = (String) msg.obj;
                    if (TextUtils.isEmpty(imageUrl)) {
                        IMUIHelper.showToast(ApplyRantReturnActivity.this, "上传图片失败");
                        // On failure the item goes back to pendingImageItem, which still has the
                        // URL it held before the shot, so the local preview is dropped.
                        contentImageView.updateImageItem(pendingImageItem, false);
                    } else {
                        IMUIHelper.showToast(ApplyRantReturnActivity.this, "上传图片成功");
                        // On success a copy of the pending item carries the server URL, and that
                        // copy is what the final confirm submits.
                        LeaseImageItem imageItem = pendingImageItem.newBuilder().image_url(imageUrl).build();
                        contentImageView.updateImageItem(imageItem, false);
                    }
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled shot changes nothing, and the item keeps its previous URL.
        if (RESULT_OK == resultCode) {
            if (5 == requestCode) {
                String path = imagePath;
                // The local file path is shown right away as the item's image_url (passed with
                // true) while the upload runs; the handler replaces it later.
                LeaseImageItem imageItem = pendingImageItem.newBuilder().image_url(path).build();
                contentImageView.updateImageItem(imageItem, true);
                UploadImageTask uploadImageTask = new UploadImageTask(path, 5, ApplyRantReturnActivity.this, uiHandler);
                uploadImageTask.execute(path);
                // This modal dialog stays up until the handler calls dismissDialog.
                showDialog(this, "提示", "正在上传图片", false);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("pending_image_item", pendingImageItem);
        outState.putString("image_path", imagePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores what onSaveInstanceState wrote, so a camera result that arrives after
        // recreation still finds its target item and file.
        pendingImageItem = (LeaseImageItem) savedInstanceState.getSerializable("pending_image_item");
        imagePath = savedInstanceState.getString("image_path");
    }

    @Override
    public void onClick(View view) {
        int res = view.getId();
        if (R.id.top_left_container == res) {
            finish();
        } else if (R.id.tt_layout_apply_rant_return_question_confirm == res) {
            if (questionAdapter != null) {
                // The adapter reports an unanswered question if there is one; the user is asked to
                // answer it by title, and nothing is sent until every question is answered.
                QuestionInfo unselectQuestion = questionAdapter.getUnselectQuestion();
                if (unselectQuestion != null) {
                    IMUIHelper.showToast(this, "请回答:" + unselectQuestion.question_title);
                } else {
                    // The selected answers replace question_infos in a copy of the questionnaire,
                    // which is kept for the final order.
                    questionnaireInfo = questionnaireInfo.newBuilder().question_infos(questionAdapter.getSelectQuestionInfos()).build();
                    // The photo page appears only when the fee reply for this order comes back in
                    // onAction with code 0.
                    TTRantManager.getInstant().uploadQuestionInfo(questionnaireInfo, rantOrderId);
                    showDialog(this, "提示", "正在提交答案", false);
                }
            }
        } else if (R.id.tt_layout_apply_rant_return_image_confirm == res) {
            // Every content item needs a non-empty image_url; the first one without it stops the
            // submit, and the toast names its image_title.
            List<LeaseImageItem> imageItems = contentImageView.getShowImageItems();
            for (LeaseImageItem imageItem : imageItems) {
                if (TextUtils.isEmpty(imageItem.image_url)) {
                    IMUIHelper.showToast(this, "请上传" + imageItem.image_title + "图片");
                    return;//有没传的图片
                }
            }
            if (operationType == 1) {
                // For a new return the order is built from the order id, the answered
                // questionnaire and the current photos only.
                LeaseOrderInfo leaseOrderInfo = new LeaseOrderInfo.Builder()
                        .questionnaire_info(questionnaireInfo)
                        .rant_order_id(rantOrderId)
                        .real_lease_image_items(imageItems)
                        .build();
                TTRantManager.getInstant().createRantRefundOrder(leaseOrderInfo);
                showDialog(this, "提示", "正在提交退租申请", false);
            } else if (operationType == 2) {
                // A resubmission copies the passed-in order so its other fields are kept and
                // replaces only the questionnaire and the photos; the 1 passed here matches the
                // operation type 1 toast ("重新提交") in the reply handler.
                LeaseOrderInfo leaseOrderInfo = this.leaseOrderInfo.newBuilder()
                        .questionnaire_info(questionnaireInfo)
                        .real_lease_image_items(contentImageView.getShowImageItems())
                        .build();
                TTRantManager.getInstant().operationRefundRantOrder(leaseOrderInfo, 1);
                showDialog(this, "提示", "正在重新提交", false);
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Three separate requests are sent, and onAction handles each reply on its own.
        TTRantManager.getInstant().getRantOrderReturnQuestion(rantOrderId);
        TTRantManager.getInstant().getRantRefundStandardImage(rantOrderId);
        List<KeyValueInfo> keyList = new ArrayList<KeyValueInfo>();
        keyList.add(new KeyValueInfo.Builder().key("rant_lease_notice").build());
        TTRantManager.getInstant().getValueKeyInfo(keyList);
    }

    private void loadQuestionnaire(QuestionnaireInfo questionnaireInfo) {
        // Without a questionnaire the first page has nothing to show, so the activity closes.
        if (questionnaireInfo == null) {
            IMUIHelper.showToast(this, "没有获取到问题");
            finish();
        } else {
            this.questionnaireInfo = questionnaireInfo;
            // Clearing first makes a repeated reply replace the list rather than add to it.
            questionAdapter.clearItem();
            questionAdapter.addItems(questionnaireInfo.question_infos);
        }
    }

    private void showLeaseFee(LeaseFeeInfo feeInfo) {
        moneyView.initData(feeInfo);
    }

    private void showImageItems(List<LeaseImageItem> imageItemList) {
        // A null list leaves both grids unchanged.
        if (imageItemList != null) {
            sampleImageView.setData(imageItemList);
            if (1 == operationType) {
                List<LeaseImageItem> items = new ArrayList<LeaseImageItem>();
                for (LeaseImageItem itemTemp : imageItemList) {
                    // For a new return each sample is copied with image_url blanked, so the user's
                    // grid has the same items and titles but no pictures; each item must then be
                    // photographed before confirm passes.
                    LeaseImageItem item = itemTemp.newBuilder().image_url("").build();
                    items.add(item);
                }
                contentImageView.setData(items);
            } else if (2 == operationType) {
                // A resubmission shows the photos from the earlier application instead, and the
                // sample list fills only the sample grid.
                contentImageView.setData(leaseOrderInfo.real_lease_image_items);
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Every reply below uses the same code scheme: 0 means success, -2 means login is needed,
        // any other negative value (including the -1 default when the extra is missing) is a
        // timeout, and a positive value shows the server's result_string.
        if ("com.telvivio.swapshop.action.get.rant.return.question".equals(action)) {//获取退租问题回来
            int ordaerId = intent.getIntExtra("operation_id", -1);
            // Replies for other orders are ignored.
            if (ordaerId == rantOrderId) {
                int code = intent.getIntExtra("result_code", -1);
                dismissDialog();
                if (code == 0) {
                    QuestionnaireInfo questionnaireInfo = (QuestionnaireInfo) intent.getSerializableExtra("rant_question_info");
                    loadQuestionnaire(questionnaireInfo);
                } else if (code == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (code < 0) {
                    IMUIHelper.showToast(this, "获取问题" + getString(R.string.time_out));
                    // Failing to load the questions closes the activity, while the later replies
                    // leave the user on the page to try again.
                    finish();
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultString);
                    finish();
                }
            }
        } else if ("com.telvivio.swapshop.query.rant.question.fee".equals(action)) {//询问数据
            int orderId = intent.getIntExtra("operation_id", -1);
            if (orderId == rantOrderId) {
                int code = intent.getIntExtra("result_code", -1);
                dismissDialog();
                if (code == 0) {
                    LeaseFeeInfo leaseFeeInfo = (LeaseFeeInfo) intent.getSerializableExtra("lease_fee_info");
                    showLeaseFee(leaseFeeInfo);
                    // Moves from the question page to the photo page; only a success moves
                    // forward.
                    viewFlipper.showNext();
                } else if (code == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (code < 0) {
                    IMUIHelper.showToast(this, "提交问题" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultString);
                }
            }
        } else if ("com.telvivio.swapshop.action.get.rant.refund.standard.image".equals(action)) {//获取图片实例
            int orderId = intent.getIntExtra("operation_id", -1);
            if (orderId == rantOrderId) {
                int code = intent.getIntExtra("result_code", -1);
                dismissDialog();
                if (code == 0) {
                    // The extra is read as an ArrayList and used as the grid data.
                    List<LeaseImageItem> imageItemList = (ArrayList<LeaseImageItem>) intent.getSerializableExtra("refund_standard.image");
                    showImageItems(imageItemList);
                } else if (code == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (code < 0) {
                    IMUIHelper.showToast(this, "获取图片示例" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultString);
                }
            }
        } else if ("com.telvivio.swapshop.action.create.rant.refund.order".equals(action)) {//提交退租申请
            int orderId = intent.getIntExtra("operation_id", -1);
            if (orderId == rantOrderId) {
                int code = intent.getIntExtra("result_code", -1);
                dismissDialog();
                if (code == 0) {
                    IMUIHelper.showToast(this, "提交退租申请成功");
                    Intent returnListIntent = new Intent(this, RantReturnListActivity.class);
                    startActivity(returnListIntent);
                    // On success the return list opens and this screen closes.
                    finish();
                } else if (code == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (code < 0) {
                    IMUIHelper.showToast(this, "提交退租申请" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultString);
                }
            }
        } else if ("com.telvivio.swapshop.action.operation.lease.order".equals(action)) {//操作退租订单
            int orderId = intent.getIntExtra("operation_id", -1);
            // Filtered by the lease_order_id of the passed order, not by rantOrderId; in
            // operationType 1 leaseOrderInfo is null, so this reply is never handled there.
            if (leaseOrderInfo != null && orderId == leaseOrderInfo.lease_order_id) {
                dismissDialog();
                int code = intent.getIntExtra("result_code", -1);
                // operation_type chooses the toast text: 1 resubmit, 2 confirm shipment, 3 cancel
                // return, 4 confirm refund; any other value shows no toast.
                int operatoin_type = intent.getIntExtra("operation_type", 0);
                if (code == 0) {
                    // The screen closes first, and the toasts and the login jump below happen only
                    // while isShowing is true.
                    finish();
                    if (isShowing) {
                        if (operatoin_type == 3) {
                            IMUIHelper.showToast(this, "取消退租成功");
                        } else if (operatoin_type == 1) {
                            IMUIHelper.showToast(this, "重新提交成功");
                        } else if (operatoin_type == 2) {
                            IMUIHelper.showToast(this, "确认发货成功");
                        } else if (operatoin_type == 4) {
                            IMUIHelper.showToast(this, "确认退款成功");
                        }
                    }
                } else if (code == -2) {
                    if (isShowing) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(this);
                    }
                } else if (code < 0) {
                    if (isShowing) {
                        if (operatoin_type == 3) {
                            IMUIHelper.showToast(this, "取消退租" + getString(R.string.time_out));
                        } else if (operatoin_type == 1) {
                            IMUIHelper.showToast(this, "重新提交" + getString(R.string.time_out));
                        } else if (operatoin_type == 2) {
                            IMUIHelper.showToast(this, "确认发货" + getString(R.string.time_out));
                        } else if (operatoin_type == 4) {
                            IMUIHelper.showToast(this, "确认退款" + getString(R.string.time_out));
                        }
                    }
                } else {
                    if (isShowing) {
                        String resultString = intent.getStringExtra("result_string");
                        if (resultString != null) {
                            IMUIHelper.showToast(this, resultString);
                        } else {
                            // Without a result_string a generic message is shown with the code;
                            // for example, code 7 shows "未知错误7".
                            IMUIHelper.showToast(this, "未知错误" + code);
                        }
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.key.value.content")) {//获取退租须知
            // Not filtered by order id; the value is read from UserCache under the key requested
            // in onIMServiceConnected, and a missing value leaves the notice hidden.
            int code = intent.getIntExtra("result_code", -1);
            if (code == 0) {
                KeyValueInfo info = UserCache.getInstant().getKeyValueInfo("rant_lease_notice");
                if (info != null && info.value != null) {
                    noticeView.setText(info.value);
                    noticeView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back on the photo page returns to the questions instead of closing.
        if (viewFlipper.getDisplayedChild() != 0) {
            viewFlipper.showPrevious();
        } else {
            super.onBackPressed();
        }
    }
}
