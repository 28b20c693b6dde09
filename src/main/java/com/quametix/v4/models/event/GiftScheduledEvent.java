/*
 * Turns a gift-scheduled event payload into a Java object whose fields are read-only from outside
 * and written only by the static fromJson factories. Text and map inputs are normalised to a
 * JsonObject by JsonUtil before the single JsonObject overload does the field mapping. Nested data
 * is built in two steps: "content" becomes a Content, and that Content's "gift" becomes a Gift.
 * equals, hashCode and toString each walk all eight fields, recursing into Content.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.gift.Gift;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class GiftScheduledEvent {

    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Left null by fromJson when the payload has no "content" object, so it is the one field that
     * needs a presence check.
     */
    private Content content;

    public String getId() {
        return this.id;
    }

    public Long getOccurredAt() {
        return this.occurredAt;
    }

    public String getSource() {
        return this.source;
    }

    public String getObject() {
        return this.object;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getEventType() {
        return this.eventType;
    }

    public String getWebhookStatus() {
        return this.webhookStatus;
    }

    public Content getContent() {
        return this.content;
    }

    public static GiftScheduledEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Map input is converted to a JsonObject first, so its keys must match the snake_case names
     * read in the JsonObject overload.
     */
    public static GiftScheduledEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Creates the instance through the private default state and assigns each field directly,
     * which is why no setters are needed.
     */
    public static GiftScheduledEvent fromJson(JsonObject jsonObj) {
        GiftScheduledEvent obj = new GiftScheduledEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        {
            JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
            // Only a present object is handed to Content.fromJson; otherwise content keeps its
            // default null.
            if (__contentObj != null) {
                obj.content = Content.fromJson(__contentObj);
            }
        }
        return obj;
    }

    @Override
    public String toString() {
        return "GiftScheduledEvent{" + "id=" + this.id + ", occurredAt=" + this.occurredAt + ", source="
                + this.source + ", object=" + this.object + ", apiVersion=" + this.apiVersion
                + ", eventType=" + this.eventType + ", webhookStatus=" + this.webhookStatus
                + ", content=" + this.content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // A null argument or a different runtime class returns false before the cast below, so the
        // cast cannot fail.
        if (o == null || getClass() != o.getClass())
            return false;
        GiftScheduledEvent that = (GiftScheduledEvent) o;
        return Objects.equals(this.id, that.id) && Objects.equals(this.occurredAt, that.occurredAt)
                && Objects.equals(this.source, that.source) && Objects.equals(this.object, that.object)
                && Objects.equals(this.apiVersion, that.apiVersion)
                && Objects.equals(this.eventType, that.eventType)
                && Objects.equals(this.webhookStatus, that.webhookStatus)
                && Objects.equals(this.content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    public static class Content {

        private Gift gift;

        public Gift getGift() {
            return this.gift;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Mirrors the outer factory: a missing "gift" leaves the gift null rather than failing.
         */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            {
                JsonObject __giftObj = JsonUtil.getJsonObject(jsonObj, "gift");
                if (__giftObj != null) {
                    obj.gift = Gift.fromJson(__giftObj);
                }
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" + "gift=" + this.gift + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            Content that = (Content) o;
            return Objects.equals(this.gift, that.gift);
        }

        @Override
        public int hashCode() {
            // Hashes only the gift, matching equals, so the hash code relies on Gift.hashCode.
            return Objects.hash(gift);
        }

    }
}
