/*
 * Holds the inputs for an allocate request as an immutable object filled in through a nested
 * builder. Callers chain setters on the builder from builder(), call build(), then convert the
 * result to a form-data map, a JSON map or a JSON string. Each conversion skips null fields and
 * writes the rest under snake_case keys.
 */
package com.quametix.v4.models.ledgerOperation.params;

import com.quametix.v4.internal.JsonUtil;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LedgerOperationAllocateParams {

  private final String subscriptionId;

  private final String unitId;

  private final String amount;

  private final Timestamp expiresAt;

  /**
   * Assigned straight from the builder and returned as is by getMetadata, so edits to the caller's
   * map after build() appear in later conversions.
   */
  private final Map<String, Object> metadata;

  private LedgerOperationAllocateParams(LedgerOperationAllocateBuilder builder) {
    subscriptionId = builder.subscriptionId;
    unitId = builder.unitId;
    amount = builder.amount;
    expiresAt = builder.expiresAt;
    metadata = builder.metadata;
  }

  /** Subscription ID */
  public String getSubscriptionId() {
    return subscriptionId;
  }

  /** Unit ID */
  public String getUnitId() {
    return unitId;
  }

  /** Amount */
  public String getAmount() {
    return amount;
  }

  /** Expires At */
  public Timestamp getExpiresAt() {
    return expiresAt;
  }

  /** Metadata */
  public Map<String, Object> getMetadata() {
    return metadata;
  }

  /**
   * Metadata is the only value transformed, through JsonUtil.toJson; the Timestamp is stored as an
   * object. For example, setting only unitId "u1" and amount "10" gives {unit_id=u1, amount=10}.
   * With nothing set, the map is empty.
   */
  public Map<String, Object> toFormData() {
    Map<String, Object> formData = new LinkedHashMap<>();
    if (subscriptionId != null) {
      formData.put("subscription_id", subscriptionId);
    }
    if (unitId != null) {
      formData.put("unit_id", unitId);
    }
    if (amount != null) {
      formData.put("amount", amount);
    }
    if (expiresAt != null) {
      formData.put("expires_at", expiresAt);
    }
    if (metadata != null) {
      formData.put("metadata", JsonUtil.toJson(metadata));
    }
    return formData;
  }

  /**
   * Unlike toFormData, this puts the metadata map in unchanged and leaves serialization to the
   * caller.
   */
  public Map<String, Object> toJsonMap() {
    Map<String, Object> jsonData = new LinkedHashMap<>();
    if (subscriptionId != null) {
      jsonData.put("subscription_id", subscriptionId);
    }
    if (unitId != null) {
      jsonData.put("unit_id", unitId);
    }
    if (amount != null) {
      jsonData.put("amount", amount);
    }
    if (expiresAt != null) {
      jsonData.put("expires_at", expiresAt);
    }
    if (metadata != null) {
      jsonData.put("metadata", metadata);
    }
    return jsonData;
  }

  /**
   * Serializes the output of toJsonMap, so it drops the same null fields.
   */
  public String toJsonString() {
    return JsonUtil.toJson(toJsonMap()).toString();
  }

  public static LedgerOperationAllocateBuilder builder() {
    return new LedgerOperationAllocateBuilder();
  }

  public static final class LedgerOperationAllocateBuilder {

    private String subscriptionId;

    private String unitId;

    private String amount;

    private Timestamp expiresAt;

    private Map<String, Object> metadata;

    private LedgerOperationAllocateBuilder() {}

    public LedgerOperationAllocateBuilder subscriptionId(String value) {
      this.subscriptionId = value;
      return this;
    }

    public LedgerOperationAllocateBuilder unitId(String value) {
      this.unitId = value;
      return this;
    }

    public LedgerOperationAllocateBuilder amount(String value) {
      this.amount = value;
      return this;
    }

    public LedgerOperationAllocateBuilder expiresAt(Timestamp value) {
      this.expiresAt = value;
      return this;
    }

    public LedgerOperationAllocateBuilder metadata(Map<String, Object> value) {
      this.metadata = value;
      return this;
    }

    /**
     * Nothing is required or validated here. Each call reads the builder's current values, so one
     * builder can produce several variants.
     */
    public LedgerOperationAllocateParams build() {
      return new LedgerOperationAllocateParams(this);
    }
  }
}
