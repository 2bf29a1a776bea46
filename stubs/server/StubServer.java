/*
 * Stand-in for the app's server, which cannot be had and is not rebuilt. It listens on 127.0.0.1 at the ports the app
 * connects to (8008 login, 8010 register and extra, 80 messages: ConnectManager uses them literally) and speaks the
 * app's framing: a 20-byte header (core/packet/Header: length counting the header, service id, command id, version,
 * user id, flag byte with bit 0 = zlib body, client type, client version, sequence number in "reserved") followed by a
 * protobuf body of the app's own classes. A reply carries the request's service id, its command id plus one and its
 * sequence number, which is how PacketManager matches it to the waiting callback. Heartbeats (service 1, command 1)
 * are answered with a bare header. Accounts, goods, wishes, essays, comments, rent orders, addresses and chat messages
 * live in memory (see Flows); every other request gets its answer class from AnswerTable with result_code 0 and no
 * items. The upload storage (the app uploads photos through an SDK to a cloud service after asking this server for a
 * token) is not rebuilt: the token request (4455) answers that the storage already holds the file, under a path named
 * from the request's etag, so the app goes on with that path. Run alone (main), it prints each verification code it
 * issues with its phone number. Runs set the app's host to 127.0.0.1 (System property
 * "swapshop.host"). With it starts and stops WebStub, the stand-in for the outside parcel-tracking service and the
 * rent contract pages, on the same host at a free port (web()).
 */
package server;

import com.squareup.wire.Message;
import com.telvivio.swapshop.core.packet.DataBuffer;
import com.telvivio.swapshop.core.packet.Header;
import com.telvivio.swapshop.library.utils.ZlipHelper;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {
    /**
     * The loopback address it binds: the app's host setting (System property "swapshop.host"), 127.0.0.1 when unset.
     */
    public static String host() {
        return System.getProperty("swapshop.host", "127.0.0.1");
    }

    public static final int LOGIN_PORT = 8008;
    public static final int REGISTER_PORT = 8010;
    public static final int MSG_PORT = 80;
    static final int HEADER_LENGTH = 20;
    /**
     * The app's frame decoder takes frames up to this many bytes.
     */
    static final int MAX_FRAME = 4096000;
    /**
     * Reply bodies longer than this go out zlib-compressed with flag bit 0 set, as the real server does for big lists.
     */
    static final int COMPRESS_ABOVE = 4096;

    private final List<ServerSocket> listeners = new ArrayList<ServerSocket>();
    private final List<Connection> connections = new CopyOnWriteArrayList<Connection>();
    private final Flows flows = new Flows(this);
    private volatile WebStub web;
    private volatile boolean running;

    private StubServer() {
    }

    /**
     * Binds host() on the three ports and serves on daemon threads, with WebStub at a free port; returns once all
     * are listening.
     */
    public static StubServer start() throws IOException {
        return start(LOGIN_PORT, REGISTER_PORT, MSG_PORT);
    }

    /**
     * Same on other ports (the app itself only uses the three standard ones).
     */
    public static StubServer start(int... ports) throws IOException {
        StubServer server = new StubServer();
        server.running = true;
        try {
            for (int port : ports) {
                ServerSocket listener = new ServerSocket();
                listener.setReuseAddress(true);
                listener.bind(new InetSocketAddress(InetAddress.getByName(host()), port));
                server.listeners.add(listener);
                server.accept(listener);
            }
            server.web = WebStub.start(server.flows);
        } catch (IOException e) {
            server.stop();
            throw e;
        }
        return server;
    }

    /**
     * Runs the stand-in on its own until the process ends (the start command of the README).
     */
    public static void main(String[] args) throws Exception {
        StubServer server = start();
        server.flows().printCodes = true;
        System.out.println("stub server listening on " + host() + " ports " + LOGIN_PORT + ", " + REGISTER_PORT + ", "
                + MSG_PORT + ", tracking and contract pages at " + server.web().url("/") + "; run the app with -Dswapshop.host="
                + host());
        while (server.isRunning()) {
            Thread.sleep(1000);
        }
    }

    /**
     * Closes the listeners and every open connection.
     */
    public void stop() {
        running = false;
        for (ServerSocket listener : listeners) {
            try {
                listener.close();
            } catch (IOException e) {
                // already closed
            }
        }
        for (Connection connection : connections) {
            connection.close();
        }
        connections.clear();
        if (web != null) {
            web.stop();
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * The in-memory state and the handlers of the flows served for real.
     */
    public Flows flows() {
        return flows;
    }

    /**
     * The stand-in for the outside parcel-tracking service and the rent contract pages, serving beside this server.
     */
    public WebStub web() {
        return web;
    }

    /**
     * Number of connections currently open, on all ports.
     */
    public int connectionCount() {
        return connections.size();
    }

    private void accept(final ServerSocket listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (running && !listener.isClosed()) {
                    try {
                        Socket socket = listener.accept();
                        socket.setTcpNoDelay(true);
                        final Connection connection = new Connection(socket, listener.getLocalPort());
                        connections.add(connection);
                        Thread reader = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(connection);
                            }
                        }, "stub-server-conn-" + listener.getLocalPort());
                        reader.setDaemon(true);
                        reader.start();
                    } catch (IOException e) {
                        // listener closed by stop()
                    }
                }
            }
        }, "stub-server-" + listener.getLocalPort());
        thread.setDaemon(true);
        thread.start();
    }

    private void serve(Connection connection) {
        try {
            DataInputStream in = new DataInputStream(connection.socket.getInputStream());
            while (running) {
                int length = in.readInt();
                if (length < HEADER_LENGTH || length > MAX_FRAME) {
                    break;
                }
                byte[] frame = new byte[length];
                frame[0] = (byte) (length >>> 24);
                frame[1] = (byte) (length >>> 16);
                frame[2] = (byte) (length >>> 8);
                frame[3] = (byte) length;
                in.readFully(frame, 4, length - 4);
                handle(connection, frame);
            }
        } catch (EOFException e) {
            // the app closed the connection
        } catch (IOException e) {
            // closed by either side
        } finally {
            connection.close();
            connections.remove(connection);
            flows.disconnected(connection);
        }
    }

    private void handle(Connection connection, byte[] frame) throws IOException {
        Header header = parseHeader(frame);
        if (header.getServiceId() == 1 && header.getCommandId() == 1) {
            // heartbeat: the bare header back as command 2
            connection.send(reply(header, null));
            return;
        }
        byte[] body = new byte[frame.length - HEADER_LENGTH];
        System.arraycopy(frame, HEADER_LENGTH, body, 0, body.length);
        if (header.getEncrypt() == 1) {
            body = ZlipHelper.decompress(body);
        }
        int cid = header.getCommandId();
        if (AnswerTable.NO_REPLY.contains(cid)) {
            return;
        }
        Message answer;
        try {
            answer = flows.handle(connection, header, body);
        } catch (Exception e) {
            // a request the flows cannot read still gets the generic answer
            answer = null;
        }
        if (answer == null) {
            Class<? extends Message> type = AnswerTable.answerOf(cid);
            answer = Defaults.answer(type != null ? type : com.telvivio.swapshop.protobuf.SWLogOutAns.class);
        }
        connection.send(reply(header, answer.encode()));
    }

    static Header parseHeader(byte[] frame) {
        DataBuffer buffer = new DataBuffer();
        buffer.writeBytes(frame);
        Header header = new Header();
        header.decode(buffer);
        return header;
    }

    /**
     * The reply frame to a request: same service id and sequence number, command id plus one.
     */
    static byte[] reply(Header request, byte[] body) {
        return frame(request.getServiceId(), request.getCommandId() + 1, request.getReserved(), request.getUserid(),
                request.getVersion(), request.getClientversion(), body);
    }

    /**
     * A frame the server sends: a reply, or a push with sequence number 0 (the key "3" + cid + "0" the app listens on).
     */
    static byte[] frame(int serviceId, int commandId, short reserved, int userId, short version, short clientVersion,
                        byte[] body) {
        byte encrypt = 0;
        if (body != null && body.length > COMPRESS_ABOVE) {
            body = ZlipHelper.compress(body);
            encrypt = 1;
        }
        Header header = new Header();
        header.setServiceId((short) serviceId);
        header.setCommandId((short) commandId);
        header.setVersion(version);
        header.setUserid(userId);
        header.setEncrypt(encrypt);
        header.setClientversion(clientVersion);
        header.setReserved(reserved);
        int bodyLength = body == null ? 0 : body.length;
        header.setLength(HEADER_LENGTH + bodyLength);
        DataBuffer head = header.encode();
        byte[] result = new byte[HEADER_LENGTH + bodyLength];
        System.arraycopy(head.array(), 0, result, 0, HEADER_LENGTH);
        if (body != null) {
            System.arraycopy(body, 0, result, HEADER_LENGTH, bodyLength);
        }
        return result;
    }

    /**
     * One accepted socket; the flows bind a logged-in user to it so messages can be pushed.
     */
    public static final class Connection {
        final Socket socket;
        final int port;
        volatile int uid;
        private final OutputStream out;

        Connection(Socket socket, int port) throws IOException {
            this.socket = socket;
            this.port = port;
            this.out = socket.getOutputStream();
        }

        public int getPort() {
            return port;
        }

        public int getUid() {
            return uid;
        }

        synchronized void send(byte[] frame) throws IOException {
            out.write(frame);
            out.flush();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
