/*
 * Builds a white vertical goods header in code and fills it from either of two goods records. Each
 * initData overload copies the goods id and category into fields and passes its record's parts to
 * bind, which sets the texts and the image urls and starts the countdown. The countdown is a
 * runnable that reposts itself on this view every second; the attach and detach callbacks start
 * and stop it. The participant row uses the stored id and category to open AttendGoodsActivity.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.goods.AttendGoodsActivity;
import com.telvivio.swapshop.ui.main.view.ImageViewPager;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods header shared by the detail, draw and auction screens: image pager, name, remaining time,
 * participant count, owner and description. Its child views are built in code; fill it with
 * initData.
 */
public class SwapshopGoodsInfoView extends LinearLayout {

    /**
     * Kept because the child views, newTextView and the click listener all need it after the
     * constructor.
     */
    private Context context;
    private Activity activity;
    /**
     * Null until an initData call sets it, and a tap on the participant row does nothing while it
     * is null.
     */
    private Integer goodsId;
    private Integer goodsCategory;
    /**
     * Seconds since the epoch, since the runnable compares it with currentTimeMillis / 1000; bind,
     * timerRunnable and onAttachedToWindow all read it.
     */
    private Integer endTime;
    /**
     * The GoodsInfo overload passes null here, so for those records the countdown never switches
     * to a state text.
     */
    private String endedText;

    private ImageViewPager goodsImages;
    private TextView goodsNameView;
    private TextView lastTimeView;
    private TextView attendCountView;
    private UserInfoView ownerView;
    private TextView goodsTypeView;
    private TextView goodsDescView;

    public SwapshopGoodsInfoView(Context context) {
        this(context, null);
    }

    public SwapshopGoodsInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwapshopGoodsInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 12dp for the sides, while the rows use half of it above and below.
        int padding = CommonUtil.dip2px(12, context);

        goodsImages = new ImageViewPager(context);
        // Square pager as wide as the screen.
        int width = getResources().getDisplayMetrics().widthPixels;
        addView(goodsImages, new LayoutParams(LayoutParams.MATCH_PARENT, width));

        // Each newTextView call appends its row, so the order of these calls fixes the order on
        // screen: pager, name, time, participants, owner, type, description.
        goodsNameView = newTextView(17, Color.BLACK, padding);
        lastTimeView = newTextView(13, Color.RED, padding);
        attendCountView = newTextView(13, Color.GRAY, padding);
        attendCountView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsId != null) {
                    Intent intent = new Intent(context, AttendGoodsActivity.class);
                    // Route parameters arrive as strings.
                    intent.putExtra("goodsId", String.valueOf(goodsId));
                    // The category is optional; when goodsCategory is null the extra is left out.
                    if (goodsCategory != null) {
                        intent.putExtra("goodsCategory", String.valueOf(goodsCategory));
                    }
                    context.startActivity(intent);
                }
            }
        });

        ownerView = new UserInfoView(context);
        ownerView.setPadding(padding, padding / 2, padding, padding / 2);
        addView(ownerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        goodsTypeView = newTextView(13, Color.GRAY, padding);
        goodsDescView = newTextView(15, Color.DKGRAY, padding);

        // These rows start hidden, and bind shows them only when there is an end time or a type
        // text.
        lastTimeView.setVisibility(GONE);
        goodsTypeView.setVisibility(GONE);
    }

    /**
     * Adds the new TextView to this layout as a side effect, full width and wrapping its height.
     */
    private TextView newTextView(int sizeSp, int color, int padding) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * A null info leaves the view as it is. The image urls are built from the owner's uid, so
     * images show only when owner_info is set.
     */
    public void initData(GoodsCommonInfo info, Activity activity) {
        // The activity is stored before the null check, so it is kept even for a null info.
        this.activity = activity;
        if (info == null) {
            return;
        }
        goodsId = info.goods_id;
        // The enum is stored as its int value, or null when the record has no type.
        goodsCategory = info.goods_type == null ? null : info.goods_type.getValue();
        bind(info.goods_images, info.owner_info, info.goods_name, info.obtain_user_count, info.goods_type_showname,
                info.goods_desc, info.end_time, info.goods_state_desc);
    }

    /**
     * The same for the older goods record of the detail screen.
     */
    public void initData(GoodsInfo info, Activity activity) {
        this.activity = activity;
        if (info == null || info.goods_simple_info == null) {
            return;
        }
        GoodsSimpleInfo simpleInfo = info.goods_simple_info;
        goodsId = simpleInfo.id;
        goodsCategory = simpleInfo.category;
        // The older record has no type text and no state text, so the type row stays hidden and
        // the countdown keeps calling DateUtil.getLastTime after the end.
        bind(simpleInfo.images, info.owner_info, simpleInfo.name, info.obtain_total_user, null,
                simpleInfo.desc, info.endtime, null);
    }

    private void bind(List<String> imageNames, UserInfo owner, String name, Integer attendCount, String typeText,
                      String desc, Integer endTime, String endedText) {
        // When the image list or the owner is null, the pager is left with whatever urls it had
        // before.
        if (imageNames != null && owner != null) {
            ArrayList<String> images = new ArrayList<>();
            for (String url : imageNames) {
                images.add(FileUtil.getRealGoodsUrl(url, owner.uid));
            }
            goodsImages.setImageUrls(images);
        }

        goodsNameView.setText(name);
        // A null count shows as 0 after the label.
        attendCountView.setText("参与人数 " + (attendCount == null ? 0 : attendCount));
        ownerView.setUserInfo(owner);

        if (!TextUtils.isEmpty(typeText)) {
            goodsTypeView.setVisibility(VISIBLE);
            goodsTypeView.setText(typeText);
        } else {
            goodsTypeView.setVisibility(GONE);
        }
        goodsDescView.setText(desc == null ? "" : desc);

        // The countdown runs only for goods with an end time; a new initData restarts it.
        this.endTime = endTime;
        this.endedText = endedText;
        // Any pending tick is removed before a new one starts, so repeated binds never run two
        // loops side by side.
        removeCallbacks(timerRunnable);
        // An end time of 0 or less counts as none and hides the row.
        if (endTime != null && endTime > 0) {
            lastTimeView.setVisibility(VISIBLE);
            // Calling run() directly sets the text at once and schedules the next tick a second
            // later.
            timerRunnable.run();
        } else {
            lastTimeView.setVisibility(GONE);
        }
    }

    /**
     * Refreshes the remaining time once a second while the view is attached. Once the end has
     * passed, the state text is shown instead when there is one.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards ticks that were already queued before endTime became null.
            if (endTime == null) {
                return;
            }
            // For example, with endTime 1000 and the clock at 1000.4 s, 1000 <= 1000 holds, so the
            // state text is shown and nothing is posted again, which ends the loop.
            if (!TextUtils.isEmpty(endedText) && endTime <= System.currentTimeMillis() / 1000) {
                lastTimeView.setText(endedText);
                return;
            }
            lastTimeView.setText(DateUtil.getLastTime("距结束", endTime));
            postDelayed(this, 1000);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaching restarts the loop from the stored end time without stacking it on a pending
        // tick.
        removeCallbacks(timerRunnable);
        if (endTime != null && endTime > 0) {
            timerRunnable.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, the view would keep posting ticks to itself after leaving the window.
        removeCallbacks(timerRunnable);
    }
}
