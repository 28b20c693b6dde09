/*
 * Turns a tax-withheld-deleted event payload, supplied as JSON text, a map or a Gson JsonObject,
 * into an immutable value object. The String and Map overloads of fromJson convert their input and
 * call the JsonObject overload. That overload reads the seven top-level fields by snake_case key
 * and gives the "content" object to Content.fromJson. Content maps its "tax_withheld", "invoice"
 * and "credit_note" sub-objects through each model's own fromJson. No setters exist, and equals,
 * hashCode and toString each span every field.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.creditNote.CreditNote;
import com.quametix.v4.models.invoice.Invoice;
import com.quametix.v4.models.taxWithheld.TaxWithheld;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class TaxWithheldDeletedEvent {
  private String id;

  /**
   * A wrapper type rather than long, so an unset value is null and not 0.
   */
  private Long occurredAt;

  private String source;

  private String object;

  /** The API version used */
  private String apiVersion;

  private String eventType;

  private String webhookStatus;

  /**
   * Null unless the payload held a "content" object.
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
   * Parses first, then reuses the JsonObject overload.
   */
  public static TaxWithheldDeletedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * Goes through JsonUtil.toJson, so map input follows the same key names as JSON text.
   */
  public static TaxWithheldDeletedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  /**
   * Keys are snake_case and fields camelCase, e.g. "api_version" becomes apiVersion; the key
   * strings must match the payload exactly.
   */
  public static TaxWithheldDeletedEvent fromJson(JsonObject jsonObj) {
    TaxWithheldDeletedEvent obj = new TaxWithheldDeletedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // Guarded so that a payload without "content" leaves the field null instead of calling
    // Content.fromJson.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }

    return obj;
  }

  @Override
  public String toString() {
    return "TaxWithheldDeletedEvent{"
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
    // The exact-class check keeps equals symmetric if this class is ever subclassed.
    if (o == null || getClass() != o.getClass()) return false;
    TaxWithheldDeletedEvent that = (TaxWithheldDeletedEvent) o;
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
    // Uses the same eight fields as equals, which keeps hashCode consistent with it.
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
   * Groups the three models the event refers to; any of them may be null.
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
     * Each sub-object is optional: {"invoice":{...}} alone gives a Content with only invoice set
     * and taxWithheld and creditNote null.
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

      // The key is "credit_note", while the field is creditNote.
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
      // All three must match, with null equal only to null.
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
