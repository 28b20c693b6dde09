/*
 * Holds one pricing plan record read from JSON and exposes it through getters only. The JsonObject
 * overload of fromJson does all the work: it reads each snake_case key into a typed field through
 * JsonUtil, turns code strings into the nested enums and turns arrays into lists of the nested
 * record classes. The String and Map overloads convert their input and delegate to it. Keys
 * outside the known-field set go to JsonUtil.extractCustomFields. After parsing, instances are
 * compared field by field with equals and hashCode and printed with toString, and the nested
 * classes follow the same pattern on a smaller scale.
 */
package com.quametix.v4.models.plan;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A plan made that way has
 * every field null except customFields, which starts as an empty map. All fields are private and
 * there are no setters, so only the fromJson(JsonObject) factory writes them.
 */
public class Plan {

    private String id;
    private String name;
    private String invoiceName;
    private String description;
    /**
     * Whole-number amount read with JsonUtil.getLong from "price". The text form priceInDecimal is
     * read separately from its own key, and nothing in this class derives one from the other or
     * checks that they agree.
     */
    private Long price;
    private String currencyCode;
    private Integer period;
    private PeriodUnit periodUnit;
    private Integer trialPeriod;
    private TrialPeriodUnit trialPeriodUnit;
    private TrialEndAction trialEndAction;
    private PricingModel pricingModel;
    /**
     * Still read, compared, hashed and printed like every other field despite the deprecation, so
     * removing it means touching fromJson, toString, equals and hashCode together. Its type is
     * ChargeModel, not PricingModel, even though both enums carry the same wire codes.
     */
    @Deprecated
    private ChargeModel chargeModel;
    private Integer freeQuantity;
    private Long setupCost;
    /**
     * Read with JsonUtil.getDouble. Because equals goes through Double.equals, two NaN values
     * compare equal while 0.0 and -0.0 do not.
     */
    @Deprecated
    private Double downgradePenalty;
    private Status status;
    /**
     * Kept as a java.sql.Timestamp, as is updatedAt. Conversion from the JSON value is left
     * entirely to JsonUtil.getTimestamp.
     */
    private Timestamp archivedAt;
    private Integer billingCycles;
    private String redirectUrl;
    private Boolean enabledInHostedPages;
    private Boolean enabledInPortal;
    private AddonApplicability addonApplicability;
    private String taxCode;
    private String hsnCode;
    private String taxjarProductCode;
    private AvalaraSaleType avalaraSaleType;
    private Integer avalaraTransactionType;
    private Integer avalaraServiceType;
    private String sku;
    private String accountingCode;
    private String accountingCategory1;
    private String accountingCategory2;
    private String accountingCategory3;
    private String accountingCategory4;
    private Boolean isShippable;
    private Integer shippingFrequencyPeriod;
    private ShippingFrequencyPeriodUnit shippingFrequencyPeriodUnit;
    private Long resourceVersion;
    private Timestamp updatedAt;
    private Boolean giftable;
    private String claimUrl;
    /**
     * Decimal quantities are kept as strings, with no parsing here, so any arithmetic on them is
     * the caller's job.
     */
    private String freeQuantityInDecimal;
    private String priceInDecimal;
    private Channel channel;
    private String invoiceNotes;
    private Boolean taxable;
    private String taxProfileId;
    /**
     * Free-form nested object from "meta_data". fromJson substitutes an empty HashMap when that
     * key yields no object, so a missing key gives an empty map rather than null.
     */
    private Map<String, Object> metaData;
    private Boolean showDescriptionInInvoices;
    private Boolean showDescriptionInQuotes;
    /**
     * The five lists below are filled by JsonUtil.mapArray. Each array element becomes an instance
     * of the matching nested class through that class's fromJson.
     */
    private List<Tiers> tiers;
    private List<TaxProvidersFields> taxProvidersFields;
    private List<ApplicableAddons> applicableAddons;
    private List<AttachedAddons> attachedAddons;
    private List<EventBasedAddons> eventBasedAddons;
    /**
     * Starts as an empty HashMap so a plan built with the no-argument constructor can answer
     * getCustomField without a null check. fromJson replaces it with whatever extractCustomFields
     * returns.
     */
    private Map<String, String> customFields = new HashMap<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getDescription() {
        return description;
    }

    public Long getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Integer getPeriod() {
        return period;
    }

    public PeriodUnit getPeriodUnit() {
        return periodUnit;
    }

    public Integer getTrialPeriod() {
        return trialPeriod;
    }

    public TrialPeriodUnit getTrialPeriodUnit() {
        return trialPeriodUnit;
    }

    public TrialEndAction getTrialEndAction() {
        return trialEndAction;
    }

    public PricingModel getPricingModel() {
        return pricingModel;
    }

    @Deprecated
    public ChargeModel getChargeModel() {
        return chargeModel;
    }

    public Integer getFreeQuantity() {
        return freeQuantity;
    }

    public Long getSetupCost() {
        return setupCost;
    }

    @Deprecated
    public Double getDowngradePenalty() {
        return downgradePenalty;
    }

    public Status getStatus() {
        return status;
    }

    public Timestamp getArchivedAt() {
        return archivedAt;
    }

    public Integer getBillingCycles() {
        return billingCycles;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Boolean getEnabledInHostedPages() {
        return enabledInHostedPages;
    }

    public Boolean getEnabledInPortal() {
        return enabledInPortal;
    }

    public AddonApplicability getAddonApplicability() {
        return addonApplicability;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getTaxjarProductCode() {
        return taxjarProductCode;
    }

    public AvalaraSaleType getAvalaraSaleType() {
        return avalaraSaleType;
    }

    public Integer getAvalaraTransactionType() {
        return avalaraTransactionType;
    }

    public Integer getAvalaraServiceType() {
        return avalaraServiceType;
    }

    public String getSku() {
        return sku;
    }

    public String getAccountingCode() {
        return accountingCode;
    }

    public String getAccountingCategory1() {
        return accountingCategory1;
    }

    public String getAccountingCategory2() {
        return accountingCategory2;
    }

    public String getAccountingCategory3() {
        return accountingCategory3;
    }

    public String getAccountingCategory4() {
        return accountingCategory4;
    }

    public Boolean getIsShippable() {
        return isShippable;
    }

    public Integer getShippingFrequencyPeriod() {
        return shippingFrequencyPeriod;
    }

    public ShippingFrequencyPeriodUnit getShippingFrequencyPeriodUnit() {
        return shippingFrequencyPeriodUnit;
    }

    public Long getResourceVersion() {
        return resourceVersion;
    }

    public Timestamp getUpdatedAt() {
        return updatedAt;
    }

    public Boolean getGiftable() {
        return giftable;
    }

    public String getClaimUrl() {
        return claimUrl;
    }

    public String getFreeQuantityInDecimal() {
        return freeQuantityInDecimal;
    }

    public String getPriceInDecimal() {
        return priceInDecimal;
    }

    public Channel getChannel() {
        return channel;
    }

    public String getInvoiceNotes() {
        return invoiceNotes;
    }

    public Boolean getTaxable() {
        return taxable;
    }

    public String getTaxProfileId() {
        return taxProfileId;
    }

    /**
     * Returns the field itself, not a copy. Changes made through the returned map, where that map
     * allows them, change this plan's equals and hashCode results.
     */
    public Map<String, Object> getMetaData() {
        return metaData;
    }

    public Boolean getShowDescriptionInInvoices() {
        return showDescriptionInInvoices;
    }

    public Boolean getShowDescriptionInQuotes() {
        return showDescriptionInQuotes;
    }

    public List<Tiers> getTiers() {
        return tiers;
    }

    public List<TaxProvidersFields> getTaxProvidersFields() {
        return taxProvidersFields;
    }

    public List<ApplicableAddons> getApplicableAddons() {
        return applicableAddons;
    }

    public List<AttachedAddons> getAttachedAddons() {
        return attachedAddons;
    }

    public List<EventBasedAddons> getEventBasedAddons() {
        return eventBasedAddons;
    }

    /**
     * Same reference rule as getMetaData: the map handed out is the one equals and hashCode read,
     * so mutating it while the plan sits in a hash-based collection would strand it under its old
     * hash.
     */
    public Map<String, String> getCustomFields() {
        return customFields;
    }

    /**
     * Single-key lookup on the same map getCustomFields returns. Under the Map.get contract an
     * absent key gives null.
     */
    public String getCustomField(String fieldName) {
        return customFields.get(fieldName);
    }

    /**
     * Maps each wire code to a constant. _UNKNOWN carries a null code and is the result for
     * anything unrecognised, so getValue on it returns null rather than a string.
     */
    public enum PeriodUnit {
        DAY("day"),
        WEEK("week"),
        MONTH("month"),
        YEAR("year"),
        _UNKNOWN(null);

        private final String value;

        PeriodUnit(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Linear scan over values() with a case-sensitive String.equals. For example, "month"
         * passes DAY and WEEK, matches MONTH and returns it, while "Month" or "hour" finds nothing
         * and falls through to _UNKNOWN. The null guard on enumValue.value skips _UNKNOWN itself,
         * and the early null check means this method never returns null.
         */
        public static PeriodUnit fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (PeriodUnit enumValue : values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Accepts only "day" and "month". A trial unit of "week" or "year" becomes _UNKNOWN here even
     * though PeriodUnit accepts both.
     */
    public enum TrialPeriodUnit {
        DAY("day"),
        MONTH("month"),
        _UNKNOWN(null);

        private final String value;

        TrialPeriodUnit(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Same lookup as PeriodUnit.fromString. With only two real codes, a miss on either returns
         * _UNKNOWN rather than raising an error.
         */
        public static TrialPeriodUnit fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (TrialPeriodUnit enumValue : values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Wire codes use underscores, for example "activate_subscription", and must match exactly.
     * Anything else, including a null key, parses to _UNKNOWN.
     */
    public enum TrialEndAction {
        SITE_DEFAULT("site_default"),
        ACTIVATE_SUBSCRIPTION("activate_subscription"),
        CANCEL_SUBSCRIPTION("cancel_subscription"),
        _UNKNOWN(null);

        private final String value;

        TrialEndAction(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static TrialEndAction fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (TrialEndAction enumValue : values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Five real codes plus the _UNKNOWN catch-all. Code that switches on this enum needs a branch
     * for _UNKNOWN, since fromJson stores that value for a missing or unrecognised key.
     */
    public enum PricingModel {
        FLAT_FEE("flat_fee"),
        PER_UNIT("per_unit"),
        TIERED("tiered"),
        VOLUME("volume"),
        STAIRSTEP("stairstep"),
        _UNKNOWN(null);

        private final String value;

        PricingModel(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static PricingModel fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (PricingModel enumValue : values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Carries the same five codes as PricingModel but is a separate type. Comparing a chargeModel
     * with a pricingModel through equals is always false, and comparing their getValue strings is
     * the way to relate them.
     */
    public enum ChargeModel {
        FLAT_FEE("flat_fee"),
        PER_UNIT("per_unit"),
        TIERED("tiered"),
        VOLUME("volume"),
        STAIRSTEP("stairstep"),
        _UNKNOWN(null);

        private final String value;

        ChargeModel(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static ChargeModel fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (ChargeModel enumValue : values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Three real states plus _UNKNOWN. Nothing in this class ties ARCHIVED to archivedAt being
     * set; the two are read independently.
     */
    public enum Status {
        ACTIVE("active"),
        ARCHIVED("archived"),
        DELETED("deleted"),
        _UNKNOWN(null);

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static Status fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (Status enumValue : values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Two real codes, "all" and "restricted". A missing key also lands on _UNKNOWN, so absence and
     * an unrecognised value look the same after parsing.
     */
    public enum AddonApplicability {
        ALL("all"),
        RESTRICTED("restricted"),
        _UNKNOWN(null);

        private final String value;

        AddonApplicability(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static AddonApplicability fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (AddonApplicability enumValue : values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Codes are lower case with underscores, for example "vendor_use" for VENDOR_USE. The other
     * Avalara fields in the plan are plain Integers with no enum behind them.
     */
    public enum AvalaraSaleType {
        WHOLESALE("wholesale"),
        RETAIL("retail"),
        CONSUMED("consumed"),
        VENDOR_USE("vendor_use"),
        _UNKNOWN(null);

        private final String value;

        AvalaraSaleType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static AvalaraSaleType fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (AvalaraSaleType enumValue : values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Constants are declared largest unit first, unlike PeriodUnit. That order affects values()
     * and ordinal() but not fromString, because every code is distinct.
     */
    public enum ShippingFrequencyPeriodUnit {
        YEAR("year"),
        MONTH("month"),
        WEEK("week"),
        DAY("day"),
        _UNKNOWN(null);

        private final String value;

        ShippingFrequencyPeriodUnit(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static ShippingFrequencyPeriodUnit fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (ShippingFrequencyPeriodUnit enumValue : values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Three real codes plus _UNKNOWN. As with the other enums, toString prints the constant name,
     * such as APP_STORE, not the wire code "app_store".
     */
    public enum Channel {
        WEB("web"),
        APP_STORE("app_store"),
        PLAY_STORE("play_store"),
        _UNKNOWN(null);

        private final String value;

        Channel(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static Channel fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (Channel enumValue : values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Entry point for raw JSON text. It parses with JsonUtil.parse and delegates, so the field
     * mapping lives only in the JsonObject overload, which is the one that constructs a Plan.
     */
    public static Plan fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Entry point for an already-decoded map. JsonUtil.toJson turns it back into JSON form and the
     * result goes through the same mapping as the other overloads.
     */
    public static Plan fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Builds the plan in two steps. It first assembles the set of keys mapped to typed fields,
     * then reads each key into its field and finally passes the remainder to extractCustomFields.
     * Enum keys go through the nested fromString methods, and array keys go through mapArray with
     * each nested class's fromJson.
     */
    public static Plan fromJson(JsonObject jsonObj) {
        Plan obj = new Plan();
        // Lists the 56 keys read into typed fields below, and the two lists currently match one
        // for one. Adding a typed field means adding its key both here and in the reads, because
        // this set, not the reads, is what extractCustomFields receives.
        Set<String> knownFields = new HashSet<String>();
        knownFields.add("id");
        knownFields.add("name");
        knownFields.add("invoice_name");
        knownFields.add("description");
        knownFields.add("price");
        knownFields.add("currency_code");
        knownFields.add("period");
        knownFields.add("period_unit");
        knownFields.add("trial_period");
        knownFields.add("trial_period_unit");
        knownFields.add("trial_end_action");
        knownFields.add("pricing_model");
        knownFields.add("charge_model");
        knownFields.add("free_quantity");
        knownFields.add("setup_cost");
        knownFields.add("downgrade_penalty");
        knownFields.add("status");
        knownFields.add("archived_at");
        knownFields.add("billing_cycles");
        knownFields.add("redirect_url");
        knownFields.add("enabled_in_hosted_pages");
        knownFields.add("enabled_in_portal");
        knownFields.add("addon_applicability");
        knownFields.add("tax_code");
        knownFields.add("hsn_code");
        knownFields.add("taxjar_product_code");
        knownFields.add("avalara_sale_type");
        knownFields.add("avalara_transaction_type");
        knownFields.add("avalara_service_type");
        knownFields.add("sku");
        knownFields.add("accounting_code");
        knownFields.add("accounting_category1");
        knownFields.add("accounting_category2");
        knownFields.add("accounting_category3");
        knownFields.add("accounting_category4");
        knownFields.add("is_shippable");
        knownFields.add("shipping_frequency_period");
        knownFields.add("shipping_frequency_period_unit");
        knownFields.add("resource_version");
        knownFields.add("updated_at");
        knownFields.add("giftable");
        knownFields.add("claim_url");
        knownFields.add("free_quantity_in_decimal");
        knownFields.add("price_in_decimal");
        knownFields.add("channel");
        knownFields.add("invoice_notes");
        knownFields.add("taxable");
        knownFields.add("tax_profile_id");
        knownFields.add("meta_data");
        knownFields.add("show_description_in_invoices");
        knownFields.add("show_description_in_quotes");
        knownFields.add("tiers");
        knownFields.add("tax_providers_fields");
        knownFields.add("applicable_addons");
        knownFields.add("attached_addons");
        knownFields.add("event_based_addons");

        // Scalar reads follow. Each one takes the JsonUtil getter matching the field's Java type,
        // so a key whose JSON type differs from the field's type is handled however that getter
        // handles it.
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.name = JsonUtil.getString(jsonObj, "name");
        obj.invoiceName = JsonUtil.getString(jsonObj, "invoice_name");
        obj.description = JsonUtil.getString(jsonObj, "description");
        obj.price = JsonUtil.getLong(jsonObj, "price");
        obj.currencyCode = JsonUtil.getString(jsonObj, "currency_code");
        obj.period = JsonUtil.getInteger(jsonObj, "period");
        // Every enum read wraps JsonUtil.getString in fromString. Because fromString never returns
        // null, each enum field is non-null after parsing, and a missing key shows up as _UNKNOWN,
        // not null.
        obj.periodUnit = Plan.PeriodUnit.fromString(JsonUtil.getString(jsonObj, "period_unit"));
        obj.trialPeriod = JsonUtil.getInteger(jsonObj, "trial_period");
        obj.trialPeriodUnit = Plan.TrialPeriodUnit.fromString(JsonUtil.getString(jsonObj, "trial_period_unit"));
        obj.trialEndAction = Plan.TrialEndAction.fromString(JsonUtil.getString(jsonObj, "trial_end_action"));
        obj.pricingModel = Plan.PricingModel.fromString(JsonUtil.getString(jsonObj, "pricing_model"));
        obj.chargeModel = Plan.ChargeModel.fromString(JsonUtil.getString(jsonObj, "charge_model"));
        obj.freeQuantity = JsonUtil.getInteger(jsonObj, "free_quantity");
        obj.setupCost = JsonUtil.getLong(jsonObj, "setup_cost");
        // The deprecated field is still read, so older payloads carrying "downgrade_penalty" keep
        // populating it.
        obj.downgradePenalty = JsonUtil.getDouble(jsonObj, "downgrade_penalty");
        obj.status = Plan.Status.fromString(JsonUtil.getString(jsonObj, "status"));
        obj.archivedAt = JsonUtil.getTimestamp(jsonObj, "archived_at");
        obj.billingCycles = JsonUtil.getInteger(jsonObj, "billing_cycles");
        obj.redirectUrl = JsonUtil.getString(jsonObj, "redirect_url");
        obj.enabledInHostedPages = JsonUtil.getBoolean(jsonObj, "enabled_in_hosted_pages");
        obj.enabledInPortal = JsonUtil.getBoolean(jsonObj, "enabled_in_portal");
        obj.addonApplicability = Plan.AddonApplicability.fromString(JsonUtil.getString(jsonObj, "addon_applicability"));
        obj.taxCode = JsonUtil.getString(jsonObj, "tax_code");
        obj.hsnCode = JsonUtil.getString(jsonObj, "hsn_code");
        obj.taxjarProductCode = JsonUtil.getString(jsonObj, "taxjar_product_code");
        obj.avalaraSaleType = Plan.AvalaraSaleType.fromString(JsonUtil.getString(jsonObj, "avalara_sale_type"));
        obj.avalaraTransactionType = JsonUtil.getInteger(jsonObj, "avalara_transaction_type");
        obj.avalaraServiceType = JsonUtil.getInteger(jsonObj, "avalara_service_type");
        obj.sku = JsonUtil.getString(jsonObj, "sku");
        obj.accountingCode = JsonUtil.getString(jsonObj, "accounting_code");
        obj.accountingCategory1 = JsonUtil.getString(jsonObj, "accounting_category1");
        obj.accountingCategory2 = JsonUtil.getString(jsonObj, "accounting_category2");
        obj.accountingCategory3 = JsonUtil.getString(jsonObj, "accounting_category3");
        obj.accountingCategory4 = JsonUtil.getString(jsonObj, "accounting_category4");
        obj.isShippable = JsonUtil.getBoolean(jsonObj, "is_shippable");
        obj.shippingFrequencyPeriod = JsonUtil.getInteger(jsonObj, "shipping_frequency_period");
        obj.shippingFrequencyPeriodUnit = Plan.ShippingFrequencyPeriodUnit.fromString(JsonUtil.getString(jsonObj, "shipping_frequency_period_unit"));
        obj.resourceVersion = JsonUtil.getLong(jsonObj, "resource_version");
        obj.updatedAt = JsonUtil.getTimestamp(jsonObj, "updated_at");
        obj.giftable = JsonUtil.getBoolean(jsonObj, "giftable");
        obj.claimUrl = JsonUtil.getString(jsonObj, "claim_url");
        obj.freeQuantityInDecimal = JsonUtil.getString(jsonObj, "free_quantity_in_decimal");
        obj.priceInDecimal = JsonUtil.getString(jsonObj, "price_in_decimal");
        obj.channel = Plan.Channel.fromString(JsonUtil.getString(jsonObj, "channel"));
        obj.invoiceNotes = JsonUtil.getString(jsonObj, "invoice_notes");
        obj.taxable = JsonUtil.getBoolean(jsonObj, "taxable");
        obj.taxProfileId = JsonUtil.getString(jsonObj, "tax_profile_id");
        // The nested object is fetched first so its absence can be detected. A null result gives a
        // fresh empty HashMap, otherwise JsonUtil.parseJsonObjectToMap converts the object into
        // the map stored in metaData.
        JsonObject metaDataObj = JsonUtil.getJsonObject(jsonObj, "meta_data");
        obj.metaData = metaDataObj != null ? JsonUtil.parseJsonObjectToMap(metaDataObj) : new HashMap<>();
        obj.showDescriptionInInvoices = JsonUtil.getBoolean(jsonObj, "show_description_in_invoices");
        obj.showDescriptionInQuotes = JsonUtil.getBoolean(jsonObj, "show_description_in_quotes");
        // Each array key goes through getJsonArray and then mapArray, with the nested class's
        // fromJson as the converter. These five lists are filled in declaration order, and none
        // depends on another.
        obj.tiers = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "tiers"), Tiers::fromJson);
        obj.taxProvidersFields = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "tax_providers_fields"), TaxProvidersFields::fromJson);
        obj.applicableAddons = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "applicable_addons"), ApplicableAddons::fromJson);
        obj.attachedAddons = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "attached_addons"), AttachedAddons::fromJson);
        obj.eventBasedAddons = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "event_based_addons"), EventBasedAddons::fromJson);
        // Runs last and receives both the full object and the known-key set. The result replaces
        // the empty map the field was initialised with.
        obj.customFields = JsonUtil.extractCustomFields(jsonObj, knownFields);
        return obj;
    }

    /**
     * Concatenates every field in declaration order. Nulls print as "null", strings are unquoted
     * and enums show their constant names, so a plan with periodUnit MONTH and no name prints
     * "name=null, ... periodUnit=MONTH".
     */
    @Override
    public String toString() {
        return "Plan{" +
                "id=" + id +
                ", name=" + name +
                ", invoiceName=" + invoiceName +
                ", description=" + description +
                ", price=" + price +
                ", currencyCode=" + currencyCode +
                ", period=" + period +
                ", periodUnit=" + periodUnit +
                ", trialPeriod=" + trialPeriod +
                ", trialPeriodUnit=" + trialPeriodUnit +
                ", trialEndAction=" + trialEndAction +
                ", pricingModel=" + pricingModel +
                ", chargeModel=" + chargeModel +
                ", freeQuantity=" + freeQuantity +
                ", setupCost=" + setupCost +
                ", downgradePenalty=" + downgradePenalty +
                ", status=" + status +
                ", archivedAt=" + archivedAt +
                ", billingCycles=" + billingCycles +
                ", redirectUrl=" + redirectUrl +
                ", enabledInHostedPages=" + enabledInHostedPages +
                ", enabledInPortal=" + enabledInPortal +
                ", addonApplicability=" + addonApplicability +
                ", taxCode=" + taxCode +
                ", hsnCode=" + hsnCode +
                ", taxjarProductCode=" + taxjarProductCode +
                ", avalaraSaleType=" + avalaraSaleType +
                ", avalaraTransactionType=" + avalaraTransactionType +
                ", avalaraServiceType=" + avalaraServiceType +
                ", sku=" + sku +
                ", accountingCode=" + accountingCode +
                ", accountingCategory1=" + accountingCategory1 +
                ", accountingCategory2=" + accountingCategory2 +
                ", accountingCategory3=" + accountingCategory3 +
                ", accountingCategory4=" + accountingCategory4 +
                ", isShippable=" + isShippable +
                ", shippingFrequencyPeriod=" + shippingFrequencyPeriod +
                ", shippingFrequencyPeriodUnit=" + shippingFrequencyPeriodUnit +
                ", resourceVersion=" + resourceVersion +
                ", updatedAt=" + updatedAt +
                ", giftable=" + giftable +
                ", claimUrl=" + claimUrl +
                ", freeQuantityInDecimal=" + freeQuantityInDecimal +
                ", priceInDecimal=" + priceInDecimal +
                ", channel=" + channel +
                ", invoiceNotes=" + invoiceNotes +
                ", taxable=" + taxable +
                ", taxProfileId=" + taxProfileId +
                ", metaData=" + metaData +
                ", showDescriptionInInvoices=" + showDescriptionInInvoices +
                ", showDescriptionInQuotes=" + showDescriptionInQuotes +
                ", tiers=" + tiers +
                ", taxProvidersFields=" + taxProvidersFields +
                ", applicableAddons=" + applicableAddons +
                ", attachedAddons=" + attachedAddons +
                ", eventBasedAddons=" + eventBasedAddons +
                ", customFields=" + customFields +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same instance is equal without comparing the 57 fields.
        if (this == o)
            return true;
        // getClass rather than instanceof, so an instance of a subclass is never equal to a plain
        // Plan even when every field matches.
        if (o == null || getClass() != o.getClass())
            return false;
        Plan that = (Plan) o;
        // Compares all 57 fields with Objects.equals, so nulls on both sides match. Lists compare
        // element by element through the nested classes' equals, and maps through Map.equals. The
        // deprecated fields and customFields count toward equality like any other field.
        return Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(invoiceName, that.invoiceName) &&
                Objects.equals(description, that.description) &&
                Objects.equals(price, that.price) &&
                Objects.equals(currencyCode, that.currencyCode) &&
                Objects.equals(period, that.period) &&
                Objects.equals(periodUnit, that.periodUnit) &&
                Objects.equals(trialPeriod, that.trialPeriod) &&
                Objects.equals(trialPeriodUnit, that.trialPeriodUnit) &&
                Objects.equals(trialEndAction, that.trialEndAction) &&
                Objects.equals(pricingModel, that.pricingModel) &&
                Objects.equals(chargeModel, that.chargeModel) &&
                Objects.equals(freeQuantity, that.freeQuantity) &&
                Objects.equals(setupCost, that.setupCost) &&
                Objects.equals(downgradePenalty, that.downgradePenalty) &&
                Objects.equals(status, that.status) &&
                Objects.equals(archivedAt, that.archivedAt) &&
                Objects.equals(billingCycles, that.billingCycles) &&
                Objects.equals(redirectUrl, that.redirectUrl) &&
                Objects.equals(enabledInHostedPages, that.enabledInHostedPages) &&
                Objects.equals(enabledInPortal, that.enabledInPortal) &&
                Objects.equals(addonApplicability, that.addonApplicability) &&
                Objects.equals(taxCode, that.taxCode) &&
                Objects.equals(hsnCode, that.hsnCode) &&
                Objects.equals(taxjarProductCode, that.taxjarProductCode) &&
                Objects.equals(avalaraSaleType, that.avalaraSaleType) &&
                Objects.equals(avalaraTransactionType, that.avalaraTransactionType) &&
                Objects.equals(avalaraServiceType, that.avalaraServiceType) &&
                Objects.equals(sku, that.sku) &&
                Objects.equals(accountingCode, that.accountingCode) &&
                Objects.equals(accountingCategory1, that.accountingCategory1) &&
                Objects.equals(accountingCategory2, that.accountingCategory2) &&
                Objects.equals(accountingCategory3, that.accountingCategory3) &&
                Objects.equals(accountingCategory4, that.accountingCategory4) &&
                Objects.equals(isShippable, that.isShippable) &&
                Objects.equals(shippingFrequencyPeriod, that.shippingFrequencyPeriod) &&
                Objects.equals(shippingFrequencyPeriodUnit, that.shippingFrequencyPeriodUnit) &&
                Objects.equals(resourceVersion, that.resourceVersion) &&
                Objects.equals(updatedAt, that.updatedAt) &&
                Objects.equals(giftable, that.giftable) &&
                Objects.equals(claimUrl, that.claimUrl) &&
                Objects.equals(freeQuantityInDecimal, that.freeQuantityInDecimal) &&
                Objects.equals(priceInDecimal, that.priceInDecimal) &&
                Objects.equals(channel, that.channel) &&
                Objects.equals(invoiceNotes, that.invoiceNotes) &&
                Objects.equals(taxable, that.taxable) &&
                Objects.equals(taxProfileId, that.taxProfileId) &&
                Objects.equals(metaData, that.metaData) &&
                Objects.equals(showDescriptionInInvoices, that.showDescriptionInInvoices) &&
                Objects.equals(showDescriptionInQuotes, that.showDescriptionInQuotes) &&
                Objects.equals(tiers, that.tiers) &&
                Objects.equals(taxProvidersFields, that.taxProvidersFields) &&
                Objects.equals(applicableAddons, that.applicableAddons) &&
                Objects.equals(attachedAddons, that.attachedAddons) &&
                Objects.equals(eventBasedAddons, that.eventBasedAddons) &&
                Objects.equals(customFields, that.customFields);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, which keeps the two consistent. Objects.hash
        // allocates an array of 57 elements on every call, and nothing is cached.
        return Objects.hash(id, name, invoiceName, description, price, currencyCode, period, periodUnit, trialPeriod, trialPeriodUnit, trialEndAction, pricingModel, chargeModel, freeQuantity, setupCost, downgradePenalty, status, archivedAt, billingCycles, redirectUrl, enabledInHostedPages, enabledInPortal, addonApplicability, taxCode, hsnCode, taxjarProductCode, avalaraSaleType, avalaraTransactionType, avalaraServiceType, sku, accountingCode, accountingCategory1, accountingCategory2, accountingCategory3, accountingCategory4, isShippable, shippingFrequencyPeriod, shippingFrequencyPeriodUnit, resourceVersion, updatedAt, giftable, claimUrl, freeQuantityInDecimal, priceInDecimal, channel, invoiceNotes, taxable, taxProfileId, metaData, showDescriptionInInvoices, showDescriptionInQuotes, tiers, taxProvidersFields, applicableAddons, attachedAddons, eventBasedAddons, customFields);
    }

    /**
     * One entry of the plan's tiers list. Like the outer class, it has no setters and no
     * custom-field map, so keys other than the eight read in its fromJson are dropped.
     */
    public static class Tiers {

        /**
         * Unit bounds come in two forms, Integer here and String in the *InDecimal fields. Each is
         * read from its own key, and nothing checks that startingUnit is at most endingUnit.
         */
        private Integer startingUnit;
        private Integer endingUnit;
        private Long price;
        private String startingUnitInDecimal;
        private String endingUnitInDecimal;
        private String priceInDecimal;
        /**
         * Parsed through PricingType.fromString, so it is non-null after fromJson and shows
         * _UNKNOWN for a missing or unrecognised "pricing_type".
         */
        private PricingType pricingType;
        private Integer packageSize;

        public Integer getStartingUnit() {
            return startingUnit;
        }

        public Integer getEndingUnit() {
            return endingUnit;
        }

        public Long getPrice() {
            return price;
        }

        public String getStartingUnitInDecimal() {
            return startingUnitInDecimal;
        }

        public String getEndingUnitInDecimal() {
            return endingUnitInDecimal;
        }

        public String getPriceInDecimal() {
            return priceInDecimal;
        }

        public PricingType getPricingType() {
            return pricingType;
        }

        public Integer getPackageSize() {
            return packageSize;
        }

        /**
         * Tier-level codes, separate from the plan-level PricingModel. "per_unit" and "flat_fee"
         * exist in both, but the constants belong to different types and never compare equal.
         */
        public enum PricingType {
            PER_UNIT("per_unit"),
            FLAT_FEE("flat_fee"),
            PACKAGE("package"),
            _UNKNOWN(null);

            private final String value;

            PricingType(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            /**
             * Same exact-match scan as the outer enums. For example, "package" returns PACKAGE,
             * while "packages" or null return _UNKNOWN.
             */
            public static PricingType fromString(String value) {
                if (value == null) return _UNKNOWN;
                for (PricingType enumValue : values()) {
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                return _UNKNOWN;
            }
        }

        public static Tiers fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Tiers fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Reads the eight tier keys with the JsonUtil getter for each type. Only the JsonObject
         * overload builds an instance, and the String and Map overloads above convert their input
         * and delegate here.
         */
        public static Tiers fromJson(JsonObject jsonObj) {
            Tiers obj = new Tiers();

            obj.startingUnit = JsonUtil.getInteger(jsonObj, "starting_unit");
            obj.endingUnit = JsonUtil.getInteger(jsonObj, "ending_unit");
            obj.price = JsonUtil.getLong(jsonObj, "price");
            obj.startingUnitInDecimal = JsonUtil.getString(jsonObj, "starting_unit_in_decimal");
            obj.endingUnitInDecimal = JsonUtil.getString(jsonObj, "ending_unit_in_decimal");
            obj.priceInDecimal = JsonUtil.getString(jsonObj, "price_in_decimal");
            obj.pricingType = Plan.Tiers.PricingType.fromString(JsonUtil.getString(jsonObj, "pricing_type"));
            obj.packageSize = JsonUtil.getInteger(jsonObj, "package_size");
            return obj;
        }

        @Override
        public String toString() {
            return "Tiers{" +
                    "startingUnit=" + startingUnit +
                    ", endingUnit=" + endingUnit +
                    ", price=" + price +
                    ", startingUnitInDecimal=" + startingUnitInDecimal +
                    ", endingUnitInDecimal=" + endingUnitInDecimal +
                    ", priceInDecimal=" + priceInDecimal +
                    ", pricingType=" + pricingType +
                    ", packageSize=" + packageSize +
                    "}";
        }

        /**
         * Same pattern as Plan.equals: an identity shortcut, an exact class check, then
         * Objects.equals on all eight fields. Plan.equals relies on this for its tiers list.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            Tiers that = (Tiers) o;
            return Objects.equals(startingUnit, that.startingUnit) &&
                    Objects.equals(endingUnit, that.endingUnit) &&
                    Objects.equals(price, that.price) &&
                    Objects.equals(startingUnitInDecimal, that.startingUnitInDecimal) &&
                    Objects.equals(endingUnitInDecimal, that.endingUnitInDecimal) &&
                    Objects.equals(priceInDecimal, that.priceInDecimal) &&
                    Objects.equals(pricingType, that.pricingType) &&
                    Objects.equals(packageSize, that.packageSize);
        }

        /**
         * Uses the same eight fields as equals, so tiers that compare equal also hash alike when
         * Plan.hashCode hashes the list.
         */
        @Override
        public int hashCode() {
            return Objects.hash(startingUnit, endingUnit, price, startingUnitInDecimal, endingUnitInDecimal, priceInDecimal, pricingType, packageSize);
        }
    }

    /**
     * Holds a provider name with one field id and value, all plain strings read without
     * validation. Each element of the plan's taxProvidersFields list is one such triple.
     */
    public static class TaxProvidersFields {

        private String providerName;
        private String fieldId;
        private String fieldValue;

        public String getProviderName() {
            return providerName;
        }

        public String getFieldId() {
            return fieldId;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public static TaxProvidersFields fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static TaxProvidersFields fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Reads three string keys and nothing else. Extra keys on the element are not kept,
         * because the class has no place to store them.
         */
        public static TaxProvidersFields fromJson(JsonObject jsonObj) {
            TaxProvidersFields obj = new TaxProvidersFields();

            obj.providerName = JsonUtil.getString(jsonObj, "provider_name");
            obj.fieldId = JsonUtil.getString(jsonObj, "field_id");
            obj.fieldValue = JsonUtil.getString(jsonObj, "field_value");
            return obj;
        }

        @Override
        public String toString() {
            return "TaxProvidersFields{" +
                    "providerName=" + providerName +
                    ", fieldId=" + fieldId +
                    ", fieldValue=" + fieldValue +
                    "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            TaxProvidersFields that = (TaxProvidersFields) o;
            return Objects.equals(providerName, that.providerName) &&
                    Objects.equals(fieldId, that.fieldId) &&
                    Objects.equals(fieldValue, that.fieldValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(providerName, fieldId, fieldValue);
        }
    }

    /**
     * Holds only an id string. equals and hashCode depend on that id alone, so two entries with
     * the same id, or both with no id, compare equal.
     */
    public static class ApplicableAddons {

        private String id;

        public String getId() {
            return id;
        }

        public static ApplicableAddons fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static ApplicableAddons fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Reads the "id" key. Any other key on the element is ignored.
         */
        public static ApplicableAddons fromJson(JsonObject jsonObj) {
            ApplicableAddons obj = new ApplicableAddons();

            obj.id = JsonUtil.getString(jsonObj, "id");
            return obj;
        }

        @Override
        public String toString() {
            return "ApplicableAddons{" +
                    "id=" + id +
                    "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            ApplicableAddons that = (ApplicableAddons) o;
            return Objects.equals(id, that.id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }

    /**
     * One entry of attachedAddons. Quantity appears both as an Integer and as a decimal string,
     * each read from its own key. type is an enum, so it is non-null after parsing.
     */
    public static class AttachedAddons {

        private String id;
        private Integer quantity;
        private Integer billingCycles;
        private Type type;
        private String quantityInDecimal;

        public String getId() {
            return id;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public Integer getBillingCycles() {
            return billingCycles;
        }

        public Type getType() {
            return type;
        }

        public String getQuantityInDecimal() {
            return quantityInDecimal;
        }

        /**
         * Two real codes, "recommended" and "mandatory". A missing "type" key and an unknown code
         * both become _UNKNOWN.
         */
        public enum Type {
            RECOMMENDED("recommended"),
            MANDATORY("mandatory"),
            _UNKNOWN(null);

            private final String value;

            Type(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public static Type fromString(String value) {
                if (value == null) return _UNKNOWN;
                for (Type enumValue : values()) {
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                return _UNKNOWN;
            }
        }

        public static AttachedAddons fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static AttachedAddons fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Reads five keys, turning "type" into the Type enum through fromString, so type is never
         * null on a parsed instance.
         */
        public static AttachedAddons fromJson(JsonObject jsonObj) {
            AttachedAddons obj = new AttachedAddons();

            obj.id = JsonUtil.getString(jsonObj, "id");
            obj.quantity = JsonUtil.getInteger(jsonObj, "quantity");
            obj.billingCycles = JsonUtil.getInteger(jsonObj, "billing_cycles");
            obj.type = Plan.AttachedAddons.Type.fromString(JsonUtil.getString(jsonObj, "type"));
            obj.quantityInDecimal = JsonUtil.getString(jsonObj, "quantity_in_decimal");
            return obj;
        }

        @Override
        public String toString() {
            return "AttachedAddons{" +
                    "id=" + id +
                    ", quantity=" + quantity +
                    ", billingCycles=" + billingCycles +
                    ", type=" + type +
                    ", quantityInDecimal=" + quantityInDecimal +
                    "}";
        }

        /**
         * Compares all five fields, including both quantity forms. An entry whose Integer and
         * decimal quantities differ from another's in either form is not equal to it.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            AttachedAddons that = (AttachedAddons) o;
            return Objects.equals(id, that.id) &&
                    Objects.equals(quantity, that.quantity) &&
                    Objects.equals(billingCycles, that.billingCycles) &&
                    Objects.equals(type, that.type) &&
                    Objects.equals(quantityInDecimal, that.quantityInDecimal);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, quantity, billingCycles, type, quantityInDecimal);
        }
    }

    /**
     * One entry of eventBasedAddons, with the same dual quantity forms as AttachedAddons plus an
     * event code and a chargeOnce Boolean that may be null if JsonUtil.getBoolean finds nothing.
     */
    public static class EventBasedAddons {

        private String id;
        private Integer quantity;
        private OnEvent onEvent;
        private Boolean chargeOnce;
        private String quantityInDecimal;

        public String getId() {
            return id;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public OnEvent getOnEvent() {
            return onEvent;
        }

        public Boolean getChargeOnce() {
            return chargeOnce;
        }

        public String getQuantityInDecimal() {
            return quantityInDecimal;
        }

        /**
         * Five event codes plus _UNKNOWN. A match requires the exact lower-case text, for example
         * "plan_activation" for PLAN_ACTIVATION.
         */
        public enum OnEvent {
            SUBSCRIPTION_CREATION("subscription_creation"),
            SUBSCRIPTION_TRIAL_START("subscription_trial_start"),
            PLAN_ACTIVATION("plan_activation"),
            SUBSCRIPTION_ACTIVATION("subscription_activation"),
            CONTRACT_TERMINATION("contract_termination"),
            _UNKNOWN(null);

            private final String value;

            OnEvent(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public static OnEvent fromString(String value) {
                if (value == null) return _UNKNOWN;
                for (OnEvent enumValue : values()) {
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                return _UNKNOWN;
            }
        }

        public static EventBasedAddons fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static EventBasedAddons fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Reads five keys and converts "on_event" through OnEvent.fromString, so onEvent is
         * non-null on any parsed instance while chargeOnce depends on JsonUtil.getBoolean.
         */
        public static EventBasedAddons fromJson(JsonObject jsonObj) {
            EventBasedAddons obj = new EventBasedAddons();

            obj.id = JsonUtil.getString(jsonObj, "id");
            obj.quantity = JsonUtil.getInteger(jsonObj, "quantity");
            obj.onEvent = Plan.EventBasedAddons.OnEvent.fromString(JsonUtil.getString(jsonObj, "on_event"));
            obj.chargeOnce = JsonUtil.getBoolean(jsonObj, "charge_once");
            obj.quantityInDecimal = JsonUtil.getString(jsonObj, "quantity_in_decimal");
            return obj;
        }

        @Override
        public String toString() {
            return "EventBasedAddons{" +
                    "id=" + id +
                    ", quantity=" + quantity +
                    ", onEvent=" + onEvent +
                    ", chargeOnce=" + chargeOnce +
                    ", quantityInDecimal=" + quantityInDecimal +
                    "}";
        }

        /**
         * Same structure as the other nested equals methods: identity, exact class, then every
         * field through Objects.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            EventBasedAddons that = (EventBasedAddons) o;
            return Objects.equals(id, that.id) &&
                    Objects.equals(quantity, that.quantity) &&
                    Objects.equals(onEvent, that.onEvent) &&
                    Objects.equals(chargeOnce, that.chargeOnce) &&
                    Objects.equals(quantityInDecimal, that.quantityInDecimal);
        }

        /**
         * Hashes the same five fields equals compares, keeping Plan.hashCode consistent when it
         * hashes the eventBasedAddons list.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, quantity, onEvent, chargeOnce, quantityInDecimal);
        }
    }

}
