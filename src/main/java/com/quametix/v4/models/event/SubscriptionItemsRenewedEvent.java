/*
 * Builds a read-only event from JSON whose content bundles a subscription with its customer, card,
 * invoice, credit notes and unbilled charges. The JsonObject overload of fromJson copies the
 * header fields, then passes the content object, if any, to Content.fromJson. Content.fromJson
 * builds each nested model through that model's own fromJson. Single objects are parsed only when
 * present, while the two lists come straight from JsonUtil.mapArray. equals, hashCode and toString
 * cover every field at both levels.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.creditNote.CreditNote;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.invoice.Invoice;
import com.quametix.v4.models.subscription.Subscription;
import com.quametix.v4.models.unbilledCharge.UnbilledCharge;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SubscriptionItemsRenewedEvent {

    private String id;
    /**
     * Boxed Long, so the value can be null; equals and hashCode stay null-safe through Objects.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null unless getJsonObject finds a content object in the payload.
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
     * String and Map input is converted by JsonUtil first; only the JsonObject overload creates
     * the instance.
     */
    public static SubscriptionItemsRenewedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static SubscriptionItemsRenewedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Header keys map one to one onto the fields, for example api_version into apiVersion and
     * event_type into eventType; content follows last.
     */
    public static SubscriptionItemsRenewedEvent fromJson(JsonObject jsonObj) {
        SubscriptionItemsRenewedEvent obj = new SubscriptionItemsRenewedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Without this guard, a missing content object would reach Content.fromJson as null; with
        // it, content just stays null.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "SubscriptionItemsRenewedEvent{"
                + "id=" + id
                + ", occurredAt=" + occurredAt
                + ", source=" + source
                + ", object=" + object
                + ", apiVersion=" + apiVersion
                + ", eventType=" + eventType
                + ", webhookStatus=" + webhookStatus
                + ", content=" + content
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matching classes exactly, not through instanceof, means an instance of a subclass never
        // equals this type.
        if (o == null || getClass() != o.getClass()) return false;
        SubscriptionItemsRenewedEvent that = (SubscriptionItemsRenewedEvent) o;
        // Every field is compared null-safely, and content is compared through Content.equals,
        // which compares all six of its fields in turn.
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
        // Uses the same eight fields as equals; keep the two methods in step when fields change.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Groups the related models carried in the content object, each one parsed separately.
     */
    public static class Content {

        private Subscription subscription;
        private Customer customer;
        private Card card;
        private Invoice invoice;
        /**
         * Set from whatever JsonUtil.mapArray returns; List equality compares the elements in
         * order, so the same credit notes in a different order are not equal.
         */
        private List<CreditNote> creditNotes;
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

        public List<CreditNote> getCreditNotes() {
            return creditNotes;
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

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            // Each of the four single objects follows one pattern: look up the key, and parse only
            // a non-null JsonObject, leaving the field null otherwise.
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
            // Passes the credit_notes array to mapArray with CreditNote::fromJson as the parser
            // for each element; there is no null check here, so a missing array is handled inside
            // JsonUtil.
            obj.creditNotes = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "credit_notes"), CreditNote::fromJson);
            // Same approach for unbilled_charges, with UnbilledCharge::fromJson parsing each
            // element.
            obj.unbilledCharges = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "unbilled_charges"), UnbilledCharge::fromJson);
            return obj;
        }

        @Override
        public String toString() {
            // Lists print through their own toString and null models print as null.
            return "Content{"
                    + "subscription=" + subscription
                    + ", customer=" + customer
                    + ", card=" + card
                    + ", invoice=" + invoice
                    + ", creditNotes=" + creditNotes
                    + ", unbilledCharges=" + unbilledCharges
                    + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // All six content fields must match, with the lists compared by order and by element.
            return Objects.equals(subscription, that.subscription) &&
                   Objects.equals(customer, that.customer) &&
                   Objects.equals(card, that.card) &&
                   Objects.equals(invoice, that.invoice) &&
                   Objects.equals(creditNotes, that.creditNotes) &&
                   Objects.equals(unbilledCharges, that.unbilledCharges);
        }

        @Override
        public int hashCode() {
            // Hashes the same six fields that equals compares.
            return Objects.hash(subscription, customer, card, invoice, creditNotes, unbilledCharges);
        }
    }
}
