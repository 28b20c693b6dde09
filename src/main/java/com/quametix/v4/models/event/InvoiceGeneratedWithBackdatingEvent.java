/*
 * Maps the JSON payload of an invoice-generated-with-backdating event onto a value object with
 * field-wise equality, hashing and a text form. Text and Map input are first turned into a Gson
 * JsonObject, and every fromJson path then runs the JsonObject overload. That overload copies the
 * id, timing, source, object, version, type and webhook-status keys, then parses the nested
 * content, and Content parses its invoice through Invoice.fromJson. The fields are private and
 * assigned only during fromJson, so the object exposes its parsed state through getters alone.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.invoice.Invoice;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class InvoiceGeneratedWithBackdatingEvent {
    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null when the payload had no content object.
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
     * Parses the raw text and reuses the JsonObject mapping, so both inputs follow one set of key
     * rules.
     */
    public static InvoiceGeneratedWithBackdatingEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Map keys have to match the snake_case wire keys read below, such as event_type, or the field
     * is not picked up.
     */
    public static InvoiceGeneratedWithBackdatingEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static InvoiceGeneratedWithBackdatingEvent fromJson(JsonObject jsonObj) {
        InvoiceGeneratedWithBackdatingEvent obj = new InvoiceGeneratedWithBackdatingEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        // Read as a boxed Long, so the value may be null; nothing here converts or checks its
        // range.
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Content is parsed only when getJsonObject returns an object; otherwise getContent
        // returns null and callers must handle that before reaching the invoice.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the nested content is rendered by Content.toString inside
        // the braces.
        return "InvoiceGeneratedWithBackdatingEvent{" +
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
        // Using getClass means a subclass instance is never equal to this class's instance, even
        // field for field.
        if (o == null || getClass() != o.getClass()) return false;
        InvoiceGeneratedWithBackdatingEvent that = (InvoiceGeneratedWithBackdatingEvent) o;
        // All eight fields must agree. For example, an event with null content differs from one
        // holding an empty Content, since Objects.equals(null, content) is false.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field, keeping equal instances at equal hash codes.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Nested wrapper for the content section; its only member is the invoice.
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
         * Mirrors the outer parser: without an invoice object the invoice stays null instead of
         * the parse failing.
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
            // Equality rests entirely on the invoice, so it depends on how Invoice defines equals.
            return Objects.equals(invoice, that.invoice);
        }

        @Override
        public int hashCode() {
            return Objects.hash(invoice);
        }
    }
}
