/*
 * Keeps the id of an order read from JSON and makes two Orders equal when they have the same class
 * and the same id.
 */
package com.quametix.v4.models.order;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an order, filled only by fromJson.
 */
public class Order {

    private String id;

    public String getId() { return id; }

    public static Order fromJson(String json) {
        // Parses first, then reuses the JsonObject overload, so all three entry points read id the
        // same way.
        return fromJson(JsonUtil.parse(json));
    }

    public static Order fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Order fromJson(JsonObject jsonObj) {
        Order obj = new Order();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        // An Order with id "o1" prints as "Order{id=o1}"; a null id prints as "Order{id=null}".
        return "Order{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Order that = (Order) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
