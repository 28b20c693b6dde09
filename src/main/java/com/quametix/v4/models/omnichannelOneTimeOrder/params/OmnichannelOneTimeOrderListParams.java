/*
 * Builds the query-parameter map for a request that lists omnichannel one-time orders. A builder
 * collects entries in an insertion-ordered map. The source() and customerId() filter objects write
 * bracketed keys such as "source[is]" straight into that same map, then hand the builder back so
 * calls can be chained. build() freezes a snapshot of the map, and toBuilder() copies a snapshot
 * back into a fresh builder. The Source enums map constants to wire strings and fall back to
 * _UNKNOWN.
 */
package com.quametix.v4.models.omnichannelOneTimeOrder.params;

import com.quametix.v4.filters.EnumFilter;
import com.quametix.v4.filters.StringFilter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable request parameters for listing omnichannel one-time orders.
 * Use {@link #builder()} to create instances.
 */
public final class OmnichannelOneTimeOrderListParams {

    /**
     * Holds a frozen snapshot whose iteration order follows the order in which the builder first
     * inserted each key.
     */
    private final Map<String, Object> queryParams;

    private OmnichannelOneTimeOrderListParams(OmnichannelOneTimeOrderListBuilder builder) {
        // Copies the builder's map before wrapping it, so later calls on the same builder do not
        // change params that were already built; the wrapper makes put or remove throw
        // UnsupportedOperationException.
        this.queryParams = Collections.unmodifiableMap(
            new LinkedHashMap<>(builder.queryParams)
        );
    }

    /**
     * @return Query parameters for this request
     */
    public Map<String, Object> toQueryParams() {
        // Returns the same unmodifiable view on every call, so callers cannot add entries to it.
        return this.queryParams;
    }

    /**
     * Creates a builder initialized with this params' values
     */
    public OmnichannelOneTimeOrderListBuilder toBuilder() {
        OmnichannelOneTimeOrderListBuilder builder = new OmnichannelOneTimeOrderListBuilder();
        // Fills a fresh, mutable map, so setters called afterwards overwrite matching keys; for
        // example, calling limit(50) replaces a copied limit of 10 and leaves the original params
        // at 10.
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    /**
     * Creates a new builder for request parameters
     */
    public static OmnichannelOneTimeOrderListBuilder builder() {
        return new OmnichannelOneTimeOrderListBuilder();
    }

    /**
     * Builder for constructing request parameters.
     */
    public static final class OmnichannelOneTimeOrderListBuilder {

        /**
         * The filter objects receive this exact map reference, so their writes land here without
         * any merge step.
         */
        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private OmnichannelOneTimeOrderListBuilder() {
        }

        public OmnichannelOneTimeOrderListBuilder limit(Integer value) {
            // Map.put replaces any earlier limit, and a null argument is stored as a key with a
            // null value rather than being dropped.
            queryParams.put("limit", value);
            return this;
        }

        /**
         * The offset is kept as an opaque String and is not parsed or checked here.
         */
        public OmnichannelOneTimeOrderListBuilder offset(String value) {
            queryParams.put("offset", value);
            return this;
        }

        /**
         * Filter by source
         */
        public SourceFilter source() {
            // Each call creates a new filter, but every filter writes under the "source" prefix
            // into the shared map.
            return new SourceFilter("source", this, queryParams);
        }

        /**
         * Filter by customer id
         */
        public CustomerIdFilter customerId() {
            // The key uses the snake_case name "customer_id", unlike the Java method name.
            return new CustomerIdFilter("customer_id", this, queryParams);
        }

        /**
         * Builds the immutable request parameters.
         *
         * @return the constructed parameters
         */
        public OmnichannelOneTimeOrderListParams build() {
            // Can be called more than once; each call takes an independent snapshot of the
            // builder's current entries.
            return new OmnichannelOneTimeOrderListParams(this);
        }

        /**
         * Filter for source
         */
        public static final class SourceFilter extends EnumFilter<Source, OmnichannelOneTimeOrderListBuilder> {

            SourceFilter(String fieldName, OmnichannelOneTimeOrderListBuilder builder, Map<String, Object> params) {
                // Passes Source::getValue, a function from a Source constant to its wire string,
                // to the superclass.
                super(fieldName, builder, params, Source::getValue);
            }

                    /**
                     * @deprecated Use the typed method with enum parameters instead.
                     */
                    @Deprecated
                    public OmnichannelOneTimeOrderListBuilder is(String value) {
                        // Stores the raw string as given, with no check against the Source values;
                        // calling it again overwrites the earlier "source[is]" entry.
                        params.put(fieldName + "[is]", value);
                        return builder;
                    }
        
                    /**
                     * @deprecated Use the typed method with enum parameters instead.
                     */
                    @Deprecated
                    public OmnichannelOneTimeOrderListBuilder isNot(String value) {
                        params.put(fieldName + "[is_not]", value);
                        return builder;
                    }
        
                    /**
                     * @deprecated Use the typed method with enum parameters instead.
                     */
                    @Deprecated
                    public OmnichannelOneTimeOrderListBuilder in(String... values) {
                        // Joins the values with commas and wraps them in brackets without quoting
                        // or escaping, so in("apple_app_store", "google_play_store") stores
                        // "[apple_app_store,google_play_store]" and no arguments store "[]".
                        params.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                        return builder;
                    }
        
                    /**
                     * @deprecated Use the typed method with enum parameters instead.
                     */
                    @Deprecated
                    public OmnichannelOneTimeOrderListBuilder notIn(String... values) {
                        params.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                        // Uses a different key from in(), so "source[in]" and "source[not_in]" can
                        // both be present at once.
                        return builder;
                    }        }

        /**
         * Filter for customer_id
         */
        public static final class CustomerIdFilter extends StringFilter<OmnichannelOneTimeOrderListBuilder> {

            /**
             * Adds no members of its own; it only binds the "customer_id" field name to the string
             * filter base.
             */
            CustomerIdFilter(String fieldName, OmnichannelOneTimeOrderListBuilder builder, Map<String, Object> params) {
                super(fieldName, builder, params);
            }
        }
    }

    /**
     * Enum values for filtering by source
     */
    public enum SourceIs {
        APPLE_APP_STORE("apple_app_store"),
        GOOGLE_PLAY_STORE("google_play_store"),
        /**
         * Carries a null wire value, so getValue() returns null for it and the string loop in
         * fromString never matches it.
         */
        _UNKNOWN(null);

        private final String value;

        SourceIs(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Returns _UNKNOWN for null. Otherwise it scans the constants and compares with
         * case-sensitive equals, so "apple_app_store" gives APPLE_APP_STORE and "Apple_App_Store"
         * gives _UNKNOWN.
         */
        public static SourceIs fromString(String value) {
            if (value == null) {
                return _UNKNOWN;
            }
            for (SourceIs enumValue : SourceIs.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Enum values for filtering by source
     */
    public enum SourceIsNot {
        /**
         * Has the same constants and wire strings as SourceIs, each declared separately.
         */
        APPLE_APP_STORE("apple_app_store"),
        GOOGLE_PLAY_STORE("google_play_store"),
        _UNKNOWN(null);

        private final String value;

        SourceIsNot(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        public static SourceIsNot fromString(String value) {
            if (value == null) {
                return _UNKNOWN;
            }
            for (SourceIsNot enumValue : SourceIsNot.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Enum values for filtering by source
     */
    public enum SourceIn {
        /**
         * Has the same constants and lookup rules as the other source enums.
         */
        APPLE_APP_STORE("apple_app_store"),
        GOOGLE_PLAY_STORE("google_play_store"),
        _UNKNOWN(null);

        private final String value;

        SourceIn(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        public static SourceIn fromString(String value) {
            if (value == null) {
                return _UNKNOWN;
            }
            for (SourceIn enumValue : SourceIn.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Enum values for filtering by source
     */
    public enum SourceNotIn {
        /**
         * Has the same constants and lookup rules as the other source enums.
         */
        APPLE_APP_STORE("apple_app_store"),
        GOOGLE_PLAY_STORE("google_play_store"),
        _UNKNOWN(null);

        private final String value;

        SourceNotIn(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        public static SourceNotIn fromString(String value) {
            if (value == null) {
                return _UNKNOWN;
            }
            for (SourceNotIn enumValue : SourceNotIn.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Enum values for source
     */
    public enum Source {
        /**
         * This is the enum that SourceFilter is typed on, and its getValue supplies the strings
         * the filter writes.
         */
        APPLE_APP_STORE("apple_app_store"),
        GOOGLE_PLAY_STORE("google_play_store"),
        _UNKNOWN(null);

        private final String value;

        Source(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Resolves an incoming string the same way as the other enums: null or any unmatched text,
         * including an empty string, yields _UNKNOWN and no exception is thrown.
         */
        public static Source fromString(String value) {
            if (value == null) {
                return _UNKNOWN;
            }
            for (Source enumValue : Source.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }
}
