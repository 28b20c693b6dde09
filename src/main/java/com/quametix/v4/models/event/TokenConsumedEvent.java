/*
 * Reads an event whose content carries a Token from JSON given as a string, a map or a Gson
 * JsonObject. The string and map overloads of fromJson only convert their input and pass it on.
 * That leaves the JsonObject overload as the single place where the seven envelope fields are read
 * from their snake_case keys and the nested Content is built. Content follows the same chain for
 * its one token field and hands the token itself to Token.fromJson. No setters exist, so fields
 * are set only during fromJson, and equals, hashCode and toString all cover the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.token.Token;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class TokenConsumedEvent {

    private String id;

    /**
     * Boxed, so it can hold null; unboxing it into a long without a null check throws
     * NullPointerException.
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
     * Deserialize TokenConsumedEvent from JSON string.
     *
     * @param json JSON string to deserialize
     * @return TokenConsumedEvent instance
     */
    public static TokenConsumedEvent fromJson(String json) {
        // Parses and delegates, keeping all field mapping in the JsonObject overload; if
        // JsonUtil.parse throws, no event is created.
        return fromJson(JsonUtil.parse(json));
    }

    /** Deserialize TokenConsumedEvent from JSON map. */
    public static TokenConsumedEvent fromJson(Map<String, Object> map) {
        // Converts the map to a JsonObject first, so map input goes through exactly the same key
        // lookups as parsed text.
        return fromJson(JsonUtil.toJson(map));
    }

    /** Deserialize TokenConsumedEvent from JsonObject. */
    public static TokenConsumedEvent fromJson(JsonObject jsonObj) {
        TokenConsumedEvent obj = new TokenConsumedEvent();

        // Each snake_case key maps to a camelCase field, for example occurred_at to occurredAt; a
        // new field also needs adding to equals, hashCode and toString.
        obj.id = JsonUtil.getString(jsonObj, "id");

        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");

        obj.source = JsonUtil.getString(jsonObj, "source");

        obj.object = JsonUtil.getString(jsonObj, "object");

        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");

        obj.eventType = JsonUtil.getString(jsonObj, "event_type");

        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Content is built only for a non-null object; otherwise getContent() returns null, so
        // check it before calling getToken().
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "TokenConsumedEvent{"
                + "id=" + id
                + ", occurredAt=" + occurredAt
                + ", source=" + source
                + ", object=" + object
                + ", apiVersion=" + apiVersion
                + ", eventType=" + eventType
                + ", webhookStatus=" + webhookStatus
                + ", content=" + content
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() instead of instanceof, so a subclass never equals this class, and other
        // event classes never match even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        TokenConsumedEvent that = (TokenConsumedEvent) o;
        return Objects.equals(this.id, that.id)
            && Objects.equals(this.occurredAt, that.occurredAt)
            && Objects.equals(this.source, that.source)
            && Objects.equals(this.object, that.object)
            && Objects.equals(this.apiVersion, that.apiVersion)
            && Objects.equals(this.eventType, that.eventType)
            && Objects.equals(this.webhookStatus, that.webhookStatus)
            && Objects.equals(this.content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal events share a hash code.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }


    public static class Content {

        private Token token;

        public Token getToken() {
            return token;
        }

        /**
         * Deserialize Content from JSON string.
         *
         * @param json JSON string to deserialize
         * @return Content instance
         */
        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        /** Deserialize Content from JSON map. */
        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /** Deserialize Content from JsonObject. */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();

            // Follows the same null rule as content above: token stays null when no object is
            // found under "token".
            JsonObject __tokenObj = JsonUtil.getJsonObject(jsonObj, "token");
            if (__tokenObj != null) {
                obj.token = Token.fromJson(__tokenObj);
            }

            return obj;
        }

        @Override
        public String toString() {
            return "Content{"
                    + "token=" + token
                    + '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            return Objects.equals(this.token, that.token);
        }

        @Override
        public int hashCode() {
            return Objects.hash(token);
        }

    }

}
