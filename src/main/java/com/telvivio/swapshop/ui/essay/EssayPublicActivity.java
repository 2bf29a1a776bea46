/*
 * Screen for writing and publishing an essay post with a title, body text, up to 8 pictures, one
 * topic and, for topic id 1, a linked goods item. Pictures come back from the photo picker into
 * selectPic and allSelectPic, and the grid is rebuilt from selectPic by initData after every add,
 * delete or viewer return. Publishing wraps the text and image HTML in the cached head and foot
 * templates and uploads it with AsyncUploadContentTask. The resulting URL reaches uiHandler, which
 * builds an EssayInfo and sends it through SwapShopManager. The server's answer arrives as a
 * broadcast in onAction, which closes the screen on success.
 */
package com.telvivio.swapshop.ui.essay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.core.task.AsyncUploadContentTask;
import com.telvivio.swapshop.core.task.AsyncUploadTask;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.essay.adapter.EssayChannelAdapter;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.CreateGoodsIconAdapter;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.NoScrollGridView;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.swapshop.ui.rant.view.LeaseRantGoodsInfoView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through either router URI; a topic and goods item may be passed in as the
 * "essay_topic_info" and "essay_goods_info" extras.
 */
@Route({"swapshop://platformapi/publicEssay", "swapshop://publicEssay"})
public class EssayPublicActivity extends BaseActivity {
    private NoScrollGridView essayIcons;
    private EditText essayContent;
    private CreateGoodsIconAdapter adapter = null;
    private ScrollView scrollView;
    // Pictures currently shown in the grid, in display order; deletes and viewer returns shrink
    // it, and its size caps further picks at 8.
    private ArrayList<BitmapUploadEntity> selectPic;
    // Every picture ever returned by the picker, never pruned; publishing looks entries up here by
    // upload URL to build image HTML.
    private ArrayList<BitmapUploadEntity> allSelectPic;
    private TopicInfo mTopicInfo;
    // Set only when a topic arrives with the launching intent, and then tapping the topic row no
    // longer opens the chooser.
    private boolean isChooseTopic = false;
    // Rebuilt just before each upload to hold exactly the current topic id, and sent as the
    // essay's topic id list.
    private List<Integer> mChooseTopicId = new ArrayList<>();
    private GoodsSimpleInfo simpleInfo;
    private EditText mEtTitle;
    private TextView mTvEssayTopicName;
    private LeaseRantGoodsInfoView mLeaseRantGoodsInfoView;
    // Null whenever the topic chooser is not showing; each dismissal resets it.
    private PopupWindow mPopupWindow = null;
    private Button mBtnEssayPublic;
    private View mAddImage;
    private View mEssayTopicChoose;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        // Clears whatever the base class put in the header so only this HeaderView is shown.
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        // The back arrow closes the screen directly through CloseListener, without the
        // leave-confirmation dialog from onBackPressed.
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("编辑");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_essay_public, mContentLayout);
        scrollView = (ScrollView) findViewById(R.id.tt_activity_public_essay_scroll);
        mTopicInfo = (TopicInfo) getIntent().getSerializableExtra("essay_topic_info");
        mEssayTopicChoose = findViewById(R.id.tt_activity_essay_public_topic);
        mTvEssayTopicName = (TextView) findViewById(R.id.tt_activity_essay_public_topic_info_name);
        mLeaseRantGoodsInfoView = (LeaseRantGoodsInfoView) findViewById(R.id.tt_essay_connect_info);
        mAddImage = findViewById(R.id.tt_activity_send_essay_add_image);
        mEtTitle = (EditText) findViewById(R.id.tt_send_essay_name);
        mAddImage.setOnClickListener(this);
        mBtnEssayPublic = (Button) findViewById(R.id.tt_send_goods_confirm);
        mBtnEssayPublic.setOnClickListener(this);
        // A topic given by the caller is fixed: it is shown at once and isChooseTopic locks the
        // chooser.
        if (mTopicInfo != null) {
            isChooseTopic = true;
            mTvEssayTopicName.setText(mTopicInfo.topic_title);
            mTvEssayTopicName.setVisibility(View.VISIBLE);
        }
        mEssayTopicChoose.setOnClickListener(this);
        simpleInfo = (GoodsSimpleInfo) getIntent().getSerializableExtra("essay_goods_info");
        // The goods card appears only when a goods item, a topic and topic id 1 all came with the
        // intent; a goods item with any other topic is still kept in simpleInfo and sent with the
        // essay.
        if (simpleInfo != null && mTopicInfo != null && CommonUtil.equal(mTopicInfo.topic_id, 1)) {
            mLeaseRantGoodsInfoView.setVisibility(View.VISIBLE);
            mLeaseRantGoodsInfoView.setData(simpleInfo);
        }
        essayContent = (EditText) findViewById(R.id.tt_essay_content);
        essayIcons = (NoScrollGridView) findViewById(R.id.tt_essay_icon);
        // Both lists must exist before initData, which iterates selectPic.
        selectPic = new ArrayList<>();
        allSelectPic = new ArrayList<>();
        initData();
    }

    // Rebuilds the picture grid from selectPic with a fresh adapter each call; it is invoked after
    // every change to the list.
    private void initData() {
        // With no pictures the large add-image button replaces the grid; otherwise the grid is
        // shown.
        if (selectPic == null || selectPic.isEmpty()) {
            mAddImage.setVisibility(View.VISIBLE);
            essayIcons.setVisibility(View.GONE);
        } else {
            mAddImage.setVisibility(View.GONE);
            essayIcons.setVisibility(View.VISIBLE);
        }
        List<Object> datas = new ArrayList<>();
        for (BitmapUploadEntity uploadEntity : selectPic) {
            datas.add(uploadEntity);
        }
        // While fewer than 8 pictures are chosen a trailing 0 entry is appended after the
        // pictures; for example 3 pictures give 4 adapter items, and a full set of 8 gives no
        // extra item.
        if (selectPic.size() < 8) {
            datas.add(0);
        }
        adapter = new CreateGoodsIconAdapter(essayIcons, this, datas, uiHandler, 2);
        essayIcons.setAdapter(adapter);
        essayIcons.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent;
                // The adapter's view type decides the action: type 0 opens the picture viewer,
                // type 1 opens the photo picker, and any other type does nothing.
                int type = adapter.getItemViewType(position);
                if (type == 0) {//查看图片列表
                    // The viewer receives the upload URLs of selectPic in order plus the tapped
                    // grid position, and returns the URLs still kept under request 3024.
                    ArrayList<String> pic_md5 = new ArrayList<>();
                    for (BitmapUploadEntity uploadEntity : selectPic) {
                        pic_md5.add(uploadEntity.uploadUrl);
                    }
                    intent = new Intent(EssayPublicActivity.this, PicListShowActivity.class);
                    intent.putStringArrayListExtra("pic_md5", pic_md5);
                    intent.putExtra("position", position);
                    intent.putExtra("pic_type", 1);
                    intent.putExtra("IMAGE_TYPE", 5);
                    intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
                    startActivityForResult(intent, 3024);
                    overridePendingTransition(R.anim.zoom_enter, 0);
                } else if (type == 1) {//选择图片
                    // Asks the media scanner to rescan the storage root so recently saved photos
                    // can appear in the picker.
                    sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + FileUtil.SDCARD_ROOT)));
                    intent = new Intent(EssayPublicActivity.this, PhotoSelectAndShowActivity.class);
                    // The picker may return only the remaining slots, e.g. 8 - 3 = 5 when 3
                    // pictures are already chosen; results come back under request 5.
                    intent.putExtra("photo_cnt", 8 - selectPic.size());
                    intent.putExtra("IMAGE_TYPE", 11);
                    startActivityForResult(intent, 5);
                }
            }
        });
    }

    @Override
    public void onIMServiceConnected() {
        // Refreshes the topic list as soon as the service is connected, so the chooser usually
        // finds topics in SwapGoodsCache.
        SwapShopManager.getInstant().getAllTopicInfo(1);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Only the essay-operation broadcast is handled here; the progress dialog opened on
        // publish is closed first whatever the result.
        if (action.equals("com.telvivio.swapshop.action.operation.essay")) {
            dismissDialog();
            int result = intent.getIntExtra("result_code", -1);
            // On success the caller gets RESULT_OK with "need_update" set to true, and the screen
            // closes.
            if (result == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "上传晒晒成功");
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_update", true);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(EssayPublicActivity.this, "id_need_login");
                MobclickAgent.onEvent(EssayPublicActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "上传晒晒" + getString(R.string.time_out));
            } else {
                // Other positive codes show the server's message when one is present, otherwise
                // "未知错误" followed by the numeric code.
                String msg = intent.getStringExtra("result_string");
                if (msg != null) {
                    IMUIHelper.showToast(this, msg);
                } else {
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
                // Uploads each prepared picture path on the thread pool with its own
                // AsyncUploadTask, all reporting back to this handler, and shows a blocking dialog
                // meanwhile.
                if (msg.what == HandlerConstant.PIC_PREPARE_OK) {//上传图片到服务器
                    List<String> pathList = (List<String>) msg.obj;
                    showDialog(EssayPublicActivity.this, "上传图片中。。。", "请稍候", false);
                    for (int i = 0; i < pathList.size(); i++) {
                        AsyncUploadTask task = new AsyncUploadTask(pathList.get(i), 5, EssayPublicActivity.this,
                                uiHandler, 11);
                        ThreadPoolManager.getInstance().executeThread(task);
                    }
                } else if (msg.what == HandlerConstant.HANDLER_UPLOAD_COMPLETE) {//content上传完成
                    // The object carried with the message is the URL of the HTML page uploaded by
                    // AsyncUploadContentTask; an empty or null value means that upload failed.
                    String baseurl = (String) msg.obj;
                    // 将图片集合跟html网址上传到服务器
                    if (TextUtils.isEmpty(baseurl)) {
                        IMUIHelper.showToast(EssayPublicActivity.this, "上传晒晒失败");
                        dismissDialog();
                    } else {
                        // The image URL list is taken from selectPic at the moment the upload
                        // finishes, in grid order.
                        List<String> pathList = new ArrayList<>();
                        for (BitmapUploadEntity uploadEntity : selectPic) {
                            pathList.add(uploadEntity.uploadUrl);
                        }
                        EssayInfo essayInfo = new EssayInfo.Builder()
                                .essay_imageurls(pathList)
                                .essay_text(essayContent.getText().toString())
                                .essay_title(mEtTitle.getText().toString())
                                .essay_weburl(baseurl)
                                .essay_topic_ids(mChooseTopicId)
                                .essay_type(mTopicInfo.topic_id)
                                .essay_user_info(UserCache.getInstant().getLoginUserInfo())
                                .goods_info(simpleInfo)
                                .build();
                        // The server's reply returns as the essay-operation broadcast handled in
                        // onAction, which also dismisses the dialog.
                        SwapShopManager.getInstant().operationEssay(1, essayInfo);
                    }
                } else if (msg.what == 5008) {//重新初始化照片列表
                    dismissDialog();
                    initData();
                } else if (msg.what == HandlerConstant.HANDLER_CREATE_GOODS_DELETE_ICON) {//删除图片
                    // arg1 is the grid position of the deleted picture; pictures come first in the
                    // adapter data, so it also indexes selectPic. The entry stays in allSelectPic.
                    int position = msg.arg1;
                    selectPic.remove(position);
                    initData();
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        // One click listener serves the header, the publish button, the topic row, the add-image
        // button and the close icon inside the topic popup.
        if (R.id.top_left_container == v.getId()) {
            finish();
        } else if (R.id.tt_send_goods_confirm == v.getId()) {//确认发布晒晒
            // Checks run in order: topic, at least one picture, non-empty title, then the HTML
            // templates; the first failure shows a toast and stops.
            if (mTopicInfo == null) {
                IMUIHelper.showToast(this, "请选择话题");
            } else {
                if (selectPic.isEmpty()) {
                    IMUIHelper.showToast(this, "请选择您的图片");
                } else if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
                    IMUIHelper.showToast(this, "请填写标题");
                } else {
                    String content = essayContent.getText().toString().trim();
                    // Without both the cached head and foot templates nothing is uploaded; the
                    // head is requested again and the user has to tap publish again.
                    if (TextUtils.isEmpty(UserCache.getInstant().essayModelFoot) || TextUtils.isEmpty(UserCache.getInstant().essayModelHead)) {
                        IMUIHelper.showToast(this, "生成晒晒失败");
                        SwapShopManager.getInstant().getEssayHtmlHead();
                    } else {
                        showDialog(EssayPublicActivity.this, "提示", "正在上传帖子", false);
                        // The page is assembled as head, then the trimmed text's HTML if any, then
                        // one image block per selected picture, then foot.
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(UserCache.getInstant().essayModelHead);
                        if (!"".equals(content)) {
                            stringBuffer.append(IMUIHelper.getTextHtml(content));
                        }
                        for (int i = 0; i < selectPic.size(); i++) {
                            // Pictures without a matching entry in allSelectPic are skipped and
                            // add no image HTML.
                            BitmapUploadEntity bitmapUploadEntity = getBitmapUploadEntity(selectPic.get(i).uploadUrl);
                            if (bitmapUploadEntity != null) {
                                stringBuffer.append(IMUIHelper.getImageHtml(bitmapUploadEntity));
                            }
                        }
                        stringBuffer.append(UserCache.getInstant().essayModelFoot);
                        // Clearing first keeps the list at exactly one id even after repeated
                        // publish attempts.
                        mChooseTopicId.clear();
                        mChooseTopicId.add(mTopicInfo.topic_id);
                        // Runs on the thread pool; its result is delivered to uiHandler as
                        // HANDLER_UPLOAD_COMPLETE.
                        AsyncUploadContentTask task = new AsyncUploadContentTask(this, stringBuffer.toString(), uiHandler, 5);
                        ThreadPoolManager.getInstance().executeThread(task);
                    }
                }
            }
        } else if (R.id.tt_activity_essay_public_topic == v.getId()) {//选择话题类型
            // A topic fixed by the launching intent cannot be changed here.
            if (!isChooseTopic) {
                showChannelSelectPop();
            }
        } else if (R.id.tt_activity_send_essay_add_image == v.getId()) {//添加图片
            sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + FileUtil.SDCARD_ROOT)));
            Intent intent = new Intent(this, PhotoSelectAndShowActivity.class);
            // Same picker launch as the grid's add cell: remaining slots out of 8, result under
            // request 5.
            intent.putExtra("photo_cnt", 8 - selectPic.size());
            intent.putExtra("IMAGE_TYPE", 11);
            startActivityForResult(intent, 5);
        } else if (R.id.tt_activity_close == v.getId()) {//关闭按钮
            // Close icon of the topic popup; nulling the field marks the popup as gone.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        }
    }

    // Shows the topic chooser as a full-screen popup with a 3-column grid of cached topics; an
    // empty cache triggers a topic request and shows nothing.
    private void showChannelSelectPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.tt_activity_select_channel, null);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.tt_activity_close);
        imageView.setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.tt_activity_select_channel_content);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // Spacing values are converted from dip to pixels for the current screen density before
        // being given to the decoration.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(CommonUtil.dip2px(10, this), CommonUtil.dip2px(15, this), CommonUtil.dip2px(10,this), 0, 0, 3);
        recyclerView.addItemDecoration(spacesItemDecoration);
        EssayChannelAdapter adapter = new EssayChannelAdapter(recyclerView, this, 0, new EssayChannelAdapter.TopicClickCallBack() {
            @Override
            public void onTopicClick(TopicInfo info) {
                // Topic 1 needs a goods item, so its label is not shown yet;
                // EssayGoodsConnectActivity is opened and the choice is finished in
                // onActivityResult under request 3009.
                if (CommonUtil.equal(info.topic_id, 1)) {//选择了需关联物品的话题
                    mTopicInfo = info;
                    Intent intent = new Intent(EssayPublicActivity.this, EssayGoodsConnectActivity.class);
                    intent.putExtra("activity_open_from", 1);
                    startActivityForResult(intent, 3009);
                } else {
                    mTopicInfo = info;
                    mTvEssayTopicName.setText(mTopicInfo.topic_title);
                    mTvEssayTopicName.setVisibility(View.VISIBLE);
                    // Any other topic hides the goods card, but simpleInfo keeps its value and is
                    // still sent with the essay.
                    mLeaseRantGoodsInfoView.setVisibility(View.GONE);
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        List<TopicInfo> topicInfos = SwapGoodsCache.getInstant().getTopicInfos();
        // Without cached topics the popup is not built; a refresh is requested and the user has to
        // tap the topic row again once topics have loaded.
        if (topicInfos == null || topicInfos.isEmpty()) {
            SwapShopManager.getInstant().getAllTopicInfo(1);
            return;
        } else {
            adapter.addItems(topicInfos);
            recyclerView.setAdapter(adapter);
        }
        Button button = (Button) contentView.findViewById(R.id.tt_select_goods_confirm);
        // The confirm button is hidden because tapping a topic already selects it and closes the
        // popup.
        button.setVisibility(View.GONE);
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable with a background drawable so touches outside and the back key can dismiss the
        // popup.
        mPopupWindow.setFocusable(true);
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        mPopupWindow.setBackgroundDrawable(drawable);
        mPopupWindow.showAtLocation(mContentLayout, Gravity.BOTTOM, 0, 0);
    }

    // Returns the first entry of allSelectPic whose upload URL equals url, or null when none
    // matches; it compares with equals, so a null URL in the list throws.
    private BitmapUploadEntity getBitmapUploadEntity(String url) {
        BitmapUploadEntity bitmapUploadEntity = null;
        for (int i = 0; i < allSelectPic.size(); i++) {
            if (allSelectPic.get(i).uploadUrl.equals(url)) {
                bitmapUploadEntity = allSelectPic.get(i);
                break;
            }
        }
        return bitmapUploadEntity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored for every request code.
        if (Activity.RESULT_OK == resultCode) {
            Bundle bundle;
            switch (requestCode) {
                case 5://图片选择返回
                    // Picked entries are added to both lists; an empty or missing list stops
                    // before the grid is redrawn.
                    if (data != null && data.getExtras() != null) {
                        List<BitmapUploadEntity> pathList = (List<BitmapUploadEntity>) data.getExtras().getSerializable("photos");
                        if (pathList == null || pathList.isEmpty()) {
                            break;
                        }
                        allSelectPic.addAll(pathList);
                        for (int i = 0; i < pathList.size(); i++) {
                            selectPic.add(pathList.get(i));
                        }
                    }
                    initData();
                    break;
                case 3024://照片查看返回
                    bundle = data.getExtras();
                    // Keeps, in selectPic order, only pictures whose URL the viewer returned; a
                    // URL listed twice adds the same picture twice.
                    ArrayList<String> pic_md5 = new ArrayList<String>(
                            bundle.getStringArrayList("pic_md5"));
                    ArrayList<BitmapUploadEntity> keptPic = new ArrayList<>();
                    for (BitmapUploadEntity pic : selectPic) {
                        for (String keptUrl : pic_md5) {
                            if (keptUrl.equals(pic.uploadUrl)) {
                                keptPic.add(pic);
                            }
                        }
                    }
                    selectPic = keptPic;
                    // The redraw goes through the handler as message 5008 instead of calling
                    // initData directly.
                    uiHandler.sendEmptyMessage(5008);
                    break;
                case 3008:
                    // Replaces the topic and goods together; topic 1 without a goods item clears
                    // the topic, while other topics keep whatever goods item was returned.
                    if (data != null && data.getExtras() != null) {
                        simpleInfo = null;
                        mLeaseRantGoodsInfoView.setVisibility(View.GONE);
                        mTopicInfo = (TopicInfo) data.getSerializableExtra("essay_topic_info");
                        simpleInfo = (GoodsSimpleInfo) data.getSerializableExtra("essay_goods_info");
                        if (mTopicInfo != null) {
                            mTvEssayTopicName.setText(mTopicInfo.topic_title);
                            mTvEssayTopicName.setVisibility(View.VISIBLE);
                            if (CommonUtil.equal(mTopicInfo.topic_id, 1)) {
                                if (simpleInfo != null) {
                                    mLeaseRantGoodsInfoView.setVisibility(View.VISIBLE);
                                    mLeaseRantGoodsInfoView.setData(simpleInfo);
                                } else {
                                    IMUIHelper.showToast(this,"错误的物品");
                                    mTvEssayTopicName.setText("");
                                    mTvEssayTopicName.setVisibility(View.GONE);
                                    mTopicInfo = null;
                                }
                            }
                        }
                    }
                    break;
                case 3009:
                    // mTopicInfo was already set to the tapped topic 1 before this request was
                    // started; with no goods item the topic is dropped and the chooser must be
                    // used again.
                    simpleInfo = (GoodsSimpleInfo) data.getSerializableExtra("essay_goods_info");
                    if (simpleInfo != null) {
                        mLeaseRantGoodsInfoView.setVisibility(View.VISIBLE);
                        mLeaseRantGoodsInfoView.setData(simpleInfo);
                        mTvEssayTopicName.setText(mTopicInfo.topic_title);
                        mTvEssayTopicName.setVisibility(View.VISIBLE);
                    } else {
                        IMUIHelper.showToast(this,"错误的物品");
                        mTvEssayTopicName.setText("");
                        mTvEssayTopicName.setVisibility(View.GONE);
                        mLeaseRantGoodsInfoView.setVisibility(View.GONE);
                        mTopicInfo = null;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving needs confirmation; only the cancel callback finishes the screen, and the
        // confirm callback keeps the user editing.
        DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", "您编辑的晒晒还没完成，是否离开？", "再想想", "离开", new DialogUtil.DialogCallBack() {
            @Override
            public void confirmCallback(Object obj) {
            }

            @Override
            public void cancelCallback(Object obj) {
                finish();
            }
        });
    }
}
