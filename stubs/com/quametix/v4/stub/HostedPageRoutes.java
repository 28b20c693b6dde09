/*
 * Part of the stand-in API server (see StandInServer): the hosted page paths, over pages held in
 * memory. Each checkout or manage call makes a page of the matching type in state "created",
 * keeping the pass-thru content it was sent; no customer ever fills one in, so acknowledge just
 * marks a page "acknowledged". Events are taken and dropped, and the agreement PDF is a made-up
 * download link.
 */
package com.quametix.v4.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HostedPageRoutes {

    /** Hosted pages live for three days from when they are made. */
    private static final long LIFETIME_SECONDS = 3 * 24 * 60 * 60;

    private final Map<String, Map<String, Object>> pages = new LinkedHashMap<>();
    private final StandInServer server;

    private HostedPageRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        HostedPageRoutes routes = new HostedPageRoutes(server);
        String[][] makers = {
            {"checkout_new", "checkout_new"},
            {"checkout_new_for_items", "checkout_new"},
            {"checkout_existing", "checkout_existing"},
            {"checkout_existing_for_items", "checkout_existing"},
            {"checkout_one_time", "checkout_one_time"},
            {"checkout_one_time_for_items", "checkout_one_time"},
            {"checkout_gift", "checkout_gift"},
            {"checkout_gift_for_items", "checkout_gift"},
            {"claim_gift", "claim_gift"},
            {"update_card", "update_card"},
            {"update_payment_method", "update_payment_method"},
            {"manage_payment_sources", "manage_payment_sources"},
            {"collect_now", "collect_now"},
            {"extend_subscription", "extend_subscription"},
            {"pre_cancel", "pre_cancel"},
            {"accept_quote", "accept_quote"},
            {"view_voucher", "view_voucher"},
        };
        for (String[] maker : makers) {
            server.route("POST", "/hosted_pages/" + maker[0], call -> routes.create(maker[1], call));
        }
        server.route("POST", "/hosted_pages/events", call -> Map.of("success", true));
        server.route("POST", "/hosted_pages/retrieve_agreement_pdf", routes::agreementPdf);
        server.route("GET", "/hosted_pages", call -> StandInServer.page("hosted_page", routes.matching(call), call));
        server.route("GET", "/hosted_pages/([^/]+)", call -> StandInServer.wrap("hosted_page", routes.find(call)));
        server.route("POST", "/hosted_pages/([^/]+)/acknowledge", routes::acknowledge);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private Map<String, Object> find(StandInServer.Call call) {
        Map<String, Object> page = pages.get(call.pathParams.get(0));
        if (page == null) {
            throw StandInServer.ApiError.notFound("hosted_page", call.pathParams.get(0));
        }
        return page;
    }

    private Object create(String type, StandInServer.Call call) {
        long now = now();
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("id", server.newId("hp"));
        page.put("type", type);
        page.put("url", "https://stand-in.invalid/pages/" + page.get("id"));
        page.put("state", "created");
        page.put("pass_thru_content", call.param("pass_thru_content"));
        page.put("embed", false);
        page.put("created_at", now);
        page.put("expires_at", now + LIFETIME_SECONDS);
        page.put("updated_at", now);
        pages.put((String) page.get("id"), page);
        return StandInServer.wrap("hosted_page", page);
    }

    private Object acknowledge(StandInServer.Call call) {
        Map<String, Object> page = find(call);
        page.put("state", "acknowledged");
        page.put("updated_at", now());
        return StandInServer.wrap("hosted_page", page);
    }

    private Object agreementPdf(StandInServer.Call call) {
        String paymentSourceId = call.param("payment_source_id");
        if (paymentSourceId == null) {
            throw new StandInServer.ApiError(400, "payment_source_id : cannot be blank", "invalid_request",
                    "param_wrong_value", "payment_source_id");
        }
        Map<String, Object> download = new LinkedHashMap<>();
        download.put("download_url", "https://stand-in.invalid/agreements/" + paymentSourceId + ".pdf");
        download.put("valid_till", now() + 60 * 60);
        download.put("mime_type", "application/pdf");
        return StandInServer.wrap("download", download);
    }

    /** The pages that pass the type and state filters, in the order they were made. */
    private List<Map<String, Object>> matching(StandInServer.Call call) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> page : pages.values()) {
            if (passes(call, "type", (String) page.get("type")) && passes(call, "state", (String) page.get("state"))) {
                result.add(page);
            }
        }
        return result;
    }

    /** field[is], field[is_not], field[in] and field[not_in], the last two as "[a,b]". */
    private static boolean passes(StandInServer.Call call, String field, String value) {
        String is = call.param(field + "[is]");
        String isNot = call.param(field + "[is_not]");
        String in = call.param(field + "[in]");
        String notIn = call.param(field + "[not_in]");
        return (is == null || is.equals(value))
                && (isNot == null || !isNot.equals(value))
                && (in == null || values(in).contains(value))
                && (notIn == null || !values(notIn).contains(value));
    }

    private static List<String> values(String list) {
        String inner = list.startsWith("[") && list.endsWith("]") ? list.substring(1, list.length() - 1) : list;
        return Arrays.asList(inner.split(","));
    }
}
