/*
 * Builds an authorization-voided event object from its JSON payload, with the same shape as the
 * succeeded event: seven scalar fields plus a Content holder that wraps one Transaction. Strings
 * and maps are first turned into a JsonObject. The JsonObject overload then fills the fields in
 * one pass and parses "content" only when it is present. The object is read-only afterward, and
 * equality, hashing and printing all cover every field, including the nested transaction.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.transaction.Transaction;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * POJO for AuthorizationVoidedEvent
 */
public class AuthorizationVoidedEvent {

  private String id;
  /**
   * Boxed Long, so a null from JsonUtil.getLong can be stored as it is.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Nested holder; null when the payload has no "content" object, so callers must check it before
   * calling getTransaction.
   */
  private Content content;

  /**
   * Identifier for the event
   */
  public String getId() {
    return id;
  }

  /**
   * Timestamp indicating when the event have occurred.
   */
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

  /**
   * Contains resource specific details for the **Transaction** resource.
   */
  public Content getContent() {
    return content;
  }

  /**
   * Convenience entry point: parse first, then reuse the JsonObject overload so that the mapping
   * rules live in one place.
   */
  public static AuthorizationVoidedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * Lets callers pass an already-decoded map; it goes through JsonUtil.toJson, so it follows the
   * same key rules as raw JSON.
   */
  public static AuthorizationVoidedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  public static AuthorizationVoidedEvent fromJson(JsonObject jsonObj) {
    // A fresh instance is filled and returned, so repeated calls never share state.
    AuthorizationVoidedEvent obj = new AuthorizationVoidedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // Content.fromJson runs only on a non-null object, so a payload without "content" yields an
    // event whose getContent returns null.
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    // Lists the fields in declaration order; the nested content prints as
    // Content{transaction=...}.
    return "AuthorizationVoidedEvent{" +
        "id=" + id +
        ", occurredAt=" + occurredAt +
        ", source=" + source +
        ", object=" + object +
        ", apiVersion=" + apiVersion +
        ", eventType=" + eventType +
        ", webhookStatus=" + webhookStatus +
        ", content=" + content +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Same-class check first, so the cast on the next line cannot fail.
    if (o == null || getClass() != o.getClass()) return false;
    AuthorizationVoidedEvent that = (AuthorizationVoidedEvent) o;
    // Compares field by field with null-tolerant Objects.equals; content comparison recurses into
    // Content.equals.
    return Objects.equals(id, that.id) &&
        Objects.equals(occurredAt, that.occurredAt) &&
        Objects.equals(source, that.source) &&
        Objects.equals(object, that.object) &&
        Objects.equals(apiVersion, that.apiVersion) &&
        Objects.equals(eventType, that.eventType) &&
        Objects.equals(webhookStatus, that.webhookStatus) &&
        Objects.equals(content, that.content);
  }

  @Override
  public int hashCode() {
    // Uses the same field list as equals, which the equals/hashCode contract requires.
    return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  /**
   * POJO for Content
   */
  public static class Content {

    /**
     * Holds the parsed transaction; left null when "transaction" is absent from the content
     * object.
     */
    private Transaction transaction;

    /**
     * The transaction this event refers to.
     */
    public Transaction getTransaction() {
      return transaction;
    }

    /**
     * Parses a standalone content JSON string; the text must be the inner content object, not the
     * whole event.
     */
    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      // The key is "transaction", looked up relative to the content object.
      JsonObject __transactionObj = JsonUtil.getJsonObject(jsonObj, "transaction");
      if (__transactionObj != null) {
        obj.transaction = Transaction.fromJson(__transactionObj);
      }
      return obj;
    }

    @Override
    public String toString() {
      return "Content{" +
          "transaction=" + transaction +
          "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      // Delegates to Transaction.equals through Objects.equals, which also treats two null
      // transactions as equal.
      return Objects.equals(transaction, that.transaction);
    }

    @Override
    public int hashCode() {
      return Objects.hash(transaction);
    }
  }
}
