/*
 * Converts a JSON event payload into an object with seven top-level fields and a nested Content
 * holding a Coupon and a CouponSet. Input may arrive as text, as a Map or as a Gson JsonObject;
 * the first two are converted and forwarded to the JsonObject overload of fromJson, which reads
 * each key and delegates "content" to Content.fromJson. Content in turn delegates its sub-objects
 * to Coupon.fromJson and CouponSet.fromJson. Values are set only during fromJson, as the class
 * offers getters but no setters, and equality, hashing and string output take in every field.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.coupon.Coupon;
import com.quametix.v4.models.couponSet.CouponSet;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class CouponSetDeletedEvent {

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
   * JsonUtil.parse does the text-to-object step; all field mapping stays in the JsonObject
   * overload below.
   */
  public static CouponSetDeletedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * Map keys must match the JSON key names read below, because JsonUtil.toJson feeds the map
   * straight into the same key lookups.
   */
  public static CouponSetDeletedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  public static CouponSetDeletedEvent fromJson(JsonObject jsonObj) {
    CouponSetDeletedEvent obj = new CouponSetDeletedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // A null from getJsonObject skips Content parsing entirely, leaving content null rather than
    // an empty Content.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    // Content appears through its own toString, which nests the Coupon and CouponSet strings
    // inside "Content{...}".
    return "CouponSetDeletedEvent{" + "id=" + this.id + ", occurredAt=" + this.occurredAt + ", source=" + this.source + ", object=" + this.object + ", apiVersion=" + this.apiVersion + ", eventType=" + this.eventType + ", webhookStatus=" + this.webhookStatus + ", content=" + this.content + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check keeps equals symmetric: a subclass never matches this class or the
    // reverse.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CouponSetDeletedEvent that = (CouponSetDeletedEvent) o;
    // Fields are compared with Objects.equals, so a field that is null on both sides counts as
    // matching.
    return Objects.equals(this.id, that.id) && Objects.equals(this.occurredAt, that.occurredAt) && Objects.equals(this.source, that.source) && Objects.equals(this.object, that.object) && Objects.equals(this.apiVersion, that.apiVersion) && Objects.equals(this.eventType, that.eventType) && Objects.equals(this.webhookStatus, that.webhookStatus) && Objects.equals(this.content, that.content);
  }

  @Override
  public int hashCode() {
    // Uses the same field list as equals, keeping the equals/hashCode contract.
    return Objects.hash(this.id, this.occurredAt, this.source, this.object, this.apiVersion, this.eventType, this.webhookStatus, this.content);
  }

  /**
   * Wraps the "content" object; coupon and couponSet are filled independently, so any mix of
   * present and null is possible.
   */
  public static class Content {

    /**
     * coupon
     */
    private Coupon coupon;

    /**
     * coupon_set
     */
    private CouponSet couponSet;

    public Coupon getCoupon() {
      return this.coupon;
    }

    public CouponSet getCouponSet() {
      return this.couponSet;
    }

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Each sub-object is looked up and parsed only when present; a content holding just "coupon"
     * gives a Content with couponSet left null.
     */
    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      JsonObject __couponObj = JsonUtil.getJsonObject(jsonObj, "coupon");
      if (__couponObj != null) {
        obj.coupon = Coupon.fromJson(__couponObj);
      }
      JsonObject __couponSetObj = JsonUtil.getJsonObject(jsonObj, "coupon_set");
      if (__couponSetObj != null) {
        obj.couponSet = CouponSet.fromJson(__couponSetObj);
      }
      return obj;
    }

    @Override
    public String toString() {
      return "Content{" + "coupon=" + this.coupon + ", couponSet=" + this.couponSet + "}";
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
      // Equality holds only when both nested fields match under their own equals, or are both
      // null.
      return Objects.equals(this.coupon, that.coupon) && Objects.equals(this.couponSet, that.couponSet);
    }

    @Override
    public int hashCode() {
      return Objects.hash(this.coupon, this.couponSet);
    }
  }
}
