/*
 * Maps a JSON event payload, whose content holds a Transaction, onto a read-only object, accepting
 * raw text, a map or a Gson JsonObject. The text and map forms of fromJson just normalise their
 * input into a JsonObject and delegate. The JsonObject form is therefore the only code that
 * assigns the seven envelope fields, each from its snake_case key, and builds the nested Content.
 * Content repeats this three-overload chain for its transaction and leaves the transaction's own
 * fields to Transaction.fromJson. Fields are private with getters only, and equals, hashCode and
 * toString all use the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.transaction.Transaction;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class TransactionDeletedEvent {

    private String id;

    /**
     * Kept as a Long rather than a long so a null result can be stored; auto-unboxing a null here
     * throws NullPointerException.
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
     * Deserialize TransactionDeletedEvent from JSON string.
     *
     * @param json JSON string to deserialize
     * @return TransactionDeletedEvent instance
     */
    public static TransactionDeletedEvent fromJson(String json) {
        // Only parses; every field assignment happens in the JsonObject overload, and an exception
        // from JsonUtil.parse leaves nothing built.
        return fromJson(JsonUtil.parse(json));
    }

    /** Deserialize TransactionDeletedEvent from JSON map. */
    public static TransactionDeletedEvent fromJson(Map<String, Object> map) {
        // Routes map input through JsonUtil.toJson so it is read with the same key names as parsed
        // JSON.
        return fromJson(JsonUtil.toJson(map));
    }

    /** Deserialize TransactionDeletedEvent from JsonObject. */
    public static TransactionDeletedEvent fromJson(JsonObject jsonObj) {
        TransactionDeletedEvent obj = new TransactionDeletedEvent();

        // JSON keys are snake_case and fields camelCase, e.g. occurred_at into occurredAt; adding
        // a field means updating equals, hashCode and toString too.
        obj.id = JsonUtil.getString(jsonObj, "id");

        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");

        obj.source = JsonUtil.getString(jsonObj, "source");

        obj.object = JsonUtil.getString(jsonObj, "object");

        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");

        obj.eventType = JsonUtil.getString(jsonObj, "event_type");

        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // When getJsonObject returns null, content is left null, so getContent() can return null
        // and needs checking before getTransaction().
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "TransactionDeletedEvent{"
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
        // Because getClass() is compared, a subclass or any other event class never counts as
        // equal, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        TransactionDeletedEvent that = (TransactionDeletedEvent) o;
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
        // Covers the same fields as equals, which keeps equal events at equal hash codes.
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

            // A missing "transaction" object leaves transaction null and skips
            // Transaction.fromJson, just as a missing "content" object leaves content null.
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
