/*
 * Builds an immutable, insertion-ordered form-data map for creating a feature. Each top-level
 * setter stores one key, while levels() flattens a list of separately built LevelsParams into
 * indexed keys, so a level must be built before it is passed in. build() snapshots the map, so
 * reusing the builder afterward leaves earlier results unchanged.
 */
package com.quametix.v4.core.models.feature.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeatureCreateParams {

  private final Map<String, Object> formData;

  private FeatureCreateParams(FeatureCreateBuilder builder) {
    this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
  }

  public Map<String, Object> toFormData() {
    return formData;
  }

  public static FeatureCreateBuilder builder() {
    return new FeatureCreateBuilder();
  }

  public static final class FeatureCreateBuilder {

    /**
     * Setters overwrite on repeated calls and store a null argument as a null entry rather than
     * removing the key.
     */
    private final Map<String, Object> formData = new LinkedHashMap<>();

    private FeatureCreateBuilder() {}

    public FeatureCreateBuilder id(String value) {
      formData.put("id", value);
      return this;
    }

    public FeatureCreateBuilder name(String value) {
      formData.put("name", value);
      return this;
    }

    public FeatureCreateBuilder description(String value) {
      formData.put("description", value);
      return this;
    }

    /**
     * Stores the Type constant itself, not the string from getValue().
     */
    public FeatureCreateBuilder type(Type value) {
      formData.put("type", value);
      return this;
    }

    public FeatureCreateBuilder unit(String value) {
      formData.put("unit", value);
      return this;
    }

    /**
     * Indexes by list position, so a null item is skipped but still uses up its index: [A(name=x,
     * level=1), null, B(name=y)] yields levels[name][0]=x, levels[level][0]=1, levels[name][2]=y.
     * A null or empty list adds nothing, and a second call overwrites matching keys but leaves
     * keys from a longer earlier list in place.
     */
    public FeatureCreateBuilder levels(List<LevelsParams> value) {
      if (value != null && !value.isEmpty()) {
        for (int i = 0; i < value.size(); i++) {
          LevelsParams item = value.get(i);
          if (item != null) {
            // Flatten each level into indexed form keys, e.g. levels[name][0]
            Map<String, Object> itemData = item.toFormData();
            for (Map.Entry<String, Object> entry : itemData.entrySet()) {
              String indexedKey = "levels[" + entry.getKey() + "][" + i + "]";
              formData.put(indexedKey, entry.getValue());
            }
          }
        }
      }
      return this;
    }

    public FeatureCreateParams build() {
      return new FeatureCreateParams(this);
    }

    public enum Type {
      Switch("switch"),
      Custom("custom"),
      Quantity("quantity"),
      Range("range"),
      _UNKNOWN(null);

      private final String value;

      Type(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      /**
       * Exact, case-sensitive match on the lowercase strings; null or no match gives _UNKNOWN,
       * whose own value is null and is skipped in the loop.
       */
      public static Type fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (Type enumValue : Type.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }
  }

  /**
   * One level's fields, read back by levels() through toFormData(); each key here becomes the
   * inner part of levels[key][index].
   */
  public static final class LevelsParams {

    private final Map<String, Object> formData;

    private LevelsParams(LevelsBuilder builder) {
      this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
      return formData;
    }

    public static LevelsBuilder builder() {
      return new LevelsBuilder();
    }

    public static final class LevelsBuilder {

      private final Map<String, Object> formData = new LinkedHashMap<>();

      private LevelsBuilder() {}

      public LevelsBuilder name(String value) {
        formData.put("name", value);
        return this;
      }

      public LevelsBuilder value(String value) {
        formData.put("value", value);
        return this;
      }

      public LevelsBuilder isUnlimited(Boolean value) {
        // Stored under is_unlimited, so levels() emits levels[is_unlimited][i].
        formData.put("is_unlimited", value);
        return this;
      }

      public LevelsBuilder level(Integer value) {
        formData.put("level", value);
        return this;
      }

      public LevelsParams build() {
        return new LevelsParams(this);
      }
    }
  }
}
