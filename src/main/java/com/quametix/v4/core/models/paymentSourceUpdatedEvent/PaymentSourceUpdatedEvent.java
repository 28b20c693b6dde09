/*
 * Converts the JSON text of a payment-source-updated event into an object whose private fields are
 * set once by the static fromJson. That method reads the scalar fields by key with JsonUtil and
 * sends the "content" sub-object to Content.fromJson. Content.fromJson then builds the Customer
 * and the PaymentSource from their own keys. Only getters are exposed, so callers see exactly what
 * was parsed.
 */
package com.quametix.v4.core.models.paymentSourceUpdatedEvent;

import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.paymentSource.PaymentSource;
import com.quametix.v4.internal.JsonUtil;

public class PaymentSourceUpdatedEvent {

  private String id;
  /**
   * Held as Long, not long, so a null result from JsonUtil.getLong stays representable; unboxing
   * it unchecked would throw.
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

  public static PaymentSourceUpdatedEvent fromJson(String json) {
      PaymentSourceUpdatedEvent obj = new PaymentSourceUpdatedEvent();
      obj.id = JsonUtil.getString(json, "id");
      obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
      obj.source = JsonUtil.getString(json, "source");
      obj.object = JsonUtil.getString(json, "object");
      obj.apiVersion = JsonUtil.getString(json, "api_version");
      obj.eventType = JsonUtil.getString(json, "event_type");
      obj.webhookStatus = JsonUtil.getString(json, "webhook_status");
      // Content.fromJson is called only when "content" text exists; otherwise content remains
      // null, and getContent reflects that absence.
      String contentJson = JsonUtil.getObject(json, "content");
      if (contentJson != null) {
          obj.content = Content.fromJson(contentJson);
      }
      return obj;
  }

  public static class Content {

    private Customer customer;
    private PaymentSource paymentSource;

    public Customer getCustomer() {
        return customer;
    }

    public PaymentSource getPaymentSource() {
        return paymentSource;
    }

    /**
     * Customer and PaymentSource are each parsed only when their key yields non-null text, so the
     * two getters can return null independently.
     */
    public static Content fromJson(String json) {
        Content obj = new Content();
        String customerJson = JsonUtil.getObject(json, "customer");
        if (customerJson != null) {
            obj.customer = Customer.fromJson(customerJson);
        }
        String paymentSourceJson = JsonUtil.getObject(json, "payment_source");
        if (paymentSourceJson != null) {
            obj.paymentSource = PaymentSource.fromJson(paymentSourceJson);
        }
        return obj;
    }
  }

}
