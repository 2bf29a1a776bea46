/*
 * Checks the wish editor and the lists of wishes against a stub server, with a fresh server and
 * Host per test. The wish helper opens EditWishActivity for a goods and adds a wish of a chosen
 * kind from the add menu popup, filling its amount. When a goods type index is given, it also adds
 * a goods item and picks the type on the second wheel of a two-wheel picker. It then opens the
 * red-packet popup from the right tab and commits the amount. Tests then pay with Unpaid.pay and
 * compare what the server stores, in hundredths, with what the screens show. A cancelled wish must
 * leave its goods. A lone dot as red packet is refused. Paging back in the wish pager must add no
 * pages.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.SWOperateGoodsReq;
import com.telvivio.swapshop.protobuf.SWSwitchGoodsToWishReq;
import com.telvivio.swapshop.library.widget.spinnerwheel.AbstractWheel;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.telvivio.swapshop.ui.goods.EditWishActivity;
import com.telvivio.swapshop.ui.goods.MyWishGoodsActivity;
import com.telvivio.swapshop.ui.goods.WishGoodsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WishTest {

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

    /** The shown row of the popup's menu list that reads the text. */
    private static View menuRow(PopupWindow menu, String text) {
        // Only rows already laid out are checked, so callers poll until the wanted row appears.
        ListView list = (ListView) menu.getContentView().findViewById(R.id.tt_recent_contact_operation_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Views.find(list.getChildAt(i), TextView.class, text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Adds a wish of the kind through the editor's add menu. */
    private void add(EditWishActivity edit, String kind) throws Exception {
        // The add button brings up the kind menu as a popup, which Views.popup then fetches.
        edit.findViewById(R.id.tt_activity_edit_wish_add_wish).performClick();
        PopupWindow menu = Views.popup();
        // The menu's rows are laid out after it shows, so the row is waited for before it is
        // clicked.
        assertTrue(host.runUntil(() -> menuRow(menu, kind) != null, 5000));
        menuRow(menu, kind).performClick();
    }

    /**
     * Opens the wish editor as the goods detail's wish star does, and makes a wish of the menu's kind with the amount
     * and red packet; with a goods type's place in its picker's second wheel, the wish also asks for goods of it.
     */
    private EditWishActivity wish(int goodsId, String kind, String amount, Integer goodsType, String redPacket)
            throws Exception {
        EditWishActivity edit = AppLogin.launch(host,
                new Intent(host.app, EditWishActivity.class).putExtra("operation_id", goodsId));
        add(edit, kind);
        ((EditText) edit.findViewById(R.id.tt_item_add_wish_input_content)).setText(amount);
        // The amount went into the first input_content in the window, the item of the kind added
        // first; the goods item below comes after it.
        if (goodsType != null) {
            add(edit, "物品");
            LinearLayout wishes = (LinearLayout) edit.findViewById(R.id.tt_activity_edit_wish_container);
            // the editor's picker offers the server's types once they have come
            assertTrue(host.runUntil(() -> !UserCache.getInstant().getGoodsType(0).isEmpty(), 10000));
            // New items are appended, so the goods item is the container's last child, and its
            // input field opens the type picker.
            TextView type = (TextView) wishes.getChildAt(wishes.getChildCount() - 1)
                    .findViewById(R.id.tt_item_add_wish_input_content);
            type.performClick();
            // The picker dialog is recognised by its second wheel, which holds the children of the
            // chosen first-level type.
            assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tt_two_select_02) != null, 5000));
            android.app.Dialog picker = ShadowDialog.getLatestDialog();
            ((AbstractWheel) picker.findViewById(R.id.tt_two_select_02)).setCurrentItem(goodsType);
            // In the first test the first wheel has a single first-level type, so index 1 on the
            // second wheel is its second child, id 12.
            picker.findViewById(R.id.tt_two_select_confirm).performClick();
            // A non-empty text shows the confirm wrote the chosen type back into the item.
            assertTrue(host.runUntil(() -> type.getText().length() > 0, 5000));
        }
        // The right tab brings up the red-packet popup, which is filled and committed at once.
        Views.clickable(edit.getWindow().getDecorView(), R.id.tab_right).performClick();
        PopupWindow packet = Views.popup();
        ((EditText) packet.getContentView().findViewById(R.id.tt_dialog_wish_goods_reward_content)).setText(redPacket);
        packet.getContentView().findViewById(R.id.tt_dialog_wish_goods_reward_commit).performClick();
        // The editor is returned so callers can check what it shows and leave it with back.
        return edit;
    }

    @Test
    public void aCashAndGoodsTypeWishShowsInMyWishesAndCancelsAndAScoreWishReachesItsPayment() throws Exception {
        // the operators' goods types: a first level and its two children
        server.flows().setWishGoodsTypes(new WishGoodsType.Builder().id(1).parent_id(0).name("数码").build(),
                new WishGoodsType.Builder().id(11).parent_id(1).name("相机").build(),
                new WishGoodsType.Builder().id(12).parent_id(1).name("手机").build());
        AppLogin.login(host, server, "13800000007", "wisher");
        int goodsId = Seed.goods(host, server, "Film camera", 0);
        // Cash 5, type index 1 and a red packet of 3, which the server must store as 500, 12 and
        // 300.
        EditWishActivity edit = wish(goodsId, "现金", "5", 1, "3");
        // The editor must show the picked type, the child with id 12.
        assertTrue(Views.shows(edit, "手机"));
        Unpaid.pay(host, "￥3.00");

        assertEquals(1, server.flows().wishes().size());
        WishGoodsInfo wish = server.flows().wishes().get(0);
        assertEquals(500, (int) wish.wish_cash);
        assertEquals(12, (int) wish.wish_goods_type_id);
        assertEquals(300, (int) wish.wish_red_packet);

        // Back leaves the editor before the user's wish list is opened.
        edit.onBackPressed();
        MyWishGoodsActivity wishes = (MyWishGoodsActivity) host.launch(new Intent(host.app, MyWishGoodsActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(wishes, "Film camera") && Views.shows(wishes, "手机"), 10000));

        // The shown cancel button raises a dialog; its confirm removes the wish, and the goods
        // must remain.
        Views.shown(wishes.getWindow().getDecorView(), R.id.tt_fragment_wish_goods_user_cancel).performClick();
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确认").performClick();
        assertTrue(host.runUntil(() -> server.flows().wishes().isEmpty(), 10000));
        assertEquals(1, server.flows().goods().size());

        // a score wish on the same goods reaches its own payment screen
        wish(goodsId, "积分", "100", null, "3.5");
        // A red packet of 3.5 must be paid as ￥3.50.
        Unpaid.pay(host, "￥3.50");
        // and its card shows the red packet to the cent
        MyWishGoodsActivity paid = (MyWishGoodsActivity) host.launch(new Intent(host.app, MyWishGoodsActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(paid, "心愿红包:￥3.50"), 10000));
    }

    @Test
    public void aRedPacketOfOnlyAPointIsAskedForAgainAndFourPointTwoIsSentAsFourPointTwo() throws Exception {
        AppLogin.login(host, server, "13800000007", "wisher");
        int goodsId = Seed.goods(host, server, "Desk lamp", 0);
        // A lone dot is no amount: the app toasts for one and keeps the popup, which is fetched
        // again and given 4.2.
        wish(goodsId, "积分", "100", null, ".");
        assertTrue(ShadowToast.showedToast("请输入心愿红包金额"));
        PopupWindow packet = Views.popup();
        ((EditText) packet.getContentView().findViewById(R.id.tt_dialog_wish_goods_reward_content)).setText("4.2");
        packet.getContentView().findViewById(R.id.tt_dialog_wish_goods_reward_commit).performClick();
        Unpaid.pay(host, "￥4.20");
        // 4.2 must reach the server as 420 hundredths.
        assertEquals(420, (int) server.flows().wishes().get(0).wish_red_packet);
    }

    @Test
    public void aWishOnGoodsWithoutPicturesStillShowsItsRedPacketAndCancel() throws Exception {
        int uid = AppLogin.login(host, server, "13800000607", "wisher");
        // Published on the server directly with an empty image list, city code and logistics mode
        // 1.
        server.flows().as(uid, 3505, new SWOperateGoodsReq.Builder().operate_type(1).goods_info(new GoodsInfo.Builder()
                .citycode("110100").goods_simple_info(new GoodsSimpleInfo.Builder().images(Collections.emptyList())
                        .name("Old radio").desc("Old radio desc").type(2).logistics_mode(1).category(0).build())
                .build()).build());
        int goodsId = server.flows().goods().get(0).goods_simple_info.id;
        wish(goodsId, "现金", "5", null, "3");
        Unpaid.pay(host, "￥3.00");
        MyWishGoodsActivity wishes = (MyWishGoodsActivity) host.launch(new Intent(host.app, MyWishGoodsActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(wishes, "Old radio") && Views.shows(wishes, "心愿红包:￥3.00"),
                10000));
        // The cancel button must be shown even for goods without images.
        assertTrue(Views.shown(wishes.getWindow().getDecorView(), R.id.tt_fragment_wish_goods_user_cancel) != null);
    }

    @Test
    public void aCashWishOfTwelveFiftyShowsItsAmountToTheFen() throws Exception {
        int uid = AppLogin.login(host, server, "13800000608", "wisher");
        int goodsId = Seed.goods(host, server, "Tea set", 0);
        // Made on the server directly with cash 1250, which the list must show as ￥12.50.
        server.flows().as(uid, 3705, new SWSwitchGoodsToWishReq.Builder().goods_id(goodsId).wish_cash(1250)
                .wish_point(0).wish_goods_type_id(0).wish_note("").build());
        MyWishGoodsActivity wishes = (MyWishGoodsActivity) host.launch(new Intent(host.app, MyWishGoodsActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(wishes, "Tea set"), 10000));
        assertTrue(Views.shows(wishes, "￥12.50"));
    }

    @Test
    public void pagingBackFromTheLastWishShowsNoWishTwice() throws Exception {
        int uid = AppLogin.login(host, server, "13800000609", "wisher");
        for (String name : new String[] {"Tea set", "Desk lamp"}) {
            // Each goods is seeded through the app and switched to a wish of 100 on the server,
            // giving two wishes.
            server.flows().as(uid, 3705, new SWSwitchGoodsToWishReq.Builder().goods_id(Seed.goods(host, server, name, 0))
                    .wish_cash(100).wish_point(0).wish_goods_type_id(0).wish_note("").build());
        }
        // the wish list as a topic's jump opens it: no wish passed in, the wishes come page by page
        WishGoodsListActivity list = AppLogin.launch(host, new Intent(host.app, WishGoodsListActivity.class));
        ViewPager pager = (ViewPager) list.findViewById(R.id.tt_view_page);
        // Each wish is one pager page, so the two wishes make two pages.
        assertTrue(host.runUntil(() -> pager.getAdapter().getCount() == 2, 10000));
        // the last page asks for more, and none come; going back asks again and gets none either
        pager.setCurrentItem(1);
        // A condition that never holds just lets the last page's request for more run for two
        // seconds.
        host.runUntil(() -> false, 2000);
        pager.setCurrentItem(0);
        // After paging back the count must stay 2 for three seconds; a reply that added the same
        // wishes again would raise it.
        assertFalse(host.runUntil(() -> pager.getAdapter().getCount() != 2, 3000));
    }
}
