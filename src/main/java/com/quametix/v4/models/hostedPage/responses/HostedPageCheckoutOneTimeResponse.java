package com.quametix.v4.models.hostedPage.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.hostedPage.HostedPage;
import com.quametix.v4.transport.Response;

/**
 * The hosted page a one-time checkout call made. It keeps the HTTP response for its status and headers.
 */
public final class HostedPageCheckoutOneTimeResponse {

    private final HostedPage hostedPage;
    private final Response httpResponse;

    private HostedPageCheckoutOneTimeResponse(HostedPage hostedPage, Response httpResponse) {
        this.hostedPage = hostedPage;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads the HostedPage wrapped under "hosted_page"; it is null when the body has none.
     */
    public static HostedPageCheckoutOneTimeResponse fromJson(String json, Response httpResponse) {
        JsonObject hostedPageJson = JsonUtil.getJsonObject(JsonUtil.parse(json), "hosted_page");
        return new HostedPageCheckoutOneTimeResponse(hostedPageJson != null ? HostedPage.fromJson(hostedPageJson) : null, httpResponse);
    }

    public HostedPage getHostedPage() {
        return hostedPage;
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
