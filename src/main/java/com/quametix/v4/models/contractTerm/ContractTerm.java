/*
 * Builds a ContractTerm from JSON holding just its id. The string and map entry points convert
 * their input to a JsonObject and call the JsonObject overload, so the single "id" key is read in
 * one place.
 */
package com.quametix.v4.models.contractTerm;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a contract term, filled only by fromJson.
 */
public class ContractTerm {

    private String id;

    public String getId() { return id; }

    public static ContractTerm fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static ContractTerm fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static ContractTerm fromJson(JsonObject jsonObj) {
        ContractTerm obj = new ContractTerm();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        // Prints the id as is, so a term whose id is null shows as ContractTerm{id=null}.
        return "ContractTerm{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContractTerm that = (ContractTerm) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
