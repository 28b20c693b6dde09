package com.quametix.v4.models.hostedPage.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.hostedPage.HostedPage;
import com.quametix.v4.models.hostedPage.params.HostedPageListParams;
import com.quametix.v4.services.HostedPageService;
import com.quametix.v4.transport.Response;

import java.util.List;

/**
 * One page of hosted pages. It holds the service and params it was fetched with, so nextPage asks for the page after
 * it the same way, and keeps the HTTP response for its status and headers.
 */
public final class HostedPageListResponse {

    private final List<HostedPage> list;
    private final String nextOffset;
    private final HostedPageService service;
    private final HostedPageListParams originalParams;
    private final Response httpResponse;

    private HostedPageListResponse(List<HostedPage> list, String nextOffset, HostedPageService service, HostedPageListParams originalParams, Response httpResponse) {
        this.list = list;
        this.nextOffset = nextOffset;
        this.service = service;
        this.originalParams = originalParams;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads each entry of "list" from its "hosted_page" wrapper, and "next_offset", which is absent on
     * the last page.
     */
    public static HostedPageListResponse fromJson(String json, HostedPageService service, HostedPageListParams params, Response httpResponse) {
        JsonObject body = JsonUtil.parse(json);
        List<HostedPage> list = JsonUtil.mapArray(JsonUtil.getJsonArray(body, "list"),
                item -> {
                    JsonObject hostedPageJson = JsonUtil.getJsonObject(item, "hosted_page");
                    return hostedPageJson != null ? HostedPage.fromJson(hostedPageJson) : null;
                });
        return new HostedPageListResponse(list != null ? list : List.of(), JsonUtil.getString(body, "next_offset"),
                service, params, httpResponse);
    }

    public List<HostedPage> getList() {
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
    public HostedPageListResponse nextPage() throws QuametixException {
        if (!hasNextPage()) {
            return null;
        }
        HostedPageListParams nextParams = (originalParams != null ? originalParams.toBuilder() : HostedPageListParams.builder())
                .offset(nextOffset)
                .build();
        return service.list(nextParams);
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
