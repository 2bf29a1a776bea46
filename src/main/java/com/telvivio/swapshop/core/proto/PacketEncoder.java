/*
 * Netty downstream handler that turns each written Packet into its DataBuffer encoding and passes
 * the underlying buffer on with the original write future.
 */
package com.telvivio.swapshop.core.proto;

import com.telvivio.swapshop.core.packet.DataBuffer;
import com.telvivio.swapshop.library.log.Log;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelDownstreamHandler;

public class PacketEncoder extends SimpleChannelDownstreamHandler {
	@Override
	public void writeRequested(ChannelHandlerContext ctx, MessageEvent me)
			throws Exception {
		Packet packet = (Packet) me.getMessage();
		DataBuffer msg = null;
		try {
			msg = packet.encode();
		} catch (Exception e) {
			Log.e("packet#got exception:%s", e.getMessage() == null ? ""
					: e.getMessage());
		}

		// If encoding threw, the exception is only logged and nothing is written downstream.
		if (msg != null) {
			Channels.write(ctx, me.getFuture(), msg.getOrignalBuffer());
		}
	}
}
