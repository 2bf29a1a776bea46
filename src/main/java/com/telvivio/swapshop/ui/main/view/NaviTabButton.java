/*
 * A bottom navigation tab made of an icon, a title and an unread badge, all inflated from one
 * layout. The host sets it up through setters (index, colours, icon resources and title) and then
 * switches it with setSelectedButton, which changes the text colour and the icon and plays an
 * animated selected icon once. Taps on the container are passed to the hosting MainActivity along
 * with the stored index, so the view only works when its context is a MainActivity.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.MainActivity;

public class NaviTabButton extends FrameLayout {
    private int selectedColor;
    private int unselectedColor;

    private int selectDefaultImg;
    private int unselectDefaultImg;

    /**
     * Written only by setSelectedButton. The click listener reads it to tell a second tap on the
     * current tab apart from a tap that switches tabs.
     */
    private boolean selected;

    private Context context;

    private TextView titleView;
    private TextView unreadNotifyView;
    private ImageView iconView;
    /**
     * Identifies this tab to MainActivity; it stays 0 until setIndex is called.
     */
    private int index;

    public void setmSelectedImgMd5(String mSelectedImgMd5) {
        this.selectedImgMd5 = mSelectedImgMd5;
    }

    public void setmUnselectedImgMd5(String mUnselectedImgMd5) {
        this.unselectedImgMd5 = mUnselectedImgMd5;
    }

    private String selectedImgMd5;
    private String unselectedImgMd5;

    public NaviTabButton(Context context) {
        this(context, null);
    }

    public NaviTabButton(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NaviTabButton(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View.OnClickListener clickListener = new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // A tap on the tab that is already selected asks the activity to bring that
                // fragment to the top, and a tap on any other tab switches to it. The cast
                // requires the context to be a MainActivity.
                if(selected){
                    ((MainActivity)context).setFragmentToTop(index);
                }else {
                    ((MainActivity)context).setFragmentIndicator(index);
                }
            }
        };
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tt_navi_tab_button, this, true);
        RelativeLayout relativeLayout = (RelativeLayout)findViewById(R.id.tab_btn_container);
        iconView = (ImageView)findViewById(R.id.tab_btn_default);
        titleView = (TextView)findViewById(R.id.tab_btn_title);
        unreadNotifyView = (TextView)findViewById(R.id.tab_unread_notify);
        relativeLayout.setOnClickListener(clickListener);
    }



    /**
     * 用于主界面识别按钮
     * @param index
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public void setSelectDefaultImg(int selectDefaultImg) {
        this.selectDefaultImg = selectDefaultImg;
    }

    public void setUnselectDefaultImg(int unselectDefaultImg) {
        this.unselectDefaultImg = unselectDefaultImg;
    }

    /**
     * The colours must have been set through their setters beforehand, because this method applies
     * whatever values the fields hold.
     */
    private void updateTextColor(Boolean isSelected) {
        if (isSelected) {
            titleView.setTextColor(this.selectedColor);
        } else {
            titleView.setTextColor(this.unselectedColor);
        }
    }


    /**
     * 设置选中状态，文字颜色，图标加载
     *
     * @param isSelected
     */
    public void setSelectedButton(Boolean isSelected) {
        this.selected = isSelected;
        updateTextColor(isSelected);
        if (isSelected) {
            iconView.setImageResource(selectDefaultImg);
            // When the selected icon resource is an AnimationDrawable, it plays once instead of
            // looping. It is not restarted if it is still running from an earlier selection.
            if (iconView.getDrawable() instanceof AnimationDrawable) {
                AnimationDrawable ad = (AnimationDrawable) iconView.getDrawable();
                if (ad != null && !ad.isRunning()) {
                    ad.setOneShot(true);
                    ad.start();
                }
            }
        } else {
            iconView.setImageResource(unselectDefaultImg);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setUnreadNotify(int unreadCount) {
        // A count of zero uses INVISIBLE, so the badge keeps its space in the layout. Counts above
        // 99 are capped: 150 shows 99+ while 7 shows 7.
        if (unreadCount == 0) {
            unreadNotifyView.setVisibility(View.INVISIBLE);
        } else {
            String text;
            if (unreadCount > 99) {
                text = "99+";
            } else {
                text = Integer.toString(unreadCount);
            }
            unreadNotifyView.setText(text);
            unreadNotifyView.setVisibility(View.VISIBLE);
        }
    }
}
