package com.tordevia.base.printer.lld.httpStream;

/**
 * One message of a streamed answer of the print service (a JSON status, one a line).
 */
public class HttpStreamEntity {
    private String data;

    public HttpStreamEntity(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
