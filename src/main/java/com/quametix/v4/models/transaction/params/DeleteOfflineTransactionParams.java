package com.quametix.v4.models.transaction.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for deleting an offline transaction. The delete needs no field, so the builder has
 * none yet and the body is empty. A built instance never changes.
 */
public final class DeleteOfflineTransactionParams {

    private final Map<String, Object> formData;

    private DeleteOfflineTransactionParams(DeleteOfflineTransactionBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static DeleteOfflineTransactionBuilder builder() {
        return new DeleteOfflineTransactionBuilder();
    }

    public static final class DeleteOfflineTransactionBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private DeleteOfflineTransactionBuilder() {}

        public DeleteOfflineTransactionParams build() {
            return new DeleteOfflineTransactionParams(this);
        }
    }
}
