/*
 * Converts a JSON event envelope holding one contract term into a value object. Both the String
 * and Map overloads of fromJson convert their input and call the JsonObject overload. That
 * overload copies seven top-level keys and builds Content, which builds ContractTerm from
 * "contract_term". With no setters, fields change only inside fromJson. equals, hashCode and
 * toString take in every field, including the nested content.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.contractTerm.ContractTerm;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class ContractTermTerminatedEvent {

  private String id;
  /**
   * Boxed so it holds null until assigned, and equals compares it null-safely through
   * Objects.equals.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Null when the input's "content" lookup yields no object, so check it before reaching the
   * contract term.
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
   * Wraps the single contract term, with fromJson overloads that follow the enclosing class's
   * delegation chain.
   */
  public static class Content {
    private ContractTerm contractTerm;

    public ContractTerm getContractTerm() {
      return contractTerm;
    }

    /**
     * Parses first and delegates, so each input form shares one mapping path.
     */
    public static Content fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
        Content obj = new Content();
        // Calls ContractTerm.fromJson only for a returned object. A missing key leaves
        // contractTerm null.
        JsonObject __contractTermObj = JsonUtil.getJsonObject(jsonObj, "contract_term");
        if (__contractTermObj != null) {
            obj.contractTerm = ContractTerm.fromJson(__contractTermObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "Content{"
            + "contractTerm=" + contractTerm
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a subclass instance is never equal to a Content.
        if (o == null || getClass() != o.getClass()) return false;
        Content that = (Content) o;
        return Objects.equals(contractTerm, that.contractTerm)
        ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            contractTerm
        );
    }
  }

    public static ContractTermTerminatedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static ContractTermTerminatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Copies keys into fields one by one with no checks. Keep this list matched with toString,
     * equals and hashCode whenever a field is added.
     */
    public static ContractTermTerminatedEvent fromJson(JsonObject jsonObj) {
        ContractTermTerminatedEvent obj = new ContractTermTerminatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // The nested Content is built only when the lookup returns an object. Otherwise content
        // stays null.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        // Prints content through Content.toString, which prints the ContractTerm in turn.
        return "ContractTermTerminatedEvent{"
            + "id=" + id
            + ", occurredAt=" + occurredAt
            + ", source=" + source
            + ", object=" + object
            + ", apiVersion=" + apiVersion
            + ", eventType=" + eventType
            + ", webhookStatus=" + webhookStatus
            + ", content=" + content
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContractTermTerminatedEvent that = (ContractTermTerminatedEvent) o;
        // Requires all eight fields to match. content compares deeply via Content.equals and then
        // ContractTerm.
        return Objects.equals(id, that.id)
            && Objects.equals(occurredAt, that.occurredAt)
            && Objects.equals(source, that.source)
            && Objects.equals(object, that.object)
            && Objects.equals(apiVersion, that.apiVersion)
            && Objects.equals(eventType, that.eventType)
            && Objects.equals(webhookStatus, that.webhookStatus)
            && Objects.equals(content, that.content)
        ;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals checks, so equal events produce equal hashes, as
        // hash-based collections require.
        return Objects.hash(
            id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content
        );
    }

}
