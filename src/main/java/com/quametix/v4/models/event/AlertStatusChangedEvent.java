/*
 * Builds a read-only event object from a JSON payload whose content block carries both an Alert
 * and an AlertStatus. The text and map overloads of fromJson convert their input to a JsonObject
 * and delegate to the JsonObject overload. That overload copies seven snake_case keys into
 * camelCase fields and then parses content. Content parses its two nested objects independently,
 * so either can be present without the other. equals, hashCode and toString on both classes use
 * the same field sets.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.alert.Alert;
import com.quametix.v4.models.alertStatus.AlertStatus;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class AlertStatusChangedEvent {

    private String id;
    /**
     * Held as a boxed Long, so null is possible; Objects.equals and Objects.hash compare it
     * without throwing.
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

    public static AlertStatusChangedEvent fromJson(String json) {
        // Delegates after parsing, so the field mapping lives in one place and the text and
        // JsonObject paths cannot drift apart.
        return AlertStatusChangedEvent.fromJson(JsonUtil.parse(json));
    }

    public static AlertStatusChangedEvent fromJson(Map<String, Object> map) {
        // Keys in the map are expected in the payload's snake_case form, for example api_version,
        // because they are read by that name after conversion.
        return AlertStatusChangedEvent.fromJson(JsonUtil.toJson(map));
    }

    public static AlertStatusChangedEvent fromJson(JsonObject jsonObj) {
        AlertStatusChangedEvent obj = new AlertStatusChangedEvent();

        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Leaves content null when the payload has no content object, so getContent() must be
        // null-checked before reaching the alert or the alert status.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "AlertStatusChangedEvent{" +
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
        // Uses getClass() so a subclass is never equal to this class, which keeps equals
        // symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        AlertStatusChangedEvent that = (AlertStatusChangedEvent) o;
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
        // Must hash the same eight fields that equals compares, so that equal events always
        // produce equal hash codes.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    public static class Content {

        private Alert alert;
        private AlertStatus alertStatus;

        public Alert getAlert() {
            return alert;
        }

        public AlertStatus getAlertStatus() {
            return alertStatus;
        }

        public static Content fromJson(String json) {
            return Content.fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return Content.fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();

            // Checked on its own: a payload with alert but no alert_status gives a Content whose
            // getAlertStatus() returns null while getAlert() is set.
            JsonObject __alertObj = JsonUtil.getJsonObject(jsonObj, "alert");
            if (__alertObj != null) {
                obj.alert = Alert.fromJson(__alertObj);
            }

            JsonObject __alertStatusObj = JsonUtil.getJsonObject(jsonObj, "alert_status");
            if (__alertStatusObj != null) {
                obj.alertStatus = AlertStatus.fromJson(__alertStatusObj);
            }

            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "alert=" + alert +
                    ", alertStatus=" + alertStatus +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Content that = (Content) o;
            // Two Content objects are equal only when both nested values match, with two nulls
            // counting as a match.
            return Objects.equals(this.alert, that.alert) &&
                    Objects.equals(this.alertStatus, that.alertStatus);
        }

        @Override
        public int hashCode() {
            // Hashes the fields equals uses; two Content objects with a null alert and a null
            // alertStatus hash alike.
            return Objects.hash(alert, alertStatus);
        }
    }
}
