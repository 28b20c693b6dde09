/*
 * Exercises TransactionService end to end against the in-memory StandInServer that StandInTestBase
 * starts once per class, so the stored transactions, their states and the refund arithmetic are
 * the server's own. Each test creates transactions, then drives them through authorization,
 * refund, record-refund, reconcile, void, sync and delete, or reads them back through filtered and
 * paged lists. Payments are made by the payment helper because only an authorization sent with an
 * invoice_id is stored by the server as type payment.
 */
package com.quametix.v4.services;

import com.quametix.v4.exceptions.APIException;
import com.quametix.v4.models.transaction.Transaction;
import com.quametix.v4.models.transaction.params.TransactionCreateAuthorizationParams;
import com.quametix.v4.models.transaction.params.TransactionListParams;
import com.quametix.v4.models.transaction.params.TransactionReconcileParams;
import com.quametix.v4.models.transaction.params.TransactionRecordRefundParams;
import com.quametix.v4.models.transaction.params.TransactionRefundParams;
import com.quametix.v4.models.transaction.params.TransactionsForCustomerParams;
import com.quametix.v4.models.transaction.responses.TransactionCreateAuthorizationResponse;
import com.quametix.v4.models.transaction.responses.TransactionsForCustomerResponse;
import com.quametix.v4.transport.Response;
import org.junit.jupiter.api.Test;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The server and the transactions it holds outlive each test method, so each test uses its own
 * customer, subscription and invoice ids to keep its filtered results free of other tests' data.
 */
class TransactionServiceTest extends StandInTestBase {

    private final TransactionService transactions = new TransactionService(client);

    /**
     * A payment of the invoice. The params have no invoice or subscription field, so the fields the
     * stand-in reads for a payment are posted through the base service.
     */
    private Transaction payment(String customerId, String subscriptionId, String invoiceId, long amount) throws Exception {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("customer_id", customerId);
        form.put("amount", amount);
        form.put("currency_code", "USD");
        form.put("subscription_id", subscriptionId);
        form.put("invoice_id", invoiceId);
        // Sending invoice_id makes the server store this as type payment rather than
        // authorization, and keep the subscription_id given.
        Response response = transactions.post("transaction", "createAuthorization", "/transactions/create_authorization", form);
        return TransactionCreateAuthorizationResponse.fromJson(response.getBodyAsString(), response).getTransaction();
    }

    @Test
    void createAuthorizationRetrieveAndVoid() throws Exception {
        Transaction created = transactions.createAuthorization(TransactionCreateAuthorizationParams.builder()
                .customerId("cus_auth").amount(2500L).currencyCode("EUR").build()).getTransaction();
        // No invoice_id was sent, so the server stores an authorization with status success.
        assertEquals(Transaction.Type.AUTHORIZATION, created.getType());
        assertEquals(Transaction.Status.SUCCESS, created.getStatus());
        assertEquals(2500L, created.getAmount());
        assertEquals("EUR", created.getCurrencyCode());
        assertEquals("cus_auth", created.getCustomerId());

        assertEquals(created, transactions.retrieve(created.getId()).getTransaction());
        // The void route sets the status to voided whatever it was before.
        assertEquals(Transaction.Status.VOIDED, transactions.voidTransaction(created.getId()).getTransaction().getStatus());
    }

    @Test
    void refundsNameTheOriginalAndStayWithinWhatIsLeft() throws Exception {
        Transaction paid = payment("cus_refund", "sub_refund", "inv_refund", 1000);
        assertEquals(Transaction.Type.PAYMENT, paid.getType());

        // The refund route always starts a refund in progress and checks the 400 against the 1000
        // still refundable.
        Transaction refund = transactions.refund(paid.getId(), TransactionRefundParams.builder().amount(400L).build()).getTransaction();
        assertEquals(Transaction.Type.REFUND, refund.getType());
        assertEquals(400L, refund.getAmount());
        assertEquals(paid.getId(), refund.getReferenceTransactionId());
        assertEquals(Transaction.Status.IN_PROGRESS, refund.getStatus());
        // Sync moves only an in-progress transaction to success.
        assertEquals(Transaction.Status.SUCCESS, transactions.syncTransaction(refund.getId()).getTransaction().getStatus());

        // The 400 refund is neither failed nor voided, so 1000 - 400 = 600 is left, and 700 is
        // rejected with status 400 naming the amount param; nothing is stored.
        APIException tooMuch = assertThrows(APIException.class,
                () -> transactions.refund(paid.getId(), TransactionRefundParams.builder().amount(700L).build()));
        assertEquals(400, tooMuch.getStatusCode());
        assertEquals("amount", tooMuch.getParam());

        // 1_700_000_000_000 ms is a whole number of seconds, the unit in which the server keeps a
        // date.
        Timestamp date = new Timestamp(1_700_000_000_000L);
        // 600 equals exactly what is left, which passes because only an amount above the
        // remainder, or one of zero or less, is refused; a recorded refund is stored as success at
        // once.
        Transaction recorded = transactions.recordRefund(paid.getId(), TransactionRecordRefundParams.builder().amount(600L)
                .paymentMethod(TransactionRecordRefundParams.PaymentMethod.CASH).date(date).build()).getTransaction();
        assertEquals(600L, recorded.getAmount());
        assertEquals(paid.getId(), recorded.getReferenceTransactionId());
        assertEquals(Transaction.PaymentMethod.CASH, recorded.getPaymentMethod());
        assertEquals(date, recorded.getDate());
    }

    @Test
    void reconcileAndDeleteOfflineTransaction() throws Exception {
        Transaction paid = payment("cus_reconcile", null, "inv_reconcile", 300);
        // With no amount sent, the server refunds all that is left, here the full 300.
        Transaction refund = transactions.refund(paid.getId()).getTransaction();
        assertEquals(300L, refund.getAmount());
        // Reconcile stores whatever status it is sent, so the refund becomes failure and stops
        // counting against the payment's refundable amount.
        Transaction reconciled = transactions.reconcile(refund.getId(),
                TransactionReconcileParams.builder().status(TransactionReconcileParams.Status.FAILURE).build()).getTransaction();
        assertEquals(Transaction.Status.FAILURE, reconciled.getStatus());

        assertEquals(paid.getId(), transactions.deleteOfflineTransaction(paid.getId()).getTransaction().getId());
        // After deletion the GET answers 404, which the client raises as APIException.
        assertThrows(APIException.class, () -> transactions.retrieve(paid.getId()));
    }

    @Test
    void listsFilterAndPageThroughNextPage() throws Exception {
        // Three payments for cus_list in the order 100, 200, 300, and one for another customer
        // that every filter below must exclude.
        Transaction first = payment("cus_list", "sub_list", "inv_list", 100);
        payment("cus_list", "sub_list", null, 200);
        payment("cus_list", null, null, 300);
        payment("cus_other", "sub_other", "inv_other", 400);

        // With limit 2 the first page holds offsets 0 and 1 and carries next_offset 2 because 3
        // items exist.
        TransactionsForCustomerResponse page = transactions.transactionsForCustomer("cus_list",
                TransactionsForCustomerParams.builder().limit(2).build());
        List<Long> amounts = page.getList().stream().map(Transaction::getAmount).collect(Collectors.toList());
        assertTrue(page.hasNextPage());
        page = page.nextPage();
        page.getList().forEach(transaction -> amounts.add(transaction.getAmount()));
        assertEquals(List.of(100L, 200L, 300L), amounts);
        // Offset 2 plus limit 2 is not below 3, so the second page has no next_offset and nextPage
        // gives null.
        assertNull(page.nextPage());

        // Only the 100 and 200 payments were given sub_list.
        assertEquals(2, transactions.transactionsForSubscription("sub_list").getList().size());
        // Only the first payment was given inv_list.
        assertEquals(List.of(first), transactions.paymentsForInvoice("inv_list").getList());
        // At least the four payments above exist, but other tests on the shared server may have
        // added more, so only a lower bound holds.
        assertTrue(transactions.list(TransactionListParams.builder().limit(100).build()).getList().size() >= 4);
    }

    @Test
    void asyncCreateAuthorization() throws Exception {
        Transaction created = transactions.createAuthorizationAsync(TransactionCreateAuthorizationParams.builder()
                .customerId("cus_async").amount(50L).currencyCode("USD").build()).get().getTransaction();
        assertEquals(created, transactions.retrieve(created.getId()).getTransaction());
    }
}
