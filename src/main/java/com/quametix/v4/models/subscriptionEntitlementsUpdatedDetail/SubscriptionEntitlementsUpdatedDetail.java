/*
 * Turns a JSON object, given as text, a map or a parsed JsonObject, into a value holding one
 * subscription id. The String and Map overloads convert their input and pass it to the JsonObject
 * overload, the only place the field is set. Equality, hashing and toString all rest on that one
 * field.
 */
package com.quametix.v4.models.subscriptionEntitlementsUpdatedDetail;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a subscription entitlements updated detail, filled only by fromJson.
 * A detail record has no id of its own: it is named by the subscription whose entitlements
 * changed.
 */
public class SubscriptionEntitlementsUpdatedDetail {

    /**
     * Stays null on an instance made with the implicit public constructor, since only fromJson
     * assigns it.
     */
    private String subscriptionId;

    public String getSubscriptionId() { return subscriptionId; }

    public static SubscriptionEntitlementsUpdatedDetail fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static SubscriptionEntitlementsUpdatedDetail fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static SubscriptionEntitlementsUpdatedDetail fromJson(JsonObject jsonObj) {
        SubscriptionEntitlementsUpdatedDetail obj = new SubscriptionEntitlementsUpdatedDetail();
        obj.subscriptionId = JsonUtil.getString(jsonObj, "subscription_id");
        return obj;
    }

    @Override
    public String toString() {
        return "SubscriptionEntitlementsUpdatedDetail{" +
            "subscriptionId=" + subscriptionId +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so an instance of a subclass is
        // never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;
        SubscriptionEntitlementsUpdatedDetail that = (SubscriptionEntitlementsUpdatedDetail) o;
        return java.util.Objects.equals(subscriptionId, that.subscriptionId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(subscriptionId);
    }
}
