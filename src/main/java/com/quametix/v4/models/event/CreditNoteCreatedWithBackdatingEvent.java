/*
 * Turns a credit-note event delivered as JSON into a read-only Java object. The three fromJson
 * overloads all end in the JsonObject version: a raw string is parsed first, and a Map is
 * converted to JSON first. That version copies the top-level snake_case keys into private fields,
 * and the nested Content type does the same for the "credit_note" key by handing the sub-object to
 * CreditNote.fromJson. There are no setters, so fromJson is the only place fields get values;
 * equals, hashCode and toString all cover the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.creditNote.CreditNote;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class CreditNoteCreatedWithBackdatingEvent {

  /**
   * Fields have getters only, and nothing in this class writes them outside fromJson, so an event
   * does not change after parsing.
   */
  private String id;
  /**
   * Read with JsonUtil.getLong rather than getString; the boxed Long can hold null, which equals
   * and hashCode tolerate through Objects.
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

  public static CreditNoteCreatedWithBackdatingEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * Converts the map to a JsonObject first, so map input and string input share one field-mapping
   * path.
   */
  public static CreditNoteCreatedWithBackdatingEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  public static CreditNoteCreatedWithBackdatingEvent fromJson(JsonObject jsonObj) {
    CreditNoteCreatedWithBackdatingEvent obj = new CreditNoteCreatedWithBackdatingEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // Content is built only when getJsonObject returns a non-null object; otherwise the field
    // keeps its default null, and callers of getContent must check for that.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    return "CreditNoteCreatedWithBackdatingEvent{"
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
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    CreditNoteCreatedWithBackdatingEvent that = (CreditNoteCreatedWithBackdatingEvent) o;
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

  public static class Content {

    /**
     * Stays null unless the content object has a "credit_note" object that getJsonObject returns.
     */
    private CreditNote creditNote;

    public CreditNote getCreditNote() {
      return creditNote;
    }

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      JsonObject __creditNoteObj = JsonUtil.getJsonObject(jsonObj, "credit_note");
      if (__creditNoteObj != null) {
        obj.creditNote = CreditNote.fromJson(__creditNoteObj);
      }
      return obj;
    }

    @Override
    public String toString() {
      return "Content{" + "creditNote=" + creditNote + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      return Objects.equals(creditNote, that.creditNote);
    }

    @Override
    public int hashCode() {
      return Objects.hash(creditNote);
    }
  }
}
