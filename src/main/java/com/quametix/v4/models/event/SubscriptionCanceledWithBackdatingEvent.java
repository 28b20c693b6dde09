/*
 * Reads a JSON event into a getter-only object whose nested Content is the widest of these events:
 * a subscription, customer, card and invoice, each optional, plus lists of credit notes and
 * unbilled charges. String and map input are converted and funnelled into the JsonObject overload,
 * which fills the header fields and delegates the nested part to Content.fromJson. Single objects
 * are parsed only when present, while the two lists come straight from JsonUtil.mapArray. equals,
 * hashCode and toString all use the same field sets, at the outer and the nested level alike.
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

public class SubscriptionCanceledWithBackdatingEvent {

    /**
     * Every field is assigned only inside fromJson; no setters exist.
     */
    private String id;
    /**
     * Boxed so null survives; Objects.equals and Objects.hash handle it without unboxing.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null when "content" does not resolve to a JSON object, in which case none of the nested
     * entities are reachable.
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
     * Parses the text and forwards to the overload for the parsed type; exceptions from
     * JsonUtil.parse are not caught.
     */
    public static SubscriptionCanceledWithBackdatingEvent fromJson(String jsonString) {
        return fromJson(JsonUtil.parse(jsonString));
    }

    /**
     * Converts decoded map data to JSON so it follows the same parsing path as text.
     */
    public static SubscriptionCanceledWithBackdatingEvent fromJson(Map<String, Object> obj) {
        return fromJson(JsonUtil.toJson(obj));
    }

    /**
     * Copies the seven header keys, e.g. "webhook_status" into webhookStatus, then parses the
     * nested content if it is present.
     */
    public static SubscriptionCanceledWithBackdatingEvent fromJson(JsonObject jsonObj) {
        SubscriptionCanceledWithBackdatingEvent obj = new SubscriptionCanceledWithBackdatingEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Null guard keeps Content.fromJson from running on a missing object, leaving content
        // null.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionCanceledWithBackdatingEvent{");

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
        SubscriptionCanceledWithBackdatingEvent that = (SubscriptionCanceledWithBackdatingEvent) o;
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
     * Members are read independently: a payload carrying "subscription" and "invoice" but no
     * "card" gives a Content with subscription and invoice set, card null, and the lists set to
     * whatever mapArray returns.
     */
    public static class Content {

        private Subscription subscription;
        private Customer customer;
        private Card card;
        private Invoice invoice;
        /**
         * Both list fields hold the reference mapArray produced; their getters return it directly,
         * not a copy.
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

        public static Content fromJson(String jsonString) {
            return fromJson(JsonUtil.parse(jsonString));
        }

        public static Content fromJson(Map<String, Object> obj) {
            return fromJson(JsonUtil.toJson(obj));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            // Each of the four single entities follows the same present-then-parse pattern, so an
            // absent one leaves only its own field null.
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
            // Each array element goes through the element type's fromJson; no null check on the
            // arrays is made here, so absent arrays are handled entirely by JsonUtil.
            obj.creditNotes = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "credit_notes"), CreditNote::fromJson);
            obj.unbilledCharges = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "unbilled_charges"), UnbilledCharge::fromJson);

            return obj;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Content{");

            sb.append("subscription=").append(subscription);
            sb.append(", customer=").append(customer);
            sb.append(", card=").append(card);
            sb.append(", invoice=").append(invoice);
            sb.append(", creditNotes=").append(creditNotes);
            sb.append(", unbilledCharges=").append(unbilledCharges);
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
                    Objects.equals(card, that.card) &&
                    Objects.equals(invoice, that.invoice) &&
                    Objects.equals(creditNotes, that.creditNotes) &&
                    Objects.equals(unbilledCharges, that.unbilledCharges);
        }

        @Override
        public int hashCode() {
            return Objects.hash(subscription, customer, card, invoice, creditNotes, unbilledCharges);
        }
    }

}
