/*
 * Builds the parameters for recording a hosted page event as a read-only, insertion-ordered map,
 * filled through a chained builder and snapshotted by build(). The event name is stored as an
 * EventName constant, the time as a java.sql.Timestamp object and the payload as any object, each
 * kept as given rather than converted to text.
 */
package com.quametix.v4.models.hostedPage.params;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HostedPageEventsParams {

    private final Map<String, Object> formData;

    private HostedPageEventsParams(HostedPageEventsBuilder builder) {
        // Copying before wrapping means later builder calls do not alter an already built
        // instance.
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPageEventsBuilder builder() {
        return new HostedPageEventsBuilder();
    }

    public static final class HostedPageEventsBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageEventsBuilder() {}

        public HostedPageEventsBuilder eventName(EventName value) {
            formData.put("event_name", value);
            return this;
        }

        public HostedPageEventsBuilder occurredAt(Timestamp value) {
            formData.put("occurred_at", value);
            return this;
        }

        public HostedPageEventsBuilder eventData(Object value) {
            // Any object, including null or a nested map, is stored unchanged under "event_data".
            formData.put("event_data", value);
            return this;
        }

        public HostedPageEventsParams build() {
            return new HostedPageEventsParams(this);
        }

        public enum EventName {
            CancellationPageLoaded("cancellation_page_loaded"),
            _UNKNOWN(null);

            private final String value;

            EventName(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public static EventName fromString(String value) {
                // Null, and any string other than exactly "cancellation_page_loaded", both return
                // _UNKNOWN; the null check on enumValue.value skips _UNKNOWN itself.
                if (value == null) return _UNKNOWN;
                for (EventName enumValue : values()) {
                    if (enumValue.value != null && enumValue.value.equals(value)) {
                        return enumValue;
                    }
                }
                return _UNKNOWN;
            }
        }
    }
}
