package com.quametix.v4.models.alert.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.alert.Alert;
import com.quametix.v4.models.alert.params.ApplicationAlertsForSubscriptionParams;
import com.quametix.v4.services.AlertService;
import com.quametix.v4.transport.Response;

import java.util.List;

/**
 * One page of the alerts that apply to a subscription. It holds the service and params it was fetched with, so nextPage asks for the page after
 * it the same way, and keeps the HTTP response for its status and headers.
 */
public final class ApplicationAlertsForSubscriptionResponse {

    private final List<Alert> list;
    private final String nextOffset;
    private final AlertService service;
    private final ApplicationAlertsForSubscriptionParams originalParams;
    private final String subscriptionId;
    private final Response httpResponse;

    private ApplicationAlertsForSubscriptionResponse(List<Alert> list, String nextOffset, AlertService service, ApplicationAlertsForSubscriptionParams originalParams, String subscriptionId, Response httpResponse) {
        this.list = list;
        this.nextOffset = nextOffset;
        this.service = service;
        this.originalParams = originalParams;
        this.subscriptionId = subscriptionId;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads each entry of "list" from its "alert" wrapper, and "next_offset", which is absent on
     * the last page.
     */
    public static ApplicationAlertsForSubscriptionResponse fromJson(String json, AlertService service, ApplicationAlertsForSubscriptionParams params, String subscriptionId, Response httpResponse) {
        JsonObject body = JsonUtil.parse(json);
        List<Alert> list = JsonUtil.mapArray(JsonUtil.getJsonArray(body, "list"),
                item -> {
                    JsonObject alertJson = JsonUtil.getJsonObject(item, "alert");
                    return alertJson != null ? Alert.fromJson(alertJson) : null;
                });
        return new ApplicationAlertsForSubscriptionResponse(list != null ? list : List.of(), JsonUtil.getString(body, "next_offset"),
                service, params, subscriptionId, httpResponse);
    }

    public List<Alert> getList() {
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
    public ApplicationAlertsForSubscriptionResponse nextPage() throws QuametixException {
        if (!hasNextPage()) {
            return null;
        }
        ApplicationAlertsForSubscriptionParams nextParams = (originalParams != null ? originalParams.toBuilder() : ApplicationAlertsForSubscriptionParams.builder())
                .offset(nextOffset)
                .build();
        return service.applicationAlertsForSubscription(subscriptionId, nextParams);
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
