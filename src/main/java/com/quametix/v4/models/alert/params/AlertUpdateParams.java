/*
 * Gathers the fields of an alert update in a builder and freezes them at build. The builder keeps
 * an insertion-ordered map, and build copies it, so later builder calls leave params already built
 * untouched and one builder can yield several. toFormData returns the frozen map as stored, so the
 * status entry is the Status constant itself, not its text.
 */
package com.quametix.v4.models.alert.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for updating an alert. Fields left unset keep their stored value.
 */
public final class AlertUpdateParams {

    private final Map<String, Object> formData;

    private AlertUpdateParams(AlertUpdateBuilder builder) {
        // The unmodifiable wrapper makes put on the map from toFormData throw
        // UnsupportedOperationException.
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static AlertUpdateBuilder builder() {
        return new AlertUpdateBuilder();
    }

    public static final class AlertUpdateBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private AlertUpdateBuilder() {}

        public AlertUpdateBuilder name(String value) {
            formData.put("name", value);
            return this;
        }

        /**
         * A second call replaces the value but keeps the key's first position; null is stored as a
         * null entry, not as a removal.
         */
        public AlertUpdateBuilder status(Status value) {
            formData.put("status", value);
            return this;
        }

        public AlertUpdateParams build() {
            return new AlertUpdateParams(this);
        }
    }

    public enum Status {
        ENABLED("enabled"),
        DISABLED("disabled"),
        _UNKNOWN(null);

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static Status fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (Status enumValue : Status.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }
}
