/*
 * Decodes an event payload into an object exposed only through getters, with content optionally
 * holding a VaultedPaymentMethod. JSON text and Maps are both turned into a Gson JsonObject and
 * sent through one JsonObject overload. That overload copies seven top-level values and hands the
 * nested content object to Content.fromJson, which repeats the pattern for the payment method. The
 * fields are private with no setters, so their values are fixed once fromJson returns the
 * instance.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.vaultedPaymentMethod.VaultedPaymentMethod;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Immutable model class for VaultTokenUpdatedEvent.
 *
 */
public class VaultTokenUpdatedEvent {

    private String id;
    /**
     * Held as a Long rather than a long, so an instance can carry null here.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Left null if no content object is found, so callers must check getContent for null.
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

    // ========== JSON Deserialization ==========

    /**
     * Deserializes a single VaultTokenUpdatedEvent from JSON string.
     *
     * @param json The JSON string to deserialize
     * @return VaultTokenUpdatedEvent instance
     */
    public static VaultTokenUpdatedEvent fromJson(String json) {
        // Converts the text to a JsonObject, then defers to the overload that does the field
        // mapping.
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Deserializes a single VaultTokenUpdatedEvent from a Map.
     *
     * @param map The Map to deserialize
     * @return VaultTokenUpdatedEvent instance
     */
    @SuppressWarnings("unchecked")
    public static VaultTokenUpdatedEvent fromJson(Map<String, Object> map) {
        // Keys in the map must match the JSON names, for example "webhook_status" rather than
        // webhookStatus, because the map is rendered to JSON and parsed by the same mapping.
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Deserializes a single VaultTokenUpdatedEvent from JsonObject.
     *
     * @param jsonObj The JsonObject to deserialize
     * @return VaultTokenUpdatedEvent instance
     */
    public static VaultTokenUpdatedEvent fromJson(JsonObject jsonObj) {

        // The new instance has all fields null until the lines below copy values in under their
        // snake_case keys.
        VaultTokenUpdatedEvent obj = new VaultTokenUpdatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // Only a nested object is decoded; if the lookup gives null, content keeps its null
        // default.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    // ========== toString, equals, hashCode ==========

    @Override
    public String toString() {
        // Each null field prints as null, so an instance with only eventType "x" set shows id=null
        // up to eventType=x.
        return "VaultTokenUpdatedEvent{" + "id=" + id + ", " + "occurredAt=" + occurredAt + ", "
                + "source=" + source + ", " + "object=" + object + ", " + "apiVersion=" + apiVersion + ", "
                + "eventType=" + eventType + ", " + "webhookStatus=" + webhookStatus + ", " + "content=" + content
                + "}";
    }

    /**
     * Compares runtime classes exactly, so an instance of a subclass is never equal to an instance
     * of this class.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VaultTokenUpdatedEvent that = (VaultTokenUpdatedEvent) o;
        // All eight fields must match; two null values count as a match.
        return Objects.equals(id, that.id)
                && Objects.equals(occurredAt, that.occurredAt)
                && Objects.equals(source, that.source)
                && Objects.equals(object, that.object)
                && Objects.equals(apiVersion, that.apiVersion)
                && Objects.equals(eventType, that.eventType)
                && Objects.equals(webhookStatus, that.webhookStatus)
                && Objects.equals(content, that.content);
    }

    /**
     * Uses the same fields as equals, which keeps the equals-hashCode contract for use as map
     * keys.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    // ========== Nested Types ==========

    public static class Content {
        /**
         * Null when no vaulted_payment_method object is nested inside content.
         */
        private VaultedPaymentMethod vaultedPaymentMethod;

        public VaultedPaymentMethod getVaultedPaymentMethod() {
            return vaultedPaymentMethod;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {

            Content obj = new Content();
            // The payment method is decoded by VaultedPaymentMethod.fromJson only when its object
            // is present.
            JsonObject __vaultedPaymentMethodObj = JsonUtil.getJsonObject(jsonObj, "vaulted_payment_method");
            if (__vaultedPaymentMethodObj != null) {
                obj.vaultedPaymentMethod = VaultedPaymentMethod.fromJson(__vaultedPaymentMethodObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" + "vaultedPaymentMethod=" + vaultedPaymentMethod + "}";
        }

        @Override
        public boolean equals(Object o) {

            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Equality rests on VaultedPaymentMethod.equals, and two null payment methods count as
            // equal.
            return Objects.equals(vaultedPaymentMethod, that.vaultedPaymentMethod);
        }

        @Override
        public int hashCode() {
            return Objects.hash(vaultedPaymentMethod);
        }
    }
}
