/*
 * Converts an event payload from a JSON string, a Map or a Gson JsonObject into an object exposed
 * only through getters, whose content may hold a Customer and a VirtualBankAccount. The String and
 * Map overloads produce a JsonObject and hand it to the JsonObject overload. That overload assigns
 * seven top-level fields and delegates the content object to Content.fromJson. Content decodes
 * each nested model only if its object is present, so either may be null on its own. equals,
 * hashCode and toString all span the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.virtualBankAccount.VirtualBankAccount;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Immutable model class for VirtualBankAccountUpdatedEvent.
 *
 */
public class VirtualBankAccountUpdatedEvent {

    private String id;
    /**
     * Boxed, so it may be null, and Objects.equals and Objects.hash both accept that.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null if the payload has no content object, so getContent must be checked before its parts
     * are read.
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
     * Deserializes a single VirtualBankAccountUpdatedEvent from JSON string.
     *
     * @param json The JSON string to deserialize
     * @return VirtualBankAccountUpdatedEvent instance
     */
    public static VirtualBankAccountUpdatedEvent fromJson(String json) {
        // Parses the text and delegates, so the JsonObject overload is the single place where keys
        // map to fields.
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Deserializes a single VirtualBankAccountUpdatedEvent from a Map.
     *
     * @param map The Map to deserialize
     * @return VirtualBankAccountUpdatedEvent instance
     */
    @SuppressWarnings("unchecked")
    public static VirtualBankAccountUpdatedEvent fromJson(Map<String, Object> map) {
        // The map passes through JsonUtil.toJson, so its keys must be the JSON names, such as
        // "source" and "occurred_at".
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Deserializes a single VirtualBankAccountUpdatedEvent from JsonObject.
     *
     * @param jsonObj The JsonObject to deserialize
     * @return VirtualBankAccountUpdatedEvent instance
     */
    public static VirtualBankAccountUpdatedEvent fromJson(JsonObject jsonObj) {

        // Every field is null at first; the lines below set each one from its snake_case key, for
        // example "event_type" into eventType.
        VirtualBankAccountUpdatedEvent obj = new VirtualBankAccountUpdatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // Content.fromJson runs only on a found object, so an absent content leaves the field null
        // rather than an empty Content.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    // ========== toString, equals, hashCode ==========

    @Override
    public String toString() {
        // Nulls print literally as null, and the nested content prints as Content{customer=...,
        // virtualBankAccount=...}.
        return "VirtualBankAccountUpdatedEvent{" + "id=" + id + ", " + "occurredAt=" + occurredAt + ", "
                + "source=" + source + ", " + "object=" + object + ", " + "apiVersion=" + apiVersion + ", "
                + "eventType=" + eventType + ", " + "webhookStatus=" + webhookStatus + ", " + "content=" + content
                + "}";
    }

    /**
     * Requires the exact same runtime class, so subclass instances never compare equal to this
     * class.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VirtualBankAccountUpdatedEvent that = (VirtualBankAccountUpdatedEvent) o;
        // Equal only when all eight fields match, with two nulls counting as a match.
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
     * Hashes the same eight fields in the same order as equals, keeping equal events' hash codes
     * equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    // ========== Nested Types ==========

    public static class Content {
        /**
         * Null when content has no customer object.
         */
        private Customer customer;
        /**
         * Null when content has no virtual_bank_account object, separately from the customer.
         */
        private VirtualBankAccount virtualBankAccount;

        public Customer getCustomer() {
            return customer;
        }

        public VirtualBankAccount getVirtualBankAccount() {
            return virtualBankAccount;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {

            Content obj = new Content();
            // The lookups are independent; for example, a content holding only "customer" gives a
            // Content with virtualBankAccount null.
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                obj.customer = Customer.fromJson(__customerObj);
            }
            JsonObject __virtualBankAccountObj = JsonUtil.getJsonObject(jsonObj, "virtual_bank_account");
            if (__virtualBankAccountObj != null) {
                // The account object is decoded by VirtualBankAccount.fromJson alone.
                obj.virtualBankAccount = VirtualBankAccount.fromJson(__virtualBankAccountObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" + "customer=" + customer + ", " + "virtualBankAccount=" + virtualBankAccount + "}";
        }

        @Override
        public boolean equals(Object o) {

            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Both models are compared through their own equals, and matching nulls count as
            // equal.
            return Objects.equals(customer, that.customer)
                    && Objects.equals(virtualBankAccount, that.virtualBankAccount);
        }

        @Override
        public int hashCode() {
            return Objects.hash(customer, virtualBankAccount);
        }
    }
}
