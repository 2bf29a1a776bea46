/*
 * Builds one bottom navigation tab from an inflated layout holding an icon, a title and an unread
 * badge, and sends clicks on it to the hosting MainActivity. The owner sets the index, colors and
 * icon resources first, then calls setSelectedButton, which applies the matching color and icon
 * and records the selected state. The click handler reads that state: a click on an unselected tab
 * asks the activity to switch to this index, and a click on the already selected tab asks it to
 * bring that fragment to the top.
 */
package com.telvivio.swapshop.activity.view;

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
import com.telvivio.swapshop.activity.MainActivity;

public class NaviTabButton extends FrameLayout {

    private Context mContext;
    private ImageView mImage;
    private TextView mTitle;
    private TextView mNotify;

    private int mIndex;
    private int mSelectedColor;
    private int mUnselectedColor;
    private int mSelectDefaultImg;
    private int mUnselectDefaultImg;
    /**
     * Written only by setSelectedButton; the click handler reads it to choose between switching
     * tabs and returning the current one to the top.
     */
    private boolean isSelect;
    private String mSelectedImgMd5; // 选中时图片的MD5
    private String mUnselectedImgMd5; // 未选中时图片的MD5

    public void setmSelectedImgMd5(String mSelectedImgMd5) {
        this.mSelectedImgMd5 = mSelectedImgMd5;
    }

    public void setmUnselectedImgMd5(String mUnselectedImgMd5) {
        this.mUnselectedImgMd5 = mUnselectedImgMd5;
    }

    public NaviTabButton(Context context) {
        this(context, null);
    }

    public NaviTabButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context is cast to MainActivity when the tab is clicked, so this view must be created
     * with that activity as its context or a click throws ClassCastException.
     */
    public NaviTabButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.mContext = context;

        OnClickListener mClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect) {
                    ((MainActivity) mContext).setFragmentToTop(mIndex);

                } else {

                    ((MainActivity) mContext).setFragmentIndicator(mIndex);
                }
            }
        };

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's children part of this FrameLayout, so the
        // findViewById calls below find them.
        mInflater.inflate(R.layout.tt_navi_tab_button, this, true);

        RelativeLayout mConatiner = (RelativeLayout) findViewById(R.id.tab_btn_container);
        mImage = (ImageView) findViewById(R.id.tab_btn_default);
        mTitle = (TextView) findViewById(R.id.tab_btn_title);
        mNotify = (TextView) findViewById(R.id.tab_unread_notify);

        // Clicks are taken on the inner container, not on this frame itself.
        mConatiner.setOnClickListener(mClick);
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public void setSelectedColor(int color) {
        this.mSelectedColor = color;
    }

    public void setUnselectedColor(int color) {
        this.mUnselectedColor = color;
    }

    public void setSelectDefaultImg(int img) {
        this.mSelectDefaultImg = img;
    }

    public void setUnselectDefaultImg(int img) {
        this.mUnselectDefaultImg = img;
    }

    private void setSelectedColor(Boolean isSelect) {
        if (isSelect)
            mTitle.setTextColor(mSelectedColor);

        else

            mTitle.setTextColor(mUnselectedColor);
    }

    /**
     * Reads the color and image fields, so their setters must run first; a selected icon that is
     * an AnimationDrawable is played once, and one already running is not restarted.
     */
    public void setSelectedButton(Boolean isSelect) {
        this.isSelect = isSelect;
        setSelectedColor(isSelect);
        if (isSelect) {
            mImage.setImageResource(mSelectDefaultImg);
            if (mImage.getDrawable() instanceof AnimationDrawable) {

                AnimationDrawable serviceIconAD = (AnimationDrawable) mImage
                        .getDrawable();
                if (serviceIconAD != null
                        && !serviceIconAD.isRunning()) {
                    serviceIconAD.setOneShot(true);
                    serviceIconAD.start();
                }

            }

        } else {
            mImage.setImageResource(mUnselectDefaultImg);

        }
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 显示未读数，超过99显示99+，为0时隐藏
     */
    public void setUnreadNotify(int count) {
        // INVISIBLE rather than GONE keeps the badge's space in the layout; for example 150 shows
        // 99+ and 7 shows 7.
        if (count == 0)
            mNotify.setVisibility(View.INVISIBLE);

        else {

            String mNotifyCount = count > 99 ? "99+" : Integer.toString(count);
            mNotify.setText(mNotifyCount);
            mNotify.setVisibility(View.VISIBLE);
        }
    }

}
