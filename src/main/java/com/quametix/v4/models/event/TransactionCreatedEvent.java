/*
 * Reads an event whose content carries a Transaction from JSON as a string, a map or a Gson
 * JsonObject. The string and map overloads of fromJson only convert their input and forward it.
 * The JsonObject overload is therefore the single place where the seven envelope fields are read
 * from their snake_case keys and the nested Content is built. Content follows the same chain for
 * its transaction field and delegates the transaction itself to Transaction.fromJson. No setters
 * exist, so fields are set only during fromJson, and equals, hashCode and toString all cover the
 * same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.transaction.Transaction;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class TransactionCreatedEvent {

    private String id;

    /**
     * Boxed, so it can hold null; unboxing it into a long without a null check throws
     * NullPointerException.
     */
    private Long occurredAt;

    private String source;

    private String object;

    private String apiVersion;

    private String eventType;

    private String webhookStatus;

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
     * Deserialize TransactionCreatedEvent from JSON string.
     *
     * @param json JSON string to deserialize
     * @return TransactionCreatedEvent instance
     */
    public static TransactionCreatedEvent fromJson(String json) {
        // Parses and delegates, keeping all field mapping in the JsonObject overload; if
        // JsonUtil.parse throws, no event is created.
        return fromJson(JsonUtil.parse(json));
    }

    /** Deserialize TransactionCreatedEvent from JSON map. */
    public static TransactionCreatedEvent fromJson(Map<String, Object> map) {
        // Converts the map to a JsonObject first, so map input goes through exactly the same key
        // lookups as parsed text.
        return fromJson(JsonUtil.toJson(map));
    }

    /** Deserialize TransactionCreatedEvent from JsonObject. */
    public static TransactionCreatedEvent fromJson(JsonObject jsonObj) {
        TransactionCreatedEvent obj = new TransactionCreatedEvent();

        // Each snake_case key maps to a camelCase field, for example webhook_status to
        // webhookStatus; a new field also needs adding to equals, hashCode and toString.
        obj.id = JsonUtil.getString(jsonObj, "id");

        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");

        obj.source = JsonUtil.getString(jsonObj, "source");

        obj.object = JsonUtil.getString(jsonObj, "object");

        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");

        obj.eventType = JsonUtil.getString(jsonObj, "event_type");

        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Content is built only for a non-null object; otherwise getContent() returns null, so
        // check it before calling getTransaction().
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "TransactionCreatedEvent{"
                + "id=" + id
                + ", occurredAt=" + occurredAt
                + ", source=" + source
                + ", object=" + object
                + ", apiVersion=" + apiVersion
                + ", eventType=" + eventType
                + ", webhookStatus=" + webhookStatus
                + ", content=" + content
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() instead of instanceof, so a subclass never equals this class, and other
        // event classes never match even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        TransactionCreatedEvent that = (TransactionCreatedEvent) o;
        return Objects.equals(this.id, that.id)
            && Objects.equals(this.occurredAt, that.occurredAt)
            && Objects.equals(this.source, that.source)
            && Objects.equals(this.object, that.object)
            && Objects.equals(this.apiVersion, that.apiVersion)
            && Objects.equals(this.eventType, that.eventType)
            && Objects.equals(this.webhookStatus, that.webhookStatus)
            && Objects.equals(this.content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal events share a hash code.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }


    public static class Content {

        private Transaction transaction;

        public Transaction getTransaction() {
            return transaction;
        }

        /**
         * Deserialize Content from JSON string.
         *
         * @param json JSON string to deserialize
         * @return Content instance
         */
        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        /** Deserialize Content from JSON map. */
        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /** Deserialize Content from JsonObject. */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();

            // Follows the same null rule as content above: transaction stays null when no object
            // is found under "transaction", and Transaction.fromJson is not called.
            JsonObject __transactionObj = JsonUtil.getJsonObject(jsonObj, "transaction");
            if (__transactionObj != null) {
                obj.transaction = Transaction.fromJson(__transactionObj);
            }

            return obj;
        }

        @Override
        public String toString() {
            return "Content{"
                    + "transaction=" + transaction
                    + '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            return Objects.equals(this.transaction, that.transaction);
        }

        @Override
        public int hashCode() {
            return Objects.hash(transaction);
        }

    }

}
