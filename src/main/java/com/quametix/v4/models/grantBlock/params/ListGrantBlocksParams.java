/*
 * Builds an insertion-ordered, read-only map of query parameters for listing grant blocks. A
 * ListGrantBlocksBuilder collects entries in its own map. The filter objects it returns are given
 * that same live map and the builder. The sort helpers write directly into the builder's map and
 * return the builder, so calls can be chained. build() snapshots the map into a params object, and
 * toBuilder() seeds a fresh builder from that snapshot. The enums map constants to wire strings,
 * and _UNKNOWN stands for null or unrecognised input.
 */
package com.quametix.v4.models.grantBlock.params;

import com.quametix.v4.filters.EnumFilter;
import com.quametix.v4.filters.StringFilter;
import com.quametix.v4.filters.TimestampFilter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ListGrantBlocksParams {

  /**
   * Unmodifiable snapshot that keeps the builder's insertion order, so parameters come out in the
   * order they were first set.
   */
  private final Map<String, Object> queryParams;

  private ListGrantBlocksParams(ListGrantBlocksBuilder builder) {

    // Copying before wrapping detaches this object from the builder, so builder calls made after
    // build() do not change it.
    this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
  }

  public Map<String, Object> toQueryParams() {
    // The returned map rejects put or remove with UnsupportedOperationException, so callers must
    // use toBuilder() to derive changed parameters.
    return queryParams;
  }

  public ListGrantBlocksBuilder toBuilder() {
    ListGrantBlocksBuilder builder = new ListGrantBlocksBuilder();
    // The new builder's map is a separate copy, so edits through it leave this object unchanged;
    // the values themselves are shared references.
    builder.queryParams.putAll(this.queryParams);
    return builder;
  }

  public static ListGrantBlocksBuilder builder() {
    return new ListGrantBlocksBuilder();
  }

  /** Builder for ListGrantBlocksParams. */
  public static final class ListGrantBlocksBuilder {

    /**
     * Keys are parameter names, optionally with a bracketed operator suffix. A repeated key
     * replaces the earlier value, so limit(10) then limit(20) leaves "limit" mapped to 20; a null
     * argument is stored as a null value.
     */
    private final Map<String, Object> queryParams = new LinkedHashMap<>();

    private ListGrantBlocksBuilder() {}

    /** Limit for pagination. */
    public ListGrantBlocksBuilder limit(Integer limit) {
      queryParams.put("limit", limit);
      return this;
    }

    /** Offset for pagination. */
    public ListGrantBlocksBuilder offset(String offset) {
      queryParams.put("offset", offset);
      return this;
    }

    /** Retrieve all grant blocks for a given subscription */
    public SubscriptionIdFilter subscriptionId() {
      // The filter receives the live map rather than a copy, so anything it records shows up in
      // this builder and in later build() snapshots.
      return new SubscriptionIdFilter("subscription_id", this, queryParams);
    }

    /** Retrieve all grant blocks for a given unit */
    public UnitIdFilter unitId() {
      return new UnitIdFilter("unit_id", this, queryParams);
    }

    /** account_type filter */
    public com.quametix.v4.models.grantBlock.params.ListGrantBlocksParams.ListGrantBlocksBuilder.AccountTypeFilter accountType() {
      return new com.quametix.v4.models.grantBlock.params.ListGrantBlocksParams.ListGrantBlocksBuilder.AccountTypeFilter(
          "account_type", this, queryParams);
    }

    /** Retrieve all grant blocks with effective_from within the specified timestamp range */
    public EffectiveFromFilter effectiveFrom() {
      return new EffectiveFromFilter("effective_from", this, queryParams);
    }

    /** Retrieve all grant blocks with expires_at within the specified timestamp range */
    public ExpiresAtFilter expiresAt() {
      return new ExpiresAtFilter("expires_at", this, queryParams);
    }

    /** Retrieve all grant blocks that were created within the specified timestamp range */
    public CreatedAtFilter createdAt() {
      return new CreatedAtFilter("created_at", this, queryParams);
    }

    /** To order grant blocks(s) by fields specified */
    public SortBySortBuilder sortBy() {
      // No map is passed here; the SortDirection reached from it writes through
      // builder.queryParams directly.
      return new SortBySortBuilder("sort_by", this);
    }

    /**
     * May be called repeatedly; each call snapshots the current state, so params built earlier
     * keep their older entries.
     */
    public ListGrantBlocksParams build() {
      return new ListGrantBlocksParams(this);
    }

    public static final class SubscriptionIdFilter extends StringFilter<ListGrantBlocksBuilder> {

      SubscriptionIdFilter(
          String fieldName,
          ListGrantBlocksBuilder builder,
          Map<String, Object> params) {
        super(fieldName, builder, params);
      }
    }

    public static final class UnitIdFilter extends StringFilter<ListGrantBlocksBuilder> {

      UnitIdFilter(
          String fieldName,
          ListGrantBlocksBuilder builder,
          Map<String, Object> params) {
        super(fieldName, builder, params);
      }
    }

    public static final class AccountTypeFilter extends EnumFilter<AccountType, ListGrantBlocksBuilder> {

      AccountTypeFilter(
          String fieldName,
          ListGrantBlocksBuilder builder,
          Map<String, Object> params) {
        // AccountType::getValue supplies the string stored for each enum argument, for example
        // OVERDRAFT becomes "overdraft".
        super(fieldName, builder, params, AccountType::getValue);
      }

      /** @deprecated Use {@link #is(AccountType)} instead. */
      @Deprecated public ListGrantBlocksBuilder is(String value) {
        // Stores the raw string under "account_type[is]" with no check against AccountType, so any
        // text is accepted.
        params.put(fieldName + "[is]", value);
        return builder;
      }

      /** @deprecated Use {@link #isNot(AccountType)} instead. */
      @Deprecated public ListGrantBlocksBuilder isNot(String value) {
        params.put(fieldName + "[is_not]", value);
        return builder;
      }

      /** @deprecated Use {@link #in(AccountType...)} instead. */
      @Deprecated public ListGrantBlocksBuilder in(String... values) {
        // For in("provisioned", "overdraft") this stores "account_type[in]" mapped to
        // "[provisioned,overdraft]". With no arguments it stores "[]".
        params.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
        return builder;
      }

      /** @deprecated Use {@link #notIn(AccountType...)} instead. */
      @Deprecated public ListGrantBlocksBuilder notIn(String... values) {
        params.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
        return builder;
      }
    }

    public static final class EffectiveFromFilter extends TimestampFilter<ListGrantBlocksBuilder> {
      EffectiveFromFilter(
          String fieldName,
          ListGrantBlocksBuilder builder,
          Map<String, Object> params) {
        super(fieldName, builder, params);
      }
    }

    public static final class ExpiresAtFilter extends TimestampFilter<ListGrantBlocksBuilder> {
      ExpiresAtFilter(
          String fieldName,
          ListGrantBlocksBuilder builder,
          Map<String, Object> params) {
        super(fieldName, builder, params);
      }
    }

    public static final class CreatedAtFilter extends TimestampFilter<ListGrantBlocksBuilder> {
      CreatedAtFilter(
          String fieldName,
          ListGrantBlocksBuilder builder,
          Map<String, Object> params) {
        super(fieldName, builder, params);
      }
    }

    /**
     * First step of sorting: choosing a field here returns a SortDirection, which records the
     * entry only when asc() or desc() is called.
     */
    public static final class SortBySortBuilder {
      private final String fieldName;
      private final ListGrantBlocksBuilder builder;

      SortBySortBuilder(String fieldName, ListGrantBlocksBuilder builder) {
        this.fieldName = fieldName;
        this.builder = builder;
      }

      /** Sort by effective_from attribute */
      public SortDirection effective_from() {
        return new SortDirection(this.fieldName, "effective_from", builder);
      }

      /** Sort by expires_at attribute */
      public SortDirection expires_at() {
        return new SortDirection(this.fieldName, "expires_at", builder);
      }

      /** Sort by created_at attribute */
      public SortDirection created_at() {
        return new SortDirection(this.fieldName, "created_at", builder);
      }
    }

    public static final class SortDirection {
      private final String fieldName;
      private final String selectedField;
      private final ListGrantBlocksBuilder builder;

      SortDirection(
          String fieldName, String selectedField, ListGrantBlocksBuilder builder) {
        this.fieldName = fieldName;
        this.selectedField = selectedField;
        this.builder = builder;
      }

      public ListGrantBlocksBuilder asc() {
        // sortBy().created_at().asc() stores "sort_by[asc]" mapped to "created_at". Asc and desc
        // use different keys, so both can coexist, but a second asc() replaces the first asc()
        // field.
        builder.queryParams.put(this.fieldName + "[asc]", this.selectedField);
        return this.builder;
      }

      public ListGrantBlocksBuilder desc() {
        // sortBy().expires_at().desc() yields "sort_by[desc]" mapped to "expires_at".
        builder.queryParams.put(this.fieldName + "[desc]", this.selectedField);
        return this.builder;
      }
    }
  }

  public enum SortByDesc {
    EFFECTIVE_FROM("effective_from"),
    EXPIRES_AT("expires_at"),
    CREATED_AT("created_at"),
    _UNKNOWN(null);

    private final String value;

    SortByDesc(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * The match is exact and case-sensitive: "created_at" gives CREATED_AT, while "CREATED_AT",
     * null or any other text gives _UNKNOWN.
     */
    public static SortByDesc fromString(String value) {
      if (value == null) {
        return _UNKNOWN;
      }
      for (SortByDesc type : values()) {
        // The null check skips _UNKNOWN, whose value is null, so no input string can select it by
        // matching.
        if (type.value != null && type.value.equals(value)) {
          return type;
        }
      }
      return _UNKNOWN;
    }
  }

  public enum SortByAsc {
    EFFECTIVE_FROM("effective_from"),
    EXPIRES_AT("expires_at"),
    CREATED_AT("created_at"),
    _UNKNOWN(null);

    private final String value;

    SortByAsc(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Same lookup as SortByDesc.fromString: an exact string match, or _UNKNOWN for null or no
     * match.
     */
    public static SortByAsc fromString(String value) {
      if (value == null) {
        return _UNKNOWN;
      }
      for (SortByAsc type : values()) {
        if (type.value != null && type.value.equals(value)) {
          return type;
        }
      }
      return _UNKNOWN;
    }
  }

  public enum AccountTypeIs {
    PROVISIONED("provisioned"),
    OVERDRAFT("overdraft"),
    _UNKNOWN(null);

    private final String value;

    AccountTypeIs(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * "provisioned" gives PROVISIONED, and unknown text such as "Provisioned" gives _UNKNOWN.
     */
    public static AccountTypeIs fromString(String value) {
      if (value == null) {
        return _UNKNOWN;
      }
      for (AccountTypeIs type : values()) {
        if (type.value != null && type.value.equals(value)) {
          return type;
        }
      }
      return _UNKNOWN;
    }
  }

  /**
   * The enum AccountTypeFilter accepts; its getValue result is the stored string, and _UNKNOWN's
   * value is null.
   */
  public enum AccountType {
    PROVISIONED("provisioned"),
    OVERDRAFT("overdraft"),
    _UNKNOWN(null);

    private final String value;

    AccountType(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns _UNKNOWN rather than throwing on null or unrecognised input, so callers must check
     * for it themselves.
     */
    public static AccountType fromString(String value) {
      if (value == null) {
        return _UNKNOWN;
      }
      for (AccountType type : values()) {
        if (type.value != null && type.value.equals(value)) {
          return type;
        }
      }
      return _UNKNOWN;
    }
  }
}
