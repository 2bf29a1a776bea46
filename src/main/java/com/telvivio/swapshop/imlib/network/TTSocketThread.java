/*
 * Runs one Netty client TCP connection on its own thread. The constructor builds the bootstrap and
 * pipeline, then run() connects and blocks until the channel closes, and finally releases the
 * bootstrap's executors. Incoming bytes are cut into frames by a 4-byte length prefix and handed
 * to TTPacketManager as DataBuffers, and outgoing Packets pass through PacketEncoder from
 * sendPacket. The inner handler reacts to connect, disconnect and error events, either calling
 * close() or starting the heartbeat and notifying the callback. The channel and connectFuture
 * fields are touched by the caller's thread, this thread and Netty's I/O thread.
 */
package com.telvivio.swapshop.imlib.network;

import com.telvivio.swapshop.entity.PacketCallbackEntity;
import com.telvivio.swapshop.imlib.TTHeartBeatManager;
import com.telvivio.swapshop.imlib.TTPacketManager;
import com.telvivio.swapshop.imlib.packet.DataBuffer;
import com.telvivio.swapshop.imlib.proto.Packet;
import com.telvivio.swapshop.imlib.proto.PacketEncoder;
import com.telvivio.swapshop.util.Log;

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

public class TTSocketThread extends Thread {

	private ClientBootstrap bootstrap = null;
	private ChannelFactory channelFactory = null;
	private ChannelFuture connectFuture = null;
	private Channel channel = null;
	private String host = null;
	private int port = 0;
	private int connectType;
	private TTPacketManager.OnServerConnetCallback connectCallback;
	public TTSocketThread(String host,int port,int connectType,TTPacketManager.OnServerConnetCallback connectCallback){
		this.host = host;
		this.port = port;
		this.connectType = connectType;
		this.connectCallback = connectCallback;
		initBootstrap(new SocketEventHandler());
	}
	@Override
	public void run() {
		connect();
	}

	private void initBootstrap(final SimpleChannelHandler handler) {
		try {
			// Each instance owns two single-thread executors. releaseExternalResources in connect
			// shuts them down, so this bootstrap cannot connect again afterwards.
			channelFactory = new NioClientSocketChannelFactory(Executors.newSingleThreadExecutor(), Executors.newSingleThreadExecutor());
			bootstrap = new ClientBootstrap(channelFactory);
			// The blocking wait in connect ends with a failed future after 5000 ms without a
			// connection.
			bootstrap.setOption("connectTimeoutMillis", 5000); 
			bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
				
				@Override
				public ChannelPipeline getPipeline() throws Exception {
					ChannelPipeline pipeline = Channels.pipeline();
					// The arguments are a max frame of 4000*1024 = 4,096,000 bytes, a 4-byte
					// length field at offset 0, an adjustment of -4 and nothing stripped. The
					// length counts the whole packet including itself, so a prefix of 100 yields
					// one 100-byte frame with the header still in it. Larger frames raise an
					// exception that reaches exceptionCaught.
					pipeline.addLast("decoder", new LengthFieldBasedFrameDecoder(4000*1024, 0, 4, -4, 0));
					pipeline.addLast("encoder", new PacketEncoder());
					// The same handler instance goes into every pipeline this factory builds.
					pipeline.addLast("handler", handler);
					return pipeline;
				}
			});
			bootstrap.setOption("tcpNoDelay", true);
			bootstrap.setOption("keepAlive", true);
		} catch (Exception e) {
			 Log.e("TTSocketThread init error : " + e.toString());
		}
	}

	private boolean connect() {
		boolean isSuccess = false;
		try {
			// This reduces to refusing when a channel exists and is already connected, when host
			// is null, or when port is not positive.
			if (channel != null
					&& (channel == null || channel.isConnected()) || host == null || port <= 0) {
				Log.e("channel is empty ,or channel cannot connenct ;host or port is empty!");
			} else {
				connectFuture = bootstrap.connect(new InetSocketAddress(host,
						port));
				// Blocks this thread until the attempt succeeds, fails or hits the 5000 ms
				// timeout.
				channel = connectFuture.awaitUninterruptibly().getChannel();
				 if (!connectFuture.isSuccess()) {
					 connectFuture.getCause().printStackTrace();
					 // After a failure the executors are gone, so a retry needs a new
					 // TTSocketThread.
					 bootstrap.releaseExternalResources();
					 return isSuccess;
				 }
			}
			// The thread stays here for the whole life of the connection. It returns only after
			// the channel closes, through close() or the peer, and then frees resources and
			// reports true.
			connectFuture.getChannel().getCloseFuture().awaitUninterruptibly();
			bootstrap.releaseExternalResources();
			isSuccess = true;
		} catch (Exception e) {
            Log.e("do connect failed. e: " + e.toString());
		}
		return isSuccess;
	}

	public Channel getChannel() {
		return channel;
	}

	/**
	 * Reads through connectFuture rather than the channel field, so it still answers after close()
	 * has nulled channel.
	 */
	public boolean isConnected() {
		return connectFuture != null && connectFuture.getChannel() != null ? connectFuture
				.getChannel().isConnected() : false;
	}

	/**
	 * Synchronized because Netty's I/O thread (via the handler) and outside callers can both call
	 * it. It closes the future's channel, cancels the future, then closes and clears the channel
	 * field.
	 */
	public synchronized void close() {
		if (connectFuture != null) {
			if (connectFuture.getChannel() != null) {
				connectFuture.getChannel().close();
			}
			connectFuture.cancel();
			if (channel != null) {
				channel.close();
				channel = null;
			} 
		}
	}

	/**
	 * Returns true once the write is queued, not once it is delivered. The listener calls
	 * addSendTimes when the write finishes without checking whether it succeeded.
	 */
	public boolean sendPacket(final Packet packet, final PacketCallbackEntity callback) {
		boolean isSuccess =false;
		if (packet != null  &&  connectFuture != null
				&& connectFuture.getChannel() != null
				&& connectFuture.getChannel().isConnected()) {
			Log.i("send ok !IP = " + host  + "Port " + port + ";packet#send ok;length = " + packet.encode().readableBytes());
			connectFuture.getChannel().write(packet).addListener(new ChannelFutureListener(){
				@Override
				public void operationComplete(ChannelFuture arg0) throws Exception {
					Log.i("send ok !IP = " + host  + "Port " + port + ";packet#send ok call back!");
					if (callback != null) {
						callback.addSendTimes();
					}
				}
			});
			isSuccess = true;
		} else {
			Log.e("packet#send failed");
			// A packet sent on a dead connection closes the socket, while a null packet only logs.
			if (packet != null) {
				close();
			}
			isSuccess = false;
		}
		return isSuccess;
	}
	
	/**
	 * Its callbacks run on Netty's I/O thread, not on this thread.
	 */
	private class SocketEventHandler extends SimpleChannelHandler {
		@Override
		public void channelConnected(ChannelHandlerContext ctx,
				ChannelStateEvent e) throws Exception {
			super.channelConnected(ctx, e);
			// connection type 3 needs the heartbeat
			if (connectType == 3) {
				TTHeartBeatManager.getInstance().scheduleHeartbeat();
			}
			// The callback fires for every connect type, after the heartbeat is scheduled for type
			// 3.
			connectCallback.serverConnectCallback();
		}

		@Override
		public void channelDisconnected(ChannelHandlerContext ctx,
				ChannelStateEvent e) throws Exception {
			super.channelDisconnected(ctx, e);
			Log.e("TTSocketThread#channelDisconnected");
			close();
		}

		@Override
		public void messageReceived(ChannelHandlerContext ctx, MessageEvent e)
				throws Exception {
			super.messageReceived(ctx, e);
			// Each message is one complete frame from the length decoder, header included.
			TTPacketManager.getInstant().receivePacket(new DataBuffer((ChannelBuffer) e.getMessage()));
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e)
				throws Exception {
			Log.i("TTServerHandler#exceptionCaught:" + e.toString());
			// The exception is not passed on with super, and the connection is closed instead.
			close();
		}

		@Override
		public void disconnectRequested(ChannelHandlerContext ctx,
				ChannelStateEvent e) throws Exception {
			super.disconnectRequested(ctx, e);
			Log.i("TTServerHandler#disconnectRequested");
			close();
		}
	}
}
