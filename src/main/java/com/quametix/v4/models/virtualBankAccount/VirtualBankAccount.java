/*
 * Represents a virtual bank account as a single id taken from JSON. The String and Map overloads
 * pass their input on until it reaches the JsonObject overload that sets the field, and equals,
 * hashCode and toString each depend on the id alone.
 */
package com.quametix.v4.models.virtualBankAccount;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a virtual bank account, filled only by fromJson.
 */
public class VirtualBankAccount {

    private String id;

    public String getId() { return id; }

    public static VirtualBankAccount fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static VirtualBankAccount fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static VirtualBankAccount fromJson(JsonObject jsonObj) {
        VirtualBankAccount obj = new VirtualBankAccount();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "VirtualBankAccount{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VirtualBankAccount that = (VirtualBankAccount) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, so two accounts equal by id always hash
        // alike.
        return java.util.Objects.hash(id);
    }
}
