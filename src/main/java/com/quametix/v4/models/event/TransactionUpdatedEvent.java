/*
 * Turns an event payload, given as a JSON string, a map or a Gson JsonObject, into an object with
 * getters and no setters. The string and map overloads convert their input through JsonUtil and
 * pass it to the JsonObject overload. That overload copies seven top-level keys and hands the
 * nested content object to Content.fromJson, which in turn hands its transaction object to
 * Transaction.fromJson. Fields are written only during that parse, and equals, hashCode and
 * toString all cover the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.transaction.Transaction;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class TransactionUpdatedEvent {

    private String id;
    /**
     * Boxed, so it can hold null; the Objects-based equals and hashCode below handle that without
     * a separate check.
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
     * Parses the text first, so malformed input fails inside JsonUtil.parse before any field is
     * read.
     */
    public static TransactionUpdatedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static TransactionUpdatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Every overload ends here, so a new JSON key only needs reading in this method, then adding
     * to equals, hashCode and toString to keep the four in step. Each snake_case key is mapped by
     * hand to its camelCase field.
     */
    public static TransactionUpdatedEvent fromJson(JsonObject jsonObj) {
        TransactionUpdatedEvent obj = new TransactionUpdatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // When JsonUtil.getJsonObject yields null, Content.fromJson is skipped and content stays
        // null, so callers of getContent must allow for null.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        // The content part expands through Content.toString and then Transaction.toString, so the
        // nested transaction's text appears inline.
        return "TransactionUpdatedEvent{" +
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
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        TransactionUpdatedEvent that = (TransactionUpdatedEvent) o;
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
        // Hashes exactly the fields compared in equals, so equal events hash alike; content
        // contributes through Content.hashCode.
        return Objects.hash(
                id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content
        );
    }

    public static class Content {

        private Transaction transaction;

        public Transaction getTransaction() {
            return transaction;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            JsonObject __transactionObj = JsonUtil.getJsonObject(jsonObj, "transaction");
            // Same guard as for content: Transaction.fromJson runs only when a transaction object
            // was found, otherwise the field stays null.
            if (__transactionObj != null) {
                obj.transaction = Transaction.fromJson(__transactionObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "transaction=" + transaction +
                    '}';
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
            // Objects.hash wraps its single argument in an array, so the result differs from
            // transaction.hashCode(); with a null transaction it is 31 * 1 + 0 = 31.
            return Objects.hash(transaction);
        }
    }
}
