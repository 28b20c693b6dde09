/*
 * Parses a JSON event payload into a value object with seven header fields and a nested Content
 * holding an optional Coupon and CouponSet. The String and Map overloads convert their input and
 * hand it to the JsonObject overload, which reads each snake_case key through JsonUtil. Content is
 * built only when a "content" object is returned, and Content.fromJson then parses "coupon" and
 * "coupon_set" with each model's own fromJson. equals, hashCode and toString on both levels cover
 * every field, so two parsed events are equal exactly when all header values and nested models are
 * equal.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.coupon.Coupon;
import com.quametix.v4.models.couponSet.CouponSet;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Fields are private and have no setters, so outside this class an instance can only be filled
 * through fromJson; the implicit constructor leaves every field null until then.
 */
public class CouponCodesAddedEvent {

    private String id;
    /**
     * Boxed so it can hold null; equals compares it by value through Objects.equals, where == on
     * two Long boxes would compare references.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null whenever parsing found no "content" object, so callers must null-check getContent
     * before reaching coupon or coupon set.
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
    public static CouponCodesAddedEvent fromJson(String json) {
        // Both convenience overloads funnel into fromJson(JsonObject), so a key rename or new
        // field needs changing only in that one method.
        return fromJson(JsonUtil.parse(json));
    }

    public static CouponCodesAddedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static CouponCodesAddedEvent fromJson(JsonObject jsonObj) {
        CouponCodesAddedEvent obj = new CouponCodesAddedEvent();

        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // When getJsonObject returns null, Content.fromJson is skipped and content keeps its
        // default null; that differs from an empty Content whose fields are null, and equals
        // treats the two as unequal.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    // toString
    @Override
    public String toString() {
        // String concatenation renders null fields as the text null, so an event with only id
        // "evt_1" set prints as CouponCodesAddedEvent{id=evt_1, occurredAt=null, ...,
        // content=null}.
        return "CouponCodesAddedEvent{" +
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
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // this class, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        CouponCodesAddedEvent that = (CouponCodesAddedEvent) o;
        // Objects.equals is null-safe on both sides, so two events that both lack webhook_status
        // still match on it; the content comparison recurses into Content.equals.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    // hashCode
    @Override
    public int hashCode() {
        // Hashes exactly the eight fields equals compares, keeping equal events in the same
        // bucket; changing one method without the other breaks HashMap and HashSet lookups.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Static nested class, so it holds no reference to the enclosing event and can be parsed on
     * its own through its three fromJson overloads.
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

            // Each submodel is parsed only when its key yields an object, so a content carrying
            // just "coupon" gives a Content whose couponSet is null.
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
            // Two Content instances with both fields null compare equal, which is what two empty
            // "content" objects produce.
            return Objects.equals(coupon, that.coupon) && Objects.equals(couponSet, that.couponSet);
        }

        // hashCode
        @Override
        public int hashCode() {
            return Objects.hash(coupon, couponSet);
        }
    }
}
