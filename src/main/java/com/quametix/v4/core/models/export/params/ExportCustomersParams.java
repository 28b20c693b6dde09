/*
 * Builds the nested, read-only key/value maps that describe a customer export request: the export
 * kind, a business-entity id filter, per-field customer filters and relationship filters. Each
 * filter type pairs a builder, which has a private constructor and records one map entry per
 * setter call in an insertion-ordered map, with an immutable holder that snapshots that map when
 * build() runs. Values are stored unconverted, so an outer map holds inner Params objects and enum
 * constants as values rather than flattened strings, and no encoding happens here. The enums pair
 * each constant with its wire string and map strings back through fromString, falling back to
 * _UNKNOWN.
 */
package com.quametix.v4.core.models.export.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Top-level request object, obtainable only through builder() because its constructor is private.
 * Its map holds at most four keys, export_type, business_entity_id, customer and relationship, and
 * a key appears only if its setter was called on the builder.
 */
public final class ExportCustomersParams {

    /**
     * Unmodifiable view over a private copy of the builder's entries; its key order is the order
     * in which each key was first set on the builder.
     */
    private final Map<String, Object> formData;

    /**
     * Copying into a new LinkedHashMap before wrapping detaches this object from the builder. For
     * example, build(), then exportType(Data) on the same builder, leaves the first object's map
     * unchanged; wrapping the builder's map directly would let later setter calls show through.
     */
    private ExportCustomersParams(ExportCustomersBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    /**
     * Returns the same unmodifiable view on every call, so put, remove or clear on it throw
     * UnsupportedOperationException. Values are exactly what the setters received, for example a
     * CustomerParams instance rather than its map, and the map is empty if build() ran with no
     * setter called.
     */
    public Map<String, Object> toFormData() {
        return this.formData;
    }

    /**
     * Each call returns a fresh, empty builder; no state is shared between builders.
     */
    public static ExportCustomersBuilder builder() {
        return new ExportCustomersBuilder();
    }

    /**
     * Mutable accumulator for the top-level request. It stays usable after build(), so calling
     * build() several times yields independent snapshots of whatever entries existed at each call.
     */
    public static final class ExportCustomersBuilder {

        /**
         * LinkedHashMap keeps keys in first-insertion order, and putting an existing key replaces
         * its value but keeps its position: exportType, customer, then exportType again gives the
         * order export_type, customer.
         */
        private final Map<String, Object> formData = new LinkedHashMap<>();

        private ExportCustomersBuilder() {}

        /**
         * Stores the enum constant itself, not its string, under export_type. Nothing is checked:
         * passing _UNKNOWN stores _UNKNOWN, and passing null stores the key with a null value
         * rather than leaving it out.
         */
        public ExportCustomersBuilder exportType(ExportCustomersBuilder.ExportType value) {
            this.formData.put("export_type", value);
            return this;
        }

        /**
         * Stores the built BusinessEntityIdParams object, so the inner builder must have had
         * build() called before this setter; a later call replaces the earlier filter entirely
         * instead of merging operators.
         */
        public ExportCustomersBuilder businessEntityId(BusinessEntityIdParams value) {
            this.formData.put("business_entity_id", value);
            return this;
        }

        /**
         * Takes a finished CustomerParams holding any mix of the thirteen per-field filters; the
         * whole object becomes one value under the customer key.
         */
        public ExportCustomersBuilder customer(CustomerParams value) {
            this.formData.put("customer", value);
            return this;
        }

        /**
         * Stores the relationship filter object as one value; calling this twice keeps only the
         * second object.
         */
        public ExportCustomersBuilder relationship(RelationshipParams value) {
            this.formData.put("relationship", value);
            return this;
        }

        /**
         * Snapshots the current entries through the private constructor; the builder keeps its
         * entries afterwards.
         */
        public ExportCustomersParams build() {
            return new ExportCustomersParams(this);
        }

        /**
         * Export kinds with their wire strings; _UNKNOWN is the fallback that fromString returns
         * and carries a null string.
         */
        public enum ExportType {
            Data("data"),
            ImportFriendlyData("import_friendly_data"),
            _UNKNOWN(null);

            /**
             * Wire string for the constant; null only for _UNKNOWN.
             */
            private final String value;

            private ExportType(String value) {
                this.value = value;
            }

            /**
             * Gives "data" for Data, "import_friendly_data" for ImportFriendlyData and null for
             * _UNKNOWN, so a caller writing the string out must handle null.
             */
            public String getValue() {
                return this.value;
            }

            /**
             * Scans values() in declaration order with exact, case-sensitive equals against the
             * wire string, never the constant name. "import_friendly_data" yields
             * ImportFriendlyData, while "ImportFriendlyData" or "DATA" yield _UNKNOWN. Unlike
             * valueOf it never throws on an unmatched string.
             */
            public static ExportCustomersBuilder.ExportType fromString(String value) {
                // Null input returns before the loop, so null and unmatched strings both end as
                // _UNKNOWN.
                if (value == null) {
                    return _UNKNOWN;
                }
                for (ExportCustomersBuilder.ExportType enumValue : ExportCustomersBuilder.ExportType.values()) {
                    // The null test skips _UNKNOWN; without it, calling equals on that constant's
                    // null field would throw NullPointerException whenever the input matched no
                    // earlier constant.
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                // Reached when no constant's string equals the input.
                return _UNKNOWN;
            }
        }
    }

    /**
     * Filter on the business entity id with three string operators, is, is_not and starts_with;
     * unlike IdParams it has no in or not_in. Operators can be combined freely:
     * is("be_1").startsWith("be") produces {is=be_1, starts_with=be} and nothing rejects the pair.
     */
    public static final class BusinessEntityIdParams {

        private final Map<String, Object> formData;

        private BusinessEntityIdParams(BusinessEntityIdBuilder builder) {
            // Same detach-then-wrap snapshot as the top-level class, so the filter is fixed once
            // built.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        /**
         * Returns the read-only operator map, for example {is_not=be_2}.
         */
        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static BusinessEntityIdParams.BusinessEntityIdBuilder builder() {
            return new BusinessEntityIdParams.BusinessEntityIdBuilder();
        }

        /**
         * Builder whose setters each write one operator key; repeating a setter overwrites that
         * operator's value.
         */
        public static final class BusinessEntityIdBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private BusinessEntityIdBuilder() {}

            /**
             * Exact-match value stored under is; null is stored as a null value, not dropped.
             */
            public BusinessEntityIdParams.BusinessEntityIdBuilder is(String value) {
                this.formData.put("is", value);
                return this;
            }

            public BusinessEntityIdParams.BusinessEntityIdBuilder isNot(String value) {
                this.formData.put("is_not", value);
                return this;
            }

            /**
             * Prefix value stored as given; no trimming or case change happens here.
             */
            public BusinessEntityIdParams.BusinessEntityIdBuilder startsWith(String value) {
                this.formData.put("starts_with", value);
                return this;
            }

            public BusinessEntityIdParams build() {
                return new BusinessEntityIdParams(this);
            }
        }
    }

    /**
     * Groups the per-field customer filters, with thirteen setters that each store one nested
     * Params object under a snake_case field key. Only fields whose setter was called appear, so
     * an empty CustomerParams maps to an empty map.
     */
    public static final class CustomerParams {

        private final Map<String, Object> formData;

        private CustomerParams(CustomerBuilder builder) {
            // Snapshot of the field map; the nested Params values are immutable themselves, so
            // copying references here is enough to fix the whole tree.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static CustomerParams.CustomerBuilder builder() {
            return new CustomerParams.CustomerBuilder();
        }

        public static final class CustomerBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private CustomerBuilder() {}

            /**
             * Stores the IdParams object under id; it is the only customer field here whose filter
             * type offers in and not_in next to string matching.
             */
            public CustomerParams.CustomerBuilder id(IdParams value) {
                this.formData.put("id", value);
                return this;
            }

            /**
             * Stores the first-name filter, whose builder adds an is_present operator.
             */
            public CustomerParams.CustomerBuilder firstName(FirstNameParams value) {
                this.formData.put("first_name", value);
                return this;
            }

            public CustomerParams.CustomerBuilder lastName(LastNameParams value) {
                this.formData.put("last_name", value);
                return this;
            }

            /**
             * Stores the email filter under email; its shape matches the name filters but uses its
             * own IsPresent type.
             */
            public CustomerParams.CustomerBuilder email(EmailParams value) {
                this.formData.put("email", value);
                return this;
            }

            public CustomerParams.CustomerBuilder company(CompanyParams value) {
                this.formData.put("company", value);
                return this;
            }

            public CustomerParams.CustomerBuilder phone(PhoneParams value) {
                this.formData.put("phone", value);
                return this;
            }

            /**
             * Stores the auto-collection filter, whose is and is_not take on/off enums.
             */
            public CustomerParams.CustomerBuilder autoCollection(AutoCollectionParams value) {
                this.formData.put("auto_collection", value);
                return this;
            }

            /**
             * Stores the taxability filter, whose is and is_not take taxable/exempt enums.
             */
            public CustomerParams.CustomerBuilder taxability(TaxabilityParams value) {
                this.formData.put("taxability", value);
                return this;
            }

            /**
             * Stores the creation-date filter; its operators carry dates as unparsed strings.
             */
            public CustomerParams.CustomerBuilder createdAt(CreatedAtParams value) {
                this.formData.put("created_at", value);
                return this;
            }

            /**
             * Stores the update-date filter, which has the same four date operators as createdAt
             * in a separate type.
             */
            public CustomerParams.CustomerBuilder updatedAt(UpdatedAtParams value) {
                this.formData.put("updated_at", value);
                return this;
            }

            /**
             * Stores the offline payment method filter, whose enums list thirteen concrete
             * methods.
             */
            public CustomerParams.CustomerBuilder offlinePaymentMethod(OfflinePaymentMethodParams value) {
                this.formData.put("offline_payment_method", value);
                return this;
            }

            /**
             * Stores the auto-close-invoices filter, which supports only the is operator.
             */
            public CustomerParams.CustomerBuilder autoCloseInvoices(AutoCloseInvoicesParams value) {
                this.formData.put("auto_close_invoices", value);
                return this;
            }

            /**
             * Stores the channel filter, whose enums cover web, app store and play store.
             */
            public CustomerParams.CustomerBuilder channel(ChannelParams value) {
                this.formData.put("channel", value);
                return this;
            }

            /**
             * Snapshots the field map; later calls on this builder do not affect the returned
             * object.
             */
            public CustomerParams build() {
                return new CustomerParams(this);
            }
        }
    }

    /**
     * Filter on the customer id with five operators; in and not_in sit beside is, is_not and
     * starts_with.
     */
    public static final class IdParams {

        private final Map<String, Object> formData;

        private IdParams(IdBuilder builder) {
            // Copy-then-wrap snapshot keeping the order in which operators were first set.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static IdParams.IdBuilder builder() {
            return new IdParams.IdBuilder();
        }

        /**
         * Builder for the id filter; every setter here takes a plain String.
         */
        public static final class IdBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private IdBuilder() {}

            /**
             * Exact-match id under is; setting isNot as well keeps both keys, and the code does
             * not check that they are consistent.
             */
            public IdParams.IdBuilder is(String value) {
                this.formData.put("is", value);
                return this;
            }

            public IdParams.IdBuilder isNot(String value) {
                this.formData.put("is_not", value);
                return this;
            }

            public IdParams.IdBuilder startsWith(String value) {
                this.formData.put("starts_with", value);
                return this;
            }

            /**
             * in takes one String, which is stored unsplit and unvalidated, so any list encoding
             * must already be done by the caller.
             */
            public IdParams.IdBuilder in(String value) {
                this.formData.put("in", value);
                return this;
            }

            /**
             * not_in is stored the same way as in, as one unparsed String.
             */
            public IdParams.IdBuilder notIn(String value) {
                this.formData.put("not_in", value);
                return this;
            }

            public IdParams build() {
                return new IdParams(this);
            }
        }
    }

    /**
     * Filter on the first name with three string operators plus is_present, which takes an enum
     * constant instead of a String.
     */
    public static final class FirstNameParams {

        private final Map<String, Object> formData;

        private FirstNameParams(FirstNameBuilder builder) {
            // Snapshot of the operator map taken at build time.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static FirstNameParams.FirstNameBuilder builder() {
            return new FirstNameParams.FirstNameBuilder();
        }

        /**
         * Builder for the first-name filter; each setter returns this so calls chain.
         */
        public static final class FirstNameBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private FirstNameBuilder() {}

            public FirstNameParams.FirstNameBuilder is(String value) {
                this.formData.put("is", value);
                return this;
            }

            public FirstNameParams.FirstNameBuilder isNot(String value) {
                this.formData.put("is_not", value);
                return this;
            }

            /**
             * Prefix match on the first name; the string is stored exactly as passed.
             */
            public FirstNameParams.FirstNameBuilder startsWith(String value) {
                this.formData.put("starts_with", value);
                return this;
            }

            /**
             * Stores the IsPresent constant itself, for example IsPresent.True, not the string
             * "true"; the key is present even if the constant is _UNKNOWN.
             */
            public FirstNameParams.FirstNameBuilder isPresent(FirstNameParams.FirstNameBuilder.IsPresent value) {
                this.formData.put("is_present", value);
                return this;
            }

            public FirstNameParams build() {
                return new FirstNameParams(this);
            }

            /**
             * Presence values as the strings "true" and "false", not Java booleans; each filter
             * type declares its own IsPresent, so constants cannot be swapped between them.
             */
            public enum IsPresent {
                True("true"),
                False("false"),
                _UNKNOWN(null);

                private final String value;

                private IsPresent(String value) {
                    this.value = value;
                }

                /**
                 * "true" for True, "false" for False, null for _UNKNOWN.
                 */
                public String getValue() {
                    return this.value;
                }

                /**
                 * Exact-string lookup: "true" gives True, but "TRUE" or "True" give _UNKNOWN
                 * because only the wire strings are compared.
                 */
                public static FirstNameParams.FirstNameBuilder.IsPresent fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (FirstNameParams.FirstNameBuilder.IsPresent enumValue : FirstNameParams.FirstNameBuilder.IsPresent.values()) {
                        // Skipping the null-valued _UNKNOWN keeps equals from being called on a
                        // null field.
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
     * Last-name filter, shaped like the first-name filter but a separate type: passing
     * FirstNameParams.FirstNameBuilder.IsPresent.True to this builder's isPresent does not
     * compile.
     */
    public static final class LastNameParams {

        private final Map<String, Object> formData;

        private LastNameParams(LastNameBuilder builder) {
            // Snapshot that detaches this filter from its builder.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static LastNameParams.LastNameBuilder builder() {
            return new LastNameParams.LastNameBuilder();
        }

        /**
         * Builder for the last-name filter; repeated setter calls overwrite in place.
         */
        public static final class LastNameBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private LastNameBuilder() {}

            public LastNameParams.LastNameBuilder is(String value) {
                this.formData.put("is", value);
                return this;
            }

            public LastNameParams.LastNameBuilder isNot(String value) {
                this.formData.put("is_not", value);
                return this;
            }

            public LastNameParams.LastNameBuilder startsWith(String value) {
                this.formData.put("starts_with", value);
                return this;
            }

            /**
             * Stores this class's own IsPresent constant under is_present.
             */
            public LastNameParams.LastNameBuilder isPresent(LastNameParams.LastNameBuilder.IsPresent value) {
                this.formData.put("is_present", value);
                return this;
            }

            public LastNameParams build() {
                return new LastNameParams(this);
            }

            /**
             * Same three constants and strings as the first-name IsPresent, kept as a distinct
             * type.
             */
            public enum IsPresent {
                True("true"),
                False("false"),
                _UNKNOWN(null);

                private final String value;

                private IsPresent(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Returns _UNKNOWN for null or any string other than exactly "true" or "false".
                 */
                public static LastNameParams.LastNameBuilder.IsPresent fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (LastNameParams.LastNameBuilder.IsPresent enumValue : LastNameParams.LastNameBuilder.IsPresent.values()) {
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
     * Email filter with is, is_not, starts_with and an enum-valued is_present; the address strings
     * are not checked for format.
     */
    public static final class EmailParams {

        private final Map<String, Object> formData;

        private EmailParams(EmailBuilder builder) {
            // Copy-then-wrap snapshot of the email operators.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static EmailParams.EmailBuilder builder() {
            return new EmailParams.EmailBuilder();
        }

        /**
         * Builder for the email filter.
         */
        public static final class EmailBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private EmailBuilder() {}

            public EmailParams.EmailBuilder is(String value) {
                this.formData.put("is", value);
                return this;
            }

            public EmailParams.EmailBuilder isNot(String value) {
                this.formData.put("is_not", value);
                return this;
            }

            public EmailParams.EmailBuilder startsWith(String value) {
                this.formData.put("starts_with", value);
                return this;
            }

            /**
             * Stores the constant under is_present; calling it again with False replaces a
             * previous True.
             */
            public EmailParams.EmailBuilder isPresent(EmailParams.EmailBuilder.IsPresent value) {
                this.formData.put("is_present", value);
                return this;
            }

            public EmailParams build() {
                return new EmailParams(this);
            }

            /**
             * Presence flag for email, with the same "true"/"false" wire strings as the other
             * IsPresent enums.
             */
            public enum IsPresent {
                True("true"),
                False("false"),
                _UNKNOWN(null);

                private final String value;

                private IsPresent(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Case-sensitive lookup over the three constants, falling back to _UNKNOWN.
                 */
                public static EmailParams.EmailBuilder.IsPresent fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (EmailParams.EmailBuilder.IsPresent enumValue : EmailParams.EmailBuilder.IsPresent.values()) {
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
     * Company filter with the same four operators as the name and email filters.
     */
    public static final class CompanyParams {

        private final Map<String, Object> formData;

        private CompanyParams(CompanyBuilder builder) {
            // Snapshot taken when build() runs.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static CompanyParams.CompanyBuilder builder() {
            return new CompanyParams.CompanyBuilder();
        }

        /**
         * Builder for the company filter.
         */
        public static final class CompanyBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private CompanyBuilder() {}

            public CompanyParams.CompanyBuilder is(String value) {
                this.formData.put("is", value);
                return this;
            }

            public CompanyParams.CompanyBuilder isNot(String value) {
                this.formData.put("is_not", value);
                return this;
            }

            public CompanyParams.CompanyBuilder startsWith(String value) {
                this.formData.put("starts_with", value);
                return this;
            }

            /**
             * is_present takes this class's IsPresent, so a constant from another filter type does
             * not compile here.
             */
            public CompanyParams.CompanyBuilder isPresent(CompanyParams.CompanyBuilder.IsPresent value) {
                this.formData.put("is_present", value);
                return this;
            }

            public CompanyParams build() {
                return new CompanyParams(this);
            }

            /**
             * Company presence flag with wire strings "true" and "false".
             */
            public enum IsPresent {
                True("true"),
                False("false"),
                _UNKNOWN(null);

                private final String value;

                private IsPresent(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Maps "false" to False and any unmatched or null input to _UNKNOWN without
                 * throwing.
                 */
                public static CompanyParams.CompanyBuilder.IsPresent fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (CompanyParams.CompanyBuilder.IsPresent enumValue : CompanyParams.CompanyBuilder.IsPresent.values()) {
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
     * Phone filter with the same four operators; phone strings are stored without normalization.
     */
    public static final class PhoneParams {

        private final Map<String, Object> formData;

        private PhoneParams(PhoneBuilder builder) {
            // Snapshot taken when build() runs.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static PhoneParams.PhoneBuilder builder() {
            return new PhoneParams.PhoneBuilder();
        }

        /**
         * Builder for the phone filter.
         */
        public static final class PhoneBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private PhoneBuilder() {}

            public PhoneParams.PhoneBuilder is(String value) {
                this.formData.put("is", value);
                return this;
            }

            public PhoneParams.PhoneBuilder isNot(String value) {
                this.formData.put("is_not", value);
                return this;
            }

            public PhoneParams.PhoneBuilder startsWith(String value) {
                this.formData.put("starts_with", value);
                return this;
            }

            /**
             * Stores the presence constant for the phone field.
             */
            public PhoneParams.PhoneBuilder isPresent(PhoneParams.PhoneBuilder.IsPresent value) {
                this.formData.put("is_present", value);
                return this;
            }

            public PhoneParams build() {
                return new PhoneParams(this);
            }

            /**
             * Phone presence flag; its getValue gives null for _UNKNOWN.
             */
            public enum IsPresent {
                True("true"),
                False("false"),
                _UNKNOWN(null);

                private final String value;

                private IsPresent(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Same null-first, then exact-match scan as the other fromString methods.
                 */
                public static PhoneParams.PhoneBuilder.IsPresent fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (PhoneParams.PhoneBuilder.IsPresent enumValue : PhoneParams.PhoneBuilder.IsPresent.values()) {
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
     * Auto-collection filter: is and is_not take enums limited to on/off, while in and not_in take
     * raw strings whose contents are not checked against those two values.
     */
    public static final class AutoCollectionParams {

        private final Map<String, Object> formData;

        private AutoCollectionParams(AutoCollectionBuilder builder) {
            // Snapshot taken when build() runs.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static AutoCollectionParams.AutoCollectionBuilder builder() {
            return new AutoCollectionParams.AutoCollectionBuilder();
        }

        /**
         * Builder for the auto-collection filter.
         */
        public static final class AutoCollectionBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private AutoCollectionBuilder() {}

            /**
             * Takes the Is type; IsNot holds the same constants, but the two are different types,
             * so is(IsNot.On) does not compile.
             */
            public AutoCollectionParams.AutoCollectionBuilder is(AutoCollectionParams.AutoCollectionBuilder.Is value) {
                this.formData.put("is", value);
                return this;
            }

            public AutoCollectionParams.AutoCollectionBuilder isNot(
                    AutoCollectionParams.AutoCollectionBuilder.IsNot value) {
                this.formData.put("is_not", value);
                return this;
            }

            /**
             * Free-form string under in; "on" here is not turned into the On constant.
             */
            public AutoCollectionParams.AutoCollectionBuilder in(String value) {
                this.formData.put("in", value);
                return this;
            }

            public AutoCollectionParams.AutoCollectionBuilder notIn(String value) {
                this.formData.put("not_in", value);
                return this;
            }

            public AutoCollectionParams build() {
                return new AutoCollectionParams(this);
            }

            /**
             * Values for the is operator: "on" and "off", plus _UNKNOWN.
             */
            public enum Is {
                On("on"),
                Off("off"),
                _UNKNOWN(null);

                private final String value;

                private Is(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * "off" gives Off after checking On first; "OFF" gives _UNKNOWN.
                 */
                public static AutoCollectionParams.AutoCollectionBuilder.Is fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (AutoCollectionParams.AutoCollectionBuilder.Is enumValue : AutoCollectionParams.AutoCollectionBuilder.Is
                                    .values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            /**
             * Same constants as Is, declared separately for is_not; adding a value to one enum
             * does not change the other.
             */
            public enum IsNot {
                On("on"),
                Off("off"),
                _UNKNOWN(null);

                private final String value;

                private IsNot(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Lookup for is_not values; null gives _UNKNOWN before the loop.
                 */
                public static AutoCollectionParams.AutoCollectionBuilder.IsNot fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (AutoCollectionParams.AutoCollectionBuilder.IsNot enumValue : AutoCollectionParams.AutoCollectionBuilder.IsNot
                                    .values()) {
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
     * Taxability filter: is and is_not take taxable/exempt enums, and in and not_in take unchecked
     * strings.
     */
    public static final class TaxabilityParams {

        private final Map<String, Object> formData;

        private TaxabilityParams(TaxabilityBuilder builder) {
            // Snapshot taken when build() runs.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static TaxabilityParams.TaxabilityBuilder builder() {
            return new TaxabilityParams.TaxabilityBuilder();
        }

        /**
         * Builder for the taxability filter.
         */
        public static final class TaxabilityBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private TaxabilityBuilder() {}

            /**
             * Stores the Is constant itself under is, for example Is.Exempt.
             */
            public TaxabilityParams.TaxabilityBuilder is(TaxabilityParams.TaxabilityBuilder.Is value) {
                this.formData.put("is", value);
                return this;
            }

            public TaxabilityParams.TaxabilityBuilder isNot(TaxabilityParams.TaxabilityBuilder.IsNot value) {
                this.formData.put("is_not", value);
                return this;
            }

            /**
             * Stores the given string under in without comparing it to the enum strings.
             */
            public TaxabilityParams.TaxabilityBuilder in(String value) {
                this.formData.put("in", value);
                return this;
            }

            public TaxabilityParams.TaxabilityBuilder notIn(String value) {
                this.formData.put("not_in", value);
                return this;
            }

            public TaxabilityParams build() {
                return new TaxabilityParams(this);
            }

            /**
             * Values for is: "taxable" and "exempt", plus _UNKNOWN.
             */
            public enum Is {
                Taxable("taxable"),
                Exempt("exempt"),
                _UNKNOWN(null);

                private final String value;

                private Is(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * "exempt" gives Exempt, the second constant scanned; any other string gives
                 * _UNKNOWN.
                 */
                public static TaxabilityParams.TaxabilityBuilder.Is fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (TaxabilityParams.TaxabilityBuilder.Is enumValue : TaxabilityParams.TaxabilityBuilder.Is
                                    .values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            /**
             * Separate copy of the taxable/exempt values for is_not.
             */
            public enum IsNot {
                Taxable("taxable"),
                Exempt("exempt"),
                _UNKNOWN(null);

                private final String value;

                private IsNot(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Same fallback rules as Is.fromString.
                 */
                public static TaxabilityParams.TaxabilityBuilder.IsNot fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (TaxabilityParams.TaxabilityBuilder.IsNot enumValue : TaxabilityParams.TaxabilityBuilder.IsNot
                                    .values()) {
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
     * Creation-date filter with after, before, on and between, all taking strings that are not
     * parsed or format-checked; between stores a single string, so both ends of the range must
     * already be encoded in it.
     */
    public static final class CreatedAtParams {

        private final Map<String, Object> formData;

        private CreatedAtParams(CreatedAtBuilder builder) {
            // Snapshot taken when build() runs; the date strings are kept as given.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static CreatedAtParams.CreatedAtBuilder builder() {
            return new CreatedAtParams.CreatedAtBuilder();
        }

        /**
         * Builder for the creation-date filter; after and before can both be set, and nothing
         * checks that they form a non-empty range.
         */
        public static final class CreatedAtBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private CreatedAtBuilder() {}

            /**
             * Lower bound stored under after, unparsed.
             */
            public CreatedAtParams.CreatedAtBuilder after(String value) {
                this.formData.put("after", value);
                return this;
            }

            public CreatedAtParams.CreatedAtBuilder before(String value) {
                this.formData.put("before", value);
                return this;
            }

            public CreatedAtParams.CreatedAtBuilder on(String value) {
                this.formData.put("on", value);
                return this;
            }

            /**
             * Range under between as one string; the code does not split it.
             */
            public CreatedAtParams.CreatedAtBuilder between(String value) {
                this.formData.put("between", value);
                return this;
            }

            public CreatedAtParams build() {
                return new CreatedAtParams(this);
            }
        }
    }

    /**
     * Update-date filter with the same four operators as the creation-date filter, in a separate
     * type.
     */
    public static final class UpdatedAtParams {

        private final Map<String, Object> formData;

        private UpdatedAtParams(UpdatedAtBuilder builder) {
            // Snapshot taken when build() runs.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static UpdatedAtParams.UpdatedAtBuilder builder() {
            return new UpdatedAtParams.UpdatedAtBuilder();
        }

        /**
         * Builder for the update-date filter.
         */
        public static final class UpdatedAtBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private UpdatedAtBuilder() {}

            public UpdatedAtParams.UpdatedAtBuilder after(String value) {
                this.formData.put("after", value);
                return this;
            }

            public UpdatedAtParams.UpdatedAtBuilder before(String value) {
                this.formData.put("before", value);
                return this;
            }

            /**
             * Single-date match under on; setting between too keeps both keys.
             */
            public UpdatedAtParams.UpdatedAtBuilder on(String value) {
                this.formData.put("on", value);
                return this;
            }

            public UpdatedAtParams.UpdatedAtBuilder between(String value) {
                this.formData.put("between", value);
                return this;
            }

            public UpdatedAtParams build() {
                return new UpdatedAtParams(this);
            }
        }
    }

    /**
     * Offline payment method filter: is and is_not take enums with thirteen concrete methods, and
     * in and not_in take unchecked strings.
     */
    public static final class OfflinePaymentMethodParams {

        private final Map<String, Object> formData;

        private OfflinePaymentMethodParams(OfflinePaymentMethodBuilder builder) {
            // Snapshot taken when build() runs.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static OfflinePaymentMethodParams.OfflinePaymentMethodBuilder builder() {
            return new OfflinePaymentMethodParams.OfflinePaymentMethodBuilder();
        }

        /**
         * Builder for the offline payment method filter.
         */
        public static final class OfflinePaymentMethodBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private OfflinePaymentMethodBuilder() {}

            /**
             * Stores the Is constant under is; _UNKNOWN would be stored as is.
             */
            public OfflinePaymentMethodParams.OfflinePaymentMethodBuilder is(
                    OfflinePaymentMethodParams.OfflinePaymentMethodBuilder.Is value) {
                this.formData.put("is", value);
                return this;
            }

            public OfflinePaymentMethodParams.OfflinePaymentMethodBuilder isNot(
                    OfflinePaymentMethodParams.OfflinePaymentMethodBuilder.IsNot value) {
                this.formData.put("is_not", value);
                return this;
            }

            /**
             * Raw string under in, not checked against the enum's wire strings.
             */
            public OfflinePaymentMethodParams.OfflinePaymentMethodBuilder in(String value) {
                this.formData.put("in", value);
                return this;
            }

            public OfflinePaymentMethodParams.OfflinePaymentMethodBuilder notIn(String value) {
                this.formData.put("not_in", value);
                return this;
            }

            public OfflinePaymentMethodParams build() {
                return new OfflinePaymentMethodParams(this);
            }

            /**
             * Thirteen payment method strings plus _UNKNOWN; declaration order is the order
             * fromString scans.
             */
            public enum Is {
                NoPreference("no_preference"),
                Cash("cash"),
                Check("check"),
                BankTransfer("bank_transfer"),
                AchCredit("ach_credit"),
                SepaCredit("sepa_credit"),
                Boleto("boleto"),
                UsAutomatedBankTransfer("us_automated_bank_transfer"),
                EuAutomatedBankTransfer("eu_automated_bank_transfer"),
                UkAutomatedBankTransfer("uk_automated_bank_transfer"),
                JpAutomatedBankTransfer("jp_automated_bank_transfer"),
                MxAutomatedBankTransfer("mx_automated_bank_transfer"),
                Custom("custom"),
                _UNKNOWN(null);

                private final String value;

                private Is(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Linear scan: "boleto" matches Boleto as the seventh constant checked, while
                 * "Boleto" or an unlisted method give _UNKNOWN after all fourteen constants are
                 * visited.
                 */
                public static OfflinePaymentMethodParams.OfflinePaymentMethodBuilder.Is fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (OfflinePaymentMethodParams.OfflinePaymentMethodBuilder.Is enumValue : OfflinePaymentMethodParams.OfflinePaymentMethodBuilder.Is
                                    .values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            /**
             * Same thirteen methods as Is, declared again for is_not; nothing links the two lists,
             * so edits must be made to both.
             */
            public enum IsNot {
                NoPreference("no_preference"),
                Cash("cash"),
                Check("check"),
                BankTransfer("bank_transfer"),
                AchCredit("ach_credit"),
                SepaCredit("sepa_credit"),
                Boleto("boleto"),
                UsAutomatedBankTransfer("us_automated_bank_transfer"),
                EuAutomatedBankTransfer("eu_automated_bank_transfer"),
                UkAutomatedBankTransfer("uk_automated_bank_transfer"),
                JpAutomatedBankTransfer("jp_automated_bank_transfer"),
                MxAutomatedBankTransfer("mx_automated_bank_transfer"),
                Custom("custom"),
                _UNKNOWN(null);

                private final String value;

                private IsNot(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Lookup for is_not values with the same null and no-match fallback to _UNKNOWN.
                 */
                public static OfflinePaymentMethodParams.OfflinePaymentMethodBuilder.IsNot fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (OfflinePaymentMethodParams.OfflinePaymentMethodBuilder.IsNot enumValue : OfflinePaymentMethodParams.OfflinePaymentMethodBuilder.IsNot
                                    .values()) {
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
     * Auto-close-invoices filter with only an is operator taking a true/false enum; its map has at
     * most one key.
     */
    public static final class AutoCloseInvoicesParams {

        private final Map<String, Object> formData;

        private AutoCloseInvoicesParams(AutoCloseInvoicesBuilder builder) {
            // Snapshot taken when build() runs.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static AutoCloseInvoicesParams.AutoCloseInvoicesBuilder builder() {
            return new AutoCloseInvoicesParams.AutoCloseInvoicesBuilder();
        }

        /**
         * Builder with a single setter; calling it twice keeps the last constant.
         */
        public static final class AutoCloseInvoicesBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private AutoCloseInvoicesBuilder() {}

            /**
             * Stores the Is constant under is.
             */
            public AutoCloseInvoicesParams.AutoCloseInvoicesBuilder is(
                    AutoCloseInvoicesParams.AutoCloseInvoicesBuilder.Is value) {
                this.formData.put("is", value);
                return this;
            }

            public AutoCloseInvoicesParams build() {
                return new AutoCloseInvoicesParams(this);
            }

            /**
             * "true" and "false" as strings plus _UNKNOWN; this enum is named Is, not IsPresent.
             */
            public enum Is {
                True("true"),
                False("false"),
                _UNKNOWN(null);

                private final String value;

                private Is(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Exact match on "true" or "false", otherwise _UNKNOWN.
                 */
                public static AutoCloseInvoicesParams.AutoCloseInvoicesBuilder.Is fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (AutoCloseInvoicesParams.AutoCloseInvoicesBuilder.Is enumValue : AutoCloseInvoicesParams.AutoCloseInvoicesBuilder.Is
                                    .values()) {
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
     * Channel filter: is and is_not take web/app_store/play_store enums, and in and not_in take
     * unchecked strings.
     */
    public static final class ChannelParams {

        private final Map<String, Object> formData;

        private ChannelParams(ChannelBuilder builder) {
            // Snapshot taken when build() runs.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static ChannelParams.ChannelBuilder builder() {
            return new ChannelParams.ChannelBuilder();
        }

        /**
         * Builder for the channel filter.
         */
        public static final class ChannelBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private ChannelBuilder() {}

            /**
             * Stores the Is constant under is.
             */
            public ChannelParams.ChannelBuilder is(ChannelParams.ChannelBuilder.Is value) {
                this.formData.put("is", value);
                return this;
            }

            public ChannelParams.ChannelBuilder isNot(ChannelParams.ChannelBuilder.IsNot value) {
                this.formData.put("is_not", value);
                return this;
            }

            /**
             * Raw string under in, stored unsplit.
             */
            public ChannelParams.ChannelBuilder in(String value) {
                this.formData.put("in", value);
                return this;
            }

            public ChannelParams.ChannelBuilder notIn(String value) {
                this.formData.put("not_in", value);
                return this;
            }

            public ChannelParams build() {
                return new ChannelParams(this);
            }

            /**
             * Channel wire strings "web", "app_store" and "play_store", plus _UNKNOWN.
             */
            public enum Is {
                Web("web"),
                AppStore("app_store"),
                PlayStore("play_store"),
                _UNKNOWN(null);

                private final String value;

                private Is(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * "play_store" gives PlayStore, but "PlayStore" gives _UNKNOWN, because constant
                 * names are never compared.
                 */
                public static ChannelParams.ChannelBuilder.Is fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (ChannelParams.ChannelBuilder.Is enumValue : ChannelParams.ChannelBuilder.Is.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            /**
             * Same three channels as Is, declared separately for is_not.
             */
            public enum IsNot {
                Web("web"),
                AppStore("app_store"),
                PlayStore("play_store"),
                _UNKNOWN(null);

                private final String value;

                private IsNot(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Lookup for is_not channel values, with null or unmatched input giving _UNKNOWN.
                 */
                public static ChannelParams.ChannelBuilder.IsNot fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (ChannelParams.ChannelBuilder.IsNot enumValue : ChannelParams.ChannelBuilder.IsNot.values()) {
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
     * Groups three related-customer id filters, each stored as a nested Params object under
     * parent_id, payment_owner_id or invoice_owner_id.
     */
    public static final class RelationshipParams {

        private final Map<String, Object> formData;

        private RelationshipParams(RelationshipBuilder builder) {
            // Snapshot taken when build() runs; the nested filters are immutable, so the copied
            // references stay fixed.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static RelationshipParams.RelationshipBuilder builder() {
            return new RelationshipParams.RelationshipBuilder();
        }

        /**
         * Builder for the relationship group; setting only one of the three ids leaves the other
         * keys absent.
         */
        public static final class RelationshipBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private RelationshipBuilder() {}

            /**
             * Stores the built ParentIdParams object, not its map.
             */
            public RelationshipParams.RelationshipBuilder parentId(ParentIdParams value) {
                this.formData.put("parent_id", value);
                return this;
            }

            public RelationshipParams.RelationshipBuilder paymentOwnerId(PaymentOwnerIdParams value) {
                this.formData.put("payment_owner_id", value);
                return this;
            }

            public RelationshipParams.RelationshipBuilder invoiceOwnerId(InvoiceOwnerIdParams value) {
                this.formData.put("invoice_owner_id", value);
                return this;
            }

            public RelationshipParams build() {
                return new RelationshipParams(this);
            }
        }
    }

    /**
     * Parent id filter with is, is_not and starts_with string operators.
     */
    public static final class ParentIdParams {

        private final Map<String, Object> formData;

        private ParentIdParams(ParentIdBuilder builder) {
            // Snapshot taken when build() runs.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static ParentIdParams.ParentIdBuilder builder() {
            return new ParentIdParams.ParentIdBuilder();
        }

        public static final class ParentIdBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private ParentIdBuilder() {}

            /**
             * Exact parent id under is; the string is stored unvalidated.
             */
            public ParentIdParams.ParentIdBuilder is(String value) {
                this.formData.put("is", value);
                return this;
            }

            public ParentIdParams.ParentIdBuilder isNot(String value) {
                this.formData.put("is_not", value);
                return this;
            }

            public ParentIdParams.ParentIdBuilder startsWith(String value) {
                this.formData.put("starts_with", value);
                return this;
            }

            public ParentIdParams build() {
                return new ParentIdParams(this);
            }
        }
    }

    /**
     * Payment owner id filter with the same three string operators as the parent id filter.
     */
    public static final class PaymentOwnerIdParams {

        private final Map<String, Object> formData;

        private PaymentOwnerIdParams(PaymentOwnerIdBuilder builder) {
            // Snapshot taken when build() runs.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static PaymentOwnerIdParams.PaymentOwnerIdBuilder builder() {
            return new PaymentOwnerIdParams.PaymentOwnerIdBuilder();
        }

        public static final class PaymentOwnerIdBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private PaymentOwnerIdBuilder() {}

            public PaymentOwnerIdParams.PaymentOwnerIdBuilder is(String value) {
                this.formData.put("is", value);
                return this;
            }

            public PaymentOwnerIdParams.PaymentOwnerIdBuilder isNot(String value) {
                this.formData.put("is_not", value);
                return this;
            }

            /**
             * Prefix stored under starts_with as given.
             */
            public PaymentOwnerIdParams.PaymentOwnerIdBuilder startsWith(String value) {
                this.formData.put("starts_with", value);
                return this;
            }

            public PaymentOwnerIdParams build() {
                return new PaymentOwnerIdParams(this);
            }
        }
    }

    /**
     * Invoice owner id filter with is, is_not and starts_with.
     */
    public static final class InvoiceOwnerIdParams {

        private final Map<String, Object> formData;

        private InvoiceOwnerIdParams(InvoiceOwnerIdBuilder builder) {
            // Snapshot taken when build() runs.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static InvoiceOwnerIdParams.InvoiceOwnerIdBuilder builder() {
            return new InvoiceOwnerIdParams.InvoiceOwnerIdBuilder();
        }

        public static final class InvoiceOwnerIdBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private InvoiceOwnerIdBuilder() {}

            public InvoiceOwnerIdParams.InvoiceOwnerIdBuilder is(String value) {
                this.formData.put("is", value);
                return this;
            }

            /**
             * Excluded id stored under is_not; setting is as well keeps both keys.
             */
            public InvoiceOwnerIdParams.InvoiceOwnerIdBuilder isNot(String value) {
                this.formData.put("is_not", value);
                return this;
            }

            public InvoiceOwnerIdParams.InvoiceOwnerIdBuilder startsWith(String value) {
                this.formData.put("starts_with", value);
                return this;
            }

            public InvoiceOwnerIdParams build() {
                return new InvoiceOwnerIdParams(this);
            }
        }
    }
}
