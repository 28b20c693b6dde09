/*
 * Parses a business entity transfer's id from JSON. fromJson accepts a string, a map or a
 * JsonObject; the first two only convert to a JsonObject and call the third, so any change to what
 * is read belongs there.
 */
package com.quametix.v4.models.businessEntityTransfer;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a business entity transfer, filled only by fromJson.
 */
public class BusinessEntityTransfer {

    private String id;

    public String getId() { return id; }

    public static BusinessEntityTransfer fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static BusinessEntityTransfer fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static BusinessEntityTransfer fromJson(JsonObject jsonObj) {
        BusinessEntityTransfer obj = new BusinessEntityTransfer();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "BusinessEntityTransfer{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BusinessEntityTransfer that = (BusinessEntityTransfer) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals, which also looks only at id; a null id gives a hash of 31
        // because Objects.hash wraps it in a one-element array.
        return java.util.Objects.hash(id);
    }
}
