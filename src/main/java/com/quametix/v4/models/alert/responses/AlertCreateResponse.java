package com.quametix.v4.models.alert.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.alert.Alert;
import com.quametix.v4.transport.Response;

/**
 * The alert a create call returned. It keeps the HTTP response for its status and headers.
 */
public final class AlertCreateResponse {

    private final Alert alert;
    private final Response httpResponse;

    private AlertCreateResponse(Alert alert, Response httpResponse) {
        this.alert = alert;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads the Alert wrapped under "alert"; it is null when the body has none.
     */
    public static AlertCreateResponse fromJson(String json, Response httpResponse) {
        JsonObject alertJson = JsonUtil.getJsonObject(JsonUtil.parse(json), "alert");
        return new AlertCreateResponse(alertJson != null ? Alert.fromJson(alertJson) : null, httpResponse);
    }

    public Alert getAlert() {
        return alert;
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
