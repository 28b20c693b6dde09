package com.quametix.v4.exceptions;

/** A request that got an HTTP response with an error status. */
public class HttpException extends QuametixException {

    private final int statusCode;

    public HttpException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
