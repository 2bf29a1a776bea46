/*
 * Builds a heartbeat request with service id 1 for a user and parses a reply into a response
 * header. encode writes only the header, with length 20, so no body follows.
 */
package com.telvivio.swapshop.core.proto;

import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.core.packet.DataBuffer;
import com.telvivio.swapshop.core.packet.DefaultHeader;
import com.telvivio.swapshop.core.packet.Header;
import com.telvivio.swapshop.core.packet.ProtoRequest;
import com.telvivio.swapshop.core.packet.ProtoResponse;
import com.telvivio.swapshop.library.log.Log;

public class HeartBeatPacket extends Packet {

	public HeartBeatPacket(int userId) {
		request = new ProtoRequest();

		request.setHeader(new DefaultHeader(1, ProtocolConstant.CID_HEART_BEAT, userId));
		// Heartbeats are marked not to be monitored, unlike ProtoBufPacket requests.
		this.setNeedMonitor(false);
	}

	@Override
	public DataBuffer encode() {
		Header header = request.getHeader();
		header.setLength(20);
		return header.encode();
	}

	public byte[] getByte() {
		return encode().array();
	}

	@Override
	public void decode(DataBuffer msg) {
		if (msg != null) {
			try {
				// A failed parse still leaves response set, only without a header.
				response = new ProtoResponse();
				Header header = new Header();
				header.decode(msg);
				response.setHeader(header);
			} catch (Exception e) {
				Log.e("HeartBeatPacket#decode#" + e.getMessage());
			}
		}

	}

}
