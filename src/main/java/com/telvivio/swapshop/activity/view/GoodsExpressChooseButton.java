/*
 * Shows a selectable option that reports its integer type through a callback when its background
 * container is tapped. setType and setCallBack must be called before a tap is useful: with no
 * callback a tap does nothing, and type reports 0 if never set. setSelectedButton switches the
 * title colour and background between a selected and an unselected look, and in this class the
 * image is hidden in both states. The callback type comes from ExpressChooseButton, so both
 * buttons can share one listener.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class GoodsExpressChooseButton extends FrameLayout {


    private ImageView mImage;
    private TextView mTitle;
    private int type;
    private RelativeLayout container;
    private ExpressChooseButton.ExpressChooseCallback callback;

    public GoodsExpressChooseButton(Context context) {
        this(context, null);
    }

    public GoodsExpressChooseButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors delegate here with null attributes and style 0, so
     * every instance inflates the same layout.
     */
    public GoodsExpressChooseButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tt_goods_express_choose_button, this, true);

        container = (RelativeLayout) findViewById(R.id.tt_express_choose_button_bg);
        mImage = (ImageView) findViewById(R.id.tt_express_choose_button_image);
        mTitle = (TextView) findViewById(R.id.tt_express_choose_button_text);

        // The listener sits on the inner container, so only taps inside that container reach the
        // callback.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Reports whatever value was last passed to setType, defaulting to 0.
                    callback.chooseCallback(type);

                }
            }
        });
    }

    public void setType(int type) {
        this.type = type;

    }

    public void setCallBack(ExpressChooseButton.ExpressChooseCallback callback) {
        this.callback = callback;
    }

    /**
     * checked is unboxed, so it must not be null.
     */
    private void setSelectedColor(Boolean checked) {
        if (checked) {
            mTitle.setTextColor(getResources().getColor(R.color.tab_press));
        } else {
            mTitle.setTextColor(getResources().getColor(R.color.gray_c7));
        }
    }

    public void setSelectedButton(Boolean checked) {

        setSelectedColor(checked);
        // Only the background differs between the two branches; the image is set to GONE either
        // way.
        if (checked) {
            mImage.setVisibility(GONE);
            container.setBackgroundResource(R.drawable.tt_radio_solid_button_org);
        } else {
            mImage.setVisibility(GONE);
            container.setBackgroundResource(R.drawable.tt_radio_solid_button_white);
        }

    }

    public void setTitle(String name) {
        mTitle.setText(name);
    }

}
