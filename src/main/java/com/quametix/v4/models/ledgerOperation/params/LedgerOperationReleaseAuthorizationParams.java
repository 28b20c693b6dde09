/*
 * Models the request that releases an authorization: the authorization reference, an ID, a
 * timestamp and metadata. There is no amount field. A chained builder fills the values, build()
 * fixes them, and each conversion writes only the non-null ones in field order.
 */
package com.quametix.v4.models.ledgerOperation.params;

import com.quametix.v4.internal.JsonUtil;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LedgerOperationReleaseAuthorizationParams {

  private final String authorizationId;

  private final String id;

  private final Timestamp ledgerOperationTimestamp;

  /**
   * Assigned from the builder without copying, so changes to the caller's map after build() are
   * visible here.
   */
  private final Map<String, Object> metadata;

  private LedgerOperationReleaseAuthorizationParams(
      LedgerOperationReleaseAuthorizationBuilder builder) {
    authorizationId = builder.authorizationId;
    id = builder.id;
    ledgerOperationTimestamp = builder.ledgerOperationTimestamp;
    metadata = builder.metadata;
  }

  /** Authorization ID */
  public String getAuthorizationId() {
    return authorizationId;
  }

  /** ID */
  public String getId() {
    return id;
  }

  /** Ledger Operation Timestamp */
  public Timestamp getLedgerOperationTimestamp() {
    return ledgerOperationTimestamp;
  }

  /** Metadata */
  public Map<String, Object> getMetadata() {
    return metadata;
  }

  /**
   * Metadata is the one value sent through JsonUtil.toJson, and the Timestamp is stored as an
   * object. For example, authorizationId "r4" and id "x1" give {authorization_id=r4, id=x1}, and
   * an empty builder gives an empty map.
   */
  public Map<String, Object> toFormData() {
    Map<String, Object> formData = new LinkedHashMap<>();
    if (authorizationId != null) {
      formData.put("authorization_id", authorizationId);
    }
    if (id != null) {
      formData.put("id", id);
    }
    if (ledgerOperationTimestamp != null) {
      formData.put("ledger_operation_timestamp", ledgerOperationTimestamp);
    }
    if (metadata != null) {
      formData.put("metadata", JsonUtil.toJson(metadata));
    }
    return formData;
  }

  /**
   * Matches toFormData key for key, but it leaves metadata as the original map.
   */
  public Map<String, Object> toJsonMap() {
    Map<String, Object> jsonData = new LinkedHashMap<>();
    if (authorizationId != null) {
      jsonData.put("authorization_id", authorizationId);
    }
    if (id != null) {
      jsonData.put("id", id);
    }
    if (ledgerOperationTimestamp != null) {
      jsonData.put("ledger_operation_timestamp", ledgerOperationTimestamp);
    }
    if (metadata != null) {
      jsonData.put("metadata", metadata);
    }
    return jsonData;
  }

  /**
   * Serializes toJsonMap, so it follows the same rule of omitting nulls.
   */
  public String toJsonString() {
    return JsonUtil.toJson(toJsonMap()).toString();
  }

  public static LedgerOperationReleaseAuthorizationBuilder builder() {
    return new LedgerOperationReleaseAuthorizationBuilder();
  }

  public static final class LedgerOperationReleaseAuthorizationBuilder {

    private String authorizationId;

    private String id;

    private Timestamp ledgerOperationTimestamp;

    private Map<String, Object> metadata;

    private LedgerOperationReleaseAuthorizationBuilder() {}

    public LedgerOperationReleaseAuthorizationBuilder authorizationId(String value) {
      this.authorizationId = value;
      return this;
    }

    public LedgerOperationReleaseAuthorizationBuilder id(String value) {
      this.id = value;
      return this;
    }

    public LedgerOperationReleaseAuthorizationBuilder ledgerOperationTimestamp(Timestamp value) {
      this.ledgerOperationTimestamp = value;
      return this;
    }

    public LedgerOperationReleaseAuthorizationBuilder metadata(Map<String, Object> value) {
      this.metadata = value;
      return this;
    }

    /**
     * Creates a new object from the current builder values, with no field required.
     */
    public LedgerOperationReleaseAuthorizationParams build() {
      return new LedgerOperationReleaseAuthorizationParams(this);
    }
  }
}
