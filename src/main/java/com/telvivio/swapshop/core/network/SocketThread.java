/*
 * Runs one Netty client connection to a single host and port on its own thread. The constructor
 * builds the bootstrap and pipeline, and run() connects, then blocks until the channel closes.
 * ConnectionHandler turns channel events into heartbeat scheduling, the connect callback, inbound
 * packet delivery and close(). Other threads send through sendPacket and check isConnected while
 * run() waits. close() can be called from either side, and it ends that wait so run() can release
 * the bootstrap's thread pools.
 */
package com.telvivio.swapshop.core.network;

import com.telvivio.swapshop.core.packet.DataBuffer;
import com.telvivio.swapshop.core.packet.Header;
import com.telvivio.swapshop.core.proto.Packet;
import com.telvivio.swapshop.core.proto.PacketEncoder;
import com.telvivio.swapshop.core.remote.manager.HeartBeatManager;
import com.telvivio.swapshop.core.remote.manager.PacketManager;
import com.telvivio.swapshop.entity.PacketCallbackEntity;
import com.telvivio.swapshop.library.log.Log;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFactory;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.jboss.netty.handler.codec.frame.LengthFieldBasedFrameDecoder;

public class SocketThread extends Thread {

    private ClientBootstrap bootstrap = null;
    private ChannelFactory channelFactory = null;
    /**
     * Set by connect() and read by isConnected, sendPacket and close; it is non-null once a
     * connect attempt has started.
     */
    private ChannelFuture connectFuture = null;
    /**
     * Channel from the connect attempt, stored even when that attempt failed; close() sets it back
     * to null.
     */
    private Channel channel = null;
    private String host = null;
    private int port = 0;
    private PacketManager.OnServerConnectCallback connectCallback;

    /**
     * Compared with Header.CLIENTTYPE_RELEASE to decide whether a new connection starts
     * heartbeats.
     */
    private int clientType;

    public SocketThread(String host, int port, int clientType, PacketManager.OnServerConnectCallback connectCallback) {
        this.host = host;
        this.port = port;
        this.clientType = clientType;
        this.connectCallback = connectCallback;
        // The handler is built once here, so every pipeline this bootstrap creates shares this
        // single ConnectionHandler instance.
        initBootstrap(new ConnectionHandler());
    }

    public void run() {
        // Blocks this thread for the whole life of the connection; the boolean returned by
        // connect() is dropped.
        connect();
    }

    private class ConnectionHandler extends SimpleChannelHandler {

        public void channelConnected(ChannelHandlerContext ctx,
                                     ChannelStateEvent e) throws Exception {

            super.channelConnected(ctx, e);
            // Heartbeats are scheduled only for release clients (type 3); any other type, such as
            // debug (5), connects without them.
            if (clientType == Header.CLIENTTYPE_RELEASE) {
                HeartBeatManager.getInstance().scheduleHeartbeat();
            }
            // Runs on the Netty I/O thread after heartbeat setup, once the channel is connected.
            connectCallback.serverConnectCallback();

        }

        @Override
        public void channelDisconnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
            super.channelDisconnected(ctx, e);
            Log.e("SocketThread#channelDisconnected");

            close();
        }

        public void messageReceived(ChannelHandlerContext ctx,
                                    MessageEvent e) throws Exception {
            super.messageReceived(ctx, e);
            // Each event carries one whole frame from the decoder, still starting with its 4-byte
            // length field, because the decoder strips nothing.
            PacketManager.getInstant().receivePacket(new DataBuffer((ChannelBuffer) e.getMessage()));
        }

        public void exceptionCaught(ChannelHandlerContext ctx,
                                    ExceptionEvent e)throws Exception {
            Log.i("ServerHandler#exceptionCaught:" + e.toString());
            // Any pipeline error, including a frame over the decoder's size limit, closes the
            // connection instead of being passed on.
            close();
        }

        @Override
        public void disconnectRequested(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
            super.disconnectRequested(ctx, e);
            Log.i("ServerHandler#disconnectRequested");
            close();

        }
    }

    private void initBootstrap(final SimpleChannelHandler handler) {
        try {
            // One boss thread and one worker thread; both are shut down when connect() calls
            // releaseExternalResources.
            channelFactory = new NioClientSocketChannelFactory(
                    Executors.newSingleThreadExecutor(), Executors.newSingleThreadExecutor());
            bootstrap = new ClientBootstrap(channelFactory);
            bootstrap.setOption("connectTimeoutMillis", 5000);

            bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
                public ChannelPipeline getPipeline() throws Exception {
                    ChannelPipeline pipeline = Channels.pipeline();
                    // The length field is the first 4 bytes and counts the whole frame including
                    // itself, hence the -4 adjustment: a value of 20 gives a 20-byte frame, which
                    // is just a header with an empty body. Frames over 4096000 bytes raise an
                    // error that reaches exceptionCaught.
                    pipeline.addLast("decoder", new LengthFieldBasedFrameDecoder(4096000, 0, 4, -4, 0));
                    pipeline.addLast("encoder", new PacketEncoder());
                    // The handler sits after the codec, so it sees decoded frames inbound, while
                    // its writes pass outbound through PacketEncoder.
                    pipeline.addLast("handler", handler);
                    return pipeline;
                }
            });

            bootstrap.setOption("tcpNoDelay", true);
            bootstrap.setOption("keepAlive", true);
        } catch (Exception e) {
            Log.e("SocketThread init error : " + e.toString());
        }
    }

    private boolean connect() {
        boolean success = false;
        try {
            // This reduces to: already connected, or no host, or a non-positive port. With no
            // earlier connect attempt, that branch releases resources and returns false. A repeat
            // call on a live connection falls through and waits on the existing close future.
            if (channel != null && (channel == null || channel.isConnected()) || host == null || port <= 0) {
                Log.e("channel is empty ,or channel cannot connenct ;host or port is empty!");
                if (connectFuture == null) {
                    bootstrap.releaseExternalResources();
                    return success;
                }
            } else {
                connectFuture = bootstrap.connect(new InetSocketAddress(host, port));
                // Waits for the attempt to finish, up to the 5000 ms connect timeout set in
                // initBootstrap.
                channel = connectFuture.awaitUninterruptibly().getChannel();
                if (!connectFuture.isSuccess()) {
                    connectFuture.getCause().printStackTrace();
                    bootstrap.releaseExternalResources();
                    return success;
                }
            }
            // Blocks until close() or the remote side closes the channel; only then are the thread
            // pools released and true returned.
            connectFuture.getChannel().getCloseFuture().awaitUninterruptibly();
            bootstrap.releaseExternalResources();
            success = true;

        } catch (Exception e) {
            Log.e("do connect failed. e: " + e.toString());
        }

        return success;
    }

    public Channel getChannel() {
        return channel;
    }

    public boolean isConnected() {
        boolean flag = false;
        // Reads through connectFuture rather than the channel field, so it still answers after
        // close() has nulled that field.
        if (connectFuture != null && connectFuture.getChannel() != null) {
            flag = connectFuture.getChannel().isConnected();
        }

        return flag;
    }

    /**
     * Synchronized so that closes from handler callbacks on the I/O thread and from sendPacket
     * callers do not interleave. Closing the channel completes its close future, which unblocks
     * connect() in run(). Does nothing before the first connect attempt.
     */
    public synchronized void close() {
        if (connectFuture != null) {
            if (connectFuture.getChannel() != null) {
                connectFuture.getChannel().close();
            }
            // Cancelling only affects a connect still in progress; a finished future is left as it
            // is.
            connectFuture.cancel();
            if (channel != null) {
                channel.close();
                channel = null;
            }
        }

    }

    public boolean sendPacket(Packet packet,final PacketCallbackEntity callbackEntity) {
        boolean isok = false;
        if (packet != null && connectFuture != null && connectFuture.getChannel() != null &&
                connectFuture.getChannel().isConnected()) {
            // Encodes the packet here only to log its byte count.
            Log.i("send ok !IP = " + host + "Port " + port + ";packet#send ok;length = " + packet.encode().readableBytes());
            // The listener fires whether the write succeeded or failed, so addSendTimes counts
            // completed attempts, not confirmed deliveries.
            connectFuture.getChannel().write(packet).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture channelFuture) throws Exception {
                    Log.i("send ok !IP = " + host + "Port " + port + ";packet#send ok call back!");
                    if (callbackEntity != null) {
                        callbackEntity.addSendTimes();

                    }
                }
            });
            // true means the write was queued, not that the bytes reached the server.
            isok = true;
        } else {
            Log.e("packet#send failed");
            // A null packet just returns false, while a real packet on a dead connection also
            // tears the connection down.
            if (packet != null) {
                close();
            }
            isok = false;
        }
        return isok;
    }
}
