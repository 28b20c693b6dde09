/*
 * Reads an item family's id from JSON into an ItemFamily, whose equality and hash rest on that id
 * alone.
 */
package com.quametix.v4.models.itemFamily;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an item family, filled only by fromJson.
 */
public class ItemFamily {

    private String id;

    public String getId() { return id; }

    public static ItemFamily fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static ItemFamily fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Each overload ends here: the String one parses, the Map one converts, and only this one
     * creates the instance and sets id.
     */
    public static ItemFamily fromJson(JsonObject jsonObj) {
        ItemFamily obj = new ItemFamily();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        // With a null id this yields "ItemFamily{id=null}", since string concatenation writes null
        // as the text null.
        return "ItemFamily{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItemFamily that = (ItemFamily) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
