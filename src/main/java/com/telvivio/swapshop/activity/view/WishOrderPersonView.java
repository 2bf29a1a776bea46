/*
 * Fills one person row of a wish order for a buyer, seller or sharer. initView shows the row with
 * the person's avatar, name and a role tag chosen by type, and makes a tap open MessageActivity
 * for that user. When there is no person or the uid is 0, it hides the row instead.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.MessageActivity;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class WishOrderPersonView {

    private int type;
    private ImageView personImage;
    private TextView personName;
    private Button personFlag;
    private UserInfo personInfo;

    /**
     * Root of the row; initView sets its visibility and its click listener.
     */
    private View convertView;

    /**
     * 买家卖家标签资源
     */
    public int[] personFlagBg = { R.drawable.tt_wish_order_buyer_bg, R.drawable.tt_wish_order_seller_bg,
            R.drawable.tt_wish_order_sharer_bg };

    /**
     * 买家卖家标签文字
     */
    public String[] peronFlagTitle = { "买家", "卖家", "分享" };

    /**
     * These values index both tag arrays, so type must be 0, 1 or 2, or initView throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int PERSON_TYPE_BUYER = 0;
    public static final int PERSON_TYPE_SELLER = 1;
    public static final int PERSON_TYPE_SHARER = 2;
    private Context mContext;

    /**
     * 买家，卖家view的初始化
     * 
     * @param personImage
     * @param personName
     * @param personFlag
     * @param type
     *            0代表买家，１代表卖家,2代表分享人
     */
    public WishOrderPersonView(ImageView personImage, TextView personName, Button personFlag, UserInfo personInfo,
            int type, View convertView, Context context) {
        this.personFlag = personFlag;
        this.personImage = personImage;
        this.personInfo = personInfo;
        this.personName = personName;
        this.type = type;
        this.convertView = convertView;
        this.mContext = context;
    }

    /**
     * 买家、卖家或分享人view的显示
     */
    public void initView() {
        // A uid of 0 is treated the same as a missing person.
        if (personInfo != null && !CommonUtil.equal(personInfo.uid, 0)) {
            convertView.setVisibility(View.VISIBLE);
            TTVollyImageManager.getInstant().displayHeadImageView(personImage, personInfo.icon,
                    R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
            personFlag.setBackgroundResource(personFlagBg[type]);
            personFlag.setText(peronFlagTitle[type]);
            personName.setText(personInfo.nickname);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                	Intent intent = new Intent(mContext,MessageActivity.class);
    				// The receiving activity gets the user id under the "uid" extra key.
    				intent.putExtra("uid", personInfo.uid);
    				mContext.startActivity(intent);
                }
            });
        } else {
            // INVISIBLE rather than GONE, so the empty row still takes up its space in the layout.
            convertView.setVisibility(View.INVISIBLE);
        }
    }

}
