/*
 * Turns a JSON event payload into a getter-only value object: the header fields (id, timing,
 * source, API version, type, webhook state) sit beside a nested Content holding a subscription, a
 * customer and a list of advance invoice schedules. String and map input are converted and passed
 * along the fromJson overloads until the JsonObject form copies each key into a field and builds
 * Content through its own fromJson chain. The class offers no setters, and equals, hashCode and
 * toString all read the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.advanceInvoiceSchedule.AdvanceInvoiceSchedule;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.subscription.Subscription;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SubscriptionAdvanceInvoiceScheduleRemovedEvent {

    /**
     * Only fromJson assigns these fields, so an instance made with the implicit constructor keeps
     * every field null.
     */
    private String id;
    /**
     * Boxed Long so it can hold null, unlike a primitive long; equals and hashCode cope with that
     * through Objects.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null when JsonUtil.getJsonObject returns null for "content", so callers must
     * null-check getContent before reading nested data.
     */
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
     * Parses the raw text and passes the result to the overload matching its type; nothing here
     * catches a failure from JsonUtil.parse.
     */
    public static SubscriptionAdvanceInvoiceScheduleRemovedEvent fromJson(String jsonString) {
        return fromJson(JsonUtil.parse(jsonString));
    }

    /**
     * Converts a map of decoded values to JSON form so both entry points share the same
     * field-by-field reading.
     */
    public static SubscriptionAdvanceInvoiceScheduleRemovedEvent fromJson(Map<String, Object> obj) {
        return fromJson(JsonUtil.toJson(obj));
    }

    /**
     * Copies each snake_case key to its camelCase field, e.g. "occurred_at" to occurredAt and
     * "webhook_status" to webhookStatus; each assignment reads a different key, so their order has
     * no effect.
     */
    public static SubscriptionAdvanceInvoiceScheduleRemovedEvent fromJson(JsonObject jsonObj) {
        SubscriptionAdvanceInvoiceScheduleRemovedEvent obj = new SubscriptionAdvanceInvoiceScheduleRemovedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // The nested object is parsed only when present; otherwise content keeps its null default
        // rather than Content.fromJson being called on null.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionAdvanceInvoiceScheduleRemovedEvent{");

        sb.append("id=").append(id);
        sb.append(", occurredAt=").append(occurredAt);
        sb.append(", source=").append(source);
        sb.append(", object=").append(object);
        sb.append(", apiVersion=").append(apiVersion);
        sb.append(", eventType=").append(eventType);
        sb.append(", webhookStatus=").append(webhookStatus);
        sb.append(", content=").append(content);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubscriptionAdvanceInvoiceScheduleRemovedEvent that = (SubscriptionAdvanceInvoiceScheduleRemovedEvent) o;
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
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Each member is read independently, so any mix of them may be null depending on what the
     * payload holds.
     */
    public static class Content {

        private Subscription subscription;
        private Customer customer;
        /**
         * Set straight from JsonUtil.mapArray with no null check here, so whether a missing
         * "advance_invoice_schedules" array gives null or an empty list depends on that helper;
         * the getter returns this stored reference, not a copy.
         */
        private List<AdvanceInvoiceSchedule> advanceInvoiceSchedules;

        public Subscription getSubscription() {
            return subscription;
        }
        public Customer getCustomer() {
            return customer;
        }
        public List<AdvanceInvoiceSchedule> getAdvanceInvoiceSchedules() {
            return advanceInvoiceSchedules;
        }

        public static Content fromJson(String jsonString) {
            return fromJson(JsonUtil.parse(jsonString));
        }

        public static Content fromJson(Map<String, Object> obj) {
            return fromJson(JsonUtil.toJson(obj));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            // Subscription and customer follow the same present-then-parse pattern as content
            // above; a missing one leaves only its own field null.
            JsonObject __subscriptionObj = JsonUtil.getJsonObject(jsonObj, "subscription");
            if (__subscriptionObj != null) {
                obj.subscription = Subscription.fromJson(__subscriptionObj);
            }
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                obj.customer = Customer.fromJson(__customerObj);
            }
            // Each array element is converted with AdvanceInvoiceSchedule::fromJson.
            obj.advanceInvoiceSchedules = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "advance_invoice_schedules"), AdvanceInvoiceSchedule::fromJson);

            return obj;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Content{");

            sb.append("subscription=").append(subscription);
            sb.append(", customer=").append(customer);
            sb.append(", advanceInvoiceSchedules=").append(advanceInvoiceSchedules);
            sb.append("}");
            return sb.toString();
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
            return Objects.equals(subscription, that.subscription) &&
                    Objects.equals(customer, that.customer) &&
                    Objects.equals(advanceInvoiceSchedules, that.advanceInvoiceSchedules);
        }

        @Override
        public int hashCode() {
            return Objects.hash(subscription, customer, advanceInvoiceSchedules);
        }
    }

}
