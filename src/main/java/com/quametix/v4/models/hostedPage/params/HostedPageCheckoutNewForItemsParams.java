/*
 * Collects request parameters for a hosted checkout into flat, ordered key-value maps, one per
 * builder, and freezes them into read-only snapshots. Each setter on a builder puts one snake_case
 * key into that builder's LinkedHashMap and returns the builder, so calls chain and the map keeps
 * keys in the order they were first set. build() copies the builder's map and wraps it read-only,
 * so the builder can keep changing without touching earlier results. Nested groups are attached
 * whole under a single key, while the four list setters flatten each element's map into bracketed
 * keys such as subscription_items[quantity][0]. Each enum maps its constants to wire strings and
 * parses them back, falling back to _UNKNOWN.
 */
package com.quametix.v4.models.hostedPage.params;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Top-level parameter set for the checkout request; the constructor is private, so instances come
 * only from HostedPageCheckoutNewForItemsBuilder.build(), and no method here changes the map after
 * construction.
 */
public final class HostedPageCheckoutNewForItemsParams {

    /**
     * Read-only snapshot of the builder's entries at build time, in insertion order; values can be
     * null, enum constants, Timestamps, lists, Booleans, numbers or whole nested params objects.
     */
    private final Map<String, Object> formData;

    /**
     * The builder map is copied into a new LinkedHashMap before wrapping, because wrapping the
     * builder's own map would give a live view and later setter calls would leak into this object.
     * The copy is shallow, so a List passed to couponIds is still the caller's list.
     */
    private HostedPageCheckoutNewForItemsParams(HostedPageCheckoutNewForItemsBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }


    /**
     * Returns the same unmodifiable map on every call; put, remove or clear on it throw
     * UnsupportedOperationException, so a caller that needs to add keys must copy it first.
     */
    public Map<String, Object> toFormData() {
        return formData;
    }

    /**
     * Each call returns a new, empty builder; builders share no state, so two requests can be
     * assembled side by side.
     */
    public static HostedPageCheckoutNewForItemsBuilder builder() {
        return new HostedPageCheckoutNewForItemsBuilder();
    }

    /**
     * Mutable accumulator behind the top-level params; it has no locks and its LinkedHashMap is
     * unsynchronized, so one builder should be filled from one thread at a time.
     */
    public static final class HostedPageCheckoutNewForItemsBuilder {

        /**
         * Setting a key a second time replaces the value but keeps the key in its original
         * position, because LinkedHashMap.put does not reorder existing keys.
         */
        private final Map<String, Object> formData;

        private HostedPageCheckoutNewForItemsBuilder() {
            // Starts empty, so a build() with no setter calls yields an empty map; calling layout
            // and then redirectUrl puts layout first in the output.
            this.formData = new LinkedHashMap<>();
        }

        /**
         * Stores the enum constant itself, not its wire string; whoever serialises the map has to
         * call getValue to get "in_app" or "full_page". Passing null stores an explicit null entry
         * rather than removing the key.
         */
        public HostedPageCheckoutNewForItemsBuilder layout(Layout value) {
            formData.put("layout", value);
            return this;
        }

        /**
         * Any string, empty included, is stored unchanged; no format check happens here.
         */
        public HostedPageCheckoutNewForItemsBuilder businessEntityId(String value) {
            formData.put("business_entity_id", value);
            return this;
        }

        /**
         * Number of times the plan has to be charged.
         *
         * For changes and updates, the billing_cycles of the plan is considered only when the subscription
         * is currently on TRIAL and the charge occurs on expiry of the TRIAL.
         */
        public HostedPageCheckoutNewForItemsBuilder billingCycles(Integer value) {
            // The boxed Integer goes in as given, so zero, negative numbers and null are all
            // accepted without a range check.
            formData.put("billing_cycles", value);
            return this;
        }

        /**
         * List of mandatory item ids to be removed.
         */
        public HostedPageCheckoutNewForItemsBuilder mandatoryItemsToRemove(List<String> value) {
            // The whole list is stored as one value under one key, unlike subscriptionItems, which
            // flattens; the list is kept by reference, so adding to it after build() changes what
            // the built params hold.
            formData.put("mandatory_items_to_remove", value);
            return this;
        }

        /**
         * The number of charge terms to bill the customer for upfront.
         */
        public HostedPageCheckoutNewForItemsBuilder termsToCharge(Integer value) {
            // Stored without any bound check; null records the key with a null value.
            formData.put("terms_to_charge", value);
            return this;
        }

        /**
         * The billing alignment mode for the subscription
         */
        public HostedPageCheckoutNewForItemsBuilder billingAlignmentMode(BillingAlignmentMode value) {
            // Stores the BillingAlignmentMode constant; _UNKNOWN is accepted as well and its
            // getValue returns null.
            formData.put("billing_alignment_mode", value);
            return this;
        }

        /**
         * Array of coupon code or codes you would like to apply to the subscription.
         */
        public HostedPageCheckoutNewForItemsBuilder couponIds(List<String> value) {
            // Kept as a single list value by reference; duplicate ids and null elements pass
            // through unchanged.
            formData.put("coupon_ids", value);
            return this;
        }

        /**
         * The URL to which the customer must be redirected once the signup process is complete.
         */
        public HostedPageCheckoutNewForItemsBuilder redirectUrl(String value) {
            // No URL parsing or validation is done; the string is stored exactly as passed.
            formData.put("redirect_url", value);
            return this;
        }

        /**
         * The URL to which the customer must be redirected if he cancels
         * the signup process.
         */
        public HostedPageCheckoutNewForItemsBuilder cancelUrl(String value) {
            // Like redirectUrl, stored unchanged with no check that it differs from the redirect
            // target.
            formData.put("cancel_url", value);
            return this;
        }

        /**
         * Information that can be passed to the hosted pages as input and
         * will be available at time of retrieval of hosted pages object.
         */
        public HostedPageCheckoutNewForItemsBuilder passThruContent(String value) {
            // Opaque string copied into the map as is; its length and content are not checked.
            formData.put("pass_thru_content", value);
            return this;
        }

        /**
         * Whether offline payment methods such as bank_transfer, check, etc. are allowed.
         *
         * - true: Offline payment methods will be allowed.
         * - false: Offline payment methods will not be allowed.
         */
        public HostedPageCheckoutNewForItemsBuilder allowOfflinePaymentMethods(Boolean value) {
            // Boxed Boolean gives three states: true, false, or null, and null still creates the
            // key, which differs from never calling this setter.
            formData.put("allow_offline_payment_methods", value);
            return this;
        }

        public HostedPageCheckoutNewForItemsBuilder subscription(SubscriptionParams value) {
            // Puts the SubscriptionParams object itself under "subscription", not its map and not
            // prefixed keys, so the consumer of toFormData must recognise the nested object and
            // call its toFormData. The nested map is already frozen, so it cannot change
            // afterwards.
            formData.put("subscription", value);
            return this;
        }

        public HostedPageCheckoutNewForItemsBuilder customer(CustomerParams value) {
            // Same nesting rule as subscription: the CustomerParams object is stored whole under
            // "customer".
            formData.put("customer", value);
            return this;
        }

        public HostedPageCheckoutNewForItemsBuilder card(CardParams value) {
            // Stores the CardParams object whole; its own map holds only gateway and
            // gateway_account_id.
            formData.put("card", value);
            return this;
        }

        public HostedPageCheckoutNewForItemsBuilder billingAddress(BillingAddressParams value) {
            // The BillingAddressParams object is stored under "billing_address" and is told apart
            // from the shipping address only by this key.
            formData.put("billing_address", value);
            return this;
        }

        public HostedPageCheckoutNewForItemsBuilder shippingAddress(ShippingAddressParams value) {
            // Stored whole under "shipping_address"; its inner keys are the same as the billing
            // address's.
            formData.put("shipping_address", value);
            return this;
        }

        public HostedPageCheckoutNewForItemsBuilder contractTerm(ContractTermParams value) {
            // Stores the ContractTermParams object under "contract_term" without flattening its
            // two possible fields.
            formData.put("contract_term", value);
            return this;
        }

        /**
         * Sets list of subscriptionItems
         */
        public HostedPageCheckoutNewForItemsBuilder subscriptionItems(List<SubscriptionItemsParams> items) {
            // A null or empty list returns without touching the map, so entries written by an
            // earlier call to this method stay in place.
            if (items == null || items.isEmpty()) {
                return this;
            }
            // The index in each key is the element's position in the input list, not a count of
            // non-null elements, so a list of item A, null, item B yields keys for indices 0 and 2
            // with nothing at 1.
            for (int i = 0; i < items.size(); i++) {
                SubscriptionItemsParams item = items.get(i);
                // Null elements are skipped silently; they add no keys and raise no error.
                if (item != null) {
                    // The element's map is its frozen build-time snapshot, so its entries come out
                    // in the order its own setters were first called.
                    Map<String, Object> nestedData = item.toFormData();
                    for (Map.Entry<String, Object> entry : nestedData.entrySet()) {
                        // Field name comes first and index second: an item built with
                        // itemPriceId("p1") and quantity(2) at index 0 gives
                        // subscription_items[item_price_id][0] mapped to "p1" and
                        // subscription_items[quantity][0] mapped to 2.
                        String key = "subscription_items[" + entry.getKey() + "][" + i + "]";
                        // put overwrites per key only, so a second call with one item after an
                        // earlier call with three replaces the index-0 keys that repeat but leaves
                        // every index-1 and index-2 key from the first call. Null field values
                        // inside an item are copied as null entries.
                        this.formData.put(key, entry.getValue());
                    }
                }
            }
            // Returns the same builder even when every element was null, so chaining is never
            // broken.
            return this;
        }

        /**
         * Flattens discount entries with the same per-index scheme as subscriptionItems; a null or
         * empty list changes nothing.
         */
        public HostedPageCheckoutNewForItemsBuilder discounts(List<DiscountsParams> items) {
            if (items == null || items.isEmpty()) {
                return this;
            }
            // A discount at list position 1 built with applyOn(InvoiceAmount) produces the key
            // discounts[apply_on][1] holding the ApplyOn constant, not the string
            // "invoice_amount".
            for (int i = 0; i < items.size(); i++) {
                DiscountsParams item = items.get(i);
                // Null discounts leave a gap in the index sequence rather than shifting later
                // discounts down.
                if (item != null) {
                    Map<String, Object> nestedData = item.toFormData();
                    for (Map.Entry<String, Object> entry : nestedData.entrySet()) {
                        // Values go in unchanged, so a percentage given as a Double stays a Double
                        // under discounts[percentage][i].
                        String key = "discounts[" + entry.getKey() + "][" + i + "]";
                        // Keys already present from an earlier call are replaced only where the
                        // field and index match.
                        this.formData.put(key, entry.getValue());
                    }
                }
            }
            return this;
        }

        /**
         * Sets list of itemTiers
         */
        public HostedPageCheckoutNewForItemsBuilder itemTiers(List<ItemTiersParams> items) {
            // Tiers are flattened by list position; no ordering or overlap check between tiers is
            // made here.
            if (items == null || items.isEmpty()) {
                return this;
            }
            // Two tiers, the first with startingUnit 1 and endingUnit 10 and the second with
            // startingUnit 11, give item_tiers[starting_unit][0] = 1, item_tiers[ending_unit][0] =
            // 10 and item_tiers[starting_unit][1] = 11.
            for (int i = 0; i < items.size(); i++) {
                ItemTiersParams item = items.get(i);
                // A null tier is skipped but still uses up its index.
                if (item != null) {
                    Map<String, Object> nestedData = item.toFormData();
                    for (Map.Entry<String, Object> entry : nestedData.entrySet()) {
                        // The tier's item_price_id becomes item_tiers[item_price_id][i], so tiers
                        // for several item prices can share one list and are told apart only by
                        // that field.
                        String key = "item_tiers[" + entry.getKey() + "][" + i + "]";
                        this.formData.put(key, entry.getValue());
                    }
                }
            }
            return this;
        }

        /**
         * Sets list of entityIdentifiers
         */
        public HostedPageCheckoutNewForItemsBuilder entityIdentifiers(List<EntityIdentifiersParams> items) {
            // Same flattening rule as the other list setters; null or empty input leaves earlier
            // entity_identifiers keys unchanged.
            if (items == null || items.isEmpty()) {
                return this;
            }
            // Index i follows list position, so a null element at position 0 makes the first real
            // identifier appear at index 1.
            for (int i = 0; i < items.size(); i++) {
                EntityIdentifiersParams item = items.get(i);
                if (item != null) {
                    Map<String, Object> nestedData = item.toFormData();
                    for (Map.Entry<String, Object> entry : nestedData.entrySet()) {
                        // An identifier built with value("X") and scheme("S") at index 0 yields
                        // entity_identifiers[value][0] = "X" and entity_identifiers[scheme][0] =
                        // "S"; the field name "value" is just another key here.
                        String key = "entity_identifiers[" + entry.getKey() + "][" + i + "]";
                        this.formData.put(key, entry.getValue());
                    }
                }
            }
            return this;
        }

        /**
         * Each call takes a fresh snapshot, so build() can be called repeatedly and the builder
         * reused; earlier results are unaffected by later setter calls.
         */
        public HostedPageCheckoutNewForItemsParams build() {
            return new HostedPageCheckoutNewForItemsParams(this);
        }

        // Nested enums
        public enum Layout {
            /**
             * Each named constant carries its wire string; _UNKNOWN carries null and stands for
             * any string fromString cannot match.
             */
            InApp("in_app"), FullPage("full_page"), _UNKNOWN(null);

            /**
             * Fixed at construction and never changed; null only for _UNKNOWN.
             */
            private final String value;
            Layout(String value) { this.value = value; }

            /**
             * Returns null for _UNKNOWN, so a serialiser that writes getValue() would emit a null
             * for it.
             */
            public String getValue() { return value; }

            /**
             * Matching is exact and case-sensitive: "full_page" gives FullPage, while "FULL_PAGE"
             * or "full_page " with a trailing space gives _UNKNOWN. It never returns null and
             * never throws.
             */
            public static Layout fromString(String value) {
                // Handling null first means unknown and missing input both collapse to the same
                // _UNKNOWN result.
                if (value == null) return _UNKNOWN;
                // values() returns a new array on each call and the scan is linear, which only
                // matters for large enums called very often.
                for (Layout enumValue : Layout.values()) {
                    // The null check on the constant's value is what keeps _UNKNOWN from causing a
                    // NullPointerException during the scan.
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                // Any string not matched by a named constant, including the empty string, falls
                // through to here.
                return _UNKNOWN;
            }
        }

        public enum BillingAlignmentMode {
            /**
             * Two named constants plus _UNKNOWN; getValue yields "immediate" or "delayed" for the
             * named ones.
             */
            Immediate("immediate"), Delayed("delayed"), _UNKNOWN(null);

            private final String value;
            BillingAlignmentMode(String value) { this.value = value; }

            public String getValue() { return value; }

            /**
             * Same exact, case-sensitive lookup as Layout.fromString; "Delayed" with a capital
             * letter yields _UNKNOWN.
             */
            public static BillingAlignmentMode fromString(String value) {
                if (value == null) return _UNKNOWN;
                for (BillingAlignmentMode enumValue : BillingAlignmentMode.values()) {
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                return _UNKNOWN;
            }
        }
    }

    /**
     * Immutable group for the subscription section; its map uses bare keys such as "id" or
     * "trial_end", and no prefix is added anywhere in this code.
     */
    public static final class SubscriptionParams {

        /**
         * Frozen at build time; the parent builder stores this whole object rather than copying
         * these entries.
         */
        private final Map<String, Object> formData;

        private SubscriptionParams(SubscriptionBuilder builder) {
            // Copying before wrapping is what makes the snapshot independent of later
            // SubscriptionBuilder calls.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }


        /**
         * Returns the same read-only map on each call; writing to it throws
         * UnsupportedOperationException.
         */
        public Map<String, Object> toFormData() {
            return formData;
        }

        public static SubscriptionBuilder builder() {
            return new SubscriptionBuilder();
        }

        /**
         * Collects subscription fields in call order; each setter overwrites a previous value for
         * its key.
         */
        public static final class SubscriptionBuilder {

            private final Map<String, Object> formData;

            private SubscriptionBuilder() {
                // An untouched builder builds an empty map, which the parent still stores under
                // "subscription" if passed.
                this.formData = new LinkedHashMap<>();
            }

            /**
             * Empty or null ids are stored as given; nothing here checks uniqueness.
             */
            public SubscriptionBuilder id(String value) {
                formData.put("id", value);
                return this;
            }

            /**
             * Stores the java.sql.Timestamp object itself; no conversion to epoch seconds or text
             * is done here.
             */
            public SubscriptionBuilder trialEnd(Timestamp value) {
                formData.put("trial_end", value);
                return this;
            }

            /**
             * @deprecated This field has been deprecated.
             */
            @Deprecated
            public SubscriptionBuilder setupFee(Long value) {
                // Still writes "setup_fee" when called; @Deprecated only produces compile-time
                // warnings.
                formData.put("setup_fee", value);
                return this;
            }

            public SubscriptionBuilder startDate(Timestamp value) {
                // Like trialEnd, the Timestamp is kept as an object, and nothing checks it against
                // trialEnd.
                formData.put("start_date", value);
                return this;
            }

            public SubscriptionBuilder coupon(String value) {
                // A single coupon string stored under "coupon", separate from the parent's
                // "coupon_ids" list; both can be set at once.
                formData.put("coupon", value);
                return this;
            }

            public SubscriptionBuilder autoCollection(AutoCollection value) {
                // Stores the AutoCollection constant; the wire strings are "on" and "off".
                formData.put("auto_collection", value);
                return this;
            }

            /**
             * Optional parameter based on which offline payment
             * methods configured in quametix site will be allowed.
             */
            public SubscriptionBuilder offlinePaymentMethod(OfflinePaymentMethod value) {
                // The enum constant is kept as is; picking _UNKNOWN stores a value whose getValue
                // is null.
                formData.put("offline_payment_method", value);
                return this;
            }

            /**
             * You may want to store some additional information related to the invoice on generation.
             */
            public SubscriptionBuilder invoiceNotes(String value) {
                // Free text stored unchanged, without length checks.
                formData.put("invoice_notes", value);
                return this;
            }

            public SubscriptionBuilder poNumber(String value) {
                // Stored as a plain string with no format rule.
                formData.put("po_number", value);
                return this;
            }

            public SubscriptionBuilder contractTermBillingCycleOnRenewal(Integer value) {
                // Integer stored with no range check, so zero or negative counts are passed on.
                formData.put("contract_term_billing_cycle_on_renewal", value);
                return this;
            }

            /**
             * Snapshot semantics match the parent build(): repeated calls give independent
             * objects.
             */
            public SubscriptionParams build() {
                return new SubscriptionParams(this);
            }

            // Nested enums
            public enum AutoCollection {
                /**
                 * Wire strings are lower case "on" and "off"; fromString does not accept "ON".
                 */
                On("on"), Off("off"), _UNKNOWN(null);

                private final String value;
                AutoCollection(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Unmatched or null input yields _UNKNOWN rather than null or an exception.
                 */
                public static AutoCollection fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (AutoCollection enumValue : AutoCollection.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            public enum OfflinePaymentMethod {
                /**
                 * Thirteen named constants plus _UNKNOWN; each name converts to its snake_case
                 * wire string, for example NoPreference to "no_preference".
                 */
                NoPreference("no_preference"), Cash("cash"), Check("check"), BankTransfer("bank_transfer"), AchCredit("ach_credit"), SepaCredit("sepa_credit"), Boleto("boleto"), UsAutomatedBankTransfer("us_automated_bank_transfer"), EuAutomatedBankTransfer("eu_automated_bank_transfer"), UkAutomatedBankTransfer("uk_automated_bank_transfer"), JpAutomatedBankTransfer("jp_automated_bank_transfer"), MxAutomatedBankTransfer("mx_automated_bank_transfer"), Custom("custom"), _UNKNOWN(null);

                private final String value;
                OfflinePaymentMethod(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Scans all fourteen constants in declaration order; the null check skips
                 * _UNKNOWN, so only exact matches of named strings return a named constant.
                 */
                public static OfflinePaymentMethod fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (OfflinePaymentMethod enumValue : OfflinePaymentMethod.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }
        }
    }

    /**
     * Immutable customer group, stored whole under "customer" by the parent builder.
     */
    public static final class CustomerParams {

        private final Map<String, Object> formData;

        private CustomerParams(CustomerBuilder builder) {
            // Shallow copy of the builder's map; all values here are strings, Booleans or enum
            // constants.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }


        /**
         * Same unmodifiable map on each call.
         */
        public Map<String, Object> toFormData() {
            return formData;
        }

        public static CustomerBuilder builder() {
            return new CustomerBuilder();
        }

        /**
         * Accumulates customer fields; the key order follows the order of first calls.
         */
        public static final class CustomerBuilder {

            private final Map<String, Object> formData;

            private CustomerBuilder() {
                // Empty until a setter runs; an empty CustomerParams is allowed.
                this.formData = new LinkedHashMap<>();
            }

            /**
             * Stored without checks; an existing id and new contact fields can both be set.
             */
            public CustomerBuilder id(String value) {
                formData.put("id", value);
                return this;
            }

            public CustomerBuilder email(String value) {
                // No e-mail format validation happens here.
                formData.put("email", value);
                return this;
            }

            public CustomerBuilder firstName(String value) {
                formData.put("first_name", value);
                return this;
            }

            public CustomerBuilder lastName(String value) {
                formData.put("last_name", value);
                return this;
            }

            public CustomerBuilder company(String value) {
                formData.put("company", value);
                return this;
            }

            public CustomerBuilder phone(String value) {
                formData.put("phone", value);
                return this;
            }

            public CustomerBuilder locale(String value) {
                // The locale string is passed through unparsed.
                formData.put("locale", value);
                return this;
            }

            public CustomerBuilder taxability(Taxability value) {
                // Stores the Taxability constant rather than "taxable" or "exempt".
                formData.put("taxability", value);
                return this;
            }

            public CustomerBuilder vatNumber(String value) {
                // vat_number and vat_number_prefix are separate keys; nothing combines or checks
                // them.
                formData.put("vat_number", value);
                return this;
            }

            public CustomerBuilder vatNumberPrefix(String value) {
                formData.put("vat_number_prefix", value);
                return this;
            }

            public CustomerBuilder isEinvoiceEnabled(Boolean value) {
                // Boxed Boolean; null records the key with a null value.
                formData.put("is_einvoice_enabled", value);
                return this;
            }

            /**
             * Scheme of the government identifier used for tax and compliance purposes.
             */
            public CustomerBuilder entityIdentifierScheme(String value) {
                // Stored unchanged; nothing ties this scheme to the entity identifiers list on the
                // parent.
                formData.put("entity_identifier_scheme", value);
                return this;
            }

            /**
             * Governmental framework/standard for validation and processing.
             */
            public CustomerBuilder entityIdentifierStandard(String value) {
                // Free-form string, not checked against a list of standards.
                formData.put("entity_identifier_standard", value);
                return this;
            }

            /**
             * Sending method of e-invoices.
             */
            public CustomerBuilder einvoicingMethod(EinvoicingMethod value) {
                // Stores the EinvoicingMethod constant; SiteDefault maps to "site_default".
                formData.put("einvoicing_method", value);
                return this;
            }

            /**
             * Returns an independent snapshot each time it is called.
             */
            public CustomerParams build() {
                return new CustomerParams(this);
            }

            // Nested enums
            public enum Taxability {
                /**
                 * Two named constants; any other string parsed by fromString becomes _UNKNOWN.
                 */
                Taxable("taxable"), Exempt("exempt"), _UNKNOWN(null);

                private final String value;
                Taxability(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Exact, case-sensitive match over the constants, with _UNKNOWN as fallback.
                 */
                public static Taxability fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (Taxability enumValue : Taxability.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            public enum EinvoicingMethod {
                /**
                 * Three named constants plus _UNKNOWN, whose getValue is null.
                 */
                Automatic("automatic"), Manual("manual"), SiteDefault("site_default"), _UNKNOWN(null);

                private final String value;
                EinvoicingMethod(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Same lookup rules as the other fromString methods: null or unmatched input gives
                 * _UNKNOWN.
                 */
                public static EinvoicingMethod fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (EinvoicingMethod enumValue : EinvoicingMethod.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }
        }
    }

    /**
     * Card group with only gateway selection fields; stored whole under "card".
     */
    public static final class CardParams {

        private final Map<String, Object> formData;

        private CardParams(CardBuilder builder) {
            // Copy-then-wrap keeps the card snapshot separate from its builder.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }


        /**
         * The returned map cannot be changed by callers.
         */
        public Map<String, Object> toFormData() {
            return formData;
        }

        public static CardBuilder builder() {
            return new CardBuilder();
        }

        /**
         * Holds at most two keys, gateway and gateway_account_id.
         */
        public static final class CardBuilder {

            private final Map<String, Object> formData;

            private CardBuilder() {
                this.formData = new LinkedHashMap<>();
            }

            /**
             * @deprecated This field has been deprecated.
             */
            @Deprecated
            public CardBuilder gateway(Gateway value) {
                // The key is still written despite deprecation; gateway and gatewayAccountId can
                // both be set and both reach the map.
                formData.put("gateway", value);
                return this;
            }

            public CardBuilder gatewayAccountId(String value) {
                // Stored as given, with no check that it matches the chosen gateway.
                formData.put("gateway_account_id", value);
                return this;
            }

            /**
             * Produces a frozen CardParams; later builder calls do not affect it.
             */
            public CardParams build() {
                return new CardParams(this);
            }

            // Nested enums
            public enum Gateway {
                /**
                 * A long list of constants, each holding a snake_case wire string, plus _UNKNOWN
                 * for strings not listed.
                 */
                Quametix("quametix"), QuametixPayments("quametix_payments"), Adyen("adyen"), Stripe("stripe"), Wepay("wepay"), Braintree("braintree"), AuthorizeNet("authorize_net"), PaypalPro("paypal_pro"), Pin("pin"), Eway("eway"), EwayRapid("eway_rapid"), Worldpay("worldpay"), BalancedPayments("balanced_payments"), Beanstream("beanstream"), Bluepay("bluepay"), Elavon("elavon"), FirstDataGlobal("first_data_global"), Hdfc("hdfc"), Migs("migs"), Nmi("nmi"), Ogone("ogone"), Paymill("paymill"), PaypalPayflowPro("paypal_payflow_pro"), SagePay("sage_pay"), Tco("tco"), Wirecard("wirecard"), AmazonPayments("amazon_payments"), PaypalExpressCheckout("paypal_express_checkout"), Orbital("orbital"), MonerisUs("moneris_us"), Moneris("moneris"), Bluesnap("bluesnap"), Cybersource("cybersource"), Vantiv("vantiv"), CheckoutCom("checkout_com"), Paypal("paypal"), IngenicoDirect("ingenico_direct"), Exact("exact"), Mollie("mollie"), Quickbooks("quickbooks"), Razorpay("razorpay"), GlobalPayments("global_payments"), BankOfAmerica("bank_of_america"), Ecentric("ecentric"), MetricsGlobal("metrics_global"), Windcave("windcave"), PayCom("pay_com"), Ebanx("ebanx"), Dlocal("dlocal"), Nuvei("nuvei"), Solidgate("solidgate"), Paystack("paystack"), JpMorgan("jp_morgan"), _UNKNOWN(null);

                private final String value;
                Gateway(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * The scan is linear over the whole list, so an unknown string is compared against
                 * every constant before _UNKNOWN is returned.
                 */
                public static Gateway fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (Gateway enumValue : Gateway.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }
        }
    }

    /**
     * Billing address group; the parent stores the object whole under "billing_address".
     */
    public static final class BillingAddressParams {

        private final Map<String, Object> formData;

        private BillingAddressParams(BillingAddressBuilder builder) {
            // Independent, read-only copy of the builder's entries.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }


        /**
         * Writes to the returned map throw UnsupportedOperationException.
         */
        public Map<String, Object> toFormData() {
            return formData;
        }

        public static BillingAddressBuilder builder() {
            return new BillingAddressBuilder();
        }

        /**
         * Address fields are all plain strings except validationStatus; none are validated.
         */
        public static final class BillingAddressBuilder {

            private final Map<String, Object> formData;

            private BillingAddressBuilder() {
                this.formData = new LinkedHashMap<>();
            }

            public BillingAddressBuilder firstName(String value) {
                formData.put("first_name", value);
                return this;
            }

            public BillingAddressBuilder lastName(String value) {
                formData.put("last_name", value);
                return this;
            }

            public BillingAddressBuilder email(String value) {
                formData.put("email", value);
                return this;
            }

            public BillingAddressBuilder company(String value) {
                formData.put("company", value);
                return this;
            }

            public BillingAddressBuilder phone(String value) {
                formData.put("phone", value);
                return this;
            }

            public BillingAddressBuilder line1(String value) {
                // line1, line2 and line3 are separate keys; unset lines simply do not appear.
                formData.put("line1", value);
                return this;
            }

            public BillingAddressBuilder line2(String value) {
                formData.put("line2", value);
                return this;
            }

            public BillingAddressBuilder line3(String value) {
                formData.put("line3", value);
                return this;
            }

            public BillingAddressBuilder city(String value) {
                formData.put("city", value);
                return this;
            }

            /**
             * The state code. For example, CA for the US.
             */
            public BillingAddressBuilder stateCode(String value) {
                // stateCode and state write different keys, so both can be sent and nothing checks
                // that they agree.
                formData.put("state_code", value);
                return this;
            }

            /**
             * The state.
             */
            public BillingAddressBuilder state(String value) {
                formData.put("state", value);
                return this;
            }

            public BillingAddressBuilder zip(String value) {
                formData.put("zip", value);
                return this;
            }

            public BillingAddressBuilder country(String value) {
                // The country string is stored without checking it against any code list.
                formData.put("country", value);
                return this;
            }

            /**
             * Sets the validation status of the billing address
             */
            public BillingAddressBuilder validationStatus(ValidationStatus value) {
                // Uses this builder's own ValidationStatus enum, which is a different type from
                // the shipping one.
                formData.put("validation_status", value);
                return this;
            }

            /**
             * Returns a new frozen snapshot each call.
             */
            public BillingAddressParams build() {
                return new BillingAddressParams(this);
            }

            // Nested enums
            public enum ValidationStatus {
                /**
                 * Four named constants plus _UNKNOWN; the shipping address declares a separate
                 * enum with the same strings, and the two cannot be swapped at compile time.
                 */
                NotValidated("not_validated"), Valid("valid"), PartiallyValid("partially_valid"), Invalid("invalid"), _UNKNOWN(null);

                private final String value;
                ValidationStatus(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Null or unmatched strings give _UNKNOWN, never null.
                 */
                public static ValidationStatus fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (ValidationStatus enumValue : ValidationStatus.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }
        }
    }

    /**
     * Shipping address group; its inner keys match the billing address, so only the parent key
     * "shipping_address" tells them apart.
     */
    public static final class ShippingAddressParams {

        private final Map<String, Object> formData;

        private ShippingAddressParams(ShippingAddressBuilder builder) {
            // Snapshot copy, shallow like the other params types.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }


        /**
         * Same read-only map on each call.
         */
        public Map<String, Object> toFormData() {
            return formData;
        }

        public static ShippingAddressBuilder builder() {
            return new ShippingAddressBuilder();
        }

        /**
         * Collects shipping fields with the same overwrite-on-repeat rule as the other builders.
         */
        public static final class ShippingAddressBuilder {

            private final Map<String, Object> formData;

            private ShippingAddressBuilder() {
                this.formData = new LinkedHashMap<>();
            }

            public ShippingAddressBuilder firstName(String value) {
                formData.put("first_name", value);
                return this;
            }

            public ShippingAddressBuilder lastName(String value) {
                formData.put("last_name", value);
                return this;
            }

            public ShippingAddressBuilder email(String value) {
                formData.put("email", value);
                return this;
            }

            public ShippingAddressBuilder company(String value) {
                formData.put("company", value);
                return this;
            }

            public ShippingAddressBuilder phone(String value) {
                formData.put("phone", value);
                return this;
            }

            public ShippingAddressBuilder line1(String value) {
                formData.put("line1", value);
                return this;
            }

            public ShippingAddressBuilder line2(String value) {
                formData.put("line2", value);
                return this;
            }

            public ShippingAddressBuilder line3(String value) {
                formData.put("line3", value);
                return this;
            }

            public ShippingAddressBuilder city(String value) {
                formData.put("city", value);
                return this;
            }

            /**
             * The state code. For example, CA for the US.
             */
            public ShippingAddressBuilder stateCode(String value) {
                formData.put("state_code", value);
                // Like the billing address, state_code and state are independent keys with no
                // consistency check.
                return this;
            }

            /**
             * The state.
             */
            public ShippingAddressBuilder state(String value) {
                formData.put("state", value);
                return this;
            }

            public ShippingAddressBuilder zip(String value) {
                formData.put("zip", value);
                return this;
            }

            public ShippingAddressBuilder country(String value) {
                formData.put("country", value);
                return this;
            }

            /**
             * Sets the validation status of the shipping address
             */
            public ShippingAddressBuilder validationStatus(ValidationStatus value) {
                // Takes ShippingAddressBuilder.ValidationStatus; passing the billing enum does not
                // compile.
                formData.put("validation_status", value);
                return this;
            }

            /**
             * Each call gives a separate immutable ShippingAddressParams.
             */
            public ShippingAddressParams build() {
                return new ShippingAddressParams(this);
            }

            // Nested enums
            public enum ValidationStatus {
                /**
                 * Wire strings are identical to the billing enum's; only the Java type differs.
                 */
                NotValidated("not_validated"), Valid("valid"), PartiallyValid("partially_valid"), Invalid("invalid"), _UNKNOWN(null);

                private final String value;
                ValidationStatus(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Case-sensitive lookup falling back to _UNKNOWN.
                 */
                public static ValidationStatus fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (ValidationStatus enumValue : ValidationStatus.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }
        }
    }

    /**
     * Contract term group with two possible fields, stored whole under "contract_term".
     */
    public static final class ContractTermParams {

        private final Map<String, Object> formData;

        private ContractTermParams(ContractTermBuilder builder) {
            // Copies the builder map so later builder changes stay out of the snapshot.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }


        public Map<String, Object> toFormData() {
            return formData;
        }

        public static ContractTermBuilder builder() {
            return new ContractTermBuilder();
        }

        /**
         * Holds only action_at_term_end and cancellation_cutoff_period.
         */
        public static final class ContractTermBuilder {

            private final Map<String, Object> formData;

            private ContractTermBuilder() {
                this.formData = new LinkedHashMap<>();
            }

            /**
             * Action to take at the end of the contract term.
             */
            public ContractTermBuilder actionAtTermEnd(ActionAtTermEnd value) {
                // Stores the ActionAtTermEnd constant itself.
                formData.put("action_at_term_end", value);
                return this;
            }

            /**
             * The cancellation cutoff period of the contract term.
             */
            public ContractTermBuilder cancellationCutoffPeriod(Integer value) {
                // Integer stored with no bound; zero or negative values pass through.
                formData.put("cancellation_cutoff_period", value);
                return this;
            }

            /**
             * Independent snapshot per call.
             */
            public ContractTermParams build() {
                return new ContractTermParams(this);
            }

            // Nested enums
            public enum ActionAtTermEnd {
                /**
                 * Three named constants plus _UNKNOWN; Evergreen maps to "evergreen".
                 */
                Renew("renew"), Evergreen("evergreen"), Cancel("cancel"), _UNKNOWN(null);

                private final String value;
                ActionAtTermEnd(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Unmatched input, such as "Renew" with a capital R, becomes _UNKNOWN.
                 */
                public static ActionAtTermEnd fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (ActionAtTermEnd enumValue : ActionAtTermEnd.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }
        }
    }

    /**
     * One subscription line item; the parent's subscriptionItems reads this object's map and turns
     * each entry into a subscription_items[key][index] entry.
     */
    public static final class SubscriptionItemsParams {

        private final Map<String, Object> formData;

        private SubscriptionItemsParams(SubscriptionItemsBuilder builder) {
            // Frozen here, so the parent always flattens exactly the fields set before build().
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }


        /**
         * Read by the parent's subscriptionItems loop; its entry order decides the order of the
         * flattened keys.
         */
        public Map<String, Object> toFormData() {
            return formData;
        }

        public static SubscriptionItemsBuilder builder() {
            return new SubscriptionItemsBuilder();
        }

        /**
         * Collects one item's fields; only keys that were set become flattened keys in the parent.
         */
        public static final class SubscriptionItemsBuilder {

            private final Map<String, Object> formData;

            private SubscriptionItemsBuilder() {
                this.formData = new LinkedHashMap<>();
            }

            public SubscriptionItemsBuilder itemPriceId(String value) {
                // Becomes subscription_items[item_price_id][i] once flattened.
                formData.put("item_price_id", value);
                return this;
            }

            /**
             * The quantity of the item price.
             */
            public SubscriptionItemsBuilder quantity(Integer value) {
                // quantity and quantityInDecimal write different keys, so both can be set; nothing
                // here picks one.
                formData.put("quantity", value);
                return this;
            }

            /**
             * The quantity of the item price, in decimal.
             */
            public SubscriptionItemsBuilder quantityInDecimal(String value) {
                // Decimal quantity kept as a string, so no floating-point rounding happens here.
                formData.put("quantity_in_decimal", value);
                return this;
            }

            /**
             * The amount to be charged for each unit.
             */
            public SubscriptionItemsBuilder unitPrice(Long value) {
                // unitPrice and unitPriceInDecimal are independent keys; neither clears the other.
                formData.put("unit_price", value);
                return this;
            }

            /**
             * The amount to be charged for each unit, in decimal.
             */
            public SubscriptionItemsBuilder unitPriceInDecimal(String value) {
                // Kept as text; the string is not parsed or checked.
                formData.put("unit_price_in_decimal", value);
                return this;
            }

            /**
             * Number of times the plan has to be charged.
             *
             * For changes and updates, the billing_cycles of the plan is considered only
             * when the subscription is currently on TRIAL and the charge occurs on expiry
             * of the TRIAL.
             */
            public SubscriptionItemsBuilder billingCycles(Integer value) {
                // Item-level key, separate from the parent's own billing_cycles; both can be
                // present in the final form data.
                formData.put("billing_cycles", value);
                return this;
            }

            /**
             * Timestamp indicating when the trial period of the subscription item should end.
             */
            public SubscriptionItemsBuilder trialEnd(Timestamp value) {
                // Timestamp object stored unchanged; nothing compares it with the subscription
                // trialEnd.
                formData.put("trial_end", value);
                return this;
            }

            /**
             * The service period of the item, in days.
             */
            public SubscriptionItemsBuilder servicePeriodDays(Integer value) {
                // Integer days stored with no range check.
                formData.put("service_period_days", value);
                return this;
            }

            /**
             * In case of item type addon , a charge can be configured to trigger on these events:
             *
             * subscription_creation
             * subscription_trial_start
             * plan_activation
             * subscription_activation
             * contract_termination
             */
            public SubscriptionItemsBuilder chargeOnEvent(ChargeOnEvent value) {
                // Stores the ChargeOnEvent constant; the flattened key becomes
                // subscription_items[charge_on_event][i].
                formData.put("charge_on_event", value);
                return this;
            }

            /**
             * A charge is created for each addon only on the very first billing cycle, if the charge_on_event has occurred.
             */
            public SubscriptionItemsBuilder chargeOnce(Boolean value) {
                // Boxed Boolean with null allowed as a third state.
                formData.put("charge_once", value);
                return this;
            }

            /**
             * The type of item. Accepted values are plan , addon and charge
             */
            public SubscriptionItemsBuilder itemType(ItemType value) {
                // ItemType constant stored as is; nothing checks it against other fields.
                formData.put("item_type", value);
                return this;
            }

            /**
             * The time at which the charge should be levied. Accepted values are,
             *
             * immediately -> Apply charge immediately.
             * on_event -> Apply on subsequent renewal if event configured happens till then
             */
            public SubscriptionItemsBuilder chargeOnOption(ChargeOnOption value) {
                // Stores the ChargeOnOption constant; it is not checked against chargeOnEvent.
                formData.put("charge_on_option", value);
                return this;
            }

            /**
             * Builds a frozen item ready to be placed in the list given to subscriptionItems.
             */
            public SubscriptionItemsParams build() {
                return new SubscriptionItemsParams(this);
            }

            // Nested enums
            public enum ChargeOnEvent {
                /**
                 * Five named constants plus _UNKNOWN; for example ContractTermination maps to
                 * "contract_termination".
                 */
                SubscriptionCreation("subscription_creation"), SubscriptionTrialStart("subscription_trial_start"), PlanActivation("plan_activation"), SubscriptionActivation("subscription_activation"), ContractTermination("contract_termination"), _UNKNOWN(null);

                private final String value;
                ChargeOnEvent(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Null or unmatched strings give _UNKNOWN.
                 */
                public static ChargeOnEvent fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (ChargeOnEvent enumValue : ChargeOnEvent.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            public enum ItemType {
                /**
                 * Three named constants; "plan", "addon" and "charge" are the only strings
                 * fromString turns into named constants.
                 */
                Plan("plan"), Addon("addon"), Charge("charge"), _UNKNOWN(null);

                private final String value;
                ItemType(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Exact, case-sensitive match.
                 */
                public static ItemType fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (ItemType enumValue : ItemType.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            public enum ChargeOnOption {
                /**
                 * Two named constants; OnEvent maps to "on_event".
                 */
                Immediately("immediately"), OnEvent("on_event"), _UNKNOWN(null);

                private final String value;
                ChargeOnOption(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Falls back to _UNKNOWN for anything but "immediately" or "on_event".
                 */
                public static ChargeOnOption fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (ChargeOnOption enumValue : ChargeOnOption.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }
        }
    }

    /**
     * One discount entry; the parent's discounts method flattens its map under
     * discounts[key][index].
     */
    public static final class DiscountsParams {

        private final Map<String, Object> formData;

        private DiscountsParams(DiscountsBuilder builder) {
            // Snapshot taken at build, so later builder calls do not change a discount already
            // placed in a list.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }


        /**
         * Read by the parent's discounts loop.
         */
        public Map<String, Object> toFormData() {
            return formData;
        }

        public static DiscountsBuilder builder() {
            return new DiscountsBuilder();
        }

        /**
         * Collects discount fields; percentage and amount are both settable, and nothing here
         * makes them exclusive.
         */
        public static final class DiscountsBuilder {

            private final Map<String, Object> formData;

            private DiscountsBuilder() {
                this.formData = new LinkedHashMap<>();
            }

            /**
             * Specifies whether the discount applies to the invoice amount or to a specific item price.
             */
            public DiscountsBuilder applyOn(ApplyOn value) {
                // Stores the ApplyOn constant; SpecificItemPrice maps to "specific_item_price".
                formData.put("apply_on", value);
                return this;
            }

            /**
             * The duration for which the discount must be applied.
             */
            public DiscountsBuilder durationType(DurationType value) {
                // Stores the DurationType constant; nothing checks that period and periodUnit are
                // present for LimitedPeriod.
                formData.put("duration_type", value);
                return this;
            }

            /**
             * The percentage to be discounted. For example, if the discount needs to be 20%, the value to be provided is 20.
             */
            public DiscountsBuilder percentage(Number value) {
                // Accepts any Number subtype, such as Integer, Double or BigDecimal, and stores it
                // unchanged with no 0 to 100 check.
                formData.put("percentage", value);
                return this;
            }

            /**
             * The amount to be discounted.
             */
            public DiscountsBuilder amount(Long value) {
                // Long stored as is; no sign check.
                formData.put("amount", value);
                return this;
            }

            /**
             * The duration of the discount.
             */
            public DiscountsBuilder period(Integer value) {
                // Integer stored with no bound; it is read together with periodUnit only by the
                // receiving side.
                formData.put("period", value);
                return this;
            }

            /**
             * The unit of period for discounts of the type limited_period.
             */
            public DiscountsBuilder periodUnit(PeriodUnit value) {
                // Stores the PeriodUnit constant.
                formData.put("period_unit", value);
                return this;
            }

            /**
             * This indicates whether the discounted amount should be included in subscription Monthly Recurring Revenue(MRR) or not.
             */
            public DiscountsBuilder includedInMrr(Boolean value) {
                // Boxed Boolean; null is stored as a null entry.
                formData.put("included_in_mrr", value);
                return this;
            }

            /**
             * The item price the discount applies to.
             */
            public DiscountsBuilder itemPriceId(String value) {
                // Plain string; nothing checks that applyOn is SpecificItemPrice.
                formData.put("item_price_id", value);
                return this;
            }

            /**
             * Optional parameter to define maximum allowable quantity on which an item price discount can be applied by the customer.
             */
            public DiscountsBuilder quantity(Integer value) {
                // Integer stored without a range check.
                formData.put("quantity", value);
                return this;
            }

            /**
             * Each call returns a new frozen DiscountsParams.
             */
            public DiscountsParams build() {
                return new DiscountsParams(this);
            }

            // Nested enums
            public enum ApplyOn {
                /**
                 * Two named constants plus _UNKNOWN.
                 */
                InvoiceAmount("invoice_amount"), SpecificItemPrice("specific_item_price"), _UNKNOWN(null);

                private final String value;
                ApplyOn(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Returns _UNKNOWN for null and for any unmatched string.
                 */
                public static ApplyOn fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (ApplyOn enumValue : ApplyOn.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            public enum DurationType {
                /**
                 * OneTime maps to "one_time", LimitedPeriod to "limited_period".
                 */
                OneTime("one_time"), Forever("forever"), LimitedPeriod("limited_period"), _UNKNOWN(null);

                private final String value;
                DurationType(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Exact match required; "one-time" with a hyphen yields _UNKNOWN.
                 */
                public static DurationType fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (DurationType enumValue : DurationType.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            public enum PeriodUnit {
                /**
                 * Four named constants covering day to year, plus _UNKNOWN.
                 */
                Day("day"), Week("week"), Month("month"), Year("year"), _UNKNOWN(null);

                private final String value;
                PeriodUnit(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Case-sensitive lookup, so "Month" gives _UNKNOWN.
                 */
                public static PeriodUnit fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (PeriodUnit enumValue : PeriodUnit.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }
        }
    }

    /**
     * One price tier; the parent's itemTiers method flattens it under item_tiers[key][index].
     */
    public static final class ItemTiersParams {

        private final Map<String, Object> formData;

        private ItemTiersParams(ItemTiersBuilder builder) {
            // Copying here fixes the tier's fields at build time.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }


        /**
         * Read by the itemTiers loop in the parent builder.
         */
        public Map<String, Object> toFormData() {
            return formData;
        }

        public static ItemTiersBuilder builder() {
            return new ItemTiersBuilder();
        }

        /**
         * Collects one tier; integer and decimal variants of the same bound use different keys and
         * can coexist.
         */
        public static final class ItemTiersBuilder {

            private final Map<String, Object> formData;

            private ItemTiersBuilder() {
                this.formData = new LinkedHashMap<>();
            }

            public ItemTiersBuilder itemPriceId(String value) {
                // Ties the tier to an item price once flattened as item_tiers[item_price_id][i].
                formData.put("item_price_id", value);
                return this;
            }

            /**
             * Determines the starting quantity for the respective price tier.
             */
            public ItemTiersBuilder startingUnit(Integer value) {
                // No check that startingUnit is at most endingUnit.
                formData.put("starting_unit", value);
                return this;
            }

            /**
             * Determines the ending quantity for the respective price tier.
             */
            public ItemTiersBuilder endingUnit(Integer value) {
                // A null endingUnit is stored as a null entry, not omitted.
                formData.put("ending_unit", value);
                return this;
            }

            /**
             * The price for the unit or package for the respective tier in cents.
             */
            public ItemTiersBuilder price(Long value) {
                // Long stored unchanged; priceInDecimal is a separate key.
                formData.put("price", value);
                return this;
            }

            /**
             * Determines the starting quantity for the respective price tier, in decimal.
             */
            public ItemTiersBuilder startingUnitInDecimal(String value) {
                // Decimal bound kept as text without parsing.
                formData.put("starting_unit_in_decimal", value);
                return this;
            }

            /**
             * Determines the ending quantity for the respective price tier, in decimal.
             */
            public ItemTiersBuilder endingUnitInDecimal(String value) {
                formData.put("ending_unit_in_decimal", value);
                return this;
            }

            /**
             * The price for the unit or package for the respective tier, in decimal.
             */
            public ItemTiersBuilder priceInDecimal(String value) {
                // Text price stored as given; nothing reconciles it with price.
                formData.put("price_in_decimal", value);
                return this;
            }

            /**
             * The pricing type for the respective price tier.
             */
            public ItemTiersBuilder pricingType(PricingType value) {
                // Stores the PricingType constant.
                formData.put("pricing_type", value);
                return this;
            }

            /**
             * The package size for the respective price tier.
             */
            public ItemTiersBuilder packageSize(Integer value) {
                // Integer stored with no check that pricingType is Package.
                formData.put("package_size", value);
                return this;
            }

            /**
             * Each call gives an independent, frozen tier.
             */
            public ItemTiersParams build() {
                return new ItemTiersParams(this);
            }

            // Nested enums
            public enum PricingType {
                /**
                 * Three named constants plus _UNKNOWN; PerUnit maps to "per_unit".
                 */
                PerUnit("per_unit"), FlatFee("flat_fee"), Package("package"), _UNKNOWN(null);

                private final String value;
                PricingType(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Null or unmatched input gives _UNKNOWN.
                 */
                public static PricingType fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (PricingType enumValue : PricingType.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }
        }
    }

    /**
     * One entity identifier; flattened by the parent into entity_identifiers[key][index] entries.
     */
    public static final class EntityIdentifiersParams {

        private final Map<String, Object> formData;

        private EntityIdentifiersParams(EntityIdentifiersBuilder builder) {
            // Read-only copy of the builder entries at build time.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }


        /**
         * Consumed by the parent's entityIdentifiers loop.
         */
        public Map<String, Object> toFormData() {
            return formData;
        }

        public static EntityIdentifiersBuilder builder() {
            return new EntityIdentifiersBuilder();
        }

        /**
         * Collects one identifier's fields; every field is optional here.
         */
        public static final class EntityIdentifiersBuilder {

            private final Map<String, Object> formData;

            private EntityIdentifiersBuilder() {
                this.formData = new LinkedHashMap<>();
            }

            /**
             * Unique identifier for the entity identifier.
             */
            public EntityIdentifiersBuilder id(String value) {
                // Stored as given; nothing checks that it is set when operation is Update or
                // Delete.
                formData.put("id", value);
                return this;
            }

            /**
             * The scheme of the entity identifier.
             */
            public EntityIdentifiersBuilder scheme(String value) {
                // Free-form string, not checked against a list.
                formData.put("scheme", value);
                return this;
            }

            /**
             * The actual entity identifier value. For example: "123456-A"
             */
            public EntityIdentifiersBuilder value(String value) {
                // Writes the key "value"; this setter is unrelated to the value fields inside the
                // enums.
                formData.put("value", value);
                return this;
            }

            /**
             * The operation to perform for the entity identifier.
             */
            public EntityIdentifiersBuilder operation(Operation value) {
                // Stores the Operation constant.
                formData.put("operation", value);
                return this;
            }

            /**
             * Governmental framework/standard for validation and processing.
             */
            public EntityIdentifiersBuilder standard(String value) {
                // Stored unchanged and not checked.
                formData.put("standard", value);
                return this;
            }

            /**
             * Returns a frozen EntityIdentifiersParams for use in a list.
             */
            public EntityIdentifiersParams build() {
                return new EntityIdentifiersParams(this);
            }

            // Nested enums
            public enum Operation {
                /**
                 * Three named constants plus _UNKNOWN, mapping to "create", "update" and "delete".
                 */
                Create("create"), Update("update"), Delete("delete"), _UNKNOWN(null);

                private final String value;
                Operation(String value) { this.value = value; }

                public String getValue() { return value; }

                /**
                 * Null or any unmatched string, including "CREATE", yields _UNKNOWN.
                 */
                public static Operation fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (Operation enumValue : Operation.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }
        }
    }
}
