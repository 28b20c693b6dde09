package com.quametix.v4.models.omnichannelOneTimeOrder.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable request parameters for retrieving an omnichannel one-time order.
 * Use {@link #builder()} to create instances.
 */
public final class OmnichannelOneTimeOrderRetrieveParams {

    private final Map<String, Object> queryParams;

    private OmnichannelOneTimeOrderRetrieveParams(OmnichannelOneTimeOrderRetrieveBuilder builder) {
        // Defensive copy wrapped read-only, so the built params cannot change through the builder
        // or through toQueryParams.
        this.queryParams = Collections.unmodifiableMap(
            new LinkedHashMap<>(builder.queryParams)
        );
    }

    /**
     * @return Query parameters for this request
     */
    public Map<String, Object> toQueryParams() {
        return this.queryParams;
    }

    /**
     * Creates a builder initialized with this params' values
     */
    public OmnichannelOneTimeOrderRetrieveBuilder toBuilder() {
        OmnichannelOneTimeOrderRetrieveBuilder builder = new OmnichannelOneTimeOrderRetrieveBuilder();
        // Copies the entries into a new builder map, keeping this instance unchanged.
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    /**
     * Creates a new builder for request parameters
     */
    public static OmnichannelOneTimeOrderRetrieveBuilder builder() {
        return new OmnichannelOneTimeOrderRetrieveBuilder();
    }

    /**
     * Builder for constructing request parameters.
     */
    public static final class OmnichannelOneTimeOrderRetrieveBuilder {

        /**
         * The builder has no setters, so this map is always empty and every built instance returns
         * an empty query map.
         */
        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private OmnichannelOneTimeOrderRetrieveBuilder() {
        }

        /**
         * Builds the immutable request parameters.
         *
         * @return the constructed parameters
         */
        public OmnichannelOneTimeOrderRetrieveParams build() {
            return new OmnichannelOneTimeOrderRetrieveParams(this);
        }
    }
}
