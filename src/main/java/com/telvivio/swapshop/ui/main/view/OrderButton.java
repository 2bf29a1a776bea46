/*
 * Compound button that inflates a layout holding an icon, a title and a count badge, and fills
 * them from the orderIcon and orderTitle XML attributes. The constructors chain down to the
 * three-argument one, which reads the attributes before initView inflates and binds the child
 * views, so the setters depend on that finished setup. The badge starts hidden and only
 * setNotifyCount changes it.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class OrderButton extends RelativeLayout {
    private Context context;
    private ImageView iconView; // 图标
    private TextView titleView; // 标题
    private TextView countView; // 需要显示的条数
    private int iconResId;
    private String title;

    public OrderButton(Context context) {
        this(context, null);
    }

    public OrderButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OrderButton, defStyle, 0);
        // A resource id of 0 means no icon was given.
        iconResId = array.getResourceId(R.styleable.OrderButton_orderIcon, 0);
        title = array.getString(R.styleable.OrderButton_orderTitle);
        // Both values are read out before recycling, and the array must not be touched after this
        // call.
        array.recycle();
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_order_button, this);
        iconView = (ImageView) findViewById(R.id.tt_layout_order_button_icon);
        titleView = (TextView) findViewById(R.id.tt_layout_order_button_title);
        countView = (TextView) findViewById(R.id.tt_layout_order_button_count);
        // Layout defaults are cleared first, so an icon or title missing from the attributes shows
        // as blank rather than whatever the layout declared.
        iconView.setImageResource(0);
        titleView.setText("");
        countView.setVisibility(GONE);
        if (iconResId != 0) {
            iconView.setImageResource(iconResId);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * A resource id of 0 is stored but leaves the image currently on screen unchanged.
     */
    public void setIcon(int resource) {
        iconResId = resource;
        if (iconResId != 0) {
            iconView.setImageResource(iconResId);
        }
    }

    /**
     * Null or empty text is stored, but the title on screen stays as it was.
     */
    public void setTitle(String str) {
        title = str;
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * A positive count shows the badge with its decimal text, for example 7 shows "7"; zero or any
     * negative count hides it.
     */
    public void setNotifyCount(int count) {
        if (count > 0) {
            countView.setVisibility(View.VISIBLE);
            countView.setText(count + "");
        } else {
            countView.setVisibility(View.GONE);
        }
    }
}
