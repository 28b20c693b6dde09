/*
 * Makes a GrantBlock from JSON with its id as the only state. The string and map overloads of
 * fromJson convert their input to a JsonObject and forward it to the overload that reads "id".
 */
package com.quametix.v4.models.grantBlock;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a grant block, filled only by fromJson.
 */
public class GrantBlock {

    private String id;

    public String getId() { return id; }

    public static GrantBlock fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static GrantBlock fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static GrantBlock fromJson(JsonObject jsonObj) {
        GrantBlock obj = new GrantBlock();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        // String concatenation prints a null id as the text null, giving GrantBlock{id=null}.
        return "GrantBlock{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrantBlock that = (GrantBlock) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
