package com.quametix.v4.models.impactedCustomer;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of an impacted customer, filled only by fromJson.
 * It has no id: it names the customers an entitlement change reached, by their ids. The list
 * keeps the wire order, which matters for equals.
 */
public class ImpactedCustomer {

    private List<String> customerIds;

    public List<String> getCustomerIds() { return customerIds; }

    public static ImpactedCustomer fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static ImpactedCustomer fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static ImpactedCustomer fromJson(JsonObject jsonObj) {
        ImpactedCustomer obj = new ImpactedCustomer();
        obj.customerIds = JsonUtil.parseArrayOfString(JsonUtil.getJsonArray(jsonObj, "customer_ids"));
        return obj;
    }

    @Override
    public String toString() {
        return "ImpactedCustomer{" +
            "customerIds=" + customerIds +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImpactedCustomer that = (ImpactedCustomer) o;
        return java.util.Objects.equals(customerIds, that.customerIds);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(customerIds);
    }
}
