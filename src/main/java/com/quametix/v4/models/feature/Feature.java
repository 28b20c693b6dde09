/*
 * Reads a feature's id from JSON. Each fromJson overload ends in the JsonObject one, which makes a
 * new Feature, sets id and returns it; equals, hashCode and toString look at nothing else.
 */
package com.quametix.v4.models.feature;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a feature, filled only by fromJson.
 */
public class Feature {

    private String id;

    public String getId() { return id; }

    public static Feature fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Feature fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Feature fromJson(JsonObject jsonObj) {
        Feature obj = new Feature();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "Feature{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Feature that = (Feature) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // The hash of a null id is 31, since Objects.hash wraps the value in a one-element array.
        return java.util.Objects.hash(id);
    }
}
