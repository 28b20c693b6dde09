/*
 * Builds the query parameters for listing quote entitlements through a fluent builder and freezes
 * them into a read-only, insertion-ordered map. Builder setters write directly into one shared
 * map, and the filter objects are handed that same map along with the builder. build() snapshots
 * the map, so later builder calls don't change params that were already built.
 */
package com.quametix.v4.models.quoteEntitlement.params;

import com.quametix.v4.filters.StringFilter;
import com.quametix.v4.filters.TimestampFilter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ListQuoteEntitlementsParams {

    private final Map<String, Object> queryParams;

    private ListQuoteEntitlementsParams(ListQuoteEntitlementsBuilder builder) {
        // Copying before wrapping detaches this instance from the builder's live map while keeping
        // entry order; the stored values themselves are shared, not copied.
        this.queryParams =
                Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }

    public Map<String, Object> toQueryParams() {
        return queryParams;
    }

    public ListQuoteEntitlementsBuilder toBuilder() {
        ListQuoteEntitlementsBuilder builder = new ListQuoteEntitlementsBuilder();
        // The new builder gets its own copy of the entries, so editing it never touches this
        // frozen instance.
        builder.queryParams.putAll(queryParams);
        return builder;
    }

    public static ListQuoteEntitlementsBuilder builder() {
        return new ListQuoteEntitlementsBuilder();
    }

    public static final class ListQuoteEntitlementsBuilder {

        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private ListQuoteEntitlementsBuilder() {}

        public ListQuoteEntitlementsBuilder limit(Integer limit) {
            // A repeated call replaces the earlier value under the same key, so
            // limit(10).limit(20) leaves 20. A null argument is stored as a null entry rather than
            // removing the key.
            queryParams.put("limit", limit);
            return this;
        }

        public ListQuoteEntitlementsBuilder offset(String offset) {
            queryParams.put("offset", offset);
            return this;
        }

        public EntityIdFilter entityId() {
            // Each call makes a fresh filter bound to the same shared map under the key
            // "entity_id".
            return new EntityIdFilter("entity_id", this, queryParams);
        }

        public StartDateFilter startDate() {
            return new StartDateFilter("start_date", this, queryParams);
        }

        public EndDateFilter endDate() {
            return new EndDateFilter("end_date", this, queryParams);
        }

        public ListQuoteEntitlementsParams build() {
            return new ListQuoteEntitlementsParams(this);
        }

        public static final class EntityIdFilter extends StringFilter<ListQuoteEntitlementsBuilder> {
            EntityIdFilter(String paramName, ListQuoteEntitlementsBuilder builder, Map<String, Object> queryParams) {
                super(paramName, builder, queryParams);
            }
        }

        public static final class StartDateFilter extends TimestampFilter<ListQuoteEntitlementsBuilder> {
            StartDateFilter(String paramName, ListQuoteEntitlementsBuilder builder, Map<String, Object> queryParams) {
                super(paramName, builder, queryParams);
            }
        }

        public static final class EndDateFilter extends TimestampFilter<ListQuoteEntitlementsBuilder> {
            EndDateFilter(String paramName, ListQuoteEntitlementsBuilder builder, Map<String, Object> queryParams) {
                super(paramName, builder, queryParams);
            }
        }
    }
}
