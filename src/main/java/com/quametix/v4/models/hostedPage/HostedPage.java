/*
 * Builds a HostedPage from a JSON object. The String and Map overloads of fromJson convert their
 * input to a JsonObject and pass it to the JsonObject overload, which reads each field by its
 * snake_case key; the "type" and "state" strings go through Type.fromString and State.fromString
 * to become enum constants. equals, hashCode and toString all cover the same nine fields.
 */
package com.quametix.v4.models.hostedPage;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.sql.Timestamp;
import java.util.Map;

/**
 * Read-only view of a hosted page, filled only by fromJson. The customer opens url; type says what
 * the page does and state how far it has got. passThruContent is whatever the caller sent when
 * the page was made, handed back unchanged.
 */
public class HostedPage {

    private String id;
    /**
     * Not null once set by fromJson: Type.fromString returns a constant on every path, _UNKNOWN
     * included.
     */
    private Type type;
    private String url;
    /**
     * Like type, never null after fromJson, since State.fromString falls back to _UNKNOWN.
     */
    private State state;
    private String passThruContent;
    /**
     * A Boolean object rather than a boolean, so it can also hold null.
     */
    private Boolean embed;
    private Timestamp createdAt;
    private Timestamp expiresAt;
    private Timestamp updatedAt;

    public String getId() { return id; }

    public Type getType() { return type; }

    public String getUrl() { return url; }

    public State getState() { return state; }

    public String getPassThruContent() { return passThruContent; }

    public Boolean getEmbed() { return embed; }

    public Timestamp getCreatedAt() { return createdAt; }

    public Timestamp getExpiresAt() { return expiresAt; }

    public Timestamp getUpdatedAt() { return updatedAt; }

    /**
     * What the page does. The "for items" checkouts make pages of the same type as their plain
     * counterparts. _UNKNOWN stands for an absent or unrecognised value.
     */
    public enum Type {
        CHECKOUT_NEW("checkout_new"),
        CHECKOUT_EXISTING("checkout_existing"),
        UPDATE_CARD("update_card"),
        UPDATE_PAYMENT_METHOD("update_payment_method"),
        MANAGE_PAYMENT_SOURCES("manage_payment_sources"),
        COLLECT_NOW("collect_now"),
        EXTEND_SUBSCRIPTION("extend_subscription"),
        CHECKOUT_ONE_TIME("checkout_one_time"),
        PRE_CANCEL("pre_cancel"),
        VIEW_VOUCHER("view_voucher"),
        ACCEPT_QUOTE("accept_quote"),
        CHECKOUT_GIFT("checkout_gift"),
        CLAIM_GIFT("claim_gift"),
        /**
         * Its value is null, so getValue returns null for it and no wire string maps to it.
         */
        _UNKNOWN(null);

        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string, e.g. "checkout_new" for CHECKOUT_NEW; fromString maps it back.
         */
        public String getValue() {
            return value;
        }

        /**
         * Scans values() in declaration order and matches with case-sensitive String.equals, so
         * "checkout_new" gives CHECKOUT_NEW while "Checkout_New" gives _UNKNOWN.
         */
        public static Type fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (Type enumValue : Type.values()) {
                // The null test skips _UNKNOWN, whose value is null; calling equals on that null
                // would throw NullPointerException.
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * How far the page has got. _UNKNOWN stands for an absent or unrecognised value.
     */
    public enum State {
        CREATED("created"),
        REQUESTED("requested"),
        SUCCEEDED("succeeded"),
        CANCELLED("cancelled"),
        FAILED("failed"),
        ACKNOWLEDGED("acknowledged"),
        _UNKNOWN(null);

        private final String value;

        State(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Works like Type.fromString: "succeeded" gives SUCCEEDED, while null, "SUCCEEDED" or any
         * other unlisted string gives _UNKNOWN.
         */
        public static State fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (State enumValue : State.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    public static HostedPage fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static HostedPage fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static HostedPage fromJson(JsonObject jsonObj) {
        HostedPage obj = new HostedPage();
        obj.id = JsonUtil.getString(jsonObj, "id");
        // Only the mapped constant is stored, so an unrecognised type string cannot later be told
        // apart from a missing one.
        obj.type = Type.fromString(JsonUtil.getString(jsonObj, "type"));
        obj.url = JsonUtil.getString(jsonObj, "url");
        obj.state = State.fromString(JsonUtil.getString(jsonObj, "state"));
        obj.passThruContent = JsonUtil.getString(jsonObj, "pass_thru_content");
        obj.embed = JsonUtil.getBoolean(jsonObj, "embed");
        obj.createdAt = JsonUtil.getTimestamp(jsonObj, "created_at");
        obj.expiresAt = JsonUtil.getTimestamp(jsonObj, "expires_at");
        obj.updatedAt = JsonUtil.getTimestamp(jsonObj, "updated_at");
        return obj;
    }

    @Override
    public String toString() {
        // Enum fields print by constant name, e.g. CHECKOUT_NEW, not by their wire value.
        return "HostedPage{" +
            "id=" + id +
            ", type=" + type +
            ", url=" + url +
            ", state=" + state +
            ", passThruContent=" + passThruContent +
            ", embed=" + embed +
            ", createdAt=" + createdAt +
            ", expiresAt=" + expiresAt +
            ", updatedAt=" + updatedAt +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HostedPage that = (HostedPage) o;
        // For enum constants Objects.equals comes down to ==, so two pages whose types were
        // different unrecognised strings both hold _UNKNOWN and can still be equal.
        return java.util.Objects.equals(id, that.id) &&
            java.util.Objects.equals(type, that.type) &&
            java.util.Objects.equals(url, that.url) &&
            java.util.Objects.equals(state, that.state) &&
            java.util.Objects.equals(passThruContent, that.passThruContent) &&
            java.util.Objects.equals(embed, that.embed) &&
            java.util.Objects.equals(createdAt, that.createdAt) &&
            java.util.Objects.equals(expiresAt, that.expiresAt) &&
            java.util.Objects.equals(updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal pages have equal hashes.
        return java.util.Objects.hash(id, type, url, state, passThruContent, embed, createdAt, expiresAt, updatedAt);
    }
}
