/*
 * Part of the stand-in API server (see StandInServer): the alert and alert status paths, over
 * alerts held in memory. An alert's status for a subscription is the alert's own status.
 */
package com.quametix.v4.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AlertRoutes {

    private final Map<String, Map<String, Object>> alerts = new LinkedHashMap<>();
    private final Set<String> subscriptions = new LinkedHashSet<>();
    private final StandInServer server;

    private AlertRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        AlertRoutes routes = new AlertRoutes(server);
        server.route("POST", "/alerts", routes::create);
        server.route("GET", "/alerts", call -> StandInServer.page("alert", new ArrayList<>(routes.alerts.values()), call));
        server.route("GET", "/alerts/([^/]+)", call -> StandInServer.wrap("alert", routes.find(call)));
        server.route("POST", "/alerts/([^/]+)", routes::update);
        server.route("POST", "/alerts/([^/]+)/delete", call -> {
            routes.find(call);
            return StandInServer.wrap("alert", routes.alerts.remove(call.pathParams.get(0)));
        });
        server.route("GET", "/subscriptions/([^/]+)/applicable_alerts",
                call -> StandInServer.page("alert", routes.applicable(call.pathParams.get(0)), call));
        server.route("GET", "/subscriptions/([^/]+)/alert_statuses", routes::statusesForSubscription);
        server.route("GET", "/alerts/([^/]+)/alert_statuses", routes::statusesForAlert);
    }

    private Map<String, Object> find(StandInServer.Call call) {
        Map<String, Object> alert = alerts.get(call.pathParams.get(0));
        if (alert == null) {
            throw StandInServer.ApiError.notFound("alert", call.pathParams.get(0));
        }
        return alert;
    }

    private Object create(StandInServer.Call call) {
        if (call.param("name") == null) {
            throw new StandInServer.ApiError(400, "name : cannot be blank", "invalid_request", "param_wrong_value", "name");
        }
        Map<String, Object> alert = new LinkedHashMap<>();
        alert.put("id", server.newId("alert"));
        alert.put("name", call.param("name"));
        alert.put("status", "enabled");
        alert.put("subscription_id", call.param("subscription_id"));
        if (call.param("subscription_id") != null) {
            subscriptions.add(call.param("subscription_id"));
        }
        alerts.put((String) alert.get("id"), alert);
        return StandInServer.wrap("alert", alert);
    }

    private Object update(StandInServer.Call call) {
        Map<String, Object> alert = find(call);
        for (String key : new String[] {"name", "status"}) {
            if (call.param(key) != null) {
                alert.put(key, call.param(key));
            }
        }
        return StandInServer.wrap("alert", alert);
    }

    private List<Map<String, Object>> applicable(String subscriptionId) {
        subscriptions.add(subscriptionId);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> alert : alerts.values()) {
            if (alert.get("subscription_id") == null || subscriptionId.equals(alert.get("subscription_id"))) {
                result.add(alert);
            }
        }
        return result;
    }

    private static Map<String, Object> status(Map<String, Object> alert, String subscriptionId) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("alert_id", alert.get("id"));
        status.put("subscription_id", subscriptionId);
        status.put("status", alert.get("status"));
        return status;
    }

    private Object statusesForSubscription(StandInServer.Call call) {
        String subscriptionId = call.pathParams.get(0);
        List<Map<String, Object>> statuses = new ArrayList<>();
        for (Map<String, Object> alert : applicable(subscriptionId)) {
            statuses.add(status(alert, subscriptionId));
        }
        return StandInServer.page("alert_status", statuses, call);
    }

    /** One status for each subscription the alert applies to: its own, or every one seen so far. */
    private Object statusesForAlert(StandInServer.Call call) {
        Map<String, Object> alert = find(call);
        List<Map<String, Object>> statuses = new ArrayList<>();
        for (String subscriptionId : subscriptions) {
            if (alert.get("subscription_id") == null || subscriptionId.equals(alert.get("subscription_id"))) {
                statuses.add(status(alert, subscriptionId));
            }
        }
        return StandInServer.page("alert_status", statuses, call);
    }
}
