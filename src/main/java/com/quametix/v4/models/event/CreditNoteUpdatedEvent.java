/*
 * Reads a credit-note update event from JSON into a value object whose fields are set once. Every
 * fromJson overload funnels into the JsonObject version: text goes through JsonUtil.parse and a
 * Map through JsonUtil.toJson. That version assigns the envelope fields and, when a "content"
 * object exists, delegates it to the nested Content class. Content in turn passes its
 * "credit_note" object to CreditNote.fromJson, so the result is a three-level tree: event,
 * content, credit note.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.creditNote.CreditNote;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class CreditNoteUpdatedEvent {

  /**
   * Written only by fromJson and exposed only through getters.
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
   * Entry point for JSON text; the parsed object goes to the JsonObject overload below.
   */
  public static CreditNoteUpdatedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  public static CreditNoteUpdatedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  public static CreditNoteUpdatedEvent fromJson(JsonObject jsonObj) {
    CreditNoteUpdatedEvent obj = new CreditNoteUpdatedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    // Uses getLong, the only numeric read here; every other envelope value is read as a String.
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // The null check skips Content parsing when the key is absent or not an object, so getContent
    // can return null.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    // String concatenation prints null fields as "null", and the nested content is rendered
    // through Content.toString and then CreditNote.toString.
    return "CreditNoteUpdatedEvent{"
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
    // Matching the exact class keeps equals symmetric, and the cast below is safe once this check
    // passes.
    if (o == null || getClass() != o.getClass()) return false;
    CreditNoteUpdatedEvent that = (CreditNoteUpdatedEvent) o;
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
     * Reads only the "credit_note" key; if it is absent, creditNote stays null and equals treats
     * two such Contents as equal.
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
