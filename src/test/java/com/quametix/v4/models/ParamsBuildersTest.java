/*
 * Builds params objects through their builders and compares what they produce. Form bodies come
 * from toFormData, list filters from toQueryParams, and JSON bodies from toJsonString. The
 * expected maps come from mapOf, and Map.equals ignores entry order. JSON bodies are compared as
 * parsed Gson trees, so key order and spacing do not matter. Several tests keep changing a builder
 * after build() or copy a result through toBuilder(), and they check that the object already built
 * does not change. One check also shows that a query map cannot be modified.
 */
package com.quametix.v4.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quametix.v4.core.models.creditNote.params.CreditNoteListParams;
import com.quametix.v4.core.models.creditNote.params.CreditNoteListParams.*;
import com.quametix.v4.core.models.export.params.*;
import com.quametix.v4.core.models.export.params.ExportCustomersParams.*;
import com.quametix.v4.core.models.feature.params.*;
import com.quametix.v4.core.models.quote.params.QuoteEditForChargeItemsAndChargesParams;
import com.quametix.v4.core.models.quote.params.QuoteEditForChargeItemsAndChargesParams.*;
import com.quametix.v4.models.grantBlock.params.ListGrantBlocksParams;
import com.quametix.v4.models.grantBlock.params.ListGrantBlocksParams.AccountType;
import com.quametix.v4.models.ledgerAccountBalance.params.ListLedgerAccountBalancesParams;
import com.quametix.v4.models.ledgerOperation.params.*;
import com.quametix.v4.models.omnichannelOneTimeOrder.params.*;
import com.quametix.v4.models.omnichannelOneTimeOrder.params.OmnichannelOneTimeOrderListParams.Source;
import com.quametix.v4.models.plan.params.*;
import com.quametix.v4.models.promotionalGrant.params.PromotionalGrantsParams;
import com.quametix.v4.models.quoteEntitlement.params.ListQuoteEntitlementsParams;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Params builders that no service sends yet: the form or query map each builds, one test per family. */
class ParamsBuildersTest {

    /**
     * The same instant as in the model tests. Form maps keep this Timestamp object as it is, while
     * JSON bodies write it as the epoch seconds 1700000000.
     */
    private static final Timestamp T = new Timestamp(1700000000000L);

    /**
     * Arguments alternate key and value. An odd count runs past the end of the array, and a
     * non-String key fails the cast. Unlike Map.of, values may be null, and the LinkedHashMap
     * keeps the order given.
     */
    private static Map<String, Object> mapOf(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** toFormData of a nested params object that a parent map holds whole. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> form(Object nested) throws ReflectiveOperationException {
        // The nested value is typed only as Object in the parent map, so its public toFormData is
        // found and called by reflection. A value without that method throws
        // NoSuchMethodException.
        return (Map<String, Object>) nested.getClass().getMethod("toFormData").invoke(nested);
    }

    private static JsonElement json(String singleQuoted) {
        // Parsing into a JsonElement makes comparisons structural, so key order and whitespace do
        // not matter.
        return JsonParser.parseString(singleQuoted.replace('\'', '"'));
    }

    @Test
    void featureParams() {
        // The form map keeps this enum constant itself as the value of type, not a wire string.
        var quantity = FeatureCreateParams.FeatureCreateBuilder.Type.Quantity;
        // The null middle level adds no keys but still takes index 1, so the third level's keys
        // end in [2]. Fields left unset, such as that level's name, are left out.
        FeatureCreateParams create = FeatureCreateParams.builder().id("f1").type(quantity)
            .levels(Arrays.asList(FeatureCreateParams.LevelsParams.builder().name("basic").level(1).build(), null,
                FeatureCreateParams.LevelsParams.builder().isUnlimited(false).build()))
            .build();
        // A null level keeps its index, so the third level is [2]; the enum stays a constant.
        assertEquals(mapOf("id", "f1", "type", quantity, "levels[name][0]", "basic", "levels[level][0]", 1,
            "levels[is_unlimited][2]", false), create.toFormData());
        // The first element is null, so the only level present is keyed with index [1].
        assertEquals(mapOf("levels[name][1]", "pro"), FeatureUpdateParams.builder()
            .levels(Arrays.asList(null, FeatureUpdateParams.LevelsParams.builder().name("pro").build())).build().toFormData());

        // in("a", "b") renders as "[a,b]", and notIn() with no arguments renders as "[]". is()
        // takes the wire string from getValue(). The toBuilder().build() round trip keeps every
        // filter.
        assertEquals(mapOf("name[in]", "[a,b]", "status[is]", "active", "type[not_in]", "[]"), FeatureListParams.builder()
            .name().in("a", "b").status().is(FeatureListParams.FeatureListBuilder.StatusIs.Active.getValue()).type().notIn()
            .build().toBuilder().build().toQueryParams());

        // Builders with nothing set give empty maps, not null.
        assertEquals(List.of(Map.of(), Map.of(), Map.of(), Map.of(), Map.of()), List.of(
            FeatureActivateParams.builder().build().toFormData(), FeatureArchiveParams.builder().build().toFormData(),
            FeatureDeleteParams.builder().build().toFormData(), FeatureReactivateParams.builder().build().toFormData(),
            FeatureRetrieveParams.builder().build().toBuilder().build().toQueryParams()));
    }

    @Test
    void exportParamsNestFilterObjects() throws ReflectiveOperationException {
        var present = EmailParams.EmailBuilder.IsPresent.True;
        var builder = ExportCustomersParams.builder().exportType(ExportCustomersBuilder.ExportType.Data);
        // Built before customer is set. The next statement sets customer on the same builder, and
        // this earlier result still holds export_type alone.
        ExportCustomersParams first = builder.build();
        ExportCustomersParams second = builder
            .customer(CustomerParams.builder().email(EmailParams.builder().startsWith("ops@").isPresent(present).build()).build())
            .build();
        assertEquals(mapOf("export_type", ExportCustomersBuilder.ExportType.Data), first.toFormData());
        // Nested params objects sit whole under their key. form() is applied twice to reach
        // customer and then email.
        assertEquals(mapOf("starts_with", "ops@", "is_present", present),
            form(form(second.toFormData().get("customer")).get("email")));
        ExportPlansParams plans = ExportPlansParams.builder().plan(ExportPlansParams.PlanParams.builder()
            .price(ExportPlansParams.PriceParams.builder().between("[100,200]").build()).build()).build();
        // between takes an already formatted string, which is stored unchanged.
        assertEquals(mapOf("between", "[100,200]"), form(form(plans.toFormData().get("plan")).get("price")));
        ExportItemFamiliesParams families = ExportItemFamiliesParams.builder().itemFamily(ExportItemFamiliesParams
            .ItemFamilyParams.builder().updatedAt(ExportItemFamiliesParams.UpdatedAtParams.builder().after("17").build())
            .build()).build();
        assertEquals(mapOf("after", "17"), form(form(families.toFormData().get("item_family")).get("updated_at")));
    }

    @Test
    void creditNoteListQuery() {
        // The einvoice filter object is kept whole under the "einvoice" key, not flattened into
        // bracketed keys.
        EinvoiceParams einvoice = EinvoiceParams.builder().status().in("sent", "failed").build();
        // isPresent(false) is stored as the string "false", while includeDeleted(true) stays the
        // Boolean true. between("16", "17") renders as "[16,17]", and sortBy().date().desc()
        // becomes sort_by[desc] = date.
        CreditNoteListParams params = CreditNoteListParams.builder().limit(10).includeDeleted(true)
            .id().in("cn_1", "cn_2").status().is(CreditNoteListBuilder.StatusIs.RefundDue.getValue())
            .subscriptionId().isPresent(false).date().between("16", "17").einvoice(einvoice)
            .sortBy().date().desc().build();

        assertEquals(mapOf("limit", 10, "include_deleted", true, "id[in]", "[cn_1,cn_2]", "status[is]", "refund_due",
            "subscription_id[is_present]", "false", "date[between]", "[16,17]", "einvoice", einvoice,
            "sort_by[desc]", "date"), params.toQueryParams());
        // A copy made through toBuilder can gain a filter while the original stays without it, as
        // the next assertion checks.
        assertEquals("15", params.toBuilder().voidedAt().after("15").build().toQueryParams().get("voided_at[after]"));
        assertFalse(params.toQueryParams().containsKey("voided_at[after]"));
    }

    @Test
    void quoteEditFlattensListsIntoIndexedKeys() {
        // A list of plain strings is stored whole under coupon_ids. Lists of params objects are
        // spread into indexed keys instead.
        List<String> couponIds = List.of("c1", "c2");
        BillingAddressParams address = BillingAddressParams.builder().firstName("Ada").build();
        var pkg = ItemTiersParams.ItemTiersBuilder.PricingType.Package;
        var retail = ChargesParams.ChargesBuilder.AvalaraSaleType.Retail;
        // Each list of params objects becomes keys of the form name[field][index], and unset
        // fields are skipped. p1 has no quantity, so there is no item_prices[quantity][1]. The
        // null first tier leaves index 0 empty.
        var builder = QuoteEditForChargeItemsAndChargesParams.builder().expiresAt(T).couponIds(couponIds)
            .billingAddress(address)
            .itemPrices(List.of(ItemPricesParams.builder().itemPriceId("p0").quantity(2).build(),
                ItemPricesParams.builder().itemPriceId("p1").build()))
            .itemTiers(Arrays.asList(null, ItemTiersParams.builder().startingUnit(11).pricingType(pkg).build()))
            .charges(List.of(ChargesParams.builder().amount(100L).avalaraSaleType(retail).build()));
        QuoteEditForChargeItemsAndChargesParams params = builder.build();
        // notes is set after build(), and the expected map has no notes key, so the built params
        // do not see later builder changes.
        builder.notes("added after build");

        assertEquals(mapOf("expires_at", T, "coupon_ids", couponIds, "billing_address", address,
            "item_prices[item_price_id][0]", "p0", "item_prices[quantity][0]", 2, "item_prices[item_price_id][1]", "p1",
            "item_tiers[starting_unit][1]", 11, "item_tiers[pricing_type][1]", pkg, "charges[amount][0]", 100L,
            "charges[avalara_sale_type][0]", retail), params.toFormData());
    }

    @Test
    void planParams() {
        var builder = PlanCopyParams.builder().fromSite("eu").id("p2").forSiteMerging(true);
        PlanCopyParams copy = builder.build();
        // Set after copy was built: copy's form map lacks id_at_from_site, while a fresh build
        // includes it.
        builder.idAtFromSite("p1");

        assertEquals(mapOf("from_site", "eu", "id", "p2", "for_site_merging", true), copy.toFormData());
        assertEquals("p1", builder.build().toFormData().get("id_at_from_site"));
        assertEquals(List.of(Map.of(), Map.of(), Map.of()), List.of(PlanDeleteParams.builder().build().toFormData(),
            PlanUnarchiveParams.builder().build().toFormData(),
            PlanRetrieveParams.builder().build().toBuilder().build().toQueryParams()));
    }

    @Test
    void ledgerOperationAndPromotionalGrantBodies() {
        Map<String, Object> metadata = mapOf("source", "promo", "tier", 2);
        JsonElement metadataJson = json("{'source':'promo','tier':2}");

        // amount is passed as the string "2.5" and is expected back as a string in both the form
        // map and the JSON body.
        LedgerOperationAuthorizeParams authorize = LedgerOperationAuthorizeParams.builder().id("op_1").amount("2.5")
            .ledgerOperationTimestamp(T).metadata(metadata).build();
        // The form keeps the Timestamp and folds metadata into one JSON value; the JSON body nests both.
        assertEquals(mapOf("id", "op_1", "amount", "2.5", "ledger_operation_timestamp", T, "metadata", metadataJson),
            authorize.toFormData());
        // metadataJson prints with double quotes, so json() leaves it unchanged when it is spliced
        // into the sketch.
        assertEquals(json("{'id':'op_1','amount':'2.5','ledger_operation_timestamp':1700000000,'metadata':"
            + metadataJson + "}"), json(authorize.toJsonString()));
        // Each of these bodies serializes only the one field that was set; a Timestamp becomes
        // epoch seconds here as well.
        assertEquals(List.of(json("{'expires_at':1700000000}"), json("{'unit_id':'u'}"), json("{'amount':'1'}"),
            json("{'id':'i'}")), List.of(json(LedgerOperationAllocateParams.builder().expiresAt(T).build().toJsonString()),
            json(LedgerOperationCaptureParams.builder().unitId("u").build().toJsonString()),
            json(LedgerOperationCaptureAuthorizationParams.builder().amount("1").build().toJsonString()),
            json(LedgerOperationReleaseAuthorizationParams.builder().id("i").build().toJsonString())));

        // Promotional grants convert the same way: the Timestamp stays as it is in the form map,
        // and metadata becomes one JSON value.
        PromotionalGrantsParams grant = PromotionalGrantsParams.builder().expiresAt(T).metadata(metadata).build();
        assertEquals(mapOf("expires_at", T, "metadata", metadataJson), grant.toFormData());
        assertEquals(json("{'expires_at':1700000000,'metadata':" + metadataJson + "}"), json(grant.toJsonString()));
    }

    @Test
    void grantBlockListFilters() {
        // accountType is filtered twice with different operators, which gives two separate keys.
        // Enum constants passed to in() are written as their lowercase wire values,
        // "[provisioned,overdraft]".
        var builder = ListGrantBlocksParams.builder().limit(20).subscriptionId().is("s1").unitId().in("u1", "u2")
            .accountType().in(AccountType.PROVISIONED, AccountType.OVERDRAFT).accountType().isNot("overdraft")
            .effectiveFrom().between("16", "17").createdAt().after("15").sortBy().created_at().desc();
        ListGrantBlocksParams params = builder.build();
        // expires_at is set after build(), and the expected map below has no expires_at key.
        builder.expiresAt().before("18");

        assertEquals(mapOf("limit", 20, "subscription_id[is]", "s1", "unit_id[in]", "[u1,u2]",
            "account_type[in]", "[provisioned,overdraft]", "account_type[is_not]", "overdraft",
            "effective_from[between]", "[16,17]", "created_at[after]", "15", "sort_by[desc]", "created_at"),
            params.toQueryParams());
        // The copy gains account_type[is] and sort_by[asc]. The enum constant PROVISIONED is
        // written as "provisioned".
        Map<String, Object> copy = params.toBuilder().accountType().is(AccountType.PROVISIONED)
            .sortBy().effective_from().asc().build().toQueryParams();
        assertEquals("provisioned", copy.get("account_type[is]"));
        assertEquals("effective_from", copy.get("sort_by[asc]"));
        // The original params still lack the sort order added to the copy.
        assertFalse(params.toQueryParams().containsKey("sort_by[asc]"));
        // toQueryParams returns an unmodifiable map, so a caller cannot change the params through
        // it.
        assertThrows(UnsupportedOperationException.class, () -> params.toQueryParams().put("limit", 1));
    }

    @Test
    void omnichannelOneTimeOrderListFilters() {
        // source is filtered three times with different operators. Enum constants and plain
        // strings both give the same lowercase wire values.
        OmnichannelOneTimeOrderListParams params = OmnichannelOneTimeOrderListParams.builder().limit(3)
            .source().is(Source.APPLE_APP_STORE).source().notIn(Source.APPLE_APP_STORE, Source.GOOGLE_PLAY_STORE)
            .source().in("google_play_store").customerId().isNot("c1").build();

        assertEquals(mapOf("limit", 3, "source[is]", "apple_app_store", "source[not_in]", "[apple_app_store,google_play_store]",
            "source[in]", "[google_play_store]", "customer_id[is_not]", "c1"), params.toQueryParams());
        assertEquals(Map.of(), OmnichannelOneTimeOrderRetrieveParams.builder().build().toBuilder().build().toQueryParams());
    }

    @Test
    void quoteEntitlementAndLedgerBalanceListFilters() {
        // Date filters take strings and store them unchanged, with the operator in brackets.
        ListQuoteEntitlementsParams entitlements = ListQuoteEntitlementsParams.builder().entityId().startsWith("q_")
            .startDate().on("17").endDate().before("18").build();
        assertEquals(mapOf("entity_id[starts_with]", "q_", "start_date[on]", "17", "end_date[before]", "18"),
            entitlements.toQueryParams());
        // Filters set before toBuilder() survive the round trip into a new build.
        assertEquals(mapOf("subscription_id[not_in]", "[s1,s2]", "unit_id[is]", "u1"), ListLedgerAccountBalancesParams
            .builder().subscriptionId().notIn("s1", "s2").unitId().is("u1").build().toBuilder().build().toQueryParams());
    }
}
