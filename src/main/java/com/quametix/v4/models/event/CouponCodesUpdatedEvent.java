/*
 * Parses a JSON event payload into a value object with seven header fields and a nested Content
 * holding an optional Coupon and CouponSet. The String and Map overloads convert their argument
 * and pass it to fromJson(JsonObject), which reads each field by its snake_case key through
 * JsonUtil and builds Content only if a "content" object is returned. Content.fromJson applies the
 * same optional parsing to "coupon" and "coupon_set". equals, hashCode and toString on both
 * classes include every field, so two parsed events are interchangeable as map keys exactly when
 * all their values match.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.coupon.Coupon;
import com.quametix.v4.models.couponSet.CouponSet;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Has no public setters and private fields, so instances are filled only by the static fromJson
 * overloads, starting from an all-null object.
 */
public class CouponCodesUpdatedEvent {

    private String id;
    /**
     * Boxed Long, compared by value in equals through Objects.equals, which avoids the reference
     * comparison that == would perform on boxes.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Remains null when parsing found no "content" object, so getContent needs a null check before
     * its getters are used.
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
    public static CouponCodesUpdatedEvent fromJson(String json) {
        // Delegates through JsonUtil.parse to the JsonObject overload, so parsing rules are
        // written once for all three entry points.
        return fromJson(JsonUtil.parse(json));
    }

    public static CouponCodesUpdatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static CouponCodesUpdatedEvent fromJson(JsonObject jsonObj) {
        CouponCodesUpdatedEvent obj = new CouponCodesUpdatedEvent();

        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Content.fromJson runs only for a non-null object; otherwise content keeps its default
        // null, which equals treats as different from an empty Content.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    // toString
    @Override
    public String toString() {
        // Concatenation prints a null field as null, and content expands through Content.toString,
        // so the whole tree appears in one line.
        return "CouponCodesUpdatedEvent{" +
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
        // A getClass check instead of instanceof keeps equals symmetric: a subclass instance never
        // matches this class.
        if (o == null || getClass() != o.getClass()) return false;
        CouponCodesUpdatedEvent that = (CouponCodesUpdatedEvent) o;
        // Null-safe comparison on every field means events with matching absent values still
        // compare equal; content is compared recursively through Content.equals.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    // hashCode
    @Override
    public int hashCode() {
        // Covers the same eight fields as equals, so equal events always yield the same hash.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Static nested class with no tie to the enclosing event; it can be parsed directly from a
     * JSON body through its own fromJson overloads.
     */
    public static class Content {

        private Coupon coupon;
        private CouponSet couponSet;

        // Getters
        public Coupon getCoupon() {
            return coupon;
        }

        public CouponSet getCouponSet() {
            return couponSet;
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

            // "coupon" and "coupon_set" are parsed independently, so either one can be missing
            // without affecting the other.
            JsonObject __couponObj = JsonUtil.getJsonObject(jsonObj, "coupon");
            if (__couponObj != null) {
                obj.coupon = Coupon.fromJson(__couponObj);
            }
            JsonObject __couponSetObj = JsonUtil.getJsonObject(jsonObj, "coupon_set");
            if (__couponSetObj != null) {
                obj.couponSet = CouponSet.fromJson(__couponSetObj);
            }

            return obj;
        }

        // toString
        @Override
        public String toString() {
            return "Content{" +
                "coupon=" + coupon +
                ", couponSet=" + couponSet +
                '}';
        }

        // equals
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Two bodies match only when both nested models are equal or both null.
            return Objects.equals(coupon, that.coupon) && Objects.equals(couponSet, that.couponSet);
        }

        // hashCode
        @Override
        public int hashCode() {
            return Objects.hash(coupon, couponSet);
        }
    }
}
