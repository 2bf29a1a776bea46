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
public class PublishGoodsTest {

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
    public void publishesGoodsWithPhotosAndOpensResult() throws Exception {
        AppLogin.login(host, server, "13800000001", "seller");
        SendGoodsActivity send = open();
        ((EditText) send.findViewById(R.id.tt_send_goods_name)).setText("Red bicycle");
        ((EditText) send.findViewById(R.id.tt_send_goods_detail)).setText("Barely ridden");
        ((EditText) send.findViewById(R.id.tt_send_goods_used)).setText("90% new");

        send.findViewById(R.id.tt_activity_send_goods_add_image).performClick();
        ArrayList<BitmapUploadEntity> photos = new ArrayList<>();
        for (String url : new String[]{"img/a.jpg", "img/b.jpg"}) {
            BitmapUploadEntity photo = new BitmapUploadEntity();
            photo.uploadUrl = url;
            photos.add(photo);
        }
        answer(send, "photos", photos);

        send.findViewById(R.id.tt_create_goods_type).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((AbstractWheel) picker.findViewById(R.id.tt_one_select_01)).setCurrentItem(6);
        picker.findViewById(R.id.tt_one_select_confirm).performClick();

        send.findViewById(R.id.tt_create_goods_position).performClick();
        answer(send, "address_info", new AddressInfo.Builder().citycode("110100").address_desc("Main St 1")
                .user_name("seller").phone("13800000001").build());

        send.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertTrue(host.runUntil(() -> host.last(SendResultActivity.class) != null, 15000));
        assertTrue(send.isFinishing());
        assertEquals(1, server.flows().goods().size());
        GoodsInfo stored = server.flows().goods().get(0);
        assertEquals("Red bicycle", stored.goods_simple_info.name);
        assertEquals("Barely ridden", stored.goods_simple_info.desc);
        assertEquals(6, (int) stored.goods_simple_info.type);
        assertEquals(5, (int) stored.goods_simple_info.category);
        assertEquals(2, stored.goods_simple_info.images.size());
        assertEquals("img/a.jpg", stored.goods_simple_info.images.get(0));
        assertEquals("110100", stored.goods_simple_info.owner_address_info.citycode);
    }

}
