/*
 * Builds a home header holding an auto-turning banner and a row of tappable items whose number and
 * order come from the cached config. Construction inflates the layout, wires the banner's page
 * holder and indicator, then reads the config: a null config or an empty item list hides the item
 * row and returns early. Otherwise one FirstPagerItem per config entry is added with equal weight
 * and bound to its position. Banner pages are not supplied at construction; refreshView must be
 * called to push the cached banner list, and it only does so when that list reference has changed.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.util.Log;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

public class FirstHomeHeader extends LinearLayout {
    private Context mContext;
    private FirstPagerItem[] firstPagerItems;
    private ConvenientBanner banner;
    private List<BannerInfo> bannerInfos;
    private LinearLayout firstPagerItemsContainer;

    public FirstHomeHeader(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tt_item_firstpage_header, this, true);
        firstPagerItemsContainer = (LinearLayout) findViewById(R.id.tt_first_pager_items);
        banner = (ConvenientBanner) findViewById(R.id.tt_item_first_page_banner);
        initData();

    }

    private void initData() {
        banner.setPages(new CBViewHolderCreator<BannerInfoHolder>() {
            @Override
            public BannerInfoHolder createHolder() {
                return new BannerInfoHolder();
            }
        })
                .setPageIndicator(new int[]{R.drawable.tt_image_unselected, R.drawable.tt_image_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        ConfigEntity config = UserCache.getInstant().getConfig(mContext);
        if (config == null || config.itemConfigs == null || config.itemConfigs.isEmpty()) {
            Log.e("FirstHomeHeader cannot read itemconfig");
            firstPagerItemsContainer.setVisibility(GONE);
            return;
        }
        firstPagerItemsContainer.setVisibility(VISIBLE);
        // The array length equals the config entry count, so child i always pairs with config
        // entry i; FirstPagerItem relies on that position to find its title, icon and click
        // target.
        firstPagerItems = new FirstPagerItem[config.itemConfigs.size()];
        // Clears any children already in the inflated container, so the row holds only the
        // generated items.
        firstPagerItemsContainer.removeAllViews();
        for (int i = 0; i < firstPagerItems.length; i++) {
            firstPagerItems[i] = new FirstPagerItem(mContext);
            // Wrap-content size with weight 1 on every item shares the container's spare space
            // evenly among them along its orientation.
            LayoutParams lp = new LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            lp.weight = 1.0f;
            firstPagerItemsContainer.addView(firstPagerItems[i], lp);
            // setIndex re-reads the config itself and fills this item's title, colour and icon
            // from entry i.
            firstPagerItems[i].setIndex(i);
        }

          // This is reached only when item configs exist, because the early return above skips it;
          // the banner turns automatically only when the flag is exactly 1, using bannerScrollTime
          // as the period.
          if(config.bannerConfig.isBannerScroll == 1) {
            banner.startTurning(config.bannerConfig.bannerScrollTime);
        }
    }

    public void refreshView() {
        List<BannerInfo> tmpBannerInfos = SwapGoodsCache.getInstant().getBannerInfo(2);
        // Compares references, not contents: if the cache returns the same list object on a second
        // call, the banner is not reset, while a new list object is always pushed even if its
        // items are equal.
        if (bannerInfos != tmpBannerInfos) {
            bannerInfos = tmpBannerInfos;
            banner.setDatas(bannerInfos);

        }
    }

}
