/*
 * Builds the query parameters for listing hosted pages, holding paging and filter criteria in an
 * ordered, unmodifiable map. HostedPageListBuilder sets "limit" and "offset" directly. id(),
 * type(), state() and updatedAt() return small filter objects that write keys of the form
 * field[operator] into the same builder map and hand the builder back, so filters and setters
 * chain in one expression. build() snapshots the map, and toBuilder() goes the other way: it seeds
 * a fresh builder with a built object's entries so a variant can be made without touching the
 * original. The nested enums list type and state strings that callers can pass.
 */
package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HostedPageListParams {

    private final Map<String, Object> queryParams;

    private HostedPageListParams(HostedPageListBuilder builder) {
        // The copy detaches this instance from its builder, including from filter objects that
        // still hold a reference to that builder.
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }

    public Map<String, Object> toQueryParams() {
        return queryParams;
    }

    /**
     * Creates a builder pre-populated with this object's parameters.
     * Useful for creating modified copies of existing parameters.
     *
     * @return A new builder with all parameters copied from this object
     */
    public HostedPageListBuilder toBuilder() {
        HostedPageListBuilder builder = new HostedPageListBuilder();
        // Copying into a new builder's map leaves this instance's unmodifiable map untouched.
        // Later changes such as toBuilder().limit(50) affect only the new builder, and re-setting
        // a copied key keeps its original position.
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    public static HostedPageListBuilder builder() {
        return new HostedPageListBuilder();
    }

    public static final class HostedPageListBuilder {

        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private HostedPageListBuilder() {}

        /**
         * Determines the maximum number of records to be returned in the response body.
         */
        public HostedPageListBuilder limit(Integer value) {
            // Stored as an Integer, not as text; null is kept as a null entry.
            queryParams.put("limit", value);
            return this;
        }

        /**
         * Specifies the next or previous set of records to be returned in the response body. Offset determines the start of the record set that has to be retrieved.
         */
        public HostedPageListBuilder offset(String value) {
            queryParams.put("offset", value);
            return this;
        }

        /**
         * hosted page id to filter
         */
        public IdFilter id() {
            // Each call makes a new IdFilter bound to this builder, so
            // builder.id().is("x").limit(10) reads as one chain and both entries land in the same
            // map.
            return new IdFilter("id", this);
        }

        /**
         * Type of hosted page to filter
         */
        public TypeFilter type() {
            return new TypeFilter("type", this);
        }

        /**
         * State of hosted page to filter
         */
        public StateFilter state() {
            return new StateFilter("state", this);
        }

        /**
         * Corresponds to the time at which the hosted page was last updated. It is represented in timestamp format.
         */
        public UpdatedAtFilter updatedAt() {
            return new UpdatedAtFilter("updated_at", this);
        }

        public HostedPageListParams build() {
            return new HostedPageListParams(this);
        }

        /**
         * Holds only the field name and the owning builder; every operator writes straight into
         * the builder's map.
         */
        public static final class IdFilter {

            private final String fieldName;

            private final HostedPageListBuilder builder;

            IdFilter(String fieldName, HostedPageListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public HostedPageListBuilder is(String value) {
                // Builds the key by appending the operator in brackets, giving "id[is]". A second
                // is() call replaces the earlier value, while is and isNot use different keys and
                // can both be present.
                builder.queryParams.put(fieldName + "[is]", value);
                return builder;
            }

            public HostedPageListBuilder isNot(String value) {
                builder.queryParams.put(fieldName + "[is_not]", value);
                return builder;
            }

            public HostedPageListBuilder startsWith(String value) {
                builder.queryParams.put(fieldName + "[starts_with]", value);
                return builder;
            }

            public HostedPageListBuilder in(String... values) {
                // Values are joined with commas inside square brackets, with no quoting or
                // escaping, so in("a","b") stores "[a,b]". Passing no arguments gives "[]", a null
                // element appears as the text "null", and a null array makes String.join throw
                // NullPointerException.
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            public HostedPageListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        public static final class TypeFilter {

            private final String fieldName;

            private final HostedPageListBuilder builder;

            TypeFilter(String fieldName, HostedPageListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public HostedPageListBuilder is(String value) {
                // Takes a plain string; a caller holding a TypeIs constant passes its getValue(),
                // such as "collect_now".
                builder.queryParams.put(fieldName + "[is]", value);
                return builder;
            }

            public HostedPageListBuilder isNot(String value) {
                builder.queryParams.put(fieldName + "[is_not]", value);
                return builder;
            }

            public HostedPageListBuilder in(String... values) {
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            public HostedPageListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        public static final class StateFilter {

            private final String fieldName;

            private final HostedPageListBuilder builder;

            StateFilter(String fieldName, HostedPageListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public HostedPageListBuilder is(String value) {
                // For a StateIs constant, StateIs.Failed.getValue() gives "failed", which is
                // stored under "state[is]".
                builder.queryParams.put(fieldName + "[is]", value);
                return builder;
            }

            public HostedPageListBuilder isNot(String value) {
                builder.queryParams.put(fieldName + "[is_not]", value);
                return builder;
            }

            public HostedPageListBuilder in(String... values) {
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            public HostedPageListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        /**
         * Unlike the other filters, its operators are time comparisons; the timestamp arguments
         * are strings stored as given, not parsed or checked.
         */
        public static final class UpdatedAtFilter {

            private final String fieldName;

            private final HostedPageListBuilder builder;

            UpdatedAtFilter(String fieldName, HostedPageListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            /**
             * Get resources after the given timestamp
             */
            public HostedPageListBuilder after(String timestamp) {
                // Stored under "updated_at[after]". after, before and on each have their own key,
                // so setting after and before together keeps both.
                builder.queryParams.put(fieldName + "[after]", timestamp);
                return builder;
            }

            /**
             * Get resources on/before the given timestamp
             */
            public HostedPageListBuilder before(String timestamp) {
                builder.queryParams.put(fieldName + "[before]", timestamp);
                return builder;
            }

            /**
             * Get resources only on the given timestamp
             */
            public HostedPageListBuilder on(String timestamp) {
                builder.queryParams.put(fieldName + "[on]", timestamp);
                return builder;
            }

            /**
             * Get resources between the given timestamps
             */
            public HostedPageListBuilder between(String start, String end) {
                // The two bounds are concatenated into one bracketed value, so
                // between("1000","2000") stores "[1000,2000]". A null bound appears as "null", and
                // nothing here checks that start comes before end.
                builder.queryParams.put(fieldName + "[between]", "[" + start + "," + end + "]");
                return builder;
            }
        }

        /**
         * Holds the type strings for the type filter; TypeFilter methods take String, so a caller
         * converts a constant with getValue() before passing it.
         */
        public enum TypeIs {
            CheckoutNew("checkout_new"),
            CheckoutExisting("checkout_existing"),
            UpdateCard("update_card"),
            UpdatePaymentMethod("update_payment_method"),
            ManagePaymentSources("manage_payment_sources"),
            CollectNow("collect_now"),
            ExtendSubscription("extend_subscription"),
            CheckoutOneTime("checkout_one_time"),
            PreCancel("pre_cancel"),
            ViewVoucher("view_voucher"),
            AcceptQuote("accept_quote"),
            _UNKNOWN(null);

            private final String value;

            TypeIs(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public static TypeIs fromString(String value) {
                // Null returns _UNKNOWN at once. Otherwise the loop compares the input with each
                // constant's value using exact, case-sensitive equals and skips _UNKNOWN, whose
                // value is null. So "collect_now" gives CollectNow and anything unmatched gives
                // _UNKNOWN.
                if (value == null) return _UNKNOWN;
                for (TypeIs enumValue : values()) {
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                return _UNKNOWN;
            }
        }

        /**
         * Holds the same strings as TypeIs as a distinct type for the is_not side; its fromString
         * follows the same null and no-match rules.
         */
        public enum TypeIsNot {
            CheckoutNew("checkout_new"),
            CheckoutExisting("checkout_existing"),
            UpdateCard("update_card"),
            UpdatePaymentMethod("update_payment_method"),
            ManagePaymentSources("manage_payment_sources"),
            CollectNow("collect_now"),
            ExtendSubscription("extend_subscription"),
            CheckoutOneTime("checkout_one_time"),
            PreCancel("pre_cancel"),
            ViewVoucher("view_voucher"),
            AcceptQuote("accept_quote"),
            _UNKNOWN(null);

            private final String value;

            TypeIsNot(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public static TypeIsNot fromString(String value) {
                if (value == null) return _UNKNOWN;
                for (TypeIsNot enumValue : values()) {
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                return _UNKNOWN;
            }
        }

        /**
         * Lists six hosted page state strings plus _UNKNOWN, whose getValue() returns null.
         */
        public enum StateIs {
            Created("created"),
            Requested("requested"),
            Succeeded("succeeded"),
            Cancelled("cancelled"),
            Failed("failed"),
            Acknowledged("acknowledged"),
            _UNKNOWN(null);

            private final String value;

            StateIs(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public static StateIs fromString(String value) {
                if (value == null) return _UNKNOWN;
                for (StateIs enumValue : values()) {
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                return _UNKNOWN;
            }
        }

        /**
         * Mirrors StateIs for the is_not side, with the same lookup rules.
         */
        public enum StateIsNot {
            Created("created"),
            Requested("requested"),
            Succeeded("succeeded"),
            Cancelled("cancelled"),
            Failed("failed"),
            Acknowledged("acknowledged"),
            _UNKNOWN(null);

            private final String value;

            StateIsNot(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public static StateIsNot fromString(String value) {
                if (value == null) return _UNKNOWN;
                for (StateIsNot enumValue : values()) {
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                return _UNKNOWN;
            }
        }
    }
}
