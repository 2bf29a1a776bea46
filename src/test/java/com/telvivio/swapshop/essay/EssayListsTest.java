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
public class EssayListsTest {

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
    public void topicListHasSubscribedAndAllTopicsTabs() throws Exception {
        Router.build("swapshop://platformapi/topicList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(TopicListActivity.class) != null, 10000));
        ViewPager pager = (ViewPager) host.last(TopicListActivity.class).findViewById(R.id.tt_activity_topic_list_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("我的订阅", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("话题分类", pager.getAdapter().getPageTitle(1).toString());
    }

}
