/*
 * Checks the goods review screen. A seller publishes two goods on the stub server, then a reviewer
 * logs in and opens the checkGoods route. The screen shows both goods stacked, the newer on top. A
 * tap on the like button sends a vote. The server is then expected to hold exactly one vote for
 * that goods: the reviewer's, with value 1.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.SWOperateGoodsReq;
import com.telvivio.swapshop.ui.goods.VoteForGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VoteGoodsTest {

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
    public void anotherUsersNewGoodsAwaitsTheVoteThatIsKept() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000049", "secret1", "seller");
        // an older goods without pictures waits in the stack under it, its card bound as well
        server.flows().as(seller, 3505, new SWOperateGoodsReq.Builder().operate_type(1).goods_info(new GoodsInfo.Builder()
                .goods_simple_info(new GoodsSimpleInfo.Builder().images(Collections.<String>emptyList()).name("Bare stool")
                        .desc("Bare stool desc").type(2).build()).build()).build());
        // This is published second, so Seed.othersGoods, which reads the last stored goods,
        // returns this goods' id.
        int goodsId = Seed.othersGoods(server, seller, "Walnut bookshelf", 0);
        // Login comes after both publishes, so the reviewer is the app's user and owns neither
        // goods.
        int reviewer = AppLogin.login(host, server, "13800000009", "reviewer");

        Router.build("swapshop://checkGoods").go(host.app);
        assertTrue(host.runUntil(() -> host.last(VoteForGoodsActivity.class) != null
                && Views.shows(host.last(VoteForGoodsActivity.class), "Walnut bookshelf"), 10000));
        // The picture-less card under the top one is bound too, so it shows as soon as the top
        // card does.
        assertTrue(Views.shows(host.last(VoteForGoodsActivity.class), "Bare stool"));
        VoteForGoodsActivity vote = host.last(VoteForGoodsActivity.class);
        vote.findViewById(R.id.tt_activity_vote_for_goods_like).performClick();
        // The vote reaches the server asynchronously, so the test waits for this goods to have any
        // vote before comparing.
        assertTrue(host.runUntil(() -> !server.flows().goodsVotes(goodsId).isEmpty(), 10000));
        // The map pairs each voter's uid with their vote; exactly one entry is allowed, the
        // reviewer with 1.
        assertEquals(Collections.singletonMap(reviewer, 1), server.flows().goodsVotes(goodsId));
    }
}
