/*
 * Parses a JSON event payload into a value object with seven header fields and a nested Content
 * that can hold a Coupon, a CouponSet and a CouponCode. fromJson(String) and fromJson(Map) convert
 * their input and delegate to fromJson(JsonObject), which reads the snake_case keys through
 * JsonUtil and builds Content only when a "content" object comes back. Content.fromJson parses
 * "coupon", "coupon_set" and "coupon_code" independently, each with that model's own fromJson, so
 * any subset may be present. equals, hashCode and toString on both levels cover every field,
 * making a parsed event a plain comparable value.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.coupon.Coupon;
import com.quametix.v4.models.couponCode.CouponCode;
import com.quametix.v4.models.couponSet.CouponSet;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * No setters exist and the fields are private, so after fromJson returns, callers can only read
 * the parsed values.
 */
public class CouponCodesDeletedEvent {

    private String id;
    /**
     * Boxed rather than primitive so the field can stay null, its default until fromJson assigns
     * it; callers unboxing it into a long must check for null first.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null when no "content" object was returned, so getContent().getCouponCode() throws
     * NullPointerException on such an event.
     */
    private Content content;

    // Getters
    public String getId() {
        return id;
    }

    public Long getOccurredAt() {
        return occurredAt;
    }

    public String getSource() {
        return source;
    }

    public String getObject() {
        return object;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getEventType() {
        return eventType;
    }

    public String getWebhookStatus() {
        return webhookStatus;
    }

    public Content getContent() {
        return content;
    }

    // fromJson methods
    public static CouponCodesDeletedEvent fromJson(String json) {
        // String and Map input both end in the JsonObject overload, so all key handling lives in
        // one method per class.
        return fromJson(JsonUtil.parse(json));
    }

    public static CouponCodesDeletedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static CouponCodesDeletedEvent fromJson(JsonObject jsonObj) {
        CouponCodesDeletedEvent obj = new CouponCodesDeletedEvent();

        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Skipping Content.fromJson on null leaves content null rather than an empty Content, and
        // equals distinguishes those two states.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    // toString
    @Override
    public String toString() {
        // Null fields print as the text null, and content delegates to Content.toString, which in
        // turn uses the toString of each nested model.
        return "CouponCodesDeletedEvent{" +
            "id=" + id +
            ", occurredAt=" + occurredAt +
            ", source=" + source +
            ", object=" + object +
            ", apiVersion=" + apiVersion +
            ", eventType=" + eventType +
            ", webhookStatus=" + webhookStatus +
            ", content=" + content +
            '}';
    }

    // equals
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass never compares equal to this
        // class, keeping equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        CouponCodesDeletedEvent that = (CouponCodesDeletedEvent) o;
        // Every field goes through null-safe Objects.equals, so an event compared with a copy
        // parsed from the same payload is equal even when several fields are null.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    // hashCode
    @Override
    public int hashCode() {
        // Must list the same fields as equals; Objects.hash builds one array-based hash, so equal
        // events always hash alike.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Unlike the added and updated events, this body has a third slot for a single CouponCode
     * alongside the coupon and coupon set.
     */
    public static class Content {

        private Coupon coupon;
        private CouponSet couponSet;
        private CouponCode couponCode;

        // Getters
        public Coupon getCoupon() {
            return coupon;
        }

        public CouponSet getCouponSet() {
            return couponSet;
        }

        public CouponCode getCouponCode() {
            return couponCode;
        }

        // fromJson methods
        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();

            // The three lookups are independent: a missing "coupon" leaves coupon null but still
            // lets "coupon_set" and "coupon_code" be parsed.
            JsonObject __couponObj = JsonUtil.getJsonObject(jsonObj, "coupon");
            if (__couponObj != null) {
                obj.coupon = Coupon.fromJson(__couponObj);
            }
            JsonObject __couponSetObj = JsonUtil.getJsonObject(jsonObj, "coupon_set");
            if (__couponSetObj != null) {
                obj.couponSet = CouponSet.fromJson(__couponSetObj);
            }
            // CouponCode.fromJson is reached only for a non-null object, so a payload with just
            // "coupon" and "coupon_set" yields couponCode null.
            JsonObject __couponCodeObj = JsonUtil.getJsonObject(jsonObj, "coupon_code");
            if (__couponCodeObj != null) {
                obj.couponCode = CouponCode.fromJson(__couponCodeObj);
            }

            return obj;
        }

        // toString
        @Override
        public String toString() {
            return "Content{" +
                "coupon=" + coupon +
                ", couponSet=" + couponSet +
                ", couponCode=" + couponCode +
                '}';
        }

        // equals
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // All three nested models must be equal for two Content instances to match; two bodies
            // with every slot null are equal.
            return Objects.equals(coupon, that.coupon) && Objects.equals(couponSet, that.couponSet) && Objects.equals(couponCode, that.couponCode);
        }

        // hashCode
        @Override
        public int hashCode() {
            // Hashes the same three fields equals compares, in the same order.
            return Objects.hash(coupon, couponSet, couponCode);
        }
    }
}
