/*
 * Builds an AlertStatus from JSON; it pairs one alert with one subscription and the alert's status
 * there. The String and Map forms of fromJson convert their input through JsonUtil and delegate to
 * the JsonObject form. Only that form sets fields, reading them from alert_id, subscription_id and
 * status. Status text goes through Status.fromString, so status always holds a constant after
 * fromJson. equals, hashCode and toString all cover the same three fields.
 */
package com.quametix.v4.models.alertStatus;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an alert's status for one subscription, filled only by fromJson.
 */
public class AlertStatus {

    private String alertId;
    private String subscriptionId;
    private Status status;

    public String getAlertId() { return alertId; }

    public String getSubscriptionId() { return subscriptionId; }

    public Status getStatus() { return status; }

    /**
     * Whether the alert is checked for the subscription. _UNKNOWN stands for an absent or unrecognised value.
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
            // Returns at once on null; the loop below would reach the same _UNKNOWN result anyway,
            // since no equals call matches null.
            if (value == null) return _UNKNOWN;
            for (Status enumValue : Status.values()) {
                // _UNKNOWN has a null value and is skipped. Any text other than exactly "enabled"
                // or "disabled", including a change of case, gives _UNKNOWN.
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    public static AlertStatus fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static AlertStatus fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static AlertStatus fromJson(JsonObject jsonObj) {
        AlertStatus obj = new AlertStatus();
        obj.alertId = JsonUtil.getString(jsonObj, "alert_id");
        obj.subscriptionId = JsonUtil.getString(jsonObj, "subscription_id");
        obj.status = Status.fromString(JsonUtil.getString(jsonObj, "status"));
        return obj;
    }

    @Override
    public String toString() {
        return "AlertStatus{" +
            "alertId=" + alertId +
            ", subscriptionId=" + subscriptionId +
            ", status=" + status +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlertStatus that = (AlertStatus) o;
        return java.util.Objects.equals(alertId, that.alertId) &&
            java.util.Objects.equals(subscriptionId, that.subscriptionId) &&
            java.util.Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances share a hash code.
        return java.util.Objects.hash(alertId, subscriptionId, status);
    }
}
