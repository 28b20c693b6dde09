/*
 * Maps a JSON payload onto a read-only object with seven top-level scalar properties and a nested
 * Content holding a customer and a payment source. Each fromJson overload normalizes its input to
 * a JsonObject, parsing a String or converting a Map, and the JsonObject overload does the actual
 * field reads by snake_case key. Content is constructed only when a "content" object is found.
 * Content in turn builds its customer and payment source through those models' own fromJson
 * methods. Fields are written only during fromJson, and equals, hashCode and toString all walk the
 * same set of fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.paymentSource.PaymentSource;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Webhook event model for PaymentSourceExpiredEvent.
 */
public class PaymentSourceExpiredEvent {

    /**
     * Starts null; fromJson is the only writer, so each getter exposes the JsonUtil value for its
     * key.
     */
    private String id;
    /**
     * Boxed so that a missing timestamp can be held as null and compared with Objects.equals.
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
     * JsonUtil.parse runs first, so syntax errors surface there before any instance exists.
     */
    public static PaymentSourceExpiredEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }
    
    /**
     * Goes through JsonUtil.toJson and the JsonObject path; keys must be the wire names, e.g.
     * "webhook_status".
     */
    public static PaymentSourceExpiredEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }


    /**
     * Builds a new object per call, storing each JsonUtil result without checks; event_type is
     * never compared with this class.
     */
    public static PaymentSourceExpiredEvent fromJson(JsonObject jsonObj) {
        PaymentSourceExpiredEvent obj = new PaymentSourceExpiredEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // A null here leaves content unset.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Prevents Content.fromJson from receiving null; callers of getContent must handle the
        // null case themselves.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        // Concatenation turns null fields into "null" and uses Content.toString for a present
        // content.
        return "PaymentSourceExpiredEvent{" +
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
        // The getClass test keeps equality symmetric by rejecting subclass instances.
        if (o == null || getClass() != o.getClass()) return false;
        PaymentSourceExpiredEvent that = (PaymentSourceExpiredEvent) o;
        // Null-tolerant comparisons via Objects.equals; two events missing the same fields can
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
        // Covers the same eight fields as equals, so equal objects produce equal hashes.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }


    /**
     * Static nested class whose fromJson overloads delegate down to the JsonObject version just as
     * the outer class does.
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

            // Each nested object is optional: a null from getJsonObject skips the nested parser
            // and leaves the field null.
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                // Parsing is delegated entirely to Customer.fromJson; its failures propagate out
                // of both fromJson calls.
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
            // Uses the nested models' equals; if those are not overridden, only the same instances
            // compare equal.
            return Objects.equals(customer, that.customer) &&
                   Objects.equals(paymentSource, that.paymentSource);
        }

        @Override
        public int hashCode() {
            return Objects.hash(customer, paymentSource);
        }
    }
}
