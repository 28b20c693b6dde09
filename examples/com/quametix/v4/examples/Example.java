/*
 * Runs the client end to end against one server. main builds a single QuametixClient, whose base
 * URL is the first argument or a local address, and passes it to alerts, transactions and
 * hostedPages in turn. webhook needs no client and only parses a JSON string. Each of the three
 * service sections creates resources and reuses their returned ids in later calls. Each mixes
 * blocking and async calls and ends by requesting a deleted or unknown id, so the APIException
 * branch runs and prints its fields.
 */
package com.quametix.v4.examples;

import com.quametix.v4.client.QuametixClient;
import com.quametix.v4.exceptions.APIException;
import com.quametix.v4.models.alert.Alert;
import com.quametix.v4.models.alert.params.AlertCreateParams;
import com.quametix.v4.models.alert.params.AlertListParams;
import com.quametix.v4.models.alert.params.AlertUpdateParams;
import com.quametix.v4.models.alert.responses.AlertListResponse;
import com.quametix.v4.models.alertStatus.AlertStatus;
import com.quametix.v4.models.creditNote.CreditNote;
import com.quametix.v4.models.event.SubscriptionChangedEvent;
import com.quametix.v4.services.AlertService;
import com.quametix.v4.models.hostedPage.HostedPage;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutExistingParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutGiftParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutNewForItemsParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCollectNowParams;
import com.quametix.v4.models.hostedPage.params.HostedPageListParams;
import com.quametix.v4.models.hostedPage.params.HostedPageManagePaymentSourcesParams;
import com.quametix.v4.models.transaction.Transaction;
import com.quametix.v4.models.transaction.params.TransactionCreateAuthorizationParams;
import com.quametix.v4.models.transaction.params.TransactionListParams;
import com.quametix.v4.models.transaction.params.TransactionReconcileParams;
import com.quametix.v4.models.transaction.params.TransactionRecordRefundParams;
import com.quametix.v4.models.transaction.params.TransactionRefundParams;
import com.quametix.v4.models.transaction.responses.TransactionListResponse;
import com.quametix.v4.services.AlertStatusService;
import com.quametix.v4.services.HostedPageService;
import com.quametix.v4.services.TransactionService;
import com.quametix.v4.telemetry.RequestTelemetryContext;
import com.quametix.v4.telemetry.RequestTelemetryResult;
import com.quametix.v4.telemetry.TelemetryAdapter;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs the library's jobs against a server at the given base URL (the stand-in by default):
 * java ... com.quametix.v4.examples.Example [http://127.0.0.1:12111]
 */
public final class Example {

    public static void main(String[] args) throws Exception {
        // Both callbacks only print: onRequestStart returns the span name as its token and ignores
        // spanAttrs, and onRequestEnd prints whatever token it receives beside the response's HTTP
        // status code.
        TelemetryAdapter printer = new TelemetryAdapter() {
            @Override
            public Object onRequestStart(RequestTelemetryContext context, Map<String, String> spanAttrs) {
                return context.getSpanName();
            }

            @Override
            public void onRequestEnd(Object token, RequestTelemetryResult result) {
                System.out.println("  [telemetry] " + token + " -> " + result.getHttpStatusCode());
            }
        };
        QuametixClient client = QuametixClient.builder()
                .apiKey("example_key")
                .siteName("example")
                .baseUrl(args.length > 0 ? args[0] : "http://127.0.0.1:12111")
                .telemetryAdapter(printer)
                .build();
        // The sections run in this order on the one shared client. An APIException that a section
        // does not catch ends main before the later sections run.
        alerts(client);
        transactions(client);
        hostedPages(client);
        webhook();
    }

    static void alerts(QuametixClient client) throws Exception {
        AlertService alerts = new AlertService(client);
        AlertStatusService statuses = new AlertStatusService(client);
        // The first alert is tied to sub_example and the second has no subscription. The later
        // retrieve, update, status and delete calls reuse these two ids, so they depend on both
        // creates succeeding.
        Alert first = alerts.create(AlertCreateParams.builder().name("Usage above 80%").subscriptionId("sub_example").build()).getAlert();
        Alert second = alerts.create(AlertCreateParams.builder().name("Usage above 100%").build()).getAlert();
        System.out.println("created " + first + " and " + second);

        // Asking for one alert per page spreads the listing over several requests. The loop ends
        // only when nextPage returns null.
        AlertListResponse page = alerts.list(AlertListParams.builder().limit(1).build());
        while (page != null) {
            System.out.println("list page: " + page.getList() + " next offset " + page.getNextOffset());
            page = page.nextPage();
        }
        System.out.println("retrieved " + alerts.retrieve(first.getId()).getAlert());
        // Only the first alert is disabled; the second stays as created and is the one deleted
        // further down.
        System.out.println("updated " + alerts.update(first.getId(),
                AlertUpdateParams.builder().status(AlertUpdateParams.Status.DISABLED).build()).getAlert());
        System.out.println("applicable to sub_example: " + alerts.applicationAlertsForSubscription("sub_example").getList());
        for (AlertStatus status : statuses.alertStatusesForSubscription("sub_example").getList()) {
            System.out.println("status for sub_example: " + status);
        }
        System.out.println("statuses of " + second.getId() + " (async): "
                + statuses.alertStatusesForAlertAsync(second.getId()).join().getList());
        System.out.println("deleted " + alerts.delete(second.getId()).getAlert());
        // This retrieve comes right after the alert was deleted, so the catch shows an error
        // response surfacing as an APIException.
        try {
            alerts.retrieve(second.getId());
        } catch (APIException e) {
            System.out.println("error " + e.getStatusCode() + " " + e.getApiErrorCodeRaw() + ": " + e.getMessage());
        }
    }

    static void transactions(QuametixClient client) throws Exception {
        TransactionService transactions = new TransactionService(client);
        // The authorization's id is the parent of the refund, the recorded refund and the void
        // that follow.
        Transaction auth = transactions.createAuthorization(TransactionCreateAuthorizationParams.builder()
                .customerId("cus_example").amount(5000L).currencyCode("USD").build()).getTransaction();
        System.out.println("authorized " + auth);
        System.out.println("retrieved " + transactions.retrieve(auth.getId()).getTransaction());
        // Refunds 1000 of the authorized 5000, then syncs the refund by its own id and prints only
        // its status.
        Transaction refund = transactions.refund(auth.getId(), TransactionRefundParams.builder().amount(1000L).build()).getTransaction();
        System.out.println("refunded " + refund + ", synced " + transactions.syncTransaction(refund.getId()).getTransaction().getStatus());
        // A cash refund of 500 dated now; this transaction is the one reconciled and later
        // deleted.
        Transaction recorded = transactions.recordRefund(auth.getId(), TransactionRecordRefundParams.builder().amount(500L)
                .paymentMethod(TransactionRecordRefundParams.PaymentMethod.CASH).date(new Timestamp(System.currentTimeMillis())).build()).getTransaction();
        System.out.println("recorded refund " + recorded);
        System.out.println("reconciled " + transactions.reconcile(recorded.getId(), TransactionReconcileParams.builder()
                .status(TransactionReconcileParams.Status.SUCCESS).build()).getTransaction().getStatus());
        // join waits for the async void before its status is printed; it runs after every refund
        // call that used auth's id.
        System.out.println("voided (async) " + transactions.voidTransactionAsync(auth.getId()).join().getTransaction().getStatus());
        // Same paging as in alerts, written as a for loop with two transactions asked for per
        // page.
        for (TransactionListResponse page = transactions.list(TransactionListParams.builder().limit(2).build()); page != null; page = page.nextPage()) {
            System.out.println("list page: " + page.getList() + " next offset " + page.getNextOffset());
        }
        System.out.println("for cus_example: " + transactions.transactionsForCustomer("cus_example").getList().size() + " transactions");
        System.out.println("for sub_example: " + transactions.transactionsForSubscription("sub_example").getList());
        System.out.println("payments for inv_example: " + transactions.paymentsForInvoice("inv_example").getList());
        // The retrieve after this delete uses the same id, so its failure goes through the catch
        // below.
        System.out.println("deleted " + transactions.deleteOfflineTransaction(recorded.getId()).getTransaction().getId());
        try {
            transactions.retrieve(recorded.getId());
        } catch (APIException e) {
            System.out.println("error " + e.getStatusCode() + " " + e.getApiErrorCodeRaw() + ": " + e.getMessage());
        }
    }

    static void hostedPages(QuametixClient client) throws Exception {
        HostedPageService hostedPages = new HostedPageService(client);
        // Index 0 must stay the checkoutNewForItems page, because acknowledge reads pages.get(0)
        // after every add.
        List<HostedPage> pages = new ArrayList<>();
        pages.add(hostedPages.checkoutNewForItems(HostedPageCheckoutNewForItemsParams.builder()
                .subscriptionItems(List.of(HostedPageCheckoutNewForItemsParams.SubscriptionItemsParams.builder()
                        .itemPriceId("basic-USD-monthly").quantity(1).build()))
                .passThruContent("order-42").build()).getHostedPage());
        pages.add(hostedPages.checkoutExisting(HostedPageCheckoutExistingParams.builder()
                .subscription(HostedPageCheckoutExistingParams.SubscriptionParams.builder().id("sub_1").planId("pro").build())
                .build()).getHostedPage());
        pages.add(hostedPages.checkoutGift(HostedPageCheckoutGiftParams.builder()
                .gifter(HostedPageCheckoutGiftParams.GifterParams.builder().customerId("cus_1").build())
                .build()).getHostedPage());
        pages.add(hostedPages.managePaymentSources(HostedPageManagePaymentSourcesParams.builder()
                .customer(HostedPageManagePaymentSourcesParams.CustomerParams.builder().id("cus_1").build())
                .build()).getHostedPage());
        // join waits for the async call, so this page is in the list before acknowledge runs.
        pages.add(hostedPages.collectNowAsync(HostedPageCollectNowParams.builder()
                .customer(HostedPageCollectNowParams.CustomerParams.builder().id("cus_1").build())
                .build()).join().getHostedPage());
        // The acknowledged page is added as a separate entry, so the same id can appear twice in
        // the printout.
        pages.add(hostedPages.acknowledge(pages.get(0).getId()).getHostedPage());
        // state().is returns the params builder, so limit can follow. Only the pages of this one
        // response are appended; nextPage is not followed here.
        pages.addAll(hostedPages.list(HostedPageListParams.builder().state().is("created").limit(10).build()).getList());
        for (HostedPage page : pages) {
            System.out.println("hosted page " + page.getId() + " " + page.getType().getValue() + " " + page.getUrl()
                    + " " + page.getState().getValue());
        }
        try {
            // No page was created with this id, so the call reaches the same error path as the
            // other sections.
            hostedPages.retrieve("hp_missing");
        } catch (APIException e) {
            System.out.println("error " + e.getStatusCode() + " " + e.getApiErrorCodeRaw() + ": " + e.getMessage());
        }
    }

    static void webhook() {
        // A hand-written subscription_changed payload with a subscription, a customer and two
        // credit notes, parsed locally with no request sent.
        String payload = "{\"id\":\"ev_1\",\"event_type\":\"subscription_changed\",\"content\":{"
                + "\"subscription\":{\"id\":\"sub_1\"},\"customer\":{\"id\":\"cus_1\"},"
                + "\"credit_notes\":[{\"id\":\"cn_1\"},{\"id\":\"cn_2\"}]}}";
        SubscriptionChangedEvent event = SubscriptionChangedEvent.fromJson(payload);
        System.out.println("webhook event " + event.getId() + ": " + event.getEventType());
        SubscriptionChangedEvent.Content content = event.getContent();
        System.out.println("  subscription " + content.getSubscription().getId()
                + ", customer " + content.getCustomer().getId());
        for (CreditNote note : content.getCreditNotes()) {
            System.out.println("  credit note " + note.getId());
        }
    }
}
