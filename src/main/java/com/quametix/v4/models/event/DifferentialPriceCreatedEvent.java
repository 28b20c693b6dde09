/*
 * Builds a read-only view of a differential-price creation event from JSON. The string and map
 * overloads of fromJson lead back into the JsonObject version, which copies seven top-level fields
 * and passes the nested content object to Content.fromJson. Content reads one differential_price
 * object and hands it to DifferentialPrice.fromJson. Fields are written only during that parse,
 * and equals, hashCode and toString each cover every field.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.differentialPrice.DifferentialPrice;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class DifferentialPriceCreatedEvent {

    private String id;
    /**
     * Boxed Long, so it can hold null; equals compares it with Objects.equals, which is why ==
     * must not be used on it.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null when the payload has no content object, so callers must check it before calling
     * getContent().getDifferentialPrice().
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
     * Parses the raw text with JsonUtil.parse and leaves all field mapping to the JsonObject
     * overload, so key names are defined in one place.
     */
    public static DifferentialPriceCreatedEvent fromJson(String json) {
        JsonObject jsonObj = JsonUtil.parse(json);
        return fromJson(jsonObj);
    }

    /**
     * Re-enters fromJson with JsonUtil's conversion of the map, so the map keys must use the
     * snake_case names read below, such as occurred_at.
     */
    public static DifferentialPriceCreatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Creates an empty instance and fills it field by field; this is the only place the private
     * fields are written, so an instance does not change after it is parsed.
     */
    public static DifferentialPriceCreatedEvent fromJson(JsonObject jsonObj) {
        DifferentialPriceCreatedEvent obj = new DifferentialPriceCreatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        // JSON keys are snake_case while fields are camelCase; api_version, event_type and
        // webhook_status follow the same mapping below.
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // If getJsonObject returns an object, even one with no differential_price key, a Content
        // is still built with a null differentialPrice; only a null here leaves content null.
        if (contentObj != null) {
            obj.content = Content.fromJson(contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "DifferentialPriceCreatedEvent{" +
            "id=" + id +
            ", occurredAt=" + occurredAt +
            ", source=" + source +
            ", object=" + object +
            ", apiVersion=" + apiVersion +
            ", eventType=" + eventType +
            ", webhookStatus=" + webhookStatus +
            ", content=" + content +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a base
        // instance and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        DifferentialPriceCreatedEvent that = (DifferentialPriceCreatedEvent) o;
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
        // Hashes the same eight fields that equals compares, so equal events get equal hashes; a
        // new field must be added to both.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Holds the nested content object; its fromJson overloads mirror the outer ones and can parse
     * a content fragment on its own.
     */
    public static class Content {
        private DifferentialPrice differentialPrice;

        public DifferentialPrice getDifferentialPrice() {
            return differentialPrice;
        }

        public static Content fromJson(String json) {
            JsonObject jsonObj = JsonUtil.parse(json);
            return fromJson(jsonObj);
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            JsonObject differentialPriceObj = JsonUtil.getJsonObject(jsonObj, "differential_price");
            // The null check skips DifferentialPrice.fromJson when getJsonObject gives null,
            // leaving the field null.
            if (differentialPriceObj != null) {
                obj.differentialPrice = DifferentialPrice.fromJson(differentialPriceObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                "differentialPrice=" + differentialPrice +
                "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Equality here rests entirely on DifferentialPrice.equals, and through it so does
            // equality of the whole event.
            return Objects.equals(differentialPrice, that.differentialPrice);
        }

        @Override
        public int hashCode() {
            return Objects.hash(differentialPrice);
        }
    }

}
