/*
 * Builds a read-only view of an event reporting entitlement overrides removed automatically,
 * parsed from JSON. The fromJson overloads funnel into the JsonObject one, which copies seven
 * top-level fields and hands content to Content.fromJson. Content reads four optional nested
 * objects (feature, metadata, impacted_item and impacted_subscription), each parsed by its own
 * type's fromJson. Fields are written only during parsing, and equals, hashCode and toString cover
 * every field at both levels.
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

public class EntitlementOverridesAutoRemovedEvent {

    private String id;
    /**
     * Boxed Long, so it can hold null; equals compares it by value through Objects.equals.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null unless the payload had a content object; any of Content's four fields may also be null.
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

    /**
     * Parses text with JsonUtil.parse, then uses the JsonObject overload so all inputs share one
     * key mapping.
     */
    public static EntitlementOverridesAutoRemovedEvent fromJson(String json) {
        JsonObject jsonObj = JsonUtil.parse(json);
        return fromJson(jsonObj);
    }

    /**
     * Converts the map with JsonUtil.toJson and parses the result, so nested entries need the JSON
     * names, e.g. "impacted_subscription" rather than "impactedSubscription".
     */
    public static EntitlementOverridesAutoRemovedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Sole place the private fields are set; with only getters exposed, a parsed event keeps these
     * values.
     */
    public static EntitlementOverridesAutoRemovedEvent fromJson(JsonObject jsonObj) {
        EntitlementOverridesAutoRemovedEvent obj = new EntitlementOverridesAutoRemovedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        // occurred_at comes through getLong while the other scalar keys come through getString,
        // matching each field's type.
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // A non-null content object always yields a Content, even if none of its four keys is
        // present.
        if (contentObj != null) {
            obj.content = Content.fromJson(contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "EntitlementOverridesAutoRemovedEvent{" +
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
        // Using getClass instead of instanceof keeps this event unequal to other event types and
        // to subclasses.
        if (o == null || getClass() != o.getClass()) return false;
        EntitlementOverridesAutoRemovedEvent that = (EntitlementOverridesAutoRemovedEvent) o;
        return Objects.equals(id, that.id)
            && Objects.equals(occurredAt, that.occurredAt)
            && Objects.equals(source, that.source)
            && Objects.equals(object, that.object)
            && Objects.equals(apiVersion, that.apiVersion)
            && Objects.equals(eventType, that.eventType)
            && Objects.equals(webhookStatus, that.webhookStatus)
            && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal events hash alike; update
        // both together.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Holds the nested content object; each of its four fields is filled independently and may be
     * null.
     */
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
            JsonObject jsonObj = JsonUtil.parse(json);
            return fromJson(jsonObj);
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Example: content holding only feature and impacted_item yields a Content with those two
         * set and metadata and impactedSubscription null; the lookups do not depend on one
         * another.
         */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            JsonObject featureObj = JsonUtil.getJsonObject(jsonObj, "feature");
            // Each null check keeps the matching nested fromJson from running when getJsonObject
            // gives null; the same pattern repeats for the other three keys.
            if (featureObj != null) {
                obj.feature = Feature.fromJson(featureObj);
            }
            JsonObject metadataObj = JsonUtil.getJsonObject(jsonObj, "metadata");
            if (metadataObj != null) {
                obj.metadata = Metadata.fromJson(metadataObj);
            }
            JsonObject impactedItemObj = JsonUtil.getJsonObject(jsonObj, "impacted_item");
            if (impactedItemObj != null) {
                obj.impactedItem = ImpactedItem.fromJson(impactedItemObj);
            }
            // The JSON key impacted_subscription maps to the camelCase field impactedSubscription,
            // as impacted_item does to impactedItem above.
            JsonObject impactedSubscriptionObj = JsonUtil.getJsonObject(jsonObj, "impacted_subscription");
            if (impactedSubscriptionObj != null) {
                obj.impactedSubscription = ImpactedSubscription.fromJson(impactedSubscriptionObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            // Nested values print through their own toString, and a missing one prints as "null".
            return "Content{" +
                "feature=" + feature +
                ", metadata=" + metadata +
                ", impactedItem=" + impactedItem +
                ", impactedSubscription=" + impactedSubscription +
                "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // All four nested values must match, so two contents with the same feature but
            // different metadata are unequal.
            return Objects.equals(feature, that.feature)
                && Objects.equals(metadata, that.metadata)
                && Objects.equals(impactedItem, that.impactedItem)
                && Objects.equals(impactedSubscription, that.impactedSubscription);
        }

        @Override
        public int hashCode() {
            // Covers the same four fields that equals compares, keeping hashCode consistent with
            // it.
            return Objects.hash(feature, metadata, impactedItem, impactedSubscription);
        }
    }

}
