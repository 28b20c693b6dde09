/*
 * Turns a JSON object holding a "list" array of asynchronous call records into read-only model
 * objects that have getters but no setters. The String and Map overloads of each fromJson convert
 * their input to a Gson JsonObject through JsonUtil and then hand off to the JsonObject overload,
 * which fills the private fields directly. AsyncResponseList passes each array element to
 * AsyncResponse.fromJson. That method builds the nested Request and ErrorDetail objects when
 * present, maps the status text onto the Status enum and keeps the result payload as a generic
 * map. equals, hashCode and toString cover every field of each type, so parsed objects can be
 * compared by value.
 */
package com.quametix.v4.models.asyncResponseList;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Wrapper whose only state is the parsed list. Instances are created only through fromJson because
 * the class has no setters.
 */
public class AsyncResponseList {

    /**
     * Assigned once in fromJson from JsonUtil.mapArray. getList returns this same reference, so
     * changes made by a caller are seen by equals and hashCode.
     */
    private List<AsyncResponse> list;

    public List<AsyncResponse> getList() {
        return list;
    }

    public static AsyncResponseList fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static AsyncResponseList fromJson(Map<String,Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    public static AsyncResponseList fromJson(JsonObject jsonObj) {
    AsyncResponseList obj = new AsyncResponseList();
        // Reads the "list" array and converts each element with AsyncResponse.fromJson, keeping
        // the order JsonUtil.mapArray produces.
        obj.list = JsonUtil.mapArray( JsonUtil.getJsonArray(jsonObj,"list"), AsyncResponse::fromJson);
        return obj;
    }

    public String toString() {
        return "AsyncResponseList{" +"list=" + list + "}";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AsyncResponseList that = (AsyncResponseList) o;
        // Two wrappers are equal exactly when their lists are equal, which in turn relies on
        // AsyncResponse.equals for each element.
        return Objects.equals(list, that.list);
    }

    public int hashCode() {
        return Objects.hash(list);
    }

    /**
     * One asynchronous call record holding its timing, outcome status, the originating request,
     * any error detail and a free-form result payload.
     */
    public static class AsyncResponse {

        private String apiVersion;
        private Timestamp createdAt;
        private Timestamp completedAt;
        private Status status;
        private Request request;
        private ErrorDetail errorDetail;
        /**
         * After fromJson this is never null: it is an empty HashMap when no result object is
         * found.
         */
        private Map<String, Object> result;

    public String getApiVersion() {
        return apiVersion;
    }

    public Timestamp getCreatedAt() {
        return createdAt;
    }

    public Timestamp getCompletedAt() {
        return completedAt;
    }

    public Status getStatus() {
        return status;
    }

    public Request getRequest() {
        return request;
    }

    public ErrorDetail getErrorDetail() {
        return errorDetail;
    }

    public Map<String, Object>  getResult() {
        return result;
    }

    /**
     * Outcome of the call as reported in the "status" text. _UNKNOWN absorbs any text that matches
     * no other constant.
     */
    public enum Status {
        /**
          * Represents the response of <b>success</b>.
          */
        SUCCESS("success"),

        /**
          * Represents the response of <b>failed</b>.
          */
        FAILED("failed"),

        /**
         * Unknown value returned by the API
         */
        _UNKNOWN(null);

        /**
         * The exact wire text for the constant. It is null only for _UNKNOWN, so getValue on
         * _UNKNOWN returns null.
         */
        private final String value;
        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Matching is exact and case-sensitive. For example, "success" gives SUCCESS, while
         * "Success", "pending" and null all give _UNKNOWN. The null check inside the loop skips
         * _UNKNOWN, so value is never compared against a null constant value.
         */
        public static Status fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (Status enumValue : Status.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                  return enumValue;
                }
            }
            return _UNKNOWN;
        }
    };


        public static AsyncResponse fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static AsyncResponse fromJson(Map<String,Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Copies snake_case JSON keys into camelCase fields; for example "api_version" becomes
         * apiVersion and "created_at" becomes createdAt. Both timestamps are read through
         * JsonUtil.getTimestamp.
         */
        public static AsyncResponse fromJson(JsonObject jsonObj) {
        AsyncResponse obj = new AsyncResponse();
            obj.apiVersion = JsonUtil.getString(jsonObj,"api_version");
            obj.createdAt = JsonUtil.getTimestamp(jsonObj, "created_at");
            obj.completedAt = JsonUtil.getTimestamp(jsonObj, "completed_at");
            // Status is always set here, to _UNKNOWN if the key is missing, so getStatus never
            // returns null for a parsed record.
            obj.status = Status.fromString(JsonUtil.getString(jsonObj, "status"));
            JsonObject __requestObj = JsonUtil.getJsonObject(jsonObj, "request");
            // Unlike status and result, request stays null when no "request" object is found, so
            // callers must null-check getRequest. The same holds for errorDetail below.
            if (__requestObj != null) {
            obj.request = Request.fromJson(__requestObj);
          }
            JsonObject __errorDetailObj = JsonUtil.getJsonObject(jsonObj, "error_detail");
            if (__errorDetailObj != null) {
            obj.errorDetail = ErrorDetail.fromJson(__errorDetailObj);
          }
            JsonObject __resultObj = JsonUtil.getJsonObject(jsonObj, "result");
            // Only the result field is defaulted to an empty map rather than left null. The
            // JsonObject is turned into a plain Map by JsonUtil.parseJsonObjectToMap.
            obj.result = __resultObj != null ? JsonUtil.parseJsonObjectToMap(__resultObj) : new HashMap<>();
            return obj;
        }

        public String toString() {
            return "AsyncResponse{"
                 +"apiVersion=" + apiVersion
                 +", createdAt=" + createdAt
                 +", completedAt=" + completedAt
                 +", status=" + status
                 +", request=" + request
                 +", errorDetail=" + errorDetail
                 +", result=" + result + "}";
        }

        /**
         * Compares all seven fields, including the whole result map. A record whose result is an
         * empty map therefore differs from one whose result has entries.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AsyncResponse that = (AsyncResponse) o;
            return Objects.equals(apiVersion, that.apiVersion)
                && Objects.equals(createdAt, that.createdAt)
                && Objects.equals(completedAt, that.completedAt)
                && Objects.equals(status, that.status)
                && Objects.equals(request, that.request)
                && Objects.equals(errorDetail, that.errorDetail)
                && Objects.equals(result, that.result);
        }

        public int hashCode() {
            return Objects.hash(apiVersion,createdAt,completedAt,status,request,errorDetail,result);
        }

    /**
     * Details of the call that started the asynchronous work. Every field is kept as the raw
     * string from JSON.
     */
    public static class Request {

        private String id;
        private String resource;
        private String operationType;
        private String method;
        private String uri;
        private String idempotencyKey;

    public String getId() {
        return id;
    }

    public String getResource() {
        return resource;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getMethod() {
        return method;
    }

    public String getUri() {
        return uri;
    }

    public String getIdempotencyKey() {
        return idempotencyKey;
    }

        public static Request fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Request fromJson(Map<String,Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Reads six string keys, converting snake_case such as "operation_type" and
         * "idempotency_key" to camelCase fields. Nested objects are not parsed here.
         */
        public static Request fromJson(JsonObject jsonObj) {
        Request obj = new Request();
            obj.id = JsonUtil.getString(jsonObj,"id");
            obj.resource = JsonUtil.getString(jsonObj,"resource");
            obj.operationType = JsonUtil.getString(jsonObj,"operation_type");
            obj.method = JsonUtil.getString(jsonObj,"method");
            obj.uri = JsonUtil.getString(jsonObj,"uri");
            obj.idempotencyKey = JsonUtil.getString(jsonObj,"idempotency_key");
            return obj;
        }

        public String toString() {
            return "Request{"
                 +"id=" + id
                 +", resource=" + resource
                 +", operationType=" + operationType
                 +", method=" + method
                 +", uri=" + uri
                 +", idempotencyKey=" + idempotencyKey + "}";
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Request that = (Request) o;
            // Value equality over all six string fields, matching the fields hashed below.
            return Objects.equals(id, that.id)
                && Objects.equals(resource, that.resource)
                && Objects.equals(operationType, that.operationType)
                && Objects.equals(method, that.method)
                && Objects.equals(uri, that.uri)
                && Objects.equals(idempotencyKey, that.idempotencyKey);
        }

        public int hashCode() {
            return Objects.hash(id,resource,operationType,method,uri,idempotencyKey);
        }

    }

    /**
     * Error information attached to a failed record. Every field, including the HTTP status code,
     * is stored as a string, so numeric checks need parsing by the caller.
     */
    public static class ErrorDetail {

        private String message;
        private String type;
        private String apiErrorCode;
        private String errorCode;
        private String errorMsg;
        /**
         * Held as text rather than a number. For example, a value of "404" must be converted
         * before it can be compared with an int.
         */
        private String httpStatusCode;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getApiErrorCode() {
        return apiErrorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getHttpStatusCode() {
        return httpStatusCode;
    }

        public static ErrorDetail fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static ErrorDetail fromJson(Map<String,Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Fills the six string fields from their snake_case keys. "api_error_code" and
         * "error_code", and likewise "message" and "error_msg", are read into separate fields.
         */
        public static ErrorDetail fromJson(JsonObject jsonObj) {
        ErrorDetail obj = new ErrorDetail();
            obj.message = JsonUtil.getString(jsonObj,"message");
            obj.type = JsonUtil.getString(jsonObj,"type");
            obj.apiErrorCode = JsonUtil.getString(jsonObj,"api_error_code");
            obj.errorCode = JsonUtil.getString(jsonObj,"error_code");
            obj.errorMsg = JsonUtil.getString(jsonObj,"error_msg");
            obj.httpStatusCode = JsonUtil.getString(jsonObj,"http_status_code");
            return obj;
        }

        public String toString() {
            return "ErrorDetail{"
                 +"message=" + message
                 +", type=" + type
                 +", apiErrorCode=" + apiErrorCode
                 +", errorCode=" + errorCode
                 +", errorMsg=" + errorMsg
                 +", httpStatusCode=" + httpStatusCode + "}";
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ErrorDetail that = (ErrorDetail) o;
            // Value equality over all six string fields, matching the fields hashed below.
            return Objects.equals(message, that.message)
                && Objects.equals(type, that.type)
                && Objects.equals(apiErrorCode, that.apiErrorCode)
                && Objects.equals(errorCode, that.errorCode)
                && Objects.equals(errorMsg, that.errorMsg)
                && Objects.equals(httpStatusCode, that.httpStatusCode);
        }

        public int hashCode() {
            return Objects.hash(message,type,apiErrorCode,errorCode,errorMsg,httpStatusCode);
        }

    }

    }

}
