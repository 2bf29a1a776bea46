/*
 * Composes and publishes an essay with a topic, optional linked goods, text and up to 8 pictures.
 * picUrls holds the pictures in grid and send order, and every change to it is followed by
 * rebuilding the grid. uploadEntities holds the picked photo entities, looked up by upload URL
 * when the page is built. On send, an HTML page is assembled from cached head and foot templates,
 * the text and picture markup, and then uploaded with AsyncUploadContentTask. The handler's 6005
 * branch gets the page URL and sends an EssayInfo through the manager. The reply arrives in
 * onAction and closes the screen with a need_update result.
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
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.CreateGoodsIconAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.NoScrollGridView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.task.AsyncUploadContentTask;
import com.telvivio.swapshop.task.AsysUploadTask;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>作用：晒单发布Activity</p>
 */
public class EssayPublicActivity extends BaseActivity
{

    private View topicView;
    private TextView topicNameText;
    private TextView goodsNameText;
    private GoodsSimpleInfo goodsInfo;
    private TopicInfo topicInfo;
    private Button sendButton;
    private EditText contentEdit;
    private NoScrollGridView iconGrid;
    private ScrollView scrollView;

    /**
     * Upload URLs of the chosen pictures; its size drives both the placeholder cell and the count
     * of further photos that may be picked.
     */
    private ArrayList<String> picUrls;
    /**
     * Entries are only ever added, but lookups go through picUrls, so pictures removed from
     * picUrls are simply not used.
     */
    private ArrayList<BitmapUploadEntity> uploadEntities;
    private CreateGoodsIconAdapter iconAdapter = null;

    /**
     * True when the topic came in the intent; topic taps are then ignored.
     */
    private boolean topicLocked = false;
    /**
     * Refilled with just the current topic id before each page upload and sent with the essay.
     */
    private List<Integer> topicIds = new ArrayList<>();

    @Override
    protected void initLayout()
    {
        setTitle("编辑");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_activity_essay_public, topContentView);
        scrollView = (ScrollView) findViewById(R.id.tt_activity_public_essay_scroll);

        // The topic is read here in initLayout, because topicLocked and the topic label depend on
        // it.
        topicInfo = (TopicInfo) getIntent().getSerializableExtra("essay_topic_info");
        topicView = findViewById(R.id.tt_activity_essay_public_topic);
        topicNameText = (TextView) findViewById(R.id.tt_activity_essay_public_topic_info_name);
        goodsNameText = (TextView) findViewById(R.id.tt_activity_essay_public_connect_goods_name);
        sendButton = (Button) findViewById(R.id.tt_send_goods_confirm);
        sendButton.setOnClickListener(this);

        if (topicInfo != null)
        { // 话题已传入,不可再选择
            topicLocked = true;
            topicNameText.setText(topicInfo.topic_title);
        }

        topicView.setOnClickListener(this);

        goodsInfo = (GoodsSimpleInfo) getIntent().getSerializableExtra("essay_goods_info");
        // The goods name is shown only for topic id 1, the one topic that carries linked goods.
        if (goodsInfo != null && topicInfo != null && CommonUtil.equal(topicInfo.topic_id, 1))
        {
            goodsNameText.setText(goodsInfo.name);
        }

        contentEdit = (EditText) findViewById(R.id.tt_essay_content);
        iconGrid = (NoScrollGridView) findViewById(R.id.tt_essay_icon);
        picUrls = new ArrayList<>();
        // Must exist before initIconGrid, which iterates picUrls.
        uploadEntities = new ArrayList<>();

        initIconGrid();
    }

    private void initIconGrid()
    {
        // Picture cells come first as Strings; a single Integer 0 placeholder may follow them.
        List<Object> urlList = new ArrayList<>();
        for (String dress : picUrls)
        {
            urlList.add(dress);
        }
        // 控制上限
        if (picUrls.size() < 8)
        {
            // The placeholder is added only below 8 pictures: 3 pictures give 4 cells, 8 pictures
            // give 8 cells and no way to add more.
            urlList.add(0);
        }

        // A fresh adapter is built on every rebuild, and uiHandler is handed to it.
        iconAdapter = new CreateGoodsIconAdapter(iconGrid, this, urlList, uiHandler, 2);
        iconGrid.setAdapter(iconAdapter);
        iconGrid.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                int operation = iconAdapter.getItemViewType(position);
                if (operation == 0)
                { // 预览照片
                    Intent intent = new Intent(EssayPublicActivity.this, PicListShowActivity.class);
                    intent.putStringArrayListExtra("pic_md5", picUrls);
                    // The position doubles as the picUrls index, which works because picture cells
                    // precede the placeholder.
                    intent.putExtra("position", position);
                    intent.putExtra("pic_type", 1);
                    intent.putExtra("IMAGE_TYPE", 5);
                    intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
                    // Request 3024 brings back the picture list as it stood after preview, and
                    // that list replaces picUrls in onActivityResult.
                    startActivityForResult(intent, 3024);
                    overridePendingTransition(R.anim.zoom_enter, 0);
                }
                else if (operation == 1)
                {
                    // 通知相册更新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                            + FileUtil.SDCardRoot)));
                    // 选择照片
                    Intent intent = new Intent(EssayPublicActivity.this, PhotoSelectAndShowActivity.class);
                    // Only the remaining slots may be picked: with 5 pictures, 3 more are allowed.
                    intent.putExtra("photo_cnt", 8 - picUrls.size());
                    intent.putExtra("IMAGE_TYPE", 11);
                    startActivityForResult(intent, 5);
                }
            }
        });
    }

    /**
     * Nothing is fetched on connect; all requests start from user actions.
     */
    @Override
    public void onIMServiceConnected()
    {

    }

    @Override
    public void onAction(String action, Intent intent)
    {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.operation.essay"))
        {
            // Closes the progress dialog left open during the upload and publish steps.
            dismissDialog();
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == 0)
            { // 成功
                IMUIHelper.showToast(this, "上传晒晒成功");
                Intent dataIntent = new Intent();
                Bundle bundle = new Bundle();
                // need_update tells the caller to reload after a successful publish.
                bundle.putBoolean("need_update", true);
                dataIntent.putExtras(bundle);
                setResult(RESULT_OK, dataIntent);
                finish();
            }
            else if (result_code == -2)
            {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            }
            else if (result_code < 0)
            {
                IMUIHelper.showToast(this, "上传晒晒" + getString(R.string.time_out));
            }
            else
            {
                String result_string = intent.getStringExtra("result_string");
                // Without a server message the numeric code is shown instead.
                if (result_string != null)
                {
                    IMUIHelper.showToast(this, result_string);
                }
                else
                {
                    IMUIHelper.showToast(this, "未知错误" + result_code);
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler()
    {
        uiHandler = new Handler()
        {

            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                if (msg.what == 2002)
                {
                    // Each path in the list gets its own AsysUploadTask, all started behind one
                    // progress dialog.
                    List<String> uploadUrls = (List<String>) msg.obj;
                    showDialog(EssayPublicActivity.this, "上传图片中。。。", "请稍候", false);
                    for (int i = 0; i < uploadUrls.size(); i++)
                    {

                        new AsysUploadTask(uploadUrls.get(i), 5,
                                EssayPublicActivity.this, uiHandler,
                                11).execute(uploadUrls.get(i));
                    }
                }
                // 内容上传完成,发布晒晒
                else if (msg.what == 6005)
                {
                    String url = (String) msg.obj;
                    // An empty URL means the page upload failed, so nothing is published and the
                    // dialog is closed.
                    if (TextUtils.isEmpty(url))
                    {
                        IMUIHelper.showToast(EssayPublicActivity.this, "上传晒晒失败");
                        dismissDialog();
                    }
                    else
                    {
                        // The raw text is sent here, while the HTML used the trimmed text.
                        // essay_type reuses the topic id, and topicInfo was checked non-null on
                        // send.
                        EssayInfo info = new EssayInfo.Builder()
                                .essay_imageurls(picUrls)
                                .essay_text(contentEdit.getText().toString())
                                .essay_weburl(url)
                                .essay_topic_ids(topicIds)
                                .essay_type(topicInfo.topic_id)
                                .essay_user_info(UserCache.getInstant().getLoginUserInfo())
                                .goods_info(goodsInfo)
                                .build();
                        // The server's answer comes back under the operation essay action in
                        // onAction.
                        TTSwapShopManager.getInstant().operationEssay(1, info);
                    }
                }
                // 刷新图片列表
                else if (msg.what == 5008)
                {
                    // 5008 is sent after the preview returns; it closes any dialog and redraws
                    // from the replaced picUrls.
                    dismissDialog();
                    initIconGrid();
                }
                else if (msg.what == 5037)
                {
                    // arg1 is a picUrls index; the grid is rebuilt so the positions match again
                    // and the placeholder returns.
                    int position = msg.arg1;
                    picUrls.remove(position);
                    initIconGrid();
                }
            }
        };

    }

    @Override
    public void onClick(View v)
    {
        // 点击事件
        switch (v.getId())
        {
            case R.id.top_left_container: // 返回按钮点击
                finish();
                break;
            case R.id.tt_send_goods_confirm:
                {
                    // Checks run in order: the topic first, then at least one picture.
                    if (topicInfo == null)
                    {
                        IMUIHelper.showToast(this, "请选择话题");
                        return;
                    }
                    else if (picUrls.isEmpty())
                    {
                        IMUIHelper.showToast(this, "请选择您的图片");
                        return;
                    }
                    String content =contentEdit.getText().toString().trim();
                    // Both templates are needed. If either is missing, they are requested again
                    // and the user must tap send once more.
                    if (TextUtils.isEmpty(UserCache.getInstant().essayModelFoot) ||
                            TextUtils.isEmpty(UserCache.getInstant().essayModelHead))
                    {
                        IMUIHelper.showToast(this, "生成晒晒失败");
                        TTSwapShopManager.getInstant().getEssayHtmlHead();
                        return;
                    }
                    else
                    { // 合成html,完成时调用
                        // The page is the head, then the text markup if the trimmed text is not
                        // empty, then one image block per picture in picUrls order, then the foot.
                        StringBuffer sb = new StringBuffer();
                        sb.append(UserCache.getInstant().essayModelHead);
                        if (!"".equals(content))
                        {
                            sb.append(IMUIHelper.getTextHtml(content));
                        }
                        for (int i = 0; i < picUrls.size(); i++)
                        {
                            BitmapUploadEntity entity = findUploadEntity(picUrls.get(i));
                            // Pictures with no matching upload entity are skipped in the page but
                            // stay in picUrls.
                            if (entity != null)
                            {
                                sb.append(IMUIHelper.getImageHtml(entity));
                            }
                        }
                        sb.append(UserCache.getInstant().essayModelFoot);

                        // Cleared first so repeated sends do not pile up duplicate ids.
                        topicIds.clear();
                        topicIds.add(topicInfo.topic_id);
                        // The uploaded page's URL is expected back in the handler's 6005 branch,
                        // which then publishes.
                        new AsyncUploadContentTask(this, sb.toString(), uiHandler, 5).execute("");
                    }

                }
                break;
            case R.id.tt_activity_essay_public_topic:
                {
                    if (!topicLocked)
                    {
                        // The result of request 3008 sets the topic and goods in onActivityResult.
                        startActivityForResult(new Intent(this, ChooseTopicActivity.class),
                                3008);
                    }
                }
                break;
        }
    }

    private BitmapUploadEntity findUploadEntity(String url)
    {
        for (int i = 0; i < uploadEntities.size(); i++)
        {
            // Returns the first entity whose uploadUrl matches, or null if none does.
            if (uploadEntities.get(i).uploadUrl.equals(url))
            {
                return uploadEntities.get(i);
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancelled or failed results are ignored and change nothing.
        if (RESULT_OK == resultCode)
        {
            switch (requestCode)
            {
                case 3008: // 选择话题
                    {
                        if (data != null && data.getExtras() != null)
                        {// 获取选择的话题
                            // The old goods is cleared first, so a topic without goods never keeps
                            // the previous goods.
                            goodsInfo = null;
                            goodsNameText.setText("");

                            topicInfo = (TopicInfo) data.getSerializableExtra("essay_topic_info");
                            goodsInfo = (GoodsSimpleInfo) data.getSerializableExtra("essay_goods_info");

                            if (topicInfo != null)
                            {
                                topicNameText.setText(topicInfo.topic_title);

                                // Topic 1 requires goods; without goods the topic is rejected and
                                // cleared, so send will ask for a topic again.
                                if (CommonUtil.equal(topicInfo.topic_id, 1))
                                { // 选择的是晒物品话题
                                    if (goodsInfo != null)
                                    { // 物品
                                        goodsNameText.setText(goodsInfo.name);
                                    }
                                    else
                                    { // 错误选择
                                        IMUIHelper.showToast(this, "错误的物品");
                                        topicNameText.setText("");
                                        topicInfo = null;
                                    }
                                }

                            }

                        }
                    }
                    break;
                case 5: // 添加照片
                    {
                        if (data != null && data.getExtras() != null)
                        {// 获取选择的照片
                            List<BitmapUploadEntity> list = (List<BitmapUploadEntity>) data.getExtras()
                                    .getSerializable("photos");

                            if (list == null || list.isEmpty())
                            {
                                // Leaves the switch, so the grid is not rebuilt when nothing was
                                // picked.
                                break;
                            }
                            // Entities are kept so the HTML builder can find them by uploadUrl;
                            // their URLs are appended to picUrls in order.
                            uploadEntities.addAll(list);
                            for (int i = 0; i < list.size(); i++)
                            {
                                picUrls.add(list.get(i).uploadUrl);
                            }
                        }
                    }
                    // Also runs when data is null, which just redraws the current pictures.
                    initIconGrid();
                    break;
                case 3024: // 查看大图返回
                    // The preview's returned list replaces picUrls, since pictures may have been
                    // deleted there; data is assumed non-null.
                    picUrls = new ArrayList<String>(data.getExtras().getStringArrayList("pic_md5"));
                    uiHandler.sendEmptyMessage(5008);
                    break;
            }
        }
    }

}
