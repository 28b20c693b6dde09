/*
 * Reads a JSON event payload into an object with seven top-level fields and a nested Content that
 * holds a single Coupon. The String and Map overloads of fromJson convert their input to a Gson
 * JsonObject and delegate to the JsonObject overload, which reads each key and passes "content" to
 * Content.fromJson, which passes "coupon" to Coupon.fromJson. Fields are set only inside fromJson,
 * since the class has no setters, and equals, hashCode and toString use every field, the nested
 * Content included.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.coupon.Coupon;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class CouponUpdatedEvent {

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
   * Parses the text with JsonUtil.parse and delegates, so key reading happens only in the
   * JsonObject overload.
   */
  public static CouponUpdatedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * Map keys must be the JSON key names such as "event_type", because the map is turned into a
   * JsonObject and read by the same lookups.
   */
  public static CouponUpdatedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  public static CouponUpdatedEvent fromJson(JsonObject jsonObj) {
    CouponUpdatedEvent obj = new CouponUpdatedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // Content is parsed only when getJsonObject returns an object; otherwise content remains null
    // and getContent() returns null.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    // Includes Content.toString, which in turn includes Coupon.toString; a null content prints as
    // "null".
    return "CouponUpdatedEvent{" + "id=" + this.id + ", occurredAt=" + this.occurredAt + ", source=" + this.source + ", object=" + this.object + ", apiVersion=" + this.apiVersion + ", eventType=" + this.eventType + ", webhookStatus=" + this.webhookStatus + ", content=" + this.content + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() check means a subclass instance is never equal to this class's instances.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CouponUpdatedEvent that = (CouponUpdatedEvent) o;
    // The nested comparison relies on Content.equals and therefore on Coupon.equals.
    return Objects.equals(this.id, that.id) && Objects.equals(this.occurredAt, that.occurredAt) && Objects.equals(this.source, that.source) && Objects.equals(this.object, that.object) && Objects.equals(this.apiVersion, that.apiVersion) && Objects.equals(this.eventType, that.eventType) && Objects.equals(this.webhookStatus, that.webhookStatus) && Objects.equals(this.content, that.content);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields equals compares, so equal objects give equal hashes.
    return Objects.hash(this.id, this.occurredAt, this.source, this.object, this.apiVersion, this.eventType, this.webhookStatus, this.content);
  }

  /**
   * Carries only a coupon; any "coupon_set" key in the content object is ignored here.
   */
  public static class Content {

    /**
     * coupon
     */
    private Coupon coupon;

    public Coupon getCoupon() {
      return this.coupon;
    }

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Example: a content of {"coupon":{...}} yields a Content with a parsed Coupon, while {}
     * yields one whose getCoupon() is null.
     */
    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      JsonObject __couponObj = JsonUtil.getJsonObject(jsonObj, "coupon");
      if (__couponObj != null) {
        obj.coupon = Coupon.fromJson(__couponObj);
      }
      return obj;
    }

    @Override
    public String toString() {
      return "Content{" + "coupon=" + this.coupon + "}";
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
      // Two Contents with null coupons compare equal, since Objects.equals matches null with null.
      return Objects.equals(this.coupon, that.coupon);
    }

    @Override
    public int hashCode() {
      return Objects.hash(this.coupon);
    }
  }
}
