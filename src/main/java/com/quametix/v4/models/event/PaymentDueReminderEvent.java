/*
 * Builds a read-only event object from JSON whose content carries a customer and an invoice. The
 * fromJson overloads for String and Map both funnel into the JsonObject overload. That overload
 * fills the seven header fields, then builds Content, and Content looks up "customer" and
 * "invoice" separately. Each nested object is set only when its lookup yields non-null, so either,
 * both or neither may be present. equals, hashCode and toString span all fields at both levels.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.invoice.Invoice;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class PaymentDueReminderEvent {
    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    private Content content;

    public String getId() {
        return this.id;
    }

    public Long getOccurredAt() {
        return this.occurredAt;
    }

    public String getSource() {
        return this.source;
    }

    public String getObject() {
        return this.object;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getEventType() {
        return this.eventType;
    }

    public String getWebhookStatus() {
        return this.webhookStatus;
    }

    public Content getContent() {
        return this.content;
    }

    /**
     * Parses via JsonUtil.parse and then reuses the JsonObject overload, so all three entry points
     * share one field mapping.
     */
    public static PaymentDueReminderEvent fromJson(String json) {
        return PaymentDueReminderEvent.fromJson(JsonUtil.parse(json));
    }

    public static PaymentDueReminderEvent fromJson(Map<String, Object> map) {
        return PaymentDueReminderEvent.fromJson(JsonUtil.toJson(map));
    }

    public static PaymentDueReminderEvent fromJson(JsonObject jsonObj) {
        PaymentDueReminderEvent obj = new PaymentDueReminderEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // A null lookup leaves content null, and then neither getCustomer nor getInvoice is
        // reachable; callers must check getContent() first.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "PaymentDueReminderEvent{" + "id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus + ", content=" + content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentDueReminderEvent that = (PaymentDueReminderEvent) o;
        // getClass() equality above means only objects of exactly this class reach this line;
        // Objects.equals then compares every field with nulls treated as equal to each other.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * The two references are independent: a payload may fill one, both or neither, and each
     * missing one stays null.
     */
    public static class Content {
        private Customer customer;
        private Invoice invoice;

        public Customer getCustomer() {
            return this.customer;
        }

        public Invoice getInvoice() {
            return this.invoice;
        }

        public static Content fromJson(String json) {
            return Content.fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return Content.fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            // Example: with content {"invoice":{...}} and no customer object, this lookup yields
            // null, customer stays null, and the invoice below is still built.
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                obj.customer = Customer.fromJson(__customerObj);
            }
            // Handled after customer but does not depend on it; the result is passed to
            // Invoice.fromJson only when non-null.
            JsonObject __invoiceObj = JsonUtil.getJsonObject(jsonObj, "invoice");
            if (__invoiceObj != null) {
                obj.invoice = Invoice.fromJson(__invoiceObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" + "customer=" + customer + ", invoice=" + invoice + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Content that = (Content) o;
            // Equality rests on Customer.equals and Invoice.equals, and a null on both sides
            // counts as equal.
            return Objects.equals(customer, that.customer) && Objects.equals(invoice, that.invoice);
        }

        @Override
        public int hashCode() {
            // Hashes customer then invoice, the same pair equals compares, so equal Content values
            // hash alike.
            return Objects.hash(customer, invoice);
        }
    }
}
