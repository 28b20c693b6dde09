/*
 * Models an event payload whose shape matches the removed-schedule event exactly: header strings,
 * a boxed timestamp and a nested Content with a subscription, a customer and a list of advance
 * invoice schedules. Input arrives as text, a map or a JsonObject; the first two are converted and
 * funnelled into the JsonObject overload, which fills the header and delegates the nested part to
 * Content.fromJson. Equality, hashing and the debug string are all derived from the same field
 * set, so adding a field means updating fromJson, toString, equals and hashCode together.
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

public class SubscriptionAdvanceInvoiceScheduleUpdatedEvent {

    /**
     * Populated from "id" during fromJson; no setter exists, so it cannot be changed through this
     * class afterwards.
     */
    private String id;
    /**
     * May be null, since it is a wrapper type filled from "occurred_at" by JsonUtil.getLong.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Left null unless "content" resolves to a JSON object, so getContent needs a null check.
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
     * Hands the parsed text on to whichever overload takes the type JsonUtil.parse returns; a
     * malformed string is not caught here.
     */
    public static SubscriptionAdvanceInvoiceScheduleUpdatedEvent fromJson(String jsonString) {
        return fromJson(JsonUtil.parse(jsonString));
    }

    /**
     * Lets callers that already hold decoded key-value data reuse the same parsing path after
     * JsonUtil.toJson converts it.
     */
    public static SubscriptionAdvanceInvoiceScheduleUpdatedEvent fromJson(Map<String, Object> obj) {
        return fromJson(JsonUtil.toJson(obj));
    }

    /**
     * Reads seven scalar keys, e.g. "api_version" into apiVersion and "event_type" into eventType,
     * then the nested content object.
     */
    public static SubscriptionAdvanceInvoiceScheduleUpdatedEvent fromJson(JsonObject jsonObj) {
        SubscriptionAdvanceInvoiceScheduleUpdatedEvent obj = new SubscriptionAdvanceInvoiceScheduleUpdatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Guarding against null here means Content.fromJson is never called with a null object
        // from this path.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionAdvanceInvoiceScheduleUpdatedEvent{");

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
        SubscriptionAdvanceInvoiceScheduleUpdatedEvent that = (SubscriptionAdvanceInvoiceScheduleUpdatedEvent) o;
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
     * Distinct from the removed-schedule event's Content despite the same members, so instances of
     * the two never compare equal.
     */
    public static class Content {

        private Subscription subscription;
        private Customer customer;
        /**
         * Whatever JsonUtil.mapArray returns is stored as is; the getter hands out the same
         * reference.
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
            // Each nested entity is looked up and parsed on its own, so one missing entity does
            // not stop the rest from being read.
            JsonObject __subscriptionObj = JsonUtil.getJsonObject(jsonObj, "subscription");
            if (__subscriptionObj != null) {
                obj.subscription = Subscription.fromJson(__subscriptionObj);
            }
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                obj.customer = Customer.fromJson(__customerObj);
            }
            // Reads "advance_invoice_schedules" and converts each element with
            // AdvanceInvoiceSchedule::fromJson.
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
