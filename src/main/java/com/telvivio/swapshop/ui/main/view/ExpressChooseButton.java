/*
 * Shows a selectable option that reports its integer type through ExpressChooseCallback when its
 * background container is tapped. setType and setCallBack must be called before a tap is useful:
 * with no callback a tap does nothing, and an unset type reports 0. setSelectedButton changes the
 * title colour, swaps the background between its selected and unselected drawables, and shows the
 * image only while selected. The class does not track selection itself; whatever handles the
 * callback must call setSelectedButton on each button to reflect the choice.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class ExpressChooseButton extends FrameLayout {


    private ImageView mImage;
    private TextView mTitle;
    private int type;
    private RelativeLayout container;
    private ExpressChooseCallback callback;

    public ExpressChooseButton(Context context) {
        this(context, null);
    }

    public ExpressChooseButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attributes and style 0, so each instance
     * inflates the same layout and finds the same three child views.
     */
    public ExpressChooseButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tt_express_choose_button, this, true);

        container = (RelativeLayout) findViewById(R.id.tt_express_choose_button_bg);
        mImage = (ImageView) findViewById(R.id.tt_express_choose_button_image);
        mTitle = (TextView) findViewById(R.id.tt_express_choose_button_text);

        // Only the inner container carries the listener, so taps must land inside it to reach the
        // callback.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.chooseCallback(type);
                }
            }
        });
    }

    public void setType(int type) {
        this.type = type;

    }

    public void setCallBack(ExpressChooseCallback callback) {
        this.callback = callback;
    }

    /**
     * checked is unboxed, so passing null throws a NullPointerException.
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
        // Selected shows the image and the selected background; unselected hides the image and
        // uses the plain background.
        if (checked) {
            mImage.setVisibility(VISIBLE);
            container.setBackgroundResource(R.drawable.tt_radio_solid_button_org);
        } else {
            mImage.setVisibility(GONE);
            container.setBackgroundResource(R.drawable.tt_radio_solid_button_white);
        }

    }

    public void setTitle(String name) {
        mTitle.setText(name);
    }

    /**
     * Called with the value last given to setType on the tapped button, or 0 if setType was never
     * called.
     */
    public interface ExpressChooseCallback {
        void chooseCallback(int type);
    }
}
