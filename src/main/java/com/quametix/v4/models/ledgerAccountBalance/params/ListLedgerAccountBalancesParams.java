/*
 * Builds the query parameters for listing ledger account balances. A builder records each setting
 * in an insertion-ordered map. The two filter types are handed that same map under the names
 * "subscription_id" and "unit_id". build then freezes a copy of the map, and toBuilder reopens a
 * built instance for further edits without changing it.
 */
package com.quametix.v4.models.ledgerAccountBalance.params;

import com.quametix.v4.filters.StringFilter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ListLedgerAccountBalancesParams {

    private final Map<String, Object> queryParams;

    private ListLedgerAccountBalancesParams(ListLedgerAccountBalancesBuilder builder) {
        // Copying before wrapping means a builder reused after build cannot change this instance's
        // map.
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }

    public Map<String, Object> toQueryParams() {
        return queryParams;
    }

    public ListLedgerAccountBalancesBuilder toBuilder() {
        ListLedgerAccountBalancesBuilder builder = new ListLedgerAccountBalancesBuilder();
        // The fresh builder gets its own map, so edits to it leave this instance unchanged, and
        // the key order carries over.
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    public static ListLedgerAccountBalancesBuilder builder() {
        return new ListLedgerAccountBalancesBuilder();
    }

    public static final class ListLedgerAccountBalancesBuilder {
        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private ListLedgerAccountBalancesBuilder() {}

        public ListLedgerAccountBalancesBuilder limit(Integer value) {
            // Calling again replaces the value but keeps the key's first position. For example,
            // limit(10) then limit(50) leaves one "limit" entry holding 50. A null value is stored
            // as an entry, not removed.
            queryParams.put("limit", value);
            return this;
        }

        public ListLedgerAccountBalancesBuilder offset(String value) {
            queryParams.put("offset", value);
            return this;
        }

        public SubscriptionIdFilter subscriptionId() {
            // Each call makes a new filter over the builder's live map rather than a copy.
            return new SubscriptionIdFilter("subscription_id",this, queryParams);
        }

        public UnitIdFilter unitId() {
            return new UnitIdFilter("unit_id",this, queryParams);
        }

        public static final class SubscriptionIdFilter extends StringFilter<ListLedgerAccountBalancesBuilder> {
            SubscriptionIdFilter(String param, ListLedgerAccountBalancesBuilder builder, Map<String, Object> params) {
                super(param, builder, params);
            }

        }

        public static final class UnitIdFilter extends StringFilter<ListLedgerAccountBalancesBuilder> {
            UnitIdFilter(String param, ListLedgerAccountBalancesBuilder builder, Map<String, Object> params) {
                super(param, builder, params);
            }

        }

        public ListLedgerAccountBalancesParams build() {
            return new ListLedgerAccountBalancesParams(this);
        }
    }

}
