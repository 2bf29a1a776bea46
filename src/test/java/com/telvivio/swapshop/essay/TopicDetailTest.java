/*
 * Checks that a topic's screen lists only that topic's essays and that a refresh drops an essay
 * removed on the server. Two essays are published under topics 3 and 4, and the topic-3 screen is
 * opened by route. Then the author removes the topic-3 essay through the server's flows and a
 * pull-to-refresh is made once the layout is idle.
 */
package com.telvivio.swapshop.essay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.SWUserOperationEssayInfoReq;
import com.telvivio.swapshop.ui.essay.TopicDetailActivity;
import com.telvivio.swapshop.ui.essay.TopicListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The topic list and a topic's essays, as core answers them. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so the stub server never outlives a test.
        server.stop();
    }



    @Test
    public void topicDetailListsOnlyThatTopicsEssays() throws Exception {
        // The uid is kept so the essay can be removed later as its author.
        int uid = AppLogin.login(host, server, "13900000021", "话题作者");
        // The topic-3 essay's id is kept for its removal; the topic-4 essay is there only to show
        // filtering.
        int cat = EssayDetailTest.publishEssay(host, server, "猫", "三号话题的帖子", 3);
        EssayDetailTest.publishEssay(host, server, "狗", "四号话题的帖子", 4);

        Router.build("swapshop://platformapi/topicInfo?topicId=3").go(host.app);
        assertTrue(host.runUntil(() -> host.last(TopicDetailActivity.class) != null, 10000));
        RecyclerView list = (RecyclerView) host.last(TopicDetailActivity.class)
                .findViewById(R.id.tt_fragment_refresh_refresh_recycler_view);
        assertTrue(host.runUntil(() -> Views.row(list, "三号话题的帖子") != null, 10000));
        // Checked once the topic-3 row has appeared, so the list has loaded by the time the
        // topic-4 row's absence is tested.
        assertNull(Views.row(list, "四号话题的帖子"));

        // its author takes the essay out: a pull down at the list's top, once it is at rest, leaves the topic empty
        server.flows().as(uid, 3633, new SWUserOperationEssayInfoReq.Builder().operation_type(2)
                .essay_info(new EssayInfo.Builder().essay_id(cat).build()).build());
        SmartRefreshLayout layout = (SmartRefreshLayout) host.last(TopicDetailActivity.class)
                .findViewById(R.id.tt_fragment_refresh_refresh_layout);
        // Pulling only after RefreshState.None is reached keeps the pull from landing on a refresh
        // still in progress.
        assertTrue(host.runUntil(() -> layout.getState() == RefreshState.None, 10000));
        Views.pull(layout);
        // Both must hold: the row gone and the layout back at rest, so the refresh has finished
        // and not merely cleared the list.
        assertTrue(host.runUntil(() -> Views.row(list, "三号话题的帖子") == null
                && layout.getState() == RefreshState.None, 10000));
    }
}
