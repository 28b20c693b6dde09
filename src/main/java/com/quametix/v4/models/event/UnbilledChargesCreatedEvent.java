/*
 * Builds an event object carrying a list of unbilled charges from a JSON string, a map or a Gson
 * JsonObject. The string and map forms are converted by JsonUtil and forwarded to the JsonObject
 * form, which reads seven top-level keys. It then passes the nested content object to
 * Content.fromJson, which maps the unbilled_charges array through UnbilledCharge.fromJson. Values
 * are set only while parsing, and equals, hashCode and toString each cover the same eight
 * top-level fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.unbilledCharge.UnbilledCharge;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UnbilledChargesCreatedEvent {

    private String id;
    /**
     * A boxed Long rather than a primitive, so an event can carry no timestamp; Objects.equals and
     * Objects.hash below accept that null.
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

    public static UnbilledChargesCreatedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static UnbilledChargesCreatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * All three overloads converge on this method, so it is the single place that decides which
     * keys are read; a key added here also belongs in equals, hashCode and toString.
     */
    public static UnbilledChargesCreatedEvent fromJson(JsonObject jsonObj) {
        UnbilledChargesCreatedEvent obj = new UnbilledChargesCreatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // A null result from getJsonObject leaves content null instead of building an empty
        // Content, so getContent can return null.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "UnbilledChargesCreatedEvent{" +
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
        // getClass equality means a subclass instance is never equal to this class's instance,
        // even when all eight fields match.
        if (o == null || getClass() != o.getClass()) return false;
        UnbilledChargesCreatedEvent that = (UnbilledChargesCreatedEvent) o;
        return Objects.equals(this.id, that.id) &&
                Objects.equals(this.occurredAt, that.occurredAt) &&
                Objects.equals(this.source, that.source) &&
                Objects.equals(this.object, that.object) &&
                Objects.equals(this.apiVersion, that.apiVersion) &&
                Objects.equals(this.eventType, that.eventType) &&
                Objects.equals(this.webhookStatus, that.webhookStatus) &&
                Objects.equals(this.content, that.content);
    }

    @Override
    public int hashCode() {
        // Mirrors the field list of equals so that equal objects produce equal hashes; the nested
        // list reaches the hash through Content.hashCode.
        return Objects.hash(
                id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content
        );
    }

    public static class Content {

        /**
         * The getter hands out this reference directly rather than a copy.
         */
        private List<UnbilledCharge> unbilledCharges;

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
            // The array result is stored without a null check; what a missing unbilled_charges key
            // produces is left to JsonUtil.getJsonArray and JsonUtil.mapArray.
            obj.unbilledCharges = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "unbilled_charges"), UnbilledCharge::fromJson);
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "unbilledCharges=" + unbilledCharges +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // List equality compares element by element in order, so the same charges in a
            // different order make two Content objects unequal.
            return Objects.equals(this.unbilledCharges, that.unbilledCharges);
        }

        @Override
        public int hashCode() {
            // Objects.hash wraps the list in a one-element array: an empty list has List.hashCode
            // 1, giving 31 * 1 + 1 = 32.
            return Objects.hash(unbilledCharges);
        }
    }
}
