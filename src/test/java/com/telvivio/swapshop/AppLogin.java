package com.telvivio.swapshop;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.main.LoginActivity;

import server.StubServer;

/**
 * Logs in through the app's own login screen: types the account and password into LoginActivity and presses login,
 * as a user would, then waits until the app holds the logged-in user. Also launches a screen as the app starts it
 * and waits until its service is connected to the server, and the main screen until its tabs are set up.
 */
public final class AppLogin {

    private AppLogin() {
    }

    /** Opens LoginActivity and waits until its service is connected to the server. */
    public static LoginActivity open(Host host) throws Exception {
        return launch(host, new Intent(host.app, LoginActivity.class));
    }

    /**
     * Launches a screen as the app starts it and waits until its service is connected to the server (its buttons
     * do nothing until then, as on a device, where one waits for it).
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseActivity> T launch(Host host, Intent intent) throws Exception {
        T screen = (T) host.launch(intent);
        assertTrue("service connected", host.runUntil(() -> screen.mServiceHelper.getService() != null
                && screen.mServiceHelper.getService().isConnectService, 20000));
        return screen;
    }

    /**
     * Launches the main screen and waits until it has set up its tabs and their pages, which it does once its service
     * has connected (its tabs do nothing until then, as on a device, where one waits for it).
     */
    public static MainActivity main(Host host) throws Exception {
        MainActivity main = (MainActivity) host.launch(new Intent(host.app, MainActivity.class));
        assertTrue("main screen set up", host.runUntil(
                () -> ((ViewPager) main.findViewById(R.id.tt_main_activity_container)).getAdapter() != null, 20000));
        return main;
    }

    /**
     * Launches the main screen, touches the my page's tab, waits until the page shows and touches its row with this
     * id, as a user opens a screen from the my page.
     */
    public static MainActivity myPageRow(Host host, int row) throws Exception {
        MainActivity main = main(host);
        Views.touch(main.findViewById(R.id.tabbutton_myPage).findViewById(R.id.tab_btn_title));
        ViewPager pages = (ViewPager) main.findViewById(R.id.tt_main_activity_container);
        assertTrue("my page shown", host.runUntil(() -> pages.getCurrentItem() == 3, 10000));
        Views.touch(main.findViewById(row));
        return main;
    }

    /** Types the account and password and presses the login button. */
    public static void submit(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_confirm).performClick();
    }

    /** Logs in through the screen and returns once UserCache holds the uid and the screen has closed. */
    public static LoginActivity logIn(Host host, String phone, String password, int uid) throws Exception {
        LoginActivity login = open(host);
        submit(login, phone, password);
        assertTrue("logged in", host.runUntil(() -> UserCache.getInstant().getLoginUserId() == uid
                && login.isFinishing(), 20000));
        return login;
    }

    /** Makes a phone account on the server, logs it in through LoginActivity and returns its uid. */
    public static int login(Host host, StubServer server, String phone, String nick) throws Exception {
        int uid = server.flows().addPhoneAccount(phone, "secret1", nick);
        logIn(host, phone, "secret1", uid);
        return uid;
    }
}
