/*
 * Holds only an addon's id. The String and Map overloads of fromJson turn their input into a
 * JsonObject and delegate to the third, which leaves id null when the key is missing or JSON null.
 */
package com.quametix.v4.models.addon;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an addon, filled only by fromJson.
 */
public class Addon {

    private String id;

    public String getId() { return id; }

    public static Addon fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Addon fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Addon fromJson(JsonObject jsonObj) {
        Addon obj = new Addon();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "Addon{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass check, a subclass instance never equals an Addon, even with the
        // same id.
        if (o == null || getClass() != o.getClass()) return false;
        Addon that = (Addon) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
