/*
 * Checks the home banner built as a ConvenientBanner with HomeBannerInfoHolder pages over three
 * banners, each carrying a router URL. The pager's positions run beyond the banner count and wrap:
 * the position before the start shows the last banner, and turning on from the adapter's last
 * position lands on the start again. openedBy finds the child page at the pager's current
 * position, clicks it, and returns the activity class Robolectric recorded as started. That class
 * tells which banner the page was bound to.
 */
package com.telvivio.swapshop.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.widget.convenientbanner.ConvenientBanner;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.CBViewHolderCreator;
import com.telvivio.swapshop.protobuf.BannerInfoV2;
import com.telvivio.swapshop.ui.blockchain.view.HomeBannerInfoHolder;
import com.telvivio.swapshop.ui.main.AboutActivity;
import com.telvivio.swapshop.ui.main.CouponListActivity;
import com.telvivio.swapshop.ui.main.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** The home banner (ConvenientBanner with HomeBannerInfoHolder pages, as HomePagerGoodsHeaderView sets it up). */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * Page order maps positions to activities: first banner to AboutActivity, second to
     * SettingActivity, third to CouponListActivity.
     */
    private final List<BannerInfoV2> banners = Arrays.asList(
            banner(1, "swapshop://platformapi/about"),
            banner(2, "swapshop://platformapi/setting"),
            banner(3, "swapshop://platformapi/couponList"));

    @Test
    public void pagesLoopOverTheBannersAndEachPageOpensItsOwnBanner() throws Exception {
        // Only host.app and runUntil are used; no stub server is needed since the banners are
        // built in code.
        Host host = new Host();
        // setup() takes a plain activity through create, start and resume so the banner gets a
        // live window.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ConvenientBanner<BannerInfoV2> banner = new ConvenientBanner<BannerInfoV2>(screen);
        screen.setContentView(banner);
        banner.setPages(new CBViewHolderCreator<HomeBannerInfoHolder>() {
            @Override
            public HomeBannerInfoHolder createHolder() {
                return new HomeBannerInfoHolder();
            }
        }, banners).setPageIndicator(new int[]{R.drawable.tt_image_unselected, R.drawable.tt_image_selected})
                .setPointViewVisible(false).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // The banner starts above position 0, since first - 1 is also a page, and first holds the
        // first banner.
        int first = pager.getCurrentItem();

        // The first page shows the first banner, and one step back from it (swiping right) the last one.
        assertEquals(AboutActivity.class.getName(), openedBy(host, pager));
        // Without smooth scroll the move is immediate; first - 1 wraps to the third banner.
        pager.setCurrentItem(first - 1, false);
        assertEquals(CouponListActivity.class.getName(), openedBy(host, pager));

        // Turning on its own moves to the next banner; past the adapter's end it starts over at the first banner.
        pager.setCurrentItem(first, false);
        // Turns every 500 ms; the poll waits for one step to first + 1, the second banner.
        banner.startTurning(500);
        assertTrue(host.runUntil(() -> pager.getCurrentItem() == first + 1, 5000));
        assertEquals(SettingActivity.class.getName(), openedBy(host, pager));
        // From the adapter's last position the next turn must land on first, not on a higher
        // position.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        assertTrue(host.runUntil(() -> pager.getCurrentItem() == first, 5000));
        // Stopping first keeps the pager from turning between finding the page and clicking it.
        banner.stopTurning();
        assertEquals(AboutActivity.class.getName(), openedBy(host, pager));
    }

    /** Clicks the page at the pager's current position and returns the activity class that the click started. */
    private static String openedBy(Host host, ViewPager pager) throws Exception {
        // ViewPager keeps each page's adapter position in its LayoutParams (a package field).
        Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        // The field is not public, so access has to be opened before reading it.
        position.setAccessible(true);
        // Waits for layout so each child's LayoutParams hold its current position; a timeout is
        // not asserted here, as the null check below catches a missing page.
        host.runUntil(() -> !pager.isLayoutRequested(), 2000);
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Neighbouring pages are attached too, so the page is chosen by matching its stored
            // position to the current item.
            if (position.getInt(page.getLayoutParams()) == pager.getCurrentItem()) {
                shown = page;
            }
        }
        assertNotNull(shown);
        shown.performClick();
        // Robolectric records the started intent instead of starting it, and reading it removes
        // it, so each call sees only its own click's intent.
        Intent started = shadowOf(host.app).getNextStartedActivity();
        assertNotNull(started);
        return started.getComponent().getClassName();
    }

    private static BannerInfoV2 banner(int id, String content) {
        return new BannerInfoV2.Builder().banner_id(id).banner_icon("").banner_content(content).build();
    }
}
