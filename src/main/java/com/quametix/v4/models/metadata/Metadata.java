package com.quametix.v4.models.metadata;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of metadata, filled only by fromJson.
 * Metadata is a free-form bag of keys with neither an id nor a key that names it, so the whole
 * object is kept as a map (see JsonUtil.parseJsonObjectToMap for the value types).
 */
public class Metadata {

    private Map<String, Object> values;

    public Map<String, Object> getValues() { return values; }

    public static Metadata fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Metadata fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Metadata fromJson(JsonObject jsonObj) {
        Metadata obj = new Metadata();
        obj.values = jsonObj == null ? null : JsonUtil.parseJsonObjectToMap(jsonObj);
        return obj;
    }

    @Override
    public String toString() {
        return "Metadata{" +
            "values=" + values +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Metadata that = (Metadata) o;
        return java.util.Objects.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(values);
    }
}
