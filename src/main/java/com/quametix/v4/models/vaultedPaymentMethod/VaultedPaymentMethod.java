/*
 * Models a vaulted payment method by its id alone. Text and map input are passed down to the
 * JsonObject overload, which creates the instance and sets the id, and equality, hash and string
 * form are all derived from that one value.
 */
package com.quametix.v4.models.vaultedPaymentMethod;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a vaulted payment method, filled only by fromJson.
 */
public class VaultedPaymentMethod {

    private String id;

    public String getId() { return id; }

    public static VaultedPaymentMethod fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static VaultedPaymentMethod fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static VaultedPaymentMethod fromJson(JsonObject jsonObj) {
        VaultedPaymentMethod obj = new VaultedPaymentMethod();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "VaultedPaymentMethod{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals this class, even with the
        // same id.
        if (o == null || getClass() != o.getClass()) return false;
        VaultedPaymentMethod that = (VaultedPaymentMethod) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
