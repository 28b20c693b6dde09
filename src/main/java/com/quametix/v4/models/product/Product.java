/*
 * Parses JSON into a Product that keeps only the id, and bases equality, hashing and printing on
 * it.
 */
package com.quametix.v4.models.product;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a product, filled only by fromJson.
 */
public class Product {

    private String id;

    public String getId() { return id; }

    public static Product fromJson(String json) {
        // Text is parsed whole and passed on; only "id" is read, so other keys are dropped.
        return fromJson(JsonUtil.parse(json));
    }

    public static Product fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Product fromJson(JsonObject jsonObj) {
        Product obj = new Product();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "Product{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so subclasses never compare equal to a Product.
        if (o == null || getClass() != o.getClass()) return false;
        Product that = (Product) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing id alone.
        return java.util.Objects.hash(id);
    }
}
