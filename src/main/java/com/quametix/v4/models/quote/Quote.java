/*
 * Reads a quote's id from JSON into a Quote, and treats Quotes as equal when they share class and
 * id.
 */
package com.quametix.v4.models.quote;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a quote, filled only by fromJson.
 */
public class Quote {

    private String id;

    public String getId() { return id; }

    public static Quote fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Quote fromJson(Map<String, Object> map) {
        // Rebuilds a JsonObject from the map so maps go through the same read as parsed text.
        return fromJson(JsonUtil.toJson(map));
    }

    public static Quote fromJson(JsonObject jsonObj) {
        Quote obj = new Quote();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "Quote{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equal ids are not enough across types: a subclass instance fails this check even with
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;
        Quote that = (Quote) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
