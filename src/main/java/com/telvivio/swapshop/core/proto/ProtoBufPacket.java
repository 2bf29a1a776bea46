/*
 * Frames a Wire protobuf message for sending and unpacks received frames. encode serializes the
 * entity held by a PacketRequest, sets the header length to body size plus 20, and appends the
 * body after the encoded header. The static helper reverses this: it parses the header, reads
 * length minus 20 body bytes, and inflates them when the header flag marks compression.
 */
package com.telvivio.swapshop.core.proto;

import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.core.packet.DataBuffer;
import com.telvivio.swapshop.core.packet.DefaultHeader;
import com.telvivio.swapshop.core.packet.Header;
import com.telvivio.swapshop.core.packet.ProtoRequest;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.ZlipHelper;
import com.squareup.wire.Message;

public class ProtoBufPacket extends Packet {

	@Override
	public void decode(DataBuffer msg) {
	}

	@Override
	public DataBuffer encode() {
		// request must be a PacketRequest set by one of the entity constructors; the no-argument
		// constructor leaves it unset.
		Header header = request.getHeader();
		DataBuffer body = new DataBuffer();
		body.writeBytes(((PacketRequest) request).entity.encode());
		int length = body.readableBytes();
		// The length field counts the 20 header bytes too: a 100-byte body gives 120.
		header.setLength(length + 20);

		DataBuffer dataBuffer = header.encode();

		int headLength = dataBuffer.readableBytes();

		// Sized from the actual encoded header, not from the constant.
		DataBuffer result = new DataBuffer(headLength + length);

		result.writeDataBuffer(dataBuffer);
		result.writeDataBuffer(body);

		return result;
	}

	public byte[] getBytes() {
		return encode().array();
	}

	public static byte[] getProtoBufInputByte(byte[] buffer) {
		byte[] result = null;
		try {
			DataBuffer dataBuffer = new DataBuffer();
			dataBuffer.writeBytes(buffer);
			Header header = new Header();
			header.decode(dataBuffer);
			result = dataBuffer.readBytes(header.getLength() - 20);
			byte encrypt = header.getEncrypt();
			if (encrypt == ProtocolConstant.PACKET_BODY_COMPRESSED) {
				result = ZlipHelper.decompress(result);
			}
		} catch (Exception e) {
			// Any exception while parsing or decompressing yields null instead of propagating.
			Log.e("" + e.toString());
			result = null;
		}
		return result;
	}

	public Header getHeader(byte[] buffer) {
		Header header = null;
		try {
			DataBuffer dataBuffer = new DataBuffer();
			dataBuffer.writeBytes(buffer);
			header = new Header();
			header.decode(dataBuffer);
		} catch (Exception e) {
			Log.e("" + e.toString());
			header = null;
		}
		return header;
	}

	public ProtoBufPacket() {

	}

	public ProtoBufPacket(int serviceId, int cid, int userId, Message entity) {
		request = new PacketRequest(serviceId, cid, userId, entity,
				ProtocolConstant.PACKET_BODY_NORMAL);
		setNeedMonitor(true);
	}

	public ProtoBufPacket(int cid, int userId, Message entity) {
		// Uses service id 3 by default; every constructor here passes 0 as the last header byte.
		request = new PacketRequest(3, cid, userId,
				entity, ProtocolConstant.PACKET_BODY_NORMAL);
		setNeedMonitor(true);
	}

	/**
	 * Takes the user id from the cached login user at construction time.
	 */
	public ProtoBufPacket(int cid, Message entity) {
		request = new PacketRequest(3, cid,
				UserCache.getInstant().getLoginUserId(), entity, ProtocolConstant.PACKET_BODY_NORMAL);
		setNeedMonitor(true);
	}

	/**
	 * Keeps the command id and message beside the header so encode can serialize the entity later.
	 */
	public static class PacketRequest extends ProtoRequest {
		public int cid;
		public Message entity;

		public PacketRequest(int serviceId, int commandId, int userId,
				Message entity, byte encrypt) {
			this.cid = commandId;
			this.entity = entity;
			this.setHeader(new DefaultHeader(serviceId, commandId, userId, encrypt));
		}
	}
}
