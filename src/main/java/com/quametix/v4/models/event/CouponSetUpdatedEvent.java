/*
 * Builds a read-only object from a JSON event payload with seven top-level fields and a nested
 * Content containing a Coupon and a CouponSet. String and Map input are first turned into a Gson
 * JsonObject and passed to the JsonObject overload of fromJson, which reads the keys and passes
 * "content" on to Content.fromJson. Content then passes its "coupon" and "coupon_set" objects on
 * to Coupon.fromJson and CouponSet.fromJson. Only fromJson assigns fields, since the class exposes
 * getters and no setters, and equals, hashCode and toString all draw on the full field set.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.coupon.Coupon;
import com.quametix.v4.models.couponSet.CouponSet;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class CouponSetUpdatedEvent {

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
   * Delegates after parsing, so the String path and the JsonObject path produce the same result
   * for the same payload.
   */
  public static CouponSetUpdatedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * JsonUtil.toJson turns the map into a JsonObject first; a map keyed by Java names such as
   * "occurredAt" would not match the keys read below.
   */
  public static CouponSetUpdatedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  public static CouponSetUpdatedEvent fromJson(JsonObject jsonObj) {
    CouponSetUpdatedEvent obj = new CouponSetUpdatedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // Only a returned JsonObject leads to Content.fromJson; on null, content is left null and
    // getContent() returns null.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    // Prints the nested Content via its toString, which in turn prints Coupon and CouponSet; a
    // null content shows as "null".
    return "CouponSetUpdatedEvent{" + "id=" + this.id + ", occurredAt=" + this.occurredAt + ", source=" + this.source + ", object=" + this.object + ", apiVersion=" + this.apiVersion + ", eventType=" + this.eventType + ", webhookStatus=" + this.webhookStatus + ", content=" + this.content + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass() equality, so instances of a subclass never compare equal to instances of
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CouponSetUpdatedEvent that = (CouponSetUpdatedEvent) o;
    // Nested Content is compared through Content.equals, so the result depends on how Coupon and
    // CouponSet define equality.
    return Objects.equals(this.id, that.id) && Objects.equals(this.occurredAt, that.occurredAt) && Objects.equals(this.source, that.source) && Objects.equals(this.object, that.object) && Objects.equals(this.apiVersion, that.apiVersion) && Objects.equals(this.eventType, that.eventType) && Objects.equals(this.webhookStatus, that.webhookStatus) && Objects.equals(this.content, that.content);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, in the same order, so equal events share a hash
    // code.
    return Objects.hash(this.id, this.occurredAt, this.source, this.object, this.apiVersion, this.eventType, this.webhookStatus, this.content);
  }

  /**
   * Parsed separately, coupon and couponSet may each be present or null regardless of the other.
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
     * A missing "coupon" does not stop "coupon_set" from being read, and the reverse; a content of
     * {} gives a Content with both fields null.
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
      // Both fields must match under Objects.equals, which also counts null against null as a
      // match.
      return Objects.equals(this.coupon, that.coupon) && Objects.equals(this.couponSet, that.couponSet);
    }

    @Override
    public int hashCode() {
      return Objects.hash(this.coupon, this.couponSet);
    }
  }
}
