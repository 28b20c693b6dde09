/*
 * Runs HostedPageService calls through the inherited client. For the calls that make a page, it
 * checks that the page has the expected type, is in the created state and has a URL. The checkout
 * test sets each plain call beside its ForItems variant, which share a page type, and tags every
 * call with its own pass-through value to show that the value comes back on the matching page.
 * Acknowledged pages are then retrieved and listed through filters one per page. The remaining
 * tests cover events, the agreement PDF link and a call made through a future.
 */
package com.quametix.v4.services;

import com.quametix.v4.models.hostedPage.HostedPage;
import com.quametix.v4.models.hostedPage.params.HostedPageAcceptQuoteParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutExistingParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutExistingForItemsParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutGiftParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutGiftForItemsParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutNewParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutNewForItemsParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutOneTimeParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutOneTimeForItemsParams;
import com.quametix.v4.models.hostedPage.params.HostedPageClaimGiftParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCollectNowParams;
import com.quametix.v4.models.hostedPage.params.HostedPageEventsParams;
import com.quametix.v4.models.hostedPage.params.HostedPageExtendSubscriptionParams;
import com.quametix.v4.models.hostedPage.params.HostedPageListParams;
import com.quametix.v4.models.hostedPage.params.HostedPageManagePaymentSourcesParams;
import com.quametix.v4.models.hostedPage.params.HostedPagePreCancelParams;
import com.quametix.v4.models.hostedPage.params.HostedPageRetrieveAgreementPdfParams;
import com.quametix.v4.models.hostedPage.params.HostedPageUpdateCardParams;
import com.quametix.v4.models.hostedPage.params.HostedPageUpdatePaymentMethodParams;
import com.quametix.v4.models.hostedPage.params.HostedPageViewVoucherParams;
import com.quametix.v4.models.hostedPage.responses.HostedPageListResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageRetrieveAgreementPdfResponse;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class HostedPageServiceTest extends StandInTestBase {

    /**
     * JUnit makes a new test instance for each test method by default, so each test gets its own
     * service built from the inherited client.
     */
    private final HostedPageService hostedPages = new HostedPageService(client);

    /**
     * Shared check for a newly made page: the given type, the CREATED state and a non-null URL.
     */
    private static void assertCreated(HostedPage.Type type, HostedPage page) {
        assertEquals(type, page.getType());
        assertEquals(HostedPage.State.CREATED, page.getState());
        assertNotNull(page.getUrl());
    }

    @Test
    void checkoutsMakePagesOfTheirTypeWithThePassThruContent() throws Exception {
        List<HostedPage> pages = List.of(
                hostedPages.checkoutNew(HostedPageCheckoutNewParams.builder()
                        .subscription(HostedPageCheckoutNewParams.SubscriptionParams.builder().planId("basic").build())
                        .passThruContent("order-1").build()).getHostedPage(),
                hostedPages.checkoutNewForItems(HostedPageCheckoutNewForItemsParams.builder()
                        .subscriptionItems(List.of(HostedPageCheckoutNewForItemsParams.SubscriptionItemsParams.builder()
                                .itemPriceId("basic-USD-monthly").build()))
                        .passThruContent("order-2").build()).getHostedPage(),
                hostedPages.checkoutExisting(HostedPageCheckoutExistingParams.builder()
                        .subscription(HostedPageCheckoutExistingParams.SubscriptionParams.builder().id("sub_1").planId("pro").build())
                        .passThruContent("order-3").build()).getHostedPage(),
                hostedPages.checkoutExistingForItems(HostedPageCheckoutExistingForItemsParams.builder()
                        .subscription(HostedPageCheckoutExistingForItemsParams.SubscriptionParams.builder().id("sub_1").build())
                        .passThruContent("order-4").build()).getHostedPage(),
                hostedPages.checkoutOneTime(HostedPageCheckoutOneTimeParams.builder()
                        .customer(HostedPageCheckoutOneTimeParams.CustomerParams.builder().id("cus_1").build())
                        .passThruContent("order-5").build()).getHostedPage(),
                hostedPages.checkoutOneTimeForItems(HostedPageCheckoutOneTimeForItemsParams.builder()
                        .customer(HostedPageCheckoutOneTimeForItemsParams.CustomerParams.builder().id("cus_1").build())
                        .passThruContent("order-6").build()).getHostedPage());
        // The expected types follow the order of the calls above, and each plain checkout and its
        // ForItems variant map to the same type.
        HostedPage.Type[] types = {HostedPage.Type.CHECKOUT_NEW, HostedPage.Type.CHECKOUT_NEW,
                HostedPage.Type.CHECKOUT_EXISTING, HostedPage.Type.CHECKOUT_EXISTING,
                HostedPage.Type.CHECKOUT_ONE_TIME, HostedPage.Type.CHECKOUT_ONE_TIME};
        Set<String> ids = new HashSet<>();
        // Page i must carry pass-through order-(i+1). For example, the third call,
        // checkoutExisting, sent order-3 and sits at index 2.
        for (int i = 0; i < types.length; i++) {
            assertCreated(types[i], pages.get(i));
            assertEquals("order-" + (i + 1), pages.get(i).getPassThruContent());
            ids.add(pages.get(i).getId());
        }
        // Six distinct ids in the set show that each call made a new page rather than returning an
        // existing one.
        assertEquals(types.length, ids.size());
    }

    @Test
    void giftCheckoutsAndClaim() throws Exception {
        assertCreated(HostedPage.Type.CHECKOUT_GIFT, hostedPages.checkoutGift(HostedPageCheckoutGiftParams.builder()
                .gifter(HostedPageCheckoutGiftParams.GifterParams.builder().customerId("cus_1").build())
                .build()).getHostedPage());
        assertCreated(HostedPage.Type.CHECKOUT_GIFT, hostedPages.checkoutGiftForItems(HostedPageCheckoutGiftForItemsParams.builder()
                .gifter(HostedPageCheckoutGiftForItemsParams.GifterParams.builder().customerId("cus_1").build())
                .build()).getHostedPage());
        // Both gift checkouts give CHECKOUT_GIFT pages, while claiming a gift has its own type,
        // CLAIM_GIFT.
        assertCreated(HostedPage.Type.CLAIM_GIFT, hostedPages.claimGift(HostedPageClaimGiftParams.builder()
                .gift(HostedPageClaimGiftParams.GiftParams.builder().id("gift_1").build()).build()).getHostedPage());
    }

    @Test
    void paymentMethodPages() throws Exception {
        // Each payment-method call takes only a customer id and gives its own page type.
        assertCreated(HostedPage.Type.UPDATE_CARD, hostedPages.updateCard(HostedPageUpdateCardParams.builder()
                .customer(HostedPageUpdateCardParams.CustomerParams.builder().id("cus_1").build()).build()).getHostedPage());
        assertCreated(HostedPage.Type.UPDATE_PAYMENT_METHOD, hostedPages.updatePaymentMethod(HostedPageUpdatePaymentMethodParams.builder()
                .customer(HostedPageUpdatePaymentMethodParams.CustomerParams.builder().id("cus_1").build()).build()).getHostedPage());
        assertCreated(HostedPage.Type.MANAGE_PAYMENT_SOURCES, hostedPages.managePaymentSources(HostedPageManagePaymentSourcesParams.builder()
                .customer(HostedPageManagePaymentSourcesParams.CustomerParams.builder().id("cus_1").build()).build()).getHostedPage());
        assertCreated(HostedPage.Type.COLLECT_NOW, hostedPages.collectNow(HostedPageCollectNowParams.builder()
                .customer(HostedPageCollectNowParams.CustomerParams.builder().id("cus_1").build()).build()).getHostedPage());
    }

    @Test
    void acknowledgedPagesAreRetrievedAndListedPageByPage() throws Exception {
        HostedPageExtendSubscriptionParams params = HostedPageExtendSubscriptionParams.builder()
                .subscription(HostedPageExtendSubscriptionParams.SubscriptionParams.builder().id("sub_1").build()).build();
        List<String> acknowledged = new ArrayList<>();
        // Three extend-subscription pages are made. The first, at i = 0, is left unacknowledged so
        // that the filtered list below must leave it out. The other two are acknowledged and
        // recorded in creation order.
        for (int i = 0; i < 3; i++) {
            String id = hostedPages.extendSubscription(params).getHostedPage().getId();
            if (i > 0) {
                // acknowledge returns the page already moved to ACKNOWLEDGED.
                assertEquals(HostedPage.State.ACKNOWLEDGED, hostedPages.acknowledge(id).getHostedPage().getState());
                acknowledged.add(id);
            }
        }
        // Retrieving by id returns the stored state, not the CREATED state the page started in.
        HostedPage retrieved = hostedPages.retrieve(acknowledged.get(0)).getHostedPage();
        assertEquals(HostedPage.Type.EXTEND_SUBSCRIPTION, retrieved.getType());
        assertEquals(HostedPage.State.ACKNOWLEDGED, retrieved.getState());

        // type().is and state().in add filters to the builder chain. A limit of 1 puts one page in
        // each response, so both acknowledged pages can only be collected by following nextPage.
        HostedPageListResponse page = hostedPages.list(HostedPageListParams.builder()
                .type().is("extend_subscription").state().in("acknowledged", "succeeded").limit(1).build());
        List<String> listed = new ArrayList<>();
        // nextPage returns null after the last page, which ends the loop.
        while (page != null) {
            page.getList().forEach(p -> listed.add(p.getId()));
            page = page.nextPage();
        }
        // Matching the acknowledged list shows that the filter dropped the unacknowledged page,
        // and that the listing order matches creation order.
        assertEquals(acknowledged, listed);
    }

    @Test
    void otherPagesEventsAndAgreementPdf() throws Exception {
        assertCreated(HostedPage.Type.PRE_CANCEL, hostedPages.preCancel(HostedPagePreCancelParams.builder()
                .subscription(HostedPagePreCancelParams.SubscriptionParams.builder().id("sub_1").build()).build()).getHostedPage());
        assertCreated(HostedPage.Type.ACCEPT_QUOTE, hostedPages.acceptQuote(HostedPageAcceptQuoteParams.builder()
                .quote(HostedPageAcceptQuoteParams.QuoteParams.builder().id("quote_1").build()).build()).getHostedPage());
        assertCreated(HostedPage.Type.VIEW_VOUCHER, hostedPages.viewVoucher(HostedPageViewVoucherParams.builder()
                .paymentVoucher(HostedPageViewVoucherParams.PaymentVoucherParams.builder().id("pv_1").build()).build()).getHostedPage());
        // events returns only a success flag, not a hosted page.
        assertTrue(hostedPages.events(HostedPageEventsParams.builder()
                .eventName(HostedPageEventsParams.HostedPageEventsBuilder.EventName.CancellationPageLoaded).build()).getSuccess());
        // The agreement PDF call returns a MIME type and a download link that contains the payment
        // source id passed in.
        HostedPageRetrieveAgreementPdfResponse pdf = hostedPages.retrieveAgreementPdf(
                HostedPageRetrieveAgreementPdfParams.builder().paymentSourceId("pm_1").build());
        assertEquals("application/pdf", pdf.getMimeType());
        assertTrue(pdf.getDownloadUrl().contains("pm_1"));
    }

    @Test
    void asyncCall() throws Exception {
        // get() blocks on the future and throws checked exceptions, which the method's throws
        // clause covers, unlike join used elsewhere.
        HostedPage page = hostedPages.checkoutNewAsync(HostedPageCheckoutNewParams.builder()
                .subscription(HostedPageCheckoutNewParams.SubscriptionParams.builder().planId("basic").build())
                .build()).get().getHostedPage();
        assertCreated(HostedPage.Type.CHECKOUT_NEW, page);
    }
}
