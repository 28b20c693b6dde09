/*
 * Builds an immutable, insertion-ordered form-data map for updating a feature, with the same
 * structure as the create parameters minus id and type. Top-level setters store one key each,
 * levels() flattens prebuilt LevelsParams into indexed keys, and build() snapshots the result.
 */
package com.quametix.v4.core.models.feature.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeatureUpdateParams {

  private final Map<String, Object> formData;

  private FeatureUpdateParams(FeatureUpdateBuilder builder) {
    this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
  }

  public Map<String, Object> toFormData() {
    return formData;
  }

  public static FeatureUpdateBuilder builder() {
    return new FeatureUpdateBuilder();
  }

  public static final class FeatureUpdateBuilder {

    /**
     * Repeated setter calls overwrite; a null argument is stored as a null entry, not dropped.
     */
    private final Map<String, Object> formData = new LinkedHashMap<>();

    private FeatureUpdateBuilder() {}

    public FeatureUpdateBuilder name(String value) {
      formData.put("name", value);
      return this;
    }

    public FeatureUpdateBuilder description(String value) {
      formData.put("description", value);
      return this;
    }

    public FeatureUpdateBuilder unit(String value) {
      formData.put("unit", value);
      return this;
    }

    /**
     * Uses the list position as index even when an item is null and skipped, so [null, L] writes
     * only index 1 keys. A null or empty list adds nothing; a later call overwrites keys with
     * matching name and index and leaves the rest.
     */
    public FeatureUpdateBuilder levels(List<LevelsParams> value) {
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

    public FeatureUpdateParams build() {
      return new FeatureUpdateParams(this);
    }
  }

  /**
   * A separate type from the create class's LevelsParams, so levels built there cannot be passed
   * here; its keys form the inner part of levels[key][index].
   */
  public static final class LevelsParams {

    private final Map<String, Object> formData;

    private LevelsParams(LevelsBuilder builder) {
      // Copying first keeps a built level fixed even if its builder is reused.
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
