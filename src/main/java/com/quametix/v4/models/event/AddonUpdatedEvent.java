/*
 * Builds a read-only event object from a JSON payload, copying seven top-level snake_case keys
 * into camelCase fields and turning the nested content object into a Content that holds an Addon.
 * The String and Map forms of fromJson both convert their input to a JsonObject and pass it to the
 * JsonObject form. That form is the only code that assigns fields, as there are no setters.
 * equals, hashCode and toString cover the same eight fields, and Content repeats that pattern for
 * its one field.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.addon.Addon;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class AddonUpdatedEvent {

    private String id;
    /**
     * Boxed, so it can stay null; equals and hashCode go through Objects, which treats two nulls
     * as equal.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null whenever the payload lacks a content object, so callers must check it before calling
     * getAddon().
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

    public static AddonUpdatedEvent fromJson(String json) {
        // Parses the text and reuses the JsonObject overload, so every input form fills fields the
        // same way.
        return AddonUpdatedEvent.fromJson(JsonUtil.parse(json));
    }

    public static AddonUpdatedEvent fromJson(Map<String, Object> map) {
        // The map is turned into a JsonObject first, so its keys must be the snake_case names read
        // below, such as occurred_at rather than occurredAt.
        return AddonUpdatedEvent.fromJson(JsonUtil.toJson(map));
    }

    public static AddonUpdatedEvent fromJson(JsonObject jsonObj) {
        AddonUpdatedEvent obj = new AddonUpdatedEvent();

        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // When no nested object comes back, content keeps its default null instead of becoming an
        // empty Content.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "AddonUpdatedEvent{" +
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
        // Comparing getClass() instead of using instanceof keeps equals symmetric: a subclass
        // instance is never equal to a plain AddonUpdatedEvent.
        if (o == null || getClass() != o.getClass()) return false;

        AddonUpdatedEvent that = (AddonUpdatedEvent) o;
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
        // Hashes exactly the fields equals compares; changing one list without the other would
        // break lookups in a HashMap or HashSet.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    public static class Content {

        private Addon addon;

        public Addon getAddon() {
            return addon;
        }

        public static Content fromJson(String json) {
            return Content.fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return Content.fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();

            JsonObject __addonObj = JsonUtil.getJsonObject(jsonObj, "addon");
            // An empty content object yields a Content whose getAddon() returns null, rather than
            // no Content at all.
            if (__addonObj != null) {
                obj.addon = Addon.fromJson(__addonObj);
            }

            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "addon=" + addon +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Content that = (Content) o;
            return Objects.equals(this.addon, that.addon);
        }

        @Override
        public int hashCode() {
            return Objects.hash(addon);
        }
    }
}
