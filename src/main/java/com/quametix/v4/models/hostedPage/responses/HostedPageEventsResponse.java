package com.quametix.v4.models.hostedPage.responses;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.transport.Response;

/**
 * Whether an events call was recorded, read from {"success": ...}; an event makes no hosted page.
 * It keeps the HTTP response for its status and headers.
 */
public final class HostedPageEventsResponse {

    private final Boolean success;
    private final Response httpResponse;

    private HostedPageEventsResponse(Boolean success, Response httpResponse) {
        this.success = success;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads "success"; it is null when the body has none.
     */
    public static HostedPageEventsResponse fromJson(String json, Response httpResponse) {
        return new HostedPageEventsResponse(JsonUtil.getBoolean(JsonUtil.parse(json), "success"), httpResponse);
    }

    public Boolean getSuccess() {
        return success;
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
