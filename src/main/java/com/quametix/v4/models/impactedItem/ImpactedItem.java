package com.quametix.v4.models.impactedItem;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of an impacted item, filled only by fromJson.
 * It has no id: it names the items an entitlement change reached, by their ids. The list keeps
 * the wire order, which matters for equals.
 */
public class ImpactedItem {

    private List<String> itemIds;

    public List<String> getItemIds() { return itemIds; }

    public static ImpactedItem fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static ImpactedItem fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static ImpactedItem fromJson(JsonObject jsonObj) {
        ImpactedItem obj = new ImpactedItem();
        obj.itemIds = JsonUtil.parseArrayOfString(JsonUtil.getJsonArray(jsonObj, "item_ids"));
        return obj;
    }

    @Override
    public String toString() {
        return "ImpactedItem{" +
            "itemIds=" + itemIds +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImpactedItem that = (ImpactedItem) o;
        return java.util.Objects.equals(itemIds, that.itemIds);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(itemIds);
    }
}
