package com.telvivio.swapshop.core.network;

import com.squareup.wire.Message;
import com.telvivio.swapshop.core.packet.DefaultHeader;
import com.telvivio.swapshop.core.packet.Header;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A plain server socket for the connection tests: it cuts what the app sends into frames by the 4-byte length at
 * the head of each frame (which counts the whole frame), and answers with frames built from the app's Header.
 */
final class FrameServer implements Closeable {

    /** One frame the app sent, and the connection it came on. */
    static final class Frame {
        final Socket from;
        final byte[] bytes;
        final Header header;

        Frame(Socket from, byte[] bytes) {
            this.from = from;
            this.bytes = bytes;
            this.header = new ProtoBufPacket().getHeader(bytes);
        }
    }

    private final ServerSocket server = new ServerSocket();
    private final BlockingQueue<Socket> accepted = new LinkedBlockingQueue<>();
    private final BlockingQueue<Frame> frames = new LinkedBlockingQueue<>();
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();

    FrameServer(String host, int port) throws IOException {
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(host, port));
        Thread acceptor = new Thread(this::acceptLoop, "frame-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    int port() {
        return server.getLocalPort();
    }

    private void acceptLoop() {
        try {
            while (true) {
                Socket socket = server.accept();
                sockets.add(socket);
                accepted.add(socket);
                Thread reader = new Thread(() -> readLoop(socket), "frame-reader");
                reader.setDaemon(true);
                reader.start();
            }
        } catch (IOException closed) {
            // closed by close()
        }
    }

    private void readLoop(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                int length = in.readInt();
                byte[] frame = new byte[length];
                frame[0] = (byte) (length >>> 24);
                frame[1] = (byte) (length >>> 16);
                frame[2] = (byte) (length >>> 8);
                frame[3] = (byte) length;
                in.readFully(frame, 4, length - 4);
                frames.add(new Frame(socket, frame));
            }
        } catch (IOException closed) {
            // the app or the test closed the connection
        }
    }

    /** The next connection the app opens, or null when none comes in time. */
    Socket accepted(long millis) throws InterruptedException {
        return accepted.poll(millis, TimeUnit.MILLISECONDS);
    }

    /** The next frame with this command id (others, such as heartbeats, are passed over), or null. */
    Frame next(int commandId, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            Frame frame = frames.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
            if (frame == null || frame.header.getCommandId() == commandId) {
                return frame;
            }
        }
    }

    /** A frame of the app's Header: service id, command id, user id and sequence number as given, plain body. */
    static byte[] frame(int serviceId, int commandId, int userId, short sequence, Message<?, ?> body) {
        byte[] payload = body.encode();
        Header header = new DefaultHeader(serviceId, commandId, userId);
        header.setReserved(sequence);
        header.setLength(payload.length + 20);
        byte[] head = header.encode().array();
        byte[] all = Arrays.copyOf(head, head.length + payload.length);
        System.arraycopy(payload, 0, all, head.length, payload.length);
        return all;
    }

    /** The reply to a request: its service id, its command id plus one and its sequence number. */
    static byte[] reply(Frame request, Message<?, ?> body) {
        Header h = request.header;
        return frame(h.getServiceId(), h.getCommandId() + 1, h.getUserid(), h.getReserved(), body);
    }

    static void write(Socket socket, byte[] bytes) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(bytes);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Socket socket : sockets) {
            socket.close();
        }
    }
}
