package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.photo.Album;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsSendActivity;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsSendInfoActivity;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BlockchainPictureFormTest {
    /**
     * Gives Album a fresh directory for the pictures in each test, deleted afterwards by JUnit.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        // Runs after each test, failed ones included, so no server is left running into the next
        // test.
        server.stop();
    }

    @Test
    public void formWithPicturesShowsThemAndGoesOnWithBoth() throws Exception {
        AppLogin.login(host, server, "13800000021", "u13800000021");
        List<String> files = Album.fill(host.app, dir.getRoot(), "Camera", "Camera");
        // the media store also serves the pictures' content by their uris (Album's rows have ids 1 and 2)
        for (int i = 0; i < files.size(); i++) {
            File file = new File(files.get(i));
            // Each call of the supplier opens a new stream on the file, so the app can read a
            // picture more than once. Picture i is served under id i + 1, so the first file
            // answers id 1.
            shadowOf(host.app.getContentResolver()).registerInputStreamSupplier(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1), () -> {
                        try {
                            return new FileInputStream(file);
                        } catch (FileNotFoundException e) {
                            // The supplier cannot throw a checked exception, so a missing file is
                            // rethrown unchecked.
                            throw new IllegalStateException(e);
                        }
                    });
        }
        Router.build("swapshop://platformapi/publicBlockchainGoods").go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsSendActivity.class) != null, 10000));
        BlockchainGoodsSendActivity send = host.last(BlockchainGoodsSendActivity.class);
        ((EditText) send.findViewById(R.id.tt_send_goods_name)).setText("台灯");
        ((EditText) send.findViewById(R.id.tt_send_goods_detail)).setText("九成新");

        send.findViewById(R.id.tt_activity_send_goods_add_image).performClick();
        assertTrue(host.runUntil(() -> host.last(PhotoSelectorActivity.class) != null, 10000));
        PhotoSelectorActivity selector = host.last(PhotoSelectorActivity.class);
        GridView grid = (GridView) selector.findViewById(R.id.gv_photos_ar);
        // the camera tile, then the two pictures
        assertTrue(host.runUntil(() -> grid.getAdapter().getCount() == 3, 10000));
        for (int position = 1; position <= 2; position++) {
            // getView with no view to reuse builds a fresh tile for the position. Positions 1 and
            // 2 skip the camera tile at 0.
            Views.find(grid.getAdapter().getView(position, null, grid), CheckBox.class, null).performClick();
        }
        selector.findViewById(R.id.btn_right_lh).performClick();
        assertTrue(selector.isFinishing());
        // Host builds started screens but passes back no results, so the selector's result code
        // and intent are handed to the form here.
        shadowOf(send).receiveResult(selector.getIntent(), shadowOf(selector).getResultCode(),
                shadowOf(selector).getResultIntent());

        // both pictures are uploaded and shown in the form's grid, before its add tile
        RecyclerView icons = (RecyclerView) send.findViewById(R.id.tt_send_goods_icon);
        // Three children are the two pictures and the add tile. Uploads get 20 seconds.
        assertTrue(host.runUntil(() -> icons.getChildCount() == 3, 20000));
        assertEquals(View.GONE, send.findViewById(R.id.tt_activity_send_goods_add_image).getVisibility());

        send.findViewById(R.id.tt_create_goods_position).performClick();
        // The position screen is never built; the form gets its answer directly, an AddressInfo
        // with city code 110100.
        Intent position = shadowOf(send).getNextStartedActivityForResult().intent;
        Bundle address = new Bundle();
        address.putSerializable("address_info", new AddressInfo.Builder().citycode("110100").build());
        shadowOf(send).receiveResult(position, Activity.RESULT_OK, new Intent().putExtras(address));
        send.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsSendInfoActivity.class) != null, 10000));
        GoodsCommonInfo goods = (GoodsCommonInfo) host.last(BlockchainGoodsSendInfoActivity.class).getIntent()
                .getSerializableExtra("blockchain_goods_info");
        List<String> images = goods.goods_images;
        assertEquals(2, images.size());
        // Each url must be http, with a path ending in 28 word characters or hyphens; the url is
        // the failure message.
        assertTrue(images.get(0), images.get(0).matches("http://.+/[\\w-]{28}"));
        // Different urls show that the two pictures were not stored under one name.
        assertNotEquals(images.get(0), images.get(1));
    }
}
