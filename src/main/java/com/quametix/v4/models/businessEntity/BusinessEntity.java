/*
 * Reads a business entity's id out of JSON. A raw string goes through JsonUtil.parse and a map
 * through JsonUtil.toJson, and both results land in the JsonObject overload, the only place the id
 * is read.
 */
package com.quametix.v4.models.businessEntity;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a business entity, filled only by fromJson.
 */
public class BusinessEntity {

    private String id;

    public String getId() { return id; }

    public static BusinessEntity fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static BusinessEntity fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static BusinessEntity fromJson(JsonObject jsonObj) {
        BusinessEntity obj = new BusinessEntity();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "BusinessEntity{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BusinessEntity that = (BusinessEntity) o;
        // Identity is the id alone: two entities with the same id are equal whatever JSON they
        // came from, and two with null ids are equal too.
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
