/*
 * Converts a plan-update event payload into an immutable value object. The String and Map
 * overloads of fromJson both convert their input and call the JsonObject overload. That overload
 * reads seven scalar fields by their snake_case keys and builds Content from the nested "content"
 * object, which in turn builds a Plan. Because fields are private and set only inside fromJson,
 * nothing changes an instance after parsing. Equality, hashing and the string form all span the
 * same eight fields, and the nested part is handled by Content and Plan.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.plan.Plan;
import com.google.gson.JsonObject;

import java.util.Map;

public class PlanUpdatedEvent {
  private String id;
  /**
   * Kept boxed so a missing or unread "occurred_at" can stay null instead of turning into zero.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  private Content content;

  // Getters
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

  // FromJson methods
  public static PlanUpdatedEvent fromJson(String json) {
    // Only parses; all field mapping happens in the JsonObject overload.
    return fromJson(JsonUtil.parse(json));
  }

  public static PlanUpdatedEvent fromJson(Map<String, Object> map) {
    // The map is first converted to a JsonObject, so it must carry the same snake_case keys the
    // parser expects.
    return fromJson(JsonUtil.toJson(map));
  }

  public static PlanUpdatedEvent fromJson(JsonObject jsonObj) {
    PlanUpdatedEvent obj = new PlanUpdatedEvent();

    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    // Snake_case keys map to camelCase fields, for example "webhook_status" to webhookStatus.
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // If no object is found, content remains null instead of being built from nothing.
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }

    return obj;
  }

  // ToString method
  @Override
  public String toString() {
    // Nested content is rendered by Content.toString, so a Plan's own string appears inside this
    // one.
    return "PlanUpdatedEvent{"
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
        + '}';
  }

  // Equals and HashCode
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass test makes equality exact-type only, so a subclass is never equal to this
    // class.
    if (o == null || getClass() != o.getClass()) return false;
    PlanUpdatedEvent that = (PlanUpdatedEvent) o;
    // Null-safe field-by-field comparison: two null fields count as equal.
    return java.util.Objects.equals(id, that.id)
        && java.util.Objects.equals(occurredAt, that.occurredAt)
        && java.util.Objects.equals(source, that.source)
        && java.util.Objects.equals(object, that.object)
        && java.util.Objects.equals(apiVersion, that.apiVersion)
        && java.util.Objects.equals(eventType, that.eventType)
        && java.util.Objects.equals(webhookStatus, that.webhookStatus)
        && java.util.Objects.equals(content, that.content);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, in the same order, keeping hashCode consistent with
    // equality.
    return java.util.Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  // Inner Content Class
  public static class Content {
    /**
     * Null unless the nested "plan" object is present and parsed.
     */
    private Plan plan;

    // Getters
    public Plan getPlan() {
      return plan;
    }

    // FromJson methods
    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();

      JsonObject __planObj = JsonUtil.getJsonObject(jsonObj, "plan");
      if (__planObj != null) {
        // The guard keeps Plan.fromJson from receiving null; plan is simply left unset.
        obj.plan = Plan.fromJson(__planObj);
      }

      return obj;
    }

    // ToString method
    @Override
    public String toString() {
      return "Content{" + "plan=" + plan + '}';
    }

    // Equals and HashCode
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      // Two Content objects are equal exactly when their plans are equal by Plan.equals.
      return java.util.Objects.equals(plan, that.plan);
    }

    @Override
    public int hashCode() {
      return java.util.Objects.hash(plan);
    }
  }
}
