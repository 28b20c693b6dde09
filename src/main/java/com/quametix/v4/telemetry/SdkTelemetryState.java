package com.quametix.v4.telemetry;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Per-client SDK telemetry state holding the once-only emission mark.
 *
 * <p>{@link #tryMarkEmitted} flips the internal {@link AtomicBoolean} exactly once per
 * client. The first caller flips the bit; every later caller observes {@code true} and gets
 * {@code false}, so the header attach step short-circuits for the rest of the client's
 * lifetime.
 */
public final class SdkTelemetryState {

    private final AtomicBoolean emitted = new AtomicBoolean(false);

    /**
     * Atomically flips the emitted bit. Returns true for the first caller per client; any
     * subsequent caller (any thread, in any order) gets {@code false}.
     */
    boolean tryMarkEmitted() {
        // compareAndSet guarantees that exactly one caller gets true, even when several threads
        // race on the first request.
        return emitted.compareAndSet(false, true);
    }

    /** True once a prior emission attempt has flipped the bit. */
    boolean hasEmitted() {
        return emitted.get();
    }

    /**
     * Clears the emitted bit.
     */
    void clear() {
        // After clear, the next tryMarkEmitted returns true again, so one more header attempt is
        // made on this client.
        emitted.set(false);
    }
}
