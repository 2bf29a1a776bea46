/*
 * Fills a row that shows one party of a wish order: avatar, nickname and a coloured role badge,
 * with the whole row opening MessageActivity for that user's uid. The caller supplies the views
 * and the role, and initView does the binding after construction.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.util.CommonUtil;

public class WishOrderPersonView {

    private ImageView avatarView;
    private TextView nameView;
    private Button flagButton;
    private UserInfo userInfo;

    private View container;
    /**
     * These role constants double as indexes into personFlagBg and peronFlagTitle, which are
     * parallel arrays: 0 is buyer, 1 seller and 2 sharer. Any personType outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException in initView.
     */
    public static final int PERSON_TYPE_BUYER = 0;
    public static final int PERSON_TYPE_SELLER = 1;
    public static final int PERSON_TYPE_SHARER = 2;

    private int personType;
    private Context context;
    public int[] personFlagBg = {R.drawable.tt_wish_order_buyer_bg, R.drawable.tt_wish_order_seller_bg, R.drawable.tt_wish_order_sharer_bg};
    public String[] peronFlagTitle = {"买家", "卖家" ,"分享"};

    public WishOrderPersonView(ImageView avatarView, TextView nameView, Button flagButton, UserInfo userInfo, int personType, View container, Context context) {
        this.flagButton = flagButton;
        this.avatarView = avatarView;
        this.userInfo = userInfo;
        this.nameView = nameView;
        this.personType = personType;
        this.container = container;
        this.context = context;
    }

    public void initView(){
        // A missing user or a uid of 0 counts as no party. In that case the container is set
        // INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (userInfo != null && !CommonUtil.equal(userInfo.uid,0)){
            container.setVisibility(View.VISIBLE);
            ImageLoadManager.getInstant().displayHeadImageView(context,avatarView,userInfo.icon,R.drawable.tt_default_user_image,false);
            flagButton.setBackgroundResource(personFlagBg[personType]);
            flagButton.setText(peronFlagTitle[personType]);
            nameView.setText(userInfo.nickname);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,MessageActivity.class);
                    intent.putExtra("uid", userInfo.uid);
                    context.startActivity(intent);
                }
            });
        }
        else{
            container.setVisibility(View.INVISIBLE);
        }
    }

}
