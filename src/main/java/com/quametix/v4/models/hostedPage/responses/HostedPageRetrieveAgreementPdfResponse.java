package com.quametix.v4.models.hostedPage.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.transport.Response;

import java.sql.Timestamp;

/**
 * Where to fetch the agreement PDF a retrieve agreement pdf call made, read from the object under
 * "download": its URL, the time it stays valid until and its MIME type. It keeps the HTTP response
 * for its status and headers.
 */
public final class HostedPageRetrieveAgreementPdfResponse {

    private final String downloadUrl;
    private final Timestamp validTill;
    private final String mimeType;
    private final Response httpResponse;

    private HostedPageRetrieveAgreementPdfResponse(String downloadUrl, Timestamp validTill, String mimeType, Response httpResponse) {
        this.downloadUrl = downloadUrl;
        this.validTill = validTill;
        this.mimeType = mimeType;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads the fields of "download"; each is null when the body has none.
     */
    public static HostedPageRetrieveAgreementPdfResponse fromJson(String json, Response httpResponse) {
        JsonObject download = JsonUtil.getJsonObject(JsonUtil.parse(json), "download");
        return new HostedPageRetrieveAgreementPdfResponse(JsonUtil.getString(download, "download_url"),
                JsonUtil.getTimestamp(download, "valid_till"), JsonUtil.getString(download, "mime_type"), httpResponse);
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public Timestamp getValidTill() {
        return validTill;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
