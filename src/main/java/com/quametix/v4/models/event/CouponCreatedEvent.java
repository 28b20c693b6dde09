/*
 * Parses a JSON event payload into a value object with seven header fields and a nested Content
 * that holds at most one Coupon. fromJson(String) and fromJson(Map) convert their input and
 * delegate to fromJson(JsonObject), which reads each snake_case key through JsonUtil. Content is
 * built only when a "content" object is returned, and its only step is handing "coupon" to
 * Coupon.fromJson. equals, hashCode and toString cover every field at both levels, so parsed
 * events behave as comparable values.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.coupon.Coupon;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Private fields without setters mean callers can only obtain a populated instance through
 * fromJson; a new instance starts with every field null.
 */
public class CouponCreatedEvent {

    private String id;
    /**
     * Boxed so it can be null; unboxing it straight into a long would throw NullPointerException
     * when it has not been assigned.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null when no "content" object was returned, so getContent().getCoupon() needs a null check
     * on content first.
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
    public static CouponCreatedEvent fromJson(String json) {
        // Both convenience overloads end in the JsonObject overload, keeping key names in one
        // place.
        return fromJson(JsonUtil.parse(json));
    }

    public static CouponCreatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static CouponCreatedEvent fromJson(JsonObject jsonObj) {
        CouponCreatedEvent obj = new CouponCreatedEvent();

        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // On a null result Content.fromJson is skipped and content stays null instead of becoming
        // an empty Content, and equals treats those two states as different.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    // toString
    @Override
    public String toString() {
        // Null fields print as the text null; content expands through Content.toString into the
        // coupon's own toString.
        return "CouponCreatedEvent{" +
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
        // getClass rather than instanceof keeps equals symmetric by rejecting subclass instances.
        if (o == null || getClass() != o.getClass()) return false;
        CouponCreatedEvent that = (CouponCreatedEvent) o;
        // Objects.equals treats two nulls as equal, so events missing the same fields still match;
        // content is compared through Content.equals.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    // hashCode
    @Override
    public int hashCode() {
        // Lists the same eight fields as equals so that equal events always hash alike.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Static nested class holding only the coupon; it can be parsed from a JSON body without an
     * enclosing event.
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

            // When "coupon" yields no object, the Content is still returned, with coupon null.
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
            // Two bodies are equal when their coupons are equal or both null.
            return Objects.equals(coupon, that.coupon);
        }

        // hashCode
        @Override
        public int hashCode() {
            return Objects.hash(coupon);
        }
    }
}
