/*
 * Parses a JSON event about a customer's business entity change into a read-only object. Input as
 * text or as a Map is normalised to a JsonObject, and then the envelope fields are read and the
 * "content" object is passed to the nested Content class. Content reads two independent
 * sub-objects, "business_entity_transfer" and "customer", handing each to its own model's
 * fromJson. Either one can be missing without affecting the other, so both getters may return
 * null. Equality and hashing take in every field at both levels.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.businessEntityTransfer.BusinessEntityTransfer;
import com.quametix.v4.models.customer.Customer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Unlike the credit-note events, this event's content carries two payload objects rather than one.
 */
public class CustomerBusinessEntityChangedEvent {

  private String id;
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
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

  public static CustomerBusinessEntityChangedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  public static CustomerBusinessEntityChangedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  public static CustomerBusinessEntityChangedEvent fromJson(JsonObject jsonObj) {
    // Builds an empty instance and fills each field from the JSON object; fields whose keys are
    // not read here stay at their Java defaults.
    CustomerBusinessEntityChangedEvent obj = new CustomerBusinessEntityChangedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // Content is parsed only when getJsonObject returns an object; otherwise getContent returns
    // null.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    return "CustomerBusinessEntityChangedEvent{"
        + "id="
        + id
        + ", occurredAt="
        + occurredAt
        + ", source="
        + source
        + ", object="
        + object
        + ", apiVersion="
        + apiVersion
        + ", eventType="
        + eventType
        + ", webhookStatus="
        + webhookStatus
        + ", content="
        + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CustomerBusinessEntityChangedEvent that = (CustomerBusinessEntityChangedEvent) o;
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
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  /**
   * Each of its fields is filled independently, so a payload can have a transfer without a
   * customer, or the other way round.
   */
  public static class Content {

    private BusinessEntityTransfer businessEntityTransfer;
    private Customer customer;

    public BusinessEntityTransfer getBusinessEntityTransfer() {
      return businessEntityTransfer;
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
      // Looked up under the snake_case key "business_entity_transfer"; when it is absent the field
      // stays null and parsing continues with the customer.
      JsonObject __businessEntityTransferObj =
          JsonUtil.getJsonObject(jsonObj, "business_entity_transfer");
      if (__businessEntityTransferObj != null) {
        obj.businessEntityTransfer =
            BusinessEntityTransfer.fromJson(__businessEntityTransferObj);
      }
      // Checked separately from the transfer, so a missing transfer does not stop the customer
      // from being read.
      JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
      if (__customerObj != null) {
        obj.customer = Customer.fromJson(__customerObj);
      }
      return obj;
    }

    @Override
    public String toString() {
      return "Content{"
          + "businessEntityTransfer="
          + businessEntityTransfer
          + ", customer="
          + customer
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      // Both fields must match; Objects.equals counts two nulls as equal, so two Contents missing
      // the same parts compare equal.
      return Objects.equals(businessEntityTransfer, that.businessEntityTransfer)
          && Objects.equals(customer, that.customer);
    }

    @Override
    public int hashCode() {
      // Hashes the same two fields that equals compares, in the same order.
      return Objects.hash(businessEntityTransfer, customer);
    }
  }
}
