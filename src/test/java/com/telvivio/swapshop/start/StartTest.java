/*
 * A Robolectric test that runs from the launcher to the main screen with an account already logged
 * in. It checks that StartActivity finishes, that the main pager has four pages, and that all four
 * tab buttons are shown. It then touches each tab title in the order 1, 2, 3, 0 and waits for the
 * pager to show that page.
 */
package com.telvivio.swapshop.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.main.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launcherReachesMainActivityWithFourTabs() throws Exception {
        Host host = new Host();
        // logged in, as the messages and my page tabs need
        AppLogin.login(host, server, "13800000011", "Ann");
        assertTrue(host.launchStart() instanceof StartActivity);

        assertTrue(host.runUntil(() -> host.last(MainActivity.class) != null, 10000));
        MainActivity main = host.last(MainActivity.class);
        assertTrue(host.last(StartActivity.class).isFinishing());
        ViewPager pager = (ViewPager) main.findViewById(R.id.tt_main_activity_container);
        // Four pages, one per tab button checked below.
        assertEquals(4, pager.getAdapter().getCount());
        for (int id : new int[]{R.id.tabbutton_firstPage, R.id.tabbutton_secendPage, R.id.tabbutton_thirdPage,
                R.id.tabbutton_myPage}) {
            assertTrue(main.findViewById(id).isShown());
        }
        // a touch on a tab's title shows that tab's page
        int[][] tabs = {{R.id.tabbutton_secendPage, 1}, {R.id.tabbutton_thirdPage, 2}, {R.id.tabbutton_myPage, 3},
                {R.id.tabbutton_firstPage, 0}};
        // Each pair is a tab button id and the pager index its title should select; ending on
        // index 0 also checks a move back from the last tab.
        for (int[] tab : tabs) {
            Views.touch(main.findViewById(tab[0]).findViewById(R.id.tab_btn_title));
            // Waits up to 5000 ms per tab, and the message names the expected page if the wait
            // fails.
            assertTrue("on page " + tab[1], host.runUntil(() -> pager.getCurrentItem() == tab[1], 5000));
        }
    }
}
