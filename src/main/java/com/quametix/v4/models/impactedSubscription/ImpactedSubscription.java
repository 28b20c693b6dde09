package com.quametix.v4.models.impactedSubscription;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of an impacted subscription, filled only by fromJson.
 * It has no id: it names the subscriptions an entitlement change reached, by their ids. The
 * list keeps the wire order, which matters for equals.
 */
public class ImpactedSubscription {

    private List<String> subscriptionIds;

    public List<String> getSubscriptionIds() { return subscriptionIds; }

    public static ImpactedSubscription fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static ImpactedSubscription fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static ImpactedSubscription fromJson(JsonObject jsonObj) {
        ImpactedSubscription obj = new ImpactedSubscription();
        obj.subscriptionIds = JsonUtil.parseArrayOfString(JsonUtil.getJsonArray(jsonObj, "subscription_ids"));
        return obj;
    }

    @Override
    public String toString() {
        return "ImpactedSubscription{" +
            "subscriptionIds=" + subscriptionIds +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImpactedSubscription that = (ImpactedSubscription) o;
        return java.util.Objects.equals(subscriptionIds, that.subscriptionIds);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(subscriptionIds);
    }
}
