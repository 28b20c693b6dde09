package com.quametix.v4.client;

/**
 * Client-wide retry of network failures and of 429 and 5xx answers, with a doubling delay.
 */
public final class RetryConfig {

    private final boolean enabled;
    private final int maxRetries;
    private final long baseDelayMs;

    public RetryConfig(boolean enabled, int maxRetries, long baseDelayMs) {
        this.enabled = enabled;
        this.maxRetries = maxRetries;
        this.baseDelayMs = baseDelayMs;
    }

    public boolean isEnabled() { return enabled; }

    public int getMaxRetries() { return maxRetries; }

    public long getBaseDelayMs() { return baseDelayMs; }
}
