/*
 * Turns JSON into a Rule holding only its id, with equality and hashing based on that id.
 */
package com.quametix.v4.models.rule;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a rule, filled only by fromJson.
 */
public class Rule {

    private String id;

    public String getId() { return id; }

    public static Rule fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Rule fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Rule fromJson(JsonObject jsonObj) {
        // All three fromJson overloads reach this line, so each Rule starts with a null id and
        // gets only id set.
        Rule obj = new Rule();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "Rule{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Rule that = (Rule) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, as both use id alone; a null id hashes to 31 (31 * 1 + 0).
        return java.util.Objects.hash(id);
    }
}
