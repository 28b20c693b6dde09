/*
 * Turns a JSON payload into a read-only value object with seven top-level scalar properties and a
 * nested Content that carries a business entity transfer and a payment source. All three fromJson
 * overloads end in the JsonObject one. A String is parsed first and a Map is converted first, and
 * then each property is read by its snake_case key. Content is filled the same way one level down,
 * handing each nested object to that model's own fromJson. No setters exist, so fields are written
 * only inside fromJson. equals, hashCode and toString all cover the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.businessEntityTransfer.BusinessEntityTransfer;
import com.quametix.v4.models.paymentSource.PaymentSource;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Webhook event model for PaymentSourceBusinessEntityChangedEvent.
 */
public class PaymentSourceBusinessEntityChangedEvent {

    /**
     * Every field starts null and is assigned only by fromJson, so each getter returns exactly
     * what JsonUtil produced for the matching key.
     */
    private String id;
    /**
     * Boxed Long rather than long, so it can stay null; Objects.equals and Objects.hash below
     * accept the null.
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
     * Parses first, so a malformed string fails inside JsonUtil.parse before any instance is
     * created.
     */
    public static PaymentSourceBusinessEntityChangedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }
    
    /**
     * The map goes through JsonUtil.toJson and then the JsonObject path, so its keys must use the
     * snake_case names read below, e.g. "occurred_at" rather than "occurredAt".
     */
    public static PaymentSourceBusinessEntityChangedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }


    /**
     * Creates a fresh instance on every call. Nothing here checks that keys are present or that
     * event_type fits this class; each JsonUtil result is stored as is.
     */
    public static PaymentSourceBusinessEntityChangedEvent fromJson(JsonObject jsonObj) {
        PaymentSourceBusinessEntityChangedEvent obj = new PaymentSourceBusinessEntityChangedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // content is the only nested object at this level; the other seven properties are read as
        // plain strings or a long.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Guards the nested parse: when getJsonObject yields null, Content.fromJson is skipped and
        // getContent returns null, so callers must check before reaching getPaymentSource.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null" and calls content.toString only when
        // content is non-null.
        return "PaymentSourceBusinessEntityChangedEvent{" +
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
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // one of this class, which keeps equality symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        PaymentSourceBusinessEntityChangedEvent that = (PaymentSourceBusinessEntityChangedEvent) o;
        // Objects.equals counts two nulls as equal, so two events that both lack content still
        // match on that field.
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
        // Hashes the same eight fields that equals compares, which keeps the equals/hashCode
        // contract; the content term depends on Content.hashCode.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }


    /**
     * Static nested type, so it can be built on its own; its three fromJson overloads chain
     * exactly like the outer ones.
     */
    public static class Content {

        private BusinessEntityTransfer businessEntityTransfer;
        private PaymentSource paymentSource;

        public BusinessEntityTransfer getBusinessEntityTransfer() {
            return businessEntityTransfer;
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

            // Each nested key is handled alike: a null from getJsonObject leaves the field null
            // instead of calling the nested parser.
            JsonObject __businessEntityTransferObj = JsonUtil.getJsonObject(jsonObj, "business_entity_transfer");
            if (__businessEntityTransferObj != null) {
                // Parsing is left entirely to BusinessEntityTransfer.fromJson; any exception it
                // throws propagates out of the outer event's fromJson too.
                obj.businessEntityTransfer = BusinessEntityTransfer.fromJson(__businessEntityTransferObj);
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
                    "businessEntityTransfer=" + businessEntityTransfer +
                    ", paymentSource=" + paymentSource +
                    '}';
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Relies on BusinessEntityTransfer and PaymentSource overriding equals; if they don't,
            // Object's identity check applies and separately parsed copies differ.
            return Objects.equals(businessEntityTransfer, that.businessEntityTransfer) &&
                   Objects.equals(paymentSource, that.paymentSource);
        }

        @Override
        public int hashCode() {
            return Objects.hash(businessEntityTransfer, paymentSource);
        }
    }
}
