/*
 * Turns a JSON object into an Attribute that keeps only the "name" key. Both the String and the
 * Map form of fromJson reduce their input to a JsonObject and delegate to the JsonObject form,
 * which reads the field.
 */
package com.quametix.v4.models.attribute;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an attribute, filled only by fromJson.
 * An attribute has no id: its name names it.
 */
public class Attribute {

    private String name;

    public String getName() { return name; }

    public static Attribute fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Attribute fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Attribute fromJson(JsonObject jsonObj) {
        Attribute obj = new Attribute();
        obj.name = JsonUtil.getString(jsonObj, "name");
        return obj;
    }

    @Override
    public String toString() {
        return "Attribute{" +
            "name=" + name +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Attribute that = (Attribute) o;
        // Equal exactly when the names are equal, both null included; the getClass check above
        // keeps a subclass instance from matching.
        return java.util.Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name);
    }
}
