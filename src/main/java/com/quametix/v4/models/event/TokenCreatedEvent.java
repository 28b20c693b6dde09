/*
 * Maps a JSON event payload, whose content holds a Token, onto a read-only object, accepting raw
 * text, a map or a Gson JsonObject. The text and map forms of fromJson just normalise their input
 * into a JsonObject and delegate. The JsonObject form is therefore the only code that assigns the
 * seven envelope fields, each from its snake_case key, and builds the nested Content. Content
 * repeats this three-overload chain for its token and leaves the token's own fields to
 * Token.fromJson. Fields are private with getters only, and equals, hashCode and toString all use
 * the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.token.Token;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class TokenCreatedEvent {

    private String id;

    /**
     * Kept as a Long rather than a long so a null result can be stored; auto-unboxing a null here
     * throws NullPointerException.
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
     * Deserialize TokenCreatedEvent from JSON string.
     *
     * @param json JSON string to deserialize
     * @return TokenCreatedEvent instance
     */
    public static TokenCreatedEvent fromJson(String json) {
        // Only parses; every field assignment happens in the JsonObject overload, and an exception
        // from JsonUtil.parse leaves nothing built.
        return fromJson(JsonUtil.parse(json));
    }

    /** Deserialize TokenCreatedEvent from JSON map. */
    public static TokenCreatedEvent fromJson(Map<String, Object> map) {
        // Routes map input through JsonUtil.toJson so it is read with the same key names as parsed
        // JSON.
        return fromJson(JsonUtil.toJson(map));
    }

    /** Deserialize TokenCreatedEvent from JsonObject. */
    public static TokenCreatedEvent fromJson(JsonObject jsonObj) {
        TokenCreatedEvent obj = new TokenCreatedEvent();

        // JSON keys are snake_case and fields camelCase, e.g. api_version into apiVersion; adding
        // a field means updating equals, hashCode and toString too.
        obj.id = JsonUtil.getString(jsonObj, "id");

        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");

        obj.source = JsonUtil.getString(jsonObj, "source");

        obj.object = JsonUtil.getString(jsonObj, "object");

        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");

        obj.eventType = JsonUtil.getString(jsonObj, "event_type");

        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // When getJsonObject returns null, content is left null, so getContent() can return null
        // and needs checking before getToken().
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "TokenCreatedEvent{"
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
        // Because getClass() is compared, a subclass or any other event class never counts as
        // equal, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        TokenCreatedEvent that = (TokenCreatedEvent) o;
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
        // Covers the same fields as equals, which keeps equal events at equal hash codes.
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

            // A missing "token" object leaves token null, just as a missing "content" object
            // leaves content null.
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
