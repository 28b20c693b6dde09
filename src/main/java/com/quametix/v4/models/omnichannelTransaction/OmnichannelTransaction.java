/*
 * Reads an omnichannel transaction's id from JSON and gives the resulting object equality, hashing
 * and a text form based only on that id.
 */
package com.quametix.v4.models.omnichannelTransaction;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an omnichannel transaction, filled only by fromJson.
 */
public class OmnichannelTransaction {

    private String id;

    public String getId() { return id; }

    public static OmnichannelTransaction fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static OmnichannelTransaction fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Both other overloads funnel into this one, so a change to how id is read belongs here only.
     */
    public static OmnichannelTransaction fromJson(JsonObject jsonObj) {
        OmnichannelTransaction obj = new OmnichannelTransaction();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "OmnichannelTransaction{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The cast cannot fail: the getClass check above has already shown o is exactly this
        // class.
        OmnichannelTransaction that = (OmnichannelTransaction) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals since both use only id.
        return java.util.Objects.hash(id);
    }
}
