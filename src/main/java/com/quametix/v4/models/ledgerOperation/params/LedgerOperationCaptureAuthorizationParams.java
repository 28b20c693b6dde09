/*
 * Models the request that captures an existing authorization: the authorization reference, an ID,
 * an optional amount and timestamp, and metadata. The values are set on the builder and fixed by
 * build(). Each conversion writes them in the order authorization_id, id, amount,
 * ledger_operation_timestamp, metadata, and omits any that are null.
 */
package com.quametix.v4.models.ledgerOperation.params;

import com.quametix.v4.internal.JsonUtil;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LedgerOperationCaptureAuthorizationParams {

  /**
   * Emitted as "authorization_id", ahead of every other key, since it is inserted first.
   */
  private final String authorizationId;

  private final String id;

  private final String amount;

  private final Timestamp ledgerOperationTimestamp;

  /**
   * Shares the builder's map reference, so mutating it after build() changes what every conversion
   * sees.
   */
  private final Map<String, Object> metadata;

  private LedgerOperationCaptureAuthorizationParams(
      LedgerOperationCaptureAuthorizationBuilder builder) {
    authorizationId = builder.authorizationId;
    id = builder.id;
    amount = builder.amount;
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

  /** Amount */
  public String getAmount() {
    return amount;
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
   * Only metadata is converted, via JsonUtil.toJson; the strings and the Timestamp are put in
   * directly. For example, authorizationId "z9" alone yields {authorization_id=z9}, and no fields
   * at all yields an empty map.
   */
  public Map<String, Object> toFormData() {
    Map<String, Object> formData = new LinkedHashMap<>();
    if (authorizationId != null) {
      formData.put("authorization_id", authorizationId);
    }
    if (id != null) {
      formData.put("id", id);
    }
    if (amount != null) {
      formData.put("amount", amount);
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
   * Mirrors toFormData except that metadata stays a map, so nested values are not pre-serialized.
   */
  public Map<String, Object> toJsonMap() {
    Map<String, Object> jsonData = new LinkedHashMap<>();
    if (authorizationId != null) {
      jsonData.put("authorization_id", authorizationId);
    }
    if (id != null) {
      jsonData.put("id", id);
    }
    if (amount != null) {
      jsonData.put("amount", amount);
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
   * Builds on toJsonMap, so the rules for null fields and key order are the same.
   */
  public String toJsonString() {
    return JsonUtil.toJson(toJsonMap()).toString();
  }

  public static LedgerOperationCaptureAuthorizationBuilder builder() {
    return new LedgerOperationCaptureAuthorizationBuilder();
  }

  /**
   * Setters store values as given, with no trimming or checks on amount format. The last call for
   * a field wins.
   */
  public static final class LedgerOperationCaptureAuthorizationBuilder {

    private String authorizationId;

    private String id;

    private String amount;

    private Timestamp ledgerOperationTimestamp;

    private Map<String, Object> metadata;

    private LedgerOperationCaptureAuthorizationBuilder() {}

    public LedgerOperationCaptureAuthorizationBuilder authorizationId(String value) {
      this.authorizationId = value;
      return this;
    }

    public LedgerOperationCaptureAuthorizationBuilder id(String value) {
      this.id = value;
      return this;
    }

    public LedgerOperationCaptureAuthorizationBuilder amount(String value) {
      this.amount = value;
      return this;
    }

    public LedgerOperationCaptureAuthorizationBuilder ledgerOperationTimestamp(Timestamp value) {
      this.ledgerOperationTimestamp = value;
      return this;
    }

    public LedgerOperationCaptureAuthorizationBuilder metadata(Map<String, Object> value) {
      this.metadata = value;
      return this;
    }

    /**
     * Every call returns a new object from the builder's current state. Later setter calls do not
     * affect objects already built, except through the shared metadata map.
     */
    public LedgerOperationCaptureAuthorizationParams build() {
      return new LedgerOperationCaptureAuthorizationParams(this);
    }
  }
}
