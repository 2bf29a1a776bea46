/*
 * Renders one tile of the home header, tied by position to an entry of the cached config's item
 * list. setIndex stores that position and fills the title, title colour and icon from the entry; a
 * click re-reads the config at the same position, builds an Intent to the activity class named in
 * the entry, copies its key/value extras and title, and starts it. Both paths swallow every
 * exception, so a missing config, an out-of-range position or an unknown class name leaves the
 * tile unfilled or makes the tap do nothing.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.imlib.TTVollyImageManager;

public class FirstPagerItem extends RelativeLayout {

    private Context mContext;
    private TextView itemName;
    private ImageView itemIcon;
    /**
     * Drawable passed to the image manager together with the entry's image key when the icon is
     * displayed.
     */
    private int firstPagerItemIcon = R.drawable.icon;
    /**
     * Stays 0 until setIndex runs, so a click before binding opens entry 0.
     */
    private int index;

    public FirstPagerItem(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tt_first_pager_item, this, true);
        itemName = (TextView) findViewById(R.id.tt_first_pager_item_title);
        itemIcon = (ImageView) findViewById(R.id.tt_first_pager_item_icon);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ConfigEntity config = UserCache.getInstant().getConfig(mContext);
                    // The config is read at tap time, not at bind time, so the launch follows the
                    // current config at this position.
                    ConfigEntity.ItemConfig itemConfig = config.itemConfigs.get(index);
                    // Class.forName throws when the name does not resolve; the catch below then
                    // swallows it and nothing is launched.
                    Intent intent = new Intent(mContext, Class.forName(itemConfig.jumpClassName));
                    for (int i = 0; i < itemConfig.intents.size(); i++) {
                        intent.putExtra(itemConfig.intents.get(i).key, itemConfig.intents.get(i).value);

                    }
                    // Put after the loop, so it replaces any config extra that uses the same
                    // "activity_title" key.
                    intent.putExtra("activity_title", itemConfig.title);
                    mContext.startActivity(intent);


                } catch (Exception ex) {

                }
            }
        });
    }

    public void setIndex(int index) {
        try {
            ConfigEntity config = UserCache.getInstant().getConfig(mContext);
            // The index is stored before the bounds check, so an out-of-range value is kept and a
            // later click fails inside its own try block.
            this.index = index;
            // Example: with 3 config entries, indexes 0 to 2 fill the tile, while 3 or -1 leave
            // its views as inflated.
            if (index >= 0 && config.itemConfigs.size() > index) {
                itemName.setText(config.itemConfigs.get(index).title);
                itemName.setTextColor(config.itemConfigs.get(index).titleSelectColor);
                TTVollyImageManager.getInstant().displayResourceImageView(itemIcon, firstPagerItemIcon, config.itemConfigs.get(index).tabSelectImgMd5);
            }
        } catch (Exception ex) {

        }
    }


}
