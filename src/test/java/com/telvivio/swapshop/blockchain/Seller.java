package com.telvivio.swapshop.blockchain;

import com.telvivio.swapshop.protobuf.GoodsCategoryInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsAns;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsReq;

import java.util.Arrays;

import server.StubServer;

/**
 * A user who publishes blockchain goods: their app's publish request (3883, as the price screen sends it, which
 * PublishAndDetailTest drives) is served as if their app had sent it.
 */
final class Seller {
    final int uid;
    private final StubServer server;

    Seller(StubServer server, String phone) {
        this(server, server.flows().addPhoneAccount(phone, "secret1", "卖家" + phone.substring(7)));
    }

    Seller(StubServer server, int uid) {
        this.server = server;
        this.uid = uid;
    }

    /**
     * The operators' categories 家居 and 数码, and another user's goods in them, oldest first: the estimates 台灯 and
     * 书桌 (家居, waiting for quotes) and 耳机 (数码, a fixed price).
     */
    static void catalogue(StubServer server) throws Exception {
        GoodsCategoryInfo home = server.flows().addBlockchainCategory(new GoodsCategoryInfo.Builder()
                .category_title("家居").category_icon("").build());
        GoodsCategoryInfo digital = server.flows().addBlockchainCategory(new GoodsCategoryInfo.Builder()
                .category_title("数码").category_icon("").build());
        Seller seller = new Seller(server, "13800000021");
        seller.estimate("台灯", 12000, home);
        seller.fixedPrice("耳机", 5000, 0, false, digital);
        seller.estimate("书桌", 30000, home);
    }

    /** Publishes an estimate (users quote for it) with its original price in fen; returns its goods id. */
    int estimate(String name, int originPrice, GoodsCategoryInfo category) throws Exception {
        return publish(name, category, new GoodsExtendProperty.Builder().origin_price(originPrice).price(0).post_fee(0)
                .no_need_quote(0).quote_time_hours(24).only_trade_by_cash(0).old_rate_desc("九成新").build());
    }

    /** Publishes goods for a fixed price and post fee in fen; returns its goods id. */
    int fixedPrice(String name, int price, int postFee, boolean cashOnly) throws Exception {
        return fixedPrice(name, price, postFee, cashOnly, null);
    }

    /** Publishes goods for a fixed price and post fee in fen in a category; returns its goods id. */
    int fixedPrice(String name, int price, int postFee, boolean cashOnly, GoodsCategoryInfo category) throws Exception {
        return publish(name, category, new GoodsExtendProperty.Builder().origin_price(0).price(price).post_fee(postFee)
                .no_need_quote(1).quote_time_hours(24).only_trade_by_cash(cashOnly ? 1 : 0).old_rate_desc("九成新")
                .build());
    }

    private int publish(String name, GoodsCategoryInfo category, GoodsExtendProperty property) throws Exception {
        GoodsCommonInfo goods = new GoodsCommonInfo.Builder().goods_name(name).goods_desc(name + "，九成新")
                .goods_images(Arrays.asList("a.jpg")).goods_type(GoodsCommonInfo.GoodsType.BLOCKCHAIN)
                .goods_extend_property(property).goods_category_info(category).build();
        SWUserOperateNewGoodsAns ans = (SWUserOperateNewGoodsAns) server.flows().as(uid, 3883,
                new SWUserOperateNewGoodsReq.Builder().goods_common_info(goods).operate_type(1).build());
        return ans.goods_id;
    }
}
