/*
 * Turns JSON into a DifferentialPrice carrying only its id. The string and map overloads of
 * fromJson convert to a JsonObject and delegate, so the JsonObject overload is the single place
 * that reads the field.
 */
package com.quametix.v4.models.differentialPrice;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a differential price, filled only by fromJson.
 */
public class DifferentialPrice {

    private String id;

    public String getId() { return id; }

    public static DifferentialPrice fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static DifferentialPrice fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static DifferentialPrice fromJson(JsonObject jsonObj) {
        DifferentialPrice obj = new DifferentialPrice();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "DifferentialPrice{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The cast cannot fail here: the getClass comparison just above has already ruled out
        // every other class, and equality then rests on id alone.
        DifferentialPrice that = (DifferentialPrice) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
