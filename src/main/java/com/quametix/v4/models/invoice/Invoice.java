/*
 * Maps a JSON object to an Invoice holding just its id, and gives Invoices value equality on that
 * id.
 */
package com.quametix.v4.models.invoice;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of an invoice, filled only by fromJson.
 */
public class Invoice {

    private String id;

    public String getId() { return id; }

    public static Invoice fromJson(String json) {
        // Parses the text first, then hands the object to the JsonObject overload, so every entry
        // point ends there.
        return fromJson(JsonUtil.parse(json));
    }

    public static Invoice fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Invoice fromJson(JsonObject jsonObj) {
        Invoice obj = new Invoice();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "Invoice{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance never equals a plain Invoice,
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        Invoice that = (Invoice) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }
}
