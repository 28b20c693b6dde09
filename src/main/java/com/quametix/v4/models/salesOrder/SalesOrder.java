/*
 * Maps a sales order JSON document onto read-only Java objects. Every fromJson entry point,
 * whether given text or a Map, ends in a field-reading overload. That overload copies each
 * snake_case key into a private camelCase field through JsonUtil. It turns coded strings into
 * nested enums through their fromString lookup, and it hands sub-objects and arrays to the nested
 * classes' own fromJson. There are no setters, and fields are written only inside fromJson. Each
 * class overrides toString, equals and hashCode over all of its fields, so equality is value-based
 * through the whole tree.
 */
package com.quametix.v4.models.salesOrder;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.sql.Timestamp;
import java.util.Objects;

/**
 * Root of the parsed tree: scalar order fields, one enum, four string lists, and lists or single
 * instances of the nested classes below. All fields are reference types with no initialisers, so
 * an instance made through the implicit public constructor has every field null. One produced by
 * fromJson always has status set to a constant, even when the key is missing. Callers therefore
 * need null checks for scalars, lists and sub-objects, but not for status after parsing.
 */
public class SalesOrder {

  private String id;
  private Integer version;
  private String renewedFromOrderId;
  private Timestamp updatedAt;
  private Timestamp createdAt;

  public String getId() {
    return id;
  }

  public Integer getVersion() {
    return version;
  }

  public String getRenewedFromOrderId() {
    return renewedFromOrderId;
  }

  public Timestamp getUpdatedAt() {
    return updatedAt;
  }

  public Timestamp getCreatedAt() {
    return createdAt;
  }

  /**
   * Wire values for the order status. Each constant stores the exact lowercase string used in
   * JSON, while _UNKNOWN stores null and catches anything missing or unrecognised. Every enum in
   * this file repeats the same constant-plus-_UNKNOWN layout and lookup, so a change to the
   * matching rules here has to be made in each of them to keep parsing consistent.
   */
  public enum Status {
    ACTIVE("active"),
    COMPLETED("completed"),
    _UNKNOWN(null);

    private final String value;

    Status(String value) {
      this.value = value;
    }

    /**
     * Returns the JSON string for the constant, or null for _UNKNOWN, so the original unrecognised
     * text cannot be recovered from an _UNKNOWN value.
     */
    public String getValue() {
      return value;
    }

    /**
     * Converts a JSON string to a constant by a linear scan over values(). For example "active"
     * returns ACTIVE and "completed" returns COMPLETED. "Active", " active" or any other text
     * returns _UNKNOWN, because matching uses String.equals with no trimming or case folding. The
     * method never returns null and never throws for unmatched input.
     */
    public static Status fromString(String value) {
      if (value == null) {
        return _UNKNOWN;
      }
      // The enumValue.value != null guard skips _UNKNOWN, whose value is null; without it, calling
      // equals on that null field would throw NullPointerException once the scan reached the last
      // constant.
      for (Status enumValue : Status.values()) {
        if (enumValue.value != null && enumValue.value.equals(value)) {
          return enumValue;
        }
      }
      // Reached when no constant matched; mapping unknown text to _UNKNOWN instead of throwing
      // lets a document carrying a new status code still parse.
      return _UNKNOWN;
    }
  }

  private String poNumber;
  /**
   * Kept as the raw text JsonUtil.getString returns; nothing in this class parses or validates its
   * contents.
   */
  private String metaData;
  private String quoteId;
  /**
   * Both dates come from JsonUtil.getTimestamp, and no ordering between effectiveDate and endDate
   * is checked anywhere in this class.
   */
  private Timestamp effectiveDate;
  private Timestamp endDate;
  private String businessEntityId;
  private String customerId;
  private String subscriptionId;
  private String currencyCode;
  /**
   * Filled only from the subscription_ids array and independent of subscriptionId above; the
   * parser does not check that the single id appears in the list.
   */
  private java.util.List<String> subscriptionIds;
  private Status status;

  public String getPoNumber() {
    return poNumber;
  }

  public String getMetaData() {
    return metaData;
  }

  public String getQuoteId() {
    return quoteId;
  }

  public Timestamp getEffectiveDate() {
    return effectiveDate;
  }

  public Timestamp getEndDate() {
    return endDate;
  }

  public String getBusinessEntityId() {
    return businessEntityId;
  }

  public String getCustomerId() {
    return customerId;
  }

  public String getSubscriptionId() {
    return subscriptionId;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  /**
   * Returns the stored list itself, not a copy, so any change a caller makes through it, where the
   * list allows changes, alters this order's equals and hashCode results.
   */
  public java.util.List<String> getSubscriptionIds() {
    return subscriptionIds;
  }

  /**
   * After fromJson this is never null: a missing or unrecognised status arrives as
   * Status._UNKNOWN.
   */
  public Status getStatus() {
    return status;
  }

  /**
   * The three deprecated id lists are still read in fromJson and still take part in toString,
   * equals and hashCode, so two orders that differ only in these lists compare unequal.
   */
  @Deprecated private java.util.List<String> invoiceIds;
  @Deprecated private java.util.List<String> creditNoteIds;
  @Deprecated private java.util.List<String> unbilledChargeIds;

  /**
   * Boxed, so it can hold null; using it directly in an if or with ! unboxes it and throws
   * NullPointerException when it is null.
   */
  private Boolean deleted;

  @Deprecated
  public java.util.List<String> getInvoiceIds() {
    return invoiceIds;
  }

  @Deprecated
  public java.util.List<String> getCreditNoteIds() {
    return creditNoteIds;
  }

  @Deprecated
  public java.util.List<String> getUnbilledChargeIds() {
    return unbilledChargeIds;
  }

  public Boolean getDeleted() {
    return deleted;
  }

  /**
   * One entry of the line_items array. Prices, quantities and amounts are kept as the strings
   * JsonUtil.getString returns, with no numeric parsing, so arithmetic on them needs an explicit
   * conversion. Because they are compared as text, amounts such as "10" and "10.00" count as
   * different values, and equals reflects that.
   */
  public static class LineItems {
    private String id;
    private String associationId;
    private String itemPriceId;
    private String name;
    private String quantity;
    private String unitPrice;
    private String billableUnitPrice;
    private String billableQuantity;
    private String billableAmount;
    /**
     * Read as an Integer independently of billingPeriodUnit; nothing here checks that both are
     * present together or that the number is positive.
     */
    private Integer billingPeriod;

    /**
     * Uses the same four wire strings as FreePeriodUnit and Discounts.PeriodUnit but is a separate
     * type. BillingPeriodUnit.MONTH is not equal to FreePeriodUnit.MONTH, and converting between
     * them has to go through getValue and the other enum's fromString.
     */
    public enum BillingPeriodUnit {
      DAY("day"),
      WEEK("week"),
      MONTH("month"),
      YEAR("year"),
      _UNKNOWN(null);

      private final String value;

      BillingPeriodUnit(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      /**
       * Example: "week" gives WEEK, while "weeks" or null give _UNKNOWN.
       */
      public static BillingPeriodUnit fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (BillingPeriodUnit enumValue : BillingPeriodUnit.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private BillingPeriodUnit billingPeriodUnit;
    private Integer servicePeriodDays;

    /**
     * Event codes for charge_on_event, each matched as an exact string, so "subscription_creation"
     * gives SUBSCRIPTION_CREATION while "subscription-creation" falls through to _UNKNOWN.
     */
    public enum ChargeOnEvent {
      SUBSCRIPTION_CREATION("subscription_creation"),
      SUBSCRIPTION_TRIAL_START("subscription_trial_start"),
      PLAN_ACTIVATION("plan_activation"),
      SUBSCRIPTION_ACTIVATION("subscription_activation"),
      CONTRACT_TERMINATION("contract_termination"),
      _UNKNOWN(null);

      private final String value;

      ChargeOnEvent(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static ChargeOnEvent fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (ChargeOnEvent enumValue : ChargeOnEvent.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    /**
     * fromJson sets this to _UNKNOWN rather than null when charge_on_event yields no string, so an
     * absent key and an unrecognised code look the same to callers.
     */
    private ChargeOnEvent chargeOnEvent;
    private Boolean chargeOnce;
    private Integer billingCycles;

    /**
     * Wire codes for billing_type. ONE_TIME here and Discounts.DurationType.ONE_TIME share a name
     * and wire string but are unrelated types, so they never compare equal.
     */
    public enum BillingType {
      RECURRING("recurring"),
      ONE_TIME("one_time"),
      EVENT_BASED("event_based"),
      _UNKNOWN(null);

      private final String value;

      BillingType(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static BillingType fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (BillingType enumValue : BillingType.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private BillingType billingType;
    private Timestamp startDate;
    private Timestamp endDate;
    private Timestamp trialEnd;
    private Integer freePeriod;

    /**
     * Example: "day" gives DAY, and an empty string gives _UNKNOWN because no constant stores it.
     */
    public enum FreePeriodUnit {
      DAY("day"),
      WEEK("week"),
      MONTH("month"),
      YEAR("year"),
      _UNKNOWN(null);

      private final String value;

      FreePeriodUnit(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static FreePeriodUnit fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (FreePeriodUnit enumValue : FreePeriodUnit.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private FreePeriodUnit freePeriodUnit;

    public String getId() {
      return id;
    }

    public String getAssociationId() {
      return associationId;
    }

    public String getItemPriceId() {
      return itemPriceId;
    }

    public String getName() {
      return name;
    }

    public String getQuantity() {
      return quantity;
    }

    public String getUnitPrice() {
      return unitPrice;
    }

    public String getBillableUnitPrice() {
      return billableUnitPrice;
    }

    public String getBillableQuantity() {
      return billableQuantity;
    }

    public String getBillableAmount() {
      return billableAmount;
    }

    public Integer getBillingPeriod() {
      return billingPeriod;
    }

    public BillingPeriodUnit getBillingPeriodUnit() {
      return billingPeriodUnit;
    }

    public Integer getServicePeriodDays() {
      return servicePeriodDays;
    }

    public ChargeOnEvent getChargeOnEvent() {
      return chargeOnEvent;
    }

    public Boolean getChargeOnce() {
      return chargeOnce;
    }

    public Integer getBillingCycles() {
      return billingCycles;
    }

    public BillingType getBillingType() {
      return billingType;
    }

    public Timestamp getStartDate() {
      return startDate;
    }

    public Timestamp getEndDate() {
      return endDate;
    }

    public Timestamp getTrialEnd() {
      return trialEnd;
    }

    public Integer getFreePeriod() {
      return freePeriod;
    }

    public FreePeriodUnit getFreePeriodUnit() {
      return freePeriodUnit;
    }

    /**
     * Parses JSON text with JsonUtil and hands the result to the overload that reads the fields;
     * JsonUtil.parse, not this method, decides what happens with malformed text.
     */
    public static LineItems fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    /**
     * Accepts an already-decoded map, converts it back to JSON with JsonUtil.toJson and reuses the
     * same field-reading path, so map input and text input follow identical rules.
     */
    public static LineItems fromJson(java.util.Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Reads each field by its snake_case key into a fresh instance. Every assignment reads its own
     * key and none uses a field set earlier, so the order of these lines does not matter. Adding a
     * field means adding a read here and updating toString, equals and hashCode together.
     */
    public static LineItems fromJson(JsonObject jsonObj) {
      LineItems obj = new LineItems();
      obj.id = JsonUtil.getString(jsonObj, "id");
      obj.associationId = JsonUtil.getString(jsonObj, "association_id");
      obj.itemPriceId = JsonUtil.getString(jsonObj, "item_price_id");
      obj.name = JsonUtil.getString(jsonObj, "name");
      obj.quantity = JsonUtil.getString(jsonObj, "quantity");
      obj.unitPrice = JsonUtil.getString(jsonObj, "unit_price");
      obj.billableUnitPrice = JsonUtil.getString(jsonObj, "billable_unit_price");
      obj.billableQuantity = JsonUtil.getString(jsonObj, "billable_quantity");
      obj.billableAmount = JsonUtil.getString(jsonObj, "billable_amount");
      // Read with getInteger, unlike the money and quantity fields above, which stay text.
      obj.billingPeriod = JsonUtil.getInteger(jsonObj, "billing_period");
      {
        // Each enum is read inside its own block so that the local name raw can be reused for the
        // next enum without clashing.
        String raw = JsonUtil.getString(jsonObj, "billing_period_unit");
        // A null raw string and an unmatched one both end as _UNKNOWN, because the explicit null
        // test gives the same result fromString would give for null; the field is never left null.
        obj.billingPeriodUnit =
            raw == null ? BillingPeriodUnit._UNKNOWN : BillingPeriodUnit.fromString(raw);
      }
      obj.servicePeriodDays = JsonUtil.getInteger(jsonObj, "service_period_days");
      {
        String raw = JsonUtil.getString(jsonObj, "charge_on_event");
        obj.chargeOnEvent = raw == null ? ChargeOnEvent._UNKNOWN : ChargeOnEvent.fromString(raw);
      }
      obj.chargeOnce = JsonUtil.getBoolean(jsonObj, "charge_once");
      obj.billingCycles = JsonUtil.getInteger(jsonObj, "billing_cycles");
      {
        String raw = JsonUtil.getString(jsonObj, "billing_type");
        obj.billingType = raw == null ? BillingType._UNKNOWN : BillingType.fromString(raw);
      }
      // The three dates are read independently; startDate, endDate and trialEnd are not compared
      // with one another here.
      obj.startDate = JsonUtil.getTimestamp(jsonObj, "start_date");
      obj.endDate = JsonUtil.getTimestamp(jsonObj, "end_date");
      obj.trialEnd = JsonUtil.getTimestamp(jsonObj, "trial_end");
      obj.freePeriod = JsonUtil.getInteger(jsonObj, "free_period");
      {
        String raw = JsonUtil.getString(jsonObj, "free_period_unit");
        obj.freePeriodUnit = raw == null ? FreePeriodUnit._UNKNOWN : FreePeriodUnit.fromString(raw);
      }

      return obj;
    }

    /**
     * Builds a debug string of every field. Enum fields print their constant name, not the wire
     * value, so a unit read from "month" shows as billingPeriodUnit=MONTH and an unmatched one as
     * billingPeriodUnit=_UNKNOWN. Null fields print as null.
     */
    @Override
    public String toString() {
      return "LineItems{"
          + "id="
          + id
          + ", "
          + "associationId="
          + associationId
          + ", "
          + "itemPriceId="
          + itemPriceId
          + ", "
          + "name="
          + name
          + ", "
          + "quantity="
          + quantity
          + ", "
          + "unitPrice="
          + unitPrice
          + ", "
          + "billableUnitPrice="
          + billableUnitPrice
          + ", "
          + "billableQuantity="
          + billableQuantity
          + ", "
          + "billableAmount="
          + billableAmount
          + ", "
          + "billingPeriod="
          + billingPeriod
          + ", "
          + "billingPeriodUnit="
          + billingPeriodUnit
          + ", "
          + "servicePeriodDays="
          + servicePeriodDays
          + ", "
          + "chargeOnEvent="
          + chargeOnEvent
          + ", "
          + "chargeOnce="
          + chargeOnce
          + ", "
          + "billingCycles="
          + billingCycles
          + ", "
          + "billingType="
          + billingType
          + ", "
          + "startDate="
          + startDate
          + ", "
          + "endDate="
          + endDate
          + ", "
          + "trialEnd="
          + trialEnd
          + ", "
          + "freePeriod="
          + freePeriod
          + ", "
          + "freePeriodUnit="
          + freePeriodUnit
          + "}";
    }

    /**
     * Value equality over every field. The getClass check, rather than instanceof, means a
     * subclass instance never equals a plain LineItems, which keeps the comparison symmetric.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      LineItems that = (LineItems) o;
      // Objects.equals is null-safe, so two line items that both lack a value compare equal on it.
      // Timestamps compare by time including nanoseconds, and the string amounts compare as text.
      return Objects.equals(id, that.id)
          && Objects.equals(associationId, that.associationId)
          && Objects.equals(itemPriceId, that.itemPriceId)
          && Objects.equals(name, that.name)
          && Objects.equals(quantity, that.quantity)
          && Objects.equals(unitPrice, that.unitPrice)
          && Objects.equals(billableUnitPrice, that.billableUnitPrice)
          && Objects.equals(billableQuantity, that.billableQuantity)
          && Objects.equals(billableAmount, that.billableAmount)
          && Objects.equals(billingPeriod, that.billingPeriod)
          && Objects.equals(billingPeriodUnit, that.billingPeriodUnit)
          && Objects.equals(servicePeriodDays, that.servicePeriodDays)
          && Objects.equals(chargeOnEvent, that.chargeOnEvent)
          && Objects.equals(chargeOnce, that.chargeOnce)
          && Objects.equals(billingCycles, that.billingCycles)
          && Objects.equals(billingType, that.billingType)
          && Objects.equals(startDate, that.startDate)
          && Objects.equals(endDate, that.endDate)
          && Objects.equals(trialEnd, that.trialEnd)
          && Objects.equals(freePeriod, that.freePeriod)
          && Objects.equals(freePeriodUnit, that.freePeriodUnit);
    }

    /**
     * Hashes exactly the fields equals compares, so equal line items produce equal hashes and
     * behave correctly as set members or map keys.
     */
    @Override
    public int hashCode() {
      return Objects.hash(
          id,
          associationId,
          itemPriceId,
          name,
          quantity,
          unitPrice,
          billableUnitPrice,
          billableQuantity,
          billableAmount,
          billingPeriod,
          billingPeriodUnit,
          servicePeriodDays,
          chargeOnEvent,
          chargeOnce,
          billingCycles,
          billingType,
          startDate,
          endDate,
          trialEnd,
          freePeriod,
          freePeriodUnit);
    }
  }

  /**
   * Filled in SalesOrder.fromJson by JsonUtil.mapArray, which builds each element with
   * LineItems::fromJson; what this holds when line_items is absent is decided by mapArray.
   */
  private java.util.List<LineItems> lineItems;

  public java.util.List<LineItems> getLineItems() {
    return lineItems;
  }

  /**
   * Address entry from the billing_addresses array. It has the same fields and parsing as
   * ShippingAddresses but is a separate class. Because equals checks getClass, a billing address
   * and a shipping address holding identical data never compare equal.
   */
  public static class BillingAddresses {
    private String firstName;
    private String lastName;
    private String email;
    private String company;
    private String phone;
    private String line1;
    private String line2;
    private String line3;
    private String city;
    private String stateCode;
    private String state;
    private String country;
    private String zip;

    /**
     * Validation state of the address. It is a separate enum type from
     * ShippingAddresses.ValidationStatus even though the constants and wire strings match, so a
     * constant of one never equals a constant of the other.
     */
    public enum ValidationStatus {
      NOT_VALIDATED("not_validated"),
      VALID("valid"),
      PARTIALLY_VALID("partially_valid"),
      INVALID("invalid"),
      _UNKNOWN(null);

      private final String value;

      ValidationStatus(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      /**
       * Example: "partially_valid" gives PARTIALLY_VALID, while "partially valid" with a space
       * gives _UNKNOWN.
       */
      public static ValidationStatus fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (ValidationStatus enumValue : ValidationStatus.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private ValidationStatus validationStatus;

    public String getFirstName() {
      return firstName;
    }

    public String getLastName() {
      return lastName;
    }

    public String getEmail() {
      return email;
    }

    public String getCompany() {
      return company;
    }

    public String getPhone() {
      return phone;
    }

    public String getLine1() {
      return line1;
    }

    public String getLine2() {
      return line2;
    }

    public String getLine3() {
      return line3;
    }

    public String getCity() {
      return city;
    }

    public String getStateCode() {
      return stateCode;
    }

    public String getState() {
      return state;
    }

    public String getCountry() {
      return country;
    }

    public String getZip() {
      return zip;
    }

    public ValidationStatus getValidationStatus() {
      return validationStatus;
    }

    public static BillingAddresses fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static BillingAddresses fromJson(java.util.Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Copies the thirteen text fields straight across and resolves validation_status last. No
     * field is trimmed, normalised or cross-checked, for example state against stateCode.
     */
    public static BillingAddresses fromJson(JsonObject jsonObj) {
      BillingAddresses obj = new BillingAddresses();
      obj.firstName = JsonUtil.getString(jsonObj, "first_name");
      obj.lastName = JsonUtil.getString(jsonObj, "last_name");
      obj.email = JsonUtil.getString(jsonObj, "email");
      obj.company = JsonUtil.getString(jsonObj, "company");
      obj.phone = JsonUtil.getString(jsonObj, "phone");
      obj.line1 = JsonUtil.getString(jsonObj, "line1");
      obj.line2 = JsonUtil.getString(jsonObj, "line2");
      obj.line3 = JsonUtil.getString(jsonObj, "line3");
      obj.city = JsonUtil.getString(jsonObj, "city");
      obj.stateCode = JsonUtil.getString(jsonObj, "state_code");
      obj.state = JsonUtil.getString(jsonObj, "state");
      obj.country = JsonUtil.getString(jsonObj, "country");
      obj.zip = JsonUtil.getString(jsonObj, "zip");
      {
        String raw = JsonUtil.getString(jsonObj, "validation_status");
        obj.validationStatus =
            raw == null ? ValidationStatus._UNKNOWN : ValidationStatus.fromString(raw);
      }

      return obj;
    }

    /**
     * Prints every field verbatim, including name, email and phone, so the result carries the same
     * contact data as the source JSON.
     */
    @Override
    public String toString() {
      return "BillingAddresses{"
          + "firstName="
          + firstName
          + ", "
          + "lastName="
          + lastName
          + ", "
          + "email="
          + email
          + ", "
          + "company="
          + company
          + ", "
          + "phone="
          + phone
          + ", "
          + "line1="
          + line1
          + ", "
          + "line2="
          + line2
          + ", "
          + "line3="
          + line3
          + ", "
          + "city="
          + city
          + ", "
          + "stateCode="
          + stateCode
          + ", "
          + "state="
          + state
          + ", "
          + "country="
          + country
          + ", "
          + "zip="
          + zip
          + ", "
          + "validationStatus="
          + validationStatus
          + "}";
    }

    /**
     * Compares all fourteen fields with Objects.equals, so two addresses that differ only by a
     * trailing space in line1 are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      BillingAddresses that = (BillingAddresses) o;
      return Objects.equals(firstName, that.firstName)
          && Objects.equals(lastName, that.lastName)
          && Objects.equals(email, that.email)
          && Objects.equals(company, that.company)
          && Objects.equals(phone, that.phone)
          && Objects.equals(line1, that.line1)
          && Objects.equals(line2, that.line2)
          && Objects.equals(line3, that.line3)
          && Objects.equals(city, that.city)
          && Objects.equals(stateCode, that.stateCode)
          && Objects.equals(state, that.state)
          && Objects.equals(country, that.country)
          && Objects.equals(zip, that.zip)
          && Objects.equals(validationStatus, that.validationStatus);
    }

    /**
     * Uses the same fourteen fields as equals, which keeps equal addresses on equal hashes.
     */
    @Override
    public int hashCode() {
      return Objects.hash(
          firstName,
          lastName,
          email,
          company,
          phone,
          line1,
          line2,
          line3,
          city,
          stateCode,
          state,
          country,
          zip,
          validationStatus);
    }
  }

  /**
   * A list, so several billing addresses can be held; this class neither picks nor marks any entry
   * as primary.
   */
  private java.util.List<BillingAddresses> billingAddresses;

  public java.util.List<BillingAddresses> getBillingAddresses() {
    return billingAddresses;
  }

  /**
   * One entry of the discounts array. Its fields are parsed independently and no combination is
   * checked. For example, percentage can be set while type is FIXED_AMOUNT, and the entry still
   * parses without complaint.
   */
  public static class Discounts {
    private String id;
    private String invoiceName;

    /**
     * Example: "fixed_amount" gives FIXED_AMOUNT, while "fixed" gives _UNKNOWN.
     */
    public enum Type {
      FIXED_AMOUNT("fixed_amount"),
      PERCENTAGE("percentage"),
      OFFER_QUANTITY("offer_quantity"),
      _UNKNOWN(null);

      private final String value;

      Type(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static Type fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (Type enumValue : Type.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private Type type;

    /**
     * Example: "invoice_amount" gives INVOICE_AMOUNT; any other text, including "INVOICE_AMOUNT",
     * gives _UNKNOWN.
     */
    public enum ApplyOn {
      INVOICE_AMOUNT("invoice_amount"),
      SPECIFIC_ITEM_PRICE("specific_item_price"),
      _UNKNOWN(null);

      private final String value;

      ApplyOn(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static ApplyOn fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (ApplyOn enumValue : ApplyOn.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private ApplyOn applyOn;

    /**
     * Example: "limited_period" gives LIMITED_PERIOD; a missing duration_type also ends as
     * _UNKNOWN.
     */
    public enum DurationType {
      ONE_TIME("one_time"),
      FOREVER("forever"),
      LIMITED_PERIOD("limited_period"),
      _UNKNOWN(null);

      private final String value;

      DurationType(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static DurationType fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (DurationType enumValue : DurationType.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private DurationType durationType;
    /**
     * percentage is a Double while amount stays a string, so the two cannot be compared or
     * combined without converting amount first.
     */
    private Double percentage;
    private String amount;
    private String couponId;
    private Integer period;

    /**
     * Another day/week/month/year enum, separate from the two in LineItems; values move between
     * them only through getValue and fromString.
     */
    public enum PeriodUnit {
      DAY("day"),
      WEEK("week"),
      MONTH("month"),
      YEAR("year"),
      _UNKNOWN(null);

      private final String value;

      PeriodUnit(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static PeriodUnit fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (PeriodUnit enumValue : PeriodUnit.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private PeriodUnit periodUnit;
    private String itemPriceId;
    private Timestamp startDate;
    private Timestamp endDate;

    public String getId() {
      return id;
    }

    public String getInvoiceName() {
      return invoiceName;
    }

    public Type getType() {
      return type;
    }

    public ApplyOn getApplyOn() {
      return applyOn;
    }

    public DurationType getDurationType() {
      return durationType;
    }

    public Double getPercentage() {
      return percentage;
    }

    public String getAmount() {
      return amount;
    }

    public String getCouponId() {
      return couponId;
    }

    public Integer getPeriod() {
      return period;
    }

    public PeriodUnit getPeriodUnit() {
      return periodUnit;
    }

    public String getItemPriceId() {
      return itemPriceId;
    }

    public Timestamp getStartDate() {
      return startDate;
    }

    public Timestamp getEndDate() {
      return endDate;
    }

    public static Discounts fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Discounts fromJson(java.util.Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Resolves the three leading enums before the numeric and text fields; the order only groups
     * them, since each read uses its own key.
     */
    public static Discounts fromJson(JsonObject jsonObj) {
      Discounts obj = new Discounts();
      obj.id = JsonUtil.getString(jsonObj, "id");
      obj.invoiceName = JsonUtil.getString(jsonObj, "invoice_name");
      {
        String raw = JsonUtil.getString(jsonObj, "type");
        obj.type = raw == null ? Type._UNKNOWN : Type.fromString(raw);
      }
      {
        String raw = JsonUtil.getString(jsonObj, "apply_on");
        obj.applyOn = raw == null ? ApplyOn._UNKNOWN : ApplyOn.fromString(raw);
      }
      {
        String raw = JsonUtil.getString(jsonObj, "duration_type");
        obj.durationType = raw == null ? DurationType._UNKNOWN : DurationType.fromString(raw);
      }
      // Because equals uses Objects.equals on this Double, Double.NaN equals NaN there, while 0.0
      // and -0.0 are unequal.
      obj.percentage = JsonUtil.getDouble(jsonObj, "percentage");
      obj.amount = JsonUtil.getString(jsonObj, "amount");
      obj.couponId = JsonUtil.getString(jsonObj, "coupon_id");
      obj.period = JsonUtil.getInteger(jsonObj, "period");
      {
        String raw = JsonUtil.getString(jsonObj, "period_unit");
        obj.periodUnit = raw == null ? PeriodUnit._UNKNOWN : PeriodUnit.fromString(raw);
      }
      obj.itemPriceId = JsonUtil.getString(jsonObj, "item_price_id");
      obj.startDate = JsonUtil.getTimestamp(jsonObj, "start_date");
      obj.endDate = JsonUtil.getTimestamp(jsonObj, "end_date");

      return obj;
    }

    @Override
    public String toString() {
      return "Discounts{"
          + "id="
          + id
          + ", "
          + "invoiceName="
          + invoiceName
          + ", "
          + "type="
          + type
          + ", "
          + "applyOn="
          + applyOn
          + ", "
          + "durationType="
          + durationType
          + ", "
          + "percentage="
          + percentage
          + ", "
          + "amount="
          + amount
          + ", "
          + "couponId="
          + couponId
          + ", "
          + "period="
          + period
          + ", "
          + "periodUnit="
          + periodUnit
          + ", "
          + "itemPriceId="
          + itemPriceId
          + ", "
          + "startDate="
          + startDate
          + ", "
          + "endDate="
          + endDate
          + "}";
    }

    /**
     * Equality over all thirteen fields. couponId and itemPriceId are compared as plain strings,
     * with no lookup of what they refer to.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Discounts that = (Discounts) o;
      return Objects.equals(id, that.id)
          && Objects.equals(invoiceName, that.invoiceName)
          && Objects.equals(type, that.type)
          && Objects.equals(applyOn, that.applyOn)
          && Objects.equals(durationType, that.durationType)
          && Objects.equals(percentage, that.percentage)
          && Objects.equals(amount, that.amount)
          && Objects.equals(couponId, that.couponId)
          && Objects.equals(period, that.period)
          && Objects.equals(periodUnit, that.periodUnit)
          && Objects.equals(itemPriceId, that.itemPriceId)
          && Objects.equals(startDate, that.startDate)
          && Objects.equals(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          id,
          invoiceName,
          type,
          applyOn,
          durationType,
          percentage,
          amount,
          couponId,
          period,
          periodUnit,
          itemPriceId,
          startDate,
          endDate);
    }
  }

  private java.util.List<Discounts> discounts;

  public java.util.List<Discounts> getDiscounts() {
    return discounts;
  }

  /**
   * Mirror of BillingAddresses for the shipping_addresses array, with the same keys, the same
   * parsing and its own ValidationStatus enum. The two classes share no code, so a new key or
   * changed rule in one has to be repeated in the other by hand to keep them aligned.
   */
  public static class ShippingAddresses {
    private String firstName;
    private String lastName;
    private String email;
    private String company;
    private String phone;
    private String line1;
    private String line2;
    private String line3;
    private String city;
    private String stateCode;
    private String state;
    private String country;
    private String zip;

    /**
     * Independent copy of the billing address enum; ShippingAddresses.ValidationStatus.VALID
     * cannot be assigned to, or compare equal with, BillingAddresses.ValidationStatus.VALID.
     */
    public enum ValidationStatus {
      NOT_VALIDATED("not_validated"),
      VALID("valid"),
      PARTIALLY_VALID("partially_valid"),
      INVALID("invalid"),
      _UNKNOWN(null);

      private final String value;

      ValidationStatus(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static ValidationStatus fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (ValidationStatus enumValue : ValidationStatus.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private ValidationStatus validationStatus;

    public String getFirstName() {
      return firstName;
    }

    public String getLastName() {
      return lastName;
    }

    public String getEmail() {
      return email;
    }

    public String getCompany() {
      return company;
    }

    public String getPhone() {
      return phone;
    }

    public String getLine1() {
      return line1;
    }

    public String getLine2() {
      return line2;
    }

    public String getLine3() {
      return line3;
    }

    public String getCity() {
      return city;
    }

    public String getStateCode() {
      return stateCode;
    }

    public String getState() {
      return state;
    }

    public String getCountry() {
      return country;
    }

    public String getZip() {
      return zip;
    }

    public ValidationStatus getValidationStatus() {
      return validationStatus;
    }

    public static ShippingAddresses fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static ShippingAddresses fromJson(java.util.Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Same key-by-key copy as BillingAddresses.fromJson, with each snake_case key feeding its
     * camelCase field, for example state_code into stateCode.
     */
    public static ShippingAddresses fromJson(JsonObject jsonObj) {
      ShippingAddresses obj = new ShippingAddresses();
      obj.firstName = JsonUtil.getString(jsonObj, "first_name");
      obj.lastName = JsonUtil.getString(jsonObj, "last_name");
      obj.email = JsonUtil.getString(jsonObj, "email");
      obj.company = JsonUtil.getString(jsonObj, "company");
      obj.phone = JsonUtil.getString(jsonObj, "phone");
      obj.line1 = JsonUtil.getString(jsonObj, "line1");
      obj.line2 = JsonUtil.getString(jsonObj, "line2");
      obj.line3 = JsonUtil.getString(jsonObj, "line3");
      obj.city = JsonUtil.getString(jsonObj, "city");
      obj.stateCode = JsonUtil.getString(jsonObj, "state_code");
      obj.state = JsonUtil.getString(jsonObj, "state");
      obj.country = JsonUtil.getString(jsonObj, "country");
      obj.zip = JsonUtil.getString(jsonObj, "zip");
      {
        String raw = JsonUtil.getString(jsonObj, "validation_status");
        obj.validationStatus =
            raw == null ? ValidationStatus._UNKNOWN : ValidationStatus.fromString(raw);
      }

      return obj;
    }

    @Override
    public String toString() {
      return "ShippingAddresses{"
          + "firstName="
          + firstName
          + ", "
          + "lastName="
          + lastName
          + ", "
          + "email="
          + email
          + ", "
          + "company="
          + company
          + ", "
          + "phone="
          + phone
          + ", "
          + "line1="
          + line1
          + ", "
          + "line2="
          + line2
          + ", "
          + "line3="
          + line3
          + ", "
          + "city="
          + city
          + ", "
          + "stateCode="
          + stateCode
          + ", "
          + "state="
          + state
          + ", "
          + "country="
          + country
          + ", "
          + "zip="
          + zip
          + ", "
          + "validationStatus="
          + validationStatus
          + "}";
    }

    /**
     * The getClass check keeps shipping and billing entries apart even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      ShippingAddresses that = (ShippingAddresses) o;
      return Objects.equals(firstName, that.firstName)
          && Objects.equals(lastName, that.lastName)
          && Objects.equals(email, that.email)
          && Objects.equals(company, that.company)
          && Objects.equals(phone, that.phone)
          && Objects.equals(line1, that.line1)
          && Objects.equals(line2, that.line2)
          && Objects.equals(line3, that.line3)
          && Objects.equals(city, that.city)
          && Objects.equals(stateCode, that.stateCode)
          && Objects.equals(state, that.state)
          && Objects.equals(country, that.country)
          && Objects.equals(zip, that.zip)
          && Objects.equals(validationStatus, that.validationStatus);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          firstName,
          lastName,
          email,
          company,
          phone,
          line1,
          line2,
          line3,
          city,
          stateCode,
          state,
          country,
          zip,
          validationStatus);
    }
  }

  private java.util.List<ShippingAddresses> shippingAddresses;

  public java.util.List<ShippingAddresses> getShippingAddresses() {
    return shippingAddresses;
  }

  /**
   * One entry of the line_item_tiers array. Units and price are text and packageSize is an
   * Integer. lineItemAssociationId stays a plain string that nothing here looks up among the
   * LineItems entries, so a tier whose id matches no line item still parses.
   */
  public static class LineItemTiers {
    private String startingUnit;
    private String endingUnit;
    private String price;

    /**
     * Example: "package" gives PACKAGE and "flat_fee" gives FLAT_FEE; "flat fee" gives _UNKNOWN.
     */
    public enum PricingType {
      PER_UNIT("per_unit"),
      FLAT_FEE("flat_fee"),
      PACKAGE("package"),
      _UNKNOWN(null);

      private final String value;

      PricingType(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static PricingType fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (PricingType enumValue : PricingType.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private PricingType pricingType;
    private Integer packageSize;
    private String lineItemAssociationId;

    public String getStartingUnit() {
      return startingUnit;
    }

    public String getEndingUnit() {
      return endingUnit;
    }

    public String getPrice() {
      return price;
    }

    public PricingType getPricingType() {
      return pricingType;
    }

    public Integer getPackageSize() {
      return packageSize;
    }

    public String getLineItemAssociationId() {
      return lineItemAssociationId;
    }

    public static LineItemTiers fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static LineItemTiers fromJson(java.util.Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Reads the five scalar keys and pricing_type. Nothing checks that startingUnit is below
     * endingUnit, or that packageSize is set only for PACKAGE pricing.
     */
    public static LineItemTiers fromJson(JsonObject jsonObj) {
      LineItemTiers obj = new LineItemTiers();
      obj.startingUnit = JsonUtil.getString(jsonObj, "starting_unit");
      obj.endingUnit = JsonUtil.getString(jsonObj, "ending_unit");
      obj.price = JsonUtil.getString(jsonObj, "price");
      {
        String raw = JsonUtil.getString(jsonObj, "pricing_type");
        obj.pricingType = raw == null ? PricingType._UNKNOWN : PricingType.fromString(raw);
      }
      obj.packageSize = JsonUtil.getInteger(jsonObj, "package_size");
      obj.lineItemAssociationId = JsonUtil.getString(jsonObj, "line_item_association_id");

      return obj;
    }

    /**
     * Example: a tier read from starting_unit "1", ending_unit "10", price "500" and pricing_type
     * "per_unit", with the other two values null, prints as LineItemTiers{startingUnit=1,
     * endingUnit=10, price=500, pricingType=PER_UNIT, packageSize=null,
     * lineItemAssociationId=null}.
     */
    @Override
    public String toString() {
      return "LineItemTiers{"
          + "startingUnit="
          + startingUnit
          + ", "
          + "endingUnit="
          + endingUnit
          + ", "
          + "price="
          + price
          + ", "
          + "pricingType="
          + pricingType
          + ", "
          + "packageSize="
          + packageSize
          + ", "
          + "lineItemAssociationId="
          + lineItemAssociationId
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      LineItemTiers that = (LineItemTiers) o;
      return Objects.equals(startingUnit, that.startingUnit)
          && Objects.equals(endingUnit, that.endingUnit)
          && Objects.equals(price, that.price)
          && Objects.equals(pricingType, that.pricingType)
          && Objects.equals(packageSize, that.packageSize)
          && Objects.equals(lineItemAssociationId, that.lineItemAssociationId);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          startingUnit, endingUnit, price, pricingType, packageSize, lineItemAssociationId);
    }
  }

  private java.util.List<LineItemTiers> lineItemTiers;

  public java.util.List<LineItemTiers> getLineItemTiers() {
    return lineItemTiers;
  }

  /**
   * Single nested object from payment_configuration, not a list. Its AutoCollection enum is
   * declared below the getter that returns it, which Java allows for nested types.
   */
  public static class PaymentConfiguration {
    private AutoCollection autoCollection;
    private String paymentSourceId;
    private String paymentIntentId;

    /**
     * Offline payment method codes: thirteen named constants plus _UNKNOWN, so fromString compares
     * at most thirteen non-null values before falling back. A code known on the JSON side but not
     * listed here arrives as _UNKNOWN.
     */
    public enum OfflinePaymentMethod {
      NO_PREFERENCE("no_preference"),
      CASH("cash"),
      CHECK("check"),
      BANK_TRANSFER("bank_transfer"),
      ACH_CREDIT("ach_credit"),
      SEPA_CREDIT("sepa_credit"),
      BOLETO("boleto"),
      US_AUTOMATED_BANK_TRANSFER("us_automated_bank_transfer"),
      EU_AUTOMATED_BANK_TRANSFER("eu_automated_bank_transfer"),
      UK_AUTOMATED_BANK_TRANSFER("uk_automated_bank_transfer"),
      JP_AUTOMATED_BANK_TRANSFER("jp_automated_bank_transfer"),
      MX_AUTOMATED_BANK_TRANSFER("mx_automated_bank_transfer"),
      CUSTOM("custom"),
      _UNKNOWN(null);

      private final String value;

      OfflinePaymentMethod(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static OfflinePaymentMethod fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (OfflinePaymentMethod enumValue : OfflinePaymentMethod.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private OfflinePaymentMethod offlinePaymentMethod;

    public AutoCollection getAutoCollection() {
      return autoCollection;
    }

    public String getPaymentSourceId() {
      return paymentSourceId;
    }

    public String getPaymentIntentId() {
      return paymentIntentId;
    }

    public OfflinePaymentMethod getOfflinePaymentMethod() {
      return offlinePaymentMethod;
    }

    /**
     * "on" gives ON and "off" gives OFF. Any other spelling, such as "ON", becomes _UNKNOWN rather
     * than OFF, so code that tests only for OFF will not catch it.
     */
    public enum AutoCollection {
      ON("on"),
      OFF("off"),
      _UNKNOWN(null);

      private final String value;

      AutoCollection(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static AutoCollection fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (AutoCollection enumValue : AutoCollection.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    public static PaymentConfiguration fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static PaymentConfiguration fromJson(java.util.Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Both enums are resolved even when their keys are missing, so after parsing autoCollection
     * and offlinePaymentMethod are never null, while the two id strings are whatever getString
     * returns.
     */
    public static PaymentConfiguration fromJson(JsonObject jsonObj) {
      PaymentConfiguration obj = new PaymentConfiguration();
      {
        String raw = JsonUtil.getString(jsonObj, "auto_collection");
        obj.autoCollection = raw == null ? AutoCollection._UNKNOWN : AutoCollection.fromString(raw);
      }
      obj.paymentSourceId = JsonUtil.getString(jsonObj, "payment_source_id");
      obj.paymentIntentId = JsonUtil.getString(jsonObj, "payment_intent_id");
      {
        String raw = JsonUtil.getString(jsonObj, "offline_payment_method");
        obj.offlinePaymentMethod =
            raw == null ? OfflinePaymentMethod._UNKNOWN : OfflinePaymentMethod.fromString(raw);
      }

      return obj;
    }

    @Override
    public String toString() {
      return "PaymentConfiguration{"
          + "autoCollection="
          + autoCollection
          + ", "
          + "paymentSourceId="
          + paymentSourceId
          + ", "
          + "paymentIntentId="
          + paymentIntentId
          + ", "
          + "offlinePaymentMethod="
          + offlinePaymentMethod
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      PaymentConfiguration that = (PaymentConfiguration) o;
      return Objects.equals(autoCollection, that.autoCollection)
          && Objects.equals(paymentSourceId, that.paymentSourceId)
          && Objects.equals(paymentIntentId, that.paymentIntentId)
          && Objects.equals(offlinePaymentMethod, that.offlinePaymentMethod);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          autoCollection, paymentSourceId, paymentIntentId, offlinePaymentMethod);
    }
  }

  /**
   * Stays null when SalesOrder.fromJson finds no payment_configuration object. An absent section
   * is not replaced by an empty PaymentConfiguration, so callers must null-check before reading
   * autoCollection.
   */
  private PaymentConfiguration paymentConfiguration;

  public PaymentConfiguration getPaymentConfiguration() {
    return paymentConfiguration;
  }

  /**
   * Single nested object from billing_configuration. The four flags are boxed Booleans and the
   * counts boxed Integers, so each may be null; unboxing one in arithmetic or a condition then
   * throws NullPointerException.
   */
  public static class BillingConfiguration {
    private Boolean createPendingInvoices;
    private Boolean invoiceImmediately;
    private Boolean firstInvoicePending;
    private Boolean invoiceUsages;
    private Integer netTermDays;
    private Timestamp invoiceDate;
    private Timestamp nextRenewalDate;

    /**
     * "immediate" gives IMMEDIATE and "delayed" gives DELAYED; everything else becomes _UNKNOWN.
     */
    public enum BillingAlignmentMode {
      IMMEDIATE("immediate"),
      DELAYED("delayed"),
      _UNKNOWN(null);

      private final String value;

      BillingAlignmentMode(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static BillingAlignmentMode fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (BillingAlignmentMode enumValue : BillingAlignmentMode.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private Integer billingCyclesToInvoice;
    private BillingAlignmentMode billingAlignmentMode;

    public Boolean getCreatePendingInvoices() {
      return createPendingInvoices;
    }

    public Boolean getInvoiceImmediately() {
      return invoiceImmediately;
    }

    public Boolean getFirstInvoicePending() {
      return firstInvoicePending;
    }

    public Boolean getInvoiceUsages() {
      return invoiceUsages;
    }

    public Integer getNetTermDays() {
      return netTermDays;
    }

    public Timestamp getInvoiceDate() {
      return invoiceDate;
    }

    public Timestamp getNextRenewalDate() {
      return nextRenewalDate;
    }

    public Integer getBillingCyclesToInvoice() {
      return billingCyclesToInvoice;
    }

    public BillingAlignmentMode getBillingAlignmentMode() {
      return billingAlignmentMode;
    }

    public static BillingConfiguration fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static BillingConfiguration fromJson(java.util.Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Reads flags, counts and dates first and the alignment enum last. Nothing relates invoiceDate
     * to nextRenewalDate or limits netTermDays to a range.
     */
    public static BillingConfiguration fromJson(JsonObject jsonObj) {
      BillingConfiguration obj = new BillingConfiguration();
      obj.createPendingInvoices = JsonUtil.getBoolean(jsonObj, "create_pending_invoices");
      obj.invoiceImmediately = JsonUtil.getBoolean(jsonObj, "invoice_immediately");
      obj.firstInvoicePending = JsonUtil.getBoolean(jsonObj, "first_invoice_pending");
      obj.invoiceUsages = JsonUtil.getBoolean(jsonObj, "invoice_usages");
      obj.netTermDays = JsonUtil.getInteger(jsonObj, "net_term_days");
      obj.invoiceDate = JsonUtil.getTimestamp(jsonObj, "invoice_date");
      obj.nextRenewalDate = JsonUtil.getTimestamp(jsonObj, "next_renewal_date");
      obj.billingCyclesToInvoice = JsonUtil.getInteger(jsonObj, "billing_cycles_to_invoice");
      {
        String raw = JsonUtil.getString(jsonObj, "billing_alignment_mode");
        obj.billingAlignmentMode =
            raw == null ? BillingAlignmentMode._UNKNOWN : BillingAlignmentMode.fromString(raw);
      }

      return obj;
    }

    @Override
    public String toString() {
      return "BillingConfiguration{"
          + "createPendingInvoices="
          + createPendingInvoices
          + ", "
          + "invoiceImmediately="
          + invoiceImmediately
          + ", "
          + "firstInvoicePending="
          + firstInvoicePending
          + ", "
          + "invoiceUsages="
          + invoiceUsages
          + ", "
          + "netTermDays="
          + netTermDays
          + ", "
          + "invoiceDate="
          + invoiceDate
          + ", "
          + "nextRenewalDate="
          + nextRenewalDate
          + ", "
          + "billingCyclesToInvoice="
          + billingCyclesToInvoice
          + ", "
          + "billingAlignmentMode="
          + billingAlignmentMode
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      BillingConfiguration that = (BillingConfiguration) o;
      return Objects.equals(createPendingInvoices, that.createPendingInvoices)
          && Objects.equals(invoiceImmediately, that.invoiceImmediately)
          && Objects.equals(firstInvoicePending, that.firstInvoicePending)
          && Objects.equals(invoiceUsages, that.invoiceUsages)
          && Objects.equals(netTermDays, that.netTermDays)
          && Objects.equals(invoiceDate, that.invoiceDate)
          && Objects.equals(nextRenewalDate, that.nextRenewalDate)
          && Objects.equals(billingCyclesToInvoice, that.billingCyclesToInvoice)
          && Objects.equals(billingAlignmentMode, that.billingAlignmentMode);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          createPendingInvoices,
          invoiceImmediately,
          firstInvoicePending,
          invoiceUsages,
          netTermDays,
          invoiceDate,
          nextRenewalDate,
          billingCyclesToInvoice,
          billingAlignmentMode);
    }
  }

  /**
   * Null when billing_configuration is absent, like paymentConfiguration and renewalTerm.
   */
  private BillingConfiguration billingConfiguration;

  public BillingConfiguration getBillingConfiguration() {
    return billingConfiguration;
  }

  /**
   * Single nested object from renewal_term, with one enum and two Integer counts. It has no id or
   * date fields, so two orders with the same settings hold RenewalTerm values that compare equal.
   */
  public static class RenewalTerm {

    /**
     * Example: "evergreen" gives EVERGREEN; any other code gives _UNKNOWN.
     */
    public enum EndOfTermAction {
      RENEW("renew"),
      CANCEL("cancel"),
      EVERGREEN("evergreen"),
      _UNKNOWN(null);

      private final String value;

      EndOfTermAction(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static EndOfTermAction fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (EndOfTermAction enumValue : EndOfTermAction.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private EndOfTermAction endOfTermAction;
    private Integer cancellationCutoffPeriod;
    private Integer renewalBillingCycles;

    public EndOfTermAction getEndOfTermAction() {
      return endOfTermAction;
    }

    public Integer getCancellationCutoffPeriod() {
      return cancellationCutoffPeriod;
    }

    public Integer getRenewalBillingCycles() {
      return renewalBillingCycles;
    }

    public static RenewalTerm fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static RenewalTerm fromJson(java.util.Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * endOfTermAction is never null after this. The two Integers are whatever getInteger returns,
     * with no check that they are positive.
     */
    public static RenewalTerm fromJson(JsonObject jsonObj) {
      RenewalTerm obj = new RenewalTerm();
      {
        String raw = JsonUtil.getString(jsonObj, "end_of_term_action");
        obj.endOfTermAction =
            raw == null ? EndOfTermAction._UNKNOWN : EndOfTermAction.fromString(raw);
      }
      obj.cancellationCutoffPeriod = JsonUtil.getInteger(jsonObj, "cancellation_cutoff_period");
      obj.renewalBillingCycles = JsonUtil.getInteger(jsonObj, "renewal_billing_cycles");

      return obj;
    }

    @Override
    public String toString() {
      return "RenewalTerm{"
          + "endOfTermAction="
          + endOfTermAction
          + ", "
          + "cancellationCutoffPeriod="
          + cancellationCutoffPeriod
          + ", "
          + "renewalBillingCycles="
          + renewalBillingCycles
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      RenewalTerm that = (RenewalTerm) o;
      return Objects.equals(endOfTermAction, that.endOfTermAction)
          && Objects.equals(cancellationCutoffPeriod, that.cancellationCutoffPeriod)
          && Objects.equals(renewalBillingCycles, that.renewalBillingCycles);
    }

    @Override
    public int hashCode() {
      return Objects.hash(endOfTermAction, cancellationCutoffPeriod, renewalBillingCycles);
    }
  }

  private RenewalTerm renewalTerm;

  public RenewalTerm getRenewalTerm() {
    return renewalTerm;
  }

  /**
   * One entry of the credit_lines array: four text fields and no enums, so nothing here is
   * normalised to _UNKNOWN. amount is stored as received and not recomputed; unit price "5" and
   * quantity "3" with amount "20" parse unchanged.
   */
  public static class CreditLines {
    private String amount;
    private String unitPrice;
    private String quantity;
    private String lineItemAssociationId;

    public String getAmount() {
      return amount;
    }

    public String getUnitPrice() {
      return unitPrice;
    }

    public String getQuantity() {
      return quantity;
    }

    public String getLineItemAssociationId() {
      return lineItemAssociationId;
    }

    public static CreditLines fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static CreditLines fromJson(java.util.Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static CreditLines fromJson(JsonObject jsonObj) {
      CreditLines obj = new CreditLines();
      obj.amount = JsonUtil.getString(jsonObj, "amount");
      obj.unitPrice = JsonUtil.getString(jsonObj, "unit_price");
      obj.quantity = JsonUtil.getString(jsonObj, "quantity");
      obj.lineItemAssociationId = JsonUtil.getString(jsonObj, "line_item_association_id");

      return obj;
    }

    @Override
    public String toString() {
      return "CreditLines{"
          + "amount="
          + amount
          + ", "
          + "unitPrice="
          + unitPrice
          + ", "
          + "quantity="
          + quantity
          + ", "
          + "lineItemAssociationId="
          + lineItemAssociationId
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      CreditLines that = (CreditLines) o;
      return Objects.equals(amount, that.amount)
          && Objects.equals(unitPrice, that.unitPrice)
          && Objects.equals(quantity, that.quantity)
          && Objects.equals(lineItemAssociationId, that.lineItemAssociationId);
    }

    @Override
    public int hashCode() {
      return Objects.hash(amount, unitPrice, quantity, lineItemAssociationId);
    }
  }

  private java.util.List<CreditLines> creditLines;

  public java.util.List<CreditLines> getCreditLines() {
    return creditLines;
  }

  /**
   * One entry of entitlement_overrides. entityId and entityType are read separately, and nothing
   * checks that the id belongs to the kind of entity entityType names.
   */
  public static class EntitlementOverrides {
    private String id;
    private String featureId;
    private String entityId;

    /**
     * Example: "item_price" gives ITEM_PRICE and "subscription" gives SUBSCRIPTION; anything else
     * gives _UNKNOWN.
     */
    public enum EntityType {
      ITEM_PRICE("item_price"),
      SUBSCRIPTION("subscription"),
      _UNKNOWN(null);

      private final String value;

      EntityType(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }

      public static EntityType fromString(String value) {
        if (value == null) {
          return _UNKNOWN;
        }
        for (EntityType enumValue : EntityType.values()) {
          if (enumValue.value != null && enumValue.value.equals(value)) {
            return enumValue;
          }
        }
        return _UNKNOWN;
      }
    }

    private EntityType entityType;
    /**
     * A plain string field that shares its name with the enums' getValue accessors. getValue on
     * this class returns this text, not a wire code.
     */
    private String value;
    /**
     * Boxed, and exposed through getIsEnabled, which follows the field name rather than an
     * isEnabled form.
     */
    private Boolean isEnabled;
    private Timestamp startDate;
    private Timestamp endDate;

    public String getId() {
      return id;
    }

    public String getFeatureId() {
      return featureId;
    }

    public String getEntityId() {
      return entityId;
    }

    public EntityType getEntityType() {
      return entityType;
    }

    public String getValue() {
      return value;
    }

    public Boolean getIsEnabled() {
      return isEnabled;
    }

    public Timestamp getStartDate() {
      return startDate;
    }

    public Timestamp getEndDate() {
      return endDate;
    }

    public static EntitlementOverrides fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static EntitlementOverrides fromJson(java.util.Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Resolves entity_type to an enum and copies the rest; startDate and endDate are read
     * independently of each other.
     */
    public static EntitlementOverrides fromJson(JsonObject jsonObj) {
      EntitlementOverrides obj = new EntitlementOverrides();
      obj.id = JsonUtil.getString(jsonObj, "id");
      obj.featureId = JsonUtil.getString(jsonObj, "feature_id");
      obj.entityId = JsonUtil.getString(jsonObj, "entity_id");
      {
        String raw = JsonUtil.getString(jsonObj, "entity_type");
        obj.entityType = raw == null ? EntityType._UNKNOWN : EntityType.fromString(raw);
      }
      obj.value = JsonUtil.getString(jsonObj, "value");
      obj.isEnabled = JsonUtil.getBoolean(jsonObj, "is_enabled");
      obj.startDate = JsonUtil.getTimestamp(jsonObj, "start_date");
      obj.endDate = JsonUtil.getTimestamp(jsonObj, "end_date");

      return obj;
    }

    @Override
    public String toString() {
      return "EntitlementOverrides{"
          + "id="
          + id
          + ", "
          + "featureId="
          + featureId
          + ", "
          + "entityId="
          + entityId
          + ", "
          + "entityType="
          + entityType
          + ", "
          + "value="
          + value
          + ", "
          + "isEnabled="
          + isEnabled
          + ", "
          + "startDate="
          + startDate
          + ", "
          + "endDate="
          + endDate
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      EntitlementOverrides that = (EntitlementOverrides) o;
      return Objects.equals(id, that.id)
          && Objects.equals(featureId, that.featureId)
          && Objects.equals(entityId, that.entityId)
          && Objects.equals(entityType, that.entityType)
          && Objects.equals(value, that.value)
          && Objects.equals(isEnabled, that.isEnabled)
          && Objects.equals(startDate, that.startDate)
          && Objects.equals(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          id, featureId, entityId, entityType, value, isEnabled, startDate, endDate);
    }
  }

  private java.util.List<EntitlementOverrides> entitlementOverrides;

  public java.util.List<EntitlementOverrides> getEntitlementOverrides() {
    return entitlementOverrides;
  }

  /**
   * Entry point for JSON text: JsonUtil.parse decodes it, and the field-reading overload builds
   * the whole order tree.
   */
  public static SalesOrder fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * Entry point for an already-decoded map. JsonUtil.toJson turns it back into JSON so that maps
   * follow exactly the same parsing rules as text.
   */
  public static SalesOrder fromJson(java.util.Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  /**
   * Builds the full tree in one pass: scalar fields first, then string arrays, then nested arrays
   * through mapArray and nested objects through their own fromJson. No assignment reads a field
   * set earlier, so reordering these steps changes nothing.
   */
  public static SalesOrder fromJson(JsonObject jsonObj) {
    SalesOrder obj = new SalesOrder();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.version = JsonUtil.getInteger(jsonObj, "version");
    obj.renewedFromOrderId = JsonUtil.getString(jsonObj, "renewed_from_order_id");
    obj.updatedAt = JsonUtil.getTimestamp(jsonObj, "updated_at");
    obj.createdAt = JsonUtil.getTimestamp(jsonObj, "created_at");
    obj.poNumber = JsonUtil.getString(jsonObj, "po_number");
    obj.metaData = JsonUtil.getString(jsonObj, "meta_data");
    obj.quoteId = JsonUtil.getString(jsonObj, "quote_id");
    obj.effectiveDate = JsonUtil.getTimestamp(jsonObj, "effective_date");
    obj.endDate = JsonUtil.getTimestamp(jsonObj, "end_date");
    obj.businessEntityId = JsonUtil.getString(jsonObj, "business_entity_id");
    obj.customerId = JsonUtil.getString(jsonObj, "customer_id");
    obj.subscriptionId = JsonUtil.getString(jsonObj, "subscription_id");
    obj.currencyCode = JsonUtil.getString(jsonObj, "currency_code");
    {
      // Only a present array is converted; when getJsonArray returns null, subscriptionIds keeps
      // its default null rather than becoming an empty list.
      JsonArray __subscriptionIdsArr = JsonUtil.getJsonArray(jsonObj, "subscription_ids");
      if (__subscriptionIdsArr != null) {
        obj.subscriptionIds = JsonUtil.parseArrayOfString(__subscriptionIdsArr);
      }
    }
    {
      String raw = JsonUtil.getString(jsonObj, "status");
      // status is always assigned, and becomes _UNKNOWN when the key yields no string.
      obj.status = raw == null ? Status._UNKNOWN : Status.fromString(raw);
    }
    {
      // The deprecated id arrays follow the same rule as subscription_ids: converted when present,
      // left null otherwise.
      JsonArray __invoiceIdsArr = JsonUtil.getJsonArray(jsonObj, "invoice_ids");
      if (__invoiceIdsArr != null) {
        obj.invoiceIds = JsonUtil.parseArrayOfString(__invoiceIdsArr);
      }
    }
    {
      JsonArray __creditNoteIdsArr = JsonUtil.getJsonArray(jsonObj, "credit_note_ids");
      if (__creditNoteIdsArr != null) {
        obj.creditNoteIds = JsonUtil.parseArrayOfString(__creditNoteIdsArr);
      }
    }
    {
      JsonArray __unbilledChargeIdsArr = JsonUtil.getJsonArray(jsonObj, "unbilled_charge_ids");
      if (__unbilledChargeIdsArr != null) {
        obj.unbilledChargeIds = JsonUtil.parseArrayOfString(__unbilledChargeIdsArr);
      }
    }
    obj.deleted = JsonUtil.getBoolean(jsonObj, "deleted");
    // Unlike the string arrays above, nested arrays go straight to mapArray with no null check
    // here, so the result for an absent line_items key depends on mapArray. Each element is built
    // by LineItems::fromJson.
    obj.lineItems =
        JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "line_items"), LineItems::fromJson);
    obj.billingAddresses =
        JsonUtil.mapArray(
            JsonUtil.getJsonArray(jsonObj, "billing_addresses"), BillingAddresses::fromJson);
    obj.discounts =
        JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "discounts"), Discounts::fromJson);
    obj.shippingAddresses =
        JsonUtil.mapArray(
            JsonUtil.getJsonArray(jsonObj, "shipping_addresses"), ShippingAddresses::fromJson);
    obj.lineItemTiers =
        JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "line_item_tiers"), LineItemTiers::fromJson);
    {
      // Nested objects are built only when present. Otherwise the field stays null instead of
      // holding an empty PaymentConfiguration with _UNKNOWN enums.
      JsonObject __paymentConfigurationObj =
          JsonUtil.getJsonObject(jsonObj, "payment_configuration");
      if (__paymentConfigurationObj != null) {
        obj.paymentConfiguration = PaymentConfiguration.fromJson(__paymentConfigurationObj);
      }
    }
    {
      JsonObject __billingConfigurationObj =
          JsonUtil.getJsonObject(jsonObj, "billing_configuration");
      if (__billingConfigurationObj != null) {
        obj.billingConfiguration = BillingConfiguration.fromJson(__billingConfigurationObj);
      }
    }
    {
      // renewal_term follows the same present-or-null rule as the two configuration objects.
      JsonObject __renewalTermObj = JsonUtil.getJsonObject(jsonObj, "renewal_term");
      if (__renewalTermObj != null) {
        obj.renewalTerm = RenewalTerm.fromJson(__renewalTermObj);
      }
    }
    // credit_lines and entitlement_overrides go through mapArray, the same way as line_items.
    obj.creditLines =
        JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "credit_lines"), CreditLines::fromJson);
    obj.entitlementOverrides =
        JsonUtil.mapArray(
            JsonUtil.getJsonArray(jsonObj, "entitlement_overrides"), EntitlementOverrides::fromJson);

    // The returned order is fully populated; no further call is needed before its getters are
    // used.
    return obj;
  }

  /**
   * Concatenates every field. Lists print through their own toString, which calls each nested
   * entry's toString, so a large order produces one long single-line string that includes the
   * address contact fields.
   */
  @Override
  public String toString() {
    return "SalesOrder{"
        + "id="
        + id
        + ", "
        + "version="
        + version
        + ", "
        + "renewedFromOrderId="
        + renewedFromOrderId
        + ", "
        + "updatedAt="
        + updatedAt
        + ", "
        + "createdAt="
        + createdAt
        + ", "
        + "poNumber="
        + poNumber
        + ", "
        + "metaData="
        + metaData
        + ", "
        + "quoteId="
        + quoteId
        + ", "
        + "effectiveDate="
        + effectiveDate
        + ", "
        + "endDate="
        + endDate
        + ", "
        + "businessEntityId="
        + businessEntityId
        + ", "
        + "customerId="
        + customerId
        + ", "
        + "subscriptionId="
        + subscriptionId
        + ", "
        + "currencyCode="
        + currencyCode
        + ", "
        + "subscriptionIds="
        + subscriptionIds
        + ", "
        + "status="
        + status
        + ", "
        + "invoiceIds="
        + invoiceIds
        + ", "
        + "creditNoteIds="
        + creditNoteIds
        + ", "
        + "unbilledChargeIds="
        + unbilledChargeIds
        + ", "
        + "deleted="
        + deleted
        + ", "
        + "lineItems="
        + lineItems
        + ", "
        + "billingAddresses="
        + billingAddresses
        + ", "
        + "discounts="
        + discounts
        + ", "
        + "shippingAddresses="
        + shippingAddresses
        + ", "
        + "lineItemTiers="
        + lineItemTiers
        + ", "
        + "paymentConfiguration="
        + paymentConfiguration
        + ", "
        + "billingConfiguration="
        + billingConfiguration
        + ", "
        + "renewalTerm="
        + renewalTerm
        + ", "
        + "creditLines="
        + creditLines
        + ", "
        + "entitlementOverrides="
        + entitlementOverrides
        + "}";
  }

  /**
   * Deep value equality: list fields compare element by element, in order, using the nested
   * classes' equals. Two orders holding the same line items in a different order are therefore not
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SalesOrder that = (SalesOrder) o;
    return Objects.equals(id, that.id)
        && Objects.equals(version, that.version)
        && Objects.equals(renewedFromOrderId, that.renewedFromOrderId)
        && Objects.equals(updatedAt, that.updatedAt)
        && Objects.equals(createdAt, that.createdAt)
        && Objects.equals(poNumber, that.poNumber)
        && Objects.equals(metaData, that.metaData)
        && Objects.equals(quoteId, that.quoteId)
        && Objects.equals(effectiveDate, that.effectiveDate)
        && Objects.equals(endDate, that.endDate)
        && Objects.equals(businessEntityId, that.businessEntityId)
        && Objects.equals(customerId, that.customerId)
        && Objects.equals(subscriptionId, that.subscriptionId)
        && Objects.equals(currencyCode, that.currencyCode)
        && Objects.equals(subscriptionIds, that.subscriptionIds)
        && Objects.equals(status, that.status)
        && Objects.equals(invoiceIds, that.invoiceIds)
        && Objects.equals(creditNoteIds, that.creditNoteIds)
        && Objects.equals(unbilledChargeIds, that.unbilledChargeIds)
        && Objects.equals(deleted, that.deleted)
        && Objects.equals(lineItems, that.lineItems)
        && Objects.equals(billingAddresses, that.billingAddresses)
        && Objects.equals(discounts, that.discounts)
        && Objects.equals(shippingAddresses, that.shippingAddresses)
        && Objects.equals(lineItemTiers, that.lineItemTiers)
        && Objects.equals(paymentConfiguration, that.paymentConfiguration)
        && Objects.equals(billingConfiguration, that.billingConfiguration)
        && Objects.equals(renewalTerm, that.renewalTerm)
        && Objects.equals(creditLines, that.creditLines)
        && Objects.equals(entitlementOverrides, that.entitlementOverrides);
  }

  /**
   * Combines the same thirty fields as equals. Nested lists contribute through their elements'
   * hashCode, so each call walks the whole tree, as nothing is cached.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
        id,
        version,
        renewedFromOrderId,
        updatedAt,
        createdAt,
        poNumber,
        metaData,
        quoteId,
        effectiveDate,
        endDate,
        businessEntityId,
        customerId,
        subscriptionId,
        currencyCode,
        subscriptionIds,
        status,
        invoiceIds,
        creditNoteIds,
        unbilledChargeIds,
        deleted,
        lineItems,
        billingAddresses,
        discounts,
        shippingAddresses,
        lineItemTiers,
        paymentConfiguration,
        billingConfiguration,
        renewalTerm,
        creditLines,
        entitlementOverrides);
  }
}
