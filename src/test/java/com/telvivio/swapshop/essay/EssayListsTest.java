/*
 * Checks, in one Robolectric test, that topics held by the stub server show up in the main
 * screen's second tab, in the topic list's two tabs and in a topic's detail header. Two topics are
 * added before login: topic 3 with the flag true and topic 4 with false. The assertions expect
 * only topic 3 as the single channel page and in the first list tab, while the second tab lists
 * both. Each step that waits on the app polls with host.runUntil for up to 10000 ms. A new
 * StubServer is started before each test and stopped after it.
 */
package com.telvivio.swapshop.essay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.essay.TopicDetailActivity;
import com.telvivio.swapshop.ui.essay.TopicListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The operators' topics: the second tab's channel pages, the topic list's two tabs and a topic's detail header.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayListsTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so each test begins with only the topics it
     * adds itself.
     */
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
    public void operatorsTopicsShowInTheChannelsTheTopicListAndTheDetail() throws Exception {
        // Added with true: this is the topic later expected as the one channel page and in the
        // "我的订阅" tab.
        server.flows().addTopic(new TopicInfo.Builder().topic_id(3).topic_title("晒书").topic_subtitle("书架")
                .topic_can_public_essay(1).can_remove(0).build(), true);
        // Added with false, so it is expected under "话题分类" only; the assertNull below checks that
        // it stays out of the user's own list.
        server.flows().addTopic(new TopicInfo.Builder().topic_id(4).topic_title("旅行").topic_subtitle("路上")
                .topic_can_public_essay(1).can_remove(1).build(), false);

        // the second tab: one page for each of the user's channels
        MainActivity main = AppLogin.main(host);
        Views.touch(main.findViewById(R.id.tabbutton_secendPage).findViewById(R.id.tab_btn_title));
        ViewPager channels = (ViewPager) main.findViewById(R.id.tt_fragment_topic_list_container);
        // The adapter stays null until the channels have loaded, so both conditions are polled; a
        // count of 1 matches the one topic added with true.
        assertTrue(host.runUntil(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == 1, 10000));
        assertTrue(Views.shows(main, "晒书"));

        // the topic list: the user's own topics and all topics
        Router.build("swapshop://platformapi/topicList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(TopicListActivity.class) != null, 10000));
        ViewPager pager = (ViewPager) host.last(TopicListActivity.class).findViewById(R.id.tt_activity_topic_list_view_pager);
        assertEquals("我的订阅", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("话题分类", pager.getAdapter().getPageTitle(1).toString());
        // rows reads each tab fragment's view, which is null until that fragment's view exists, so
        // both tabs must already be built at this point.
        RecyclerView mine = rows(((FragmentPagerAdapter) pager.getAdapter()).getItem(0));
        RecyclerView all = rows(((FragmentPagerAdapter) pager.getAdapter()).getItem(1));
        // All three rows are awaited together, so the assertNull that follows runs on a list that
        // has already loaded its topics.
        assertTrue(host.runUntil(() -> Views.row(all, "旅行") != null && Views.row(all, "晒书") != null
                && Views.row(mine, "晒书") != null, 10000));
        assertNull(Views.row(mine, "旅行"));

        // a topic's detail shows its header
        Router.build("swapshop://platformapi/topicInfo?topicId=4").go(host.app);
        assertTrue(host.runUntil(() -> host.last(TopicDetailActivity.class) != null, 10000));
        TopicDetailActivity detail = host.last(TopicDetailActivity.class);
        // The title is polled because the header fills in only after the topic's info arrives from
        // the server.
        assertTrue(host.runUntil(() -> "旅行".equals(String.valueOf(
                ((TextView) detail.findViewById(R.id.tt_activity_title)).getText())), 10000));
        // A successful load must leave no failure toast with that text behind.
        assertFalse("没有获取到话题信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Both list tabs use the same layout, so one lookup by the shared recycler view id serves
     * either fragment.
     */
    private static RecyclerView rows(Fragment tab) {
        return (RecyclerView) tab.getView().findViewById(R.id.tt_layout_with_empty_view_recycler_view);
    }
}
