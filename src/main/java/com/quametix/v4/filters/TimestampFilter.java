package com.quametix.v4.filters;

import java.util.Map;

/**
 * Timestamp filter operators for list params. Timestamps are passed as strings and stored as
 * given.
 */
public class TimestampFilter<B> {

    protected final String fieldName;
    protected final B builder;
    protected final Map<String, Object> params;

    public TimestampFilter(String fieldName, B builder, Map<String, Object> params) {
        this.fieldName = fieldName;
        this.builder = builder;
        this.params = params;
    }

    /** Get resources after the given timestamp */
    public B after(String timestamp) {
        params.put(fieldName + "[after]", timestamp);
        return builder;
    }

    /** Get resources on/before the given timestamp */
    public B before(String timestamp) {
        params.put(fieldName + "[before]", timestamp);
        return builder;
    }

    /** Get resources only on the given timestamp */
    public B on(String timestamp) {
        params.put(fieldName + "[on]", timestamp);
        return builder;
    }

    /** Get resources between the given timestamps */
    public B between(String start, String end) {
        params.put(fieldName + "[between]", "[" + start + "," + end + "]");
        return builder;
    }
}
