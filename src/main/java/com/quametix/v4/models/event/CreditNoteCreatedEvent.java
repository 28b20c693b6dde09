/*
 * Maps a JSON event payload into an object with seven top-level fields and a nested Content that
 * holds a single CreditNote. Text and Map input are converted to a Gson JsonObject and forwarded
 * to the JsonObject overload of fromJson, which reads the keys and passes "content" to
 * Content.fromJson, which then passes "credit_note" to CreditNote.fromJson. The class exposes only
 * getters, so values are assigned only while fromJson runs, and equals, hashCode and toString all
 * cover the full set of fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.creditNote.CreditNote;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class CreditNoteCreatedEvent {

  /**
   * id
   */
  private String id;

  /**
   * occurred_at
   */
  private Long occurredAt;

  /**
   * source
   */
  private String source;

  /**
   * object
   */
  private String object;

  /**
   * api_version
   */
  private String apiVersion;

  /**
   * event_type
   */
  private String eventType;

  /**
   * webhook_status
   */
  private String webhookStatus;

  /**
   * content
   */
  private Content content;

  public String getId() {
    return this.id;
  }

  public Long getOccurredAt() {
    return this.occurredAt;
  }

  public String getSource() {
    return this.source;
  }

  public String getObject() {
    return this.object;
  }

  public String getApiVersion() {
    return this.apiVersion;
  }

  public String getEventType() {
    return this.eventType;
  }

  public String getWebhookStatus() {
    return this.webhookStatus;
  }

  public Content getContent() {
    return this.content;
  }

  /**
   * JsonUtil.parse turns the text into a JsonObject before delegating; the mapping of keys is not
   * repeated here.
   */
  public static CreditNoteCreatedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * The map passes through JsonUtil.toJson, so its keys must match the snake_case names read
   * below, such as "api_version".
   */
  public static CreditNoteCreatedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  public static CreditNoteCreatedEvent fromJson(JsonObject jsonObj) {
    CreditNoteCreatedEvent obj = new CreditNoteCreatedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // Skips Content parsing when getJsonObject returns null, leaving content null instead of an
    // empty Content.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    // Nested output comes from Content.toString and, through it, CreditNote.toString; a null
    // content prints as "null".
    return "CreditNoteCreatedEvent{" + "id=" + this.id + ", occurredAt=" + this.occurredAt + ", source=" + this.source + ", object=" + this.object + ", apiVersion=" + this.apiVersion + ", eventType=" + this.eventType + ", webhookStatus=" + this.webhookStatus + ", content=" + this.content + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact-class matching keeps equals symmetric between this class and any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreditNoteCreatedEvent that = (CreditNoteCreatedEvent) o;
    // Null fields on both sides match under Objects.equals, and content equality depends on
    // CreditNote.equals.
    return Objects.equals(this.id, that.id) && Objects.equals(this.occurredAt, that.occurredAt) && Objects.equals(this.source, that.source) && Objects.equals(this.object, that.object) && Objects.equals(this.apiVersion, that.apiVersion) && Objects.equals(this.eventType, that.eventType) && Objects.equals(this.webhookStatus, that.webhookStatus) && Objects.equals(this.content, that.content);
  }

  @Override
  public int hashCode() {
    // Uses the same field list as equals, so two equal events always hash alike.
    return Objects.hash(this.id, this.occurredAt, this.source, this.object, this.apiVersion, this.eventType, this.webhookStatus, this.content);
  }

  /**
   * Holds only the credit note taken from the "credit_note" key of the content object.
   */
  public static class Content {

    /**
     * credit_note
     */
    private CreditNote creditNote;

    public CreditNote getCreditNote() {
      return this.creditNote;
    }

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Example: a content of {"credit_note":{...}} gives a parsed CreditNote, while {} gives a
     * Content whose getCreditNote() is null.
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
      return "Content{" + "creditNote=" + this.creditNote + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Content that = (Content) o;
      // Two Contents are equal when their credit notes are equal under CreditNote.equals or both
      // null.
      return Objects.equals(this.creditNote, that.creditNote);
    }

    @Override
    public int hashCode() {
      return Objects.hash(this.creditNote);
    }
  }
}
