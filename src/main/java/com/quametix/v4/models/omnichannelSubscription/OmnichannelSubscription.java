/*
 * Turns JSON describing a subscription into a tree of Java objects. The root
 * OmnichannelSubscription holds a list of OmnichannelSubscriptionItems and an optional
 * InitialPurchaseTransaction. Each item holds its own offers list, an optional UpcomingRenewal and
 * an optional LinkedItem, and the transaction holds two lists of id links. Every class accepts a
 * JSON string, a Map or a Gson JsonObject; the first two are converted through JsonUtil and passed
 * to the JsonObject form, which reads each snake_case key into the matching field and recurses
 * into nested classes. String codes become nested enum constants through a shared lookup that
 * falls back to _UNKNOWN, and since no setters exist, fields are written only inside fromJson.
 */
package com.quametix.v4.models.omnichannelSubscription;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Instances are populated only by the static fromJson overloads; the implicit public no-argument
 * constructor alone yields an object whose fields are all null, because no setters are declared.
 */
public class OmnichannelSubscription  {
    private String id;
    private String idAtSource;
    private String appId;
    /**
     * Set through Source.fromString, which never returns null, so after fromJson this is either a
     * real store constant or Source._UNKNOWN.
     */
    private Source source;
    private String customerId;
    /**
     * Timestamps are produced by JsonUtil.getTimestamp; equality on them goes through
     * java.sql.Timestamp.equals, which also compares the nanosecond part.
     */
    private java.sql.Timestamp createdAt;
    private java.sql.Timestamp purchasedAt;
    private java.sql.Timestamp updatedAt;
    /**
     * Read with JsonUtil.getLong and only stored, compared and printed here; nothing in this class
     * orders or increments it.
     */
    private Long resourceVersion;
    /**
     * Filled by JsonUtil.mapArray, which applies OmnichannelSubscriptionItems::fromJson to the
     * items array; because List.equals is order-sensitive, the same items in a different order
     * make two subscriptions unequal.
     */
    private List<OmnichannelSubscriptionItems> omnichannelSubscriptionItems;
    /**
     * Stays null when getJsonObject finds no initial_purchase_transaction object, because fromJson
     * assigns it only after a non-null result.
     */
    private InitialPurchaseTransaction initialPurchaseTransaction;

    public String getId() {
        return id;
    }

    public String getIdAtSource() {
        return idAtSource;
    }

    public String getAppId() {
        return appId;
    }

    public Source getSource() {
        return source;
    }

    public String getCustomerId() {
        return customerId;
    }

    public java.sql.Timestamp getCreatedAt() {
        return createdAt;
    }

    public java.sql.Timestamp getPurchasedAt() {
        return purchasedAt;
    }

    public java.sql.Timestamp getUpdatedAt() {
        return updatedAt;
    }

    public Long getResourceVersion() {
        return resourceVersion;
    }

    public List<OmnichannelSubscriptionItems> getOmnichannelSubscriptionItems() {
        return omnichannelSubscriptionItems;
    }

    public InitialPurchaseTransaction getInitialPurchaseTransaction() {
        return initialPurchaseTransaction;
    }

    /**
     * Maps the store codes used in JSON to constants; each constant keeps its code in value, and
     * _UNKNOWN holds null so no code can ever match it.
     */
    public enum Source {
        APPLE_APP_STORE("apple_app_store"),
        GOOGLE_PLAY_STORE("google_play_store"),
        _UNKNOWN(null);

        /**
         * The JSON code for the constant; null only for _UNKNOWN.
         */
        private final String value;

        Source(String value) {
            this.value = value;
        }

        /**
         * Returns the JSON code, so APPLE_APP_STORE.getValue() is "apple_app_store";
         * _UNKNOWN.getValue() returns null, so a caller writing codes back out must handle that
         * case.
         */
        public String getValue() {
            return value;
        }

        /**
         * Linear scan over values() using case-sensitive equals: "google_play_store" yields
         * GOOGLE_PLAY_STORE, while "Google_Play_Store" or any store code not listed falls through
         * to _UNKNOWN. The result is never null.
         */
        public static Source fromString(String value) {
            // Shortcut for a null code; the loop would reach the same _UNKNOWN result, since
            // equals(null) is false for every code.
            if (value == null) return _UNKNOWN;
            for (Source enumValue : values()) {
                // The null guard skips _UNKNOWN, whose value is null; without it, calling equals
                // on that null value would throw NullPointerException whenever the scan reaches
                // _UNKNOWN, which happens for every unmatched code.
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * One line of the subscription, built from an element of omnichannel_subscription_items; it
     * holds status and term timestamps, cancellation and expiration details decoded from codes,
     * its own offer list and two optional nested objects.
     */
    public static class OmnichannelSubscriptionItems  {
        private String id;
        private String itemIdAtSource;
        private String itemParentIdAtSource;
        /**
         * Decoded by Status.fromString, so it is never null after fromJson; codes outside the six
         * known ones become Status._UNKNOWN.
         */
        private Status status;
        private AutoRenewStatus autoRenewStatus;
        private java.sql.Timestamp currentTermStart;
        private java.sql.Timestamp currentTermEnd;
        private java.sql.Timestamp expiredAt;
        private ExpirationReason expirationReason;
        private java.sql.Timestamp cancelledAt;
        private CancellationReason cancellationReason;
        private java.sql.Timestamp gracePeriodExpiresAt;
        private java.sql.Timestamp resumesAt;
        /**
         * A Boolean wrapper rather than boolean, so unboxing it directly in a condition throws
         * NullPointerException if it is null.
         */
        private Boolean hasScheduledChanges;
        private java.sql.Timestamp updatedAt;
        private Long resourceVersion;
        /**
         * Offers for this item, built by mapping omnichannel_subscription_item_offers through
         * OmnichannelSubscriptionItemOffers::fromJson; equals compares them in list order.
         */
        private List<OmnichannelSubscriptionItemOffers> omnichannelSubscriptionItemOffers;
        /**
         * Null whenever fromJson finds no upcoming_renewal object, since the nested parse is
         * guarded.
         */
        private UpcomingRenewal upcomingRenewal;
        /**
         * Null whenever fromJson finds no linked_item object, for the same reason.
         */
        private LinkedItem linkedItem;

        public String getId() {
            return id;
        }

        public String getItemIdAtSource() {
            return itemIdAtSource;
        }

        public String getItemParentIdAtSource() {
            return itemParentIdAtSource;
        }

        public Status getStatus() {
            return status;
        }

        public AutoRenewStatus getAutoRenewStatus() {
            return autoRenewStatus;
        }

        public java.sql.Timestamp getCurrentTermStart() {
            return currentTermStart;
        }

        public java.sql.Timestamp getCurrentTermEnd() {
            return currentTermEnd;
        }

        public java.sql.Timestamp getExpiredAt() {
            return expiredAt;
        }

        public ExpirationReason getExpirationReason() {
            return expirationReason;
        }

        public java.sql.Timestamp getCancelledAt() {
            return cancelledAt;
        }

        public CancellationReason getCancellationReason() {
            return cancellationReason;
        }

        public java.sql.Timestamp getGracePeriodExpiresAt() {
            return gracePeriodExpiresAt;
        }

        public java.sql.Timestamp getResumesAt() {
            return resumesAt;
        }

        public Boolean getHasScheduledChanges() {
            return hasScheduledChanges;
        }

        public java.sql.Timestamp getUpdatedAt() {
            return updatedAt;
        }

        public Long getResourceVersion() {
            return resourceVersion;
        }

        public List<OmnichannelSubscriptionItemOffers> getOmnichannelSubscriptionItemOffers() {
            return omnichannelSubscriptionItemOffers;
        }

        public UpcomingRenewal getUpcomingRenewal() {
            return upcomingRenewal;
        }

        public LinkedItem getLinkedItem() {
            return linkedItem;
        }

        /**
         * Lifecycle codes for an item, decoded with the same scan as Source.fromString;
         * "in_dunning" gives IN_DUNNING, but "IN_DUNNING" gives _UNKNOWN because matching is
         * case-sensitive.
         */
        public enum Status {
            ACTIVE("active"),
            EXPIRED("expired"),
            CANCELLED("cancelled"),
            IN_DUNNING("in_dunning"),
            IN_GRACE_PERIOD("in_grace_period"),
            PAUSED("paused"),
            /**
             * _UNKNOWN is declared last and holds null, so fromString checks every real code
             * before falling back to it.
             */
            _UNKNOWN(null);

            private final String value;

            Status(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            /**
             * Never returns null: a null code, an unmatched code or a differently cased code all
             * produce _UNKNOWN.
             */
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
         * Two-state code plus _UNKNOWN; an unexpected or null auto_renew_status becomes _UNKNOWN,
         * so a test for == ON is false in those cases as well as for OFF.
         */
        public enum AutoRenewStatus {
            OFF("off"),
            ON("on"),
            _UNKNOWN(null);

            private final String value;

            AutoRenewStatus(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public static AutoRenewStatus fromString(String value) {
                if (value == null) return _UNKNOWN;
                for (AutoRenewStatus enumValue : values()) {
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                return _UNKNOWN;
            }
        }

        /**
         * Codes for expiration_reason, decoded independently of status, so the stored constant
         * does not depend on the item's status and a null reason becomes _UNKNOWN, not null.
         */
        public enum ExpirationReason {
            BILLING_ERROR("billing_error"),
            PRODUCT_NOT_AVAILABLE("product_not_available"),
            OTHER("other"),
            _UNKNOWN(null);

            private final String value;

            ExpirationReason(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public static ExpirationReason fromString(String value) {
                if (value == null) return _UNKNOWN;
                for (ExpirationReason enumValue : values()) {
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                return _UNKNOWN;
            }
        }

        /**
         * Codes for cancellation_reason, matched with the same case-sensitive scan;
         * "merchant_revoked" yields MERCHANT_REVOKED and any unlisted reason yields _UNKNOWN.
         */
        public enum CancellationReason {
            CUSTOMER_CANCELLED("customer_cancelled"),
            CUSTOMER_DID_NOT_CONSENT_TO_PRICE_INCREASE("customer_did_not_consent_to_price_increase"),
            REFUNDED_DUE_TO_APP_ISSUE("refunded_due_to_app_issue"),
            REFUNDED_FOR_OTHER_REASON("refunded_for_other_reason"),
            MERCHANT_REVOKED("merchant_revoked"),
            _UNKNOWN(null);

            private final String value;

            CancellationReason(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public static CancellationReason fromString(String value) {
                if (value == null) return _UNKNOWN;
                for (CancellationReason enumValue : values()) {
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                return _UNKNOWN;
            }
        }

        /**
         * Parses raw JSON text with JsonUtil.parse and delegates to the JsonObject overload, so
         * all three entry points share one field mapping.
         */
        public static OmnichannelSubscriptionItems fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        /**
         * Converts a Map through JsonUtil.toJson first; its keys must use the same snake_case
         * names the JsonObject overload reads, such as item_id_at_source, or those fields are not
         * filled from it.
         */
        public static OmnichannelSubscriptionItems fromJson(Map<String,Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Builds a fresh instance and assigns each field from its own key; no field depends on
         * another, so the order of these assignments carries no meaning.
         */
        public static OmnichannelSubscriptionItems fromJson(JsonObject jsonObj) {
            OmnichannelSubscriptionItems obj = new OmnichannelSubscriptionItems();
            obj.id = JsonUtil.getString(jsonObj, "id");
            obj.itemIdAtSource = JsonUtil.getString(jsonObj, "item_id_at_source");
            obj.itemParentIdAtSource = JsonUtil.getString(jsonObj, "item_parent_id_at_source");
            // Enum fields go through getString and then fromString, so a code this class does not
            // know yields _UNKNOWN instead of failing the whole parse.
            obj.status = Status.fromString(JsonUtil.getString(jsonObj, "status"));
            obj.autoRenewStatus = AutoRenewStatus.fromString(JsonUtil.getString(jsonObj, "auto_renew_status"));
            // The accepted timestamp format is decided by JsonUtil.getTimestamp; this method only
            // passes the key.
            obj.currentTermStart = JsonUtil.getTimestamp(jsonObj, "current_term_start");
            obj.currentTermEnd = JsonUtil.getTimestamp(jsonObj, "current_term_end");
            obj.expiredAt = JsonUtil.getTimestamp(jsonObj, "expired_at");
            obj.expirationReason = ExpirationReason.fromString(JsonUtil.getString(jsonObj, "expiration_reason"));
            obj.cancelledAt = JsonUtil.getTimestamp(jsonObj, "cancelled_at");
            obj.cancellationReason = CancellationReason.fromString(JsonUtil.getString(jsonObj, "cancellation_reason"));
            obj.gracePeriodExpiresAt = JsonUtil.getTimestamp(jsonObj, "grace_period_expires_at");
            obj.resumesAt = JsonUtil.getTimestamp(jsonObj, "resumes_at");
            obj.hasScheduledChanges = JsonUtil.getBoolean(jsonObj, "has_scheduled_changes");
            obj.updatedAt = JsonUtil.getTimestamp(jsonObj, "updated_at");
            obj.resourceVersion = JsonUtil.getLong(jsonObj, "resource_version");
            // The offers array becomes a list through mapArray, which calls
            // OmnichannelSubscriptionItemOffers::fromJson on its elements.
            obj.omnichannelSubscriptionItemOffers = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "omnichannel_subscription_item_offers"),OmnichannelSubscriptionItemOffers::fromJson);
            // Nested objects are fetched first and parsed only when present, so the field stays
            // null rather than null being handed to UpcomingRenewal.fromJson.
            JsonObject __upcomingRenewalObj = JsonUtil.getJsonObject(jsonObj, "upcoming_renewal");
            if (__upcomingRenewalObj != null) {
                obj.upcomingRenewal = UpcomingRenewal.fromJson(__upcomingRenewalObj);
            }
            // Same guarded pattern for linked_item.
            JsonObject __linkedItemObj = JsonUtil.getJsonObject(jsonObj, "linked_item");
            if (__linkedItemObj != null) {
                obj.linkedItem = LinkedItem.fromJson(__linkedItemObj);
            }
            return obj;
        }

        /**
         * Prints every field; enums show their constant names, so a status code "in_grace_period"
         * appears as status=IN_GRACE_PERIOD, null fields print as null, and nested objects and
         * lists use their own toString.
         */
        public String toString() {
            return "OmnichannelSubscriptionItems{" +
                "id=" + id +
                ", itemIdAtSource=" + itemIdAtSource +
                ", itemParentIdAtSource=" + itemParentIdAtSource +
                ", status=" + status +
                ", autoRenewStatus=" + autoRenewStatus +
                ", currentTermStart=" + currentTermStart +
                ", currentTermEnd=" + currentTermEnd +
                ", expiredAt=" + expiredAt +
                ", expirationReason=" + expirationReason +
                ", cancelledAt=" + cancelledAt +
                ", cancellationReason=" + cancellationReason +
                ", gracePeriodExpiresAt=" + gracePeriodExpiresAt +
                ", resumesAt=" + resumesAt +
                ", hasScheduledChanges=" + hasScheduledChanges +
                ", updatedAt=" + updatedAt +
                ", resourceVersion=" + resourceVersion +
                ", omnichannelSubscriptionItemOffers=" + omnichannelSubscriptionItemOffers +
                ", upcomingRenewal=" + upcomingRenewal +
                ", linkedItem=" + linkedItem +
                '}';
        }

        /**
         * Field-by-field equality over all nineteen fields, matching hashCode below; adding or
         * removing a field means editing equals, hashCode and toString together to keep them
         * consistent.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing getClass() rather than using instanceof means an instance of a subclass
            // never equals an instance of this class, even with identical fields.
            if (o == null || getClass() != o.getClass()) return false;
            OmnichannelSubscriptionItems that = (OmnichannelSubscriptionItems) o;
            // Objects.equals treats two nulls as equal, so items whose same fields are null still
            // compare equal on those fields; lists and nested objects compare through their own
            // equals.
            return Objects.equals(id, that.id) &&
                Objects.equals(itemIdAtSource, that.itemIdAtSource) &&
                Objects.equals(itemParentIdAtSource, that.itemParentIdAtSource) &&
                Objects.equals(status, that.status) &&
                Objects.equals(autoRenewStatus, that.autoRenewStatus) &&
                Objects.equals(currentTermStart, that.currentTermStart) &&
                Objects.equals(currentTermEnd, that.currentTermEnd) &&
                Objects.equals(expiredAt, that.expiredAt) &&
                Objects.equals(expirationReason, that.expirationReason) &&
                Objects.equals(cancelledAt, that.cancelledAt) &&
                Objects.equals(cancellationReason, that.cancellationReason) &&
                Objects.equals(gracePeriodExpiresAt, that.gracePeriodExpiresAt) &&
                Objects.equals(resumesAt, that.resumesAt) &&
                Objects.equals(hasScheduledChanges, that.hasScheduledChanges) &&
                Objects.equals(updatedAt, that.updatedAt) &&
                Objects.equals(resourceVersion, that.resourceVersion) &&
                Objects.equals(omnichannelSubscriptionItemOffers, that.omnichannelSubscriptionItemOffers) &&
                Objects.equals(upcomingRenewal, that.upcomingRenewal) &&
                Objects.equals(linkedItem, that.linkedItem);
        }

        @Override
        public int hashCode() {
            // Objects.hash over the same nineteen fields as equals, so equal items always hash
            // equally; a null field contributes zero inside Arrays.hashCode.
            return Objects.hash( id, itemIdAtSource, itemParentIdAtSource, status, autoRenewStatus, currentTermStart, currentTermEnd, expiredAt, expirationReason, cancelledAt, cancellationReason, gracePeriodExpiresAt, resumesAt, hasScheduledChanges, updatedAt, resourceVersion, omnichannelSubscriptionItemOffers,upcomingRenewal, linkedItem);
        }

        /**
         * One offer on an item: enum-decoded category, type and discount type, plain strings read
         * from category_at_source and type_at_source, price parts, a duration string and an offer
         * term window.
         */
        public static class OmnichannelSubscriptionItemOffers  {
            private String id;
            private String offerIdAtSource;
            /**
             * Decoded from the category key; categoryAtSource below is read from its own key as a
             * plain string with no enum decoding.
             */
            private Category category;
            private String categoryAtSource;
            private Type type;
            private String typeAtSource;
            private DiscountType discountType;
            /**
             * Kept as the string from the duration key; nothing in this class parses it into a
             * time unit.
             */
            private String duration;
            /**
             * Boxed Double from JsonUtil.getDouble; equality uses Double.equals, under which NaN
             * equals NaN and 0.0 differs from -0.0.
             */
            private Double percentage;
            private String priceCurrency;
            /**
             * Price is held as separate currency, units and nanos fields read from their own keys;
             * nothing here combines them into one amount, so a caller doing so must handle either
             * number being null.
             */
            private Long priceUnits;
            private Long priceNanos;
            private java.sql.Timestamp offerTermStart;
            private java.sql.Timestamp offerTermEnd;
            private Long resourceVersion;

            public String getId() {
                return id;
            }

            public String getOfferIdAtSource() {
                return offerIdAtSource;
            }

            public Category getCategory() {
                return category;
            }

            public String getCategoryAtSource() {
                return categoryAtSource;
            }

            public Type getType() {
                return type;
            }

            public String getTypeAtSource() {
                return typeAtSource;
            }

            public DiscountType getDiscountType() {
                return discountType;
            }

            public String getDuration() {
                return duration;
            }

            public Double getPercentage() {
                return percentage;
            }

            public String getPriceCurrency() {
                return priceCurrency;
            }

            public Long getPriceUnits() {
                return priceUnits;
            }

            public Long getPriceNanos() {
                return priceNanos;
            }

            public java.sql.Timestamp getOfferTermStart() {
                return offerTermStart;
            }

            public java.sql.Timestamp getOfferTermEnd() {
                return offerTermEnd;
            }

            public Long getResourceVersion() {
                return resourceVersion;
            }

            /**
             * Offer category codes; "developer_determined" gives DEVELOPER_DETERMINED and
             * unmatched codes become _UNKNOWN.
             */
            public enum Category {
                INTRODUCTORY("introductory"),
                PROMOTIONAL("promotional"),
                DEVELOPER_DETERMINED("developer_determined"),
                _UNKNOWN(null);

                private final String value;

                Category(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return value;
                }

                public static Category fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (Category enumValue : values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            /**
             * Offer type codes; this nested Type is a different enum from
             * InitialPurchaseTransaction.Type despite the shared simple name, so imports and
             * references must name the intended one.
             */
            public enum Type {
                FREE_TRIAL("free_trial"),
                PAY_UP_FRONT("pay_up_front"),
                PAY_AS_YOU_GO("pay_as_you_go"),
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

            /**
             * Discount kind codes; fromString("percentage") gives PERCENTAGE. The constant does
             * not fill percentage or the price fields, which are read from their own keys.
             */
            public enum DiscountType {
                FIXED_AMOUNT("fixed_amount"),
                PERCENTAGE("percentage"),
                PRICE("price"),
                _UNKNOWN(null);

                private final String value;

                DiscountType(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return value;
                }

                public static DiscountType fromString(String value) {
                    if (value == null) return _UNKNOWN;
                    for (DiscountType enumValue : values()) {
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    return _UNKNOWN;
                }
            }

            /**
             * Text entry point; parses and delegates to the JsonObject overload like the other
             * classes.
             */
            public static OmnichannelSubscriptionItemOffers fromJson(String json) {
                return fromJson(JsonUtil.parse(json));
            }

            public static OmnichannelSubscriptionItemOffers fromJson(Map<String,Object> map) {
                return fromJson(JsonUtil.toJson(map));
            }

            /**
             * Flat mapping of fifteen keys with no nested objects; enum fields fall back to
             * _UNKNOWN and the rest take whatever JsonUtil returns for their keys.
             */
            public static OmnichannelSubscriptionItemOffers fromJson(JsonObject jsonObj) {
                OmnichannelSubscriptionItemOffers obj = new OmnichannelSubscriptionItemOffers();
                obj.id = JsonUtil.getString(jsonObj, "id");
                obj.offerIdAtSource = JsonUtil.getString(jsonObj, "offer_id_at_source");
                obj.category = Category.fromString(JsonUtil.getString(jsonObj, "category"));
                obj.categoryAtSource = JsonUtil.getString(jsonObj, "category_at_source");
                obj.type = Type.fromString(JsonUtil.getString(jsonObj, "type"));
                obj.typeAtSource = JsonUtil.getString(jsonObj, "type_at_source");
                obj.discountType = DiscountType.fromString(JsonUtil.getString(jsonObj, "discount_type"));
                obj.duration = JsonUtil.getString(jsonObj, "duration");
                obj.percentage = JsonUtil.getDouble(jsonObj, "percentage");
                obj.priceCurrency = JsonUtil.getString(jsonObj, "price_currency");
                obj.priceUnits = JsonUtil.getLong(jsonObj, "price_units");
                obj.priceNanos = JsonUtil.getLong(jsonObj, "price_nanos");
                obj.offerTermStart = JsonUtil.getTimestamp(jsonObj, "offer_term_start");
                obj.offerTermEnd = JsonUtil.getTimestamp(jsonObj, "offer_term_end");
                obj.resourceVersion = JsonUtil.getLong(jsonObj, "resource_version");
                return obj;
            }

            /**
             * Prints every field, enums by constant name and timestamps through
             * Timestamp.toString.
             */
            public String toString() {
                return "OmnichannelSubscriptionItemOffers{" +
                    "id=" + id +
                    ", offerIdAtSource=" + offerIdAtSource +
                    ", category=" + category +
                    ", categoryAtSource=" + categoryAtSource +
                    ", type=" + type +
                    ", typeAtSource=" + typeAtSource +
                    ", discountType=" + discountType +
                    ", duration=" + duration +
                    ", percentage=" + percentage +
                    ", priceCurrency=" + priceCurrency +
                    ", priceUnits=" + priceUnits +
                    ", priceNanos=" + priceNanos +
                    ", offerTermStart=" + offerTermStart +
                    ", offerTermEnd=" + offerTermEnd +
                    ", resourceVersion=" + resourceVersion +
                    '}';
            }

            /**
             * Equality across all fifteen fields with the same getClass() rule as the enclosing
             * classes.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                OmnichannelSubscriptionItemOffers that = (OmnichannelSubscriptionItemOffers) o;
                return Objects.equals(id, that.id) &&
                    Objects.equals(offerIdAtSource, that.offerIdAtSource) &&
                    Objects.equals(category, that.category) &&
                    Objects.equals(categoryAtSource, that.categoryAtSource) &&
                    Objects.equals(type, that.type) &&
                    Objects.equals(typeAtSource, that.typeAtSource) &&
                    Objects.equals(discountType, that.discountType) &&
                    Objects.equals(duration, that.duration) &&
                    Objects.equals(percentage, that.percentage) &&
                    Objects.equals(priceCurrency, that.priceCurrency) &&
                    Objects.equals(priceUnits, that.priceUnits) &&
                    Objects.equals(priceNanos, that.priceNanos) &&
                    Objects.equals(offerTermStart, that.offerTermStart) &&
                    Objects.equals(offerTermEnd, that.offerTermEnd) &&
                    Objects.equals(resourceVersion, that.resourceVersion);
            }

            /**
             * Hashes the same fifteen fields as equals so the two stay consistent.
             */
            @Override
            public int hashCode() {
                return Objects.hash( id, offerIdAtSource, category, categoryAtSource, type, typeAtSource, discountType, duration, percentage, priceCurrency, priceUnits, priceNanos, offerTermStart, offerTermEnd, resourceVersion);
            }
        }

        /**
         * Price of the item's next renewal, read from upcoming_renewal as a currency plus separate
         * units and nanos values; created by fromJson only when that object is present.
         */
        public static class UpcomingRenewal  {
            private String priceCurrency;
            private Long priceUnits;
            private Long priceNanos;

            public String getPriceCurrency() {
                return priceCurrency;
            }

            public Long getPriceUnits() {
                return priceUnits;
            }

            public Long getPriceNanos() {
                return priceNanos;
            }

            public static UpcomingRenewal fromJson(String json) {
                return fromJson(JsonUtil.parse(json));
            }

            public static UpcomingRenewal fromJson(Map<String,Object> map) {
                return fromJson(JsonUtil.toJson(map));
            }

            /**
             * Reads three keys; any other keys in the object are ignored.
             */
            public static UpcomingRenewal fromJson(JsonObject jsonObj) {
                UpcomingRenewal obj = new UpcomingRenewal();
                obj.priceCurrency = JsonUtil.getString(jsonObj, "price_currency");
                obj.priceUnits = JsonUtil.getLong(jsonObj, "price_units");
                obj.priceNanos = JsonUtil.getLong(jsonObj, "price_nanos");
                return obj;
            }

            /**
             * Prints the three price parts as stored, without combining them.
             */
            public String toString() {
                return "UpcomingRenewal{" +
                    "priceCurrency=" + priceCurrency +
                    ", priceUnits=" + priceUnits +
                    ", priceNanos=" + priceNanos +
                    '}';
            }

            /**
             * Two renewals are equal only when currency, units and nanos all match, with null
             * matching null.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                UpcomingRenewal that = (UpcomingRenewal) o;
                return Objects.equals(priceCurrency, that.priceCurrency) &&
                    Objects.equals(priceUnits, that.priceUnits) &&
                    Objects.equals(priceNanos, that.priceNanos);
            }

            @Override
            public int hashCode() {
                return Objects.hash( priceCurrency, priceUnits, priceNanos);
            }
        }

        /**
         * Link from an item to another item by id, with the time of linking, read from
         * linked_item.
         */
        public static class LinkedItem  {
            private String id;
            private java.sql.Timestamp linkedAt;

            public String getId() {
                return id;
            }

            public java.sql.Timestamp getLinkedAt() {
                return linkedAt;
            }

            public static LinkedItem fromJson(String json) {
                return fromJson(JsonUtil.parse(json));
            }

            public static LinkedItem fromJson(Map<String,Object> map) {
                return fromJson(JsonUtil.toJson(map));
            }

            /**
             * Reads only id and linked_at.
             */
            public static LinkedItem fromJson(JsonObject jsonObj) {
                LinkedItem obj = new LinkedItem();
                obj.id = JsonUtil.getString(jsonObj, "id");
                obj.linkedAt = JsonUtil.getTimestamp(jsonObj, "linked_at");
                return obj;
            }

            public String toString() {
                return "LinkedItem{" +
                    "id=" + id +
                    ", linkedAt=" + linkedAt +
                    '}';
            }

            /**
             * Equal when both id and linkedAt match, under the same getClass() rule.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                LinkedItem that = (LinkedItem) o;
                return Objects.equals(id, that.id) &&
                    Objects.equals(linkedAt, that.linkedAt);
            }

            @Override
            public int hashCode() {
                return Objects.hash( id, linkedAt);
            }
        }
    }

    /**
     * Transaction that started the subscription, read from initial_purchase_transaction; it
     * carries its own price parts, a purchase or renewal type, two timestamps and two lists of
     * links to other records by id.
     */
    public static class InitialPurchaseTransaction  {
        private String id;
        private String idAtSource;
        private String appId;
        private String priceCurrency;
        private Long priceUnits;
        private Long priceNanos;
        /**
         * Decoded by InitialPurchaseTransaction.Type, not the offer Type; never null after
         * fromJson.
         */
        private Type type;
        private java.sql.Timestamp transactedAt;
        private java.sql.Timestamp createdAt;
        private Long resourceVersion;
        /**
         * Links are small wrapper objects holding only an id, not parsed records, so following a
         * link needs a separate lookup by that id.
         */
        private List<LinkedOmnichannelSubscriptions> linkedOmnichannelSubscriptions;
        private List<LinkedOmnichannelOneTimeOrders> linkedOmnichannelOneTimeOrders;

        public String getId() {
            return id;
        }

        public String getIdAtSource() {
            return idAtSource;
        }

        public String getAppId() {
            return appId;
        }

        public String getPriceCurrency() {
            return priceCurrency;
        }

        public Long getPriceUnits() {
            return priceUnits;
        }

        public Long getPriceNanos() {
            return priceNanos;
        }

        public Type getType() {
            return type;
        }

        public java.sql.Timestamp getTransactedAt() {
            return transactedAt;
        }

        public java.sql.Timestamp getCreatedAt() {
            return createdAt;
        }

        public Long getResourceVersion() {
            return resourceVersion;
        }

        public List<LinkedOmnichannelSubscriptions> getLinkedOmnichannelSubscriptions() {
            return linkedOmnichannelSubscriptions;
        }

        public List<LinkedOmnichannelOneTimeOrders> getLinkedOmnichannelOneTimeOrders() {
            return linkedOmnichannelOneTimeOrders;
        }

        /**
         * Codes "purchase" and "renewal"; anything else, including a null code, becomes _UNKNOWN.
         */
        public enum Type {
            PURCHASE("purchase"),
            RENEWAL("renewal"),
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

        /**
         * Text entry point that parses and delegates to the JsonObject overload.
         */
        public static InitialPurchaseTransaction fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static InitialPurchaseTransaction fromJson(Map<String,Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Maps ten scalar keys, then builds both link lists with mapArray, passing the elements to
         * the matching nested class's fromJson.
         */
        public static InitialPurchaseTransaction fromJson(JsonObject jsonObj) {
            InitialPurchaseTransaction obj = new InitialPurchaseTransaction();
            obj.id = JsonUtil.getString(jsonObj, "id");
            obj.idAtSource = JsonUtil.getString(jsonObj, "id_at_source");
            obj.appId = JsonUtil.getString(jsonObj, "app_id");
            obj.priceCurrency = JsonUtil.getString(jsonObj, "price_currency");
            obj.priceUnits = JsonUtil.getLong(jsonObj, "price_units");
            obj.priceNanos = JsonUtil.getLong(jsonObj, "price_nanos");
            obj.type = Type.fromString(JsonUtil.getString(jsonObj, "type"));
            obj.transactedAt = JsonUtil.getTimestamp(jsonObj, "transacted_at");
            obj.createdAt = JsonUtil.getTimestamp(jsonObj, "created_at");
            obj.resourceVersion = JsonUtil.getLong(jsonObj, "resource_version");
            obj.linkedOmnichannelSubscriptions = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "linked_omnichannel_subscriptions"),LinkedOmnichannelSubscriptions::fromJson);
            obj.linkedOmnichannelOneTimeOrders = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "linked_omnichannel_one_time_orders"),LinkedOmnichannelOneTimeOrders::fromJson);
            return obj;
        }

        /**
         * Prints all twelve fields, with both link lists printed through List.toString.
         */
        public String toString() {
            return "InitialPurchaseTransaction{" +
                "id=" + id +
                ", idAtSource=" + idAtSource +
                ", appId=" + appId +
                ", priceCurrency=" + priceCurrency +
                ", priceUnits=" + priceUnits +
                ", priceNanos=" + priceNanos +
                ", type=" + type +
                ", transactedAt=" + transactedAt +
                ", createdAt=" + createdAt +
                ", resourceVersion=" + resourceVersion +
                ", linkedOmnichannelSubscriptions=" + linkedOmnichannelSubscriptions +
                ", linkedOmnichannelOneTimeOrders=" + linkedOmnichannelOneTimeOrders +
                '}';
        }

        /**
         * getClass-based equality over all twelve fields; the link lists must match element by
         * element in the same order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            InitialPurchaseTransaction that = (InitialPurchaseTransaction) o;
            return Objects.equals(id, that.id) &&
                Objects.equals(idAtSource, that.idAtSource) &&
                Objects.equals(appId, that.appId) &&
                Objects.equals(priceCurrency, that.priceCurrency) &&
                Objects.equals(priceUnits, that.priceUnits) &&
                Objects.equals(priceNanos, that.priceNanos) &&
                Objects.equals(type, that.type) &&
                Objects.equals(transactedAt, that.transactedAt) &&
                Objects.equals(createdAt, that.createdAt) &&
                Objects.equals(resourceVersion, that.resourceVersion) &&
                Objects.equals(linkedOmnichannelSubscriptions, that.linkedOmnichannelSubscriptions) &&
                Objects.equals(linkedOmnichannelOneTimeOrders, that.linkedOmnichannelOneTimeOrders);
        }

        /**
         * Hashes the same twelve fields as equals.
         */
        @Override
        public int hashCode() {
            return Objects.hash( id, idAtSource, appId, priceCurrency, priceUnits, priceNanos, type, transactedAt, createdAt, resourceVersion, linkedOmnichannelSubscriptions,linkedOmnichannelOneTimeOrders);
        }

        /**
         * Wrapper for one omnichannel_subscription_id string from the
         * linked_omnichannel_subscriptions array.
         */
        public static class LinkedOmnichannelSubscriptions  {
            private String omnichannelSubscriptionId;

            public String getOmnichannelSubscriptionId() {
                return omnichannelSubscriptionId;
            }

            public static LinkedOmnichannelSubscriptions fromJson(String json) {
                return fromJson(JsonUtil.parse(json));
            }

            public static LinkedOmnichannelSubscriptions fromJson(Map<String,Object> map) {
                return fromJson(JsonUtil.toJson(map));
            }

            /**
             * Reads only omnichannel_subscription_id; the String and Map overloads above pass
             * their input here.
             */
            public static LinkedOmnichannelSubscriptions fromJson(JsonObject jsonObj) {
                LinkedOmnichannelSubscriptions obj = new LinkedOmnichannelSubscriptions();
                obj.omnichannelSubscriptionId = JsonUtil.getString(jsonObj, "omnichannel_subscription_id");
                return obj;
            }

            public String toString() {
                return "LinkedOmnichannelSubscriptions{" +
                    "omnichannelSubscriptionId=" + omnichannelSubscriptionId +
                    '}';
            }

            /**
             * Equal when the single id matches, two nulls included.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                LinkedOmnichannelSubscriptions that = (LinkedOmnichannelSubscriptions) o;
                return Objects.equals(omnichannelSubscriptionId, that.omnichannelSubscriptionId);
            }

            @Override
            public int hashCode() {
                return Objects.hash( omnichannelSubscriptionId);
            }
        }

        /**
         * Wrapper for one omnichannel_one_time_order_id string from the
         * linked_omnichannel_one_time_orders array.
         */
        public static class LinkedOmnichannelOneTimeOrders  {
            private String omnichannelOneTimeOrderId;

            public String getOmnichannelOneTimeOrderId() {
                return omnichannelOneTimeOrderId;
            }

            public static LinkedOmnichannelOneTimeOrders fromJson(String json) {
                return fromJson(JsonUtil.parse(json));
            }

            public static LinkedOmnichannelOneTimeOrders fromJson(Map<String,Object> map) {
                return fromJson(JsonUtil.toJson(map));
            }

            /**
             * Reads only omnichannel_one_time_order_id.
             */
            public static LinkedOmnichannelOneTimeOrders fromJson(JsonObject jsonObj) {
                LinkedOmnichannelOneTimeOrders obj = new LinkedOmnichannelOneTimeOrders();
                obj.omnichannelOneTimeOrderId = JsonUtil.getString(jsonObj, "omnichannel_one_time_order_id");
                return obj;
            }

            public String toString() {
                return "LinkedOmnichannelOneTimeOrders{" +
                    "omnichannelOneTimeOrderId=" + omnichannelOneTimeOrderId +
                    '}';
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                LinkedOmnichannelOneTimeOrders that = (LinkedOmnichannelOneTimeOrders) o;
                return Objects.equals(omnichannelOneTimeOrderId, that.omnichannelOneTimeOrderId);
            }

            @Override
            public int hashCode() {
                return Objects.hash( omnichannelOneTimeOrderId);
            }
        }
    }

    /**
     * Entry point for raw JSON text: JsonUtil.parse produces the JsonObject that the last overload
     * maps; this method adds no error handling, so whatever parse throws reaches the caller.
     */
    public static OmnichannelSubscription fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Accepts an already-decoded map and routes it through JsonUtil.toJson so the same key mapping
     * applies as for text input.
     */
    public static OmnichannelSubscription fromJson(Map<String,Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Top-level mapping: scalar fields first, then the item list, where each element recurses into
     * OmnichannelSubscriptionItems.fromJson and from there into offers, renewal and linked item,
     * then the optional initial transaction. The object is returned only after all of this is
     * built.
     */
    public static OmnichannelSubscription fromJson(JsonObject jsonObj) {
        OmnichannelSubscription obj = new OmnichannelSubscription();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.idAtSource = JsonUtil.getString(jsonObj, "id_at_source");
        obj.appId = JsonUtil.getString(jsonObj, "app_id");
        // Source.fromString always returns a constant, with _UNKNOWN for any store code not
        // listed.
        obj.source = Source.fromString(JsonUtil.getString(jsonObj, "source"));
        obj.customerId = JsonUtil.getString(jsonObj, "customer_id");
        obj.createdAt = JsonUtil.getTimestamp(jsonObj, "created_at");
        obj.purchasedAt = JsonUtil.getTimestamp(jsonObj, "purchased_at");
        obj.updatedAt = JsonUtil.getTimestamp(jsonObj, "updated_at");
        obj.resourceVersion = JsonUtil.getLong(jsonObj, "resource_version");
        // The deepest recursion starts here: each item element parses its own offers list and its
        // optional nested objects.
        obj.omnichannelSubscriptionItems = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "omnichannel_subscription_items"),OmnichannelSubscriptionItems::fromJson);
        // Guarded like the nested objects inside items: the field stays null when getJsonObject
        // yields null.
        JsonObject __initialPurchaseTransactionObj = JsonUtil.getJsonObject(jsonObj, "initial_purchase_transaction");
        if (__initialPurchaseTransactionObj != null) {
            obj.initialPurchaseTransaction = InitialPurchaseTransaction.fromJson(__initialPurchaseTransactionObj);
        }
        return obj;
    }

    /**
     * Prints the whole tree in one string, since the item list and the initial transaction print
     * through their own toString methods.
     */
    public String toString() {
        return "OmnichannelSubscription{" +
            "id=" + id +
            ", idAtSource=" + idAtSource +
            ", appId=" + appId +
            ", source=" + source +
            ", customerId=" + customerId +
            ", createdAt=" + createdAt +
            ", purchasedAt=" + purchasedAt +
            ", updatedAt=" + updatedAt +
            ", resourceVersion=" + resourceVersion +
            ", omnichannelSubscriptionItems=" + omnichannelSubscriptionItems +
            ", initialPurchaseTransaction=" + initialPurchaseTransaction +
            '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Same getClass() rule as the nested classes, so a subclass instance is never equal to
        // this class.
        if (o == null || getClass() != o.getClass()) return false;
        OmnichannelSubscription that = (OmnichannelSubscription) o;
        // Deep comparison: the item list compares element by element through
        // OmnichannelSubscriptionItems.equals, which in turn compares offers and nested objects,
        // so a difference anywhere in the tree makes the subscriptions unequal.
        return Objects.equals(id, that.id) &&
            Objects.equals(idAtSource, that.idAtSource) &&
            Objects.equals(appId, that.appId) &&
            Objects.equals(source, that.source) &&
            Objects.equals(customerId, that.customerId) &&
            Objects.equals(createdAt, that.createdAt) &&
            Objects.equals(purchasedAt, that.purchasedAt) &&
            Objects.equals(updatedAt, that.updatedAt) &&
            Objects.equals(resourceVersion, that.resourceVersion) &&
            Objects.equals(omnichannelSubscriptionItems, that.omnichannelSubscriptionItems) &&
            Objects.equals(initialPurchaseTransaction, that.initialPurchaseTransaction);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields as equals; nested lists and objects hash through their own
        // hashCode, so the whole tree feeds the result.
        return Objects.hash(id, idAtSource, appId, source, customerId, createdAt, purchasedAt, updatedAt, resourceVersion, omnichannelSubscriptionItems,initialPurchaseTransaction);
    }
}
