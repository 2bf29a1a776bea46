/*
 * Checks the goods detail screens against seeded goods. The normal, draw and auction details each
 * show their goods' name once routed to. A plain comment appears in the normal detail's comment
 * list as its own text. On another seller's goods, a bid too large for points is refused with a
 * toast. Seed.goods is called with 0, 3 and 4 for the goods opened by the normal, draw and auction
 * routes. setUp logs in the owner, and the comment is sent on the server as that same account.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.SWOperateGoodsCommentReq;
import com.telvivio.swapshop.ui.goods.GoodsAuctionActivity;
import com.telvivio.swapshop.ui.goods.GoodsDetailInfoActivity;
import com.telvivio.swapshop.ui.goods.GoodsDrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        // The same phone is looked up again for the comment, so the comment comes from the goods'
        // own owner.
        AppLogin.login(host, server, "13800000002", "owner");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T extends Activity> T route(String uri, Class<T> screen) throws Exception {
        Router.build(uri).go(host.app);
        assertTrue(host.runUntil(() -> host.last(screen) != null, 10000));
        return host.last(screen);
    }

    @Test
    public void normalAuctionAndDrawDetailsShowTheGoods() throws Exception {
        int normal = Seed.goods(host, server, "Old guitar", 0);
        int draw = Seed.goods(host, server, "Snatch camera", 3);
        int auction = Seed.goods(host, server, "Auction watch", 4);

        // a plain comment on the goods shows as the commenter's own words, not as a reply
        server.flows().as(server.flows().account("13800000002").uid, 3511, new SWOperateGoodsCommentReq.Builder()
                .operate_type(1).goods_id(normal).operated_comment_id(0).comment_content("还在吗").build());
        GoodsDetailInfoActivity detail = route("swapshop://goodsNormalDetail?goodsId=" + normal,
                GoodsDetailInfoActivity.class);
        // Waits for both the name and the description text, so the goods has fully loaded, not
        // just its title.
        assertTrue(host.runUntil(() -> Views.shows(detail, "Old guitar") && Views.shows(detail, "Old guitar desc"), 10000));
        // The row is searched in the detail's comment RecyclerView. The second check requires the
        // comment text to sit in a TextView of that row.
        View comment = Views.row((RecyclerView) detail.findViewById(R.id.tt_layout_with_empty_view_recycler_view), "还在吗");
        assertTrue(comment != null && Views.find(comment, TextView.class, "还在吗") != null);

        GoodsDrawActivity drawScreen = route("swapshop://goodsSnatchDetail?goodsId=" + draw, GoodsDrawActivity.class);
        assertTrue(host.runUntil(() -> Views.shows(drawScreen, "Snatch camera"), 10000));

        GoodsAuctionActivity auctionScreen = route("swapshop://goodsAuctionDetail?goodsId=" + auction,
                GoodsAuctionActivity.class);
        assertTrue(host.runUntil(() -> Views.shows(auctionScreen, "Auction watch"), 10000));
    }

    @Test
    public void aBidTooLargeForPointsIsRefusedWithAToast() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000606", "secret1", "seller");
        // Goods seeded with 2 for another account; its detail is expected to offer 参加竞拍.
        int goodsId = Seed.othersGoods(server, seller, "Brass lamp", 2);
        GoodsDetailInfoActivity detail = route("swapshop://goodsNormalDetail?goodsId=" + goodsId,
                GoodsDetailInfoActivity.class);
        assertTrue(host.runUntil(() -> Views.shows(detail, "参加竞拍"), 10000));
        Views.touch(Views.find(detail.getWindow().getDecorView(), TextView.class, "参加竞拍"));
        // A null text in Views.find matches any EditText, so this waits for a dialog that has an
        // input field.
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != null && Views.find(ShadowDialog
                .getLatestDialog().getWindow().getDecorView(), EditText.class, null) != null, 5000));
        View bid = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Eleven nines is 99999999999, more than the int maximum of 2147483647. This test expects
        // only the 请输入正确的积分 toast for it.
        Views.find(bid, EditText.class, null).setText("99999999999");
        Views.touch(Views.find(bid, TextView.class, "确定"));
        assertTrue(host.runUntil(() -> "请输入正确的积分".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
