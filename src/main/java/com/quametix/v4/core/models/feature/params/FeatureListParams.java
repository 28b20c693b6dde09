/*
 * Builds an immutable, insertion-ordered query-parameter map for listing features. A
 * FeatureListBuilder collects limit, offset and per-field filter entries; each filter object
 * returned by name(), id(), status() or type() writes one key of the form field[operator] straight
 * into that builder's map and hands the builder back, so calls chain. build() snapshots the map,
 * and toBuilder() seeds a fresh builder from a snapshot so a built instance can be varied without
 * being changed. The nested enums map constants to lowercase strings, but no builder method takes
 * them.
 */
package com.quametix.v4.core.models.feature.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FeatureListParams {

  private final Map<String, Object> queryParams;

  private FeatureListParams(FeatureListBuilder builder) {
    // Copying before wrapping keeps this instance fixed even if the builder that made it keeps
    // being used.
    this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
  }

  public Map<String, Object> toQueryParams() {
    return queryParams;
  }

  /**
   * Returns a new builder holding a copy of these entries; edits to it and later build() calls
   * leave this instance untouched.
   */
  public FeatureListBuilder toBuilder() {
    FeatureListBuilder builder = new FeatureListBuilder();
    builder.queryParams.putAll(this.queryParams);
    return builder;
  }

  public static FeatureListBuilder builder() {
    return new FeatureListBuilder();
  }

  public static final class FeatureListBuilder {

    /**
     * Shared by the builder and every filter object it creates, which write into it directly; keys
     * keep the order of their first insertion.
     */
    private final Map<String, Object> queryParams = new LinkedHashMap<>();

    private FeatureListBuilder() {}

    /**
     * A second call replaces the earlier value; passing null stores a null entry rather than
     * removing the key.
     */
    public FeatureListBuilder limit(Integer value) {
      queryParams.put("limit", value);
      return this;
    }

    public FeatureListBuilder offset(String value) {
      queryParams.put("offset", value);
      return this;
    }

    /**
     * Each call returns a new filter bound to this builder; the filter holds no state beyond the
     * field name and builder.
     */
    public NameFilter name() {
      return new NameFilter("name", this);
    }

    public IdFilter id() {
      return new IdFilter("id", this);
    }

    public StatusFilter status() {
      return new StatusFilter("status", this);
    }

    public TypeFilter type() {
      return new TypeFilter("type", this);
    }

    public FeatureListParams build() {
      return new FeatureListParams(this);
    }

    /**
     * Operators for the name field; each writes under name[op], so calling the same operator twice
     * keeps only the last value, while different operators such as is and isNot coexist as
     * separate keys.
     */
    public static final class NameFilter {

      private final String fieldName;
      private final FeatureListBuilder builder;

      NameFilter(String fieldName, FeatureListBuilder builder) {
        this.fieldName = fieldName;
        this.builder = builder;
      }

      public FeatureListBuilder is(String value) {
        builder.queryParams.put(fieldName + "[is]", value);
        return builder;
      }

      public FeatureListBuilder isNot(String value) {
        builder.queryParams.put(fieldName + "[is_not]", value);
        return builder;
      }

      public FeatureListBuilder startsWith(String value) {
        builder.queryParams.put(fieldName + "[starts_with]", value);
        return builder;
      }

      /**
       * Joins the values with commas inside brackets, e.g. in("a", "b") stores name[in] = "[a,b]"
       * and no arguments store "[]"; values are joined as given, without escaping.
       */
      public FeatureListBuilder in(String... values) {
        builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
        return builder;
      }

      public FeatureListBuilder notIn(String... values) {
        builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
        return builder;
      }
    }

    /**
     * Same operators and key format as NameFilter, applied to the id field.
     */
    public static final class IdFilter {

      private final String fieldName;
      private final FeatureListBuilder builder;

      IdFilter(String fieldName, FeatureListBuilder builder) {
        this.fieldName = fieldName;
        this.builder = builder;
      }

      public FeatureListBuilder is(String value) {
        builder.queryParams.put(fieldName + "[is]", value);
        return builder;
      }

      public FeatureListBuilder isNot(String value) {
        builder.queryParams.put(fieldName + "[is_not]", value);
        return builder;
      }

      public FeatureListBuilder startsWith(String value) {
        builder.queryParams.put(fieldName + "[starts_with]", value);
        return builder;
      }

      public FeatureListBuilder in(String... values) {
        builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
        return builder;
      }

      public FeatureListBuilder notIn(String... values) {
        builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
        return builder;
      }
    }

    /**
     * Like NameFilter but without startsWith; only is, isNot, in and notIn can be set for status.
     */
    public static final class StatusFilter {

      private final String fieldName;
      private final FeatureListBuilder builder;

      StatusFilter(String fieldName, FeatureListBuilder builder) {
        this.fieldName = fieldName;
        this.builder = builder;
      }

      public FeatureListBuilder is(String value) {
        builder.queryParams.put(fieldName + "[is]", value);
        return builder;
      }

      public FeatureListBuilder isNot(String value) {
        builder.queryParams.put(fieldName + "[is_not]", value);
        return builder;
      }

      /**
       * For example in("active", "draft") stores status[in] = "[active,draft]".
       */
      public FeatureListBuilder in(String... values) {
        builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
        return builder;
      }

      public FeatureListBuilder notIn(String... values) {
        builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
        return builder;
      }
    }

    /**
     * Same four operators as StatusFilter, keyed under type[...].
     */
    public static final class TypeFilter {

      private final String fieldName;
      private final FeatureListBuilder builder;

      TypeFilter(String fieldName, FeatureListBuilder builder) {
        this.fieldName = fieldName;
        this.builder = builder;
      }

      public FeatureListBuilder is(String value) {
        builder.queryParams.put(fieldName + "[is]", value);
        return builder;
      }

      public FeatureListBuilder isNot(String value) {
        builder.queryParams.put(fieldName + "[is_not]", value);
        return builder;
      }

      public FeatureListBuilder in(String... values) {
        builder.queryParams.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
        return builder;
      }

      public FeatureListBuilder notIn(String... values) {
        builder.queryParams.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
        return builder;
      }
    }

    /**
     * Maps each constant to its lowercase string; _UNKNOWN carries null, so its getValue() returns
     * null.
     */
    public enum StatusIs {
      Active("active"),
      Archived("archived"),
      Draft("draft"),
      _UNKNOWN(null);

      private final String value;

      StatusIs(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      /**
       * Matches case-sensitively against the stored strings, so fromString("draft") gives Draft
       * but fromString("Draft") or null gives _UNKNOWN; _UNKNOWN itself is never matched because
       * its value is null.
       */
      public static StatusIs fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (StatusIs enumValue : StatusIs.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    /**
     * Same constants and lookup as StatusIs, as a separate type.
     */
    public enum StatusIsNot {
      Active("active"),
      Archived("archived"),
      Draft("draft"),
      _UNKNOWN(null);

      private final String value;

      StatusIsNot(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static StatusIsNot fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (StatusIsNot enumValue : StatusIsNot.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    /**
     * Four feature types plus _UNKNOWN; fromString returns the constant whose string equals the
     * input exactly, else _UNKNOWN.
     */
    public enum TypeIs {
      Switch("switch"),
      Custom("custom"),
      Quantity("quantity"),
      Range("range"),
      _UNKNOWN(null);

      private final String value;

      TypeIs(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static TypeIs fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (TypeIs enumValue : TypeIs.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    /**
     * Mirrors TypeIs constant for constant.
     */
    public enum TypeIsNot {
      Switch("switch"),
      Custom("custom"),
      Quantity("quantity"),
      Range("range"),
      _UNKNOWN(null);

      private final String value;

      TypeIsNot(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static TypeIsNot fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (TypeIsNot enumValue : TypeIsNot.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }
  }
}
