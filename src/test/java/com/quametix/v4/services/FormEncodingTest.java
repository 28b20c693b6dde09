/*
 * Checks how params objects become form bodies: toFormData builds a key and value map, and
 * BaseService.encodeForm joins it into a percent-encoded string of pairs separated by ampersands.
 * Most tests decode that string back into pairs and compare it with Map.of, which checks key names
 * and value formats without depending on escaping or order. One test compares the raw string so
 * that percent-encoding and setter order are pinned down as well.
 */
package com.quametix.v4.services;

import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutGiftParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutNewForItemsParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutNewForItemsParams.HostedPageCheckoutNewForItemsBuilder.Layout;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutNewForItemsParams.SubscriptionParams.SubscriptionBuilder.AutoCollection;
import com.quametix.v4.models.hostedPage.params.HostedPageEventsParams;
import org.junit.jupiter.api.Test;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class FormEncodingTest {

    /** The encoded form read back as decoded key/value pairs, in order. */
    private static Map<String, String> decoded(Map<String, Object> params) {
        // LinkedHashMap keeps pairs in the order they were encoded. A repeated key would keep only
        // its last value.
        Map<String, String> pairs = new LinkedHashMap<>();
        for (String pair : BaseService.encodeForm(params).split("&")) {
            // A limit of 2 splits at the first '=' only, so a value that contains '=' stays whole.
            // A pair with no '=' would fail at kv[1].
            String[] kv = pair.split("=", 2);
            pairs.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return pairs;
    }

    @Test
    void nestedParamsAndListsGetBracketedKeys() {
        Map<String, String> checkout = decoded(HostedPageCheckoutNewForItemsParams.builder()
                .subscription(HostedPageCheckoutNewForItemsParams.SubscriptionParams.builder().id("sub_1").build())
                .customer(HostedPageCheckoutNewForItemsParams.CustomerParams.builder().email("a@example.com").build())
                .couponIds(List.of("SAVE10", "WELCOME"))
                .subscriptionItems(List.of(
                        HostedPageCheckoutNewForItemsParams.SubscriptionItemsParams.builder().itemPriceId("basic").quantity(2).build(),
                        HostedPageCheckoutNewForItemsParams.SubscriptionItemsParams.builder().itemPriceId("extra").build()))
                .build().toFormData());
        // A nested params object becomes name[field], and a list of scalars becomes name[i]. A
        // list of params puts the index last, as name[field][i]. Unset fields, such as the second
        // item's quantity, produce no key.
        assertEquals(Map.of(
                "subscription[id]", "sub_1",
                "customer[email]", "a@example.com",
                "coupon_ids[0]", "SAVE10",
                "coupon_ids[1]", "WELCOME",
                "subscription_items[item_price_id][0]", "basic",
                "subscription_items[quantity][0]", "2",
                "subscription_items[item_price_id][1]", "extra"), checkout);

        // Brackets and spaces are percent-encoded on the wire, in the order the setters ran.
        assertEquals("gifter%5Bcustomer_id%5D=cus_1&subscription%5Bplan_id%5D=basic&subscription%5Bplan_quantity%5D=3"
                        + "&addons%5Bid%5D%5B0%5D=extra%20seat",
                BaseService.encodeForm(HostedPageCheckoutGiftParams.builder()
                        .gifter(HostedPageCheckoutGiftParams.GifterParams.builder().customerId("cus_1").build())
                        .subscription(HostedPageCheckoutGiftParams.SubscriptionParams.builder().planId("basic").planQuantity(3).build())
                        .addons(List.of(HostedPageCheckoutGiftParams.AddonsParams.builder().id("extra seat").build()))
                        .build().toFormData()));
    }

    @Test
    void enumsBooleansTimestampsAndNulls() {
        Map<String, String> checkout = decoded(HostedPageCheckoutNewForItemsParams.builder()
                .layout(Layout.InApp)
                .allowOfflinePaymentMethods(false)
                .redirectUrl(null)
                .subscription(HostedPageCheckoutNewForItemsParams.SubscriptionParams.builder()
                        .trialEnd(new Timestamp(1_700_000_000_000L)).autoCollection(AutoCollection.Off).coupon(null).build())
                .subscriptionItems(List.of(HostedPageCheckoutNewForItemsParams.SubscriptionItemsParams.builder()
                        .chargeOnce(true).build()))
                .build().toFormData());
        // Enums are sent as their wire names and booleans as text. A Timestamp is sent in seconds,
        // so 1_700_000_000_000 ms becomes 1700000000. Setters given null, such as redirectUrl and
        // coupon, add no key at all.
        assertEquals(Map.of(
                "layout", "in_app",
                "allow_offline_payment_methods", "false",
                "subscription[trial_end]", "1700000000",
                "subscription[auto_collection]", "off",
                "subscription_items[charge_once][0]", "true"), checkout);

        // A params object whose only setter got null encodes to the empty string, with no stray
        // separator.
        assertEquals("", BaseService.encodeForm(HostedPageCheckoutGiftParams.builder().redirectUrl(null).build().toFormData()));
    }

    @Test
    void mapIsSentAsJsonText() {
        // Neither checkout params has a map-valued field; event_data is where a user passes one.
        Map<String, Object> eventData = new LinkedHashMap<>();
        // LinkedHashMap keeps step before reason, and the exact JSON text below depends on that
        // order.
        eventData.put("step", 2);
        eventData.put("reason", "too expensive");
        // The whole map is sent as one JSON string under a single key rather than spread into
        // bracketed keys, and the 2 stays an unquoted JSON number.
        assertEquals(Map.of("event_data", "{\"step\":2,\"reason\":\"too expensive\"}"),
                decoded(HostedPageEventsParams.builder().eventData(eventData).build().toFormData()));
    }
}
