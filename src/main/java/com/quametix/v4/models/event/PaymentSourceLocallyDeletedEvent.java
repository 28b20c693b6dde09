/*
 * Converts a JSON payload into a read-only object with seven top-level scalar fields and a nested
 * Content that holds a customer and a payment source. Parsing always runs through the JsonObject
 * overload of fromJson. Strings are parsed and maps converted before they reach it, and it then
 * reads each value by its snake_case key. A "content" object, when present, becomes a Content
 * whose customer and payment source are parsed by those models' own fromJson methods. Fields are
 * set only during construction in fromJson, and equals, hashCode and toString cover an identical
 * field set.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.paymentSource.PaymentSource;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Webhook event model for PaymentSourceLocallyDeletedEvent.
 */
public class PaymentSourceLocallyDeletedEvent {

    /**
     * Each field begins null and is written solely by fromJson, so getters return the stored
     * JsonUtil results.
     */
    private String id;
    /**
     * Boxed Long, so an absent timestamp can stay null and still work with Objects.equals and
     * Objects.hash.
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
     * JsonUtil.parse runs first; a bad string fails there before an instance is built.
     */
    public static PaymentSourceLocallyDeletedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }
    
    /**
     * The map goes through JsonUtil.toJson and then the JsonObject overload, so its keys must use
     * the snake_case names read below, e.g. "occurred_at".
     */
    public static PaymentSourceLocallyDeletedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }


    /**
     * A new object per call; every value is kept as JsonUtil returns it, and event_type is not
     * checked against this class, so the caller decides whether the payload fits.
     */
    public static PaymentSourceLocallyDeletedEvent fromJson(JsonObject jsonObj) {
        PaymentSourceLocallyDeletedEvent obj = new PaymentSourceLocallyDeletedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Fetched once; null means no Content is created.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Skipping the parse on null leaves content null, so callers must check getContent before
        // reading the customer or the payment source.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        // Concatenation shows null fields as "null" and includes Content.toString when content is
        // set.
        return "PaymentSourceLocallyDeletedEvent{" +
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
        // The getClass check rejects subclass instances, so equality stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        PaymentSourceLocallyDeletedEvent that = (PaymentSourceLocallyDeletedEvent) o;
        // Objects.equals accepts nulls on both sides, so events with the same missing fields can
        // still be equal.
        return Objects.equals(id, that.id) &&
               Objects.equals(occurredAt, that.occurredAt) &&
               Objects.equals(source, that.source) &&
               Objects.equals(object, that.object) &&
               Objects.equals(apiVersion, that.apiVersion) &&
               Objects.equals(eventType, that.eventType) &&
               Objects.equals(webhookStatus, that.webhookStatus) &&
               Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances share a hash code.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }


    /**
     * Static nested type whose fromJson overloads chain down to the JsonObject version, mirroring
     * the event class.
     */
    public static class Content {

        private Customer customer;
        private PaymentSource paymentSource;

        public Customer getCustomer() {
            return customer;
        }

        public PaymentSource getPaymentSource() {
            return paymentSource;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }
        
        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }


        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();

            // Either nested key may be absent; a null lookup leaves that field null and the other
            // is still parsed.
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                // Customer.fromJson does all the nested parsing; any exception it raises escapes
                // through the event's fromJson.
                obj.customer = Customer.fromJson(__customerObj);
            }

            JsonObject __paymentSourceObj = JsonUtil.getJsonObject(jsonObj, "payment_source");
            if (__paymentSourceObj != null) {
                obj.paymentSource = PaymentSource.fromJson(__paymentSourceObj);
            }

            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "customer=" + customer +
                    ", paymentSource=" + paymentSource +
                    '}';
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Uses the nested models' equals; without overrides the comparison falls back to
            // reference identity.
            return Objects.equals(customer, that.customer) &&
                   Objects.equals(paymentSource, that.paymentSource);
        }

        @Override
        public int hashCode() {
            return Objects.hash(customer, paymentSource);
        }
    }
}
