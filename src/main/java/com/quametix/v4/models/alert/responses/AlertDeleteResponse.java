package com.quametix.v4.models.alert.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.alert.Alert;
import com.quametix.v4.transport.Response;

/**
 * The alert a delete call removed. It keeps the HTTP response for its status and headers.
 */
public final class AlertDeleteResponse {

    private final Alert alert;
    private final Response httpResponse;

    private AlertDeleteResponse(Alert alert, Response httpResponse) {
        this.alert = alert;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads the Alert wrapped under "alert"; it is null when the body has none.
     */
    public static AlertDeleteResponse fromJson(String json, Response httpResponse) {
        JsonObject alertJson = JsonUtil.getJsonObject(JsonUtil.parse(json), "alert");
        return new AlertDeleteResponse(alertJson != null ? Alert.fromJson(alertJson) : null, httpResponse);
    }

    public Alert getAlert() {
        return alert;
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
