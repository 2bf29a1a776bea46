/*
 * Base request type that carries only a public Header with accessors.
 */
package com.telvivio.swapshop.imlib.packet;

public class ProtoRequest {

	public Header mHeader;

	public Header getHeader() {
		return mHeader;
	}

	public void setHeader(Header header) {
		this.mHeader = header;
	}
}
