/*
 * Captures System.out, starts StubServer.main on a daemon thread, and waits until a socket can
 * connect to its login port. It then asks for a login code for a phone and takes the six-digit
 * code that follows that phone in the captured output. It logs in with that code and expects a
 * logged-in uid and a finishing login screen. System.out is put back in finally, even when an
 * assertion fails.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.ui.main.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.Socket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

/** The stand-in run alone prints each code it issues, so a user of that run logs in by code with the printed one. */
@RunWith(RobolectricTestRunner.class)
public class AloneRunCodeTest {

    @Test
    public void printedCodeLogsIn() throws Exception {
        String phone = "13900000016";
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush is on so each println reaches the buffer while the test polls it.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Thread alone = new Thread(() -> {
                try {
                    StubServer.main(new String[0]);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            // A daemon thread does not keep the JVM running once the test ends.
            alone.setDaemon(true);
            alone.start();
            Host host = new Host();
            assertTrue(host.runUntil(() -> {
                // Each probe opens and closes a socket; any failure to connect returns false, and
                // the wait tries again.
                try (Socket probe = new Socket(StubServer.host(), StubServer.LOGIN_PORT)) {
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }, 20000));

            LoginActivity login = AppLogin.open(host);
            login.findViewById(R.id.tt_activity_login_login_type).performClick();
            ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
            login.findViewById(R.id.get_auth_code).performClick();
            // The phone quoted literally, then any non-digits, then six captured digits. For
            // example, "13900000016 code: 123456" yields 123456.
            Pattern line = Pattern.compile(Pattern.quote(phone) + "\\D*(\\d{6})");
            assertTrue(host.runUntil(() -> line.matcher(printed.toString("UTF-8")).find(), 20000));
            // The matcher used inside the wait is not kept, so a new one runs find() again on the
            // same output before group(1) is read.
            Matcher code = line.matcher(printed.toString("UTF-8"));
            code.find();

            ((EditText) login.findViewById(R.id.login_auth)).setText(code.group(1));
            login.findViewById(R.id.login_confirm).performClick();
            assertTrue(host.runUntil(() -> UserCache.getInstant().getLoginUserId() != 0 && login.isFinishing(), 20000));
        } finally {
            System.setOut(console);
        }
    }
}
