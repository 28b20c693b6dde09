/*
 * Holds an unbilled charge as just its id, read from JSON text, a map or a JsonObject. The first
 * two entry points both end in the JsonObject overload, the only place the id is set, and equals,
 * hashCode and toString all rest on that single field.
 */
package com.quametix.v4.models.unbilledCharge;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an unbilled charge, filled only by fromJson.
 */
public class UnbilledCharge {

    private String id;

    public String getId() { return id; }

    public static UnbilledCharge fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static UnbilledCharge fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static UnbilledCharge fromJson(JsonObject jsonObj) {
        UnbilledCharge obj = new UnbilledCharge();
        // Only "id" is read; any other keys in the object are dropped.
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "UnbilledCharge{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UnbilledCharge that = (UnbilledCharge) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
