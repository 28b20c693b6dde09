/*
 * Assembles the form fields for a quote edit request that covers item prices, tiers, charges,
 * discounts and tax provider fields. Each params class has its own nested builder, which collects
 * values in an insertion-ordered map. Its build() copies that map into an unmodifiable snapshot,
 * which toFormData() returns. The top-level builder stores scalar values under fixed snake_case
 * keys and stores the two address params objects whole. It flattens each list of row params into
 * keys of the form prefix[field][index] by reading each row's toFormData(), so rows must be built
 * before they are passed to a list setter.
 */
package com.quametix.v4.core.models.quote.params;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the finished, read-only field map for one quote edit; it can only be created through its
 * builder, because the constructor is private.
 */
public final class QuoteEditForChargeItemsAndChargesParams {

    /**
     * Snapshot taken at build time; later calls on the builder that produced it do not change it,
     * since the constructor copies the builder's map.
     */
    private final Map<String, Object> formData;

    private QuoteEditForChargeItemsAndChargesParams(QuoteEditForChargeItemsAndChargesBuilder builder) {
        // The copy keeps the builder's insertion order, and the unmodifiable wrapper makes any put
        // on the returned map throw UnsupportedOperationException. The copy is shallow: list,
        // Timestamp and params values are the same objects the caller passed in.
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    /**
     * Returns the same unmodifiable map on every call, with keys in the order they were first set;
     * repeated calls allocate nothing.
     */
    public Map<String, Object> toFormData() {
        return formData;
    }

    /**
     * Each call returns a fresh, empty builder; no state is shared between builders.
     */
    public static QuoteEditForChargeItemsAndChargesBuilder builder() {
        return new QuoteEditForChargeItemsAndChargesBuilder();
    }

    /**
     * Mutable and not synchronized, so one instance should be filled from a single thread. It can
     * be reused after build(), because build() copies its map.
     */
    public static final class QuoteEditForChargeItemsAndChargesBuilder {

        /**
         * A LinkedHashMap keeps first-insertion order, so setting a key again replaces its value
         * but leaves it in its original position.
         */
        private final Map<String, Object> formData = new LinkedHashMap<>();

        private QuoteEditForChargeItemsAndChargesBuilder() {}

        /** purchase order number */
        public QuoteEditForChargeItemsAndChargesBuilder poNumber(String value) {
            // Each scalar setter stores the value as given, so passing null records the key with a
            // null value rather than omitting it; a second call overwrites the first.
            formData.put("po_number", value);
            return this;
        }
        /** Notes for the quote (quote-level) */
        public QuoteEditForChargeItemsAndChargesBuilder notes(String value) {
            formData.put("notes", value);
            return this;
        }
        /** Expiry date for the quote. */
        public QuoteEditForChargeItemsAndChargesBuilder expiresAt(Timestamp value) {
            // The Timestamp object itself is stored; how it is turned into text is up to whoever
            // reads the map.
            formData.put("expires_at", value);
            return this;
        }
        /** The currency code for the quote. */
        public QuoteEditForChargeItemsAndChargesBuilder currencyCode(String value) {
            formData.put("currency_code", value);
            return this;
        }
        /** New coupon for the quote. */
        public QuoteEditForChargeItemsAndChargesBuilder coupon(String value) {
            formData.put("coupon", value);
            return this;
        }
        /** Coupon codes for this quote */
        public QuoteEditForChargeItemsAndChargesBuilder couponIds(List<String> value) {
            // The caller's list is stored by reference and not flattened, so later changes to that
            // list show through in the built params.
            formData.put("coupon_ids", value);
            return this;
        }

        /** Represents billing_address object. */
        public QuoteEditForChargeItemsAndChargesBuilder billingAddress(BillingAddressParams value) {
            // The whole BillingAddressParams object goes under one key; unlike the list setters
            // below, its own field map is not expanded into separate keys here.
            formData.put("billing_address", value);
            return this;
        }

        /** Represents shipping_address object. */
        public QuoteEditForChargeItemsAndChargesBuilder shippingAddress(ShippingAddressParams value) {
            formData.put("shipping_address", value);
            return this;
        }

        /** set of parameters for adding component item prices to a quote */
        public QuoteEditForChargeItemsAndChargesBuilder itemPrices(List<ItemPricesParams> value) {
            // A null or empty list adds nothing and keeps any earlier item_prices entries; there
            // is no way to clear them through this method.
            if (value != null && !value.isEmpty()) {
                // The index comes from the list position, so a null element is skipped but still
                // uses up its number: for [a, null, b] the keys carry indices 0 and 2, with
                // nothing at 1.
                for (int i = 0; i < value.size(); i++) {
                    ItemPricesParams item = value.get(i);
                    if (item != null) {
                        // Reads the row's already-built snapshot, so the row must have been built
                        // with ItemPricesBuilder.build() first.
                        Map<String, Object> itemData = item.toFormData();
                        for (Map.Entry<String, Object> entry : itemData.entrySet()) {
                            // The field name comes before the index. For a row at position 0 with
                            // item_price_id "a" and quantity 2, this yields
                            // "item_prices[item_price_id][0]" = "a" and "item_prices[quantity][0]"
                            // = 2.
                            String indexedKey = "item_prices" + "[" + entry.getKey() + "]" + "[" + i +
                                "]";
                            // Keys from an earlier call with a longer list are not removed.
                            // Calling with three rows and then with one leaves the rows at indices
                            // 1 and 2 from the first call in place.
                            formData.put(indexedKey, entry.getValue());
                        }
                    }
                }
            }
            return this;
        }
        /** set of parameters for adding tiered component to a quote. */
        public QuoteEditForChargeItemsAndChargesBuilder itemTiers(List<ItemTiersParams> value) {
            // Same flattening as itemPrices, under the item_tiers prefix; a null or empty list
            // changes nothing.
            if (value != null && !value.isEmpty()) {
                for (int i = 0; i < value.size(); i++) {
                    ItemTiersParams item = value.get(i);
                    if (item != null) {
                        Map<String, Object> itemData = item.toFormData();
                        for (Map.Entry<String, Object> entry : itemData.entrySet()) {
                            // For a tier at index 1 with starting_unit 11, this produces
                            // "item_tiers[starting_unit][1]" = 11.
                            String indexedKey = "item_tiers" + "[" + entry.getKey() + "]" + "[" + i + "]";
                            formData.put(indexedKey, entry.getValue());
                        }
                    }
                }
            }
            return this;
        }
        /** set of parameters for adding a quote charge (quote-level) */
        public QuoteEditForChargeItemsAndChargesBuilder charges(List<ChargesParams> value) {
            // Charges are flattened the same way; each ChargesParams row becomes charges[field][i]
            // entries, and null rows only skip their index.
            if (value != null && !value.isEmpty()) {
                for (int i = 0; i < value.size(); i++) {
                    ChargesParams item = value.get(i);
                    if (item != null) {
                        Map<String, Object> itemData = item.toFormData();
                        for (Map.Entry<String, Object> entry : itemData.entrySet()) {
                            // The charge's sale type is copied as the enum constant it holds, not
                            // as its getValue() string.
                            String indexedKey = "charges" + "[" + entry.getKey() + "]" + "[" + i + "]";
                            formData.put(indexedKey, entry.getValue());
                        }
                    }
                }
            }
            return this;
        }
        /** set of parameters for adding a discount for a quote line item or the quote */
        public QuoteEditForChargeItemsAndChargesBuilder discounts(List<DiscountsParams> value) {
            // Discounts follow the same pattern. The apply_on value stays an ApplyOn constant, and
            // a percentage may be any Number subtype the caller supplied.
            if (value != null && !value.isEmpty()) {
                for (int i = 0; i < value.size(); i++) {
                    DiscountsParams item = value.get(i);
                    if (item != null) {
                        Map<String, Object> itemData = item.toFormData();
                        for (Map.Entry<String, Object> entry : itemData.entrySet()) {
                            // With two discounts, the second discount's amount lands under
                            // "discounts[amount][1]".
                            String indexedKey = "discounts" + "[" + entry.getKey() + "]" + "[" + i + "]";
                            formData.put(indexedKey, entry.getValue());
                        }
                    }
                }
            }
            return this;
        }
        /** set of tax provider fields for the quote */
        public QuoteEditForChargeItemsAndChargesBuilder taxProvidersFields(List<TaxProvidersFieldsParams> value) {
            // Tax provider rows are flattened under the tax_providers_fields prefix by the same
            // position-indexed loop.
            if (value != null && !value.isEmpty()) {
                for (int i = 0; i < value.size(); i++) {
                    TaxProvidersFieldsParams item = value.get(i);
                    if (item != null) {
                        Map<String, Object> itemData = item.toFormData();
                        for (Map.Entry<String, Object> entry : itemData.entrySet()) {
                            // A row with provider_name, field_id and field_value at index 0 yields
                            // three keys, each ending in "[0]".
                            String indexedKey = "tax_providers_fields" + "[" + entry.getKey() + "]" + "[" + i +
                                "]";
                            formData.put(indexedKey, entry.getValue());
                        }
                    }
                }
            }
            return this;
        }

        /**
         * Takes a snapshot of the fields set so far; the builder stays usable, and later changes
         * to it do not reach the returned object.
         */
        public QuoteEditForChargeItemsAndChargesParams build() {
            return new QuoteEditForChargeItemsAndChargesParams(this);
        }
    }

    /**
     * Read-only billing address field map, built through BillingAddressBuilder and passed whole to
     * billingAddress().
     */
    public static final class BillingAddressParams {

        private final Map<String, Object> formData;

        private BillingAddressParams(BillingAddressBuilder builder) {
            // Same shallow, order-preserving, unmodifiable copy as the top-level constructor.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static BillingAddressBuilder builder() {
            return new BillingAddressBuilder();
        }

        /**
         * Collects address fields under their snake_case keys. Each setter overwrites any earlier
         * value for its key, and a null argument stores a null entry.
         */
        public static final class BillingAddressBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private BillingAddressBuilder() {}

            /** First name */
            public BillingAddressBuilder firstName(String value) {
                formData.put("first_name", value);
                return this;
            }
            /** Last name */
            public BillingAddressBuilder lastName(String value) {
                formData.put("last_name", value);
                return this;
            }
            /** Mail id */
            public BillingAddressBuilder email(String value) {
                formData.put("email", value);
                return this;
            }
            /** Company */
            public BillingAddressBuilder company(String value) {
                formData.put("company", value);
                return this;
            }
            /** Phone number */
            public BillingAddressBuilder phone(String value) {
                formData.put("phone", value);
                return this;
            }
            /** Addressline 1 */
            public BillingAddressBuilder line1(String value) {
                formData.put("line1", value);
                return this;
            }
            /** Addressline 2 */
            public BillingAddressBuilder line2(String value) {
                formData.put("line2", value);
                return this;
            }
            /** addressline 3 */
            public BillingAddressBuilder line3(String value) {
                formData.put("line3", value);
                return this;
            }
            /** Address city */
            public BillingAddressBuilder city(String value) {
                formData.put("city", value);
                return this;
            }
            /** Address State code */
            public BillingAddressBuilder stateCode(String value) {
                formData.put("state_code", value);
                return this;
            }
            /** Address state */
            public BillingAddressBuilder state(String value) {
                formData.put("state", value);
                return this;
            }
            /** Address zip code */
            public BillingAddressBuilder zip(String value) {
                formData.put("zip", value);
                return this;
            }
            /** Address country code */
            public BillingAddressBuilder country(String value) {
                formData.put("country", value);
                return this;
            }
            /** Status of address validation */
            public BillingAddressBuilder validationStatus(ValidationStatus value) {
                // The map holds the ValidationStatus constant itself, not its getValue() string.
                formData.put("validation_status", value);
                return this;
            }

            /**
             * Returns a new snapshot each call; building twice gives two independent objects with
             * equal maps.
             */
            public BillingAddressParams build() {
                return new BillingAddressParams(this);
            }

            /**
             * Maps each constant to its wire string. _UNKNOWN has a null string and is what
             * fromString returns for anything it cannot match.
             */
            public enum ValidationStatus {

                /** not_validated */
                NotValidated("not_validated"),

                /** valid */
                Valid("valid"),

                /** partially_valid */
                PartiallyValid("partially_valid"),

                /** invalid */
                Invalid("invalid"),

                /**
                 * Being last, _UNKNOWN is reached only after every real constant has been compared
                 * in fromString.
                 */
                _UNKNOWN(null);

                private final String value;

                ValidationStatus(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return value;
                }

                /**
                 * Lookup is case-sensitive and exact, checked against each constant in declaration
                 * order. "valid" gives Valid, while "VALID", " valid" and null all give _UNKNOWN;
                 * the method never throws.
                 */
                public static ValidationStatus fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (ValidationStatus enumValue : values()) {
                        // The null check skips _UNKNOWN, whose value is null, so _UNKNOWN can only
                        // come from the fallthrough, never from a match.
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
     * Read-only shipping address field map, built through ShippingAddressBuilder and stored whole
     * under shipping_address by the top-level builder.
     */
    public static final class ShippingAddressParams {

        private final Map<String, Object> formData;

        private ShippingAddressParams(ShippingAddressBuilder builder) {
            // Shallow, order-preserving, unmodifiable copy of the builder's fields.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static ShippingAddressBuilder builder() {
            return new ShippingAddressBuilder();
        }

        /**
         * Uses the same keys as BillingAddressBuilder, so the two address maps differ only in the
         * values set.
         */
        public static final class ShippingAddressBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private ShippingAddressBuilder() {}

            /** First Name */
            public ShippingAddressBuilder firstName(String value) {
                formData.put("first_name", value);
                return this;
            }
            /** Last Name */
            public ShippingAddressBuilder lastName(String value) {
                formData.put("last_name", value);
                return this;
            }
            /** Mail id */
            public ShippingAddressBuilder email(String value) {
                formData.put("email", value);
                return this;
            }
            /** Company */
            public ShippingAddressBuilder company(String value) {
                formData.put("company", value);
                return this;
            }
            /** Phone number */
            public ShippingAddressBuilder phone(String value) {
                formData.put("phone", value);
                return this;
            }
            /** Addressline 1 */
            public ShippingAddressBuilder line1(String value) {
                formData.put("line1", value);
                return this;
            }
            /** Addressline 2 */
            public ShippingAddressBuilder line2(String value) {
                formData.put("line2", value);
                return this;
            }
            /** Addressline 3 */
            public ShippingAddressBuilder line3(String value) {
                formData.put("line3", value);
                return this;
            }
            /** Address city */
            public ShippingAddressBuilder city(String value) {
                formData.put("city", value);
                return this;
            }
            /** Address State code */
            public ShippingAddressBuilder stateCode(String value) {
                formData.put("state_code", value);
                return this;
            }
            /** Address state */
            public ShippingAddressBuilder state(String value) {
                formData.put("state", value);
                return this;
            }
            /** Zip code */
            public ShippingAddressBuilder zip(String value) {
                formData.put("zip", value);
                return this;
            }
            /** Address country code */
            public ShippingAddressBuilder country(String value) {
                formData.put("country", value);
                return this;
            }
            /** Status of address validation */
            public ShippingAddressBuilder validationStatus(ValidationStatus value) {
                // Takes this class's own ValidationStatus enum, which is a separate type from the
                // billing one, so constants from one cannot be passed to the other.
                formData.put("validation_status", value);
                return this;
            }

            public ShippingAddressParams build() {
                return new ShippingAddressParams(this);
            }

            /**
             * Has the same constants and strings as the billing address enum; fromString maps
             * unmatched or null input to _UNKNOWN the same way.
             */
            public enum ValidationStatus {

                /** not_validated */
                NotValidated("not_validated"),

                /** valid */
                Valid("valid"),

                /** partially_valid */
                PartiallyValid("partially_valid"),

                /** invalid */
                Invalid("invalid"),

                _UNKNOWN(null);

                private final String value;

                ValidationStatus(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return value;
                }

                public static ValidationStatus fromString(String value) {
                    // Null input returns _UNKNOWN straight away, before the loop runs.
                    if (value == null) return _UNKNOWN;
                    for (ValidationStatus enumValue : values()) {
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
     * One row of item price data. Its toFormData() map is expanded by itemPrices() into
     * item_prices[field][index] keys.
     */
    public static final class ItemPricesParams {

        private final Map<String, Object> formData;

        private ItemPricesParams(ItemPricesBuilder builder) {
            // Copying here means later setter calls on the same ItemPricesBuilder do not alter a
            // row already handed to itemPrices().
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static ItemPricesBuilder builder() {
            return new ItemPricesBuilder();
        }

        /**
         * Whole-number and decimal-string forms of quantity and unit price are stored under
         * separate keys; the builder does not stop both from being set.
         */
        public static final class ItemPricesBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private ItemPricesBuilder() {}

            /** The ID of an item price which is to be added/updated to the quote */
            public ItemPricesBuilder itemPriceId(String value) {
                formData.put("item_price_id", value);
                return this;
            }
            /** Quantity of the item price to be updated in the quote. */
            public ItemPricesBuilder quantity(Integer value) {
                // The Integer is stored boxed as given; null records a null quantity entry.
                formData.put("quantity", value);
                return this;
            }
            /** Same as quantity but accepts value in decimal. */
            public ItemPricesBuilder quantityInDecimal(String value) {
                formData.put("quantity_in_decimal", value);
                return this;
            }
            /** Unit price of item price. */
            public ItemPricesBuilder unitPrice(Long value) {
                // The Long is stored unconverted; no scaling or rounding happens here.
                formData.put("unit_price", value);
                return this;
            }
            /** Same as unit_price but accepts value in decimal. */
            public ItemPricesBuilder unitPriceInDecimal(String value) {
                formData.put("unit_price_in_decimal", value);
                return this;
            }
            /** Service period in days. */
            public ItemPricesBuilder servicePeriodDays(Integer value) {
                formData.put("service_period_days", value);
                return this;
            }

            /**
             * Must be called before the row is put in the list given to itemPrices(), which reads
             * only built rows.
             */
            public ItemPricesParams build() {
                return new ItemPricesParams(this);
            }
        }
    }

    /**
     * One tier row, flattened by itemTiers() into item_tiers[field][index] keys.
     */
    public static final class ItemTiersParams {

        private final Map<String, Object> formData;

        private ItemTiersParams(ItemTiersBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static ItemTiersBuilder builder() {
            return new ItemTiersBuilder();
        }

        /**
         * Tier bounds and price can be given as numbers or as decimal strings under separate keys;
         * no check here ties starting_unit to ending_unit.
         */
        public static final class ItemTiersBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private ItemTiersBuilder() {}

            /** id of the item price for which this tiered pricing is associated with */
            public ItemTiersBuilder itemPriceId(String value) {
                formData.put("item_price_id", value);
                return this;
            }
            /** Quantity range starting point. */
            public ItemTiersBuilder startingUnit(Integer value) {
                formData.put("starting_unit", value);
                return this;
            }
            /** Quantity range end point. */
            public ItemTiersBuilder endingUnit(Integer value) {
                formData.put("ending_unit", value);
                return this;
            }
            /** Price of the tier. */
            public ItemTiersBuilder price(Long value) {
                formData.put("price", value);
                return this;
            }
            /** same as starting_unit but accepts value in decimal. */
            public ItemTiersBuilder startingUnitInDecimal(String value) {
                formData.put("starting_unit_in_decimal", value);
                return this;
            }
            /** Same as ending_unit but accepts value in decimal. */
            public ItemTiersBuilder endingUnitInDecimal(String value) {
                formData.put("ending_unit_in_decimal", value);
                return this;
            }
            /** Same as price but accepts values in decimals. */
            public ItemTiersBuilder priceInDecimal(String value) {
                formData.put("price_in_decimal", value);
                return this;
            }
            /** Pricing type of the tier. */
            public ItemTiersBuilder pricingType(PricingType value) {
                // Stores the PricingType constant; a caller holding a string can turn it into a
                // constant with PricingType.fromString.
                formData.put("pricing_type", value);
                return this;
            }
            /** Package size of the tier. */
            public ItemTiersBuilder packageSize(Integer value) {
                formData.put("package_size", value);
                return this;
            }

            public ItemTiersParams build() {
                return new ItemTiersParams(this);
            }

            /**
             * Wire strings for tier pricing; getValue() on _UNKNOWN returns null.
             */
            public enum PricingType {

                /** per_unit */
                PerUnit("per_unit"),

                /** flat_fee */
                FlatFee("flat_fee"),

                /** package */
                Package("package"),

                _UNKNOWN(null);

                private final String value;

                PricingType(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return value;
                }

                public static PricingType fromString(String value) {
                    // null and any string other than the three listed values resolve to _UNKNOWN.
                    if (value == null) return _UNKNOWN;
                    for (PricingType enumValue : values()) {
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
     * One quote-level charge row, flattened by charges() into charges[field][index] keys.
     */
    public static final class ChargesParams {

        private final Map<String, Object> formData;

        private ChargesParams(ChargesBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static ChargesBuilder builder() {
            return new ChargesBuilder();
        }

        /**
         * amount takes a Long and amountInDecimal takes a string, stored under separate keys; the
         * transaction and service type codes are plain Integers, with no range checked here.
         */
        public static final class ChargesBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private ChargesBuilder() {}

            /** Cost of the quote charge to be added. */
            public ChargesBuilder amount(Long value) {
                formData.put("amount", value);
                return this;
            }
            /** same as amount but accepts values in decimals. */
            public ChargesBuilder amountInDecimal(String value) {
                formData.put("amount_in_decimal", value);
                return this;
            }
            /** The description of the quote charge. */
            public ChargesBuilder description(String value) {
                formData.put("description", value);
                return this;
            }
            /** The classification of a product based on how the product is used. */
            public ChargesBuilder avalaraSaleType(AvalaraSaleType value) {
                // Stores the AvalaraSaleType constant as passed, and null is stored as a null
                // entry.
                formData.put("avalara_sale_type", value);
                return this;
            }
            /** Used to indicate the kind of transaction your company made. */
            public ChargesBuilder avalaraTransactionType(Integer value) {
                formData.put("avalara_transaction_type", value);
                return this;
            }
            /** Used to indicate the kind of service your company provided. */
            public ChargesBuilder avalaraServiceType(Integer value) {
                formData.put("avalara_service_type", value);
                return this;
            }
            /** Service period of this quote charge. */
            public ChargesBuilder servicePeriod(Integer value) {
                formData.put("service_period", value);
                return this;
            }

            public ChargesParams build() {
                return new ChargesParams(this);
            }

            /**
             * Sale-type wire strings; "vendor_use" maps to VendorUse, and any other text to
             * _UNKNOWN through fromString.
             */
            public enum AvalaraSaleType {

                /** wholesale */
                Wholesale("wholesale"),

                /** retail */
                Retail("retail"),

                /** consumed */
                Consumed("consumed"),

                /** vendor_use */
                VendorUse("vendor_use"),

                _UNKNOWN(null);

                private final String value;

                AvalaraSaleType(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return value;
                }

                public static AvalaraSaleType fromString(String value) {
                    // Returns _UNKNOWN for null without scanning the constants.
                    if (value == null) return _UNKNOWN;
                    for (AvalaraSaleType enumValue : values()) {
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
     * One discount row, flattened by discounts() into discounts[field][index] keys.
     */
    public static final class DiscountsParams {

        private final Map<String, Object> formData;

        private DiscountsParams(DiscountsBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static DiscountsBuilder builder() {
            return new DiscountsBuilder();
        }

        /**
         * Percentage, amount and apply_on are kept as independent keys; the builder does not
         * enforce that only one of percentage or amount is set.
         */
        public static final class DiscountsBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private DiscountsBuilder() {}

            /** Discount as a percentage. */
            public DiscountsBuilder percentage(Number value) {
                // Accepts any Number, so an Integer, a Double or a BigDecimal is stored in
                // whatever form the caller gave.
                formData.put("percentage", value);
                return this;
            }
            /** Quantity for the discount. */
            public DiscountsBuilder quantity(Integer value) {
                formData.put("quantity", value);
                return this;
            }
            /** Discount amount. */
            public DiscountsBuilder amount(Long value) {
                formData.put("amount", value);
                return this;
            }
            /** to specify the type of discount to be added to the quote */
            public DiscountsBuilder applyOn(ApplyOn value) {
                // Stores the ApplyOn constant; SpecificItemPrice together with itemPriceId ties
                // the discount to one price row.
                formData.put("apply_on", value);
                return this;
            }
            /** Item price id of the item */
            public DiscountsBuilder itemPriceId(String value) {
                formData.put("item_price_id", value);
                return this;
            }

            public DiscountsParams build() {
                return new DiscountsParams(this);
            }

            /**
             * Two real targets plus _UNKNOWN, which carries a null wire value.
             */
            public enum ApplyOn {

                /** invoice_amount */
                InvoiceAmount("invoice_amount"),

                /** specific_item_price */
                SpecificItemPrice("specific_item_price"),

                _UNKNOWN(null);

                private final String value;

                ApplyOn(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return value;
                }

                public static ApplyOn fromString(String value) {
                    // Null or unmatched strings such as "Invoice_Amount" resolve to _UNKNOWN,
                    // because the comparison is case-sensitive.
                    if (value == null) return _UNKNOWN;
                    for (ApplyOn enumValue : values()) {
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
     * One tax provider field row, flattened by taxProvidersFields() into
     * tax_providers_fields[field][index] keys.
     */
    public static final class TaxProvidersFieldsParams {

        private final Map<String, Object> formData;

        private TaxProvidersFieldsParams(TaxProvidersFieldsBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static TaxProvidersFieldsBuilder builder() {
            return new TaxProvidersFieldsBuilder();
        }

        /**
         * Holds three string fields; keys appear in the built map in the order their setters were
         * first called.
         */
        public static final class TaxProvidersFieldsBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private TaxProvidersFieldsBuilder() {}

            /** Name of the tax provider */
            public TaxProvidersFieldsBuilder providerName(String value) {
                // A null name records a null entry; nothing here checks that the name, id and
                // value are set together.
                formData.put("provider_name", value);
                return this;
            }
            /** field_id corresponds to the provider-specific identifier of the tax field */
            public TaxProvidersFieldsBuilder fieldId(String value) {
                formData.put("field_id", value);
                return this;
            }
            /** field_value corresponds to the value for tax field */
            public TaxProvidersFieldsBuilder fieldValue(String value) {
                formData.put("field_value", value);
                return this;
            }

            /**
             * Builds the row snapshot that taxProvidersFields() reads through toFormData().
             */
            public TaxProvidersFieldsParams build() {
                return new TaxProvidersFieldsParams(this);
            }
        }
    }
}
