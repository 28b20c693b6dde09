/*
 * Parses a JSON event payload into a value object with seven header fields and a nested Content
 * that holds at most one Coupon. The String and Map overloads convert their input and delegate to
 * fromJson(JsonObject), which reads each snake_case key through JsonUtil and builds Content only
 * when a "content" object is returned. Content.fromJson does nothing more than pass "coupon" to
 * Coupon.fromJson when that key yields an object. equals, hashCode and toString at both levels use
 * every field, so parsed events compare as plain values.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.coupon.Coupon;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * The fields are private and the class has no setters, so fromJson is the only way to populate an
 * instance, which starts with all fields null.
 */
public class CouponDeletedEvent {

    private String id;
    /**
     * Boxed Long, compared by value in equals; == on two boxes would compare references instead.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null when parsing found no "content" object, so check getContent before calling
     * getCoupon.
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
    public static CouponDeletedEvent fromJson(String json) {
        // Both convenience overloads funnel into the JsonObject overload, so a key rename needs
        // editing in one method only.
        return fromJson(JsonUtil.parse(json));
    }

    public static CouponDeletedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static CouponDeletedEvent fromJson(JsonObject jsonObj) {
        CouponDeletedEvent obj = new CouponDeletedEvent();

        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Skipping Content.fromJson on null leaves content null, not an empty Content, and equals
        // keeps those two cases apart.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    // toString
    @Override
    public String toString() {
        // String concatenation writes a null field as null, so an event with only id "evt_9" set
        // prints id=evt_9 followed by null for the rest.
        return "CouponDeletedEvent{" +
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
        // The getClass check means a subclass instance is never equal to this class, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        CouponDeletedEvent that = (CouponDeletedEvent) o;
        // Null-safe comparison field by field; content is compared recursively through
        // Content.equals.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    // hashCode
    @Override
    public int hashCode() {
        // Hashes the same eight fields equals compares, keeping the two methods consistent.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Static nested class carrying only the coupon, parseable on its own from a JSON body.
     */
    public static class Content {

        private Coupon coupon;

        // Getters
        public Coupon getCoupon() {
            return coupon;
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

            // A missing or non-object "coupon" still yields a Content, with coupon left null.
            JsonObject __couponObj = JsonUtil.getJsonObject(jsonObj, "coupon");
            if (__couponObj != null) {
                obj.coupon = Coupon.fromJson(__couponObj);
            }

            return obj;
        }

        // toString
        @Override
        public String toString() {
            return "Content{" +
                "coupon=" + coupon +
                '}';
        }

        // equals
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Equal when both coupons are equal or both are null.
            return Objects.equals(coupon, that.coupon);
        }

        // hashCode
        @Override
        public int hashCode() {
            return Objects.hash(coupon);
        }
    }
}
