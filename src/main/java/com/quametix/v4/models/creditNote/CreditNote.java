/*
 * Reads a credit note's id from JSON. Whatever form fromJson receives, string, map or JsonObject,
 * it ends in the JsonObject overload, which creates the instance and sets id before returning it.
 */
package com.quametix.v4.models.creditNote;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a credit note, filled only by fromJson.
 */
public class CreditNote {

    private String id;

    public String getId() { return id; }

    public static CreditNote fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static CreditNote fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static CreditNote fromJson(JsonObject jsonObj) {
        CreditNote obj = new CreditNote();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "CreditNote{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CreditNote that = (CreditNote) o;
        // A note equals another of exactly this class with an equal id, null matching null;
        // nothing else is compared.
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
