/*
 * Part of the stand-in API server (see StandInServer): the transaction paths, over transactions
 * held in memory. Invoices are not part of the stand-in, so an authorization sent with an
 * invoice_id stands for that invoice's payment: it is stored as a payment of the invoice, and
 * also keeps a subscription_id when one is sent. A refund through the API starts in progress and
 * a sync completes it; a recorded refund is done at once. Both are refund transactions that name
 * the refunded one, and neither may exceed what is left refundable of it.
 */
package com.quametix.v4.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TransactionRoutes {

    private final Map<String, Map<String, Object>> transactions = new LinkedHashMap<>();
    private final StandInServer server;

    private TransactionRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        TransactionRoutes routes = new TransactionRoutes(server);
        server.route("GET", "/transactions", call -> StandInServer.page("transaction", routes.where(null, null), call));
        server.route("POST", "/transactions/create_authorization", routes::createAuthorization);
        server.route("GET", "/transactions/([^/]+)", call -> StandInServer.wrap("transaction", routes.find(call)));
        server.route("POST", "/transactions/([^/]+)/refund", call -> routes.refund(call, "in_progress", "card"));
        server.route("POST", "/transactions/([^/]+)/record_refund", call -> routes.refund(call, "success", call.param("payment_method")));
        server.route("POST", "/transactions/([^/]+)/reconcile", call -> routes.setStatus(call, call.param("status")));
        server.route("POST", "/transactions/([^/]+)/void", call -> routes.setStatus(call, "voided"));
        server.route("POST", "/transactions/([^/]+)/sync", routes::sync);
        server.route("POST", "/transactions/([^/]+)/delete_offline_transaction", call -> {
            routes.find(call);
            return StandInServer.wrap("transaction", routes.transactions.remove(call.pathParams.get(0)));
        });
        server.route("GET", "/customers/([^/]+)/transactions",
                call -> StandInServer.page("transaction", routes.where("customer_id", call.pathParams.get(0)), call));
        server.route("GET", "/subscriptions/([^/]+)/transactions",
                call -> StandInServer.page("transaction", routes.where("subscription_id", call.pathParams.get(0)), call));
        server.route("GET", "/invoices/([^/]+)/payments",
                call -> StandInServer.page("transaction", routes.where("invoice_id", call.pathParams.get(0)), call));
    }

    private Map<String, Object> find(StandInServer.Call call) {
        Map<String, Object> transaction = transactions.get(call.pathParams.get(0));
        if (transaction == null) {
            throw StandInServer.ApiError.notFound("transaction", call.pathParams.get(0));
        }
        return transaction;
    }

    /** The stored transactions whose key has the value, or all of them for a null key. */
    private List<Map<String, Object>> where(String key, String value) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> transaction : transactions.values()) {
            if (key == null || value.equals(transaction.get(key))) {
                result.add(transaction);
            }
        }
        return result;
    }

    private static long amount(StandInServer.Call call) {
        try {
            return Long.parseLong(call.param("amount"));
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "amount : invalid value", "invalid_request", "param_wrong_value", "amount");
        }
    }

    private Map<String, Object> store(Map<String, Object> transaction) {
        transactions.put((String) transaction.get("id"), transaction);
        return StandInServer.wrap("transaction", transaction);
    }

    private Object createAuthorization(StandInServer.Call call) {
        for (String key : new String[] {"customer_id", "amount", "currency_code"}) {
            if (call.param(key) == null) {
                throw new StandInServer.ApiError(400, key + " : cannot be blank", "invalid_request", "param_wrong_value", key);
            }
        }
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("id", server.newId("txn"));
        transaction.put("customer_id", call.param("customer_id"));
        transaction.put("subscription_id", call.param("subscription_id"));
        transaction.put("invoice_id", call.param("invoice_id"));
        transaction.put("type", call.param("invoice_id") != null ? "payment" : "authorization");
        transaction.put("status", "success");
        transaction.put("payment_method", "card");
        transaction.put("amount", amount(call));
        transaction.put("currency_code", call.param("currency_code"));
        transaction.put("date", System.currentTimeMillis() / 1000);
        return store(transaction);
    }

    /**
     * A refund transaction of the one in the path, for the amount sent or, when none is sent, all
     * that is left: the original's amount less its refunds that have not failed or been voided.
     */
    private Object refund(StandInServer.Call call, String status, String paymentMethod) {
        Map<String, Object> original = find(call);
        long left = (Long) original.get("amount");
        for (Map<String, Object> other : transactions.values()) {
            if (original.get("id").equals(other.get("reference_transaction_id"))
                    && !"failure".equals(other.get("status")) && !"voided".equals(other.get("status"))) {
                left -= (Long) other.get("amount");
            }
        }
        long amount = call.param("amount") != null ? amount(call) : left;
        if (amount <= 0 || amount > left) {
            throw new StandInServer.ApiError(400, "amount : cannot exceed the refundable amount " + left,
                    "invalid_request", "param_wrong_value", "amount");
        }
        Map<String, Object> refund = new LinkedHashMap<>();
        refund.put("id", server.newId("txn"));
        refund.put("customer_id", original.get("customer_id"));
        refund.put("subscription_id", original.get("subscription_id"));
        refund.put("reference_transaction_id", original.get("id"));
        refund.put("type", "refund");
        refund.put("status", status);
        refund.put("payment_method", paymentMethod);
        refund.put("amount", amount);
        refund.put("currency_code", original.get("currency_code"));
        refund.put("date", call.param("date") != null ? Long.parseLong(call.param("date")) : System.currentTimeMillis() / 1000);
        return store(refund);
    }

    /** An in-progress transaction is taken as having gone through; any other stays as it is. */
    private Object sync(StandInServer.Call call) {
        Map<String, Object> transaction = find(call);
        if ("in_progress".equals(transaction.get("status"))) {
            transaction.put("status", "success");
        }
        return StandInServer.wrap("transaction", transaction);
    }

    private Object setStatus(StandInServer.Call call, String status) {
        Map<String, Object> transaction = find(call);
        if (status == null) {
            throw new StandInServer.ApiError(400, "status : cannot be blank", "invalid_request", "param_wrong_value", "status");
        }
        transaction.put("status", status);
        return StandInServer.wrap("transaction", transaction);
    }
}
