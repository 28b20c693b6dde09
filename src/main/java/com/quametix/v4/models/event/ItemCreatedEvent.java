/*
 * Turns the JSON payload of an item-creation event into a value object with field-wise equality,
 * hashing and a readable dump. The text and Map overloads of fromJson convert to a Gson JsonObject
 * and delegate to the JsonObject overload. That overload copies seven top-level keys and passes
 * any content object to Content.fromJson, where the nested item object is handed to Item.fromJson.
 * Fields are private, have no setters and are assigned only during fromJson.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.item.Item;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class ItemCreatedEvent {
    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Left null if the payload had no content object.
     */
    private Content content;

    public String getId() { return id; }
    public Long getOccurredAt() { return occurredAt; }
    public String getSource() { return source; }
    public String getObject() { return object; }
    public String getApiVersion() { return apiVersion; }
    public String getEventType() { return eventType; }
    public String getWebhookStatus() { return webhookStatus; }
    public Content getContent() { return content; }

    /**
     * Parses the text, then reuses the JsonObject mapping so both inputs share one set of key
     * rules.
     */
    public static ItemCreatedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * After toJson the keys are looked up by their wire names, so a map with camelCase keys such
     * as eventType leaves those fields unread.
     */
    public static ItemCreatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static ItemCreatedEvent fromJson(JsonObject jsonObj) {
        ItemCreatedEvent obj = new ItemCreatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        // Stored as a nullable Long exactly as getLong returns it; no unit is applied here.
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Skips nested parsing when there is no content object, so getContent can return null and
        // callers must check before calling getItem.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        // Null fields appear as null, and content prints through Content.toString, for example
        // content=Content{item=null}.
        return "ItemCreatedEvent{" +
                "id=" + id +
                ", occurredAt=" + occurredAt +
                ", source=" + source +
                ", object=" + object +
                ", apiVersion=" + apiVersion +
                ", eventType=" + eventType +
                ", webhookStatus=" + webhookStatus +
                ", content=" + content +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps subclass instances from ever equalling instances of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        ItemCreatedEvent that = (ItemCreatedEvent) o;
        // Requires all eight fields to match. Null content is not equal to a Content whose item is
        // null, because Objects.equals(null, content) is false.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal events share a hash code.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Wrapper for the content section; unlike the invoice events, it carries an item.
     */
    public static class Content {
        private Item item;

        public Item getItem() { return item; }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * A content object without an item object produces a Content whose item is null.
         */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();

            JsonObject __itemObj = JsonUtil.getJsonObject(jsonObj, "item");
            if (__itemObj != null) {
                obj.item = Item.fromJson(__itemObj);
            }

            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "item=" + item +
                    "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Equality depends solely on the item, through Item.equals, with two null items
            // counting as equal.
            return Objects.equals(item, that.item);
        }

        @Override
        public int hashCode() {
            return Objects.hash(item);
        }
    }
}
