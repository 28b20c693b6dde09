/*
 * Builds a read-only, insertion-ordered map for a plans request. Each top-level entry holds
 * another params object, whose own map pairs operator keys such as "is", "lt" or "between" with a
 * value. Every type in the file works the same way: a builder with a private constructor collects
 * entries in a LinkedHashMap, build() copies that map into the params object and wraps the copy
 * read-only, and toFormData() hands out that view. Inner objects have to be built first, for
 * example IdParams and StatusParams, then passed to PlanBuilder, whose result goes to
 * ExportPlansBuilder before the final build(). Fixed-choice values use nested enums whose
 * fromString turns null or unrecognised text into _UNKNOWN.
 */
package com.quametix.v4.core.models.export.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The top level has just two keys, "currency_code" and "plan". An instance built without any
 * setter calls holds an empty map, not null.
 */
public final class ExportPlansParams {

    /**
     * Holds an unmodifiable view over a private copy made at build time, so put or remove on it
     * throws UnsupportedOperationException. The copy is shallow: the params objects stored as
     * values are shared, not cloned.
     */
    private final Map<String, Object> formData;

    /**
     * Copying before wrapping is what detaches the result from the builder. Wrapping
     * builder.formData directly would let a later currencyCode(...) on the same builder show up
     * inside an instance that was already built. The LinkedHashMap copy keeps the builder's key
     * order.
     */
    private ExportPlansParams(ExportPlansBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    /**
     * Returns the same view on every call instead of a fresh map. The values under "currency_code"
     * and "plan" are the params objects themselves, so a consumer that needs their inner maps must
     * call their own toFormData().
     */
    public Map<String, Object> toFormData() {
        return this.formData;
    }

    /**
     * This is the only way to get a builder, because the builder's constructor is private. Each
     * call starts from an empty map.
     */
    public static ExportPlansBuilder builder() {
        return new ExportPlansBuilder();
    }

    /**
     * Setters return this so calls can be chained. One builder may call build() more than once,
     * and each result is an independent snapshot of the entries present at that moment.
     */
    public static final class ExportPlansBuilder {
        /**
         * Keys keep the order in which they were first set. Setting a key again replaces its value
         * but not its position. For example, plan(a), currencyCode(c), plan(b) gives the order
         * plan, currency_code, with plan holding b.
         */
        private final Map<String, Object> formData = new LinkedHashMap<>();

        private ExportPlansBuilder() {}

        /**
         * A null argument is stored as a "currency_code" entry with a null value. It does not
         * remove an earlier entry.
         */
        public ExportPlansBuilder currencyCode(CurrencyCodeParams value) {
            formData.put("currency_code", value);
            return this;
        }

        /**
         * Takes a finished PlanParams, so PlanBuilder.build() must run first. Later calls on that
         * PlanBuilder do not change what is stored here.
         */
        public ExportPlansBuilder plan(PlanParams value) {
            formData.put("plan", value);
            return this;
        }

        /**
         * No key is required; build() with nothing set succeeds and yields an empty map.
         */
        public ExportPlansParams build() {
            return new ExportPlansParams(this);
        }
    }

    /**
     * Holds text conditions on the currency code under is, is_not, starts_with, in and not_in,
     * each with one String. Any combination may be set together; no key excludes another.
     */
    public static final class CurrencyCodeParams {

        private final Map<String, Object> formData;

        /**
         * Uses the same copy-then-wrap step as the outer class, so the instance is fixed once
         * built.
         */
        private CurrencyCodeParams(CurrencyCodeBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static CurrencyCodeBuilder builder() {
            return new CurrencyCodeBuilder();
        }

        public static final class CurrencyCodeBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private CurrencyCodeBuilder() {}

            /**
             * The value is stored exactly as given, with no trimming, case change or format check,
             * so "usd" and "USD" both reach the map unchanged.
             */
            public CurrencyCodeBuilder is(String value) {
                formData.put("is", value);
                return this;
            }

            public CurrencyCodeBuilder isNot(String value) {
                formData.put("is_not", value);
                return this;
            }

            public CurrencyCodeBuilder startsWith(String value) {
                formData.put("starts_with", value);
                return this;
            }

            /**
             * Takes one String, not a collection. Any list of several codes must already be
             * encoded in that string by the caller; this builder neither splits nor checks it.
             */
            public CurrencyCodeBuilder in(String value) {
                formData.put("in", value);
                return this;
            }

            public CurrencyCodeBuilder notIn(String value) {
                formData.put("not_in", value);
                return this;
            }

            public CurrencyCodeParams build() {
                return new CurrencyCodeParams(this);
            }
        }
    }

    /**
     * Groups the conditions for each plan field. Each of the twelve setters takes a built params
     * object for one field and stores it under that field's snake_case key.
     */
    public static final class PlanParams {

        private final Map<String, Object> formData;

        private PlanParams(PlanBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static PlanBuilder builder() {
            return new PlanBuilder();
        }

        /**
         * Keys come out in the order the setters were first called, not the order the methods
         * appear here. For example, status(...) followed by id(...) puts status before id.
         */
        public static final class PlanBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private PlanBuilder() {}

            /**
             * Stores the IdParams object itself rather than its toFormData() map, so the value
             * under "id" has type IdParams.
             */
            public PlanBuilder id(IdParams value) {
                formData.put("id", value);
                return this;
            }

            public PlanBuilder name(NameParams value) {
                formData.put("name", value);
                return this;
            }

            /**
             * PriceParams adds the comparison keys lt, lte, gt, gte and between to is and is_not.
             */
            public PlanBuilder price(PriceParams value) {
                formData.put("price", value);
                return this;
            }

            public PlanBuilder period(PeriodParams value) {
                formData.put("period", value);
                return this;
            }

            public PlanBuilder periodUnit(PeriodUnitParams value) {
                formData.put("period_unit", value);
                return this;
            }

            /**
             * TrialPeriodParams has the same comparisons as PeriodParams plus is_present, which
             * PeriodParams lacks.
             */
            public PlanBuilder trialPeriod(TrialPeriodParams value) {
                formData.put("trial_period", value);
                return this;
            }

            /**
             * The unit enums here allow only day and month. That is narrower than
             * PeriodUnitParams, which also allows week and year.
             */
            public PlanBuilder trialPeriodUnit(TrialPeriodUnitParams value) {
                formData.put("trial_period_unit", value);
                return this;
            }

            public PlanBuilder addonApplicability(AddonApplicabilityParams value) {
                formData.put("addon_applicability", value);
                return this;
            }

            /**
             * GiftableParams offers only an "is" condition.
             */
            public PlanBuilder giftable(GiftableParams value) {
                formData.put("giftable", value);
                return this;
            }

            public PlanBuilder status(StatusParams value) {
                formData.put("status", value);
                return this;
            }

            /**
             * UpdatedAtParams uses date-style keys (after, before, on, between) instead of lt and
             * gt.
             */
            public PlanBuilder updatedAt(UpdatedAtParams value) {
                formData.put("updated_at", value);
                return this;
            }

            public PlanBuilder channel(ChannelParams value) {
                formData.put("channel", value);
                return this;
            }

            /**
             * The snapshot is shallow: the nested params objects are shared with this builder's
             * map, but each of them is already read-only.
             */
            public PlanParams build() {
                return new PlanParams(this);
            }
        }
    }

    /**
     * Has the same five text operators as CurrencyCodeParams, each taking a String.
     */
    public static final class IdParams {

        private final Map<String, Object> formData;

        private IdParams(IdBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static IdBuilder builder() {
            return new IdBuilder();
        }

        /**
         * A new IdBuilder is empty. Each setter writes only its own key, so is("a") followed by
         * isNot("b") keeps both entries.
         */
        public static final class IdBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private IdBuilder() {}

            /**
             * Calling is twice keeps the last value: is("x").is("y") leaves "is" mapped to "y".
             */
            public IdBuilder is(String value) {
                formData.put("is", value);
                return this;
            }

            public IdBuilder isNot(String value) {
                formData.put("is_not", value);
                return this;
            }

            /**
             * An empty string is accepted and stored as is; nothing here rejects blank input.
             */
            public IdBuilder startsWith(String value) {
                formData.put("starts_with", value);
                return this;
            }

            public IdBuilder in(String value) {
                formData.put("in", value);
                return this;
            }

            public IdBuilder notIn(String value) {
                formData.put("not_in", value);
                return this;
            }

            public IdParams build() {
                return new IdParams(this);
            }
        }
    }

    /**
     * Has the same operators as IdParams, but it is a separate type, so an IdParams cannot be
     * passed to PlanBuilder.name.
     */
    public static final class NameParams {

        private final Map<String, Object> formData;

        private NameParams(NameBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static NameBuilder builder() {
            return new NameBuilder();
        }

        public static final class NameBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private NameBuilder() {}

            public NameBuilder is(String value) {
                formData.put("is", value);
                return this;
            }

            public NameBuilder isNot(String value) {
                formData.put("is_not", value);
                return this;
            }

            public NameBuilder startsWith(String value) {
                formData.put("starts_with", value);
                return this;
            }

            /**
             * As with the other in setters, one String carries every value, with no splitting or
             * checking.
             */
            public NameBuilder in(String value) {
                formData.put("in", value);
                return this;
            }

            public NameBuilder notIn(String value) {
                formData.put("not_in", value);
                return this;
            }

            public NameParams build() {
                return new NameParams(this);
            }
        }
    }

    /**
     * The conditions look numeric, but every value is a String and nothing here parses it, so
     * "10", "10.50" and "ten" are all accepted.
     */
    public static final class PriceParams {

        private final Map<String, Object> formData;

        private PriceParams(PriceBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static PriceBuilder builder() {
            return new PriceBuilder();
        }

        public static final class PriceBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private PriceBuilder() {}

            public PriceBuilder is(String value) {
                formData.put("is", value);
                return this;
            }

            public PriceBuilder isNot(String value) {
                formData.put("is_not", value);
                return this;
            }

            /**
             * lt and lte are separate keys, so both can be set at once. For example, lt("100") and
             * lte("50") both stay in the map.
             */
            public PriceBuilder lt(String value) {
                formData.put("lt", value);
                return this;
            }

            public PriceBuilder lte(String value) {
                formData.put("lte", value);
                return this;
            }

            public PriceBuilder gt(String value) {
                formData.put("gt", value);
                return this;
            }

            public PriceBuilder gte(String value) {
                formData.put("gte", value);
                return this;
            }

            /**
             * One String holds both bounds. This builder neither splits it nor checks that the
             * lower bound comes before the upper one.
             */
            public PriceBuilder between(String value) {
                formData.put("between", value);
                return this;
            }

            public PriceParams build() {
                return new PriceParams(this);
            }
        }
    }

    /**
     * Has the same keys and String-only values as PriceParams, with no numeric check.
     */
    public static final class PeriodParams {

        private final Map<String, Object> formData;

        private PeriodParams(PeriodBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static PeriodBuilder builder() {
            return new PeriodBuilder();
        }

        public static final class PeriodBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private PeriodBuilder() {}

            public PeriodBuilder is(String value) {
                formData.put("is", value);
                return this;
            }

            public PeriodBuilder isNot(String value) {
                formData.put("is_not", value);
                return this;
            }

            public PeriodBuilder lt(String value) {
                formData.put("lt", value);
                return this;
            }

            public PeriodBuilder lte(String value) {
                formData.put("lte", value);
                return this;
            }

            public PeriodBuilder gt(String value) {
                formData.put("gt", value);
                return this;
            }

            public PeriodBuilder gte(String value) {
                formData.put("gte", value);
                return this;
            }

            public PeriodBuilder between(String value) {
                formData.put("between", value);
                return this;
            }

            public PeriodParams build() {
                return new PeriodParams(this);
            }
        }
    }

    /**
     * is and is_not take enum constants, while in and not_in take free String. Only the
     * single-value forms are limited to the listed units.
     */
    public static final class PeriodUnitParams {

        private final Map<String, Object> formData;

        private PeriodUnitParams(PeriodUnitBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static PeriodUnitBuilder builder() {
            return new PeriodUnitBuilder();
        }

        public static final class PeriodUnitBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private PeriodUnitBuilder() {}

            /**
             * Stores the enum constant itself, not its getValue() text. is(Is.Week) puts Week,
             * whose text is "week". Passing Is._UNKNOWN stores a constant whose text is null.
             */
            public PeriodUnitBuilder is(Is value) {
                formData.put("is", value);
                return this;
            }

            /**
             * Requires IsNot, not Is. The two enums have the same constants but are different
             * types, so passing Is.Day here does not compile.
             */
            public PeriodUnitBuilder isNot(IsNot value) {
                formData.put("is_not", value);
                return this;
            }

            /**
             * The value is not checked against the enum constants, so in("fortnight") is stored
             * unchanged.
             */
            public PeriodUnitBuilder in(String value) {
                formData.put("in", value);
                return this;
            }

            public PeriodUnitBuilder notIn(String value) {
                formData.put("not_in", value);
                return this;
            }

            public PeriodUnitParams build() {
                return new PeriodUnitParams(this);
            }

            /**
             * Has four known units plus _UNKNOWN. _UNKNOWN carries null as its text and is what
             * fromString returns when nothing matches.
             */
            public enum Is {
                Day("day"),

                Week("week"),

                Month("month"),

                Year("year"),

                /**
                 * Its null text means fromString's scan can never match it, and getValue() on it
                 * returns null.
                 */
                _UNKNOWN(null);

                private final String value;

                Is(String value) {
                    this.value = value;
                }

                /**
                 * Returns the lowercase text from the constant's declaration, for example "month"
                 * for Month.
                 */
                public String getValue() {
                    return this.value;
                }

                /**
                 * Looks up the constant with the exact, case-sensitive text, checking constants in
                 * declaration order. Null input returns _UNKNOWN before the loop starts.
                 */
                public static Is fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    // values() gives a new array on each call, and the scan is linear over the
                    // five constants.
                    for (Is enumValue : Is.values()) {
                        // The null test skips _UNKNOWN. Tracing "month": Day and Week fail, Month
                        // matches. "Month" matches nothing, because String.equals is
                        // case-sensitive.
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    // Any text that matches nothing, including "" or " day", ends here and returns
                    // _UNKNOWN instead of throwing the way Enum.valueOf would.
                    return _UNKNOWN;
                }
            }

            /**
             * Mirrors Is constant for constant and uses the same lookup, so
             * IsNot.fromString("year") returns Year.
             */
            public enum IsNot {
                Day("day"),

                Week("week"),

                Month("month"),

                Year("year"),

                _UNKNOWN(null);

                private final String value;

                IsNot(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Null returns _UNKNOWN at once. Otherwise the result is the first constant whose
                 * non-null text equals the input, or _UNKNOWN if there is none.
                 */
                public static IsNot fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (IsNot enumValue : IsNot.values()) {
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
     * Has the comparison keys of PeriodParams plus is_present, whose value is an enum rather than
     * a String.
     */
    public static final class TrialPeriodParams {

        private final Map<String, Object> formData;

        private TrialPeriodParams(TrialPeriodBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static TrialPeriodBuilder builder() {
            return new TrialPeriodBuilder();
        }

        public static final class TrialPeriodBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private TrialPeriodBuilder() {}

            public TrialPeriodBuilder is(String value) {
                formData.put("is", value);
                return this;
            }

            public TrialPeriodBuilder isNot(String value) {
                formData.put("is_not", value);
                return this;
            }

            public TrialPeriodBuilder lt(String value) {
                formData.put("lt", value);
                return this;
            }

            public TrialPeriodBuilder lte(String value) {
                formData.put("lte", value);
                return this;
            }

            public TrialPeriodBuilder gt(String value) {
                formData.put("gt", value);
                return this;
            }

            public TrialPeriodBuilder gte(String value) {
                formData.put("gte", value);
                return this;
            }

            public TrialPeriodBuilder between(String value) {
                formData.put("between", value);
                return this;
            }

            /**
             * Stores the IsPresent constant itself under the key "is_present".
             */
            public TrialPeriodBuilder isPresent(IsPresent value) {
                formData.put("is_present", value);
                return this;
            }

            public TrialPeriodParams build() {
                return new TrialPeriodParams(this);
            }

            /**
             * Its texts are the strings "true" and "false", not booleans. fromString("TRUE")
             * returns _UNKNOWN because the match is case-sensitive.
             */
            public enum IsPresent {
                True("true"),

                False("false"),

                _UNKNOWN(null);

                private final String value;

                IsPresent(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Scans True, False and _UNKNOWN in that order. _UNKNOWN is skipped by its null
                 * text and also returned as the fallback.
                 */
                public static IsPresent fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (IsPresent enumValue : IsPresent.values()) {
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
     * Built the same way as PeriodUnitParams but with its own enums, so PeriodUnitBuilder.Is.Week
     * cannot be passed here.
     */
    public static final class TrialPeriodUnitParams {

        private final Map<String, Object> formData;

        private TrialPeriodUnitParams(TrialPeriodUnitBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static TrialPeriodUnitBuilder builder() {
            return new TrialPeriodUnitBuilder();
        }

        public static final class TrialPeriodUnitBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private TrialPeriodUnitBuilder() {}

            /**
             * Accepts only this class's Is, which limits the value to Day, Month or _UNKNOWN.
             */
            public TrialPeriodUnitBuilder is(Is value) {
                formData.put("is", value);
                return this;
            }

            public TrialPeriodUnitBuilder isNot(IsNot value) {
                formData.put("is_not", value);
                return this;
            }

            public TrialPeriodUnitBuilder in(String value) {
                formData.put("in", value);
                return this;
            }

            public TrialPeriodUnitBuilder notIn(String value) {
                formData.put("not_in", value);
                return this;
            }

            public TrialPeriodUnitParams build() {
                return new TrialPeriodUnitParams(this);
            }

            /**
             * Has only Day and Month. fromString("week") or fromString("year") checks both, finds
             * no match and returns _UNKNOWN.
             */
            public enum Is {
                Day("day"),

                Month("month"),

                _UNKNOWN(null);

                private final String value;

                Is(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Null returns _UNKNOWN early. Other text is compared exactly against "day" and
                 * "month".
                 */
                public static Is fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (Is enumValue : Is.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            /**
             * Has the same two units as Is above; it is a distinct type for the is_not key.
             */
            public enum IsNot {
                Day("day"),

                Month("month"),

                _UNKNOWN(null);

                private final String value;

                IsNot(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                public static IsNot fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (IsNot enumValue : IsNot.values()) {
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
     * Conditions on add-on applicability. The single-value keys take enum constants for all or
     * restricted, and in and not_in take free String.
     */
    public static final class AddonApplicabilityParams {

        private final Map<String, Object> formData;

        private AddonApplicabilityParams(AddonApplicabilityBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static AddonApplicabilityBuilder builder() {
            return new AddonApplicabilityBuilder();
        }

        public static final class AddonApplicabilityBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private AddonApplicabilityBuilder() {}

            /**
             * Stores the constant, for example All, rather than the text "all".
             */
            public AddonApplicabilityBuilder is(Is value) {
                formData.put("is", value);
                return this;
            }

            public AddonApplicabilityBuilder isNot(IsNot value) {
                formData.put("is_not", value);
                return this;
            }

            public AddonApplicabilityBuilder in(String value) {
                formData.put("in", value);
                return this;
            }

            public AddonApplicabilityBuilder notIn(String value) {
                formData.put("not_in", value);
                return this;
            }

            public AddonApplicabilityParams build() {
                return new AddonApplicabilityParams(this);
            }

            /**
             * fromString("all") returns All, while fromString("ALL") returns _UNKNOWN.
             */
            public enum Is {
                All("all"),

                Restricted("restricted"),

                _UNKNOWN(null);

                private final String value;

                Is(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Null short-circuits to _UNKNOWN, and unmatched text falls through the loop to
                 * the same result.
                 */
                public static Is fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (Is enumValue : Is.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            /**
             * Has the same constants as Is; it is used only by isNot.
             */
            public enum IsNot {
                All("all"),

                Restricted("restricted"),

                _UNKNOWN(null);

                private final String value;

                IsNot(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                public static IsNot fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (IsNot enumValue : IsNot.values()) {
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
     * Has a single "is" key, so its map holds at most one entry.
     */
    public static final class GiftableParams {

        private final Map<String, Object> formData;

        private GiftableParams(GiftableBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static GiftableBuilder builder() {
            return new GiftableBuilder();
        }

        public static final class GiftableBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private GiftableBuilder() {}

            /**
             * The map holds the enum constant; Is.True's text is the string "true", not a Boolean.
             */
            public GiftableBuilder is(Is value) {
                formData.put("is", value);
                return this;
            }

            public GiftableParams build() {
                return new GiftableParams(this);
            }

            /**
             * Has True and False plus _UNKNOWN. Text other than exactly "true" or "false" resolves
             * to _UNKNOWN.
             */
            public enum Is {
                True("true"),

                False("false"),

                _UNKNOWN(null);

                private final String value;

                Is(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Null returns _UNKNOWN. Otherwise the scan returns the first constant whose text
                 * equals the input.
                 */
                public static Is fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (Is enumValue : Is.values()) {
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
     * Status conditions: is and is_not take one of three status constants, and in and not_in take
     * free String.
     */
    public static final class StatusParams {

        private final Map<String, Object> formData;

        private StatusParams(StatusBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static StatusBuilder builder() {
            return new StatusBuilder();
        }

        public static final class StatusBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private StatusBuilder() {}

            /**
             * Stores the Is constant under "is". Calling is again replaces the value but keeps the
             * key's position.
             */
            public StatusBuilder is(Is value) {
                formData.put("is", value);
                return this;
            }

            public StatusBuilder isNot(IsNot value) {
                formData.put("is_not", value);
                return this;
            }

            public StatusBuilder in(String value) {
                formData.put("in", value);
                return this;
            }

            public StatusBuilder notIn(String value) {
                formData.put("not_in", value);
                return this;
            }

            public StatusParams build() {
                return new StatusParams(this);
            }

            /**
             * Has active, archived and deleted. fromString("deleted") returns Deleted;
             * fromString("removed") returns _UNKNOWN.
             */
            public enum Is {
                Active("active"),

                Archived("archived"),

                Deleted("deleted"),

                _UNKNOWN(null);

                private final String value;

                Is(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Matching is exact. Leading or trailing spaces, as in "active ", give _UNKNOWN.
                 */
                public static Is fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (Is enumValue : Is.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            /**
             * Has the same constants as Is; it is a separate type for the is_not key.
             */
            public enum IsNot {
                Active("active"),

                Archived("archived"),

                Deleted("deleted"),

                _UNKNOWN(null);

                private final String value;

                IsNot(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                public static IsNot fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (IsNot enumValue : IsNot.values()) {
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
     * Holds date-style conditions. All four setters take raw Strings without parsing, and setting
     * after and before together keeps both keys.
     */
    public static final class UpdatedAtParams {

        private final Map<String, Object> formData;

        private UpdatedAtParams(UpdatedAtBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static UpdatedAtBuilder builder() {
            return new UpdatedAtBuilder();
        }

        public static final class UpdatedAtBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private UpdatedAtBuilder() {}

            /**
             * The value is stored unchanged; no date format is enforced here.
             */
            public UpdatedAtBuilder after(String value) {
                formData.put("after", value);
                return this;
            }

            public UpdatedAtBuilder before(String value) {
                formData.put("before", value);
                return this;
            }

            public UpdatedAtBuilder on(String value) {
                formData.put("on", value);
                return this;
            }

            /**
             * One String carries the whole range; this builder does not check its bounds or their
             * order.
             */
            public UpdatedAtBuilder between(String value) {
                formData.put("between", value);
                return this;
            }

            public UpdatedAtParams build() {
                return new UpdatedAtParams(this);
            }
        }
    }

    /**
     * Channel conditions: is and is_not take channel constants, and in and not_in take free
     * String.
     */
    public static final class ChannelParams {

        private final Map<String, Object> formData;

        private ChannelParams(ChannelBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return this.formData;
        }

        public static ChannelBuilder builder() {
            return new ChannelBuilder();
        }

        public static final class ChannelBuilder {
            private final Map<String, Object> formData = new LinkedHashMap<>();

            private ChannelBuilder() {}

            /**
             * Stores the constant, for example AppStore, rather than its text "app_store".
             */
            public ChannelBuilder is(Is value) {
                formData.put("is", value);
                return this;
            }

            public ChannelBuilder isNot(IsNot value) {
                formData.put("is_not", value);
                return this;
            }

            public ChannelBuilder in(String value) {
                formData.put("in", value);
                return this;
            }

            public ChannelBuilder notIn(String value) {
                formData.put("not_in", value);
                return this;
            }

            public ChannelParams build() {
                return new ChannelParams(this);
            }

            /**
             * Constant names differ in form from their texts: AppStore is "app_store" and
             * PlayStore is "play_store". fromString matches on the text, so fromString("AppStore")
             * returns _UNKNOWN.
             */
            public enum Is {
                Web("web"),

                AppStore("app_store"),

                PlayStore("play_store"),

                _UNKNOWN(null);

                private final String value;

                Is(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Tracing "play_store": Web and AppStore fail, PlayStore matches. Null returns
                 * _UNKNOWN without scanning.
                 */
                public static Is fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (Is enumValue : Is.values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            /**
             * Has the same channels and texts as Is; it is a separate type for the is_not key.
             */
            public enum IsNot {
                Web("web"),

                AppStore("app_store"),

                PlayStore("play_store"),

                _UNKNOWN(null);

                private final String value;

                IsNot(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return this.value;
                }

                /**
                 * Uses the same exact, case-sensitive scan as Is. Any unmatched text, for example
                 * "Web" with a capital W, returns _UNKNOWN.
                 */
                public static IsNot fromString(String value) {
                    if (value == null) {
                        return _UNKNOWN;
                    }
                    for (IsNot enumValue : IsNot.values()) {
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
