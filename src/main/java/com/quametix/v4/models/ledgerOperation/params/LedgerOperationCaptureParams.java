/*
 * Carries the fields for a capture request that names a subscription and unit rather than an
 * authorization: an ID, subscription and unit IDs, an amount as text, a timestamp and metadata.
 * Values flow from the chained builder into final fields at build(). The conversion methods emit
 * the non-null ones in declaration order under snake_case keys.
 */
package com.quametix.v4.models.ledgerOperation.params;

import com.quametix.v4.internal.JsonUtil;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LedgerOperationCaptureParams {

  private final String id;

  private final String subscriptionId;

  private final String unitId;

  /**
   * Kept as a String and passed through unchanged to both maps; nothing here parses or checks its
   * format.
   */
  private final String amount;

  private final Timestamp ledgerOperationTimestamp;

  /**
   * Taken from the builder by reference, so getMetadata returns the same map the caller supplied.
   */
  private final Map<String, Object> metadata;

  private LedgerOperationCaptureParams(LedgerOperationCaptureBuilder builder) {
    id = builder.id;
    subscriptionId = builder.subscriptionId;
    unitId = builder.unitId;
    amount = builder.amount;
    ledgerOperationTimestamp = builder.ledgerOperationTimestamp;
    metadata = builder.metadata;
  }

  /** ID */
  public String getId() {
    return id;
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

  /** Ledger Operation Timestamp */
  public Timestamp getLedgerOperationTimestamp() {
    return ledgerOperationTimestamp;
  }

  /** Metadata */
  public Map<String, Object> getMetadata() {
    return metadata;
  }

  /**
   * Fields are added only when non-null, and LinkedHashMap keeps them in the order written.
   * Metadata is passed through JsonUtil.toJson, while the Timestamp stays an object. For example,
   * subscriptionId "s1", unitId "u2" and amount "7" give {subscription_id=s1, unit_id=u2,
   * amount=7}.
   */
  public Map<String, Object> toFormData() {
    Map<String, Object> formData = new LinkedHashMap<>();
    if (id != null) {
      formData.put("id", id);
    }
    if (subscriptionId != null) {
      formData.put("subscription_id", subscriptionId);
    }
    if (unitId != null) {
      formData.put("unit_id", unitId);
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
   * Produces the same keys as toFormData, but metadata stays a map for the JSON serializer to
   * handle.
   */
  public Map<String, Object> toJsonMap() {
    Map<String, Object> jsonData = new LinkedHashMap<>();
    if (id != null) {
      jsonData.put("id", id);
    }
    if (subscriptionId != null) {
      jsonData.put("subscription_id", subscriptionId);
    }
    if (unitId != null) {
      jsonData.put("unit_id", unitId);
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
   * Serializes toJsonMap, so null fields are absent from the output string.
   */
  public String toJsonString() {
    return JsonUtil.toJson(toJsonMap()).toString();
  }

  public static LedgerOperationCaptureBuilder builder() {
    return new LedgerOperationCaptureBuilder();
  }

  /**
   * Each setter returns the builder itself for chaining and can be called more than once, with the
   * last value kept.
   */
  public static final class LedgerOperationCaptureBuilder {

    private String id;

    private String subscriptionId;

    private String unitId;

    private String amount;

    private Timestamp ledgerOperationTimestamp;

    private Map<String, Object> metadata;

    private LedgerOperationCaptureBuilder() {}

    public LedgerOperationCaptureBuilder id(String value) {
      this.id = value;
      return this;
    }

    public LedgerOperationCaptureBuilder subscriptionId(String value) {
      this.subscriptionId = value;
      return this;
    }

    public LedgerOperationCaptureBuilder unitId(String value) {
      this.unitId = value;
      return this;
    }

    public LedgerOperationCaptureBuilder amount(String value) {
      this.amount = value;
      return this;
    }

    public LedgerOperationCaptureBuilder ledgerOperationTimestamp(Timestamp value) {
      this.ledgerOperationTimestamp = value;
      return this;
    }

    public LedgerOperationCaptureBuilder metadata(Map<String, Object> value) {
      this.metadata = value;
      return this;
    }

    /**
     * Does no validation, so required fields are not enforced here, and an all-null object
     * converts to empty maps.
     */
    public LedgerOperationCaptureParams build() {
      return new LedgerOperationCaptureParams(this);
    }
  }
}
