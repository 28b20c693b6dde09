package com.quametix.v4.services;

/**
 * Per-service configuration that each service holds and hands on through with().
 */
public final class ServiceConfig {

    private static final ServiceConfig DEFAULT = new ServiceConfig();

    private ServiceConfig() {}

    public static ServiceConfig defaultConfig() {
        return DEFAULT;
    }
}
