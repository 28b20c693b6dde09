/*
 * Maps a JSON event whose content holds a subscription, customer, card, invoice and a list of
 * unbilled charges into an object with no setters. The string and map overloads of fromJson
 * convert their input and end in the JsonObject overload, which reads the envelope keys and passes
 * the content object to Content.fromJson. Content then calls each nested model's own fromJson per
 * key. Values are assigned only during parsing, and equals, hashCode and toString use every field
 * at both levels.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.invoice.Invoice;
import com.quametix.v4.models.subscription.Subscription;
import com.quametix.v4.models.unbilledCharge.UnbilledCharge;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One field per top-level JSON key, with snake_case names converted to camelCase, for example
 * api_version to apiVersion.
 */
public class SubscriptionResumedEvent {

    private String id;
    /**
     * A Long rather than a long, so a null coming back from JsonUtil.getLong does not need to be
     * unboxed.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null when no JSON object comes back for the content key, so nested access needs a null check
     * first.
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
     * Parses the string and passes it on, so string input ends in the JsonObject overload.
     */
    public static SubscriptionResumedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * The map is first turned into JSON, so both input forms share the same key handling.
     */
    public static SubscriptionResumedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Creates a new event on every call and looks keys up by name, so their order is irrelevant
     * and keys not named here are not read.
     */
    public static SubscriptionResumedEvent fromJson(JsonObject jsonObj) {
        SubscriptionResumedEvent obj = new SubscriptionResumedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // Content.fromJson is skipped for a null object, leaving content null instead of an empty
        // Content.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        // Null fields appear as null in the output; the nested content is expanded by its own
        // toString.
        return "SubscriptionResumedEvent{" + "id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus + ", content=" + content + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Requiring the exact same class means a subclass instance never compares equal to this
        // class.
        if (o == null || getClass() != o.getClass())
            return false;
        SubscriptionResumedEvent that = (SubscriptionResumedEvent) o;
        // True only if all eight fields match, where two nulls count as a match via
        // Objects.equals.
        return (Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields used by equals, so equal events hash the same.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Content under the content key; each single-object member is parsed on its own and left null
     * when its key yields no object.
     */
    public static class Content {

        private Subscription subscription;
        private Customer customer;
        private Card card;
        private Invoice invoice;
        private List<UnbilledCharge> unbilledCharges;

        public Subscription getSubscription() {
            return subscription;
        }

        public Customer getCustomer() {
            return customer;
        }

        public Card getCard() {
            return card;
        }

        public Invoice getInvoice() {
            return invoice;
        }

        public List<UnbilledCharge> getUnbilledCharges() {
            return unbilledCharges;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Subscription, customer, card and invoice are each read the same way: fetch the
         * JsonObject and, only if it is non-null, build the model from it.
         */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            JsonObject __subscriptionObj = JsonUtil.getJsonObject(jsonObj, "subscription");
            if (__subscriptionObj != null) {
                obj.subscription = Subscription.fromJson(__subscriptionObj);
            }
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                obj.customer = Customer.fromJson(__customerObj);
            }
            JsonObject __cardObj = JsonUtil.getJsonObject(jsonObj, "card");
            if (__cardObj != null) {
                obj.card = Card.fromJson(__cardObj);
            }
            JsonObject __invoiceObj = JsonUtil.getJsonObject(jsonObj, "invoice");
            if (__invoiceObj != null) {
                obj.invoice = Invoice.fromJson(__invoiceObj);
            }
            // Set without a null check, so a missing unbilled_charges array leaves whatever
            // JsonUtil.mapArray returns for that input; each element is built by
            // UnbilledCharge.fromJson.
            obj.unbilledCharges = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "unbilled_charges"), UnbilledCharge::fromJson);
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" + "subscription=" + subscription + ", customer=" + customer + ", card=" + card + ", invoice=" + invoice + ", unbilledCharges=" + unbilledCharges + '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            Content that = (Content) o;
            // Order matters for the charges list, so the same charges in a different order make
            // two Content objects unequal.
            return (Objects.equals(subscription, that.subscription) && Objects.equals(customer, that.customer) && Objects.equals(card, that.card) && Objects.equals(invoice, that.invoice) && Objects.equals(unbilledCharges, that.unbilledCharges));
        }

        @Override
        public int hashCode() {
            // The five fields here match those in equals, so hashCode stays consistent with
            // equality.
            return Objects.hash(subscription, customer, card, invoice, unbilledCharges);
        }
    }
}
