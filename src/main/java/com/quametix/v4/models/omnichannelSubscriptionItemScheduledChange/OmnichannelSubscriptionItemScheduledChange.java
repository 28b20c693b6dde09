/*
 * Holds the id of an omnichannel subscription item scheduled change, taken from JSON, and compares
 * instances by that id only.
 */
package com.quametix.v4.models.omnichannelSubscriptionItemScheduledChange;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an omnichannel subscription item scheduled change, filled only by fromJson.
 */
public class OmnichannelSubscriptionItemScheduledChange {

    private String id;

    public String getId() { return id; }

    public static OmnichannelSubscriptionItemScheduledChange fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static OmnichannelSubscriptionItemScheduledChange fromJson(Map<String, Object> map) {
        // The map is turned into a JsonObject so it goes through the same "id" read as parsed
        // text; keys other than "id" have no effect.
        return fromJson(JsonUtil.toJson(map));
    }

    public static OmnichannelSubscriptionItemScheduledChange fromJson(JsonObject jsonObj) {
        OmnichannelSubscriptionItemScheduledChange obj = new OmnichannelSubscriptionItemScheduledChange();
        // The only assignment to id in the class, so an instance's id is fixed once fromJson
        // returns.
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "OmnichannelSubscriptionItemScheduledChange{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OmnichannelSubscriptionItemScheduledChange that = (OmnichannelSubscriptionItemScheduledChange) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Uses id alone to match equals; a null id hashes to 31 (31 * 1 + 0).
        return java.util.Objects.hash(id);
    }
}
