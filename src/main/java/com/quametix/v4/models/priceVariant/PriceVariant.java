/*
 * Reads a price variant's id from JSON into a PriceVariant and compares instances by class and id
 * only.
 */
package com.quametix.v4.models.priceVariant;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a price variant, filled only by fromJson.
 */
public class PriceVariant {

    private String id;

    public String getId() { return id; }

    public static PriceVariant fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static PriceVariant fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Creates the instance and sets id; the String and Map overloads both end up here.
     */
    public static PriceVariant fromJson(JsonObject jsonObj) {
        PriceVariant obj = new PriceVariant();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "PriceVariant{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Objects.equals treats two null ids as equal and a null against a non-null id as unequal,
        // without throwing.
        if (o == null || getClass() != o.getClass()) return false;
        PriceVariant that = (PriceVariant) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 31, the result of 31 * 1 + 0 inside Objects.hash.
        return java.util.Objects.hash(id);
    }
}
