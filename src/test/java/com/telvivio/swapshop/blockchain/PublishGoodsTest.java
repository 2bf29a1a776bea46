/*
 * Checks the first blockchain send screen, reached by its deep link: each confirm click with
 * something missing is refused with a toast. The server is started fresh and the user logged in
 * before the test, and the server is stopped after it.
 */
package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.GoodsCategoryInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsActivity;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsSendActivity;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsSendInfoActivity;
import com.telvivio.swapshop.ui.goods.CreateGoodsInfoActivity;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PublishGoodsTest {
    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, "13800000002", "u13800000002");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sendFormRefusesMissingNameDetailAndPictures() throws Exception {
        Router.build("swapshop://platformapi/publicBlockchainGoods").go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsSendActivity.class) != null, 10000));
        BlockchainGoodsSendActivity send = host.last(BlockchainGoodsSendActivity.class);
        // Confirming the empty form reports the missing name first; each later click reports only
        // the next missing field, in the order name, description, pictures.
        send.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertEquals("请输入物品名称", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.tt_send_goods_name)).setText("台灯");
        send.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertEquals("请输入物品描述", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.tt_send_goods_detail)).setText("九成新");
        send.findViewById(R.id.tt_send_goods_confirm).performClick();
        // Pictures are never added, so the form is still refused after name and description are
        // filled in.
        assertEquals("请上传物品图片", ShadowToast.getTextOfLatestToast());
        // The counter reads 38字 with the two-character name 台灯 typed, so it shows what is left
        // rather than what was typed. Changing the name or its limit changes this expected text.
        assertEquals("38字", ((TextView) send.findViewById(R.id.tt_send_goods_name_count)).getText().toString());
    }

}
