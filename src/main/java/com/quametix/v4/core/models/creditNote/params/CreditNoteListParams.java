/*
 * Collects credit-note list query parameters into an insertion-ordered map from string keys to
 * values, then freezes that map into an immutable CreditNoteListParams. Callers start from
 * builder() and set plain keys such as limit directly. For filtered fields they call a field
 * method that returns a small filter object; its operator method writes a bracketed key such as
 * "status[is]" into the shared builder map and returns the same builder, so the chain continues.
 * Nothing reaches the map until an operator such as is(), between() or asc() runs. build() copies
 * the map, so later builder calls leave the result unchanged, and toBuilder() starts a new builder
 * from a copy of the frozen entries.
 */
package com.quametix.v4.core.models.creditNote.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable holder for the finished query map; the constructor is private, so instances come only
 * from CreditNoteListBuilder.build().
 */
public final class CreditNoteListParams {
    /**
     * Unmodifiable view over a private copy, so put or remove on the map returned by
     * toQueryParams() throws UnsupportedOperationException; the values inside, such as an
     * EinvoiceParams, are the same objects the builder held.
     */
    private final Map<String, Object> queryParams;
    private CreditNoteListParams(CreditNoteListBuilder builder) {
        // Copying into a new LinkedHashMap before wrapping keeps the builder's insertion order and
        // detaches this instance from the builder, so calls on the same builder after build()
        // change neither this map's entries nor its size.
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }
    /**
     * Returns the same unmodifiable map on every call rather than a fresh copy; iteration order
     * follows the order in which keys were first put into the builder.
     */
    public Map<String, Object> toQueryParams() { return queryParams; }
    /**
     * Seeds a new builder with every current entry, so a caller can derive a variant, for example
     * keeping a status filter and changing only limit, without touching this instance. Setting an
     * existing key again replaces its value but keeps its original position, which is how
     * LinkedHashMap treats a repeated put.
     */
    public CreditNoteListBuilder toBuilder() {
        CreditNoteListBuilder b = new CreditNoteListBuilder();
        b.queryParams.putAll(this.queryParams);
        return b;
    }
    /**
     * Each call returns an independent, empty builder.
     */
    public static CreditNoteListBuilder builder() { return new CreditNoteListBuilder(); }

    /**
     * Mutable collector with no synchronization. Every setter and every filter operator writes
     * into the one queryParams map and returns this builder, so calls chain. A second write to the
     * same key overwrites the first: is("a") then is("b") on the same field leaves only "b".
     */
    public static final class CreditNoteListBuilder {
        /**
         * Keys are final wire names, including bracketed operator suffixes; the nested filter
         * classes write into this private field directly, which Java allows because they are
         * nested inside this class.
         */
        private final Map<String, Object> queryParams = new LinkedHashMap<>();
        private CreditNoteListBuilder() {}

        /**
         * Stores the Integer as given, with no range check; passing null leaves a "limit" key with
         * a null value rather than removing the key.
         */
        public CreditNoteListBuilder limit(Integer val) {
            queryParams.put("limit", val);
            return this;
        }

        /**
         * Takes a String rather than a number and stores it unchanged under "offset"; the builder
         * neither parses nor checks it.
         */
        public CreditNoteListBuilder offset(String val) {
            queryParams.put("offset", val);
            return this;
        }

        /**
         * Stored as a Boolean object under "include_deleted"; unlike isPresent() in the filters
         * below, it is not turned into a string.
         */
        public CreditNoteListBuilder includeDeleted(Boolean val) {
            queryParams.put("include_deleted", val);
            return this;
        }

        /**
         * Returns a fresh filter bound to this builder with the key prefix "id"; calling this
         * method alone writes nothing, and the filter's operator methods return this builder so
         * the chain resumes.
         */
        public IdFilter id() {
            return new IdFilter("id", this);
        }

        public CustomerIdFilter customerId() {
            return new CustomerIdFilter("customer_id", this);
        }

        /**
         * The returned SubscriptionIdFilter offers isPresent in addition to the operators of
         * IdFilter.
         */
        public SubscriptionIdFilter subscriptionId() {
            return new SubscriptionIdFilter("subscription_id", this);
        }

        public ReferenceInvoiceIdFilter referenceInvoiceId() {
            return new ReferenceInvoiceIdFilter("reference_invoice_id", this);
        }

        /**
         * TypeFilter has no startsWith, so a prefix match on type cannot be expressed through this
         * builder.
         */
        public TypeFilter type() {
            return new TypeFilter("type", this);
        }

        public ReasonCodeFilter reasonCode() {
            return new ReasonCodeFilter("reason_code", this);
        }

        public CreateReasonCodeFilter createReasonCode() {
            return new CreateReasonCodeFilter("create_reason_code", this);
        }

        public StatusFilter status() {
            return new StatusFilter("status", this);
        }

        /**
         * The date-style filters (date, voidedAt and updatedAt) use after, before, on and between
         * in place of equality and list operators.
         */
        public DateFilter date() {
            return new DateFilter("date", this);
        }

        /**
         * The amount-style filters (total, amountAllocated, amountRefunded and amountAvailable)
         * take their values as strings and offer only is, isNot and between.
         */
        public TotalFilter total() {
            return new TotalFilter("total", this);
        }

        public PriceTypeFilter priceType() {
            return new PriceTypeFilter("price_type", this);
        }

        public AmountAllocatedFilter amountAllocated() {
            return new AmountAllocatedFilter("amount_allocated", this);
        }

        public AmountRefundedFilter amountRefunded() {
            return new AmountRefundedFilter("amount_refunded", this);
        }

        public AmountAvailableFilter amountAvailable() {
            return new AmountAvailableFilter("amount_available", this);
        }

        public VoidedAtFilter voidedAt() {
            return new VoidedAtFilter("voided_at", this);
        }

        public UpdatedAtFilter updatedAt() {
            return new UpdatedAtFilter("updated_at", this);
        }

        /**
         * Unlike the filter methods, this starts a two-step chain: pick the field on
         * SortBySortBuilder, then the direction on SortDirection.
         */
        public SortBySortBuilder sortBy() {
            return new SortBySortBuilder("sort_by", this);
        }

        public ChannelFilter channel() {
            return new ChannelFilter("channel", this);
        }

        /**
         * Stores the whole EinvoiceParams object under the single "einvoice" key rather than
         * merging its entries, so inside this map its own "status[is]"-style keys carry no
         * "einvoice" prefix; passing null stores a null value.
         */
        public CreditNoteListBuilder einvoice(EinvoiceParams val) {
            queryParams.put("einvoice", val);
            return this;
        }

        /**
         * Can be called more than once; each call snapshots the current map into a new,
         * independent CreditNoteListParams.
         */
        public CreditNoteListParams build() {
            return new CreditNoteListParams(this);
        }

        /**
         * Holds only the key prefix and the builder it writes to; the package-private constructor
         * means instances come from id(). The filter object can be kept and used again, and each
         * operator writes its own key, so is() and isNot() on one filter yield two separate
         * entries.
         */
        public static final class IdFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            IdFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            /**
             * The key is the prefix plus the operator in brackets: with prefix "id" and val "cn_1"
             * this puts "id[is]" -> "cn_1". A null val is stored as a null value.
             */
            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder startsWith(String val) {
                builder.queryParams.put(fieldName + "[starts_with]", val);
                return builder;
            }

            /**
             * Joins the values with commas and wraps them in square brackets, so in("a", "b", "c")
             * stores the single string "[a,b,c]" under "id[in]", and in() with no arguments stores
             * "[]". Each value is inserted as given, without quoting.
             */
            public CreditNoteListBuilder in(String... values) {
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            /**
             * Uses the same encoding as in() under the "[not_in]" suffix; in and not_in are
             * separate keys, so both can be present at once.
             */
            public CreditNoteListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        /**
         * Same operator set and encoding as IdFilter, writing under the "customer_id" prefix.
         */
        public static final class CustomerIdFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            CustomerIdFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder startsWith(String val) {
                builder.queryParams.put(fieldName + "[starts_with]", val);
                return builder;
            }

            public CreditNoteListBuilder in(String... values) {
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            public CreditNoteListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        /**
         * Adds isPresent to the IdFilter operators; every other method encodes exactly as in
         * IdFilter.
         */
        public static final class SubscriptionIdFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            SubscriptionIdFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder startsWith(String val) {
                builder.queryParams.put(fieldName + "[starts_with]", val);
                return builder;
            }

            /**
             * The primitive boolean goes through String.valueOf, so the stored value is the string
             * "true" or "false" and never null; with this prefix the key is
             * "subscription_id[is_present]".
             */
            public CreditNoteListBuilder isPresent(boolean val) {
                builder.queryParams.put(fieldName + "[is_present]", String.valueOf(val));
                return builder;
            }

            public CreditNoteListBuilder in(String... values) {
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            public CreditNoteListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        /**
         * Same operator set as SubscriptionIdFilter, under the "reference_invoice_id" prefix.
         */
        public static final class ReferenceInvoiceIdFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            ReferenceInvoiceIdFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder startsWith(String val) {
                builder.queryParams.put(fieldName + "[starts_with]", val);
                return builder;
            }

            /**
             * isPresent(false) stores "false" under "reference_invoice_id[is_present]"; it does
             * not remove an earlier is or in entry for the same field.
             */
            public CreditNoteListBuilder isPresent(boolean val) {
                builder.queryParams.put(fieldName + "[is_present]", String.valueOf(val));
                return builder;
            }

            public CreditNoteListBuilder in(String... values) {
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            public CreditNoteListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        /**
         * Offers equality and list operators only; the list form uses the same bracketed,
         * comma-joined string as IdFilter.in().
         */
        public static final class TypeFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            TypeFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder in(String... values) {
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            public CreditNoteListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        /**
         * Same operators as TypeFilter; the string passed to is() is stored verbatim and is not
         * checked against ReasonCodeIs.
         */
        public static final class ReasonCodeFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            ReasonCodeFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder in(String... values) {
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            public CreditNoteListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        /**
         * Unlike ReasonCodeFilter, this one also has startsWith, which writes
         * "create_reason_code[starts_with]".
         */
        public static final class CreateReasonCodeFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            CreateReasonCodeFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder startsWith(String val) {
                builder.queryParams.put(fieldName + "[starts_with]", val);
                return builder;
            }

            public CreditNoteListBuilder in(String... values) {
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            public CreditNoteListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        /**
         * Equality and list operators under "status"; a value such as "refund_due" is stored
         * exactly as passed.
         */
        public static final class StatusFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            StatusFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder in(String... values) {
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            public CreditNoteListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        /**
         * After, before and on each write their own key, so after() followed by before() gives two
         * entries, while between() packs both bounds into one value.
         */
        public static final class DateFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            DateFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder after(String val) {
                builder.queryParams.put(fieldName + "[after]", val);
                return builder;
            }

            public CreditNoteListBuilder before(String val) {
                builder.queryParams.put(fieldName + "[before]", val);
                return builder;
            }

            public CreditNoteListBuilder on(String val) {
                builder.queryParams.put(fieldName + "[on]", val);
                return builder;
            }

            /**
             * Builds "[" + after + "," + before + "]", so between("1000", "2000") stores
             * "[1000,2000]" under "date[between]". The arguments keep their order, nothing
             * compares the two bounds, and a null argument becomes the text "null" through string
             * concatenation.
             */
            public CreditNoteListBuilder between(String after, String before) {
                builder.queryParams.put(fieldName + "[between]", "[" + after + "," + before + "]");
                return builder;
            }
        }

        /**
         * Offers is, isNot and between for "total"; there are no list operators and no one-sided
         * bound operators here.
         */
        public static final class TotalFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            TotalFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            /**
             * between("100", "500") stores "[100,500]" under "total[between]"; the bounds are
             * strings and are neither parsed nor compared.
             */
            public CreditNoteListBuilder between(String after, String before) {
                builder.queryParams.put(fieldName + "[between]", "[" + after + "," + before + "]");
                return builder;
            }
        }

        /**
         * Same equality and list operators as StatusFilter, under the "price_type" prefix.
         */
        public static final class PriceTypeFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            PriceTypeFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder in(String... values) {
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            public CreditNoteListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        /**
         * Shares the three operators of TotalFilter, writing under "amount_allocated".
         */
        public static final class AmountAllocatedFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            AmountAllocatedFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder between(String after, String before) {
                builder.queryParams.put(fieldName + "[between]", "[" + after + "," + before + "]");
                return builder;
            }
        }

        /**
         * Shares the three operators of TotalFilter, writing under "amount_refunded".
         */
        public static final class AmountRefundedFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            AmountRefundedFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder between(String after, String before) {
                builder.queryParams.put(fieldName + "[between]", "[" + after + "," + before + "]");
                return builder;
            }
        }

        /**
         * Shares the three operators of TotalFilter, writing under "amount_available".
         */
        public static final class AmountAvailableFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            AmountAvailableFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder between(String after, String before) {
                builder.queryParams.put(fieldName + "[between]", "[" + after + "," + before + "]");
                return builder;
            }
        }

        /**
         * Same after, before, on and between operators as DateFilter, under the "voided_at"
         * prefix.
         */
        public static final class VoidedAtFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            VoidedAtFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder after(String val) {
                builder.queryParams.put(fieldName + "[after]", val);
                return builder;
            }

            public CreditNoteListBuilder before(String val) {
                builder.queryParams.put(fieldName + "[before]", val);
                return builder;
            }

            public CreditNoteListBuilder on(String val) {
                builder.queryParams.put(fieldName + "[on]", val);
                return builder;
            }

            public CreditNoteListBuilder between(String after, String before) {
                builder.queryParams.put(fieldName + "[between]", "[" + after + "," + before + "]");
                return builder;
            }
        }

        /**
         * Same four operators as DateFilter, under the "updated_at" prefix.
         */
        public static final class UpdatedAtFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            UpdatedAtFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder after(String val) {
                builder.queryParams.put(fieldName + "[after]", val);
                return builder;
            }

            public CreditNoteListBuilder before(String val) {
                builder.queryParams.put(fieldName + "[before]", val);
                return builder;
            }

            public CreditNoteListBuilder on(String val) {
                builder.queryParams.put(fieldName + "[on]", val);
                return builder;
            }

            public CreditNoteListBuilder between(String after, String before) {
                builder.queryParams.put(fieldName + "[between]", "[" + after + "," + before + "]");
                return builder;
            }
        }

        /**
         * Equality and list operators under "channel"; in("web", "app_store") stores
         * "[web,app_store]" under "channel[in]".
         */
        public static final class ChannelFilter {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            ChannelFilter(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public CreditNoteListBuilder is(String val) {
                builder.queryParams.put(fieldName + "[is]", val);
                return builder;
            }

            public CreditNoteListBuilder isNot(String val) {
                builder.queryParams.put(fieldName + "[is_not]", val);
                return builder;
            }

            public CreditNoteListBuilder in(String... values) {
                builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                return builder;
            }

            public CreditNoteListBuilder notIn(String... values) {
                builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                return builder;
            }
        }

        /**
         * Middle step of the sort chain: it carries the "sort_by" prefix and offers date() as the
         * only field to choose.
         */
        public static final class SortBySortBuilder {
            private final String fieldName;
            private final CreditNoteListBuilder builder;

            SortBySortBuilder(String fieldName, CreditNoteListBuilder builder) {
                this.fieldName = fieldName;
                this.builder = builder;
            }

            public SortDirection date() {
                // Chooses "date" as the sort field; nothing is written until asc() or desc() is
                // called.
                return new SortDirection(fieldName, "date", builder);
            }

        }

        /**
         * Last step of a sort chain. Each method writes the sort field name under one direction key.
         */
        public static final class SortDirection {
            /**
             * The key prefix, which is "sort_by" when this object is reached through sortBy().
             */
            private final String paramName;
            /**
             * The field name that is written as the value, not as part of the key.
             */
            private final String selectedField;
            private final CreditNoteListBuilder builder;

            SortDirection(String paramName, String selectedField, CreditNoteListBuilder builder) {
                this.paramName = paramName;
                this.selectedField = selectedField;
                this.builder = builder;
            }

            public CreditNoteListBuilder asc() {
                // The key holds the direction and the value the sort field, for example
                // "sort_by[asc]" with the value "date". Ascending and descending are
                // separate keys, so calling desc() after asc() adds a second entry rather than
                // replacing the first.
                builder.queryParams.put(paramName + "[asc]", selectedField);
                return builder;
            }

            /**
             * Writes "sort_by[desc]" -> "date"; an earlier "sort_by[asc]" entry stays in the map
             * beside it.
             */
            public CreditNoteListBuilder desc() {
                builder.queryParams.put(paramName + "[desc]", selectedField);
                return builder;
            }
        }

        /**
         * Text forms of the is_present flag: getValue() gives "true" or "false" for the named
         * constants and null for _UNKNOWN. The isPresent methods above take a primitive boolean,
         * not this type.
         */
        public static enum SubscriptionIdIsPresent {
            True("true"),
            False("false"),
            _UNKNOWN(null);

            private final String value;
            SubscriptionIdIsPresent(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            /**
             * Linear scan over values() with a case-sensitive equals; null input, or text matching
             * no constant such as "TRUE", returns _UNKNOWN rather than throwing. The null check on
             * e.value stops the scan from calling equals on the null value of _UNKNOWN.
             */
            public static SubscriptionIdIsPresent fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (SubscriptionIdIsPresent e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Same shape and lookup rules as SubscriptionIdIsPresent.
         */
        public static enum ReferenceInvoiceIdIsPresent {
            True("true"),
            False("false"),
            _UNKNOWN(null);

            private final String value;
            ReferenceInvoiceIdIsPresent(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static ReferenceInvoiceIdIsPresent fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (ReferenceInvoiceIdIsPresent e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Known type values; fromString("store") returns Store, while "Store" returns _UNKNOWN
         * because matching is case-sensitive.
         */
        public static enum TypeIs {
            Adjustment("adjustment"),
            Refundable("refundable"),
            Store("store"),
            _UNKNOWN(null);

            private final String value;
            TypeIs(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static TypeIs fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (TypeIs e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Holds the same three values and lookup as TypeIs in a separate type, so constants of the
         * two enums are not interchangeable.
         */
        public static enum TypeIsNot {
            Adjustment("adjustment"),
            Refundable("refundable"),
            Store("store"),
            _UNKNOWN(null);

            private final String value;
            TypeIsNot(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static TypeIsNot fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (TypeIsNot e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Twelve named reason codes plus _UNKNOWN; fromString("write_off") returns WriteOff, and
         * any text outside the twelve returns _UNKNOWN.
         */
        public static enum ReasonCodeIs {
            WriteOff("write_off"),
            SubscriptionChange("subscription_change"),
            SubscriptionCancellation("subscription_cancellation"),
            SubscriptionPause("subscription_pause"),
            Chargeback("chargeback"),
            ProductUnsatisfactory("product_unsatisfactory"),
            ServiceUnsatisfactory("service_unsatisfactory"),
            OrderChange("order_change"),
            OrderCancellation("order_cancellation"),
            Waiver("waiver"),
            Other("other"),
            Fraudulent("fraudulent"),
            _UNKNOWN(null);

            private final String value;
            ReasonCodeIs(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static ReasonCodeIs fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (ReasonCodeIs e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Same twelve codes as ReasonCodeIs in a separate type; a change to one list is not
         * reflected in the other.
         */
        public static enum ReasonCodeIsNot {
            WriteOff("write_off"),
            SubscriptionChange("subscription_change"),
            SubscriptionCancellation("subscription_cancellation"),
            SubscriptionPause("subscription_pause"),
            Chargeback("chargeback"),
            ProductUnsatisfactory("product_unsatisfactory"),
            ServiceUnsatisfactory("service_unsatisfactory"),
            OrderChange("order_change"),
            OrderCancellation("order_cancellation"),
            Waiver("waiver"),
            Other("other"),
            Fraudulent("fraudulent"),
            _UNKNOWN(null);

            private final String value;
            ReasonCodeIsNot(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static ReasonCodeIsNot fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (ReasonCodeIsNot e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Four status values plus _UNKNOWN; the text "refund_due" maps to RefundDue.
         */
        public static enum StatusIs {
            Adjusted("adjusted"),
            Refunded("refunded"),
            RefundDue("refund_due"),
            Voided("voided"),
            _UNKNOWN(null);

            private final String value;
            StatusIs(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static StatusIs fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (StatusIs e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Mirrors StatusIs constant for constant, with the same lookup.
         */
        public static enum StatusIsNot {
            Adjusted("adjusted"),
            Refunded("refunded"),
            RefundDue("refund_due"),
            Voided("voided"),
            _UNKNOWN(null);

            private final String value;
            StatusIsNot(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static StatusIsNot fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (StatusIsNot e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Two price types plus _UNKNOWN; fromString is case-sensitive, so "TAX_INCLUSIVE" yields
         * _UNKNOWN.
         */
        public static enum PriceTypeIs {
            TaxExclusive("tax_exclusive"),
            TaxInclusive("tax_inclusive"),
            _UNKNOWN(null);

            private final String value;
            PriceTypeIs(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static PriceTypeIs fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (PriceTypeIs e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Mirrors PriceTypeIs constant for constant, with the same lookup.
         */
        public static enum PriceTypeIsNot {
            TaxExclusive("tax_exclusive"),
            TaxInclusive("tax_inclusive"),
            _UNKNOWN(null);

            private final String value;
            PriceTypeIsNot(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static PriceTypeIsNot fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (PriceTypeIsNot e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Only "date" is known, matching the single date() choice on SortBySortBuilder; any other
         * text gives _UNKNOWN.
         */
        public static enum SortByAsc {
            Date("date"),
            _UNKNOWN(null);

            private final String value;
            SortByAsc(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static SortByAsc fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (SortByAsc e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Same single "date" constant and lookup as SortByAsc, in a separate type.
         */
        public static enum SortByDesc {
            Date("date"),
            _UNKNOWN(null);

            private final String value;
            SortByDesc(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static SortByDesc fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (SortByDesc e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Three channel values plus _UNKNOWN; "play_store" maps to PlayStore.
         */
        public static enum ChannelIs {
            Web("web"),
            AppStore("app_store"),
            PlayStore("play_store"),
            _UNKNOWN(null);

            private final String value;
            ChannelIs(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static ChannelIs fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (ChannelIs e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

        /**
         * Mirrors ChannelIs constant for constant, with the same lookup.
         */
        public static enum ChannelIsNot {
            Web("web"),
            AppStore("app_store"),
            PlayStore("play_store"),
            _UNKNOWN(null);

            private final String value;
            ChannelIsNot(String value) {
                this.value = value;
            }
            public String getValue() {
                return value;
            }
            public static ChannelIsNot fromString(String text) {
                if (text == null) return _UNKNOWN;
                for (ChannelIsNot e : values()) {
                    if (e.value != null && e.value.equals(text)) return e;
                }
                return _UNKNOWN;
            }
        }

    }

    /**
     * Nested parameter set stored whole under the "einvoice" key by
     * CreditNoteListBuilder.einvoice(); it freezes its own map the same way CreditNoteListParams
     * does.
     */
    public static final class EinvoiceParams {
        private final Map<String, Object> queryParams;
        private EinvoiceParams(EinvoiceBuilder builder) {
            // Copy-then-wrap, as in CreditNoteListParams, so changes to the EinvoiceBuilder after
            // build() do not reach this object.
            this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
        }
        public Map<String, Object> toQueryParams() { return queryParams; }
        /**
         * Copies the frozen entries into a new builder and leaves this instance unchanged.
         */
        public EinvoiceBuilder toBuilder() {
            EinvoiceBuilder b = new EinvoiceBuilder();
            b.queryParams.putAll(this.queryParams);
            return b;
        }
        public static EinvoiceBuilder builder() { return new EinvoiceBuilder(); }

        /**
         * Offers only status(); its map holds keys such as "status[is]" with no outer prefix.
         */
        public static final class EinvoiceBuilder {
            private final Map<String, Object> queryParams = new LinkedHashMap<>();
            private EinvoiceBuilder() {}

            /**
             * This StatusFilter is a separate class from CreditNoteListBuilder.StatusFilter and
             * returns an EinvoiceBuilder, so a chain started here stays on the einvoice builder
             * until build().
             */
            public StatusFilter status() {
                return new StatusFilter("status", this);
            }

            public EinvoiceParams build() {
                return new EinvoiceParams(this);
            }

            /**
             * Same is, isNot, in and notIn encoding as the outer status filter, writing into the
             * map of the EinvoiceBuilder.
             */
            public static final class StatusFilter {
                private final String fieldName;
                private final EinvoiceBuilder builder;

                StatusFilter(String fieldName, EinvoiceBuilder builder) {
                    this.fieldName = fieldName;
                    this.builder = builder;
                }

                public EinvoiceBuilder is(String val) {
                    builder.queryParams.put(fieldName + "[is]", val);
                    return builder;
                }

                public EinvoiceBuilder isNot(String val) {
                    builder.queryParams.put(fieldName + "[is_not]", val);
                    return builder;
                }

                /**
                 * in("a", "b") stores "[a,b]" under "status[in]" in the einvoice map.
                 */
                public EinvoiceBuilder in(String... values) {
                    builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
                    return builder;
                }

                public EinvoiceBuilder notIn(String... values) {
                    builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
                    return builder;
                }
            }

        }
    }

}
