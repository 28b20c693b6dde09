/*
 * Turns a quote-created event from JSON into an object whose fields have getters and are written
 * only by fromJson. The String and Map overloads of fromJson convert their input to a JsonObject
 * through JsonUtil and delegate to the JsonObject overload. That overload reads seven top-level
 * keys and passes "content" to the nested Content.fromJson, which passes "quote" to
 * Quote.fromJson. Equality, hashing and the text form all use the same eight fields, and the
 * nested Content and Quote take part through their own methods.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.quote.Quote;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class QuoteCreatedEvent {

  private String id;
  /**
   * Boxed, so a missing or null timestamp can be kept as null and still compared safely through
   * Objects.equals.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Stays null if JsonUtil.getJsonObject returns null for "content", so getContent() can return
   * null.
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
   * Converts the text through JsonUtil.parse and hands the result to the JsonObject overload,
   * which does the field mapping.
   */
  public static QuoteCreatedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * Goes through JsonUtil.toJson so that map input follows the same key lookups as string input.
   */
  public static QuoteCreatedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  /**
   * Each key is read independently by name, so the order of keys in the JSON does not matter, and
   * renaming a wire key means editing its string here.
   */
  public static QuoteCreatedEvent fromJson(JsonObject jsonObj) {
    QuoteCreatedEvent obj = new QuoteCreatedEvent();

    obj.id = JsonUtil.getString(jsonObj, "id");

    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");

    obj.source = JsonUtil.getString(jsonObj, "source");

    obj.object = JsonUtil.getString(jsonObj, "object");

    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");

    obj.eventType = JsonUtil.getString(jsonObj, "event_type");

    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

    JsonObject _contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // Without this guard Content.fromJson would receive null; with it, content stays null rather
    // than becoming an empty wrapper, and that difference shows up in equals and toString.
    if (_contentObj != null) {
      obj.content = Content.fromJson(_contentObj);
    }

    return obj;
  }

  @Override
  public String toString() {
    return "QuoteCreatedEvent{"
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
    // The exact class check keeps equals symmetric, because a subclass with extra state can never
    // be judged equal to this class.
    if (o == null || getClass() != o.getClass()) return false;
    QuoteCreatedEvent that = (QuoteCreatedEvent) o;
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
    // Keeps hashCode consistent with equals by hashing the same eight fields in one call.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  public static class Content {

    private Quote quote;

    public Quote getQuote() {
      return quote;
    }

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();

      // A missing "quote" object leaves quote null rather than building an empty Quote.
      JsonObject _quoteObj = JsonUtil.getJsonObject(jsonObj, "quote");
      if (_quoteObj != null) {
        obj.quote = Quote.fromJson(_quoteObj);
      }

      return obj;
    }

    @Override
    public String toString() {
      // Uses Quote's own toString, so the outer event's text form includes the whole nested quote.
      return "Content{" + "quote=" + this.quote + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      return Objects.equals(quote, that.quote);
    }

    @Override
    public int hashCode() {
      return Objects.hash(quote);
    }
  }
}
