/*
 * Base response type holding a Header, visible to subclasses, with accessors.
 */
package com.telvivio.swapshop.imlib.packet;

public class ProtoResponse {

    protected Header header;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }
	
}
