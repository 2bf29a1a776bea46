/*
 * Builds the home page header: a banner and a row of configurable buttons. The constructor
 * inflates the layout, sets up the banner's page holders and indicator, then reads the user config
 * and adds one FirstPagerItem per item config. Auto-scrolling is started from the config's banner
 * settings. refreshView is separate from construction: it pulls banner data from the goods cache,
 * so the banner has no pages until it is first called. If the config or its item list is missing
 * or empty, the button row is hidden.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.convenientbanner.ConvenientBanner;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.CBViewHolderCreator;
import com.telvivio.swapshop.protobuf.BannerInfo;

import java.util.List;

public class FirstHomeHeader extends LinearLayout {
    private Context context;

    public FirstHomeHeader(Context context) {
        super(context);

        initView(context);

    }

    private LinearLayout itemContainer;
    // 广告条的UI组件
    private ConvenientBanner banner;

    private FirstPagerItem items[];
    private List<BannerInfo> bannerInfos;

    private void initView(Context context) {

        this.context = context;

        // 取得系统服务
        LayoutInflater lif = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true makes the layout's views children of this header, which
        // is why the findViewById calls below can find them.
        lif.inflate(R.layout.tt_item_firstpage_header, this, true);

        this.itemContainer = (LinearLayout) findViewById(R.id.tt_first_pager_items);
        this.banner = (ConvenientBanner) findViewById(R.id.tt_item_first_page_banner);

        initContent();
    }

    private void initContent() {
        // 初始化焦点图
        banner.setPages(new CBViewHolderCreator<BannerInfoHolder>() {
            @Override
            public BannerInfoHolder createHolder() {
                return new BannerInfoHolder();
            }
        }).setPageIndicator(new int[]{R.drawable.tt_image_unselected, R.drawable.tt_image_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // The banner is set up above before this config check, so it works even when no config is
        // available.
        ConfigEntity config = UserCache.getInstant().getConfig(context);

        if (config != null && config.itemConfigs != null && !config.itemConfigs.isEmpty()) {
            itemContainer.setVisibility(View.VISIBLE);
            // There is one button per item config, and button i is paired with config entry i
            // through setIndex below.
            items = new FirstPagerItem[config.itemConfigs.size()];
            // 删除之前的所有View
            itemContainer.removeAllViews();
            // 遍历items数组
            for (int i = 0; i < items.length; i++) {
                // 初始化items的每个元素
                items[i] = new FirstPagerItem(context);
                // 把当前组件加入LinearLayout容器
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Each button gets weight 1, so they share the container's spare space equally.
                // For example, with four configs each gets a quarter.
                params.weight = 1.0F;
                itemContainer.addView(items[i], params);
                // setIndex is called after addView; it fills the title, colour and icon from
                // config entry i, and the click handler later reads the same entry.
                items[i].setIndex(i);
            }

            // Auto-scroll starts only when the flag equals 1. This branch is reached only when
            // item configs exist, so a config without items never starts turning.
            if (config.bannerConfig.isBannerScroll == 1) {
                banner.startTurning(config.bannerConfig.bannerScrollTime);
            }
        } else {
            Log.e("FirstHomeHeader cannot read itemconfig");
            itemContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Updates the banner from the cache's banner list for key 2.
     */
    public void refreshView() {
        List<BannerInfo> banners = SwapGoodsCache.getInstant().getBannerInfo(2);
        // This is a reference comparison. Getting the same list instance again skips setDatas, but
        // a new list with equal contents still resets the banner.
        if (this.bannerInfos != banners) {
            this.bannerInfos = banners;
            banner.setDatas(this.bannerInfos);
        }
    }
}
