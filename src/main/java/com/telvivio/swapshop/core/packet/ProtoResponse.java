/*
 * Holds the Header of a response, which subclasses and same-package code can reach through the
 * field.
 */
package com.telvivio.swapshop.core.packet;

public class ProtoResponse {
    protected Header header;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }
}
