/*
 * Runs the app's connection layer against a real socket under Robolectric and checks both what
 * arrives on the wire and what reaches the ITTDataCallback recorders. Each test first gets an
 * ITTRemoteService from a fresh RemoteService, then usually opens a FrameServer on the login host.
 * The two login tests send a ProtoBufPacket built from ProtoBufPacketTest.loginRequest through
 * sendLoginPacket and look for it on the server by command id 3513. The framing and closed-socket
 * tests run SocketThread directly on a free port, and the last two tests build ActivityService to
 * cover its paths without a bound remote service.
 */
package com.telvivio.swapshop.core.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.aidl.ITTRemoteService;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.core.proto.BinaryPacket;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.core.proto.ProtoBufPacketTest;
import com.telvivio.swapshop.core.remote.RemoteService;
import com.telvivio.swapshop.core.remote.manager.LoginStateManager;
import com.telvivio.swapshop.core.remote.manager.PacketManager;
import com.telvivio.swapshop.protobuf.SWLoginAns;
import com.telvivio.swapshop.protobuf.SWLoginReq;
import com.telvivio.swapshop.protobuf.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app's connection code against a plain server socket on the app's host (System property swapshop.host):
 * PacketManager's login goes out on ConnectManager's message socket (port 80, as ConnectManager has it), framed as
 * Header says; the reply reaches the login's callback, and a reply that never comes ends in the callback's own
 * timeout. SocketThread itself is run on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    /**
     * Must match the port the app's message socket dials, because the login tests bind FrameServer
     * here instead of telling the app where to connect.
     */
    private static final int MSG_PORT = 80;
    /**
     * Upper bound in milliseconds for every wait in these tests (latches, accepts, frame polls,
     * joins); 30 s leaves room above the 8 s login timeout that one test waits out.
     */
    private static final long LIMIT = 30000;

    /** Records what a callback got. */
    private static final class Recorder extends ITTDataCallback.Stub {
        /**
         * Counted down by whichever callback runs first, so await returns once data or error is
         * set.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Written on the callback's thread and read on the test thread after await.
         */
        volatile byte[] data;
        /**
         * Boxed so that null means ErrorCallback never ran; the tests tell success from failure
         * this way.
         */
        volatile Integer error;

        @Override
        public void DataCallBack(byte[] array) {
            data = array;
            done.countDown();
        }

        @Override
        public void ErrorCallback(int code) {
            error = code;
            done.countDown();
        }

        /**
         * False means neither callback ran within LIMIT.
         */
        boolean await() throws InterruptedException {
            return done.await(LIMIT, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Rebuilt in setUp, so each test talks to a new RemoteService instance.
     */
    private ITTRemoteService remote;
    /**
     * Null in tests that open no server; tearDown closes it only when set.
     */
    private FrameServer server;

    @Before
    public void setUp() {
        // The app's remote service hands its context to the connection managers, as on a device.
        RemoteService service = Robolectric.buildService(RemoteService.class).create().get();
        // In the same process, asInterface returns the service's own stub, so calls on remote run
        // directly on the test thread.
        remote = ITTRemoteService.Stub.asInterface(service.onBind(new Intent()));
    }

    @After
    public void tearDown() throws Exception {
        remote.exit(); // the app's own teardown: closes the sockets and resets the login state
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void loginGoesOutFramedAndItsReplyReachesTheCallback() throws Exception {
        // Bound on the host and port the app's message socket connects to, so sendLoginPacket
        // reaches this server.
        server = new FrameServer(ProtocolConstant.LOGIN_IP1, MSG_PORT);
        SWLoginReq req = ProtoBufPacketTest.loginRequest();
        // Kept so the bytes the server cuts out can be compared with it byte for byte.
        byte[] request = new ProtoBufPacket(3513, 0, req).getBytes();
        Recorder listener = new Recorder();
        remote.sendLoginPacket(request, listener);

        // Frames with other command ids, such as heartbeats, are skipped; null here would mean the
        // request never went out.
        FrameServer.Frame frame = server.next(3513, LIMIT);
        assertNotNull(frame);
        // The frame the server cut by its length prefix equals the built packet, so the app sends
        // it whole and unchanged.
        assertArrayEquals(request, frame.bytes);
        assertEquals(req, SWLoginReq.ADAPTER.decode(ProtoBufPacket.getProtoBufInputByte(frame.bytes)));
        // The login is still pending, since no reply has been written yet.
        assertEquals(LoginStateManager.STATE_LOGINING, LoginStateManager.getInstant().getLogin_state());

        // uid 42 is the value the login id must take once this answer is processed.
        SWLoginAns ans = new SWLoginAns.Builder().result_code(0).server_time(1700000000)
                .user_info(new UserInfo.Builder().uid(42).nickname("nick").build()).build();
        // reply answers with command 3514 and the request's sequence number, which is how the
        // reply is matched to this callback.
        FrameServer.write(frame.from, FrameServer.reply(frame, ans));
        assertTrue(listener.await());
        assertNull(listener.error);
        // The callback gets the whole frame, header included, so the body is taken out with
        // getProtoBufInputByte before decoding.
        assertEquals(ans, SWLoginAns.ADAPTER.decode(ProtoBufPacket.getProtoBufInputByte(listener.data)));
        assertEquals(LoginStateManager.STATE_LOGIN_OK, LoginStateManager.getInstant().getLogin_state());
        assertEquals(42, PacketManager.getInstant().getLoginId());
    }

    @Test
    public void loginWithoutReplyEndsInTheTimeout() throws Exception {
        server = new FrameServer(ProtocolConstant.LOGIN_IP1, MSG_PORT);
        Recorder listener = new Recorder();
        remote.sendLoginPacket(new ProtoBufPacket(3513, 0, ProtoBufPacketTest.loginRequest()).getBytes(), listener);
        // Waiting for the frame shows the request was sent, so the timeout that follows is not a
        // connect failure.
        assertNotNull(server.next(3513, LIMIT));

        // A login callback waits 8 s (PacketCallbackEntity type 5); the request went out, so the error is -1.
        long sent = System.currentTimeMillis();
        assertTrue(listener.await());
        // The bound is 5 s rather than 8 s because the app's timer started before sent was taken,
        // so less than the full 8 s may remain.
        assertTrue(System.currentTimeMillis() - sent > 5000);
        // No reply was written, so only the error path may have run.
        assertNull(listener.data);
        assertEquals(-1, listener.error.intValue());
    }

    @Test
    public void repliesCutOrJoinedOnTheWireReachTheirCallbacks() throws Exception {
        // Port 0 lets the system pick a free port; port() reads it back for SocketThread.
        server = new FrameServer(ProtocolConstant.LOGIN_IP1, 0);
        CountDownLatch connected = new CountDownLatch(1);
        // Type 8 (the register socket) runs no heartbeat.
        SocketThread socket = new SocketThread(ProtocolConstant.LOGIN_IP1, server.port(), 8, connected::countDown);
        socket.start();
        // The callback counts the latch down once the connection is up.
        assertTrue(connected.await(LIMIT, TimeUnit.MILLISECONDS));
        // The server's end of the same connection, used to write raw bytes to the app.
        Socket peer = server.accepted(LIMIT);

        // Two pushes, registered as the managers register them: service, command and sequence 0.
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        // The keys are service 3, command 3143 or 3145, and sequence 0 written one after another,
        // matching the frames built below.
        remote.setRecieveCallback("331430", first);
        remote.setRecieveCallback("331450", second);
        byte[] a = FrameServer.frame(3, 3143, 0, (short) 0, ProtoBufPacketTest.loginRequest());
        byte[] b = FrameServer.frame(3, 3145, 0, (short) 0, new SWLoginAns.Builder().result_code(7).build());
        // Only 7 bytes, fewer than the 20-byte header, so the reader must keep a partial frame
        // until the rest arrives.
        FrameServer.write(peer, Arrays.copyOf(a, 7));
        // The buffer holds the remaining a.length - 7 bytes of a followed by all of b. For
        // example, if a is 100 bytes and b is 30, the buffer is 93 + 30 = 123 bytes with b
        // starting at index 93. One write therefore carries the end of one frame joined to a whole
        // second one.
        byte[] rest = Arrays.copyOf(Arrays.copyOfRange(a, 7, a.length), a.length - 7 + b.length);
        System.arraycopy(b, 0, rest, a.length - 7, b.length);
        FrameServer.write(peer, rest);

        assertTrue(first.await());
        assertTrue(second.await());
        // Each callback gets exactly its own frame, header included.
        assertArrayEquals(a, first.data);
        assertArrayEquals(b, second.data);
    }

    @Test
    public void aConnectionTheServerClosedRefusesToSend() throws Exception {
        server = new FrameServer(ProtocolConstant.LOGIN_IP1, 0);
        CountDownLatch connected = new CountDownLatch(1);
        SocketThread socket = new SocketThread(ProtocolConstant.LOGIN_IP1, server.port(), 8, connected::countDown);
        socket.start();
        assertTrue(connected.await(LIMIT, TimeUnit.MILLISECONDS));
        byte[] request = new ProtoBufPacket(3513, 0, ProtoBufPacketTest.loginRequest()).getBytes();
        // A null callback is enough here, because only the write is being checked.
        assertTrue(socket.sendPacket(new BinaryPacket(request), null));
        assertArrayEquals(request, server.next(3513, LIMIT).bytes);

        // accepted returns the connection queued when SocketThread connected; closing it makes the
        // server end the connection.
        server.accepted(LIMIT).close();
        socket.join(LIMIT); // run() returns once the channel has closed
        assertFalse(socket.isAlive());
        assertFalse(socket.isConnected());
        // Once the channel has closed, sendPacket reports failure with false.
        assertFalse(socket.sendPacket(new BinaryPacket(request), null));
    }

    @Test
    public void aPacketSentBeforeTheRemoteServiceIsBoundEndsInItsErrorCallback() throws Exception {
        // The remote service cannot be bound here, so ActivityService stays without it.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), RemoteService.class));
        // create() runs but the bind fails because of the call above, so sendPacket has no remote
        // service to use.
        ActivityService service = Robolectric.buildService(ActivityService.class).create().get();
        Recorder listener = new Recorder();
        service.sendPacket(new ProtoBufPacket(3513, 0, ProtoBufPacketTest.loginRequest()).getBytes(), listener, 0);
        assertTrue(listener.await());
        // The failure comes back through the listener's ErrorCallback.
        assertEquals(ErrorCode.E_NOT_CONNECT, listener.error.intValue());
    }

    @Test
    public void pushesArrivingBeforeTheBindReachTheAppInOrder() throws Exception {
        // Built while ActivityService has no binder here, so the remote service starts unbound.
        RemoteService service = Robolectric.buildService(RemoteService.class).create().get();
        List<byte[]> got = new ArrayList<>();
        // Built without create(), so this instance only supplies the outer object for the binder
        // below.
        ActivityService app = Robolectric.buildService(ActivityService.class).get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityService.class);
        // Robolectric answers a bind for this intent with the binder given here, so packets
        // forwarded by RemoteService end up in got.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(RuntimeEnvironment.getApplication(), ActivityService.class),
                app.new TTServiceBinder() {
                    @Override
                    public void recievePacket(byte[] packet) {
                        got.add(packet);
                    }
                });
        byte[] a = FrameServer.frame(3, 3143, 0, (short) 0, ProtoBufPacketTest.loginRequest());
        byte[] b = FrameServer.frame(3, 3145, 0, (short) 0, new SWLoginAns.Builder().result_code(7).build());
        // Both pushes are delivered before any bind has finished, so RemoteService has to hold
        // them until the bind completes.
        service.recievePacket(a);
        service.recievePacket(b);

        shadowOf(Looper.getMainLooper()).idle(); // the binds complete
        // Exactly two packets arrive, in the order they were received.
        assertEquals(2, got.size());
        assertArrayEquals(a, got.get(0));
        assertArrayEquals(b, got.get(1));
    }
}
