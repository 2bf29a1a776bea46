package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.telvivio.swapshop.ui.goods.EditWishActivity;
import com.telvivio.swapshop.ui.goods.MyWishGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        ListView list = (ListView) menu.getContentView().findViewById(R.id.tt_recent_contact_operation_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Views.find(list.getChildAt(i), TextView.class, text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Opens the wish editor as the goods detail's wish star does, and makes a wish of the menu's kind with the amount
     * and red packet.
     */
    private EditWishActivity wish(int goodsId, String kind, String amount, String redPacket) throws Exception {
        EditWishActivity edit = AppLogin.launch(host,
                new Intent(host.app, EditWishActivity.class).putExtra("operation_id", goodsId));
        edit.findViewById(R.id.tt_activity_edit_wish_add_wish).performClick();
        PopupWindow menu = Views.popup();
        assertTrue(host.runUntil(() -> menuRow(menu, "现金") != null && menuRow(menu, "积分") != null
                && menuRow(menu, "物品") != null, 5000));
        menuRow(menu, kind).performClick();
        ((EditText) edit.findViewById(R.id.tt_item_add_wish_input_content)).setText(amount);
        Views.clickable(edit.getWindow().getDecorView(), R.id.tab_right).performClick();
        PopupWindow packet = Views.popup();
        ((EditText) packet.getContentView().findViewById(R.id.tt_dialog_wish_goods_reward_content)).setText(redPacket);
        packet.getContentView().findViewById(R.id.tt_dialog_wish_goods_reward_commit).performClick();
        return edit;
    }

    @Test
    public void aCashWishShowsInMyWishesAndCancelsAndAScoreWishReachesItsPayment() throws Exception {
        AppLogin.login(host, server, "13800000007", "wisher");
        int goodsId = Seed.goods(host, server, "Film camera", 0);
        EditWishActivity edit = wish(goodsId, "现金", "5", "3");
        Unpaid.pay(host, "￥3.00");

        assertEquals(1, server.flows().wishes().size());
        WishGoodsInfo wish = server.flows().wishes().get(0);
        assertEquals(500, (int) wish.wish_cash);
        assertEquals(300, (int) wish.wish_red_packet);

        edit.onBackPressed();
        MyWishGoodsActivity wishes = (MyWishGoodsActivity) host.launch(new Intent(host.app, MyWishGoodsActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(wishes, "Film camera"), 10000));

        Views.shown(wishes.getWindow().getDecorView(), R.id.tt_fragment_wish_goods_user_cancel).performClick();
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确认").performClick();
        assertTrue(host.runUntil(() -> server.flows().wishes().isEmpty(), 10000));
        assertEquals(1, server.flows().goods().size());

        // a score wish on the same goods reaches its own payment screen
        wish(goodsId, "积分", "100", "3.5");
        Unpaid.pay(host, "￥3.50");
    }
}
