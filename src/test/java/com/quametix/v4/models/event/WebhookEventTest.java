/*
 * Checks that the webhook event classes' fromJson turns a full event envelope into typed getters,
 * with payloads built by the event helper so that only the event type and content change between
 * tests. Each test targets one content shape: a single nested resource, several resources, an
 * ordered list, absent content or an absent resource, value equality of two parses, and an event
 * class from the core models package that takes the same envelope.
 */
package com.quametix.v4.models.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.quametix.v4.core.models.paymentSourceAddedEvent.PaymentSourceAddedEvent;
import com.quametix.v4.models.unbilledCharge.UnbilledCharge;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Parses hand-written webhook payloads, one test for each shape of content the event classes use.
 */
class WebhookEventTest {

    /** Envelope of an event whose content is the given JSON, or has no content when it is null. */
    private static String event(String type, String content) {
        // Content is spliced in as raw JSON, not as a quoted string, so callers pass an object or
        // array literal. A null content drops the content key altogether. The type is inserted
        // unescaped, so it must not contain a double quote.
        return "{\"id\":\"ev_1\",\"occurred_at\":1700000000,\"source\":\"api\",\"object\":\"event\","
            + "\"api_version\":\"v4\",\"event_type\":\"" + type + "\",\"webhook_status\":\"not_configured\""
            + (content == null ? "" : ",\"content\":" + content) + "}";
    }

    @Test
    void singleNestedResource() {
        TokenCreatedEvent event = TokenCreatedEvent.fromJson(event("token_created", "{\"token\":{\"id\":\"tok_1\"}}"));

        assertEquals("ev_1", event.getId());
        // occurred_at is a bare JSON number in the envelope and comes back as a long.
        assertEquals(1700000000L, event.getOccurredAt());
        assertEquals("token_created", event.getEventType());
        assertEquals("tok_1", event.getContent().getToken().getId());
    }

    @Test
    void severalResources() {
        EntitlementOverridesAutoRemovedEvent.Content content = EntitlementOverridesAutoRemovedEvent.fromJson(event(
            "entitlement_overrides_auto_removed",
            "{\"feature\":{\"id\":\"feat_1\"},\"metadata\":{\"reason\":\"expired\"},"
                + "\"impacted_item\":{\"item_ids\":[\"item_1\",\"item_2\"]},"
                + "\"impacted_subscription\":{\"subscription_ids\":[\"sub_1\"]}}")).getContent();

        assertEquals("feat_1", content.getFeature().getId());
        // Metadata is a free-form JSON object, so it is read as a map through getValues rather
        // than through fixed fields.
        assertEquals(Map.of("reason", "expired"), content.getMetadata().getValues());
        assertEquals(List.of("item_1", "item_2"), content.getImpactedItem().getItemIds());
        assertEquals(List.of("sub_1"), content.getImpactedSubscription().getSubscriptionIds());
    }

    @Test
    void listOfResourcesKeepsOrder() {
        UnbilledChargesCreatedEvent event = UnbilledChargesCreatedEvent.fromJson(event(
            "unbilled_charges_created", "{\"unbilled_charges\":[{\"id\":\"ubc_2\"},{\"id\":\"ubc_1\"}]}"));

        List<String> ids = event.getContent().getUnbilledCharges().stream()
            .map(UnbilledCharge::getId)
            .collect(Collectors.toList());
        // The ids are given as ubc_2 and then ubc_1, so this check passes only if parsing keeps
        // array order and does not sort.
        assertEquals(List.of("ubc_2", "ubc_1"), ids);
    }

    @Test
    void absentContentAndAbsentResourceStayNull() {
        // When content is null the helper omits the key, and getContent then returns null rather
        // than an empty content object.
        assertNull(CustomerChangedEvent.fromJson(event("customer_changed", null)).getContent());

        CustomerChangedEvent.Content content =
            CustomerChangedEvent.fromJson(event("customer_changed", "{\"customer\":{\"id\":\"cus_1\"}}")).getContent();
        assertEquals("cus_1", content.getCustomer().getId());
        // The payload has no card key, so the card getter stays null next to a populated customer.
        assertNull(content.getCard());
    }

    @Test
    void eventsFromTheSamePayloadAreEqual() {
        String payload = event("subscription_changed",
            "{\"subscription\":{\"id\":\"sub_1\"},\"customer\":{\"id\":\"cus_1\"},\"credit_notes\":[{\"id\":\"cn_1\"}]}");
        SubscriptionChangedEvent first = SubscriptionChangedEvent.fromJson(payload);
        SubscriptionChangedEvent second = SubscriptionChangedEvent.fromJson(payload);

        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // Only the nested credit note id changes, from cn_1 to cn_2, so equality must compare into
        // lists of resources and not just the envelope.
        assertNotEquals(first, SubscriptionChangedEvent.fromJson(payload.replace("cn_1", "cn_2")));
    }

    @Test
    void coreEventParsesPayloadHeldAsString() {
        // This class lives in the core models package, yet it takes the same envelope string and
        // gives the same event-type and content getters.
        PaymentSourceAddedEvent event = PaymentSourceAddedEvent.fromJson(event(
            "payment_source_added", "{\"customer\":{\"id\":\"cus_1\"},\"payment_source\":{\"id\":\"pm_1\"}}"));

        assertEquals("payment_source_added", event.getEventType());
        assertEquals("cus_1", event.getContent().getCustomer().getId());
        assertEquals("pm_1", event.getContent().getPaymentSource().getId());
    }
}
