/*
 * Checks that the publish form refuses goods that have a name but no description. Pressing confirm
 * shows the 请输入物品描述 toast, and the stub server stores no goods. The form is reached through the
 * router with goodsCategory=5. setUp and tearDown give the test its own server and Host.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.ui.goods.SendGoodsActivity;
import com.telvivio.swapshop.ui.goods.SendResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import com.telvivio.swapshop.library.widget.spinnerwheel.AbstractWheel;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PublishGoodsRefusalTest {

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

    /**
     * Routes to the publish form and waits up to 10 s for it. Any SendGoodsActivity already open
     * would satisfy the wait at once, so this fits a single call per test.
     */
    private SendGoodsActivity open() throws Exception {
        Router.build("swapshop://platformapi/publicSwapshopGoods?goodsCategory=5").go(host.app);
        assertTrue(host.runUntil(() -> host.last(SendGoodsActivity.class) != null, 10000));
        return host.last(SendGoodsActivity.class);
    }

    /** Hands the screen what a picker returned for the request it started. */
    private static void answer(Activity activity, String key, java.io.Serializable value) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Bundle extras = new Bundle();
        extras.putSerializable(key, value);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtras(extras));
    }



    @Test
    public void refusesMissingDescriptionBeforeSending() throws Exception {
        SendGoodsActivity send = open();
        ((EditText) send.findViewById(R.id.tt_send_goods_name)).setText("Lamp");
        // The name is filled and the description left empty, so confirm must stop at the
        // description check. The toast is read with no wait, so the refusal has to happen within
        // the click itself.
        send.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertEquals("请输入物品描述", ShadowToast.getTextOfLatestToast());
        // An empty server store shows that no publish request went out.
        assertTrue(server.flows().goods().isEmpty());
    }
}
