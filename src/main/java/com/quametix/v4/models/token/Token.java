/*
 * Wraps a single id read from JSON; the text and map overloads both lead to the JsonObject
 * overload, and equals, hashCode and toString use that id alone.
 */
package com.quametix.v4.models.token;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a token, filled only by fromJson.
 */
public class Token {

    private String id;

    public String getId() { return id; }

    public static Token fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Token fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Token fromJson(JsonObject jsonObj) {
        Token obj = new Token();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "Token{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Two tokens with null ids compare equal, since Objects.equals treats two nulls as equal.
        if (o == null || getClass() != o.getClass()) return false;
        Token that = (Token) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
