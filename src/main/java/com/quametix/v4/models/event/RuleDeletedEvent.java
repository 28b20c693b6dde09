/*
 * Builds a RuleDeletedEvent from a JSON payload: seven scalar envelope fields and a Content
 * wrapping at most one parsed Rule. The String and Map forms of fromJson convert through JsonUtil
 * and call back into fromJson. Only the JsonObject form builds the instance; it copies the
 * envelope keys and hands "content" to Content.fromJson, which hands "rule" to Rule.fromJson. With
 * no setters, fields are assigned only while parsing, and equals, hashCode and toString use the
 * same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.models.rule.Rule;

public class RuleDeletedEvent {

    private String id;
    /**
     * Boxed Long, so it can be null; check before unboxing.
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
     * Parses the text through JsonUtil and delegates to another overload; all key handling happens
     * in the JsonObject overload.
     */
    public static RuleDeletedEvent fromJson(String json) {
        return fromJson(com.quametix.v4.internal.JsonUtil.parse(json));
    }

    public static RuleDeletedEvent fromJson(java.util.Map<String, Object> map) {
        return fromJson(com.quametix.v4.internal.JsonUtil.toJson(map));
    }

    /**
     * Maps each snake_case payload key onto its camelCase field, e.g. "occurred_at" to occurredAt
     * and "webhook_status" to webhookStatus.
     */
    public static RuleDeletedEvent fromJson(com.google.gson.JsonObject jsonObj) {
        RuleDeletedEvent obj = new RuleDeletedEvent();
        obj.id = com.quametix.v4.internal.JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = com.quametix.v4.internal.JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = com.quametix.v4.internal.JsonUtil.getString(jsonObj, "source");
        obj.object = com.quametix.v4.internal.JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = com.quametix.v4.internal.JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = com.quametix.v4.internal.JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = com.quametix.v4.internal.JsonUtil.getString(jsonObj, "webhook_status");
        // Content stays null when JsonUtil returns no object for "content"; getContent() callers
        // must handle that case.
        com.google.gson.JsonObject __contentObj = com.quametix.v4.internal.JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "RuleDeletedEvent{" +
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
        // Uses getClass() rather than instanceof, so a subclass instance never equals this one and
        // symmetry holds.
        if (o == null || getClass() != o.getClass()) return false;
        RuleDeletedEvent that = (RuleDeletedEvent) o;
        // Objects.equals treats two nulls as equal; the content comparison depends on
        // Content.equals and, through it, on Rule.equals.
        return java.util.Objects.equals(id, that.id) &&
                java.util.Objects.equals(occurredAt, that.occurredAt) &&
                java.util.Objects.equals(source, that.source) &&
                java.util.Objects.equals(object, that.object) &&
                java.util.Objects.equals(apiVersion, that.apiVersion) &&
                java.util.Objects.equals(eventType, that.eventType) &&
                java.util.Objects.equals(webhookStatus, that.webhookStatus) &&
                java.util.Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, so equal events hash the same.
        return java.util.Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }


    /**
     * Wraps the rule record of the event; the field is null when the content object carries no
     * "rule" object.
     */
    public static class Content {

        private Rule rule;

        public Rule getRule() {
            return rule;
        }

        public static Content fromJson(String json) {
            return fromJson(com.quametix.v4.internal.JsonUtil.parse(json));
        }

        public static Content fromJson(java.util.Map<String, Object> map) {
            return fromJson(com.quametix.v4.internal.JsonUtil.toJson(map));
        }

        /**
         * The result is never null, even when no "rule" object is found; in that case only
         * getRule() returns null, so callers should test both.
         */
        public static Content fromJson(com.google.gson.JsonObject jsonObj) {
            Content obj = new Content();
            com.google.gson.JsonObject __ruleObj = com.quametix.v4.internal.JsonUtil.getJsonObject(jsonObj, "rule");
            if (__ruleObj != null) {
                obj.rule = Rule.fromJson(__ruleObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "rule=" + rule +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Null-safe comparison: two Contents without a rule are equal.
            return java.util.Objects.equals(rule, that.rule);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(rule);
        }
    }

}
