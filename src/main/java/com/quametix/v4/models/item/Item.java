/*
 * Builds an Item holding only its id from JSON, and treats two Items as equal when their ids
 * match.
 */
package com.quametix.v4.models.item;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an item, filled only by fromJson.
 */
public class Item {

    private String id;

    public String getId() { return id; }

    public static Item fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Item fromJson(Map<String, Object> map) {
        // Converts the map to a JsonObject first, so maps and parsed text are read by the same
        // "id" lookup below.
        return fromJson(JsonUtil.toJson(map));
    }

    public static Item fromJson(JsonObject jsonObj) {
        Item obj = new Item();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "Item{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Item that = (Item) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id, as equals compares only id; a null id hashes to 31 (31 * 1 + 0).
        return java.util.Objects.hash(id);
    }
}
