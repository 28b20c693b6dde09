/*
 * Converts between Gson trees and Java values in both directions. toJson walks a map and
 * recursively turns each value into a JSON element. Every getter reads through one lookup that
 * treats a null object, a missing key and a JSON null alike and returns null, so callers can chain
 * reads without checks. The array, map and custom-field readers build new Java collections in
 * source order.
 */
package com.quametix.v4.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * JSON helpers shared by the models and params. A missing key and a JSON null both read as null.
 * Timestamps travel as epoch seconds.
 */
public final class JsonUtil {

    private JsonUtil() {}

    public static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /**
     * Builds a JsonObject from a map. Timestamps become epoch seconds, enums their getValue() text,
     * nested maps and collections nested JSON.
     */
    public static JsonObject toJson(Map<String, Object> map) {
        JsonObject obj = new JsonObject();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                obj.add(entry.getKey(), toJsonElement(entry.getValue()));
            }
        }
        return obj;
    }

    @SuppressWarnings("unchecked")
    private static JsonElement toJsonElement(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        // Integer division drops the milliseconds: 1700000000999 ms becomes 1700000000 seconds.
        if (value instanceof Timestamp) return new JsonPrimitive(((Timestamp) value).getTime() / 1000);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        // The cast assumes nested maps have String keys; other key types fail with
        // ClassCastException while toJson reads the entries.
        if (value instanceof Map) return toJson((Map<String, Object>) value);
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) {
                array.add(toJsonElement(item));
            }
            return array;
        }
        // An enum is sent as the text of its public getValue. If the lookup or call fails
        // reflectively, the constant's name is used instead. A null result becomes JSON null.
        if (value instanceof Enum) {
            try {
                Object text = value.getClass().getMethod("getValue").invoke(value);
                return text == null ? JsonNull.INSTANCE : new JsonPrimitive(text.toString());
            } catch (ReflectiveOperationException e) {
                return new JsonPrimitive(((Enum<?>) value).name());
            }
        }
        // Anything else, strings included, is sent as its toString text.
        return new JsonPrimitive(value.toString());
    }

    private static JsonElement get(JsonObject obj, String key) {
        if (obj == null) return null;
        JsonElement element = obj.get(key);
        // obj may be null, so a caller can pass a getJsonObject result straight in.
        return element == null || element.isJsonNull() ? null : element;
    }

    public static String getString(JsonObject obj, String key) {
        JsonElement element = get(obj, key);
        if (element == null) return null;
        // Primitives give their text, so 42 reads as "42" and true as "true". An object or array
        // comes back as its JSON text instead of failing.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    public static Long getLong(JsonObject obj, String key) {
        JsonElement element = get(obj, key);
        // A numeric string such as "12" reads as 12. A value that is present but not numeric makes
        // getAsLong throw instead of returning null.
        return element == null ? null : element.getAsLong();
    }

    public static Integer getInteger(JsonObject obj, String key) {
        JsonElement element = get(obj, key);
        return element == null ? null : element.getAsInt();
    }

    public static Double getDouble(JsonObject obj, String key) {
        JsonElement element = get(obj, key);
        return element == null ? null : element.getAsDouble();
    }

    public static Boolean getBoolean(JsonObject obj, String key) {
        JsonElement element = get(obj, key);
        return element == null ? null : element.getAsBoolean();
    }

    public static Timestamp getTimestamp(JsonObject obj, String key) {
        Long seconds = getLong(obj, key);
        return seconds == null ? null : new Timestamp(seconds * 1000);
    }

    public static JsonObject getJsonObject(JsonObject obj, String key) {
        JsonElement element = get(obj, key);
        // A value of the wrong type reads as null here instead of throwing, unlike the scalar
        // getters.
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    public static JsonArray getJsonArray(JsonObject obj, String key) {
        JsonElement element = get(obj, key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : null;
    }

    /** Null array gives null; each object element goes through the mapper, in order. */
    public static <T> List<T> mapArray(JsonArray array, Function<JsonObject, T> mapper) {
        if (array == null) return null;
        List<T> list = new ArrayList<>();
        for (JsonElement element : array) {
            // Non-object elements become null entries, so positions match the source: [{"id":"a"},
            // 5] maps to [mapped, null].
            list.add(element.isJsonObject() ? mapper.apply(element.getAsJsonObject()) : null);
        }
        return list;
    }

    public static List<String> parseArrayOfString(JsonArray array) {
        if (array == null) return null;
        List<String> list = new ArrayList<>();
        for (JsonElement element : array) {
            // JSON null stays null, and other primitives become text, so 5 reads as "5".
            list.add(element.isJsonNull() ? null : element.getAsString());
        }
        return list;
    }

    /** Objects become maps, arrays lists, numbers Long or Double, JSON null a null value. */
    public static Map<String, Object> parseJsonObjectToMap(JsonObject obj) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            map.put(entry.getKey(), toJavaValue(entry.getValue()));
        }
        return map;
    }

    private static Object toJavaValue(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) return parseJsonObjectToMap(element.getAsJsonObject());
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toJavaValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            // The number's text picks the type: 12 becomes Long 12, while 1.5 and 1e3 become
            // Double 1.5 and 1000.0.
            return text.contains(".") || text.contains("e") || text.contains("E")
                    ? (Object) primitive.getAsDouble() : (Object) primitive.getAsLong();
        }
        return primitive.getAsString();
    }

    /** Keys starting with "cf_" that are not in knownFields, as text. */
    public static Map<String, String> extractCustomFields(JsonObject obj, Set<String> knownFields) {
        Map<String, String> customFields = new LinkedHashMap<>();
        for (String key : obj.keySet()) {
            // Values go through getString, so a number comes back as its text, an object as its
            // JSON and a JSON null as a null entry.
            if (key.startsWith("cf_") && !knownFields.contains(key)) {
                customFields.put(key, getString(obj, key));
            }
        }
        return customFields;
    }

    public static String getString(String json, String key) {
        // Each String overload parses the whole document again. To read several keys, parse once
        // and use the JsonObject overloads.
        return getString(parse(json), key);
    }

    public static Long getLong(String json, String key) {
        return getLong(parse(json), key);
    }

    /** The object under key as JSON text, or null. */
    public static String getObject(String json, String key) {
        // Null when the key is missing, null, or holds a non-object such as an array.
        JsonObject obj = getJsonObject(parse(json), key);
        return obj == null ? null : obj.toString();
    }
}
