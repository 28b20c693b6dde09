/*
 * Wraps a purchase's id read from JSON, with equals, hashCode and toString all resting on that
 * single field.
 */
package com.quametix.v4.models.purchase;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a purchase, filled only by fromJson.
 */
public class Purchase {

    private String id;

    public String getId() { return id; }

    public static Purchase fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Purchase fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Both other overloads delegate here, so this is the one place an instance is made and its id
     * set.
     */
    public static Purchase fromJson(JsonObject jsonObj) {
        Purchase obj = new Purchase();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "Purchase{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Purchase that = (Purchase) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes id alone, agreeing with equals; with a null id the result is 31 (31 * 1 + 0).
        return java.util.Objects.hash(id);
    }
}
