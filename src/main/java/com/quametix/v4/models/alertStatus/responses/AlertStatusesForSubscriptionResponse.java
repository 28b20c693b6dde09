package com.quametix.v4.models.alertStatus.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.alertStatus.AlertStatus;
import com.quametix.v4.models.alertStatus.params.AlertStatusesForSubscriptionParams;
import com.quametix.v4.services.AlertStatusService;
import com.quametix.v4.transport.Response;

import java.util.List;

/**
 * One page of a subscription's alert statuses. It holds the service and params it was fetched with, so nextPage asks for the page after
 * it the same way, and keeps the HTTP response for its status and headers.
 */
public final class AlertStatusesForSubscriptionResponse {

    private final List<AlertStatus> list;
    private final String nextOffset;
    private final AlertStatusService service;
    private final AlertStatusesForSubscriptionParams originalParams;
    private final String subscriptionId;
    private final Response httpResponse;

    private AlertStatusesForSubscriptionResponse(List<AlertStatus> list, String nextOffset, AlertStatusService service, AlertStatusesForSubscriptionParams originalParams, String subscriptionId, Response httpResponse) {
        this.list = list;
        this.nextOffset = nextOffset;
        this.service = service;
        this.originalParams = originalParams;
        this.subscriptionId = subscriptionId;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads each entry of "list" from its "alert_status" wrapper, and "next_offset", which is absent on
     * the last page.
     */
    public static AlertStatusesForSubscriptionResponse fromJson(String json, AlertStatusService service, AlertStatusesForSubscriptionParams params, String subscriptionId, Response httpResponse) {
        JsonObject body = JsonUtil.parse(json);
        List<AlertStatus> list = JsonUtil.mapArray(JsonUtil.getJsonArray(body, "list"),
                item -> {
                    JsonObject alertStatusJson = JsonUtil.getJsonObject(item, "alert_status");
                    return alertStatusJson != null ? AlertStatus.fromJson(alertStatusJson) : null;
                });
        return new AlertStatusesForSubscriptionResponse(list != null ? list : List.of(), JsonUtil.getString(body, "next_offset"),
                service, params, subscriptionId, httpResponse);
    }

    public List<AlertStatus> getList() {
        return list;
    }

    public String getNextOffset() {
        return nextOffset;
    }

    public boolean hasNextPage() {
        return nextOffset != null && !nextOffset.isEmpty();
    }

    /**
     * Fetches the next page with the same params and the next offset, or returns null on the last
     * page.
     */
    public AlertStatusesForSubscriptionResponse nextPage() throws QuametixException {
        if (!hasNextPage()) {
            return null;
        }
        AlertStatusesForSubscriptionParams nextParams = (originalParams != null ? originalParams.toBuilder() : AlertStatusesForSubscriptionParams.builder())
                .offset(nextOffset)
                .build();
        return service.alertStatusesForSubscription(subscriptionId, nextParams);
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
