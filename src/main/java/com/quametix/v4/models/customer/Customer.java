/*
 * Gives a customer read from JSON, keeping only its id. fromJson(String) parses and fromJson(Map)
 * converts, then both call fromJson(JsonObject), where the id is read and set on a new instance.
 */
package com.quametix.v4.models.customer;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a customer, filled only by fromJson.
 */
public class Customer {

    private String id;

    public String getId() { return id; }

    public static Customer fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Customer fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Customer fromJson(JsonObject jsonObj) {
        Customer obj = new Customer();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "Customer{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Customer that = (Customer) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares only id; for a null id the hash is 31, from
        // Objects.hash over a one-element array.
        return java.util.Objects.hash(id);
    }
}
