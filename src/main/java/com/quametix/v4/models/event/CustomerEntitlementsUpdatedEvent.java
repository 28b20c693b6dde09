/*
 * Reads a customer_entitlements_updated event from JSON into an object with getters and no
 * setters. The String and Map forms of fromJson convert their input and call the JsonObject form,
 * which sets the envelope fields and, when the lookup is non-null, builds Content. Content in turn
 * holds a single ImpactedCustomer parsed by ImpactedCustomer.fromJson. equals and hashCode compare
 * and hash the same fields at both levels, and toString prints them nested.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.impactedCustomer.ImpactedCustomer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/** Typed model for customer_entitlements_updated events. */
public class CustomerEntitlementsUpdatedEvent {
  private String id;
  /**
   * Boxed so it can be null; it is compared and hashed through Objects, so null needs no special
   * case.
   */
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

  public static CustomerEntitlementsUpdatedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  @SuppressWarnings("unchecked")
  public static CustomerEntitlementsUpdatedEvent fromJson(Map<String, Object> map) {
    // The map goes back through JsonUtil.toJson so this path shares every key mapping with the
    // JsonObject overload.
    return fromJson(JsonUtil.toJson(map));
  }

  public static CustomerEntitlementsUpdatedEvent fromJson(JsonObject jsonObj) {
    CustomerEntitlementsUpdatedEvent obj = new CustomerEntitlementsUpdatedEvent();
    // JSON keys differ from field names only in case style, e.g. "api_version" maps to apiVersion
    // and "event_type" to eventType.
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // Skipping Content.fromJson on null keeps content null, and callers of getContent must allow
    // for that.
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    return "CustomerEntitlementsUpdatedEvent{"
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
    // Requires an exact class match, so a subclass instance is never equal to this one even with
    // identical fields.
    if (o == null || getClass() != o.getClass()) return false;
    CustomerEntitlementsUpdatedEvent that = (CustomerEntitlementsUpdatedEvent) o;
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

  /** Nested content for this event. */
  public static class Content {
    /**
     * Filled from the "impacted_customer" key, and stays null when getJsonObject returns null for
     * it.
     */
    private ImpactedCustomer impactedCustomer;

    public ImpactedCustomer getImpactedCustomer() {
      return impactedCustomer;
    }

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    @SuppressWarnings("unchecked")
    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      JsonObject __impactedCustomerObj = JsonUtil.getJsonObject(jsonObj, "impacted_customer");
      if (__impactedCustomerObj != null) {
        obj.impactedCustomer = ImpactedCustomer.fromJson(__impactedCustomerObj);
      }
      return obj;
    }

    @Override
    public String toString() {
      return "Content{" + "impactedCustomer=" + impactedCustomer + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      // With a single field, two Content objects are equal exactly when their impactedCustomer
      // values are, including both being null.
      return Objects.equals(impactedCustomer, that.impactedCustomer);
    }

    @Override
    public int hashCode() {
      return Objects.hash(impactedCustomer);
    }
  }
}
