/*
 * Wraps the id of an omnichannel subscription item read from JSON, with equality, hash and text
 * form all built on that one field.
 */
package com.quametix.v4.models.omnichannelSubscriptionItem;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an omnichannel subscription item, filled only by fromJson.
 */
public class OmnichannelSubscriptionItem {

    private String id;

    public String getId() { return id; }

    public static OmnichannelSubscriptionItem fromJson(String json) {
        // Parses the whole text before delegating; only "id" is read from the result, so other
        // keys are ignored.
        return fromJson(JsonUtil.parse(json));
    }

    public static OmnichannelSubscriptionItem fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static OmnichannelSubscriptionItem fromJson(JsonObject jsonObj) {
        OmnichannelSubscriptionItem obj = new OmnichannelSubscriptionItem();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "OmnichannelSubscriptionItem{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Two instances whose ids are both null count as equal, since Objects.equals(null, null)
        // is true; a different runtime class is never equal.
        if (o == null || getClass() != o.getClass()) return false;
        OmnichannelSubscriptionItem that = (OmnichannelSubscriptionItem) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
