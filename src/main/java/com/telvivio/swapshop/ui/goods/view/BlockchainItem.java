/*
 * A reusable labelled icon row. The OrderButton styleable attributes supply an icon resource and a
 * title; the constructor reads them and applies them to the inflated item layout.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class BlockchainItem extends LinearLayout {
    private int styleRes;
    private String text;
    private ImageView iconView;
    private TextView titleView;
    public BlockchainItem(Context context) {
        this(context, null);
    }

    public BlockchainItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockchainItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views created from code have no attributes. Both values then stay at their defaults of 0
        // and null, and the inflated icon and title are left as they are.
        if(attrs != null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrderButton, defStyleAttr, 0);
            // Index 1: icon resource, index 0: title text
            styleRes = a.getResourceId(1, 0);
            text = a.getString(0);
            // Recycled right after reading, because both values are already copied into fields.
            a.recycle();
        }
        initViews(context);
    }

    private void initViews(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_blockchain_item,this);
        iconView = (ImageView) findViewById(R.id.item_icon);
        titleView = (TextView) findViewById(R.id.item_title);
        // Zero means no icon was given, so the inflated image is kept.
        if(styleRes != 0){
            iconView.setImageResource(styleRes);
        }
        if(!TextUtils.isEmpty(text)){
            titleView.setText(text);
        }
    }
}
