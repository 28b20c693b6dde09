/*
 * Builds an immutable, insertion-ordered query-parameter map for retrieving a feature; the builder
 * has no setters, so a built map is always empty.
 */
package com.quametix.v4.core.models.feature.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FeatureRetrieveParams {

  private final Map<String, Object> queryParams;

  private FeatureRetrieveParams(FeatureRetrieveBuilder builder) {
    this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
  }

  public Map<String, Object> toQueryParams() {
    return queryParams;
  }

  /**
   * Seeds a new builder with a copy of these entries, so editing it never changes this instance.
   */
  public FeatureRetrieveBuilder toBuilder() {
    FeatureRetrieveBuilder builder = new FeatureRetrieveBuilder();
    builder.queryParams.putAll(this.queryParams);
    return builder;
  }

  public static FeatureRetrieveBuilder builder() {
    return new FeatureRetrieveBuilder();
  }

  public static final class FeatureRetrieveBuilder {

    private final Map<String, Object> queryParams = new LinkedHashMap<>();

    private FeatureRetrieveBuilder() {}

    public FeatureRetrieveParams build() {
      return new FeatureRetrieveParams(this);
    }
  }
}
