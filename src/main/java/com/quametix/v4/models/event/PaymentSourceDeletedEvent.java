/*
 * Parses a JSON payload into a read-only object with seven top-level scalar values and a nested
 * Content holding a customer and a payment source. The String and Map overloads of fromJson only
 * turn their input into a JsonObject and then pass it on. The JsonObject overload then reads each
 * snake_case key and builds Content when a "content" object is present. Content repeats this
 * pattern for its two nested models, delegating to Customer.fromJson and PaymentSource.fromJson.
 * Fields have no setters and are assigned only in fromJson, and equality, hashing and toString use
 * one shared field list.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.paymentSource.PaymentSource;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Webhook event model for PaymentSourceDeletedEvent.
 */
public class PaymentSourceDeletedEvent {

    /**
     * All fields default to null and are set only by fromJson, so getters hand back the raw
     * JsonUtil results unchanged.
     */
    private String id;
    /**
     * Kept as a nullable Long so that an absent timestamp can be represented as null instead of
     * zero.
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
     * Parsing happens before delegation, so invalid JSON text raises from JsonUtil.parse and no
     * partial object is returned.
     */
    public static PaymentSourceDeletedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }
    
    /**
     * Converted with JsonUtil.toJson, so map keys have to match the wire names used below, such as
     * "api_version".
     */
    public static PaymentSourceDeletedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }


    /**
     * Every call returns a new instance; no key is required and event_type is not compared with
     * this class, so a mismatched payload still produces an object.
     */
    public static PaymentSourceDeletedEvent fromJson(JsonObject jsonObj) {
        PaymentSourceDeletedEvent obj = new PaymentSourceDeletedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // A null result from getJsonObject means content stays null.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            // Only reached with a non-null object, so Content.fromJson never sees null from this
            // path.
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        // Null fields print as "null" through concatenation; a present content adds its own
        // "Content{...}" text.
        return "PaymentSourceDeletedEvent{" +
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
        // Uses getClass so that subclasses never compare equal to this class and equality stays
        // symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        PaymentSourceDeletedEvent that = (PaymentSourceDeletedEvent) o;
        // Each comparison goes through Objects.equals, which tolerates nulls on either side, so
        // partly filled events can be compared safely.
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
        // Mixes exactly the fields equals checks, so equal events always share a hash code.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }


    /**
     * Static, so callers may parse a bare content object with these overloads without building an
     * event.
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

            // customer and payment_source are independent; either may be absent while the other is
            // still parsed.
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                obj.customer = Customer.fromJson(__customerObj);
            }

            JsonObject __paymentSourceObj = JsonUtil.getJsonObject(jsonObj, "payment_source");
            if (__paymentSourceObj != null) {
                // Delegates to PaymentSource.fromJson, whose exceptions reach the outer caller
                // unchanged.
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
            // Depends on Customer and PaymentSource equals; without overrides it falls back to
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
