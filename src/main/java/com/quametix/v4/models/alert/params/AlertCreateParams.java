package com.quametix.v4.models.alert.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for creating an alert. A built instance never changes.
 */
public final class AlertCreateParams {

    private final Map<String, Object> formData;

    private AlertCreateParams(AlertCreateBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static AlertCreateBuilder builder() {
        return new AlertCreateBuilder();
    }

    public static final class AlertCreateBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private AlertCreateBuilder() {}

        /**
         * Name of the alert.
         */
        public AlertCreateBuilder name(String value) {
            formData.put("name", value);
            return this;
        }

        /**
         * The subscription the alert applies to; left out, it applies to every subscription.
         */
        public AlertCreateBuilder subscriptionId(String value) {
            formData.put("subscription_id", value);
            return this;
        }

        public AlertCreateParams build() {
            return new AlertCreateParams(this);
        }
    }
}
