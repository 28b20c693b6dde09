package com.quametix.v4.models.alert.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.alert.Alert;
import com.quametix.v4.models.alert.params.AlertListParams;
import com.quametix.v4.services.AlertService;
import com.quametix.v4.transport.Response;

import java.util.List;

/**
 * One page of alerts. It holds the service and params it was fetched with, so nextPage asks for the page after
 * it the same way, and keeps the HTTP response for its status and headers.
 */
public final class AlertListResponse {

    private final List<Alert> list;
    private final String nextOffset;
    private final AlertService service;
    private final AlertListParams originalParams;
    private final Response httpResponse;

    private AlertListResponse(List<Alert> list, String nextOffset, AlertService service, AlertListParams originalParams, Response httpResponse) {
        this.list = list;
        this.nextOffset = nextOffset;
        this.service = service;
        this.originalParams = originalParams;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads each entry of "list" from its "alert" wrapper, and "next_offset", which is absent on
     * the last page.
     */
    public static AlertListResponse fromJson(String json, AlertService service, AlertListParams params, Response httpResponse) {
        JsonObject body = JsonUtil.parse(json);
        List<Alert> list = JsonUtil.mapArray(JsonUtil.getJsonArray(body, "list"),
                item -> {
                    JsonObject alertJson = JsonUtil.getJsonObject(item, "alert");
                    return alertJson != null ? Alert.fromJson(alertJson) : null;
                });
        return new AlertListResponse(list != null ? list : List.of(), JsonUtil.getString(body, "next_offset"),
                service, params, httpResponse);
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
    public AlertListResponse nextPage() throws QuametixException {
        if (!hasNextPage()) {
            return null;
        }
        AlertListParams nextParams = (originalParams != null ? originalParams.toBuilder() : AlertListParams.builder())
                .offset(nextOffset)
                .build();
        return service.list(nextParams);
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
