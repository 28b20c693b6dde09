/*
 * Builds an immutable form-data map for a feature activation through a builder with no setters, so
 * every built map is empty.
 */
package com.quametix.v4.core.models.feature.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FeatureActivateParams {

  private final Map<String, Object> formData;

  private FeatureActivateParams(FeatureActivateBuilder builder) {
    // Copies the builder's map before wrapping it read-only, so the result is detached from the
    // builder.
    this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
  }

  public Map<String, Object> toFormData() {
    return formData;
  }

  public static FeatureActivateBuilder builder() {
    return new FeatureActivateBuilder();
  }

  public static final class FeatureActivateBuilder {

    private final Map<String, Object> formData = new LinkedHashMap<>();

    private FeatureActivateBuilder() {}

    public FeatureActivateParams build() {
      return new FeatureActivateParams(this);
    }
  }
}
