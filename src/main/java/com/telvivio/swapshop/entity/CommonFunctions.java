/*
 * Describes one entry of a function menu: a display name, a drawable icon, a type, and a click
 * listener that opens the screen for that type. One constructor takes the name and icon from the
 * caller, and the other derives both from the type through a fixed table; both then build the
 * listener. The listener branches on the type at click time. For most types it starts an activity
 * only when IMUIHelper.isLogin reports a logged-in user. Callers read getFunctionsName,
 * getFunctionsIcon and getOnClickListener to fill a view and wire it up.
 */
package com.telvivio.swapshop.entity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.BalanceAccountInfoActivity;
import com.telvivio.swapshop.ui.main.CouponListActivity;
import com.telvivio.swapshop.ui.main.HelpWebViewActivity;
import com.telvivio.swapshop.ui.main.LotteryActivity;
import com.telvivio.swapshop.ui.goods.MyGoodsInfoActivity;
import com.telvivio.swapshop.ui.main.PointTradeActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.rant.RantGoodsListActivity;
import com.telvivio.swapshop.ui.main.SettingActivity;
import com.telvivio.swapshop.ui.main.SignInActivity;
import com.telvivio.swapshop.ui.goods.VoteForGoodsActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.goods.WishOrderActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class CommonFunctions {

    // 定义FunctionsType枚举
    public static enum FunctionsType {
        /**
         * Each constant selects the label and icon in the type-only constructor and the target
         * screen in the click listener. A new constant needs a branch in both places, or it gets a
         * null name, icon 0 and a listener that does nothing.
         */
        CHARITY_MARKET, WISH_ORDER, GOODS_INFO, VOTE_FOR_GOODS, POINT_TRADE, ADDRESS_INFO, HELP_CENTER, CONNECT_CUSTOM_MESSAGE, RANT_GOODS, SIGN_IN, LOTTERY, WALLET, COUPON, SETTING
        // 谈笑超市，心愿订单，物品管理，审核物品，积分市场，地址管理，帮助中心，联系客服，拿趣惠用，签到，幸运转盘，我的资产，优惠券，设置
    }

    // 功能图标
    private int functionsIcon;
    // 功能名称
    private String functionsName;
    // 功能类型
    private CommonFunctions.FunctionsType functionsType;
    // 上下文
    private Context context;

    /**
     * Uses the caller's name and icon as given, so the label can differ from the fixed one the
     * type-only constructor would pick; the click behaviour still depends only on the type.
     */
    public CommonFunctions(String functionsName, int functionsIcon, CommonFunctions.FunctionsType functionsType, Context context) {
        this.functionsIcon = functionsIcon;
        this.functionsName = functionsName;
        this.functionsType = functionsType;
        this.context = context;

        // Must run in every constructor, because onClickListener is assigned only in
        // initClickListener and getOnClickListener would otherwise return null.
        initClickListener();
    }

    /**
     * Looks up the label and drawable for the type in the chain below; for example WALLET yields
     * "我的资产" and R.drawable.tt_wallet. A null type matches no branch and leaves the name null and
     * the icon 0.
     */
    public CommonFunctions(CommonFunctions.FunctionsType functionsType, Context context) {
        this.functionsType = functionsType;
        this.context = context;

        if (this.functionsType == FunctionsType.CHARITY_MARKET) {
            this.functionsName = "谈笑超市";
            this.functionsIcon = R.drawable.tt_charity_market;
        } else if (this.functionsType == FunctionsType.WISH_ORDER) {
            this.functionsName = "心愿订单";
            this.functionsIcon = R.drawable.tt_wish_goods;
        } else if (this.functionsType == FunctionsType.GOODS_INFO) {
            this.functionsName = "物品管理";
            this.functionsIcon = R.drawable.tt_my_goods;
        } else if (this.functionsType == FunctionsType.VOTE_FOR_GOODS) {
            this.functionsName = "审核物品";
            this.functionsIcon = R.drawable.tt_vote_for_goods;
        } else if (this.functionsType == FunctionsType.POINT_TRADE) {
            this.functionsName = "积分市场";
            this.functionsIcon = R.drawable.tt_fragment_point;
        } else if (this.functionsType == FunctionsType.ADDRESS_INFO) {
            this.functionsName = "地址管理";
            this.functionsIcon = R.drawable.tt_open_position;
        } else if (this.functionsType == FunctionsType.HELP_CENTER) {
            this.functionsName = "帮助中心";
            this.functionsIcon = R.drawable.tt_help_center;
        } else if (this.functionsType == FunctionsType.CONNECT_CUSTOM_MESSAGE) {
            this.functionsName = "联系客服";
            this.functionsIcon = R.drawable.tt_customer;
        } else if (this.functionsType == FunctionsType.RANT_GOODS) {
            this.functionsName = "拿趣惠用";
            this.functionsIcon = R.drawable.tt_rant_goods;
        } else if (this.functionsType == FunctionsType.SIGN_IN) {
            this.functionsName = "签到";
            this.functionsIcon = R.drawable.tt_sign_in;
        } else if (this.functionsType == FunctionsType.LOTTERY) {
            this.functionsName = "幸运转盘";
            this.functionsIcon = R.drawable.tt_lottery;
        } else if (this.functionsType == FunctionsType.WALLET) {
            this.functionsName = "我的资产";
            this.functionsIcon = R.drawable.tt_wallet;
        } else if (this.functionsType == FunctionsType.COUPON) {
            this.functionsName = "优惠券";
            this.functionsIcon = R.drawable.tt_my_coupon;
        } else if (this.functionsType == FunctionsType.SETTING) {
            this.functionsName = "设置";
            this.functionsIcon = R.drawable.tt_setting;
        }

        // The listener is built after the name and icon are set, though it reads functionsType and
        // context only when clicked, not when built.
        initClickListener();
    }

    /**
     * Builds one anonymous listener that keeps a reference to this object, so it reads the current
     * functionsType and context on every click rather than copies taken here.
     */
    private void initClickListener() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CHARITY_MARKET has an empty branch, so a click on that entry starts nothing.
                if (functionsType == FunctionsType.CHARITY_MARKET) {

                } else if (functionsType == FunctionsType.WISH_ORDER) {
                    // When isLogin returns false no activity is started here; anything else that
                    // happens for a logged-out user is left to IMUIHelper.isLogin itself.
                    if (IMUIHelper.isLogin(context)) {
                        Intent intent = new Intent(context,WishOrderActivity.class);
                        context.startActivity(intent);
                    }
                } else if (functionsType == FunctionsType.GOODS_INFO) {
                    if (IMUIHelper.isLogin(context)) {
                        Intent intent = new Intent(context, MyGoodsInfoActivity.class);
                        context.startActivity(intent);
                    }
                } else if (functionsType == FunctionsType.VOTE_FOR_GOODS) {
                    if (IMUIHelper.isLogin(context)) {
                        Intent intent = new Intent(context,VoteForGoodsActivity.class);
                        context.startActivity(intent);
                    }
                } else if (functionsType == FunctionsType.POINT_TRADE) {
                    if (IMUIHelper.isLogin(context)) {
                        Intent intent = new Intent(context,PointTradeActivity.class);
                        context.startActivity(intent);
                    }
                } else if (functionsType == FunctionsType.ADDRESS_INFO) {
                    if (IMUIHelper.isLogin(context)) {
                        Intent intent = new Intent(context, PositionActivity.class);
                        context.startActivity(intent);
                    }
                } else if (functionsType == FunctionsType.HELP_CENTER) {
                    // Help centre, customer contact and RANT_GOODS skip the login check and open
                    // for any user.
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // The web screen receives its title and page address as Intent extras under
                    // the keys web_title and web_url, so these key strings must match the ones the
                    // receiving activity reads.
                    intent.putExtra("web_title","帮助");
                    intent.putExtra("web_url","http://www.swapshop.example/rule.html");
                    context.startActivity(intent);

                } else if (functionsType == FunctionsType.CONNECT_CUSTOM_MESSAGE) {
                    Intent intent = new Intent(context, HelpWebViewActivity.class);
                    intent.putExtra("problem_type",0);
                    context.startActivity(intent);

                } else if (functionsType == FunctionsType.RANT_GOODS) {
                    Intent intent = new Intent(context, RantGoodsListActivity.class);
                    context.startActivity(intent);
                } else if (functionsType == FunctionsType.SIGN_IN) {
                    if (IMUIHelper.isLogin(context)) {
                        Intent intent = new Intent(context, SignInActivity.class);
                        context.startActivity(intent);
                    }
                } else if (functionsType == FunctionsType.LOTTERY) {
                    if (IMUIHelper.isLogin(context)) {
                        Intent intent = new Intent(context, LotteryActivity.class);
                        context.startActivity(intent);
                    }
                } else if (functionsType == FunctionsType.WALLET) {
                    if (IMUIHelper.isLogin(context)) {
                        Intent intent = new Intent(context, BalanceAccountInfoActivity.class);
                        context.startActivity(intent);
                    }
                } else if (functionsType == FunctionsType.COUPON) {
                    if (IMUIHelper.isLogin(context)) {
                        Intent intent = new Intent(context, CouponListActivity.class);
                        context.startActivity(intent);
                    }
                } else if (functionsType == FunctionsType.SETTING) {
                    if (IMUIHelper.isLogin(context)) {
                        Intent intent = new Intent(context, SettingActivity.class);
                        context.startActivity(intent);
                    }
                }
            }
        };
    }

    // 给按钮添加的事件
    private View.OnClickListener onClickListener;

    /**
     * Returns the listener built by initClickListener; the same instance is handed out on every
     * call, so several views can share it.
     */
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public String getFunctionsName() {
        return functionsName;
    }

    public int getFunctionsIcon() {
        return functionsIcon;
    }
}
