/*
 * One home-page button whose title, colour, icon and click target all come from the user config's
 * item entry at its index. setIndex fills the views once. The click handler reads the config again
 * from UserCache and starts the activity class named in that entry, passing the entry's key/value
 * extras plus its title. Any exception in either path is caught and ignored, so a bad entry shows
 * default views or makes the click do nothing.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.ConfigEntity;

/**
 * 首页的功能按钮，标题和图标来自配置
 */
public class FirstPagerItem extends RelativeLayout {
    private ImageView iconView;
    private TextView titleView;
    private int index;
    /**
     * This resource is passed to the image loader together with the entry's tabSelectImgMd5 when
     * the icon is displayed.
     */
    private int defaultIcon = R.drawable.icon;
    private Context context;

    public FirstPagerItem(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater lif = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lif.inflate(R.layout.tt_first_pager_item, this, true);

        titleView = (TextView) findViewById(R.id.tt_first_pager_item_title);
        iconView = (ImageView) findViewById(R.id.tt_first_pager_item_icon);

        /**
         * 点击后跳转到配置中指定的页面
         */
        this.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A null config, out-of-range index or unknown class name throws here and is
                // swallowed, so the click silently does nothing.
                try {
                    ConfigEntity config = UserCache.getInstant().getConfig(FirstPagerItem.this.context);
                    // index is the value stored by setIndex, or 0 if setIndex was never called.
                    ConfigEntity.ItemConfig itemConfig = config.itemConfigs.get(index);

                    Intent intent = new Intent(FirstPagerItem.this.context, Class.forName(itemConfig.jumpClassName));
                    // Extras are put in list order, so a later duplicate key overwrites an earlier
                    // one. "activity_title" is put last and overrides any configured extra with
                    // that key.
                    for (int i = 0; i < itemConfig.intents.size(); i++) {
                        intent.putExtra(itemConfig.intents.get(i).key, itemConfig.intents.get(i).value);
                    }
                    intent.putExtra("activity_title", itemConfig.title);
                    FirstPagerItem.this.context.startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
    }

    public void setIndex(int index) {
        try {
            ConfigEntity config = UserCache.getInstant().getConfig(context);
            // The index is stored before the range check, so an out-of-range index is kept and
            // makes later clicks fail inside the try.
            this.index = index;
            // With three entries, indices 0 to 2 update the views; index 3 or -1 leaves the
            // layout's defaults in place.
            if (index >= 0 && config.itemConfigs.size() > index) {
                titleView.setText(config.itemConfigs.get(index).title);
                titleView.setTextColor(config.itemConfigs.get(index).titleSelectColor);
                ImageLoadManager.getInstant().displayResourceImageView(context, iconView, defaultIcon, config.itemConfigs.get(index).tabSelectImgMd5);
            }
        } catch (Exception e) {

        }

    }

}
