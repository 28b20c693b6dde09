/*
 * Turns a record-purchase-failed event from JSON into an object whose fields are set only inside
 * fromJson and read through getters. String and map inputs are converted to a JsonObject through
 * JsonUtil and share the JsonObject overload. That overload reads seven top-level keys and passes
 * "content" to the nested Content.fromJson. Unlike a single-payload wrapper, this Content parses
 * two independent parts, "recorded_purchase" into a RecordedPurchase and "customer" into a
 * Customer, and either one can be absent without affecting the other. equals and hashCode at both
 * levels cover every field, so equality requires both nested objects to match.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.recordedPurchase.RecordedPurchase;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class RecordPurchaseFailedEvent {

  private String id;
  /**
   * Boxed Long so the timestamp can be null, which Objects.equals and Objects.hash tolerate.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Null when JsonUtil.getJsonObject finds no "content" object; even when it is present, either of
   * its two parts can still be null.
   */
  private Content content;

  public String getId() {
    return id;
  }

  public Long getOccurredAt() {
    return occurredAt;
  }

  public String getSource() {
    return source;
  }

  public String getObject() {
    return object;
  }

  public String getApiVersion() {
    return apiVersion;
  }

  public String getEventType() {
    return eventType;
  }

  public String getWebhookStatus() {
    return webhookStatus;
  }

  public Content getContent() {
    return content;
  }

  /**
   * Converts the text through JsonUtil.parse and delegates, so all key lookups live in one place.
   */
  public static RecordPurchaseFailedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * Map input goes through JsonUtil.toJson so that it is mapped exactly as parsed text is.
   */
  public static RecordPurchaseFailedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  /**
   * Reads each snake_case key into its camelCase field, for example "occurred_at" to occurredAt;
   * the order of keys in the JSON has no effect.
   */
  public static RecordPurchaseFailedEvent fromJson(JsonObject jsonObj) {
    RecordPurchaseFailedEvent obj = new RecordPurchaseFailedEvent();

    obj.id = JsonUtil.getString(jsonObj, "id");

    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");

    obj.source = JsonUtil.getString(jsonObj, "source");

    obj.object = JsonUtil.getString(jsonObj, "object");

    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");

    obj.eventType = JsonUtil.getString(jsonObj, "event_type");

    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

    JsonObject _contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // Leaves content null instead of building an empty Content, so an event without content never
    // equals one with an empty content object.
    if (_contentObj != null) {
      obj.content = Content.fromJson(_contentObj);
    }

    return obj;
  }

  @Override
  public String toString() {
    return "RecordPurchaseFailedEvent{"
        + "id="
        + this.id
        + ", occurredAt="
        + this.occurredAt
        + ", source="
        + this.source
        + ", object="
        + this.object
        + ", apiVersion="
        + this.apiVersion
        + ", eventType="
        + this.eventType
        + ", webhookStatus="
        + this.webhookStatus
        + ", content="
        + this.content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class test keeps equals symmetric, since a subclass instance can never match.
    if (o == null || getClass() != o.getClass()) return false;
    RecordPurchaseFailedEvent that = (RecordPurchaseFailedEvent) o;
    return Objects.equals(id, that.id)
        && Objects.equals(occurredAt, that.occurredAt)
        && Objects.equals(source, that.source)
        && Objects.equals(object, that.object)
        && Objects.equals(apiVersion, that.apiVersion)
        && Objects.equals(eventType, that.eventType)
        && Objects.equals(webhookStatus, that.webhookStatus)
        && Objects.equals(content, that.content);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, keeping the two consistent.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  public static class Content {

    /**
     * Null when the payload has no "recorded_purchase" object.
     */
    private RecordedPurchase recordedPurchase;
    /**
     * Filled independently of recordedPurchase, so a payload can carry a customer with no recorded
     * purchase, or the other way round.
     */
    private Customer customer;

    public RecordedPurchase getRecordedPurchase() {
      return recordedPurchase;
    }

    public Customer getCustomer() {
      return customer;
    }

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();

      // The two nested objects are looked up separately, each with its own null guard, so one
      // missing part does not stop the other from being parsed.
      JsonObject _recordedPurchaseObj = JsonUtil.getJsonObject(jsonObj, "recorded_purchase");
      if (_recordedPurchaseObj != null) {
        obj.recordedPurchase = RecordedPurchase.fromJson(_recordedPurchaseObj);
      }

      JsonObject _customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
      if (_customerObj != null) {
        obj.customer = Customer.fromJson(_customerObj);
      }

      return obj;
    }

    @Override
    public String toString() {
      // Combines the nested toString output of both parts; a missing part prints as "null".
      return "Content{"
          + "recordedPurchase="
          + this.recordedPurchase
          + ", customer="
          + this.customer
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      // Both parts must match, so two payloads that share a customer but differ in recorded
      // purchase are not equal.
      return Objects.equals(recordedPurchase, that.recordedPurchase)
          && Objects.equals(customer, that.customer);
    }

    @Override
    public int hashCode() {
      // Hashes both nested parts, matching the fields that equals compares.
      return Objects.hash(recordedPurchase, customer);
    }
  }
}
