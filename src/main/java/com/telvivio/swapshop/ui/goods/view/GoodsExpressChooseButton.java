/*
 * A selectable option button tagged with an int type. Clicking its background reports that type
 * through an ExpressChooseButton.ExpressChooseCallback. Several instances can share one callback,
 * and the receiver learns which one was pressed from the type it gets. setSelectedButton switches
 * the text color and background drawable between a selected and an unselected look, while setTitle
 * sets the label.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.view.ExpressChooseButton;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class GoodsExpressChooseButton extends FrameLayout {

    /**
     * May be null; a click is then ignored.
     */
    private ExpressChooseButton.ExpressChooseCallback callback;
    private RelativeLayout background;
    private ImageView image;
    private TextView text;
    /**
     * Stays 0 until setType is called, so an untyped button reports 0.
     */
    private int type;

    public GoodsExpressChooseButton(Context context) {
        this(context, null);
    }

    public GoodsExpressChooseButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsExpressChooseButton(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes the inflated views children of this FrameLayout, which the
        // lookups below rely on.
        inflater.inflate(R.layout.tt_goods_express_choose_button, this, true);

        background = (RelativeLayout) this.findViewById(R.id.tt_express_choose_button_bg);
        image = (ImageView) this.findViewById(R.id.tt_express_choose_button_image);
        text = (TextView) this.findViewById(R.id.tt_express_choose_button_text);

        // The listener goes on the background child, not on the frame itself, so only taps on that
        // area are reported.
        background.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The type is read at click time, so a setType call made after construction
                    // still takes effect.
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
     * selected is unboxed in the if, so a null Boolean throws a NullPointerException; the same
     * holds for setSelectedButton.
     */
    private void updateTextColor(Boolean selected) {
        if (selected) {
            text.setTextColor(IMUIHelper.getColor(getContext(), R.color.tab_press));
        } else {
            text.setTextColor(IMUIHelper.getColor(getContext(), R.color.gray_c7));
        }
    }

    /**
     * Text color is set first, then the image visibility and the background drawable for the
     * chosen state.
     */
    public void setSelectedButton(Boolean selected) {
        updateTextColor(selected);
        if (selected) {
            image.setVisibility(View.GONE);
            background.setBackgroundResource(R.drawable.tt_radio_solid_button_org);
        } else {
            image.setVisibility(View.GONE);
            background.setBackgroundResource(R.drawable.tt_radio_solid_button_white);
        }
    }

    public void setTitle(String title) {
        text.setText(title);
    }

}
