/*
 * Holds a coupon set's id taken from JSON. String input is parsed and map input converted, each
 * into a JsonObject, and both go through the JsonObject overload of fromJson to read "id".
 */
package com.quametix.v4.models.couponSet;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a coupon set, filled only by fromJson.
 */
public class CouponSet {

    private String id;

    public String getId() { return id; }

    public static CouponSet fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static CouponSet fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static CouponSet fromJson(JsonObject jsonObj) {
        CouponSet obj = new CouponSet();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "CouponSet{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CouponSet that = (CouponSet) o;
        // Equality and the hash below depend on id alone, so sets with the same id match each
        // other in hash-based collections.
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
