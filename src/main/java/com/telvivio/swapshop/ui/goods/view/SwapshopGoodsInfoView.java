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
import com.telvivio.swapshop.ui.goods.AttendGoodsActivity;
import com.telvivio.swapshop.ui.main.view.ImageViewPager;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.FileUtil;

import java.util.ArrayList;

/**
 * Goods header shared by the detail, draw and auction screens: image pager, name, remaining time,
 * participant count, owner and description. Its child views are built in code; fill it with
 * initData.
 */
public class SwapshopGoodsInfoView extends LinearLayout {

    private Context context;
    private Activity activity;
    private GoodsCommonInfo goodsInfo;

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
        int padding = CommonUtil.dip2px(12, context);

        goodsImages = new ImageViewPager(context);
        // Square pager as wide as the screen.
        int width = getResources().getDisplayMetrics().widthPixels;
        addView(goodsImages, new LayoutParams(LayoutParams.MATCH_PARENT, width));

        goodsNameView = newTextView(17, Color.BLACK, padding);
        lastTimeView = newTextView(13, Color.RED, padding);
        attendCountView = newTextView(13, Color.GRAY, padding);
        attendCountView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsInfo != null) {
                    Intent intent = new Intent(context, AttendGoodsActivity.class);
                    // Route parameters arrive as strings.
                    intent.putExtra("goodsId", String.valueOf(goodsInfo.goods_id));
                    if (goodsInfo.goods_category_type != null) {
                        intent.putExtra("goodsCategory", String.valueOf(goodsInfo.goods_category_type.getValue()));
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

        lastTimeView.setVisibility(GONE);
        goodsTypeView.setVisibility(GONE);
    }

    private TextView newTextView(int sizeSp, int color, int padding) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * A null info leaves the view as it is. owner_info must be set when goods_images is, because
     * the image urls are built from the owner's uid.
     */
    public void initData(GoodsCommonInfo info, Activity activity) {
        this.activity = activity;
        if (info == null) {
            return;
        }
        goodsInfo = info;

        if (info.goods_images != null && info.owner_info != null) {
            ArrayList<String> images = new ArrayList<>();
            for (String url : info.goods_images) {
                images.add(FileUtil.getRealGoodsUrl(url, info.owner_info.uid));
            }
            goodsImages.setImageUrls(images);
        }

        goodsNameView.setText(info.goods_name);
        attendCountView.setText("参与人数 " + (info.obtain_user_count == null ? 0 : info.obtain_user_count));
        ownerView.setUserInfo(info.owner_info);

        if (!TextUtils.isEmpty(info.goods_type_showname)) {
            goodsTypeView.setVisibility(VISIBLE);
            goodsTypeView.setText(info.goods_type_showname);
        } else {
            goodsTypeView.setVisibility(GONE);
        }
        goodsDescView.setText(info.goods_desc == null ? "" : info.goods_desc);

        // The countdown runs only for goods with an end time; a new initData restarts it.
        removeCallbacks(timerRunnable);
        if (info.end_time != null && info.end_time > 0) {
            lastTimeView.setVisibility(VISIBLE);
            timerRunnable.run();
        } else {
            lastTimeView.setVisibility(GONE);
        }
    }

    /**
     * Refreshes the remaining time once a second while the view is attached.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (goodsInfo == null || goodsInfo.end_time == null) {
                return;
            }
            if (!TextUtils.isEmpty(goodsInfo.goods_state_desc) && goodsInfo.end_time <= System.currentTimeMillis() / 1000) {
                lastTimeView.setText(goodsInfo.goods_state_desc);
                return;
            }
            lastTimeView.setText(DateUtil.getLastTime("距结束", goodsInfo.end_time));
            postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(timerRunnable);
    }
}
