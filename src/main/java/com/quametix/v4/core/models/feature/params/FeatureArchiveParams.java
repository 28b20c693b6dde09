/*
 * Produces the read-only form-data map for archiving a feature; the builder offers no way to add
 * entries, so build() always gives an empty map.
 */
package com.quametix.v4.core.models.feature.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FeatureArchiveParams {

  private final Map<String, Object> formData;

  private FeatureArchiveParams(FeatureArchiveBuilder builder) {
    // Wraps a fresh copy, not the builder's own map, so the instance stays fixed.
    this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
  }

  public Map<String, Object> toFormData() {
    return formData;
  }

  public static FeatureArchiveBuilder builder() {
    return new FeatureArchiveBuilder();
  }

  public static final class FeatureArchiveBuilder {

    private final Map<String, Object> formData = new LinkedHashMap<>();

    private FeatureArchiveBuilder() {}

    public FeatureArchiveParams build() {
      return new FeatureArchiveParams(this);
    }
  }
}
