/*
 * Turns JSON into a PaymentSource carrying only the id, which alone drives equals, hashCode and
 * toString.
 */
package com.quametix.v4.models.paymentSource;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a payment source, filled only by fromJson.
 */
public class PaymentSource {

    private String id;

    public String getId() { return id; }

    public static PaymentSource fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static PaymentSource fromJson(Map<String, Object> map) {
        // Goes through a JsonObject so a map and parsed text are read by one code path.
        return fromJson(JsonUtil.toJson(map));
    }

    public static PaymentSource fromJson(JsonObject jsonObj) {
        PaymentSource obj = new PaymentSource();
        obj.id = JsonUtil.getString(jsonObj, "id");
        return obj;
    }

    @Override
    public String toString() {
        return "PaymentSource{" +
            "id=" + id +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass instead of instanceof keeps equals symmetric: a subclass instance never equals
        // a plain PaymentSource even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        PaymentSource that = (PaymentSource) o;
        return java.util.Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes id only, in line with equals.
        return java.util.Objects.hash(id);
    }
}
