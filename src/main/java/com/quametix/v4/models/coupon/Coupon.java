/*
 * Wraps a coupon id read from JSON. The three fromJson overloads form a chain: string to
 * JsonObject, map to JsonObject, and then the JsonObject overload that reads "id".
 */
package com.quametix.v4.models.coupon;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a coupon, filled only by fromJson.
 */
public class Coupon {

    private String id;

    public String getId() { return id; }

    public static Coupon fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Coupon fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Coupon fromJson(JsonObject jsonObj) {
        Coupon obj = new Coupon();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "Coupon{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so only two objects of exactly this class can be
        // equal; after that only id is compared.
        if (o == null || getClass() != o.getClass()) return false;
        Coupon that = (Coupon) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
