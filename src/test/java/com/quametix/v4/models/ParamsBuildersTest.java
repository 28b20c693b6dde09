package com.quametix.v4.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonParser;
import com.quametix.v4.core.models.creditNote.params.CreditNoteListParams;
import com.quametix.v4.core.models.export.params.ExportCustomersParams;
import com.quametix.v4.core.models.export.params.ExportItemFamiliesParams;
import com.quametix.v4.core.models.export.params.ExportPlansParams;
import com.quametix.v4.core.models.feature.params.FeatureActivateParams;
import com.quametix.v4.core.models.feature.params.FeatureArchiveParams;
import com.quametix.v4.core.models.feature.params.FeatureCreateParams;
import com.quametix.v4.core.models.feature.params.FeatureDeleteParams;
import com.quametix.v4.core.models.feature.params.FeatureListParams;
import com.quametix.v4.core.models.feature.params.FeatureReactivateParams;
import com.quametix.v4.core.models.feature.params.FeatureRetrieveParams;
import com.quametix.v4.core.models.feature.params.FeatureUpdateParams;
import com.quametix.v4.core.models.quote.params.QuoteEditForChargeItemsAndChargesParams;
import com.quametix.v4.models.grantBlock.params.ListGrantBlocksParams;
import com.quametix.v4.models.ledgerAccountBalance.params.ListLedgerAccountBalancesParams;
import com.quametix.v4.models.ledgerOperation.params.LedgerOperationAllocateParams;
import com.quametix.v4.models.ledgerOperation.params.LedgerOperationAuthorizeParams;
import com.quametix.v4.models.ledgerOperation.params.LedgerOperationCaptureAuthorizationParams;
import com.quametix.v4.models.ledgerOperation.params.LedgerOperationCaptureParams;
import com.quametix.v4.models.ledgerOperation.params.LedgerOperationReleaseAuthorizationParams;
import com.quametix.v4.models.omnichannelOneTimeOrder.params.OmnichannelOneTimeOrderListParams;
import com.quametix.v4.models.omnichannelOneTimeOrder.params.OmnichannelOneTimeOrderRetrieveParams;
import com.quametix.v4.models.plan.params.PlanCopyParams;
import com.quametix.v4.models.plan.params.PlanDeleteParams;
import com.quametix.v4.models.plan.params.PlanRetrieveParams;
import com.quametix.v4.models.plan.params.PlanUnarchiveParams;
import com.quametix.v4.models.promotionalGrant.params.PromotionalGrantsParams;
import com.quametix.v4.models.quoteEntitlement.params.ListQuoteEntitlementsParams;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Params builders that no service sends yet: each one's form or query map, one test per family. */
class ParamsBuildersTest {

    /** Insertion-ordered map from alternating keys and values; values may be null. */
    private static Map<String, Object> mapOf(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static void assertJson(String expected, String actual) {
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(actual));
    }

    @Test
    void featureParams() {
        FeatureCreateParams create = FeatureCreateParams.builder()
            .id("feat_1")
            .type(FeatureCreateParams.FeatureCreateBuilder.Type.Quantity)
            .levels(Arrays.asList(
                FeatureCreateParams.LevelsParams.builder().name("basic").level(1).build(),
                null,
                FeatureCreateParams.LevelsParams.builder().value("10").isUnlimited(false).build()))
            .build();
        // A null level keeps its index, so the third level is [2], and enums stay constants.
        assertEquals(mapOf("id", "feat_1", "type", FeatureCreateParams.FeatureCreateBuilder.Type.Quantity,
            "levels[name][0]", "basic", "levels[level][0]", 1,
            "levels[value][2]", "10", "levels[is_unlimited][2]", false), create.toFormData());
        assertEquals(List.of("id", "type", "levels[name][0]", "levels[level][0]", "levels[value][2]",
            "levels[is_unlimited][2]"), new ArrayList<>(create.toFormData().keySet()));

        FeatureUpdateParams update = FeatureUpdateParams.builder().name("Seats")
            .levels(Arrays.asList(null, FeatureUpdateParams.LevelsParams.builder().name("pro").build())).build();
        assertEquals(mapOf("name", "Seats", "levels[name][1]", "pro"), update.toFormData());

        FeatureListParams.FeatureListBuilder builder = FeatureListParams.builder().limit(5)
            .name().in("a", "b")
            .id().startsWith("feat_")
            .status().is(FeatureListParams.FeatureListBuilder.StatusIs.Active.getValue())
            .type().notIn();
        FeatureListParams list = builder.build();
        builder.offset("later");
        FeatureListParams copy = list.toBuilder().offset("o1").build();
        assertEquals(mapOf("limit", 5, "name[in]", "[a,b]", "id[starts_with]", "feat_", "status[is]", "active",
            "type[not_in]", "[]"), list.toQueryParams());
        assertEquals("o1", copy.toQueryParams().get("offset"));
        assertEquals(5, copy.toQueryParams().get("limit"));

        assertEquals(Map.of(), FeatureActivateParams.builder().build().toFormData());
        assertEquals(Map.of(), FeatureArchiveParams.builder().build().toFormData());
        assertEquals(Map.of(), FeatureDeleteParams.builder().build().toFormData());
        assertEquals(Map.of(), FeatureReactivateParams.builder().build().toFormData());
        assertEquals(Map.of(), FeatureRetrieveParams.builder().build().toBuilder().build().toQueryParams());
    }

    @Test
    void exportParamsNestFilterObjects() {
        ExportCustomersParams.EmailParams email = ExportCustomersParams.EmailParams.builder().startsWith("ops@")
            .isPresent(ExportCustomersParams.EmailParams.EmailBuilder.IsPresent.True).build();
        ExportCustomersParams.CustomerParams customer = ExportCustomersParams.CustomerParams.builder().email(email)
            .createdAt(ExportCustomersParams.CreatedAtParams.builder().between("[1600000000,1700000000]").build())
            .build();
        ExportCustomersParams.ExportCustomersBuilder builder = ExportCustomersParams.builder()
            .exportType(ExportCustomersParams.ExportCustomersBuilder.ExportType.ImportFriendlyData);
        ExportCustomersParams first = builder.build();
        ExportCustomersParams second = builder.customer(customer).relationship(ExportCustomersParams.RelationshipParams
            .builder().parentId(ExportCustomersParams.ParentIdParams.builder().is("cus_parent").build()).build()).build();

        assertEquals(mapOf("export_type", ExportCustomersParams.ExportCustomersBuilder.ExportType.ImportFriendlyData),
            first.toFormData());
        assertSame(customer, second.toFormData().get("customer"));
        assertEquals(mapOf("starts_with", "ops@", "is_present", ExportCustomersParams.EmailParams.EmailBuilder.IsPresent.True),
            ((ExportCustomersParams.EmailParams) customer.toFormData().get("email")).toFormData());
        assertEquals(mapOf("between", "[1600000000,1700000000]"),
            ((ExportCustomersParams.CreatedAtParams) customer.toFormData().get("created_at")).toFormData());
        ExportCustomersParams.RelationshipParams relationship =
            (ExportCustomersParams.RelationshipParams) second.toFormData().get("relationship");
        assertEquals(mapOf("is", "cus_parent"),
            ((ExportCustomersParams.ParentIdParams) relationship.toFormData().get("parent_id")).toFormData());

        ExportPlansParams.PlanParams plan = ExportPlansParams.PlanParams.builder()
            .price(ExportPlansParams.PriceParams.builder().gte("100").build())
            .periodUnit(ExportPlansParams.PeriodUnitParams.builder()
                .is(ExportPlansParams.PeriodUnitParams.PeriodUnitBuilder.Is.Month).build())
            .build();
        ExportPlansParams plans = ExportPlansParams.builder()
            .currencyCode(ExportPlansParams.CurrencyCodeParams.builder().in("[USD,EUR]").build()).plan(plan).build();
        assertEquals(List.of("currency_code", "plan"), new ArrayList<>(plans.toFormData().keySet()));
        assertEquals(mapOf("in", "[USD,EUR]"),
            ((ExportPlansParams.CurrencyCodeParams) plans.toFormData().get("currency_code")).toFormData());
        assertEquals(mapOf("gte", "100"), ((ExportPlansParams.PriceParams) plan.toFormData().get("price")).toFormData());
        assertEquals(mapOf("is", ExportPlansParams.PeriodUnitParams.PeriodUnitBuilder.Is.Month),
            ((ExportPlansParams.PeriodUnitParams) plan.toFormData().get("period_unit")).toFormData());

        ExportItemFamiliesParams families = ExportItemFamiliesParams.builder()
            .includeSiteLevelResources(ExportItemFamiliesParams.IncludeSiteLevelResourcesParams.builder()
                .is(ExportItemFamiliesParams.IncludeSiteLevelResourcesParams.IncludeSiteLevelResourcesBuilder.Is.True).build())
            .itemFamily(ExportItemFamiliesParams.ItemFamilyParams.builder()
                .updatedAt(ExportItemFamiliesParams.UpdatedAtParams.builder().after("1700000000").build()).build())
            .build();
        ExportItemFamiliesParams.ItemFamilyParams family =
            (ExportItemFamiliesParams.ItemFamilyParams) families.toFormData().get("item_family");
        assertEquals(mapOf("after", "1700000000"),
            ((ExportItemFamiliesParams.UpdatedAtParams) family.toFormData().get("updated_at")).toFormData());
        assertEquals(mapOf("is", ExportItemFamiliesParams.IncludeSiteLevelResourcesParams.IncludeSiteLevelResourcesBuilder.Is.True),
            ((ExportItemFamiliesParams.IncludeSiteLevelResourcesParams) families.toFormData()
                .get("include_site_level_resources")).toFormData());
    }

    @Test
    void creditNoteListQuery() {
        CreditNoteListParams.EinvoiceParams einvoice =
            CreditNoteListParams.EinvoiceParams.builder().status().in("sent", "failed").build();
        CreditNoteListParams params = CreditNoteListParams.builder().limit(10).includeDeleted(true)
            .id().in("cn_1", "cn_2")
            .status().is(CreditNoteListParams.CreditNoteListBuilder.StatusIs.RefundDue.getValue())
            .reasonCode().notIn(CreditNoteListParams.CreditNoteListBuilder.ReasonCodeIsNot.WriteOff.getValue(),
                CreditNoteListParams.CreditNoteListBuilder.ReasonCodeIsNot.Waiver.getValue())
            .subscriptionId().isPresent(false)
            .date().between("1600000000", "1700000000")
            .amountAvailable().isNot("0")
            .einvoice(einvoice)
            .build();

        assertEquals(mapOf("limit", 10, "include_deleted", true, "id[in]", "[cn_1,cn_2]", "status[is]", "refund_due",
            "reason_code[not_in]", "[write_off,waiver]", "subscription_id[is_present]", "false",
            "date[between]", "[1600000000,1700000000]", "amount_available[is_not]", "0", "einvoice", einvoice),
            params.toQueryParams());
        assertEquals(mapOf("status[in]", "[sent,failed]"), einvoice.toQueryParams());

        CreditNoteListParams copy = params.toBuilder().voidedAt().after("1650000000").build();
        assertEquals("1650000000", copy.toQueryParams().get("voided_at[after]"));
        assertFalse(params.toQueryParams().containsKey("voided_at[after]"));
    }

    @Test
    void quoteEditFlattensListsIntoIndexedKeys() {
        Timestamp expiresAt = new Timestamp(1700000000000L);
        List<String> couponIds = List.of("c1", "c2");
        QuoteEditForChargeItemsAndChargesParams.BillingAddressParams address =
            QuoteEditForChargeItemsAndChargesParams.BillingAddressParams.builder().firstName("Ada").zip("10115")
                .validationStatus(QuoteEditForChargeItemsAndChargesParams.BillingAddressParams.BillingAddressBuilder
                    .ValidationStatus.Valid).build();
        QuoteEditForChargeItemsAndChargesParams.ItemTiersParams.ItemTiersBuilder.PricingType pkg =
            QuoteEditForChargeItemsAndChargesParams.ItemTiersParams.ItemTiersBuilder.PricingType.Package;
        QuoteEditForChargeItemsAndChargesParams.ChargesParams.ChargesBuilder.AvalaraSaleType retail =
            QuoteEditForChargeItemsAndChargesParams.ChargesParams.ChargesBuilder.AvalaraSaleType.Retail;
        QuoteEditForChargeItemsAndChargesParams.DiscountsParams.DiscountsBuilder.ApplyOn invoiceAmount =
            QuoteEditForChargeItemsAndChargesParams.DiscountsParams.DiscountsBuilder.ApplyOn.InvoiceAmount;

        QuoteEditForChargeItemsAndChargesParams.QuoteEditForChargeItemsAndChargesBuilder builder =
            QuoteEditForChargeItemsAndChargesParams.builder().poNumber("PO-1").expiresAt(expiresAt)
                .couponIds(couponIds).billingAddress(address)
                .itemPrices(List.of(
                    QuoteEditForChargeItemsAndChargesParams.ItemPricesParams.builder().itemPriceId("price_0").quantity(2).build(),
                    QuoteEditForChargeItemsAndChargesParams.ItemPricesParams.builder().itemPriceId("price_1").unitPrice(500L).build()))
                .itemTiers(Arrays.asList(null,
                    QuoteEditForChargeItemsAndChargesParams.ItemTiersParams.builder().startingUnit(11).pricingType(pkg).build()))
                .charges(List.of(QuoteEditForChargeItemsAndChargesParams.ChargesParams.builder().amount(100L)
                    .avalaraSaleType(retail).build()))
                .discounts(List.of(QuoteEditForChargeItemsAndChargesParams.DiscountsParams.builder().applyOn(invoiceAmount)
                    .percentage(12.5).build()))
                .taxProvidersFields(List.of(QuoteEditForChargeItemsAndChargesParams.TaxProvidersFieldsParams.builder()
                    .fieldId("f").fieldValue("v").build()));
        QuoteEditForChargeItemsAndChargesParams params = builder.build();
        builder.notes("added after build");

        assertEquals(mapOf("po_number", "PO-1", "expires_at", expiresAt, "coupon_ids", couponIds, "billing_address", address,
            "item_prices[item_price_id][0]", "price_0", "item_prices[quantity][0]", 2,
            "item_prices[item_price_id][1]", "price_1", "item_prices[unit_price][1]", 500L,
            "item_tiers[starting_unit][1]", 11, "item_tiers[pricing_type][1]", pkg,
            "charges[amount][0]", 100L, "charges[avalara_sale_type][0]", retail,
            "discounts[apply_on][0]", invoiceAmount, "discounts[percentage][0]", 12.5,
            "tax_providers_fields[field_id][0]", "f", "tax_providers_fields[field_value][0]", "v"), params.toFormData());
        assertEquals(mapOf("first_name", "Ada", "zip", "10115", "validation_status",
            QuoteEditForChargeItemsAndChargesParams.BillingAddressParams.BillingAddressBuilder.ValidationStatus.Valid),
            address.toFormData());
    }

    @Test
    void planParams() {
        PlanCopyParams.PlanCopyBuilder builder = PlanCopyParams.builder().fromSite("eu-site").id("plan_2").forSiteMerging(true);
        PlanCopyParams copy = builder.build();
        builder.idAtFromSite("plan_1");

        assertEquals(List.of("from_site", "id", "for_site_merging"), new ArrayList<>(copy.toFormData().keySet()));
        assertEquals(mapOf("from_site", "eu-site", "id", "plan_2", "for_site_merging", true), copy.toFormData());
        assertEquals("plan_1", builder.build().toFormData().get("id_at_from_site"));

        assertEquals(Map.of(), PlanDeleteParams.builder().build().toFormData());
        assertEquals(Map.of(), PlanUnarchiveParams.builder().build().toFormData());
        assertEquals(Map.of(), PlanRetrieveParams.builder().build().toBuilder().build().toQueryParams());
    }

    @Test
    void ledgerOperationAndPromotionalGrantBodies() {
        Timestamp at = new Timestamp(1700000000000L);
        Map<String, Object> metadata = mapOf("source", "promo", "tier", 2);

        LedgerOperationAuthorizeParams authorize = LedgerOperationAuthorizeParams.builder().id("op_1")
            .subscriptionId("sub_1").amount("25.50").ledgerOperationTimestamp(at).metadata(metadata).build();
        assertEquals(mapOf("id", "op_1", "subscription_id", "sub_1", "amount", "25.50",
            "ledger_operation_timestamp", at, "metadata", JsonParser.parseString("{\"source\":\"promo\",\"tier\":2}")),
            authorize.toFormData());
        assertEquals(mapOf("id", "op_1", "subscription_id", "sub_1", "amount", "25.50",
            "ledger_operation_timestamp", at, "metadata", metadata), authorize.toJsonMap());
        assertJson("{\"id\":\"op_1\",\"subscription_id\":\"sub_1\",\"amount\":\"25.50\","
            + "\"ledger_operation_timestamp\":1700000000,\"metadata\":{\"source\":\"promo\",\"tier\":2}}",
            authorize.toJsonString());
        assertJson("{\"auto_release_timestamp\":1700000000}",
            LedgerOperationAuthorizeParams.builder().autoReleaseTimestamp(at).build().toJsonString());

        assertJson("{\"unit_id\":\"u1\",\"expires_at\":1700000000,\"metadata\":{}}",
            LedgerOperationAllocateParams.builder().unitId("u1").expiresAt(at).metadata(Map.of()).build().toJsonString());
        assertJson("{\"id\":\"op_2\",\"amount\":\"5\"}",
            LedgerOperationCaptureParams.builder().id("op_2").amount("5").build().toJsonString());
        assertJson("{\"authorization_id\":\"auth_1\",\"ledger_operation_timestamp\":1700000000}",
            LedgerOperationCaptureAuthorizationParams.builder().authorizationId("auth_1").ledgerOperationTimestamp(at)
                .build().toJsonString());
        assertEquals(mapOf("authorization_id", "auth_1", "metadata", JsonParser.parseString("{\"source\":\"promo\",\"tier\":2}")),
            LedgerOperationReleaseAuthorizationParams.builder().authorizationId("auth_1").metadata(metadata).build()
                .toFormData());

        PromotionalGrantsParams grant = PromotionalGrantsParams.builder().subscriptionId("sub_1").amount("10")
            .expiresAt(at).metadata(metadata).build();
        assertEquals(mapOf("subscription_id", "sub_1", "amount", "10", "expires_at", at,
            "metadata", JsonParser.parseString("{\"source\":\"promo\",\"tier\":2}")), grant.toFormData());
        assertJson("{\"subscription_id\":\"sub_1\",\"amount\":\"10\",\"expires_at\":1700000000,"
            + "\"metadata\":{\"source\":\"promo\",\"tier\":2}}", grant.toJsonString());
    }

    @Test
    void grantBlockListFilters() {
        ListGrantBlocksParams.ListGrantBlocksBuilder builder = ListGrantBlocksParams.builder().limit(20)
            .subscriptionId().is("sub_1")
            .unitId().in("u1", "u2")
            .accountType().in(ListGrantBlocksParams.AccountType.PROVISIONED, ListGrantBlocksParams.AccountType.OVERDRAFT)
            .accountType().isNot("overdraft")
            .effectiveFrom().between("1600000000", "1700000000")
            .createdAt().after("1650000000")
            .sortBy().created_at().desc();
        ListGrantBlocksParams params = builder.build();
        builder.expiresAt().before("1800000000");

        assertEquals(mapOf("limit", 20, "subscription_id[is]", "sub_1", "unit_id[in]", "[u1,u2]",
            "account_type[in]", "[provisioned,overdraft]", "account_type[is_not]", "overdraft",
            "effective_from[between]", "[1600000000,1700000000]", "created_at[after]", "1650000000",
            "sort_by[desc]", "created_at"), params.toQueryParams());

        ListGrantBlocksParams copy = params.toBuilder()
            .accountType().is(ListGrantBlocksParams.AccountType.PROVISIONED)
            .accountType().notIn("provisioned")
            .sortBy().effective_from().asc()
            .build();
        assertEquals("provisioned", copy.toQueryParams().get("account_type[is]"));
        assertEquals("[provisioned]", copy.toQueryParams().get("account_type[not_in]"));
        assertEquals("effective_from", copy.toQueryParams().get("sort_by[asc]"));
        assertEquals(8, params.toQueryParams().size());
        assertThrows(UnsupportedOperationException.class, () -> params.toQueryParams().put("limit", 1));
    }

    @Test
    void omnichannelOneTimeOrderListFilters() {
        OmnichannelOneTimeOrderListParams params = OmnichannelOneTimeOrderListParams.builder().limit(3)
            .source().is(OmnichannelOneTimeOrderListParams.Source.APPLE_APP_STORE)
            .source().notIn(OmnichannelOneTimeOrderListParams.Source.APPLE_APP_STORE,
                OmnichannelOneTimeOrderListParams.Source.GOOGLE_PLAY_STORE)
            .source().in("google_play_store")
            .customerId().isNot("cus_1")
            .build();

        assertEquals(mapOf("limit", 3, "source[is]", "apple_app_store",
            "source[not_in]", "[apple_app_store,google_play_store]", "source[in]", "[google_play_store]",
            "customer_id[is_not]", "cus_1"), params.toQueryParams());
        OmnichannelOneTimeOrderListParams copy = params.toBuilder().offset("o1").build();
        assertEquals("o1", copy.toQueryParams().get("offset"));
        assertFalse(params.toQueryParams().containsKey("offset"));
        assertEquals(Map.of(), OmnichannelOneTimeOrderRetrieveParams.builder().build().toBuilder().build().toQueryParams());
    }

    @Test
    void quoteEntitlementAndLedgerBalanceListFilters() {
        ListQuoteEntitlementsParams entitlements = ListQuoteEntitlementsParams.builder()
            .entityId().startsWith("quote_")
            .startDate().on("1700000000")
            .endDate().before("1800000000")
            .build();
        assertEquals(mapOf("entity_id[starts_with]", "quote_", "start_date[on]", "1700000000",
            "end_date[before]", "1800000000"), entitlements.toQueryParams());
        ListQuoteEntitlementsParams copy = entitlements.toBuilder().limit(1).build();
        assertEquals(1, copy.toQueryParams().get("limit"));
        assertFalse(entitlements.toQueryParams().containsKey("limit"));

        ListLedgerAccountBalancesParams.ListLedgerAccountBalancesBuilder builder = ListLedgerAccountBalancesParams.builder()
            .subscriptionId().notIn("sub_1", "sub_2")
            .unitId().is("credits");
        ListLedgerAccountBalancesParams balances = builder.build();
        builder.offset("later");
        assertEquals(mapOf("subscription_id[not_in]", "[sub_1,sub_2]", "unit_id[is]", "credits"), balances.toQueryParams());
        assertEquals(mapOf("subscription_id[not_in]", "[sub_1,sub_2]", "unit_id[is]", "credits", "limit", 7),
            balances.toBuilder().limit(7).build().toQueryParams());
    }
}
