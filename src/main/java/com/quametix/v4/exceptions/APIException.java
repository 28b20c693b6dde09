/*
 * Turns an error response into an exception that carries the HTTP status plus the type, error code
 * and param read from a JSON body.
 */
package com.quametix.v4.exceptions;

import com.google.gson.JsonObject;
import com.quametix.v4.internal.JsonUtil;

/** An error response of the API, read from its body {"message","type","api_error_code","param"}. */
public class APIException extends HttpException {

    private final String type;
    private final String apiErrorCodeRaw;
    private final String param;

    public APIException(int statusCode, String message, String type, String apiErrorCodeRaw, String param) {
        super(statusCode, message);
        this.type = type;
        this.apiErrorCodeRaw = apiErrorCodeRaw;
        this.param = param;
    }

    public static APIException fromResponse(int statusCode, String body) {
        JsonObject obj;
        // A body that is not a JSON object makes parsing throw a RuntimeException. It then falls
        // back to the status and raw body with null type, code and param: status 502 with body x
        // gives "HTTP 502: x".
        try {
            obj = JsonUtil.parse(body);
        } catch (RuntimeException e) {
            return new APIException(statusCode, "HTTP " + statusCode + ": " + body, null, null, null);
        }
        String message = JsonUtil.getString(obj, "message");
        return new APIException(statusCode, message != null ? message : "HTTP " + statusCode,
                JsonUtil.getString(obj, "type"), JsonUtil.getString(obj, "api_error_code"),
                JsonUtil.getString(obj, "param"));
    }

    public String getType() {
        return type;
    }

    public String getApiErrorCodeRaw() {
        return apiErrorCodeRaw;
    }

    public String getParam() {
        return param;
    }
}
