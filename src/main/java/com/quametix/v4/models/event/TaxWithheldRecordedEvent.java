/*
 * Reads a tax-withheld-recorded event, received as JSON text, a map or a Gson JsonObject, into an
 * object whose fields cannot change after parsing. Text and map inputs are first turned into a
 * JsonObject and then share one mapping method. That method copies the scalar fields by key and
 * parses the nested "content" through Content.fromJson. Content in turn builds its taxWithheld,
 * invoice and creditNote fields with each model's own fromJson. equals, hashCode and toString are
 * all field-wise over the same set of fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.creditNote.CreditNote;
import com.quametix.v4.models.invoice.Invoice;
import com.quametix.v4.models.taxWithheld.TaxWithheld;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class TaxWithheldRecordedEvent {
  private String id;

  /**
   * Kept as a nullable Long; unboxing it without a null check would throw.
   */
  private Long occurredAt;

  private String source;

  private String object;

  /** The API version used */
  private String apiVersion;

  private String eventType;

  private String webhookStatus;

  /**
   * Set only when "content" was an object in the payload.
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
   * Delegates after JsonUtil.parse, so only the JsonObject overload knows the key names.
   */
  public static TaxWithheldRecordedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * Rebuilds a JsonObject from the map so it passes through the same mapping.
   */
  public static TaxWithheldRecordedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  /**
   * Copies keys one by one; for example "event_type" fills eventType and "occurred_at" fills
   * occurredAt.
   */
  public static TaxWithheldRecordedEvent fromJson(JsonObject jsonObj) {
    TaxWithheldRecordedEvent obj = new TaxWithheldRecordedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // A missing "content" leaves getContent() returning null, while "content":{} gives a Content
    // with all three getters returning null.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }

    return obj;
  }

  @Override
  public String toString() {
    return "TaxWithheldRecordedEvent{"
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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // A null argument or any other runtime class is unequal; the class must match exactly.
    if (o == null || getClass() != o.getClass()) return false;
    TaxWithheldRecordedEvent that = (TaxWithheldRecordedEvent) o;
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
    // Mirrors the field list in equals, which equal hashes for equal objects depend on.
    return Objects.hash(
        id,
        occurredAt,
        source,
        object,
        apiVersion,
        eventType,
        webhookStatus,
        content);
  }

  /**
   * Carries the tax-withheld, invoice and credit-note models attached to the event.
   */
  public static class Content {
    private TaxWithheld taxWithheld;

    private Invoice invoice;

    private CreditNote creditNote;
    public TaxWithheld getTaxWithheld() {
      return taxWithheld;
    }
    public Invoice getInvoice() {
      return invoice;
    }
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
     * The three lookups do not depend on one another, so any subset of the keys may be present.
     */
    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      JsonObject __taxWithheldObj = JsonUtil.getJsonObject(jsonObj,
          "tax_withheld");
      if (__taxWithheldObj != null) {
        obj.taxWithheld = TaxWithheld.fromJson(__taxWithheldObj);
      }

      JsonObject __invoiceObj = JsonUtil.getJsonObject(jsonObj, "invoice");
      if (__invoiceObj != null) {
        obj.invoice = Invoice.fromJson(__invoiceObj);
      }

      // Reads the snake_case "credit_note" key into the camelCase field.
      JsonObject __creditNoteObj = JsonUtil.getJsonObject(jsonObj,
          "credit_note");
      if (__creditNoteObj != null) {
        obj.creditNote = CreditNote.fromJson(__creditNoteObj);
      }

      return obj;
    }

    @Override
    public String toString() {
      return "Content{"
          + "taxWithheld="
          + taxWithheld
          + ", invoice="
          + invoice
          + ", creditNote="
          + creditNote
          + '}';
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      // Delegates to each model's equals through Objects.equals, which treats two nulls as equal.
      return Objects.equals(taxWithheld, that.taxWithheld)
          && Objects.equals(invoice, that.invoice)
          && Objects.equals(creditNote, that.creditNote);
    }

    @Override
    public int hashCode() {
      return Objects.hash(taxWithheld, invoice, creditNote);
    }
  }

  
}
