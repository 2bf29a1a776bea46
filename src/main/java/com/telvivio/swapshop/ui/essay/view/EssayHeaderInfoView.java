/*
 * Topic header that shows the topic's title, subtitle and background image, plus a follow toggle.
 * initData fills the texts and the image, then bindAttendState reads the current user's record for
 * the topic from SwapGoodsCache to pick the icon and install the click handler. On a click by a
 * logged-in user, a follow or unfollow request goes through SwapShopManager. The reply is posted
 * back to the UI thread: success reruns bindAttendState so the icon follows the cache again, and a
 * failure shows a toast.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.protobuf.TopicInfoWithMe;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class EssayHeaderInfoView extends LinearLayout {
    private Context context;
    private ImageView bgView;
    private ImageView attendView;
    private EmojiconTextView nameText;
    private EmojiconTextView descText;

    public EssayHeaderInfoView(Context context) {
        this(context, null);
    }

    public EssayHeaderInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EssayHeaderInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_item_topic_detail, this);
        bgView = (ImageView) findViewById(R.id.tt_item_topic_detail_bg);
        attendView = (ImageView) findViewById(R.id.tt_item_topic_detail_operation);
        nameText = (EmojiconTextView) findViewById(R.id.tt_item_topic_detail_name);
        descText = (EmojiconTextView) findViewById(R.id.tt_item_topic_detail_dec);
    }

    /**
     * info must be non-null because its fields are read directly. Calling this again rebinds the
     * view to another topic and replaces the click listener.
     */
    public void initData(final TopicInfo info) {
        nameText.setText(info.topic_title);
        descText.setText(info.topic_subtitle);
        // A null or empty URL sets the default drawable as the background. Otherwise the default
        // drawable is passed to the loader together with the URL and the target view.
        if (TextUtils.isEmpty(info.background_image)) {
            bgView.setBackgroundResource(R.drawable.tt_default_topic_bg);
        } else {
            ImageLoadManager.getInstant().loadBitmap(context, info.background_image, R.drawable.tt_default_topic_bg, bgView);
        }
        bindAttendState(info);

    }

    /**
     * 绑定关注状态
     */
    private void bindAttendState(final TopicInfo info) {
        // A missing cache entry is treated the same as not followed.
        TopicInfoWithMe me = SwapGoodsCache.getInstant().getTopicInfoWithMe(info.topic_id);
        if (me != null && CommonUtil.equal(me.topic_iscare, 1)) {
            attendView.setImageResource(R.drawable.tt_topic_status_attended);
        } else {
            attendView.setImageResource(R.drawable.tt_topic_status_unattend);
        }
        attendView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // When isLogin returns false, no request is sent from here.
                if (IMUIHelper.isLogin(context)) {
                    // Operation 1 asks to follow and 0 to unfollow. The current state is read from
                    // the cache at click time, not taken from the state captured when the icon was
                    // bound.
                    int operation = 1;
                    TopicInfoWithMe me = SwapGoodsCache.getInstant().getTopicInfoWithMe(info.topic_id);
                    if (me != null && CommonUtil.equal(me.topic_iscare, 1)) {
                        operation = 0;
                    }

                    SwapShopManager.getInstant().operationAttendTopic(info.topic_id, operation, new SwapShopManager.SendPacketCallback() {
                        @Override
                        public void sendPackCallback(final int status, final String reason, Object obj) {
                            // post runs the block on this view's UI thread, so the icon and the
                            // toasts are touched there whatever thread the reply came on.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if (status == ErrorCode.S_OK) {    //成功
                                        // Re-reads the cache instead of flipping the icon locally,
                                        // so the icon changes only if the cached TopicInfoWithMe
                                        // changed. This call also reinstalls the listener.
                                        bindAttendState(info);
                                    } else if (status == ErrorCode.E_TIME_OUT) {
                                        // A timeout shows a fixed prefix plus the time_out string.
                                        // Any other error shows the reply's reason as it is.
                                        IMUIHelper.showToast(context, "申请加入连接" + context.getString(R.string.time_out));
                                    } else {
                                        String msg = reason;
                                        IMUIHelper.showToast(context, msg);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }
}
