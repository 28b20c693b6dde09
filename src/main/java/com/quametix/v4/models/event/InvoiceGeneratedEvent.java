/*
 * Builds a value object from the JSON payload of an invoice-generation event and gives it
 * field-wise equality, hashing and a text dump. The String and Map overloads of fromJson convert
 * their input to a Gson JsonObject and delegate to the JsonObject overload. That overload reads
 * seven top-level keys and, if a content object is present, passes it to the nested Content
 * parser, which delegates its invoice object to Invoice.fromJson. Only fromJson assigns the
 * private fields and there are no setters, so values stay as parsed.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.invoice.Invoice;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class InvoiceGeneratedEvent {
    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null whenever fromJson found no content object, as the null check there shows.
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
     * Delegating means text input and JsonObject input yield equal results for the same payload.
     */
    public static InvoiceGeneratedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Keys are looked up under their wire names, so a map built with camelCase keys such as
     * apiVersion leaves those fields unread.
     */
    public static InvoiceGeneratedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static InvoiceGeneratedEvent fromJson(JsonObject jsonObj) {
        InvoiceGeneratedEvent obj = new InvoiceGeneratedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        // Read through getLong and stored as given; this class applies no unit or time-zone
        // conversion.
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // The null guard keeps Content.fromJson from being called without an object, and
        // getContent then returns null for such payloads.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as null; the nested content expands through
        // Content.toString.
        return "InvoiceGeneratedEvent{" +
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
        // getClass equality makes instances of different classes unequal even when their fields
        // agree.
        if (o == null || getClass() != o.getClass()) return false;
        InvoiceGeneratedEvent that = (InvoiceGeneratedEvent) o;
        // Every field takes part: two instances that share an id but differ only in webhookStatus
        // are unequal.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal instances always hash alike.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Holds the content section of the payload, which carries a single invoice.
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
         * A content object without an invoice object gives a Content whose invoice is null.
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
            // Matching is delegated to the invoices through Objects.equals, so two wrappers are
            // equal only as far as their invoices are, and two null invoices count as equal.
            return Objects.equals(invoice, that.invoice);
        }

        @Override
        public int hashCode() {
            return Objects.hash(invoice);
        }
    }
}
