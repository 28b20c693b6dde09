package com.quametix.v4.models.card;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Read-only view of a card, filled only by fromJson.
 * A card has no id of its own: it is the card detail of a customer's payment source, so it is
 * named by customer_id and payment_source_id.
 */
public class Card {

    private String customerId;
    private String paymentSourceId;

    public String getCustomerId() { return customerId; }

    public String getPaymentSourceId() { return paymentSourceId; }

    public static Card fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Card fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Card fromJson(JsonObject jsonObj) {
        Card obj = new Card();
        obj.customerId = JsonUtil.getString(jsonObj, "customer_id");
        obj.paymentSourceId = JsonUtil.getString(jsonObj, "payment_source_id");
        return obj;
    }

    @Override
    public String toString() {
        return "Card{" +
            "customerId=" + customerId +
            ", paymentSourceId=" + paymentSourceId +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Card that = (Card) o;
        return java.util.Objects.equals(customerId, that.customerId) &&
            java.util.Objects.equals(paymentSourceId, that.paymentSourceId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(customerId, paymentSourceId);
    }
}
