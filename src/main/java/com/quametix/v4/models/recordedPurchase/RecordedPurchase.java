/*
 * Keeps the id of a recorded purchase taken from JSON, and compares and hashes instances by that
 * id only.
 */
package com.quametix.v4.models.recordedPurchase;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a recorded purchase, filled only by fromJson.
 */
public class RecordedPurchase {

    private String id;

    public String getId() { return id; }

    public static RecordedPurchase fromJson(String json) {
        // The text is parsed in full, then read through the JsonObject overload, where only "id"
        // is used.
        return fromJson(JsonUtil.parse(json));
    }

    public static RecordedPurchase fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static RecordedPurchase fromJson(JsonObject jsonObj) {
        RecordedPurchase obj = new RecordedPurchase();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        // A null id prints as "RecordedPurchase{id=null}".
        return "RecordedPurchase{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordedPurchase that = (RecordedPurchase) o;
        // Two instances with null ids are equal here, since Objects.equals(null, null) is true.
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
