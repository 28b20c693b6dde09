/*
 * Builds an event object whose content carries a Token from JSON supplied as a string, a map or a
 * Gson JsonObject. The string and map overloads of fromJson convert their input and call the
 * JsonObject overload. That overload is the one place that reads the seven envelope fields from
 * snake_case keys and creates the nested Content. Content uses the same chain for its single token
 * field and delegates the token to Token.fromJson. There are no setters, and equals, hashCode and
 * toString use the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.token.Token;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class TokenExpiredEvent {

    private String id;

    /**
     * Boxed Long so null can be held; unboxing to a primitive without checking throws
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
     * Deserialize TokenExpiredEvent from JSON string.
     *
     * @param json JSON string to deserialize
     * @return TokenExpiredEvent instance
     */
    public static TokenExpiredEvent fromJson(String json) {
        // Parses then delegates, so the field mapping lives only in the JsonObject overload; if
        // JsonUtil.parse throws, no event is returned.
        return fromJson(JsonUtil.parse(json));
    }

    /** Deserialize TokenExpiredEvent from JSON map. */
    public static TokenExpiredEvent fromJson(Map<String, Object> map) {
        // Turns the map into a JsonObject so it passes through the same key lookups as text input.
        return fromJson(JsonUtil.toJson(map));
    }

    /** Deserialize TokenExpiredEvent from JsonObject. */
    public static TokenExpiredEvent fromJson(JsonObject jsonObj) {
        TokenExpiredEvent obj = new TokenExpiredEvent();

        // Keys go from snake_case to camelCase fields, for example event_type to eventType; any
        // new field also belongs in equals, hashCode and toString.
        obj.id = JsonUtil.getString(jsonObj, "id");

        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");

        obj.source = JsonUtil.getString(jsonObj, "source");

        obj.object = JsonUtil.getString(jsonObj, "object");

        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");

        obj.eventType = JsonUtil.getString(jsonObj, "event_type");

        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Content is created only for a non-null object; otherwise it stays null and getContent()
        // must be checked before getToken().
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "TokenExpiredEvent{"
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
        // getClass() equality means subclasses and the other event classes never compare equal to
        // this one, whatever their fields hold.
        if (o == null || getClass() != o.getClass()) return false;
        TokenExpiredEvent that = (TokenExpiredEvent) o;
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
        // Same field set as equals, so equal events produce equal hash codes.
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

            // token stays null when getJsonObject finds no "token" object, mirroring how content
            // is handled above.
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
