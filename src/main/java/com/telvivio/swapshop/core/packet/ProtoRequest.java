/*
 * Carries the Header of an outgoing request through a public field and accessors.
 */
package com.telvivio.swapshop.core.packet;

public class ProtoRequest {
    public Header mHeader;

    public Header getHeader() {
        return mHeader;
    }

    public void setHeader(Header mHeader) {
        this.mHeader = mHeader;
    }
}
