/*
 * Lets the user write a comment with up to eight pictures on a rant item within an order, then
 * publish it. The pictures show in a grid that is rebuilt from mSelectPic after every change. The
 * picker and preview screens return through onActivityResult, and upload and delete events arrive
 * as uiHandler messages. Publishing hands the text and picture URLs to RantManager and shows a
 * dialog. The screen waits for the "rant.comment" action in onAction, which closes it on success
 * or shows the error.
 */
package com.telvivio.swapshop.ui.rant;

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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.core.task.AsyncUploadTask;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.CreateGoodsIconAdapter;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.NoScrollGridView;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.FileUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RantCommentEditActivity extends BaseActivity {

    private EditText mEtContent;
    private NoScrollGridView mGvIcons;
    private CreateGoodsIconAdapter mAdapter = null;
    /**
     * Pictures currently attached, in grid order; their uploadUrl values are what gets published.
     */
    private ArrayList<BitmapUploadEntity> mSelectPic;
    /**
     * Every entity the picker has returned; deleting or de-selecting a picture removes it only
     * from mSelectPic, not from here.
     */
    private ArrayList<BitmapUploadEntity> mAllSelectPic;
    /**
     * Both ids are required extras, with -1 meaning missing; the publish call sends them together.
     */
    private int mRantIds;
    private Button mBtnEssayPublic;
    private ScrollView scrollView;
    private int mRantOderId;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("编辑评论");
    }

    @Override
    protected void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_activity_rant_comment_public, mContentLayout);
        scrollView = (ScrollView) findViewById(R.id.tt_activity_public_rant_comment_scroll);
        mBtnEssayPublic = (Button) findViewById(R.id.tt_activity_rant_comment_public_confirm);
        mBtnEssayPublic.setOnClickListener(this);
        mRantIds = getIntent().getIntExtra("operation_id", -1);
        mRantOderId = getIntent().getIntExtra("rant_sku_order_id", -1);
        // Without both ids the screen closes before any views or lists are set up.
        if (mRantIds == -1 || mRantOderId == -1) {
            finish();
            IMUIHelper.showToast(this, "错误的物品");
        } else {
            mEtContent = (EditText) findViewById(R.id.tt_rant_comment_content);
            mGvIcons = (NoScrollGridView) findViewById(R.id.tt_rant_comment_icon);
            mSelectPic = new ArrayList<>();
            mAllSelectPic = new ArrayList<>();
            initData();
        }
    }

    /**
     * Rebuilds the adapter from scratch rather than updating it: first the selected entities, then
     * an Integer 0 placeholder while fewer than 8 are selected. With 3 pictures the grid gets 4
     * items. With 8 it gets exactly 8 and no placeholder, which caps a comment at eight pictures.
     */
    private void initData() {
        List<Object> iconObject = new ArrayList<Object>();
        for (BitmapUploadEntity imageItem : mSelectPic) {
            iconObject.add(imageItem);
        }
        if (mSelectPic.size() < 8) {
            //采用0添加图标
            iconObject.add(0);
        }

        // The adapter receives uiHandler, which lets grid items post messages such as the
        // delete-icon one back to this activity.
        mAdapter = new CreateGoodsIconAdapter(mGvIcons, this, iconObject, uiHandler, 2);
        mGvIcons.setAdapter(mAdapter);
        mGvIcons.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid position lines up with mSelectPic index for picture items, because the
                // entities are added first in the same order.
                int type = mAdapter.getItemViewType(position);
                if (type == 0){
                    // View type 0 opens a full-screen preview of all selected URLs, starting at
                    // the tapped position; the result comes back under request code 3024.
                    ArrayList<String> picUrl = new ArrayList<>();
                    for (BitmapUploadEntity pic: mSelectPic){
                        picUrl.add(pic.uploadUrl);
                    }
                    Intent intent = new Intent(RantCommentEditActivity.this, PicListShowActivity.class);
                    intent.putStringArrayListExtra("pic_md5", picUrl);
                    intent.putExtra("position", position);
                    intent.putExtra("pic_type", 1);
                    intent.putExtra("IMAGE_TYPE", 5);
                    intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
                    startActivityForResult(intent, 3024);
                    overridePendingTransition(R.anim.zoom_enter, 0);
                }else if (type == 1){
                    // Asks the media scanner to rescan the storage root so that recent files
                    // appear in the picker.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + FileUtil.SDCARD_ROOT)));
                    Intent i = new Intent(RantCommentEditActivity.this, PhotoSelectAndShowActivity.class);
                    // The picker may return only the remaining slots, e.g. 5 selected gives
                    // photo_cnt 3; its result comes back under request code 5.
                    i.putExtra("photo_cnt", 8 - mSelectPic.size());
                    i.putExtra("IMAGE_TYPE", 11);
                    startActivityForResult(i, 5);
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

        // Reacts only to the comment-publish result; other actions are left to the base class.
        if (action.equals("com.telvivio.swapshop.action.operation.rant.comment")) {
            dismissDialog();
            // A missing result_code reads as -1, which falls to the timeout branch unless S_OK or
            // E_NEED_LOGIN equals -1.
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "上传评论成功");
                Intent intent1 = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_update", true);
                intent1.putExtras(bundle);
                // Returns need_update=true so the launching screen can refresh its comment list.
                setResult(Activity.RESULT_OK, intent1);
                finish();
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "上传评论" + getString(R.string.time_out));
            } else {
                String errorMessage = intent.getStringExtra("result_string");
                if (errorMessage != null) {
                    IMUIHelper.showToast(this, errorMessage);
                } else {
                    // A non-negative failure with no server message shows the raw code, e.g.
                    // "未知错误" followed by 7.
                    IMUIHelper.showToast(this, "未知错误" + result);
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Starts one AsyncUploadTask per prepared path on the shared pool and passes each
                // task uiHandler, so results are posted back to this handler. The progress dialog
                // opens before any task starts.
                if (msg.what == HandlerConstant.PIC_PREPARE_OK) {
                    List<String> picPaths = (List<String>) msg.obj;
                    showDialog(RantCommentEditActivity.this, "上传图片中。。。", "请稍候", false);
                    for (int i = 0; i < picPaths.size(); i++) {
                        AsyncUploadTask asyncUploadTask = new AsyncUploadTask(picPaths.get(i), 5,
                                RantCommentEditActivity.this, uiHandler, 11);
                        ThreadPoolManager.getInstance().executeThread(asyncUploadTask);
                    }
                } else if (msg.what == 5008) {
                    dismissDialog();
                    initData();
                } else if (msg.what == HandlerConstant.HANDLER_CREATE_GOODS_DELETE_ICON) {
                    // arg1 is an index into mSelectPic, valid because the grid lists the entities
                    // first in the same order.
                    int position = msg.arg1;
                    mSelectPic.remove(position);
                    initData();
                }
            }
        };
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.tt_activity_rant_comment_public_confirm == id) {
            // Publishing needs text or at least one picture; an empty text with pictures is
            // allowed.
            if (TextUtils.isEmpty(mEtContent.getText().toString()) && mSelectPic.isEmpty()) {
                IMUIHelper.showToast(this, "编辑些内容再发布吧");
            } else {
                List<String> picList = new ArrayList<>();
                for (BitmapUploadEntity bitmapUploadEntity : mSelectPic) {
                    picList.add(bitmapUploadEntity.uploadUrl);
                }
                // The author comes from the logged-in user cache; images are sent as their upload
                // URLs in grid order.
                RantCommentInfoV2 rantCommentInfoV2 = new RantCommentInfoV2.Builder().
                        comment_author_info(UserCache.getInstant().getLoginUserInfo()).
                        comment_content(mEtContent.getText().toString()).
                        comment_image_urls(picList).
                        build();
                RantManager.getInstant().operationRantComment(mRantIds, rantCommentInfoV2, mRantOderId);
                // This dialog stays open until the publish result reaches onAction, which
                // dismisses it.
                showDialog(this, "提示", "正在发布", false);
            }

        }
    }

    /**
     * Linear search of every picked entity by upload URL; returns the first match, or null when
     * none matches.
     */
    private BitmapUploadEntity getBitmapUploadEntity(String url) {
        for (int i = 0; i < mAllSelectPic.size(); i++) {
            if (mAllSelectPic.get(i).uploadUrl.equals(url)) {
                return mAllSelectPic.get(i);
            }
        }
        return null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        // Cancelled or failed results are ignored for both request codes.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 5:
                    if (returnedIntent != null) {
                        if (returnedIntent.getExtras() != null) {
                            List<BitmapUploadEntity> pic = (List<BitmapUploadEntity>) returnedIntent.getExtras().getSerializable("photos");
                            // An empty or null photo list breaks out without rebuilding the grid.
                            // A null intent or null extras still falls through to initData.
                            if (pic == null || pic.isEmpty()) {
                                break;
                            }
                            // New picks are appended after the existing ones, so earlier pictures
                            // keep their grid positions.
                            mAllSelectPic.addAll(pic);
                            for (int path = 0; path < pic.size(); path++)
                                mSelectPic.add(pic.get(path));
                        }
                    }
                    initData();
                    break;
                // The preview returns the URLs still kept. Entities are filtered in mSelectPic
                // order, so [a,b,c] with [a,c] returned gives [a,c]. An entity whose URL appears
                // twice in the returned list is added twice.
                case 3024:
                    Bundle extras = returnedIntent.getExtras();
                    List<String> picUrl = new ArrayList<>(extras.getStringArrayList("pic_md5"));
                    ArrayList<BitmapUploadEntity> temp = new ArrayList<>();
                    for(BitmapUploadEntity entity : mSelectPic){
                        for (String url : picUrl) {
                            if (url.equals(entity.uploadUrl)){
                                temp.add(entity);
                            }
                        }
                    }
                    mSelectPic = temp;
                    // The grid is redrawn through the handler message rather than a direct
                    // initData call; that message also dismisses any open dialog.
                    uiHandler.sendEmptyMessage(5008);
                    break;
            }
        }
    }
}
