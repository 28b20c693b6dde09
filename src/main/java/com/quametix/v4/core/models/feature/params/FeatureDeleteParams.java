/*
 * Creates the form-data map for a feature deletion via a builder that adds no entries, so the map
 * is always empty.
 */
package com.quametix.v4.core.models.feature.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FeatureDeleteParams {

  private final Map<String, Object> formData;

  private FeatureDeleteParams(FeatureDeleteBuilder builder) {
    // The copy detaches this instance from its builder; the wrapper makes the returned map
    // read-only.
    this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
  }

  public Map<String, Object> toFormData() {
    return formData;
  }

  public static FeatureDeleteBuilder builder() {
    return new FeatureDeleteBuilder();
  }

  public static final class FeatureDeleteBuilder {

    private final Map<String, Object> formData = new LinkedHashMap<>();

    private FeatureDeleteBuilder() {}

    public FeatureDeleteParams build() {
      return new FeatureDeleteParams(this);
    }
  }
}
