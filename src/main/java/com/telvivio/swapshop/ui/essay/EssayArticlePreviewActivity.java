/*
 * Previews an essay's HTML, passed in as essay_article_preview, and lets the user publish it under
 * one chosen topic. The title bar fades in as the web view scrolls, because the scroll listener
 * calls changeAlpha with each new offset. The right header action opens a full-screen popup of
 * cached topics. Its confirm button, handled in onClick, copies the EssayInfo from the essay_info
 * extra with that topic id and sends it with operationEssay(1) behind a progress dialog. onAction
 * then handles the upload reply; on success it returns need_update true with RESULT_OK and
 * finishes.
 */
package com.telvivio.swapshop.ui.essay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.essay.adapter.EssayChannelAdapter;
import com.telvivio.swapshop.ui.main.view.ObserveScrollView;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EssayArticlePreviewActivity extends BaseActivity {
    private SwapshopWebView mSwapshopWebView;
    /**
     * Background alpha runs from startHeaderAlpha with no scroll up to endAlpha, fully opaque,
     * once the scroll reaches endAlphaHeight.
     */
    private float endAlpha = 255f;
    private float startHeaderAlpha = 0f;
    //滚动超过该高度时显示标题
    private int endTextChangeHeight = 0;
    //透明过渡颜色到完全的高度
    private int endAlphaHeight = 0;
    //记录当前的滚动距离
    private int mTotalScrollDistance;
    //标题
    private View mTitleBar;
    private View mBack;
    private ImageView mBackIcon;
    private TextView mRightOperation;
    private TextView mTitle;

    /**
     * Left empty because the title bar comes from the inflated layout instead of a HeaderView.
     */
    @Override
    protected void initHeader() {

    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_essay_article_preview, mContentLayout);
        mTitleBar = findViewById(R.id.tt_activity_essay_article_preview_title);
        mBack = findViewById(R.id.tt_activity_back);
        mBackIcon = (ImageView) findViewById(R.id.tt_activity_left_image);
        mBack.setOnClickListener(this);
        mRightOperation = (TextView) findViewById(R.id.tt_activity_right);
        mRightOperation.setOnClickListener(this);
        mTitle = (TextView) findViewById(R.id.tt_activity_title);
        // Both thresholds are 75dp converted to pixels, so the fade ends exactly where the title
        // appears.
        endTextChangeHeight = CommonUtil.dip2px(75, this);
        endAlphaHeight = CommonUtil.dip2px(75, this);
        mSwapshopWebView = (SwapshopWebView) findViewById(R.id.tt_activity_essay_article_preview_container);
        mSwapshopWebView.setScrollListener(new ObserveScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                // Only the vertical offset t is used; horizontal scroll is ignored.
                mTotalScrollDistance = t;
                changeAlpha();
            }
        });
        // Runs once before any scroll so the bar starts fully transparent with the title hidden.
        changeAlpha();
        String article = getIntent().getStringExtra("essay_article_preview");
        if (!TextUtils.isEmpty(article)) {
            // Loaded as UTF-8 HTML; an empty or missing extra leaves the web view blank.
            mSwapshopWebView.loadData(article, "text/html; charset=UTF-8", "charset=UTF-8");
        }
        // The confirm handler builds the upload from this.
        mEssayInfo = (EssayInfo) getIntent().getSerializableExtra("essay_info");
    }

    /**
     * Clamps the offset to endAlphaHeight and interpolates linearly in float. Example at a 2x
     * density, where endAlphaHeight is 150px: a scroll of 75 gives 0 + 255 * 75 / 150 = 127.5,
     * truncated to 127, and any scroll past 150 sets 255. The title shows only once the scroll
     * exceeds endTextChangeHeight.
     */
    private void changeAlpha() {
        int length = mTotalScrollDistance <= endAlphaHeight ? mTotalScrollDistance : endAlphaHeight;
        int alpha = (int) (startHeaderAlpha + (endAlpha - startHeaderAlpha) * length / endAlphaHeight);
        if (mTotalScrollDistance <= endAlphaHeight) {
            mTitleBar.getBackground().setAlpha(alpha);
        } else {
            mTitleBar.getBackground().setAlpha((int) endAlpha);
        }
        if (mTotalScrollDistance <= endTextChangeHeight) {
            mTitle.setVisibility(View.GONE);
            mBackIcon.setImageResource(R.drawable.tt_back);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mBackIcon.setImageResource(R.drawable.tt_back);
        }
    }

    @Override
    public void onIMServiceConnected() {
        SwapShopManager.getInstant().getEssayHtmlHead();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_activity_back == id) {
            finish();
        } else if (R.id.tt_activity_right == id) {
            showChannelSelectPop();
        } else if (R.id.tt_select_goods_confirm == id) {
            TopicInfo topicInfo = channelAdapter.getSelectTopicInfo();
            if (topicInfo == null) {
                IMUIHelper.showToast(this, "请选择关联话题");
            } else {
                List<Integer> topic_ids = new ArrayList<>();
                topic_ids.add(topicInfo.topic_id);
                // Builds a new EssayInfo from the passed one, with essay_topic_ids replaced by a
                // single-element list holding the chosen topic id.
                EssayInfo essayInfo = mEssayInfo.newBuilder().essay_topic_ids(topic_ids).build();
                SwapShopManager.getInstant().operationEssay(1, essayInfo);
                // The dialog stays until onAction dismisses it when the operation.essay reply
                // arrives.
                showDialog(this, "提示", "正在上传", false);
            }
        } else if (R.id.tt_activity_close == id) {
            // Dropping the reference lets the next tap on the right action build a fresh popup.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        }

    }

    /**
     * Non-null only while the topic popup is open; set in showChannelSelectPop and cleared on
     * close or on a successful upload.
     */
    private PopupWindow mPopupWindow = null;
    private TopicInfo mTopicInfo;
    private EssayInfo mEssayInfo;
    private EssayChannelAdapter channelAdapter;

    /**
     * Each call inflates a new popup view and adapter, shown in a 3-column grid with spacing given
     * in dp.
     */
    private void showChannelSelectPop() {
        View topView = LayoutInflater.from(this).inflate(R.layout.tt_activity_select_channel, null);
        ImageView close = (ImageView) topView.findViewById(R.id.tt_activity_close);
        close.setOnClickListener(this);
        RecyclerView selectChannelRecyclerView = (RecyclerView) topView.findViewById(R.id.tt_activity_select_channel_content);
        selectChannelRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        selectChannelRecyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(10, this), CommonUtil.dip2px(15, this), CommonUtil.dip2px(10, this), 0, 0, 3));
        // The click callback does nothing here; the confirm handler reads the choice back from
        // channelAdapter.getSelectTopicInfo.
        channelAdapter = new EssayChannelAdapter(selectChannelRecyclerView, this, R.drawable.tt_channel_select, new EssayChannelAdapter.TopicClickCallBack() {
            @Override
            public void onTopicClick(TopicInfo topicInfo) {
            }
        });
        List<TopicInfo> allTopicInfo = SwapGoodsCache.getInstant().getTopicInfos();
        // With no cached topics it only requests them and shows nothing this time; the popup is
        // built only when the cache already holds topics.
        if (allTopicInfo == null || allTopicInfo.isEmpty()) {
            SwapShopManager.getInstant().getAllTopicInfo(1);
        } else {
            List<TopicInfo> mTopicInfos = new ArrayList<>();
            for (TopicInfo topicInfo : allTopicInfo) {
                // Topic id 1, which ChooseTopicActivity routes through goods selection, is left
                // out of this list.
                if (!CommonUtil.equal(topicInfo.topic_id, 1)) {
                    mTopicInfos.add(topicInfo);
                }
            }
            channelAdapter.addItems(mTopicInfos);
            selectChannelRecyclerView.setAdapter(channelAdapter);
            Button buttonConfirm = (Button) topView.findViewById(R.id.tt_select_goods_confirm);
            buttonConfirm.setVisibility(View.VISIBLE);
            buttonConfirm.setOnClickListener(this);
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setContentView(topView);
            mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mPopupWindow.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            mPopupWindow.setBackgroundDrawable(dw);
            // Anchored to the title bar only to obtain a window; with MATCH_PARENT width and
            // height the popup covers the screen.
            mPopupWindow.showAtLocation(mTitleBar, Gravity.BOTTOM, 0, 0);
        }

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.operation.essay")) {
            dismissDialog();
            // A missing result_code reads as -1 and falls into the negative branch, which is shown
            // as a timeout.
            final int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "上传晒晒成功");
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_update", true);
                data.putExtras(bundle);
                setResult(Activity.RESULT_OK, data);
                // Closes any open popup before finishing so its window is not left attached to a
                // finished activity.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                finish();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "上传晒晒" + getString(R.string.time_out));
            } else {
                String msg = intent.getStringExtra("result_string");
                if (msg != null) {
                    IMUIHelper.showToast(this, msg);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSwapshopWebView != null) {
            mSwapshopWebView.onDestroy();
        }
    }
}
