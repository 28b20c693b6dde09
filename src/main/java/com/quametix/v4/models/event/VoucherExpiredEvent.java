/*
 * Parses an event's JSON into a read-only object, with getters and no setters. The string and map
 * fromJson overloads convert their input to a JsonObject and pass it on. The JsonObject overload
 * then sets seven top-level fields and delegates the "content" object to Content. Content passes
 * its "payment_voucher" object to PaymentVoucher.fromJson. All eight fields feed toString, equals
 * and hashCode, and the nested objects handle their own parts.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.paymentVoucher.PaymentVoucher;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class VoucherExpiredEvent {

    private String id;

    /**
     * Boxed so a null can be stored; Objects.equals and Objects.hash handle that null without
     * failing.
     */
    private Long occurredAt;

    private String source;

    private String object;

    private String apiVersion;

    private String eventType;

    private String webhookStatus;

    /**
     * Null unless the JSON has an object under "content".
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
     * Delegates after JsonUtil.parse so all three entry points share the mapping in the JsonObject
     * overload.
     */
    public static VoucherExpiredEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Goes through JsonUtil.toJson, so the map must use the snake_case keys read below, for
     * example "webhook_status".
     */
    public static VoucherExpiredEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Copies snake_case keys into camelCase fields one at a time; any new field must also be added
     * to toString, equals and hashCode.
     */
    public static VoucherExpiredEvent fromJson(JsonObject jsonObj) {
        VoucherExpiredEvent obj = new VoucherExpiredEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Guards Content.fromJson so that a payload without a "content" object leaves content
        // null.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        // The content part comes from Content.toString, which embeds the voucher's text.
        return "VoucherExpiredEvent{" + "id=" + id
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
        // getClass equality, not instanceof, so a subclass instance never compares equal to this
        // class and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        VoucherExpiredEvent that = (VoucherExpiredEvent) o;
        return Objects.equals(id, that.id)
                && Objects.equals(occurredAt, that.occurredAt)
                && Objects.equals(source, that.source)
                && Objects.equals(object, that.object)
                && Objects.equals(apiVersion, that.apiVersion)
                && Objects.equals(eventType, that.eventType)
                && Objects.equals(webhookStatus, that.webhookStatus)
                && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields equals compares, so equal events always hash alike.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Holds the one nested voucher, with its own three fromJson entry points for parsing the
     * content block alone.
     */
    public static class Content {
        private PaymentVoucher paymentVoucher;

        public PaymentVoucher getPaymentVoucher() {
            return paymentVoucher;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            // No object under "payment_voucher" leaves paymentVoucher null; otherwise
            // PaymentVoucher.fromJson parses it.
            JsonObject __paymentVoucherObj = JsonUtil.getJsonObject(jsonObj, "payment_voucher");
            if (__paymentVoucherObj != null) {
                obj.paymentVoucher = PaymentVoucher.fromJson(__paymentVoucherObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" + "paymentVoucher=" + paymentVoucher
                    + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            return Objects.equals(paymentVoucher, that.paymentVoucher);
        }

        @Override
        public int hashCode() {
            return Objects.hash(paymentVoucher);
        }
    }

}
