/*
 * Holds only the id of an advance invoice schedule, read from JSON text, a map or a JsonObject.
 * The first two are converted to a JsonObject and passed to the last, so all three read the same
 * way.
 */
package com.quametix.v4.models.advanceInvoiceSchedule;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an advance invoice schedule, filled only by fromJson.
 */
public class AdvanceInvoiceSchedule {

    private String id;

    public String getId() { return id; }

    public static AdvanceInvoiceSchedule fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static AdvanceInvoiceSchedule fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static AdvanceInvoiceSchedule fromJson(JsonObject jsonObj) {
        AdvanceInvoiceSchedule obj = new AdvanceInvoiceSchedule();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "AdvanceInvoiceSchedule{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality and the hash use only id. Two schedules parsed from different JSON with the
        // same id are equal, and so are two with a null id.
        if (o == null || getClass() != o.getClass()) return false;
        AdvanceInvoiceSchedule that = (AdvanceInvoiceSchedule) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
