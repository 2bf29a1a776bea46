/*
 * Checks that the user-essay screen, opened by route with the logged-in user's uid, lists that
 * user's essays across topics. Two essays are published under topics 3 and 4, then the screen's
 * nested recycler view is polled until both rows show.
 */
package com.telvivio.swapshop.essay;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.essay.UserEssayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A user's essays, as core answers them. */
@RunWith(RobolectricTestRunner.class)
public class UserEssayTest {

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
    public void userEssaysListsTheUsersEssays() throws Exception {
        int uid = AppLogin.login(host, server, "13900000022", "晒友");
        EssayDetailTest.publishEssay(host, server, "一", "我的第一篇", 3);
        EssayDetailTest.publishEssay(host, server, "二", "我的第二篇", 4);

        // as MyFragment opens it
        Router.build("swapshop://platformapi/userEssay?uid=" + uid).go(host.app);
        assertTrue(host.runUntil(() -> host.last(UserEssayActivity.class) != null, 10000));
        // The recycler view sits inside the refresh layout, so it takes two lookups; the cast
        // fails if the inner id holds another view type.
        RecyclerView list = (RecyclerView) host.last(UserEssayActivity.class)
                .findViewById(R.id.tt_fragment_refresh_refresh_layout)
                .findViewById(R.id.tt_layout_with_empty_view_recycler_view);
        // Both rows are waited for together, so a list showing only one topic's essays fails.
        assertTrue(host.runUntil(() -> Views.row(list, "我的第一篇") != null && Views.row(list, "我的第二篇") != null,
                10000));
    }
}
