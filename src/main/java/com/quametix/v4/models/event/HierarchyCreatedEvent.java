/*
 * Builds a read-only record of a hierarchy-created event from JSON, with content carrying one
 * customer. The String and Map overloads of fromJson convert their input through JsonUtil and
 * forward it to the JsonObject overload. That overload copies seven top-level values by their
 * snake_case keys and gives the content object to Content.fromJson. Content.fromJson passes the
 * nested customer object to Customer.fromJson. equals, hashCode and toString all use the same
 * eight fields and nest into Content and Customer.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class HierarchyCreatedEvent  {
    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null when no content object comes back from JsonUtil, and then there is no customer to reach
     * either.
     */
    private Content content;
    public String getId() { return id; }
    public Long getOccurredAt() { return occurredAt; }
    public String getSource() { return source; }
    public String getObject() { return object; }
    public String getApiVersion() { return apiVersion; }
    public String getEventType() { return eventType; }
    public String getWebhookStatus() { return webhookStatus; }
    public Content getContent() { return content; }
    /**
     * Raw text is parsed by JsonUtil first, so malformed input fails in JsonUtil.parse before any
     * field is read.
     */
    public static HierarchyCreatedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * A decoded map is converted back to JSON through JsonUtil, so it follows exactly the same key
     * mapping as text.
     */
    public static HierarchyCreatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Copies each top-level key into its field. For example, occurred_at goes to occurredAt
     * through JsonUtil.getLong and source goes to source through getString.
     */
    public static HierarchyCreatedEvent fromJson(JsonObject jsonObj) {
        HierarchyCreatedEvent obj = new HierarchyCreatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        {
            JsonObject contentObj = JsonUtil.getJsonObject(jsonObj, "content");
            // Content.fromJson runs only for a non-null content object. A payload without one
            // leaves content null rather than an empty Content.
            if (contentObj != null) {
                obj.content = Content.fromJson(contentObj);
            }
        }
        return obj;
    }

    @Override
    public String toString() {
        return "HierarchyCreatedEvent{" +
            "id=" + id +
            ", occurredAt=" + occurredAt +
            ", source=" + source +
            ", object=" + object +
            ", apiVersion=" + apiVersion +
            ", eventType=" + eventType +
            ", webhookStatus=" + webhookStatus +
            ", content=" + content +
            '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a HierarchyDeletedEvent with the same values never equals
        // this created event.
        if (o == null || getClass() != o.getClass()) return false;
        HierarchyCreatedEvent that = (HierarchyCreatedEvent) o;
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
        // Hashes the same eight fields that equals checks, so equal events share a hash code.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Event body holding the single customer found under content.customer.
     */
    public static class Content {
        private Customer customer;
        public Customer getCustomer() { return customer; }
        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            {
                JsonObject customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
                // When getJsonObject returns null for customer, the field stays null and
                // getCustomer returns null.
                if (customerObj != null) {
                    obj.customer = Customer.fromJson(customerObj);
                }
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                "customer=" + customer +
                '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Two Content values are equal exactly when Customer.equals says their customers
            // match, or both customers are null.
            return Objects.equals(customer, that.customer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(customer);
        }
    }
}
