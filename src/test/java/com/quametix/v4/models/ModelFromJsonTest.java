package com.quametix.v4.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.quametix.v4.models.asyncResponseList.AsyncResponseList;
import com.quametix.v4.models.asyncResponseList.AsyncResponseList.AsyncResponse;
import com.quametix.v4.models.omnichannelSubscription.OmnichannelSubscription;
import com.quametix.v4.models.omnichannelSubscription.OmnichannelSubscription.OmnichannelSubscriptionItems;
import com.quametix.v4.models.paymentVoucher.PaymentVoucher;
import com.quametix.v4.models.plan.Plan;
import com.quametix.v4.models.salesOrder.SalesOrder;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** Models parsed from hand-written JSON: one test per model, then the rules they rest on. */
class ModelFromJsonTest {

    private static final Timestamp T = new Timestamp(1700000000000L);

    private static <T, R> List<R> map(List<T> list, Function<T, R> f) {
        return list.stream().map(e -> e == null ? null : f.apply(e)).collect(Collectors.toList());
    }

    @Test
    void planFromJson() {
        Plan plan = Plan.fromJson("{\"id\":\"basic\",\"price\":1500,\"period_unit\":\"month\",\"enabled_in_portal\":true,"
            + "\"downgrade_penalty\":12.5,\"updated_at\":1700000000,\"tiers\":[{\"pricing_type\":\"package\"}],\"cf_region\":\"eu\"}");

        assertEquals("basic", plan.getId());
        assertEquals(1500L, plan.getPrice());
        assertEquals(Plan.PeriodUnit.MONTH, plan.getPeriodUnit());
        assertEquals(true, plan.getEnabledInPortal());
        assertEquals(12.5, plan.getDowngradePenalty());
        assertEquals(T, plan.getUpdatedAt());
        assertEquals(Plan.Tiers.PricingType.PACKAGE, plan.getTiers().get(0).getPricingType());
        assertEquals("eu", plan.getCustomField("cf_region"));
    }

    @Test
    void salesOrderFromJson() {
        SalesOrder order = SalesOrder.fromJson("{\"id\":\"so_1\",\"status\":\"completed\",\"subscription_ids\":[\"s2\",\"s1\"],"
            + "\"meta_data\":{\"k\":\"v\"},\"line_items\":[{\"id\":\"li_2\",\"quantity\":\"2.5\"},{\"id\":\"li_1\"}],"
            + "\"payment_configuration\":{\"offline_payment_method\":\"bank_transfer\"},"
            + "\"billing_configuration\":{\"net_term_days\":30},\"renewal_term\":{\"end_of_term_action\":\"evergreen\"}}");

        assertEquals(SalesOrder.Status.COMPLETED, order.getStatus());
        assertEquals(List.of("s2", "s1"), order.getSubscriptionIds());
        assertEquals("{\"k\":\"v\"}", order.getMetaData()); // a String field: an object arrives as its JSON text
        assertEquals(List.of("li_2", "li_1"), map(order.getLineItems(), SalesOrder.LineItems::getId));
        assertEquals("2.5", order.getLineItems().get(0).getQuantity());
        assertEquals(SalesOrder.PaymentConfiguration.OfflinePaymentMethod.BANK_TRANSFER,
            order.getPaymentConfiguration().getOfflinePaymentMethod());
        assertEquals(30, order.getBillingConfiguration().getNetTermDays());
        assertEquals(SalesOrder.RenewalTerm.EndOfTermAction.EVERGREEN, order.getRenewalTerm().getEndOfTermAction());
    }

    @Test
    void omnichannelSubscriptionFromJson() {
        OmnichannelSubscription sub = OmnichannelSubscription.fromJson("{\"source\":\"google_play_store\","
            + "\"omnichannel_subscription_items\":[{\"status\":\"in_grace_period\",\"omnichannel_subscription_item_offers\":"
            + "[{\"id\":\"off_2\",\"percentage\":10.5},{\"id\":\"off_1\"}],\"upcoming_renewal\":{\"price_nanos\":990000000},"
            + "\"linked_item\":{\"linked_at\":1700000000}}],\"initial_purchase_transaction\":{\"type\":\"renewal\","
            + "\"linked_omnichannel_subscriptions\":[{\"omnichannel_subscription_id\":\"os_1\"}]}}");

        assertEquals(OmnichannelSubscription.Source.GOOGLE_PLAY_STORE, sub.getSource());
        OmnichannelSubscriptionItems item = sub.getOmnichannelSubscriptionItems().get(0);
        assertEquals(OmnichannelSubscriptionItems.Status.IN_GRACE_PERIOD, item.getStatus());
        assertEquals(List.of("off_2", "off_1"), map(item.getOmnichannelSubscriptionItemOffers(),
            OmnichannelSubscriptionItems.OmnichannelSubscriptionItemOffers::getId));
        assertEquals(10.5, item.getOmnichannelSubscriptionItemOffers().get(0).getPercentage());
        assertEquals(990000000L, item.getUpcomingRenewal().getPriceNanos());
        assertEquals(T, item.getLinkedItem().getLinkedAt());
        assertEquals(OmnichannelSubscription.InitialPurchaseTransaction.Type.RENEWAL,
            sub.getInitialPurchaseTransaction().getType());
        assertEquals("os_1", sub.getInitialPurchaseTransaction().getLinkedOmnichannelSubscriptions().get(0)
            .getOmnichannelSubscriptionId());
    }

    @Test
    void paymentVoucherFromJson() {
        PaymentVoucher voucher = PaymentVoucher.fromJson("{\"payment_voucher_type\":\"boleto\",\"status\":\"consumed\","
            + "\"gateway\":\"not_applicable\",\"amount\":10000000000,\"linked_invoices\":[{\"invoice_id\":\"inv_2\","
            + "\"applied_at\":1700000000},{\"invoice_id\":\"inv_1\"}]}");

        assertEquals(PaymentVoucher.PaymentVoucherType.BOLETO, voucher.getPaymentVoucherType());
        assertEquals(PaymentVoucher.Status.CONSUMED, voucher.getStatus());
        assertEquals(PaymentVoucher.Gateway.NOT_APPLICABLE, voucher.getGateway());
        assertEquals(10000000000L, voucher.getAmount());
        assertEquals(List.of("inv_2", "inv_1"), map(voucher.getLinkedInvoices(), PaymentVoucher.LinkedInvoices::getInvoiceId));
        assertEquals(T, voucher.getLinkedInvoices().get(0).getAppliedAt());
    }

    @Test
    void asyncResponseListFromJson() {
        List<AsyncResponse> list = AsyncResponseList.fromJson("{\"list\":[{\"status\":\"success\",\"request\":"
            + "{\"idempotency_key\":\"k1\"},\"result\":{\"customer\":{\"id\":\"c1\"},\"count\":2}},"
            + "{\"status\":\"failed\",\"error_detail\":{\"http_status_code\":400}}]}").getList();

        assertEquals(AsyncResponse.Status.SUCCESS, list.get(0).getStatus());
        assertEquals("k1", list.get(0).getRequest().getIdempotencyKey());
        assertEquals(Map.of("customer", Map.of("id", "c1"), "count", 2L), list.get(0).getResult());
        assertEquals(AsyncResponse.Status.FAILED, list.get(1).getStatus());
        assertEquals("400", list.get(1).getErrorDetail().getHttpStatusCode());
    }

    @Test
    void enumsFallBackToUnknownWhenAbsentOrUnrecognised() {
        Plan plan = Plan.fromJson("{\"period_unit\":\"fortnight\",\"status\":\"Active\",\"attached_addons\":[{}]}");
        assertEquals(Plan.PeriodUnit._UNKNOWN, plan.getPeriodUnit());
        assertEquals(Plan.Status._UNKNOWN, plan.getStatus()); // matching is case-sensitive
        assertEquals(Plan.Channel._UNKNOWN, plan.getChannel());
        assertEquals(Plan.AttachedAddons.Type._UNKNOWN, plan.getAttachedAddons().get(0).getType());

        SalesOrder order = SalesOrder.fromJson("{\"status\":\"draft\",\"line_items\":[{\"billing_type\":\"weekly\"}]}");
        assertEquals(SalesOrder.Status._UNKNOWN, order.getStatus());
        assertEquals(SalesOrder.Status._UNKNOWN, SalesOrder.fromJson("{}").getStatus());
        assertEquals(SalesOrder.LineItems.BillingType._UNKNOWN, order.getLineItems().get(0).getBillingType());
        assertEquals(SalesOrder.LineItems.ChargeOnEvent._UNKNOWN, order.getLineItems().get(0).getChargeOnEvent());

        PaymentVoucher voucher = PaymentVoucher.fromJson("{\"gateway\":\"new_gateway\"}");
        assertEquals(PaymentVoucher.Gateway._UNKNOWN, voucher.getGateway());
        assertEquals(PaymentVoucher.Status._UNKNOWN, voucher.getStatus());

        OmnichannelSubscription sub = OmnichannelSubscription.fromJson(
            "{\"source\":\"amazon\",\"omnichannel_subscription_items\":[{}]}");
        assertEquals(OmnichannelSubscription.Source._UNKNOWN, sub.getSource());
        assertEquals(OmnichannelSubscriptionItems.Status._UNKNOWN, sub.getOmnichannelSubscriptionItems().get(0).getStatus());

        assertEquals(AsyncResponse.Status._UNKNOWN,
            AsyncResponseList.fromJson("{\"list\":[{\"status\":\"pending\"}]}").getList().get(0).getStatus());
    }

    @Test
    void planCustomFieldsHoldOnlyTopLevelCfKeys() {
        Plan plan = Plan.fromJson("{\"id\":\"p\",\"price\":5,\"meta_data\":{\"cf_meta\":1},\"tiers\":[{\"cf_tier\":\"x\"}],"
            + "\"extra\":\"dropped\",\"cf_region\":\"eu\",\"cf_seats\":5,\"cf_trial\":true}");

        // Scalars are kept as text; known keys, other unknown keys and nested cf_ keys stay out.
        assertEquals(Map.of("cf_region", "eu", "cf_seats", "5", "cf_trial", "true"), plan.getCustomFields());
        assertEquals(Map.of(), Plan.fromJson("{\"id\":\"p\"}").getCustomFields());
    }

    @Test
    void planMetaDataBecomesJavaValues() {
        Plan plan = Plan.fromJson("{\"meta_data\":{\"s\":\"x\",\"n\":3,\"big\":4102444800,\"d\":2.5,\"e\":1e3,"
            + "\"b\":false,\"nested\":{\"list\":[1,\"two\",null]},\"nul\":null}}");

        Map<String, Object> expected = new LinkedHashMap<>(Map.of("s", "x", "n", 3L, "big", 4102444800L, "d", 2.5,
            "e", 1000.0, "b", false, "nested", Map.of("list", Arrays.asList(1L, "two", null))));
        expected.put("nul", null);
        assertEquals(expected, plan.getMetaData());
        // Absent, null or non-object meta_data all give an empty map.
        assertEquals(Map.of(), Plan.fromJson("{}").getMetaData());
        assertEquals(Map.of(), Plan.fromJson("{\"meta_data\":null}").getMetaData());
        assertEquals(Map.of(), Plan.fromJson("{\"meta_data\":\"text\"}").getMetaData());
    }

    @Test
    void nestedListsKeepOrderAndShape() {
        Plan plan = Plan.fromJson("{\"tiers\":[{\"starting_unit\":11,\"ending_unit\":20},{\"starting_unit\":1}],"
            + "\"event_based_addons\":[],\"applicable_addons\":[{\"id\":\"a\"},\"b\",{\"id\":\"c\"}]}");

        assertEquals(List.of(11, 1), map(plan.getTiers(), Plan.Tiers::getStartingUnit));
        assertEquals(Arrays.asList(20, null), map(plan.getTiers(), Plan.Tiers::getEndingUnit));
        assertEquals(List.of(), plan.getEventBasedAddons()); // empty stays empty
        assertNull(plan.getAttachedAddons()); // absent stays null
        // A non-object element keeps its slot, as null.
        assertEquals(Arrays.asList("a", null, "c"), map(plan.getApplicableAddons(), Plan.ApplicableAddons::getId));
    }

    @Test
    void timestampsAreEpochSeconds() {
        Plan plan = Plan.fromJson("{\"updated_at\":4102444800,\"archived_at\":0}");
        assertEquals(new Timestamp(4102444800000L), plan.getUpdatedAt()); // past the int range
        assertEquals(new Timestamp(0L), plan.getArchivedAt());
        SalesOrder order = SalesOrder.fromJson("{\"line_items\":[{\"trial_end\":1700086400}]}");
        assertEquals(new Timestamp(1700086400000L), order.getLineItems().get(0).getTrialEnd());
    }

    @Test
    void missingNullOrWrongShapedKeysGiveNullFields() {
        Plan plan = Plan.fromJson("{\"id\":null,\"price\":null,\"updated_at\":null,\"tiers\":null,\"attached_addons\":{}}");
        assertNull(plan.getId());
        assertNull(plan.getPrice());
        assertNull(plan.getUpdatedAt());
        assertNull(plan.getTiers());
        assertNull(plan.getAttachedAddons());

        SalesOrder order = SalesOrder.fromJson("{\"version\":null,\"meta_data\":null,\"subscription_ids\":null,"
            + "\"payment_configuration\":[],\"renewal_term\":null}");
        assertNull(order.getVersion());
        assertNull(order.getMetaData());
        assertNull(order.getSubscriptionIds());
        assertNull(order.getPaymentConfiguration());
        assertNull(order.getRenewalTerm());
        assertNull(order.getLineItems());

        OmnichannelSubscription sub = OmnichannelSubscription.fromJson("{\"initial_purchase_transaction\":null,"
            + "\"omnichannel_subscription_items\":[{\"upcoming_renewal\":null,\"linked_item\":null}]}");
        assertNull(sub.getInitialPurchaseTransaction());
        assertNull(sub.getOmnichannelSubscriptionItems().get(0).getUpcomingRenewal());
        assertNull(sub.getOmnichannelSubscriptionItems().get(0).getLinkedItem());

        assertNull(PaymentVoucher.fromJson("{\"amount\":null}").getAmount());
        assertNull(AsyncResponseList.fromJson("{}").getList());
        AsyncResponse response = AsyncResponseList.fromJson("{\"list\":[{\"request\":null,\"result\":null}]}").getList().get(0);
        assertNull(response.getRequest());
        assertEquals(Map.of(), response.getResult()); // result alone falls back to an empty map
    }

    @Test
    void mapOverloadEqualsStringOverload() {
        Map<String, Object> tier1 = Map.of("starting_unit", 1, "pricing_type", Plan.Tiers.PricingType.FLAT_FEE);
        Map<String, Object> tier2 = Map.of("starting_unit", 11);
        Map<String, Object> planMap = new LinkedHashMap<>(Map.of("id", "basic", "price", 1500L, "updated_at", T,
            "meta_data", Map.of("n", 3, "d", 2.5), "tiers", List.of(tier1, tier2), "cf_region", "eu"));
        Plan fromString = Plan.fromJson("{\"id\":\"basic\",\"price\":1500,\"updated_at\":1700000000,"
            + "\"meta_data\":{\"n\":3,\"d\":2.5},\"tiers\":[{\"starting_unit\":1,\"pricing_type\":\"flat_fee\"},"
            + "{\"starting_unit\":11}],\"cf_region\":\"eu\"}");

        // The Timestamp goes in as epoch seconds and the enum as its wire value.
        assertEquals(fromString, Plan.fromJson(planMap));
        assertEquals(fromString.hashCode(), Plan.fromJson(planMap).hashCode());
        planMap.put("tiers", List.of(tier2, tier1));
        assertNotEquals(fromString, Plan.fromJson(planMap));

        Map<String, Object> orderMap = new LinkedHashMap<>(Map.of("line_items", List.of(Map.of("start_date", T)),
            "renewal_term", Map.of("end_of_term_action", "renew")));
        SalesOrder order = SalesOrder.fromJson("{\"line_items\":[{\"start_date\":1700000000}],"
            + "\"renewal_term\":{\"end_of_term_action\":\"renew\"}}");
        assertEquals(order, SalesOrder.fromJson(orderMap));
        assertEquals(order.hashCode(), SalesOrder.fromJson(orderMap).hashCode());
        orderMap.put("renewal_term", Map.of("end_of_term_action", "cancel"));
        assertNotEquals(order, SalesOrder.fromJson(orderMap));
    }
}
