/*
 * Reads a feature-updated event from JSON text, a Map or a Gson JsonObject into seven header
 * values plus a Content carrying the feature and its metadata. Text and Map inputs are turned into
 * a JsonObject and handled by one overload. That overload maps the snake_case keys to fields and
 * passes the "content" sub-object to Content.fromJson, which hands each part on to its own type.
 * No setters exist, so parsing is the only way to fill an instance, and equals, hashCode and
 * toString cover every field.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.feature.Feature;
import com.quametix.v4.models.metadata.Metadata;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class FeatureUpdatedEvent {

    private String id;

    /**
     * Being a boxed Long, it can be null; unboxing must be guarded.
     */
    private Long occurredAt;

    private String source;

    private String object;

    private String apiVersion;

    private String eventType;

    private String webhookStatus;

    /**
     * Remains null when no "content" object is found, so getContent can return null.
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
    public static class Content {

        private Feature feature;

        private Metadata metadata;

        public Feature getFeature() {
            return feature;
        }
        public Metadata getMetadata() {
            return metadata;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Each part is parsed only when its lookup is non-null; a missing "metadata" leaves
         * metadata null while feature is still read.
         */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();

            JsonObject __featureObj = JsonUtil.getJsonObject(jsonObj, "feature");
            if (__featureObj != null) {
                obj.feature = Feature.fromJson(__featureObj);
            }

            JsonObject __metadataObj = JsonUtil.getJsonObject(jsonObj, "metadata");
            if (__metadataObj != null) {
                obj.metadata = Metadata.fromJson(__metadataObj);
            }

            return obj;
        }

        @Override
        public String toString() {
            // Absent parts show as null, for example "Content{feature=null, metadata=null}" for an
            // empty Content.
            return "Content{" +
                    "feature=" + feature + ", " +
                    "metadata=" + metadata +
                    "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The exact class comparison stops a subclass instance from ever being equal, even
            // with matching fields.
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Objects.equals lets two null parts match, so Contents missing the same parts are
            // equal.
            return Objects.equals(feature, that.feature) && Objects.equals(metadata, that.metadata);
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals; two nulls hash to 961.
            return Objects.hash(feature, metadata);
        }
    }

    /**
     * Text is parsed by JsonUtil and then mapped by the JsonObject overload.
     */
    public static FeatureUpdatedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * The map must carry the JSON's snake_case keys, since it is converted to a JsonObject before
     * mapping.
     */
    public static FeatureUpdatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static FeatureUpdatedEvent fromJson(JsonObject jsonObj) {
        FeatureUpdatedEvent obj = new FeatureUpdatedEvent();

        // These key strings are the only link between the JSON names and the fields, and this
        // method does not check that a key exists.
        obj.id = JsonUtil.getString(jsonObj, "id");
        // occurred_at is fetched as a number while the other headers are fetched as strings.
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // When this lookup is null the content field stays null rather than becoming an empty
        // Content.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "FeatureUpdatedEvent{" +
                "id=" + id + ", " +
                "occurredAt=" + occurredAt + ", " +
                "source=" + source + ", " +
                "object=" + object + ", " +
                "apiVersion=" + apiVersion + ", " +
                "eventType=" + eventType + ", " +
                "webhookStatus=" + webhookStatus + ", " +
                "content=" + content +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeatureUpdatedEvent that = (FeatureUpdatedEvent) o;
        // Equality requires all eight fields to match, including a deep comparison of content
        // through Content.equals.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Covers the same eight fields as equals, keeping equal events in the same hash bucket.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }
}
