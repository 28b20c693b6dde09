/*
 * Keeps a gift's id parsed from JSON. fromJson(String) and fromJson(Map) each produce a JsonObject
 * and hand it to fromJson(JsonObject), the only overload that reads a field.
 */
package com.quametix.v4.models.gift;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a gift, filled only by fromJson.
 */
public class Gift {

    private String id;

    public String getId() { return id; }

    public static Gift fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Gift fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Gift fromJson(JsonObject jsonObj) {
        Gift obj = new Gift();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "Gift{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Gift that = (Gift) o;
        // Gifts with equal ids are equal, and so are two gifts whose ids are both null; no other
        // state exists to compare.
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
