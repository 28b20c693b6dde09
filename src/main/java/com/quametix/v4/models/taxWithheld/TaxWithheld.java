/*
 * Builds a value holding only an id from JSON text, a map or a JsonObject; the first two overloads
 * convert their input and delegate to the JsonObject one, which reads "id".
 */
package com.quametix.v4.models.taxWithheld;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a tax withheld, filled only by fromJson.
 */
public class TaxWithheld {

    private String id;

    public String getId() { return id; }

    public static TaxWithheld fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static TaxWithheld fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static TaxWithheld fromJson(JsonObject jsonObj) {
        TaxWithheld obj = new TaxWithheld();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "TaxWithheld{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaxWithheld that = (TaxWithheld) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the id in a one-element array, so every instance with a null id
        // hashes to 31, matching equals, which treats them as equal.
        return java.util.Objects.hash(id);
    }
}
