/*
 * Carries the fields for an authorize request: an ID, the subscription and unit, an amount and two
 * timestamps, plus metadata. The builder collects the values and build() copies them into final
 * fields. toFormData and toJsonMap then emit only the non-null ones, in declaration order, because
 * LinkedHashMap keeps insertion order. toJsonString serializes the JSON map.
 */
package com.quametix.v4.models.ledgerOperation.params;

import com.quametix.v4.internal.JsonUtil;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LedgerOperationAuthorizeParams {

  private final String id;

  private final String subscriptionId;

  private final String unitId;

  private final String amount;

  /**
   * Sent as "ledger_operation_timestamp". It is kept apart from autoReleaseTimestamp, and each one
   * is emitted only when set.
   */
  private final Timestamp ledgerOperationTimestamp;

  private final Timestamp autoReleaseTimestamp;

  /**
   * Holds the builder's map reference, not a copy, so the object is only as immutable as that map.
   */
  private final Map<String, Object> metadata;

  private LedgerOperationAuthorizeParams(LedgerOperationAuthorizeBuilder builder) {
    id = builder.id;
    subscriptionId = builder.subscriptionId;
    unitId = builder.unitId;
    amount = builder.amount;
    ledgerOperationTimestamp = builder.ledgerOperationTimestamp;
    autoReleaseTimestamp = builder.autoReleaseTimestamp;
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

  /** Auto Release Timestamp */
  public Timestamp getAutoReleaseTimestamp() {
    return autoReleaseTimestamp;
  }

  /** Metadata */
  public Map<String, Object> getMetadata() {
    return metadata;
  }

  /**
   * Puts fields in declaration order and skips nulls. Metadata alone is run through
   * JsonUtil.toJson, and both Timestamps go in as objects. For example, id "a1" with amount "3"
   * and autoReleaseTimestamp set gives keys id, amount, auto_release_timestamp in that order.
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
    if (autoReleaseTimestamp != null) {
      formData.put("auto_release_timestamp", autoReleaseTimestamp);
    }
    if (metadata != null) {
      formData.put("metadata", JsonUtil.toJson(metadata));
    }
    return formData;
  }

  /**
   * Same keys and order as toFormData, but the metadata map is inserted as the raw map.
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
    if (autoReleaseTimestamp != null) {
      jsonData.put("auto_release_timestamp", autoReleaseTimestamp);
    }
    if (metadata != null) {
      jsonData.put("metadata", metadata);
    }
    return jsonData;
  }

  /**
   * Uses toJsonMap, so form data and JSON can differ only in how metadata is represented.
   */
  public String toJsonString() {
    return JsonUtil.toJson(toJsonMap()).toString();
  }

  public static LedgerOperationAuthorizeBuilder builder() {
    return new LedgerOperationAuthorizeBuilder();
  }

  /**
   * Fields default to null, and each setter overwrites the previous value. Passing null clears a
   * field, so it is left out of every conversion.
   */
  public static final class LedgerOperationAuthorizeBuilder {

    private String id;

    private String subscriptionId;

    private String unitId;

    private String amount;

    private Timestamp ledgerOperationTimestamp;

    private Timestamp autoReleaseTimestamp;

    private Map<String, Object> metadata;

    private LedgerOperationAuthorizeBuilder() {}

    public LedgerOperationAuthorizeBuilder id(String value) {
      this.id = value;
      return this;
    }

    public LedgerOperationAuthorizeBuilder subscriptionId(String value) {
      this.subscriptionId = value;
      return this;
    }

    public LedgerOperationAuthorizeBuilder unitId(String value) {
      this.unitId = value;
      return this;
    }

    public LedgerOperationAuthorizeBuilder amount(String value) {
      this.amount = value;
      return this;
    }

    public LedgerOperationAuthorizeBuilder ledgerOperationTimestamp(Timestamp value) {
      this.ledgerOperationTimestamp = value;
      return this;
    }

    public LedgerOperationAuthorizeBuilder autoReleaseTimestamp(Timestamp value) {
      this.autoReleaseTimestamp = value;
      return this;
    }

    public LedgerOperationAuthorizeBuilder metadata(Map<String, Object> value) {
      this.metadata = value;
      return this;
    }

    /**
     * Builds without checks, so an object with every field null is allowed and converts to empty
     * maps.
     */
    public LedgerOperationAuthorizeParams build() {
      return new LedgerOperationAuthorizeParams(this);
    }
  }
}
