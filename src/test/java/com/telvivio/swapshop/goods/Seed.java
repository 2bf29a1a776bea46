package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertTrue;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.SWObtainGoodsReq;
import com.telvivio.swapshop.protobuf.SWObtainerConfirmGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWOperateGoodsReq;
import com.telvivio.swapshop.protobuf.SWOwnerModifyLogisticsFeeReq;

import java.util.Arrays;

import server.StubServer;

/** Goods published by the logged-in user through the app's own manager, or by others, and orders of them. */
final class Seed {
    private Seed() {
    }

    /** Publishes a goods of the category as SendGoodsActivity does; returns its id on the server. */
    static int goods(Host host, StubServer server, String name, int category) throws Exception {
        int before = server.flows().goods().size();
        GoodsInfo info = new GoodsInfo.Builder().citycode("110100").goods_simple_info(new GoodsSimpleInfo.Builder()
                .images(Arrays.asList("img/1.jpg", "img/2.jpg")).name(name).type(2).logistics_mode(1)
                .category(category).desc(name + " desc").weight(0.5f)
                .goods_extend_property(new GoodsExtendProperty.Builder().old_rate_desc("new").post_fee_desc("0").build())
                .owner_address_info(new AddressInfo.Builder().citycode("110100").address_desc("Main St 1").build())
                .build()).build();
        SwapShopManager.getInstant().operationSwapGoodsInfo(info, 1, 0, 2);
        assertTrue("published", host.runUntil(() -> server.flows().goods().size() > before, 10000));
        for (GoodsInfo stored : server.flows().goods()) {
            if (name.equals(stored.goods_simple_info.name)) {
                return stored.goods_simple_info.id;
            }
        }
        throw new AssertionError(name);
    }

    /** Publishes a goods of the category for another user, as their app's publish screen sends it; returns its id. */
    static int othersGoods(StubServer server, int owner, String name, int category) throws Exception {
        return othersGoods(server, owner, name, category, 2);
    }

    /** The same, of a kind (goods_simple_info.type, 1 母婴 .. 8 其他). */
    static int othersGoods(StubServer server, int owner, String name, int category, int kind) throws Exception {
        GoodsInfo info = new GoodsInfo.Builder().citycode("110100").goods_simple_info(new GoodsSimpleInfo.Builder()
                .images(Arrays.asList("img/1.jpg")).name(name).desc(name + " desc").type(kind).logistics_mode(2)
                .category(category).build()).build();
        server.flows().as(owner, 3505, new SWOperateGoodsReq.Builder().goods_info(info).operate_type(1).build());
        return server.flows().goods().get(server.flows().goods().size() - 1).goods_simple_info.id;
    }

    /**
     * The buyer asks for the goods and applies to have it posted with an 8 yuan post fee, and the seller agrees to it,
     * as their apps send it; returns the order's id (its post fee is then to be paid).
     */
    static int postFeeOrder(StubServer server, int seller, int buyer, int goodsId) throws Exception {
        server.flows().as(buyer, 3507, new SWObtainGoodsReq.Builder().goods_id(goodsId).operate_type(1).build());
        int orderId = server.flows().goodsOrders().get(0).goods_order.goods_order_id;
        server.flows().as(buyer, 4203, new SWObtainerConfirmGoodsOrderReq.Builder().goods_order_id(orderId)
                .logistics_mode(2).logistics_fee(800).address_info(new AddressInfo.Builder().address_id(1)
                        .citycode("110100").address_desc("Side St 2").build()).build());
        server.flows().as(seller, 4207, new SWOwnerModifyLogisticsFeeReq.Builder().goods_order_id(orderId)
                .logistics_fee(800).build());
        return orderId;
    }
}
