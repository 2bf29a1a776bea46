package com.telvivio.swapshop.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.goods.SendGoodsActivity;
import com.telvivio.swapshop.ui.main.GuideActivity;
import com.telvivio.swapshop.ui.main.LoginActivity;
import com.telvivio.swapshop.ui.main.MyWalletInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * The ways in from the start on a phone of 360 by 740 dp, by touch: the guide, the tabs, sign-in, the essays tab's channel
 * popup, a my page row and the publish chooser. Each control touched on the way has a size, lies whole in the window and takes the touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkTest {

    @Test
    public void eachWayInFromTheStartShowsItsControlsAndTakesTheirTouches() throws Exception {
        StubServer server = StubServer.start();
        try {
            int uid = server.flows().addPhoneAccount("13800000021", "secret1", "Walker");
            server.flows().addTopic(new TopicInfo.Builder().topic_id(3).topic_title("晒书").topic_subtitle("书架")
                    .topic_can_public_essay(1).can_remove(0).build(), true);
            Host host = new Host();
            host.launchStart();
            // the guide: a swipe to its last picture, whose touch opens the main screen
            assertTrue(host.runUntil(() -> host.last(GuideActivity.class) != null, 10000));
            GuideActivity guide = host.last(GuideActivity.class);
            ViewPager guidePages = (ViewPager) guide.findViewById(R.id.tt_activity_guide_content);
            for (int page = 1; page < 3; page++) {
                swipe(guidePages);
                final int shown = page;
                assertTrue("guide page " + page, host.runUntil(() -> guidePages.getCurrentItem() == shown, 5000));
            }
            // the pager's scroll moves on as frames are drawn, which a device does each frame and the test asks for
            assertTrue("guide at rest", host.runUntil(() -> {
                guidePages.computeScroll();
                return shownPage(guidePages) != null;
            }, 5000));
            tap(shownPage(guidePages).findViewById(R.id.tt_item_guide_image));
            assertTrue("guide left", host.runUntil(guide::isFinishing, 5000));
            MainActivity main = host.last(MainActivity.class);
            ViewPager pages = (ViewPager) main.findViewById(R.id.tt_main_activity_container);
            assertTrue(host.runUntil(() -> pages.getAdapter() != null, 20000));

            // the tabs: the essays tab, then the messages tab, which asks a stranger to sign in first
            tap(main.findViewById(R.id.tabbutton_secendPage).findViewById(R.id.tab_btn_title));
            assertTrue("essays tab", host.runUntil(() -> pages.getCurrentItem() == 1, 5000));
            tap(main.findViewById(R.id.tabbutton_thirdPage).findViewById(R.id.tab_btn_title));
            assertTrue("sign-in", host.runUntil(() -> host.last(LoginActivity.class) != null, 10000));
            LoginActivity login = host.last(LoginActivity.class);
            tap(login.findViewById(R.id.login_phone));
            ((EditText) login.findViewById(R.id.login_phone)).setText("13800000021");
            tap(login.findViewById(R.id.login_password));
            ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
            host.runUntil(() -> login.mServiceHelper.getService() != null
                    && login.mServiceHelper.getService().isConnectService, 20000);
            tap(login.findViewById(R.id.login_confirm));
            assertTrue("signed in", host.runUntil(() -> UserCache.getInstant().getLoginUserId() == uid
                    && login.isFinishing(), 20000));

            tap(main.findViewById(R.id.tabbutton_thirdPage).findViewById(R.id.tab_btn_title));
            assertTrue("messages tab", host.runUntil(() -> pages.getCurrentItem() == 2, 5000));

            // the essays tab's channel popup: the first touch on 更多 asks for the channels, a later one opens it
            tap(main.findViewById(R.id.tabbutton_secendPage).findViewById(R.id.tab_btn_title));
            assertTrue(host.runUntil(() -> pages.getCurrentItem() == 1, 5000));
            View more = main.findViewById(R.id.tt_fragment_topic_list_tab_layout_more);
            assertTrue("channel popup", host.runUntil(() -> {
                if (Views.popup() == null || !Views.popup().isShowing()) {
                    tap(more);
                }
                return Views.popup() != null && Views.popup().isShowing();
            }, 10000));
            RecyclerView grid = (RecyclerView) Views.popup().getContentView()
                    .findViewById(R.id.tt_view_channel_manager_content);
            assertTrue(host.runUntil(() -> grid.getLayoutManager().findViewByPosition(0) != null, 10000));
            tap(grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.close_subscribe_view));
            assertTrue("channel popup closed", host.runUntil(() -> !Views.popup().isShowing(), 5000));
            tap(main.findViewById(R.id.tabbutton_firstPage).findViewById(R.id.tab_btn_title));
            assertTrue("home tab", host.runUntil(() -> pages.getCurrentItem() == 0, 5000));

            // the my page and one of its rows
            tap(main.findViewById(R.id.tabbutton_myPage).findViewById(R.id.tab_btn_title));
            assertTrue("my page", host.runUntil(() -> pages.getCurrentItem() == 3, 5000));
            tap(main.findViewById(R.id.my_wallet_layout));
            assertTrue("wallet", host.runUntil(() -> host.last(MyWalletInfoActivity.class) != null, 10000));
            MyWalletInfoActivity wallet = host.last(MyWalletInfoActivity.class);
            wallet.finish();
            assertTrue(host.runUntil(wallet::isFinishing, 5000));

            // the publish button's chooser, and one kind of goods from it
            tap(main.findViewById(R.id.tabbutton_add_title));
            assertTrue("chooser", host.runUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing(), 10000));
            Dialog chooser = ShadowDialog.getLatestDialog();
            View normal = chooser.findViewById(R.id.tt_layout_public_goods_pop_normal_goods);
            // the choices fan out from the button: the finger waits until they stand still
            float[] last = {0};
            assertTrue(host.runUntil(() -> {
                float y = normal.getTranslationY();
                boolean still = y != 0 && y == last[0];
                last[0] = y;
                return still;
            }, 5000));
            tap(normal);
            assertTrue("publish form", host.runUntil(() -> host.last(SendGoodsActivity.class) != null, 10000));
        } finally {
            server.stop();
        }
    }

    /** The page that the pager shows. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** A touch on the control, once it is shown with a size and lies whole in its window. */
    private static void tap(View control) {
        assertNotNull(control);
        String name = control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " shown", control.isShown());
        assertTrue(name + " has a size", control.getWidth() > 0 && control.getHeight() > 0);
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        Rect shown = new Rect();
        View window = control.getRootView();
        assertTrue(name + " in the window", control.getGlobalVisibleRect(shown)
                && shown.width() == control.getWidth() && shown.height() == control.getHeight()
                && shown.right <= window.getWidth() && shown.bottom <= window.getHeight());
        Views.touch(control);
    }

    /** A finger's swipe from the right of the pager to its left. */
    private static void swipe(View pager) {
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        float y = at[1] + pager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = pager.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + pager.getWidth() * 0.9f,
                y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, i < 10 ? MotionEvent.ACTION_MOVE
                    : MotionEvent.ACTION_UP, at[0] + pager.getWidth() * (0.9f - 0.08f * i), y, 0));
        }
    }
}
