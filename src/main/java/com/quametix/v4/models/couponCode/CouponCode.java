/*
 * Builds a CouponCode from JSON by reading the "code" key. The String and Map overloads of
 * fromJson only turn their input into a JsonObject and forward it, leaving the read to the
 * JsonObject overload.
 */
package com.quametix.v4.models.couponCode;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a coupon code, filled only by fromJson.
 * A coupon code has no separate id: the code text itself names it.
 */
public class CouponCode {

    private String code;

    public String getCode() { return code; }

    public static CouponCode fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static CouponCode fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static CouponCode fromJson(JsonObject jsonObj) {
        CouponCode obj = new CouponCode();
        obj.code = JsonUtil.getString(jsonObj, "code");
        return obj;
    }

    @Override
    public String toString() {
        return "CouponCode{" +
            "code=" + code +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CouponCode that = (CouponCode) o;
        // Two codes are equal when their code strings are, compared case-sensitively by
        // String.equals, so "SAVE10" and "save10" differ; two null codes are equal.
        return java.util.Objects.equals(code, that.code);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(code);
    }
}
