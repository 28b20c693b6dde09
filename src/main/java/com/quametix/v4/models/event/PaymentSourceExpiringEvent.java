/*
 * Reads a JSON payload into a read-only object with seven top-level scalar values and an optional
 * nested Content that carries a customer and a payment source. The String overload parses, the Map
 * overload converts, and both hand a JsonObject to the overload that reads each snake_case key in
 * turn. When a "content" object exists, Content is parsed from it, and Content delegates its two
 * nested objects to their own models' fromJson. Nothing outside fromJson assigns fields. equals
 * and hashCode use the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.paymentSource.PaymentSource;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Webhook event model for PaymentSourceExpiringEvent.
 */
public class PaymentSourceExpiringEvent {

    /**
     * Null until fromJson sets it; no other code writes these fields.
     */
    private String id;
    /**
     * Nullable Long, so the object can represent a payload without a timestamp.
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
     * Parses before delegating, so unreadable JSON fails in JsonUtil.parse and no object is
     * returned.
     */
    public static PaymentSourceExpiringEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }
    
    /**
     * The map is turned into JSON by JsonUtil.toJson, so its keys must match the names below, e.g.
     * "event_type".
     */
    public static PaymentSourceExpiringEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }


    /**
     * Returns a new instance each time. Values are stored exactly as JsonUtil returns them, with
     * no presence check and no check that event_type matches this class.
     */
    public static PaymentSourceExpiringEvent fromJson(JsonObject jsonObj) {
        PaymentSourceExpiringEvent obj = new PaymentSourceExpiringEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Looked up once; a null result skips the nested parse below.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            // Runs only for a non-null object. Otherwise getContent returns null, so code reading
            // getContent().getCustomer() must test for null first.
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        // Null-valued fields appear as "null"; a present content contributes its own toString
        // output.
        return "PaymentSourceExpiringEvent{" +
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
        // getClass equality excludes subclasses, keeping a.equals(b) and b.equals(a) in agreement.
        if (o == null || getClass() != o.getClass()) return false;
        PaymentSourceExpiringEvent that = (PaymentSourceExpiringEvent) o;
        // Objects.equals treats null as equal only to null, so fields missing on both sides still
        // match.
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
        // Hashes the same fields equals compares; changing one list without the other breaks
        // hashed collections.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }


    /**
     * Static, so a content object can be parsed and compared independently of an event.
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

            // Each nested key is parsed only when getJsonObject returns a non-null object.
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                obj.customer = Customer.fromJson(__customerObj);
            }

            JsonObject __paymentSourceObj = JsonUtil.getJsonObject(jsonObj, "payment_source");
            if (__paymentSourceObj != null) {
                // PaymentSource.fromJson does the nested work; its exceptions pass straight
                // through this method.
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
            // Relies on Customer and PaymentSource overriding equals; otherwise equality means the
            // same references.
            return Objects.equals(customer, that.customer) &&
                   Objects.equals(paymentSource, that.paymentSource);
        }

        @Override
        public int hashCode() {
            return Objects.hash(customer, paymentSource);
        }
    }
}
