/*
 * Builds a PromotionalCredit from JSON holding only its id, and treats two credits as equal when
 * class and id match.
 */
package com.quametix.v4.models.promotionalCredit;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a promotional credit, filled only by fromJson.
 */
public class PromotionalCredit {

    private String id;

    public String getId() { return id; }

    public static PromotionalCredit fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static PromotionalCredit fromJson(Map<String, Object> map) {
        // The map becomes a JsonObject first so it shares the "id" read with parsed text.
        return fromJson(JsonUtil.toJson(map));
    }

    public static PromotionalCredit fromJson(JsonObject jsonObj) {
        PromotionalCredit obj = new PromotionalCredit();
        // The sole write to the private id field, so the value cannot change after fromJson
        // returns.
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        // A null id prints as "PromotionalCredit{id=null}".
        return "PromotionalCredit{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromotionalCredit that = (PromotionalCredit) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
