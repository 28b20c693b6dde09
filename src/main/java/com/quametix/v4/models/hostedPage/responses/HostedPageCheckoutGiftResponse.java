package com.quametix.v4.models.hostedPage.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.hostedPage.HostedPage;
import com.quametix.v4.transport.Response;

/**
 * The hosted page a gift checkout call made. It keeps the HTTP response for its status and headers.
 */
public final class HostedPageCheckoutGiftResponse {

    private final HostedPage hostedPage;
    private final Response httpResponse;

    private HostedPageCheckoutGiftResponse(HostedPage hostedPage, Response httpResponse) {
        this.hostedPage = hostedPage;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads the HostedPage wrapped under "hosted_page"; it is null when the body has none.
     */
    public static HostedPageCheckoutGiftResponse fromJson(String json, Response httpResponse) {
        JsonObject hostedPageJson = JsonUtil.getJsonObject(JsonUtil.parse(json), "hosted_page");
        return new HostedPageCheckoutGiftResponse(hostedPageJson != null ? HostedPage.fromJson(hostedPageJson) : null, httpResponse);
    }

    public HostedPage getHostedPage() {
        return hostedPage;
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
