package com.quametix.v4.exceptions;

/** Base of the checked exceptions a request can throw. */
public class QuametixException extends Exception {

    public QuametixException(String message) {
        super(message);
    }

    public QuametixException(String message, Throwable cause) {
        super(message, cause);
    }
}
