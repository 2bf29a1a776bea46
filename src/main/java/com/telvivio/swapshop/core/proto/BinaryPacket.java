/*
 * Wraps raw bytes as a Packet whose encoding is exactly those bytes; decode ignores its input.
 */
package com.telvivio.swapshop.core.proto;

import com.telvivio.swapshop.core.packet.DataBuffer;

public class BinaryPacket extends Packet {
	public byte[] packet;

	public BinaryPacket(byte[] p) {
		// Clones, so later edits by the caller never reach the packet.
		this.packet = p.clone();
	}

	public BinaryPacket() {

	}

	@Override
	public void decode(DataBuffer body) {

	}

	@Override
	public DataBuffer encode() {
		DataBuffer buffer = new DataBuffer();
		buffer.writeBytes(packet);
		return buffer;
	}

}
