/*
 * Reads a subscription's id from JSON into a Subscription, and bases equals, hashCode and toString
 * on that id alone.
 */
package com.quametix.v4.models.subscription;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a subscription, filled only by fromJson.
 */
public class Subscription {

    private String id;

    public String getId() { return id; }

    public static Subscription fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Subscription fromJson(Map<String, Object> map) {
        // Converts the map to a JsonObject so it is read by the same code as parsed text.
        return fromJson(JsonUtil.toJson(map));
    }

    public static Subscription fromJson(JsonObject jsonObj) {
        Subscription obj = new Subscription();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        // A Subscription with id "s1" prints as "Subscription{id=s1}".
        return "Subscription{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass keeps equals symmetric: a subclass instance never equals a plain Subscription,
        // whatever its id.
        if (o == null || getClass() != o.getClass()) return false;
        Subscription that = (Subscription) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
