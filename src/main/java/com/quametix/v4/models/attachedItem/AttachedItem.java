/*
 * Turns a JSON object into an AttachedItem that keeps only its id. The String and Map overloads of
 * fromJson each convert their input to a JsonObject and pass it on to the JsonObject overload,
 * which alone reads the field; equality, hash and text form all rest on id.
 */
package com.quametix.v4.models.attachedItem;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an attached item, filled only by fromJson.
 */
public class AttachedItem {

    private String id;

    public String getId() { return id; }

    public static AttachedItem fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static AttachedItem fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static AttachedItem fromJson(JsonObject jsonObj) {
        AttachedItem obj = new AttachedItem();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "AttachedItem{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AttachedItem that = (AttachedItem) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Objects.hash puts id in a one-element array, so a null id hashes to 31.
        return java.util.Objects.hash(id);
    }
}
