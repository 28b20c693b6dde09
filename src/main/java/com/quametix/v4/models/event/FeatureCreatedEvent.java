/*
 * Turns a feature-deleted event payload, given as JSON text, a Map or a Gson JsonObject, into an
 * object with seven header values and a nested Content holding the feature, its metadata, and the
 * impacted item and subscription. The String and Map overloads convert their input and hand it to
 * the JsonObject overload. That overload reads the header keys one by one and passes the "content"
 * sub-object to Content.fromJson, which hands each part to that type's own fromJson. No setters
 * exist, so the fromJson overloads are the only code that fills the fields. The equals, hashCode
 * and toString methods all cover the same fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.feature.Feature;
import com.quametix.v4.models.impactedItem.ImpactedItem;
import com.quametix.v4.models.impactedSubscription.ImpactedSubscription;
import com.quametix.v4.models.metadata.Metadata;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class FeatureCreatedEvent {

    private String id;

    /**
     * Boxed, so it can hold null, as it does on an instance made with the default constructor;
     * unboxing it into a long without a check throws NullPointerException.
     */
    private Long occurredAt;

    private String source;

    private String object;

    private String apiVersion;

    private String eventType;

    private String webhookStatus;

    /**
     * Stays null when the "content" lookup yields null, so callers of getContent must check it
     * before reading nested parts.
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

        private ImpactedItem impactedItem;

        private ImpactedSubscription impactedSubscription;

        public Feature getFeature() {
            return feature;
        }
        public Metadata getMetadata() {
            return metadata;
        }
        public ImpactedItem getImpactedItem() {
            return impactedItem;
        }
        public ImpactedSubscription getImpactedSubscription() {
            return impactedSubscription;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Each part is looked up by its snake_case key and parsed only when the lookup gives a
         * non-null object; otherwise the field keeps its default null. A payload holding only
         * "feature" therefore yields a Content whose other three getters return null.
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

            JsonObject __impactedItemObj = JsonUtil.getJsonObject(jsonObj, "impacted_item");
            if (__impactedItemObj != null) {
                obj.impactedItem = ImpactedItem.fromJson(__impactedItemObj);
            }

            JsonObject __impactedSubscriptionObj = JsonUtil.getJsonObject(jsonObj, "impacted_subscription");
            if (__impactedSubscriptionObj != null) {
                obj.impactedSubscription = ImpactedSubscription.fromJson(__impactedSubscriptionObj);
            }

            return obj;
        }

        @Override
        public String toString() {
            // Null parts print as the text null, so an empty Content prints as
            // "Content{feature=null, metadata=null, impactedItem=null,
            // impactedSubscription=null}".
            return "Content{" +
                    "feature=" + feature + ", " +
                    "metadata=" + metadata + ", " +
                    "impactedItem=" + impactedItem + ", " +
                    "impactedSubscription=" + impactedSubscription +
                    "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing getClass rather than using instanceof means an instance never equals a
            // subclass instance, which keeps equals symmetric.
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Objects.equals treats two nulls as equal, so two Contents parsed from payloads
            // missing the same parts compare equal.
            return Objects.equals(feature, that.feature) && Objects.equals(metadata, that.metadata) && Objects.equals(impactedItem, that.impactedItem) && Objects.equals(impactedSubscription, that.impactedSubscription);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, which keeps the equals and
            // hashCode contract; with all four null the result is 31^4 = 923521.
            return Objects.hash(feature, metadata, impactedItem, impactedSubscription);
        }
    }

    /**
     * Parses the text with JsonUtil and reuses the JsonObject overload, so all three entry points
     * share one key mapping.
     */
    public static FeatureCreatedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Rebuilds a JsonObject from the map, so the map must use the same snake_case keys that are
     * read below, not the camelCase field names.
     */
    public static FeatureCreatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static FeatureCreatedEvent fromJson(JsonObject jsonObj) {
        FeatureCreatedEvent obj = new FeatureCreatedEvent();

        // Keys are snake_case while fields are camelCase. This method does not check that a key is
        // present, so a misspelled key string is not reported here.
        obj.id = JsonUtil.getString(jsonObj, "id");
        // occurred_at is the only header read as a number; all the others are read as strings.
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // The sub-object goes straight to Content's JsonObject overload, so it is not turned back
        // into text and reparsed.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "FeatureCreatedEvent{" +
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
        FeatureCreatedEvent that = (FeatureCreatedEvent) o;
        // Equality needs all eight fields to match, with content compared through Content.equals
        // and so down into each nested part's own equals.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // The boxed occurredAt is hashed by value through Objects.hash, matching the value
        // comparison that Objects.equals does in equals.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }
}
