/*
 * Shows one goods item's detail: a title with an optional rate tag, prices, postage, bid count,
 * description, a column of full-width images and a comment box. setData stores the
 * GoodsCommonInfo, fills the views from it and then calls initCommentSend and refreshTime.
 * refreshTime and the comment send button both read the goodsInfo stored there, so setData must
 * run first. Images load through Glide and are sized in setScaledBitmap once each bitmap arrives.
 * Comments are sent through SwapShopManager, and the owner updates the count and clears the input
 * with setCommentCount and clearInput.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.utils.RoundBackgroundColorSpan;
import com.telvivio.swapshop.ui.utils.ZoomTransform;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

public class GoodsDetailView extends LinearLayout {

    private Context          context;
    private EmojiconTextView goodsTitle;
    private TextView         originalPrice;
    private LinearLayout     originalPriceLayout;
    private TextView         price;
    private LinearLayout     priceLayout;
    private TextView         postFee;
    private TextView         attendInfo;
    private TextView         lastTime;
    private TextView         desc;
    private LinearLayout     imageLayout;


    private TextView          commentTitle;
    private ImageView         myIcon;
    private EmojiconEditText  commentInput;
    private TextView          commentConfirm;
    /**
     * Set by setData. It supplies the goods id for comments, and the state and end time that
     * refreshTime reads.
     */
    private GoodsCommonInfo   goodsInfo;

    private TextView userPosition;

    public GoodsDetailView(Context context) {
        this(context, null);

    }

    public GoodsDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Inflates layout_goods_info with this view as the parent, so its children become this view's
     * content, then caches a reference to each child used later.
     */
    private void initViews() {
        LayoutInflater.from(context)
                .inflate(R.layout.layout_goods_info, this);
        goodsTitle = (EmojiconTextView) findViewById(R.id.goods_title);
        originalPrice = (TextView) findViewById(R.id.goods_original_price);
        originalPriceLayout = (LinearLayout) findViewById(R.id.goods_original_price_layout);
        price = (TextView) findViewById(R.id.goods_price);
        priceLayout = (LinearLayout) findViewById(R.id.goods_price_layout);
        postFee = (TextView) findViewById(R.id.goods_post_fee);
        attendInfo = (TextView) findViewById(R.id.goods_attend);
        lastTime = (TextView) findViewById(R.id.goods_last_time);
        desc = (TextView) findViewById(R.id.goods_des);
        imageLayout = (LinearLayout) findViewById(R.id.goods_image_layout);
        commentTitle = (TextView) findViewById(R.id.goods_comment_title);
        myIcon = (ImageView) findViewById(R.id.my_icon);
        commentInput = (EmojiconEditText) findViewById(R.id.goods_comment_input);
        commentConfirm = (TextView ) findViewById(R.id.comment_input_confirm);
        userPosition = (TextView) findViewById(R.id.user_position);
        // Marks the original price with a centre line through TextViewUtil. This is done once
        // here, so each later setText keeps the styling.
        TextViewUtil.addCenterLine(originalPrice);
        commentConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending needs a logged-in user and non-blank trimmed text; otherwise the tap
                // does nothing. The goods id comes from goodsInfo, so setData must have run first.
                // The input is not cleared here, because clearInput is a separate call.
                if (IMUIHelper.isLogin(context)) {
                    String commentStr = commentInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(commentStr)) {
                        SwapShopManager.getInstant().operationGoodsComment(commentStr, goodsInfo.goods_id, 0, 1);
                    }
                }
            }
        });
        commentInput.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                commentInput.requestFocus();
                // Returning false leaves the event unconsumed, so after focus is requested the
                // EditText still handles the touch itself, including the cursor and the keyboard.
                return false;
            }
        });
        // The container itself takes no focus. The image column and each image are set the same
        // way below.
        setFocusable(false);
    }

    /**
     * Null input is ignored. On each call every view is set again and imageLayout is emptied
     * before new images are added, so the view can be rebound to another item.
     */
    public void setData(final GoodsCommonInfo info) {
        if (info != null) {
            this.goodsInfo = info;
            GoodsExtendProperty goods_extend_property = info.goods_extend_property;
            // With no bidders both texts are cleared. userPosition is set again below whenever
            // goods_extend_property exists, so that clear only sticks without it. Otherwise the
            // count is shown in red inside an HTML sentence; for example, 5 gives 已有5人参与报价 with
            // the 5 coloured.
            if (CommonUtil.equal(info.obtain_user_count, 0)) {
                userPosition.setText("");
                attendInfo.setText("");
            } else {
                attendInfo.setText(Html.fromHtml("已有<font color='#f43939'>" + info.obtain_user_count + "</font>人参与报价"));

            }
            desc.setText(info.goods_desc);
            imageLayout.removeAllViews();
            imageLayout.setFocusable(false);
            int size = info.goods_images.size();
            // Adds one RoundImageView per image URL, in list order. imageIndex is a final copy of
            // i, so each click listener and load callback keeps its own position.
            for (int i = 0; i < size; i++) {
                String imageItem = info.goods_images.get(i);
                final RoundImageView image = new RoundImageView(context);
                image.setType(1);
                imageLayout.addView(image);
                final int imageIndex = i;
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens PicListShowActivity with a copy of the whole image list and the
                        // tapped position, so the viewer starts on that image and can page through
                        // the rest.
                        Intent intent = new Intent(context, PicListShowActivity.class);
                        ArrayList<String> commentPicList = new ArrayList<>(info.goods_images);
                        intent.putStringArrayListExtra("pic_md5", commentPicList);
                        intent.putExtra("position", imageIndex);
                        intent.putExtra("pic_type", 1);
                        intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
                        context.startActivity(intent);
                    }
                });
                image.setFocusable(false);
                // Loads the image as a bitmap through ZoomTransform and sizes the view only when
                // the bitmap is ready. If the load fails, the view keeps its default layout
                // parameters and shows no image.
                Glide.with(context)
                        .asBitmap()
                        .load(imageItem)
                        .apply(new RequestOptions().transforms(new ZoomTransform(context)))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                setScaledBitmap(image, resource, imageIndex);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            }
            // The title is built as an optional styled rate tag followed by the goods name.
            SpannableStringBuilder goodsNameSpanner = new SpannableStringBuilder();
            if (goods_extend_property != null) {
                userPosition.setText(CityCache.getInstant().getBlockchainGoodsShowPosition(goods_extend_property.city_code));
                originalPrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(goods_extend_property.origin_price));
                price.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice(com.telvivio.swapshop.library.utils.TextUtils.getPrice(goods_extend_property.price), 11));
                // The postage text uses the numeric post_fee when it is present, and falls back to
                // post_fee_desc when post_fee is null and the description is not empty.
                if (goods_extend_property.post_fee != null) {
                    postFee.setText("邮费" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(goods_extend_property.post_fee));
                } else {
                    if (!android.text.TextUtils.isEmpty(goods_extend_property.post_fee_desc)) {
                        postFee.setText("邮费" + goods_extend_property.post_fee_desc);
                    } else {
                        postFee.setText("邮费" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(goods_extend_property.post_fee));
                    }
                }
                // The rate description gets a 9dp text size and a rounded background span over its
                // full length. SPAN_EXCLUSIVE_EXCLUSIVE keeps this styling from spreading onto the
                // goods name appended after it.
                SpannableString oldRateSpan = new SpannableString(goods_extend_property.old_rate_desc);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(9, true);
                RoundBackgroundColorSpan backgroundColorSpan = new RoundBackgroundColorSpan(Color.parseColor("#feedee"),
                                                                                            IMUIHelper.getColor(context, R.color.price_bg),
                                                                                            CommonUtil.dip2px(10, context));
                oldRateSpan.setSpan(absoluteSizeSpan, 0, oldRateSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                oldRateSpan.setSpan(backgroundColorSpan, 0, oldRateSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                goodsNameSpanner.append(oldRateSpan);
            }
            goodsNameSpanner.append(info.goods_name);
            goodsTitle.setText(goodsNameSpanner);

            // In goods state 1 or 6, the current price shows only when no_need_quote is 1, and
            // otherwise the original price shows instead. Every other state shows the current
            // price. After this block exactly one of the two layouts is visible.
            if (CommonUtil.equal(info.goods_state, 1) || CommonUtil.equal(info.goods_state,
                                                                                                                     6)) {
                if (goods_extend_property != null && CommonUtil.equal(goods_extend_property.no_need_quote, 1)) {
                    priceLayout.setVisibility(View.VISIBLE);
                    originalPriceLayout.setVisibility(GONE);
                } else {
                    priceLayout.setVisibility(GONE);
                    originalPriceLayout.setVisibility(View.VISIBLE);
                }
            } else {
                priceLayout.setVisibility(View.VISIBLE);
                originalPriceLayout.setVisibility(GONE);
            }

            initCommentSend();
            refreshTime();
        }
    }

    /**
     * Sizes an image to the screen width minus 20dp, keeps the bitmap's aspect ratio and adds a
     * 10dp top gap. Example: on a 1080px screen where 20dp is 60px, picWidth is 1020, and an
     * 800x600 bitmap gets 600*1020/800 = 765px of height. Multiplying before dividing keeps
     * integer precision. The cast to LinearLayout.LayoutParams holds because every image was added
     * to the LinearLayout imageLayout.
     */
    private synchronized void setScaledBitmap(RoundImageView pictureImage, Bitmap bitmap, int position) {
        pictureImage.setImageBitmap(bitmap);
        int picWidth = CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(20, context);
        int picHeight = bitmap.getHeight() * picWidth / bitmap.getWidth();
        LayoutParams layoutParams = (LayoutParams) pictureImage.getLayoutParams();
        layoutParams.width = picWidth;
        layoutParams.height = picHeight;
        layoutParams.topMargin = CommonUtil.dip2px(10, context);
        pictureImage.setLayoutParams(layoutParams);
    }

    /**
     * Shows the logged-in user's avatar next to the comment box. When no user is cached, the image
     * is cleared with resource 0.
     */
    public void initCommentSend() {

        UserInfo mineInfo;
        mineInfo = UserCache.getInstant().getLoginUserInfo();

        if (mineInfo != null) {
            ImageLoadManager.getInstant().displayHeadImageView(context, myIcon, mineInfo.icon, 0, false);
        } else {
            myIcon.setImageResource(0);
        }

    }

    /**
     * Example: 12 gives 留言(12条).
     */
    public void setCommentCount(int commentTotal) {
        commentTitle.setText("留言(" + commentTotal+"条)");
    }

    public void clearInput() {
        commentInput.setText("");
    }

    /**
     * Recomputes the status badge from the stored goodsInfo, and does nothing before setData. In
     * states 1 and 6 it shows a countdown from end_time on the active background, or the ended
     * text on the ended background when DateUtil returns 已结束. State 11 and every other state show
     * fixed ended texts on the ended background. Calling it again refreshes the countdown.
     */
    public void refreshTime() {
        if (goodsInfo != null) {
            if (CommonUtil.equal(goodsInfo.goods_state, 1) || CommonUtil.equal(goodsInfo.goods_state,
                                                                                                                 6)) {
                String lastTimeStr = DateUtil.getBlockchainLastTime(goodsInfo.end_time);
                if ("已结束".equals(lastTimeStr)) {
                    lastTime.setText("报价结束");
                    lastTime.setBackgroundResource(R.drawable.goods_detail_last_time_out_bg);
                } else {
                    lastTime.setText(lastTimeStr + "后结束");
                    lastTime.setBackgroundResource(R.drawable.goods_detail_last_time_bg);
                }
            } else {
                if (CommonUtil.equal(goodsInfo.goods_state, 11)) {
                    lastTime.setText("交易已完成");
                    lastTime.setBackgroundResource(R.drawable.goods_detail_last_time_out_bg);
                } else {
                    lastTime.setText("报价结束");
                    lastTime.setBackgroundResource(R.drawable.goods_detail_last_time_out_bg);
                }

            }
        }
    }

    /**
     * Exposes the comment input so the host can act on it directly.
     */
    public EmojiconEditText getGoodsCommentInput() {
        return commentInput;
    }

}
