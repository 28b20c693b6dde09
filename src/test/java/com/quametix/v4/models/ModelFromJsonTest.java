/*
 * Parses hand-written JSON through each model's fromJson and checks the typed getters, then checks
 * the rules the models share. Those rules cover unrecognised or absent enum values becoming
 * _UNKNOWN, cf_ keys gathered into custom fields, and meta_data turned into plain Java values.
 * They also cover list order and null slots, null for absent or wrongly shaped keys, and equality
 * between the Map and String overloads of fromJson. The JSON is written with single quotes, and
 * json() swaps them for double quotes before parsing.
 */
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

    /**
     * A timestamp of 1700000000000 milliseconds, which is what the epoch-second value 1700000000
     * in linked_at, applied_at and updated_at is expected to parse to.
     */
    private static final Timestamp T = new Timestamp(1700000000000L);

    /** The JSON text for a single-quoted sketch of it. */
    private static String json(String singleQuoted) {
        // Every single quote becomes a double quote, so a sketch cannot hold a literal apostrophe
        // inside a string value.
        return singleQuoted.replace('\'', '"');
    }

    /** Maps each element, keeping null elements as null. */
    private static <T, R> List<R> map(List<T> list, Function<T, R> f) {
        // Null elements are passed through rather than given to f, and Collectors.toList accepts
        // them, so the result has the same length and slots as the input.
        return list.stream().map(e -> e == null ? null : f.apply(e)).collect(Collectors.toList());
    }

    @Test
    void planFromJson() {
        Plan plan = Plan.fromJson(json("{'id':'basic','price':1500,'period_unit':'month','downgrade_penalty':12.5,"
            + "'updated_at':4102444800,'tiers':[{'pricing_type':'package'}]}"));

        assertEquals("basic", plan.getId());
        // The expected value 1500L shows that price is read as a Long, not an Integer.
        assertEquals(1500L, plan.getPrice());
        assertEquals(Plan.PeriodUnit.MONTH, plan.getPeriodUnit());
        assertEquals(12.5, plan.getDowngradePenalty());
        // 4102444800 is above Integer.MAX_VALUE (2147483647), so the seconds must be read as a
        // long before being scaled by 1000 to 4102444800000 milliseconds.
        assertEquals(new Timestamp(4102444800000L), plan.getUpdatedAt()); // epoch seconds past the int range
        assertEquals(Plan.Tiers.PricingType.PACKAGE, plan.getTiers().get(0).getPricingType());
    }

    @Test
    void salesOrderFromJson() {
        SalesOrder order = SalesOrder.fromJson(json("{'status':'completed','subscription_ids':['s2','s1'],"
            + "'meta_data':{'k':'v'},'line_items':[{'id':'li_2'},{'id':'li_1'}],'payment_configuration':"
            + "{'offline_payment_method':'cash'}}"));

        assertEquals(SalesOrder.Status.COMPLETED, order.getStatus());
        assertEquals(List.of("s2", "s1"), order.getSubscriptionIds());
        assertEquals(json("{'k':'v'}"), order.getMetaData()); // a String field: an object arrives as its JSON text
        // Line items keep their JSON order (li_2 before li_1) and are not sorted by id.
        assertEquals(List.of("li_2", "li_1"), map(order.getLineItems(), SalesOrder.LineItems::getId));
        assertEquals(SalesOrder.PaymentConfiguration.OfflinePaymentMethod.CASH,
            order.getPaymentConfiguration().getOfflinePaymentMethod());
    }

    @Test
    void omnichannelSubscriptionFromJson() {
        OmnichannelSubscription sub = OmnichannelSubscription.fromJson(json("{'source':'google_play_store',"
            + "'omnichannel_subscription_items':[{'status':'in_grace_period','omnichannel_subscription_item_offers':"
            + "[{'id':'o2'},{'id':'o1'}],'linked_item':{'linked_at':1700000000}}],"
            + "'initial_purchase_transaction':{'type':'renewal'}}"));

        assertEquals(OmnichannelSubscription.Source.GOOGLE_PLAY_STORE, sub.getSource());
        OmnichannelSubscriptionItems item = sub.getOmnichannelSubscriptionItems().get(0);
        assertEquals(OmnichannelSubscriptionItems.Status.IN_GRACE_PERIOD, item.getStatus());
        // Lists nested inside a list element also keep their JSON order.
        assertEquals(List.of("o2", "o1"), map(item.getOmnichannelSubscriptionItemOffers(),
            OmnichannelSubscriptionItems.OmnichannelSubscriptionItemOffers::getId));
        // linked_at of 1700000000 seconds becomes the same instant as T.
        assertEquals(T, item.getLinkedItem().getLinkedAt());
        assertEquals(OmnichannelSubscription.InitialPurchaseTransaction.Type.RENEWAL,
            sub.getInitialPurchaseTransaction().getType());
    }

    @Test
    void paymentVoucherFromJson() {
        PaymentVoucher voucher = PaymentVoucher.fromJson(json("{'payment_voucher_type':'boleto',"
            + "'gateway':'not_applicable','amount':10000000000,'linked_invoices':[{'invoice_id':'i2',"
            + "'applied_at':1700000000},{'invoice_id':'i1'}]}"));

        assertEquals(PaymentVoucher.PaymentVoucherType.BOLETO, voucher.getPaymentVoucherType());
        assertEquals(PaymentVoucher.Gateway.NOT_APPLICABLE, voucher.getGateway());
        // 10000000000 does not fit in an int, so amount must be held as a long.
        assertEquals(10000000000L, voucher.getAmount());
        assertEquals(List.of("i2", "i1"), map(voucher.getLinkedInvoices(), PaymentVoucher.LinkedInvoices::getInvoiceId));
        // Only the first linked invoice carries applied_at; the second has an invoice_id alone.
        assertEquals(T, voucher.getLinkedInvoices().get(0).getAppliedAt());
    }

    @Test
    void asyncResponseListFromJson() {
        List<AsyncResponse> list = AsyncResponseList.fromJson(json("{'list':[{'status':'success','request':"
            + "{'idempotency_key':'k1'},'result':{'customer':{'id':'c1'},'count':2}},"
            + "{'status':'failed','error_detail':{'http_status_code':400}}]}")).getList();

        assertEquals(AsyncResponse.Status.SUCCESS, list.get(0).getStatus());
        assertEquals("k1", list.get(0).getRequest().getIdempotencyKey());
        // result is an untyped map, so the nested customer object becomes a Map and the whole
        // number 2 becomes the Long 2L.
        assertEquals(Map.of("customer", Map.of("id", "c1"), "count", 2L), list.get(0).getResult());
        assertEquals(AsyncResponse.Status.FAILED, list.get(1).getStatus());
        // The numeric JSON value 400 is read into a String field as its text "400".
        assertEquals("400", list.get(1).getErrorDetail().getHttpStatusCode());
    }

    @Test
    void enumsFallBackToUnknownWhenAbsentOrUnrecognised() {
        // 'fortnight' is not a known period unit, 'Active' differs only in case from a known
        // status, and channel is absent; all three give _UNKNOWN.
        Plan plan = Plan.fromJson(json("{'period_unit':'fortnight','status':'Active'}"));
        assertEquals(Plan.PeriodUnit._UNKNOWN, plan.getPeriodUnit());
        assertEquals(Plan.Status._UNKNOWN, plan.getStatus()); // matching is case-sensitive
        assertEquals(Plan.Channel._UNKNOWN, plan.getChannel());
        assertEquals(SalesOrder.Status._UNKNOWN, SalesOrder.fromJson(json("{'status':'draft'}")).getStatus());
        // An empty object gives _UNKNOWN too, not null.
        assertEquals(SalesOrder.Status._UNKNOWN, SalesOrder.fromJson("{}").getStatus());
        assertEquals(PaymentVoucher.Gateway._UNKNOWN, PaymentVoucher.fromJson(json("{'gateway':'new'}")).getGateway());
        assertEquals(OmnichannelSubscription.Source._UNKNOWN,
            OmnichannelSubscription.fromJson(json("{'source':'amazon'}")).getSource());
        assertEquals(AsyncResponse.Status._UNKNOWN,
            AsyncResponseList.fromJson(json("{'list':[{'status':'pending'}]}")).getList().get(0).getStatus());
    }

    @Test
    void planCustomFieldsHoldOnlyTopLevelCfKeys() {
        // cf_meta sits inside meta_data and cf_tier inside a tier, so neither is top level.
        // 'extra' is unknown but lacks the cf_ prefix, so it is dropped.
        Plan plan = Plan.fromJson(json("{'id':'p','price':5,'meta_data':{'cf_meta':1},'tiers':[{'cf_tier':'x'}],"
            + "'extra':'dropped','cf_region':'eu','cf_seats':5,'cf_trial':true}"));

        // Scalars are kept as text; known keys, other unknown keys and nested cf_ keys stay out.
        assertEquals(Map.of("cf_region", "eu", "cf_seats", "5", "cf_trial", "true"), plan.getCustomFields());
        // With no cf_ keys the custom fields are an empty map, not null.
        assertEquals(Map.of(), Plan.fromJson(json("{'id':'p'}")).getCustomFields());
    }

    @Test
    void planMetaDataBecomesJavaValues() {
        // The values mix strings, whole numbers (including one above the int range), a decimal, an
        // exponent form, a boolean, a nested object with a mixed list, and an explicit null.
        Plan plan = Plan.fromJson(json("{'meta_data':{'s':'x','n':3,'big':4102444800,'d':2.5,'e':1e3,"
            + "'b':false,'nested':{'list':[1,'two',null]},'nul':null}}"));

        // Whole numbers become Long, for example 3 to 3L. Decimals and exponents become Double, so
        // 1e3 becomes 1000.0, and nested objects and arrays become Map and List.
        Map<String, Object> expected = new LinkedHashMap<>(Map.of("s", "x", "n", 3L, "big", 4102444800L, "d", 2.5,
            "e", 1000.0, "b", false, "nested", Map.of("list", Arrays.asList(1L, "two", null))));
        // Map.of rejects null values, so the key holding an explicit JSON null is added with put;
        // the parsed map keeps the key with a null value.
        expected.put("nul", null);
        assertEquals(expected, plan.getMetaData());
        // Absent, null or non-object meta_data all give an empty map.
        assertEquals(Map.of(), Plan.fromJson("{}").getMetaData());
        assertEquals(Map.of(), Plan.fromJson(json("{'meta_data':null}")).getMetaData());
        // A string where an object is expected is treated like an absent meta_data.
        assertEquals(Map.of(), Plan.fromJson(json("{'meta_data':'text'}")).getMetaData());
    }

    @Test
    void nestedListsKeepOrderAndShape() {
        Plan plan = Plan.fromJson(json("{'tiers':[{'starting_unit':11},{'starting_unit':1}],"
            + "'event_based_addons':[],'applicable_addons':[{'id':'a'},'b',{'id':'c'}]}"));

        // starting_unit is read as an Integer, and the order 11 then 1 is kept.
        assertEquals(List.of(11, 1), map(plan.getTiers(), Plan.Tiers::getStartingUnit));
        assertEquals(List.of(), plan.getEventBasedAddons()); // empty stays empty
        assertNull(plan.getAttachedAddons()); // absent stays null
        // A non-object element keeps its slot, as null.
        assertEquals(Arrays.asList("a", null, "c"), map(plan.getApplicableAddons(), Plan.ApplicableAddons::getId));
    }

    @Test
    void missingNullOrWrongShapedKeysGiveNullFields() {
        // An explicit null for a scalar or a list gives null. An object where attached_addons
        // expects a list also gives null.
        Plan plan = Plan.fromJson(json("{'price':null,'tiers':null,'attached_addons':{}}"));
        assertNull(plan.getPrice());
        assertNull(plan.getTiers());
        assertNull(plan.getAttachedAddons());
        // An array where payment_configuration expects an object gives null, just as an explicit
        // null does.
        SalesOrder order = SalesOrder.fromJson(json("{'meta_data':null,'subscription_ids':null,'payment_configuration':[]}"));
        assertNull(order.getMetaData());
        assertNull(order.getSubscriptionIds());
        assertNull(order.getPaymentConfiguration());
        // line_items is absent from the JSON, so its getter returns null.
        assertNull(order.getLineItems());
        OmnichannelSubscription sub = OmnichannelSubscription.fromJson(json("{'initial_purchase_transaction':null,"
            + "'omnichannel_subscription_items':[{'upcoming_renewal':null}]}"));
        assertNull(sub.getInitialPurchaseTransaction());
        // A null nested object inside a list element also becomes a null field.
        assertNull(sub.getOmnichannelSubscriptionItems().get(0).getUpcomingRenewal());
        assertNull(AsyncResponseList.fromJson("{}").getList());
        AsyncResponse response = AsyncResponseList.fromJson(json("{'list':[{'request':null,'result':null}]}")).getList().get(0);
        assertNull(response.getRequest());
        assertEquals(Map.of(), response.getResult()); // result alone falls back to an empty map
    }

    @Test
    void mapOverloadEqualsStringOverload() {
        // The Map overload takes Java values: Integers, the enum constant FLAT_FEE in place of
        // 'flat_fee', and T in place of epoch seconds.
        Map<String, Object> tier1 = Map.of("starting_unit", 1, "pricing_type", Plan.Tiers.PricingType.FLAT_FEE);
        Map<String, Object> tier2 = Map.of("starting_unit", 11);
        // A mutable LinkedHashMap, so that tiers can be replaced further down.
        Map<String, Object> planMap = new LinkedHashMap<>(Map.of("id", "basic", "updated_at", T,
            "meta_data", Map.of("n", 3, "d", 2.5), "tiers", List.of(tier1, tier2), "cf_region", "eu"));
        Plan fromString = Plan.fromJson(json("{'id':'basic','updated_at':1700000000,'meta_data':{'n':3,'d':2.5},"
            + "'tiers':[{'starting_unit':1,'pricing_type':'flat_fee'},{'starting_unit':11}],'cf_region':'eu'}"));

        // The Timestamp goes in as epoch seconds and the enum as its wire value.
        assertEquals(fromString, Plan.fromJson(planMap));
        // Equal plans must also give equal hash codes.
        assertEquals(fromString.hashCode(), Plan.fromJson(planMap).hashCode());
        // With the two tiers swapped the plans differ, so list order is part of equality.
        planMap.put("tiers", List.of(tier2, tier1));
        assertNotEquals(fromString, Plan.fromJson(planMap));
    }
}
