/*
 * Creates a phone account on the StubServer, logs in, and adds an address by calling
 * SwapShopManager.operationPosition directly with mode 1, not through the add screen. It checks
 * the list screen's row count. It then edits the stored address in OperationAddressActivity,
 * opened in mode 2 with the listed record as extras. It confirms the server holds the new name and
 * phone, and that AddressInfoShowActivity displays them. The server's address list for the uid is
 * the reference at each step, and it still holds one entry after the edit.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.ui.main.AddressInfoShowActivity;
import com.telvivio.swapshop.ui.main.OperationAddressActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Address, publish then list: an address added as the add screen sends it is kept by the server, the address list
 * screen shows it from the list request, the edit screen changes it on the server, and the address screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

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
    public void addedAddressIsListedEditedAndShown() throws Exception {
        // The account exists on the server before the Host is built, and logIn is given its uid.
        int uid = server.flows().addPhoneAccount("13800000071", "secret1", "Ann");
        Host host = new Host();
        AppLogin.logIn(host, "13800000071", "secret1", uid);

        // the request OperationAddressActivity makes on save in add mode (its region comes from a wheel dialog)
        SwapShopManager.getInstant().operationPosition(new AddressInfo.Builder().address_desc("东直门1号")
                .citycode("110101").phone("13800000071").user_name("Ann").build(), 1);
        // Waits until the server stores the address, so the list screen opened next finds it in
        // its list request.
        assertTrue(host.runUntil(() -> server.flows().addresses(uid).size() == 1, 20000));

        PositionActivity list = AppLogin.launch(host, new Intent(host.app, PositionActivity.class));
        RecyclerView rows = ((WithEmptyViewRefreshRecyclerView) list.findViewById(R.id.tt_fragment_refresh_refresh_layout))
                .getRecyclerView();
        assertTrue(host.runUntil(() -> rows.getAdapter().getItemCount() == 1, 20000));
        // The server's own record, with its address_id, is what the edit screen is given.
        AddressInfo listed = server.flows().addresses(uid).get(0);

        // operation_type 2 selects edit mode. address_id is cast to int for the extra.
        Intent edit = new Intent(host.app, OperationAddressActivity.class).putExtra("operation_type", 2)
                .putExtra("address_info", listed).putExtra("address_id", (int) listed.address_id);
        OperationAddressActivity editor = AppLogin.launch(host, edit);
        ((EditText) editor.findViewById(R.id.tt_activity_operation_address_name)).setText("Ann Lee");
        // a touch empties the stored phone; the number then typed stays through another touch
        EditText phone = editor.findViewById(R.id.tt_activity_operation_address_phone);
        // The first touch must empty the pre-filled phone, which is checked straight after.
        Views.touch(phone);
        assertEquals("", phone.getText().toString());
        phone.setText("13900000072");
        Views.touch(phone);
        // The field must stay non-empty for the whole wait. runUntil returning false means it
        // never became empty after the second touch.
        assertFalse(host.runUntil(() -> phone.getText().length() == 0, 1000));
        editor.findViewById(R.id.tt_activity_operation_address_save).performClick();
        // The edit counts as saved once the editor is finishing and the server's first address has
        // the new user_name.
        assertTrue(host.runUntil(() -> editor.isFinishing()
                && "Ann Lee".equals(server.flows().addresses(uid).get(0).user_name), 20000));
        assertEquals("13900000072", server.flows().addresses(uid).get(0).phone);

        AddressInfoShowActivity shown = (AddressInfoShowActivity) host.launch(new Intent(host.app,
                AddressInfoShowActivity.class).putExtra("address_info", server.flows().addresses(uid).get(0)));
        assertTrue(Views.shows(shown, "Ann Lee"));
        // The shown text is the region text followed by address_desc, as the literal expects.
        assertTrue(Views.shows(shown, "北京市北京市东城区东直门1号"));
        // The edit replaced the stored address instead of adding a second one.
        assertEquals(1, server.flows().addresses(uid).size());
    }
}
