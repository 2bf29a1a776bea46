/*
 * A tile with an icon, a title and a notify badge. The icon and title come from the OrderButton
 * styleable attributes when the tile is inflated from XML, and setNotify sets the badge count.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class OrderIcon extends RelativeLayout {
    private ImageView icon;
    private TextView notifyView;
    private TextView titleView;
    private int iconResId;
    private String titleText;

    public OrderIcon(Context context) {
        this(context, null);
    }

    public OrderIcon(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public OrderIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before initViews, so the values are in place when the children are
        // bound. Index 1 of OrderButton holds the icon resource and index 0 holds the title.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderButton, defStyleAttr, 0);
            iconResId = typedArray.getResourceId(1, 0);
            titleText = typedArray.getString(0);
            typedArray.recycle();
        }
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_order_icon, this);
        icon = (ImageView) findViewById(R.id.icon);
        titleView = (TextView) findViewById(R.id.title);
        notifyView = (TextView) findViewById(R.id.notify);
        notifyView.setVisibility(GONE);
        // An icon id of 0 or an empty title leaves the layout's own content in place.
        if (iconResId != 0) {
            icon.setImageResource(iconResId);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

    }

    /**
     * A count of 0 hides the badge. Any other count shows it, and counts above 99 are capped as
     * 99+. Example: 7 shows 7, and 150 shows 99+.
     */
    public void setNotify(int count) {
        if (count == 0) {
            notifyView.setVisibility(GONE);
        } else {
            notifyView.setVisibility(VISIBLE);
            String notify;
            if (count > 99) {
                notify = "99+";
            } else {
                notify = Integer.toString(count);
            }

            notifyView.setText(notify);
            notifyView.setVisibility(VISIBLE);
        }

    }
}
