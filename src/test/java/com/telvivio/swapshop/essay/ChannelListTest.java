package com.telvivio.swapshop.essay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.remote.manager.PacketManager;
import com.telvivio.swapshop.protobuf.SWGetUserTopicListInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserTopicListInfoReq;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.essay.TopicDetailActivity;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/**
 * The essays tab's channel list: a channel the user adds in the channel popup is kept for them, so their next login
 * shows it, and its topic page shows it followed, while one she takes out shows not followed; another user keeps the
 * operators' channels, and their topic pages show them followed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {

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
    public void addedChannelIsShownAtTheNextLogin() throws Exception {
        server.flows().addTopic(new TopicInfo.Builder().topic_id(3).topic_title("晒书").can_remove(1).build(), true);
        server.flows().addTopic(new TopicInfo.Builder().topic_id(4).topic_title("旅行").can_remove(1).build(), true);
        server.flows().addTopic(new TopicInfo.Builder().topic_id(5).topic_title("美食").can_remove(1).build(), false);
        int ann = AppLogin.login(host, server, "13900000061", "Ann");

        MainActivity main = channelsTab(2);
        waitUntilSent();
        // the switch beside the channel tabs: the first touch only asks for the topics while the app has none yet; a
        // later one opens the popup
        View more = main.findViewById(R.id.tt_fragment_topic_list_tab_layout_more);
        assertTrue(host.runUntil(() -> {
            if (Views.popup() == null || !Views.popup().isShowing()) {
                Views.touch(more);
            }
            return Views.popup() != null && Views.popup().isShowing();
        }, 10000));
        RecyclerView grid = (RecyclerView) Views.popup().getContentView().findViewById(R.id.tt_view_channel_manager_content);
        // the other channels' row, once the grid has laid it out
        assertTrue(host.runUntil(() -> grid.indexOfChild(Views.row(grid, "美食")) >= 0, 10000));
        // in edit mode a tap takes 旅行 out of her channels; then 美食 goes in
        View header = grid.getLayoutManager().findViewByPosition(0);
        header.findViewById(R.id.tv_btn_edit).performClick();
        Views.row(grid, "旅行").findViewById(R.id.tv).performClick();
        assertTrue(host.runUntil(() -> grid.indexOfChild(Views.row(grid, "美食")) >= 0, 10000));
        Views.row(grid, "美食").findViewById(R.id.tv).performClick();
        header.findViewById(R.id.close_subscribe_view).performClick();
        assertTrue(host.runUntil(() -> Views.shows(main, "美食"), 10000));
        // the list goes to the server on its own (3695, no answer read); a user logs out later than that
        assertTrue(host.runUntil(() -> ((SWGetUserTopicListInfoAns) server.flows().as(ann, 3693,
                new SWGetUserTopicListInfoReq.Builder().type(2).build())).topic_infos.size() == 2, 10000));

        // another user has the operators' channels, which he follows; Ann's next login has hers
        waitUntilSent();
        AppLogin.login(host, server, "13900000062", "Bob");
        channelsTab(2);
        waitUntilSent();
        topicShows(4, R.drawable.tt_topic_status_attended);
        waitUntilSent();
        AppLogin.logIn(host, "13900000061", "secret1", ann);
        MainActivity again = channelsTab(2);
        assertTrue(host.runUntil(() -> Views.shows(again, "美食"), 10000));
        waitUntilSent();

        // the added channel is one she follows, the one taken out no longer
        topicShows(5, R.drawable.tt_topic_status_attended);
        topicShows(4, R.drawable.tt_topic_status_unattend);
    }

    /** Opens the topic's page and waits until its follow button shows the given picture. */
    private void topicShows(int topicId, int picture) throws Exception {
        TopicDetailActivity before = host.last(TopicDetailActivity.class);
        Router.build("swapshop://platformapi/topicInfo?topicId=" + topicId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(TopicDetailActivity.class) != before, 10000));
        TopicDetailActivity topic = host.last(TopicDetailActivity.class);
        assertTrue(host.runUntil(() -> {
            ImageView attend = (ImageView) topic.findViewById(R.id.tt_item_topic_detail_operation);
            return attend != null && attend.getDrawable() != null
                    && shadowOf(attend.getDrawable()).getCreatedFromResId() == picture;
        }, 10000));
    }

    /**
     * Waits until the app has sent the screen's requests and their follow-ups (nothing queued for half a second), as a
     * user logs in once a screen has loaded: while some still wait to go out, the app's own send loop reconnects
     * beside the login and relogs the previous user.
     */
    private void waitUntilSent() throws Exception {
        PacketManager packets = PacketManager.getInstant();
        long[] emptySince = {0};
        assertTrue(host.runUntil(() -> {
            boolean empty = ((List<?>) ReflectionHelpers.getField(packets, "highPriorityQueue")).isEmpty()
                    && ((List<?>) ReflectionHelpers.getField(packets, "normalQueue")).isEmpty();
            emptySince[0] = !empty ? 0 : emptySince[0] == 0 ? System.currentTimeMillis() : emptySince[0];
            return empty && System.currentTimeMillis() - emptySince[0] >= 500;
        }, 20000));
    }

    /** Launches the main screen, opens the essays tab and waits until it has the given number of channel pages. */
    private MainActivity channelsTab(int pages) throws Exception {
        MainActivity main = AppLogin.main(host);
        Views.touch(main.findViewById(R.id.tabbutton_secendPage).findViewById(R.id.tab_btn_title));
        ViewPager channels = (ViewPager) main.findViewById(R.id.tt_fragment_topic_list_container);
        assertTrue(host.runUntil(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == pages, 10000));
        return main;
    }
}
