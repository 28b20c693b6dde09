/*
 * Builds an Alert from JSON and gives it value semantics. The String and Map forms of fromJson
 * both convert their input through JsonUtil and pass the result to the JsonObject form. Only that
 * form reads the keys id, name, status and subscription_id into a new instance. Status text goes
 * through Status.fromString, so the status field always holds a constant after fromJson. equals,
 * hashCode and toString all use the same four fields.
 */
package com.quametix.v4.models.alert;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an alert, filled only by fromJson. A null subscriptionId means the alert applies to every subscription.
 */
public class Alert {

    private String id;
    private String name;
    private Status status;
    private String subscriptionId;

    public String getId() { return id; }

    public String getName() { return name; }

    public Status getStatus() { return status; }

    public String getSubscriptionId() { return subscriptionId; }

    /**
     * Whether the alert is checked. _UNKNOWN stands for an absent or unrecognised value.
     */
    public enum Status {
        ENABLED("enabled"),
        DISABLED("disabled"),
        _UNKNOWN(null);

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static Status fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (Status enumValue : Status.values()) {
                // _UNKNOWN carries a null value, so it is skipped here instead of being
                // dereferenced. Matching is exact and case-sensitive, so "Enabled" falls through
                // to _UNKNOWN.
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    public static Alert fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Alert fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Alert fromJson(JsonObject jsonObj) {
        Alert obj = new Alert();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.name = JsonUtil.getString(jsonObj, "name");
        // fromString never returns null, so a missing or unknown status gives _UNKNOWN rather than
        // null.
        obj.status = Status.fromString(JsonUtil.getString(jsonObj, "status"));
        obj.subscriptionId = JsonUtil.getString(jsonObj, "subscription_id");
        return obj;
    }

    @Override
    public String toString() {
        return "Alert{" +
            "id=" + id +
            ", name=" + name +
            ", status=" + status +
            ", subscriptionId=" + subscriptionId +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // Alert, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        Alert that = (Alert) o;
        return java.util.Objects.equals(id, that.id) &&
            java.util.Objects.equals(name, that.name) &&
            java.util.Objects.equals(status, that.status) &&
            java.util.Objects.equals(subscriptionId, that.subscriptionId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, status, subscriptionId);
    }
}
