package com.tordevia.base.printer.lld.http;

/**
 * A failed call to the print service: the HTTP code (or -1 when no answer came) and the reason.
 */
public class ErrorResult {
    private int code;
    private String message;

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorResult{code=" + code + ", message='" + message + "'}";
    }
}
