package com.tordevia.imcommon.http.exception;

import java.io.IOException;

/**
 * A result that the server answered with a failure status, thrown by the response converter with
 * a code agreed with the server (4001 not logged in, 4000 any other failure) and its message.
 */
public class CustomHttpException extends IOException {
    private final int code;

    public CustomHttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
