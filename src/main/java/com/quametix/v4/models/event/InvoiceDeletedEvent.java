/*
 * Turns an invoice-deletion event payload into a value object with field-wise equality, hashing
 * and a readable dump. All three fromJson entry points (raw text, a Map, a Gson JsonObject) end in
 * the JsonObject overload. That overload copies seven scalar fields by their snake_case keys and
 * passes any content object to Content.fromJson, which in turn passes its invoice object to
 * Invoice.fromJson, so parsing runs from the outside in. The private fields are assigned only
 * inside fromJson and there are no setters, so an instance does not change after it is returned.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.invoice.Invoice;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class InvoiceDeletedEvent {
    private String id;
    /**
     * Boxed Long, so it can hold null; equals and hashCode reach it through Objects helpers that
     * accept null.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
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
     * The text is parsed first and then handed to the JsonObject overload, so all field mapping
     * lives in one place.
     */
    public static InvoiceDeletedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * The map is turned into a JsonObject before mapping, so its keys must use the wire names, for
     * example occurred_at rather than occurredAt, or the field is not picked up.
     */
    public static InvoiceDeletedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static InvoiceDeletedEvent fromJson(JsonObject jsonObj) {
        InvoiceDeletedEvent obj = new InvoiceDeletedEvent();
        // Each snake_case JSON key fills the matching camelCase field; a key spelled any other way
        // in the payload is not read.
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // content is optional: when getJsonObject yields null the field stays null, so callers of
        // getContent must check for null before reaching the invoice.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        // Null fields print as the word null through string concatenation, and content prints
        // through Content.toString, for example content=Content{invoice=null}.
        return "InvoiceDeletedEvent{" +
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
        // Comparing with getClass rather than instanceof means a subclass instance never equals an
        // instance of this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        InvoiceDeletedEvent that = (InvoiceDeletedEvent) o;
        // All eight fields must match. An event whose content is null is not equal to one holding
        // a Content whose invoice is null, because Objects.equals(null, content) is false.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the equals/hashCode contract
        // for use in sets and map keys.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Wrapper for the payload's content object; it carries only the invoice and parses it the same
     * way the outer class parses content.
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
         * Follows the outer null rule: a content object without an invoice object produces a
         * Content whose invoice is null rather than failing.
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
            return Objects.equals(invoice, that.invoice);
        }

        @Override
        public int hashCode() {
            return Objects.hash(invoice);
        }
    }
}
