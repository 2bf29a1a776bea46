/*
 * Shows a horizontally paged carousel of recommended goods cards, with a blurred copy of the
 * current card's image behind it, and hides itself when there are no goods. initData wraps the
 * list with a copy of the last goods in front and a copy of the first goods at the end. The page
 * listener jumps from either copy to the real card it duplicates, so swiping wraps around without
 * end. Each page is its own SwapshopRecommendGoodsView, held in a list shared with the adapter.
 * refreshRecommendView passes a goods id to every card, so the matching cards update their
 * buttons.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.goods.adapter.SwapshopRecommendAdapter;
import com.telvivio.swapshop.ui.main.view.slide.util.ScaleAlphaPageTransformer;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class SwapshopRecommendView extends LinearLayout{

    private Context mContext;

    private TextView mTvTitle;

    private View mMore;

    private ViewPager mVpRecommend;

    private ImageView mIvBlur;

    private SwapshopRecommendAdapter mAdapter;

    /**
     * Padded page list: index 0 copies the last goods, the final index copies the first, and
     * indices 1 to size-2 are the real goods in order. It stays empty until initData runs with
     * goods.
     */
    private List<SwapshopRecommendGoodsView> mSwapshopRecommendGoodsViews;

    public SwapshopRecommendView(Context context) {
        this(context, null);
    }

    public SwapshopRecommendView(Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwapshopRecommendView(Context context,
            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_swapshop_recommend,this);
        mTvTitle = (TextView) findViewById(R.id.tt_layout_swapshop_recommend_title);
        mMore = findViewById(R.id.tt_layout_swapshop_recommend_more);
        mIvBlur = (ImageView) findViewById(R.id.tt_layout_swapshop_recommend_blurView);
        mVpRecommend = (ViewPager) findViewById(R.id.tt_layout_swapshop_recommend_viewPager);
        // Keeps three pages alive on each side, so the neighbouring cards stay drawn next to the
        // current one.
        mVpRecommend.setOffscreenPageLimit(3);

        // The pager is narrowed to 260dp and keeps its existing height, or gets MATCH_PARENT
        // height if it had no layout params, so that pages next to the current one can show at its
        // edges.
        int width = CommonUtil.dip2px(260f, mContext);
        ViewGroup.LayoutParams layoutParams = mVpRecommend.getLayoutParams();
        if (layoutParams == null) {
            layoutParams=  new ViewGroup.LayoutParams(width,    ViewGroup.LayoutParams.MATCH_PARENT);
        }else {
            layoutParams.width=width;
        }
        mVpRecommend.setLayoutParams(layoutParams);

        // The negative margin makes adjacent pages overlap by 30dp, which together with the scale
        // and alpha transformer gives the stacked look.
        mVpRecommend.setPageMargin(- CommonUtil.dip2px(30f, mContext));

        mVpRecommend.setPageTransformer(true, new ScaleAlphaPageTransformer());

        mAdapter = new SwapshopRecommendAdapter();
        mVpRecommend.setAdapter(mAdapter);

        //将整个布局的触摸事件交给ViewPager，使其在布局任意位置都能滑动
        findViewById(R.id.tt_layout_swapshop_recommend_layout).setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                return mVpRecommend.dispatchTouchEvent(event);
            }
        });

        mSwapshopRecommendGoodsViews = new ArrayList<>();

        //添加Page Change监听
        mVpRecommend.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {

            }

            // Maps the selected page to its real page. For 3 goods the list has 5 pages: selecting
            // 0 (copy of the last) moves to 3, selecting 4 (copy of the first) moves to 1, and any
            // other position stays.
            @Override public void onPageSelected(int position) {
                int showPosition = 0;
                if (position == 0) {
                    showPosition = mSwapshopRecommendGoodsViews.size() - 2;
                } else if (position == mSwapshopRecommendGoodsViews.size() - 1) {
                    showPosition = 1;
                }else{
                    showPosition = position;
                }
                // Loads the image of the page at the selected position, which for a copy is the
                // same goods as the real page it jumps to. It applies blur radius 25, then a
                // center crop, with no fade animation.
                Glide.with(mContext).load(mSwapshopRecommendGoodsViews.get(position).getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(25), new CenterCrop())).dontAnimate()).into(mIvBlur);
                // Jumps without smooth scrolling, so the swap from copy to real page can't be
                // seen. The new selection runs this listener again with a real position, which
                // needs no further jump.
                if (position != showPosition) {
                    mVpRecommend.setCurrentItem(showPosition,false);
                }
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });

        mMore.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {

            }
        });

        mMore.setVisibility(GONE);
    }

    /**
     * A null or empty list hides the whole view and leaves any earlier pages in place. For n goods
     * it builds n+2 cards, and each card needs at least one image.
     */
    public void initData(List<GoodsCommonInfo> userGoods){
        if(userGoods == null || userGoods.isEmpty()){
            setVisibility(GONE);
        }else{
            setVisibility(VISIBLE);
            // Clearing first stops repeated calls from adding to the earlier pages.
            mSwapshopRecommendGoodsViews.clear();

            SwapshopRecommendGoodsView swapshopRecommendGoodsView = new SwapshopRecommendGoodsView(mContext);
            swapshopRecommendGoodsView.initData(userGoods.get(userGoods.size()  - 1));
            mSwapshopRecommendGoodsViews.add(swapshopRecommendGoodsView);

            for (GoodsCommonInfo goods: userGoods) {
                swapshopRecommendGoodsView = new SwapshopRecommendGoodsView(mContext);
                swapshopRecommendGoodsView.initData(goods);
                mSwapshopRecommendGoodsViews.add(swapshopRecommendGoodsView);
            }

            swapshopRecommendGoodsView = new SwapshopRecommendGoodsView(mContext);
            swapshopRecommendGoodsView.initData(userGoods.get(0));
            mSwapshopRecommendGoodsViews.add(swapshopRecommendGoodsView);

            // The adapter receives this same list object, not a separate one.
            mAdapter.setSwapshopRecommendGoodsViews(mSwapshopRecommendGoodsViews);
            // Starts at index 1, the first real goods, rather than its copy at index 0.
            mVpRecommend.setCurrentItem(1);
        }

    }

    /**
     * Sends the id to every card, both copies included, so all cards showing a changed goods
     * update together. Before any initData call the list is empty and this does nothing.
     */
    public void refreshRecommendView(int goodsId){
        for (SwapshopRecommendGoodsView goodsView:mSwapshopRecommendGoodsViews) {
            goodsView.refreshOperationButton(goodsId);
        }
    }
}
