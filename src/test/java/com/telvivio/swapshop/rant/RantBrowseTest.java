package com.telvivio.swapshop.rant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.rant.RantCategoryActivity;
import com.telvivio.swapshop.ui.rant.RantDiscountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * The rent catalogue screens, opened by their routes: they load what core answers (the stand-in keeps no rent
 * catalogue, so its lists are empty) and stay up.
 */
@RunWith(RobolectricTestRunner.class)
public class RantBrowseTest {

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

    private <T extends Activity> T open(String route, Class<T> screen) throws Exception {
        Router.build(route).go(host.app);
        assertTrue(host.runUntil(() -> host.last(screen) != null, 10000));
        host.runUntil(() -> false, 1500);
        T activity = host.last(screen);
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void categoryAndDiscountListsLoadEmptyCatalogue() throws Exception {
        // as RantCategoryAdapter opens it
        RantCategoryActivity categories = open("swapshop://platformapi/rantCategoryList", RantCategoryActivity.class);
        assertEquals(0, ((RecyclerView) categories.findViewById(R.id.tt_activity_rant_category_parent))
                .getAdapter().getItemCount());
        // as RantPromotionView opens the seckill list
        RantDiscountActivity discounts = open("swapshop://platformapi/rantDiscountList?discountType=1",
                RantDiscountActivity.class);
        assertEquals(0, ((RecyclerView) discounts.findViewById(R.id.tt_fragment_refresh_refresh_recycler_view))
                .getAdapter().getItemCount());
    }
}
