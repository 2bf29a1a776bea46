/*
 * Shows one home-page entry button as an icon with a title, and sends the user to the entry's
 * route when it is tapped. The layout is inflated at construction, and setData binds one
 * ButtonEntryInfo to the title, the icon and a click handler.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.ButtonEntryInfo;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class HomePagerButton extends RelativeLayout {

    private TextView titleView;
    private ImageView iconView;
    /**
     * Passed to the image loader along with the entry's own icon value.
     */
    private int defaultIcon=R.drawable.icon;

    private int position;

    private Context context;

    /**
     * Only this code constructor exists, so the view is built in code; inflating it from XML needs
     * a (Context, AttributeSet) constructor.
     */
    public HomePagerButton(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {

        this.context=context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this makes the title and icon children of the button, so findViewById below
        // finds them.
        inflater.inflate(R.layout.home_page_button, this, true);

        titleView = (TextView) findViewById(R.id.home_page_title);
        iconView = (ImageView) findViewById(R.id.home_page_icon);

    }

    /**
     * Each call replaces the click listener, so the button routes to the most recently bound
     * entry. Any exception while binding is caught and discarded, which stops binding at the step
     * that threw.
     */
    public void setData(final ButtonEntryInfo info) {
        try {
            titleView.setText(info.button_title);

            ImageLoadManager.getInstant().displayResourceImageView(context, iconView, defaultIcon, info.button_icon);

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                       // The entry is captured at bind time; any exception thrown while routing is
                       // caught and discarded.
                       IMUIHelper.jumpRouter(info.button_url,context);
                    }catch (Exception e){

                    }
                }
            });
        }catch (Exception e){

        }
    }
}
