/*
 * Reads the JSON payload of an invoice-update event into a value object that supports field-wise
 * equality, hashing and a readable string. The String and Map fromJson overloads normalize their
 * input to a Gson JsonObject, and the JsonObject overload does the mapping. It reads seven scalar
 * keys, then hands a present content object to Content.fromJson, which hands its invoice object to
 * Invoice.fromJson. No setters exist and the fields are written only in fromJson, so a returned
 * instance keeps its parsed values.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.invoice.Invoice;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class InvoiceUpdatedEvent {
    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null when the payload carried no content object.
     */
    private Content content;

    public String getId() { return id; }
    public Long getOccurredAt() { return occurredAt; }
    public String getSource() { return source; }
    public String getObject() { return object; }
    public String getApiVersion() { return apiVersion; }
    public String getEventType() { return eventType; }
    public String getWebhookStatus() { return webhookStatus; }
    public Content getContent() { return content; }

    /**
     * Text goes through JsonUtil.parse, then through the same mapping as JsonObject input.
     */
    public static InvoiceUpdatedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * The map passes through toJson first, so its keys must use wire names such as webhook_status
     * for the field to be read.
     */
    public static InvoiceUpdatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static InvoiceUpdatedEvent fromJson(JsonObject jsonObj) {
        InvoiceUpdatedEvent obj = new InvoiceUpdatedEvent();
        // Keys are snake_case on the wire and camelCase in the fields; each getString result is
        // stored without validation.
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // The null check skips nested parsing when there is no content object, leaving getContent
        // to return null.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        // String concatenation shows absent fields as null; content is expanded by
        // Content.toString.
        return "InvoiceUpdatedEvent{" +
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
        // getClass rather than instanceof: a subclass instance never equals one of this class.
        if (o == null || getClass() != o.getClass()) return false;
        InvoiceUpdatedEvent that = (InvoiceUpdatedEvent) o;
        // All eight fields are compared; differing only in occurredAt, say 1000 against 1001, is
        // enough to make two instances unequal.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so the two stay consistent for hashed collections.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Wrapper for the content section; it carries only the updated invoice.
     */
    public static class Content {
        private Invoice invoice;

        public Invoice getInvoice() { return invoice; }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * An absent invoice object leaves invoice null; the nested parse runs only when an object
         * exists.
         */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();

            JsonObject __invoiceObj = JsonUtil.getJsonObject(jsonObj, "invoice");
            if (__invoiceObj != null) {
                obj.invoice = Invoice.fromJson(__invoiceObj);
            }

            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "invoice=" + invoice +
                    "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Objects.equals treats two null invoices as equal and otherwise defers to
            // Invoice.equals.
            return Objects.equals(invoice, that.invoice);
        }

        @Override
        public int hashCode() {
            return Objects.hash(invoice);
        }
    }
}
