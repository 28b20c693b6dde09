/*
 * Builds a read-only event object from a JSON payload whose content block carries one AttachedItem
 * under the attached_item key. The String and Map overloads of fromJson convert to a JsonObject
 * and call the JsonObject overload, which alone assigns fields since none have setters. It reads
 * seven top-level snake_case keys into camelCase fields, then creates Content only when a content
 * object exists. equals, hashCode and toString share the same eight fields, and Content follows
 * that pattern for its single field.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.attachedItem.AttachedItem;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class AttachedItemUpdatedEvent {

    private String id;
    /**
     * A boxed Long, so it may be null; equals and hashCode reach it through Objects, which handles
     * null.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null when the payload carries no content object, so check it before calling
     * getAttachedItem().
     */
    private Content content;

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

    public static AttachedItemUpdatedEvent fromJson(String json) {
        return AttachedItemUpdatedEvent.fromJson(JsonUtil.parse(json));
    }

    public static AttachedItemUpdatedEvent fromJson(Map<String, Object> map) {
        // Keys in the map must be the snake_case names read below, for example api_version,
        // because the map becomes a JsonObject first.
        return AttachedItemUpdatedEvent.fromJson(JsonUtil.toJson(map));
    }

    public static AttachedItemUpdatedEvent fromJson(JsonObject jsonObj) {
        AttachedItemUpdatedEvent obj = new AttachedItemUpdatedEvent();

        obj.id = JsonUtil.getString(jsonObj, "id");
        // Each key is snake_case in the payload and camelCase in the field, so occurred_at lands
        // in occurredAt.
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // If no content object is found, nothing is assigned and content stays at its default
        // null.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "AttachedItemUpdatedEvent{" +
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() keeps equals symmetric, since a subclass instance can never equal
        // one of this class.
        if (o == null || getClass() != o.getClass()) return false;

        AttachedItemUpdatedEvent that = (AttachedItemUpdatedEvent) o;
        return Objects.equals(this.id, that.id) &&
                Objects.equals(this.occurredAt, that.occurredAt) &&
                Objects.equals(this.source, that.source) &&
                Objects.equals(this.object, that.object) &&
                Objects.equals(this.apiVersion, that.apiVersion) &&
                Objects.equals(this.eventType, that.eventType) &&
                Objects.equals(this.webhookStatus, that.webhookStatus) &&
                Objects.equals(this.content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields equals compares, so equal events yield equal hash codes;
        // change both together.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    public static class Content {

        private AttachedItem attachedItem;

        public AttachedItem getAttachedItem() {
            return attachedItem;
        }

        public static Content fromJson(String json) {
            return Content.fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return Content.fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();

            JsonObject __attachedItemObj = JsonUtil.getJsonObject(jsonObj, "attached_item");
            // A content object without attached_item still yields a Content, whose
            // getAttachedItem() then returns null.
            if (__attachedItemObj != null) {
                obj.attachedItem = AttachedItem.fromJson(__attachedItemObj);
            }

            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "attachedItem=" + attachedItem +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Content that = (Content) o;
            // Equal when both attached items are equal or both are null.
            return Objects.equals(this.attachedItem, that.attachedItem);
        }

        @Override
        public int hashCode() {
            return Objects.hash(attachedItem);
        }
    }
}
