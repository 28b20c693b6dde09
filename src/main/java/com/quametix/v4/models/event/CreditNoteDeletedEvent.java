/*
 * Maps a JSON event about a deleted credit note onto an immutable-from-outside object. A string or
 * a Map is first turned into a JsonObject, and then one method reads every top-level key into its
 * field. The "content" sub-object is parsed by the nested Content class, which in turn delegates
 * its "credit_note" member to CreditNote.fromJson. Value semantics come from equals and hashCode
 * over all eight fields, including the nested content.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.creditNote.CreditNote;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class CreditNoteDeletedEvent {

  /**
   * Private with no setter; only the static fromJson assigns these fields.
   */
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

  /**
   * Overload for raw JSON text: it parses and then reuses the JsonObject path, so the key mapping
   * lives in one place.
   */
  public static CreditNoteDeletedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  public static CreditNoteDeletedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  public static CreditNoteDeletedEvent fromJson(JsonObject jsonObj) {
    CreditNoteDeletedEvent obj = new CreditNoteDeletedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    // JSON keys are snake_case ("occurred_at", "api_version" and so on), while the Java fields are
    // camelCase; renaming a key here changes what gets read.
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // A missing or non-object "content" leaves content null instead of producing an empty Content.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    return "CreditNoteDeletedEvent{"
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
    // Requires the exact same runtime class, so subclasses are never equal to this type.
    if (o == null || getClass() != o.getClass()) return false;
    CreditNoteDeletedEvent that = (CreditNoteDeletedEvent) o;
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
    // Hashes the same fields that equals compares, so two equal events always get the same hash
    // code.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  public static class Content {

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

    /**
     * Builds Content by looking up only "credit_note"; other keys in the content object are
     * ignored.
     */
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
