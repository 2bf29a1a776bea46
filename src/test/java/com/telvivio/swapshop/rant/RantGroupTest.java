/*
 * Checks that a group opened in a group buy reaches the app user and can be joined at the group
 * buy's price. A stub server is started and stopped around the test, and the app user logs in
 * through the Host. Two other accounts are added directly on the server and place group buy orders
 * as themselves: one opens a group, and the other joins it with the head's id as the code. The
 * group buy detail is then opened by router URL with rantType 3 and the group buy's id. The test
 * follows 去拼团, the join screen and the specification popup to the confirm-order screen, whose
 * intent and price are checked; fees are in hundredths, so 15000 shows as 150.00.
 */
package com.telvivio.swapshop.rant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.CommonSpecItem;
import com.telvivio.swapshop.protobuf.CommonSpecType;
import com.telvivio.swapshop.protobuf.RTCreateRantOrderInfoV2Req;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSkuPriceInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.main.view.FlowTagLayout;
import com.telvivio.swapshop.ui.rant.AttendRantGroupActivity;
import com.telvivio.swapshop.ui.rant.RantDetailCardViewActivity;
import com.telvivio.swapshop.ui.rant.RantPackageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.Flows;
import server.StubServer;

/**
 * Joining a rent group buy: a group another user opened by ordering in the group buy (and a third one joined with the
 * head's activity code) is offered on the group buy's detail, 去拼团 opens it at the group buy's price, and its join
 * button leads to ordering in the group buy at that price.
 */
@RunWith(RobolectricTestRunner.class)
public class RantGroupTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void groupOpenedByAnotherUserIsOfferedAndOpensToJoin() throws Exception {
        // Only this user runs the app; the head and the member act solely through the server's
        // flows.
        AppLogin.login(host, server, "13900000640", "租客");
        Flows flows = server.flows();
        int head = flows.addPhoneAccount("13900000641", "secret641", "团长小王");
        int member = flows.addPhoneAccount("13900000642", "secret642", "团员");
        // The single red colour is both the sku's and the goods' specification, so the popup's
        // colour row has one tag.
        CommonSpecInfo red = new CommonSpecInfo.Builder()
                .spec_type(new CommonSpecType.Builder().spec_type_id(1).spec_type_desc("颜色").build())
                .spec_items(Collections.singletonList(new CommonSpecItem.Builder().spec_item_id(11).spec_item_desc("红色")
                        .build())).build();
        RantSkuInfo sku = new RantSkuInfo.Builder().rant_sku_state(1).common_spec_infos(Collections.singletonList(red))
                .rant_sku_base_info(new RantSkuBaseInfo.Builder().rant_sku_title("婴儿车")
                        .rant_sku_image_urls(Collections.singletonList("http://127.0.0.21/i/1.jpg")).build())
                .rant_sku_price_info(new RantSkuPriceInfo.Builder().rant_sku_deposite_fee(20000).build()).build();
        RantSpuInfo spu = flows.addRantSpu(0, new RantSpuInfo.Builder().rant_sku_infos(Collections.singletonList(sku))
                .common_spec_infos_list(Collections.singletonList(red)).build());
        int now = (int) (System.currentTimeMillis() / 1000);
        // A start 60 s ago and an end an hour away make the group buy running now, at a deposit
        // fee of 15000 against the sku's 20000.
        RantSpuGroupBuyInfoV2 groupBuy = flows.addRantGroupBuy(spu.rant_spu_id, new RantSpuGroupBuyInfoV2.Builder()
                .group_buy_start_time(now - 60).group_buy_end_time(now + 3600)
                .group_buy_price_info(new RantSkuPriceInfo.Builder().rant_sku_deposite_fee(15000).build()).build());

        // the others' orders in the group buy as RantPackageActivity sends them: no code opens a group, the head's
        // activity code joins it
        flows.as(head, 4411, groupOrder(head, groupBuy, spu, ""));
        // The member's invite code is the head's id as text, which joins the group that the head's
        // empty code opened.
        flows.as(member, 4411, groupOrder(member, groupBuy, spu, "" + head));

        // as RantRecommendGroupInfoAdapter opens a group buy
        Router.build("swapshop://platformapi/rantDetail?rantId=" + spu.rant_sku_id + "&rantType=3&activityId="
                + groupBuy.group_buy_id).go(host.app);
        assertTrue(host.runUntil(() -> host.last(RantDetailCardViewActivity.class) != null, 10000));
        RantDetailCardViewActivity detail = host.last(RantDetailCardViewActivity.class);
        TextView second = (TextView) detail.findViewById(R.id.tt_fragment_rant_detail_operation_second_content);
        // The second operation text turns to 去拼团 once the group buy detail has loaded, and the
        // head's group is listed under the head's name.
        assertTrue(host.runUntil(() -> "去拼团".equals(second.getText().toString()), 10000));
        RecyclerView groups = (RecyclerView) detail.findViewById(R.id.tt_layout_rant_group_info_recycler_view);
        assertNotNull(Views.row(groups, "团长小王"));

        detail.findViewById(R.id.tt_fragment_rant_detail_operation_second).performClick();
        assertTrue(host.runUntil(() -> host.last(AttendRantGroupActivity.class) != null, 10000));
        AttendRantGroupActivity attend = host.last(AttendRantGroupActivity.class);
        // With the head and the member in, the join screen shows that one more user is needed.
        assertTrue(host.runUntil(() -> Views.shows(attend, "仅差1人成团"), 10000));
        // the group buy's 150 yuan, not the goods' own 200
        assertEquals("\uffe5150.00", ((TextView) attend.findViewById(R.id.tt_layout_rant_group_price)).getText().toString());

        // Views.clickable looks up the join view by id in the screen's view tree, and clicking it
        // opens the specification popup.
        Views.clickable(attend.getWindow().getDecorView(), R.id.tt_layout_group_attend_info_attend).performClick();
        RecyclerView specs = (RecyclerView) Views.popup().getContentView()
                .findViewById(R.id.tt_popup_rant_goods_specification_content);
        FlowTagLayout tags = Views.find(Views.row(specs, "颜色"), FlowTagLayout.class, null);
        // Index 0 is the red tag, the only colour, and confirming opens the confirm-order screen.
        tags.getChildAt(0).performClick();
        Views.popup().getContentView().findViewById(R.id.tt_popup_rant_goods_specification_confirm).performClick();
        assertTrue(host.runUntil(() -> host.last(RantPackageActivity.class) != null, 10000));
        RantPackageActivity packet = host.last(RantPackageActivity.class);
        // The intent carries buy type 3, as in the route, and the group buy's id as the activity
        // id; the -1 defaults make a missing extra fail these asserts.
        assertEquals(3, packet.getIntent().getIntExtra("rant_buy_type", -1));
        assertEquals((int) groupBuy.group_buy_id, packet.getIntent().getIntExtra("rant_activity_id", -1));
        assertEquals("\uffe5150.00", ((TextView) packet.findViewById(R.id.tt_activity_rant_goods_packet_price)).getText().toString());
    }

    /**
     * Builds a create-order request of order type 3 for the group buy, with one of the goods'
     * first sku and the given code: an empty code opens a group, and a head's id joins it.
     */
    private static RTCreateRantOrderInfoV2Req groupOrder(int uid, RantSpuGroupBuyInfoV2 groupBuy, RantSpuInfo spu,
                                                         String inviteCode) {
        SkuPackageInfoV2 pack = new SkuPackageInfoV2.Builder().rant_sku_info(spu.rant_sku_infos.get(0)).rant_sku_num(1)
                .build();
        return new RTCreateRantOrderInfoV2Req.Builder().uid(uid).order_type(3).seckill_or_groupbuy_id(groupBuy.group_buy_id)
                .invite_code(inviteCode).rant_order_info(new RantOrderInfo.Builder()
                        .rant_sku_package_infos(Collections.singletonList(pack)).build()).build();
    }
}
